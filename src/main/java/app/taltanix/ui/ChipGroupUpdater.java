/*
 * Rebuilds the chip group from a list of chip items each time it is invoked. The chip whose name
 * matches the category of the given note starts checked, and every chip gets a long-press listener
 * tied to its own item.
 */
package app.taltanix.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.internal.auth.ResourceHelper;
import com.google.android.material.chip.Chip;

import com.velvoto.taltanix.R;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.form.ChipGroupBinding;
import app.bill.model.BillNote;
import app.bill.model.ChipItem;
import kotlin.Unit;

public final class ChipGroupUpdater implements Function1 {
    public final ChipGroupBinding binding;
    public final ProductFragment fragment;
    public final BillNote selectedSetting;

    public ChipGroupUpdater(ChipGroupBinding chipGroupBinding, ProductFragment productListFragment, BillNote billNote) {
        this.binding = chipGroupBinding;
        this.fragment = productListFragment;
        this.selectedSetting = billNote;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable iterable = (List) obj;
        ChipGroupBinding binding = this.binding;
        ProductFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewGroup chipGroup = binding.chipGroup;
        // Clearing first means each new list replaces the chips rather than adding to them; an
        // empty list leaves the group empty.
        chipGroup.removeAllViews();
        Intrinsics.checkNotNull(iterable);
        for (ChipItem item : (Iterable<ChipItem>) iterable) {
            Context context = fragment.requireContext();
            String name = item.name;
            Intrinsics.checkNotNullParameter(name, "chipName");
            String selected = null;
            Chip chip = new Chip(context, null);
            chip.setText(name);
            chip.setCheckable(true);
            chip.setClickable(true);
            chip.setChipBackgroundColor(ResourceHelper.getColorStateList(context, R.color.chip_background));
            chip.setTextColor(ResourceHelper.getColorStateList(context, R.color.chip_text));
            chip.setChipStrokeWidth(0.0F);
            // With no note, selected stays null; since every name passed the null check, no chip
            // starts checked.
            BillNote setting = this.selectedSetting;
            if (setting != null) {
                selected = setting.category;
            }
            // The chip matching the edited item's category starts checked.
            chip.setChecked(Intrinsics.areEqual(item.name, selected));
            // The listener captures this chip and its item, so a long press acts only on the chip
            // it is attached to.
            chip.setOnLongClickListener(new ChipLongClickListener(chip, fragment, item));
            chipGroup.addView(chip);
        }
        return Unit.INSTANCE;
    }
}

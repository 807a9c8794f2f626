/*
 * Deletes a chip item when its chip is long-pressed while checked, running the deletion as a
 * coroutine in the fragment's view model scope.
 */
package app.taltanix.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.material.chip.Chip;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import app.bill.model.ChipItem;
import app.bill.data.ItemDeleter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChipLongClickListener implements View.OnLongClickListener {
    public final Chip chip;
    public final ProductFragment fragment;
    public final ChipItem tag;

    public ChipLongClickListener(Chip chip, ProductFragment fragment, ChipItem tag) {
        this.chip = chip;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final boolean onLongClick(View view) {
        CompoundButton chip = this.chip;
        ProductFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ChipItem tag = this.tag;
        // Only a checked chip is removed on long press.
        if (chip.isChecked()) {
            DbViewModel model = fragment.getViewModel();
            // launch returns at once; the deletion belongs to the view model's scope, not to this
            // view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemDeleter(model, tag, null));
        }
        // Returning true consumes the long press whether or not anything was deleted.
        return true;
    }
}

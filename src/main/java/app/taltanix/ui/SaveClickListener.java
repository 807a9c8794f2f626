/*
 * Saves the product form from the bottom sheet. It trims the name and detail, takes the checked
 * chip's text as the category, and then either reports a missing name or writes the note and
 * closes the sheet. Writes are view model coroutines: an insert when isNew is set, an update
 * otherwise. A separate chip record is also written when a category is chosen.
 */
package app.taltanix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.velvoto.taltanix.R;
import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.form.ChipGroupBinding;
import app.bill.model.BillNote;
import app.bill.model.ChipItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.bill.data.ItemInserter;
import app.bill.data.ItemUpdater;
import app.bill.data.TransactionRunner;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final ProductFragment fragment;
    public final boolean isNew;
    public final ChipGroupBinding binding;
    /**
     * The note being edited, or null; only its id is carried into the saved note.
     */
    public final BillNote original;

    public SaveClickListener(ProductFragment productListFragment, boolean z, BillNote billNote, ChipGroupBinding chipGroupBinding, BottomSheetDialog bottomSheetDialog) {
        this.fragment = productListFragment;
        this.isNew = z;
        this.original = billNote;
        this.binding = chipGroupBinding;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        ProductFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ChipGroupBinding binding = this.binding;
        BottomSheetDialog dialog = this.dialog;
        TextInputLayout nameLayout = binding.nameInput;
        EditText editText = nameLayout.getEditText();
        String name = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
        EditText detailEditText = binding.detailInput.getEditText();
        String detail = StringsKt.trim(String.valueOf(detailEditText != null ? detailEditText.getText() : null)).toString();
        ChipGroup chipGroup = binding.chipGroup;
        // getCheckedChipId returns View.NO_ID when no chip is checked, so findViewById gives null
        // and the category falls back to the empty string.
        TextView checkedChip = (Chip) chipGroup.findViewById(chipGroup.getCheckedChipId());
        CharSequence text;
        String category;
        if (checkedChip == null || (text = checkedChip.getText()) == null || (category = text.toString()) == null) {
            category = "";
        }
        // An empty trimmed name, such as one of only spaces, sets the error on the name field and
        // saves nothing, leaving the sheet open.
        if (name.length() == 0) {
            nameLayout.setError(fragment.requireContext().getString(R.string.error_product_name));
        } else {
            // Clearing the error here removes a message left by an earlier failed save.
            nameLayout.setErrorEnabled(false);
            BillNote original = this.original;
            // Without an original the id is 0; with one, the saved note keeps the original's id.
            BillNote note = new BillNote(original != null ? original.id : 0L, name, detail, category);
            // Only isNew decides between insert and update; the id above is not consulted.
            if (this.isNew) {
                DbViewModel model = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemInserter(model, note, null));
            } else {
                DbViewModel model = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemUpdater(model, note, null));
            }
            // A selected category is stored as a chip as well.
            if (category.length() > 0) {
                DbViewModel model = fragment.getViewModel();
                // The chip is built from the category text and 0. It is launched as its own
                // coroutine, apart from the note write.
                ChipItem tag = new ChipItem(category, 0);
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransactionRunner(model, tag, null));
            }
            // Dismissal does not wait for the launched coroutines; they belong to the view model's
            // scope, not to the dialog.
            dialog.dismiss();
        }
    }
}

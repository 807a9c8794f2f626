/*
 * Binds the product add/edit sheet by looking up nine views by id in a single pass. Callers get a
 * ready root plus its buttons, chip group, input layouts and title.
 */
package app.ui.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.velvoto.taltanix.R;

// View binding of the product add/edit sheet (product_dialog). detailInput is the price field.
public final class ChipGroupBinding {
    public final LinearLayout root;
    public final MaterialButton inputButton;
    public final ChipGroup chipGroup;
    public final MaterialButton closeButton;
    public final MaterialButton deleteButton;
    /**
     * nameInput and detailInput are TextInputLayout wrappers, so their text is reached through
     * getEditText() and errors are set on the layout.
     */
    public final TextInputLayout nameInput;
    public final TextInputLayout detailInput;
    public final MaterialButton saveButton;
    public final TextView title;

    /**
     * Arguments are taken in the same order bind looks them up. A swapped pair of MaterialButtons
     * still compiles, so the order must match bind.
     */
    public ChipGroupBinding(LinearLayout root, MaterialButton inputButton, ChipGroup chipGroup, MaterialButton closeButton,
            MaterialButton deleteButton, TextInputLayout nameInput, TextInputLayout detailInput, MaterialButton saveButton,
            TextView title) {
        this.root = root;
        this.inputButton = inputButton;
        this.chipGroup = chipGroup;
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.nameInput = nameInput;
        this.detailInput = detailInput;
        this.saveButton = saveButton;
        this.title = title;
    }

    /**
     * When attach is true and a parent is given, inflate returns the parent, and bind would cast
     * that parent to LinearLayout.
     */
    public static ChipGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.product_dialog, parent, attach));
    }

    public static ChipGroupBinding bind(View view) {
        // The field names differ from the ids: inputButton is add_unit, closeButton is
        // cancel_button, and title is title_text. An id missing from the layout leaves its field
        // null.
        return new ChipGroupBinding((LinearLayout) view, view.findViewById(R.id.add_unit), view.findViewById(R.id.chip_group),
                view.findViewById(R.id.cancel_button), view.findViewById(R.id.delete_button),
                view.findViewById(R.id.product_name), view.findViewById(R.id.product_price),
                view.findViewById(R.id.save_button), view.findViewById(R.id.title_text));
    }
}

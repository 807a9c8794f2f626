/*
 * Inflates bill_row and keeps its root and six child views in fields, one binding per list row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.velvoto.taltanix.R;

// View binding of the bill list row (bill_row).
public final class BillItemBinding {
    public final ConstraintLayout root;
    public final MaterialTextView subtitleText;
    public final MaterialTextView dueText;
    public final ImageView iconImage;
    public final TextView initialText;
    public final MaterialTextView amountText;
    public final MaterialTextView titleText;

    /**
     * The fields are renamed from the parameters: bill_no_text lands in subtitleText, total_amount
     * in amountText and user_name_text in titleText, in the order bind passes them.
     */
    public BillItemBinding(ConstraintLayout root, MaterialTextView billNoText, MaterialTextView dueText, ImageView iconImage,
            TextView initialText, MaterialTextView totalAmount, MaterialTextView userNameText) {
        this.root = root;
        this.subtitleText = billNoText;
        this.dueText = dueText;
        this.iconImage = iconImage;
        this.initialText = initialText;
        this.amountText = totalAmount;
        this.titleText = userNameText;
    }

    /**
     * Passing attach as true would add the row to parent at once, which RecyclerView does not
     * allow for the views of its holders.
     */
    public static BillItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.bill_row, parent, attach));
    }

    /**
     * The root must be a ConstraintLayout or the cast throws; any id missing from bill_row leaves
     * its field null.
     */
    public static BillItemBinding bind(View view) {
        return new BillItemBinding((ConstraintLayout) view, view.findViewById(R.id.bill_no_text), view.findViewById(R.id.due_text),
                view.findViewById(R.id.icon_image), view.findViewById(R.id.initial_text),
                view.findViewById(R.id.total_amount), view.findViewById(R.id.user_name_text));
    }
}

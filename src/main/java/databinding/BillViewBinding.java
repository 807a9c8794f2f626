/*
 * Inflates the receipt screen layout and keeps its list, two text views, two buttons and toolbar
 * in fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.velvoto.taltanix.R;

// View binding of the receipt screen layout (activity_bill_view).
public final class BillViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    public final TextView firstText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialToolbar toolbar;
    public final TextView secondText;

    public BillViewBinding(ConstraintLayout root, RecyclerView recycler, TextView firstText, MaterialButton primaryButton,
            MaterialButton secondaryButton, MaterialToolbar toolbar, TextView secondText) {
        this.root = root;
        this.recycler = recycler;
        this.firstText = firstText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.secondText = secondText;
    }

    public static BillViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.activity_bill_view, parent, attach));
    }

    /**
     * The root must be a ConstraintLayout or the cast throws; a missing id leaves its field null
     * rather than failing here.
     */
    public static BillViewBinding bind(View view) {
        // The generic field names hide the ids: firstText is due_text, secondText is total_view,
        // primaryButton is print_button and secondaryButton is share_button. Check this mapping
        // before wiring a listener or setting a text.
        return new BillViewBinding((ConstraintLayout) view, view.findViewById(R.id.bill_recycler), view.findViewById(R.id.due_text),
                view.findViewById(R.id.print_button), view.findViewById(R.id.share_button),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.total_view));
    }
}

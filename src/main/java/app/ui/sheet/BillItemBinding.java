/*
 * Inflates the backup_sheet layout and keeps its root and six child views in final fields, so
 * callers reach each view without their own id lookups. Both inflate overloads end in bind, which
 * does every lookup once.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velvoto.taltanix.R;

// View binding of the backup / restore bottom sheet (backup_sheet).
public final class BillItemBinding {
    /**
     * Root of backup_sheet; bind casts the inflated view to LinearLayout, so a different root type
     * throws ClassCastException there.
     */
    public final LinearLayout root;
    public final TextView title;
    public final TextView accountText;
    public final MaterialButton accountButton;
    public final ConstraintLayout firstOption;
    public final ConstraintLayout secondOption;
    public final MaterialButton closeButton;

    public BillItemBinding(LinearLayout root, TextView title, TextView accountText, MaterialButton accountButton,
            ConstraintLayout firstOption, ConstraintLayout secondOption, MaterialButton closeButton) {
        this.root = root;
        this.title = title;
        this.accountText = accountText;
        this.accountButton = accountButton;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.closeButton = closeButton;
    }

    /**
     * Passes no parent and does not attach, so the caller must add root to a container itself.
     */
    public static BillItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BillItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.backup_sheet, parent, attach));
    }

    /**
     * Each findViewById searches view and its descendants; an id absent from the layout leaves
     * that field null instead of failing here.
     */
    public static BillItemBinding bind(View view) {
        return new BillItemBinding((LinearLayout) view, view.findViewById(R.id.sheet_title),
                view.findViewById(R.id.account_text), view.findViewById(R.id.account_button),
                view.findViewById(R.id.first_option), view.findViewById(R.id.second_option),
                view.findViewById(R.id.close_button));
    }
}

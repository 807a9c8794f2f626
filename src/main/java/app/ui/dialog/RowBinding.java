/*
 * Binds the single-input dialog layout. The root and its one EditText are found once and exposed
 * under several aliases.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velvoto.taltanix.R;

// View binding of the one-EditText dialog (dialog_input). The EditText is read as input, editText or
// inputField, the root as root or container.
public final class RowBinding {
    public final LinearLayout root;
    public final LinearLayout container;
    public final EditText input;
    public final EditText editText;
    public final EditText inputField;

    /**
     * All the aliases point to the same two objects, so text set through editText is read back
     * through input or inputField.
     */
    public RowBinding(LinearLayout root, EditText input) {
        this.root = root;
        this.container = root;
        this.input = input;
        this.editText = input;
        this.inputField = input;
    }

    /**
     * With no parent, the layout root's layout_ attributes are not turned into layout params until
     * the view is added somewhere.
     */
    public static RowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.dialog_input, parent, attach));
    }

    public static RowBinding bind(View view) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new RowBinding((LinearLayout) view, view.findViewById(R.id.input));
    }
}

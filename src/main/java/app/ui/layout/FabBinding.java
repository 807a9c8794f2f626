/*
 * Binds the signature list sheet. A class of the same simple name exists in app.ui.binding, so
 * code using both must refer to one by its full package name.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velvoto.taltanix.R;

// View binding of the signature list sheet (fragment_signature).
public final class FabBinding {
    public final LinearLayout root;
    public final MaterialButton addButton;
    public final MaterialButton closeButton;
    public final MaterialButton doneButton;
    public final LinearLayout emptyView;
    public final RecyclerView listView;

    /**
     * Arguments arrive in the same order bind looks them up. The constructor is public, so a
     * caller may also pass views it found itself.
     */
    public FabBinding(LinearLayout root, MaterialButton addButton, MaterialButton closeButton, MaterialButton doneButton,
            LinearLayout emptyView, RecyclerView listView, int kind) {
        this.root = root;
        this.addButton = addButton;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.emptyView = emptyView;
        this.listView = listView;
    }

    public static FabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a parent, LayoutInflater returns the parent, which bind would then
        // cast to LinearLayout.
        return bind(inflater.inflate(R.layout.fragment_signature, parent, attach));
    }

    public static FabBinding bind(View view) {
        // closeButton binds cancel_button and doneButton binds save_button. emptyView and listView
        // are separate views, so showing one and hiding the other is left to the caller.
        return new FabBinding((LinearLayout) view, view.findViewById(R.id.add_signature), view.findViewById(R.id.cancel_button),
                view.findViewById(R.id.save_button), view.findViewById(R.id.signature_empty),
                view.findViewById(R.id.signature_list), 3);
    }
}

/*
 * Inflates activity_signature and keeps its root, signature pad and toolbar in fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.velvoto.taltanix.R;

// View binding of the signature activity layout (activity_signature).
public final class SignatureBinding {
    public final CoordinatorLayout root;
    /**
     * Typed as a plain View, so calling SignatureView's getBitmap or clear needs a cast at the
     * call site.
     */
    public final View signaturePad;
    public final MaterialToolbar toolbar;

    public SignatureBinding(CoordinatorLayout root, View signature, MaterialToolbar toolbar) {
        this.root = root;
        this.signaturePad = signature;
        this.toolbar = toolbar;
    }

    public static SignatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.activity_signature, parent, attach));
    }

    /**
     * The root must be a CoordinatorLayout or the cast throws; a missing id leaves its field null.
     */
    public static SignatureBinding bind(View view) {
        return new SignatureBinding((CoordinatorLayout) view, view.findViewById(R.id.signature_pad), view.findViewById(R.id.toolbar));
    }
}

package R0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.velvoto.taltanix.R;

// View binding of the signature activity layout (activity_signature): j = signature pad, k = toolbar.
public final class u_2 {
    public final CoordinatorLayout root;
    public final View j;
    public final MaterialToolbar k;

    public u_2(CoordinatorLayout root, View signature, MaterialToolbar toolbar) {
        this.root = root;
        this.j = signature;
        this.k = toolbar;
    }

    public static u_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.activity_signature, parent, attach));
    }

    public static u_2 bind(View view) {
        return new u_2((CoordinatorLayout) view, view.findViewById(R.id.signature_pad), view.findViewById(R.id.toolbar));
    }
}

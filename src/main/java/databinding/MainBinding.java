/*
 * Inflates activity_main and keeps its root, ad container, fragment host and bottom navigation in
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvoto.taltanix.R;

// View binding of the main activity layout (activity_main): ad container, tab container, bottom navigation.
public final class MainBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    /**
     * Taken from the id nav_host.
     */
    public final FrameLayout fragmentContainer;
    public final BottomNavigationView bottomNavigation;
    /**
     * navView and bottomNavigation hold the same view, both set from nav_view, so a listener or
     * selection set through one shows through the other.
     */
    public final BottomNavigationView navView;

    public MainBinding(ConstraintLayout root, FrameLayout adContainer, FrameLayout fragmentContainer,
            BottomNavigationView bottomNavigation, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
        this.navView = bottomNavigation;
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.activity_main, parent, attach));
    }

    public static MainBinding bind(View view) {
        // The root must be a ConstraintLayout or the cast throws; a missing id leaves its field
        // null.
        return new MainBinding((ConstraintLayout) view, view.findViewById(R.id.ad_container),
                view.findViewById(R.id.nav_host), view.findViewById(R.id.nav_view), 11);
    }
}

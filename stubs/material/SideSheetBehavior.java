// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior under its minified members: x is the state change, p the view reference.
package material;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends com.google.android.material.sidesheet.SideSheetBehavior<V> {
    /** viewRef */
    public WeakReference<V> p;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        p = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** setStateInternal */
    public final void x(int state) {
        setState(state);
    }
}

// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior under its minified members: L is the state change, U the view reference.
package material;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    /** viewRef */
    public WeakReference<V> U;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        U = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** setStateInternal */
    public final void L(int state) {
        setState(state);
    }
}

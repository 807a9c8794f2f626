// Stand-in for com.google.android.material.behavior.HideBottomViewOnScrollBehavior under its minified field: h is currentAnimator.
package material;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior<V extends View>
        extends com.google.android.material.behavior.HideBottomViewOnScrollBehavior<V> {
    /** currentAnimator */
    public ViewPropertyAnimator h;
}

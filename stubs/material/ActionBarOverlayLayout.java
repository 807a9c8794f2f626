// Stand-in for androidx.appcompat.widget.ActionBarOverlayLayout under its minified fields: E is mCurrentActionBarTopAnimator, r mAnimatingForFling.
package material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;

public class ActionBarOverlayLayout extends androidx.appcompat.widget.ActionBarOverlayLayout {
    /** mCurrentActionBarTopAnimator */
    public ViewPropertyAnimator E;
    /** mAnimatingForFling */
    public boolean r;

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the minified androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat (D0.f_2): wraps the real drawable; m is its animation-callback list.
package D0;

import android.content.res.ColorStateList;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import java.util.ArrayList;

public final class f_2 {
    public final AnimatedVectorDrawableCompat drawable;
    /** mAnimationCallbacks */
    public final ArrayList<Object> m = new ArrayList<>();

    public f_2(AnimatedVectorDrawableCompat drawable) {
        this.drawable = drawable;
    }

    public final void setTint(int tint) {
        drawable.setTint(tint);
    }

    public final void setTintList(ColorStateList tint) {
        drawable.setTintList(tint);
    }
}

// Stand-in for the minified v2.f_2: an owner of view b whose translation resets to 0 through b(float) at the end of an animation.
package v2;

import android.view.View;

public abstract class f_2 {
    /** the translated view */
    public View b;

    public abstract void b(float translation);
}

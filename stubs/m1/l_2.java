// Stand-in for the minified m1.l_2: a view disabled, with its companion view i, while an animation runs.
package m1;

import android.content.Context;
import android.view.View;

public class l_2 extends View {
    /** the companion view */
    public final View i;

    public l_2(Context context, View companion) {
        super(context);
        this.i = companion;
    }
}

// Stand-in for the minified androidx.viewbinding.ViewBindings (N1.a_2): p is findChildViewById.
package N1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static View p(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

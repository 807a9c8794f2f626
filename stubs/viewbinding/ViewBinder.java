// Stand-in for androidx.viewbinding.ViewBindings (viewbinding.ViewBinder): same real class as N1.a_2.
package viewbinding;

import android.view.View;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return N1.a_2.p(rootView, id);
    }
}

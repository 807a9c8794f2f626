// Stand-in for the minified androidx.appcompat.app.AppCompatDelegate (i.l_2): wraps the activity's real delegate; k is setDefaultNightMode.
package i;

import androidx.appcompat.app.AppCompatDelegate;

public class l_2 {
    public final AppCompatDelegate delegate;

    public l_2(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public static void k(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public final void a() {
        delegate.installViewFactory();
    }

    public final void d() {
        delegate.onCreate(null);
    }
}

// Stand-in for the minified androidx.core.view.ViewCompat outline (S.E_2): l is setOnApplyWindowInsetsListener.
package S;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class E_2 {
    private E_2() {
    }

    public static void l(View view, r_2 listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

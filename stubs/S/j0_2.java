// Stand-in for the minified androidx.core.view.WindowInsetsCompat.Impl (S.j0_2): f is getInsets(typeMask) on the real insets.
package S;

import androidx.core.view.WindowInsetsCompat;

public final class j0_2 {
    public final WindowInsetsCompat insets;

    public j0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final J.c_2 f(int typeMask) {
        return new J.c_2(insets.getInsets(typeMask));
    }
}

// Stand-in for the minified androidx.core.view.WindowInsetsCompat (S.l0): wraps the real insets; a is its impl.
package S;

import androidx.core.view.WindowInsetsCompat;

public final class l0 {
    public final WindowInsetsCompat insets;
    /** mImpl */
    public final j0_2 a;

    public l0(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new j0_2(insets);
    }
}

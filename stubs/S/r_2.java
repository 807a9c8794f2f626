// Stand-in for the minified androidx.core.view.OnApplyWindowInsetsListener (S.r_2): a real listener that hands the insets, wrapped, to g.
package S;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface r_2 extends OnApplyWindowInsetsListener {
    l0 g(View view, l0 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return g(view, new l0(insets)).insets;
    }
}

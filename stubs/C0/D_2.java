// Stand-in for the minified androidx.transition view-alpha helper (C0.D_2): the real View transition-alpha calls.
package C0;

import android.view.View;

public final class D_2 {
    private D_2() {
    }

    public static float a(View view) {
        return view.getTransitionAlpha();
    }

    public static void b(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}

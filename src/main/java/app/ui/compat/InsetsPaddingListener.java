/*
 * Pads a view by the window insets it receives and returns the same insets object, so views
 * further down still receive them. The int mode fixed at construction picks the branch. Mode 8
 * takes left, top and right from type mask 7, and takes the bottom from mask 7 only on SDK 29 and
 * from mask 8 otherwise. Mode 9 and every other mode pad all four sides from mask 7.
 */
package app.ui.compat;

import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.activity.BillViewActivity;
import com.velvoto.taltanix.activity.SignatureActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingListener implements E2.F_2, OnApplyWindowInsetsListener {
    /**
     * None of these constants uses mode 8 or 9, so all five take the default branch of onApplyWindowInsets.
     */
    public static final InsetsPaddingListener PADDING_MODE_0 = new InsetsPaddingListener(0);
    public static final InsetsPaddingListener PADDING_MODE_1 = new InsetsPaddingListener(1);
    public static final InsetsPaddingListener PADDING_MODE_2 = new InsetsPaddingListener(2);
    public static final InsetsPaddingListener PADDING_MODE_3 = new InsetsPaddingListener(3);
    public static final InsetsPaddingListener PADDING_MODE_4 = new InsetsPaddingListener(4);

    /**
     * Values other than 8 and 9 all run the same default branch, so the shared constants differ
     * only in identity.
     */
    public final int mode;

    public InsetsPaddingListener(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (mode) {
            case 8:
                // reading a static field makes sure the activity class is initialized
                int mainMarker = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(v, "v");
                final WindowInsetsCompat paddingCompat = insets;
                Insets navBar = paddingCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(navBar, "getInsets(...)");
                Insets keyboard = paddingCompat.getInsets(8);
                Intrinsics.checkNotNullExpressionValue(keyboard, "getInsets(...)");
                final int n8 = Build.VERSION.SDK_INT;
                // Example: with a mask-7 bottom of 48 and a mask-8 bottom of 300, the bottom
                // padding is 48 on SDK 29 and 300 on any other level. Off SDK 29 the mask-8 value
                // alone sets the bottom, even when it is smaller than the mask-7 value.
                v.setPadding(navBar.left, navBar.top, navBar.right, n8 == 29 ? navBar.bottom : keyboard.bottom);
                return insets;
            case 9:
                int billViewMarker = BillViewActivity.STABLE;
                Intrinsics.checkNotNullParameter(v, "v");
                Insets e = insets.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(e, "getInsets(...)");
                v.setPadding(e.left, e.top, e.right, e.bottom);
                return insets;
            default:
                int signatureMarker = SignatureActivity.STABLE;
                Intrinsics.checkNotNullParameter(v, "v");
                final Insets sb = insets.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(sb, "getInsets(...)");
                v.setPadding(sb.left, sb.top, sb.right, sb.bottom);
                return  insets;
        }
    }
}

package app.ui.compat;

import S.j0_2;
import S.l0;

import android.os.Build;
import android.view.View;

import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.activity.BillViewActivity;
import com.velvoto.taltanix.activity.SignatureActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingListener implements E2.F_2, S.r_2 {
    /**
     * None of these constants uses mode 8 or 9, so all five take the default branch of g.
     */
    public static final InsetsPaddingListener PADDING_MODE_0 = new InsetsPaddingListener(0);
    public static final InsetsPaddingListener PADDING_MODE_1 = new InsetsPaddingListener(1);
    public static final InsetsPaddingListener PADDING_MODE_2 = new InsetsPaddingListener(2);
    public static final InsetsPaddingListener PADDING_MODE_3 = new InsetsPaddingListener(3);
    public static final InsetsPaddingListener PADDING_MODE_4 = new InsetsPaddingListener(4);

    public final int mode;

    public InsetsPaddingListener(int mode) {
        this.mode = mode;
    }

    @Override
    public l0 g(View v, l0 insets) {
        // Every branch returns the insets as received; the listener only sets padding.
        switch (mode) {
            case 8:
                // reading a static field makes sure the activity class is initialized
                int mainMarker = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(v, "v");
                final j0_2 paddingCompat = insets.a;
                J.c_2 navBar = paddingCompat.f(7);
                Intrinsics.checkNotNullExpressionValue(navBar, "getInsets(...)");
                J.c_2 keyboard = paddingCompat.f(8);
                Intrinsics.checkNotNullExpressionValue(keyboard, "getInsets(...)");
                final int n8 = Build.VERSION.SDK_INT;
                // Only on API 29 does the bottom padding come from inset type 7; otherwise type 8
                // supplies it. Example: type 7 insets (0, 63, 0, 126) and type 8 bottom 840 give
                // bottom padding 126 on API 29 and 840 elsewhere.
                v.setPadding(navBar.a, navBar.b, navBar.c, n8 == 29 ? navBar.d : keyboard.d);
                return insets;
            case 9:
                int billViewMarker = BillViewActivity.STABLE;
                Intrinsics.checkNotNullParameter(v, "v");
                J.c_2 e = insets.a.f(7);
                Intrinsics.checkNotNullExpressionValue(e, "getInsets(...)");
                v.setPadding(e.a, e.b, e.c, e.d);
                return insets;
            default:
                int signatureMarker = SignatureActivity.STABLE;
                Intrinsics.checkNotNullParameter(v, "v");
                final J.c_2 sb = insets.a.f(7);
                Intrinsics.checkNotNullExpressionValue(sb, "getInsets(...)");
                v.setPadding(sb.a, sb.b, sb.c, sb.d);
                return  insets;
        }
    }
}

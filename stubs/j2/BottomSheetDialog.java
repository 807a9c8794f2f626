// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (j2.BottomSheetDialog): same real class as j2.f_2.
package j2;

import android.content.Context;

public final class BottomSheetDialog extends f_2 {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}

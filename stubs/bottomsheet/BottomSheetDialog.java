// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (bottomsheet.BottomSheetDialog): same real class as j2.f_2.
package bottomsheet;

import android.content.Context;

public final class BottomSheetDialog extends j2.f_2 {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}

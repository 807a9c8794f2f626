// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (sheets.BottomSheet): part of the bottom-sheet chain under j2.f_2.
package sheets;

import android.content.Context;

public class BottomSheet extends i.z_2 {
    public BottomSheet(Context context) {
        super(context);
    }
}

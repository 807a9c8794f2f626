// Stand-in for androidx.appcompat.app.AppCompatDialog (compat.DialogRef): the project's dialogs of this type are bottom sheets, so it is a real BottomSheetDialog at the base of that chain.
package compat;

import android.content.Context;

public class DialogRef extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public DialogRef(Context context) {
        super(context);
    }
}

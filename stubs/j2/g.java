// Stand-in for the minified com.google.android.material.bottomsheet.BottomSheetDialogFragment (j2.g): a real BottomSheetDialogFragment carrying the minified Fragment (d0.y_2) and DialogFragment (d0.r_2) members that the project calls.
package j2;

import android.app.Dialog;
import android.os.Bundle;

public class g extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /** mDialog */
    public Dialog q0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        q0 = super.onCreateDialog(savedInstanceState);
        return q0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        q0 = getDialog();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) */
    public final void Z(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** show */
    public final void c0(d0.P_2 manager, String tag) {
        show(manager.manager, tag);
    }
}

// Stand-in for the minified androidx.fragment.app.DialogFragment (d0.r_2): a real DialogFragment; q0 is mDialog, Z dismisses, c0 shows.
package d0;

import android.app.Dialog;
import android.os.Bundle;

public class r_2 extends androidx.fragment.app.DialogFragment {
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

// Stand-in for the minified androidx.appcompat.app.AlertDialog (i.e_2): wraps the dialog q2.b_2 built; n.i is the positive button once shown.
package i;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class e_2 {
    public final AlertDialog dialog;
    /** mAlert */
    public final Controller n = new Controller();

    public static final class Controller {
        /** the positive button */
        public Button i;
    }

    public e_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void show() {
        dialog.show();
        n.i = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    }

    public final void dismiss() {
        dialog.dismiss();
    }
}

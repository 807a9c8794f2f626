// Stand-in for androidx.appcompat.app.AlertDialog (compat.AlertDialogHolder): same real class as i.e_2; q2.b_2 makes its dialogs of this subclass so both names hold them.
package compat;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogHolder extends i.e_2 {
    public AlertDialogHolder(AlertDialog dialog) {
        super(dialog);
    }
}

package app.taltanix.ui;

import android.content.DialogInterface;

/** Cancel button of the theme dialog: closes it and changes nothing. */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

// Stand-in for com.google.android.material.snackbar.SnackbarManager.Callback (snackbar.ManagerCallback): show and dismiss the real Snackbar it belongs to.
package snackbar;

import com.google.android.material.snackbar.Snackbar;

public class ManagerCallback {
    public final Snackbar snackbar;

    public ManagerCallback(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss(int event) {
        snackbar.dismiss();
    }
}

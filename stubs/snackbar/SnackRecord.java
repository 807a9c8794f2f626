// Stand-in for com.google.android.material.snackbar.SnackbarManager.SnackbarRecord (snackbar.SnackRecord): a duration and a weak reference to its callback.
package snackbar;

import java.lang.ref.WeakReference;

public class SnackRecord {
    public final WeakReference<ManagerCallback> callbackRef;
    public int duration;

    public SnackRecord(int duration, ManagerCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
        this.duration = duration;
    }
}

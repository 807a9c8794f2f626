// Stand-in for Material's SnackbarManager (R8 put it at gms.internal.ads.yd; Snackbar internals inlined in ViewClickDispatcher): one shown and one next record, timeouts on the main looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import snackbar.ManagerCallback;
import snackbar.SnackRecord;

public class yd {
    private static yd instance;
    /** lock */
    public final Object j_2 = new Object();
    /** handler */
    public final Object k = new Handler(Looper.getMainLooper());
    /** currentSnackbar */
    public Object l;
    /** nextSnackbar */
    public Object m;

    /** getInstance */
    public static yd d() {
        if (instance == null) {
            instance = new yd();
        }
        return instance;
    }

    /** isCurrentSnackbarLocked */
    public boolean e(ManagerCallback callback) {
        return l != null && ((SnackRecord) l).callbackRef.get() == callback;
    }

    /** scheduleTimeoutLocked: -2 stays shown, -1 short, 0 long, else that many ms. */
    public void j(SnackRecord record) {
        if (record.duration == -2) {
            return;
        }
        long ms = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        ((Handler) k).removeCallbacksAndMessages(record);
        ((Handler) k).postAtTime(() -> {
            synchronized (j_2) {
                if (l == record || m == record) {
                    b(record, 2);
                }
            }
        }, record, android.os.SystemClock.uptimeMillis() + ms);
    }

    /** cancelSnackbarLocked */
    public boolean b(SnackRecord record, int event) {
        ManagerCallback callback = record.callbackRef.get();
        if (callback == null) {
            return false;
        }
        ((Handler) k).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** showNextSnackbarLocked */
    public void k() {
        if (m == null) {
            return;
        }
        l = m;
        m = null;
        ManagerCallback callback = ((SnackRecord) l).callbackRef.get();
        if (callback != null) {
            callback.show();
        } else {
            l = null;
        }
    }
}

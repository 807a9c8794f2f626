// Stand-in for Play in-app update's AppUpdateInfo (G2.a_2; Play can't run here).
package G2;

import android.app.PendingIntent;

public final class a_2 {
    public final String c;
    /** updateAvailability (1 = UPDATE_NOT_AVAILABLE, 2 = UPDATE_AVAILABLE) */
    public final int a;
    /** installStatus (0 = UNKNOWN, 11 = DOWNLOADED) */
    public final int b;
    /** the update flow was already started from this info */
    public boolean e;

    public a_2(String packageName, int updateAvailability, int installStatus) {
        this.c = packageName;
        this.a = updateAvailability;
        this.b = installStatus;
    }

    /** The intent that starts the flow of these options; null as no update is offered here. */
    public final PendingIntent a(l_2 options) {
        return null;
    }
}

// Stand-in for the minified androidx.work.impl.WorkManagerImpl (J0.u_2): wraps the real WorkManager.
package J0;

import android.content.Context;

import androidx.work.WorkManager;

public final class u_2 {
    public final WorkManager workManager;

    public u_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** WorkManager.getInstance(context) */
    public static u_2 J(Context context) {
        return new u_2(WorkManager.getInstance(context));
    }
}

// Stand-in for Play in-app update's AppUpdateManager (G2.e_2; Play can't run here): reports no update.
package G2;

import android.content.Context;

public final class e_2 {
    /** the update service */
    public final j a;
    /** context */
    public final Context b;

    public e_2(Context context) {
        this.b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.a = new j();
    }

    /** getAppUpdateInfo: succeeds with an info that has no update. */
    public final b2.k a() {
        b2.k task = new b2.k();
        task.setResult(new a_2(b.getPackageName(), 1, 0));
        return task;
    }
}

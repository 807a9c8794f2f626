// Stand-in for AdMob's initialization Runnable (k1.C0_2; can't run here): runs the settings manager's initialize.
package k1;

import android.content.Context;

public final class C0_2 implements Runnable {
    private final D0_2 manager;
    private final Context context;

    public C0_2(D0_2 manager, Context context, int tag) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.a(context);
    }
}

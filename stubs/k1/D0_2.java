// Stand-in for AdMob's MobileAds settings manager (k1.D0_2; can't run here): the state that the inlined MobileAds.initialize reads and sets.
package k1;

import android.content.Context;

public final class D0_2 {
    private static final D0_2 INSTANCE = new D0_2();

    /** lock */
    public final Object a = new Object();
    /** initializing */
    public boolean c;
    /** initialized */
    public boolean d;
    /** manager lock */
    public final Object e = new Object();
    /** remote settings manager, made by b(Context) */
    public Remote f;
    /** request configuration */
    public final Object g = new Object();

    /** getInstance */
    public static D0_2 c() {
        return INSTANCE;
    }

    /** Makes the settings manager if there is none yet. */
    public void b(Context context) {
        if (f == null) f = new Remote();
    }

    /** Initializes the SDK: nothing to start here, so the start-up listener is told at once. */
    public void a(Context context) {
        com.google.android.gms.internal.ads.Yl listener = f == null ? null : f.listener;
        if (listener != null) listener.a();
    }

    public static final class Remote {
        com.google.android.gms.internal.ads.Yl listener;

        /** sets the initialization listener */
        public void L0(com.google.android.gms.internal.ads.Yl listener) {
            this.listener = listener;
        }

        /** sets the mediation adapter creator */
        public void h3(com.google.android.gms.internal.ads.Ya creator) {
        }
    }
}

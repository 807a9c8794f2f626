// Stand-in for AdMob's initialization listener (gms.internal.ads.Yl; can't run here): marks the settings manager initialized.
package com.google.android.gms.internal.ads;

import k1.D0_2;

public final class Yl {
    private final D0_2 manager;

    public Yl(int tag, D0_2 manager) {
        this.manager = manager;
    }

    /** onInitializationComplete */
    public void a() {
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
        }
    }
}

// Stand-in for AdMob's flag registry (gms.internal.ads.T7; can't run here): no flags to load, all at their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class T7 {
    /** initialize on a background thread */
    public static final P7 Wa = new P7("gads:init:init_on_bg_thread", Boolean.FALSE);

    /** Loads the flags for this context (there are none to load). */
    public static void a(Context context) {
    }
}

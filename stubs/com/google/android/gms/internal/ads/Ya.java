// Stand-in for AdMob's mediation adapter creator (gms.internal.ads.Ya; can't run here).
package com.google.android.gms.internal.ads;

public final class Ya {
}

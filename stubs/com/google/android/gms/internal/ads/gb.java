// Stand-in for AdMob's remote mediation interstitial listener (gms.internal.ads.gb; can't run here).
package com.google.android.gms.internal.ads;

public interface gb {
    /** onAdClosed */
    void c();

    /** onAdOpened */
    void r();
}

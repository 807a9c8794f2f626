// Stand-in for AdMob's InterstitialAd implementation (gms.internal.ads.va; can't run here): a blank interstitial.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.internal.BlankAd;

public final class va extends p1.a_2 {
    /** the ad-manager binder that holds the full-screen content callback */
    public final k1.K_2 c = new k1.K_2();

    @Override
    public void b(Activity activity) {
        BlankAd.show(activity, c.a(), null);
    }
}

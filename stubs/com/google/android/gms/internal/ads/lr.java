// Stand-in for AdMob's MediationInterstitialListener implementation (gms.internal.ads.lr; can't run here).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class lr implements MediationInterstitialListener {
    /** the remote listener */
    public final gb j_2;

    public lr(gb listener) {
        this.j_2 = listener;
    }
}

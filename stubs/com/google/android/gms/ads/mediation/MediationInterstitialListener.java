// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialListener (AdMob can't run here; only cast to).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}

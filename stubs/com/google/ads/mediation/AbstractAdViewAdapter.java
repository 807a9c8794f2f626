// Stand-in for com.google.ads.mediation.AbstractAdViewAdapter (AdMob mediation can't run here; only a parameter type).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}

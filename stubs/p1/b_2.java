// Stand-in for the minified AdMob AdLoadCallback (p1.b_2: InterstitialAdLoadCallback and RewardedAdLoadCallback; can't run here).
package p1;

public abstract class b_2 {
    /** onAdFailedToLoad */
    public void b(e1.j error) {
    }

    /** onAdLoaded */
    public void d(Object ad) {
    }
}

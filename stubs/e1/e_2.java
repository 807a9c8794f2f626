// Stand-in for the minified com.google.android.gms.ads.AdRequest (e1.e_2; AdMob can't run here).
package e1;

public final class e_2 {
    public e_2(H0.l_2 builder) {
    }
}

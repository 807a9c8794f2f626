// Stand-in for the minified R8-merged H0.l_2, role tag 22 = com.google.android.gms.ads.AdRequest.Builder (AdMob can't run here).
package H0;

public final class l_2 {
    public final int tag;

    public l_2(int tag) {
        this.tag = tag;
    }
}

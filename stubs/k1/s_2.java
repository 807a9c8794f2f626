// Stand-in for AdMob's binder wrapper of FullScreenContentCallback (k1.s_2; can't run here).
package k1;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class s_2 {
    public final FullScreenContentCallback a;

    public s_2(FullScreenContentCallback callback) {
        this.a = callback;
    }
}

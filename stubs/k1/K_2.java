// Stand-in for AdMob's IAdManager binder (k1.K_2; can't run here): holds the full-screen content callback.
package k1;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class K_2 {
    private s_2 callback;

    /** setFullScreenContentCallback */
    public void m3(s_2 callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback a() {
        return callback == null ? null : callback.a;
    }
}

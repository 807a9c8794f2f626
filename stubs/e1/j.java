// Stand-in for the minified com.google.android.gms.ads.LoadAdError (e1.j; AdMob can't run here).
package e1;

import com.google.android.gms.ads.AdError;

public final class j extends AdError {
    /** message */
    public final String k;

    public j(int code, String message, String domain) {
        super(code, message, domain);
        this.k = message;
    }
}

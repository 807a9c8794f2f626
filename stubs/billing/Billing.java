// Stand-in for Google Play Billing (purchases can't be made here): every purchase answers unpaid.
package billing;

import android.app.Activity;

public final class Billing {
    private Billing() {
    }

    /** Starts the purchase of product; the answer is always "not paid", so nothing is granted. */
    public static boolean purchase(Activity activity, String product) {
        return false;
    }
}

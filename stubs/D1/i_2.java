// Stand-in for Google Sign-In's account Storage (D1.i_2; can't run here): the signed-in local account, kept in SharedPreferences.
package D1;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class i_2 {
    private static final String PREFS = "com.google.android.gms.signin";
    private static final String KEY = "defaultGoogleSignInAccount";
    private static final i_2 INSTANCE = new i_2();

    /** The signed-in account, null when signed out. */
    public GoogleSignInAccount j_2;

    /** getInstance: the store, read afresh from the preferences. */
    public static i_2 j(Context context) {
        String email = prefs(context).getString(KEY, null);
        synchronized (INSTANCE) {
            INSTANCE.j_2 = email == null ? null : new GoogleSignInAccount(email);
        }
        return INSTANCE;
    }

    public synchronized void save(Context context, GoogleSignInAccount account) {
        prefs(context).edit().putString(KEY, account.getEmail()).commit();
        j_2 = account;
    }

    public synchronized void clear(Context context) {
        prefs(context).edit().remove(KEY).commit();
        j_2 = null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

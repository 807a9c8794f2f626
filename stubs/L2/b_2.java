// Stand-in for the minified GoogleAccountCredential (L2.b_2; Google Sign-In can't run here): the credential stand-in with its account name in field c.
package L2;

import android.content.Context;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.util.List;

public final class b_2 extends GoogleAccountCredential {
    /** selectedAccountName */
    public String c;

    public b_2(Context context, String scope) {
        super(context, scope);
    }

    /** usingOAuth2 */
    public static b_2 b(Context context, List<String> scopes) {
        return new b_2(context, GoogleAccountCredential.usingOAuth2(context, scopes).getScope());
    }

    @Override
    public String getSelectedAccountName() {
        return c;
    }
}

// Stand-in for the minified com.google.android.gms.auth.api.signin.GoogleSignInResult (auth.SignInResult; Google Sign-In can't run here).
package auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }
}

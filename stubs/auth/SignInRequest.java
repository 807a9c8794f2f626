// Stand-in for the minified GoogleSignInClient (auth.SignInRequest; Google Sign-In can't run here): the client with its GoogleApi constructor inlined.
package auth;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import api.ApiSettings;
import core.ApiSpec;

public final class SignInRequest extends GoogleSignInClient {
    public SignInRequest(Activity context, Activity activity, ApiSpec api, GoogleSignInOptions options, ApiSettings settings) {
        super(context, options);
    }
}

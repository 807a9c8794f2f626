// Stand-in for the minified com.google.android.gms.auth.api.Auth (authapi.AuthApis; Google Sign-In can't run here).
package authapi;

import core.ApiSpec;

public final class AuthApis {
    public static final ApiSpec SIGN_IN = new ApiSpec("Auth.GOOGLE_SIGN_IN_API");
}

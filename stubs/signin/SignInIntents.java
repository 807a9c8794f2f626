// Stand-in for the minified Google Sign-In intent helper (signin.SignInIntents; can't run here): its logger tag.
package signin;

public final class SignInIntents {
    public static final Object log = "GoogleSignInCommon";
}

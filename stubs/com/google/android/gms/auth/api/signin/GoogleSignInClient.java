// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In can't run here): its intent signs in the one local account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import tasks.CompletableTask;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        // Unlike Google Sign-In, this intent carries no sign-in configuration, so the stored
        // options go unused.
        Intent intent = new Intent(context, SignInHubActivity.class);
        intent.setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        return intent;
    }

    /** Forgets the signed-in account. */
    public CompletableTask<Void> signOut() {
        D1.i_2.j(context).clear(context);
        CompletableTask<Void> task = new CompletableTask<>();
        task.setResult(null);
        return task;
    }
}

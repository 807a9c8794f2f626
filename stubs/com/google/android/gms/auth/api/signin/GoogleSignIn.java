// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In can't run here): one local account, remembered until sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.CompletableTask;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        D1.i_2 store = D1.i_2.j(context);
        synchronized (store) {
            return store.j_2;
        }
    }

    /** Reads the answer of the sign-in intent: the account extra, else the status extra. */
    public static CompletableTask<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        CompletableTask<GoogleSignInAccount> task = new CompletableTask<>();
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
        Status status = data == null ? null : (Status) data.getParcelableExtra("googleSignInStatus");
        if (account != null) {
            task.setResult(account);
        } else {
            task.setException(new ApiException(status != null ? status : Status.o));
        }
        return task;
    }
}

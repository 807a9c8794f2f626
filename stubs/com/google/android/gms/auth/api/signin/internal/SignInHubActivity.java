// Stand-in for Google Sign-In's SignInHubActivity (can't run here): answers the sign-in intent with the one local account and remembers it.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = new GoogleSignInAccount(GoogleSignInAccount.LOCAL_EMAIL);
        D1.i_2.j(this).save(this, account);
        Intent result = new Intent();
        result.putExtra("googleSignInAccount", account);
        result.putExtra("googleSignInStatus", Status.m);
        setResult(RESULT_OK, result);
        finish();
    }
}

// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Sign-In can't run here): the one local account.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    /** The e-mail of the local account that sign-in answers with. */
    public static final String LOCAL_EMAIL = "local@localhost";

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    /** email */
    public final String l;

    public GoogleSignInAccount(String email) {
        this.l = email;
    }

    public String getEmail() {
        return l;
    }

    public Account getAccount() {
        return l == null ? null : new Account(l, "com.google");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the e-mail is parcelled here, while the real account also writes its id, tokens,
        // names, photo and scopes.
        dest.writeString(l);
    }
}

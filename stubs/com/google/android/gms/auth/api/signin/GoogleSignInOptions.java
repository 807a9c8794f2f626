// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Sign-In can't run here): the requested scopes and flags.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * With no equals or hashCode here, two option sets compare by identity, unlike Google Sign-In's,
 * which compares scopes, account and flags.
 */
public final class GoogleSignInOptions {
    /** SCOPE_EMAIL */
    public static final Scope t = new Scope("email");
    /** SCOPE_OPEN_ID */
    public static final Scope u = new Scope("openid");
    /** SCOPE_GAMES_LITE */
    public static final Scope v = new Scope("https://www.googleapis.com/auth/games_lite");
    /** SCOPE_GAMES */
    public static final Scope w = new Scope("https://www.googleapis.com/auth/games");
    private static final Scope SCOPE_PROFILE = new Scope("profile");
    /** DEFAULT_SIGN_IN: the user's id and basic profile. */
    public static final GoogleSignInOptions s = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(u, SCOPE_PROFILE)), null, false, false, false, null, null, new HashMap<>(), null);
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = s;

    /** scopes */
    public final ArrayList<Scope> j;
    /** account */
    public final Account k;
    /** idTokenRequested */
    public final boolean l;
    /** serverAuthCodeRequested */
    public final boolean m;
    /** forceCodeForRefreshToken */
    public final boolean n;
    /** serverClientId */
    public final String o;
    /** hostedDomain */
    public final String p;
    /** extensions */
    public final ArrayList<Object> q;
    /** logSessionId */
    public final String r;

    public GoogleSignInOptions(int versionCode, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.j = scopes;
        this.k = account;
        this.l = idTokenRequested;
        this.m = serverAuthCodeRequested;
        this.n = forceCodeForRefreshToken;
        this.o = serverClientId;
        this.p = hostedDomain;
        this.q = new ArrayList<>(extensions.values());
        this.r = logSessionId;
    }

    /** Extensions list to map, keyed by position. */
    public static HashMap<Integer, Object> c(List<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) map.put(i, extensions.get(i));
        }
        return map;
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(j);
    }

    public static final class Builder {
        private final HashSet<Scope> scopes;
        private final GoogleSignInOptions from;

        public Builder(GoogleSignInOptions options) {
            this.from = options;
            this.scopes = new HashSet<>(options.j);
        }

        public Builder requestEmail() {
            scopes.add(t);
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            scopes.addAll(Arrays.asList(more));
            return this;
        }

        /**
         * Unlike Google Sign-In's builder, this build() keeps the games-lite scope even when the
         * full games scope is also requested.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(3, new ArrayList<>(scopes), from.k, from.l, from.m, from.n, from.o, from.p,
                    c(from.q), from.r);
        }
    }
}

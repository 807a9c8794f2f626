// Stand-in for GoogleAccountCredential (google-api-client-android, part of the Google Sign-In stand-in; can't run here): a token for the local account, usable as the Drive client's request initializer.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;
import java.util.Collection;

public class GoogleAccountCredential implements HttpRequestInitializer {
    /** System property holding the root URL (e.g. "http://127.0.0.1:8080/") that Drive requests go to instead of Google's. */
    public static final String ROOT_URL_PROPERTY = "taltanix.drive.rootUrl";

    public final Context context;
    public final String scope;
    private String accountName;

    public GoogleAccountCredential(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        if (scopes == null || !scopes.iterator().hasNext()) throw new IllegalArgumentException("scopes");
        return new GoogleAccountCredential(context, "oauth2: " + String.join(" ", scopes));
    }

    public final GoogleAccountCredential setSelectedAccount(Account account) {
        accountName = account == null ? null : account.name;
        return this;
    }

    public final GoogleAccountCredential setSelectedAccountName(String name) {
        accountName = name;
        return this;
    }

    public String getSelectedAccountName() {
        return accountName;
    }

    public final Account getSelectedAccount() {
        String name = getSelectedAccountName();
        return name == null ? null : new Account(name, "com.google");
    }

    public final String getScope() {
        return scope;
    }

    /** The access token of the selected local account. */
    public String getToken() throws IOException {
        String name = getSelectedAccountName();
        if (name == null) throw new IOException("No account selected");
        return "local." + name;
    }

    @Override
    public void initialize(HttpRequest request) throws IOException {
        request.getHeaders().setAuthorization("Bearer " + getToken());
        String root = System.getProperty(ROOT_URL_PROPERTY);
        if (root != null) {
            GenericUrl target = new GenericUrl(root);
            GenericUrl url = request.getUrl();
            url.setScheme(target.getScheme());
            url.setHost(target.getHost());
            url.setPort(target.getPort());
        }
    }
}

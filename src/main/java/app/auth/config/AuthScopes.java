package app.auth.config;

import api.ApiKey;

import com.google.android.gms.common.api.Scope;

// Holds a shared key instance and creates the "profile" and "email" scopes when loaded.
public abstract class AuthScopes {

    /**
     * The key is created once at class load and shared through this field.
     */
    public static final ApiKey SCOPES = new ApiKey(4);

    // The scopes are created when the class is loaded but not kept.
    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}

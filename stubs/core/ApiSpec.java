// Stand-in for the minified com.google.android.gms.common.api.Api (core.ApiSpec; Google Sign-In can't run here): names an API.
package core;

public final class ApiSpec {
    public final String name;

    public ApiSpec(String name) {
        this.name = name;
    }
}

// Stand-in for the minified com.google.android.gms.common.api.Api.ClientKey (api.ApiKey; Google Sign-In can't run here).
package api;

public final class ApiKey {
    public final int tag;

    public ApiKey(int tag) {
        this.tag = tag;
    }
}

// Stand-in for the minified com.google.android.gms.common.api.Api.ApiOptions (options.ClientOptions; Google Sign-In can't run here).
package options;

public interface ClientOptions {
}

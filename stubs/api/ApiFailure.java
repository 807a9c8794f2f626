// Stand-in for the minified com.google.android.gms.common.api.ApiException (api.ApiFailure; Google Sign-In can't run here).
package api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ApiFailure extends ApiException {
    public ApiFailure(Status status) {
        super(status);
    }
}

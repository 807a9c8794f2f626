// Stand-in for the minified com.google.android.gms.common.api.GoogleApi.Settings (api.ApiSettings; Google Sign-In can't run here).
package api;

import android.os.Looper;

import support.StatusMapper;

public final class ApiSettings {
    public final StatusMapper mapper;
    public final Looper looper;

    public ApiSettings(StatusMapper mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}

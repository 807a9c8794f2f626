// Stand-in for the minified com.google.android.gms.common.internal.Preconditions and ApiExceptionUtil (common.Preconditions; Google Sign-In can't run here).
package common;

import com.google.android.gms.common.api.Status;

import api.ApiFailure;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static ApiFailure toFailure(Status status) {
        return new ApiFailure(status);
    }
}

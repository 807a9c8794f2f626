// Stand-in for the minified com.google.android.gms.common.api.internal.ApiExceptionMapper (support.StatusMapper; Google Sign-In can't run here).
package support;

public final class StatusMapper {
    public final int tag;

    public StatusMapper(int tag) {
        this.tag = tag;
    }
}

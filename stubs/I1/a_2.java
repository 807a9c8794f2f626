// Stand-in for the minified com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (I1.a_2; Google Play services can't run here).
package I1;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

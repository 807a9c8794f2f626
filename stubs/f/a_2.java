// Stand-in for the minified R8-merged Parcelable.Creator f.a_2 (tag 18: app.setid.TaggedValue, a Google Play services SafeParcelable).
package f;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TaggedValue by reflection from its string and int fields; unlike a generated
 * SafeParcelable creator, it never checks that reading ended exactly at the object's end.
 */
@SuppressWarnings("rawtypes")
public final class a_2 implements Parcelable.Creator {
    public final int tag;

    public a_2(int tag) {
        this.tag = tag;
    }

    /** Reads the fields that app.setid.TaggedValue writes (1 the string, 2 the int) and builds it. */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.internal.auth.l_2.E(parcel);
        String value = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = com.google.android.gms.internal.auth.l_2.D(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xffff) {
                case 1:
                    value = parcel.readString();
                    break;
                case 2:
                    code = parcel.readInt();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(start + size);
        }
        try {
            return Class.forName("app.setid.TaggedValue").getConstructor(String.class, int.class).newInstance(value, code);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}

/*
 * Holds an immutable string and int and serializes both into a Parcel as two numbered fields for
 * Parcelable transfer.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.l_2;

public final class TaggedValue extends I1.a_2 {
  public static final Parcelable.Creator<TaggedValue> CREATOR = new f.a_2(18);
  public final String value;
  public final int code;

  public TaggedValue(String value, int code) {
    this.value = value;
    this.code = code;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Field 1 holds the string, field 2 the 4-byte int.
    int headerPosition = l_2.B(parcel, 20293);
    l_2.v(parcel, 1, this.value);
    l_2.I(parcel, 2, 4);
    parcel.writeInt(this.code);
    // Hands back the position saved before the fields so that call can close off the block just
    // written.
    l_2.F(parcel, headerPosition);
  }
}

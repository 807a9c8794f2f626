// Stand-in for the R8-merged Parcelable.ClassLoaderCreator (parcel.SavedStateCreator): kind 3 is AbsSavedState.CREATOR for app.state.SavedStateHolder (its superState must be null; answers EMPTY).
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        try {
            // The holder class is project code, so its EMPTY is looked up by name.
            return Class.forName("app.state.SavedStateHolder").getField("EMPTY").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new Parcelable[size];
    }
}

/*
 * Base Parcelable for saved view state that wraps a parent's state, with EMPTY standing for "no
 * parent state". Constructing from a state maps EMPTY to null, while reading from a Parcel maps an
 * absent state back to EMPTY. As a result, a holder written with no parent state reads back
 * holding EMPTY.
 */
package app.state;

import parcel.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateHolder implements Parcelable {

    public static final EmptyState EMPTY = new EmptyState();

    // This can be null if the state is empty.
    public final Parcelable superState;

    public static final Creator<SavedStateHolder> CREATOR = new SavedStateCreator(3);

    public SavedStateHolder() {
        this.superState = null;
    }

    public SavedStateHolder(Parcelable superState) {
        if (superState == null) {
            // Callers with no parent state must pass EMPTY rather than null.
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY ? superState : null;
    }

    public SavedStateHolder(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        this.superState = superState != null ? superState : EMPTY;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }
}

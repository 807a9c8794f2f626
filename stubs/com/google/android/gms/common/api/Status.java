// Stand-in for com.google.android.gms.common.api.Status (Google Sign-In can't run here): a status code and message that travel in an Intent.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    /** RESULT_SUCCESS */
    public static final Status m = new Status(0, null);
    /** RESULT_INTERNAL_ERROR */
    public static final Status o = new Status(8, null);
    public static final Status RESULT_SUCCESS = m;
    public static final Status RESULT_INTERNAL_ERROR = o;

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /** isSuccess(): codes up to 0 are successes. */
    public boolean b() {
        return statusCode <= 0;
    }

    public boolean isSuccess() {
        return b();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the code and message are written, as a plain int and string; the library's Status
        // writes a SafeParcelable layout that also carries a resolution PendingIntent.
        dest.writeInt(statusCode);
        dest.writeString(statusMessage);
    }
}

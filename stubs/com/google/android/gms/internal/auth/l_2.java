// Stand-in for the minified R8-merged static holder gms.internal.auth.l_2: SafeParcelWriter/Reader (Google Play services can't run here) and CallbackToFutureAdapter.getFuture (hand on to the real ones).
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class l_2 {
    /** SafeParcelWriter.beginObjectHeader: returns the position after the header. */
    public static int B(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** SafeParcelWriter.writeString (a null value is left out). */
    public static void v(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = B(parcel, id);
        parcel.writeString(value);
        F(parcel, start);
    }

    /** SafeParcelWriter header of a fixed-size field. */
    public static void I(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** SafeParcelWriter.finishObjectHeader: writes the length before start. */
    public static void F(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** SafeParcelReader.readSize of the field with this header. */
    public static int D(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** SafeParcelReader.validateObjectHeader: returns the end position of the object. */
    public static int E(Parcel parcel) {
        int header = parcel.readInt();
        int size = D(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) throw new IllegalArgumentException("Expected object header");
        return start + size;
    }


    /** CallbackToFutureAdapter.getFuture, as the w.l_2 future the library copy names. */
    public static w.l_2 l(CallbackToFutureAdapter.Resolver<?> resolver) {
        ListenableFuture<?> future = CallbackToFutureAdapter.getFuture(resolver);
        return new w.l_2() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}

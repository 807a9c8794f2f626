// Stand-in for the minified R8-merged static holder a.a_2: each static hands on to the real API
// (kotlin.ResultKt, androidx.room.Room).
package a;

import android.content.Context;

import androidx.room.Room;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    // kotlin.ResultKt.throwOnFailure; the stand-in Result holders v3.e_2 / v3.d_2 are opened first.
    public static void R(Object result) {
        if (result instanceof v3.e_2) {
            result = ((v3.e_2) result).a;
        }
        if (result instanceof v3.d_2) {
            result = ((v3.d_2) result).a;
        }
        ResultKt.throwOnFailure(result);
    }

    public static v3.d_2 h(Throwable exception) {
        return new v3.d_2(ResultKt.createFailure(exception));
    }

    public static t0.t_2 j(Context context, Class klass, String name) {
        return new t0.t_2(Room.databaseBuilder(context, klass, name));
    }
}

// Stand-in for the minified androidx.room.RoomDatabase.Builder (t0.t_2): wraps the real builder; d_3 collects the callbacks, b() builds.
package t0;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class t_2 {
    public final RoomDatabase.Builder builder;
    /** The callbacks (Builder.addCallback) */
    public final ArrayList<RoomDatabase.Callback> d_3 = new ArrayList<>();

    public t_2(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    /** Room.databaseBuilder(context, klass, name) */
    public t_2(Context context, Class klass, String name) {
        this(Room.databaseBuilder(context, klass, name));
    }

    /** build */
    public RoomDatabase b() {
        for (RoomDatabase.Callback callback : d_3) {
            builder.addCallback(callback);
        }
        return builder.build();
    }
}

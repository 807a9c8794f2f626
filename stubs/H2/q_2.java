// Stand-in for Play Core's service-connection manager (H2.q_2; Play can't run here): its handler.
package H2;

import android.os.Handler;
import android.os.Looper;

public final class q_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final Handler a() {
        return handler;
    }
}

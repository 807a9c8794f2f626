// Stand-in for AdMob's executors holder (o1.c_2; can't run here): a background and a serial executor on daemon threads.
package o1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class c_2 {
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "Ads");
        t.setDaemon(true);
        return t;
    };
    public static final Executor a = Executors.newCachedThreadPool(DAEMON);
    public static final Executor b = Executors.newSingleThreadExecutor(DAEMON);
}

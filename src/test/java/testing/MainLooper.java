package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

/** Test helper: the app's Room, Drive and output work runs on other threads and comes back to the main looper. */
public final class MainLooper {
    private MainLooper() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** A condition that may read the database or files while it is checked. */
    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Idles the main looper until the condition holds. */
    public static void waitUntil(String what, Condition condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.holds()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }
}

// Stand-in for the minified androidx.work.WorkRequest.Builder (I0.J_2; WorkManager internals inlined in App): b is the work spec, b() builds.
package I0;

import androidx.work.WorkRequest;

public abstract class J_2 {
    /** workSpec */
    public final R0.p_2 b = new R0.p_2();

    /** build */
    public abstract WorkRequest b();
}

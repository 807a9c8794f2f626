// Stand-in for the minified WorkManager Operation (I0.A_2; library copy in ViewUtils.kt): c is the real Operation.IN_PROGRESS state.
package I0;

import androidx.work.Operation;

public final class A_2 {
    /** Operation.IN_PROGRESS */
    public static final Object c = Operation.IN_PROGRESS;
}

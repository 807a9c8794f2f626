// Stand-in for the minified WorkManager Operation (I0.A_2; library copy in ViewUtils.kt): c is the real Operation.IN_PROGRESS state; state and result are the operation's state LiveData and future.
package I0;

import androidx.lifecycle.LiveData;
import androidx.work.Operation;

public final class A_2 {
    /** Operation.IN_PROGRESS */
    public static final Object c = Operation.IN_PROGRESS;
    /** getState() */
    public final LiveData<Object> state;
    /** getResult() */
    public final w.l_2 result;

    public A_2(LiveData<Object> state, w.l_2 result) {
        this.state = state;
        this.result = result;
    }
}

// Stand-in for the minified androidx.work.impl.WorkContinuationImpl (J0.q_2): a0() enqueues the unique periodic work on the real WorkManager.
package J0;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;

import java.util.List;

public final class q_2 {
    public final u_2 workManager;
    public final String uniqueName;
    public final int policy;
    public final List requests;

    /** policy is R8's unboxed enum: ordinal + 1 (2 = KEEP). */
    public q_2(u_2 workManager, String uniqueName, int policy, List requests) {
        this.workManager = workManager;
        this.uniqueName = uniqueName;
        this.policy = policy;
        this.requests = requests;
    }

    /** enqueue */
    public void a0() {
        I0.H_2 request = (I0.H_2) requests.get(0);
        workManager.workManager.enqueueUniquePeriodicWork(uniqueName, ExistingPeriodicWorkPolicy.values()[policy - 1],
                (PeriodicWorkRequest) request.request);
    }
}

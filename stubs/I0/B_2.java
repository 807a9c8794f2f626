// Stand-in for the minified androidx.work.PeriodicWorkRequest.Builder (I0.B_2): builds the real PeriodicWorkRequest from the spec App fills.
package I0;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

public final class B_2 extends J_2 {
    public final Class<? extends ListenableWorker> workerClass;

    public B_2(int kind, Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    /**
     * Only repeat b.h, flex b.i (ms) and b.j_2 constraints reach the builder.
     */
    @Override
    public WorkRequest b() {
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, b.h, TimeUnit.MILLISECONDS, b.i, TimeUnit.MILLISECONDS);
        if (b.j_2 != null) {
            builder.setConstraints(b.j_2.build());
        }
        return builder.build();
    }
}

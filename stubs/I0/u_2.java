// Stand-in for the minified androidx.work.ListenableWorker.Result.Success (I0.u_2; the real class is final): carries the real Result.success().
package I0;

import androidx.work.ListenableWorker;

public final class u_2 {
    public final ListenableWorker.Result result = ListenableWorker.Result.success();
}

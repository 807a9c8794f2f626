// Stand-in for the minified Google Play services Task (b2.k; can't run here): the task of tasks.CompletableTask under its minified names.
package b2;

import java.util.concurrent.Executor;

import tasks.CompletableTask;
import tasks.SuccessListener;

public final class k extends CompletableTask<Object> {
    public final void g(Exception e) {
        setException(e);
    }

    public final k b(Executor executor, SuccessListener listener) {
        addSuccessListener(executor, listener);
        return this;
    }
}

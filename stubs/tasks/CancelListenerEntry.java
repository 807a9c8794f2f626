// Stand-in for the Google Play services on-canceled completion listener (can't run here): calls the listener if the task was cancelled.
package tasks;

import java.util.concurrent.Executor;

public final class CancelListenerEntry implements ListenerQueue.Entry {
    private final Executor executor;
    private final CancelListener listener;

    public CancelListenerEntry(Executor executor, CancelListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(CompletableTask task) {
        if (task.isCanceled()) executor.execute(listener::onCancelled);
    }
}

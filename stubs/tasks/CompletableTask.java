// Stand-in for the Google Play services Task (com.google.android.gms.tasks, can't run here): a task that completes once and calls its listeners.
package tasks;

import java.util.concurrent.Executor;

/**
 * The task completes once, through setResult or setException. Listeners run at completion, or at
 * once if added afterwards. isCanceled always answers false, so a cancel listener never fires,
 * unlike Play services tasks, which can be cancelled.
 */
public class CompletableTask<T> {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        notifyListeners();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = e;
        }
        notifyListeners();
    }

    public boolean isComplete() {
        synchronized (lock) { return complete; }
    }

    public boolean isSuccessful() {
        synchronized (lock) { return complete && exception == null; }
    }

    public boolean isCanceled() {
        return false;
    }

    public Exception getException() {
        synchronized (lock) { return exception; }
    }

    public T getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // Play services wraps the failure in RuntimeExecutionException, but this stub throws a
            // plain RuntimeException.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public <X extends Throwable> T getResult(Class<X> type) throws X {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (type.isInstance(exception)) throw type.cast(exception);
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public CompletableTask<T> addSuccessListener(Executor executor, SuccessListener listener) {
        listenerQueue.enqueue(task -> {
            if (task.isSuccessful()) executor.execute(() -> listener.onSuccess(task.result));
        });
        notifyListeners();
        return this;
    }

    public CompletableTask<T> addFailureListener(Executor executor, FailureListener listener) {
        listenerQueue.enqueue(task -> {
            Exception e = task.getException();
            if (e != null) executor.execute(() -> listener.onFailure(e));
        });
        notifyListeners();
        return this;
    }

    // Runs the queued listeners once the task is complete.
    public void notifyListeners() {
        if (isComplete()) listenerQueue.flush(this);
    }
}

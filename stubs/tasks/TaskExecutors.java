// Stand-in for com.google.android.gms.tasks.TaskExecutors (can't run here): the main-thread executor.
package tasks;

import concurrent.MainThreadExecutor;

public final class TaskExecutors {
    public static final MainThreadExecutor main = new MainThreadExecutor();
}

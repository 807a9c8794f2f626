// Stand-in for the minified com.google.android.gms.tasks.TaskExecutors (b2.TaskExecutors): the main-thread executor of tasks.TaskExecutors.
package b2;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor a = tasks.TaskExecutors.main;
}

// Stand-in for the minified E2.TaskListenerAdapter (R8-merged OnSuccessListener over a Kotlin function; Play update can't run here).
package E2;

import kotlin.jvm.functions.Function1;

import tasks.SuccessListener;

public final class TaskListenerAdapter implements SuccessListener {
    public final int tag;
    public final Function1 function;

    public TaskListenerAdapter(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}

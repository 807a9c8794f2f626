// Stand-in for the minified callbacks.FunctionAdapter (R8-merged OnSuccessListener over a Kotlin function; Google Sign-In can't run here).
package callbacks;

import kotlin.jvm.functions.Function1;

import tasks.SuccessListener;

public final class FunctionAdapter implements SuccessListener {
    public final int tag;
    public final Function1 function;

    public FunctionAdapter(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}

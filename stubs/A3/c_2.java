// Stand-in for the minified kotlin.coroutines.jvm.internal.ContinuationImpl (A3.c_2): extends the real class;
// invokeSuspend hands on to j.
package A3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object j(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }
}

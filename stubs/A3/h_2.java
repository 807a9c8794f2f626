// Stand-in for the minified kotlin.coroutines.jvm.internal.SuspendLambda (A3.h_2): extends the real class, so the
// decompiled bodies run on real coroutines; create/invoke/invokeSuspend hand on to a/f/j.
package A3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class h_2 extends SuspendLambda implements y3.d_2 {
    public h_2(int arity, y3.d_2 completion) {
        super(arity, completion);
    }

    public abstract y3.d_2 a(Object value, y3.d_2 completion);

    public abstract Object j(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(scope(value), continuation(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }

    public Object invoke(Object p0, Object p1) {
        return ((G3.p_2) this).f(scope(p0), continuation(p1));
    }

    // The decompiled bodies cast the receiver to P3.t_2 and the completion to y3.d_2: real ones are wrapped.
    private static Object scope(Object value) {
        return value instanceof CoroutineScope && !(value instanceof P3.t_2) ? new U3.e_2((CoroutineScope) value) : value;
    }

    private static Object continuation(Object completion) {
        return completion == null || completion instanceof y3.d_2 ? completion : new Completion((Continuation) completion);
    }

    private static y3.d_2 continuation(Continuation completion) {
        return (y3.d_2) continuation((Object) completion);
    }

    private static final class Completion implements y3.d_2 {
        private final Continuation delegate;

        Completion(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}

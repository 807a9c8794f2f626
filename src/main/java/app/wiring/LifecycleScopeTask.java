package app.wiring;

import com.velvoto.taltanix.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The task MainActivity launches in its lifecycle scope when it starts. The decompile lost its body and nothing in
 * the tree says what it did, so it completes at once.
 */
public final class LifecycleScopeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public LifecycleScopeTask(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleScopeTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        LifecycleScopeTask task = (LifecycleScopeTask) create(p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.R(obj);
        return Unit.INSTANCE;
    }
}

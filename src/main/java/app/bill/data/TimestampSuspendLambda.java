/*
 * Suspend lambda that captures one long and, when run, returns BillUtils.amountInWords applied to
 * it. It completes without suspending.
 */
package app.bill.data;

import app.print.BillUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TimestampSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $timeMillis;

    public TimestampSuspendLambda(long j, Continuation continuation) {
        super(2, continuation);
        this.$timeMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimestampSuspendLambda(this.$timeMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, builds the instance, then runs its body with Unit as
        // the resume value.
        return ((TimestampSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        return BillUtils.amountInWords(this.$timeMillis);
    }
}

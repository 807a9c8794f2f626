// Stand-in for the minified kotlinx.coroutines builders (P3.v_2): CoroutineScope() and launch hand on to the real ones.
package P3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class v_2 {
    private v_2() {
    }

    public static U3.e_2 a(CoroutineContext context) {
        return new U3.e_2(CoroutineScopeKt.CoroutineScope(context));
    }

    // launch$default: mask bit 1 leaves the context, bit 2 the start at its default.
    public static Job n(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }
}

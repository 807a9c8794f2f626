// Stand-in for the minified kotlin.coroutines.intrinsics.CoroutineSingletons (z3.a_2): the real suspension marker.
package z3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}

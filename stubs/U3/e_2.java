// Stand-in for the minified kotlinx.coroutines.internal.ContextScope (U3.e_2): wraps a real CoroutineScope.
package U3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class e_2 implements P3.t_2 {
    public final CoroutineScope scope;

    public e_2(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public final String toString() {
        return scope.toString();
    }
}

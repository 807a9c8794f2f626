// Stand-in for the minified R8-merged E2.l_2 (tag 10: a CallbackToFutureAdapter.Resolver that completes from a kotlinx Deferred; library copy in ViewUtils.kt).
package E2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

public final class l_2 implements CallbackToFutureAdapter.Resolver<Object> {
    /**
     * tag is stored but never read in this stub, so every instance completes from its Deferred
     * whatever its tag.
     */
    public final int tag;
    public final Deferred source;

    public l_2(int tag, Deferred source) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        source.invokeOnCompletion(cause -> {
            if (cause == null) {
                completer.set(source.getCompleted());
            } else if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
            return Unit.INSTANCE;
        });
        return source;
    }
}

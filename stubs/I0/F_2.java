// Stand-in for the minified WorkManager launchOperation runnable (I0.F_2; library copy in ViewUtils.kt): runs the block and posts the success state.
package I0;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;

import kotlin.jvm.functions.Function0;

public final class F_2 implements Runnable, CallbackToFutureAdapter.Resolver<Object> {
    public final Object executor;
    public final A_2 tracer;
    public final String label;
    public final Function0 block;
    public final MutableLiveData liveData;
    /** The state the block reached (liveData gets it later, on the main thread). */
    public Object state;

    public F_2(Object executor, A_2 tracer, String label, Function0 block, MutableLiveData liveData) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.liveData = liveData;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        run();
        completer.set(state);
        return label;
    }

    @Override
    public void run() {
        try {
            if (block != null) {
                block.invoke();
            }
            state = Operation.SUCCESS;
        } catch (Throwable t) {
            state = new Operation.State.FAILURE(t);
        }
        liveData.postValue(state);
    }
}

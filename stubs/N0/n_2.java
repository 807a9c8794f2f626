// Stand-in for the minified flow builder N0.n_2 (SafeFlow over t0.e_2): hands collect on to the real CoroutinesRoom.createFlow.
package N0;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class n_2 implements Flow {
    public final Flow flow;

    public n_2(int kind, t0.e_2 block) {
        this.flow = CoroutinesRoom.createFlow(block.db, block.inTransaction, block.tables, block.callable);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

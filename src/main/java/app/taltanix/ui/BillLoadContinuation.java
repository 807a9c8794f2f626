/*
 * Holds the suspended state of BillFormFragment.loadAndShowBill between resumptions: saved locals,
 * the result last passed in, and the label of the step to resume from.
 */
package app.taltanix.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillLoadContinuation extends ContinuationImpl {
    public BillFormFragment savedFragment;
    public long savedBillId;
    public boolean savedShare;
    public Object result;
    public int label;
    public final BillFormFragment fragment;

    public BillLoadContinuation(BillFormFragment billFormFragment, Continuation continuation) {
        super(continuation);
        this.fragment = billFormFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption with this continuation, not
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return BillFormFragment.loadAndShowBill(this.fragment, 0L, false, this);
    }
}

/*
 * Holds the suspended state of BillRepository.emit between resumptions. When resumed, it records
 * the result, sets the sign bit of label, and calls emit again with this object. The fields keep
 * the values that emit reads back.
 */
package app.bill.data;

import app.bill.model.BillNote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public BillNote dataSource;
    public Object result;
    public int label;
    public BillRepository collector;
    public final BillRepository flow;

    public ResumeContinuation(BillRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.flow = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on resumption, before emit is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

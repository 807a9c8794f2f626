/*
 * Holds the suspended state of DbViewModel.deleteBillById. On resumption it stores the result,
 * sets the sign bit of label, and calls deleteBillById again with 0L and this object.
 */
package app.bill.data;

import com.velvoto.taltanix.database.DbViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DbViewModel viewModel;

    public ViewModelContinuation(DbViewModel dbViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = dbViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.deleteBillById(0L, this);
    }
}

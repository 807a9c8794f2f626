/*
 * Keeps the resume state for BackupWorker.doWork, the latest result and the step label; when
 * resumed it stores the result, sets the label's sign bit and calls doWork again with itself.
 */
package app.print;

import com.velvoto.taltanix.helper.BackupWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackupWorker worker;

    public BackupContinuation(BackupWorker backupWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = backupWorker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

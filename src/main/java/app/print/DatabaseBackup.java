/*
 * A one-shot suspend block for BackupWorker that backs up the app database. When the file
 * taltaNix.db exists, it builds a service with buildDriveService from the application context and
 * uploads the file, then reports success. A missing file also reports success, and any exception
 * while building or uploading reports retry, so WorkManager runs the work again.
 */
package app.print;


import android.content.Context;

import androidx.work.ListenableWorker;

import com.velvoto.taltanix.helper.BackupWorker;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseBackup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupWorker worker;

    /**
     * Each call makes a fresh instance bound to the given continuation, so a run does not reuse
     * the state of an earlier one.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DatabaseBackup(this.worker, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DatabaseBackup) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DatabaseBackup(BackupWorker backupWorker, Continuation continuation) {
        super(2, continuation);
        this.worker = backupWorker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        a.a_2.R($result);
        // getDatabasePath resolves the name inside the app's private database directory; the file
        // is only looked up here, not created.
        File currentDB = new File(this.worker.getApplicationContext().getDatabasePath("taltaNix.db").getAbsolutePath());
        ListenableWorker.Result workResult;
        try {
            if (currentDB.exists()) {
                BackupWorker backupWorker = this.worker;
                Context applicationContext = backupWorker.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                backupWorker.uploadBackup(backupWorker.buildDriveService(applicationContext), currentDB);
            }
            workResult = ListenableWorker.Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed upload asks WorkManager to retry, as BackupWorker.doWork does.
            return ListenableWorker.Result.retry();
        }
        return workResult;
    }
}

/*
 * Uploads the app's database file to Google Drive as a backup. It runs as a coroutine body with no
 * suspension point. It resolves the file from the database name, lists Drive files, and then
 * creates a Drive file named by BackupHelper.backupName() with the database file as its content.
 * Both success and any Exception end in a v3.e_2 value. On success it carries the backupSuccess
 * string, and on failure it carries the value of a.a_2.h(e).
 */
package app.taltanix.ui;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DriveBackupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;

    public DriveBackupCoroutine(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DriveBackupCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DriveBackupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SettingsFragment settingsFragment = this.fragment;
        a.a_2.R(result);
        try {
            t0.u_2 roomDb = settingsFragment.database;
            // database and driveService must both be set before this runs. A null one goes to
            // Intrinsics.throwUninitializedPropertyAccessException and then to the throw.
            if (roomDb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            // The name is looked up on every run, and getDatabasePath resolves it to an absolute
            // path inside the app's databases directory.
            String name = roomDb.h().getDatabaseName();
            String dbFile = settingsFragment.requireContext().getDatabasePath(name).getAbsolutePath();
            File file = new File(dbFile);
            com.google.api.services.drive.Drive driveService = settingsFragment.driveService;
            if (driveService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("driveService");
                throw null;
            }
            if (driveService.files().list().execute() == null) {
                throw null;
            }
            // application/x-sqlite3 is sent as the content type of the upload. execute() performs
            // the network request synchronously, so this body has to run off the main thread.
            driveService.files().create(new com.google.api.services.drive.model.File().setName(app.print.BackupHelper.backupName()),
                    new com.google.api.client.http.FileContent("application/x-sqlite3", file)).execute();
            return new v3.e_2(settingsFragment.getString(com.velvoto.taltanix.R.string.backupSuccess));
        } catch (Exception e) {
            e.printStackTrace();
            v3.d_2 q = a.a_2.h(e);
            return new v3.e_2(q);
        }
    }
}

/*
 * Fetches the list of files from the fragment's Google Drive service and wraps the outcome in
 * v3.e_2. It runs as a coroutine body with no suspension point. On success the value is the file
 * list from the response. On any Exception, including an unset driveService, the value is
 * a.a_2.h(e) instead, and the stack trace is printed.
 */
package app.taltanix.ui;

import com.google.api.services.drive.model.FileList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DriveFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;

    public DriveFilesCoroutine(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DriveFilesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DriveFilesCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.R(result);
        try {
            com.google.api.services.drive.Drive driveService = this.fragment.driveService;
            if (driveService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("driveService");
                throw null;
            }
            // No query, fields or page token is set, so only the first page the API returns is
            // read.
            FileList fileList = driveService.files().list().execute();
            return new v3.e_2(fileList.getFiles());
        } catch (Exception e) {
            e.printStackTrace();
            v3.d_2 q2 = a.a_2.h(e);
            return new v3.e_2(q2);
        }
    }
}

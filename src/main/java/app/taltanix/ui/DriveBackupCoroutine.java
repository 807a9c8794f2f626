package app.taltanix.ui;

import java.io.File;

public final class DriveBackupCoroutine extends A3.h_2 implements G3.p_2 {
    public final SettingsFragment fragment;

    public DriveBackupCoroutine(SettingsFragment settingsFragment, y3.d_2 continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DriveBackupCoroutine) a((P3.t_2) obj, (y3.d_2) obj2)).j(v3.h_2.a);
    }

    @Override
    public final y3.d_2 a(Object obj, y3.d_2 continuation) {
        return new DriveBackupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object j(Object result) {
        SettingsFragment settingsFragment = this.fragment;
        a.a_2.R(result);
        try {
            t0.u_2 roomDb = settingsFragment.database;
            // database and driveService must both be set before this runs. A null one goes to
            // H3.i_2.h and then to the throw.
            if (roomDb == null) {
                H3.i_2.h("database");
                throw null;
            }
            // The file path is the open helper's database name resolved against the app's database
            // directory.
            String name = roomDb.h().getDatabaseName();
            String dbFile = settingsFragment.U().getDatabasePath(name).getAbsolutePath();
            File file = new File(dbFile);
            com.google.api.services.drive.Drive driveService = settingsFragment.driveService;
            if (driveService == null) {
                H3.i_2.h("driveService");
                throw null;
            }
            if (new X2.a_2(driveService, "GET", "files", null, Y2.b_2.class).c() == null) {
                throw null;
            }
            driveService.files().create(new com.google.api.services.drive.model.File().setName(app.print.BackupHelper.backupName()),
                    new com.google.api.client.http.FileContent("application/x-sqlite3", file)).execute();
            return new v3.e_2(settingsFragment.t(com.velvoto.taltanix.R.string.backupSuccess));
        } catch (Exception e) {
            e.printStackTrace();
            v3.d_2 q = a.a_2.h(e);
            return new v3.e_2(q);
        }
    }
}

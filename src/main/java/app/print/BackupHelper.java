package app.print;

import android.content.Context;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Google Drive backups of the database file taltaNix.db: each upload is a new Drive file
 * taltaNix_yyyyMMdd_HHmmss.db; the newest one is restored over the database file.
 */
public final class BackupHelper {
    private static final String DB_NAME = "taltaNix.db";
    private static final String QUERY = "name contains 'taltaNix_' and trashed = false";
    public final Context context;

    public BackupHelper(Context context) {
        this.context = context;
    }

    public static String backupName() {
        return "taltaNix_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".db";
    }

    public void uploadToDrive(Drive drive, Context context) throws IOException {
        drive.files().create(new File().setName(backupName()), new FileContent("application/x-sqlite3", context.getDatabasePath(DB_NAME))).execute();
    }

    /** Id of the newest backup, or null when Drive holds none. */
    public String findLatestDriveBackup(Drive drive) throws IOException {
        List<File> files = backups(drive);
        return files.isEmpty() ? null : files.get(0).getId();
    }

    /** Overwrites the database file with the Drive file whose id is source. */
    public void restore(Context context, String source, Drive drive) throws IOException {
        try (OutputStream out = new FileOutputStream(context.getDatabasePath(DB_NAME))) {
            drive.files().get(source).executeMediaAndDownloadTo(out);
        }
    }

    /** Deletes every backup but the newest. */
    public void deleteOldBackups(Drive drive) throws IOException {
        List<File> files = backups(drive);
        for (int i = 1; i < files.size(); i++) {
            drive.files().delete(files.get(i).getId()).execute();
        }
    }

    private static List<File> backups(Drive drive) throws IOException {
        List<File> files = drive.files().list().setQ(QUERY).setOrderBy("createdTime desc")
                .setFields("files(id,name,createdTime)").execute().getFiles();
        return files != null ? files : new java.util.ArrayList<>();
    }
}

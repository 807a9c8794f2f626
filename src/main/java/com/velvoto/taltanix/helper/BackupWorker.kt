/*
 * Backs up the app's SQLite database file to Google Drive as a WorkManager job. doWork switches to
 * the IO dispatcher and calls uploadDBToDrive, which checks the file, builds a Drive client for
 * the signed-in Google account with the drive.file scope, and uploads the file under a name from
 * BackupHelper. Only a missing or non-file database path ends the work as failed; thrown
 * exceptions make WorkManager retry it.
 */
package com.velvoto.taltanix.helper

import android.accounts.Account
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.velvoto.taltanix.R
import app.print.BackupHelper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class BackupWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            try {
                return@withContext uploadDBToDrive(applicationContext)
            } catch (e: Exception) {
                // Any exception, such as a missing sign-in or a network error, is retried and
                // never reported as failure.
                return@withContext Result.retry()
            }
        }

    fun uploadDBToDrive(context: Context): Result {


        // 1️⃣ DB path
        val dbPath = context.getDatabasePath("taltaNix.db")
        if (!dbPath.exists() || !dbPath.isFile) return Result.failure()

        // 2️⃣ Drive service (fails when no Google account is signed in)
        val drive = buildDriveService(context)

        // 3️⃣ Upload backup
        uploadBackup(drive, dbPath)

        return Result.success()
    }


    fun buildDriveService(context: Context): Drive {
        // Login check
        val signInStore = D1.i_2.j(context)
        val account = synchronized(signInStore) {
            signInStore.j_2 as GoogleSignInAccount?
        }

        // Throws IllegalStateException when no account is stored, which doWork turns into a retry.
        checkNotNull(account) { "Google account not signed in" }

        val credential = L2.b_2.b(
            context,
            listOf("https://www.googleapis.com/auth/drive.file")
        )
        credential.c = account.email
            ?.let { Account(it, "com.google") }
            ?.name
        // Builds the client on the JVM HTTP transport with Gson for JSON, named after the app.
        val builder = Drive.Builder(NetHttpTransport(), GsonFactory(), credential)
        builder.setApplicationName(context.getString(R.string.app_name))
        return builder.build()
    }

    fun uploadBackup(service: Drive, file: File) {
        val metadata = com.google.api.services.drive.model.File().setName(BackupHelper.backupName())
        // The client closes the file's input stream once the upload has read it.
        val fileMeta = FileContent("application/x-sqlite3", file).apply {
            setCloseInputStream(true)
        }

        val drive = service.files().list().execute()
        drive!!
        service.files().create(metadata, fileMeta).execute()
    }
}

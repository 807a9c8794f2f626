/*
 * Makes a byte-for-byte copy of the open database file into public external storage, then wraps
 * the outcome in a Result for callers to unwrap into a message.
 */
package app.taltanix.ui

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

suspend fun SettingsFragment.backupDatabaseCoroutine(context: Context): Result<String> {
    // Copy the database file into Documents/Backups as
    // "taltaNix_yyyyMMdd_HHmmss.db". Returns the destination path, or the
    // IOException.
        return try {
            val dbAccess  = database.h()
            val currentDB = context.getDatabasePath(dbAccess.databaseName)
            val backupDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Backups")
            if (!backupDir.exists()) backupDir.mkdirs()
            // The name only resolves to the second, so two backups made within the same second
            // share one file name, and the second copy overwrites the first.
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val backupFile = File(backupDir, "taltaNix_$timestamp.db")

            FileInputStream(currentDB.absolutePath).channel.use { source ->
                FileOutputStream(backupFile).channel.use { source.transferTo(0, currentDB.length(), it) }
            }
            // The call suspends here so the result reaches the caller at least this long after the
            // copy ends.
            delay(1500)
            Result.success(backupFile.absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
            delay(1000)
            Result.failure(e)
        }
}

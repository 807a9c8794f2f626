/*
 * Restores a database from a backup file. It closes the database held by the settings fragment,
 * then copies the file at backupPath over the file the context resolves for that database's name.
 * It returns a success message, or a failure carrying the IOException.
 */
package app.taltanix.ui

import android.content.Context
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class RestoreDatabaseJob(
    private val backupPath: String,
    private val dbHelper: SettingsFragment,
    private val context: Context
) {
    suspend operator fun invoke(): Result<String> {
        try {
            val restoreFile = File(backupPath)

            // Access the Destination
            val destination: File =
                context.getDatabasePath(dbHelper.database.openHelper.databaseName)

            // Closing the existing database
            dbHelper.database.close()

            // Coping the source file to destination
            val sourceChannel: FileChannel =
                FileInputStream(restoreFile).channel
            // Opening the output stream empties the existing database file before any byte is
            // copied.
            val destinationChannel: FileChannel =
                FileOutputStream(destination).channel
            // The copy runs from position 0 for the backup's full length, and the nested use
            // blocks close both channels even when the copy throws.
            sourceChannel.use { destinationChannel.use { sourceChannel.transferTo(0, restoreFile.length(), destinationChannel) } }

            // Success waits 1.5 s before returning, and the failure path waits 1 s.
            delay(1500)
            return Result.success("Restore Successfully")
        } catch (e: IOException) {
            e.printStackTrace()
            delay(1000)
            return Result.failure(e)
        }
    }
}

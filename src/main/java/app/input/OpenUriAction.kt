/*
 * Asks the handler's source to open one stored URI.
 */
package app.input

import android.net.Uri

class OpenUriAction(
    private val handler: SyncHandler, private val uri: Uri
) {

    suspend fun run() {

        handler.source.openUri(uri)
    }

}

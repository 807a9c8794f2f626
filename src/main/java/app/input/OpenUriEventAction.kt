/*
 * Asks the handler's source to open a URI along with an optional input event.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

class OpenUriEventAction(
    private val handler: SyncHandler,
    private val uri: Uri,
    private val event: InputEvent?
) {

    suspend fun run() {
        handler.source.openUriWithEvent(uri, event)
    }

}

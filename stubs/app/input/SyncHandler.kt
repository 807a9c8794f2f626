// Stand-in for the AdServices measurement library copied into app.input (MeasurementManagerFutures' implementation; ads measurement can't run here): the API reports itself disabled.
package app.input

import android.net.Uri
import android.view.InputEvent

class SyncHandler(val source: Source = Source.DISABLED) {

    /** The measurement manager: registerTrigger, registerSource, getMeasurementApiStatus. */
    abstract class Source {
        abstract suspend fun openUri(uri: Uri)
        abstract suspend fun openUriWithEvent(uri: Uri, event: InputEvent?)
        abstract suspend fun sync(): Any?

        companion object {
            /** No AdServices here: status 0 (MEASUREMENT_API_STATE_DISABLED), registrations refused. */
            val DISABLED: Source = object : Source() {
                override suspend fun openUri(uri: Uri) {
                    throw IllegalStateException("Measurement API is not available")
                }

                override suspend fun openUriWithEvent(uri: Uri, event: InputEvent?) {
                    throw IllegalStateException("Measurement API is not available")
                }

                override suspend fun sync(): Any? = 0
            }
        }
    }
}

/*
 * Runs the handler source's sync and returns its untyped result unchanged.
 */
package app.input

class SyncAction(
    private val handler: SyncHandler
) {

    suspend fun run(): Any? {
        return handler.source.sync()
    }

}

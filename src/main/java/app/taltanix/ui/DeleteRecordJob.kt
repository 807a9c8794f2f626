/*
 * Calls getBillOnce on the fragment's view model with this record id and returns its result.
 */
package app.taltanix.ui

class DeleteRecordJob(private val fragment: BillFormFragment, private val recordId: Long) {
    suspend operator fun invoke() = fragment.viewModel.getBillOnce(recordId)
}

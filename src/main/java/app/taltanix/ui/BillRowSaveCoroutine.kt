package app.taltanix.ui

import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TableRow
import androidx.lifecycle.viewModelScope
import app.bill.model.BillItem
import app.bill.model.BillNote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Saves the item rows of the details table for the given bill: filled rows are inserted,
 * rows that are no longer filled but already have an id are deleted.
 * Returns the bill id.
 */
suspend fun BillFormFragment.billRowSaveCoroutine(billId: Long): Long {

    // binding is read with !!, so this must only run while the fragment's view binding is set.
    val detailsTable = binding!!.detailsTable

    // Start from child index 1 and go until the end
    for (index in 1 ..<detailsTable.childCount) {
        // Child 0 is never read as an item row, and children that are not a TableRow are skipped.
        val tableRow = binding!!.detailsTable.getChildAt(index) as? TableRow ?: continue

        var particulars = ""
        var type = ""
        var quantity = ""
        var rate = ""
        var idContainer: EditText? = null
        var notes = ""
        var itemId = 0L

        // Iterate through cells of the row
        for (cellIndex in 0..<tableRow.childCount) {
            // Cell positions are fixed: 1 particulars, 2 type, 3 quantity, 4 rate, 5 id, 6 notes.
            // Cell 0 and any cell past 6 are ignored.
            when (cellIndex) {
                1 -> {
                    val textView = tableRow.getChildAt(cellIndex) as? AutoCompleteTextView
                    particulars = textView?.text?.toString()?.trim() ?: ""
                }
                2 -> {
                    val textView = tableRow.getChildAt(cellIndex) as? EditText
                    type = textView?.text?.toString()?.trim() ?: ""
                }
                3 -> {
                    val textView = tableRow.getChildAt(cellIndex) as? EditText
                    quantity = textView?.text?.toString()?.trim() ?: ""
                }
                4 -> {
                    val textView = tableRow.getChildAt(cellIndex) as? EditText
                    rate = textView?.text?.toString()?.trim() ?: ""
                }
                5 -> {
                    idContainer = tableRow.getChildAt(cellIndex) as? EditText
                }
                6 -> {
                    val textView = tableRow.getChildAt(cellIndex) as? EditText
                    notes = textView?.text?.toString()?.trim() ?: ""
                }
            }
        }

        // Id of an already saved item, 0 for a new row
        val parsedId = idContainer?.text.toString().toLongOrNull() ?: 0L
        // Empty or non-numeric id text, or a missing id cell, gives 0, so the row counts as new.
        itemId = parsedId

        // Only process rows with non-empty required values
        if (type.isNotEmpty() && quantity.isNotEmpty() && rate.isNotEmpty()) {

            // Notes are folded into the type text, so type "Box" with notes "red" is stored as
            // "Box red".
            val fullTypeText = if (notes.isNotEmpty()) "$type $notes" else type
            // Blank particulars are stored as the "......" placeholder, which the note step below
            // never saves.
            val displayParticulars = if (particulars.isBlank()) "......" else particulars

            val newItem = BillItem(itemId, billId, displayParticulars, quantity, fullTypeText, rate)

            // A result of -1 is treated as no row written.
            val rowId = getViewModel().database.itemDao.insert(newItem)

            if (rowId != -1L) {
                withContext(Dispatchers.Main) {
                    // Writing the id back into cell 5 lets the next save reuse it, or delete the
                    // row once it is emptied. View changes need the main thread.
                    idContainer?.setText(rowId.toString())
                }

            }


            // Only real particulars are kept as notes, together with the quantity and an empty
            // last field.
            if (particulars.isNotEmpty() && !particulars.isBlank() && particulars != "......") {
                val note = BillNote(0, particulars, quantity, "")
                val dbViewModel = getViewModel()
                // The launch is not awaited, so the note may be written after this function
                // returns.
                dbViewModel.viewModelScope.launch {
                    dbViewModel.database.noteDao.insert(note)
                }
            }
        } else if (itemId != 0L) {

            // A row left incomplete that still carries a saved id is removed.
            getViewModel().database.itemDao.deleteById(itemId)

        }
    }
    // The id passed in is returned unchanged.
    return billId
}

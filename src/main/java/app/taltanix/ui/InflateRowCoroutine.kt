package app.taltanix.ui

import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TableRow
import com.velvoto.taltanix.R

fun BillFormFragment.InflateRowCoroutine() {
    // Append one blank line-item row to the working detail table: inflate the row
    // layout, stamp its sequential index (childCount) into the 1st cell, give the
    // product picker an adapter + click/text listeners, attach the row totals
    // updater to the 3rd-5th cells, then add it to the table.
        val row = layoutInflater.inflate(R.layout.details_layout, null) as TableRow
        var number: EditText? = null
        var productNumber: AutoCompleteTextView? = null
        var name: EditText? = null
        var qty: EditText? = null
        var price: EditText? = null
        var tax: EditText? = null
        var discount: EditText? = null

        // Read before addView, so the label is the child count before insertion; e.g. 3 existing
        // children give "3.".
        val count = binding!!.detailsTable.childCount
        // Cells are matched by position; a cell past index 6 is ignored.
        for (i in 0 until row.childCount) {
            val view = row.getChildAt(i)
            when (i) {
                // as? gives null for a cell of another type, and every later step skips null
                // cells.
                0 -> number = view as? EditText   ?: null
                1 -> productNumber = view as? AutoCompleteTextView   ?: null
                2 -> name = view as? EditText   ?: null
                3 -> qty = view as? EditText ?: null
                4 -> price = view as? EditText   ?: null
                5 -> tax = view as? EditText ?: null
                6 -> discount = view as? EditText  ?: null
            }
        }

        number?.setText("$count.")
        // Tax starts at "0" rather than blank.
        tax?.setText("0")

        // product number/name auto completes
        if(productNumber != null) {
            productNumber.setAdapter(autoCompleteProductAdapter)
            val onClick = ProductSelectListener(productNumber, qty, discount, name)
            productNumber.setOnItemClickListener(onClick)
            val productMatchText = SearchTextWatcher(0, this@InflateRowCoroutine)
            productNumber.addTextChangedListener(productMatchText)
        }
        //  total updater
        for (edit in listOf(name, qty, price)) {
            // Each watcher is bound to this row's count, so edits to name, qty or price refresh
            // only this row's totals.
            if (edit != null) edit.addTextChangedListener(RowTextWatcher(this@InflateRowCoroutine, count))
        }

        // inflate rows
        binding!!.detailsTable.addView(row)
}

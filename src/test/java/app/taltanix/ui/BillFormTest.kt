/*
 * Checks the bill form on the home tab through a real MainActivity: the cell arithmetic and the
 * figures shown back, saving and reopening bills, the date picker, the on-screen keyboard, and the
 * chips that open sheets and screens. launch builds the activity and waits for the form's rows
 * before every test. Each test then types into editTextGrid, clicks bound views and asserts on the
 * binding. Saves and loads do not finish within one idle, so waitUntil alternates idling with
 * short sleeps, and billNo, set by fillBill, ties the typed form to the stored bill that saved
 * reads back.
 */
package app.taltanix.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import app.bill.model.BillNumberQuery
import app.print.BillUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.velvoto.taltanix.MainActivity
import com.velvoto.taltanix.R
import com.velvoto.taltanix.database.DbDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The bill form (home tab): one test per job, through MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class BillFormTest {
    private lateinit var activity: MainActivity
    private lateinit var form: BillFormFragment
    /** The bill number on the form (the database may hold bills of earlier tests). */
    private var billNo = 0L

    @Before
    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        form = activity.supportFragmentManager.fragments.filterIsInstance<BillFormFragment>().single()
        // The tests type into the rows, so launch does not return before the table holds rowLimit
        // + 1 children.
        waitUntil { form.binding.detailsTableView.childCount == form.rowLimit + 1 }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls at most 300 times, idling the main looper and then sleeping 10 ms, about three seconds
     * of sleep in all; the final assert reports a condition still unmet.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not met", condition())
    }

    private fun type(row: Int, column: Int, text: String) {
        // Grid cells are nullable, so !! fails at once on a missing cell. Focus comes first, as it
        // would when a user types.
        val cell = form.editTextGrid[row][column]!!
        cell.requestFocus()
        cell.setText(text)
    }

    /**
     * Expected amounts go through the app's own formatter and preferences, so they match whatever
     * number format the settings give.
     */
    private fun amount(value: Double) = BillUtils.formatAmount(form.prefs, value)

    /** Customer "Asha", one row 3 x 2.50. */
    private fun fillBill() {
        // Read before any typing, while the caption still shows the new bill's number.
        billNo = form.binding.captionText.text.toString().toLong()
        form.binding.emailInput.setText("Asha")
        form.binding.searchInput.setText("98765")
        type(1, 1, "Rice")
        type(1, 2, "3")
        type(1, 3, "2.50")
    }

    /**
     * Blocks on the suspending lookup and returns null until the bill is stored.
     */
    private fun saved(billId: Long) = runBlocking { form.viewModel.getBillOnce(billId) }

    private fun saveAndWait() {
        form.binding.saveButton.performClick()
        waitUntil { saved(billNo) != null }
        // Also waiting for the loading dialog to close keeps the next click from landing while the
        // save is still finishing.
        waitUntil { !form.loadingDialog.isShowing }
    }

    @Test
    fun newBillStartsEmptyWithNextNumberAndToday() {
        val binding = form.binding
        assertEquals(form.rowLimit + 1, binding.detailsTableView.childCount)
        val latest = runBlocking { form.viewModel.getLatestBillId() } ?: 0L
        // With no bills the latest id counts as 0, so the caption then expects "1".
        assertEquals((latest + 1).toString(), binding.captionText.text.toString())
        assertEquals(SimpleDateFormat(form.prefs.dateFormat, Locale.getDefault()).format(Date(form.dateMillis)), binding.hintText.text.toString())
        assertTrue(binding.termsCheckBox.isChecked)
        // rowOne stays hidden while termsCheckBox is checked; receivedGivesDueWhenNotPaidInFull
        // shows it once the box is unchecked.
        assertEquals(View.GONE, binding.rowOne.visibility)
        assertEquals("1.", form.editTextGrid[1][0]!!.text.toString())
    }

    @Test
    fun quantityTimesRateGivesAmountAndTotals() {
        type(1, 2, "3")
        type(1, 3, "2.50")
        // 3 x 2.50 = 7.5 appears in the row's amount cell in column 4 and in the two total fields.
        assertEquals(amount(7.5), form.editTextGrid[1][4]!!.text.toString())
        assertEquals(amount(7.5), form.binding.nameLabel.text.toString())
        assertEquals(amount(7.5), form.binding.errorText.text.toString())
    }

    @Test
    fun discountAndTaxPercentsGiveAmountsAndGrandTotal() {
        type(1, 2, "1")
        type(1, 3, "200")
        // 1 x 200 = 200, so 10 in addressInput gives a discount of 20.00 in phoneInput.
        form.binding.addressInput.requestFocus()
        form.binding.addressInput.setText("10")
        assertEquals(String.format(Locale.getDefault(), "%.2f", 20.0), form.binding.phoneInput.text.toString())
        form.binding.countryInput.requestFocus()
        // 5 in countryInput on 200 - 20 = 180 gives 9.00 in stateInput, and the grand total
        // becomes 180 + 9 = 189.
        form.binding.countryInput.setText("5")
        assertEquals(String.format(Locale.getDefault(), "%.2f", 9.0), form.binding.stateInput.text.toString())
        assertEquals(amount(189.0), form.binding.errorText.text.toString())
    }

    @Test
    fun discountAmountOnAnEmptyBillKeepsThePercentAtZero() {
        form.binding.phoneInput.requestFocus()
        // With a subtotal of 0 the percent field shows 0.00, and the grand total becomes 0 - 15 =
        // -15.
        form.binding.phoneInput.setText("15")
        assertEquals("0.00", form.binding.addressInput.text.toString())
        assertEquals(amount(-15.0), form.binding.errorText.text.toString())
    }

    @Test
    fun aCommaLocaleReadsBackTheFiguresItWrites() {
        val locale = Locale.getDefault()
        // Under GERMANY the default number format uses a decimal comma, yet the rate must still be
        // written as "2.50" and read back into the total. The finally block restores the default
        // so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            type(1, 2, "4")
            // Typing the amount 10 over a quantity of 4 works the rate out as 10 / 4 = 2.50.
            type(1, 4, "10")
            assertEquals("2.50", form.editTextGrid[1][3]!!.text.toString())
            type(2, 2, "3")
            type(2, 3, "2.50")
            // The second row adds 3 x 2.50 = 7.50, so the total ends in 17.50; endsWith allows for
            // whatever the formatter puts in front.
            assertTrue(form.binding.errorText.text.toString().endsWith("17.50"))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun receivedGivesDueWhenNotPaidInFull() {
        type(1, 2, "1")
        type(1, 3, "100")
        form.binding.termsCheckBox.isChecked = false
        assertEquals(View.VISIBLE, form.binding.rowOne.visibility)
        form.binding.zipInput.requestFocus()
        // 40 received out of 100 leaves 60.00 due in cityInput.
        form.binding.zipInput.setText("40")
        assertEquals(String.format(Locale.getDefault(), "%.2f", 60.0), form.binding.cityInput.text.toString())
    }

    @Test
    fun grandTotalIsShownInWords() {
        type(1, 2, "2")
        type(1, 3, "60")
        // Idled again before the words are read; 2 x 60 = 120.
        idle()
        assertEquals(BillUtils.amountInWords(120L), form.binding.statusText.text.toString())
    }

    @Test
    fun saveWritesCustomerBillAndRows() {
        fillBill()
        saveAndWait()
        val bill = saved(billNo)!!
        assertEquals("Asha", bill.info.userName)
        assertEquals(amount(7.5), bill.items!!.single().total)
        assertEquals("Rice", bill.items!!.single().itemName)
        // A non-zero userId means a customer record was stored and linked to the bill.
        assertNotEquals(0L, bill.info.userId)
    }

    @Test
    fun savingTheSameTypedInCustomerTwiceKeepsOneCustomer() {
        fillBill()
        form.binding.emailInput.setText("Mira")
        saveAndWait()
        // A second save of the same form, with the same typed customer.
        form.binding.saveButton.performClick()
        waitUntil { !form.loadingDialog.isShowing }
        // Counts the customers named Mira directly in the userModel table; a count of one shows
        // the second save reused the first customer.
        val customers = DbDatabase.instance!!.openHelper.readableDatabase.query("SELECT COUNT(*) FROM userModel WHERE userName = ?", arrayOf("Mira"))
        customers.moveToFirst()
        assertEquals(1, customers.getInt(0))
    }

    @Test
    fun nextOnTheLastRowWithNoFreeRowsLeftKeepsRowsAndQuota() {
        form.prefs.preferences.edit().putInt("my_rows", 0).commit()
        form.editTextGrid[1][1]!!.requestFocus()
        // rows are added free up to 15 item rows; the 15th Next asks the quota
        repeat(15) { form.binding.keyboardView.findViewById<View>(R.id.key_next)!!.performClick() }
        // The row that would need the empty quota is not added: the table stays at 16 children and
        // my_rows remains 0.
        assertEquals(16, form.binding.detailsTableView.childCount)
        assertEquals(0, form.prefs.preferences.getInt("my_rows", -1))
    }

    @Test
    fun openBillByNumberFillsTheFormAndItsUpdateChipRewritesIt() {
        fillBill()
        saveAndWait()
        // Cleared so the reset runs without the interstitial, as it does when no ad is loaded.
        form.viewModel.pendingJob = null
        form.binding.resetButton.performClick()
        waitUntil { form.binding.emailInput.text.isEmpty() }
        // sixthChip opens the bill-number dialog, and its positive button loads that bill into the
        // form.
        form.binding.sixthChip.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<android.widget.EditText>(R.id.input)!!.setText(billNo.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.binding.emailInput.text.toString() == "Asha" }
        assertEquals("Rice", form.editTextGrid[1][1]!!.text.toString())
        // A loaded bill makes fifthChip visible, and that chip rewrites the stored bill.
        assertEquals(View.VISIBLE, form.binding.fifthChip.visibility)

        type(1, 3, "4")
        form.binding.fifthChip.performClick()
        // After the rate changes to 4, the stored bill still has exactly one row, now priced "4",
        // so the update replaces the rows rather than adding to them.
        waitUntil { saved(billNo)!!.items!!.single().itemPrice == "4" }
        assertEquals(1, saved(billNo)!!.items!!.size)
    }

    @Test
    fun resetAsksThenStartsANewBill() {
        fillBill()
        // Without an ad the reset goes straight to its confirmation dialog, whose positive button
        // clears the form.
        form.viewModel.pendingJob = null
        form.binding.resetButton.performClick()
        idle()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.binding.emailInput.text.isEmpty() && form.editTextGrid[1][1]!!.text.isEmpty() }
        assertEquals("", form.editTextGrid[1][1]!!.text.toString())
    }

    @Test
    fun pickedDateIsShownAsBillDate() {
        // The picker is opened with selectedDate preset to this instant, and its confirm button
        // accepts that selection.
        form.selectedDate = 1_700_000_000_000L
        form.binding.hintText.performClick()
        idle()
        @Suppress("UNCHECKED_CAST")
        val picker = activity.supportFragmentManager.findFragmentByTag("date_tag") as MaterialDatePicker<Long>
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        idle()
        // dateMillis is expected at the start of that UTC day: 1_700_000_000_000 / 86_400_000 =
        // 19675 whole days, and 19675 x 86_400_000 = 1_699_920_000_000.
        assertEquals(1_700_000_000_000L / 86_400_000L * 86_400_000L, form.dateMillis)
        val shown = SimpleDateFormat(form.prefs.datePattern, Locale.getDefault()).format(Date(form.dateMillis))
        assertEquals(shown, form.binding.hintText.text.toString())
    }

    @Test
    fun customerSuggestionFillsTheHeader() {
        // A BillNumberQuery fills the name, phone and address fields and sets selectedBillId to
        // its id, 7.
        form.showBill(BillNumberQuery(7L, "Ravi", "12345", "Main road"))
        assertEquals("Ravi", form.binding.emailInput.text.toString())
        assertEquals("12345", form.binding.searchInput.text.toString())
        assertEquals("Main road", form.binding.nameInput.text.toString())
        assertEquals(7L, form.selectedBillId)
    }

    @Test
    fun savedItemBecomesAProductSuggestionForTheRows() {
        fillBill()
        saveAndWait()
        waitUntil { form.autoCompleteProductAdapter.count > 0 }
        // The adapter is placed in a ListView, so the click listener gets a parent whose adapter
        // holds the suggestion at position 0.
        val list = ListView(activity).apply { adapter = form.autoCompleteProductAdapter }
        val name = form.editTextGrid[2][1] as android.widget.AutoCompleteTextView
        name.onItemClickListener.onItemClick(list, null, 0, 0L)
        assertEquals("Rice", name.text.toString())
        // Picking the saved "Rice" in row 2 fills in both its name and its rate of 2.50.
        assertEquals("2.50", form.editTextGrid[2][3]!!.text.toString())
    }

    @Test
    fun keyboardNextAndClearMoveAndEmptyCells() {
        form.editTextGrid[1][1]!!.requestFocus()
        // Next moves down to row 2's name cell, and up moves back to row 1.
        form.binding.keyboardView.findViewById<View>(R.id.key_next)!!.performClick()
        assertTrue(form.editTextGrid[2][1]!!.hasFocus())
        form.binding.keyboardView.findViewById<View>(R.id.key_up)!!.performClick()
        assertTrue(form.editTextGrid[1][1]!!.hasFocus())
        type(1, 2, "3")
        form.editTextGrid[1][1]!!.requestFocus()
        // Clear, with focus on row 1's name cell, also empties the quantity typed earlier into
        // column 2 of that row.
        form.binding.keyboardView.findViewById<View>(R.id.key_clear)!!.performClick()
        assertEquals("", form.editTextGrid[1][2]!!.text.toString())
    }

    @Test
    fun signatureChipShowsTheSignatureListInItsSheet() {
        form.binding.secondChip.performClick()
        idle()
        // The sheet is found by its fragment tag, and its window must hold the list, the add
        // button and the save button.
        val sheet = (activity.supportFragmentManager.findFragmentByTag("SIGNATURE_FRAGMENT") as SignatureListFragment).requireDialog()
        assertTrue(sheet.isShowing)
        for (id in intArrayOf(R.id.signature_list, R.id.add_signature, R.id.save_button)) assertNotNull(sheet.window!!.findViewById(id))
    }

    @Test
    fun businessChipOpensTheBusinessSheet() {
        form.binding.firstChip.performClick()
        idle()
        // Only the type of the latest dialog is checked.
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog)
    }

    @Test
    fun helpChipOpensTheTutorial() {
        form.binding.fourthChip.performClick()
        val started = shadowOf(activity).nextStartedActivity
        // The help chip is expected to start an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, started.action)
    }
}

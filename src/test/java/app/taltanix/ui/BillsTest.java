/*
 * Drives MainActivity under Robolectric: open stores a period under time_filter, builds the
 * activity, empties the database, inserts two customers and three bills, then clicks the bills tab
 * and keeps its BillListFragment. Tests act through the fragment's binding, the filter sheet and
 * Material date pickers. They read results from the laid-out list rows flattened by shown, the
 * header texts flattened by totals, and the stored preference. List answers arrive after the
 * action, so checks on the screen poll through waitUntil instead of asserting once. Receipt tests
 * build BillViewActivity from the intent the list starts or from a hand-made one.
 */
package app.taltanix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.idle;
import static testing.MainLooper.waitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.bill.model.Bill2;
import app.bill.model.BillItem;
import app.bill.model.BillNumberQuery;
import app.print.BillUtils;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.R;
import com.velvoto.taltanix.activity.BillViewActivity;
import com.velvoto.taltanix.database.DbViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The bills tab (0x7f0a01c6) and the receipt screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    /**
     * Kept so close can take the activity through pause, stop and destroy after each test; only
     * open sets it, and every test calls open, directly or through ashasReceipts.
     */
    private ActivityController<MainActivity> main;
    private MainActivity activity;
    private BillListFragment bills;
    /** Bill 1 today and bill 2 a month ago for Asha (customer 1), bill 3 two years ago for Ravi (customer 2). */
    private final long today = at(0, 0);
    private final long lastMonth = at(Calendar.MONTH, -1);
    private final long twoYearsAgo = at(Calendar.YEAR, -2);

    /**
     * Returns the current time with the hour set to 12, moved by amount units of the given
     * Calendar field; minutes and seconds stay as they are. With amount 0 nothing is added and the
     * field is ignored, so at(0, 0) is today at the noon hour.
     */
    private static long at(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        if (amount != 0) {
            calendar.add(field, amount);
        }
        return calendar.getTimeInMillis();
    }

    private DbViewModel vm() {
        return (DbViewModel) activity.dbViewModel.getValue();
    }

    /**
     * Writes one bill and one item for it, each in its own blocking IO coroutine, so both rows
     * exist before the method returns. The stored due is amount minus received: 100 and 40 give
     * 60. The item belongs to the bill through id and always carries the same quantity, price and
     * total strings.
     */
    private void insertBill(long id, long user, String name, long date, double amount, double received, String item)
            throws Exception {
        DbViewModel vm = vm();
        Bill2 bill = new Bill2(id, user, date, name, "98765", "Main Road", amount, received, amount - received, 0.0, 0.0,
                null, false);
        // runBlocking hands the lambda a continuation, which lets this Java code call the suspend
        // DAO function and wait for it to finish.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> vm.insertBill(bill, cont));
        BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> vm.database.itemDao.insert(new BillItem(0, id, item, "10", "2", "20")));
    }

    /**
     * Adds the customer row that bills refer to through their user id, with the same phone and
     * address the bills carry.
     */
    private void insertCustomer(long id, String name) throws Exception {
        DbViewModel vm = vm();
        BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> vm.database.insert(new BillNumberQuery(id, name, "98765", "Main Road"), cont));
    }

    /** Launches the app with the three bills and opens the bills tab with the given stored period. */
    private void open(int timeFilter) throws Exception {
        // The period is written before the activity is built, so the fragment reads it on its
        // first load; commit makes the write synchronous.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharePref", 0).edit()
                .putInt("time_filter", timeFilter).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        // The database outlives one test in this JVM: start from empty tables.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> {
            vm().database.itemDao.db.clearAllTables();
            return null;
        });
        // Customers go in before the bills that name them. Bill 2 is fully paid (50 of 50) and
        // bill 3 not at all (0 of 30), which the expected rows below rely on.
        insertCustomer(1, "Asha");
        insertCustomer(2, "Ravi");
        insertBill(1, 1, "Asha", today, 100, 40, "Rice");
        insertBill(2, 1, "Asha", lastMonth, 50, 50, "Oil");
        insertBill(3, 2, "Ravi", twoYearsAgo, 30, 0, "Salt");
        // The click creates the fragment; it is then looked up in the activity's fragment map
        // under the same view id, so the click must come first.
        activity.findViewById(0x7f0a01c6).performClick();
        bills = (BillListFragment) ((Map) activity.fragments).get(0x7f0a01c6);
        // Runs pending main-looper work so the fragment's view and binding exist before a test
        // touches them.
        idle();
    }

    /** A list answer that arrives after the test must not lay out this window once Robolectric has torn down. */
    @After
    public void close() {
        main.pause().stop().destroy();
    }

    private RecyclerView list() {
        return (RecyclerView) bills.binding.list;
    }

    /** The rows on screen as name|number|amount|due (due only when shown). */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list();
        // Only the children currently laid out are read, so the result reflects what is on screen,
        // not the adapter's full data.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView due = row.findViewById(R.id.due_text);
            rows.add(((TextView) row.findViewById(R.id.user_name_text)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.bill_no_text)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.total_amount)).getText()
                    + (due.getVisibility() == View.VISIBLE ? "|" + due.getText() : ""));
        }
        return rows;
    }

    private String money(double value) {
        return BillUtils.formatAmount(bills.getPrefs(), value);
    }

    /**
     * Builds a row's expected form. row("Asha", 1, 100, 60.0) gives Asha|BILL NO-1| followed by
     * the formatted 100 and 60. A null due leaves the due part out, matching a row whose due text
     * is hidden.
     */
    private String row(String name, long id, double amount, Double due) {
        return name + "|BILL NO-" + id + "|" + money(amount) + (due == null ? "" : "|" + money(due));
    }

    /**
     * Polls until the laid-out rows equal the expected list exactly, order included, then returns
     * them. With no arguments it waits for an empty list; the joined expectation labels the wait.
     */
    private List<String> waitForRows(String... expected) throws Exception {
        waitUntil(String.join(", ", expected), () -> shown().equals(List.of(expected)));
        return shown();
    }

    /**
     * Flattens the header as title|subtitle|summary. The tests expect due, received and total in
     * that order: for bill 1 alone that is 60, 40 and 100.
     */
    private String totals() {
        return bills.binding.title.getText() + "|" + bills.binding.subtitle.getText() + "|"
                + bills.binding.summary.getText();
    }

    /**
     * Clicks the period button and takes the newest dialog as the filter sheet; idle lets the
     * sheet show before it is returned.
     */
    private Dialog filterSheet() {
        bills.binding.primaryButton.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the date picker that is showing (it opens on its preset day). */
    private void confirmPicker() throws Exception {
        // The picker shows asynchronously, so a shown one is awaited first; its confirm button
        // accepts whatever day the picker opened on.
        waitUntil("date picker", () -> picker() != null);
        MaterialDatePicker picker = picker();
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
    }

    /**
     * Returns the first added MaterialDatePicker whose dialog is showing, or null, so an earlier
     * picker still held by the fragment manager but no longer showing is skipped.
     */
    private MaterialDatePicker picker() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaterialDatePicker && fragment.isAdded() && ((MaterialDatePicker) fragment).getDialog() != null
                    && ((MaterialDatePicker) fragment).getDialog().isShowing()) {
                return (MaterialDatePicker) fragment;
            }
        }
        return null;
    }

    @Test
    public void monthListShowsCustomerNumberAmountDueAndTheTotals() throws Exception {
        // Period 3 lists only today's bill 1; bill 2 from a month ago is left out, and the empty
        // view stays hidden while a row is listed.
        open(3);
        assertEquals(List.of(row("Asha", 1, 100, 60.0)), waitForRows(row("Asha", 1, 100, 60.0)));
        // Bill 1 alone: due 60, received 40, total 100.
        waitUntil("totals", () -> totals().equals(money(60) + "|" + money(40) + "|" + money(100)));
        assertEquals(View.GONE, ((View) bills.binding.container).getVisibility());
    }

    @Test
    public void periodsFromTheFilterSheetAreStoredAndShown() throws Exception {
        open(3);
        waitForRows(row("Asha", 1, 100, 60.0));

        // Each choice on the sheet is stored at once: today gives 1, year gives 4 and the
        // five-year choice gives 5.
        filterSheet().findViewById(R.id.today_row).performClick();
        assertEquals(1, activity.getSharedPreferences("sharePref", 0).getInt("time_filter", 0));
        waitForRows(row("Asha", 1, 100, 60.0));

        filterSheet().findViewById(R.id.week_row).performClick();
        waitForRows(row("Asha", 1, 100, 60.0));

        filterSheet().findViewById(R.id.year_row).performClick();
        assertEquals(4, activity.getSharedPreferences("sharePref", 0).getInt("time_filter", 0));
        // Bill 2 is a month old, so it falls in the current calendar year unless this month is
        // January. In January it belongs to last year and only bill 1 remains.
        boolean sameYear = Calendar.getInstance().get(Calendar.MONTH) != Calendar.JANUARY;
        if (sameYear) {
            waitForRows(row("Asha", 2, 50, null), row("Asha", 1, 100, 60.0));
        } else {
            waitForRows(row("Asha", 1, 100, 60.0));
        }

        // older than the last five years
        insertBill(4, 2, "Ravi", at(Calendar.YEAR, -10), 10, 0, "Tea");
        // Bill 4, ten years old, is added before the five-year period is chosen, so its absence
        // from the rows shows the lower bound; the button label also switches to last_five_years.
        filterSheet().findViewById(R.id.custom_row).performClick();
        assertEquals(5, activity.getSharedPreferences("sharePref", 0).getInt("time_filter", 0));
        waitForRows(row("Ravi", 3, 30, null), row("Asha", 2, 50, null), row("Asha", 1, 100, 60.0));
        assertEquals(activity.getString(R.string.last_five_years), ((TextView) bills.binding.primaryButton).getText().toString());
        // Bills 1 to 3: due 60+0+30 = 90, received 40+50+0 = 90, total 100+50+30 = 180.
        waitUntil("totals of all", () -> totals().equals(money(90) + "|" + money(90) + "|" + money(180)));
    }

    @Test
    public void aSingleDayFromTheDatePicker() throws Exception {
        // Starts from the five-year list so that narrowing to one day visibly drops bills 2 and 3.
        // Confirming the picker's preset day stores 1 and leaves only today's bill 1.
        open(5);
        waitForRows(row("Ravi", 3, 30, null), row("Asha", 2, 50, null), row("Asha", 1, 100, 60.0));
        filterSheet().findViewById(R.id.single_day_button).performClick();
        idle();
        confirmPicker();
        assertEquals(1, activity.getSharedPreferences("sharePref", 0).getInt("time_filter", 0));
        waitForRows(row("Asha", 1, 100, 60.0));
    }

    @Test
    public void aCustomRangeFromTwoPickers() throws Exception {
        open(1);
        waitForRows(row("Asha", 1, 100, 60.0));
        filterSheet().findViewById(R.id.custom_range_button).performClick();
        idle();
        // The range dialog is the newest one after the click; it is kept to reach its two date
        // boxes, the start text and the done button.
        Dialog range = ShadowDialog.getLatestDialog();
        // The start picker opens on the range's start: a month and a day back.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(lastMonth);
        start.add(Calendar.DAY_OF_MONTH, -1);
        // Written straight into the fragment before the start box is clicked. The extra day keeps
        // bill 2, stamped at the noon hour a month ago, inside the range.
        bills.selectedStartMillis = start.getTimeInMillis();
        range.findViewById(R.id.start_box).performClick();
        confirmPicker();
        range.findViewById(R.id.end_box).performClick();
        // The end picker is confirmed on its own preset. The range then holds bills 1 and 2 but
        // not bill 3 from two years ago, and done closes the dialog.
        confirmPicker();
        assertFalse(((TextView) range.findViewById(R.id.start_date)).getText().toString().isEmpty());
        range.findViewById(R.id.done_button).performClick();
        idle();
        waitForRows(row("Asha", 2, 50, null), row("Asha", 1, 100, 60.0));
        assertFalse(range.isShowing());
        // After a custom range, the action button that steps the period back is expected to be
        // disabled.
        assertFalse(bills.binding.actionButton.isEnabled());
        // Bills 1 and 2: due 60+0 = 60, received 40+50 = 90, total 100+50 = 150.
        waitUntil("range totals", () -> totals().equals(money(60) + "|" + money(90) + "|" + money(150)));
    }

    @Test
    public void stepThePeriodBackAndForwardAndTheEmptyView() throws Exception {
        open(3);
        waitForRows(row("Asha", 1, 100, 60.0));
        // The action button steps the period back to the month holding bill 2; the secondary
        // button steps forward again.
        bills.binding.actionButton.performClick();
        waitForRows(row("Asha", 2, 50, null));
        bills.binding.secondaryButton.performClick();
        waitForRows(row("Asha", 1, 100, 60.0));

        filterSheet().findViewById(R.id.today_row).performClick();
        // Stepping forward from today reaches a day with no bills: no rows, the empty view shown
        // and every total zero.
        bills.binding.secondaryButton.performClick();
        waitForRows();
        waitUntil("empty view", () -> ((View) bills.binding.container).getVisibility() == View.VISIBLE);
        waitUntil("zero totals", () -> totals().equals(money(0) + "|" + money(0) + "|" + money(0)));
    }

    @Test
    public void searchByNameOrNumberAndCloseRestores() throws Exception {
        open(5);
        waitForRows(row("Ravi", 3, 30, null), row("Asha", 2, 50, null), row("Asha", 1, 100, 60.0));
        // The search item sits on the fragment's header toolbar. Expanding it, then idling,
        // creates the SearchView read next.
        MenuItem search = ((Toolbar) bills.binding.header).getMenu().findItem(R.id.search);
        assertNotNull(search);
        search.expandActionView();
        idle();
        SearchView view = (SearchView) search.getActionView();
        // With submit false the list filters as the text changes. "ravi" matches Ravi regardless
        // of case, and "2" matches bill number 2 only.
        view.setQuery("ravi", false);
        waitForRows(row("Ravi", 3, 30, null));
        view.setQuery("2", false);
        waitForRows(row("Asha", 2, 50, null));
        // Collapsing the search restores the full five-year list.
        search.collapseActionView();
        waitForRows(row("Ravi", 3, 30, null), row("Asha", 2, 50, null), row("Asha", 1, 100, 60.0));
    }

    private static List<String> cards(RecyclerView recycler) {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View card = recycler.getChildAt(i);
            cards.add(((TextView) card.findViewById(R.id.invoice_number)).getText() + "|"
                    + ((TableLayout) card.findViewById(R.id.table_items)).getChildCount());
        }
        return cards;
    }

    @Test
    public void openingABillShowsTheCustomersReceiptsAndBackCloses() throws Exception {
        open(3);
        waitForRows(row("Asha", 1, 100, 60.0));
        // Clicking the first row starts BillViewActivity. Robolectric records the intent instead
        // of launching it, so the test reads its extras and builds the receipt activity itself.
        list().getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1L, started.getLongExtra("USER_ID", 0));
        assertEquals(1L, started.getLongExtra("BILL_ID", 0));

        ActivityController<BillViewActivity> controller = Robolectric.buildActivity(BillViewActivity.class, started).setup();
        BillViewActivity receipt = controller.get();
        RecyclerView recycler = (RecyclerView) receipt.binding.recycler;
        // Asha has two bills, so two receipts are expected; the wait also needs at least one card
        // laid out before the first is read.
        waitUntil("two receipts", () -> receipt.adapter.getItemCount() == 2 && recycler.getChildCount() > 0);
        // The opened bill first: its number, items and totals (total, received, due) on the card.
        View card = recycler.getChildAt(0);
        assertEquals("1", ((TextView) card.findViewById(R.id.invoice_number)).getText().toString());
        TableLayout table = card.findViewById(R.id.table_items);
        // Bill 1 has one item, so the table holds 1 + 3 rows. It is only partly paid, so its paid
        // stamp is hidden.
        assertEquals(1 + 3, table.getChildCount());
        assertEquals(View.GONE, card.findViewById(R.id.paid_stamp).getVisibility());
        assertFalse(((TextView) card.findViewById(R.id.terms_text)).getText().toString().isEmpty());
        waitUntil("customer title", () -> "Asha".contentEquals(((Toolbar) receipt.binding.toolbar).getTitle()));

        recycler.smoothScrollToPosition(1);
        // Scrolling to the second card must move the activity's position field to 1.
        waitUntil("second receipt", () -> receipt.position == 1);

        // Clicks every ImageButton in the toolbar; the back control is expected among them, and
        // the activity must then be finishing.
        for (int i = 0; i < ((Toolbar) receipt.binding.toolbar).getChildCount(); i++) {
            View child = ((Toolbar) receipt.binding.toolbar).getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(receipt.isFinishing());
    }

    @Test
    public void aBillWithoutCustomerIsTitledByNumber() throws Exception {
        open(3);
        // USER_ID 0 matches no inserted customer, so only bill 3 is shown and the title falls back
        // to its number.
        Intent intent = new Intent(activity, BillViewActivity.class).putExtra("USER_ID", 0L).putExtra("BILL_ID", 3L);
        BillViewActivity receipt = Robolectric.buildActivity(BillViewActivity.class, intent).setup().get();
        waitUntil("one receipt", () -> receipt.adapter.getItemCount() == 1);
        waitUntil("number title", () -> "Bill No-3".contentEquals(((Toolbar) receipt.binding.toolbar).getTitle()));
    }

    /** Asha's receipts opened on bill 1, both cards laid out. */
    private BillViewActivity ashasReceipts() throws Exception {
        open(3);
        Intent intent = new Intent(activity, BillViewActivity.class).putExtra("USER_ID", 1L).putExtra("BILL_ID", 1L);
        BillViewActivity receipt = Robolectric.buildActivity(BillViewActivity.class, intent).setup().get();
        RecyclerView recycler = (RecyclerView) receipt.binding.recycler;
        waitUntil("receipts", () -> receipt.adapter.getItemCount() == 2 && recycler.getChildCount() > 0);
        return receipt;
    }

    @Test
    public void anItemAddedToAnOpenBillShowsOnItsReceipt() throws Exception {
        // An item inserted for bill 1 through the DAO while the receipt is open must reach the
        // first card, growing its table from 1 + 3 to 2 + 3 rows without reopening it.
        RecyclerView recycler = (RecyclerView) ashasReceipts().binding.recycler;
        DbViewModel vm = vm();
        BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> vm.database.itemDao.insert(new BillItem(0, 1, "Tea", "5", "1", "5")));
        waitUntil("two item rows", () -> ((TableLayout) recycler.getChildAt(0).findViewById(R.id.table_items)).getChildCount() == 2 + 3);
    }

    /**
     * Reads the stored paid flag for one bill with raw SQL instead of going through the view
     * model; moveToFirst expects the bill to exist.
     */
    private int paid(long billId) {
        try (Cursor cursor = vm().database.itemDao.db.getOpenHelper().getReadableDatabase()
                .query("SELECT isBillPaid FROM billModel WHERE billId = " + billId)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void markPaidAndUnpaidFromTheReceiptMenu() throws Exception {
        BillViewActivity receipt = ashasReceipts();
        RecyclerView recycler = (RecyclerView) receipt.binding.recycler;
        Toolbar toolbar = (Toolbar) receipt.binding.toolbar;
        // The same menu item toggles the flag. The first call marks bill 1 paid and shows the
        // stamp; the second marks it unpaid again. performIdentifierAction returns true only when
        // the item is handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_paid, 0));
        waitUntil("bill 1 paid", () -> paid(1) == 1);
        waitUntil("paid stamp", () -> recycler.getChildAt(0).findViewById(R.id.paid_stamp).getVisibility() == View.VISIBLE);
        toolbar.getMenu().performIdentifierAction(R.id.menu_paid, 0);
        waitUntil("bill 1 unpaid", () -> paid(1) == 0);
    }
}

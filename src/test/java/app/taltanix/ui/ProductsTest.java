/*
 * Exercises the products tab of MainActivity under Robolectric against its Room database. Each
 * test drops the database singleton, opens the tab and waits for the first empty list. It then
 * seeds rows with raw SQL and asks Room's invalidation tracker to notice them, so the fragment's
 * live query runs again. Checks compare rows read back by query with rows laid out in the
 * RecyclerView by shown, both flattened to name|price|unit. Dialog tests take the add or edit
 * sheet as the latest dialog and drive its text fields, unit chips and buttons.
 */
package app.taltanix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.idle;
import static testing.MainLooper.waitUntil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.R;
import com.velvoto.taltanix.database.DbDatabase;
import com.velvoto.taltanix.database.DbViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The products tab, driven through MainActivity's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    private MainActivity activity;
    private ProductFragment products;

    /** The database is a process-wide singleton: each test starts on a fresh file. */
    @Before
    public void freshDatabase() {
        // The null check covers the case where no database has been opened yet in this process.
        if (DbDatabase.instance != null) {
            DbDatabase.instance.close();
            DbDatabase.instance = null;
        }
    }

    private void open() throws Exception {
        // setup drives the activity to resumed. The tab click then creates ProductFragment, which
        // is fetched from the activity's fragment map by the tab's id.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_products).performClick();
        products = (ProductFragment) ((Map) activity.fragments).get(R.id.navigation_products);
        View empty = products.requireView().findViewById(R.id.product_indicator);
        // Waiting for the empty view means the first query has answered before any test inserts
        // rows, so the inserts reach the list as updates.
        waitUntil("the first (empty) list", () -> empty.getVisibility() == View.VISIBLE);
    }

    private SupportSQLiteDatabase db() {
        // Reaches the Room database through the view model's DAO and returns its writable SQLite
        // handle for raw statements.
        RoomDatabase room = ((DbViewModel) activity.dbViewModel.getValue()).database.itemDao.db;
        return room.getOpenHelper().getWritableDatabase();
    }

    private void insertProduct(String name, String price, String unit) {
        // A raw insert bypasses Room's own write path, so the invalidation tracker is asked to
        // refresh its table versions. Queries observing productmodel then run again and the list
        // updates.
        db().execSQL("INSERT INTO productmodel (productName, productPrice, productMeasure) VALUES (?, ?, ?)",
                new Object[] {name, price, unit});
        ((DbViewModel) activity.dbViewModel.getValue()).database.itemDao.db.getInvalidationTracker().refreshVersionsAsync();
    }

    /**
     * Flattens each row by joining its columns with |, reading every column as a string. Tea, 250,
     * kg becomes Tea|250|kg, and an empty unit leaves a trailing |.
     */
    private List<String> query(String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db().query(sql)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    private List<String> productRows() {
        return query("SELECT productName, productPrice, productMeasure FROM productmodel ORDER BY productName");
    }

    /**
     * Unit names in alphabetical order; a fresh database already holds 12 of them, as the chip
     * test checks.
     */
    private List<String> units() {
        return query("SELECT name FROM unitModel ORDER BY name");
    }

    private RecyclerView list() {
        return products.requireView().findViewById(R.id.list_recycler);
    }

    /** The rows on screen as name|price|unit. */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.list_name)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.list_price)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.list_unit)).getText());
        }
        return rows;
    }

    /**
     * Sets the text on the TextInputLayout's inner EditText, as typing would; the layout ids, not
     * EditText ids, identify the fields.
     */
    private static void type(Dialog dialog, int layoutId, String text) {
        ((TextInputLayout) dialog.findViewById(layoutId)).getEditText().setText(text);
    }

    /**
     * Returns the chip whose label equals name, or null when none is laid out yet. Returning null
     * lets waitUntil poll for chips that load after the sheet opens.
     */
    private static Chip chip(Dialog sheet, String name) {
        ChipGroup group = sheet.findViewById(R.id.chip_group);
        for (int i = 0; i < group.getChildCount(); i++) {
            Chip chip = (Chip) group.getChildAt(i);
            if (chip.getText().toString().equals(name)) {
                return chip;
            }
        }
        return null;
    }

    private static int chipCount(Dialog sheet) {
        return ((ChipGroup) sheet.findViewById(R.id.chip_group)).getChildCount();
    }

    /**
     * Waits until a row named exactly name is laid out (the name| prefix avoids partial matches),
     * clicks it and returns the newest dialog as its edit sheet. The AssertionError is reached
     * only if that row leaves the screen between the wait and the scan.
     */
    private Dialog openRow(String name) throws Exception {
        waitUntil("row " + name, () -> shown().stream().anyMatch(r -> r.startsWith(name + "|")));
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.list_name)).getText().toString().equals(name)) {
                row.performClick();
                idle();
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void listShowsProductsWithCurrencyAndUnitOrTheEmptyView() throws Exception {
        // The currency symbol is stored before the activity starts so prices render with it: 10
        // shows as $10.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharePref", 0).edit()
                .putString("selected_currency", "$").commit();
        open();
        View empty = products.requireView().findViewById(R.id.product_indicator);

        insertProduct("Sugar", "45", "kg");
        insertProduct("Pen", "10", "");
        // Rows come out sorted by name, Pen before Sugar, although Sugar was inserted first.
        waitUntil("two rows", () -> shown().size() == 2);
        assertEquals(List.of("Pen|$10|", "Sugar|$45|kg"), shown());
        assertEquals(View.GONE, empty.getVisibility());
        RecyclerView list = list();
        // Pen has an empty unit, so its unit view is hidden; Sugar's kg stays visible.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.list_unit).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.list_unit).getVisibility());
    }

    @Test
    public void scrollingShrinksAndExtendsTheFabAndShowsTheShadowOffTheTop() throws Exception {
        open();
        // Forty rows overflow the list; the assertion below checks this and puts the height and
        // row count in its message.
        for (int i = 0; i < 40; i++) {
            insertProduct(String.format("Item %02d", i), String.valueOf(i), "piece");
        }
        waitUntil("40 products listed", () -> list().getAdapter().getItemCount() == 40 && list().getChildCount() > 0);
        assertTrue("height " + list().getHeight() + ", rows " + list().getChildCount(), list().canScrollVertically(1));
        ExtendedFloatingActionButton fab = products.requireView().findViewById(R.id.add_fab);
        View shadow = products.requireView().findViewById(R.id.shadow_view);
        assertTrue(fab.isExtended());

        // Scrolling down shrinks the button and, now that the list is off the top, shows the
        // shadow.
        list().scrollBy(0, 300);
        idle();
        assertFalse(fab.isExtended());
        assertEquals(View.VISIBLE, shadow.getVisibility());

        // A small scroll up extends the button again; the list is still off the top, so the shadow
        // stays.
        list().scrollBy(0, -50);
        idle();
        assertTrue(fab.isExtended());
        assertEquals(View.VISIBLE, shadow.getVisibility());

        list().scrollBy(0, 100);
        idle();
        // An oversized scroll up stops at the top, where the shadow hides and the button stays
        // extended.
        list().scrollBy(0, -100000);
        idle();
        assertTrue(fab.isExtended());
        assertEquals(View.GONE, shadow.getVisibility());
    }

    @Test
    public void searchFiltersByNameOrPriceAndOnlyTheLatestSearchDrivesTheList() throws Exception {
        open();
        insertProduct("Sugar", "45", "kg");
        insertProduct("Salt", "12", "kg");
        insertProduct("Rice", "120", "kg");
        waitUntil("three rows", () -> shown().size() == 3);
        SearchView search = products.requireView().findViewById(R.id.search_view);

        // Price matches as a substring: 12 hits Salt (12) and Rice (120) but not Sugar (45).
        search.setQuery("12", false);
        waitUntil("price matches", () -> shown().size() == 2);
        assertEquals(List.of("Rice|120|kg", "Salt|12|kg"), shown());

        // Name matching ignores case: sug finds Sugar.
        search.setQuery("sug", false);
        waitUntil("name match", () -> shown().size() == 1);
        assertEquals(List.of("Sugar|45|kg"), shown());

        search.setQuery("", false);
        waitUntil("all rows", () -> shown().size() == 3);
        // Deletes just after the search was cleared. Once the table has two rows, the loop idles
        // the main looper for about half a second so any late answers can land. The list must then
        // equal the table row for row, which shows that only the newest query set it.
        openRow("Salt").findViewById(R.id.delete_button).performClick();
        waitUntil("the row gone", () -> productRows().size() == 2);
        // every live query answers the delete before the list is read
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(productRows(), shown());
    }

    @Test
    public void addingAProductNeedsANameAndWritesTheRow() throws Exception {
        open();
        products.requireView().findViewById(R.id.add_fab).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Add Product", ((TextView) sheet.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.delete_button).getVisibility());

        // A name made only of spaces counts as empty: the field shows the error, the sheet stays
        // open and nothing is written.
        type(sheet, R.id.product_name, "   ");
        type(sheet, R.id.product_price, "250");
        sheet.findViewById(R.id.save_button).performClick();
        idle();
        assertEquals("Please enter a product name",
                String.valueOf(((TextInputLayout) sheet.findViewById(R.id.product_name)).getError()));
        assertTrue(sheet.isShowing());
        assertEquals(List.of(), productRows());

        // Unit chips load after the sheet opens, so the test waits before checking kg. The price
        // 250 typed earlier is kept, and the name is stored trimmed, giving Tea|250|kg.
        waitUntil("unit chips", () -> chip(sheet, "kg") != null);
        chip(sheet, "kg").setChecked(true);
        type(sheet, R.id.product_name, " Tea ");
        sheet.findViewById(R.id.save_button).performClick();
        // A valid save dismisses the sheet within the same click; the row is then awaited in the
        // table and on screen.
        assertFalse(sheet.isShowing());
        waitUntil("the new row", () -> productRows().size() == 1);
        assertEquals(List.of("Tea|250|kg"), productRows());
        waitUntil("the row on screen", () -> shown().equals(List.of("Tea|250|kg")));
    }

    @Test
    public void editingAProductUpdatesItsRow() throws Exception {
        open();
        insertProduct("Tea", "250", "kg");
        // The id is read before editing so the test can show that the update kept the same row
        // instead of replacing it.
        String id = query("SELECT productId FROM productmodel").get(0);
        Dialog sheet = openRow("Tea");
        // An existing product opens the sheet in update mode: update title and button text, the
        // delete button visible and the name filled in.
        assertEquals("Update Product", ((TextView) sheet.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Update", ((TextView) sheet.findViewById(R.id.save_button)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.delete_button).getVisibility());
        assertEquals("Tea", ((TextInputLayout) sheet.findViewById(R.id.product_name)).getEditText().getText().toString());

        waitUntil("unit chips", () -> chip(sheet, "kg") != null);
        type(sheet, R.id.product_price, "260");
        sheet.findViewById(R.id.save_button).performClick();
        waitUntil("the updated row", () -> productRows().equals(List.of("Tea|260|kg")));
        assertEquals(List.of(id), query("SELECT productId FROM productmodel"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void deletingAProductFromItsSheetRemovesTheRow() throws Exception {
        open();
        insertProduct("Tea", "250", "kg");
        insertProduct("Salt", "12", "kg");
        Dialog sheet = openRow("Tea");
        // Delete closes the sheet and removes only the opened product; Salt stays in both the
        // table and the list.
        sheet.findViewById(R.id.delete_button).performClick();
        assertFalse(sheet.isShowing());
        waitUntil("the row gone", () -> productRows().equals(List.of("Salt|12|kg")));
        waitUntil("the list updated", () -> shown().equals(List.of("Salt|12|kg")));
    }

    @Test
    public void theSheetShowsTheUnitsAsChipsWithTheProductsUnitChecked() throws Exception {
        open();
        insertProduct("Tea", "250", "kg");
        Dialog sheet = openRow("Tea");
        // A fresh database holds 12 units. The chip for the product's unit, kg, starts checked,
        // and others such as litre do not.
        waitUntil("12 chips", () -> chipCount(sheet) == 12);
        assertEquals(12, units().size());
        assertTrue(chip(sheet, "kg").isChecked());
        assertFalse(chip(sheet, "litre").isChecked());
    }

    @Test
    public void addingAUnitTakesAtMostTenCharactersAndLongPressDeletesACheckedUnit() throws Exception {
        open();
        products.requireView().findViewById(R.id.add_fab).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitUntil("12 chips", () -> chipCount(sheet) == 12);

        sheet.findViewById(R.id.add_unit).performClick();
        idle();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = input.findViewById(R.id.input);
        // The input keeps at most ten characters, so cartonboxes (11) is cut to cartonboxe. The
        // spaces around crate are trimmed before the unit is stored.
        text.setText("cartonboxes");
        assertEquals("cartonboxe", text.getText().toString());
        text.setText(" crate ");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the new unit", () -> units().contains("crate"));
        // The new unit shows up as a 13th chip.
        waitUntil("13 chips", () -> chipCount(sheet) == 13);

        // kg is left unchecked, so its long press deletes nothing. crate is checked first, so its
        // long press removes it from unitModel and the chips drop back to 12.
        chip(sheet, "kg").performLongClick();
        idle();
        Chip crate = chip(sheet, "crate");
        crate.setChecked(true);
        crate.performLongClick();
        waitUntil("the unit deleted", () -> !units().contains("crate"));
        assertTrue(units().contains("kg"));
        waitUntil("12 chips", () -> chipCount(sheet) == 12);
    }
}

/*
 * Starts MainActivity under Robolectric and checks its tab switching, back handling, bottom
 * navigation visibility, business and terms sheets, and recreation. Tabs are read from the
 * activity's fragments map, keyed by bottom-navigation item id, and compared with activeFragment
 * and each fragment's hidden state. Saved values are read back from the sharePref preferences. The
 * default locale is process-wide, so it is captured when each test object is built and put back
 * after the test.
 */
package com.velvoto.taltanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.taltanix.ui.BillFormFragment;
import app.taltanix.ui.BillListFragment;
import app.taltanix.ui.ProductFragment;
import app.taltanix.ui.SettingsFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.velvoto.taltanix.database.DbViewModel;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Captured per test instance, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Raw Map lookup by menu item id; null when the id has no tab.
     */
    private static Fragment tab(MainActivity activity, int itemId) {
        return (Fragment) ((Map) activity.fragments).get(itemId);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static SharedPreferences prefs(MainActivity activity) {
        return activity.getSharedPreferences("sharePref", 0);
    }

    /**
     * Sets the text of the EditText inside the TextInputLayout with that id on the sheet.
     */
    private static void type(Dialog dialog, int layoutId, String text) {
        ((TextInputLayout) dialog.findViewById(layoutId)).getEditText().setText(text);
    }

    @Test
    public void startShowsTheBillFormWithTheOtherTabsHiddenAndStoresTheCountryCode() {
        // The GB locale before start makes the stored country_code the United Kingdom calling
        // code, 44.
        Locale.setDefault(new Locale("en", "GB"));
        MainActivity activity = start();
        Fragment home = tab(activity, R.id.navigation_home);
        assertTrue(home instanceof BillFormFragment);
        assertTrue(tab(activity, R.id.navigation_products) instanceof ProductFragment);
        assertTrue(tab(activity, R.id.navigation_settings) instanceof SettingsFragment);
        assertTrue(tab(activity, R.id.navigation_bills) instanceof BillListFragment);
        assertSame(home, activity.activeFragment);
        // Every tab is added up front, and only the home tab is visible.
        for (Object fragment : ((Map) activity.fragments).values()) {
            assertTrue(((Fragment) fragment).isAdded());
            assertEquals(fragment != home, ((Fragment) fragment).isHidden());
        }
        assertEquals("44", prefs(activity).getString("country_code", null));
    }

    @Test
    public void tappingATabShowsItAndTheBillsTabStoresTheRowLimit() {
        MainActivity activity = start();
        click(activity, R.id.navigation_products);
        Fragment products = tab(activity, R.id.navigation_products);
        assertSame(products, activity.activeFragment);
        assertFalse(products.isHidden());
        assertTrue(tab(activity, R.id.navigation_home).isHidden());
        // my_rows is absent until the bills tab has been shown.
        assertFalse(prefs(activity).contains("my_rows"));

        click(activity, R.id.navigation_bills);
        assertSame(tab(activity, R.id.navigation_bills), activity.activeFragment);
        assertTrue(products.isHidden());
        assertEquals(50, prefs(activity).getInt("my_rows", 0));
    }

    @Test
    public void backOnAnotherTabGoesHomeAndOnHomeFinishes() {
        MainActivity activity = start();
        click(activity, R.id.navigation_settings);
        // Back on a non-home tab returns home without finishing; a second back on home finishes
        // the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertSame(tab(activity, R.id.navigation_home), activity.activeFragment);
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigateHomeShowsTheBillForm() {
        MainActivity activity = start();
        click(activity, R.id.navigation_bills);
        activity.navigateHome();
        idle();
        assertSame(tab(activity, R.id.navigation_home), activity.activeFragment);
        assertFalse(tab(activity, R.id.navigation_home).isHidden());
    }

    @Test
    public void anOpenKeyboardHidesTheBottomNavigation() {
        MainActivity activity = start();
        View nav = activity.findViewById(R.id.nav_view);
        DbViewModel model = (DbViewModel) activity.dbViewModel.getValue();
        model.keyboardVisible.j(true);
        // A visible keyboard removes the bar from the layout entirely (GONE), and it is VISIBLE
        // again once the keyboard is gone.
        assertEquals(View.GONE, nav.getVisibility());
        model.keyboardVisible.j(false);
        assertEquals(View.VISIBLE, nav.getVisibility());
    }

    @Test
    public void businessSheetSavesTheTrimmedDetails() {
        MainActivity activity = start();
        activity.showAboutDialog();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Leading and trailing spaces are trimmed on save, while inner spaces stay, as in the
        // phone number.
        type(sheet, R.id.business_name, " Velvo Store ");
        type(sheet, R.id.phone, "98765 43210");
        type(sheet, R.id.address, "1 Main Road");
        type(sheet, R.id.email, "shop@example.com ");
        sheet.findViewById(R.id.save_button).performClick();
        idle();
        assertFalse(sheet.isShowing());
        SharedPreferences prefs = prefs(activity);
        assertEquals("Velvo Store", prefs.getString("business_name", null));
        assertEquals("98765 43210", prefs.getString("phone_number", null));
        assertEquals("1 Main Road", prefs.getString("address", null));
        assertEquals("shop@example.com", prefs.getString("email_id", null));
    }

    @Test
    public void termsSheetShowsTheDefaultsAndSavesThreeLines() {
        MainActivity activity = start();
        activity.showTermsDialog();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText first = ((TextInputLayout) sheet.findViewById(R.id.tm1)).getEditText();
        assertEquals("Goods once sold will not be taken back.", first.getText().toString());
        // Only the third line is typed; the first two keep their default text and are saved as
        // shown, tm2 exactly as it stands.
        type(sheet, R.id.tm3, "No warranty on glass.");
        sheet.findViewById(R.id.save_button).performClick();
        idle();
        assertFalse(sheet.isShowing());
        SharedPreferences prefs = prefs(activity);
        assertEquals("Goods once sold will not be taken back.", prefs.getString("tm1", null));
        assertEquals("Our responsibility ceases when goods leave oue shop.", prefs.getString("tm2", null));
        assertEquals("No warranty on glass.", prefs.getString("tm3", null));
    }

    @Test
    public void updateCheckWithNoUpdateLeavesTheScreenAlone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing and resuming runs the resume path again; the activity must start nothing, show
        // no toast and not finish.
        controller.pause().resume();
        idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void recreationKeepsOneSetOfTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        idle();
        MainActivity activity = controller.get();
        // The fragment manager holds exactly the tabs in the map, so the test fails if recreation
        // added a second set next to the restored one.
        assertEquals(new HashSet<>(((Map) activity.fragments).values()),
                new HashSet<>(activity.getSupportFragmentManager().getFragments()));
        assertSame(tab(activity, R.id.navigation_home), activity.activeFragment);
        assertFalse(activity.activeFragment.isHidden());
    }
}

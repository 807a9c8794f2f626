/*
 * Drives MainActivity under Robolectric and follows each ad through the view model, the dialogs
 * shown, the toasts and the "sharePref" preferences. Every test builds its own activity. tap and
 * idle run the main looper's queued work, so a dialog's dismissal and whatever it starts have run
 * before the next assertion; waitUntil polls for work that ends later. A non-null pendingJob on
 * the view model is what these tests treat as a loaded interstitial, and it is null again once
 * that ad has been shown.
 */
package app.bill.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitUntil;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.taltanix.ui.BillFormFragment;
import app.taltanix.ui.SettingsFragment;

import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.R;
import com.velvoto.taltanix.database.DbViewModel;

import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ads through the app's screens: start-up, the interstitial before the reset action, rewarded free rows. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Runs everything queued on the main looper up to now, without moving its clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the blank ad closes it. */
    private static void tap(Dialog ad) {
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Idled so the dismissal, and whatever it posts, has run before the caller checks
        // isShowing.
        idle();
    }

    /**
     * The message is read from the description TextView inside the latest toast's own layout,
     * which is where the rewarded-ad assertions expect the styled toasts' text.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.color_toast_description)).getText().toString();
    }

    private static DbViewModel viewModel(MainActivity activity) {
        return (DbViewModel) activity.dbViewModel.getValue();
    }

    @Test
    public void startUpLoadsTheInterstitial() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DbViewModel vm = viewModel(activity);
        waitUntil("ad loaded", () -> vm.pendingJob != null);
        // Besides pendingJob, selectedBill is expected to hold Boolean.TRUE once start-up is done.
        assertEquals(Boolean.TRUE, vm.selectedBill.getValue());
    }

    @Test
    public void resetShowsTheInterstitialThenRunsItsFollowUpAndWithoutAdRunsItAtOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DbViewModel vm = viewModel(activity);
        waitUntil("ad loaded", () -> vm.pendingJob != null);
        BillFormFragment form = (BillFormFragment) ((Map) activity.fragments).get(R.id.navigation_home);

        form.binding.emailInput.setText("Ravi");
        form.binding.resetButton.performClick();
        idle();
        // The reset click shows the ad and empties pendingJob, but the form still holds "Ravi":
        // the reset itself waits until the ad is closed.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(vm.pendingJob);
        assertEquals("Ravi", form.binding.emailInput.getText().toString());
        tap(ad);
        assertFalse(ad.isShowing());
        // Only after the tap does the form empty, and its caption then reads "1".
        waitUntil("form reset", () -> form.binding.emailInput.getText().length() == 0);
        assertEquals("1", form.binding.captionText.getText().toString());

        form.binding.emailInput.setText("Asha");
        // pendingJob is now null, so no ad is shown: the form still resets, and the latest dialog
        // stays the first ad.
        form.binding.resetButton.performClick();
        waitUntil("form reset", () -> form.binding.emailInput.getText().length() == 0);
        assertSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rewardedAdGrantsTwentyRowsFiveTimesADayAndRefusesTheSixth() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_settings).performClick();
        idle();
        SettingsFragment settings = (SettingsFragment) ((Map) activity.fragments).get(R.id.navigation_settings);
        SharedPreferences prefs = activity.getSharedPreferences("sharePref", 0);

        Dialog ad = null;
        // Each of the five rounds must show the loading dialog only until the looper is idled,
        // then a new ad dialog, and must credit 20 rows on a start of 50: round 1 expects 70 and
        // round 5 expects 150, with reword_ad_count equal to the round and the settings count text
        // matching my_rows.
        for (int n = 1; n <= 5; n++) {
            settings.binding.actionButton.performClick();
            assertTrue(settings.loadingDialog.isShowing());
            idle();
            assertFalse(settings.loadingDialog.isShowing());
            assertNotSame(ad, ShadowDialog.getLatestDialog());
            ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
            assertEquals("20 Rows earned!", toastText());
            assertEquals(50 + 20 * n, prefs.getInt("my_rows", 0));
            assertEquals(n, prefs.getInt("reword_ad_count", 0));
            assertEquals(String.valueOf(50 + 20 * n), settings.binding.pendingCountText.getText().toString());
            tap(ad);
            assertFalse(ad.isShowing());
        }

        // A sixth request is refused: the limit toast appears, no new ad is shown, my_rows stays
        // at 50 + 20 x 5 = 150, and today_date holds today's day of the year.
        settings.binding.actionButton.performClick();
        idle();
        assertEquals("Today`s limit reached, try tomorrow", toastText());
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertEquals(150, prefs.getInt("my_rows", 0));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), prefs.getInt("today_date", 0));
    }
}

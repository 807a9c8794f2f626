/*
 * Drives the signature screen and the signature sheet through Robolectric, calling idle() after
 * each action so that work posted to the main looper has run before anything is asserted. The
 * screen tests touch the pad, tap toolbar items and read ink from either the pad's bitmap or the
 * saved PNG, through hasInk. The sheet tests first write small PNGs into the app's external files
 * folder and then open the sheet so that it lists them. They read the chosen path back from the
 * "sharePref" preferences. The main and sheet fields are set anew in each test, so startMain must
 * run before png and openSheet, and openSheet must run before list, row or indexOf.
 */
package com.velvoto.taltanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.taltanix.ui.SignatureListFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.velvoto.taltanix.activity.SignatureActivity;
import com.velvoto.taltanix.helper.SignatureView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The signature screen (draw, save, clear, back) and the signature sheet (list, select, delete). The pad tests use
 * native graphics to read real pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    /**
     * Runs the tasks already queued on the main looper, so that work posted by setup, menu
     * actions, clicks or dialogs has taken effect before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SignatureActivity signatureScreen() {
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        idle();
        View pad = activity.signatureView;
        // If the pad has no size yet, it is measured and laid out at exactly 800 by 400, so the
        // stroke points (x 50 to 300, y 50 to 120) fall inside it.
        if (pad.getWidth() == 0) {
            pad.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            pad.layout(0, 0, 800, 400);
        }
        return activity;
    }

    private static void stroke(SignatureView pad) {
        // One gesture: a down at (50,50), moves at (150,120) and (250,60) 10 ms apart, and an up
        // at (300,100), all sharing the down time t.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 300, 100, 0));
    }

    private static boolean hasInk(Bitmap bitmap) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The top byte of an ARGB pixel is its alpha, so any pixel with nonzero alpha
                // counts as ink; 0xFF000000 returns true, while a fully transparent or zero-sized
                // bitmap returns false.
                if ((bitmap.getPixel(x, y) >>> 24) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a toolbar menu item the way the action menu view does. */
    private static void menu(SignatureActivity activity, int id) {
        MaterialToolbar toolbar = activity.binding.toolbar;
        // Fails here if the item is missing, because performIdentifierAction would only return
        // false and the test would go on.
        assertNotNull(toolbar.getMenu().findItem(id));
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static File[] pngs(File dir) {
        return dir.listFiles((d, name) -> name.endsWith(".png"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawnStrokesAreSavedAsAPngWithInkAndTheScreenCloses() throws IOException {
        SignatureActivity activity = signatureScreen();
        File dir = activity.getExternalFilesDir(null);
        // The folder must hold no PNG beforehand, so that finding exactly one afterwards shows
        // that the save wrote it.
        assertEquals(0, pngs(dir).length);
        stroke(activity.signatureView);
        menu(activity, R.id.menu_save);
        File[] saved = pngs(dir);
        assertEquals(1, saved.length);
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved[0])) {
            png = BitmapFactory.decodeStream(in);
        }
        assertNotNull(png);
        assertTrue(hasInk(png));
        // Saving also finishes the activity, unlike clear below.
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clearEmptiesThePad() {
        SignatureActivity activity = signatureScreen();
        stroke(activity.signatureView);
        // Ink is checked before clearing; otherwise the false result after clear would prove
        // nothing.
        assertTrue(hasInk(activity.signatureView.getBitmap()));
        menu(activity, R.id.menu_clear);
        assertFalse(hasInk(activity.signatureView.getBitmap()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backArrowLeavesTheScreen() {
        SignatureActivity activity = signatureScreen();
        MaterialToolbar toolbar = activity.binding.toolbar;
        // Clicks every ImageButton child of the toolbar, which includes the navigation arrow, and
        // expects the activity to finish.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    // The signature sheet, opened on the main screen as the bill form and settings open it.

    private MainActivity main;
    private SignatureListFragment sheet;

    /**
     * Writes an opaque black 20 by 10 PNG into the folder the sheet reads. main must already be
     * set by startMain.
     */
    private File png(String name) throws IOException {
        File file = new File(main.getExternalFilesDir(null), name);
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF000000);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void openSheet() {
        sheet = new SignatureListFragment();
        // This tag is what the done test looks up to show that the sheet was dismissed.
        sheet.show(main.getSupportFragmentManager(), "SIGNATURE_FRAGMENT");
        idle();
    }

    private RecyclerView list() {
        return sheet.binding.listView;
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = list();
        // The list is laid out 1000 px wide and at most 2000 px tall; without a layout pass,
        // findViewHolderForAdapterPosition has no holders and returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder;
    }

    private String selected() {
        // Mode 0 is MODE_PRIVATE; null means that no signature has been chosen.
        return main.getSharedPreferences("sharePref", 0).getString("selected_signature_path", null);
    }

    @Test
    public void theSheetListsTheSavedPngsWithTheirPictures() throws IOException {
        startMain();
        png("a.png");
        png("b.png");
        // A non-PNG file in the same folder must not be listed, so the count is 2 and not 3.
        new File(main.getExternalFilesDir(null), "notes.txt").createNewFile();
        openSheet();
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list().getVisibility());
        assertEquals(View.GONE, sheet.binding.emptyView.getVisibility());
        ImageView picture = row(0).itemView.findViewById(R.id.signature_preview);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
        // With two files, none is chosen automatically, unlike the single-file case below.
        assertNull(selected());
    }

    @Test
    public void withNoSignatureTheSheetShowsTheEmptyView() {
        startMain();
        openSheet();
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, sheet.binding.emptyView.getVisibility());
        assertEquals(View.GONE, list().getVisibility());
        // The done button is hidden as well when there is nothing to pick.
        assertEquals(View.GONE, sheet.binding.doneButton.getVisibility());
    }

    @Test
    public void aSingleSignatureIsSelectedByItself() throws IOException {
        startMain();
        File only = png("only.png");
        openSheet();
        // A lone file is stored as the selection as soon as the sheet opens, without any tap.
        assertEquals(only.getAbsolutePath(), selected());
        assertTrue(((CheckBox) row(0).itemView.findViewById(R.id.check_box)).isChecked());
    }

    @Test
    public void tickingASignatureStoresItUnticksTheOthersAndDoneClosesTheSheet() throws IOException {
        startMain();
        png("a.png");
        png("b.png");
        // Stores a.png as chosen before the sheet opens, so its box must start ticked.
        main.getSharedPreferences("sharePref", 0).edit()
                .putString("selected_signature_path", new File(main.getExternalFilesDir(null), "a.png").getAbsolutePath()).apply();
        openSheet();
        // Rows are found by name, not by a fixed position; with two rows, the other one is 1 -
        // first (0 gives 1, 1 gives 0).
        int first = indexOf("a.png");
        int other = 1 - first;
        assertTrue(((CheckBox) row(first).itemView.findViewById(R.id.check_box)).isChecked());

        // Ticking b must replace the stored path and untick a, leaving one box checked.
        row(other).itemView.findViewById(R.id.check_box).performClick();
        idle();
        assertEquals(new File(main.getExternalFilesDir(null), "b.png").getAbsolutePath(), selected());
        assertTrue(((CheckBox) row(other).itemView.findViewById(R.id.check_box)).isChecked());
        assertFalse(((CheckBox) row(first).itemView.findViewById(R.id.check_box)).isChecked());

        sheet.binding.doneButton.performClick();
        idle();
        // After done, the dialog fragment is gone from the manager and the path stored by the tick
        // remains.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("SIGNATURE_FRAGMENT"));
        SharedPreferences prefs = main.getSharedPreferences("sharePref", 0);
        assertTrue(prefs.getString("selected_signature_path", "").endsWith("b.png"));
    }

    @Test
    public void deleteAsksAndRemovesTheFileOnYes() throws IOException {
        startMain();
        File a = png("a.png");
        File b = png("b.png");
        openSheet();
        int position = indexOf("a.png");
        row(position).itemView.findViewById(R.id.delete_button).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The prompt text is compared exactly, so any change to the wording breaks this check.
        assertEquals("Are you sure delete this Signature?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button deletes only a.png, the list shrinks from 2 rows to 1, and the
        // dialog closes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, list().getAdapter().getItemCount());
        assertFalse(dialog.isShowing());
    }

    /** Where a file stands in the sheet's list (the folder's order is the list's order). */
    private int indexOf(String name) {
        java.util.List<File> files = sheet.adapter.files;
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getName().equals(name)) {
                return i;
            }
        }
        // Throws instead of returning -1, so a missing name fails here rather than later inside
        // row().
        throw new AssertionError(name + " not listed");
    }
}

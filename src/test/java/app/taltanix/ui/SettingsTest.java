/*
 * Drives the settings tab of MainActivity under Robolectric and checks what each row stores, shows
 * or starts. Each test builds a fresh activity through open(), clicks a row, then answers the
 * dialog, popup menu or started activity it produced, and reads preferences, toasts, intents or
 * files back. The Drive tests start a LocalDriveServer in a new temporary folder and sign in
 * first, so uploads land in that folder as content files with .json metadata beside them, which
 * driveFiles reads. The database instance and the security manager are static across tests, so
 * tests close the instance around any change to the database file, and tearDown clears the
 * security manager and the night mode.
 */
package app.taltanix.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.view.View;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestDriver;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;
import app.print.BackupHelper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.gson.Gson;
import com.velvoto.taltanix.database.DbDatabase;
import com.velvoto.taltanix.helper.BackupWorker;
import drive.LocalDriveServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.print.BillUtils;

import com.velvoto.taltanix.App;
import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The settings tab: each row of the screen, opened in MainActivity as the app joins it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Set by open(); every helper that reads views, preferences or started intents goes through
     * this activity, so open() must run before any of them.
     */
    private MainActivity activity;
    /**
     * The tab's fragment, taken from the activity's fragments map once the settings item has been
     * clicked; tests reach its binding views and its database through it.
     */
    private SettingsFragment settings;

    /**
     * Temporary folder the local Drive server keeps uploads in; a file's content sits under its
     * id, and the .json files beside it hold the metadata.
     */
    private File driveFolder;
    /**
     * Set only by the Drive tests; tearDown closes it when present so no server outlives its test.
     */
    private LocalDriveServer drive;

    /**
     * Undoes process-wide state a test can leave behind, even when an assertion failed midway: the
     * server, the exit-blocking security manager and the default night mode that the theme test
     * changes.
     */
    @After
    public void tearDown() {
        if (drive != null) {
            drive.close();
        }
        System.setSecurityManager(null);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Builds and fully starts MainActivity, clicks the settings item and drains the looper so the
     * fragment transaction has run before the fragment is read from the map.
     */
    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_settings).performClick();
        idle();
        settings = (SettingsFragment) ((Map) activity.fragments).get(R.id.navigation_settings);
    }

    /**
     * The paused main looper runs posted work only when asked; the click helpers call this so
     * listeners, dialogs and fragment changes have finished before anything is asserted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The preferences file, in private mode 0, that every stored setting in these tests is read
     * from.
     */
    private SharedPreferences prefs() {
        return activity.getSharedPreferences("sharePref", 0);
    }

    private void click(android.view.View view) {
        view.performClick();
        idle();
    }

    /**
     * Clicks the item at position in the latest AlertDialog's list; the adapter builds a real item
     * view for performItemClick, and position also serves as the row id.
     */
    private static void pick(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /**
     * Takes the next activity the activity started, or null if there is none; each call consumes
     * one intent.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** restartApp ends the process after the restart intent: the exit is stopped here so the test can read the intent. */
    private static void blockExit() {
        // checkPermission is left empty so all other permission checks pass; only checkExit
        // throws, which turns System.exit into a SecurityException carrying the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    /**
     * A restart is an intent for MainActivity with FLAG_ACTIVITY_CLEAR_TASK set; reading it
     * consumes that started intent.
     */
    private void assertRestarted() {
        Intent restart = started();
        assertNotNull(restart);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * The toasts use a custom view, and the title is its color_toast_text view; callers must make
     * sure a toast was shown, since getLatestToast is null otherwise.
     */
    private static String toastTitle() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.color_toast_text)).getText().toString();
    }

    /** The database instance is static: closes an earlier test's one, so this test's app opens (or misses) its own file. */
    private static void closeStaticDatabase() {
        if (DbDatabase.instance != null) {
            DbDatabase.instance.close();
            DbDatabase.instance = null;
        }
    }

    /** The settings tab, signed in, on this test's own database file, with the Drive replacement running in a fresh folder. */
    private void openSignedInOnDrive() throws IOException {
        // A new folder per test keeps earlier tests' uploads out of the driveFiles counts.
        driveFolder = Files.createTempDirectory("drive").toFile();
        // pointClients is chained on start so that Drive clients in this process, the app's and
        // the test's own, talk to this server.
        drive = LocalDriveServer.start(driveFolder).pointClients();
        // Must come before open(), or the activity would keep using an instance another test
        // opened on its own file.
        closeStaticDatabase();
        open();
        // Asking for the writable database makes sure the database file exists before any backup
        // reads it.
        settings.database.getOpenHelper().getWritableDatabase();
        signIn();
    }

    /** Metadata of the files the Drive replacement holds, oldest first; a file the server deletes or is still writing is left out. */
    private List<Map<String, Object>> driveFiles() throws IOException {
        List<Map<String, Object>> files = new ArrayList<>();
        // Only the .json files are metadata; the content files beside them are named by id and
        // skipped here.
        for (File meta : driveFolder.listFiles((dir, name) -> name.endsWith(".json"))) {
            try {
                // Gson returns null for an empty file, as a file still being written can be, so
                // that entry is dropped.
                Map<String, Object> file = new Gson().fromJson(new String(Files.readAllBytes(meta.toPath()), StandardCharsets.UTF_8), Map.class);
                if (file != null) files.add(file);
            } catch (NoSuchFileException deleted) {
            }
        }
        // Oldest first by createdTime; clearOldBackupsKeepsOnlyTheNewest relies on this order when
        // it takes index 1 as the newer of two uploads.
        files.sort(Comparator.comparing(meta -> (String) meta.get("createdTime")));
        return files;
    }

    /**
     * The upload's bytes are stored under its id in the same folder as the metadata.
     */
    private byte[] driveBytes(Map<String, Object> meta) throws IOException {
        return Files.readAllBytes(new File(driveFolder, (String) meta.get("id")).toPath());
    }

    private void saveProduct(String name) {
        // Inserts one product row with a bound argument straight into the app's open database,
        // without going through the screen.
        settings.database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO productmodel(productName) VALUES (?)", new Object[]{name});
    }

    /** The product names a database file holds, opened with SQLite as it stands. */
    private static List<String> products(File database) {
        List<String> names = new ArrayList<>();
        // Opened read-only and closed by try-with-resources so the checked file is left unchanged;
        // this throws if the file is not a database with a productmodel table.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT productName FROM productmodel", null)) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        return names;
    }

    /** Signs in from the settings row: the sign-in stand-in's screen answers the app's request. */
    private void signIn() {
        click(settings.binding.signInText);
        // The click starts the sign-in screen for a result; Robolectric records the request
        // instead of launching it.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Running SignInHubActivity on the request's intent makes it set a result code and a
        // result intent.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        // Handing that result back to the activity completes the sign-in through its result
        // callback.
        shadowOf(activity).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // Drops the recorded sign-in launch so a later started() or assertRestarted() does not
        // pick it up.
        shadowOf(activity).clearNextStartedActivities();
        idle();
    }

    /**
     * The latest dialog is the bottom sheet the last row click opened; optionId picks one of its
     * options.
     */
    private void clickOnSheet(int optionId) {
        click(ShadowDialog.getLatestDialog().findViewById(optionId));
    }

    @Test
    public void currencySymbolIsStoredAndShown() {
        open();
        click(settings.binding.currencyLayout);
        // Item 1 of the currency list is the US dollar: the symbol alone is stored, while the row
        // shows symbol and name.
        pick(1);
        assertEquals("$", prefs().getString("selected_currency", null));
        assertEquals("$ US Dollar", settings.binding.currencyText.getText().toString());
    }

    @Test
    public void currencyFormatIsStoredAndTheSampleFollows() {
        open();
        // a symbol that is also a pattern character prints as it is
        prefs().edit().putString("selected_currency", "%").commit();
        // Pattern 2 prints the amount with no grouping and two decimals right after the symbol, so
        // 1000000.0 becomes %1000000.00; the label must also equal BillUtils.formatAmount on the
        // stored preferences.
        click(settings.binding.numberFormatLayout);
        pick(2);
        assertEquals(2, prefs().getInt("currency_pattern", -1));
        assertEquals(BillUtils.formatAmount(settings.getSharePref(), 1000000.0), settings.binding.numberFormatText.getText().toString());
        assertEquals("%1000000.00", settings.binding.numberFormatText.getText().toString());
    }

    @Test
    public void dateFormatIsStoredAndShownAsToday() {
        open();
        click(settings.binding.dateFormatLayout);
        // Item 1 stores dd/MM/yyyy, and the row shows today's date in that pattern, so the
        // expected text is built the same way while the test runs.
        pick(1);
        assertEquals("dd/MM/yyyy", prefs().getString("date_pattern", null));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()),
                settings.binding.dateFormatText.getText().toString());
    }

    @Test
    public void themeMenuTicksTheStoredThemeThenStoresAppliesAndShowsThePick() {
        // Theme 0 is stored before the activity starts, so the menu opens with the light item
        // ticked and the system item not.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharePref", 0).edit().putInt("app_theme", 0).commit();
        open();
        // Earlier tests' activities are never destroyed, so AppCompat's static list of active delegates still
        // holds them: a night-mode change would recreate each of them in this test's looper.
        ((Set<WeakReference<AppCompatDelegate>>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates"))
                .removeIf(delegate -> delegate.get() != activity.getDelegate());
        click(settings.binding.themeLayout);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().findItem(R.id.menu_light).isChecked());
        assertFalse(popup.getMenu().findItem(R.id.menu_system).isChecked());
        // The dark item is fed to the popup's listener directly; the pick stores 1, sets
        // MODE_NIGHT_YES as the default and relabels the row.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_dark));
        idle();
        assertEquals(1, prefs().getInt("app_theme", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("Dark", settings.binding.themeText.getText().toString());
    }

    @Test
    public void storedLanguageIsTheAppLocaleAndWithNoMatchingEntryShowsTheFirstAndAPickIsStoredThenRestarts() {
        // fr is stored before start; the activity applies it as the app locale, but no language
        // entry matches fr, so the row falls back to the first entry, English.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharePref", 0).edit().putString("language", "fr").commit();
        open();
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals("English", settings.binding.languageText.getText().toString());
        click(settings.binding.changeLanguageText);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The pick stores the language, relabels the row and restarts, then exits; with exit
        // blocked the listener ends in SecurityException.
        blockExit();
        assertThrows(SecurityException.class, () -> shadowOf(popup).getOnMenuItemClickListener()
                .onMenuItemClick(popup.getMenu().getItem(1)));
        // Cleared at once so the asserts below run without the exit check in place.
        System.setSecurityManager(null);
        assertEquals("hi", prefs().getString("language", null));
        assertEquals("Hindi", settings.binding.languageText.getText().toString());
        assertRestarted();
    }

    @Test
    public void rateAppOpensTheStorePage() {
        open();
        click(settings.binding.rateLayout);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // A market: URI with the app's package id opens its store page.
        assertEquals("market://details?id=com.velvoto.taltanix", intent.getDataString());
    }

    @Test
    public void shareAppSendsTheStoreLinkThroughAChooser() {
        open();
        click(settings.binding.shareLayout);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as EXTRA_INTENT, and its text carries the
        // store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.velvoto.taltanix"));
    }

    @Test
    public void contactOpensWhatsApp() {
        open();
        click(settings.binding.contactLayout);
        assertTrue(started().getDataString().startsWith("https://wa.me/"));
    }

    @Test
    public void privacyPolicyOpensThePolicyPage() {
        open();
        click(settings.binding.privacyLayout);
        assertEquals("https://policy.example/privacy-policy.html", started().getDataString());
    }

    @Test
    public void termsAndBusinessRowsOpenTheirSheets() {
        open();
        // Each row opens its own sheet; tm1 and business_name tell the terms sheet from the
        // business sheet.
        click(settings.binding.termsLayout);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertNotNull(terms.findViewById(R.id.tm1));
        click(settings.binding.businessLayout);
        Dialog business = ShadowDialog.getLatestDialog();
        assertTrue(business.isShowing());
        assertNotNull(business.findViewById(R.id.business_name));
    }

    @Test
    public void signatureRowOpensTheSignaturePicker() {
        open();
        // The picker is added to the activity's fragment manager under the SIGNATURE_FRAGMENT tag.
        click(settings.binding.signatureLayout);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SIGNATURE_FRAGMENT"));
    }

    @Test
    public void localBackupThatCannotWriteReportsFailure() throws Exception {
        open();
        // Creating the database first means the failure can only come from the backup target.
        settings.database.getOpenHelper().getWritableDatabase();
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        documents.mkdirs();
        // A plain file named Backups sits where the backup folder would go, so the copy cannot be
        // written there.
        assertTrue(new File(documents, "Backups").createNewFile());
        click(settings.binding.backupNowText);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.second_option));
        // Advances the paused clock two seconds so delayed backup work gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Backup Failed!", toastTitle());
        // On failure the sheet stays open; the successful local backup closes it.
        assertTrue(sheet.isShowing());
    }

    @Test
    public void restoreOfALocalBackupFromAPickedFileBringsItsRowsBackAndRestarts() throws Exception {
        // Runs the local backup test first, so this activity already has one backup holding Soap
        // in Documents/Backups.
        localBackupCopiesTheDatabaseWithItsRowsToDocumentsBackups();
        File picked = new File(activity.getFilesDir(), "picked.db");
        // The backup is copied into the app's files so the FileProvider authority can hand it out
        // as a picked document.
        Files.copy(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Backups").listFiles()[0].toPath(), picked.toPath());
        byte[] bytes = Files.readAllBytes(picked.toPath());
        // With productmodel emptied, Soap can only come back from the restored file.
        settings.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM productmodel");

        click(settings.binding.restoreFileLayout);
        clickOnSheet(R.id.second_option);
        // The restore sheet's second option starts an ACTION_OPEN_DOCUMENT picker for a result.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        blockExit();
        // Answers the picker with a content URI for the copy; the restore then runs and ends in
        // the exit.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(activity, "com.velvoto.taltanix.provider", picked)));
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        } catch (SecurityException exit) {
            // the process exit that follows the restart intent
        }
        System.setSecurityManager(null);

        // The live database file must equal the picked backup byte for byte and hold Soap again.
        assertArrayEquals(bytes, Files.readAllBytes(activity.getDatabasePath("taltaNix.db").toPath()));
        assertEquals(List.of("Soap"), products(activity.getDatabasePath("taltaNix.db")));
        assertRestarted();
        // The restore replaced the file under the static instance, so it is closed here for later
        // tests.
        closeStaticDatabase();
    }

    @Test
    public void autoBackupSwitchStoresTheChoiceAsksForNotificationsAndTheAppSchedulesTheDailyBackup() throws Exception {
        open();
        // The first click turns the switch on, stores true and asks for POST_NOTIFICATIONS.
        click(settings.binding.autoBackupLayout);
        assertTrue(settings.binding.autoBackupSwitch.isChecked());
        assertTrue(prefs().getBoolean("auto_backup", false));
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // The test WorkManager must be in place before App.onCreate runs again, so the work it
        // schedules can be looked up by its unique name.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(activity);
        ((App) activity.getApplication()).onCreate();
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("DailyDatabaseBackup").get();
        // With auto_backup stored as true, onCreate enqueues one unique DailyDatabaseBackup work,
        // tagged with the BackupWorker class name.
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains("com.velvoto.taltanix.helper.BackupWorker"));

        // A second click turns the switch off, stores false and cancels the unique work.
        click(settings.binding.autoBackupLayout);
        assertFalse(prefs().getBoolean("auto_backup", true));
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("DailyDatabaseBackup").get().get(0).getState());
    }

    @Test
    public void freeRowsAndTotalRowsAreShown() {
        open();
        // Opening the bills tab stores a row limit of 50; the settings rows show that number as
        // the free count and as the total.
        activity.findViewById(R.id.navigation_bills).performClick();
        idle();
        assertEquals("50", settings.binding.pendingCountText.getText().toString());
        assertEquals("Total Rows: 50", settings.binding.totalDataNumber.getText().toString());
    }
    @Test
    public void localBackupCopiesTheDatabaseWithItsRowsToDocumentsBackups() throws Exception {
        // Closed first so this activity opens its own instance on the database file.
        closeStaticDatabase();
        open();
        saveProduct("Soap");
        File db = activity.getDatabasePath("taltaNix.db");
        click(settings.binding.backupNowText);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.second_option));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        File[] backups = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Backups").listFiles();
        assertEquals(1, backups.length);
        // Name is taltaNix_, eight digits, an underscore, six digits and .db.
        assertTrue(backups[0].getName().matches("taltaNix_\\d{8}_\\d{6}\\.db"));
        // Byte equality with the live file, and Soap read back from the copy, show the backup
        // holds the saved row.
        assertArrayEquals(Files.readAllBytes(db.toPath()), Files.readAllBytes(backups[0].toPath()));
        assertEquals(List.of("Soap"), products(backups[0]));
        // On success the sheet closes and the success toast is shown.
        assertFalse(sheet.isShowing());
        assertEquals("Backup Successfully", toastTitle());
    }

    @Test
    public void signInShowsTheAccountOnTheSheetsAndSignOutForgetsItSoDriveBackupAsksToSignIn() throws Exception {
        // The server is started so any Drive call has a target, but this test keeps the existing
        // database and signs in only partway through.
        driveFolder = Files.createTempDirectory("drive").toFile();
        drive = LocalDriveServer.start(driveFolder).pointClients();
        open();
        click(settings.binding.backupNowText);
        // While signed out, the backup sheet hides the account button.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.account_button).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        signIn();
        assertEquals("Sign-in Successful", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.color_toast_description)).getText().toString());
        click(settings.binding.backupNowText);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Once signed in, the sheet shows the account's email, LOCAL_EMAIL.
        assertEquals(GoogleSignInAccount.LOCAL_EMAIL, ((TextView) sheet.findViewById(R.id.account_text)).getText().toString());

        // The account button signs out: no last signed-in account remains and the sheet closes.
        clickOnSheet(R.id.account_button);
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertFalse(sheet.isShowing());

        click(settings.binding.driveBackupText);
        // Signed out, Drive backup starts the sign-in screen instead; two seconds later nothing
        // has reached the server.
        assertEquals(SignInHubActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(driveFiles().isEmpty());
    }

    @Test
    public void driveBackupFromTheSheetUploadsTheDatabaseWithItsRows() throws Exception {
        openSignedInOnDrive();
        saveProduct("Soap");
        click(settings.binding.backupNowText);
        clickOnSheet(R.id.first_option);
        // The upload finishes asynchronously, so the test waits for the success toast, checking
        // that a toast exists before reading its title.
        waitUntil("backup toast", () -> ShadowToast.getLatestToast() != null && "Backup Successfully".equals(toastTitle()));

        List<Map<String, Object>> files = driveFiles();
        assertEquals(1, files.size());
        assertTrue(((String) files.get(0).get("name")).matches("taltaNix_\\d{8}_\\d{6}\\.db"));
        assertArrayEquals(Files.readAllBytes(activity.getDatabasePath("taltaNix.db").toPath()), driveBytes(files.get(0)));
        // The uploaded content, read from the server folder under its id, holds the Soap row.
        assertEquals(List.of("Soap"), products(new File(driveFolder, (String) files.get(0).get("id"))));
    }

    @Test
    public void restoreFromDriveReplacesTheDatabaseWithTheLatestBackupAndRestarts() throws Exception {
        openSignedInOnDrive();
        click(settings.binding.restoreText);
        // With the folder still empty, restore reports that no backup was found.
        waitUntil("no backup", () -> "No Backup File Found".equals(ShadowToast.getTextOfLatestToast()));

        Drive client = new Drive.Builder(new NetHttpTransport(), new GsonFactory(), GoogleAccountCredential
                .usingOAuth2(activity, Collections.singleton(DriveScopes.DRIVE_FILE)).setSelectedAccountName("test")).build();
        byte[] latest = null;
        // Each backup is a fresh SQLite file with one table named after it, so the two differ;
        // latest ends up holding the bytes of the second.
        for (String table : new String[]{"older", "latest"}) {
            File backup = new File(activity.getFilesDir(), table + ".db");
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(backup, null);
            database.execSQL("CREATE TABLE " + table + "(id INTEGER)");
            database.close();
            latest = Files.readAllBytes(backup.toPath());
            // Uploaded through the test's own Drive client, under a name from
            // BackupHelper.backupName().
            client.files().create(new com.google.api.services.drive.model.File().setName(BackupHelper.backupName()),
                    new ByteArrayContent("application/x-sqlite3", latest)).execute();
            // The short sleep keeps the two uploads' creation times apart, so latest is the newer
            // by createdTime.
            Thread.sleep(5);
        }
        click(settings.binding.restoreFileLayout);
        // Exit is blocked before the option is picked, because the restore ends the process.
        blockExit();
        clickOnSheet(R.id.first_option);
        // Each poll drains the looper, swallowing the exit, until the restart intent has been
        // started; peek leaves it for assertRestarted.
        waitUntil("restart", () -> {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (SecurityException exit) {
                // the process exit that follows the restart intent
            }
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        System.setSecurityManager(null);

        // The newest upload, not the older one, replaced the database file.
        assertArrayEquals(latest, Files.readAllBytes(activity.getDatabasePath("taltaNix.db").toPath()));
        assertRestarted();
        // the file under the static database instance was replaced: later tests open their own
        closeStaticDatabase();
    }

    @Test
    public void clearOldBackupsKeepsOnlyTheNewest() throws Exception {
        openSignedInOnDrive();
        // Two uploads, each awaited, so the second has the later createdTime.
        for (int count = 1; count <= 2; count++) {
            // An effectively final copy that the lambda below can capture.
            int expected = count;
            click(settings.binding.driveBackupText);
            waitUntil("upload " + count, () -> driveFiles().size() == expected);
        }
        // Index 1 is the newer upload, because driveFiles sorts oldest first.
        Object newest = driveFiles().get(1).get("id");

        click(settings.binding.clearBackupsText);
        waitUntil("old backups deleted", () -> driveFiles().size() == 1);
        assertEquals(newest, driveFiles().get(0).get("id"));
    }

    @Test
    public void dailyBackupWorkerUploadsTheDatabaseWhenAutoBackupIsOnAndSignedIn() throws Exception {
        openSignedInOnDrive();
        // The click turns auto backup on, which App.onCreate needs in order to schedule the daily
        // work.
        click(settings.binding.autoBackupLayout);

        WorkManagerTestInitHelper.initializeTestWorkManager(activity);
        ((App) activity.getApplication()).onCreate();
        WorkInfo work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("DailyDatabaseBackup").get().get(0);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(activity);
        // Marking the constraints and the period delay as met makes the periodic work run now
        // instead of a day later.
        driver.setAllConstraintsMet(work.getId());
        driver.setPeriodDelayMet(work.getId());
        waitUntil("daily upload", () -> driveFiles().size() == 1);
        // The daily run uploaded the live database file unchanged.
        assertArrayEquals(Files.readAllBytes(activity.getDatabasePath("taltaNix.db").toPath()), driveBytes(driveFiles().get(0)));
    }

    @Test
    public void backupWorkerFailsWithoutADatabaseAndRetriesWithoutAnAccount() throws Exception {
        // No activity is built: the worker runs on the application context alone.
        Context context = RuntimeEnvironment.getApplication();
        closeStaticDatabase();
        // With the instance closed and the file deleted there is no database, and startWork ends
        // in failure.
        context.deleteDatabase("taltaNix.db");
        assertEquals(ListenableWorker.Result.failure(),
                TestListenableWorkerBuilder.from(context, BackupWorker.class).build().startWork().get());

        // An empty database file now exists, but no account is signed in here, so the worker asks
        // to retry.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("taltaNix.db"), null).close();
        assertEquals(ListenableWorker.Result.retry(),
                TestListenableWorkerBuilder.from(context, BackupWorker.class).build().startWork().get());
    }
}

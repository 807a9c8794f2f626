/*
 * Checks the bill's output paths end to end under Robolectric: the form's print, share and
 * WhatsApp buttons, the receipt screen's print and PDF buttons, and the invoice HTML built from
 * stored rows. fillForm and savedReceipt build the screens the way the app does. A button click
 * starts the work, and the tests then wait on the static fields the two shadows fill (the last
 * WebView, its HTML, the document and job names, the print attributes). Those fields and
 * PdfExporter.instance are static, so setUp clears them before each test, and the export paths
 * also need pageReady to answer the page-state script before a PDF is written and shared.
 */
package app.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.idle;
import static testing.MainLooper.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import app.bill.model.Bill;
import app.bill.model.Bill2;
import app.bill.model.BillItem;
import app.bill.data.BillRepository;
import app.common.AppPreferences;
import app.pdf.PdfExporter;
import app.taltanix.ui.BillFormFragment;

import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.activity.BillViewActivity;
import com.velvoto.taltanix.database.DbDatabase;
import com.velvoto.taltanix.database.DbViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Bill output: invoice HTML, print, PDF and share. Robolectric's WebView neither renders a page nor makes a
 * print adapter, and its PrintManager has no print service: the shadows below stand in for those two host
 * parts only (the adapter writes a small PDF into the file descriptor it is handed, the print manager records
 * the job), so each job is followed through the app's code to the adapter's write and the started intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OutputTest.PrintingWebView.class, OutputTest.RecordingPrintManager.class})
public class OutputTest {
    // The test application, used for preferences, the cache folder and the package manager.
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Cleared so that a wait such as jobName != null can only be met by this test's own job.
        RecordingPrintManager.jobName = null;
        PrintingWebView.documentName = null;
        PrintingWebView.last = null;
        // Static as well, so it is cleared together with the shadows' fields and no test starts
        // with one left by an earlier test.
        PdfExporter.instance = null;
        // Robolectric keeps library statics between tests while each test gets new app folders:
        // FileProvider's cached roots would point at an earlier test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static of FileProvider, so it is reached through reflection.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The bill form with customer Asha (98765), one row "Rice" 3 x 2.50 and the terms in the preferences. */
    private BillFormFragment fillForm() throws Exception {
        // Written with commit() before the activity is built, so the terms are already stored when
        // the bill's HTML is made; the print test expects them as "⦿ No returns after 7 days.".
        context.getSharedPreferences("sharePref", 0).edit().putString("tm1", "No returns after 7 days.").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The first fragment of the new activity is taken as the home tab's bill form.
        BillFormFragment form = (BillFormFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The rows are not in place when setup returns, so the test polls until the table has
        // rowLimit + 1 children.
        waitUntil("form rows", () -> form.binding.detailsTableView.getChildCount() == form.rowLimit + 1);
        form.binding.emailInput.setText("Asha");
        form.binding.searchInput.setText("98765");
        // Index 0 is left unused because column 0 of a row holds its number. Columns 1 to 3 get
        // the name, quantity and rate, each focused before its text as typing would focus it, so
        // the row works out to 3 x 2.50 = 7.50.
        String[] row = {null, "Rice", "3", "2.50"};
        for (int column = 1; column < row.length; column++) {
            form.editTextGrid[1][column].requestFocus();
            form.editTextGrid[1][column].setText(row[column]);
        }
        return form;
    }

    /** Answers the export's document.readyState query, as a loaded page would, and lets the PDF be written. */
    private static void pageReady() throws Exception {
        // The answer can only be given once both the export's WebView and its pending
        // evaluateJavascript callback exist.
        waitUntil("page loaded", () -> PrintingWebView.last != null
                && shadowOf(PrintingWebView.last).getLastEvaluatedJavascriptCallback() != null);
        // The value is passed JSON-quoted, the form evaluateJavascript hands back for a string
        // result.
        shadowOf(PrintingWebView.last).getLastEvaluatedJavascriptCallback().onReceiveValue("\"complete\"");
        // Two seconds of looper time are run through, so the work the export posts after the page
        // is ready, the PDF write and the share, has run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void assertPdfShared(Intent sent, String fileName) {
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("application/pdf", sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI must name the provider's cache path and the file name, so the shared file is the
        // one written into the cache folder.
        assertEquals("content://com.velvoto.taltanix.provider/cache/" + fileName, String.valueOf(uri));
        // The read grant lets the receiving app open the content URI.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void formPrintSavesTheBillAndPrintsItsHtmlAsBillDocumentA4() throws Exception {
        BillFormFragment form = fillForm();
        long billNo = Long.parseLong(form.binding.captionText.getText().toString());
        form.binding.confirmButton.performClick();
        waitUntil("print job", () -> RecordingPrintManager.jobName != null);

        assertEquals("Bill Document", RecordingPrintManager.jobName);
        assertEquals("BillDocument", PrintingWebView.documentName);
        // The job asks for ISO A4 at 300 dpi horizontally.
        assertEquals(PrintAttributes.MediaSize.ISO_A4, RecordingPrintManager.attributes.getMediaSize());
        assertEquals(300, RecordingPrintManager.attributes.getResolution().getHorizontalDpi());
        String html = PrintingWebView.lastHtml;
        assertTrue(html, html.contains("Asha") && html.contains("98765"));
        assertTrue(html.contains("<td>Rice</td>") && html.contains("<td>3</td>") && html.contains("<td>2.50</td>"));
        // 3 x 2.50 gives the total 7.50, and the amount in words is expected to contain "Seven".
        assertTrue(html.contains("Total:</th>\n          <td>7.50</td>") && html.contains("Seven"));
        assertTrue(html.contains("⦿ No returns after 7 days."));
        // saved before it is printed, and only read for its HTML, never deleted
        assertNotNull(savedBill(form, billNo));
    }

    @Test
    public void formShareWritesBillPdfAndSharesItThroughFileProvider() throws Exception {
        BillFormFragment form = fillForm();
        // The name is built from the caption's bill number, and the share intent's URI must end
        // with the same name.
        String fileName = "BILL_" + form.binding.captionText.getText() + ".pdf";
        form.binding.cancelButton.performClick();
        pageReady();

        // The export's adapter is named "PDF_Document", unlike the print path's "BillDocument".
        assertEquals("PDF_Document", PrintingWebView.documentName);
        File file = new File(context.getCacheDir(), fileName);
        // Only the shadow adapter's onWrite puts "%PDF" at the start of the file, so this shows
        // the export got as far as the write.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF"));
        assertPdfShared(shadowOf(form.requireActivity()).getNextStartedActivity(), fileName);
    }

    @Test
    public void formWhatsAppSendsThePdfToTheCustomersNumberWithCountryCode() throws Exception {
        // Set before the form is built; the jid asserted below is this code followed by the
        // customer's number.
        context.getSharedPreferences("sharePref", 0).edit().putString("country_code", "91").commit();
        BillFormFragment form = fillForm();
        String fileName = "BILL_" + form.binding.captionText.getText() + ".pdf";
        // no WhatsApp installed: nothing is shared
        form.binding.moreButton.performClick();
        pageReady();
        assertEquals("WhatsApp not installed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form.requireActivity()).getNextStartedActivity());

        // Registering a handler in com.whatsapp for ACTION_SEND with application/pdf is what turns
        // the second attempt into a share.
        ResolveInfo whatsApp = new ResolveInfo();
        whatsApp.activityInfo = new ActivityInfo();
        whatsApp.activityInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.name = "com.whatsapp.ContactPicker";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("application/pdf"), whatsApp);
        // Cleared so pageReady waits for the second export's WebView rather than answering the
        // first one's callback again.
        PrintingWebView.last = null;
        form.binding.moreButton.performClick();
        pageReady();
        Intent chooser = shadowOf(form.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertPdfShared(sent, fileName);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("9198765@s.whatsapp.net", sent.getStringExtra("jid"));
    }

    private static Bill savedBill(BillFormFragment form, long billNo) throws Exception {
        // Calls the suspending getBillOnce from Java through runBlocking, passing the continuation
        // by hand. It yields null until the bill is stored, and the save waits rely on that.
        return (Bill) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> form.getViewModel().getBillOnce(billNo, cont));
    }

    @Test
    public void invoiceHtmlShowsBusinessDiscountDueAndSignatureWhenSet() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("sharePref", 0);
        prefs.edit().putString("business_name", "Sharma Stores").commit();
        // The view model is built directly over this database and these preferences, with no
        // activity involved.
        DbDatabase db = (DbDatabase) a.a_2.j(context, DbDatabase.class, "taltaNix.db").b();
        DbViewModel vm = new DbViewModel(new BillRepository(db.itemDao()), new AppPreferences(21, prefs));
        // The bill and its one row are written on a separate thread that is joined, so both are
        // stored before the HTML is asked for.
        Thread writer = new Thread(() -> {
            db.itemDao().insertAndReturnId(db.itemDao().billInsertAdapter,
                    new Bill2(7, 1, 1700000000000L, "Asha Verma", "9876543210", "MG Road", 1000, 600, 368, 50, 18, "/sig.png", false));
            db.itemDao().insert(new BillItem(0, 7, "Basmati Rice", "50", "20", "1000"));
        });
        writer.start();
        writer.join();

        // deleteBillById is called here for bill 7's invoice HTML; the second call on the same id
        // below still yields HTML.
        String html = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> vm.deleteBillById(7L, cont));

        assertTrue(html, html.contains("<h1>Sharma Stores</h1>"));
        assertTrue(html.contains("Grand Total:") && html.contains("Discount:") && html.contains("Due:"));
        assertTrue(html.contains("Nine Hundred Sixty Eight"));
        assertTrue(html.contains("file:///sig.png"));

        // Once business_name is removed, the heading is still written but left empty.
        prefs.edit().remove("business_name").commit();
        String unnamed = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> vm.deleteBillById(7L, cont));
        assertTrue(unnamed, unnamed.contains("<h1></h1>"));
    }

    /** Saves the filled form and opens its receipt screen, as the bills tab does. */
    private BillViewActivity savedReceipt() throws Exception {
        BillFormFragment form = fillForm();
        long billNo = Long.parseLong(form.binding.captionText.getText().toString());
        form.binding.saveButton.performClick();
        // The receipt needs the stored bill, so the test waits until getBillOnce finds it, and the
        // customer id for USER_ID is then taken from that stored bill.
        waitUntil("saved", () -> savedBill(form, billNo) != null);
        Intent intent = new Intent(context, BillViewActivity.class)
                .putExtra("USER_ID", savedBill(form, billNo).info.userId).putExtra("BILL_ID", billNo);
        BillViewActivity receipt = Robolectric.buildActivity(BillViewActivity.class, intent).setup().get();
        // The receipt's list fills after setup; one item means the saved bill is on screen.
        waitUntil("receipt", () -> receipt.adapter.getItemCount() == 1);
        return receipt;
    }

    @Test
    public void receiptPrintButtonPrintsTheShownBill() throws Exception {
        BillViewActivity receipt = savedReceipt();
        ((View) receipt.binding.primaryButton).performClick();
        waitUntil("print job", () -> RecordingPrintManager.jobName != null);
        // The receipt's primary button ends in the same job name as the form's print, with the
        // form's row in the HTML.
        assertEquals("Bill Document", RecordingPrintManager.jobName);
        assertTrue(PrintingWebView.lastHtml.contains("<td>Rice</td>"));
    }

    @Test
    public void receiptPdfButtonExportsAndSharesTheShownBill() throws Exception {
        BillViewActivity receipt = savedReceipt();
        // The bill id is read from the bill on screen, so the expected file name matches the one
        // the receipt exports.
        long billNo = ((Bill) receipt.adapter.getCurrentList().get(0)).details.id;
        ((View) receipt.binding.secondaryButton).performClick();
        pageReady();
        // A non-empty file shows the adapter's write reached the cache file.
        assertTrue(new File(context.getCacheDir(), "BILL_" + billNo + ".pdf").length() > 0);
        assertPdfShared(shadowOf(receipt).getNextStartedActivity(), "BILL_" + billNo + ".pdf");
    }

    /** WebView whose pages load at once (onPageFinished) and whose print adapter writes a one-line PDF into the descriptor it gets (no renderer here). */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        /**
         * The tests poll and assert on these statics; setUp clears documentName and last before
         * each test.
         */
        static String documentName;
        static WebView last;
        static String lastHtml;
        @RealObject WebView real;

        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            // The page-load callbacks run before last is set, so a test waiting for last != null
            // never sees a view whose client has not yet been told the page finished.
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            last = real;
            lastHtml = data;
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
            documentName = name;
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal,
                                     LayoutResultCallback callback, android.os.Bundle extras) {
                    // Reports the layout as finished and changed, so the framework goes on to
                    // onWrite.
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal,
                                    WriteResultCallback callback) {
                    try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                        // Writes one ASCII header line, enough for the tests' "%PDF" check and for
                        // a non-empty file.
                        out.write("%PDF-1.4 bill\n".getBytes(StandardCharsets.US_ASCII));
                    } catch (java.io.IOException e) {
                        callback.onWriteFailed(e.getMessage());
                        // Returns early so the callback is not also told that the write finished.
                        return;
                    }
                    callback.onWriteFinished(pages);
                }
            };
        }
    }

    /** PrintManager that records the job instead of handing it to a print service (none under Robolectric). */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        static String jobName;
        static PrintAttributes attributes;

        /**
         * Records the name and attributes for the assertions and hands back no print job.
         */
        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attrs) {
            jobName = name;
            attributes = attrs;
            return null;
        }
    }
}

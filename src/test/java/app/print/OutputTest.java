package app.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import app.bill.model.Bill2;
import app.bill.model.BillItem;
import app.binding.ChipGroupBinding;
import app.common.AppPreferences;
import app.pdf.PdfExporter;

import com.velvoto.taltanix.database.DbDatabase;
import com.velvoto.taltanix.database.DbViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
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
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        RecordingPrintManager.jobName = null;
        PrintingWebView.documentName = null;
        PdfExporter.instance = null;
    }

    @Test
    public void invoiceHtmlHoldsCustomerItemsTotalsAndTerms() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("sharePref", 0);
        prefs.edit().putString("business_name", "Sharma Stores").putString("tm1", "No returns after 7 days.").commit();
        DbDatabase db = (DbDatabase) a.a_2.j(context, DbDatabase.class, "taltaNix.db").b();
        DbViewModel vm = new DbViewModel(new ChipGroupBinding(db.itemDao()), new AppPreferences(21, prefs));
        Thread writer = new Thread(() -> {
            db.itemDao().insertAndReturnId(db.itemDao().billInsertAdapter,
                    new Bill2(7, 1, 1700000000000L, "Asha Verma", "9876543210", "MG Road", 1000, 600, 368, 50, 18, "/sig.png", false));
            db.itemDao().insert(new BillItem(0, 7, "Basmati Rice", "50", "20", "1000"));
        });
        writer.start();
        writer.join();

        String html = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> vm.deleteBillById(7L, cont));

        assertTrue(html, html.contains("<h1>Sharma Stores</h1>"));
        assertTrue(html.contains("Asha Verma") && html.contains("9876543210") && html.contains("MG Road"));
        assertTrue(html.contains("<td>Basmati Rice</td>") && html.contains("<td>20</td>") && html.contains("<td>1000</td>"));
        assertTrue(html.contains("Grand Total:") && html.contains("Discount:") && html.contains("Due:"));
        assertTrue(html.contains("Nine Hundred Sixty Eight"));
        assertTrue(html.contains("⦿ No returns after 7 days."));
        assertTrue(html.contains("file:///sig.png"));
        // the bill is only read, never deleted
        assertNotNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.getBillOnce(7L, cont)));
    }

    @Test
    public void printHandsBillDocumentA4ToPrintManager() {
        WebView webView = new WebView(context);
        webView.setWebViewClient(new BillPrintClient(context, webView));
        webView.loadDataWithBaseURL(null, "<html><body>Bill 7</body></html>", "text/html", "UTF-8", null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Bill Document", RecordingPrintManager.jobName);
        assertEquals("BillDocument", PrintingWebView.documentName);
        assertEquals(PrintAttributes.MediaSize.ISO_A4, RecordingPrintManager.attributes.getMediaSize());
        assertEquals(300, RecordingPrintManager.attributes.getResolution().getHorizontalDpi());
    }

    @Test
    public void pdfIsWrittenToBillFileAndSharedThroughFileProvider() throws Exception {
        File file = new File(context.getCacheDir(), "BILL_7.pdf");
        Boolean[] result = {null};
        PdfExporter.instance = new PdfExporter(0);
        PdfExporter.instance.export(context, "<html><body>Bill 7</body></html>", file, ok -> {
            result[0] = ok;
            return Unit.INSTANCE;
        });

        WebView webView = PrintingWebView.last;
        assertTrue(PrintingWebView.lastHtml.contains("Bill 7"));
        ShadowWebView shadow = shadowOf(webView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("document.readyState", shadow.getLastEvaluatedJavascript());
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("\"complete\"");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(Boolean.TRUE, result[0]);
        assertEquals("PDF_Document", PrintingWebView.documentName);
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF"));

        // Robolectric keeps library statics between tests while each test gets new app folders:
        // FileProvider's cached roots would point at an earlier test's folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // shared from a screen, as the bill form and the receipt screen do
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        BillUtils.sharePdf(screen, file);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("application/pdf", sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.velvoto.taltanix.provider/cache/BILL_7.pdf", String.valueOf(uri));
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** WebView whose pages load at once (onPageFinished) and whose print adapter writes a one-line PDF into the descriptor it gets (no renderer here). */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        static String documentName;
        static WebView last;
        static String lastHtml;
        @RealObject WebView real;

        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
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
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal,
                                    WriteResultCallback callback) {
                    try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                        out.write("%PDF-1.4 bill\n".getBytes(StandardCharsets.US_ASCII));
                    } catch (java.io.IOException e) {
                        callback.onWriteFailed(e.getMessage());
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

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attrs) {
            jobName = name;
            attributes = attrs;
            return null;
        }
    }
}

/*
 * Converts the given HTML for one bill into a PDF file named BILL_<billId>.pdf in the app's cache
 * directory. It uses the shared PdfExporter instance, creating it on first use. It passes convert
 * an ExportCallbacks built from the fragment, the share flag, the target file and kind 1. It runs
 * as a coroutine body with no suspension point and returns Unit.
 */
package app.taltanix.ui;

import android.content.Context;

import java.io.File;

import app.pdf.PdfExporter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PdfGenerateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillFormFragment fragment;
    public final String html;
    public final long billId;
    public final boolean share;

    public PdfGenerateCoroutine(BillFormFragment billFormFragment, String str, long j, boolean z, Continuation continuation) {
        super(2, continuation);
        this.fragment = billFormFragment;
        this.html = str;
        this.billId = j;
        this.share = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Whatever invokeSuspend returns is discarded, and invoke yields Unit.
        PdfGenerateCoroutine pdfGenerateCoroutine = (PdfGenerateCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pdfGenerateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfGenerateCoroutine(this.fragment, this.html, this.billId, this.share, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.R(obj);
        BillFormFragment billFormFragment = this.fragment;
        // The name depends only on the bill id, so exporting the same bill again targets the same
        // file. For example, id 42 gives BILL_42.pdf.
        File file = new File(billFormFragment.requireContext().getCacheDir(), "BILL_" + this.billId + ".pdf");
        if (PdfExporter.instance == null) {
            // The instance is created only when none exists yet, and later calls reuse it.
            PdfExporter.instance = new PdfExporter(0);
        }
        PdfExporter pdfExporter = PdfExporter.instance;
        Intrinsics.checkNotNull(pdfExporter);
        Context context = billFormFragment.requireContext();
        ExportCallbacks exportCallbacks = new ExportCallbacks(billFormFragment, this.share, file, 1);
        pdfExporter.convert(context, this.html, file, exportCallbacks);
        return Unit.INSTANCE;
    }
}

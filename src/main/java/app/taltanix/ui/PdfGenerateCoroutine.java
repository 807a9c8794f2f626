package app.taltanix.ui;

import android.content.Context;

import java.io.File;

import app.pdf.PdfExporter;

public final class PdfGenerateCoroutine extends A3.h_2 implements G3.p_2 {
    public final BillFormFragment fragment;
    public final String html;
    public final long billId;
    public final boolean share;

    public PdfGenerateCoroutine(BillFormFragment billFormFragment, String str, long j, boolean z, y3.d_2 continuation) {
        super(2, continuation);
        this.fragment = billFormFragment;
        this.html = str;
        this.billId = j;
        this.share = z;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        PdfGenerateCoroutine pdfGenerateCoroutine = (PdfGenerateCoroutine) a((P3.t_2) obj, (y3.d_2) obj2);
        v3.h_2 unit = v3.h_2.a;
        // The value of j is discarded; f always returns Unit.
        pdfGenerateCoroutine.j(unit);
        return unit;
    }

    @Override
    public final y3.d_2 a(Object obj, y3.d_2 continuation) {
        return new PdfGenerateCoroutine(this.fragment, this.html, this.billId, this.share, continuation);
    }

    @Override
    public final Object j(Object obj) {
        a.a_2.R(obj);
        BillFormFragment billFormFragment = this.fragment;
        // One cache file per bill id, so exporting the same bill again reuses the same path. For
        // example, bill 42 is written to BILL_42.pdf.
        File file = new File(billFormFragment.U().getCacheDir(), "BILL_" + this.billId + ".pdf");
        // The shared exporter is created on first use and reused afterwards.
        if (PdfExporter.instance == null) {
            PdfExporter.instance = new PdfExporter(0);
        }
        PdfExporter pdfExporter = PdfExporter.instance;
        H3.i_2.b(pdfExporter);
        Context context = billFormFragment.U();
        ExportCallbacks exportCallbacks = new ExportCallbacks(billFormFragment, this.share, file, 1);
        // The result arrives through ExportCallbacks, which carries the share flag and the target
        // file.
        pdfExporter.convert(context, this.html, file, exportCallbacks);
        return v3.h_2.a;
    }
}

package app.taltanix.ui;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Produces the index.html asset's text with "{{tables}}" replaced by the tables markup given at
 * construction.
 */
public final class IndexHtmlLoader extends A3.h_2 implements G3.p_2 {
    public final BillFormFragment fragment;
    public final String tables;

    public IndexHtmlLoader(BillFormFragment billFormFragment, String str, y3.d_2 continuation) {
        super(2, continuation);
        this.fragment = billFormFragment;
        this.tables = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((IndexHtmlLoader) a((P3.t_2) obj, (y3.d_2) obj2)).j(v3.h_2.a);
    }

    @Override
    public final y3.d_2 a(Object obj, y3.d_2 continuation) {
        return new IndexHtmlLoader(this.fragment, this.tables, continuation);
    }

    @Override
    public final Object j(Object result) {
        try {
            a.a_2.R(result);
            InputStream inputStreamOpen = this.fragment.U().getAssets().open("index.html");
            H3.i_2.d(inputStreamOpen, "open(...)");
            Charset charset = O3.a_2.a;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
            // 8192 chars is the read buffer size.
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String string;
            try {
                string = I0.I_2.B(bufferedReader);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    G2.b_2.e(bufferedReader, th);
                }
            }
            G2.b_2.e(bufferedReader, null);
            return O3.l_2.J(string, "{{tables}}", this.tables);
        } catch (Throwable thrown) {
            // Checked I/O exceptions leave j unchanged even though j cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

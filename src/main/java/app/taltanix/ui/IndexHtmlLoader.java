/*
 * Loads the index.html asset as UTF-8 text, puts the given tables string in place of every
 * {{tables}} placeholder, and returns the resulting HTML. It runs as a coroutine body with no
 * suspension point. The reader is closed whether reading succeeds or fails. Any failure, such as
 * an IOException for a missing asset, propagates with its original type.
 */
package app.taltanix.ui;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class IndexHtmlLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillFormFragment fragment;
    public final String tables;

    public IndexHtmlLoader(BillFormFragment billFormFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = billFormFragment;
        this.tables = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexHtmlLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndexHtmlLoader(this.fragment, this.tables, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            a.a_2.R(result);
            InputStream inputStreamOpen = this.fragment.requireContext().getAssets().open("index.html");
            Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
            // 8192 is the buffer size in chars. readText still reads the whole asset into one
            // string.
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String string;
            try {
                string = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                // Rethrowing inside try with closeFinally in finally closes the reader. If close
                // itself fails, that failure is attached to th as a suppressed exception.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            // On success the reader is closed with no cause, so an exception from close itself
            // propagates.
            CloseableKt.closeFinally(bufferedReader, null);
            // ignoreCase false makes the match exact. If the text has no placeholder, it comes
            // back unchanged.
            return StringsKt.replace(string, "{{tables}}", this.tables, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail at runtime. The RuntimeException return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

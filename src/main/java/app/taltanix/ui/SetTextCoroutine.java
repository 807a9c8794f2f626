/*
 * Writes a number into an EditText as its decimal text. It runs as a coroutine body with no
 * suspension point. The result is Unit when the text was set and null when the EditText is null,
 * so the two cases can be told apart.
 */
package app.taltanix.ui;

import android.widget.EditText;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditText editText;
    public final long value;

    public SetTextCoroutine(EditText editText, long j, Continuation continuation) {
        super(2, continuation);
        this.editText = editText;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTextCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTextCoroutine(this.editText, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.R(obj);
        TextView textView = this.editText;
        Unit unit;
        if (textView != null) {
            // String.valueOf gives plain digits, with a leading minus for negative numbers and no
            // grouping. For example, -7 becomes "-7" and 1500 becomes "1500".
            textView.setText(String.valueOf(this.value));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}

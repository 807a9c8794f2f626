package app.taltanix.ui;

import android.widget.EditText;
import android.widget.TextView;

public final class SetTextCoroutine extends A3.h_2 implements G3.p_2 {
    public final EditText editText;
    public final long value;

    public SetTextCoroutine(EditText editText, long j, y3.d_2 continuation) {
        super(2, continuation);
        this.editText = editText;
        this.value = j;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SetTextCoroutine) a((P3.t_2) obj, (y3.d_2) obj2)).j(v3.h_2.a);
    }

    @Override
    public final y3.d_2 a(Object obj, y3.d_2 continuation) {
        return new SetTextCoroutine(this.editText, this.value, continuation);
    }

    @Override
    public final Object j(Object obj) {
        a.a_2.R(obj);
        TextView textView = this.editText;
        v3.h_2 unit;
        // A null field is tolerated: no text is set, and j returns null instead of Unit.
        if (textView != null) {
            textView.setText(String.valueOf(this.value));
            unit = v3.h_2.a;
        } else {
            unit = null;
        }
        return unit;
    }
}

package app.taltanix.ui;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a callback with an index. Both are fixed at construction. As a date picker's positive
 * listener it hands the selection to the callback.
 */
public final class ListenerHolder implements MaterialPickerOnPositiveButtonClickListener {
    public final int index;

    public final Function1 callback;

    public ListenerHolder(Function1<? super Object, ? extends Object> callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }
}

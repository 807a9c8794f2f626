package app.taltanix.ui;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a callback with an index. Both are fixed at construction.
 */
public final class ListenerHolder {
    public final int index;

    public final Function1 callback;

    public ListenerHolder(Function1<? super Object, ? extends Object> callback, int index) {
        this.index = index;
        this.callback = callback;
    }
}

// Stand-in for the minified androidx.work.impl.utils.NetworkRequestCompat (S0.d_2; WorkManager internals inlined in App): the wrapped request.
package S0;

public final class d_2 {
    public final Object wrapped;

    public d_2(Object wrapped) {
        this.wrapped = wrapped;
    }
}

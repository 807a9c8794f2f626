// Stand-in for the minified androidx.lifecycle.Observer (N_2): a real Observer whose onChanged calls b.
package androidx.lifecycle;

public interface N_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}

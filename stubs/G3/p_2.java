// Stand-in for the minified kotlin.jvm.functions.Function2 (G3.p_2): invoke hands on to f.
package G3;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return f(p0, p1);
    }
}

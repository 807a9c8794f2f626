// Stand-in for the minified kotlin.jvm.functions.Function0 (G3.a_2): invoke() hands on to h().
package G3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object h();

    @Override
    default Object invoke() {
        return h();
    }
}

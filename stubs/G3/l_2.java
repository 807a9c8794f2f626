// Stand-in for the minified kotlin.jvm.functions.Function1 (G3.l_2): g and invoke are one call; implementers give either.
package G3;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object>, v3.a_2 {
    default Object g(Object p0) {
        return invoke(p0);
    }

    @Override
    default Object invoke(Object p0) {
        return g(p0);
    }
}

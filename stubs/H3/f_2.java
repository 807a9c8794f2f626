// Stand-in for the minified kotlin.jvm.internal.FunctionAdapter (H3.f_2): a() is getFunctionDelegate().
package H3;

import kotlin.jvm.internal.FunctionAdapter;

public interface f_2 extends FunctionAdapter {
    G3.l_2 a();

    @Override
    default kotlin.Function getFunctionDelegate() {
        return a();
    }
}

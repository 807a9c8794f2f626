// Stand-in for the minified kotlin.jvm.internal.FunctionReferenceImpl (H3.h_2): extends the real class.
package H3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

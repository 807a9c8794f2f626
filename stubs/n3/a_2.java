// Stand-in for the minified dagger.internal.DoubleCheck (n3.a_2): the components set its private fields
// (a provider, b instance, c UNINITIALIZED) themselves, so this keeps those fields and does DoubleCheck's get().
package n3;

import javax.inject.Provider;

public final class a_2 implements Provider {
    public static final Object c = new Object();
    public volatile Provider a;
    public volatile Object b = c;

    @Override
    public Object get() {
        Object result = b;
        if (result == c) {
            synchronized (this) {
                result = b;
                if (result == c) {
                    result = a.get();
                    b = result;
                    a = null;
                }
            }
        }
        return result;
    }
}

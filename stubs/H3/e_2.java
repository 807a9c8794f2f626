// Stand-in for the minified kotlin.jvm.internal.ClassReference (H3.e_2): wraps the real KClass made by Reflection.
package H3;

import java.util.Collection;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KCallable;

public final class e_2 implements d_2 {
    public final ClassReference kClass;

    public e_2(ClassReference kClass) {
        this.kClass = kClass;
    }

    @Override
    public final Class<?> a() {
        return kClass.getJClass();
    }

    public final String b() {
        return kClass.getQualifiedName();
    }

    @Override
    public final Collection<KCallable<?>> getMembers() {
        return kClass.getMembers();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof e_2 && kClass.equals(((e_2) other).kClass);
    }

    @Override
    public final int hashCode() {
        return kClass.hashCode();
    }

    @Override
    public final String toString() {
        return kClass.toString();
    }
}

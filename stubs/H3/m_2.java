// Stand-in for the minified kotlin.jvm.internal.Reflection (H3.m_2): hands on to the real class.
package H3;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

public final class m_2 {
    private m_2() {
    }

    public static e_2 a(Class<?> javaClass) {
        return new e_2((ClassReference) Reflection.getOrCreateKotlinClass(javaClass));
    }
}

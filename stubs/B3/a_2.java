// Stand-in for the minified kotlin.internal.PlatformImplementations.ReflectThrowable (B3.a_2): the reflective addSuppressed.
package B3;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private a_2() {
    }

    /**
     * Only addSuppressed is looked up; Kotlin's class also finds getSuppressed.
     */
    private static Method find() {
        for (Method method : Throwable.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals("addSuppressed") && types.length == 1 && types[0] == Throwable.class) {
                return method;
            }
        }
        return null;
    }
}

// Stand-in for the minified static holder X3.b_2: g = dagger.hilt.EntryPoints.get, r = CoroutineContext.plus (hands on to the real calls).
package X3;

import kotlin.coroutines.CoroutineContext;

public final class b_2 {
    private b_2() {
    }

    public static <T> T g(Object component, Class<T> entryPoint) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }

    public static CoroutineContext r(CoroutineContext.Element element, CoroutineContext context) {
        return element.plus(context);
    }
}

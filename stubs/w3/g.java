// Stand-in for the minified kotlin.collections.CollectionsKt part (w3.g): hands on to the real class.
package w3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class g {
    private g() {
    }

    public static List B(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void D() {
        CollectionsKt.throwIndexOverflow();
    }
}

// Stand-in for the minified kotlin.collections.CollectionsKt part (w3.f_2): hands on to the real class.
package w3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    // joinToString$default: only separator and transform are given (mask 30 leaves the rest at their defaults).
    public static String J(Iterable iterable, String separator, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static ArrayList N(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Set O(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}

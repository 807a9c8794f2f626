// Stand-in for the minified kotlin.collections.CollectionsKt part (w3.h_2): hands on to the real class.
package w3;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static int E(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

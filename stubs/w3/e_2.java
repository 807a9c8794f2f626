// Stand-in for the minified kotlin.collections helpers (w3.e_2): hands on to the real CollectionsKt.
package w3;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static ArrayList M(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}

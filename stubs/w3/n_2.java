// Stand-in for the minified kotlin.collections.EmptyList (w3.n_2): i is the real empty list.
package w3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static final List i = CollectionsKt.emptyList();

    private n_2() {
    }
}

// Stand-in for the minified kotlin.collections.MapsKt (w3.MapsKt): hands on to the real mapOf.
package w3;

import java.util.Map;

public final class MapsKt {
    private MapsKt() {
    }

    public static Map B(kotlin.Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}

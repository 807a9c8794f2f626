// Stand-in for the minified kotlin.random.Random.Default holder (J3.d_2): both fields draw from the real Random.Default.
package J3;

import kotlin.random.Random;

public final class d_2 {
    public static final c_2 i = new c_2(Random.Default);
    public static final c_2 j = i;

    private d_2() {
    }
}

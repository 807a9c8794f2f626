// Stand-in for the minified kotlin.random.Random (J3.c_2): a real Random that hands every draw on to the one it wraps.
package J3;

import kotlin.random.Random;

public final class c_2 extends Random {
    public final Random random;

    public c_2(Random random) {
        this.random = random;
    }

    @Override
    public final int nextBits(int bitCount) {
        return random.nextBits(bitCount);
    }

    public final int b() {
        return random.nextInt();
    }

    public final int c(int from, int until) {
        return random.nextInt(from, until);
    }
}

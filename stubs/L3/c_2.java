// Stand-in for the minified kotlin.ranges.IntRange (L3.c_2): the real IntProgression (IntRange itself is final).
package L3;

import kotlin.ranges.IntProgression;

public final class c_2 extends IntProgression {
    public c_2(int first, int last, int step) {
        super(first, last, step);
    }
}

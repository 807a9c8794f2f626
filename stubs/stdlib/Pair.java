// Stand-in for kotlin.Pair as the decompiled code reads it (stdlib.Pair): public first/second fields.
package stdlib;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}

// Stand-in for the minified kotlin.Unit (v3.h_2): the one Unit value of the decompiled Java code.
package v3;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public final String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}

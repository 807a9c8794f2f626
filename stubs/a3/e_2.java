// Stand-in for the minified Hilt view-model key holder (a3.e_2): k = number of keys in a3.n_2.
package a3;

public final class e_2 {
    public static final int k = n_2.KEYS.length;

    private e_2() {
    }
}

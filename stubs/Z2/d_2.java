// Stand-in for the minified Z2.d_2 (unknown library class): a is read only to load the class.
package Z2;

public final class d_2 {
    public static final Object a = new Object();

    private d_2() {
    }
}

// Stand-in for the minified boxed kotlin.Result (v3.e_2): holds a value or a v3.d_2 failure.
package v3;

public final class e_2 {
    public final Object a;

    public e_2(Object value) {
        this.a = value;
    }

    @Override
    public final String toString() {
        return a instanceof d_2 ? a.toString() : "Success(" + a + ")";
    }
}

// Stand-in for the minified kotlin.Result.Failure (v3.d_2): holds the real failure made by ResultKt.createFailure.
package v3;

public final class d_2 {
    public final Object a;

    public d_2(Object failure) {
        this.a = failure;
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }
}

// Stand-in for the minified kotlin.Function marker (v3.a_2): extends the real interface.
package v3;

public interface a_2 extends kotlin.Function<Object> {
}

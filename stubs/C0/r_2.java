// Stand-in for the minified androidx.transition.Transition (C0.r_2): a real Transition; m is end().
package C0;

public abstract class r_2 extends androidx.transition.Transition {
    public final void m() {
        end();
    }
}

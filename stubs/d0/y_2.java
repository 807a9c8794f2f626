// Stand-in for the minified androidx.fragment.app.Fragment (d0.y_2): a real Fragment; r is the parent fragment manager under its minified type.
package d0;

public class y_2 extends androidx.fragment.app.Fragment {
    public final FragmentManager r() {
        return new FragmentManager(getParentFragmentManager());
    }
}

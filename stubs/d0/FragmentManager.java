// Stand-in for androidx.fragment.app.FragmentManager (d0.FragmentManager): same real class as d0.P_2, kept as its subclass.
package d0;

public final class FragmentManager extends P_2 {
    public FragmentManager(androidx.fragment.app.FragmentManager manager) {
        super(manager);
    }
}

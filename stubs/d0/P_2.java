// Stand-in for the minified androidx.fragment.app.FragmentManager (d0.P_2): wraps the real manager; h/i are the back-transition fields the copied back callback uses.
package d0;

public class P_2 {
    public final androidx.fragment.app.FragmentManager manager;
    /** mTransitioningOp */
    public a_2 h;
    /** mHandlingTransitioningOp */
    public boolean i;

    public P_2(androidx.fragment.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** execPendingActions */
    public final boolean B(boolean allowStateLoss) {
        return manager.executePendingTransactions();
    }

    /** forcePostponedTransactions (the public executePendingTransactions runs it) */
    public final void G() {
        manager.executePendingTransactions();
    }

    @Override
    public String toString() {
        return manager.toString();
    }
}

// Stand-in for the minified androidx.fragment.app.BackStackRecord (d0.a_2): wraps a real transaction; p are the commit runnables, r is mCommitted, d commits.
package d0;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class a_2 {
    public final FragmentTransaction transaction;
    /** mCommitRunnables */
    public ArrayList<Runnable> p;
    /** mCommitted */
    public boolean r;

    public a_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** commitInternal(allowStateLoss) */
    public final int d(boolean allowStateLoss, boolean unused) {
        if (p != null) {
            for (Runnable runnable : p) {
                transaction.runOnCommit(runnable);
            }
            p = null;
        }
        r = true;
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}

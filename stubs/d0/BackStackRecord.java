// Stand-in for androidx.fragment.app.BackStackRecord (d0.BackStackRecord): a transaction begun on the wrapped manager; e add, g hide, h show.
package d0;

import androidx.fragment.app.Fragment;

public final class BackStackRecord extends a_2 {
    public BackStackRecord(P_2 manager) {
        super(manager.manager.beginTransaction());
    }

    /** doAddOp(containerId, fragment, tag, OP_ADD) */
    public final void e(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    public final void g(Fragment fragment) {
        transaction.hide(fragment);
    }

    public final void h(Fragment fragment) {
        transaction.show(fragment);
    }

    public final void remove(Fragment fragment) {
        transaction.remove(fragment);
    }
}

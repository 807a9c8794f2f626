// Stand-in for the minified kotlinx.coroutines.SupervisorJobImpl (P3.k0_2): the real JobImpl whose children fail alone.
package P3;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class k0_2 extends JobImpl {
    public k0_2(Job parent) {
        super(parent);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }
}

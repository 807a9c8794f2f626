// Stand-in for the minified androidx.recyclerview.widget.PagerSnapHelper (s0.F_2): the real helper; a is attachToRecyclerView.
package s0;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class F_2 extends PagerSnapHelper {
    public final void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}

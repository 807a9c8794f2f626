// Stand-in for the minified androidx.recyclerview.widget.ListAdapter (s0.D_2): a real ListAdapter; c onBindViewHolder, d onCreateViewHolder, c.f the differ's current list.
package s0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import java.util.AbstractList;
import java.util.List;

public abstract class D_2 extends recycler.ListAdapter {
    /** mDiffer */
    public final Differ c = new Differ();

    /** The differ, with f its current list. */
    public final class Differ {
        public final List<Object> f = new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return getCurrentList().get(index);
            }

            @Override
            public int size() {
                return getCurrentList().size();
            }
        };
    }

    public D_2(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public abstract void c(g0_2 holder, int position);

    public abstract g0_2 d(ViewGroup parent);

    @Override
    public final void onBindViewHolder(g0_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final g0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }
}

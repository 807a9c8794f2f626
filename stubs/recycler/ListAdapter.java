// Stand-in for androidx.recyclerview.widget.ListAdapter (recycler.ListAdapter): the real ListAdapter over s0.g0_2 holders (s0.D_2 is its subclass).
package recycler;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ListAdapter extends androidx.recyclerview.widget.ListAdapter<Object, s0.g0_2> {
    protected ListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}

// Stand-in for androidx.recyclerview.widget.ListAdapter (recycler.ListAdapter): the real ListAdapter over s0.g0_2 holders (s0.D_2 is its subclass).
package recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class ListAdapter extends androidx.recyclerview.widget.ListAdapter<Object, s0.g0_2> {
    protected ListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    /** submitList for a list of any item type (the project's lists are typed by their items). */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void submitList(List list) {
        super.submitList(list);
    }
}

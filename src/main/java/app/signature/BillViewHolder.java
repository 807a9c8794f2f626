/*
 * Keeps a bill row's view binding together with its owning BillListAdapter, whose preferences and
 * listener the bind code reaches through adapter.
 */
package app.signature;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BillItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BillViewHolder extends RecyclerView.ViewHolder {
    public final BillListAdapter adapter;
    public final BillItemBinding binding;

    public BillViewHolder(BillListAdapter adapter, BillItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}

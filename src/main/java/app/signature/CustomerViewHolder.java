/*
 * Pairs a note row's view binding with its BillListAdapter, through which the bind code reads the
 * prefix string kept in preferences.
 */
package app.signature;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ProductRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomerViewHolder extends RecyclerView.ViewHolder {

    public final BillListAdapter adapter;

    public final ProductRowBinding binding;

    public CustomerViewHolder(BillListAdapter adapter, ProductRowBinding binding) {
        super(binding.j_2);
        this.adapter = adapter;
        this.binding = binding;
    }
}

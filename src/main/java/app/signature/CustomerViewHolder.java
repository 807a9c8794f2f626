package app.signature;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.yd;

import s0.g0_2;

public final class CustomerViewHolder extends g0_2 {

    public final BillListAdapter adapter;

    public final yd binding;

    /**
     * Keeps the adapter so binding code can read its number prefix. The row root is the binding's
     * ConstraintLayout.
     */
    public CustomerViewHolder(BillListAdapter adapter, yd binding) {
        super((ConstraintLayout) binding.j_2);
        this.adapter = adapter;
        this.binding = binding;
    }
}

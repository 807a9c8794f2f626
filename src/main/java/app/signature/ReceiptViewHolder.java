/*
 * Holds a receipt card's binding and its ReceiptAdapter, and adds labelled amount rows to the
 * card's item table on demand.
 */
package app.signature;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.print.BillUtils;
import app.ui.layout.ResultBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.velvoto.taltanix.R;

public final class ReceiptViewHolder extends RecyclerView.ViewHolder {

    public final ReceiptAdapter adapter;

    public final ResultBinding binding;

    public ReceiptViewHolder(ReceiptAdapter adapter, ResultBinding binding) {
        super((CardView) binding.container);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Inflates a fresh total_row, formats value with the adapter's preferences, colours the amount
     * with the given colour resource and appends the row to the end of the table. Rows therefore
     * appear in the order of the calls, and only the adapter clears the table, at the start of
     * each bind.
     */
    public final void addRow(String label, double value, int amountColorRes) {
        ReceiptAdapter receiptAdapter = this.adapter;
        View rowView = receiptAdapter.activity.getLayoutInflater().inflate(R.layout.total_row, null);

        TextView labelView = (TextView) rowView.findViewById(R.id.total_label);
        labelView.setText(label);

        TextView amountView = (TextView) rowView.findViewById(R.id.amount_text);
        amountView.setText(BillUtils.formatAmount(receiptAdapter.preferences, value));

        amountView.setTextColor(receiptAdapter.activity.getColor(amountColorRes));
        TableLayout targetLayout = (TableLayout) this.binding.actionButton;
        targetLayout.addView(rowView);
    }
}

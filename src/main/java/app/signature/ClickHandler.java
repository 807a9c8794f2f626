/*
 * Serves as the single click listener for three kinds of rows: type 0 for bill rows of
 * BillListAdapter, 1 for ReceiptAdapter cards, and any other value for note rows of
 * BillListAdapter. The type decides which class owner and item are cast to and which listener
 * receives the item, so the three constructor arguments must agree or onClick throws
 * ClassCastException.
 */
package app.signature;

import android.view.View;

import app.taltanix.ui.BillListCallbacks;
import app.taltanix.ui.ProductListHandler;

import app.bill.model.Bill;
import app.bill.model.BillNote;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

public final class ClickHandler implements View.OnClickListener {

    public final int type;

    public final ListAdapter owner;

    public final Object item;

    public ClickHandler(ListAdapter adapter, Object item, int type) {
        this.type = type;

        this.owner = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BillListAdapter billListAdapter = (BillListAdapter) this.owner;
                Intrinsics.checkNotNullParameter(billListAdapter, "this$0");
                // The item captured at bind time is passed, not looked up by position, so the
                // callback gets the Bill the row showed.
                Bill bill = (Bill) this.item;
                ((BillListCallbacks) billListAdapter.listener).invoke(bill);
                break;
            case 1:
                ReceiptAdapter receiptAdapter = (ReceiptAdapter) this.owner;
                Intrinsics.checkNotNullParameter(receiptAdapter, "this$0");
                Bill item = (Bill) this.item;
                receiptAdapter.listener.invoke(item);
                break;
            default:
                BillListAdapter adapter = (BillListAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                BillNote billNote = (BillNote) this.item;
                ((ProductListHandler) adapter.listener).invoke(billNote);
        }
    }
}

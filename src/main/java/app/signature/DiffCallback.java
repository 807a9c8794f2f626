/*
 * Tells ListAdapter how to compare items of one of three kinds, fixed by type: 0 for bill rows, 1
 * for receipt cards, and anything else for BillNote rows. Both methods cast to the kind the type
 * implies, so each adapter must pass the type that matches its items. Identity is decided by id in
 * every branch, while content equality differs by kind.
 */
package app.signature;

import androidx.recyclerview.widget.DiffUtil;
import app.bill.model.Bill;
import app.bill.model.BillNote;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.ItemCallback<Object> {

    public final int type;

    public DiffCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(Object item1, Object item2) {
        switch (this.type) {
            case 0:
                // Only the entity is compared, which covers every field a bill row displays.
                return ((Bill) item1).entity.equals(((Bill) item2).entity);
            case 1:
                Bill one = (Bill) item1;
                Bill two = (Bill) item2;
                // Type 1 (the receipt cards) compares the whole bill, its items included, so a
                // changed item or total rebinds the card.
                return one.equals(two);
            default:
                BillNote oldItem = (BillNote) item1;
                BillNote newItem = (BillNote) item2;
                // Compares the three fields that note rows and suggestions display; a change
                // elsewhere in a BillNote does not rebind the row.
                return Intrinsics.areEqual(oldItem.name, newItem.name) && Intrinsics.areEqual(oldItem.number, newItem.number) && Intrinsics.areEqual(oldItem.detail, newItem.detail);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object item1, Object item2) {
        switch (this.type) {
            case 0:
                return ((Bill) item1).entity.id == ((Bill) item2).entity.id;
            case 1:
                Bill one = (Bill) item1;
                Bill two = (Bill) item2;
                return one.entity.id == two.entity.id;
            default:
                return ((BillNote) item1).id == ((BillNote) item2).id;
        }
    }
}

/*
 * Runs one product write as a Callable for Room's executor, choosing insert or update by kind.
 */
package app.bill.data;

import app.bill.model.BillNote;

import java.util.concurrent.Callable;

/** DAO work on a product (productmodel): kind 1 inserts it, kind 0 updates it. */
public final class ItemWriteCoroutine implements Callable {
    public final ItemDao dao;
    public final BillNote product;
    public final int kind;

    public ItemWriteCoroutine(ItemDao dao, BillNote product, int kind) {
        this.dao = dao;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 1) {
            return dao.insertAndReturnId(dao.expenseInsertAdapter, product);
        }
        // Every kind other than 1, not only 0, takes this update path through amendBillItem.
        return dao.handle(dao.amendBillItem, product);
    }
}

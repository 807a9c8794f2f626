package app.bill.data;

import java.util.concurrent.Callable;

/** DAO delete by id: kind 2 a product (productmodel), kind 0 a bill (billModel). */
public final class DeleteItemCoroutine implements Callable {
    public final ItemDao dao;
    public final long id;
    public final int kind;

    public DeleteItemCoroutine(ItemDao dao, long id, int kind) {
        this.dao = dao;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return dao.deleteById(kind == 2 ? dao.paymentDeleteStatement : dao.billDeleteStatement, id);
    }
}

package app.bill.data;

import app.bill.model.BillNumberQuery;

import java.util.concurrent.Callable;

/** DAO write of a customer (userModel row, replaced when its userId exists); returns its row id. */
public final class TransactionDeleteCoroutine implements Callable {
    public final ItemDao dao;
    public final BillNumberQuery customer;
    public final int kind;

    public TransactionDeleteCoroutine(ItemDao dao, BillNumberQuery customer, int kind) {
        this.dao = dao;
        this.customer = customer;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return dao.insertAndReturnId(dao.paymentInsertAdapter, customer);
    }
}

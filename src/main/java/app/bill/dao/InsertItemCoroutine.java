/*
 * Writes a list of units in one transaction through the DAO's upsert adapter and returns Unit.
 */
package app.bill.dao;

import app.bill.data.ItemDao;

import java.util.List;
import java.util.concurrent.Callable;

/** DAO write of units (unitModel): each is inserted, or updated when its id exists. */
public final class InsertItemCoroutine implements Callable {
    public final int kind;
    public final ItemDao dao;
    public final List units;

    public InsertItemCoroutine(int kind, ItemDao dao, List units) {
        this.kind = kind;
        this.dao = dao;
        this.units = units;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.amendBillFully.upsert(units);
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // endTransaction runs on every exit. If an upsert throws, setTransactionSuccessful is
            // skipped, so units already written from the list are rolled back too.
            dao.database.endTransaction();
        }
    }
}

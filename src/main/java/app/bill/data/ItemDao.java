/*
 * Gives Room access to itemsModel and billModel for one database. A statement or adapter is built
 * per operation kind in the constructor. The id-based helpers each wrap one write in a
 * transaction. loadItemsByBillIds fills caller-supplied lists of BillItem keyed by bill id,
 * splitting large key sets into recursive chunks.
 */
package app.bill.data;


import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.bill.dao.EntityDeletionAdapter;
import app.bill.dao.EntityInsertAdapter;
import app.bill.dao.EntityUpsertAdapter;
import app.bill.dao.SharedSQLiteStatement;
import app.bill.model.BillItem;

import com.velvoto.taltanix.database.DbDatabase_Impl;

import java.util.ArrayList;

public final class ItemDao {
    /**
     * database and db are the same instance. The methods here use database.
     */
    public final DbDatabase_Impl database;
    public final DbDatabase_Impl db;
    public final EntityInsertAdapter billInsertAdapter;
    public final EntityInsertAdapter itemInsertAdapter;
    public final EntityInsertAdapter paymentInsertAdapter;
    public final EntityInsertAdapter expenseInsertAdapter;
    public final SharedSQLiteStatement billDeleteStatement;
    public final SharedSQLiteStatement itemDeleteStatement;
    public final SharedSQLiteStatement paymentDeleteStatement;
    public final SharedSQLiteStatement updateBillSettlement;
    public final SharedSQLiteStatement clearAllStatement;
    public final EntityDeletionAdapter billUpsertAdapter;
    public final EntityDeletionAdapter amendBillItem;
    public final EntityDeletionAdapter settlePaymentPartially;
    public final EntityUpsertAdapter amendBillFully;

    public ItemDao(DbDatabase_Impl __db) {
        this.database = __db;
        this.db = __db;
        this.billInsertAdapter = new EntityInsertAdapter(__db, 8);
        this.itemInsertAdapter = new EntityInsertAdapter(__db, 9);
        this.paymentInsertAdapter = new EntityInsertAdapter(__db, 10);
        this.expenseInsertAdapter = new EntityInsertAdapter(__db, 11);
        this.billDeleteStatement = new SharedSQLiteStatement(__db, 3);
        this.itemDeleteStatement = new SharedSQLiteStatement(__db, 4);
        this.paymentDeleteStatement = new SharedSQLiteStatement(__db, 5);
        new SharedSQLiteStatement(__db, 6);
        this.updateBillSettlement = new SharedSQLiteStatement(__db, 7);
        this.clearAllStatement = new SharedSQLiteStatement(__db, 1);
        this.billUpsertAdapter = new EntityDeletionAdapter(__db, 20);
        new EntityDeletionAdapter(__db, 21);
        this.amendBillItem = new EntityDeletionAdapter(__db, 22);
        new EntityDeletionAdapter(__db, 23);
        this.settlePaymentPartially = new EntityDeletionAdapter(__db, 24);
        this.amendBillFully = new EntityUpsertAdapter(new EntityInsertAdapter(__db, 7), new SharedSQLiteStatement(__db, 2), 9, false);
    }

    /**
     * billIds maps each bill id to an ArrayList that receives that bill's items. The map's lists
     * are the output, and the method returns nothing. An empty map returns before any query is
     * built.
     */
    public final void loadItemsByBillIds(LongSparseArray billIds) {
        if (billIds.size() == 0) {
            return;
        }
        // Large key sets are queried in chunks of 999 to stay under SQLite's bound-argument limit
        if (billIds.size() > 999) {
            // The chunk holds the same ArrayList references as billIds, so items found per chunk
            // land in the caller's lists. For example, 2,500 keys run as chunks of 999, 999 and
            // 502. With exactly 1,998 keys, chunkSize is 0 after the loop, so no extra call is
            // made.
            LongSparseArray chunk = new LongSparseArray(999);
            int size = billIds.size();
            int index = 0;
            int chunkSize = 0;
            while (index < size) {
                chunk.put(billIds.keyAt(index), billIds.valueAt(index));
                index++;
                if (++chunkSize == 999) {
                    loadItemsByBillIds(chunk);
                    chunk.clear();
                    chunkSize = 0;
                }
            }
            if (chunkSize > 0) {
                loadItemsByBillIds(chunk);
            }
            return;
        }
        // One placeholder per key. For example, three keys give "IN (?,?,?)", bound in order from
        // argument index 1.
        StringBuilder builder = new StringBuilder("SELECT `itemId`,`parent_in_billId`,`itemName`,`itemPrice`,`itemQty`,`total` FROM `itemsModel` WHERE `parent_in_billId` IN (");
        int count = billIds.size();
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count);
        int argIndex = 1;
        for (int i = 0; i < billIds.size(); i++) {
            query.bindLong(argIndex, billIds.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int parentIndex = CursorUtil.getColumnIndex(cursor, "parent_in_billId");
            // If the column is missing, the method returns early with the lists untouched, and the
            // finally block still closes the cursor.
            if (parentIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose parent id is not a key in the map are skipped.
                ArrayList items = (ArrayList) billIds.get(cursor.getLong(parentIndex));
                if (items != null) {
                    // The positional reads rely on the column order written in the SELECT above.
                    long itemId = cursor.getLong(0);
                    long parentBillId = cursor.getLong(1);
                    String itemName = cursor.getString(2);
                    String itemPrice = cursor.getString(3);
                    String itemQty = cursor.getString(4);
                    String total = cursor.getString(5);
                    BillItem item;
                    item = new BillItem(itemId, parentBillId, itemName, itemPrice, itemQty, total);
                    items.add(item);
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final void fetchBillItems(LongSparseArray billIds) {
        loadItemsByBillIds(billIds);
    }

    /** Inserts (or replaces) an itemsModel row; returns its row id. */
    public final long insert(BillItem item) {
        return insertAndReturnId(itemInsertAdapter, item);
    }

    /** Deletes the itemsModel row with this itemId; returns the number of rows deleted. */
    public final int deleteById(long itemId) {
        return deleteById(itemDeleteStatement, itemId);
    }

    /**
     * If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * insert back before the exception propagates.
     */
    public final long insertAndReturnId(EntityInsertAdapter adapter, Object entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = adapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insertAndReturnId. Returns the row count the adapter reports.
     */
    public final int handle(EntityDeletionAdapter adapter, Object entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int count = adapter.handle(entity);
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    /** Runs a one-argument DELETE statement with the id bound to its placeholder. */
    public final int deleteById(SharedSQLiteStatement statement, long id) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound outside the transaction, and the outer finally
        // returns it to the shared pool even if execution throws. Returns 0 when no row has that
        // id.
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                int count = stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return count;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }
}

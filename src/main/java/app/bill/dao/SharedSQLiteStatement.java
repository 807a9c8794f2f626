package app.bill.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvoto.taltanix.database.DbDatabase_Impl;

/**
 * Room's shared statements of ItemDao, one class for all: kind picks the SQL. Kind 2 is the update
 * half of the unit upsert (bound from a ChipItem); the others take their arguments from the caller.
 */
public final class SharedSQLiteStatement extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public SharedSQLiteStatement(DbDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 1:
                return "DELETE FROM itemsModel WHERE parent_in_billId = ?";
            case 2:
                return "UPDATE OR ABORT `unitModel` SET `id` = ?,`name` = ? WHERE `id` = ?";
            case 3:
                return "DELETE FROM billModel WHERE billId = ?";
            case 4:
                return "DELETE FROM itemsModel WHERE itemId = ?";
            case 5:
                return "DELETE FROM productmodel WHERE productId = ?";
            case 6:
                return "DELETE FROM userModel WHERE userId = ?";
            default:
                return "UPDATE billModel SET isBillPaid = ? WHERE billId = ?";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        int next = EntityInsertAdapter.bindEntity(statement, entity);
        statement.bindLong(next, EntityInsertAdapter.keyOf(entity));
    }
}

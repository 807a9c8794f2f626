/*
 * Builds Room's update and delete statements for bills, products and units and binds an entity
 * into them. Room calls createQuery to compile the statement, then calls bind for each entity.
 * Binding and key lookup come from EntityInsertAdapter, so each SET list must keep bindEntity's
 * column order.
 */
package app.bill.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvoto.taltanix.database.DbDatabase_Impl;

/**
 * Room's delete and update adapters of ItemDao, one class for all: kind picks the SQL
 * (20 update a bill, 21 delete a bill, 22 update a product, 23 delete a product, 24 delete a unit).
 */
public final class EntityDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public EntityDeletionAdapter(DbDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Every kind other than 20 to 23 falls through to the unit delete, so 24 is never tested
        // by value.
        switch (kind) {
            case 20:
                return "UPDATE OR ABORT `billModel` SET `billId` = ?,`userId` = ?,`billDate` = ?,`userName` = ?,`mobileNumber` = ?,`address` = ?,`billAmount` = ?,`received` = ?,`due` = ?,`discount` = ?,`tex` = ?,`signatureUrl` = ?,`isBillPaid` = ? WHERE `billId` = ?";
            case 21:
                return "DELETE FROM `billModel` WHERE `billId` = ?";
            case 22:
                return "UPDATE OR ABORT `productmodel` SET `productId` = ?,`productName` = ?,`productPrice` = ?,`productMeasure` = ? WHERE `productId` = ?";
            case 23:
                return "DELETE FROM `productmodel` WHERE `productId` = ?";
            default:
                return "DELETE FROM `unitModel` WHERE `id` = ?";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // An update binds every column, then the key in the slot after them. A BillNote fills 1 to
        // 4 and gets back 5, so its productId lands on the WHERE placeholder. A delete binds only
        // the key, at 1.
        if (kind == 20 || kind == 22) {
            int next = EntityInsertAdapter.bindEntity(statement, entity);
            statement.bindLong(next, EntityInsertAdapter.keyOf(entity));
        } else {
            statement.bindLong(1, EntityInsertAdapter.keyOf(entity));
        }
    }
}

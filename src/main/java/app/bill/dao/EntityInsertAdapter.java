/*
 * Builds the insert statements for the DAO's five tables and binds an entity's fields by its
 * runtime type. The same bindEntity and keyOf also serve EntityDeletionAdapter and
 * SharedSQLiteStatement. kind picks the SQL and the entity's class picks the binding, each on its
 * own. A caller must therefore pair each kind with its matching type, or the placeholder count and
 * the bound values disagree.
 */
package app.bill.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.bill.model.Bill2;
import app.bill.model.BillItem;
import app.bill.model.BillNote;
import app.bill.model.BillNumberQuery;
import app.bill.model.ChipItem;

import com.velvoto.taltanix.database.DbDatabase_Impl;

/**
 * Room's insertion adapters of ItemDao, one class for all entities: kind picks the table
 * (7 unitModel, 8 billModel, 9 itemsModel, 10 userModel, 11 productmodel).
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public EntityInsertAdapter(DbDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Kinds other than 7 to 10 all return the product insert. nullif(?, 0) writes a zero id as
        // NULL, which an integer primary key column fills with a new rowid. billModel has no
        // nullif, so a billId of 0 is stored as 0, and a second such bill replaces the first.
        switch (kind) {
            case 7:
                return "INSERT OR ABORT INTO `unitModel` (`id`,`name`) VALUES (nullif(?, 0),?)";
            case 8:
                return "INSERT OR REPLACE INTO `billModel` (`billId`,`userId`,`billDate`,`userName`,`mobileNumber`,`address`,`billAmount`,`received`,`due`,`discount`,`tex`,`signatureUrl`,`isBillPaid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `itemsModel` (`itemId`,`parent_in_billId`,`itemName`,`itemPrice`,`itemQty`,`total`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `userModel` (`userId`,`userName`,`mobileNumber`,`address`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `productmodel` (`productId`,`productName`,`productPrice`,`productMeasure`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        bindEntity(statement, entity);
    }

    /** Binds every column of the entity in table order from index 1; returns the next index. */
    static int bindEntity(SupportSQLiteStatement statement, Object entity) {
        // Tests Bill2, BillItem, BillNumberQuery and BillNote in turn. Anything else is cast to
        // ChipItem and throws ClassCastException if it is not one.
        if (entity instanceof Bill2) {
            Bill2 bill = (Bill2) entity;
            statement.bindLong(1, bill.billId);
            statement.bindLong(2, bill.userId);
            statement.bindLong(3, bill.billDate);
            bindText(statement, 4, bill.userName);
            bindText(statement, 5, bill.mobileNumber);
            bindText(statement, 6, bill.address);
            statement.bindDouble(7, bill.billAmount);
            statement.bindDouble(8, bill.received);
            statement.bindDouble(9, bill.due);
            statement.bindDouble(10, bill.discount);
            statement.bindDouble(11, bill.tex);
            bindText(statement, 12, bill.signatureUrl);
            // The boolean is stored as 1 or 0. The returned 14 is the WHERE slot of the
            // 14-placeholder bill update: 13 SET columns, then the key.
            statement.bindLong(13, bill.isBillPaid ? 1 : 0);
            return 14;
        }
        if (entity instanceof BillItem) {
            BillItem item = (BillItem) entity;
            statement.bindLong(1, item.itemId);
            statement.bindLong(2, item.parentBillId);
            bindText(statement, 3, item.itemName);
            bindText(statement, 4, item.itemPrice);
            bindText(statement, 5, item.itemQty);
            bindText(statement, 6, item.total);
            return 7;
        }
        if (entity instanceof BillNumberQuery) {
            BillNumberQuery user = (BillNumberQuery) entity;
            statement.bindLong(1, user.userId);
            bindText(statement, 2, user.userName);
            bindText(statement, 3, user.mobileNumber);
            bindText(statement, 4, user.address);
            return 5;
        }
        if (entity instanceof BillNote) {
            BillNote product = (BillNote) entity;
            statement.bindLong(1, product.productId);
            bindText(statement, 2, product.productName);
            bindText(statement, 3, product.productPrice);
            bindText(statement, 4, product.productMeasure);
            return 5;
        }
        // ChipItem's Int id is widened to long for bindLong.
        ChipItem unit = (ChipItem) entity;
        statement.bindLong(1, unit.id);
        bindText(statement, 2, unit.name);
        return 3;
    }

    /** The primary key of the entity (the WHERE argument of updates and deletes). */
    static long keyOf(Object entity) {
        // Tests the same types in the same order as bindEntity. An entity's key is therefore the
        // value bindEntity put at index 1.
        if (entity instanceof Bill2) {
            return ((Bill2) entity).billId;
        }
        if (entity instanceof BillItem) {
            return ((BillItem) entity).itemId;
        }
        if (entity instanceof BillNumberQuery) {
            return ((BillNumberQuery) entity).userId;
        }
        if (entity instanceof BillNote) {
            return ((BillNote) entity).productId;
        }
        return ((ChipItem) entity).id;
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // A null string is bound as SQL NULL rather than passed to bindString.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

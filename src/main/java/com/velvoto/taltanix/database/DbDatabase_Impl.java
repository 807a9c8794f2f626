/*
 * Builds the SQLite open helper, the invalidation tracker and the DAO for DbDatabase. The open
 * helper's delegate creates five tables at schema version 1, drops them on destructive migration,
 * and on open hands the database to Room and starts change tracking. clearAllTables empties the
 * same five tables, and itemDao hands out one shared ItemDao.
 */
package com.velvoto.taltanix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.bill.data.ItemDao;

import java.util.HashMap;

/**
 * Room's implementation of DbDatabase (what Room's code generator writes; written here by hand):
 * the schema the DAO code (ItemDao, RowQuery, app.bill.dao) reads and writes.
 */
public final class DbDatabase_Impl extends DbDatabase {
    /**
     * Volatile so that the unlocked read in itemDao sees an ItemDao fully built by another thread.
     */
    private volatile ItemDao _itemDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1 together with the identity hash passed below; RoomOpenHelper compares
        // that hash with the one stored in room_master_table when the database opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // billModel declares billId without AUTOINCREMENT, unlike the keys of the other
                // four tables; its money columns are REAL, while itemsModel keeps price, quantity
                // and total as TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `billModel` (`billId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `billDate` INTEGER NOT NULL, `userName` TEXT, `mobileNumber` TEXT, `address` TEXT, `billAmount` REAL NOT NULL, `received` REAL NOT NULL, `due` REAL NOT NULL, `discount` REAL NOT NULL, `tex` REAL NOT NULL, `signatureUrl` TEXT, `isBillPaid` INTEGER NOT NULL, PRIMARY KEY(`billId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `itemsModel` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_in_billId` INTEGER NOT NULL, `itemName` TEXT, `itemPrice` TEXT, `itemQty` TEXT, `total` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `userModel` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `mobileNumber` TEXT, `address` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `productmodel` (`productId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productName` TEXT, `productPrice` TEXT, `productMeasure` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `unitModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores this schema's identity hash, which later opens compare with the
                // hash given to RoomOpenHelper.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6c5f0f1b1b34d0e8f1e7c1f3d2b9a47')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `billModel`");
                db.execSQL("DROP TABLE IF EXISTS `itemsModel`");
                db.execSQL("DROP TABLE IF EXISTS `userModel`");
                db.execSQL("DROP TABLE IF EXISTS `productmodel`");
                db.execSQL("DROP TABLE IF EXISTS `unitModel`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the tracker are set before the registered callbacks run, so a
                // callback's queries already go through an initialised tracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a6c5f0f1b1b34d0e8f1e7c1f3d2b9a47", "5b1e3f2d9c7a4e6b8d0f1a2c3e4b5d6f");
        // config.name is the database file name; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Passes two empty maps and the five table names whose changes are observed.
        return new t0.RoomTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
                "billModel", "itemsModel", "userModel", "productmodel", "unitModel");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when this is called on the main thread, unless main-thread queries were
        // allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The five DELETEs run in one transaction, so either every table is emptied or none
            // is.
            super.beginTransaction();
            db.execSQL("DELETE FROM `billModel`");
            db.execSQL("DELETE FROM `itemsModel`");
            db.execSQL("DELETE FROM `userModel`");
            db.execSQL("DELETE FROM `productmodel`");
            db.execSQL("DELETE FROM `unitModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Flushes the write-ahead log into the main file before compacting it. VACUUM cannot
            // run inside a transaction, so it is skipped while an outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ItemDao itemDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two threads from each building one.
        if (_itemDao != null) {
            return _itemDao;
        }
        synchronized (this) {
            if (_itemDao == null) {
                _itemDao = new ItemDao(this);
            }
            return _itemDao;
        }
    }
}

package com.velvoto.taltanix.database;

import app.bill.data.ItemDao;

/**
 * The app's Room database "taltaNix.db" (tables billModel, itemsModel, userModel, productmodel and
 * unitModel). Room.databaseBuilder finds its implementation, DbDatabase_Impl, by name.
 */
public abstract class DbDatabase extends t0.u_2 {
    /** Guards the build of instance (DatabaseProvider). */
    public static final Object lock = new Object();
    public static volatile DbDatabase instance;

    public abstract ItemDao itemDao();
}

/*
 * Provider for the app's Room database, built on first use from the context held by AppComponent.
 * The built object is stored in the static DbDatabase.instance, so later calls return that same
 * instance instead of building again. AppComponent keeps this provider as its factory, and
 * DbViewModelProvider gets the database from there.
 */
package app.wiring;


import android.content.Context;

import app.common.GsonFactory;
import app.db.PrepopulateCallback;

import com.velvoto.taltanix.database.DbDatabase;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DatabaseProvider implements Provider {
    public final AppComponent app;

    public DatabaseProvider(AppComponent appComponent) {
        this.app = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.app;
        GsonFactory dao = appComponent.database;
        Context context = appComponent.context.a;
        Object lock = DbDatabase.lock;
        // A new scope, a supervisor job on the default dispatcher, is made on every call, but only
        // the first-build path hands it to PrepopulateCallback.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        DbDatabase db = DbDatabase.instance;
        if (db == null) {
            synchronized (lock) {
                // Building from the application context means the database never holds a
                // shorter-lived context from the holder.
                Context appContext = context.getApplicationContext();
                t0.t_2 b = a.a_2.j(appContext, DbDatabase.class, "taltaNix.db");
                // The callback has to be in the builder's list before b() builds, or the built
                // database would not include it.
                PrepopulateCallback callback = new PrepopulateCallback(scope);
                b.d_3.add(callback);
                // No separate write-ahead log: every commit stands in taltaNix.db, which the backups copy alone.
                b.builder.setJournalMode(androidx.room.RoomDatabase.JournalMode.TRUNCATE);
                db = (DbDatabase) b.b();
                // Once stored, later calls skip this block and return the same instance.
                DbDatabase.instance = db;
            }
        }
        return db;
    }
}

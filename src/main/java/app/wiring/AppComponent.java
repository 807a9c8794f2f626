/*
 * Root of the component chain: it holds the GsonFactory and the N1.b_2 context holder given at
 * creation, creates the database provider once, and reads the shared preferences on demand.
 * DatabaseProvider, DbViewModelProvider and the activity callbacks reach the database and
 * preferences through it. retainedComponentBuilder() makes a new SingletonComponent on each
 * build() call.
 */
package app.wiring;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.AppPreferences;
import app.common.GsonFactory;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import di.AppEntryPoint;
import javax.inject.Provider;

public final class AppComponent implements AppEntryPoint, FragmentGetContextFixEntryPoint, k3.c_2, GeneratedComponent {

    public final AppComponent self;
    public final GsonFactory database;
    /**
     * factory is the database provider: a DatabaseProvider held in an n3.a_2, and
     * DbViewModelProvider reads it through module.app.factory.
     */
    public final Provider factory;
    public final N1.b_2 context;

    public AppComponent(GsonFactory gsonFactory, N1.b_2 contextHolder) {
        this.self = this;
        this.database = gsonFactory;
        this.context = contextHolder;
        // database and context are already set above; the provider reads them from this component
        // only when its get() runs.
        DatabaseProvider databaseProvider = new DatabaseProvider(this);
        n3.a_2 doubleCheck = new n3.a_2();
        doubleCheck.b = n3.a_2.c;
        doubleCheck.a = databaseProvider;
        this.factory = doubleCheck;
    }

    /**
     * Each call opens the "sharePref" file in private mode (0) and wraps it in a new
     * AppPreferences, so every caller gets its own wrapper object.
     */
    public final AppPreferences getPreferences() {
        N1.b_2 holder = this.context;
        Context appContext = holder.a;
        SharedPreferences pref = appContext.getSharedPreferences("sharePref", 0);
        return new AppPreferences(21, pref);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() returns a new SingletonComponent over this app component.
        return () -> new SingletonComponent(this);
    }

    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // The app binds no @DisableFragmentGetContextFix flag.
        return java.util.Collections.emptySet();
    }
}

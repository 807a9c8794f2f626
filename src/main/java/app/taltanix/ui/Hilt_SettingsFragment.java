/*
 * Sets the preferences first, then the database taken from app.factory and cast to DbDatabase. The
 * cast to SettingsFragment means a subclass of another type fails at injection.
 */
package app.taltanix.ui;

import app.wiring.AppComponent;

/** Hilt base of SettingsFragment: injects sharePref and database. */
public abstract class Hilt_SettingsFragment extends HiltFragment {
    @Override
    protected void inject(AppComponent app) {
        SettingsFragment fragment = (SettingsFragment) this;
        fragment.setSharePref(app.getPreferences());
        fragment.setDatabase((com.velvoto.taltanix.database.DbDatabase) app.factory.get());
    }
}

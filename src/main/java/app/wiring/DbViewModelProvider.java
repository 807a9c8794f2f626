/*
 * Makes a new DbViewModel on each get(): it takes the shared database through the view-model
 * component's app factory, wraps its item DAO in a BillRepository and pairs that with preferences
 * read afresh. ViewModelComponent puts this provider in the view-model map.
 */
package app.wiring;

import app.bill.data.BillRepository;
import app.common.AppPreferences;
import app.bill.data.ItemDao;

import com.velvoto.taltanix.database.DbDatabase;
import com.velvoto.taltanix.database.DbViewModel;
import javax.inject.Provider;

public final class DbViewModelProvider implements Provider {
    public final AppComponent app;
    public final ViewModelComponent module;

    public DbViewModelProvider(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.app = appComponent;
        this.module = viewModelComponent;
    }

    @Override
    public final Object get() {
        DbDatabase db = (DbDatabase) this.module.app.factory.get();
        ItemDao itemDao = db.itemDao();
        if (itemDao != null) {
            BillRepository repo = new BillRepository(itemDao);
            AppPreferences prefs = this.app.getPreferences();
            return new DbViewModel(repo, prefs);
        }
        // A null DAO throws NullPointerException, so no DbViewModel is ever built without a
        // repository.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

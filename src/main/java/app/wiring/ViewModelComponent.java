/*
 * View-model-level component that gives Hilt's view-model factory a single provider, keyed by the
 * DbViewModel class name.
 */
package app.wiring;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponent implements ViewModelFactoriesEntryPoint, GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {

    public final AppComponent app;
    public final DbViewModelProvider viewModelProvider;

    public ViewModelComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.app = appComponent;
        // The provider gets this component so that its get() can reach the database factory
        // through module.app.
        this.viewModelProvider = new DbViewModelProvider(appComponent, this);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The key has to equal DbViewModel's fully qualified class name; if the class were moved
        // or renamed, lookup by class name would no longer find it.
        return java.util.Collections.singletonMap("com.velvoto.taltanix.database.DbViewModel", (javax.inject.Provider) viewModelProvider);
    }
}

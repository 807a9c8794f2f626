package app.wiring;

public final class ViewModelComponent implements j3.d_2, m3.a_2, dagger.hilt.android.components.ViewModelComponent {

    public final AppComponent app;
    public final DbViewModelProvider viewModelProvider;

    public ViewModelComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.app = appComponent;
        // Passes this so the provider reads the database through this.app.
        this.viewModelProvider = new DbViewModelProvider(appComponent, this);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        return java.util.Collections.singletonMap("com.velvoto.taltanix.database.DbViewModel", (javax.inject.Provider) viewModelProvider);
    }
}

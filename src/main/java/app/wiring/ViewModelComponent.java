package app.wiring;

public final class ViewModelComponent implements j3.d_2, m3.a_2 {

    public final AppComponent app;
    public final DbViewModelProvider viewModelProvider;

    public ViewModelComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.app = appComponent;
        // Passes this so the provider reads the database through this.app.
        this.viewModelProvider = new DbViewModelProvider(appComponent, this);
    }
}

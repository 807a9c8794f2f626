package app.wiring;

public final class SingletonComponent implements k3.a_2, k3.e_2, m3.a_2 {
    public final SingletonComponent self;
    public final AppComponent app;
    public final n3.b_2 provider;

    public SingletonComponent(AppComponent appComponent) {
        this.self = this;
        this.app = appComponent;
        ViewModelFactoryProvider factory = new ViewModelFactoryProvider();
        // The factory is reached only through this n3.a_2, with b preset to n3.a_2.c; callers use
        // provider.
        n3.a_2 doubleCheck = new n3.a_2();
        doubleCheck.b = n3.a_2.c;
        doubleCheck.a = factory;
        this.provider = doubleCheck;
    }
}

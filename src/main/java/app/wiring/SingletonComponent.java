package app.wiring;

public final class SingletonComponent implements k3.a_2, k3.e_2, m3.a_2, dagger.hilt.android.components.ActivityRetainedComponent {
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

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponent(app, self);
            }
        };
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
    }
}

/*
 * Retained-level component made by AppComponent's retainedComponentBuilder. It owns the provider
 * behind getActivityRetainedLifecycle() and builds ActivityComponents that share this instance and
 * the app component. Each activity builder ignores its activity and makes a new ActivityComponent
 * on every build().
 */
package app.wiring;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

public final class SingletonComponent implements ActivityComponentBuilderEntryPoint, k3.e_2, GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent {
    public final SingletonComponent self;
    public final AppComponent app;
    public final Provider provider;

    public SingletonComponent(AppComponent appComponent) {
        this.self = this;
        this.app = appComponent;
        // The ViewModelFactoryProvider is held the same way AppComponent holds its database
        // provider: delegate in field a, with b set from n3.a_2.c.
        ViewModelFactoryProvider factory = new ViewModelFactoryProvider();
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
        // The provider's result is cast to ActivityRetainedLifecycle, so the j3.f_2 from
        // ViewModelFactoryProvider has to be of that type or the call throws ClassCastException.
        return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
    }
}

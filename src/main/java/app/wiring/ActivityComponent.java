/*
 * Activity-level component: it keeps the AppComponent and SingletonComponent it was built from and
 * hands out builders for fragment components. Each build() on such a builder makes a new
 * FragmentComponent from the app component and this activity component.
 */
package app.wiring;

import app.billview.BillViewEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponent implements ActivityEntryPoint, BillViewEntryPoint, j3.a_2, FragmentComponentBuilderEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent {
    /**
     * self is what the anonymous builder passes as the activity component to every
     * FragmentComponent it builds.
     */
    public final ActivityComponent self = this;
    public final AppComponent app;
    public final SingletonComponent singleton;

    public ActivityComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.app = appComponent;
        this.singleton = singletonComponent;
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // The fragment argument is ignored, so the built component is the same whichever
                // fragment asked for it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponent(app, self);
            }
        };
    }
}

package app.wiring;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Builds the ViewModelComponent for HiltViewModelFactory (Hilt's ViewModelCBuilder). MainActivity passes the
 * components as (singleton, app), BillViewActivity as (app, singleton). ViewModelComponent takes neither the saved
 * state handle nor the view-model lifecycle, so the builder does not keep them.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent app;
    public final SingletonComponent singleton;

    public ViewModelComponentBuilder(SingletonComponent singletonComponent, AppComponent appComponent) {
        this.app = appComponent;
        this.singleton = singletonComponent;
    }

    public ViewModelComponentBuilder(AppComponent appComponent, SingletonComponent singletonComponent) {
        this(singletonComponent, appComponent);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(app, singleton);
    }
}

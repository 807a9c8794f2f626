package app.wiring;

import app.billview.BillViewEntryPoint;

/**
 * Activity-level entry point that keeps the app and singleton components so casts from the
 * activity can reach them.
 */
public final class ActivityComponent implements ActivityEntryPoint, BillViewEntryPoint, j3.a_2, k3.g, m3.a_2 {
    public final ActivityComponent self = this;
    public final AppComponent app;
    public final SingletonComponent singleton;

    public ActivityComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.app = appComponent;
        this.singleton = singletonComponent;
    }
}

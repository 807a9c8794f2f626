package setup;

import app.common.GsonFactory;
import app.wiring.AppComponent;

import com.velvoto.taltanix.App;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies App's component (Hilt's generated component supplier): the app component over the app's module and the
 * application context.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final App app;

    public ComponentFactory(App app) {
        this.app = app;
    }

    @Override
    public Object get() {
        return new AppComponent(new GsonFactory(), new N1.b_2(app));
    }
}

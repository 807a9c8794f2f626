/*
 * Provider that returns a new j3.f_2 on every get(); SingletonComponent wraps it.
 */
package app.wiring;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new j3.f_2();
    }
}

// Stand-in for the minified Hilt RetainedLifecycleImpl (j3.f_2): wraps the real (final) RetainedLifecycleImpl.
package j3;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

/**
 * Forwards listener registration and the cleared dispatch to the one RetainedLifecycleImpl each
 * instance makes.
 */
public final class f_2 implements ActivityRetainedLifecycle, ViewModelLifecycle {
    public final RetainedLifecycleImpl impl = new RetainedLifecycleImpl();

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        impl.addOnClearedListener(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        impl.removeOnClearedListener(listener);
    }

    public void dispatchOnCleared() {
        impl.dispatchOnCleared();
    }
}

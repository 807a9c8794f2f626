// Stand-in for the minified Hilt ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (k3.e_2):
// extends the real entry point (through its public HiltWrapper) and declares its one method where callers can reach it.
package k3;

import dagger.hilt.android.ActivityRetainedLifecycle;

public interface e_2 extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    @Override
    ActivityRetainedLifecycle getActivityRetainedLifecycle();
}

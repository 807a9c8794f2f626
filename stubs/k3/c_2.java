// Stand-in for the minified Hilt ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (k3.c_2):
// extends the real entry point (through its public HiltWrapper) and declares its one method where callers can reach it.
package k3;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface c_2 extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    @Override
    ActivityRetainedComponentBuilder retainedComponentBuilder();
}

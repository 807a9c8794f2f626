// Stand-in for the minified Hilt ActivityComponentManager (k3.b_2), merged by R8 with the Hilt 2.49+
// ActivityRetainedComponentManager: the activity role extends the real ActivityComponentManager (its cached
// generatedComponent) and builds the activity component from the retained one; the retained role (l of the activity
// role) keeps the retained component in the k3.d_2 view model, as the activities' inlined code expects.
package k3;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class b_2 extends ActivityComponentManager {
    /** The owner activity (the view-model store of the retained role). */
    public final d.m_2 k;
    /** Activity role: the retained manager; retained role: the context. */
    public final Object l;
    public final boolean retained;

    public b_2(Activity activity) {
        this(activity, false);
    }

    private b_2(Activity activity, boolean retained) {
        super(activity);
        this.k = (d.m_2) activity;
        this.retained = retained;
        this.l = retained ? activity : new b_2(activity, true);
    }

    @Override
    protected Object createComponent() {
        if (retained) {
            return new ViewModelProvider(k, new j3.c_2(1, k)).get(d_2.class).component;
        }
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                    + activity.getApplication().getClass());
        }
        return EntryPoints.get(l, ActivityComponentBuilderEntryPoint.class).activityComponentBuilder().activity(activity).build();
    }
}

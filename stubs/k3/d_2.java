// Stand-in for the minified Hilt ActivityRetainedComponentViewModel (k3.d_2), in the Hilt 2.49+ shape the activities
// inline (c = its SavedStateHandleHolder; the served 2.48 class is package-private): a real ViewModel that keeps the
// retained component and clears its retained lifecycle in onCleared.
package k3;

import androidx.lifecycle.ViewModel;

import dagger.hilt.EntryPoints;

public final class d_2 extends ViewModel {
    public final Object component;
    public final B2.f_2 c;

    public d_2(Object component, B2.f_2 savedStateHandleHolder) {
        this.component = component;
        this.c = savedStateHandleHolder;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ((j3.f_2) EntryPoints.get(component, e_2.class).getActivityRetainedLifecycle()).dispatchOnCleared();
    }
}

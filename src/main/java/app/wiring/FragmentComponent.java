package app.wiring;

import app.taltanix.ui.ActivityBuilderEntry;
import app.taltanix.ui.ComponentBuilder;
import app.taltanix.ui.FragmentBindings;
import app.taltanix.ui.FragmentEntryPoint;
import app.taltanix.ui.HiltWrapper;

/**
 * Fragment-level entry point; it holds only the app component, so every fragment binding resolves
 * through app.
 */
public final class FragmentComponent implements ComponentBuilder, FragmentBindings, HiltWrapper, ActivityBuilderEntry,
        FragmentEntryPoint, m3.a_2 {
    public final AppComponent app;

    public FragmentComponent(AppComponent app, ActivityComponent activityComponent) {
        this.app = app;
    }
}

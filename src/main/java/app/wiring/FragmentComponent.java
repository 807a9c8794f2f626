/*
 * Fragment-level component made by ActivityComponent's fragment builder: it declares the fragment
 * entry-point and injector interfaces and keeps only the AppComponent, so whatever it supplies has
 * to come through app.
 */
package app.wiring;

import app.taltanix.ui.ActivityBuilderEntry;
import app.taltanix.ui.ComponentBuilder;
import app.taltanix.ui.FragmentBindings;
import app.taltanix.ui.FragmentEntryPoint;
import app.taltanix.ui.HiltWrapper;
import app.taltanix.ui.ProductFragmentInjector;
import app.taltanix.ui.SignatureListInjector;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponent implements ComponentBuilder, FragmentBindings, HiltWrapper, ActivityBuilderEntry,
        FragmentEntryPoint, ProductFragmentInjector, SignatureListInjector, GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
    public final AppComponent app;

    public FragmentComponent(AppComponent app, ActivityComponent activityComponent) {
        this.app = app;
    }
}

package app.taltanix.ui;

import androidx.lifecycle.ViewModelProvider;

import app.wiring.ActivityComponent;
import app.wiring.AppComponent;
import app.wiring.ViewModelComponentBuilder;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Hilt base of BillListFragment: injects sharePref; its view models come from the Hilt view-model factory, as the activity's do. */
public abstract class Hilt_BillListFragment extends HiltFragment {
    @Override
    protected void inject(AppComponent app) {
        ((BillListFragment) this).setSharePref(app.getPreferences());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ActivityComponent component = (ActivityComponent) EntryPoints.get(requireActivity(), j3.a_2.class);
        return new HiltViewModelFactory(new a3.n_2(), super.getDefaultViewModelProviderFactory(),
                new ViewModelComponentBuilder(component.singleton, component.app));
    }
}

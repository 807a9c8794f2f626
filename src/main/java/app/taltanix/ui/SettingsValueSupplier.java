/*
 * Supplies, by kind, the host activity's view model store (0), creation extras (1) or provider
 * factory (any other kind). These are the three inputs for obtaining a view model scoped to that
 * activity.
 */
package app.taltanix.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SettingsValueSupplier extends Lambda implements Function0 {
    public final BillListFragment fragment;
    public final int kind;

    public SettingsValueSupplier(BillListFragment billListFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = billListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so these must only be invoked while it is.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}

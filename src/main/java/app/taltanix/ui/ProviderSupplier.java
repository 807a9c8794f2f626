package app.taltanix.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lazy supplier for the fragment. Mode 0 returns the view-model store, mode 1 the creation extras
 * and any other mode the view-model factory, all of owner.requireActivity(), read on each call.
 */
public final class ProviderSupplier extends Lambda<Object> implements Function0<Object> {

    public final int mode;
    public final BillFormFragment owner;

    public ProviderSupplier(BillFormFragment owner, int mode) {

        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke() {

        switch (mode) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}

package app.taltanix.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the view-model lazy. A kind of 0, 1 or any other value returns the view-model store,
 * the creation extras or the view-model factory of fragment.requireActivity().
 */
public final class ViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final ProductFragment fragment;

    public ViewModelLambda(ProductFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}

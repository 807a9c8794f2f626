/*
 * Answers each invoke by reading the activity afresh, so the lazy view model always gets the
 * activity's own inputs.
 */
package billview;

import com.velvoto.taltanix.activity.BillViewActivity;
import kotlin.jvm.functions.Function0;

/**
 * The three suppliers of BillViewActivity's view-model lazy: 0 the factory, 1 the ViewModelStore, 2 the creation
 * extras.
 */
public final class ActivityProducer implements Function0<Object> {
    public final BillViewActivity activity;
    public final int kind;

    public ActivityProducer(BillViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is fixed at construction; 0 and 1 pick the factory and the store, and every other
        // value falls through to the creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}

/*
 * Zero-argument Kotlin function that reads one of the view-model lookup objects from a
 * MainActivity, chosen by the index fixed at construction; the read happens on each invoke, not
 * when the lambda is made.
 */
package app.wiring;

import com.velvoto.taltanix.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityValueLambda extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final MainActivity activity;

    public ActivityValueLambda(MainActivity activity, int i) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // index selects the activity call: 0 the view-model factory, 1 the store, any other value the creation extras.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

// Stand-in for the minified androidx.activity.ComponentActivity (d.m_2): the base of the project activities, a real AppCompatActivity whose minified members hand on to the real ones.
package d;


import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class m_2 extends androidx.appcompat.app.AppCompatActivity {
    /** activityResultRegistry */
    public final ActivityResultRegistry q = new ActivityResultRegistry(getActivityResultRegistry());
    /** nextLocalRequestCode */
    public final AtomicInteger p = new AtomicInteger();
    /** saved-state registry controller; its k is the registry */
    public final StateController l = new StateController(new n1.C_2(this));

    public static final class StateController {
        public final Object k;

        StateController(Object registry) {
            this.k = registry;
        }
    }

    /** The OnBackPressedDispatcher, with addCallback as a. */
    public static final class BackDispatcher {
        public final androidx.activity.OnBackPressedDispatcher dispatcher;

        BackDispatcher(androidx.activity.OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public final void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            dispatcher.addCallback(owner, callback);
        }
    }

    public final BackDispatcher k() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    public final d0.FragmentManager m() {
        return new d0.FragmentManager(getSupportFragmentManager());
    }
}

/*
 * Back-press callback with two kinds of owner. With the main activity it starts enabled and maps
 * Back to the home tab or to finishing; with a P_2 fragment manager it starts disabled, and only
 * cancelBackTransition does any work. backState, set by the constructor used, chooses the
 * behaviour and decides how owner is cast, so the two always have to match.
 */
package app.wiring;

import android.util.Log;

import com.velvoto.taltanix.MainActivity;

import com.velvoto.taltanix.R;
import d0.P_2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnBackPressedHelper extends androidx.activity.OnBackPressedCallback {

    public boolean enabled;
    public Object owner;
    public final CopyOnWriteArrayList callbacks;
    public FunctionReferenceImpl cancellable;
    // 0 when owned by the main activity, 1 when owned by a fragment manager
    public int backState;

    public OnBackPressedHelper(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public OnBackPressedHelper(MainActivity mainActivity) {
        this(true);
        this.backState = 0;
        Object owner = mainActivity;
        this.owner = owner;
    }

    public OnBackPressedHelper(P_2 manager) {
        this(false);
        this.backState = 1;
        Object owner = manager;
        this.owner = owner;
    }

    public void cancelBackTransition() {
        // Any backState other than 1 returns at once, so a helper owned by the main activity never
        // touches a fragment manager.
        switch (this.backState) {
            case 1:
                break;
            default:
                return;
        }

        boolean isLoggable = Log.isLoggable("FragmentManager", 3);
        P_2 fragmentManager = (P_2) this.owner;
        if (isLoggable) {
            Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
        }
        fragmentManager.getClass();
        if (Log.isLoggable("FragmentManager", 3)) {
            Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.h);
        }
        d0.a_2 transition = fragmentManager.h;
        // With no pending transition h nothing is cancelled and the manager is left as it was.
        if (transition != null) {
            // r is cleared and the PostedTask is queued before d(false, true), so that task is
            // part of the cancel.
            transition.r = false;
            PostedTask cb = new PostedTask(14, fragmentManager);
            if (transition.p == null) {
                transition.p = new ArrayList<>();
            }
            transition.p.add(cb);
            fragmentManager.h.d(false, true);
            // i is true only while B(true) and G() run, and h is cleared last, so the same
            // transition is not cancelled a second time.
            fragmentManager.i = true;
            fragmentManager.B(true);
            fragmentManager.G();
            fragmentManager.i = false;
            fragmentManager.h = null;
        }
    }

    /**
     * Starting a back gesture does nothing for either owner.
     */
    public final void onBackStarted() {
    }

    /**
     * Main activity: Back on another tab shows the home tab; on the home tab it leaves the app.
     */
    @Override
    public void handleOnBackPressed() {
        if (this.backState == 0) {
            MainActivity activity = (MainActivity) this.owner;
            // The active fragment is compared by identity with the map entry for navigation_home;
            // a missing entry gives null, so any non-null active fragment then counts as another
            // tab.
            if (activity.activeFragment != ((java.util.Map) activity.fragments).get(R.id.navigation_home)) {
                activity.navigateHome();
            } else {
                activity.finish();
            }
        }
    }
}

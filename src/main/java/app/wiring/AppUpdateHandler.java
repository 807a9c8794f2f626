/*
 * Runs as a one-argument callback for MainActivity's keyboard and in-app update handling,
 * branching on the type fixed at construction. The keyboard branch changes the binding's navView
 * visibility. The update branches read a G2.a_2 state and use the activity's appUpdateManager and
 * inAppUpdateLauncher, either to complete a downloaded update or to launch the update flow with
 * the state's intent sender. Every branch returns Unit, so callers get nothing back but the side
 * effects; ObserverAdapter kind 0 wraps this class as an observer.
 */
package app.wiring;

import android.content.IntentSender;
import android.util.Log;
import android.view.View;

import databinding.MainBinding;
import app.print.BillUtils;

import com.velvoto.taltanix.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * type 0 hides the bottom navigation while the keyboard is shown, type 1 finishes a downloaded
 * update, any other type starts the update flow when an update is available.
 */
public final class AppUpdateHandler implements Function1<Object, Object> {
    public final int type;
    public final MainActivity activity;

    public AppUpdateHandler(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        MainActivity context = this.activity;
        Unit unit = Unit.INSTANCE;
        // i stays 0, the View.VISIBLE value used when the keyboard is hidden.
        int i = 0;
        switch (this.type) {
            case 0:
                Boolean visible = (Boolean) p0;
                MainBinding binding = context.binding;
                View navView = binding.navView;
                // true hides navView as View.GONE (8), so it takes no layout space; false shows it
                // again, e.g. p0 = true calls setVisibility(8).
                navView.setVisibility(visible.booleanValue() ? 8 : i);
                return unit;
            case 1:
                G2.a_2 state = (G2.a_2) p0;
                int i5 = state.b;
                // Only install status 11, the case the toast below reports as downloaded, goes on;
                // any other status returns Unit with no action.
                if (i5 != 11) {
                    return unit;
                }
                BillUtils.showStyledToast(context, null, "Update downloaded, restarting app...", 4, 2000L);
                // getValue() yields the G2.e_2 whose b gives the package name and whose a is the
                // service used below.
                G2.e_2 mgr = (G2.e_2) context.appUpdateManager.getValue();
                String pkg = mgr.b.getPackageName();
                G2.j service = mgr.a;
                H2.q_2 complete = service.a;
                // When service.a is null nothing is posted: the branch logs code -9 at ERROR level
                // if the PlayCore tag allows it, passes an F1.k(-9) to g() on a new b2.k, and
                // returns.
                if (complete == null) {
                    Object[] lr = {-9};
                    H2.k logger3 = G2.j.e;
                    logger3.getClass();
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", H2.k.g(logger3.j_2, "onError(%d)", lr));
                    }
                    F1.k error = new F1.k(-9);
                    new b2.k().g(error);
                    return unit;
                }
                // The package is logged and then wrapped twice: task carries the service and the
                // package, wrappedTask carries complete and that task, both sharing one b2.g, and
                // only the outer task is posted through complete.a().
                Object[] args = {pkg};
                G2.j.e.f("completeUpdate(%s)", args);
                b2.g taskCompletion = new b2.g();
                G2.f_2 task = new G2.f_2(service, taskCompletion, taskCompletion, pkg, 1);
                G2.f_2 wrappedTask = new G2.f_2(complete, taskCompletion, taskCompletion, task, 2);
                complete.a().post(wrappedTask);
                return unit;
            default:
                G2.a_2 state2 = (G2.a_2) p0;
                int i7 = state2.a;
                // Only a state whose a is 2 goes on; any other value returns Unit without
                // launching anything.
                if (i7 != 2) {
                    return unit;
                }
                // required-property check of the update options builder
                byte data = (byte) (0 | 1);
                byte flags = (byte) (data | 2);
                if (flags != 3) {
                    StringBuilder sb = new StringBuilder();
                    if ((flags & 1) == 0) {
                        sb.append(" appUpdateType");
                    }
                    if ((flags & 2) == 0) {
                        sb.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                }
                // The first check uses context.updateType while the launch below uses mode 1, so
                // both must be allowed.
                G2.l_2 info = new G2.l_2(context.updateType);
                // A null from state2.a(info) ends the branch before the manager is even fetched.
                if (state2.a(info) == null) {
                    return unit;
                }
                G2.e_2 mgr2 = (G2.e_2) context.appUpdateManager.getValue();
                byte data2 = (byte) (0 | 1);
                byte flags2 = (byte) (data2 | 2);
                if (flags2 != 3) {
                    StringBuilder sb2 = new StringBuilder();
                    if ((flags2 & 1) == 0) {
                        sb2.append(" appUpdateType");
                    }
                    if ((flags2 & 2) == 0) {
                        sb2.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
                }
                G2.l_2 info2 = new G2.l_2(1);
                mgr2.getClass();
                f.i_2 launcher = context.inAppUpdateLauncher;
                // While inAppUpdateLauncher is null the branch returns without launching.
                if (launcher == null) {
                    return unit;
                }
                if (state2.a(info2) == null) {
                    return unit;
                }
                // e marks this state object as used; it is set before the launch, so a second
                // delivery of the same state never launches twice.
                if (state2.e) {
                    return unit;
                }
                state2.e = true;
                IntentSender sender = state2.a(info2).getIntentSender();
                // The intent sender goes into an f.j with null and two zeros, and launcher.a
                // starts it.
                f.j request = new f.j(sender, null, 0, 0);
                launcher.a(request);
                return unit;
        }
    }
}

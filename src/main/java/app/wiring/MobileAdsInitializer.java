/*
 * Coroutine body that starts ads SDK initialization for MainActivity and then posts a task to the
 * UI thread. It claims the manager's c flag under lock manager.a, runs the setup calls under
 * manager.e, and uses feature flags to pick the thread on which manager.a(activity) or a C0_2 task
 * runs. create() makes a copy for each launch, and invoke() runs that copy right away, because the
 * body never suspends.
 */
package app.wiring;

import android.app.Activity;
import android.os.RemoteException;

import com.velvoto.taltanix.MainActivity;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.Ya;
import com.google.android.gms.internal.ads.Yl;
import com.google.android.gms.internal.ads.u8;

import k1.C0_2;
import k1.D0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Initializes the ads manager D0_2 for the activity, then always posts a PostedTask to the UI
 * thread.
 */
public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MobileAdsInitializer(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitializer(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A fresh copy is bound to the given continuation and its body runs at once; invoke always
        // returns Unit.
        MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) create(p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        mobileAdsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.R(obj);
        MainActivity mainActivity = this.activity;
        D0_2 manager = D0_2.c();
        Object lock = manager.a;
        // skipped when the ads SDK is already initializing or initialized
        initialize:
        {
            synchronized (lock) {
                if (manager.c) {
                    break initialize;
                }
                if (manager.d) {
                    break initialize;
                }
                // Because c is set inside the lock, a later caller stops at the c check, so the
                // setup below runs only while c was still clear.
                manager.c = true;
            }
            // The setup calls take lock manager.e, not manager.a, so the claim above is already
            // released when setup starts.
            synchronized (manager.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    manager.b(mainActivity);
                    manager.f.L0(new Yl(1, manager));
                    manager.f.h3(new Ya());
                    manager.g.getClass();
                    manager.g.getClass();
                } catch (RemoteException e) {
                    o1.j.j("MobileAdsSettingManager initialization failed", e);
                }
                T7.a(mainActivity);
                initThread:
                {
                    // With u8.a and the T7.Wa flag both true, work goes to pool o1.c_2.a;
                    // otherwise u8.b with T7.Wa sends it to o1.c_2.b, and in every other case
                    // manager.a runs here; e.g. u8.a false, u8.b true and Wa false means the
                    // calling thread.
                    if (((Boolean) u8.a.p()).booleanValue()) {
                        P7 flag = T7.Wa;
                        if (((Boolean) k1.r_2.d.c.a(flag)).booleanValue()) {
                            o1.j.d("Initializing on bg thread");
                            o1.c_2.a.execute(new C0_2(manager, mainActivity, 0));
                            break initThread;
                        }
                    }
                    if (((Boolean) u8.b.p()).booleanValue()) {
                        P7 flag2 = T7.Wa;
                        if (((Boolean) k1.r_2.d.c.a(flag2)).booleanValue()) {
                            o1.c_2.b.execute(new C0_2(manager, mainActivity, 1));
                        } else {
                            o1.j.d("Initializing on calling thread");
                            manager.a(mainActivity);
                        }
                    } else {
                        o1.j.d("Initializing on calling thread");
                        manager.a(mainActivity);
                    }
                }
            }
        }
        // break initialize only leaves the labelled block, so this is reached even when
        // initialization was skipped.
        Activity uiActivity = this.activity;
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        uiActivity.runOnUiThread(new PostedTask(6, uiActivity));
        return Unit.INSTANCE;
    }
}

/*
 * Callback run through e.a_2.a with a d.m_2 argument, doing creation-time work for an activity
 * chosen by type. Types 0 and 1 fill the sharePref of MainActivity or BillViewActivity once, from
 * the AppComponent reached through the activity's generated component. Any other type installs the
 * AppCompat view factory and runs the delegate's onCreate.
 */
package app.wiring;

import androidx.appcompat.app.AppCompatDelegate;
import app.billview.BillViewEntryPoint;

import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.activity.BillViewActivity;

import n1.C_2;

public final class LifecycleCallback implements e.a_2 {
    public final int type;
    public final i.g activity;

    public LifecycleCallback(i.g activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void a(d.m_2 bundle) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                // The flag limits this to the first call, so later calls keep the same
                // AppPreferences instead of building new ones.
                if (!mainActivity.created) {
                    mainActivity.created = true;
                    // The generated component is cast to ActivityComponent to reach app; a
                    // component of any other class throws ClassCastException here.
                    AppComponent app = ((ActivityComponent) ((ActivityEntryPoint) mainActivity.generatedComponent())).app;
                    mainActivity.sharePref = app.getPreferences();
                }
                break;
            case 1:
                BillViewActivity activity2 = (BillViewActivity) this.activity;
                if (!activity2.injected) {
                    activity2.injected = true;
                    AppComponent app = ((ActivityComponent) ((BillViewEntryPoint) activity2.generatedComponent())).app;
                    activity2.sharePref = app.getPreferences();
                }
                break;
            default:
                i.g activity3 = this.activity;
                // The delegate's installViewFactory() and onCreate() bracket the "androidx:appcompat" lookup; keep that
                // order.
                AppCompatDelegate del = activity3.getDelegate();
                del.installViewFactory();
                ((C_2) activity3.l.k).c("androidx:appcompat");
                del.onCreate(null);
                break;
        }
    }
}

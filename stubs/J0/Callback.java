// Stand-in for the R8-merged Function0 holder J0.Callback: tag 2 is MainActivity's lazy AppUpdateManagerFactory.create(activity), here the Play update stand-in G2.e_2.
package J0;

import android.app.Activity;
import kotlin.jvm.functions.Function0;

public final class Callback implements Function0<Object> {
    public final int tag;
    public final Activity activity;

    public Callback(int tag, Activity activity) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new G2.e_2(activity);
    }
}

// Stand-in for the R8-merged Function0 holder J0.Callback: tag 2 is MainActivity's lazy AppUpdateManagerFactory.create(activity), here the Play update stand-in G2.e_2.
package J0;

import android.app.Activity;

public final class Callback implements G3.a_2 {
    public final int tag;
    public final Activity activity;

    public Callback(int tag, Activity activity) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object h() {
        return new G2.e_2(activity);
    }
}

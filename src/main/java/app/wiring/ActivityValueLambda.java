package app.wiring;

import com.velvoto.taltanix.MainActivity;

public final class ActivityValueLambda extends H3.j implements G3.a_2 {
    public final int index;
    public final MainActivity activity;

    public ActivityValueLambda(MainActivity activity, int i) {
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object h() {
        // index selects the activity call: 0 j(), 1 f(), any other value d().
        switch (this.index) {
            case 0:
                return this.activity.j();
            case 1:
                return this.activity.f();
            default:
                return this.activity.d();
        }
    }
}

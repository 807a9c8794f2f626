package app.wiring;

import com.velvoto.taltanix.MainActivity;

/**
 * The task MainActivity launches in its lifecycle scope when it starts. The decompile lost its body and nothing in
 * the tree says what it did, so it completes at once.
 */
public final class LifecycleScopeTask extends A3.h_2 implements G3.p_2 {
    public final MainActivity activity;

    public LifecycleScopeTask(MainActivity mainActivity, y3.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final y3.d_2 a(Object obj, y3.d_2 continuation) {
        return new LifecycleScopeTask(this.activity, continuation);
    }

    @Override
    public final Object f(Object p0, Object p1) {
        LifecycleScopeTask task = (LifecycleScopeTask) a(p0, (y3.d_2) p1);
        v3.h_2 unit = v3.h_2.a;
        task.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        a.a_2.R(obj);
        return v3.h_2.a;
    }
}

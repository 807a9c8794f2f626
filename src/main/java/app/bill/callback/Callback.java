package app.bill.callback;

import app.taltanix.ui.BillFormFragment;
import app.taltanix.ui.ResetBillConfirmCoroutineKt;

/**
 * R8-merged lambda, called as a Function0 (h) and as a Runnable (run). Kind 3: the follow-up of the
 * bill form's new-bill action (BillFormActionListener 12), run once the interstitial is gone or at
 * once without one: the reset-the-bill check on the fragment's lifecycle scope.
 */
public final class Callback implements Runnable {
    public final int kind;
    public final BillFormFragment fragment;

    public Callback(int kind, BillFormFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final Object h() {
        BillFormFragment fragment = this.fragment;
        P3.v_2.n(androidx.lifecycle.b0_2.f(fragment), null, 0, (s, c) -> ResetBillConfirmCoroutineKt.resetBillConfirmCoroutine(fragment, (kotlin.coroutines.Continuation) c), 3);
        return v3.h_2.a;
    }

    @Override
    public final void run() {
        h();
    }
}

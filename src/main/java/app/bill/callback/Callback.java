package app.bill.callback;

import androidx.lifecycle.LifecycleOwnerKt;
import app.taltanix.ui.BillFormFragment;
import app.taltanix.ui.ResetBillConfirmCoroutineKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ResetBillConfirmCoroutineKt.resetBillConfirmCoroutine(fragment, (kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        h();
    }
}

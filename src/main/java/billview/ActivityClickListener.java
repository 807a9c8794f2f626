/*
 * Routes a click by kind on the receipt screen. Kind 2 finishes the activity. Every other kind
 * takes the bill at the activity's current position, shows the loading dialog and starts a
 * coroutine in the activity's lifecycle scope, printing for 0 and exporting for any other value.
 */
package billview;

import android.view.View;


import androidx.lifecycle.LifecycleOwnerKt;
import app.bill.model.Bill;
import app.billview.BillHtmlLoader;
import app.billview.BillPdfExporter;

import com.velvoto.taltanix.activity.BillViewActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The receipt screen's buttons: 0 prints the shown bill, 1 exports it as a PDF (both behind the loading dialog),
 * 2 (toolbar navigation) closes the screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final BillViewActivity activity;
    public final int kind;

    public ActivityClickListener(BillViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            activity.finish();
            return;
        }
        // position is kept up to date by SnapScrollListener; the current list must hold an entry
        // at that index or List.get throws.
        Bill bill = (Bill) activity.adapter.getCurrentList().get(activity.position);
        activity.dialogHelper.show();
        if (kind == 0) {
            // lifecycleScope is cancelled when the activity is destroyed, so a running load stops
            // with the screen.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new BillHtmlLoader(activity, bill).load((kotlin.coroutines.Continuation) cont));
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new BillPdfExporter(activity, bill).export((kotlin.coroutines.Continuation) cont));
        }
    }
}

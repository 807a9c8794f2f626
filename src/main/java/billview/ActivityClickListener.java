package billview;

import android.view.View;

import androidx.lifecycle.b0_2;

import app.bill.model.Bill;
import app.billview.BillHtmlLoader;
import app.billview.BillPdfExporter;

import com.velvoto.taltanix.activity.BillViewActivity;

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
        Bill bill = (Bill) activity.adapter.getCurrentList().get(activity.position);
        activity.dialogHelper.show();
        if (kind == 0) {
            P3.v_2.n(b0_2.f(activity), null, 0, (scope, cont) -> new BillHtmlLoader(activity, bill).load((kotlin.coroutines.Continuation) cont), 3);
        } else {
            P3.v_2.n(b0_2.f(activity), null, 0, (scope, cont) -> new BillPdfExporter(activity, bill).export((kotlin.coroutines.Continuation) cont), 3);
        }
    }
}

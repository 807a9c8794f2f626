package app.print;

import android.app.Dialog;
import android.widget.ProgressBar;

import com.velvoto.taltanix.activity.BillViewActivity;

/**
 * The receipt screen's loading dialog: a spinner that cannot be cancelled, shown while a bill is printed or
 * exported and dismissed when the output is ready.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(BillViewActivity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCancelable(false);
    }
}

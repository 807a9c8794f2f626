package app.billview;

import com.velvoto.taltanix.activity.BillViewActivity;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The receipt screen's observer of the customer's bills (RowQuery kind 3): hands the list to the receipt adapter.
 */
public final class BillViewLambda implements Function1<Object, Object> {
    public final int kind;
    public final BillViewActivity activity;

    public BillViewLambda(int kind, BillViewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object bills) {
        activity.adapter.submitList((List) bills);
        return kotlin.Unit.INSTANCE;
    }
}

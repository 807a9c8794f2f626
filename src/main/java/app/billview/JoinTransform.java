package app.billview;

import kotlin.jvm.functions.Function1;

/**
 * Two merged one-argument functions: kind 0 is the receipt card's click listener (a card tap does nothing more),
 * kind 1 formats one receipt term line for BillUtils.getReceiptTerms ("⦿ " before the term, as on the printed bill).
 */
public final class JoinTransform implements Function1<Object, Object> {
    public final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object it) {
        if (kind == 0) {
            return kotlin.Unit.INSTANCE;
        }
        return "⦿ " + it;
    }
}

package app.billview;

/**
 * Two merged one-argument functions: kind 0 is the receipt card's click listener (a card tap does nothing more),
 * kind 1 formats one receipt term line for BillUtils.getReceiptTerms ("⦿ " before the term, as on the printed bill).
 */
public final class JoinTransform implements G3.l_2 {
    public final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object it) {
        if (kind == 0) {
            return kotlin.Unit.INSTANCE;
        }
        return "⦿ " + it;
    }
}

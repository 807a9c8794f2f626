package app.taltanix.ui;

public final class BillLoadContinuation extends A3.c_2 {
    public BillFormFragment savedFragment;
    public long savedBillId;
    public boolean savedShare;
    public Object result;
    public int label;
    public final BillFormFragment fragment;

    public BillLoadContinuation(BillFormFragment billFormFragment, A3.c_2 continuation) {
        super(continuation);
        this.fragment = billFormFragment;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling frames, the result is returned as-is, whether or not it is the
        // suspension marker; it is never wrapped in v3.e_2.
        return BillFormFragment.loadAndShowBill(this.fragment, 0L, false, this);
    }
}

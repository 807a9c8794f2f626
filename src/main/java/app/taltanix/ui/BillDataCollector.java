package app.taltanix.ui;

import android.text.Editable;

import app.bill.model.BillNumberQuery;
import app.ui.layout.FormBinding;

/**
 * Captures the bill id and three form fields into a BillNumberQuery.
 */
public final class BillDataCollector extends A3.h_2 implements G3.p_2 {
    public final BillFormFragment fragment;
    public final long billId;

    public BillDataCollector(BillFormFragment billFormFragment, long j, y3.d_2 continuation) {
        super(2, continuation);
        this.fragment = billFormFragment;
        this.billId = j;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((BillDataCollector) a((P3.t_2) obj, (y3.d_2) obj2)).j(v3.h_2.a);
    }

    @Override
    public final y3.d_2 a(Object obj, y3.d_2 continuation) {
        return new BillDataCollector(this.fragment, this.billId, continuation);
    }

    @Override
    public final Object j(Object obj) {
        a.a_2.R(obj);
        BillFormFragment billFormFragment = this.fragment;
        // binding is read three times and must be non-null each time, so this has to run while the
        // fragment's view exists.
        FormBinding formBinding = billFormFragment.binding;
        H3.i_2.b(formBinding);
        Editable text = formBinding.emailInput.getText();
        H3.i_2.d(text, "getText(...)");
        String string = O3.d_2.U(text).toString();
        FormBinding formBinding2 = billFormFragment.binding;
        H3.i_2.b(formBinding2);
        Editable text2 = formBinding2.searchInput.getText();
        H3.i_2.d(text2, "getText(...)");
        String string2 = O3.d_2.U(text2).toString();
        FormBinding formBinding3 = billFormFragment.binding;
        H3.i_2.b(formBinding3);
        Editable text3 = formBinding3.nameInput.getText();
        H3.i_2.d(text3, "getText(...)");
        String string3 = O3.d_2.U(text3).toString();
        // The argument order is fixed: id, then email, search and name text.
        return new BillNumberQuery(this.billId, string, string2, string3);
    }
}

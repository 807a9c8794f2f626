/*
 * Builds a BillNumberQuery for a fixed bill id from what is currently typed in a
 * BillFormFragment's form. It runs as a coroutine body with no suspension point. The email, search
 * and name inputs are each read and trimmed, and they go into the query after the id in that
 * order. The fragment's binding must be non-null when this runs, because every read goes through
 * it.
 */
package app.taltanix.ui;

import android.text.Editable;

import app.bill.model.BillNumberQuery;
import app.ui.layout.FormBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BillDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillFormFragment fragment;
    public final long billId;

    public BillDataCollector(BillFormFragment billFormFragment, long j, Continuation continuation) {
        super(2, continuation);
        this.fragment = billFormFragment;
        this.billId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores obj and makes a fresh instance bound to the given continuation. That
        // instance is then run with Unit as its input.
        return ((BillDataCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillDataCollector(this.fragment, this.billId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.R(obj);
        BillFormFragment billFormFragment = this.fragment;
        FormBinding formBinding = billFormFragment.binding;
        // checkNotNull throws NullPointerException if binding is null, so the coroutine fails
        // instead of building a query from missing views.
        Intrinsics.checkNotNull(formBinding);
        Editable text = formBinding.emailInput.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Trimming removes leading and trailing whitespace but keeps inner spaces. For example, "
        // a b " becomes "a b".
        String string = StringsKt.trim(text).toString();
        FormBinding formBinding2 = billFormFragment.binding;
        Intrinsics.checkNotNull(formBinding2);
        Editable text2 = formBinding2.searchInput.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
        String string2 = StringsKt.trim(text2).toString();
        FormBinding formBinding3 = billFormFragment.binding;
        Intrinsics.checkNotNull(formBinding3);
        Editable text3 = formBinding3.nameInput.getText();
        Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
        String string3 = StringsKt.trim(text3).toString();
        return new BillNumberQuery(this.billId, string, string2, string3);
    }
}

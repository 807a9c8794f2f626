/*
 * Opens a date picker from the range sheet's start box (mode 0) or end box (any other mode),
 * starting from the current bound. The picked date goes to a mode 0 ExportCallbacks that shares
 * the sheet's rangeBinding, and that callback stores the bound and rewrites the matching text.
 */
package app.taltanix.ui;

import android.view.View;

import app.signin.SignInClient;

import kotlin.jvm.internal.Intrinsics;

public final class RangeClickListener implements View.OnClickListener {

    public final int mode;
    public final BillListFragment owner;
    public final SignInClient rangeBinding;

    public RangeClickListener(
            BillListFragment owner, SignInClient rangeBinding, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.rangeBinding = rangeBinding;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                BillListFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                SignInClient rangeBinding = this.rangeBinding;
                Intrinsics.checkNotNullParameter(rangeBinding, "$rangeItemBinding");
                // Passing true as ExportCallbacks' shareMode makes the result the new start at
                // midnight.
                owner.showDatePicker(true, owner.selectedStartMillis, (kotlin.jvm.functions.Function1) new ExportCallbacks(owner, true, rangeBinding, 0));

                break;
            }
            default: {
                BillListFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                SignInClient rangeBinding = this.rangeBinding;
                Intrinsics.checkNotNullParameter(rangeBinding, "$rangeItemBinding");
                // Passing false sends the result to the end bound, which is set to the last
                // millisecond of the picked day.
                owner.showDatePicker(false, owner.selectedEndMillis, (kotlin.jvm.functions.Function1) new ExportCallbacks(owner, false, rangeBinding, 0));

                break;
            }
        }
    }
}

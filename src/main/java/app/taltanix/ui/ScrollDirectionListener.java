/*
 * Shrinks the form's add button on a downward scroll of more than 10 pixels and extends it on an
 * upward scroll of more than 10 pixels. The fragment's autoFocus flag remembers the extended
 * state, so each change runs once per direction.
 */
package app.taltanix.ui;

import android.view.View;

import app.ui.layout.FormBinding;

public final class ScrollDirectionListener implements View.OnScrollChangeListener {
    public final BillFormFragment owner;

    public ScrollDirectionListener(BillFormFragment billFormFragment) {
        this.owner = billFormFragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int i6, int i7, int i8) {
        BillFormFragment billFormFragment = this.owner;
        // i6 and i8 are the new and old scrollY, so a move from 100 to 115 gives 15 and shrinks
        // the button. Moves within ±10 change nothing.
        int i9 = i6 - i8;
        if (i9 > 10 && billFormFragment.autoFocus) {
            FormBinding formBinding = billFormFragment.binding;
            formBinding.addFab.shrink();
            billFormFragment.autoFocus = false;
            return;
        }
        if (i9 >= -10 || billFormFragment.autoFocus) {
            return;
        }
        FormBinding formBinding2 = billFormFragment.binding;
        formBinding2.addFab.extend();
        billFormFragment.autoFocus = true;
    }
}

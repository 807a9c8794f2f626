package app.taltanix.ui;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

import app.print.BillUtils;

/**
 * Item listener of two single-choice settings dialogs. Kind 1 (theme) keeps the tapped index in
 * the shared AtomicInteger for the OK button. Kind 2 (currency format) stores the index as
 * "currency_pattern", shows the new sample amount and closes the dialog.
 */
public final class ResetClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ResetClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.kind == 1) {
            ((AtomicInteger) this.target).set(which);
            return;
        }
        SettingsFragment fragment = (SettingsFragment) this.target;
        fragment.getSharePref().preferences.edit().putInt("currency_pattern", which).apply();
        fragment.binding.numberFormatText.setText(BillUtils.formatAmount(fragment.getSharePref(), 1000000.0));
        dialogInterface.dismiss();
    }
}

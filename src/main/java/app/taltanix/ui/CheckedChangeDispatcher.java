/*
 * Reacts to a compound button's checked change in one of three ways, chosen by kind. It can hide
 * or show two rows of a BillFormFragment form, turn a SettingsFragment auto-backup toggle into
 * either a sign-in or a stored preference, or relay a Chip's change to its group and then to the
 * chip's own listener. target holds the object that the chosen branch casts to.
 */
package app.taltanix.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.gms.internal.ads.vt;
import material.Chip;

import adapters.ChipGroupAdapter;
import chips.CheckedStateListener;
import app.ui.layout.FormBinding;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BillFormFragment billFormFragment = (BillFormFragment) obj;
                FormBinding formBinding = billFormFragment.binding;
                View receivedLt = formBinding.rowOne;
                // Checked hides rowOne and rowTwo with GONE so they take no space. Unchecked shows
                // both again.
                receivedLt.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                FormBinding formBinding2 = billFormFragment.binding;
                View dueLt = formBinding2.rowTwo;
                dueLt.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                // Turning the switch on without a signed-in account starts sign-in instead of
                // saving. signInPending lets ActivityResultHandler uncheck the switch if sign-in
                // fails. Every other case, including turning the switch off, writes auto_backup.
                if (settingsFragment.getSignedInAccount() == null && isChecked) {
                    settingsFragment.signInPending = true;
                    settingsFragment.startSignIn();
                } else {
                    settingsFragment.getSharePref().preferences.edit().putBoolean("auto_backup", isChecked).apply();
                }
                break;
            default:
                Chip chip = (Chip) obj;
                CheckedStateListener checkedStateListener = chip.r;
                if (checkedStateListener != null) {
                    vt checkableGroup = (vt) ((ChipGroupAdapter) checkedStateListener).group;
                    // a(chip) runs on check and e(chip, j) on uncheck. d() follows only when that
                    // call returns true, and chip.q hears the event afterwards.
                    if (isChecked ? checkableGroup.a(chip) : checkableGroup.e(chip, checkableGroup.j)) {
                        checkableGroup.d();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.q;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
        }
    }
}

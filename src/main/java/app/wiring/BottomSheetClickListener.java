/*
 * Click listener that closes the bottom sheet dialog it was given. The position stored at
 * construction selects a switch case, and every case, including any value outside 0 to 3, calls
 * dismiss(), so one instance serves any button of its sheet.
 */
package app.wiring;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * position only chooses the case in onClick; nothing else reads it.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BottomSheetDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog bottomSheetDialog = this.dialog;
        switch (this.position) {
            case 0:
                bottomSheetDialog.dismiss();
                break;
            case 1:
                bottomSheetDialog.dismiss();
                break;
            case 2:
                bottomSheetDialog.dismiss();
                break;
            case 3:
                bottomSheetDialog.dismiss();
                break;
            default:
                bottomSheetDialog.dismiss();
                break;
        }
    }
}

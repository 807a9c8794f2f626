/*
 * Handles two kinds of clicks chosen by type: type 0 passes a signature row's index and file to
 * the adapter's DeleteConfirmCallback, and any other type applies a time filter picked in a
 * bottom-sheet dialog of BillListFragment.
 */
package app.signature;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import app.taltanix.ui.BillListFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * A File for type 0, otherwise the BottomSheetDialog to close; the cast is not checked.
     */
    public final Object extra;
    public final Object owner;
    public final int position;
    public final int type;

    public DialogClickListener(int position, int type, Object owner, Object extra) {
        super();
        this.type = type;
        this.owner = owner;
        this.position = position;
        this.extra = extra;
    }

    // type 0: delete button of a signature item; otherwise: time filter option in a dialog
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SignatureAdapter adapter = (SignatureAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                File file = (File) this.extra;
                Integer index = this.position;
                adapter.fileManager.invoke(index, file);
                break;
            }
            default: {
                BillListFragment fragment = (BillListFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppCompatDialog dialog = (BottomSheetDialog) this.extra;
                int filter = this.position;
                // The chosen filter is saved under time_filter before the dialog closes, and then
                // the list is filtered again with the same value.
                fragment.getPrefs().sharedPreferences.edit().putInt("time_filter", filter).apply();
                dialog.dismiss();
                fragment.applyTimeFilter(filter, false);
                break;
            }
        }
    }
}

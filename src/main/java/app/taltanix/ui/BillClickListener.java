/*
 * One click listener class serves three buttons of SignatureListFragment, told apart by kind.
 * SignatureListFragment.onViewCreated assigns kind 0 to addButton, 1 to closeButton and 2 to
 * doneButton. Kind 0 starts SignatureActivity. Kind 1 reads the fragment's Dialog from q0 and
 * calls Z(false, false). Any other kind does the same as kind 1 and then, when the host is a
 * MainActivity, calls its refreshActiveFragment().
 */
package app.taltanix.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.activity.SignatureActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BillClickListener implements View.OnClickListener {
    public final int kind;
    public final SignatureListFragment fragment;

    public BillClickListener(SignatureListFragment signatureListFragment, int i2) {
        this.kind = i2;
        this.fragment = signatureListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // SignatureListFragment extends j2.g, so the field can be held as j2.g without a
                // cast.
                j2.g fragmentBase = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentBase, "this$0");
                // requireContext() throws IllegalStateException when the fragment is detached, so
                // the activity is started only from an attached fragment.
                fragmentBase.startActivity(new Intent(fragmentBase.requireContext(), SignatureActivity.class));
                return;
            }
            case 1: {
                j2.g dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Dialog dialog = dialogFragment.q0;
                if (dialog instanceof BottomSheetDialog) {
                    // The bottom sheet behaviour's flag is read but not used.
                    boolean z = ((BottomSheetDialog) dialog).getBehavior().isHideable();
                }
                dialogFragment.Z(false, false);
                return;
            }
            default: {
                SignatureListFragment signatureListFragment = this.fragment;
                Intrinsics.checkNotNullParameter(signatureListFragment, "this$0");
                Dialog dialog = signatureListFragment.q0;
                if (dialog instanceof BottomSheetDialog) {
                    boolean z = ((BottomSheetDialog) dialog).getBehavior().isHideable();
                }
                // Z(false, false) runs before the host refresh, so the refresh happens after this
                // step on the same click.
                signatureListFragment.Z(false, false);
                // getActivity() can be null or an activity of another type. The instanceof test
                // covers both cases by leaving mainActivity null, and the refresh is then skipped.
                FragmentActivity activity = signatureListFragment.getActivity();
                MainActivity mainActivity;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    mainActivity.refreshActiveFragment();
                }
                return;
            }
        }
    }
}

/*
 * Runs when the user confirms deleting a signature. It deletes the file. On success it removes the
 * entry at the stored position from the adapter's list and notifies the RecyclerView. It then
 * rereads the PNG files from disk so the empty-state views match what is left. If the deletion
 * fails, a toast is shown instead. The dialog is dismissed in both cases.
 */
package app.taltanix.ui;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.print.BillUtils;
import app.signature.SignatureAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FileDeleteListener implements DialogInterface.OnClickListener {
    public final SignatureListFragment fragment;
    public final int position;
    public final File deletedFile;

    public FileDeleteListener(SignatureListFragment signatureListFragment, int i2, File file) {
        this.fragment = signatureListFragment;
        this.position = i2;
        this.deletedFile = file;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SignatureListFragment signatureListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(signatureListFragment, "this$0");
        File file = this.deletedFile;
        Intrinsics.checkNotNullParameter(file, "$deletedFile");
        // File.delete() returns false rather than throwing when the file is missing or cannot be
        // removed, and that selects the toast branch.
        if (file.delete()) {
            SignatureAdapter signatureAdapter = signatureListFragment.adapter;
            if (signatureAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList files = signatureAdapter.files;
            int position = this.position;
            // The stored position must still be a valid index. ArrayList.remove(int) throws
            // IndexOutOfBoundsException otherwise; for example, position 3 in a list of 3.
            files.remove(position);
            RecyclerView.Adapter j = signatureListFragment.adapter;
            if (j == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // A one-item removal at position lets the RecyclerView drop just that row.
            j.notifyItemRangeRemoved(position, 1);
            // The list reread from disk no longer contains the deleted file, so its size is the
            // new count. For example, 4 files before the delete give a size of 3 here.
            List listPngFiles = signatureListFragment.loadPngFiles();
            RecyclerView.Adapter j2 = signatureListFragment.adapter;
            if (j2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            int size = listPngFiles.size();
            j2.notifyItemRangeChanged(position, size);
            signatureListFragment.updateVisibility(listPngFiles);
        } else {
            BillUtils.showStyledToast(signatureListFragment.requireActivity(), null, "Unable to process", 2, 2000L);
        }
        dialogInterface.dismiss();
    }
}

/*
 * Asks the user to confirm deleting one signature. Given a list position and a file, it builds a
 * dialog titled "Delete" and shows it. The button labelled with R.string.delete gets a
 * FileDeleteListener for that same position and file, and a second button is labelled with
 * R.string.cancel. The file is only removed through that listener, so closing the dialog another
 * way leaves it in place. Unit is returned.
 */
package app.taltanix.ui;

import com.velvoto.taltanix.R;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmCallback implements Function2 {
    public final SignatureListFragment fragment;

    public DeleteConfirmCallback(SignatureListFragment signatureListFragment) {
        this.fragment = signatureListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive untyped. A first argument that is not an Integer fails the cast,
        // and a null one fails the unboxing.
        int position = (Integer) obj;
        File file = (File) obj2;
        SignatureListFragment signatureListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(signatureListFragment, "this$0");
        Intrinsics.checkNotNullParameter(file, "deletedFile");
        q2.b_2 builder = new q2.b_2(signatureListFragment.requireContext());
        i.b_2 params = builder.j_2;
        params.e = "Delete";
        params.g = "Are you sure delete this Signature?";
        String strT = signatureListFragment.getString(R.string.delete);
        FileDeleteListener fileDeleteListener = new FileDeleteListener(signatureListFragment, position, file);
        params.h = strT;
        params.i = fileDeleteListener;
        builder.n(signatureListFragment.getString(R.string.cancel));
        builder.g().show();
        return Unit.INSTANCE;
    }
}

/*
 * Handles two kinds of click on ProductFragment, chosen by mode. Mode 0 opens the product dialog
 * through showProductDialog(false, null). Any other mode builds a one-field dialog for a unit
 * name, whose positive button is handled by a mode 0 DialogClickListener.
 */
package app.taltanix.ui;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import app.ui.dialog.RowBinding;

import com.velvoto.taltanix.R;
import kotlin.jvm.internal.Intrinsics;

public final class InputDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final ProductFragment host;

    public InputDialogClickListener(ProductFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ProductFragment host = this.host;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.showProductDialog(false, null);

                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(host, "this$0");

                RowBinding rb = RowBinding.inflate(host.getLayoutInflater());

                EditText input = rb.input;
                input.setInputType(64);
                input.setHint(host.getString(R.string.unit_name));
                // Typing stops at 10 characters, and longer pasted text is cut to fit.
                InputFilter filter = new InputFilter.LengthFilter(10);
                input.setFilters(new InputFilter[]{filter});

                q2.b_2 builder = new q2.b_2(host.requireContext());
                i.b_2 params = builder.j_2;
                params.q = rb.container;

                // The row binding built here is passed to the listener together with the host,
                // which ties the listener to this dialog's input field.
                DialogClickListener listener = new DialogClickListener(
                        0, rb, host
                );

                String positiveText = host.getString(R.string.done);
                params.h = positiveText;
                params.i = listener;

                builder.n(host.getString(R.string.cancel));
                builder.g().show();

                break;
            }
        }
    }
}

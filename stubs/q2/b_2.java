// Stand-in for the minified com.google.android.material.dialog.MaterialAlertDialogBuilder (q2.b_2): collects the AlertParams (j_2) and builds the real dialog from them.
package q2;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Unlike the real builder, settings wait in j_2 until g() applies them. g() copies only the fields
 * that are not null, but always applies cancelable.
 */
public final class b_2 {
    public final MaterialAlertDialogBuilder builder;
    /** P */
    public final i.b_2 j_2;

    public b_2(Context context) {
        builder = new MaterialAlertDialogBuilder(context);
        j_2 = new i.b_2(builder.getContext());
    }

    /** setNegativeButton(text, null) */
    public final b_2 n(CharSequence text) {
        j_2.j = text;
        j_2.k = null;
        return this;
    }

    /** create() */
    public final i.e_2 g() {
        i.b_2 p = j_2;
        if (p.e != null) builder.setTitle(p.e);
        if (p.g != null) builder.setMessage(p.g);
        if (p.h != null) builder.setPositiveButton(p.h, p.i);
        if (p.j != null) builder.setNegativeButton(p.j, p.k);
        builder.setCancelable(p.l);
        if (p.n != null) {
            if (p.r) {
                builder.setSingleChoiceItems(p.n, p.s, p.p);
            } else {
                builder.setItems(p.n, p.p);
            }
        }
        if (p.q != null) builder.setView(p.q);
        return new compat.AlertDialogHolder(builder.create());
    }
}

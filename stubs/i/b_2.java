// Stand-in for the minified androidx.appcompat.app.AlertController.AlertParams (i.b_2): the builder's P, whose fields the project writes directly; q2.b_2 hands them to the real builder.
package i;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class b_2 {
    public final Context a;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
    public boolean l = true;
    public CharSequence[] n;
    public DialogInterface.OnClickListener p;
    public View q;
    public boolean r;
    public int s = -1;

    public b_2(Context context) {
        this.a = context;
    }
}

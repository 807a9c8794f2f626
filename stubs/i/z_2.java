// Stand-in for the minified androidx.appcompat.app.AppCompatDialog (i.z_2): part of the bottom-sheet chain (j2.f_2 is its subtype).
package i;

import android.content.Context;

public class z_2 extends compat.DialogRef {
    public z_2(Context context) {
        super(context);
    }
}

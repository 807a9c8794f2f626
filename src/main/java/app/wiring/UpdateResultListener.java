/*
 * Handles two MainActivity callbacks: e() takes an f.b_2 result and shows a toast unless its code
 * i is -1, and a bottom navigation selection switches to the fragment mapped to the item's id.
 */
package app.wiring;

import app.print.BillUtils;

import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;
import com.velvoto.taltanix.MainActivity;

public final class UpdateResultListener implements OnItemSelectedListener, f.c_2 {
    public final MainActivity activity;

    public UpdateResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(Object p0) {
        f.b_2 result = (f.b_2) p0;
        MainActivity context = this.activity;
        int i2 = result.i;
        // -1 is Activity.RESULT_OK; any other code, e.g. 0, shows the cancel toast.
        if (i2 != -1) {
            BillUtils.showStyledToast(context, null, "Update cancel", 2, 2000L);
        }
    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // Returning true marks the item as selected; an id with no map entry passes null to
        // switchFragment.
        activity.switchFragment((androidx.fragment.app.Fragment) ((java.util.Map) activity.fragments).get(item.getItemId()));
        return true;
    }
}

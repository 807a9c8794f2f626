/*
 * Layout listener that, after each global layout of the watched view, works out whether the soft
 * keyboard is showing and puts the answer into the keyboardVisible holder of the activity's
 * DbViewModel. It writes only when the answer differs from the stored value, so repeated layouts
 * with the same result cause no write.
 */
package app.wiring;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.H_2;

import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.database.DbViewModel;

import java.util.Objects;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MainActivity activity;

    public KeyboardVisibilityListener(View view, MainActivity mainActivity) {
        this.view = view;
        this.activity = mainActivity;
    }

    @Override
    public final void onGlobalLayout() {
        MainActivity this$0 = this.activity;
        Rect rect = new Rect();
        View view = this.view;
        view.getWindowVisibleDisplayFrame(rect);
        int screenHeight = view.getHeight();
        // The gap between the view height and the bottom of the visible frame is taken as the
        // keyboard height; e.g. height 2000 with bottom 1600 gives 400, which is above 300 (15%),
        // so the keyboard counts as visible.
        int keypadHeight = screenHeight - rect.bottom;
        // the keyboard counts as shown once it covers more than 15% of the view height
        boolean isKeyboardVisible = keypadHeight > screenHeight * 0.15;
        Object data = ((DbViewModel) this$0.dbViewModel.getValue()).keyboardVisible.e;
        // A value equal to H_2.k is treated as null, which never equals either Boolean, so the
        // next layout writes.
        if (data == H_2.k) {
            data = null;
        }
        if (!Objects.equals(data, isKeyboardVisible)) {
            ((DbViewModel) this$0.dbViewModel.getValue()).keyboardVisible.j(isKeyboardVisible);
        }
    }
}

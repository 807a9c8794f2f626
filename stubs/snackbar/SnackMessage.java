// Stand-in for com.google.android.material.snackbar.Snackbar's internals (snackbar.SnackMessage): a real Snackbar on the parent; view, duration, accessibilityManager and managerCallback as the inlined make/show use them.
package snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackMessage {
    /** Snackbar's content style attributes (button and text view styles). */
    public static final int[] STYLE_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    public final Snackbar snackbar;
    public final ViewGroup view;
    public int duration;
    public final AccessibilityManager accessibilityManager;
    public final ManagerCallback managerCallback;

    public SnackMessage(Context context, ViewGroup parent, SnackbarContentLayout content,
            SnackbarContentLayout contentViewCallback) {
        snackbar = Snackbar.make(context, parent, "", Snackbar.LENGTH_SHORT);
        view = (ViewGroup) snackbar.getView();
        duration = snackbar.getDuration();
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        managerCallback = new ManagerCallback(snackbar) {
            @Override
            public void show() {
                snackbar.setDuration(duration);
                super.show();
            }
        };
    }
}

package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation clicks. Kind 3 is the signature screen's back arrow: it leaves the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public NavigationClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((Activity) owner).finish();
    }
}

/*
 * Updates the activity's selected index only once scrolling stops, from the view the snap helper
 * chose and that view's adapter position in the layout manager.
 */
package billview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoto.taltanix.activity.BillViewActivity;

/**
 * Keeps BillViewActivity.position on the receipt card the snap helper settled on.
 */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final PagerSnapHelper snapHelper;
    public final LinearLayoutManager layoutManager;
    public final BillViewActivity activity;

    public SnapScrollListener(PagerSnapHelper snapHelper, LinearLayoutManager layoutManager, BillViewActivity activity) {
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are ignored, so position keeps the previous card until the
        // snap has finished.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = snapHelper.findSnapView(layoutManager);
            // findSnapView returns null when no child is laid out, for example on an empty list;
            // position then keeps its old value.
            if (snapView != null) {
                activity.position = layoutManager.getPosition(snapView);
            }
        }
    }
}

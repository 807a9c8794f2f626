// Stand-in for androidx.recyclerview.widget.FastScroller's internals (recycler.ScrollbarDecoration): the fields the inlined onScrolled writes; setState keeps the state and redraws.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the FastScroller fields that the inlined onScrolled writes. Its setState only stores the
 * state and redraws, without the hide that FastScroller schedules.
 */
public class ScrollbarDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public final int scrollbarMinimumRange;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int state;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;

    public ScrollbarDecoration(RecyclerView recyclerView, int scrollbarMinimumRange) {
        this.recyclerView = recyclerView;
        this.scrollbarMinimumRange = scrollbarMinimumRange;
        this.recyclerViewWidth = recyclerView.getWidth();
        this.recyclerViewHeight = recyclerView.getHeight();
    }

    public void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}

/*
 * Reacts to RecyclerView scrolls in one of three ways chosen by kind. Kind 0 toggles a top shadow
 * on the bill list. Kind 1 toggles the shadow and extends or shrinks the floating button on the
 * product list. Any other kind recomputes a scrollbar decoration's thumb sizes, positions and
 * state. Each call works from the current scroll offsets and dy only, and the listener keeps no
 * state of its own.
 */
package app.taltanix.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.OnScrollListener;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;
import recycler.ScrollbarDecoration;
import app.ui.layout.ResultBinding;
import app.ui.binding.FabBinding;

/**
 * The kind picks what target is. Kind 0 expects a BillListFragment, kind 1 a ProductFragment,
 * and any other kind a ScrollbarDecoration.
 */
public final class ScrollListener extends OnScrollListener {
    public final Object target;
    public final int kind;

    public ScrollListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ResultBinding binding = ((BillListFragment) this.target).binding;
                Intrinsics.checkNotNull(binding);
                View view = binding.shadowView;
                Intrinsics.checkNotNullExpressionValue(view, "shadowView");
                // canScrollVertically with a negative value asks whether the list can still move
                // up. So the shadow shows (0, VISIBLE) once content has left the top and hides (8,
                // GONE) at the top.
                view.setVisibility(recyclerView.canScrollVertically(-2) ? 0 : 8);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ProductFragment productListFragment = (ProductFragment) this.target;
                FabBinding binding2 = productListFragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.shadowView.setVisibility(recyclerView.canScrollVertically(-2) ? 0 : 8);
                // A dy above 10 shrinks an extended button and returns; a dy below -10 extends a
                // shrunk one and returns. A small move such as dy 5, or a large one when the
                // button is already in that state, falls through to the top check.
                if (i2 > 10) {
                    FabBinding binding3 = productListFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    if (binding3.fab.isExtended()) {
                        FabBinding binding4 = productListFragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        binding4.fab.shrink();
                        return;
                    }
                }
                if (i2 < -10) {
                    FabBinding binding5 = productListFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    if (!binding5.fab.isExtended()) {
                        FabBinding binding6 = productListFragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        binding6.fab.extend();
                        return;
                    }
                }
                FabBinding binding7 = productListFragment.binding;
                Intrinsics.checkNotNull(binding7);
                // At the very top the button is always extended, so it cannot stay shrunk after a
                // slow scroll back to the start.
                if (!binding7.recyclerView.canScrollVertically(-1)) {
                    FabBinding binding8 = productListFragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    binding8.fab.extend();
                }
                return;
            default:
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                ScrollbarDecoration fastScroller = (ScrollbarDecoration) this.target;
                int computeVerticalScrollRange = fastScroller.recyclerView.computeVerticalScrollRange();
                int verticalTrack = fastScroller.recyclerViewHeight;
                int minThumb = fastScroller.scrollbarMinimumRange;
                // A vertical bar is needed only when the content is taller than the view and the
                // view is at least the minimum range tall; the horizontal test below applies the
                // same rule along the width.
                fastScroller.needVerticalScrollbar = computeVerticalScrollRange - verticalTrack > 0 && verticalTrack >= minThumb;
                int computeHorizontalScrollRange = fastScroller.recyclerView.computeHorizontalScrollRange();
                int horizontalTrack = fastScroller.recyclerViewWidth;
                boolean needHorizontal;
                if (computeHorizontalScrollRange - horizontalTrack > 0 && horizontalTrack >= minThumb) {
                    needHorizontal = true;
                } else {
                    needHorizontal = false;
                }
                fastScroller.needHorizontalScrollbar = needHorizontal;
                boolean needVertical = fastScroller.needVerticalScrollbar;
                // When neither bar is needed, state is reset to 0 unless it already is, and no
                // thumb values are recomputed.
                if (!needVertical && !needHorizontal) {
                    if (fastScroller.state != 0) {
                        fastScroller.setState(0);
                    }
                    return;
                }
                if (needVertical) {
                    float f = verticalTrack;
                    // The thumb centre is the centre of the visible window scaled onto the track,
                    // and the thumb length is track squared over range, capped at the track. For a
                    // 1000 track and a 4000 range the thumb is 250 long. Offset 0 gives centre
                    // 125, at the top, and offset 3000 gives centre 875, ending at 1000.
                    fastScroller.verticalThumbCenterY = (int) ((f / 2.0F + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
                    fastScroller.verticalThumbHeight = Math.min(verticalTrack, (verticalTrack * verticalTrack) / computeVerticalScrollRange);
                }
                if (fastScroller.needHorizontalScrollbar) {
                    float f2 = horizontalTrack;
                    fastScroller.horizontalThumbCenterX = (int) ((f2 / 2.0F + computeHorizontalScrollOffset) * f2 / computeHorizontalScrollRange);
                    fastScroller.horizontalThumbWidth = Math.min(horizontalTrack, (horizontalTrack * horizontalTrack) / computeHorizontalScrollRange);
                }
                // Only states 0 and 1 move to 1; any other state is left as it is, so a scroll
                // does not override it.
                int state = fastScroller.state;
                if (state == 0 || state == 1) {
                    fastScroller.setState(1);
                }
                return;
        }
    }
}

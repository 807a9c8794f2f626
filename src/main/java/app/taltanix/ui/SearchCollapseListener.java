/*
 * Resets the bill list search when the search menu item collapses; both callbacks return true,
 * which lets the item expand and collapse.
 */
package app.taltanix.ui;

import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {
    public final BillListFragment owner;

    public SearchCollapseListener(BillListFragment billListFragment) {
        this.owner = billListFragment;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "p0");
        this.owner.resetSearch();
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "p0");
        return true;
    }
}

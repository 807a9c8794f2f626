/*
 * Builds the bill list's toolbar menu and connects its search action view to the fragment.
 * Collapsing the search goes to SearchCollapseListener, and typed text goes to
 * SearchQueryListener.
 */
package app.taltanix.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import app.taltanix.listener.SearchQueryListener
import com.velvoto.taltanix.R

class SearchMenuProvider(private val fragment: BillListFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.bill_list_menu, menu)
        val searchItem = menu.findItem(R.id.search)
        // The cast fails if the item's action view is not an AppCompat SearchView.
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = "Search by name or bill no."
        searchItem.setOnActionExpandListener(
            SearchCollapseListener(
                fragment
            )
        )
        searchView.setOnQueryTextListener(
            SearchQueryListener(
                fragment
            )
        )
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves every item selection unhandled here, for other providers or the
        // activity to take.
        return false
    }
}

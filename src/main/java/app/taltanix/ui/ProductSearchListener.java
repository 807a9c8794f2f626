package app.taltanix.ui;

import androidx.appcompat.widget.SearchView;

/**
 * The products tab's search listener (R8 had merged it into AppPreferences as kind 20): every change
 * of the query filters the list by name or price.
 */
public final class ProductSearchListener implements SearchView.OnQueryTextListener {
    public final ProductFragment fragment;

    public ProductSearchListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        ProductFragment.searchProducts(fragment, newText);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}

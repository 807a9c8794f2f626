/*
 * Holds the product list layout's views, found once by id. The static inflate and bind methods are
 * the way to build it from a layout or from an existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.velvoto.taltanix.R;

// View binding of the product list layout (fragment_product). addButton and fab are the same view.
public final class FabBinding {
    public final ConstraintLayout root;
    public final ExtendedFloatingActionButton addButton;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final LinearLayout productIndicator;
    public final SearchView searchView;
    public final View shadowView;

    /**
     * Both addButton and fab are assigned the same argument, so a listener set through either name
     * affects the one view.
     */
    public FabBinding(ConstraintLayout root, ExtendedFloatingActionButton addButton, RecyclerView recyclerView,
            LinearLayout productIndicator, SearchView searchView, View shadowView, int kind) {
        this.root = root;
        this.addButton = addButton;
        this.fab = addButton;
        this.recyclerView = recyclerView;
        this.productIndicator = productIndicator;
        this.searchView = searchView;
        this.shadowView = shadowView;
    }

    /**
     * attach goes straight to LayoutInflater.inflate. With true and a non-null parent, inflate
     * returns the parent, so bind then casts and searches the parent instead of the inflated root.
     */
    public static FabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.fragment_product, parent, attach));
    }

    public static FabBinding bind(View view) {
        // The root cast to ConstraintLayout throws ClassCastException for any other view type.
        // findViewById returns null for an id absent from the view's tree, and that null is stored
        // in the field.
        return new FabBinding((ConstraintLayout) view, view.findViewById(R.id.add_fab), view.findViewById(R.id.list_recycler),
                view.findViewById(R.id.product_indicator), view.findViewById(R.id.search_view),
                view.findViewById(R.id.shadow_view), 2);
    }
}

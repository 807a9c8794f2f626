/*
 * Filters an adapter's full item list by a case-insensitive substring match on each item's name,
 * then replaces the adapter's filtered list with the matches. Filter runs performFiltering on a
 * worker thread and publishResults on the UI thread, so the filtered list is only swapped on the
 * UI thread.
 */
package filter;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.bill.model.BillNote;
import app.bill.model.BillNumberQuery;
import app.signature.CustomerAdapter;
import app.signature.ProductAdapter;

/** The auto-complete filter of the suggestion adapters: kind 1 products (CustomerAdapter), kind 2 customers (ProductAdapter); an item stays when its name contains the typed text. */
public final class SuggestionFilter extends Filter {
    public final ArrayAdapter adapter;
    public final int kind;

    public SuggestionFilter(ArrayAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Kind 1 reads the BillNote items of a CustomerAdapter; any other kind reads the
        // BillNumberQuery items of a ProductAdapter, and the cast throws if the adapter is of
        // another type.
        List items = kind == 1 ? ((CustomerAdapter) adapter).items : ((ProductAdapter) adapter).items;
        // A null constraint becomes the empty string, which every non-null name contains; typing
        // Ab keeps Cabbage because cabbage contains ab.
        String text = constraint == null ? "" : constraint.toString().toLowerCase();
        ArrayList result = new ArrayList();
        for (Object item : items) {
            String name = kind == 1 ? ((BillNote) item).name : ((BillNumberQuery) item).name;
            // An item with a null name is dropped for every input.
            if (name != null && name.toLowerCase().contains(text)) {
                result.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        List values = results.values == null ? new ArrayList() : (List) results.values;
        if (kind == 1) {
            ((CustomerAdapter) adapter).filteredItems = values;
        } else {
            ((ProductAdapter) adapter).filteredItems = values;
        }
        adapter.notifyDataSetChanged();
    }
}

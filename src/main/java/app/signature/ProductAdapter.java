/*
 * Supplies BillNumberQuery suggestions with a name line and an optional description line. Counts,
 * items and views all come from filteredItems, which starts as the full items list. getFilter
 * hands a SuggestionFilter in mode 2 a reference to this adapter.
 */
package app.signature;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.velvoto.taltanix.R;
import java.util.ArrayList;
import java.util.List;

import filter.SuggestionFilter;
import app.bill.model.BillNumberQuery;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends ArrayAdapter implements Filterable {
    public final ArrayList items;

    public final int layoutId;

    /**
     * Replaced by filtering; the positions passed to getItem and getView refer to this list.
     */
    public List filteredItems;

    public ProductAdapter(Context context, ArrayList items) {
        super(context, R.layout.user_suggestion, items);
        this.layoutId = R.layout.user_suggestion;
        this.items = items;
        this.filteredItems = items;
    }

    @Override
    public final int getCount() {
        return this.filteredItems.size();
    }

    @Override
    public final Filter getFilter() {
        return new SuggestionFilter(this, 2);
    }

    @Override
    public final Object getItem(int i) {
        return (BillNumberQuery) this.filteredItems.get(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(this.layoutId, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_user_name);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_user_desc);
        BillNumberQuery billNumberQuery = (BillNumberQuery) this.filteredItems.get(i);
        textView.setText(billNumberQuery.name);
        String str = billNumberQuery.description;
        // Both branches set the visibility because views are recycled: a row reused after one with
        // an empty description would otherwise stay hidden. An empty description removes the line
        // with GONE.
        if (str.length() == 0) {
            Intrinsics.checkNotNull(textView2);
            textView2.setVisibility(View.GONE);
        } else {
            Intrinsics.checkNotNull(textView2);
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(str);
        }
        return view;
    }
}

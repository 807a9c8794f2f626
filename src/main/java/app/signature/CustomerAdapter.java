/*
 * Supplies BillNote suggestions to a dropdown through ArrayAdapter. getCount, getItem and getView
 * all read filteredItems, which starts as the same list as items, so whichever list is later
 * assigned there decides what is shown, and positions index into it. getFilter returns a new
 * SuggestionFilter in mode 1, bound to this adapter, on each call.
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
import app.bill.model.BillNote;
import app.common.AppPreferences;
import app.strings.StringFormats;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerAdapter extends ArrayAdapter implements Filterable {
    public final ArrayList items;

    public final int layoutId;

    public final AppPreferences preferences;

    /**
     * Left non-final so a filtered result can replace it; positions passed to getItem and getView
     * refer to this list, not to items.
     */
    public List filteredItems;

    public CustomerAdapter(Context context, ArrayList items, AppPreferences preferences) {
        super(context, R.layout.item_suggestion, items);
        this.layoutId = R.layout.item_suggestion;
        this.items = items;
        this.preferences = preferences;
        this.filteredItems = items;
    }

    @Override
    public final int getCount() {
        return this.filteredItems.size();
    }

    @Override
    public final Filter getFilter() {
        return new SuggestionFilter(this, 1);
    }

    @Override
    public final Object getItem(int i) {
        return (BillNote) this.filteredItems.get(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates only when no recycled view is offered; otherwise the existing view is refilled.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(this.layoutId, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(R.id.item_name);
        TextView textView2 = (TextView) view.findViewById(R.id.item_price);
        BillNote note = (BillNote) this.filteredItems.get(i);
        textView.setText(note.name);
        String contact = note.detail;
        // With a detail, the second line is the prefix followed by the number, "/" and the detail
        // as joined by StringFormats.join; without one, it is just the prefix and the number.
        if (contact.length() > 0) {
            contact = StringFormats.join(note.number, "/", contact);
        } else {
            contact = note.number;
        }
        textView2.setText(this.preferences.getNumberPrefix() + contact);
        return view;
    }
}

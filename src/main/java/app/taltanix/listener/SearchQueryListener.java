package app.taltanix.listener;

import androidx.appcompat.widget.SearchView;

import app.bill.model.Bill;
import app.taltanix.ui.BillListCallbacks;
import app.taltanix.ui.BillListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search of the bills tab: shows the bills of the current range whose customer name or bill number contains the
 * text (case ignored); an empty text shows them all.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final BillListFragment fragment;

    public SearchQueryListener(BillListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        List<Bill> bills = fragment.getViewModel().getBillsByQuery().getValue();
        if (bills == null) {
            return true;
        }
        String text = newText.trim().toLowerCase(Locale.ROOT);
        List<Bill> found = new ArrayList<>();
        for (Bill bill : bills) {
            String name = bill.entity.customerName == null ? "" : bill.entity.customerName.toLowerCase(Locale.ROOT);
            if (name.contains(text) || String.valueOf(bill.entity.id).contains(text)) {
                found.add(bill);
            }
        }
        new BillListCallbacks(fragment, 1).invoke(found);
        return true;
    }
}

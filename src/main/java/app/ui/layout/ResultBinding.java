/*
 * Holds the views of either of two layouts behind one set of generic fields. The coordinator
 * constructor serves the bill list: inflate() inflates fragment_bill_list, and bind() looks up ten
 * children by id and passes them, with the root cast to CoordinatorLayout, to that constructor.
 * The card constructor fills the same fields from a card's views, with the card itself as both
 * root and container. It leaves shadowView null, the only field that is not final.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.velvoto.taltanix.R;

// Class representing the binding data for a result layout.
public final class ResultBinding {

    public final ViewGroup root;
    public final ViewGroup container;
    public final TextView title;
    public final TextView subtitle;
    /**
     * Typed as View because the card constructor stores an ImageView here while the list
     * constructor stores a MaterialButton; actionButton and header likewise take different view
     * types per constructor.
     */
    public final View primaryButton;
    public final View secondaryButton;
    public final View actionButton;
    public final TextView summary;
    public final View divider;
    public final View header;
    /**
     * A RecyclerView (bill_list) when built by bind(), but a TextView from the card constructor,
     * so callers must know which constructor built the binding before casting.
     */
    public final View list;
    // The shadow under the list's header (the bill-list layout only).
    public View shadowView;

    // Constructor for the coordinator-based layout (the bill list).
    public ResultBinding(
            CoordinatorLayout showGrantStatsHistory,
            LinearLayout grantsContainer,
            MaterialButton loadMore,
            TextView grantsContainerTitle,
            MaterialButton showAnalytics,
            MaterialButton showUserHistory,
            TextView container,
            View header,
            MaterialToolbar container2,
            TextView title,
            RecyclerView grantsRecyclerView) {
        // The container field takes the LinearLayout.
        this.root = showGrantStatsHistory;
        this.container = grantsContainer;
        this.primaryButton = loadMore;
        this.title = grantsContainerTitle;
        this.secondaryButton = showAnalytics;
        this.actionButton = showUserHistory;
        this.subtitle = container;
        // The list_shadow view is stored twice, as both divider and shadowView.
        this.divider = header;
        this.shadowView = header;
        this.header = container2;
        this.summary = title;
        this.list = grantsRecyclerView;
    }

    // Constructor with Card layout
    public ResultBinding(
            CardView grantCard,
            TextView title,
            TextView subtitle,
            ImageView viewGrantDocument,
            ImageView viewGrantLogs,
            TableLayout grantDetailsTable,
            TextView grantAmount,
            TextView grantExpirationDate,
            TextView grantRemainingRequests,
            TextView detailText) {
        this.root = grantCard;
        this.container = grantCard;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryButton = viewGrantDocument;
        this.secondaryButton = viewGrantLogs;
        this.actionButton = grantDetailsTable;
        this.summary = grantAmount;
        this.divider = grantExpirationDate;
        this.header = grantRemainingRequests;
        this.list = detailText;
    }

    public static ResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.fragment_bill_list, parent, attach));
    }

    // Binds the bill-list layout (fragment_bill_list) through the coordinator constructor.
    public static ResultBinding bind(View view) {
        // Arguments must stay in the coordinator constructor's order: range_button lands in
        // primaryButton, end_button in secondaryButton and start_button in actionButton, and
        // bill_due_text becomes subtitle while bill_total_text becomes summary.
        return new ResultBinding((CoordinatorLayout) view, view.findViewById(R.id.client_indicator),
                view.findViewById(R.id.range_button), view.findViewById(R.id.bill_count_text),
                view.findViewById(R.id.end_button), view.findViewById(R.id.start_button),
                view.findViewById(R.id.bill_due_text), view.findViewById(R.id.list_shadow),
                view.findViewById(R.id.bill_toolbar), view.findViewById(R.id.bill_total_text),
                view.findViewById(R.id.bill_list));
    }
}

/*
 * Feeds a RecyclerView with one of two row kinds, fixed at construction: bill rows (Bill items,
 * bill_row layout) or note rows (BillNote items, product_row layout). The viewType field, not
 * RecyclerView's view-type argument, picks the branch in both onCreateViewHolder and
 * onBindViewHolder. The matching DiffCallback type is passed to ListAdapter so list updates
 * compare the right item class. Binding fills the holder's views from the item and attaches a
 * ClickHandler whose type number routes the tap back to the listener stored here. The preferences
 * and listener fields change meaning with the mode, so each is cast to the mode's type where it is
 * used.
 */
package app.signature;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.taltanix.ui.BillListCallbacks;
import app.taltanix.ui.ProductListHandler;
import app.print.BillUtils;

import com.velvoto.taltanix.R;
import databinding.ProductRowBinding;
import com.google.android.material.textview.MaterialTextView;

import databinding.BillItemBinding;
import app.bill.model.Bill;
import app.bill.model.Bill2;
import app.bill.model.BillNote;
import app.common.AppPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

public final class BillListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * 0 for bill rows, 1 for note rows; any value other than 0 takes the note branches in both
     * create and bind.
     */
    public final int viewType;

    /**
     * Holds the AppPreferences in bill mode and the number prefix string in note mode; the bind
     * code casts it to match, so a mismatch throws ClassCastException.
     */
    public final Object preferences;

    /**
     * A BillListCallbacks in bill mode and a ProductListHandler in note mode; ClickHandler casts
     * it according to its own type number.
     */
    public final Function1 listener;

    public BillListAdapter(String numberPrefix, ProductListHandler onBillPaymentUpdated, ProductListHandler onBillClicked) {
        // DiffCallback type 2 falls to its default branch, which matches BillNote items by id and
        // compares their name, number and detail.
        super(new DiffCallback(2));
        this.viewType = 1;

        this.preferences = numberPrefix;
        this.listener = onBillClicked;
        new LinkedHashSet<>();
    }

    public BillListAdapter(AppPreferences preferencesManager, BillListCallbacks listener) {
        // Type 0 matches bills by entity id and compares only the entity, which holds every field
        // a bill row shows.
        super(new DiffCallback(0));
        this.viewType = 0;

        this.preferences = preferencesManager;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Switches on the adapter's mode rather than on the position, so every row in one adapter
        // uses the same layout.
        switch (this.viewType) {
            case 0: {
                BillViewHolder holder = (BillViewHolder) viewHolder;
                Object itemObj = getItem(i);
                Intrinsics.checkNotNullExpressionValue(itemObj, "getItem(...)");
                Bill item = (Bill) itemObj;
                // Round badge with a random light colour
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Shape 1 is GradientDrawable.OVAL, so the badge background is drawn as an oval.
                gradientDrawable.setShape(1);
                // Each channel is drawn from 220..240 inclusive, which keeps the colour pale; a
                // new colour is picked on every bind, so a row can change tint when it is rebound.
                IntRange range = new IntRange(220, 240);
                Random random = Random.Default;
                gradientDrawable.setColor(Color.rgb(RandomKt.nextInt(random, range),
                        RandomKt.nextInt(random, new IntRange(220, 240)),
                        RandomKt.nextInt(random, new IntRange(220, 240))));
                Bill2 bill = item.entity;
                String customerName = bill.customerName;
                BillItemBinding binding = holder.binding;
                BillListAdapter adapter = holder.adapter;
                long billNo = bill.id;
                // A named customer gets an initial-letter badge, the name as title and "BILL
                // NO-<id>" as subtitle; an unnamed bill shows the icon, the bill number as title
                // and the formatted date as subtitle. INVISIBLE rather than GONE keeps the badge
                // slot's space in both cases.
                if (customerName.length() > 0) {
                    TextView initialText = binding.initialText;
                    initialText.setVisibility(View.VISIBLE);
                    initialText.setBackground(gradientDrawable);
                    initialText.setText(String.valueOf(StringsKt.first(customerName)));
                    binding.iconImage.setVisibility(View.INVISIBLE);
                    binding.titleText.setText(customerName);
                    binding.subtitleText.setText("BILL NO-" + billNo);
                } else {
                    ImageView iconImage = binding.iconImage;
                    iconImage.setVisibility(View.VISIBLE);
                    iconImage.setBackground(gradientDrawable);
                    binding.initialText.setVisibility(View.INVISIBLE);
                    binding.titleText.setText("BILL NO-" + billNo);
                    String dateFormat = ((AppPreferences) adapter.preferences).getDateFormat();
                    binding.subtitleText.setText(BillUtils.formatDate(bill.date, dateFormat));
                }
                // Reset first because holders are recycled: only the partly paid branch below can
                // show the due text again.
                binding.dueText.setVisibility(View.GONE);
                double total = bill.total;
                double received = bill.received;
                MaterialTextView dueText = binding.dueText;
                double due = bill.due;
                // Fully paid, unpaid or partly paid (due amount shown)
                int colorRes;
                // Exact double comparison picks the colour: total 500 with received 500 is paid;
                // received 0 is due; total 500, received 200, due 300 is partly paid and shows the
                // due text. A bill with total 0 and received 0 matches the first test and counts
                // as paid.
                if (total == received) {
                    colorRes = R.color.amount_paid;
                } else if (received == 0.0) {
                    colorRes = R.color.amount_due;
                } else {
                    // 0 and 8 are View.VISIBLE and View.GONE, so the due text appears only while
                    // something is still owed.
                    dueText.setVisibility(due > 0.0 ? 0 : 8);
                    colorRes = R.color.amount_normal;
                }
                View root = binding.root;
                int color = root.getContext().getColor(colorRes);
                TextView amountText = binding.amountText;
                amountText.setTextColor(color);
                // The shown amount subtracts the discount from the stored total and adds tax, e.g.
                // 500 - 50 + 18 = 468, while the due text uses the stored due unchanged.
                double grandTotal = total - bill.discount + bill.tax;
                amountText.setText(BillUtils.formatAmount((AppPreferences) adapter.preferences, grandTotal));
                dueText.setText(BillUtils.formatAmount((AppPreferences) adapter.preferences, due));
                // Type 0 makes the ClickHandler pass this Bill to the bill-mode listener.
                root.setOnClickListener(new ClickHandler(adapter, item, 0));
                break;
            }
            default: {
                CustomerViewHolder holder2 = (CustomerViewHolder) viewHolder;
                Object customer = getItem(i);
                Intrinsics.checkNotNull(customer);
                BillNote billNote = (BillNote) customer;
                ProductRowBinding binding3 = holder2.binding;
                binding3.k.setText(billNote.name);
                // In note mode preferences is the prefix string, placed in front of the note's
                // number.
                binding3.l.setText(((String) holder2.adapter.preferences) + billNote.number);
                TextView detailView = binding3.m;
                String detail = billNote.detail;
                // A note with an empty detail hides that view entirely, so the row collapses
                // without it.
                detailView.setVisibility(detail.length() > 0 ? 0 : 8);
                detailView.setText(detail);
                // Type 2 reaches ClickHandler's default branch, which hands the BillNote to the
                // ProductListHandler.
                holder2.itemView.setOnClickListener(new ClickHandler(this, billNote, 2));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bill_row, viewGroup, false);
                // id always names the child about to be looked up, so when a lookup returns null
                // the exception below reports the first missing view by resource name. bill_info
                // is only checked for presence and is not kept in the binding.
                int id = R.id.bill_info;
                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bill_info) != null) {
                    id = R.id.bill_no_text;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.bill_no_text);
                    if (materialTextView != null) {
                        id = R.id.due_text;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.due_text);
                        if (materialTextView2 != null) {
                            id = R.id.icon_image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_image);
                            if (imageView != null) {
                                id = R.id.initial_text;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.initial_text);
                                if (textView != null) {
                                    id = R.id.total_amount;
                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.total_amount);
                                    if (materialTextView3 != null) {
                                        id = R.id.user_name_text;
                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.user_name_text);
                                        if (materialTextView4 != null) {
                                            return new BillViewHolder(this, new BillItemBinding((ConstraintLayout) inflate, materialTextView, materialTextView2, imageView, textView, materialTextView3, materialTextView4));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_row, viewGroup, false);
                // Same lookup chain for the note row: list_name, list_price and list_unit must all
                // exist, or the exception names the first one missing.
                int id = R.id.list_name;
                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.list_name);
                if (materialTextView5 != null) {
                    id = R.id.list_price;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.list_price);
                    if (textView2 != null) {
                        id = R.id.list_unit;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.list_unit);
                        if (textView3 != null) {
                            return new CustomerViewHolder(this, new ProductRowBinding((ConstraintLayout) inflate2, materialTextView5, textView2, textView3, 3));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id)));
            }
        }
    }
}

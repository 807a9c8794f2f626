/*
 * Renders each Bill as a full receipt card for BillViewActivity. onCreateViewHolder inflates
 * receipt_card and checks every required child before building the binding. onBindViewHolder fills
 * the header from shop fields in the AppPreferences SharedPreferences, then the bill number, date,
 * terms, an image and a paid flag. It then rebuilds the item table row by row and appends total
 * rows through ReceiptViewHolder.addRow. Item rows and total rows share one TableLayout, so
 * clearing it at the start of each bind drops both. A tap hands the Bill to the JoinTransform
 * listener through ClickHandler type 1.
 */
package app.signature;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.velvoto.taltanix.R;
import com.velvoto.taltanix.activity.BillViewActivity;

import app.billview.JoinTransform;
import app.print.BillUtils;
import app.ui.layout.ResultBinding;

import app.common.AppPreferences;

import app.bill.model.Bill;
import app.bill.model.Bill2;
import app.bill.model.BillItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ReceiptAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final BillViewActivity activity;
    public final AppPreferences preferences;
    /**
     * Receives the tapped Bill from ClickHandler type 1.
     */
    public final JoinTransform listener;

    public ReceiptAdapter(BillViewActivity activity, AppPreferences preferences, JoinTransform listener) {
        // Cards are matched by bill id through DiffCallback type 1.
        super(new DiffCallback(1));
        this.activity = activity;
        this.preferences = preferences;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ReceiptViewHolder holder = (ReceiptViewHolder) viewHolder;
        Object itemObj = getItem(i);
        Intrinsics.checkNotNullExpressionValue(itemObj, "getItem(...)");
        Bill item = (Bill) itemObj;
        ResultBinding binding = holder.binding;
        TextView header = (TextView) binding.header;
        final ReceiptAdapter adapter = holder.adapter;
        // Shop details are read from SharedPreferences on every bind; the business name defaults
        // to null, while the address, phone and email default to empty strings, so an unset phone
        // gives "Number:  | Email: " followed by the email.
        header.setText(adapter.preferences.sharedPreferences.getString("business_name", null));
        AppPreferences prefs = adapter.preferences;
        String address = prefs.sharedPreferences.getString("address", "");
        ((TextView) binding.divider).setText(address);
        SharedPreferences sharedPreferences = prefs.sharedPreferences;
        String contactInfo = "Number: " + sharedPreferences.getString("phone_number", "") + " | Email: " + sharedPreferences.getString("email_id", "");
        ((TextView) binding.list).setText(contactInfo);

        Bill2 receipt = item.entity;
        // The bill id, as text, serves as the receipt number.
        String billNumber = String.valueOf(receipt.id);
        binding.subtitle.setText(billNumber);

        String dateFormat = prefs.getDateFormat();
        String formattedDate = BillUtils.formatDate(receipt.date, dateFormat);
        binding.title.setText(formattedDate);
        String terms = BillUtils.getReceiptTerms(prefs);
        binding.summary.setText(terms);

        // decodeFile returns null when the path is null or the file cannot be decoded, which
        // clears the image instead of failing.
        Bitmap bitmap = BitmapFactory.decodeFile(receipt.imagePath);
        ((ImageView) binding.secondaryButton).setImageBitmap(bitmap);

        // Shown only for paid bills and removed from the layout (GONE) otherwise.
        int photoVisibility = receipt.paid ? View.VISIBLE : View.GONE;
        ((ImageView) binding.primaryButton).setVisibility(photoVisibility);

        TableLayout itemsContainer = (TableLayout) binding.actionButton;
        // Needed because holders are recycled: without clearing, a reused card would keep the
        // previous bill's item and total rows and add the new ones after them.
        itemsContainer.removeAllViews();

        Iterable items = item.items;
        int index = 0;
        // A null items list gives a card with no item rows, only the total rows.
        if (items != null) {
            for (Object obj : items) {
                // row is the 1-based serial shown in the first column, so the first item prints
                // "1.".
                int row = index + 1;
                // index only goes negative if the count overflows Integer.MAX_VALUE, in which case
                // throwIndexOverflow throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                BillItem billItem = (BillItem) obj;
                // Inflated with no parent and then added to the table, so each item gets its own
                // fresh row view.
                View itemView = adapter.activity.getLayoutInflater().inflate(R.layout.receipt_item_row, null);

                ((TextView) itemView.findViewById(R.id.serial_text)).setText(row + ".");
                ((TextView) itemView.findViewById(R.id.name_text)).setText(billItem.description);
                ((TextView) itemView.findViewById(R.id.qty_text)).setText(billItem.quantity);
                ((TextView) itemView.findViewById(R.id.rate_text)).setText(billItem.rate);
                ((TextView) itemView.findViewById(R.id.total_cell)).setText(billItem.amount);

                itemsContainer.addView(itemView);
                index = row;
            }
        }

        double total = receipt.total;
        // Total rows are appended after the items in call order, so the table reads Total, then
        // Discount and tax, GRAND TOTAL, Received and Due.
        holder.addRow("Total: ", total, R.color.amount_normal);

        double discount = receipt.discount;
        double tax = receipt.tax;
        // The discount, tax and grand-total rows appear only when there is a discount or tax;
        // otherwise Total stands alone. Example: total 1000, discount 100 and tax 50 give rows of
        // 1000, -100, 50 and a grand total of 950.
        if (discount != 0.0 || tax != 0.0) {
            if (discount != 0.0) {
                // Passed negated so the discount shows as a deduction.
                holder.addRow("Discount: ", -discount, R.color.amount_normal);
            }
            if (tax != 0.0) {
                holder.addRow("Tex: ", tax, R.color.amount_normal);
            }
            holder.addRow("GRAND TOTAL: ", total - discount + tax, R.color.grand_total);
        }

        double received = receipt.received;
        // Received and due rows are left out when the amount is exactly zero.
        if (received != 0.0) {
            holder.addRow("Received: ", received, R.color.amount_normal);
        }

        double due = receipt.due;
        if (due != 0.0) {
            // The due row uses the due colour; the other rows use the normal colour, and the grand
            // total uses its own.
            holder.addRow("Due: ", due, R.color.amount_due);
        }

        // Captures this Bill so the tap reports the card it was bound to.
        ClickHandler handler = new ClickHandler(adapter, item, 1);
        holder.itemView.setOnClickListener(handler);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.receipt_card, viewGroup, false);

        // id tracks the child about to be looked up, so the exception at the end names the first
        // one missing. Several children, such as info_layout and scroll_view, are only checked for
        // presence and are not passed to the binding.
        int id = R.id.date_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.date_text);
        if (textView != null) {
            id = R.id.date_header;
            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.date_header) != null) {
                id = R.id.due_text;
                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.due_text) != null) {
                    id = R.id.info_layout;
                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.info_layout) != null) {
                        id = R.id.invoice_number;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.invoice_number);
                        if (textView2 != null) {
                            id = R.id.paid_stamp;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.paid_stamp);
                            if (imageView != null) {
                                id = R.id.receipt_header;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.receipt_header) != null) {
                                    // The inflated root itself is the CardView that becomes the
                                    // holder's item view.
                                    CardView cardView = (CardView) inflate;
                                    id = R.id.scroll_view;
                                    if ((ScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll_view) != null) {
                                        id = R.id.signature_image;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.signature_image);
                                        if (imageView2 != null) {
                                            id = R.id.table_items;
                                            TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(inflate, R.id.table_items);
                                            if (tableLayout != null) {
                                                id = R.id.terms_layout;
                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.terms_layout) != null) {
                                                    id = R.id.terms_text;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.terms_text);
                                                    if (textView3 != null) {
                                                        id = R.id.table_amount_header;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.table_amount_header) != null) {
                                                            id = R.id.table_header_row;
                                                            if ((TableRow) ViewBindings.findChildViewById(inflate, R.id.table_header_row) != null) {
                                                                id = R.id.tv_address;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_address);
                                                                if (textView4 != null) {
                                                                    id = R.id.tv_business_name;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_business_name);
                                                                    if (textView5 != null) {
                                                                        id = R.id.tv_contact;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_contact);
                                                                        if (textView6 != null) {
                                                                            return new ReceiptViewHolder(this, new ResultBinding(cardView, textView, textView2, imageView, imageView2, tableLayout, textView3, textView4, textView5, textView6));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

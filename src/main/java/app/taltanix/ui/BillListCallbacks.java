/*
 * Routes one incoming value into BillListFragment, with the handler picked by mode. Mode 0 opens a
 * bill's detail screen. Mode 1 and any mode above 3 push a bill list into billAdapter. Mode 2
 * writes three formatted amounts into the binding. Mode 3 moves a picked date to midnight on
 * owner.calendar and switches the stored time filter. The argument is cast per mode, so each mode
 * must be paired with its payload type or invoke throws ClassCastException.
 */
package app.taltanix.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import app.signature.BillListAdapter;
import app.bill.model.Bill2;
import app.bill.model.Bill;
import app.bill.model.BillSummary;
import app.print.BillUtils;

import com.velvoto.taltanix.activity.BillViewActivity;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillListCallbacks implements Function1<Object, Object> {

    /**
     * Fixed at construction and read on every invoke; any value other than 0 to 3 falls to the
     * list-only branch.
     */
    public final int mode;
    public final BillListFragment owner;

    public BillListCallbacks(BillListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object it) {
        switch (mode) {
            case 0: {

                Bill item = (Bill) it;
                Intent intent = new Intent(owner.requireContext(), BillViewActivity.class);
                Bill2 bill = item.bill;
                // Both extras come from the nested Bill2, so item.bill must be non-null here.
                owner.startActivity(intent.putExtra("USER_ID", bill.userId).putExtra("BILL_ID", bill.id));
                break;
            }
            case 1: {

                List<Bill> bills = (List<Bill>) it;
                BillListAdapter adapter = owner.billAdapter;
                // If billAdapter was never assigned, this throws
                // UninitializedPropertyAccessException naming it, and the throw null after it is
                // never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billAdapter");
                    throw null;
                }

                adapter.submitList((List) bills);

                LinearLayout holder = (LinearLayout) owner.binding.container;
                // Null and empty lists both count as empty. For example, zero bills make the
                // container VISIBLE, and a list of one bill makes it GONE.
                if (bills != null && !bills.isEmpty()) {
                    holder.setVisibility(View.GONE);
                } else {
                    holder.setVisibility(View.VISIBLE);
                }

                break;
            }
            case 2: {

                // The due, received and total values all go through the same formatter with the
                // current prefs, and land in title, subtitle and summary in that order.
                BillSummary stats = (BillSummary) it;
                String subtotal = BillUtils.formatAmount(
                        owner.getPrefs(), stats.due);

                owner.binding.title.setText(subtotal);

                String tax = BillUtils.formatAmount(
                        owner.getPrefs(), stats.received);
                owner.binding.subtitle.setText(tax);

                String total = BillUtils.formatAmount(
                        owner.getPrefs(), stats.total);
                owner.binding.summary.setText(total);

                break;
            }
            case 3: {

                Long selection = (Long) it;
                Calendar timePicker = owner.calendar;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                // This step and the next four move the picked instant to 00:00:00.000 of its day
                // in the calendar's time zone. Cleared fields count as zero when the time is next
                // computed.
                timePicker.setTimeInMillis(selection);

                timePicker = owner.calendar;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                timePicker.set(Calendar.HOUR_OF_DAY, 0);

                timePicker = owner.calendar;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                timePicker.clear(Calendar.MINUTE);

                timePicker = owner.calendar;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                timePicker.clear(Calendar.SECOND);

                timePicker = owner.calendar;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                timePicker.clear(Calendar.MILLISECOND);

                // The filter value is written before applyTimeFilter runs. apply() updates the
                // in-memory prefs at once and writes to disk later.
                SharedPreferences.Editor editor =
                        owner.getPrefs().preferences.edit();

                editor.putInt("time_filter", 1).apply();
                owner.applyTimeFilter(1, true);
                break;
            }
            default: {

                // Unlike mode 1, this branch leaves the container's visibility untouched.
                List<Bill> bills = (List<Bill>) it;
                BillListAdapter adapter = owner.billAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billAdapter");
                    throw null;
                }

                adapter.submitList((List) bills);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}

/*
 * Handles three kinds of click for a BillListFragment. Kinds 0 and 1 move the owner's calendar
 * back or forward by one unit of its calendarField and then have the owner recompute its date
 * range. Any other kind builds a filter bottom sheet. It inflates the layout, checks that every
 * required view exists, shows the dialog, fills four rows with date texts and marks the stored
 * time filter. It then attaches listeners to the five rows and two buttons, each given the owner
 * and the dialog.
 */
package app.taltanix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.print.BillUtils;
import app.signature.DialogClickListener;
import com.velvoto.taltanix.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.ArraysKt;

import java.util.Calendar;

public final class CalendarClickListener implements View.OnClickListener {
    /**
     * The fragment whose calendar, calendarField, prefs and layout inflater the branches read; it
     * is also handed to every listener attached inside the sheet.
     */
    public final BillListFragment owner;
    /**
     * Chooses the branch in onClick: 0 steps back, 1 steps forward, and any other value opens the
     * filter sheet. It is fixed at construction, so one instance always does the same thing.
     */
    public final int kind;

    public CalendarClickListener(BillListFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Each case ends in return or throw, so no case falls through into the next.
            case 0:
                // Throws NullPointerException naming this$0 if the listener was built with a null
                // owner; the same check opens the other two branches.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Calendar calendar = owner.calendar;
                // calendar is a late-set property: a click before the owner assigns it throws
                // UninitializedPropertyAccessException instead of stepping, and the throw null
                // line after it is never reached.
                if (calendar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }
                // Calendar.add moves by one unit of whatever field calendarField holds and carries
                // into larger fields, so with MONTH and a January date, -1 gives December of the
                // previous year. updateDateRange must follow so the owner's range matches the
                // moved calendar.
                calendar.add(owner.calendarField, -1);
                owner.updateDateRange();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Calendar calendar2 = owner.calendar;
                if (calendar2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }
                // Same as the back step but +1; with MONTH on a December date this gives January
                // of the next year.
                calendar2.add(owner.calendarField, 1);
                owner.updateDateRange();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Inflated with no parent and not attached, so the root can become the dialog's
                // content below; the sheet's root must be a LinearLayout for the later cast to
                // succeed.
                View inflate = owner.getLayoutInflater().inflate(R.layout.filter_sheet, null, false);
                // Each required view is looked up in turn; the id of the first missing one is reported below.
                int i = R.id.custom_row;
                // Each lookup sits inside the previous one's success, and i is overwritten before
                // every lookup, so when any view is null control leaves the whole nest with i
                // still holding that view's id. The label and icon views are only checked for
                // presence and are not kept.
                ConstraintLayout customLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                if (customLayout != null) {
                    i = R.id.custom_check;
                    ImageView customCheck = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (customCheck != null) {
                        i = R.id.custom_label;
                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = R.id.custom_range_button;
                            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                            if (cancelButton != null) {
                                i = R.id.icon_today;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = R.id.icon_week;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = R.id.icon_month;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = R.id.icon_year;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                i = R.id.icon_custom;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    i = R.id.month_row;
                                                    ConstraintLayout monthLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                    if (monthLayout != null) {
                                                        i = R.id.month_text;
                                                        TextView monthText = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (monthText != null) {
                                                            i = R.id.month_check;
                                                            ImageView monthCheck = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                            if (monthCheck != null) {
                                                                i = R.id.month_label;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                    i = R.id.single_day_button;
                                                                    MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                                                                    if (applyButton != null) {
                                                                        i = R.id.today_row;
                                                                        ConstraintLayout todayLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                                        if (todayLayout != null) {
                                                                            i = R.id.today_text;
                                                                            TextView todayText = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (todayText != null) {
                                                                                i = R.id.today_check;
                                                                                ImageView todayCheck = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (todayCheck != null) {
                                                                                    i = R.id.today_label;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                        i = R.id.week_row;
                                                                                        ConstraintLayout weekLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (weekLayout != null) {
                                                                                            i = R.id.week_text;
                                                                                            TextView weekText = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                            if (weekText != null) {
                                                                                                i = R.id.week_check;
                                                                                                ImageView weekCheck = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                                if (weekCheck != null) {
                                                                                                    i = R.id.week_label;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                        i = R.id.year_row;
                                                                                                        ConstraintLayout yearLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (yearLayout != null) {
                                                                                                            i = R.id.year_text;
                                                                                                            TextView yearText = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (yearText != null) {
                                                                                                                i = R.id.year_check;
                                                                                                                ImageView yearCheck = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (yearCheck != null) {
                                                                                                                    i = R.id.year_label;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                                                                                                        // requireActivity throws IllegalStateException when
                                                                                                                        // the fragment is not attached, so the sheet can
                                                                                                                        // only be built while it is.
                                                                                                                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(owner.requireActivity());
                                                                                                                        bottomSheetDialog.setContentView(linearLayout);
                                                                                                                        // The sheet is shown before its texts and checks are
                                                                                                                        // filled; these are the same view objects, so the
                                                                                                                        // later updates still appear in it.
                                                                                                                        bottomSheetDialog.show();
                                                                                                                        // A null stored format falls back to the same day,
                                                                                                                        // month and year pattern that the week row uses, so
                                                                                                                        // the today row always gets a pattern.
                                                                                                                        Object format = owner.getPrefs().getDateFormat();
                                                                                                                        if (format == null) {
                                                                                                                            format = "dd MMMM yyyy";
                                                                                                                        }
                                                                                                                        // Only a pattern is passed, so none of these texts
                                                                                                                        // depend on the owner's stepped calendar.
                                                                                                                        todayText.setText(BillUtils.currentDateFormatted((String) format));
                                                                                                                        // The other rows use fixed patterns regardless of
                                                                                                                        // the stored format: the week row shows the full
                                                                                                                        // date, the month row drops the day, and the year
                                                                                                                        // row keeps only the four-digit year.
                                                                                                                        weekText.setText(BillUtils.currentDateFormatted("dd MMMM yyyy"));
                                                                                                                        monthText.setText(BillUtils.currentDateFormatted("MMMM yyyy"));
                                                                                                                        yearText.setText(BillUtils.currentDateFormatted("yyyy"));
                                                                                                                        // All five checks are hidden first, so that at most
                                                                                                                        // one is visible once the stored filter is applied
                                                                                                                        // below.
                                                                                                                        for (ImageView check : ArraysKt.toList(new ImageView[]{todayCheck, weekCheck, monthCheck, yearCheck, customCheck})) {
                                                                                                                            Intrinsics.checkNotNull(check);
                                                                                                                            check.setVisibility(View.GONE);
                                                                                                                        }
                                                                                                                        // Marks the currently stored time filter (1 to 5).
                                                                                                                        int timeFilter = owner.getPrefs().preferences.getInt("time_filter", 3);
                                                                                                                        // With no stored value, the default 3 marks the
                                                                                                                        // month row; a value outside 1 to 5 matches no
                                                                                                                        // branch and leaves every check hidden.
                                                                                                                        if (timeFilter == 1) {
                                                                                                                            todayCheck.setVisibility(View.VISIBLE);
                                                                                                                        } else if (timeFilter == 2) {
                                                                                                                            weekCheck.setVisibility(View.VISIBLE);
                                                                                                                        } else if (timeFilter == 3) {
                                                                                                                            monthCheck.setVisibility(View.VISIBLE);
                                                                                                                        } else if (timeFilter == 4) {
                                                                                                                            yearCheck.setVisibility(View.VISIBLE);
                                                                                                                        } else if (timeFilter == 5) {
                                                                                                                            customCheck.setVisibility(View.VISIBLE);
                                                                                                                        }
                                                                                                                        // Each row layout is paired with its filter number,
                                                                                                                        // the same 1 to 5 used for the checks above, so a
                                                                                                                        // row and its check always agree. The number is
                                                                                                                        // boxed inside the Pair and read back through
                                                                                                                        // Number.intValue.
                                                                                                                        for (Pair pair : ArraysKt.toList(new Pair[]{new Pair(todayLayout, 1), new Pair(weekLayout, 2), new Pair(monthLayout, 3), new Pair(yearLayout, 4), new Pair(customLayout, 5)})) {
                                                                                                                            Object component1 = pair.getFirst();
                                                                                                                            // Every row gets its own DialogClickListener holding
                                                                                                                            // its filter number, the fixed value 1, the owner
                                                                                                                            // and this dialog.
                                                                                                                            Intrinsics.checkNotNullExpressionValue(component1, "component1(...)");
                                                                                                                            ((ConstraintLayout) component1).setOnClickListener(new DialogClickListener(((Number) pair.getSecond()).intValue(), 1, owner, bottomSheetDialog));
                                                                                                                        }
                                                                                                                        // Both buttons share this dialog and owner and
                                                                                                                        // differ only in the kind passed: 1 for the
                                                                                                                        // single-day button and 2 for the custom-range
                                                                                                                        // button. The return skips the missing-view error
                                                                                                                        // below.
                                                                                                                        applyButton.setOnClickListener(new DateRangeClickListener(bottomSheetDialog, owner, 1));
                                                                                                                        cancelButton.setOnClickListener(new DateRangeClickListener(bottomSheetDialog, owner, 2));
                                                                                                                        return;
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
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed, with i holding that view's id; a missing
                // month_text, for example, yields a message ending in the resource name of
                // R.id.month_text.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

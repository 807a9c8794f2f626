/*
 * Handles clicks in the bill list's date-range flow, with the branch picked by mode. The default
 * branch builds a bottom sheet that shows owner.selectedStartMillis and owner.selectedEndMillis.
 * It wires the sheet's start and end boxes to RangeClickListener and its done button to a mode 0
 * instance of this class. Mode 0 then labels the primary button with the range, disables two other
 * buttons, passes both bounds to the view model's billQuery and closes the sheet. Mode 1 closes
 * its dialog and builds a single-date picker whose selection is routed to BillListCallbacks mode
 * 3. The bounds are read from the fragment at click time, so changes made by the pickers in
 * between are used.
 */
package app.taltanix.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.signin.SignInClient;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvoto.taltanix.R;
import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.m_2;
import com.google.android.material.datepicker.v_2;
import com.google.android.material.datepicker.y_2;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import R2.c_2;

public final class DateRangeClickListener implements View.OnClickListener {

    /**
     * 0 is for the done button, 1 for the single-date picker, and any other value builds the range
     * sheet.
     */
    public final int mode;
    public final BillListFragment owner;
    public final BottomSheetDialog dialog;

    /**
     * Always mode 0. It is used for the sheet's done button, and dialog is the sheet to close
     * after applying.
     */
    public DateRangeClickListener(BillListFragment owner, BottomSheetDialog dialog) {

        this.mode = 0;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0: {

                BillListFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AppCompatDialog dialog = this.dialog;

                // display the selected range
                Locale locale = Locale.getDefault();
                // The button label uses this fixed pattern, unlike the sheet's texts, which use
                // the date pattern from prefs.
                Format format = new SimpleDateFormat("dd MMM yy", locale);

                // Start and end are joined with " - " as they stand, with no check that the start
                // comes before the end.
                String label = format.format(Long.valueOf(owner.selectedStartMillis)) + " - " + format.format(Long.valueOf(owner.selectedEndMillis));
                Intrinsics.checkNotNullExpressionValue(label, "toString(...)");

                ((MaterialButton) owner.binding.primaryButton).setText(label);

                ((MaterialButton) owner.binding.secondaryButton).setEnabled(false);
                ((MaterialButton) owner.binding.actionButton).setEnabled(false);

                // query bills in the selected range
                DbViewModel viewModel = owner.getViewModel();
                // Both bounds go to billQuery as a two-element array, start first and end second.
                viewModel.billQuery.j(new Long[]{
                        owner.selectedStartMillis, owner.selectedEndMillis
                });

                // The sheet is dismissed only after the label, buttons and query are set, so it
                // stays open if any earlier step throws.
                dialog.dismiss();

                break;
            }
            case 1: {

                AppCompatDialog dialog = this.dialog;
                BillListFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The dialog that received the click is closed before the picker is built.
                dialog.dismiss();
                v_2 builder = new v_2();

                c_2 settings = new c_2(builder);
                settings.e = y_2.d().getTimeInMillis();

                m_2 picker = settings.a();
                picker.c0(((d.m_2) owner.requireActivity()).m(), "form");

                // A mode 3 BillListCallbacks is wrapped in a ListenerHolder with index 0. The
                // holder forwards any selection it receives to that callback, which resets
                // owner.calendar to that day's midnight and stores time filter 1.
                BillListCallbacks listener = new BillListCallbacks(owner, 3);
                ListenerHolder holder = new ListenerHolder(listener, 0);

                picker.v0.add(holder);

                break;
            }
            default: {
                AppCompatDialog dialog = this.dialog;
                BillListFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The dialog that received the click is closed before the range sheet is inflated.
                dialog.dismiss();

                // The view is inflated with a null parent, so the layout attributes on the root
                // are not applied during inflation.
                View root = owner.getLayoutInflater().inflate(R.layout.date_range_sheet, null, false);

                // missingId always holds the id about to be looked up, so when a lookup returns
                // null the exception below names that exact view. The ten lookups run in a fixed
                // order and stop at the first failure.
                int missingId = R.id.drag_handle;
                BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(root, R.id.drag_handle);
                if (dragHandle != null) {

                    missingId = R.id.done_button;
                    MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.done_button);
                    if (applyButton != null) {

                        missingId = R.id.end_date;
                        TextView endDateText = (TextView) ViewBindings.findChildViewById(root, R.id.end_date);
                        if (endDateText != null) {

                            missingId = R.id.end_icon;
                            ImageView endIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.end_icon);
                            if (endIcon != null) {

                                missingId = R.id.end_label;
                                TextView endLabel = (TextView) ViewBindings.findChildViewById(root, R.id.end_label);
                                if (endLabel != null) {

                                    missingId = R.id.end_box;
                                    ConstraintLayout endInputBox = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.end_box);
                                    if (endInputBox != null) {

                                        missingId = R.id.start_date;
                                        TextView startDateText = (TextView) ViewBindings.findChildViewById(root, R.id.start_date);
                                        if (startDateText != null) {

                                            missingId = R.id.start_icon;
                                            ImageView startIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.start_icon);
                                            if (startIcon != null) {

                                                missingId = R.id.start_label;
                                                TextView startLabel = (TextView) ViewBindings.findChildViewById(root, R.id.start_label);
                                                if (startLabel != null) {

                                                    missingId = R.id.start_box;
                                                    ConstraintLayout startInputBox = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.start_box);
                                                    if (startInputBox != null) {

                                                        // Only the two date texts, the two boxes and the
                                                        // done button are used after the checks; the handle,
                                                        // icons and labels only have to exist. The root is
                                                        // cast to LinearLayout, so the layout's root must be
                                                        // one.
                                                        LinearLayout layout = (LinearLayout) root;
                                                        // This holder carries the two date TextViews to
                                                        // RangeClickListener, and through it to
                                                        // ExportCallbacks, which rewrites them after a date
                                                        // is picked.
                                                        SignInClient rangeBinding = new SignInClient();

                                                        rangeBinding.endText = endDateText;
                                                        rangeBinding.startText = startDateText;

                                                        Context context = owner.requireContext();
                                                        BottomSheetDialog sheet = new BottomSheetDialog(context);

                                                        sheet.setContentView(layout);

                                                        // Both texts are formatted with the prefs pattern
                                                        // read when the sheet is built.
                                                        long startDate = owner.selectedStartMillis;
                                                        String date = owner.getPrefs().getDatePattern();
                                                        SimpleDateFormat format = new SimpleDateFormat(date, Locale.getDefault());
                                                        String label = format.format(new Date(startDate));

                                                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                                                        startDateText.setText(label);

                                                        long endDate = owner.selectedEndMillis;
                                                        String date1 = owner.getPrefs().getDatePattern();
                                                        SimpleDateFormat format1 = new SimpleDateFormat(date1, Locale.getDefault());
                                                        String label1 = format1.format(new Date(endDate));

                                                        Intrinsics.checkNotNullExpressionValue(label1, "format(...)");
                                                        endDateText.setText(label1);

                                                        sheet.show();

                                                        // The start box uses mode 0 and the end box mode 1.
                                                        // Both share rangeBinding, so a picked date updates
                                                        // the matching text in this same sheet.
                                                        startInputBox.setOnClickListener(new RangeClickListener(owner, rangeBinding, 0));
                                                        endInputBox.setOnClickListener(new RangeClickListener(owner, rangeBinding, 1));
                                                        // The done button closes this new sheet, because the
                                                        // dialog that opened it is already dismissed.
                                                        applyButton.setOnClickListener(new DateRangeClickListener(owner, sheet));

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

                // Reached when any of the ten lookups fails. The message carries the full resource
                // name of that id, such as the end_box entry when the end box is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Accepts any mode. Its argument order differs from the other constructor, with dialog first.
     */
    public DateRangeClickListener(BottomSheetDialog dialog, BillListFragment owner, int mode) {

        this.mode = mode;
        this.dialog = dialog;
        this.owner = owner;
    }
}

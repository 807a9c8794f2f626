/*
 * Receives results from two flows and writes them back into the fragment that started them. In
 * mode 0, a picked date is moved to midnight on the BillListFragment's calendar and stored as the
 * range start, or as the range end at the last millisecond of that day. The matching text in the
 * range sheet is then rewritten. Other modes react to the outcome of PDF creation, and the loading
 * dialog is dismissed first. On success the file is shared either through chooser intents aimed at
 * two fixed messaging packages or through BillUtils.sharePdf; on failure a styled toast is shown.
 */
package app.taltanix.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.print.BillUtils;
import app.signin.SignInClient;
import app.ui.layout.FormBinding;
import app.strings.StringFormats;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Two callbacks share this type. Mode 0 takes a picked date for a BillListFragment range, and
 * other modes take the PDF result for a BillFormFragment. owner and payload are cast to match, so mode
 * must agree with what was passed.
 */
public final class ExportCallbacks implements Function1<Object, Object> {

    public final int mode;
    /**
     * Declared as d0.y_2 and cast inside each branch to the fragment that branch expects.
     */
    public final d0.y_2 owner;
    /**
     * In mode 0, true sets the start bound and false the end bound. In other modes, true sends the
     * PDF to the two messaging packages and false uses BillUtils.sharePdf.
     */
    public final boolean shareMode;
    /**
     * Holds a SignInClient with the range sheet's texts in mode 0, and the generated PDF File
     * otherwise.
     */
    public final Object payload;

    public ExportCallbacks(d0.y_2 owner, boolean shareMode, Object payload, int mode) {

        this.mode = mode;
        this.owner = owner;
        this.shareMode = shareMode;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object it) {

        switch (mode) {
            case 0: {

                Long selection = (Long) it;
                BillListFragment owner = (BillListFragment) this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                SignInClient rangeBinding = (SignInClient) this.payload;
                Calendar today = owner.calendar;
                if (today == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                // owner.calendar is also used by BillListCallbacks mode 3, so this overwrites
                // whatever day it last held. The steps below bring it to 00:00:00.000.
                today.setTimeInMillis(selection);
                today = owner.calendar;
                if (today == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                today.set(Calendar.HOUR_OF_DAY, 0);
                today = owner.calendar;
                if (today == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                today.clear(Calendar.MINUTE);
                today = owner.calendar;
                if (today == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                today.clear(Calendar.SECOND);
                today = owner.calendar;
                if (today == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                today.clear(Calendar.MILLISECOND);
                // True comes from the start box's RangeClickListener, false from the end box's.
                if (shareMode) {

                    today = owner.calendar;
                    if (today != null) {

                        // The start is stored as the first millisecond of the picked day.
                        owner.selectedStartMillis = today.getTimeInMillis();
                        long date = owner.selectedStartMillis;

                        String date1 = owner.getPrefs().getDatePattern();
                        Date date2 = new Date(date);
                        SimpleDateFormat format = new SimpleDateFormat(date1, Locale.getDefault());

                        String label = format.format(date2);
                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                        rangeBinding.startText.setText(label);

                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                today = owner.calendar;
                if (today != null) {

                    // Adding a day and stepping back one millisecond gives the day's last
                    // millisecond. For midnight M on a 24-hour day, the end is M + 86,400,000 - 1
                    // = M + 86,399,999. Day arithmetic follows the calendar's time zone, so on a
                    // 23-hour day the end is M + 82,799,999.
                    today.add(Calendar.DAY_OF_MONTH, 1);

                    today = owner.calendar;
                    if (today != null) {

                        today.add(Calendar.MILLISECOND, -1);

                        today = owner.calendar;
                        if (today != null) {

                            // Only selectedEndMillis changes here; the start bound keeps its
                            // previous value.
                            owner.selectedEndMillis = today.getTimeInMillis();
                            long date = owner.selectedEndMillis;

                            String date1 = owner.getPrefs().getDatePattern();
                            Date date2 = new Date(date);
                            SimpleDateFormat format = new SimpleDateFormat(date1, Locale.getDefault());

                            String label = format.format(date2);
                            Intrinsics.checkNotNullExpressionValue(label, "format(...)");

                            rangeBinding.endText.setText(label);
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("calendar");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("calendar");
                    throw null;
                }

                // Reached only if owner.calendar was never assigned. The throw null after it is
                // unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("calendar");
                throw null;
            }
            default: {

                // The result is unboxed directly, so a null result would throw
                // NullPointerException here.
                boolean success = (Boolean) it;
                BillFormFragment owner = (BillFormFragment) this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                File pdfFile = (File) this.payload;
                // A null loadingDialog skips all handling and throws at the end of this branch.
                Dialog dialog = owner.loadingDialog;
                if (dialog != null) {

                    // The dialog is dismissed before success or failure is handled, so both
                    // outcomes run with it already closed.
                    dialog.dismiss();

                    if (success) {
                        if (shareMode) {

                            // get user's country code
                            SharedPreferences sp = owner.getPrefs().preferences;
                            // This is null when no country code is stored, and it is passed to
                            // StringFormats.join as it is.
                            String countryCode = sp.getString("country_code", null);

                            FormBinding binding = owner.binding;
                            Intrinsics.checkNotNull(binding);

                            // get appropriate phone number
                            String customerPhone = binding.searchInput.getText().toString();
                            // Surrounding whitespace is trimmed from the typed number before
                            // joining.
                            customerPhone = StringsKt.trim(customerPhone).toString();

                            customerPhone = StringFormats.join(countryCode, customerPhone);

                            Context context = owner.requireContext();
                            Intrinsics.checkNotNullParameter(customerPhone, "phoneNumber");

                            String packageId = context.getPackageName();
                            // The authority is the package name plus ".provider", so the
                            // FileProvider that serves pdfFile must be registered under exactly
                            // that authority.
                            Uri uri = FileProvider.getUriForFile(
                                    context, packageId + ".provider", pdfFile
                            );

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("application/pdf");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "Bill attached.");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Bill PDF");

                            PackageManager manager = context.getPackageManager();
                            // This generic intent is only used to list the activities that accept
                            // a PDF send; it is never started. The results are limited to packages
                            // the platform lets this app see.
                            List<ResolveInfo> whatsAppList = manager.queryIntentActivities(shareIntent, 0);

                            Intrinsics.checkNotNullExpressionValue(whatsAppList, "queryIntentActivities(...)");

                            List<Intent> shareIntents = new ArrayList<>();

                            // Only the two listed package names are kept. For each one, a separate
                            // intent is built so it can carry its own package target, the jid
                            // extra and a read grant.
                            for (ResolveInfo resolveInfo : whatsAppList) {

                                String packageName = resolveInfo.activityInfo.packageName;
                                if (Intrinsics.areEqual(packageName, "com.whatsapp") || Intrinsics.areEqual(packageName, "com.whatsapp.w4b")) {

                                    Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                    whatsAppIntent.setType("application/pdf");
                                    whatsAppIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                    whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "Bill attached.");
                                    whatsAppIntent.putExtra(Intent.EXTRA_SUBJECT, "Bill PDF");
                                    // The jid is the joined phone number followed by a fixed
                                    // suffix.
                                    whatsAppIntent.putExtra("jid", customerPhone.concat("@s.whatsapp.net"));
                                    whatsAppIntent.setPackage(packageName);
                                    // Without this flag, the receiving app could not read the
                                    // content URI.
                                    whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    shareIntents.add(whatsAppIntent);
                                }
                            }

                            if (!shareIntents.isEmpty()) {

                                // The first matching intent becomes the chooser's target and the
                                // rest become initial intents. With both packages present, the
                                // first one found is the target and the second is added as an
                                // extra entry. With only one, the extra array is empty.
                                Intent finalIntent = Intent.createChooser(shareIntents.remove(0), "Share Bill");

                                finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntents.toArray(new Intent[0]));

                                context.startActivity(finalIntent);

                            } else {
                                // Shown when no activity from either listed package accepts the
                                // PDF intent.
                                Toast.makeText(context, "WhatsApp not installed!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Context context = owner.requireContext();
                            // When not targeting the messaging packages, sharing is left entirely
                            // to BillUtils.sharePdf.
                            BillUtils.sharePdf(context, pdfFile);
                        }
                        break;
                    }

                    // Reached only when success is false, and in that case the file is not shared.
                    BillUtils.showStyledToast(
                            owner.requireActivity(), null,
                            "Failed to create PDF, please try again.",
                            4, 2000L
                    );
                    break;
                }
                // Reached only when loadingDialog is null.
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }
}

/*
 * Static helpers for the bill screens: sharing a PDF through a FileProvider URI, formatting dates
 * and currency amounts, spelling amounts in words on the lakh and crore scale, showing a styled
 * custom toast, joining the stored receipt terms, and a language popup. The methods share no
 * state; each works from its arguments, and formatAmount and getReceiptTerms read the
 * SharedPreferences held by AppPreferences. amountInWords supplies the word tables that
 * numberToWords recurses over.
 */
package app.print;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.billview.JoinTransform;

import com.velvoto.taltanix.R;

import app.compat.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.common.AppPreferences;

import kotlin.text.StringsKt;
import toast.ToastStyles;

import util.TextHelper;

/**
 * Has no fields, and every method is static, so an instance is not needed to call any of them.
 */
public final class BillUtils {
    public BillUtils() {
    }

    /**
     * Sends the PDF to any app that accepts application/pdf, using a content URI from the
     * FileProvider whose authority is the package name plus ".provider"; that provider must be
     * declared with a path that covers pdfFile. Any exception, such as getUriForFile rejecting a
     * file outside the configured paths or no activity handling the intent, is shown as a toast
     * and logged instead of thrown.
     */
    public static void sharePdf(Context context, File pdfFile) {
        Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", pdfFile);
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("application/pdf");
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // content URI for this share.
            shareIntent.addFlags(1);
            context.startActivity(shareIntent);
        } catch (Exception e) {
            // 0 is Toast.LENGTH_SHORT; String.valueOf turns a null message into the text "null"
            // rather than failing.
            Toast.makeText(context, String.valueOf(e.getMessage()), 0).show();
            e.printStackTrace();
        }
    }

    /**
     * Formats a millisecond epoch timestamp with SimpleDateFormat in the default locale and time
     * zone. A new formatter is made per call, so no formatter is shared between threads; an
     * invalid pattern makes the constructor throw IllegalArgumentException.
     */
    public static String formatDate(long timestamp, String pattern) {
        Date date = new Date(timestamp);

        java.text.SimpleDateFormat formatter =
                new java.text.SimpleDateFormat(
                        pattern,
                        java.util.Locale.getDefault()
                );

        return formatter.format(date);
    }

    /**
     * Same as formatDate but for the current moment, read from a Calendar in the default time
     * zone.
     */
    public static String currentDateFormatted(String pattern) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();

        java.text.SimpleDateFormat formatter =
                new java.text.SimpleDateFormat(
                        pattern,
                        java.util.Locale.getDefault()
                );

        return formatter.format(calendar.getTime());
    }


    /**
     * Spells a whole amount on the Indian scale, for example 125000 gives "One Lakh Twenty Five
     * Thousand". Zero gets its own answer here because no entry of units reads "Zero". Values of
     * one billion or more come back as "Number too large", and negatives are prefixed with
     * "Negative".
     */
    public static String amountInWords(long amount) {
        if (amount == 0L) return "Zero";

        // Indexed by value, so units[n] is the word for n from 1 to 19; numberToWords relies on
        // this length of 20.
        String[] units = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
                "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen",
                "Seventeen", "Eighteen", "Nineteen"};

        // Indexed by the tens digit; entries 0 and 1 are never read, since values under 20 are
        // answered from units.
        String[] tens = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

        return StringsKt.trim(numberToWords(units, tens, amount)).toString();
    }

    /**
     * Recursive on the Indian place system: below 20 a table lookup, below 100 tens word plus
     * units word, then Hundred, Thousand (up to 99,999), Lakh (up to 99,99,999) and Crore (below
     * one billion). Each branch spells the leading part by recursion and appends the remainder
     * only when it is nonzero. Example: 1234567 is 12 lakh with remainder 34567, giving "Twelve
     * Lakh Thirty Four Thousand Five Hundred Sixty Seven". units needs 20 entries and tens 10.
     */
    public static final String numberToWords(String[] units, String[] tens, long num) {
        // Negative input is "Negative" followed by its magnitude in words.
        if (num < 0) return "Negative " + numberToWords(units, tens, -num);

        if (num < 20) return units[(int) num];
        // (int) num / 10 casts first, then divides; num is under 100 here so the cast loses
        // nothing. 45 gives tens[4] + " " + units[5], "Forty Five", and 40 gives just "Forty".
        if (num < 100)
            return tens[(int) num / 10] + (num % 10 != 0 ? " " + units[(int) num % 10] : "");

        // The hundreds digit comes from units, so 700 gives "Seven Hundred" and 705 gives "Seven
        // Hundred Five", with no "and".
        if (num < 1000)
            return units[(int) num / 100] + " Hundred" +
                    (num % 100 != 0 ? " " + numberToWords(units, tens, num % 100) : "");

        // The thousands count can reach 99, as 99,999 gives "Ninety Nine Thousand Nine Hundred
        // Ninety Nine", because the lakh step only takes over at 100,000.
        if (num < 100000)
            return numberToWords(units, tens, num / 1000) + " Thousand" +
                    (num % 1000 != 0 ? " " + numberToWords(units, tens, num % 1000) : "");

        if (num < 10000000)
            return numberToWords(units, tens, num / 100000) + " Lakh" +
                    (num % 100000 != 0 ? " " + numberToWords(units, tens, num % 100000) : "");

        // The crore count stays below 100 because the limit is one billion, so no larger unit is
        // needed.
        if (num < 1000000000)
            return numberToWords(units, tens, num / 10000000) + " Crore" +
                    (num % 10000000 != 0 ? " " + numberToWords(units, tens, num % 10000000) : "");

        return "Number too large";
    }

    /**
     * Prefixes the stored currency symbol (as the pattern's currency sign, so its characters print
     * as they are) and always prints two decimals, rounding with DecimalFormat's default HALF_EVEN
     * mode. Separators are the US ones, since the bill form reads these figures back with a dot.
     */
    public static String formatAmount(AppPreferences sharePref, double amount) {
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");

        String formatted;
        // The stored pattern chooses the grouping: 0 gives groups of three, 1 gives lakh and crore
        // groups, and any other value gives no grouping; 1 is used when nothing is stored.
        switch (sharePref.preferences.getInt("currency_pattern", 1)) {
            // Example with symbol "Rs": 1234567.5 gives "Rs1,234,567.50".
            case 0:
                java.text.DecimalFormatSymbols dfs0 =
                        new java.text.DecimalFormatSymbols(java.util.Locale.US);
                // The currency sign in the pattern prints whatever getCurrencySymbol returns, not
                // the dollar sign of the US symbols.
                dfs0.setCurrencySymbol(sharePref.getCurrencySymbol());
                formatted = new java.text.DecimalFormat(
                        "\u00A4#,##0.00",
                        dfs0
                ).format(amount);
                break;

            // Lakh and crore grouping (ICU's DecimalFormat keeps both grouping sizes): 1000000
            // gives "10,00,000.00".
            case 1:
                android.icu.text.DecimalFormatSymbols dfs1 =
                        new android.icu.text.DecimalFormatSymbols(java.util.Locale.US);
                dfs1.setCurrencySymbol(sharePref.getCurrencySymbol());
                // no space between the symbol and the digits, as in the other patterns
                dfs1.setPatternForCurrencySpacing(android.icu.text.DecimalFormatSymbols.CURRENCY_SPC_INSERT, false, "");
                formatted = new android.icu.text.DecimalFormat(
                        "\u00A4#,##,##,##0.00",
                        dfs1
                ).format(amount);
                break;

            default:
                // No grouping separators here: with symbol "Rs", 1234567.5 gives "Rs1234567.50".
                java.text.DecimalFormatSymbols dfsDefault =
                        new java.text.DecimalFormatSymbols(java.util.Locale.US);
                dfsDefault.setCurrencySymbol(sharePref.getCurrencySymbol());
                formatted = new java.text.DecimalFormat(
                        "\u00A40.00",
                        dfsDefault
                ).format(amount);
                break;
        }
        return formatted;
    }

    /**
     * True only when the field both has focus and shows its cursor; a focused field with a hidden
     * cursor gives false.
     */
    public static boolean isFocusedWithCursor(AutoCompleteTextView editText) {
        return editText.isFocused() && editText.isCursorVisible();
    }


    /**
     * Shows a custom toast. massage is required and becomes the description. message is replaced
     * by a default headline when it is null or when StringsKt.isBlank returns true for it.
     */
    public static void showStyledToast(Activity activity, String message, String massage, int style, long duration_ms) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(massage, "massage");

        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.color_layout, activity.findViewById(R.id.toast_container));

        // ToastStyles.resolve maps the caller's style to a case from 0 to 5; the cases differ only
        // in icon, colour and the TextHelper.defaultMessage index, which is the case number plus
        // one. A result outside 0 to 5 matches no case and no toast is shown.
        switch (ToastStyles.resolve(style)) {

            // Info style: info icon and info colour, default headline 1.
            case 0 -> {

                ((ImageView) layout.findViewById(R.id.color_toast_image)).setImageDrawable(
                        activity.getDrawable(R.drawable.info_icon));

                ((ImageView) layout.findViewById(R.id.color_toast_image)).getDrawable()
                        .setTint(activity.getColor(R.color.info));

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bounce);
                ((ImageView) layout.findViewById(R.id.color_toast_image)).startAnimation(animation);

                // The background is tinted with the same colour resource as the icon.
                ViewUtils.applyTintBackground(R.color.info, layout, activity);

                ((TextView) layout.findViewById(R.id.color_toast_text)).setTextColor(Color.WHITE);

                TextView textView = (TextView) layout.findViewById(R.id.color_toast_text);
                Intrinsics.checkNotNullExpressionValue(textView, "layout.color_toast_text");

                // Message resolve
                String resolvedMessage = (message == null || StringsKt.isBlank(message))
                        ? TextHelper.defaultMessage(1)
                        : message;

                // A null or blank message falls back to the default headline; the description
                // below is shown exactly as given.
                textView.setText(resolvedMessage);

                TextView txtDesc = (TextView) layout.findViewById(R.id.color_toast_description);
                Intrinsics.checkNotNullExpressionValue(txtDesc, "layout.color_toast_description");

                txtDesc.setTextColor(Color.WHITE);
                txtDesc.setText(massage);


                // The toast is built on the application context, while its view was inflated from
                // the activity.
                Toast toast = new Toast(activity.getApplicationContext());
                // showToastTimed receives the requested duration in milliseconds before the
                // position and view are set; show comes last, after all setup.
                ViewUtils.showToastTimed(duration_ms, toast);
                // Bottom centre, raised 100 pixels from the bottom edge, the same position in
                // every case.
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setView(layout);
                toast.show();
            }
            // Warning style: alert icon and warning colour, default headline 2.
            case 1 -> {
                ((ImageView) layout.findViewById(R.id.color_toast_image)).setImageDrawable(
                        activity.getDrawable(R.drawable.alert_icon));

                ((ImageView) layout.findViewById(R.id.color_toast_image)).getDrawable()
                        .setTint(activity.getColor(R.color.warning));

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bounce);
                ((ImageView) layout.findViewById(R.id.color_toast_image)).startAnimation(animation);

                ViewUtils.applyTintBackground(R.color.warning, layout, activity);

                ((TextView) layout.findViewById(R.id.color_toast_text)).setTextColor(Color.WHITE);

                TextView textView = (TextView) layout.findViewById(R.id.color_toast_text);
                Intrinsics.checkNotNullExpressionValue(textView, "layout.color_toast_text");

                // Message resolve
                String resolvedMessage = (message == null || StringsKt.isBlank(message))
                        ? TextHelper.defaultMessage(2)
                        : message;

                textView.setText(resolvedMessage);

                TextView txtDesc = (TextView) layout.findViewById(R.id.color_toast_description);
                Intrinsics.checkNotNullExpressionValue(txtDesc, "layout.color_toast_description");

                txtDesc.setTextColor(Color.WHITE);
                txtDesc.setText(massage);


                Toast toast = new Toast(activity.getApplicationContext());
                ViewUtils.showToastTimed(duration_ms, toast);
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setView(layout);
                toast.show();
            }
            // Success style: tick icon and success colour, default headline 3.
            case 2 -> {
                ((ImageView) layout.findViewById(R.id.color_toast_image)).setImageDrawable(
                        activity.getDrawable(R.drawable.success_tick_icon));

                ((ImageView) layout.findViewById(R.id.color_toast_image)).getDrawable()
                        .setTint(activity.getColor(R.color.success));

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bounce);
                ((ImageView) layout.findViewById(R.id.color_toast_image)).startAnimation(animation);

                ViewUtils.applyTintBackground(R.color.success, layout, activity);

                ((TextView) layout.findViewById(R.id.color_toast_text)).setTextColor(Color.WHITE);

                TextView textView = (TextView) layout.findViewById(R.id.color_toast_text);
                Intrinsics.checkNotNullExpressionValue(textView, "layout.color_toast_text");

                // Message resolve
                String resolvedMessage = (message == null || StringsKt.isBlank(message))
                        ? TextHelper.defaultMessage(3)
                        : message;

                textView.setText(resolvedMessage);

                TextView txtDesc = (TextView) layout.findViewById(R.id.color_toast_description);
                Intrinsics.checkNotNullExpressionValue(txtDesc, "layout.color_toast_description");

                txtDesc.setTextColor(Color.WHITE);
                txtDesc.setText(massage);


                Toast toast = new Toast(activity.getApplicationContext());
                ViewUtils.showToastTimed(duration_ms, toast);
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setView(layout);
                toast.show();
            }
            // Error style: cross icon and error colour, default headline 4.
            case 3 -> {

                ((ImageView) layout.findViewById(R.id.color_toast_image)).setImageDrawable(
                        activity.getDrawable(R.drawable.error_cross_icon));

                ((ImageView) layout.findViewById(R.id.color_toast_image)).getDrawable()
                        .setTint(activity.getColor(R.color.error));


                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bounce);
                ((ImageView) layout.findViewById(R.id.color_toast_image)).startAnimation(animation);

                ViewUtils.applyTintBackground(R.color.error, layout, activity);

                ((TextView) layout.findViewById(R.id.color_toast_text)).setTextColor(Color.WHITE);

                TextView textView = (TextView) layout.findViewById(R.id.color_toast_text);
                Intrinsics.checkNotNullExpressionValue(textView, "layout.color_toast_text");

                // Message resolve
                String resolvedMessage = (message == null || StringsKt.isBlank(message))
                        ? TextHelper.defaultMessage(4)
                        : message;

                textView.setText(resolvedMessage);

                TextView txtDesc = (TextView) layout.findViewById(R.id.color_toast_description);
                Intrinsics.checkNotNullExpressionValue(txtDesc, "layout.color_toast_description");

                txtDesc.setTextColor(Color.WHITE);
                txtDesc.setText(massage);

                Toast toast = new Toast(activity.getApplicationContext());
                ViewUtils.showToastTimed(duration_ms, toast);
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setView(layout);
                toast.show();
            }
            // Save style: save icon and save colour, default headline 5.
            case 4 -> {

                ((ImageView) layout.findViewById(R.id.color_toast_image)).setImageDrawable(
                        activity.getDrawable(R.drawable.save));

                ((ImageView) layout.findViewById(R.id.color_toast_image)).getDrawable()
                        .setTint(activity.getColor(R.color.save));


                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bounce);
                ((ImageView) layout.findViewById(R.id.color_toast_image)).startAnimation(animation);

                ViewUtils.applyTintBackground(R.color.save, layout, activity);

                ((TextView) layout.findViewById(R.id.color_toast_text)).setTextColor(Color.WHITE);

                TextView textView = (TextView) layout.findViewById(R.id.color_toast_text);
                Intrinsics.checkNotNullExpressionValue(textView, "layout.color_toast_text");

                // Message resolve
                String resolvedMessage = (message == null || StringsKt.isBlank(message))
                        ? TextHelper.defaultMessage(5)
                        : message;

                textView.setText(resolvedMessage);

                TextView txtDesc = (TextView) layout.findViewById(R.id.color_toast_description);
                Intrinsics.checkNotNullExpressionValue(txtDesc, "layout.color_toast_description");

                txtDesc.setTextColor(Color.WHITE);
                txtDesc.setText(massage);

                Toast toast = new Toast(activity.getApplicationContext());
                ViewUtils.showToastTimed(duration_ms, toast);
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setView(layout);
                toast.show();
            }
            // Share style: share icon, but the success colour for both icon and background,
            // default headline 6.
            case 5 -> {
                ((ImageView) layout.findViewById(R.id.color_toast_image)).setImageDrawable(
                        activity.getDrawable(R.drawable.share_icon));

                ((ImageView) layout.findViewById(R.id.color_toast_image)).getDrawable()
                        .setTint(activity.getColor(R.color.success));


                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bounce);
                ((ImageView) layout.findViewById(R.id.color_toast_image)).startAnimation(animation);

                ViewUtils.applyTintBackground(R.color.success, layout, activity);

                ((TextView) layout.findViewById(R.id.color_toast_text)).setTextColor(Color.WHITE);

                TextView textView = (TextView) layout.findViewById(R.id.color_toast_text);
                Intrinsics.checkNotNullExpressionValue(textView, "layout.color_toast_text");

                // Message resolve
                String resolvedMessage = (message == null || StringsKt.isBlank(message))
                        ? TextHelper.defaultMessage(6)
                        : message;

                textView.setText(resolvedMessage);

                TextView txtDesc = (TextView) layout.findViewById(R.id.color_toast_description);
                Intrinsics.checkNotNullExpressionValue(txtDesc, "layout.color_toast_description");

                txtDesc.setTextColor(Color.WHITE);
                txtDesc.setText(massage);

                Toast toast = new Toast(activity.getApplicationContext());
                ViewUtils.showToastTimed(duration_ms, toast);
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setView(layout);
                toast.show();
            }
        }
    }

    /**
     * Joins up to three stored receipt terms, keys tm1 to tm3, one per line. tm1 and tm2 fall back
     * to built-in sentences when not stored and tm3 to an empty text, so with only the defaults
     * the result is those two lines. If every term is empty the result is an empty string.
     */
    public static String getReceiptTerms(AppPreferences sharePref) {
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");

        String[] terms = new String[3];
        SharedPreferences preferences = sharePref.preferences;
        terms[0] = preferences.getString("tm1", "Goods once sold will not be taken back.");
        terms[1] = preferences.getString("tm2", "Our responsibility ceases when goods leave oue shop.");
        terms[2] = preferences.getString("tm3", "");
        // Wraps the array as a list of exactly three entries in key order, which fixes the order
        // of the lines.
        ArrayList allTerms = CollectionsKt.arrayListOf(terms);
        ArrayList filterList = new ArrayList();

        for (Object o : allTerms) {
            // Only zero-length terms are dropped; a term made of spaces is kept as its own line.
            if (((String) o).length() > 0) {
                filterList.add(o);
            }
        }

        // Each kept term passes through JoinTransform(1) before it is joined.
        Function1 transform = new JoinTransform(1);

        // Limit -1 means no truncation, so the "..." marker is never added, and the empty prefix
        // and postfix leave just the newline-joined terms.
        return CollectionsKt.joinToString(filterList, "\n", "", "", -1, "...", transform);
    }

    /**
     * Popup of the languages array on anchor, the current one checked. A pick hands on the
     * language code (the label's first two letters in lower case: "en", "hi") and the label.
     */
    public static void showLanguageMenu(Context context, View anchor, String current, kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onPick) {
        String[] languages = context.getResources().getStringArray(R.array.languages);
        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
        for (int i = 0; i < languages.length; i++) {
            // The item id is the array index, which the click listener uses to find the label
            // again; an item is checked when its two-letter code equals current. substring(0, 2)
            // throws for any label shorter than two characters.
            popup.getMenu().add(0, i, i, languages[i]).setCheckable(true)
                    .setChecked(languages[i].substring(0, 2).toLowerCase(java.util.Locale.ROOT).equals(current));
        }
        popup.setOnMenuItemClickListener(item -> {
            String label = languages[item.getItemId()];
            onPick.invoke(label.substring(0, 2).toLowerCase(java.util.Locale.ROOT), label);
            // Returning true marks the click as handled.
            return true;
        });
        popup.show();
    }

}

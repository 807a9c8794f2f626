/*
 * Handles a dialog click, with kind picking one of three actions and first/second holding the
 * values that action needs, cast only when the click arrives. Kind 0 trims an input field and, if
 * anything is left, launches a coroutine in the view model's scope running a TransactionRunner for
 * a new ChipItem. Kind 1 and the default treat which as the tapped list position. They save either
 * the currency entry's first character or the chosen date pattern to shared preferences, then
 * update a SettingsFragment label. Every branch ends by dismissing the dialog.
 */
package app.taltanix.ui;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.lifecycle.ViewModelKt;
import app.bill.data.TransactionRunner;
import app.bill.model.ChipItem;
import app.common.AppPreferences;
import app.ui.dialog.RowBinding;
import app.ui.layout.SettingsBinding;
import com.velvoto.taltanix.database.DbViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Decides what first and second must be; a listener built with mismatched objects fails with
     * ClassCastException in onClick.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                {
                    // Saves the entered text as a new category chip
                    RowBinding inputBinding = (RowBinding) this.first;
                    ProductFragment fragment = (ProductFragment) this.second;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Editable text = inputBinding.editText.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    String name = StringsKt.trim(text).toString();
                    // An empty or all-whitespace entry becomes null, so no chip is created, yet
                    // the dialog is still dismissed.
                    if (name.length() <= 0) {
                        name = null;
                    }
                    if (name != null) {
                        DbViewModel viewModel = fragment.getViewModel();
                        ChipItem chipItem = new ChipItem(name, 0);
                        // Launched in the view model's scope, so the work does not depend on the
                        // dialog and the dismiss below does not cancel it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new TransactionRunner(viewModel, chipItem, null));
                    }
                    dialogInterface.dismiss();
                    return;
                }
            case 1:
                {
                    // Currency selection
                    String[] symbolArray = (String[]) this.first;
                    Intrinsics.checkNotNullParameter(symbolArray, "$symbolArray");
                    SettingsFragment fragment = (SettingsFragment) this.second;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // which must be a valid index into symbolArray, else
                    // ArrayIndexOutOfBoundsException.
                    String symbol = symbolArray[which];
                    SettingsBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.currencyText.setText(symbol);
                    AppPreferences sharePref = fragment.getSharePref();
                    Intrinsics.checkNotNull(symbol);
                    // Only the first character of the entry is saved; e.g. an entry "€ Euro"
                    // stores "€" while the label shows the whole entry. StringsKt.first throws
                    // NoSuchElementException on an empty entry.
                    String selectedCurrency = String.valueOf(StringsKt.first(symbol));
                    // apply() writes asynchronously; the label was already set above, so the
                    // screen shows the choice before the write completes.
                    sharePref.preferences.edit().putString("selected_currency", selectedCurrency).apply();
                    dialogInterface.dismiss();
                    return;
                }
            default:
                {
                    // Date pattern selection
                    SettingsFragment fragment = (SettingsFragment) this.first;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    List datePatterns = (List) this.second;
                    Intrinsics.checkNotNullParameter(datePatterns, "$datePatterns");

                    AppPreferences sharePref = fragment.getSharePref();
                    String pattern = (String) datePatterns.get(which);
                    // The pattern is persisted first; the label below then previews it using the
                    // current time.
                    sharePref.preferences.edit().putString("date_pattern", pattern).apply();

                    SettingsBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // now apply the chosen pattern to the UI date label
                    long now = System.currentTimeMillis();
                    // Reads the same list entry as the saved one, so the preview matches what was
                    // stored.
                    String selectedPattern = (String) datePatterns.get(which);
                    Date date = new Date(now);
                    // Formats the current time in the default locale; e.g. pattern dd/MM/yyyy
                    // gives today's day, month and year separated by slashes.
                    String formattedDate = new SimpleDateFormat(selectedPattern, Locale.getDefault()).format(date);
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                    binding.dateText.setText(formattedDate);
                    dialogInterface.dismiss();
                    return;
                }
        }
    }
}

/*
 * Applies values delivered to a Function1 callback onto a BillFormFragment's views and fields. The
 * int kind chosen at construction fixes which of four branches each instance runs. Every invoke
 * casts its argument to the type that branch expects, works on the fragment, and returns
 * Unit.INSTANCE. The branches do one of four things: toggle keyboard-related visibility and the
 * selected cell's cursor, set the footer text, store a date and show it in the saved date pattern,
 * or refill the product autocomplete adapter with copied BillNote items. The first three branches
 * assert that the fragment's binding is non-null, so they must run while a view exists.
 */
package app.taltanix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.bill.model.BillNote;
import app.signature.CustomerAdapter;
import app.ui.layout.FormBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Observer callback for BillFormFragment. The value of kind fixes the expected type: 0 is a Boolean
 * keyboard flag, 1 is the footer String, 2 is a Long date, and any other value is a List of
 * BillNote.
 */
public final class BillScreenUpdater implements Function1 {
    /**
     * Fixed per instance and chooses the branch, and so the cast applied to the argument; a value
     * of another type throws ClassCastException.
     */
    public final int kind;
    /**
     * Fragment whose binding, selection fields, date field or adapter the chosen branch reads or
     * writes; it is asserted non-null on each call.
     */
    public final BillFormFragment tracker;

    public BillScreenUpdater(BillFormFragment tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // Keyboard shown: hide the toolbar and new-bill views, show the keyboard
                    Boolean showKeyboard = (Boolean) value;
                    BillFormFragment fragment = this.tracker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FormBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View customToolbar = binding.customToolbar;
                    Intrinsics.checkNotNullExpressionValue(customToolbar, "customToolbar");
                    // View.VISIBLE is 0 and View.GONE is 8: true gives 8, hiding the toolbar, and
                    // false gives 0. Unboxing a null Boolean here throws NullPointerException.
                    customToolbar.setVisibility(!showKeyboard.booleanValue() ? 0 : 8);
                    FormBinding newBillBinding = fragment.binding;
                    Intrinsics.checkNotNull(newBillBinding);
                    View newBill = newBillBinding.newBill;
                    Intrinsics.checkNotNullExpressionValue(newBill, "newBill");
                    newBill.setVisibility(!showKeyboard.booleanValue() ? 0 : 8);
                    FormBinding keyboardBinding = fragment.binding;
                    Intrinsics.checkNotNull(keyboardBinding);
                    View keyboardView = keyboardBinding.keyboardView;
                    Intrinsics.checkNotNullExpressionValue(keyboardView, "keyboardView");
                    // Inverse of the two views above: true gives 0, so the keyboard and the
                    // toolbar/new-bill pair are never visible together.
                    keyboardView.setVisibility(showKeyboard.booleanValue() ? 0 : 8);
                    EditText[][] editTextGrid = fragment.editTextGrid;
                    // editTextGrid is late-initialized; reading it before it is set throws instead
                    // of carrying on with null.
                    if (editTextGrid == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextGrid");
                        throw null;
                    }
                    int rowCount = editTextGrid.length;
                    int selectedRow = fragment.selectedRow;
                    // Bounds-checks the selected row and column so an unset or stale selection is
                    // skipped rather than indexing out of range; e.g. with 3 rows, selectedRow 3
                    // or -1 changes no cursor.
                    if (selectedRow >= 0 && selectedRow < rowCount) {
                        EditText[] row = editTextGrid[selectedRow];
                        int columnCount = row.length;
                        int selectedColumn = fragment.selectedColumn;
                        if (selectedColumn >= 0 && selectedColumn < columnCount) {
                            TextView cell = row[selectedColumn];
                            // Grid slots may be null; only an existing cell gets its cursor shown
                            // or hidden to match the keyboard.
                            if (cell != null) {
                                cell.setCursorVisible(showKeyboard);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) value;
                    BillFormFragment fragment = this.tracker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null footer string fails here, before the text view is touched.
                    Intrinsics.checkNotNullParameter(text, "it");
                    FormBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.footerText.setText(text);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Long timestamp = (Long) value;
                    BillFormFragment fragment = this.tracker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The raw timestamp is stored on the fragment before formatting, so the field
                    // holds the new value even if formatting then throws.
                    fragment.dateMillis = timestamp;
                    FormBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    long millis = timestamp;
                    // The pattern is read from preferences on every call, so a changed pattern
                    // applies at the next date update; a pattern SimpleDateFormat rejects makes it
                    // throw IllegalArgumentException.
                    String pattern = fragment.getPrefs().getDatePattern();
                    Date date = new Date(millis);
                    String formattedDate = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                    binding.hintText.setText(formattedDate);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Iterable stockItems = (List) value;
                    BillFormFragment fragment = this.tracker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    CustomerAdapter productAdapter = fragment.autoCompleteProductAdapter;
                    if (productAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteProductAdapter");
                        throw null;
                    }
                    // Clearing first makes the adapter hold exactly the new list; an empty list
                    // leaves it empty.
                    productAdapter.clear();
                    Intrinsics.checkNotNull(stockItems);
                    // Presizes to the collection's size, or 10 when the Iterable is not a
                    // Collection.
                    ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stockItems, 10));
                    for (BillNote snapshot : (Iterable<BillNote>) stockItems) {
                        // Each item is rebuilt field by field with the same id, name, price and
                        // category, so the adapter gets new BillNote instances rather than the
                        // ones passed in.
                        copies.add(new BillNote(snapshot.id, snapshot.name, snapshot.price, snapshot.category));
                    }
                    productAdapter.addAll(copies);
                    productAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
        }
    }
}

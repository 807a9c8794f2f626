/*
 * Reacts to text edits for one of two targets, chosen by kind. Kind 0 treats target as a
 * BillFormFragment. When the last table row's second cell is being edited, it may use up a stored
 * free row and calls refreshData. Any other kind treats target as a SearchView: it records the new
 * text, updates its views and calls S_3.k when the text has changed. All of this happens in
 * onTextChanged.
 */
package app.taltanix.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;

import kotlin.jvm.internal.Intrinsics;
import material.SearchView;

import app.print.BillUtils;
import app.ui.layout.FormBinding;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * target is cast according to kind, so a mismatched pair fails with ClassCastException on the
     * first text change.
     */
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onEditableDirty(Editable editable) {
    }

    private final void onEditableClean(Editable editable) {
    }

    private final void onRowTextChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onSearchTextChanged(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int visibility;
        switch (this.kind) {
            case 0:
            BillFormFragment billFormFragment = (BillFormFragment) this.target;
            Log.d("kk", billFormFragment.savePending + "  " + billFormFragment.dirty);
            // dirty is set for the rest of this pass. A nested call made during refreshData
            // therefore returns at once instead of starting another pass.
            if (billFormFragment.savePending || billFormFragment.dirty) {
                return;
            }
            billFormFragment.dirty = true;
            FormBinding formBinding = billFormFragment.binding;
            Intrinsics.checkNotNull(formBinding);
            int childCount = formBinding.detailsTableView.getChildCount();
            FormBinding formBinding2 = billFormFragment.binding;
            Intrinsics.checkNotNull(formBinding2);
            // This is the last row of the table. With no rows, the index is -1, getChildAt returns
            // null, and neither branch below acts.
            View childAt = formBinding2.detailsTableView.getChildAt(childCount - 1);
            TableRow tableRow = childAt instanceof TableRow ? (TableRow) childAt : null;
            // Only column 1 of the last row is checked, and it must be focused with a visible
            // cursor before refreshData runs.
            View childAt2 = tableRow != null ? tableRow.getChildAt(1) : null;
            // From 16 rows on, each new row uses up one of the stored free rows.
            if (childCount >= 16) {
                if (childAt2 instanceof EditText) {
                    EditText editText = (EditText) childAt2;
                    if (editText.isFocused() && editText.isCursorVisible()) {
                        // The count defaults to 50 when none is stored. For example, 50 becomes 49
                        // after one use. At 0, the toast is shown and refreshData is not called.
                        int intValue = billFormFragment.getPrefs().prefs.getInt("my_rows", 50);
                        if (intValue > 0) {
                            billFormFragment.getPrefs().prefs.edit().putInt("my_rows", intValue - 1).apply();
                            billFormFragment.refreshData();
                        } else {
                            BillUtils.showStyledToast(billFormFragment.requireActivity(), "Insufficient row", "Go to the settings screen for free rows", 4, 2000L);
                        }
                    }
                }
            } else if (childAt2 instanceof EditText) {
                EditText editText2 = (EditText) childAt2;
                if (editText2.isFocused() && editText2.isCursorVisible()) {
                    billFormFragment.refreshData();
                }
            }
            // Clearing dirty lets the next edit start a new pass.
            billFormFragment.dirty = false;
            break;
            default:
            SearchView searchView = (SearchView) this.target;
            CharSequence text = searchView.x.getText();
            searchView.i0 = text;
            // TextUtils.isEmpty checks only for null or zero length, so text made only of spaces
            // counts as text.
            boolean hasText = !TextUtils.isEmpty(text);
            searchView.x(hasText);
            boolean isEmpty = !hasText;
            // E is hidden unless g0 holds, W does not, and the text is empty. In that case E is
            // shown and C is hidden.
            visibility = View.GONE;
            if (searchView.g0 && !searchView.W && isEmpty) {
                searchView.C.setVisibility(View.GONE);
                visibility = View.VISIBLE;
            }
            searchView.E.setVisibility(visibility);
            searchView.t();
            searchView.w();
            // S_3.k is called only when S_3 is set and the new text differs from h0, the text
            // recorded at the end of the previous call, so repeated identical text is not reported
            // again.
            if (searchView.S_3 != null && !TextUtils.equals(s, searchView.h0)) {
                searchView.S_3.k(s.toString());
            }
            // h0 is updated even when S_3 is null, so the comparison always uses the last text
            // seen.
            searchView.h0 = s.toString();
            break;
        }
    }
}

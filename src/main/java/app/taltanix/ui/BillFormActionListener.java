/*
 * Dispatches a click on the bill form to one behaviour, picked by the integer action given at
 * construction, and every branch works on the same BillFormFragment. Several codes move focus
 * through the form's three header inputs and its grid of EditText cells, using fragment.moveFocus,
 * selectedRow, selectedColumn and editTextGrid. Others show the fragment's loadingDialog and then
 * launch one of the bill coroutines in the fragment's lifecycle scope. The rest open host-activity
 * dialogs, a date picker, a bill-number prompt, a video playlist, or a pending view-model job. The
 * editTextGrid and loadingDialog branches need those fragment fields set before the click, or an
 * uninitialized-property exception is thrown.
 */
package app.taltanix.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import app.bill.callback.Callback;
import app.bill.data.AdDismissCallback;
import app.print.BillUtils;
import app.ui.dialog.RowBinding;
import app.ui.layout.FormBinding;
import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.R;
import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.gms.internal.ads.va;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One instance is built per clickable control, and its action code is fixed for its lifetime, so
 * the same class can serve many buttons of the one fragment.
 */
public final class BillFormActionListener implements View.OnClickListener {
    // Selects which bill form action this listener runs.
    public final int action;
    /**
     * The fragment whose bindings, grid, preferences and selection indices every branch reads or
     * changes.
     */
    public final BillFormFragment fragment;

    /**
     * The action code is not checked, so any int is accepted; values outside 0 to 17 fall to the
     * default branch.
     */
    public BillFormActionListener(BillFormFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Branches once on action and returns from inside the chosen case, so no case falls through
     * into the next.
     */
    @Override
    public final void onClick(View view) {
        // Shared by the branches that look up the host activity, and stays null when the host is
        // not a MainActivity.
        MainActivity mainActivity = null;
        switch (this.action) {
            case 0:
                // Throws a NullPointerException at once if fragment is null; every branch repeats
                // this guard before touching the fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity baseActivity = fragment.getActivity();
                // A detached fragment or a host of another type yields null here, and the click
                // then does nothing.
                if (baseActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) baseActivity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    mainActivity.showAboutDialog();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity baseActivity2 = fragment.getActivity();
                if (baseActivity2 instanceof MainActivity) {
                    mainActivity = (MainActivity) baseActivity2;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    // A fresh SignatureListFragment is created on each click and handed the
                    // activity's m() result with the tag SIGNATURE_FRAGMENT.
                    new SignatureListFragment().c0(mainActivity.m(), "SIGNATURE_FRAGMENT");
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity baseActivity3 = fragment.getActivity();
                if (baseActivity3 instanceof MainActivity) {
                    mainActivity = (MainActivity) baseActivity3;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    mainActivity.showTermsDialog();
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 3, 5, 6 and 7 pass (-1,0), (1,0), (0,-1) and (0,1) to moveFocus, which
                // does all the grid stepping itself.
                fragment.moveFocus(-1, 0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // The VIEW intent is first pinned to the video app's package; resolveActivity
                // returns null when that package cannot handle it, so the same URI is sent
                // unpinned to any handler instead.
                Intent url_i = new Intent("android.intent.action.VIEW");
                url_i.setData(Uri.parse("https://www.youtube.com/playlist?list=PLAYLIST_ID"));
                url_i.setPackage("com.google.android.youtube");
                if (url_i.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(url_i);
                    return;
                } else {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/playlist?list=PLAYLIST_ID")));
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.moveFocus(1, 0);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.moveFocus(0, -1);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.moveFocus(0, 1);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Next-field order is email, then search, then name, then grid cell [1][1], then
                // down the grid; a header field counts as current only when
                // BillUtils.isFocusedWithCursor says so.
                FormBinding formBinding = fragment.binding;
                Intrinsics.checkNotNull(formBinding);
                if (BillUtils.isFocusedWithCursor(formBinding.emailInput)) {
                    FormBinding formBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(formBinding2);
                    formBinding2.searchInput.requestFocus();
                    return;
                }
                FormBinding formBinding3 = fragment.binding;
                Intrinsics.checkNotNull(formBinding3);
                if (BillUtils.isFocusedWithCursor(formBinding3.searchInput)) {
                    FormBinding formBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(formBinding4);
                    formBinding4.nameInput.requestFocus();
                    return;
                }
                FormBinding formBinding5 = fragment.binding;
                Intrinsics.checkNotNull(formBinding5);
                if (BillUtils.isFocusedWithCursor(formBinding5.nameInput)) {
                    // Cell [1][1] is the first grid target from the header; row 0 and column 0 are
                    // never chosen by this step, and a null cell leaves focus where it was.
                    EditText[][] editTextArr = fragment.editTextGrid;
                    if (editTextArr != null) {
                        View view2 = editTextArr[1][1];
                        if (view2 != null) {
                            view2.requestFocus();
                            return;
                        }
                        return;
                    }
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("editTextGrid");
                    throw null;
                }
                // findFocusedCell runs before selectedRow is read, so the advance starts from
                // whatever row it leaves in the fragment.
                fragment.findFocusedCell();
                FormBinding formBinding6 = fragment.binding;
                Intrinsics.checkNotNull(formBinding6);
                int childCount = formBinding6.detailsTableView.getChildCount();
                // selectedRow is raised and column reset to 1 before any quota check, so these
                // fields stay changed even when the toast path returns early.
                int selectedRow = fragment.selectedRow + 1;
                fragment.selectedRow = selectedRow;
                fragment.selectedColumn = 1;
                // With 16 or more table rows, stepping past the last row costs one from the
                // my_rows preference (default 50) before refreshData. For example, childCount 16
                // and selectedRow 15 give 16, so my_rows goes from 50 to 49. At my_rows 0 a toast
                // is shown and focus does not move.
                if (childCount >= 16) {
                    if (childCount == selectedRow) {
                        int rows = fragment.getPrefs().preferences.getInt("my_rows", 50);
                        if (rows > 0) {
                            fragment.getPrefs().preferences.edit().putInt("my_rows", rows - 1).apply();
                            fragment.refreshData();
                        } else {
                            BillUtils.showStyledToast(fragment.requireActivity(), "Insufficient row", "Go to the settings screen for free rows", 4, 2000L);
                            return;
                        }
                    }
                } else if (childCount == selectedRow) {
                    fragment.refreshData();
                }
                EditText[][] editTextArr2 = fragment.editTextGrid;
                if (editTextArr2 != null) {
                    // After any refresh, selectedRow must index a row of editTextGrid, and column
                    // 1 is always the target.
                    EditText editText2 = editTextArr2[fragment.selectedRow][fragment.selectedColumn];
                    if (editText2 != null) {
                        editText2.requestFocus();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("editTextGrid");
                throw null;
            case 9:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FormBinding formBinding7 = fragment.binding;
                Intrinsics.checkNotNull(formBinding7);
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = formBinding7.emailInput;
                Intrinsics.checkNotNullExpressionValue(appCompatAutoCompleteTextView, "bankNumber");
                // A header field is cleared only when it is focused with a visible cursor; the
                // first such field wins and the grid is left alone.
                if (appCompatAutoCompleteTextView.isFocused() && appCompatAutoCompleteTextView.isCursorVisible()) {
                    FormBinding formBinding8 = fragment.binding;
                    Intrinsics.checkNotNull(formBinding8);
                    formBinding8.emailInput.setText("");
                    return;
                }
                FormBinding formBinding9 = fragment.binding;
                Intrinsics.checkNotNull(formBinding9);
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2 = formBinding9.searchInput;
                Intrinsics.checkNotNullExpressionValue(appCompatAutoCompleteTextView2, "mobileNumber");
                if (appCompatAutoCompleteTextView2.isFocused() && appCompatAutoCompleteTextView2.isCursorVisible()) {
                    FormBinding formBinding10 = fragment.binding;
                    Intrinsics.checkNotNull(formBinding10);
                    formBinding10.searchInput.setText("");
                    return;
                }
                FormBinding formBinding11 = fragment.binding;
                Intrinsics.checkNotNull(formBinding11);
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView3 = formBinding11.nameInput;
                Intrinsics.checkNotNullExpressionValue(appCompatAutoCompleteTextView3, "address");
                if (appCompatAutoCompleteTextView3.isFocused() && appCompatAutoCompleteTextView3.isCursorVisible()) {
                    FormBinding formBinding12 = fragment.binding;
                    Intrinsics.checkNotNull(formBinding12);
                    formBinding12.nameInput.setText("");
                    return;
                }
                // With no header field active, focus goes to column 1 of the current row before
                // that row is blanked.
                fragment.findFocusedCell();
                EditText[][] editTextArr3 = fragment.editTextGrid;
                if (editTextArr3 != null) {
                    EditText editText3 = editTextArr3[fragment.selectedRow][1];
                    if (editText3 != null) {
                        editText3.requestFocus();
                    }
                    EditText[][] editTextArr4 = fragment.editTextGrid;
                    if (editTextArr4 != null) {
                        EditText[] editTextArr5 = editTextArr4[fragment.selectedRow];
                        int length = editTextArr5.length;
                        int column = 0;
                        int index = 0;
                        while (index < length) {
                            EditText editText4 = editTextArr5[index];
                            // column runs in step with index, so it equals the cell's position in
                            // the row.
                            int nextColumn = column + 1;
                            // The first and sixth cells of the row are left untouched.
                            if (column != 0 && column != 5 && editText4 != null) {
                                editText4.setText("");
                            }
                            index++;
                            column = nextColumn;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("editTextGrid");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("editTextGrid");
                throw null;
            case 10:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is shown before launch, so it is up before the coroutine's first step
                // runs; the job is tied to the fragment's lifecycle scope and is cancelled with
                // it.
                Dialog dialog = fragment.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                    // The lambda ignores its scope argument and hands only the fragment and
                    // continuation to entryLoad. Cases 11, 13, 14 and 17 follow the same pattern
                    // with other coroutine functions.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> EntryLoadCoroutineKt.entryLoad(fragment, (kotlin.coroutines.Continuation) c));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            case 11:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog2 = fragment.loadingDialog;
                if (dialog2 != null) {
                    dialog2.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ShowBillHtmlCoroutineKt.showBillHtmlCoroutine(fragment, (kotlin.coroutines.Continuation) c));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            case 12:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Callback code 3 holds the fragment and is the single completion path for both
                // outcomes below.
                final DbViewModel viewModel = fragment.getViewModel();
                FragmentActivity hostActivity = fragment.requireActivity();
                final Callback callback = new Callback(3, fragment);
                // With a pending job, an AdDismissCallback wrapping the view model and callback is
                // registered on it before b(hostActivity) is called; with none, callback.h() runs
                // at once.
                p1.a_2 ad = viewModel.pendingJob;
                if (ad != null) {
                    AdDismissCallback fullScreenContentCallback = new AdDismissCallback(viewModel, callback);
                    va vaVar = (va) ad;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The callback holder may be null, and then registration is skipped while
                        // b(hostActivity) is still called.
                        k1.K_2 callbackHolder = vaVar.c;
                        if (callbackHolder != null) {
                            callbackHolder.m3(new k1.s_2(fullScreenContentCallback));
                        }
                    } catch (RemoteException e) {
                        o1.j.k("#007 Could not call remote method.", e);
                    }
                    ad.b(hostActivity);
                    return;
                }
                callback.h();
                return;
            case 13:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog3 = fragment.loadingDialog;
                if (dialog3 != null) {
                    dialog3.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SaveBillResultCoroutineKt.saveBillResultCoroutine(fragment, (kotlin.coroutines.Continuation) c));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            case 14:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog4 = fragment.loadingDialog;
                if (dialog4 != null) {
                    dialog4.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ShareBillCoroutineKt.shareBillCoroutine(fragment, (kotlin.coroutines.Continuation) c));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            case 15:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The picker builder is filled in field by field, and fragment.selectedDate is
                // passed in before a() builds it.
                R2.c_2 dataPickerBuilder = new R2.c_2(new com.google.android.material.datepicker.v_2());
                dataPickerBuilder.b = "Select Date";
                dataPickerBuilder.a = 0;
                dataPickerBuilder.e = fragment.selectedDate;
                com.google.android.material.datepicker.m_2 dateFragment = dataPickerBuilder.a();
                dateFragment.c0(fragment.r(), "date_tag");
                // BillScreenUpdater code 2, wrapped in ListenerHolder, is added after c0 is called
                // and receives the fragment for the chosen date.
                dateFragment.v0.add(new ListenerHolder(new BillScreenUpdater(fragment, 2), 2));
                return;
            case 16:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final RowBinding binding = RowBinding.inflate(fragment.getLayoutInflater());
                TextView textView = binding.input;
                // Input type 2 is the plain number class, and the LengthFilter caps entry at six
                // characters.
                textView.setInputType(2);
                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(6);
                textView.setFilters(new InputFilter[]{lengthFilter});
                textView.setHint("Enter bill No..");
                q2.b_2 builder = new q2.b_2(fragment.requireContext());
                i.b_2 params = builder.j_2;
                params.q = binding.root;
                params.h = fragment.getString(R.string.open);
                params.i = null;
                builder.n(fragment.getString(R.string.cancel));
                params.l = false;
                i.e_2 alertDialog = builder.g();
                alertDialog.show();
                // ViewClickDispatcher code 0 gets the row binding, fragment and dialog, and is
                // attached only after show().
                alertDialog.n.i.setOnClickListener(new ViewClickDispatcher(binding, fragment, alertDialog, 0));
                return;
            case 17:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog5 = fragment.loadingDialog;
                if (dialog5 != null) {
                    dialog5.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> UpdateBillResultCoroutineKt.updateBillResultCoroutine(fragment, (kotlin.coroutines.Continuation) c));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            // Any action outside 0 to 17 behaves exactly like case 0.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity baseActivity6 = fragment.getActivity();
                if (baseActivity6 instanceof MainActivity) {
                    mainActivity = (MainActivity) baseActivity6;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    mainActivity.showAboutDialog();
                    return;
                }
                return;
        }
    }
}

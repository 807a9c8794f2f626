/*
 * Handles two kinds of click, chosen by kind. Kind 0 reads a bill number from a dialog row: an
 * empty entry builds an "Enter bill number!" message by hand and queues it through the snackbar
 * manager, and a non-empty entry launches loadRowCoroutine in the form fragment's lifecycle scope.
 * Any other kind launches a ValueLoader for the item's id in the view model's scope when an item
 * is present, and closes the bottom sheet either way.
 */
package app.taltanix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvoto.taltanix.R;
import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.gms.internal.ads.yd;
import com.google.android.material.snackbar.SnackbarContentLayout;

import access.AccessibilityCompat;
import compat.AlertDialogHolder;
import app.ui.dialog.RowBinding;
import app.bill.model.BillNote;
import app.bill.data.ValueLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import snackbar.ManagerCallback;
import snackbar.SnackMessage;
import snackbar.SnackRecord;
import kotlin.text.StringsKt;

/**
 * The roles of the fields depend on kind. For kind 0, item is a RowBinding, owner a
 * BillFormFragment and dialog an AlertDialogHolder. Otherwise item is a nullable ProductItem,
 * owner a BottomSheetDialog and dialog a ProductFragment.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object owner;
    public final Object dialog;

    public ViewClickDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.item = obj;
        this.owner = obj2;
        this.dialog = obj3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.dialog;
        Object obj2 = this.owner;
        Object obj3 = this.item;
        switch (i) {
            case 0:
                RowBinding rowBinding = (RowBinding) obj3;
                BillFormFragment billFormFragment = (BillFormFragment) obj2;
                AlertDialogHolder alertDialogHolder = (AlertDialogHolder) obj;
                Editable text = rowBinding.inputField.getText();
                // The input is trimmed first, so a bill number made only of spaces counts as
                // empty.
                String billNumber = StringsKt.trim(text).toString();
                if (billNumber.length() == 0) {
                    View anchor = billFormFragment.contentView;
                    int[] styleAttrs = SnackMessage.STYLE_ATTRS;
                    // Walk up to the closest coordinator layout or content frame to host the message.
                    ViewGroup viewGroup = null;
                    // A CoordinatorLayout or the android.R.id.content frame ends the walk at once.
                    // Any other FrameLayout is remembered and the walk goes on, so the outermost
                    // such frame is used when neither is found.
                    do {
                        if (anchor instanceof CoordinatorLayout) {
                            viewGroup = (ViewGroup) anchor;
                            break;
                        }
                        if (anchor instanceof FrameLayout) {
                            if (anchor.getId() == android.R.id.content) {
                                viewGroup = (ViewGroup) anchor;
                                break;
                            }
                            viewGroup = (ViewGroup) anchor;
                        }
                        ViewParent parent = anchor.getParent();
                        anchor = parent instanceof View ? (View) parent : null;
                    } while (anchor != null);
                    // If no such ancestor exists up to the root, no message can be shown and the
                    // click throws IllegalArgumentException.
                    if (viewGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = viewGroup.getContext();
                    LayoutInflater from = LayoutInflater.from(context);
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(SnackMessage.STYLE_ATTRS);
                    // The mtrl snackbar layout is used only when both style attributes resolve. If
                    // either one is -1, the design layout is inflated instead.
                    int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                    int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                    // recycle is called right after the two reads, because a TypedArray must not
                    // be read once it is recycled.
                    obtainStyledAttributes.recycle();
                    SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(resourceId != -1
                            && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
                    SnackMessage snackbar = new SnackMessage(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
                    ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("Enter bill number!");
                    snackbar.duration = -1;
                    yd snackbarManager = yd.d();
                    // Duration -1 is not -2, so on API 29 and above the timeout becomes
                    // AccessibilityCompat.recommendedTimeout for -1, and below API 29 it stays -1.
                    // Only -2 passes through unchanged on every version.
                    int duration = snackbar.duration;
                    int timeout = -2;
                    if (duration != -2) {
                        timeout = Build.VERSION.SDK_INT >= 29 ? AccessibilityCompat.recommendedTimeout(snackbar.accessibilityManager, duration) : duration;
                    }
                    ManagerCallback managerCallback = snackbar.managerCallback;
                    Object lock = snackbarManager.j_2;
                    // All record changes happen under snackbarManager's lock. When e(managerCallback) holds,
                    // only the current record's duration changes; its queued handler messages are
                    // removed before j is called.
                    synchronized (lock) {
                        if (snackbarManager.e(managerCallback)) {
                            SnackRecord currentRecord = (SnackRecord) snackbarManager.l;
                            currentRecord.duration = timeout;
                            ((Handler) snackbarManager.k).removeCallbacksAndMessages(currentRecord);
                            snackbarManager.j((SnackRecord) snackbarManager.l);
                        } else {
                            // Otherwise the waiting record m is reused with the new duration if it
                            // belongs to the same callback, or is replaced by a new record. Being
                            // a single field, m holds at most one waiting message.
                            SnackRecord nextRecord = (SnackRecord) snackbarManager.m;
                            if (nextRecord != null && nextRecord.callbackRef.get() == managerCallback) {
                                ((SnackRecord) snackbarManager.m).duration = timeout;
                            } else {
                                snackbarManager.m = new SnackRecord(timeout, managerCallback);
                            }
                            SnackRecord shownRecord = (SnackRecord) snackbarManager.l;
                            // When there is no current record l, or b(l, 4) returns false, l is
                            // cleared and k() is called.
                            if (shownRecord == null || !snackbarManager.b(shownRecord, 4)) {
                                snackbarManager.l = null;
                                snackbarManager.k();
                            }
                        }
                    }
                } else {
                    // The coroutine captures billNumber, rowBinding and the dialog holder, and the
                    // dialog is not closed on this path.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(billFormFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> LoadRowCoroutineKt.loadRowCoroutine(billFormFragment, billNumber, rowBinding, alertDialogHolder, (kotlin.coroutines.Continuation) c));
                }
                break;
            default:
                AppCompatDialog sheet = (BottomSheetDialog) obj2;
                ProductFragment productFragment = (ProductFragment) obj;
                BillNote productItem = (BillNote) obj3;
                // A null item skips the load but still dismisses the sheet.
                if (productItem != null) {
                    DbViewModel viewModel = productFragment.getViewModel();
                    // The load runs in the view model's scope, so dismissing the sheet below does
                    // not cancel it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ValueLoader(viewModel, productItem.id).invoke((kotlin.coroutines.Continuation) c));
                }
                sheet.dismiss();
                break;
        }
    }
}

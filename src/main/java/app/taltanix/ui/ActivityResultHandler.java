/*
 * Receives activity and task results for SettingsFragment, with the branch chosen by the kind
 * given at construction. In onSuccess, kind 2 copies a picked document into the cache directory
 * and starts RestoreTask on the copy. Kind 3 turns a sign-in result intent into an already
 * completed CompletableTask and attaches further ActivityResultHandler instances as its failure
 * and cancel listeners. Any other kind treats the result as a Boolean grant and shows a toast.
 * onFailure and onCancelled ignore kind: both show a toast and, while signInPending is set,
 * uncheck the auto-backup switch.
 */
package app.taltanix.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;


import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import api.ApiFailure;
import auth.SignInResult;
import callbacks.FunctionAdapter;
import common.Preconditions;
import concurrent.MainThreadExecutor;
import app.ui.layout.SettingsBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import results.ActivityOutcome;
import results.OutcomeCallback;
import signin.SignInIntents;
import kotlin.io.CloseableKt;
import tasks.CancelListener;
import tasks.CancelListenerEntry;
import tasks.CompletableTask;
import tasks.FailureListener;
import tasks.TaskExecutors;
import app.print.BillUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ActivityResultHandler
        implements FailureListener,
        CancelListener,
        OutcomeCallback {
    /**
     * Selects the onSuccess branch: 2 for a picked document, 3 for a sign-in intent result, and
     * anything else for a Boolean. Instances with 0 and 1 are created below as the sign-in task's
     * failure and cancel listeners.
     */
    public final int kind;
    public final SettingsFragment fragment;

    public ActivityResultHandler(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        switch (this.kind) {
            case 2: {
                ActivityOutcome outcome = (ActivityOutcome) obj;
                // -1 is Activity.RESULT_OK, so a cancelled picker or any other code stops here
                // with a toast before the intent is read.
                if (outcome.resultCode != -1) {
                    BillUtils.showStyledToast(settingsFragment.requireActivity(), null, "No file selected", 4, 2000L);
                    return;
                }
                Intent intent = outcome.data;
                // A null intent and an intent without a URI both end in the same toast.
                Uri data = intent != null ? intent.getData() : null;
                if (data == null) {
                    BillUtils.showStyledToast(settingsFragment.requireActivity(), null, "null", 4, 2000L);
                    return;
                }
                Context context = settingsFragment.requireActivity();
                File file = null;
                // Copy the picked document into the cache directory under its display name.
                try {
                    Cursor cursor = context.getContentResolver().query(data, null, null, null, null);
                    if (cursor != null) {
                        Throwable cursorError = null;
                        try {
                            if (cursor.moveToFirst()) {
                                // The display name supplies the cache file name. Without that
                                // column, file stays null and the "Could not get file path." toast
                                // follows.
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                if (columnIndex != -1) {
                                    String displayName = cursor.getString(columnIndex);
                                    // getName keeps only the last path element, so a display name
                                    // "a/b.db" becomes "b.db" inside the cache directory.
                                    File copy = new File(context.getCacheDir(), new File(displayName).getName());
                                    InputStream inputStream = context.getContentResolver().openInputStream(data);
                                    if (inputStream != null) {
                                        Throwable inputError = null;
                                        try {
                                            OutputStream outputStream = new FileOutputStream(copy);
                                            Throwable outputError = null;
                                            try {
                                                // The loop copies 8 KiB at a time until read returns
                                                // -1. A read of 0 bytes writes nothing and loops
                                                // again.
                                                byte[] buffer = new byte[8192];
                                                for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                                                    outputStream.write(buffer, 0, read);
                                                }
                                            } catch (Throwable t) {
                                                outputError = t;
                                                throw t;
                                            } finally {
                                                // closeFinally closes the stream and, if the copy
                                                // threw, adds any close error to that first error as
                                                // suppressed. The nesting closes the output first,
                                                // then the input, then the cursor.
                                                CloseableKt.closeFinally(outputStream, outputError);
                                            }
                                        } catch (Throwable t) {
                                            inputError = t;
                                            throw t;
                                        } finally {
                                            CloseableKt.closeFinally(inputStream, inputError);
                                        }
                                    }
                                    file = copy;
                                }
                            }
                        } catch (Throwable t) {
                            cursorError = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(cursor, cursorError);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the query, the streams or the write is printed, and file
                    // is reset to null, so the user sees the same toast as for a missing name.
                    e.printStackTrace();
                    file = null;
                }
                if (file == null) {
                    BillUtils.showStyledToast(settingsFragment.requireActivity(), null, "Could not get file path.", 4, 2000L);
                    return;
                }
                // The loading dialog is shown before the coroutine starts. The coroutine runs in
                // the fragment's lifecycle scope, so it is cancelled if that lifecycle is
                // destroyed.
                Dialog dialog = settingsFragment.loadingDialog;
                dialog.show();
                // file is reassigned above, so the lambda needs this effectively final copy.
                File restoreFile = file;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new RestoreTask(settingsFragment, restoreFile).run((kotlin.coroutines.Continuation) c));
                return;
            }
            case 3: {
                ActivityOutcome outcome2 = (ActivityOutcome) obj;
                if (outcome2.resultCode != -1) {
                    BillUtils.showStyledToast(settingsFragment.requireActivity(), null, "Unable to process", 2, 2000L);
                    // CheckedChangeDispatcher sets signInPending when the switch is turned on
                    // without an account. The flag is read here but not cleared.
                    if (settingsFragment.signInPending) {
                        SettingsBinding settingsBinding = settingsFragment.binding;
                        settingsBinding.autoBackupSwitch.setChecked(false);
                    }
                    return;
                }
                Object signInLog = SignInIntents.log;
                Status fallbackStatus = Status.o;
                Intent intent2 = outcome2.data;
                SignInResult signInResult;
                // No intent gives no account with Status.o. An intent without an account gives its
                // status extra, or Status.o if that is missing. An intent with an account gives
                // that account with Status.m.
                if (intent2 == null) {
                    signInResult = new SignInResult(null, fallbackStatus);
                } else {
                    Status statusExtra = (Status) intent2.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount accountExtra = (GoogleSignInAccount) intent2.getParcelableExtra("googleSignInAccount");
                    if (accountExtra == null) {
                        signInResult = new SignInResult(null, statusExtra != null ? statusExtra : fallbackStatus);
                    } else {
                        signInResult = new SignInResult(accountExtra, Status.m);
                    }
                }
                Status status = signInResult.status;
                GoogleSignInAccount account;
                CompletableTask task;
                // The task completes with the account only when status.b() holds and the account
                // is present. Otherwise it fails with the ApiFailure from
                // Preconditions.toFailure(status).
                if (status.b() && (account = signInResult.account) != null) {
                    task = new CompletableTask();
                    task.setResult(account);
                } else {
                    ApiFailure failure = Preconditions.toFailure(status);
                    task = new CompletableTask();
                    task.setException(failure);
                }
                // Success goes through FunctionAdapter to ResultCallback kind 1, failure to
                // onFailure of a kind 0 handler, and cancellation to onCancelled of a kind 1
                // handler, all on TaskExecutors.main.
                ResultCallback settingsAction = new ResultCallback(1, settingsFragment);
                FunctionAdapter functionAdapter = new FunctionAdapter(8, settingsAction);
                MainThreadExecutor executor = TaskExecutors.main;
                task.addSuccessListener(executor, functionAdapter);
                task.addFailureListener(executor, new ActivityResultHandler(settingsFragment, 0));
                ActivityResultHandler cancelHandler = new ActivityResultHandler(settingsFragment, 1);
                // The task was completed before any listener was attached. The cancel entry is
                // queued directly, and notifyListeners is called only after this last entry is in
                // the queue.
                CancelListenerEntry entry = new CancelListenerEntry((Executor) executor, (CancelListener) cancelHandler);
                task.listenerQueue.enqueue(entry);
                task.notifyListeners();
                return;
            }
            default:
                // obj is unboxed as a Boolean, so a null or non-Boolean result throws here.
                if ((Boolean) obj) {
                    BillUtils.showStyledToast(settingsFragment.requireActivity(), "Permission Granted", "Click agan to process.", 4, 2000L);
                } else {
                    BillUtils.showStyledToast(settingsFragment.requireActivity(), "Permission Denied", "Click agan to process.", 2, 2000L);
                }
                return;
        }
    }

    /**
     * This ignores kind and is reached through the kind 1 handler registered as the sign-in task's
     * cancel listener.
     */
    @Override
    public void onCancelled() {
        SettingsFragment settingsFragment = this.fragment;
        BillUtils.showStyledToast(settingsFragment.requireActivity(), null, "Sign-in cancelled", 2, 2000L);
        if (settingsFragment.signInPending) {
            SettingsBinding settingsBinding = settingsFragment.binding;
            settingsBinding.autoBackupSwitch.setChecked(false);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        SettingsFragment settingsFragment = this.fragment;
        // String.valueOf turns a null exception message into the text "null" instead of failing.
        BillUtils.showStyledToast(settingsFragment.requireActivity(), "Sign-in failed", String.valueOf(exc.getMessage()), 2, 2000L);
        if (settingsFragment.signInPending) {
            SettingsBinding settingsBinding = settingsFragment.binding;
            settingsBinding.autoBackupSwitch.setChecked(false);
        }
    }
}

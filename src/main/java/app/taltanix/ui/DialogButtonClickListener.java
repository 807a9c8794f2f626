/*
 * Handles clicks on the buttons of a SettingsFragment bottom sheet, with kind choosing the action.
 * Kinds 0 and 3 need a signed-in account: with one, they show the loading dialog and launch a
 * coroutine in the fragment's lifecycle scope; without one, they close the sheet and start
 * sign-in. Kind 1 checks storage permission below API 29 before launching its coroutine. Kind 4
 * opens the system document picker, and kind 2 or any other value signs out.
 */
package app.taltanix.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;


import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import auth.SignInRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;
    public final BottomSheetDialog dialog;

    public DialogButtonClickListener(SettingsFragment settingsFragment, BottomSheetDialog bottomSheet, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
        this.dialog = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BottomSheetDialog sheet = this.dialog;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                // The sheet stays open on this path and is handed to backupResultCoroutine. Kind 3
                // below passes no sheet to its coroutine.
                if (settingsFragment.getSignedInAccount() != null) {
                    Dialog dialog = settingsFragment.loadingDialog;
                    dialog.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> BackupResultCoroutineKt.backupResultCoroutine(settingsFragment, sheet, (kotlin.coroutines.Continuation) c));
                    break;
                } else {
                    sheet.dismiss();
                    settingsFragment.startSignIn();
                    break;
                }
            case 1:
                // Below API 29, if checkSelfPermission does not return PERMISSION_GRANTED (0),
                // only the permission request is launched, and the coroutine needs another click.
                // From API 29 no permission is checked.
                if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(settingsFragment.requireContext(),
                        "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    settingsFragment.directoryPickerLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    break;
                } else {
                    Dialog dialog2 = settingsFragment.loadingDialog;
                    dialog2.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RunBackupCoroutineKt.runBackupCoroutine(settingsFragment, sheet, (kotlin.coroutines.Continuation) c));
                    break;
                }
            // Kind 2 and any unknown kind both sign out, drop the Drive client and close the sheet.
            case 2:
                ((SignInRequest) settingsFragment.signInClientProvider.getValue()).signOut();
                // driveService is cleared right after signOut is requested, without waiting for
                // signOut to finish.
                settingsFragment.driveService = null;
                sheet.dismiss();
                break;
            case 3:
                if (settingsFragment.getSignedInAccount() != null) {
                    Dialog dialog3 = settingsFragment.loadingDialog;
                    dialog3.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RestoreBackupJobKt.restoreBackupJob(settingsFragment, (kotlin.coroutines.Continuation) c));
                    break;
                } else {
                    sheet.dismiss();
                    settingsFragment.startSignIn();
                    break;
                }
            case 4:
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only documents that can be
                // opened as a stream. The octet-stream type asks for generic binary files, and the
                // result goes to filePickerLauncher's callback.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/octet-stream");
                settingsFragment.filePickerLauncher.launch(intent);
                // The sheet closes right after the picker is launched, without waiting for a pick.
                sheet.dismiss();
                break;
            default:
                ((SignInRequest) settingsFragment.signInClientProvider.getValue()).signOut();
                settingsFragment.driveService = null;
                sheet.dismiss();
                break;
        }
    }
}

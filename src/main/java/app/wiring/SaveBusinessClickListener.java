/*
 * Click handler for the business-details bottom sheet: it trims four text fields and saves them
 * under business_name, phone_number, address and email_id in the activity's shared preferences,
 * then closes the sheet and refreshes the active fragment. Each value gets its own edit() and
 * apply(), so the four writes are separate and go to disk asynchronously.
 */
package app.wiring;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import app.common.AppPreferences;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvoto.taltanix.MainActivity;

import kotlin.text.StringsKt;

public final class SaveBusinessClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText addressField;
    public final EditText nameField;
    public final EditText emailField;
    public final BottomSheetDialog dialog;
    public final EditText phoneField;

    /**
     * Arguments come in the order name, phone, address, email, then the dialog; swapping two
     * EditText arguments saves each text under the other's key.
     */
    public SaveBusinessClickListener(MainActivity mainActivity, EditText editText, EditText editText2, EditText editText3, EditText editText4, BottomSheetDialog bottomSheetDialog) {
        this.activity = mainActivity;
        this.nameField = editText;
        this.phoneField = editText2;
        this.addressField = editText3;
        this.emailField = editText4;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity this$0 = this.activity;
        AppCompatDialog bottomSheetDialog = this.dialog;
        // getSharePref() is read again before each key, so every write goes to the AppPreferences
        // the activity holds at that moment.
        AppPreferences preferences = this$0.getSharePref();
        EditText editText = this.nameField;
        // A missing field becomes the text "null" through String.valueOf before StringsKt.trim, so it is
        // saved, not skipped.
        String obj = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
        SharedPreferences pref = preferences.sharedPreferences;
        // A field of only spaces is trimmed to an empty string, which replaces the earlier value
        // instead of removing the key.
        pref.edit().putString("business_name", obj).apply();
        AppPreferences preferences2 = this$0.getSharePref();
        EditText editText2 = this.phoneField;
        String obj2 = StringsKt.trim(String.valueOf(editText2 != null ? editText2.getText() : null)).toString();
        SharedPreferences pref2 = preferences2.sharedPreferences;
        pref2.edit().putString("phone_number", obj2).apply();
        AppPreferences preferences3 = this$0.getSharePref();
        EditText editText3 = this.addressField;
        String obj3 = StringsKt.trim(String.valueOf(editText3 != null ? editText3.getText() : null)).toString();
        SharedPreferences pref3 = preferences3.sharedPreferences;
        pref3.edit().putString("address", obj3).apply();
        AppPreferences preferences4 = this$0.getSharePref();
        EditText editText4 = this.emailField;
        String obj4 = StringsKt.trim(String.valueOf(editText4 != null ? editText4.getText() : null)).toString();
        SharedPreferences pref4 = preferences4.sharedPreferences;
        pref4.edit().putString("email_id", obj4).apply();
        // apply() has already changed the in-memory preferences, so the fragment refreshed after
        // the dismiss can read the new values.
        bottomSheetDialog.dismiss();
        this$0.refreshActiveFragment();
    }
}

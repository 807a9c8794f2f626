/*
 * Click handler for a three-field bottom sheet: it trims the name, phone and address text, saves
 * it under tm1, tm2 and tm3 in the activity's shared preferences, then closes the sheet and
 * refreshes the active fragment. Each value gets its own edit() and apply(), so the writes are
 * separate.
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

public final class SaveContactClickListener implements View.OnClickListener {
    public final EditText nameField;
    public final EditText addressField;
    public final BottomSheetDialog dialog;
    public final MainActivity activity;
    public final EditText phoneField;

    /**
     * Arguments come in the order name, phone, address, then the dialog; swapping two EditText
     * arguments stores each text under the other key.
     */
    public SaveContactClickListener(MainActivity activity, EditText editText, EditText editText2, EditText editText3, BottomSheetDialog bottomSheetDialog) {
        this.activity = activity;
        this.nameField = editText;
        this.phoneField = editText2;
        this.addressField = editText3;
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
        // A missing field turns into the text "null" via String.valueOf before StringsKt.trim runs, so
        // it is saved, not skipped.
        String obj = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
        SharedPreferences pref = preferences.sharedPreferences;
        // Text trimmed to nothing is still stored as an empty string and overwrites the earlier
        // value.
        pref.edit().putString("tm1", obj).apply();
        AppPreferences preferences2 = this$0.getSharePref();
        EditText editText2 = this.phoneField;
        String obj2 = StringsKt.trim(String.valueOf(editText2 != null ? editText2.getText() : null)).toString();
        SharedPreferences pref2 = preferences2.sharedPreferences;
        pref2.edit().putString("tm2", obj2).apply();
        AppPreferences preferences3 = this$0.getSharePref();
        EditText editText3 = this.addressField;
        String obj3 = StringsKt.trim(String.valueOf(editText3 != null ? editText3.getText() : null)).toString();
        SharedPreferences pref3 = preferences3.sharedPreferences;
        pref3.edit().putString("tm3", obj3).apply();
        // apply() has already changed the in-memory preferences, so the fragment refreshed after
        // the dismiss sees the new values.
        bottomSheetDialog.dismiss();
        this$0.refreshActiveFragment();
    }
}

/*
 * Dispatches clicks on the settings screen by the integer action given at construction, and every
 * branch uses the same SettingsFragment owner. Some branches start outside activities for the
 * store page, a share chooser, a chat link or a web page, and several of these fall back or show a
 * toast when the start fails. Others build choice dialogs from string arrays with a start index
 * taken from the owner's preferences, and pass the user's pick to DialogClickListener,
 * ResetClickListener or ThemeChoiceListener. Two branches build backup and restore bottom sheets,
 * whose option buttons go to DialogButtonClickListener with codes 0 to 5.
 */
package app.taltanix.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import androidx.fragment.app.FragmentActivity;
import app.ui.sheet.BillItemBinding;
import app.wiring.BottomSheetClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvoto.taltanix.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.button.MaterialButton;

import com.velvoto.taltanix.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One instance is made per settings control, and its action code cannot change after construction.
 */
public final class SettingsActionListener implements View.OnClickListener {
    // Selects which settings action this listener runs.
    public final int action;
    /**
     * Supplies context, resources, preferences and the signed-in account to every branch.
     */
    public final SettingsFragment owner;

    /**
     * Any int is accepted; codes outside 0 to 11 reach the default branch.
     */
    public SettingsActionListener(SettingsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    /**
     * Each case returns on its own; default catches every code not listed, including negatives.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The owner's package name builds both store URIs, so the page shown is always
                // this app's own listing.
                Context context = owner.requireActivity();
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullParameter(packageName, "appPackageName");
                try {
                    // The market URI needs a store app; when none handles it,
                    // ActivityNotFoundException sends the same listing to a web URL.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName))));
                    return;
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context2 = owner.requireContext();
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TITLE", "Bill Book");
                    intent.putExtra("android.intent.extra.TEXT", "Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + context2.getApplicationContext().getPackageName() + "\n");
                    context2.startActivity(Intent.createChooser(intent, null));
                    return;
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    Toast.makeText(context2, message, 0).show();
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentActivity activity = owner.getActivity();
                // Returns null when detached or hosted elsewhere, and the click then does nothing;
                // cases 3 and 10 repeat this lookup.
                MainActivity activity2 = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (activity2 != null) {
                    activity2.showTermsDialog();
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentActivity activity3 = owner.getActivity();
                MainActivity activity4 = activity3 instanceof MainActivity ? (MainActivity) activity3 : null;
                if (activity4 != null) {
                    new SignatureListFragment().c0(activity4.m(), "SIGNATURE_FRAGMENT");
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The saved symbol is compared with only the first character of each currency
                // entry.
                String currentSymbol = owner.getPrefs().getCurrencySymbol();
                String[] stringArray = owner.getResources().getStringArray(R.array.currencies);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                int length = stringArray.length;
                int index = 0;
                // Linear search for the currency entry that matches the saved symbol after passing
                // through StringsKt.first and String.valueOf. The first match wins. For example, a match
                // in the third entry gives 2, and no match leaves -1, which is passed on
                // unchanged.
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    } else if (Intrinsics.areEqual(String.valueOf(StringsKt.first(stringArray[index])), currentSymbol)) {
                        break;
                    } else {
                        index++;
                    }
                }
                // The array and the found index, possibly -1, go straight to the dialog;
                // DialogClickListener code 1 receives the same array so a pick maps back to its
                // entry.
                q2.b_2 builder = new q2.b_2(owner.requireContext());
                String t = owner.getString(R.string.choose_currency);
                i.b_2 params = builder.j_2;
                params.e = t;
                params.n = stringArray;
                params.p = new DialogClickListener(1, stringArray, owner);
                params.s = index;
                params.r = true;
                builder.n(owner.getString(R.string.cancel));
                builder.g().show();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Six date patterns are each rendered with today's date in the default locale, so
                // the list shows examples rather than patterns.
                List formats = CollectionsKt.listOf(new String[]{"dd MMM yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "dd-MM-yyyy", "MMMM dd, yyyy"});
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(formats, 10));
                Iterator it = formats.iterator();
                while (it.hasNext()) {
                    String formatted = new SimpleDateFormat((String) it.next(), Locale.getDefault()).format(new Date());
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    arrayList.add(formatted);
                }
                Object[] array = arrayList.toArray(new String[0]);
                // A saved pattern not in the list gives -1, which is raised to 0; for example, a
                // saved dd/MM/yyyy gives 1.
                int indexOf = formats.indexOf(owner.getPrefs().getDateFormat());
                Context context3 = owner.requireContext();
                if (indexOf < 0) {
                    indexOf = 0;
                }
                q2.b_2 builder2 = new q2.b_2(context3);
                i.b_2 params2 = builder2.j_2;
                params2.e = "Select Date Format";
                params2.n = (CharSequence[]) array;
                // DialogClickListener code 2 gets the pattern list, not the rendered array, so a
                // pick maps by position to a pattern string.
                params2.p = new DialogClickListener(2, owner, formats);
                params2.s = indexOf;
                params2.r = true;
                builder2.n("Cancel");
                builder2.g().show();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String[] stringArray2 = owner.getResources().getStringArray(R.array.currency_formats);
                Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
                // currency_pattern defaults to 1 and is passed on as the start index exactly as
                // stored.
                int pattern = owner.getPrefs().preferences.getInt("currency_pattern", 1);
                q2.b_2 builder3 = new q2.b_2(owner.requireContext());
                i.b_2 params3 = builder3.j_2;
                params3.e = "Select Currency Format";
                params3.n = stringArray2;
                params3.p = new ResetClickListener(2, owner);
                params3.s = pattern;
                params3.r = true;
                builder3.n("Cancel");
                builder3.g().show();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String[] stringArray3 = owner.getResources().getStringArray(R.array.themes);
                Intrinsics.checkNotNullExpressionValue(stringArray3, "getStringArray(...)");
                // One AtomicInteger is shared by ResetClickListener code 1 and
                // ThemeChoiceListener, so both work on the same value.
                AtomicInteger atomicInteger = new AtomicInteger();
                q2.b_2 builder4 = new q2.b_2(owner.requireContext());
                i.b_2 params4 = builder4.j_2;
                params4.e = params4.a.getText(R.string.choose_theme);
                params4.n = stringArray3;
                params4.p = new ResetClickListener(1, atomicInteger);
                // app_theme defaults to 2 and is used directly as the start index into the themes
                // array.
                params4.s = owner.getPrefs().preferences.getInt("app_theme", 2);
                params4.r = true;
                ThemeChoiceListener themeChoiceListener = new ThemeChoiceListener(owner, atomicInteger, stringArray3);
                params4.h = "OK";
                params4.i = themeChoiceListener;
                DismissClickListener dismissClickListener = new DismissClickListener();
                params4.j = params4.a.getText(R.string.cancel);
                params4.k = dismissClickListener;
                builder4.g().show();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BillItemBinding inflate = BillItemBinding.inflate(owner.getLayoutInflater());
                String string = owner.requireContext().getString(R.string.backup_title);
                TextView titleView = inflate.title;
                titleView.setText(string);
                String string2;
                // The signed-in account decides the sheet: with an account its l value, a
                // signed-in icon and a visible account button; without one a sign-in-needed
                // message naming backup, and the button set to GONE (8).
                if (owner.getSignedInAccount() != null) {
                    GoogleSignInAccount account = owner.getSignedInAccount();
                    string2 = account != null ? account.l : null;
                } else {
                    string2 = owner.requireContext().getString(R.string.sign_in_needed, "backup");
                }
                TextView accountView = inflate.accountText;
                accountView.setText(string2);
                MaterialButton materialButton = inflate.accountButton;
                materialButton.setVisibility(owner.getSignedInAccount() != null ? 0 : 8);
                accountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, owner.getSignedInAccount() != null ? R.drawable.ic_signed_in : 0, 0);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(owner.requireContext());
                bottomSheetDialog.setContentView(inflate.root);
                // The sheet opens fully expanded and can be cancelled by back but not by a tap
                // outside.
                bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                bottomSheetDialog.create();
                bottomSheetDialog.show();
                // Listeners are attached after show(); backup uses DialogButtonClickListener codes
                // 0, 1 and 2 and close code 3, while restore uses 3, 4, 5 and close code 4.
                inflate.firstOption.setOnClickListener(new DialogButtonClickListener(owner, bottomSheetDialog, 0));
                inflate.secondOption.setOnClickListener(new DialogButtonClickListener(owner, bottomSheetDialog, 1));
                materialButton.setOnClickListener(new DialogButtonClickListener(owner, bottomSheetDialog, 2));
                inflate.closeButton.setOnClickListener(new BottomSheetClickListener(bottomSheetDialog, 3));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BillItemBinding inflate2 = BillItemBinding.inflate(owner.getLayoutInflater());
                String string3 = owner.requireContext().getString(R.string.restore_title);
                TextView titleView2 = inflate2.title;
                titleView2.setText(string3);
                String string4;
                // Same layout as case 8, with the restore title, the word restore in the sign-in
                // message and its own listener codes.
                if (owner.getSignedInAccount() != null) {
                    GoogleSignInAccount account2 = owner.getSignedInAccount();
                    string4 = account2 != null ? account2.l : null;
                } else {
                    string4 = owner.requireContext().getString(R.string.sign_in_needed, "restore");
                }
                TextView accountView2 = inflate2.accountText;
                accountView2.setText(string4);
                MaterialButton materialButton2 = inflate2.accountButton;
                materialButton2.setVisibility(owner.getSignedInAccount() != null ? 0 : 8);
                accountView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, owner.getSignedInAccount() != null ? R.drawable.ic_signed_in : 0, 0);
                final BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(owner.requireContext());
                bottomSheetDialog2.setContentView(inflate2.root);
                bottomSheetDialog2.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetDialog2.setCancelable(true);
                bottomSheetDialog2.setCanceledOnTouchOutside(false);
                bottomSheetDialog2.create();
                bottomSheetDialog2.show();
                inflate2.firstOption.setOnClickListener(new DialogButtonClickListener(owner, bottomSheetDialog2, 3));
                inflate2.secondOption.setOnClickListener(new DialogButtonClickListener(owner, bottomSheetDialog2, 4));
                materialButton2.setOnClickListener(new DialogButtonClickListener(owner, bottomSheetDialog2, 5));
                inflate2.closeButton.setOnClickListener(new BottomSheetClickListener(bottomSheetDialog2, 4));
                return;
            case 10:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentActivity activity5 = owner.getActivity();
                MainActivity activity6 = activity5 instanceof MainActivity ? (MainActivity) activity5 : null;
                if (activity6 != null) {
                    activity6.showAboutDialog();
                    return;
                }
                return;
            case 11:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context mContext = owner.requireContext();
                try {
                    // Any failure to start the link, not only a missing handler, shows the same
                    // long toast.
                    mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/10000000000?text=from Bill Book")));
                    return;
                } catch (Exception unused2) {
                    Toast.makeText(mContext, "App not install your device", 1).show();
                    return;
                }
            // Any code not listed opens the policy page, and a failed start shows the same long
            // toast as case 11.
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context mContext2 = owner.requireContext();
                try {
                    mContext2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy-policy.html")));
                    return;
                } catch (Exception unused3) {
                    Toast.makeText(mContext2, "App not install your device", 1).show();
                    return;
                }
        }
    }
}

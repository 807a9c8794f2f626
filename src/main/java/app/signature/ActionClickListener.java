/*
 * Handles clicks for two screens, chosen by the type given at construction: type 0 marks a
 * signature row as selected through SignatureAdapter, and any other type runs the daily
 * rewarded-ad gate of SettingsFragment. The owner is cast to the class that matches the type, so a
 * mismatched pair fails with a ClassCastException on click. On the ad path, the stored today_date
 * and reword_ad_count preferences decide between showing a limit toast and starting an ad load
 * that reports to a RewardedAdCallback built on the fragment's view model.
 */
package app.signature;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.bill.data.RewardedAdCallback;
import app.taltanix.ui.SettingsFragment;
import app.print.BillUtils;

import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.gms.internal.ads.kd;

import H0.l_2;
import e1.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Either a SignatureAdapter or a SettingsFragment, depending on type.
     */
    public final Object owner;
    /**
     * Row index for type 0; on the ad path it is compared with, and stored as, today_date, so it
     * serves as the current day value.
     */
    public final int position;
    public final int type;

    public ActionClickListener(int position, int type, Object owner) {
        super();
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    // type 0: signature checkbox in the adapter; otherwise: rewarded ad button in the settings screen
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SignatureAdapter adapter = (SignatureAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.selectSignature(this.position);
                break;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int todayDate = fragment.getSharePref().sharedPreferences.getInt("today_date", 0);
                int rewordAdCount = fragment.getSharePref().sharedPreferences.getInt("reword_ad_count", 0);
                int pos = this.position;

                // Example: stored today_date 10, position 11 and count 3 start an ad load; with
                // count 5 the code instead stores 11 and resets the count to 0, so a later click
                // with position 11 reaches the toast branch below.
                if (todayDate != pos) {
                    if (rewordAdCount == 5) {
                        fragment.getSharePref().sharedPreferences.edit().putInt("today_date", pos).apply();
                        fragment.getSharePref().sharedPreferences.edit().putInt("reword_ad_count", 0).apply();
                        BillUtils.showStyledToast(
                                fragment.requireActivity(),
                                null,
                                "Today`s limit reached, try tomorrow",
                                4,
                                2000L);
                    } else {
                        Dialog loadingDialog = fragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                            // downloading is set only after the dialog is shown, just before the
                            // ad request starts.
                            fragment.setDownloading(true);
                            DbViewModel model = fragment.getViewModel();
                            Context context = fragment.requireContext();
                            kd.a(
                                    context.getApplicationContext(),
                                    "ca-app-pub-0000000000000000/0000000000",
                                    new e_2(new l_2(22)),
                                    new RewardedAdCallback(model));
                        } else {
                            // This call throws, so the click ends here without an ad request when
                            // loadingDialog was never set.
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                    }
                } else {
                    BillUtils.showStyledToast(
                            fragment.requireActivity(),
                            null,
                            "Today`s limit reached, try tomorrow",
                            4,
                            2000L);
                }

                break;
            }
        }
    }
}

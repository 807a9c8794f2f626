/*
 * Receives load results for a rewarded ad and records them on DbViewModel. A failure logs
 * adError.k, clears adLoader and passes false to isLoading. A success stores the ad in adLoader
 * and passes true, which AdContentCallback kind 0 clears on dismissal.
 */
package app.bill.data;

import android.util.Log;

import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.gms.internal.ads.kd;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdCallback extends p1.b_2 {
    public final DbViewModel viewModel;

    public RewardedAdCallback(DbViewModel dbViewModel) {
        this.viewModel = dbViewModel;
    }

    @Override
    public final void b(e1.j adError) {
        Log.d("AdViewModel", "Ad failed to load: " + adError.k);
        this.viewModel.adLoader = null;
        this.viewModel.isLoading.h(false);
    }

    @Override
    public final void d(Object obj) {
        kd ad = (kd) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.viewModel.adLoader = ad;
        this.viewModel.isLoading.h(true);
    }
}

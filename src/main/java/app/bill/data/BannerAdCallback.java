/*
 * Receives load results for an ad and records them on DbViewModel. A failure clears pendingJob,
 * passes false to selectedBill and logs adError.k. A success stores the ad in pendingJob and
 * passes true.
 */
package app.bill.data;

import android.util.Log;

import com.velvoto.taltanix.database.DbViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdCallback extends p1.b_2 {
    public final DbViewModel viewModel;

    public BannerAdCallback(DbViewModel dbViewModel) {
        this.viewModel = dbViewModel;
    }

    @Override
    public final void b(e1.j adError) {
        this.viewModel.pendingJob = null;
        this.viewModel.selectedBill.h(false);
        Log.d("AdViewModel", "Ad failed to load: " + adError.k);
    }

    @Override
    public final void d(Object obj) {
        p1.a_2 ad = (p1.a_2) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.viewModel.pendingJob = ad;
        this.viewModel.selectedBill.h(true);
    }
}

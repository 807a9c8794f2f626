/*
 * Wraps an ad shown for a DbViewModel and clears its pendingJob on every event. It runs the
 * supplied Callback once the ad is gone, whether by dismissal or by a failed show.
 * BannerAdCallback sets pendingJob on load.
 */
package app.bill.data;

import app.bill.callback.Callback;

import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final Callback onFinished;
    public final DbViewModel viewModel;

    public AdDismissCallback(DbViewModel dbViewModel, Callback callback) {
        this.viewModel = dbViewModel;
        this.onFinished = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.viewModel.pendingJob = null;
        this.onFinished.run();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.viewModel.pendingJob = null;
        this.onFinished.run();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.viewModel.pendingJob = null;
    }
}

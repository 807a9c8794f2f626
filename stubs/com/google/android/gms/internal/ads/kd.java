// Stand-in for AdMob's RewardedAd (gms.internal.ads.kd; can't run here): loads a blank ad that reports its reward when shown.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.BlankAd;
import com.google.android.gms.ads.rewarded.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class kd {
    private FullScreenContentCallback callback;

    /** RewardedAd.load: answers on the main thread with a blank ad. */
    public static void a(Context context, String adUnitId, e1.e_2 request, p1.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new kd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        BlankAd.show(activity, callback, () -> listener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        }));
    }
}

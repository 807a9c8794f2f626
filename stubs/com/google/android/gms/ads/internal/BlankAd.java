// Stand-in for AdMob's full-screen ad display (can't run here): shows a blank full-screen ad that a tap or Back closes, calling the callbacks in a real ad's order.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class BlankAd {
    private BlankAd() {
    }

    /** Shows the ad; onShown runs once it is on screen (a rewarded ad reports its reward there). */
    public static void show(Activity activity, FullScreenContentCallback callback, Runnable onShown) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(4, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View blank = new View(activity);
        blank.setBackgroundColor(Color.WHITE);
        blank.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(blank);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (onShown != null) onShown.run();
    }
}

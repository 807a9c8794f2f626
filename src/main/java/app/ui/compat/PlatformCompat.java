/*
 * Holds thin static wrappers, each forwarding one call to an Android framework method and
 * returning its result. The class keeps no state and, being abstract, is never instantiated
 * directly.
 */
package app.ui.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;

public abstract class PlatformCompat {

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The channel id is the same literal that getAvailabilityChannel looks up, so a channel
        // made here is found there once it is registered with the manager.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static AudioFocusRequest.Builder disablePauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(false);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static Intent registerUnexportedReceiver(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // Intent matching the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
}

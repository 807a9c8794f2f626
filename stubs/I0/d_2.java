// Stand-in for the minified androidx.work.Constraints (I0.d_2): collects the constructor's values and builds the real Constraints.
package I0;

import android.net.Uri;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

/**
 * Unlike WorkManager's Constraints, this stub drops the network request, both content-trigger
 * delays and the content URI triggers, so build() carries only the network type and four flags.
 */
public final class d_2 {
    public final int networkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;

    /** networkType is R8's unboxed enum: ordinal + 1 (2 = CONNECTED). */
    public d_2(S0.d_2 networkRequest, int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelay,
            long contentTriggerMaxDelay, Set contentUriTriggers) {
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
    }

    public Constraints build() {
        return new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.values()[networkType - 1])
                .setRequiresCharging(requiresCharging)
                .setRequiresDeviceIdle(requiresDeviceIdle)
                .setRequiresBatteryNotLow(requiresBatteryNotLow)
                .setRequiresStorageNotLow(requiresStorageNotLow)
                .build();
    }
}

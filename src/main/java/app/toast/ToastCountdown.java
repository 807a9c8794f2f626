/*
 * Counts down the given number of milliseconds in one-second ticks, then cancels the toast. The
 * toast therefore disappears no later than the end of the countdown.
 */
package app.toast;

import android.os.CountDownTimer;
import android.widget.Toast;

public final class ToastCountdown extends CountDownTimer {
    public final Toast toast;

    /**
     * j is the total duration in milliseconds.
     */
    public ToastCountdown(long j, Toast toast) {
        super(j, 1000L);
        this.toast = toast;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.toast.cancel();
    }

    /**
     * Ticks are ignored, so only the end of the countdown has any effect.
     */
    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}

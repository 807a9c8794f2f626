// Stand-in for AdMob's flag holder (gms.internal.ads.u8; can't run here): both start-up flags off, so start-up runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class u8 {
    public static final u8 a = new u8(false);
    public static final u8 b = new u8(false);
    private final boolean value;

    private u8(boolean value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}

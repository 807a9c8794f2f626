// Stand-in for an AdMob flag (gms.internal.ads.P7; can't run here): a name and its default value.
package com.google.android.gms.internal.ads;

public final class P7 {
    public final String a;
    public final Object b;

    public P7(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}

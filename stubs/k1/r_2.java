// Stand-in for AdMob's client singleton (k1.r_2; can't run here): its flag reader answers each flag's default.
package k1;

import com.google.android.gms.internal.ads.P7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(P7 flag) {
            return flag.b;
        }
    }
}

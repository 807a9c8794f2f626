// Stand-in for androidx.appcompat.app.AppCompatDelegate (compat.NightModeDelegate): same real class as i.l_2; setNightMode is setDefaultNightMode.
package compat;

public final class NightModeDelegate extends i.l_2 {
    private NightModeDelegate() {
        super(null);
    }

    public static void setNightMode(int mode) {
        k(mode);
    }
}

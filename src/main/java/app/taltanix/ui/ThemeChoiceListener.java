package app.taltanix.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

import compat.NightModeDelegate;
import app.ui.layout.SettingsBinding;
import app.common.AppPreferences;

/**
 * Applies the dialog choice. selectedIndex is read here and is expected to hold an index into
 * themeNames.
 */
public final class ThemeChoiceListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final AtomicInteger selectedIndex;
    public final String[] themeNames;

    public ThemeChoiceListener(SettingsFragment settingsFragment, AtomicInteger atomicInteger, String[] strArr) {
        this.fragment = settingsFragment;
        this.selectedIndex = atomicInteger;
        this.themeNames = strArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsFragment settingsFragment = this.fragment;
        AtomicInteger atomicInteger = this.selectedIndex;
        String[] strArr = this.themeNames;
        AppPreferences sharePref = settingsFragment.getSharePref();
        int i6 = atomicInteger.get();
        ((SharedPreferences) sharePref.preferences).edit().putInt("app_theme", i6).apply();
        SettingsBinding settingsBinding = settingsFragment.binding;
        settingsBinding.themeText.setText(strArr[atomicInteger.get()]);
        int i7 = atomicInteger.get();
        // Index 0 sets mode 1 and index 1 sets mode 2. Index 2 and every other value share one
        // path: -1 on API 29 and above, 3 below.
        if (i7 != 0) {
            if (i7 != 1) {
                if (i7 != 2) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        NightModeDelegate.setNightMode(-1);
                    } else {
                        NightModeDelegate.setNightMode(3);
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    NightModeDelegate.setNightMode(-1);
                } else {
                    NightModeDelegate.setNightMode(3);
                }
            } else {
                NightModeDelegate.setNightMode(2);
            }
        } else {
            NightModeDelegate.setNightMode(1);
        }
    }
}

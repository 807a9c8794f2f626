/*
 * Applies the theme picked in a settings dialog when its button is clicked. It saves the index
 * from selectedIndex as app_theme, shows the matching name from themeNames on the settings screen,
 * and sets AppCompat's default night mode for that index.
 */
package app.taltanix.ui;

import android.content.DialogInterface;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.appcompat.app.AppCompatDelegate;
import app.ui.layout.SettingsBinding;
import app.common.AppPreferences;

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
        // The index comes from selectedIndex, not from the click argument i, so selectedIndex must
        // already hold the chosen item. It is read again for each step.
        int i6 = atomicInteger.get();
        sharePref.preferences.edit().putInt("app_theme", i6).apply();
        SettingsBinding settingsBinding = settingsFragment.binding;
        // An index outside themeNames throws here, but only after app_theme has been written.
        settingsBinding.themeText.setText(strArr[atomicInteger.get()]);
        int i7 = atomicInteger.get();
        // Index 0 sets night mode off and index 1 on. Index 2 and every other value share one
        // path: follow the system on API 29 and above, auto battery below.
        if (i7 != 0) {
            if (i7 != 1) {
                if (i7 != 2) {
                    // MODE_NIGHT_FOLLOW_SYSTEM is used from API 29, where the system has a dark
                    // theme setting. Older versions fall back to MODE_NIGHT_AUTO_BATTERY.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}

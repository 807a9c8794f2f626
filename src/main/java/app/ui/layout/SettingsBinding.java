/*
 * Binds the settings tab by resolving every id once in the private constructor, so later code
 * reads fields instead of searching the tree. Fields are assigned from generic findViewById, so a
 * view of the wrong class throws ClassCastException while binding, and a missing id leaves that
 * field null.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.velvoto.taltanix.R;

// View binding of the settings tab (fragment_settings). dateText is the date-format value (dateFormatText).
public final class SettingsBinding {
    /**
     * The root must be a CoordinatorLayout. Any other root type makes bind throw
     * ClassCastException.
     */
    public final CoordinatorLayout root;
    public final TextView languageText;
    public final TextView dateFormatText;
    /**
     * dateText holds the same TextView as dateFormatText, so updating either name changes the one
     * label.
     */
    public final TextView dateText;
    public final TextView numberFormatText;
    public final TextView currencyText;
    public final TextView themeText;
    public final TextView pendingCountText;
    public final TextView versionText;
    /**
     * totalDataNumber follows the id total_data_number and is read like the other labels; only the
     * view class, TextView, is enforced.
     */
    public final TextView totalDataNumber;
    public final TextView driveBackupText;
    public final TextView restoreText;
    public final TextView signInText;
    public final TextView changeLanguageText;
    public final TextView homeText;
    public final TextView backupNowText;
    public final TextView clearBackupsText;
    public final LinearLayout restoreFileLayout;
    public final LinearLayout premiumLayout;
    public final LinearLayout menuLayout;
    public final LinearLayout themeLayout;
    public final LinearLayout autoBackupLayout;
    public final LinearLayout enterpriseLayout;
    public final LinearLayout businessLayout;
    /**
     * termsLayout is looked up by terms_row, unlike the other layouts whose ids end in _layout.
     */
    public final LinearLayout termsLayout;
    public final LinearLayout signatureLayout;
    public final LinearLayout currencyLayout;
    public final LinearLayout dateFormatLayout;
    public final LinearLayout numberFormatLayout;
    public final LinearLayout languageLayout;
    public final LinearLayout rateLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout contactLayout;
    public final LinearLayout privacyLayout;
    /**
     * autoBackupSwitch is typed as MaterialSwitch, so the layout must use that class or a subclass
     * for the cast to hold.
     */
    public final MaterialSwitch autoBackupSwitch;
    /**
     * actionButton is typed as plain View, so any view class with this id binds without a cast
     * failure.
     */
    public final View actionButton;
    /**
     * scrollView is found by settings_scroll. Scroll listeners belong on this NestedScrollView
     * rather than on the root.
     */
    public final NestedScrollView scrollView;
    public final View toolbarShadow;

    /**
     * The constructor is private, so bind and inflate are the only ways to build a binding.
     */
    private SettingsBinding(View view) {
        root = (CoordinatorLayout) view;
        languageText = view.findViewById(R.id.language_text);
        dateFormatText = view.findViewById(R.id.date_format_text);
        dateText = dateFormatText;
        numberFormatText = view.findViewById(R.id.number_format_text);
        currencyText = view.findViewById(R.id.currency_text);
        themeText = view.findViewById(R.id.theme_text);
        pendingCountText = view.findViewById(R.id.pending_count_text);
        versionText = view.findViewById(R.id.version_text);
        totalDataNumber = view.findViewById(R.id.total_data_number);
        driveBackupText = view.findViewById(R.id.drive_backup_text);
        restoreText = view.findViewById(R.id.restore_text);
        signInText = view.findViewById(R.id.sign_in_text);
        changeLanguageText = view.findViewById(R.id.change_language_text);
        homeText = view.findViewById(R.id.home_text);
        backupNowText = view.findViewById(R.id.backup_now_text);
        clearBackupsText = view.findViewById(R.id.clear_backups_text);
        restoreFileLayout = view.findViewById(R.id.restore_file_layout);
        premiumLayout = view.findViewById(R.id.premium_layout);
        menuLayout = view.findViewById(R.id.menu_layout);
        themeLayout = view.findViewById(R.id.theme_layout);
        autoBackupLayout = view.findViewById(R.id.auto_backup_layout);
        enterpriseLayout = view.findViewById(R.id.enterprise_layout);
        businessLayout = view.findViewById(R.id.business_layout);
        termsLayout = view.findViewById(R.id.terms_row);
        signatureLayout = view.findViewById(R.id.signature_layout);
        currencyLayout = view.findViewById(R.id.currency_layout);
        dateFormatLayout = view.findViewById(R.id.date_format_layout);
        numberFormatLayout = view.findViewById(R.id.number_format_layout);
        languageLayout = view.findViewById(R.id.language_layout);
        rateLayout = view.findViewById(R.id.rate_layout);
        shareLayout = view.findViewById(R.id.share_layout);
        contactLayout = view.findViewById(R.id.contact_layout);
        privacyLayout = view.findViewById(R.id.privacy_layout);
        autoBackupSwitch = view.findViewById(R.id.auto_backup_switch);
        actionButton = view.findViewById(R.id.action_button);
        scrollView = view.findViewById(R.id.settings_scroll);
        toolbarShadow = view.findViewById(R.id.toolbar_shadow);
    }

    /**
     * When attach is true and a parent is given, the parent is returned and then treated as the
     * root, so the cast and all lookups run on it.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.fragment_settings, parent, attach));
    }

    public static SettingsBinding bind(View view) {
        return new SettingsBinding(view);
    }
}

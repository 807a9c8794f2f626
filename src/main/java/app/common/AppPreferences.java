package app.common;

import android.content.SharedPreferences;

/**
 * The app's preferences: one wrapper over the SharedPreferences file "sharePref" (made by
 * AppComponent.getPreferences()). The callers read the SharedPreferences under five names, so each
 * field below holds the same object.
 */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences value;
    public final SharedPreferences j;

    /** kind is the merge tag the callers pass (21); it picks nothing here. */
    public AppPreferences(int kind, SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.preferences = sharedPreferences;
        this.prefs = sharedPreferences;
        this.value = sharedPreferences;
        this.j = sharedPreferences;
    }

    /** Symbol chosen in settings ("selected_currency"); "" until one is chosen. */
    public String getCurrencySymbol() {
        return sharedPreferences.getString("selected_currency", "");
    }

    /** The prefix of a price: the currency symbol. */
    public String getNumberPrefix() {
        return getCurrencySymbol();
    }

    /** Date pattern chosen in settings ("date_pattern"); "dd MMMM yyyy" until one is chosen. */
    public String getDateFormat() {
        return sharedPreferences.getString("date_pattern", "dd MMMM yyyy");
    }

    public String dateFormat() {
        return getDateFormat();
    }

    public String getDatePattern() {
        return getDateFormat();
    }

    /** Language chosen in settings; null until one is chosen. */
    public String getLanguage() {
        return sharedPreferences.getString("language", null);
    }

    public void setLanguage(String language) {
        sharedPreferences.edit().putString("language", language).apply();
    }
}

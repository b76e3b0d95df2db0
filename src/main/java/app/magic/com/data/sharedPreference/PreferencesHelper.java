/*
 * Wraps the app's default SharedPreferences and reads each setting by a fixed key; the tests'
 * savePreference writes under the same keys.
 */
package app.magic.com.data.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The saved settings: the provider's address and account, and the chosen language.
 */
public class PreferencesHelper {

    private final SharedPreferences preferences;

    public PreferencesHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * "en" until a language is saved, so callers can compare without a null check.
     */
    public String getLanguage() {
        return preferences.getString("language", "en");
    }

    /**
     * A missing address or account gives an empty string, not null, so string joins such as the
     * live player's still run but yield an unusable address.
     */
    public String getUrl() {
        return preferences.getString("url", "");
    }

    public String getUserName() {
        return preferences.getString("username", "");
    }

    public String getPassword() {
        return preferences.getString("password", "");
    }
}

/*
 * Fetches single strings in a chosen language through a throwaway configuration context, leaving
 * the locale that ZalApp.setLocale sets untouched.
 */
package app.magic.com.ui;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocalHelper {

    /**
     * Reads a string in the given language, whatever the context's own locale is.
     */
    public static String getStringLocal(Context context, int resId, String language) {
        // The copy keeps the caller's configuration unchanged; only the temporary context gets the
        // new locale.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return context.createConfigurationContext(config).getResources().getString(resId);
    }
}

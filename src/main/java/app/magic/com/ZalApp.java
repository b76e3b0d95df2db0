/*
 * Creates the shared settings helper and the Room database once, in onCreate, and hands the same
 * instances to every caller through static getters. Both getters return null if called before the
 * application's onCreate has run. The saved language is then applied to the application's
 * resources. getDeviceType and setLocale keep no state and work with any context passed in.
 */
package app.magic.com;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.room.Room;

import app.magic.com.data.AppDatabase;
import app.magic.com.data.sharedPreference.PreferencesHelper;

import java.util.Locale;

/**
 * The application: holds the preferences helper and the local database that the screens and
 * adapters reach through the static getters, and applies the saved language at start.
 */
public class ZalApp extends Application {

    private static PreferencesHelper preferencesHelper;
    private static AppDatabase db;

    @Override
    public void onCreate() {
        super.onCreate();
        preferencesHelper = new PreferencesHelper(this);
        // Building does not open the file yet. Room opens it on first use and by default rejects
        // queries made on the main thread.
        db = Room.databaseBuilder(this, AppDatabase.class, "zal.db").build();
        // Must come after the helper is created, since the language is read from it.
        setLocale(this, preferencesHelper.getLanguage());
    }

    public static PreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    public static AppDatabase getDb() {
        return db;
    }

    /**
     * 0 is a phone; a television configuration gives 1, which every caller lays out as TV.
     */
    public static int getDeviceType(Context context) {
        // The mask drops the night-mode bits, so a TV in night mode still equals
        // UI_MODE_TYPE_TELEVISION.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return uiMode == Configuration.UI_MODE_TYPE_TELEVISION ? 1 : 0;
    }

    /**
     * Makes the language the process default and the locale of the context's resources.
     */
    public static void setLocale(Context context, String language) {
        // Built from the bare saved value, so "en" gives a locale with no country part.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}

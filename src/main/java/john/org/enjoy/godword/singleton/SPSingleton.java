/*
 * Reads and writes key-value settings in one private preferences file, reached through the
 * application instance that APP stores, so no method works before APP.onCreate has run.
 */
package john.org.enjoy.godword.singleton;

import android.content.Context;
import android.content.SharedPreferences;

import john.org.enjoy.godword.APP;

/**
 * The app's shared preferences. Puts return this, so several can be chained.
 */
public final class SPSingleton {

    private static final String SP_NAME = "enjoy_godword_sp";
    private static final SPSingleton INSTANCE = new SPSingleton();

    private SPSingleton() {
    }

    public static SPSingleton get() {
        return INSTANCE;
    }

    /**
     * Looked up again on each call rather than cached; the file name fixes the store that every
     * get and put share.
     */
    private SharedPreferences preferences() {
        return APP.get().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public SPSingleton putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        preferences().edit().putBoolean(key, value).apply();
        return this;
    }

    public SPSingleton putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
        return this;
    }

    public SPSingleton removeKey(String key) {
        preferences().edit().remove(key).apply();
        return this;
    }
}

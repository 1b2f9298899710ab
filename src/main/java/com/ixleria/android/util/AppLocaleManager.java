/*
 * Stores the app's chosen language in private shared preferences and applies it as the locale of
 * Android contexts. Every tag read or written is normalized to one of three supported tags, and
 * anything unrecognized, including null, becomes zh-CN. wrap builds a new configuration context on
 * API 24 and later, while applyToContext updates existing resources in place; both also replace
 * the JVM default locale. setLanguage stores the tag first and then applies it.
 */
package com.ixleria.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public final class AppLocaleManager {

    public static final String LANGUAGE_TAG_ZH_CN = "zh-CN";
    public static final String LANGUAGE_TAG_ZH_TW = "zh-TW";
    public static final String LANGUAGE_TAG_EN = "en";

    private static final String PREFS_NAME = "app_locale_prefs";
    private static final String KEY_LANGUAGE_TAG = "language_tag";

    private AppLocaleManager() {
    }

    public static Context wrap(Context newBase) {
        if (newBase == null) {
            return null;
        }
        return applyLocale(newBase, getLocaleSafe(newBase), true);
    }

    /**
     * Falls back to the JVM default locale if reading preferences throws.
     */
    private static Locale getLocaleSafe(Context context) {
        try {
            String languageTag = getLanguageTag(context);
            return languageTag == null ? Locale.getDefault() : Locale.forLanguageTag(languageTag);
        } catch (Throwable t) {
            return Locale.getDefault();
        }
    }

    public static void applyToContext(Context context) {
        if (context == null) {
            return;
        }
        applyLocale(context, getLocaleSafe(context), false);
    }

    public static boolean setLanguage(Context context, String languageTag) {
        if (context == null) {
            return false;
        }
        String normalized = normalizeLanguageTag(languageTag);
        String current = getLanguageTag(context);
        // Both sides are normalized, so passing "en-US" while "en" is stored writes nothing and
        // returns false.
        if (normalized.equals(current)) {
            return false;
        }
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the following applyToContext already sees the new tag.
        getPreferences(context).edit().putString(KEY_LANGUAGE_TAG, normalized).apply();
        applyToContext(context);
        return true;
    }

    public static String getLanguageTag(Context context) {
        if (context == null) {
            return LANGUAGE_TAG_ZH_CN;
        }
        // With nothing stored, the result is zh-CN.
        String tag = getPreferences(context).getString(KEY_LANGUAGE_TAG, LANGUAGE_TAG_ZH_CN);
        return normalizeLanguageTag(tag);
    }

    public static Locale getLocale(Context context) {
        return Locale.forLanguageTag(getLanguageTag(context));
    }

    private static SharedPreferences getPreferences(Context context) {
        // Going through the application context makes every caller share the same preferences,
        // whichever context it passes.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static Context applyLocale(Context context, Locale locale, boolean createConfigurationContext) {
        if (locale == null) {
            return context;
        }
        try {
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            // Works on a copy so the resources change only through createConfigurationContext or
            // updateConfiguration.
            Configuration configuration = new Configuration(resources.getConfiguration());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale);
                configuration.setLayoutDirection(locale);
                if (createConfigurationContext) {
                    return context.createConfigurationContext(configuration);
                }
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                return context;
            }

            // Below API 24 the public locale field is set and resources are always updated in
            // place, so createConfigurationContext is ignored and the same context is returned.
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Throwable ignored) {
            // Locale failures are ignored; the original context is returned.
        }
        return context;
    }

    /**
     * Matching ignores case. For example, "EN-us" gives "en", "ZH-tw" gives "zh-TW", and "zh-HK"
     * or null gives "zh-CN".
     */
    private static String normalizeLanguageTag(String languageTag) {
        if (LANGUAGE_TAG_ZH_TW.equalsIgnoreCase(languageTag)) {
            return LANGUAGE_TAG_ZH_TW;
        }
        if (LANGUAGE_TAG_EN.equalsIgnoreCase(languageTag) || "en-US".equalsIgnoreCase(languageTag)) {
            return LANGUAGE_TAG_EN;
        }
        return LANGUAGE_TAG_ZH_CN;
    }
}

package com.ixlevex.util.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The language the user picked for the app, kept in its own preferences file. Until one is picked
 * the app follows the system language. Screens wrap their base context with attach() so that
 * their resources use it.
 */
public class LanguagesManager {

    private static final String PREF_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    /**
     * For attachBaseContext: a context whose configuration carries the app language.
     */
    public static Context attach(Context context) {
        Locale locale = getAppLanguage(context);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(config);
    }

    /**
     * Stores the choice and applies it to the default locale and to the application resources at
     * once; screens opened afterwards pick it up through attach().
     */
    public static void setAppLanguage(Context context, Locale locale) {
        prefs(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        Locale.setDefault(locale);
        updateResources(context.getApplicationContext(), locale);
    }

    /**
     * The picked language, or the system language when none was picked.
     */
    public static Locale getAppLanguage(Context context) {
        SharedPreferences sp = prefs(context);
        String language = sp.getString(KEY_LANGUAGE, "");
        if (TextUtils.isEmpty(language)) {
            return getSystemLanguage();
        }
        return new Locale(language, sp.getString(KEY_COUNTRY, ""));
    }

    /**
     * Compares the language only, so en_US equals Locale.ENGLISH and zh_CN equals Locale.CHINESE.
     */
    public static boolean equalsLanguage(Locale locale1, Locale locale2) {
        if (locale1 == null || locale2 == null) {
            return false;
        }
        return TextUtils.equals(locale1.getLanguage(), locale2.getLanguage());
    }

    private static Locale getSystemLanguage() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}

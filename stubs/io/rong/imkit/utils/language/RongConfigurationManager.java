/* Stand-in for RongCloud IMKit (io.rong.imkit.utils.language.RongConfigurationManager), not served by any registry: only the members this project calls. */
package io.rong.imkit.utils.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import io.rong.imlib.RongIMClient;

/** The kit's language and the push language, kept in the app's preferences. */
public class RongConfigurationManager {
    private static final RongConfigurationManager INSTANCE = new RongConfigurationManager();
    private static final String PREFS = "rc_configuration";

    public static RongConfigurationManager getInstance() {
        return INSTANCE;
    }

    /** Remembers the language and applies it to the context's resources. */
    @SuppressWarnings("deprecation")
    public void switchLocale(LangUtils.RCLocale locale, Context context) {
        prefs(context).edit().putString("app_locale", locale.value()).apply();
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale.toLocale());
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public LangUtils.RCLocale getAppLocale(Context context) {
        return LangUtils.RCLocale.valueOfTag(prefs(context).getString("app_locale", "auto"));
    }

    public void setPushLanguage(Context context, RongIMClient.PushLanguage language) {
        prefs(context).edit().putString("push_language", language.getMsg()).apply();
    }

    public String getPushLanguage(Context context) {
        return prefs(context).getString("push_language", RongIMClient.PushLanguage.EN_US.getMsg());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

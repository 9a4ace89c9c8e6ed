package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language picked in the settings (LanguagePrefs' language index) to contexts:
 * 1 simplified Chinese, 2 traditional Chinese, 3 Vietnamese, -1 English, 0 (nothing picked)
 * the system language.
 */
public class ContextWrapperHelper {

    /**
     * The locale of the picked language.
     */
    public static Locale getCurrentLocale(Context context) {
        switch (LanguagePrefs.getInstance(context).getLanguageSelect()) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.TRADITIONAL_CHINESE;
            case 3:
                return new Locale("vi", "VN");
            case -1:
                return Locale.ENGLISH;
            default:
                return Locale.getDefault();
        }
    }

    public static Locale getLocaleFromConfiguration(Configuration configuration) {
        return configuration.getLocales().get(0);
    }

    /**
     * A context whose resources use the picked language (for attachBaseContext).
     */
    public static Context wrap(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(getCurrentLocale(base));
        return base.createConfigurationContext(configuration);
    }

    /**
     * Switches the context's resources to the picked language and remembers the locale.
     */
    public static void applyLocale(Context context) {
        Locale locale = getCurrentLocale(context);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        LanguagePrefs.getInstance(context).setLocale(locale);
    }

    /**
     * Stores the language index, applies it, and rebuilds the screen in it.
     */
    public static void setLanguage(Context context, int index) {
        LocaleManager.setLanguageSelect(context, index);
        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }
}

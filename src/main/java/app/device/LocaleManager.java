/*
 * Maps the stored language index to language codes and Locales, picks a starting index from the
 * system language tag, and keeps the in-memory locale in LanguagePrefs in step with the device
 * configuration. Index 0 means no choice yet, 1 China, 2 Taiwan and 3 Vietnamese; any other value
 * falls back to English.
 */
package app.device;

import android.content.Context;
import android.content.res.Configuration;

import app.util.BeanFactory;
import app.util.CommonUtils;

import com.zx.a2_melvatec.core.bean.lang.LanguageBean;

import java.util.Locale;

/**
 * 在APP中加载或切换语言
 */
public class LocaleManager {

    public final static String TAG = "LocalManageUtil";

    public static Locale DEFAULT_LOCALE = new Locale("vi", "VN");

    public static String currentLanguageTag = "";

    public static String getLanguageCode(Context context) {
        int languageIndex = LanguagePrefs.getInstance(context).getLanguageSelect();
        // Index 0 and -1 both give "en" here, while getLocale returns the saved locale for 0.
        switch (languageIndex) {
            case 1:
                return "zh";
            case 2:
                return "tw";
            case 3:
                return "vi";
            default:
                return "en";
        }
    }

    public static Locale getLocale(Context context) {
        int languageIndex = LanguagePrefs.getInstance(context).getLanguageSelect();

        switch (languageIndex) {
            case 0:
                return getSavedLocale(context);
            case 1:
                return Locale.CHINA;
            case 2:
                return Locale.TAIWAN;
            case 3:
                return DEFAULT_LOCALE;
            default:
                return Locale.ENGLISH;
        }
    }

    public static Locale getSavedLocale(Context context) {
        return LanguagePrefs.getInstance(context).getLocale();
    }

    public static int getSystemLanguageIndex() {
        String language = CommonUtils.getLanguageTag();
        // The checks run in order on the lowercased tag, so "zh-CN" gives 1, "zh-TW" gives 2,
        // "vi-VN" gives 3 and "en-US" gives -1.
        if (language.toLowerCase(Locale.ROOT).contains("cn")) {
            return 1;
        } else if (language.toLowerCase(Locale.ROOT).contains("tw")) {
            return 2;
        } else if (language.toLowerCase(Locale.ROOT).contains("vi")) {
            return 3;
        } else {
            return -1;
        }
    }

    public static void setLanguageSelect(Context context, int index) {
        LanguagePrefs.getInstance(context).setLanguageSelect(index);
        // The new index is committed before applyLocale is called.
        ContextWrapperHelper.applyLocale(context);
    }

    public static void initLocale(Context context) {
        Locale localeSaved = ContextWrapperHelper.getCurrentLocale(context);
        currentLanguageTag = localeSaved.getLanguage() + "-" + localeSaved.getCountry();
        LanguagePrefs.getInstance(context).setLocale(localeSaved);
        // If the system tag matches none of the checks, -1 is stored. Because that is no longer 0,
        // detection does not run again and getLocale falls back to English.
        if (LanguagePrefs.getInstance(context).getLanguageSelect() == 0) { //no any setting.
            int languageIndex = getSystemLanguageIndex();
            LanguagePrefs.getInstance(context).setLanguageSelect(languageIndex);
            BeanFactory.get(LanguageBean.class).setType(languageIndex);
        }
    }

    public static void updateLocale(Context context, Configuration configuration) {
        LanguagePrefs.getInstance(context).setLocale(ContextWrapperHelper.getLocaleFromConfiguration(configuration));
    }
}

/*
 * Single-method contract for working out which Locale applies to a Context.
 */
package app.device;

import android.content.Context;

import java.util.Locale;

/**
 * 定义多国语言地区获取
 */
public interface LocaleResolver {

    Locale resolveLocale(Context context);
}

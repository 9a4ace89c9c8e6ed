/*
 * Reports a button name through CommonUtils.stubWithIo when its lower-cased form contains one of a
 * fixed set of keywords; every other name is ignored.
 */
package app.util;

import android.content.Context;

/**
 * 按钮动作事件上报工具类。
 * <p>
 * 负责按钮名称的关键词匹配和事件上报，不包含任何跳转或页面交互逻辑。
 */
public class ActionEventReporter {

    /**
     * 上报按钮动作事件。
     * <p>
     * 名称包含任一关键词时通过 CommonUtils.stubWithIo 上报。
     *
     * @param btnName 按钮名称
     * @param context Context（用于上报）
     */
    public static void reportKeywordEvent(String btnName, Context context) {
        // Lower-casing, which uses the default locale, makes the match case-insensitive; a null
        // name throws NullPointerException here.
        String lowerCaseDesc = btnName.toLowerCase();
        // These are substring checks, so "Reopen" matches "open" and "OpenApp" matches too;
        // "socail" is matched exactly as spelled.
        if (lowerCaseDesc.contains("buy") ||
                lowerCaseDesc.contains("login") ||
                lowerCaseDesc.contains("register") ||
                lowerCaseDesc.contains("socail") ||
                lowerCaseDesc.contains("upload") ||
                lowerCaseDesc.contains("open") ||
                lowerCaseDesc.contains("close") ||
                lowerCaseDesc.contains("install")) {
            // Any exception from the report is printed and swallowed, so the caller never sees a
            // failure.
            try {
                CommonUtils.stubWithIo(btnName, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

package app.util;

import java.util.regex.Pattern;

/**
 * Checks of what users type: mainland mobile numbers (by the pattern from the app config),
 * overseas numbers, mail addresses, passwords, verification codes, names and ID numbers.
 */
public class InputValidator {

    private static final String DEFAULT_PHONE_REGEX = "^1[3-9]\\d{9}$";

    /**
     * The pattern of a mainland mobile number, set from the app config (phoneRegex); the usual
     * 11-digit pattern until then.
     */
    public static String phoneRegex = DEFAULT_PHONE_REGEX;

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern FOREIGN_PHONE = Pattern.compile("^\\d{5,15}$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");
    /** Printable ASCII without spaces. */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]+$");
    private static final Pattern REAL_NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{2,20}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern PASSPORT = Pattern.compile("^[A-Za-z0-9]{5,17}$");

    private static boolean matches(Pattern pattern, String text) {
        return text != null && pattern.matcher(text).matches();
    }

    /** A mainland mobile number (phoneRegex). */
    public static boolean isMainlandPhone(String text) {
        String regex = CommonUtils.isEmpty2(phoneRegex) ? DEFAULT_PHONE_REGEX : phoneRegex;
        return text != null && text.matches(regex);
    }

    /** An overseas number: 5 to 15 digits, without the area code. */
    public static boolean isForeignPhone(String text) {
        return matches(FOREIGN_PHONE, text);
    }

    public static boolean isEmail(String text) {
        return matches(EMAIL, text);
    }

    /** Printable characters other than spaces; callers check the length themselves. */
    public static boolean isValidPassword(String text) {
        return matches(PASSWORD, text);
    }

    /** A verification code: digits only; callers check the length themselves. */
    public static boolean isValid(String text) {
        return matches(DIGITS, text);
    }

    public static boolean isNumeric(String text) {
        return matches(DIGITS, text);
    }

    /** A real name in Chinese characters (a middle dot allowed), 2 to 20 long. */
    public static boolean isValidRealName(String text) {
        return matches(REAL_NAME, text);
    }

    /** An 18-character resident ID number (the last may be X). */
    public static boolean isValidIdCard(String text) {
        return matches(ID_CARD, text);
    }

    /** A passport number: 5 to 17 letters and digits. */
    public static boolean isValidPassport(String text) {
        return matches(PASSPORT, text);
    }
}

package app.util;

import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.zx.a2_melvatec.app.MelvaTecApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Small helpers shared across the app.
 */
public class CommonUtils {

    /**
     * True in a debug build, which talks to the test hosts; a release build answers false.
     */
    private static final boolean DEBUG_BUILD = false;

    public static boolean isEmpty2(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True when the text is a whole number (an optional minus sign and digits).
     */
    public static boolean isIntegerString(String text) {
        return text != null && text.matches("-?\\d+");
    }

    public static boolean isDisabled() {
        return DEBUG_BUILD;
    }

    /**
     * The system language as language_COUNTRY, e.g. zh_CN or en_US.
     */
    public static String getLanguageOverride() {
        Locale locale = Locale.getDefault();
        return TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * Whether the user lets the app post notifications (the push switch sent with login and
     * register).
     */
    public static boolean isVpnAuthorized() {
        MelvaTecApplication app = MelvaTecApplication.getInstance();
        return app != null && NotificationManagerCompat.from(app).areNotificationsEnabled();
    }

    /**
     * The current mode as a number: 1 game, 2 video, 3 global.
     */
    public static int getNetModeType() {
        return Integer.parseInt(MelvaTecApplication.getAppComponent().getDataManager().getNetMode());
    }

    public static <T> List<T> filterList(List<T> list, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        if (list == null) return result;
        for (T item : list) {
            if (predicate.test(item)) result.add(item);
        }
        return result;
    }

    /**
     * Appends text to file name in folder dir, making the folder when it is missing.
     */
    public static void appendFile(File dir, String name, String text) {
        dir.mkdirs();
        try (java.io.FileWriter writer = new java.io.FileWriter(new File(dir, name), true)) {
            writer.write(text);
        } catch (IOException e) {
            Logger.log("appendFile " + name + ": " + e);
        }
    }

    /**
     * The text of file name in folder dir, or "" when it cannot be read.
     */
    public static String readFileText(String dir, String name) {
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}

package app.push.rom;

import android.os.Build;

/**
 * Which vendor's push service the phone has, from its maker.
 */
public class RomUtils {
    public static boolean isOppo() {
        return isMaker("oppo", "realme", "oneplus");
    }

    public static boolean isVivo() {
        return isMaker("vivo", "iqoo");
    }

    /** A Xiaomi phone, whose push service the vendor registrar (MiPush) registers with. */
    public static boolean hasVendorPush() {
        return isMaker("xiaomi", "redmi");
    }

    private static boolean isMaker(String... makers) {
        for (String maker : makers) {
            if (maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }
}

package app.util;

/**
 * Small URL text helpers.
 */
public class UrlUtils {

    /**
     * True when the URL already carries a query ("?").
     */
    public static boolean hasQuery(String url) {
        return url != null && url.contains("?");
    }
}

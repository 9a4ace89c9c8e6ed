/*
 * Sets up downloading support: calls the static initDownLoad of an optional downloader class by
 * reflection, then fills any still-empty logger, cache and settings slots in AppGlobals.
 */
package face.capture;

import java.lang.reflect.Method;

public final class DownloaderInitializer {
    public static volatile DownloaderInitializer instance;

    public DownloaderInitializer() {
        // Initializes the optional TbDownloader when it is on the classpath
        try {
            Method method = Class.forName("com.taobao.downloader.TbDownloader")
                    .getDeclaredMethod("initDownLoad");
            if (method != null) {
                method.setAccessible(true);
                method.invoke(null);
            }
        } catch (Exception e) {
            // Any failure, including the class being absent, is printed and construction
            // continues.
            e.printStackTrace();
        }
        // Only null slots are filled, so objects installed earlier are kept.
        if (AppGlobals.logger == null) {
            AppGlobals.logger = new EventSink();
        }
        if (AppGlobals.cache == null) {
            AppGlobals.cache = new TaskRegistry();
        }
        if (AppGlobals.settings == null) {
            AppGlobals.settings = new ConfigHolder();
        }
    }

}

package util;

import app.util.Logger;

/**
 * The work the home speed page starts on a worker thread when its progress reaches 32%. The tree
 * says nothing of what it loads, so in this build it only records that it ran.
 */
public class PreloadHelper {

    public static void preload() {
        Logger.log("preload at 32%");
    }
}

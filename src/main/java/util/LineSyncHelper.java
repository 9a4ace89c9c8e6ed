package util;

import app.util.Logger;

/**
 * The work the game speed page starts on a worker thread when its progress reaches 32% (the same
 * slot as PreloadHelper on the home page). The tree says nothing of what it syncs, so in this
 * build it only records that it ran.
 */
public class LineSyncHelper {

    public static void sync() {
        Logger.log("line sync at 32%");
    }
}

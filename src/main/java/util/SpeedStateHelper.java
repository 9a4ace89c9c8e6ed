package util;

import app.util.SpeedController;

/**
 * State of a speed session kept between screens.
 */
public class SpeedStateHelper {

    /**
     * Clears the ping and traffic figures of the previous session before a new one starts.
     */
    public static void reset() {
        SpeedController.getInstance().resetStats();
    }
}

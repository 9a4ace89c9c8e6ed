package start;

import apiserver.ApiServer;

import java.net.URI;

/**
 * Starts the stand-in API server where the setting melvatec.api.base_url points (127.0.0.1, set
 * for the tests in pom.xml), so the app's own requests reach it.
 */
public final class StartSupport {

    private StartSupport() {
    }

    public static ApiServer startServer() throws Exception {
        URI base = URI.create(System.getProperty("melvatec.api.base_url"));
        return new ApiServer(base.getPort()).start();
    }
}

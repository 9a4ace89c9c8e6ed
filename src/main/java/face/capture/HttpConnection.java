/*
 * Opens and configures an HttpURLConnection from a URL and a request config, and renders the
 * response status and headers as text. connect has to run first; until it does, describeResponse
 * returns a fixed "empty" message.
 */
package face.capture;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpConnection implements DownloadObserver {
    public HttpURLConnection connection;

    @Override
    public final void connect(URL url, RequestConfig config) throws IOException {
        if (url.getProtocol().equals("http")) {
            if (!(config.mode == 1)) {
                url = new URL(url.toString());
            }
        }

        this.connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 10 s. For the read timeout below, a configured 300000
        // gives max(30000, 15000) = 30 s, and 60000 gives max(6000, 15000) = 15 s.
        int mTimeOut = 10000;
        this.connection.setConnectTimeout(mTimeOut);
        // No timeout configured: 150s; otherwise a tenth of it, but at least 15s
        this.connection.setReadTimeout(0 == config.timing.timeout
                ? 150000
                : Math.max((int) (config.timing.timeout / 10), 15000));
        // Redirects within the same protocol are followed by this connection itself.
        this.connection.setInstanceFollowRedirects(true);
    }

    @Override
    public final String describeResponse() {
        if (connection == null) {
            return "HttpResponse is empty!";
        }

        // getResponseCode sends the request if it has not gone out yet. Any error is logged under
        // the "hucCon" tag and an empty string is returned.
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(this.connection.getResponseCode())
                    .append("\n")
                    .append(this.connection.getResponseMessage())
                    .append("\n");

            // Each header becomes one "name:[values]" line, with the value list printed by
            // List.toString.
            Map<String, List<String>> headers = connection.getHeaderFields();
            for (String key : headers.keySet()) {
                builder.append(key)
                        .append(":")
                        .append(headers.get(key))
                        .append("\n");
            }
            return builder.toString();
        } catch (Throwable e) {
            Log.e(LogTag.of("hucCon"), "getErrorMsg", e);
            return "";
        }
    }
}

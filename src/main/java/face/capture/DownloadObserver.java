/*
 * Contract for opening a connection to a URL under a request configuration, which may throw
 * IOException, and for describing the response as text.
 */
package face.capture;

import java.io.IOException;
import java.net.URL;

public interface DownloadObserver {
    void connect(URL url, RequestConfig config) throws IOException;

    String describeResponse();
}

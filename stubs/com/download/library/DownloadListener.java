package com.download.library;

import android.net.Uri;

/**
 * Stand-in for the download callback of the Justson Downloader library (not served by any
 * registry). Both methods run on the main thread.
 */
public interface DownloadListener {
    /** The server answered and the body is about to be written. */
    void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra);

    /**
     * The download ended: throwable is null on success, and path is the file written. The
     * return value tells whether the listener handled the result itself.
     */
    boolean onResult(Throwable throwable, Uri path, String url, Extra extra);
}

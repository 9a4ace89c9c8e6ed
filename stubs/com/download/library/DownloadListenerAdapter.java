package com.download.library;

import android.net.Uri;

/**
 * Stand-in for the Justson Downloader library's listener base (not served by any registry): the
 * download callbacks with empty defaults, plus progress and a start that gives the target file.
 * All of them run on the main thread.
 */
public class DownloadListenerAdapter implements DownloadListener {
    @Override
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    /** The download started into the file at path. */
    public void onStart(Uri path, String url, Extra extra) {
    }

    /** About once a second: bytes written so far, total length (-1 when unknown), time taken in ms. */
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}

package com.download.library;

import android.content.Context;

/**
 * Stand-in for the entry point of the Justson Downloader library (not served by any registry):
 * {@code DownloadImpl.with(context).target(file).url(url).enqueue(listener)} downloads the URL
 * into the file on a background thread.
 */
public class DownloadImpl {
    private static volatile DownloadImpl instance;
    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) {
                    instance = new DownloadImpl(context);
                }
            }
        }
        return instance;
    }

    public static ResourceRequest with(Context context) {
        return new ResourceRequest(getInstance(context).context);
    }
}

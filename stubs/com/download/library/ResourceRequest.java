package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for one download request of the Justson Downloader library (not served by any
 * registry). enqueue() fetches the URL with HttpURLConnection on its own thread and writes it to
 * the target file (by default the app's download folder, named after the URL's last segment);
 * the listener is called on the main thread. A failed transfer reports an exception whose message
 * starts with "IO Error". The indicator switch (a progress notification) and the force switch are
 * kept but have no effect here.
 */
public class ResourceRequest {
    private final Context context;
    private final Extra extra = new Extra();

    ResourceRequest(Context context) {
        this.context = context;
    }

    public ResourceRequest url(String url) {
        extra.url = url;
        return this;
    }

    public ResourceRequest target(File file) {
        extra.file = file;
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enableIndicator) {
        extra.enableIndicator = enableIndicator;
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        extra.forceDownload = force;
        return this;
    }

    public void enqueue(DownloadListener listener) {
        start(listener, null);
    }

    public void enqueue(DownloadListenerAdapter listener) {
        start(listener, listener);
    }

    private void start(DownloadListener listener, DownloadListenerAdapter adapter) {
        if (extra.file == null) {
            File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            String name = Uri.parse(extra.url).getLastPathSegment();
            extra.file = new File(folder != null ? folder : context.getFilesDir(), name == null ? "download" : name);
        }
        new Thread(() -> run(listener, adapter), "Downloader").start();
    }

    private void run(DownloadListener listener, DownloadListenerAdapter adapter) {
        Handler main = new Handler(Looper.getMainLooper());
        String url = extra.url;
        File file = extra.file;
        Uri path = Uri.fromFile(file);
        long begin = SystemClock.elapsedRealtime();
        Throwable failure = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            long length = connection.getContentLengthLong();
            String disposition = connection.getHeaderField("Content-Disposition");
            String mimetype = connection.getContentType();
            String userAgent = System.getProperty("http.agent");
            main.post(() -> {
                listener.onStart(url, userAgent, disposition, mimetype, length, extra);
                if (adapter != null) {
                    adapter.onStart(path, url, extra);
                }
            });
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // The file is written from its first byte on every run, with no Range request, so an
            // interrupted download starts over, unlike the library, which resumes from the bytes
            // already on disk.
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long written = 0;
                long lastReport = begin;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    long now = SystemClock.elapsedRealtime();
                    if (adapter != null && now - lastReport >= 1000) {
                        lastReport = now;
                        long done = written;
                        main.post(() -> adapter.onProgress(url, done, length, now - begin));
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            failure = new IOException("IO Error: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        Throwable result = failure;
        main.post(() -> listener.onResult(result, path, url, extra));
    }
}

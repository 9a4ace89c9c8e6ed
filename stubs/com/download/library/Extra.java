package com.download.library;

import java.io.File;

/**
 * Stand-in for the description of one download in the Justson Downloader library (not served by
 * any registry): what to fetch, where to put it, and the request's switches.
 */
public class Extra {
    String url;
    File file;
    boolean enableIndicator;
    boolean forceDownload;
}

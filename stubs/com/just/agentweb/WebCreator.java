package com.just.agentweb;

import android.webkit.WebView;

/** Stand-in for AgentWeb's holder of the WebView it created (the library is not served by any registry). */
public interface WebCreator {
    WebView getWebView();
}

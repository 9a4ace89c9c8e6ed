package com.just.agentweb;

/**
 * Stand-in for AgentWeb's link between the host's life cycle and the WebView (the library is not
 * served by any registry).
 */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}

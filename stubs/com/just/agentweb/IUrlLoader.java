package com.just.agentweb;

/** Stand-in for AgentWeb's URL loader (the library is not served by any registry). */
public interface IUrlLoader {
    void loadUrl(String url);
}

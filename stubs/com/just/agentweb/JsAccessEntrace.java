package com.just.agentweb;

/** Stand-in for AgentWeb's way of calling the page's JavaScript (the library is not served by any registry). */
public interface JsAccessEntrace {
    /** Calls the page's global function method with the given strings as its arguments. */
    void quickCallJs(String method, String... params);
}

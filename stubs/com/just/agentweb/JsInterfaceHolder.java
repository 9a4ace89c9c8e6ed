package com.just.agentweb;

/** Stand-in for AgentWeb's registry of Java objects shown to the page (the library is not served by any registry). */
public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}

package com.zx.a2_melvatec.core.bean.proxystatus;

/**
 * The user's agent status; 1, 2 and 3 mean an agent application exists.
 */
public class ProxyStatusBean {
    private int proxyStatus;

    public int getProxyStatus() {
        return proxyStatus;
    }
}

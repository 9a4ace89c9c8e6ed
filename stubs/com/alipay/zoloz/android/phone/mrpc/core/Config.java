package com.alipay.zoloz.android.phone.mrpc.core;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. Where an RPC client sends its calls.
 */
public interface Config {
    String getUrl();

    String getAppKey();

    String getWorkspaceId();
}

package com.alipay.zoloz.android.phone.mrpc.core;

import face.capture.RpcRequestFactory;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. Makes the proxies of gateway facades; it keeps the config and the request
 * factory of the client.
 */
public abstract class RpcFactory {
    public final Config mConfig;
    public final RpcRequestFactory mRpcInvoker;

    public RpcFactory(Config config) {
        this(config, new RpcRequestFactory(config));
    }

    public RpcFactory(Config config, RpcRequestFactory requestFactory) {
        this.mConfig = config;
        this.mRpcInvoker = requestFactory;
    }

    public abstract <T> T getRpcProxy(Class<T> clz);
}

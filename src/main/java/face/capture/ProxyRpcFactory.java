/*
 * RpcFactory whose proxies use ProxyInvocationHandler, so RPC failures surface to callers as
 * RpcRuntimeException.
 */
package face.capture;

import com.alipay.zoloz.android.phone.mrpc.core.Config;
import com.alipay.zoloz.android.phone.mrpc.core.RpcFactory;

import java.lang.reflect.Proxy;

public final class ProxyRpcFactory extends RpcFactory {

    public ProxyRpcFactory(Config config) {
        super(config);
    }

    public ProxyRpcFactory(Config config, RpcRequestFactory rpcRequestFactory) {
        super(config, rpcRequestFactory);
    }

    @Override
    public final <T> T getRpcProxy(Class<T> clz) {
        // A dynamic proxy implementing clz, loaded by clz's own class loader and backed by the
        // inherited mConfig and mRpcInvoker. Proxy.newProxyInstance requires clz to be an
        // interface.
        return (T) Proxy.newProxyInstance(clz.getClassLoader(), new Class[]{clz}, new ProxyInvocationHandler(mConfig, clz, mRpcInvoker));
    }
}

/*
 * Invocation handler for RPC proxies that passes every call on to RpcInvocationHandler.
 */
package face.capture;

import com.alipay.zoloz.android.phone.mrpc.core.Config;

import java.lang.reflect.Method;

public final class ProxyInvocationHandler extends RpcInvocationHandler {

    public ProxyInvocationHandler(Config config, Class clz, RpcRequestFactory rpcRequestFactory) {
        super(config, clz, rpcRequestFactory);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // This override declares no checked exceptions, so RpcRuntimeException must be unchecked.
        // A failed call therefore reaches proxy callers as that exception, built from the
        // RpcException.
        try {
            return super.invoke(proxy, method, args);
        } catch (RpcException rpcException) {
            throw new RpcRuntimeException(rpcException);
        }
    }
}

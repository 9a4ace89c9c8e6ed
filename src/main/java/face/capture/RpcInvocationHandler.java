/*
 * Dynamic-proxy handler that turns a call on an annotated interface method into a remote request.
 * It refuses the main thread and reads the OperationType value and the ResetCookie flag. It builds
 * a numbered request, sends the encoded body through RpcCall and parses the reply into the
 * method's generic return type. The value returned is whatever this thread's resultHolder holds
 * after the call.
 */
package face.capture;

import android.os.Looper;

import com.alipay.zoloz.android.phone.mrpc.core.Config;
import com.alipay.zoloz.mobile.framework.service.annotation.OperationType;
import com.alipay.zoloz.mobile.framework.service.annotation.ResetCookie;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class RpcInvocationHandler implements InvocationHandler {

  public RpcRequestFactory requestFactory;
  public Config config;

  public RpcInvocationHandler(Config config, Class<?> cls,
                              RpcRequestFactory requestFactory) {
    this.config = config;
    this.requestFactory = requestFactory;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] params) {
    // The factory supplies the request counter, the request building and the Config handed to
    // RpcCall.
    RpcRequestFactory rpcRequestFactory = this.requestFactory;
    Looper looper = Looper.myLooper();
    boolean inMainLooper = looper != null && looper == Looper.getMainLooper();
    if (inMainLooper) {
      throw new IllegalThreadStateException("can't in main thread call rpc .");
    }
    OperationType operationType = (OperationType) method.getAnnotation(OperationType.class);
    boolean isResetCookie = method.getAnnotation(ResetCookie.class) != null;
    Type type = method.getGenericReturnType();
    method.getAnnotations();
    // Both per-thread holders are cleared first, so a void method returns null rather than an
    // earlier call's result.
    RpcRequestFactory.resultHolder.set(null);
    RpcRequestFactory.attachmentHolder.set(null);

    if (operationType == null) {
      throw new IllegalStateException("OperationType must be set.");
    } else {
      String operationTypeValue = operationType.value();
      // Ids are counted per factory and start at 1.
      int id = rpcRequestFactory.requestCounter.incrementAndGet();

      try {
        RpcRequest request = rpcRequestFactory.createRequest(id,
                operationTypeValue, params);
        // Extra parameters left in attachmentHolder become extParam, which needs the request to be
        // a FormEncodedRequest, the type createRequest returns.
        if (RpcRequestFactory.attachmentHolder.get() != null) {
          FormEncodedRequest formEncodedRequest = (FormEncodedRequest) request;
          formEncodedRequest.extParam = RpcRequestFactory.attachmentHolder.get();
        }
        RpcCall rpcCall = new RpcCall(rpcRequestFactory.config, method, id,
                operationTypeValue, request.encodeBody(), isResetCookie);
        byte[] responseBytes = (byte[]) rpcCall.execute();
        RpcRequestFactory.attachmentHolder.set(null);
        Object result = new RpcResultParser(type, responseBytes).parse();
        if (type != Void.TYPE) {
          RpcRequestFactory.resultHolder.set(result);
        }
      } catch (RpcException re) {
        throw re;
      }
    }
    return RpcRequestFactory.resultHolder.get();
  }
}

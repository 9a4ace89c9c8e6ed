/*
 * Creates numbered form-encoded requests and holds the Config and the request counter that
 * RpcInvocationHandler uses for each call.
 */
package face.capture;

import com.alipay.zoloz.android.phone.mrpc.core.Config;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class RpcRequestFactory {

  // per-thread result of the last call and extra parameters for the next request
  public static final ThreadLocal<Object> resultHolder = new ThreadLocal<Object>();
  public static final ThreadLocal<Map<String, Object>> attachmentHolder =
                                             new ThreadLocal<Map<String, Object>>();
  public Config config;
  /**
   * Starts at 0; callers increment it before use, so the first id is 1.
   */
  public AtomicInteger requestCounter;

  public RpcRequestFactory(Config config) {
    this.config = config;
    this.requestCounter = new AtomicInteger();
  }

  /**
   * The params are passed to FormEncodedRequest as given.
   */
  public RpcRequest createRequest(int someId, String type, Object[] params) {
    return new FormEncodedRequest(someId, type, params);
  }
}

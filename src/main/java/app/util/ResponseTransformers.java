package app.util;

import android.app.Activity;

import com.google.gson.Gson;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.event.DetectIPCN;
import com.zx.a2_melvatec.core.http.exception.OtherException;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.core.http.exception.TokenInvalidationException;
import com.zx.a2_melvatec.ui.main.dialog.PauseAccountDialog;

import java.lang.reflect.Type;

import app.manager.ActivityStack;
import ol.a0_2;
import ol.b0_2;
import ol.i_2;
import ol.n_2;
import ol.w_2;
import ol.x_2;

/**
 * Http响应体转换
 */
public class ResponseTransformers {

  /**
   * Wraps one value so that it is emitted once and then completed. An exception thrown while
   * emitting goes to onError instead.
   */
  public static <T> w_2<T> ofValue(final T value) {
    return w_2.S0(x -> emitValueSafely(value, x));
  }

  /**
   * The three handlers share the same code mapping. They differ only in how a "200" body becomes
   * T: through a reflected Type, a new instance, or a Class.
   */
  public static <T> b0_2<BaseResponse<T>, T> handleTypeResponse(final Type type) {
    return upstream -> parseJsonSafely(type, upstream);
  }

  public static <T> b0_2<BaseResponse<T>, T> handleNewInstance(final Class<T> type) {
    return upstream -> createInstanceResponse(type, upstream);
  }
  public static <T> b0_2<BaseResponse<T>, T> handleJsonClass(final Class<T> t) {
    return upstream -> parseClassResponse(t, upstream);
  }


  private static <T> a0_2<T> parseJsonSafely(final Type type, w_2<BaseResponse<T>> upstream) {
    return upstream.L1(response -> parseTypeSafely(type, response));
  }

  private static <T> a0_2<T> createInstanceResponse(final Class<T> type, w_2<BaseResponse<T>> upstream) {
    return upstream.L1(response -> createInstanceSafely(type, response));
  }

  private static <T> a0_2<T> parseClassResponse(final Class<T> t, w_2<BaseResponse<T>> upstream) {
    return upstream.L1(response -> parseJsonClassSafely(t, response));
  }
  private static <T> void emitValueSafely(final T value, final x_2<T> x) {
    emitValue(value, x);
  }

  /**
   * If onNext throws, onComplete is skipped and the exception is passed to onError.
   */
  private static <T> void emitValue(T value, x_2<T> x) {
    try {
      x.onNext(value);
      x.onComplete();
    } catch (Exception e) {
      x.onError(e);
    }
  }

  private static <T> w_2<T> parseTypeSafely(final Type type, final BaseResponse<T> response) {
    // Success needs the exact string "200", non-null data and a connected network. A "200" that
    // fails either of the other checks falls through to OtherException, because 200 is neither
    // above 10000 nor 401.
    if ("200".equals(response.getCode()) && response.getData() != null && CommonUtils.isNetworkConnected()) {
      // getData only gates the branch. The JSON actually parsed comes from getDataStr after
      // decoding.
      String json = DataDecoder.decode(response.getDataStr());
      try {
        T result = BeanFactory.getBean(Gson.class).fromJson(json, type);
        DetectIPCN detectIPCN = BeanFactory.getBean(DetectIPCN.class);
        // Reached only after a successful parse, so a parse failure leaves the DetectIPCN state
        // unchanged.
        detectIPCN.setCNAndPost(false);
        return ofValue(result);
      } catch (Exception e) {
        ClientLogger.log("解析json数据出错，json = '" + json + "'");
        return w_2.F1(e);
      }
    } else {
      // A null or non-numeric code makes Integer.parseInt throw NumberFormatException here. For
      // example, "10001" gives ServerException, "401" gives TokenInvalidationException and "500"
      // gives OtherException.
      if (Integer.parseInt(response.getCode()) > 10000) {
        return w_2.F1(new ServerException(response.getMessage()));
      } else if (Integer.parseInt(response.getCode()) == 401) {
        return w_2.F1(new TokenInvalidationException());
      } else {
        return w_2.F1(new OtherException());
      }
    }
  }
  private static <T> w_2<T> createInstanceSafely(final Class<T> type, final BaseResponse<T> response) throws Exception {
    Logger.log("baseResponse.getCode()------"+response.getCode());
      // Here data may be null, unlike the other handlers. The result is a new instance from the
      // no-argument constructor, not the response body.
      if ("200".equals(response.getCode()) && CommonUtils.isNetworkConnected()) {
        DetectIPCN detectIPCN = BeanFactory.getBean(DetectIPCN.class);
        detectIPCN.setCNAndPost(false);
        return ofValue(type.newInstance());
      } else {
        if (Integer.parseInt(response.getCode()) > 10000) {
            return w_2.F1(new ServerException(response.getMessage(),Integer.parseInt(response.getCode())));
        } else if (Integer.parseInt(response.getCode()) == 401) {
          //登陆失效
          return w_2.F1(new TokenInvalidationException());
        } else {
          return w_2.F1(new OtherException());
        }
      }
  }
  private static <T> w_2<T> parseJsonClassSafely(Class<T> t, BaseResponse<T> baseResponse) {
    if ("200".equals(baseResponse.getCode()) && baseResponse.getData() != null && CommonUtils.isNetworkConnected()) {
      String json = DataDecoder.decode(baseResponse.getDataStr());
      try {
        T result = BeanFactory.getBean(Gson.class).fromJson(json, t);
        DetectIPCN detectIPCN = BeanFactory.getBean(DetectIPCN.class);
        detectIPCN.setCNAndPost(false);
        return ofValue(result);
      } catch (Exception e) {
        ClientLogger.log("解析json数据出错，json = '" + json + "'");
        return w_2.F1(e);
      }
    } else {
      if (Integer.parseInt(baseResponse.getCode()) > 10000) {
        // Code 12002 also shows PauseAccountDialog on the current activity, if there is one. It
        // still fails with ServerException below.
        if (Integer.parseInt(baseResponse.getCode()) ==12002){
        Activity act = ActivityStack.Holder.getInstance().getCurrentActivity();
        if (act != null) {
          Logger.log("act ------> "+act.getClass().getName());
          new PauseAccountDialog(act, baseResponse.getMessage()).show();
        }

      }

        return w_2.F1(new ServerException(baseResponse.getMessage(),Integer.parseInt(baseResponse.getCode())));
      } else if (Integer.parseInt(baseResponse.getCode()) == 401) {
        //登陆失效
        return w_2.F1(new TokenInvalidationException());
      } else {
        return w_2.F1(new OtherException());
      }
    }
  }

  private static <T> sq.b_2<T> applyObservableSchedulers(final i_2<T> x) {
    return x.C5(cm.a_2.c())
            .C3(rl.a_2.b());
  }

  private static <T> a0_2<T> applySingleSchedulers(final w_2<T> x) {
    return x.g5(cm.a_2.c())
            .y3(rl.a_2.b());
  }

  /**
   * Both transformers apply cm.a_2.c() and then rl.a_2.b(), one for i_2 streams and one for w_2
   * streams.
   */
  public static <T> n_2<T, T> observableTransformer() {
    return ResponseTransformers::applyObservableSchedulers;
  }

  public static <T> b0_2<T, T> singleTransformer() {
    return ResponseTransformers::applySingleSchedulers;
  }
}

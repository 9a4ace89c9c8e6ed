/*
 * Turns BaseResponse streams from the HTTP layer into streams of payload objects, and supplies
 * scheduler transformers. handleTypeResponse, handleNewInstance and handleJsonClass each flatMap
 * every response through a checker: code 200 with the network connected yields a value and calls
 * DetectIPCN.setCNAndPost(false), while other codes become ServerException above 10000,
 * TokenInvalidationException for 401, or OtherException. The two parsing checkers also require
 * non-null data, decode getDataStr with DataDecoder and parse it with Gson. ofValue wraps one
 * value as an Observable that emits it and completes.
 */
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

import manager.ActivityStack;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import util.DataDecoder;

/**
 * Http响应体转换
 */
public class ResponseTransformers {

  public static <T> Observable<T> ofValue(final T value) {
    // The value is emitted on subscription, not at creation; an exception thrown by a downstream
    // onNext is routed to onError.
    return Observable.create(x -> emitValueSafely(value, x));
  }

  public static <T> ObservableTransformer<BaseResponse<T>, T> handleTypeResponse(final Type type) {
    return upstream -> parseJson(type, upstream);
  }

  public static <T> ObservableTransformer<BaseResponse<T>, T> handleNewInstance(final Class<T> type) {
    return upstream -> createInstance(type, upstream);
  }
  public static <T> ObservableTransformer<BaseResponse<T>, T> handleJsonClass(final Class<T> t) {
    return upstream -> parseJsonClass(t, upstream);
  }


  public static <T> ObservableSource<T> parseJson(final Type type, Observable<BaseResponse<T>> upstream) {
    return upstream.flatMap(response -> parseTypeSafely(type, response));
  }

  public static <T> ObservableSource<T> createInstance(final Class<T> type, Observable<BaseResponse<T>> upstream) {
    return upstream.flatMap(response -> createInstanceSafely(type, response));
  }

  public static <T> ObservableSource<T> parseJsonClass(final Class<T> t, Observable<BaseResponse<T>> upstream) {
    return upstream.flatMap(response -> parseJsonClassSafely(t, response));
  }
  private static <T> void emitValueSafely(final T value, final ObservableEmitter<T> x) {
    emitValue(value, x);
  }

  private static <T> void emitValue(T value, ObservableEmitter<T> x) {
    try {
      x.onNext(value);
      x.onComplete();
    } catch (Exception e) {
      x.onError(e);
    }
  }

  private static <T> Observable<T> parseTypeSafely(final Type type, final BaseResponse<T> response) {
    // All three checks must pass; a 200 with null data or no network falls to the else branch,
    // where 200 is neither above 10000 nor 401 and so becomes OtherException.
    if ("200".equals(response.getCode()) && response.getData() != null && CommonUtils.isNetworkConnected()) {
      // Gson parses the decoded getDataStr text; getData only has to be non-null.
      String json = DataDecoder.decode(response.getDataStr());
      try {
        T result = BeanFactory.get(Gson.class).fromJson(json, type);
        DetectIPCN detectIPCN = BeanFactory.get(DetectIPCN.class);
        // Reached only after a successful parse, so a parse error leaves DetectIPCN untouched.
        detectIPCN.setCNAndPost(false);
        return ofValue(result);
      } catch (Exception e) {
        // The decoded text is logged in full through ClientLogger, so it is written only while
        // logging is on.
        ClientLogger.log("解析json数据出错，json = '" + json + "'");
        return Observable.error(e);
      }
    } else {
      // parseInt throws on a null or non-numeric code, and flatMap turns that into a stream error;
      // for example "12002" gives ServerException, "401" TokenInvalidationException and "500"
      // OtherException.
      if (Integer.parseInt(response.getCode()) > 10000) {
        // This overload passes only the message; the other two checkers also pass the numeric
        // code.
        return Observable.error(new ServerException(response.getMessage()));
      } else if (Integer.parseInt(response.getCode()) == 401) {
        return Observable.error(new TokenInvalidationException());
      } else {
        return Observable.error(new OtherException());
      }
    }
  }
  /**
   * Needs no payload: success emits a new instance from the no-argument constructor, and a
   * reflection failure is thrown into flatMap, reaching subscribers as an error.
   */
  private static <T> Observable<T> createInstanceSafely(final Class<T> type, final BaseResponse<T> response) throws Exception {
    Logger.log("baseResponse.getCode()------"+response.getCode());
      if ("200".equals(response.getCode()) && CommonUtils.isNetworkConnected()) {
        DetectIPCN detectIPCN = BeanFactory.get(DetectIPCN.class);
        detectIPCN.setCNAndPost(false);
        return ofValue(type.newInstance());
      } else {
        if (Integer.parseInt(response.getCode()) > 10000) {
            return Observable.error(new ServerException(response.getMessage(),Integer.parseInt(response.getCode())));
        } else if (Integer.parseInt(response.getCode()) == 401) {
          //登陆失效
          return Observable.error(new TokenInvalidationException());
        } else {
          return Observable.error(new OtherException());
        }
      }
  }
  private static <T> Observable<T> parseJsonClassSafely(Class<T> t, BaseResponse<T> baseResponse) {
    if ("200".equals(baseResponse.getCode()) && baseResponse.getData() != null && CommonUtils.isNetworkConnected()) {
      String json = DataDecoder.decode(baseResponse.getDataStr());
      try {
        T result = BeanFactory.get(Gson.class).fromJson(json, t);
        DetectIPCN detectIPCN = BeanFactory.get(DetectIPCN.class);
        detectIPCN.setCNAndPost(false);
        return ofValue(result);
      } catch (Exception e) {
        ClientLogger.log("解析json数据出错，json = '" + json + "'");
        return Observable.error(e);
      }
    } else {
      if (Integer.parseInt(baseResponse.getCode()) > 10000) {
        // Code 12002 also shows PauseAccountDialog with the server message on the activity at the
        // top of ActivityStack, when there is one, before the ServerException is returned.
        if (Integer.parseInt(baseResponse.getCode()) ==12002){
        Activity act = ActivityStack.Holder.getInstance().getCurrentActivity();
        if (act != null) {
          Logger.log("act ------> "+act.getClass().getName());
          new PauseAccountDialog(act, baseResponse.getMessage()).show();
        }

      }

        return Observable.error(new ServerException(baseResponse.getMessage(),Integer.parseInt(baseResponse.getCode())));
      } else if (Integer.parseInt(baseResponse.getCode()) == 401) {
        //登陆失效
        return Observable.error(new TokenInvalidationException());
      } else {
        return Observable.error(new OtherException());
      }
    }
  }

  /**
   * subscribeOn runs the upstream work on the io pool; observeOn delivers items and errors on the
   * Android main thread.
   */
  private static <T> Publisher<T> applyObservableSchedulers(final Flowable<T> x) {
    return x.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private static <T> ObservableSource<T> applySingleSchedulers(final Observable<T> x) {
    return x.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Both transformers apply Schedulers.io() and then AndroidSchedulers.mainThread(), one for
   * Flowable streams and one for Observable streams.
   */
  public static <T> FlowableTransformer<T, T> observableTransformer() {
    // The method references satisfy the transformer interfaces, so callers apply them with
    // compose.
    return ResponseTransformers::applyObservableSchedulers;
  }

  public static <T> ObservableTransformer<T, T> singleTransformer() {
    return ResponseTransformers::applySingleSchedulers;
  }
}

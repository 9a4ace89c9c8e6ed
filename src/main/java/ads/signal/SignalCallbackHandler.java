package ads.signal;

import ads.scar.RunnableCounter;
import com.unity3d.scar.adapter.common.signals.SignalsStorage;

/**
 * Puts the outcome of one signal request into the collected signals (and its query info into the
 * store, for the ad loaded later), then counts the request as done.
 */
public class SignalCallbackHandler<T> implements SignalCallback<T> {
  public RunnableCounter counter;
  public SignalsStorage<T> storage;
  public SignalsListener result;

  public SignalCallbackHandler(RunnableCounter counter, SignalsStorage<T> storage, SignalsListener result) {
    this.counter = counter;
    this.storage = storage;
    this.result = result;
  }

  @Override
  public void onSuccess(String adUnitId, String signal, T queryInfo) {
    result.addToSignalsMap(adUnitId, signal);
    storage.put(adUnitId, queryInfo);
    counter.decrement();
  }

  @Override
  public void onFailure(String errorMessage) {
    result.setErrorMessage(errorMessage);
    counter.decrement();
  }
}

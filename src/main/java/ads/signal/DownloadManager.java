package ads.signal;

import android.content.Context;

import org.json.JSONObject;

import ads.scar.RunnableCounter;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;

/**
 * Base of the signal collectors: asks for each signal, counting the pending ones, and once none is
 * pending reports the signals (or the last error) to the caller.
 */
public abstract class DownloadManager implements ScarManager {

  @Override
  public void getSCARSignals(Context context, String[] interstitialPlacements, String[] rewardedPlacements,
      ISignalCollectionListener callback) {
    RunnableCounter counter = new RunnableCounter();
    SignalsListener result = new SignalsListener();
    for (String placement : interstitialPlacements) {
      counter.increment();
      getScarSignal(context, placement, true, counter, result);
    }
    for (String placement : rewardedPlacements) {
      counter.increment();
      getScarSignal(context, placement, false, counter, result);
    }
    counter.setAction(() -> report(result, callback));
  }

  @Override
  public void getSCARBiddingSignals(Context context, ISignalCollectionListener callback) {
    RunnableCounter counter = new RunnableCounter();
    SignalsListener result = new SignalsListener();
    counter.increment();
    getScarSignalWithoutPlacement(context, true, counter, result);
    counter.increment();
    getScarSignalWithoutPlacement(context, false, counter, result);
    counter.setAction(() -> report(result, callback));
  }

  /**
   * Records the error of one signal and counts it as done.
   */
  public void handleError(String errorMessage, RunnableCounter counter, SignalsListener callback) {
    callback.setErrorMessage(errorMessage);
    counter.decrement();
  }

  private static void report(SignalsListener result, ISignalCollectionListener callback) {
    if (result.getErrorMessage() != null) {
      callback.onSignalsCollectionFailed(result.getErrorMessage());
    } else {
      callback.onSignalsCollected(new JSONObject(result.getSignalsMap()).toString());
    }
  }
}

package ads.signal;

import android.content.Context;

import ads.scar.RunnableCounter;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;

/**
 * The ScarManager interface represents the collector of the SCAR bidding signals: those of given
 * placements, and those without a placement.
 */
public interface ScarManager {
  /**
   * Collects the signals of the interstitial and the rewarded placements.
   */
  void getSCARSignals(Context context, String[] interstitialPlacements, String[] rewardedPlacements,
      ISignalCollectionListener callback);

  /**
   * Collects the bidding signals without a placement, one interstitial and one rewarded.
   */
  void getSCARBiddingSignals(Context context, ISignalCollectionListener callback);

  /**
   * Asks for the signal of one placement; the counter is decremented when it is in.
   */
  void getScarSignal(Context context, String adUnitId, boolean isInterstitial, RunnableCounter counter,
      SignalsListener callback);

  /**
   * Asks for a signal without a placement; the counter is decremented when it is in.
   */
  void getScarSignalWithoutPlacement(Context context, boolean isInterstitial, RunnableCounter counter,
      SignalsListener callback);
}

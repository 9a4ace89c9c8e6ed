package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;

/**
 * The IScarAdapter interface represents an adapter for native Android SCAR ad formats.
 */
public interface IScarAdapter {
  /**
   * Initializes the adapter.
   */
  void initialize(Context context, String[] asyncTagUrls, String[] unityTagUrls,
      final ISignalCollectionListener callback);

  /**
   * Collects ad signals for a given context.
   */
  void collectSignals(Context context, final ISignalCollectionListener callback);

  /**
   * Loads an interstitial ad.
   */
  void loadInterstitialAd(Context context, ScarAdMetadata scarAdMetadata,
      final InterstitialAdListener listener);

  /**
   * Loads a rewarded ad.
   */
  void loadRewardedAd(Context context, ScarAdMetadata scarAdMetadata,
      final RewardedAdListener listener);

  /**
   * Shows the ad in the specified activity.
   */
  void showAd(Activity activity, String adOrientation, String placement);
}

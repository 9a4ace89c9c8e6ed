package ads.scar;

import android.app.Activity;
import android.content.Context;

import yi.c_2;
import zi.b_2;

/**
 * The ZalreBex interface represents an adapter for native Android SCAR ad formats.
 */
public interface ZalreBex {
  /**
   * Initializes the adapter.
   */
  void initialize(Context context, String[] asyncTagUrls, String[] unityTagUrls,
      final b_2 callback);

  /**
   * Collects ad signals for a given context.
   */
  void collectSignals(Context context, final b_2 callback);

  /**
   * Loads an interstitial ad.
   */
  void loadInterstitialAd(Context context, c_2 scarAdMetadata,
      final InterstitialAdListener listener);

  /**
   * Loads a rewarded ad.
   */
  void loadRewardedAd(Context context, c_2 scarAdMetadata,
      final RewardedAdListener listener);

  /**
   * Shows the ad in the specified activity.
   */
  void showAd(Activity activity, String adOrientation, String placement);
}

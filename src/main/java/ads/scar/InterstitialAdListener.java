package ads.scar;

/**
 * The InterstitialAdListener interface represents the ad callbacks for interstitial ads.
 */
public interface InterstitialAdListener extends AdListener {
  /**
   * Called when an ad has failed to show.
   */
  void onAdFailedToShow(int errorCode, String errorMessage);

  /**
   * Called when an impression occurred on the ad.
   */
  void onAdImpression();

  /**
   * Called when the user performs an action on the ad and navigates out of the current application.
   */
  void onAdLeftApplication();
}

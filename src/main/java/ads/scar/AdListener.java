package ads.scar;

/**
 * The AdListener interface represents the ad callbacks.
 */
public interface AdListener {
  /**
   * Called when the ad is loaded.
   */
  void onAdLoaded();

  /**
   * Called when an ad has failed to load.
   */
  void onAdFailedToLoad(int errorCode, String errorMessage);

  /**
   * Called when the ad is clicked.
   */
  void onAdClicked();

  /**
   * Called when the ad is closed.
   */
  void onAdClosed();

  /**
   * Called when the skip event is fired.
   */
  void onAdSkipped();

  /**
   * Called when the ad is opened.
   */
  void onAdOpened();
}

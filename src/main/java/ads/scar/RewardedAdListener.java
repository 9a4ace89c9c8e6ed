package ads.scar;

/**
 * The RewardedAdListener interface represents the ad callbacks for rewarded ads.
 */
public interface RewardedAdListener extends AdListener {
  /**
   * Called when an ad has failed to show.
   */
  void onAdFailedToShow(int errorCode, String errorMessage);

  /**
   * Called when an impression occurred on the ad.
   */
  void onAdImpression();

  /**
   * Called when the user has earned the reward.
   */
  void onUserEarnedReward();
}

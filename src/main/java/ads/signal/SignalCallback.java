package ads.signal;

/**
 * The SignalCallback interface is told the outcome of one signal request.
 */
public interface SignalCallback<T> {
  /**
   * Called with the signal of the ad unit and the query info it came with.
   */
  void onSuccess(String adUnitId, String signal, T queryInfo);

  /**
   * Called when the signal could not be had.
   */
  void onFailure(String errorMessage);
}

/*
 * Result store shared by the signal callbacks of one collection round. The concurrent map and the
 * volatile field let callbacks on different threads write to it.
 */
package ads.signal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The signals collected so far, by placement, and the last error.
 */
public class SignalsListener {
  private final Map<String, String> signalsMap = new ConcurrentHashMap<>();
  private volatile String errorMessage;

  public void addToSignalsMap(String placement, String signal) {
    // A repeated placement keeps only its latest signal.
    signalsMap.put(placement, signal);
  }

  public Map<String, String> getSignalsMap() {
    return signalsMap;
  }

  /**
   * Each error replaces the one before, so only the last is kept.
   */
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}

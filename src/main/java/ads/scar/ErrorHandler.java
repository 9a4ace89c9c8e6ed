package ads.scar;

/**
 * The ErrorHandler interface represents the class that should handle various errors specific to
 * ad fetching and responses.
 */
public interface ErrorHandler<T extends ErrorInfo> {
  /**
   * Handles the given error.
   */
  void handleError(T adError);
}

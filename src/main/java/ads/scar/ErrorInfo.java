package ads.scar;

/**
 * The ErrorInfo interface represents the class that should provide information on errors specific
 * to ad fetching and responses.
 */
public interface ErrorInfo {
  /**
   * Returns the error code.
   */
  int getCode();

  /**
   * Returns the error description.
   */
  String getDescription();

  /**
   * Returns the error domain.
   */
  String getDomain();
}

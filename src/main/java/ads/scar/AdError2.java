/*
 * Stores an error's category, message and arguments exactly as passed, with getCode fixed at -1
 * and getDomain null unless a subclass such as GmaError overrides it.
 */
package ads.scar;

public class AdError2 implements ErrorInfo {
  private Enum _errorCategory;
  public String _description;
  public Object[] _errorArguments;


  public AdError2(Enum<?> category, String message, Object... args) {
    _errorCategory = category;
    _description = message;
    // The varargs array is kept by reference, not copied.
    _errorArguments = args;
  }

  @Override
  public int getCode() {
    return -1;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  @Override
  public String getDomain() {
    return null;
  }

  public Object[] getErrorArguments(){return _errorArguments;}

  public Enum<?> getErrorCategory(){return _errorCategory;}
}

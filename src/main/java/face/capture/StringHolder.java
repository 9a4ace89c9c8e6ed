/*
 * Two static string slots shared across the process, null until assigned.
 */
package face.capture;

public final class StringHolder {

  public static String primaryValue;
  public static String secondaryValue;
}

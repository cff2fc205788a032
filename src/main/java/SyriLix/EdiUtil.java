package SyriLix;

/**
 * <p>
 * EDI helpers.
 */
public class EdiUtil{

  /**
   * Tells whether the value is the pattern, ignoring case.
   */
  public static boolean matches(String value, String pattern){
    // A null value never matches, and neither does a null pattern.
    return value != null && value.equalsIgnoreCase(pattern);
  }
}

// Stand-in for the B4J runtime's Regex keywords (jCore), written from this project's call sites.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
  /** True when the whole text matches. */
  public static boolean IsMatch(String pattern, String text) {
    return Pattern.matches(pattern, text);
  }

  /** Java's split: trailing empty strings are dropped (the code relies on that, extras.java:1068). */
  public static String[] Split(String pattern, String text) {
    return Pattern.compile(pattern).split(text);
  }
}

package anywheresoftware.b4a.keywords;

public class Regex {
  public boolean IsMatch(java.lang.String a0, java.lang.String a1) { return false; }
  public static java.lang.String[] Split(java.lang.String a0, java.lang.String a1) { return null; }
}

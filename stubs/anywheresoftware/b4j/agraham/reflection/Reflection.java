package anywheresoftware.b4j.agraham.reflection;

public class Reflection {
  public java.lang.Object Target;
  public void AddEventFilter(anywheresoftware.b4a.BA a0, java.lang.String a1, java.lang.String a2) {  }
}

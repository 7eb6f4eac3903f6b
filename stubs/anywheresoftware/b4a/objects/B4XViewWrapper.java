package anywheresoftware.b4a.objects;

public class B4XViewWrapper {
  public java.lang.Object getObject() { return null; }
}

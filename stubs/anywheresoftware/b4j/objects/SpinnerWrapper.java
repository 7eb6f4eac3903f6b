package anywheresoftware.b4j.objects;

public class SpinnerWrapper {
  public java.lang.Object getValue() { return null; }
  public void setValue(java.lang.Object a0) {  }
}

package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
  public void Append(java.lang.String a0) {  }
  public void Initialize() {  }
  public java.lang.String ToString() { return null; }
  public int getLength() { return 0; }
}

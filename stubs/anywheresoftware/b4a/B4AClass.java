package anywheresoftware.b4a;

public class B4AClass {
  public static class ImplB4AClass {
    public anywheresoftware.b4a.BA ba;
    public boolean IsInitialized() { return false; }
  }
}

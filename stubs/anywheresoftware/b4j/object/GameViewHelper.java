package anywheresoftware.b4j.object;

public class GameViewHelper {
  public void AddKeyListener(anywheresoftware.b4a.BA a0, java.lang.String a1, java.lang.Object a2) {  }
}

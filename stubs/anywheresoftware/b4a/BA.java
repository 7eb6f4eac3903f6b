package anywheresoftware.b4a;

public class BA {
  public static interface IterableList {
    java.lang.Object Get(int a0);
    int getSize();
  }
  public static abstract class ResumableSub {
    public java.lang.Object ba;
    public int catchState;
    public int state;
    public abstract void resume(anywheresoftware.b4a.BA a0, java.lang.Object[] a1) throws Exception;
  }
  public static interface SubDelegator {
    public static java.lang.Object SubNotFound = null;
    java.lang.Object callSub(java.lang.String a0, java.lang.Object a1, java.lang.Object[] a2) throws Exception;
  }
  public java.util.HashMap<java.lang.String,java.lang.reflect.Method> htSubs;
  public static java.lang.ThreadLocal<Object> senderHolder;
  public static java.lang.String NumberToString(double a0) { return null; }
  public static boolean ObjectToBoolean(java.lang.Object a0) { return false; }
  public static char ObjectToChar(java.lang.Object a0) { return 0; }
  public static double ObjectToNumber(java.lang.Object a0) { return 0; }
  public static java.lang.String ObjectToString(java.lang.Object a0) { return null; }
  public static java.lang.String TypeToString(java.lang.Object a0, boolean a1) { return null; }
  public static boolean fastSubCompare(java.lang.String a0, java.lang.String a1) { return false; }
  public static java.lang.Object getEnumFromString(java.lang.Class a0, java.lang.String a1) { return null; }
  public static boolean isShellModeRuntimeCheck(anywheresoftware.b4a.BA a0) { return false; }
  public void loadHtSubs(java.lang.Class a0) {  }
  public static void printException(java.lang.Throwable a0, boolean a1) {  }
  public java.lang.Object raiseEvent(java.lang.Object a0, java.lang.String a1, java.lang.Object... a2) { return null; }
  public java.lang.Object raiseEvent2(java.lang.Object a0, boolean a1, java.lang.String a2, boolean a3, java.lang.Object... a4) { return null; }
  public void setLastException(java.lang.Exception a0) {  }
  // Contract for every wrapper and library: raise "<event>" (already "prefix_event") on this BA's module or class.
  // raiseEvent runs now on the calling thread; raiseEventFromDifferentThread posts it to the FX thread.
  // Both first resume a matching WaitFor (event name, sender), then call the sub if it exists.
  public boolean subExists(java.lang.String sub) { return false; }
  public void raiseEventFromDifferentThread(java.lang.Object sender, java.lang.String event, java.lang.Object... params) {  }
  public static int switchObjectToInt(java.lang.Object a0, java.lang.Object... a1) { return 0; }
}

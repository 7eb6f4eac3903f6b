package anywheresoftware.b4j.object;

public class JavaObject {
  public java.lang.Object CreateEvent(anywheresoftware.b4a.BA a0, java.lang.String a1, java.lang.String a2, java.lang.Object a3) { return null; }
  public java.lang.Object CreateEventFromUI(anywheresoftware.b4a.BA a0, java.lang.String a1, java.lang.String a2, java.lang.Object a3) { return null; }
  public java.lang.Object GetField(java.lang.String a0) { return null; }
  public anywheresoftware.b4j.object.JavaObject GetFieldJO(java.lang.String a0) { return null; }
  public anywheresoftware.b4j.object.JavaObject InitializeNewInstance(java.lang.String a0, java.lang.Object[] a1) { return null; }
  public anywheresoftware.b4j.object.JavaObject InitializeStatic(java.lang.String a0) { return null; }
  public void InitializeWeak(java.lang.Object a0) {  }
  public boolean IsInitialized() { return false; }
  public java.lang.Object RunMethod(java.lang.String a0, java.lang.Object[] a1) { return null; }
  public anywheresoftware.b4j.object.JavaObject RunMethodJO(java.lang.String a0, java.lang.Object[] a1) { return null; }
  public java.lang.Object getObject() { return null; }
  public void setObject(java.lang.Object a0) {  }
}

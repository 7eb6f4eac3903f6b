package anywheresoftware.b4j.objects;

public class ProgressIndicatorWrapper {
  public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
  public java.lang.Object getObject() { return null; }
  public java.lang.Object getTag() { return null; }
  public boolean getVisible() { return false; }
  public void setEnabled(boolean a0) {  }
  public void setLeft(double a0) {  }
  public void setProgress(int a0) {  }
  public void setTag(java.lang.Object a0) {  }
  public void setTop(double a0) {  }
  public void setVisible(boolean a0) {  }
}

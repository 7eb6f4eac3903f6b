package anywheresoftware.b4j.objects;

public class ScrollPaneWrapper {
  public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
  public void SetHScrollVisibility(java.lang.Object a0) {  }
  public void SetVScrollVisibility(java.lang.Object a0) {  }
  public double getHeight() { return 0; }
  public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper getInnerNode() { return null; }
  public java.lang.Object getObject() { return null; }
  public double getPrefHeight() { return 0; }
  public double getTop() { return 0; }
  public double getWidth() { return 0; }
  public void setPrefHeight(double a0) {  }
  public void setTag(java.lang.Object a0) {  }
  public void setVPosition(int a0) {  }
  public void setVisible(boolean a0) {  }
}

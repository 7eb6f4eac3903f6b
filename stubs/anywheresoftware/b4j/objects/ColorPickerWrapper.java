package anywheresoftware.b4j.objects;

public class ColorPickerWrapper {
  public java.lang.Object getObject() { return null; }
  public java.lang.Object getSelectedColor() { return null; }
  public java.lang.Object getTag() { return null; }
  public void setSelectedColor(java.lang.Object a0) {  }
  public void setTag(java.lang.Object a0) {  }
  public void setVisible(boolean a0) {  }
}

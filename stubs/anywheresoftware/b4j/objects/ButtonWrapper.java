package anywheresoftware.b4j.objects;

public class ButtonWrapper {
  public static class RadioButtonWrapper {
    public boolean getSelected() { return false; }
    public boolean getVisible() { return false; }
    public void setLeft(double a0) {  }
    public void setSelected(boolean a0) {  }
    public void setVisible(boolean a0) {  }
  }
  public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
  public boolean IsInitialized() { return false; }
  public void RemoveNodeFromParent() {  }
  public void RequestFocus() {  }
  public void SetSize(double a0, double a1) {  }
  public java.lang.Object getFont() { return null; }
  public double getLeft() { return 0; }
  public java.lang.Object getObject() { return null; }
  public double getPrefHeight() { return 0; }
  public double getPrefWidth() { return 0; }
  public java.lang.Object getTag() { return null; }
  public java.lang.String getText() { return null; }
  public java.lang.Object getTextColor() { return null; }
  public double getTextSize() { return 0; }
  public double getTop() { return 0; }
  public boolean getVisible() { return false; }
  public void setFont(anywheresoftware.b4j.objects.JFX.FontWrapper a0) {  }
  public void setLeft(double a0) {  }
  public void setMouseCursor(javafx.scene.Cursor a0) {  }
  public void setPrefHeight(double a0) {  }
  public void setPrefWidth(double a0) {  }
  public void setTag(java.lang.Object a0) {  }
  public void setText(java.lang.String a0) {  }
  public void setTextColor(java.lang.Object a0) {  }
  public void setTooltipText(java.lang.String a0) {  }
  public void setTop(double a0) {  }
  public void setVisible(boolean a0) {  }
}

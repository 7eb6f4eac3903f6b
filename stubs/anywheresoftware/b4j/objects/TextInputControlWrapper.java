package anywheresoftware.b4j.objects;

public class TextInputControlWrapper {
  public static class TextAreaWrapper {
    public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
    public void RequestFocus() {  }
    public void SetSelection(int a0, int a1) {  }
    public java.lang.Object getObject() { return null; }
    public java.lang.String getText() { return null; }
    public void setLeft(int a0) {  }
    public void setMouseCursor(javafx.scene.Cursor a0) {  }
    public void setPrefHeight(double a0) {  }
    public void setPrefWidth(int a0) {  }
    public void setScrollTopPosition(double a0) {  }
    public void setText(java.lang.String a0) {  }
    public void setTop(double a0) {  }
    public void setVisible(boolean a0) {  }
    public void setWrapText(boolean a0) {  }
  }
  public static class TextFieldWrapper {
    public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
    public void InitializePassword(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
    public boolean IsInitialized() { return false; }
    public void RemoveNodeFromParent() {  }
    public void RequestFocus() {  }
    public void SetSelection(int a0, int a1) {  }
    public boolean getEditable() { return false; }
    public double getLeft() { return 0; }
    public java.lang.Object getObject() { return null; }
    public double getPrefHeight() { return 0; }
    public double getPrefWidth() { return 0; }
    public int getSelectionStart() { return 0; }
    public java.lang.Object getTag() { return null; }
    public java.lang.String getText() { return null; }
    public double getTop() { return 0; }
    public boolean getVisible() { return false; }
    public void setEditable(boolean a0) {  }
    public void setLeft(int a0) {  }
    public void setMouseCursor(javafx.scene.Cursor a0) {  }
    public void setObject(javafx.scene.control.TextField a0) {  }
    public void setPrefHeight(double a0) {  }
    public void setPrefWidth(double a0) {  }
    public void setTag(java.lang.Object a0) {  }
    public void setText(java.lang.String a0) {  }
    public void setTop(double a0) {  }
    public void setVisible(boolean a0) {  }
  }
}

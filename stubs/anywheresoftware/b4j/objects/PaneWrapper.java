package anywheresoftware.b4j.objects;

public class PaneWrapper {
  public static class AnchorPaneWrapper {
    public void AddNode(javafx.scene.Node a0, double a1, double a2, double a3, double a4) {  }
    public double getPrefWidth() { return 0; }
  }
  public static class ConcretePaneWrapper {
    public void AddNode(java.lang.Object a0, double a1, double a2, double a3, double a4) {  }
    public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper GetNode(int a0) { return null; }
    public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
    public boolean IsInitialized() { return false; }
    public void LoadLayout(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
    public void RemoveAllNodes() {  }
    public void RemoveNodeFromParent() {  }
    public void RequestFocus() {  }
    public void SetAlphaAnimated(int a0, double a1) {  }
    public void SetSize(double a0, double a1) {  }
    public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper Snapshot() { return null; }
    public int getAlpha() { return 0; }
    public double getHeight() { return 0; }
    public double getLeft() { return 0; }
    public int getNumberOfNodes() { return 0; }
    public java.lang.Object getObject() { return null; }
    public double getPrefHeight() { return 0; }
    public double getPrefWidth() { return 0; }
    public java.lang.Object getTag() { return null; }
    public double getTop() { return 0; }
    public boolean getVisible() { return false; }
    public double getWidth() { return 0; }
    public void setAlpha(double a0) {  }
    public void setLeft(java.lang.Object a0) {  }
    public void setMouseCursor(javafx.scene.Cursor a0) {  }
    public void setPrefHeight(double a0) {  }
    public void setPrefWidth(double a0) {  }
    public void setTag(java.lang.Object a0) {  }
    public void setTop(double a0) {  }
    public void setVisible(boolean a0) {  }
  }
}

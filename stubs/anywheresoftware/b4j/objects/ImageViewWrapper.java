package anywheresoftware.b4j.objects;

public class ImageViewWrapper {
  public static class ImageWrapper {
    public void Initialize(java.lang.String a0, java.lang.String a1) {  }
    public boolean IsInitialized() { return false; }
    public void WriteToStream(java.io.OutputStream a0) {  }
    public double getHeight() { return 0; }
    public javafx.scene.image.Image getObject() { return null; }
    public double getWidth() { return 0; }
    public void setObject(javafx.scene.image.Image a0) {  }
  }
  public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper GetImage() { return null; }
  public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
  public void RemoveNodeFromParent() {  }
  public void SetImage(javafx.scene.image.Image a0) {  }
  public void SetSize(double a0, double a1) {  }
  public double getHeight() { return 0; }
  public double getLeft() { return 0; }
  public java.lang.Object getObject() { return null; }
  public double getPrefHeight() { return 0; }
  public double getPrefWidth() { return 0; }
  public java.lang.Object getTag() { return null; }
  public double getTop() { return 0; }
  public double getWidth() { return 0; }
  public void setLeft(double a0) {  }
  public void setMouseCursor(javafx.scene.Cursor a0) {  }
  public void setObject(javafx.scene.image.ImageView a0) {  }
  public void setPrefHeight(double a0) {  }
  public void setPrefWidth(double a0) {  }
  public void setPreserveRatio(boolean a0) {  }
  public void setTag(java.lang.Object a0) {  }
  public void setTop(double a0) {  }
  public void setVisible(boolean a0) {  }
}

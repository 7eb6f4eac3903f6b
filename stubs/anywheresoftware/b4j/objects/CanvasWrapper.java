package anywheresoftware.b4j.objects;

public class CanvasWrapper {
  public void ClearRect(double a0, double a1, double a2, double a3) {  }
  public void DrawCircle(double a0, double a1, double a2, java.lang.Object a3, boolean a4, double a5) {  }
  public void DrawImage(javafx.scene.image.Image a0, double a1, double a2, double a3, double a4) {  }
  public void DrawImage2(javafx.scene.image.Image a0, double a1, double a2, double a3, double a4, double a5, double a6, double a7, double a8) {  }
  public void DrawLine(double a0, double a1, double a2, double a3, java.lang.Object a4, double a5) {  }
  public void DrawRect(double a0, double a1, double a2, double a3, java.lang.Object a4, boolean a5, double a6) {  }
  public void DrawRectRotated(double a0, double a1, double a2, double a3, java.lang.Object a4, boolean a5, double a6, int a7) {  }
  public void DrawText(java.lang.String a0, double a1, double a2, java.lang.Object a3, java.lang.Object a4, java.lang.Object a5) {  }
  public void DrawText2(java.lang.String a0, double a1, double a2, java.lang.Object a3, java.lang.Object a4, java.lang.Object a5, int a6) {  }
  public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
  public void SetSize(double a0, double a1) {  }
  public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper Snapshot() { return null; }
  public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper Snapshot2(java.lang.Object a0) { return null; }
  public java.lang.Object getObject() { return null; }
  public double getPrefHeight() { return 0; }
  public double getPrefWidth() { return 0; }
  public void setMouseCursor(javafx.scene.Cursor a0) {  }
}

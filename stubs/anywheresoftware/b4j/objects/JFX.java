package anywheresoftware.b4j.objects;

public class JFX {
  public static class ClipboardWrapper {
    public static void SetString(java.lang.String a0) {  }
  }
  public static class Colors {
    public java.lang.Object Black;
    public java.lang.Object DarkGray;
    public java.lang.Object Gray;
    public java.lang.Object LightGray;
    public java.lang.Object Magenta;
    public java.lang.Object Red;
    public java.lang.Object Transparent;
    public java.lang.Object White;
    public java.lang.Object Yellow;
    public java.lang.Object ARGB(int a0, int a1, int a2, int a3) { return null; }
    public java.lang.Object From32Bit(int a0) { return null; }
    public java.lang.Object RGB(int a0, int a1, int a2) { return null; }
    public int To32Bit(java.lang.Object a0) { return 0; }
  }
  public static class Cursors {
    public static javafx.scene.Cursor CROSSHAIR;
    public static javafx.scene.Cursor DEFAULT;
    public static javafx.scene.Cursor HAND;
    public static javafx.scene.Cursor MOVE;
    public static javafx.scene.Cursor TEXT;
  }
  public static class FontWrapper {
    public java.lang.Object getObject() { return null; }
  }
  public static class PaintWrapper {
    public java.lang.Object getObject() { return null; }
  }
  public static class ScreenWrapper {
    public double getMaxX() { return 0; }
    public double getMaxY() { return 0; }
    public double getMinX() { return 0; }
    public double getMinY() { return 0; }
  }
  public anywheresoftware.b4j.objects.JFX.ClipboardWrapper Clipboard;
  public static anywheresoftware.b4j.objects.JFX.Colors Colors;
  public static anywheresoftware.b4j.objects.JFX.Cursors Cursors;
  public anywheresoftware.b4j.objects.JFX.FontWrapper CreateFont(java.lang.String a0, double a1, boolean a2, boolean a3) { return null; }
  public java.lang.Object CreateFontAwesome(double a0) { return null; }
  public java.lang.Object CreateMaterialIcons(double a0) { return null; }
  public anywheresoftware.b4j.objects.JFX.FontWrapper DefaultFont(int a0) { return null; }
  public static anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper LoadImage(java.lang.String a0, java.lang.String a1) { return null; }
  public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper LoadImageSample(java.lang.String a0, java.lang.String a1, double a2, double a3) { return null; }
  public void ShowExternalDocument(java.lang.String a0) {  }
  public anywheresoftware.b4j.objects.JFX.ScreenWrapper getPrimaryScreen() { return null; }
  public anywheresoftware.b4a.BA.IterableList getScreens() { return null; }
}

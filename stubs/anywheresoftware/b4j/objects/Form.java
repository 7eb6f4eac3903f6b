package anywheresoftware.b4j.objects;

public class Form {
  public void Close() {  }
  public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1, double a2, double a3) {  }
  public boolean IsInitialized() { return false; }
  public void SetFormStyle(java.lang.String a0) {  }
  public void Show() {  }
  public void ShowAndWait() {  }
  public double getHeight() { return 0; }
  public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper getIcon() { return null; }
  public boolean getResizable() { return false; }
  public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper getRootPane() { return null; }
  public boolean getShowing() { return false; }
  public java.lang.String getTitle() { return null; }
  public boolean getVisible() { return false; }
  public double getWidth() { return 0; }
  public double getWindowHeight() { return 0; }
  public double getWindowLeft() { return 0; }
  public double getWindowTop() { return 0; }
  public double getWindowWidth() { return 0; }
  public void initWithStage(anywheresoftware.b4a.BA a0, javafx.stage.Stage a1, double a2, double a3) {  }
  public void setAlwaysOnTop(boolean a0) {  }
  public void setIcon(javafx.scene.image.Image a0) {  }
  public void setResizable(boolean a0) {  }
  public void setTitle(java.lang.String a0) {  }
  public void setWindowHeight(double a0) {  }
  public void setWindowLeft(double a0) {  }
  public void setWindowTop(double a0) {  }
  public void setWindowWidth(double a0) {  }
}

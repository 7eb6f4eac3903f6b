package anywheresoftware.b4j.objects;

public class NodeWrapper<T extends javafx.scene.Node> extends anywheresoftware.b4a.AbsObjectWrapper<T> {
  // Contract shared by every view wrapper (bodies: jFX core). A subclass's Initialize(ba, eventName) creates its
  // node with setObject(new X()), then calls innerInitialize(ba, eventName, true). LoadLayout calls setObject(node)
  // and innerInitialize(ba, eventName, true) on the wrapper it binds. innerInitialize wires the node events
  // (mouse, focus) as "<eventname>_<event>" through ba.raiseEvent with the raw node as sender; a subclass
  // overrides it to add its own events (Action, TextChanged, ...) and calls super.
  public void innerInitialize(anywheresoftware.b4a.BA ba, java.lang.String eventName, boolean keepOldObject) {  }
  public void Initialize(anywheresoftware.b4a.BA ba, java.lang.String eventName) {  }
  public void RemoveNodeFromParent() {  }
  public void RequestFocus() {  }
  public void SetSize(double width, double height) {  }
  public double getLeft() { return 0; }
  public void setLeft(double left) {  }
  public double getTop() { return 0; }
  public void setTop(double top) {  }
  public double getWidth() { return 0; }
  public double getHeight() { return 0; }
  public double getPrefWidth() { return 0; }
  public void setPrefWidth(double width) {  }
  public double getPrefHeight() { return 0; }
  public void setPrefHeight(double height) {  }
  public java.lang.Object getTag() { return null; }
  public void setTag(java.lang.Object tag) {  }
  public boolean getVisible() { return false; }
  public void setVisible(boolean visible) {  }
  public void setMouseCursor(javafx.scene.Cursor cursor) {  }

  public static class ConcreteEventWrapper {
    public void Consume() {  }
    public static java.lang.Object ConvertToWrapper(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper a0, javafx.event.Event a1) { return null; }
    public boolean IsInitialized() { return false; }
  }
  public static class ConcreteNodeWrapper extends NodeWrapper<javafx.scene.Node> {
  }
  public static class MouseEventWrapper {
    public void Consume() {  }
    public int getClickCount() { return 0; }
    public boolean getPrimaryButtonDown() { return false; }
    public boolean getPrimaryButtonPressed() { return false; }
    public boolean getSecondaryButtonDown() { return false; }
    public boolean getSecondaryButtonPressed() { return false; }
    public double getX() { return 0; }
    public double getY() { return 0; }
  }
}

// Stand-in for the B4J runtime's NodeWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.event.Event;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.canvas.Canvas;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;

public class NodeWrapper<T extends Node> extends AbsObjectWrapper<T> {
  // Contract shared by every view wrapper. A subclass's Initialize(ba, eventName) creates its
  // node with setObject(new X()), then calls innerInitialize(ba, eventName, true). LoadLayout calls setObject(node)
  // and innerInitialize(ba, eventName, true) on the wrapper it binds. innerInitialize wires the node events
  // (mouse, focus) as "<eventname>_<event>" through ba.raiseEvent with the raw node as sender; a subclass
  // overrides it to add its own events (Action, TextChanged, ...) and calls super. Value-change events
  // (TextChanged, CheckedChange, ValueChanged, ...) are posted through ba.raiseEventFromUI, as B4J posts them.
  // Events raised here: MousePressed, MouseReleased, MouseClicked, MouseDragged, MouseMoved (MouseEventWrapper),
  // FocusChanged(boolean). Tag is the node's userData. Left/Top are layoutX/Y; PrefWidth/PrefHeight and SetSize
  // act on a Region's pref size, a Canvas's size or an ImageView's fit size.
  public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
    T n = getObject();
    String p = eventName.toLowerCase();
    n.setOnMousePressed(e -> ba.raiseEvent(n, p + "_mousepressed", mouse(e)));
    n.setOnMouseReleased(e -> ba.raiseEvent(n, p + "_mousereleased", mouse(e)));
    n.setOnMouseClicked(e -> ba.raiseEvent(n, p + "_mouseclicked", mouse(e)));
    n.setOnMouseDragged(e -> ba.raiseEvent(n, p + "_mousedragged", mouse(e)));
    n.setOnMouseMoved(e -> ba.raiseEvent(n, p + "_mousemoved", mouse(e)));
    n.focusedProperty().addListener((o, was, is) -> ba.raiseEvent(n, p + "_focuschanged", is));
  }

  static MouseEventWrapper mouse(MouseEvent e) {
    return AbsObjectWrapper.ConvertToWrapper(new MouseEventWrapper(), e);
  }

  public void Initialize(BA ba, String eventName) {
    innerInitialize(ba, eventName, false);
  }

  public void RemoveNodeFromParent() {
    Node n = getObject();
    if (n.getParent() instanceof Pane) ((Pane) n.getParent()).getChildren().remove(n);
    else if (n.getParent() instanceof Group) ((Group) n.getParent()).getChildren().remove(n);
  }

  public void RequestFocus() { getObject().requestFocus(); }

  public void SetSize(double width, double height) {
    setPrefWidth(width);
    setPrefHeight(height);
  }

  public double getLeft() { return getObject().getLayoutX(); }
  public void setLeft(double left) { getObject().setLayoutX(left); }
  public double getTop() { return getObject().getLayoutY(); }
  public void setTop(double top) { getObject().setLayoutY(top); }

  public double getWidth() {
    Node n = getObject();
    return n instanceof Region ? ((Region) n).getWidth() : n.getLayoutBounds().getWidth();
  }

  public double getHeight() {
    Node n = getObject();
    return n instanceof Region ? ((Region) n).getHeight() : n.getLayoutBounds().getHeight();
  }

  public double getPrefWidth() {
    Node n = getObject();
    if (n instanceof Region) {
      double w = ((Region) n).getPrefWidth();
      return w >= 0 ? w : n.prefWidth(-1);
    }
    if (n instanceof Canvas) return ((Canvas) n).getWidth();
    if (n instanceof ImageView && ((ImageView) n).getFitWidth() > 0) return ((ImageView) n).getFitWidth();
    return n.prefWidth(-1);
  }

  public void setPrefWidth(double width) {
    Node n = getObject();
    if (n instanceof Region) ((Region) n).setPrefWidth(width);
    else if (n instanceof Canvas) ((Canvas) n).setWidth(width);
    else if (n instanceof ImageView) ((ImageView) n).setFitWidth(width);
  }

  public double getPrefHeight() {
    Node n = getObject();
    if (n instanceof Region) {
      double h = ((Region) n).getPrefHeight();
      return h >= 0 ? h : n.prefHeight(-1);
    }
    if (n instanceof Canvas) return ((Canvas) n).getHeight();
    if (n instanceof ImageView && ((ImageView) n).getFitHeight() > 0) return ((ImageView) n).getFitHeight();
    return n.prefHeight(-1);
  }

  public void setPrefHeight(double height) {
    Node n = getObject();
    if (n instanceof Region) ((Region) n).setPrefHeight(height);
    else if (n instanceof Canvas) ((Canvas) n).setHeight(height);
    else if (n instanceof ImageView) ((ImageView) n).setFitHeight(height);
  }

  public Object getTag() { return getObject().getUserData(); }
  public void setTag(Object tag) { getObject().setUserData(tag); }
  public boolean getVisible() { return getObject().isVisible(); }
  public void setVisible(boolean visible) { getObject().setVisible(visible); }
  public void setMouseCursor(javafx.scene.Cursor cursor) { getObject().setCursor(cursor); }

  public static class ConcreteEventWrapper extends AbsObjectWrapper<Event> {
    public void Consume() { getObject().consume(); }
  }

  public static class ConcreteNodeWrapper extends NodeWrapper<Node> {
  }

  public static class MouseEventWrapper extends AbsObjectWrapper<MouseEvent> {
    public void Consume() { getObject().consume(); }
    public int getClickCount() { return getObject().getClickCount(); }
    public boolean getPrimaryButtonDown() { return getObject().isPrimaryButtonDown(); }
    public boolean getPrimaryButtonPressed() { return getObject().getButton() == MouseButton.PRIMARY; }
    public boolean getSecondaryButtonDown() { return getObject().isSecondaryButtonDown(); }
    public boolean getSecondaryButtonPressed() { return getObject().getButton() == MouseButton.SECONDARY; }
    public double getX() { return getObject().getX(); }
    public double getY() { return getObject().getY(); }
  }
}

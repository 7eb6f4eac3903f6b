// Stand-in for the B4J runtime's PaneWrapper, ConcretePaneWrapper and AnchorPaneWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import javafx.animation.FadeTransition;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.util.Duration;

public class PaneWrapper<T extends Pane> extends NodeWrapper<T> {
  private BA ba;
  private String eventName;

  // also remembers the BA and prefix for AnimationCompleted
  @Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
    super.innerInitialize(ba, eventName, keepOldObject);
    this.ba = ba;
    this.eventName = eventName.toLowerCase();
  }

  // width or height below 0 keeps the node's own size
  public void AddNode(Node node, double left, double top, double width, double height) {
    getObject().getChildren().add(node);
    node.setLayoutX(left);
    node.setLayoutY(top);
    NodeWrapper<Node> w = AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), node);
    if (width >= 0) w.setPrefWidth(width);
    if (height >= 0) w.setPrefHeight(height);
  }

  public void RemoveAllNodes() { getObject().getChildren().clear(); }
  public int getNumberOfNodes() { return getObject().getChildren().size(); }
  public NodeWrapper.ConcreteNodeWrapper GetNode(int index) {
    return AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), getObject().getChildren().get(index));
  }

  public double getAlpha() { return getObject().getOpacity(); }
  public void setAlpha(double alpha) { getObject().setOpacity(alpha); }

  // fades to alpha over ms milliseconds, then raises <eventname>_animationcompleted()
  public void SetAlphaAnimated(int ms, double alpha) {
    FadeTransition f = new FadeTransition(Duration.millis(ms), getObject());
    f.setToValue(alpha);
    Pane p = getObject();
    BA b = ba;
    String e = eventName;
    f.setOnFinished(x -> { if (b != null) b.raiseEvent(p, e + "_animationcompleted"); });
    f.play();
  }

  public ImageViewWrapper.ImageWrapper Snapshot() {
    return AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), getObject().snapshot(null, null));
  }

  // Loads class-path resource /Files/<name>.fxml and adds the loaded root's children to this pane. Each node with an
  // fx:id is bound to the field _<id lower case> of the module or class instance that owns ba (the field's wrapper is
  // created when null) and wired with the node's userData as event name when that is a String, else the fx:id.
  public void LoadLayout(BA ba, String name) throws Exception {
    URL url = PaneWrapper.class.getResource("/Files/" + name + ".fxml");
    if (url == null) throw new java.io.FileNotFoundException("Layout not found: " + name);
    FXMLLoader loader = new FXMLLoader(url);
    Parent root = loader.load();
    ArrayList<Node> children = new ArrayList<>(root.getChildrenUnmodifiable());
    if (root instanceof Pane) ((Pane) root).getChildren().clear();
    getObject().getChildren().addAll(children);
    Object owner = ba.eventsTarget;
    Class<?> cls = owner != null ? owner.getClass() : Class.forName(ba.className);
    for (Map.Entry<String, Object> en : loader.getNamespace().entrySet()) {
      if (!(en.getValue() instanceof Node)) continue;
      Node node = (Node) en.getValue();
      Object w;
      try {
        Field f = cls.getField("_" + en.getKey().toLowerCase());
        Object target = Modifier.isStatic(f.getModifiers()) ? null : owner;
        w = f.get(target);
        if (w == null) {
          w = f.getType().getDeclaredConstructor().newInstance();
          f.set(target, w);
        }
      } catch (NoSuchFieldException e) {
        // A view with no field still raises its events, as the designer wires them.
        w = node instanceof javafx.scene.control.Button ? new ButtonWrapper() : new NodeWrapper.ConcreteNodeWrapper();
      }
      @SuppressWarnings("unchecked") AbsObjectWrapper<Object> aw = (AbsObjectWrapper<Object>) w;
      aw.setObject(node);
      String event = node.getUserData() instanceof String ? (String) node.getUserData() : en.getKey();
      node.setUserData(""); // the designer's Tag starts empty
      if (w instanceof NodeWrapper) ((NodeWrapper<?>) w).innerInitialize(ba, event, true);
    }
  }

  public static class ConcretePaneWrapper extends PaneWrapper<Pane> {
    public void Initialize(BA ba, String eventName) {
      setObject(new Pane());
      innerInitialize(ba, eventName, true);
    }
  }

  public static class AnchorPaneWrapper extends PaneWrapper<AnchorPane> {
    public void Initialize(BA ba, String eventName) {
      setObject(new AnchorPane());
      innerInitialize(ba, eventName, true);
    }
  }
}

// Stand-in for the B4J runtime's ScrollPaneWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.ScrollPane.ScrollBarPolicy;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

// Its content (the inner node) is an AnchorPane.
public class ScrollPaneWrapper extends NodeWrapper<ScrollPane> {
  public void Initialize(BA ba, String eventName) {
    setObject(new ScrollPane(new AnchorPane()));
    innerInitialize(ba, eventName, true);
  }
  public PaneWrapper.ConcretePaneWrapper getInnerNode() {
    return AbsObjectWrapper.ConvertToWrapper(new PaneWrapper.ConcretePaneWrapper(), (Pane) getObject().getContent());
  }
  public void SetHScrollVisibility(Object policy) { getObject().setHbarPolicy((ScrollBarPolicy) policy); }
  public void SetVScrollVisibility(Object policy) { getObject().setVbarPolicy((ScrollBarPolicy) policy); }
  // the vertical scroll position in pixels of the content
  public void setVPosition(double position) {
    ScrollPane s = getObject();
    double range = s.getContent().getLayoutBounds().getHeight() - s.getViewportBounds().getHeight();
    s.setVvalue(range <= 0 ? s.getVmin() : s.getVmin() + (s.getVmax() - s.getVmin()) * Math.min(1, position / range));
  }
}

// Stand-in for the B4J runtime's Form (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.paint.Color;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

// A Stage whose Scene's root is an AnchorPane. The fields stage and scene are read by reflection; the root pane's
// extra tags hold the form under "form". Events (sender: this Form): CloseRequest(ConcreteEventWrapper; Consume keeps
// the form open), Closed, Resize(width, height), FocusChanged(boolean), IconifiedChanged(boolean) and the mouse events
// of the scene (MouseEventWrapper). Closed and FocusChanged are posted (ba.raiseEventFromUI), as B4J posts them.
public class Form {
  public Stage stage;
  public Scene scene;
  private PaneWrapper.ConcretePaneWrapper rootPane;

  // width or height -1 sizes the scene to its content
  public void Initialize(BA ba, String eventName, double width, double height) {
    init(ba, eventName, new Stage(), width, height);
  }

  // the primary stage; its events use the name "MainForm"
  public void initWithStage(BA ba, Stage stage, double width, double height) {
    init(ba, "MainForm", stage, width, height);
  }

  private void init(BA ba, String eventName, Stage st, double width, double height) {
    String p = eventName.toLowerCase();
    AnchorPane root = new AnchorPane();
    stage = st;
    scene = new Scene(root, width, height);
    stage.setScene(scene);
    rootPane = AbsObjectWrapper.ConvertToWrapper(new PaneWrapper.ConcretePaneWrapper(), root);
    AbsObjectWrapper.getExtraTags(root).put("form", this);
    stage.setOnCloseRequest(e -> ba.raiseEvent(this, p + "_closerequest",
        AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteEventWrapper(), e)));
    stage.setOnHidden(e -> ba.raiseEventFromUI(this, p + "_closed"));
    scene.widthProperty().addListener((o, a, b) -> ba.raiseEvent(this, p + "_resize", scene.getWidth(), scene.getHeight()));
    scene.heightProperty().addListener((o, a, b) -> ba.raiseEvent(this, p + "_resize", scene.getWidth(), scene.getHeight()));
    stage.focusedProperty().addListener((o, a, b) -> ba.raiseEventFromUI(this, p + "_focuschanged", b));
    stage.iconifiedProperty().addListener((o, a, b) -> ba.raiseEvent(this, p + "_iconifiedchanged", b));
    scene.addEventHandler(MouseEvent.MOUSE_PRESSED, e -> ba.raiseEvent(this, p + "_mousepressed", NodeWrapper.mouse(e)));
    scene.addEventHandler(MouseEvent.MOUSE_RELEASED, e -> ba.raiseEvent(this, p + "_mousereleased", NodeWrapper.mouse(e)));
    scene.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> ba.raiseEvent(this, p + "_mouseclicked", NodeWrapper.mouse(e)));
    scene.addEventHandler(MouseEvent.MOUSE_DRAGGED, e -> ba.raiseEvent(this, p + "_mousedragged", NodeWrapper.mouse(e)));
    scene.addEventHandler(MouseEvent.MOUSE_MOVED, e -> ba.raiseEvent(this, p + "_mousemoved", NodeWrapper.mouse(e)));
  }

  public boolean IsInitialized() { return stage != null; }
  public PaneWrapper.ConcretePaneWrapper getRootPane() { return rootPane; }
  public void Show() { stage.show(); }
  public void ShowAndWait() { stage.showAndWait(); }
  public void Close() { stage.close(); }
  public boolean getShowing() { return stage.isShowing(); }
  public boolean getVisible() { return stage.isShowing(); }
  public String getTitle() { return stage.getTitle(); }
  public void setTitle(String title) { stage.setTitle(title); }

  public ImageViewWrapper.ImageWrapper getIcon() {
    ImageViewWrapper.ImageWrapper w = new ImageViewWrapper.ImageWrapper();
    if (!stage.getIcons().isEmpty()) w.setObject(stage.getIcons().get(0));
    return w;
  }
  public void setIcon(Image icon) { stage.getIcons().setAll(icon); }

  // DECORATED, UNDECORATED, UTILITY or TRANSPARENT; only before the form is first shown
  public void SetFormStyle(String style) {
    StageStyle s = StageStyle.valueOf(style);
    stage.initStyle(s);
    if (s == StageStyle.TRANSPARENT) {
      scene.setFill(Color.TRANSPARENT);
      scene.getRoot().setStyle("-fx-background-color: transparent;");
    }
  }

  public boolean getResizable() { return stage.isResizable(); }
  public void setResizable(boolean resizable) { stage.setResizable(resizable); }
  public void setAlwaysOnTop(boolean onTop) { stage.setAlwaysOnTop(onTop); }

  // inner size
  public double getWidth() { return scene.getWidth(); }
  public double getHeight() { return scene.getHeight(); }

  // outer size and position; before the first Show the stage has none yet, so the scene's size and 0 stand in
  public double getWindowLeft() { return orElse(stage.getX(), 0); }
  public void setWindowLeft(double left) { stage.setX(left); }
  public double getWindowTop() { return orElse(stage.getY(), 0); }
  public void setWindowTop(double top) { stage.setY(top); }
  public double getWindowWidth() { return orElse(stage.getWidth(), scene.getWidth()); }
  public void setWindowWidth(double width) { stage.setWidth(width); }
  public double getWindowHeight() { return orElse(stage.getHeight(), scene.getHeight()); }
  public void setWindowHeight(double height) { stage.setHeight(height); }

  private static double orElse(double v, double other) { return Double.isNaN(v) ? other : v; }
}

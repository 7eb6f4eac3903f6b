// Stand-in for the B4J library XUI's B4XViewWrapper, written from this project's call sites.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.stage.Stage;
import javafx.stage.Window;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
  public static class XUI {
    // The focused Stage, or null when none has focus (reached by reflection).
    public static Stage findActiveStage() {
      for (Window w : Window.getWindows())
        if (w instanceof Stage && w.isFocused()) return (Stage) w;
      return null;
    }
  }
}

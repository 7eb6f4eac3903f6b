// Stand-in for the B4J runtime's ProgressIndicatorWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.control.ProgressIndicator;

public class ProgressIndicatorWrapper extends NodeWrapper<ProgressIndicator> {
  public void Initialize(BA ba, String eventName) {
    setObject(new ProgressIndicator());
    innerInitialize(ba, eventName, true);
  }
  // 0 to 1; a negative value spins without end
  public void setProgress(double progress) { getObject().setProgress(progress); }
  public void setEnabled(boolean enabled) { getObject().setDisable(!enabled); }
}

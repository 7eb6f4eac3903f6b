// Stand-in for the B4J runtime's CheckboxWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import java.util.Locale;
import javafx.scene.control.CheckBox;

public class CheckboxWrapper extends LabelWrapper<CheckBox> {
  // raises <eventname>_checkedchange(boolean checked)
  @Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
    super.innerInitialize(ba, eventName, keepOldObject);
    CheckBox c = getObject();
    String event = eventName.toLowerCase(Locale.ROOT) + "_checkedchange";
    c.selectedProperty().addListener((p, was, now) -> ba.raiseEventFromUI(c, event, now));
  }
  public boolean getChecked() { return getObject().isSelected(); }
  public void setChecked(boolean checked) { getObject().setSelected(checked); }
}

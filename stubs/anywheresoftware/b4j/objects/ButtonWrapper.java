// Stand-in for the B4J runtime's ButtonWrapper and RadioButtonWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import java.util.Locale;
import javafx.event.ActionEvent;
import javafx.scene.control.Button;
import javafx.scene.control.RadioButton;

public class ButtonWrapper extends LabelWrapper<Button> {
  @Override public void Initialize(BA ba, String eventName) {
    setObject(new Button());
    innerInitialize(ba, eventName, true);
  }
  // raises <eventname>_click()
  @Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
    super.innerInitialize(ba, eventName, keepOldObject);
    Button b = getObject();
    String event = eventName.toLowerCase(Locale.ROOT) + "_click";
    b.addEventHandler(ActionEvent.ACTION, e -> ba.raiseEvent(b, event));
  }

  public static class RadioButtonWrapper extends LabelWrapper<RadioButton> {
    // raises <eventname>_selectedchange(boolean selected)
    @Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
      super.innerInitialize(ba, eventName, keepOldObject);
      RadioButton r = getObject();
      String event = eventName.toLowerCase(Locale.ROOT) + "_selectedchange";
      r.selectedProperty().addListener((p, was, now) -> ba.raiseEventFromUI(r, event, now));
    }
    public boolean getSelected() { return getObject().isSelected(); }
    public void setSelected(boolean selected) { getObject().setSelected(selected); }
  }
}

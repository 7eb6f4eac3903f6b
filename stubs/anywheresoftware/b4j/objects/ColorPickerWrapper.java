// Stand-in for the B4J runtime's ColorPickerWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.Locale;
import javafx.scene.control.ColorPicker;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

public class ColorPickerWrapper extends NodeWrapper<ColorPicker> {
  // raises <eventname>_valuechanged(JFX.PaintWrapper colour), the handlers' parameter type
  @Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
    super.innerInitialize(ba, eventName, keepOldObject);
    ColorPicker c = getObject();
    String event = eventName.toLowerCase(Locale.ROOT) + "_valuechanged";
    c.valueProperty().addListener((p, was, now) -> ba.raiseEventFromUI(c, event, AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), now)));
  }
  public Paint getSelectedColor() { return getObject().getValue(); }
  public void setSelectedColor(Object color) { getObject().setValue((Color) color); }
}

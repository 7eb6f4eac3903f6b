// Stand-in for the B4J runtime's ComboBoxWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.Locale;
import javafx.scene.control.ComboBox;

public class ComboBoxWrapper extends NodeWrapper<ComboBox<Object>> {
  // raises <eventname>_selectedindexchanged(int index, Object value) and <eventname>_valuechanged(Object value)
  @Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
    super.innerInitialize(ba, eventName, keepOldObject);
    ComboBox<Object> c = getObject();
    String prefix = eventName.toLowerCase(Locale.ROOT);
    c.getSelectionModel().selectedIndexProperty().addListener((p, was, now) -> {
      int i = now.intValue();
      ba.raiseEventFromUI(c, prefix + "_selectedindexchanged", i, i < 0 ? null : c.getItems().get(i));
    });
    c.valueProperty().addListener((p, was, now) -> ba.raiseEventFromUI(c, prefix + "_valuechanged", now));
  }
  // the combo box's own item list: changes show at once
  public List getItems() { return AbsObjectWrapper.ConvertToWrapper(new List(), getObject().getItems()); }
  public Object getValue() { return getObject().getValue(); }
  public void setValue(Object value) { getObject().setValue(value); }
  public void setSelectedIndex(int index) { getObject().getSelectionModel().select(index); }
}

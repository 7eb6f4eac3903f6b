// Stand-in for the B4J runtime's SpinnerWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.control.Spinner;
import javafx.scene.control.SpinnerValueFactory;

public class SpinnerWrapper extends NodeWrapper<Spinner<Object>> {
  public Object getValue() { return getObject().getValue(); }
  // a number is turned into the Integer or Double that the spinner's value factory holds
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void setValue(Object value) {
    SpinnerValueFactory f = getObject().getValueFactory();
    if (f instanceof SpinnerValueFactory.IntegerSpinnerValueFactory) f.setValue((int) BA.ObjectToNumber(value));
    else if (f instanceof SpinnerValueFactory.DoubleSpinnerValueFactory) f.setValue(BA.ObjectToNumber(value));
    else f.setValue(value);
  }
}

// Stand-in for the B4J runtime's TextInputControlWrapper with its TextField and TextArea wrappers (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import java.util.Locale;
import javafx.event.ActionEvent;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;

public class TextInputControlWrapper<T extends TextInputControl> extends NodeWrapper<T> {
  // raises <eventname>_textchanged(String old, String new)
  @Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
    super.innerInitialize(ba, eventName, keepOldObject);
    T t = getObject();
    String event = eventName.toLowerCase(Locale.ROOT) + "_textchanged";
    t.textProperty().addListener((p, was, now) -> ba.raiseEventFromUI(t, event, was, now));
  }
  public String getText() { return getObject().getText(); }
  public void setText(String text) { getObject().setText(text); }
  public boolean getEditable() { return getObject().isEditable(); }
  public void setEditable(boolean editable) { getObject().setEditable(editable); }
  // selects from start to end; equal ends leave a bare caret
  public void SetSelection(int start, int end) { getObject().selectRange(start, end); }
  public int getSelectionStart() { return getObject().getSelection().getStart(); }

  public static class TextFieldWrapper extends TextInputControlWrapper<TextField> {
    public void Initialize(BA ba, String eventName) {
      setObject(new TextField());
      innerInitialize(ba, eventName, true);
    }
    public void InitializePassword(BA ba, String eventName) {
      setObject(new PasswordField());
      innerInitialize(ba, eventName, true);
    }
    // adds <eventname>_action() for the Enter key
    @Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
      super.innerInitialize(ba, eventName, keepOldObject);
      TextField t = getObject();
      String event = eventName.toLowerCase(Locale.ROOT) + "_action";
      t.addEventHandler(ActionEvent.ACTION, e -> ba.raiseEvent(t, event));
    }
  }

  public static class TextAreaWrapper extends TextInputControlWrapper<TextArea> {
    public void Initialize(BA ba, String eventName) {
      setObject(new TextArea());
      innerInitialize(ba, eventName, true);
    }
    public void setWrapText(boolean wrap) { getObject().setWrapText(wrap); }
    // pixels from the top; a value past the end shows the last lines
    public void setScrollTopPosition(double top) { getObject().setScrollTop(top); }
  }
}

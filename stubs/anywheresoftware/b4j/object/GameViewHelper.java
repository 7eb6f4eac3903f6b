// Stand-in for the B4J library GameViewHelper, written from this project's call sites.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.BA;
import javafx.scene.input.KeyEvent;
import javafx.stage.Window;

public class GameViewHelper {
  // Filters the key events of the form's window (a Form or a Window) and raises <prefix>_KeyPressed(key) and
  // <prefix>_KeyReleased(key), key being the KeyCode name ("Esc", "Enter", "F1", "Ctrl", "A", "Left", ...).
  // A sub that returns True consumes the event.
  public void AddKeyListener(BA ba, String prefix, Object form) throws Exception {
    Window w;
    if (form instanceof Window) w = (Window) form;
    else {
      JavaObject jo = new JavaObject();
      jo.setObject(form);
      w = (Window) jo.GetField("stage");
    }
    String p = prefix.toLowerCase();
    w.addEventFilter(KeyEvent.KEY_PRESSED, e -> raise(ba, form, p + "_keypressed", e));
    w.addEventFilter(KeyEvent.KEY_RELEASED, e -> raise(ba, form, p + "_keyreleased", e));
  }

  private static void raise(BA ba, Object sender, String event, KeyEvent e) {
    if (Boolean.TRUE.equals(ba.raiseEvent(sender, event, e.getCode().getName()))) e.consume();
  }
}

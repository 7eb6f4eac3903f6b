// Stand-in for the B4J library AWTRobot, written from this project's call sites, on java.awt.Robot.
package butt.droid.awtRobot;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;

// Presses and releases keys of the system keyboard. A character key is the key that types it unshifted
// ("a" and "A" are both the A key; the caller holds Shift itself).
public class AWTRobot {
  private Robot robot;

  private Robot robot() throws AWTException {
    if (robot == null) robot = new Robot();
    return robot;
  }

  public void RobotKeyPress(String key) throws AWTException { robot().keyPress(code(key)); }
  public void RobotKeyRelease(String key) throws AWTException { robot().keyRelease(code(key)); }

  // "alt", "control", "Shift", "Enter", "Back", "Escape" (any case)
  public void RobotSpecialKeyPress(String key) throws AWTException { robot().keyPress(code(key)); }
  public void RobotSpecialKeyRelease(String key) throws AWTException { robot().keyRelease(code(key)); }

  // 1 to 12 for F1 to F12
  public void RobotFunctionKeyPress(int n) throws AWTException { robot().keyPress(KeyEvent.VK_F1 + n - 1); }
  public void RobotFunctionKeyRelease(int n) throws AWTException { robot().keyRelease(KeyEvent.VK_F1 + n - 1); }

  private static int code(String key) {
    if (key.length() == 1) return KeyEvent.getExtendedKeyCodeForChar(key.charAt(0));
    switch (key.toLowerCase()) {
      case "alt": return KeyEvent.VK_ALT;
      case "control": return KeyEvent.VK_CONTROL;
      case "shift": return KeyEvent.VK_SHIFT;
      case "enter": return KeyEvent.VK_ENTER;
      case "back": return KeyEvent.VK_BACK_SPACE;
      case "escape": return KeyEvent.VK_ESCAPE;
      default: throw new IllegalArgumentException("Unknown key: " + key);
    }
  }
}

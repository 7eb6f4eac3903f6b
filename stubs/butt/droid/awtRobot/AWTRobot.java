package butt.droid.awtRobot;

public class AWTRobot {
  public void RobotFunctionKeyPress(int a0) {  }
  public void RobotFunctionKeyRelease(int a0) {  }
  public void RobotKeyPress(java.lang.String a0) {  }
  public void RobotKeyRelease(java.lang.String a0) {  }
  public void RobotSpecialKeyPress(java.lang.String a0) {  }
  public void RobotSpecialKeyRelease(java.lang.String a0) {  }
}

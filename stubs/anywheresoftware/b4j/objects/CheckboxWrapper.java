package anywheresoftware.b4j.objects;

public class CheckboxWrapper {
  public boolean getChecked() { return false; }
  public void setChecked(boolean a0) {  }
  public void setText(java.lang.String a0) {  }
  public void setVisible(boolean a0) {  }
}

package anywheresoftware.b4a.objects;

public class Timer {
  public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1, long a2) {  }
  public boolean getEnabled() { return false; }
  public int getInterval() { return 0; }
  public void setEnabled(boolean a0) {  }
  public void setInterval(long a0) {  }
}

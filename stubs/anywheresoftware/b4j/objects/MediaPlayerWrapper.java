package anywheresoftware.b4j.objects;

public class MediaPlayerWrapper {
  public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1, java.lang.String a2) {  }
  public boolean IsInitialized() { return false; }
  public void Pause() {  }
  public void Play() {  }
  public void Stop() {  }
  public double getDuration() { return 0; }
  public java.lang.Object getObject() { return null; }
  public double getPosition() { return 0; }
  public void setPosition(double a0) {  }
  public void setVolume(double a0) {  }
}

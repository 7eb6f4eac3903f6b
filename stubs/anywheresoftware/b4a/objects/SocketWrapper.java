package anywheresoftware.b4a.objects;

public class SocketWrapper {
  public static class ServerSocketWrapper {
    public void Close() {  }
    public java.lang.String GetMyIP() { return null; }
    public void Initialize(anywheresoftware.b4a.BA a0, int a1, java.lang.String a2) {  }
    public boolean IsInitialized() { return false; }
    public void Listen() {  }
  }
  public void Close() {  }
  public void Connect(anywheresoftware.b4a.BA a0, java.lang.String a1, int a2, int a3) {  }
  public void Initialize(java.lang.String a0) {  }
  public boolean IsInitialized() { return false; }
  public java.lang.String ResolveHost(java.lang.String a0) { return null; }
  public boolean getConnected() { return false; }
  public java.lang.Object getInputStream() { return null; }
  public java.lang.Object getOutputStream() { return null; }
  public java.lang.String getRemoteAddress() { return null; }
}

package anywheresoftware.b4j.serial;

public class Serial {
  public void Close() {  }
  public java.lang.Object GetInputStream() { return null; }
  public java.lang.Object GetOutputStream() { return null; }
  public void Initialize(java.lang.String a0) {  }
  public anywheresoftware.b4a.objects.collections.List ListPorts() { return null; }
  public void Open(java.lang.String a0) {  }
  public void SetParams(int a0, int a1, int a2, int a3) {  }
}

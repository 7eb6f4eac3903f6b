package anywheresoftware.b4a.randomaccessfile;

public class AsyncStreams {
  public void Close() {  }
  public void Initialize(anywheresoftware.b4a.BA a0, java.lang.Object a1, java.lang.Object a2, java.lang.String a3) {  }
  public boolean IsInitialized() { return false; }
  public void Write(byte[] a0) {  }
}

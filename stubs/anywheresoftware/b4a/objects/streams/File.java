package anywheresoftware.b4a.objects.streams;

public class File {
  public static class InputStreamWrapper {
    public int BytesAvailable() { return 0; }
    public void Close() {  }
    public int ReadBytes(byte[] a0, int a1, int a2) { return 0; }
    public java.lang.Object getObject() { return null; }
  }
  public static class OutputStreamWrapper {
    public void Close() {  }
    public boolean IsInitialized() { return false; }
    public void WriteBytes(byte[] a0, int a1, int a2) {  }
    public java.io.OutputStream getObject() { return null; }
  }
  public static class TextReaderWrapper {
    public void Close() {  }
    public void Initialize(java.lang.Object a0) {  }
    public java.lang.String ReadLine() { return null; }
  }
  public static class TextWriterWrapper {
    public void Close() {  }
    public void Initialize(java.io.OutputStream a0) {  }
    public void WriteLine(java.lang.String a0) {  }
  }
  public static java.lang.String Combine(java.lang.String a0, java.lang.String a1) { return null; }
  public static void Copy(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) {  }
  public static void Delete(java.lang.String a0, java.lang.String a1) {  }
  public java.lang.String DirData(java.lang.String a0) { return null; }
  public static boolean Exists(java.lang.String a0, java.lang.String a1) { return false; }
  public static java.lang.String GetFileParent(java.lang.String a0) { return null; }
  public static java.lang.String GetName(java.lang.String a0) { return null; }
  public static java.lang.String GetUri(java.lang.String a0, java.lang.String a1) { return null; }
  public boolean IsDirectory(java.lang.String a0, java.lang.String a1) { return false; }
  public anywheresoftware.b4a.objects.collections.List ListFiles(java.lang.String a0) { return null; }
  public void MakeDir(java.lang.String a0, java.lang.String a1) {  }
  public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper OpenInput(java.lang.String a0, java.lang.String a1) { return null; }
  public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper OpenOutput(java.lang.String a0, java.lang.String a1, boolean a2) { return null; }
  public anywheresoftware.b4a.objects.collections.Map ReadMap(java.lang.String a0, java.lang.String a1) { return null; }
  public static java.lang.String ReadString(java.lang.String a0, java.lang.String a1) { return null; }
  public static long Size(java.lang.String a0, java.lang.String a1) { return 0; }
  public void WriteMap(java.lang.String a0, java.lang.String a1, anywheresoftware.b4a.objects.collections.Map a2) {  }
  public static void WriteString(java.lang.String a0, java.lang.String a1, java.lang.String a2) {  }
  public static java.lang.String getDirAssets() { return null; }
  public java.lang.String getDirTemp() { return null; }
}

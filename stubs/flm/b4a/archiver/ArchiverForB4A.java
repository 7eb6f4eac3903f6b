package flm.b4a.archiver;

public class ArchiverForB4A {
  public int UnZip(anywheresoftware.b4a.BA a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4) { return 0; }
  public int ZipFiles(anywheresoftware.b4a.BA a0, java.lang.String a1, java.lang.String[] a2, java.lang.String a3, java.lang.String a4, java.lang.String a5) { return 0; }
}

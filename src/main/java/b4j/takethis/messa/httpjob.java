package b4j.takethis.messa;

public class httpjob {
  public boolean _success;
  public void _download(java.lang.String a0) {  }
  public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _getinputstream() { return null; }
  public _unnamed.HttpRequest _getrequest() { return null; }
  public java.lang.String _getstring() { return null; }
  public void _initialize(anywheresoftware.b4a.BA a0, java.lang.String a1, anywheresoftware.b4a.B4AClass.ImplB4AClass a2) {  }
  public void _release() {  }
}

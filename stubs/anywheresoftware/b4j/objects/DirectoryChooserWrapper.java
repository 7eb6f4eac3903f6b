package anywheresoftware.b4j.objects;

public class DirectoryChooserWrapper {
  public void Initialize() {  }
  public java.lang.String Show(anywheresoftware.b4j.objects.Form a0) { return null; }
  public void setInitialDirectory(java.lang.String a0) {  }
  public void setTitle(java.lang.String a0) {  }
}

package anywheresoftware.b4j.objects;

public class FileChooserWrapper {
  public void Initialize() {  }
  public void SetExtensionFilter(java.lang.String a0, anywheresoftware.b4a.objects.collections.List a1) {  }
  public java.lang.String ShowOpen(anywheresoftware.b4j.objects.Form a0) { return null; }
  public java.lang.String ShowSave(anywheresoftware.b4j.objects.Form a0) { return null; }
  public void setInitialDirectory(java.lang.String a0) {  }
  public void setInitialFileName(java.lang.String a0) {  }
  public void setTitle(java.lang.String a0) {  }
}

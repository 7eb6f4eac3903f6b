package anywheresoftware.b4j.objects;

public class TabPaneWrapper {
  public static class TabWrapper {
    public void Initialize() {  }
    public boolean IsInitialized() { return false; }
    public java.lang.String getId() { return null; }
    public java.lang.Object getObject() { return null; }
    public java.lang.String getText() { return null; }
    public void setId(java.lang.String a0) {  }
    public void setText(java.lang.String a0) {  }
  }
  public java.lang.Object getLeft() { return null; }
  public anywheresoftware.b4j.objects.TabPaneWrapper.TabWrapper getSelectedItem() { return null; }
  public anywheresoftware.b4a.objects.collections.List getTabs() { return null; }
  public int getTop() { return 0; }
  public void setSelectedIndex(int a0) {  }
}

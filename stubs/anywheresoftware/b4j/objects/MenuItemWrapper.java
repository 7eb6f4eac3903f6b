package anywheresoftware.b4j.objects;

public class MenuItemWrapper {
  public static class CheckMenuItemWrapper {
    public boolean IsInitialized() { return false; }
    public boolean getSelected() { return false; }
    public java.lang.Object getTag() { return null; }
    public void setSelected(boolean a0) {  }
  }
  public static class ConcreteMenuItemWrapper {
    public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1, java.lang.String a2) {  }
    public boolean getEnabled() { return false; }
    public java.lang.Object getObject() { return null; }
    public boolean getVisible() { return false; }
    public void setEnabled(boolean a0) {  }
    public void setTag(java.lang.Object a0) {  }
    public void setVisible(boolean a0) {  }
  }
  public static class ContextMenuWrapper {
    public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
    public boolean IsInitialized() { return false; }
    public anywheresoftware.b4a.objects.collections.List getMenuItems() { return null; }
    public java.lang.Object getObject() { return null; }
  }
  public static class MenuBarWrapper {
    public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1) {  }
    public double getHeight() { return 0; }
    public anywheresoftware.b4a.objects.collections.List getMenus() { return null; }
    public java.lang.Object getObject() { return null; }
    public void setVisible(boolean a0) {  }
  }
  public static class MenuWrapper {
    public void Initialize(anywheresoftware.b4a.BA a0, java.lang.String a1, java.lang.String a2) {  }
    public anywheresoftware.b4a.objects.collections.List getMenuItems() { return null; }
    public java.lang.Object getObject() { return null; }
    public void setTag(java.lang.Object a0) {  }
  }
}

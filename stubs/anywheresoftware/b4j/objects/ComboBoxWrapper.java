package anywheresoftware.b4j.objects;

public class ComboBoxWrapper {
  public boolean IsInitialized() { return false; }
  public anywheresoftware.b4a.objects.collections.List getItems() { return null; }
  public java.lang.Object getValue() { return null; }
  public void setSelectedIndex(int a0) {  }
  public void setValue(java.lang.Object a0) {  }
  public void setVisible(boolean a0) {  }
}

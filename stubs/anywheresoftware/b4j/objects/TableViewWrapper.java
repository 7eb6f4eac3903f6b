package anywheresoftware.b4j.objects;

public class TableViewWrapper {
  public void ClearSelection() {  }
  public void RequestFocus() {  }
  public void SetColumnSortable(int a0, boolean a1) {  }
  public void SetColumnWidth(int a0, double a1) {  }
  public void SetColumns(anywheresoftware.b4a.objects.collections.List a0) {  }
  public anywheresoftware.b4a.objects.collections.List getItems() { return null; }
  public double getTop() { return 0; }
  public void setMouseCursor(javafx.scene.Cursor a0) {  }
  public void setPrefHeight(double a0) {  }
  public void setSelectedRow(int a0) {  }
  public void setTop(double a0) {  }
}

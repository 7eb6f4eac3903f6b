package anywheresoftware.b4a.objects.collections;

public class List implements anywheresoftware.b4a.BA.IterableList {
  public void Add(java.lang.Object a0) {  }
  public void AddAll(anywheresoftware.b4a.objects.collections.List a0) {  }
  public void Clear() {  }
  public java.lang.Object Get(int a0) { return null; }
  public int IndexOf(java.lang.Object a0) { return 0; }
  public void Initialize() {  }
  public void InsertAt(int a0, java.lang.Object a1) {  }
  public boolean IsInitialized() { return false; }
  public void RemoveAt(int a0) {  }
  public void Set(int a0, java.lang.Object a1) {  }
  public void Sort(boolean a0) {  }
  public void SortCaseInsensitive(boolean a0) {  }
  public int getSize() { return 0; }
}

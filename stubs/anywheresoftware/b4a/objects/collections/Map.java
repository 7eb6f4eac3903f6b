package anywheresoftware.b4a.objects.collections;

public class Map {
  public java.lang.Object GetDefault(java.lang.Object a0, java.lang.Object a1) { return null; }
}

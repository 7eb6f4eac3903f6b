// Stand-in for the B4J runtime's List (jCore), written from this project's call sites.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.Comparator;

/** Wraps a java.util.List (an ArrayList after Initialize, or any list set through ConvertToWrapper). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {
  public void Initialize() { setObject(new ArrayList<Object>()); }
  public int getSize() { return getObject().size(); }
  public Object Get(int index) { return getObject().get(index); }
  public void Set(int index, Object item) { getObject().set(index, item); }
  public void Add(Object item) { getObject().add(item); }
  public void AddAll(List list) { getObject().addAll(list.getObject()); }
  public void InsertAt(int index, Object item) { getObject().add(index, item); }
  public void RemoveAt(int index) { getObject().remove(index); }
  public int IndexOf(Object item) { return getObject().indexOf(item); }
  public void Clear() { getObject().clear(); }

  /** Numbers by value, anything else by its natural order (strings case-sensitive). */
  public void Sort(boolean ascending) {
    Comparator<Object> c = (a, b) -> a instanceof Number && b instanceof Number
        ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
        : ((Comparable) a).compareTo(b);
    getObject().sort(ascending ? c : c.reversed());
  }

  public void SortCaseInsensitive(boolean ascending) {
    Comparator<Object> c = (a, b) -> String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    getObject().sort(ascending ? c : c.reversed());
  }
}

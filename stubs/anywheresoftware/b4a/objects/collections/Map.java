// Stand-in for the B4J runtime's Map (jCore), written from this project's call sites.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Wraps a java.util.Map; Initialize gives a LinkedHashMap, so keys keep the order they were put in. */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
  public void Initialize() { setObject(new LinkedHashMap<>()); }
  public Object Put(Object key, Object value) { return getObject().put(key, value); }
  public Object Get(Object key) { return getObject().get(key); }
  public Object GetDefault(Object key, Object defaultValue) { return getObject().getOrDefault(key, defaultValue); }
  public boolean ContainsKey(Object key) { return getObject().containsKey(key); }
  public Object Remove(Object key) { return getObject().remove(key); }
  public int getSize() { return getObject().size(); }
  public Object GetKeyAt(int index) { return new ArrayList<>(getObject().keySet()).get(index); }
  public Object GetValueAt(int index) { return new ArrayList<>(getObject().values()).get(index); }

  public List Keys() { return listOf(getObject().keySet()); }
  public List Values() { return listOf(getObject().values()); }

  private static List listOf(java.util.Collection<Object> items) {
    List l = new List();
    l.setObject(new ArrayList<>(items));
    return l;
  }
}

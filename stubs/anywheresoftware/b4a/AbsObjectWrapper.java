// Stand-in for the B4J runtime's AbsObjectWrapper (jCore), written from this project's call sites.
package anywheresoftware.b4a;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class AbsObjectWrapper<T> {
  private static final Map<Object, Map<Object, Object>> extraTags = new WeakHashMap<>();
  private T object;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <W extends AbsObjectWrapper> W ConvertToWrapper(W wrapper, Object raw) {
    wrapper.setObject(raw);
    return wrapper;
  }

  /** A map kept per raw object (Form keeps itself under "form" in its root pane's map). */
  public static Map<Object, Object> getExtraTags(Object raw) {
    synchronized (extraTags) {
      return extraTags.computeIfAbsent(raw, k -> new HashMap<>());
    }
  }

  public T getObject() {
    return object;
  }

  public T getObjectOrNull() {
    return object;
  }

  public void setObject(T object) {
    this.object = object;
  }

  public boolean IsInitialized() {
    return object != null;
  }
}

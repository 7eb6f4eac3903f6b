package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
  public static <W extends AbsObjectWrapper> W ConvertToWrapper(W wrapper, java.lang.Object raw) { return null; }
  public static java.util.Map<java.lang.Object, java.lang.Object> getExtraTags(java.lang.Object raw) { return null; }
  public T getObject() { return null; }
  public T getObjectOrNull() { return null; }
  public void setObject(T object) {  }
  public boolean IsInitialized() { return false; }
}

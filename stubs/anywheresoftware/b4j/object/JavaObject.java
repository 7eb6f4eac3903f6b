// Stand-in for the B4J library JavaObject, written from this project's call sites.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Deque;
import javafx.application.Platform;

// Wraps any object, or a Class for static members. Methods and constructors are found by name and by the
// types of the arguments (boxed numbers widen to wider primitives, null fits any reference type).
public class JavaObject extends AbsObjectWrapper<Object> {
  private WeakReference<Object> weak;

  @Override public Object getObject() { return weak != null ? weak.get() : super.getObjectOrNull(); }
  @Override public void setObject(Object o) { weak = null; super.setObject(o); }
  @Override public boolean IsInitialized() { return getObject() != null; }

  public void InitializeWeak(Object o) {
    super.setObject(null);
    weak = new WeakReference<>(o);
  }

  public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
    setObject(Class.forName(className));
    return this;
  }

  public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
    Object[] a = args == null ? new Object[0] : args;
    Constructor<?> c = (Constructor<?>) best(Class.forName(className).getConstructors(), a);
    if (c == null) throw new NoSuchMethodException(className + " constructor");
    setObject(call(c, null, a));
    return this;
  }

  public Object RunMethod(String name, Object[] args) throws Exception {
    Object o = getObject();
    boolean statics = o instanceof Class;
    Class<?> c = statics ? (Class<?>) o : o.getClass();
    Object[] a = args == null ? new Object[0] : args;
    java.util.List<Method> found = new java.util.ArrayList<>();
    for (Method m : c.getMethods())
      if (m.getName().equals(name) && (!statics || Modifier.isStatic(m.getModifiers()))) found.add(m);
    Method m = (Method) best(found.toArray(new Method[0]), a);
    if (m == null) throw new NoSuchMethodException(c.getName() + "." + name);
    return call(publicOf(m), statics ? null : o, a);
  }

  public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
    return wrap(RunMethod(name, args));
  }

  public Object GetField(String name) throws Exception {
    Object o = getObject();
    boolean statics = o instanceof Class;
    for (Class<?> c = statics ? (Class<?>) o : o.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(statics ? null : o);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      }
    }
    throw new NoSuchFieldException(name);
  }

  public JavaObject GetFieldJO(String name) throws Exception {
    return wrap(GetField(name));
  }

  // A proxy of the interface; each call raises <prefix>_Event(methodName, args) with the wrapped object as sender
  // and returns defaultValue.
  public Object CreateEvent(BA ba, String interfaceName, String prefix, Object defaultValue) throws ClassNotFoundException {
    Class<?> i = Class.forName(interfaceName);
    Object sender = getObject();
    String event = prefix.toLowerCase() + "_event";
    return Proxy.newProxyInstance(JavaObject.class.getClassLoader(), new Class<?>[] {i}, (proxy, m, args) -> {
      if (m.getDeclaringClass() == Object.class) {
        switch (m.getName()) {
          case "equals": return proxy == args[0];
          case "hashCode": return System.identityHashCode(proxy);
          default: return interfaceName + " event " + prefix;
        }
      }
      if (Platform.isFxApplicationThread()) ba.raiseEvent(sender, event, m.getName(), args);
      else ba.raiseEventFromDifferentThread(sender, event, m.getName(), args);
      return defaultValue;
    });
  }

  public Object CreateEventFromUI(BA ba, String interfaceName, String prefix, Object defaultValue) throws ClassNotFoundException {
    // This stub only forwards to CreateEvent, so an event raised on the FX thread runs the sub at
    // once; B4J's JavaObject.CreateEventFromUI posts the event to the message queue instead.
    return CreateEvent(ba, interfaceName, prefix, defaultValue);
  }

  private static JavaObject wrap(Object o) {
    JavaObject jo = new JavaObject();
    jo.setObject(o);
    return jo;
  }

  // The candidate whose parameters fit the arguments best: exact class 3, assignable 2, primitive widening 1.
  private static Executable best(Executable[] candidates, Object[] args) {
    Executable best = null;
    int bestScore = -1;
    for (Executable e : candidates) {
      Class<?>[] p = e.getParameterTypes();
      if (p.length != args.length) continue;
      int score = 0;
      for (int i = 0; i < p.length && score >= 0; i++) {
        int s = fit(p[i], args[i]);
        score = s < 0 ? -1 : score + s;
      }
      if (score > bestScore) {
        best = e;
        bestScore = score;
      }
    }
    return best;
  }

  private static int fit(Class<?> p, Object a) {
    if (a == null) return p.isPrimitive() ? -1 : 2;
    Class<?> b = box(p);
    if (b == a.getClass()) return 3;
    if (b.isInstance(a)) return 2;
    if (a instanceof Number || a instanceof Character) return rank(b) > rank(a.getClass()) && rank(a.getClass()) > 0 ? 1 : -1;
    return -1;
  }

  private static final Class<?>[] NUMBERS = {Byte.class, Short.class, Character.class, Integer.class, Long.class, Float.class, Double.class};

  private static int rank(Class<?> c) {
    for (int i = 0; i < NUMBERS.length; i++) if (NUMBERS[i] == c) return i + 1;
    return 0;
  }

  private static Class<?> box(Class<?> p) {
    if (!p.isPrimitive()) return p;
    if (p == int.class) return Integer.class;
    if (p == long.class) return Long.class;
    if (p == double.class) return Double.class;
    if (p == float.class) return Float.class;
    if (p == boolean.class) return Boolean.class;
    if (p == char.class) return Character.class;
    if (p == byte.class) return Byte.class;
    if (p == short.class) return Short.class;
    return Void.class;
  }

  // Converts widened numbers to the parameter types, then calls; the callee's own exception is rethrown.
  private static Object call(Executable e, Object target, Object[] args) throws Exception {
    Class<?>[] p = e.getParameterTypes();
    Object[] a = args.clone();
    for (int i = 0; i < a.length; i++) {
      Object v = a[i];
      if (v == null || box(p[i]).isInstance(v)) continue;
      double d = v instanceof Character ? (Character) v : ((Number) v).doubleValue();
      Class<?> b = box(p[i]);
      a[i] = b == Double.class ? (Object) d : b == Float.class ? (Object) (float) d : b == Long.class ? (Object) (long) d
          : b == Integer.class ? (Object) (int) d : b == Short.class ? (Object) (short) d : (Object) (char) d;
    }
    try {
      return e instanceof Method ? ((Method) e).invoke(target, a) : ((Constructor<?>) e).newInstance(a);
    } catch (InvocationTargetException x) {
      Throwable c = x.getCause();
      if (c instanceof Exception) throw (Exception) c;
      throw (Error) c;
    }
  }

  // A method declared by a class that is not public is called through the same method of a public supertype.
  private static Method publicOf(Method m) {
    if (Modifier.isPublic(m.getDeclaringClass().getModifiers())) return m;
    Deque<Class<?>> todo = new ArrayDeque<>();
    todo.add(m.getDeclaringClass());
    while (!todo.isEmpty()) {
      Class<?> c = todo.poll();
      if (Modifier.isPublic(c.getModifiers())) {
        try {
          return c.getMethod(m.getName(), m.getParameterTypes());
        } catch (NoSuchMethodException e) {
          // keep looking
        }
      }
      if (c.getSuperclass() != null) todo.add(c.getSuperclass());
      for (Class<?> i : c.getInterfaces()) todo.add(i);
    }
    m.trySetAccessible();
    return m;
  }
}

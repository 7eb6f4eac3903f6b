// Stand-in for the B4J runtime's BA (jCore): event dispatch, WaitFor registry and conversions, written from this project's call sites.
package anywheresoftware.b4a;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import javafx.application.Platform;

public class BA {
  public static interface IterableList {
    Object Get(int index);
    int getSize();
  }
  public static abstract class ResumableSub {
    public int state;
    public int catchState;
    public abstract void resume(BA ba, Object[] result) throws Exception;
  }
  public static interface SubDelegator {
    Object SubNotFound = new Object();
    Object callSub(String sub, Object sender, Object[] args) throws Exception;
  }

  public HashMap<String, Method> htSubs;
  public Object eventsTarget; // the class instance that owns this BA, or null for a static module
  public String className;    // the module or class, e.g. "b4j.takethis.messa.main"
  public static ThreadLocal<Object> senderHolder = new ThreadLocal<>();
  private Exception lastException;

  // ---- subs and events

  public void loadHtSubs(Class<?> cls) {
    htSubs = new HashMap<>();
    for (Method m : cls.getDeclaredMethods()) {
      if (!m.getName().startsWith("_")) continue;
      m.setAccessible(true);
      htSubs.put(m.getName().toLowerCase(), m);
    }
  }

  public boolean subExists(String sub) {
    return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase());
  }

  /** The object that stands for this BA as a sender: its class instance, or the module class. */
  public Object owner() {
    if (eventsTarget != null) return eventsTarget;
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** The BA of a CallSub target: a module class (its static field ba) or a class instance (its field ba). */
  public static BA of(Object component) {
    try {
      if (component instanceof Class) {
        Field f = ((Class<?>) component).getDeclaredField("ba");
        f.setAccessible(true);
        return (BA) f.get(null);
      }
      if (component instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) component).ba;
    } catch (ReflectiveOperationException e) {
      return null;
    }
    return null;
  }

  /** Calls sub (any case, without the leading "_") with Sender set; returns SubDelegator.SubNotFound when missing. */
  public Object callSub(String sub, Object sender, Object[] params) throws Exception {
    Object previous = senderHolder.get();
    senderHolder.set(sender);
    try {
      if (eventsTarget instanceof SubDelegator) {
        Object r = ((SubDelegator) eventsTarget).callSub(sub, sender, params);
        if (r != SubDelegator.SubNotFound) return r;
      }
      Method m = htSubs == null ? null : htSubs.get("_" + sub.toLowerCase());
      if (m == null) return SubDelegator.SubNotFound;
      return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
    } catch (InvocationTargetException e) {
      Throwable c = e.getCause();
      if (c instanceof Exception) throw (Exception) c;
      throw (Error) c;
    } finally {
      senderHolder.set(previous);
    }
  }

  public Object raiseEvent(Object sender, String event, Object... params) {
    return raiseEvent2(sender, false, event, false, params);
  }

  public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
    Object r = dispatch(this, sender, event, params);
    if (r == SubDelegator.SubNotFound) {
      if (throwErrorIfMissing) throw new RuntimeException("Sub not found: _" + event.toLowerCase() + " in " + className);
      return null;
    }
    return r;
  }

  /** Posts the event to the FX event queue, as B4J does for the change events of views (TextChanged, CheckedChange, ...). */
  public void raiseEventFromUI(Object sender, String event, Object... params) {
    Platform.runLater(() -> raiseEvent(sender, event, params));
  }

  public void raiseEventFromDifferentThread(Object sender, String event, Object... params) {
    raiseEventFromUI(sender, event, params);
  }

  /**
   * Resumes the WaitFor registered for (event, sender) if there is one; otherwise calls the sub on target (may be null).
   * Errors thrown by the sub are reported, not thrown. Returns the sub's result, or SubNotFound when nothing ran.
   */
  public static Object dispatch(BA target, Object sender, String event, Object[] params) {
    String name = event.toLowerCase();
    if (resumeWaiter(name, sender, params)) return null;
    if (target == null) return SubDelegator.SubNotFound;
    try {
      return target.callSub(name, sender, params);
    } catch (Throwable e) {
      reportError(e);
      return null;
    }
  }

  // ---- WaitFor registry: one waiter per (lower-case event name, sender); a null sender matches any sender.

  private static final class Waiter {
    final String event; final Object sender; final BA ba; final ResumableSub rs;
    Waiter(String event, Object sender, BA ba, ResumableSub rs) { this.event = event; this.sender = sender; this.ba = ba; this.rs = rs; }
  }
  private static final ArrayList<Waiter> waiters = new ArrayList<>();

  public static void registerWaiter(String event, BA ba, ResumableSub rs, Object sender) {
    String name = event.toLowerCase();
    synchronized (waiters) {
      waiters.removeIf(w -> w.event.equals(name) && w.sender == sender);
      waiters.add(new Waiter(name, sender, ba, rs));
    }
  }

  /** Resumes (on this thread) the newest waiter for the event and sender; false when none waits. */
  public static boolean resumeWaiter(String event, Object sender, Object[] params) {
    Waiter found = null;
    synchronized (waiters) {
      for (int i = waiters.size() - 1; i >= 0; i--) {
        Waiter w = waiters.get(i);
        if (w.event.equals(event) && (w.sender == null || w.sender.equals(sender))) {
          found = waiters.remove(i);
          break;
        }
      }
    }
    if (found == null) return false;
    resumeNow(found.ba, found.rs, params);
    return true;
  }

  public static void resumeNow(BA ba, ResumableSub rs, Object[] result) {
    try {
      rs.resume(ba, result);
    } catch (Throwable e) {
      reportError(e);
    }
  }

  /** Runs r now when on the FX thread, else posts it there. */
  public static void runOnFx(Runnable r) {
    if (Platform.isFxApplicationThread()) r.run();
    else Platform.runLater(r);
  }

  /** An error no sub caught: main's Application_Error sees it first (returning true keeps the default: print it). */
  public static void reportError(Throwable e) {
    Object app = anywheresoftware.b4j.objects.FxBA.application;
    if (app != null) {
      try {
        Method m = app.getClass().getMethod("_application_error", anywheresoftware.b4a.objects.B4AException.class, String.class);
        java.io.StringWriter sw = new java.io.StringWriter();
        e.printStackTrace(new java.io.PrintWriter(sw));
        Object ex = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4AException(), e);
        if (Boolean.FALSE.equals(m.invoke(null, ex, sw.toString()))) return;
      } catch (Exception ignored) {
        // no handler: default handling
      }
    }
    printException(e, true);
  }

  public static void printException(Throwable e, boolean fullTrace) {
    e.printStackTrace();
  }

  public void setLastException(Exception e) {
    lastException = e;
  }

  public Exception getLastException() {
    return lastException;
  }

  public static boolean isShellModeRuntimeCheck(BA ba) {
    return false;
  }

  public static boolean fastSubCompare(String a, String b) {
    return a.equalsIgnoreCase(b);
  }

  // ---- conversions

  public static String NumberToString(long n) {
    return Long.toString(n);
  }

  public static String NumberToString(double d) {
    if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
    return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
  }

  public static String ObjectToString(Object o) {
    if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
    return String.valueOf(o);
  }

  public static boolean ObjectToBoolean(Object o) {
    if (o instanceof Boolean) return (Boolean) o;
    return Boolean.parseBoolean(String.valueOf(o));
  }

  public static double ObjectToNumber(Object o) {
    if (o instanceof Number) return ((Number) o).doubleValue();
    if (o instanceof Character) return (Character) o;
    return Double.parseDouble(String.valueOf(o).trim());
  }

  public static char ObjectToChar(Object o) {
    if (o instanceof Character) return (Character) o;
    return String.valueOf(o).charAt(0);
  }

  /** The text of a B4X Type: its instance fields, "[Name=value, ...]". */
  public static String TypeToString(Object o, boolean isObject) {
    StringBuilder sb = new StringBuilder("[");
    for (Field f : o.getClass().getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
      try {
        f.setAccessible(true);
        if (sb.length() > 1) sb.append(", ");
        sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }
    return sb.append(']').toString();
  }

  public static int switchObjectToInt(Object test, Object... cases) {
    for (int i = 0; i < cases.length; i++) {
      Object c = cases[i];
      if (test instanceof Number && c instanceof Number) {
        if (((Number) test).doubleValue() == ((Number) c).doubleValue()) return i;
      } else if (test == null ? c == null : test.equals(c)) {
        return i;
      }
    }
    return -1;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Object getEnumFromString(Class cls, String name) {
    return Enum.valueOf(cls, name);
  }
}

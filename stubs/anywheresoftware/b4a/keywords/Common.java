// Stand-in for the B4J runtime's Common keywords (jCore), written from this project's call sites.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;
import javafx.animation.PauseTransition;
import javafx.application.Platform;
import javafx.util.Duration;

/** Every member is static: the code reaches them through Common and through the (null) field __c. */
public class Common {
  public static final boolean True = true;
  public static final boolean False = false;
  public static final Object Null = null;
  public static final String CRLF = "\n";
  public static final double cPI = Math.PI;
  public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
  public static final DateTime DateTime = new DateTime();
  public static final Regex Regex = new Regex();
  public static final Bit Bit = new Bit();
  private static final Random random = new Random();
  private static double density = 1;

  // ---- events, Sleep, WaitFor, CallSub

  public static Object Sender(BA ba) {
    return BA.senderHolder.get();
  }

  public static Exception LastException(BA ba) {
    return ba.getLastException();
  }

  /** Resumes rs with (ba, null) on the FX thread after ms; returns at once. */
  public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
    Runnable resume = () -> BA.resumeNow(ba, rs, null);
    if (ms <= 0) {
      Platform.runLater(resume);
      return;
    }
    BA.runOnFx(() -> {
      PauseTransition p = new PauseTransition(Duration.millis(ms));
      // resumed from the event queue, not inside the animation pulse (printing, for one, is refused there)
      p.setOnFinished(e -> Platform.runLater(resume));
      p.play();
    });
  }

  /** rs is resumed with the event's parameters when event is raised by sender (any sender when null). */
  public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
    BA.registerWaiter(event, ba, rs, sender);
  }

  public static void CallSubDelayed(BA ba, Object component, String sub) {
    callSubDelayed(ba, component, sub);
  }

  public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
    callSubDelayed(ba, component, sub, arg);
  }

  public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
    callSubDelayed(ba, component, sub, arg1, arg2);
  }

  /** Posted to the FX queue; then resumes a WaitFor on (sub, owner of ba), else calls the sub on the component. */
  private static void callSubDelayed(BA ba, Object component, String sub, Object... args) {
    Object sender = ba.owner();
    Platform.runLater(() -> BA.dispatch(BA.of(component), sender, sub, args));
  }

  public static void CallSubNew(BA ba, Object component, String sub) throws Exception {
    callSubNow(ba, component, sub);
  }

  public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws Exception {
    return callSubNow(ba, component, sub, arg);
  }

  private static Object callSubNow(BA ba, Object component, String sub, Object... args) throws Exception {
    BA target = BA.of(component);
    if (target == null) return null;
    Object r = target.callSub(sub, ba.owner(), args);
    return r == BA.SubDelegator.SubNotFound ? null : r;
  }

  public static boolean SubExists(BA ba, Object component, String sub) {
    BA target = BA.of(component);
    return target != null && target.subExists(sub);
  }

  // ---- logging and application

  public static void Log(String message) {
    System.out.println(message);
  }

  public static void LogDebug(String message) {
    System.out.println(message);
  }

  public static void LogImpl(String id, String message, int color) {
    System.out.println(message);
  }

  // Ends the JVM at once: Platform.exit() first would block when called inside a nested event loop (showAndWait).
  public static void ExitApplication() {
    System.exit(0);
  }

  public static void setDensity(double dpi) {
    density = dpi / 96;
  }

  public static int DipToCurrent(int length) {
    return (int) Math.round(length * density);
  }

  public static String GetSystemProperty(String key, String defaultValue) {
    return System.getProperty(key, defaultValue);
  }

  public static String GetType(Object o) {
    return o == null ? "java.lang.Object" : o.getClass().getName();
  }

  // ---- strings and numbers

  public static boolean IsNumber(String s) {
    return s.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
  }

  public static String NumberFormat(double number, int minInts, int maxFractions) {
    return NumberFormat2(number, minInts, maxFractions, 0, true);
  }

  public static String NumberFormat2(double number, int minInts, int maxFractions, int minFractions, boolean grouping) {
    DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
    f.setRoundingMode(RoundingMode.HALF_UP);
    f.setMinimumIntegerDigits(minInts);
    f.setMaximumFractionDigits(maxFractions);
    f.setMinimumFractionDigits(minFractions);
    f.setGroupingUsed(grouping);
    f.setGroupingSize(3);
    return f.format(number);
  }

  public static Object SmartStringFormatter(String format, Object value) {
    // This stub ignores format and returns only the value's text, unlike B4X smart strings, where
    // a format such as 1.2 applies NumberFormat(value, 1, 2).
    return BA.ObjectToString(value);
  }

  public static char Chr(int code) {
    return (char) code;
  }

  public static int Asc(char c) {
    return c;
  }

  public static char getChar(short code) {
    return (char) code;
  }

  public static String BytesToString(byte[] data, int start, int length, String charset) {
    return new String(data, start, length, java.nio.charset.Charset.forName(charset));
  }

  public static boolean Not(boolean b) {
    return !b;
  }

  /** A whole number from min (included) to max (excluded). */
  public static int Rnd(int min, int max) {
    return min + random.nextInt(max - min);
  }

  public static List ArrayToList(Object[] array) {
    List l = new List();
    l.Initialize();
    for (Object o : array) l.Add(o);
    return l;
  }

  public static Map createMap(Object[] keysAndValues) {
    Map m = new Map();
    m.Initialize();
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
    return m;
  }

  // ---- maths

  public static double Abs(double d) { return Math.abs(d); }
  public static double Max(double a, double b) { return Math.max(a, b); }
  public static double Min(double a, double b) { return Math.min(a, b); }
  public static double Power(double base, double exponent) { return Math.pow(base, exponent); }
  public static double Sqrt(double d) { return Math.sqrt(d); }
  public static double Logarithm(double number, double base) { return Math.log(number) / Math.log(base); }
  public static double Sin(double radians) { return Math.sin(radians); }
  public static double Cos(double radians) { return Math.cos(radians); }
  public static double SinD(double degrees) { return Math.sin(Math.toRadians(degrees)); }
  public static double CosD(double degrees) { return Math.cos(Math.toRadians(degrees)); }
  public static double TanD(double degrees) { return Math.tan(Math.toRadians(degrees)); }
  public static double ASinD(double value) { return Math.toDegrees(Math.asin(value)); }
  public static double ACosD(double value) { return Math.toDegrees(Math.acos(value)); }
  public static double ATanD(double value) { return Math.toDegrees(Math.atan(value)); }
  public static double ATan2D(double y, double x) { return Math.toDegrees(Math.atan2(y, x)); }

  public static double Round2(double number, int fractions) {
    return BigDecimal.valueOf(number).setScale(fractions, RoundingMode.HALF_UP).doubleValue();
  }
}

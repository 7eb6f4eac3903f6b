// Stand-in for the B4J runtime's DateTime keywords (jCore), written from this project's call sites.
package anywheresoftware.b4a.keywords;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/** Ticks are milliseconds since 1970 (UTC); the fields are read in the default time zone. */
public class DateTime {
  public static final long TicksPerDay = 86400000L;
  private static String dateFormat = "MM/dd/yyyy";
  private static String timeFormat = "HH:mm:ss";

  public static long getNow() { return System.currentTimeMillis(); }
  public static void setDateFormat(String pattern) { dateFormat = pattern; }
  public static void setTimeFormat(String pattern) { timeFormat = pattern; }
  public static String Date(long ticks) { return DateTimeFormatter.ofPattern(dateFormat).format(at(ticks)); }
  public static String Time(long ticks) { return DateTimeFormatter.ofPattern(timeFormat).format(at(ticks)); }
  public static int GetYear(long ticks) { return at(ticks).getYear(); }
  public static int GetMonth(long ticks) { return at(ticks).getMonthValue(); }
  public static int GetDayOfMonth(long ticks) { return at(ticks).getDayOfMonth(); }
  public static int GetDayOfYear(long ticks) { return at(ticks).getDayOfYear(); }
  /** 1 = Sunday ... 7 = Saturday. */
  public static int GetDayOfWeek(long ticks) { return at(ticks).getDayOfWeek().getValue() % 7 + 1; }
  public static int GetHour(long ticks) { return at(ticks).getHour(); }
  public static int GetMinute(long ticks) { return at(ticks).getMinute(); }
  public static int GetSecond(long ticks) { return at(ticks).getSecond(); }
  /** Hours from UTC now, in the default time zone. */
  public static double getTimeZoneOffset() { return ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds() / 3600.0; }

  private static ZonedDateTime at(long ticks) { return Instant.ofEpochMilli(ticks).atZone(ZoneId.systemDefault()); }
}

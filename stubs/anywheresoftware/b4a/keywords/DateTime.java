package anywheresoftware.b4a.keywords;

public class DateTime {
  public static long TicksPerDay;
  public static java.lang.String Date(long a0) { return null; }
  public double GetDayOfMonth(long a0) { return 0; }
  public double GetDayOfWeek(long a0) { return 0; }
  public double GetDayOfYear(long a0) { return 0; }
  public double GetHour(long a0) { return 0; }
  public double GetMinute(long a0) { return 0; }
  public double GetMonth(long a0) { return 0; }
  public double GetSecond(long a0) { return 0; }
  public double GetYear(long a0) { return 0; }
  public static java.lang.String Time(long a0) { return null; }
  public static long getNow() { return 0; }
  public double getTimeZoneOffset() { return 0; }
  public static void setDateFormat(java.lang.String a0) {  }
  public void setTimeFormat(java.lang.String a0) {  }
}

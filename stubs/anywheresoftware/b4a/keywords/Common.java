package anywheresoftware.b4a.keywords;

public class Common {
  public static anywheresoftware.b4a.keywords.Bit Bit;
  public static java.lang.String CRLF;
  public static anywheresoftware.b4a.keywords.DateTime DateTime;
  public static boolean False;
  public static anywheresoftware.b4a.objects.streams.File File;
  public static java.lang.Object Null;
  public static anywheresoftware.b4a.keywords.Regex Regex;
  public static boolean True;
  public static double cPI;
  public static double ACosD(double a0) { return 0; }
  public static double ASinD(double a0) { return 0; }
  public static double ATan2D(double a0, double a1) { return 0; }
  public static double ATanD(double a0) { return 0; }
  public static double Abs(double a0) { return 0; }
  public static anywheresoftware.b4a.objects.collections.List ArrayToList(java.lang.Object a0) { return null; }
  public static int Asc(char a0) { return 0; }
  public static java.lang.String BytesToString(byte[] a0, int a1, int a2, java.lang.String a3) { return null; }
  public static void CallSubDelayed(anywheresoftware.b4a.BA a0, java.lang.Object a1, java.lang.String a2) {  }
  public static void CallSubDelayed2(anywheresoftware.b4a.BA a0, java.lang.Object a1, java.lang.String a2, java.lang.Object a3) {  }
  public static void CallSubDelayed3(anywheresoftware.b4a.BA a0, java.lang.Object a1, java.lang.String a2, java.lang.Object a3, java.lang.Object a4) {  }
  public static void CallSubNew(anywheresoftware.b4a.BA a0, java.lang.Object a1, java.lang.String a2) {  }
  public static java.lang.Object CallSubNew2(anywheresoftware.b4a.BA a0, java.lang.Object a1, java.lang.String a2, java.lang.Object a3) { return null; }
  public static char Chr(int a0) { return 0; }
  public static double Cos(double a0) { return 0; }
  public static double CosD(double a0) { return 0; }
  public static int DipToCurrent(int a0) { return 0; }
  public static void ExitApplication() {  }
  public static java.lang.String GetSystemProperty(java.lang.String a0, java.lang.String a1) { return null; }
  public static java.lang.String GetType(java.lang.Object a0) { return null; }
  public static boolean IsNumber(java.lang.String a0) { return false; }
  public static java.lang.Exception LastException(anywheresoftware.b4a.BA a0) { return null; }
  public static void Log(java.lang.String a0) {  }
  public static void LogDebug(java.lang.String a0) {  }
  public static void LogImpl(java.lang.String a0, java.lang.String a1, int a2) {  }
  public static double Logarithm(double a0, double a1) { return 0; }
  public static double Max(int a0, double a1) { return 0; }
  public static double Min(int a0, int a1) { return 0; }
  public static boolean Not(boolean a0) { return false; }
  public static java.lang.String NumberFormat(double a0, int a1, int a2) { return null; }
  public static java.lang.String NumberFormat2(double a0, int a1, int a2, int a3, boolean a4) { return null; }
  public static double Power(double a0, double a1) { return 0; }
  public static int Rnd(int a0, int a1) { return 0; }
  public static double Round2(double a0, int a1) { return 0; }
  public static java.lang.Object Sender(anywheresoftware.b4a.BA a0) { return null; }
  public static double Sin(double a0) { return 0; }
  public static double SinD(double a0) { return 0; }
  public static void Sleep(anywheresoftware.b4a.BA a0, anywheresoftware.b4a.BA.ResumableSub a1, int a2) {  }
  public static java.lang.Object SmartStringFormatter(java.lang.String a0, java.lang.Object a1) { return null; }
  public static double Sqrt(double a0) { return 0; }
  public static boolean SubExists(anywheresoftware.b4a.BA a0, java.lang.Object a1, java.lang.String a2) { return false; }
  public static double TanD(double a0) { return 0; }
  public static void WaitFor(java.lang.String a0, anywheresoftware.b4a.BA a1, anywheresoftware.b4a.BA.ResumableSub a2, java.lang.Object a3) {  }
  public anywheresoftware.b4a.objects.collections.Map createMap(java.lang.Object[] a0) { return null; }
  public char getChar(short a0) { return 0; }
  public static void setDensity(double a0) {  }
}

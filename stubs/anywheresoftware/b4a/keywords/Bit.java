package anywheresoftware.b4a.keywords;

public class Bit {
  public static int And(int a0, int a1) { return 0; }
  public static int UnsignedShiftRight(int a0, int a1) { return 0; }
  public int Xor(int a0, int a1) { return 0; }
}

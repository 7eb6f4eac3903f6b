// Stand-in for the B4J runtime's Bit keywords (jCore), written from this project's call sites.
package anywheresoftware.b4a.keywords;

public class Bit {
  public static int And(int a, int b) { return a & b; }
  public static int Xor(int a, int b) { return a ^ b; }
  public static int UnsignedShiftRight(int n, int shift) { return n >>> shift; }
}

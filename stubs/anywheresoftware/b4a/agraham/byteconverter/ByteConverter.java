package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
  public java.lang.String HexFromBytes(byte[] a0) { return null; }
  public byte[] HexToBytes(java.lang.String a0) { return null; }
  public int[] IntsFromBytes(java.lang.Object a0) { return null; }
  public java.lang.Object LongsToBytes(long[] a0) { return null; }
  public java.lang.String StringFromBytes(byte[] a0, java.lang.String a1) { return null; }
  public byte[] StringToBytes(java.lang.String a0, java.lang.String a1) { return null; }
}

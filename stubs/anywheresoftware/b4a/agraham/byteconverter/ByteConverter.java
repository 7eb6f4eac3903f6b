// Stand-in for the B4J library ByteConverter, written from this project's call sites.
package anywheresoftware.b4a.agraham.byteconverter;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

// Numbers are converted big-endian.
public class ByteConverter {
  // two upper-case hex digits per byte
  public String HexFromBytes(byte[] data) {
    StringBuilder sb = new StringBuilder(data.length * 2);
    for (byte b : data) sb.append(String.format("%02X", b & 0xFF));
    return sb.toString();
  }

  public byte[] HexToBytes(String hex) {
    byte[] r = new byte[hex.length() / 2];
    for (int i = 0; i < r.length; i++) r[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    return r;
  }

  public int[] IntsFromBytes(byte[] data) {
    int[] r = new int[data.length / 4];
    ByteBuffer.wrap(data).asIntBuffer().get(r);
    return r;
  }

  public byte[] LongsToBytes(long[] values) {
    ByteBuffer b = ByteBuffer.allocate(values.length * 8);
    b.asLongBuffer().put(values);
    return b.array();
  }

  public String StringFromBytes(byte[] data, String charset) {
    return new String(data, Charset.forName(charset));
  }

  public byte[] StringToBytes(String s, String charset) {
    return s.getBytes(Charset.forName(charset));
  }
}

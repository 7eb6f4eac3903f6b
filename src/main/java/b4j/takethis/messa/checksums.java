package b4j.takethis.messa;

public class checksums {
  public static java.lang.String _crc16_ccitt_arc(java.lang.String a0) { return null; }
  public static java.lang.String _crc16_ccitt_kermit(java.lang.String a0) { return null; }
  public static java.lang.String _crc16_ccitt_xmodem(java.lang.String a0) { return null; }
  public static java.lang.String _crc16_modbus_rtu(java.lang.String a0) { return null; }
  public static void _process_globals() {  }
  public static java.lang.String _sum16_all_bytes(java.lang.String a0) { return null; }
  public static java.lang.String _xor8_all_bytes(java.lang.String a0) { return null; }
}

/*
 * Checksums over the bytes of a string, for the variable modifiers 0-5 (variableform._applymodifiers2).
 * The string is read as ISO-8859-1, one byte per character, as the other byte modifiers (E, J, B, C) read
 * it. Each result is upper-case hex text: two digits for XOR8, four for the 16-bit sums and CRCs, most
 * significant byte first, so "123456789" gives "31" (XOR8), "01DD" (SUM16), "4B37" (Modbus RTU), "31C3"
 * (XMODEM), "2189" (Kermit) and "BB3D" (ARC). The modifiers H and K turn the text into a number or into
 * the raw bytes.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

public class checksums {
public static checksums mostCurrent = new checksums();
public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.checksums", null);

static {
		ba.loadHtSubs(checksums.class);
		// when running inside the shell, announce this module to it
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.checksums", ba);
		}
	}

public static Common __c = null;

public static Class<?> getObject() {
return checksums.class;
}
public static String  _process_globals() throws Exception{
return "";
}
// the string's characters as bytes 0..255
public static int[]  _bytesof(String _s) throws Exception{
byte[] _b = _s.getBytes("ISO-8859-1");
int[] _res = new int[_b.length];
for (int _i = 0; _i <= _b.length-1; _i++) {
_res[_i] = _b[_i] & 0xFF;
}
return _res;
}
// a 16-bit value as four hex digits, high byte first
public static String  _hex16(int _v) throws Exception{
return String.format("%04X",_v & 0xFFFF);
}
public static String  _xor8_all_bytes(String _s) throws Exception{
int _x = 0;
for (int _b : _bytesof(_s)) {
_x = _x ^ _b;
}
return String.format("%02X",_x);
}
// sum of all bytes, kept to 16 bits
public static String  _sum16_all_bytes(String _s) throws Exception{
int _sum = 0;
for (int _b : _bytesof(_s)) {
_sum = (_sum+_b) & 0xFFFF;
}
return _hex16(_sum);
}
// CRC-16 over reflected input with the reversed polynomial (0x8005 reversed is 0xA001, 0x1021 reversed is 0x8408)
public static int  _crcreflected(String _s,int _poly,int _init) throws Exception{
int _crc = _init;
for (int _b : _bytesof(_s)) {
_crc = _crc ^ _b;
for (int _k = 1; _k <= 8; _k++) {
if ((_crc & 1) != 0) {
_crc = (_crc >> 1) ^ _poly;
}else {
_crc = _crc >> 1;
}
}
}
return _crc & 0xFFFF;
}
// poly 0x8005 reflected, init 0xFFFF
public static String  _crc16_modbus_rtu(String _s) throws Exception{
return _hex16(_crcreflected(_s,0xA001,0xFFFF));
}
// poly 0x1021, init 0, not reflected
public static String  _crc16_ccitt_xmodem(String _s) throws Exception{
int _crc = 0;
for (int _b : _bytesof(_s)) {
_crc = _crc ^ (_b << 8);
for (int _k = 1; _k <= 8; _k++) {
if ((_crc & 0x8000) != 0) {
_crc = ((_crc << 1) ^ 0x1021) & 0xFFFF;
}else {
_crc = (_crc << 1) & 0xFFFF;
}
}
}
return _hex16(_crc);
}
// poly 0x1021 reflected, init 0
public static String  _crc16_ccitt_kermit(String _s) throws Exception{
return _hex16(_crcreflected(_s,0x8408,0));
}
// poly 0x8005 reflected, init 0
public static String  _crc16_ccitt_arc(String _s) throws Exception{
return _hex16(_crcreflected(_s,0xA001,0));
}
}

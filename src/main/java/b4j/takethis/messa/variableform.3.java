/*
 * Transforms a variable's text value by applying a string of one-character modifiers in order, and
 * handles edits from a form that change the shared _result record. _applymodifiers2 pipes the
 * value through each modifier, calling extras, checksums and main._setglobal for some cases and
 * reporting unknown codes through the passed form. The event handlers write one property of
 * _result and then call _updatevariable with True, so _result must be set before any handler
 * fires.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

public class variableform {
    /**
     * Runtime context used by this module, for example when logging caught exceptions and resuming
     * the cancel sub.
     */
    public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.variableform", null);
    /**
     * Characters the N modifier keeps when it strips a non-numeric value.
     */
    public static String _cvalid_digits;
    /**
     * Treated as a field separator, along with ':', ';' and spaces, by the X, Y and Z modifiers.
     */
    public static char _ctab;

    /**
     * Record currently being edited, and shared by every change handler below.
     */
    public static mymimicformclass._variable_type _result;
    public static main _main;
    public static extras _extras;
    public static checksums _checksums;


    /**
     * Applies each modifier character to _v1 left to right, so order matters: "PS" with arg "x"
     * turns "a" into "xax". The _arg value is used only by P, S and A. Any W modifiers are counted
     * during the loop and applied once at the end.
     */
    public static String _applymodifiers2(String _v1,String _arg,String _modifiers,mymimicformclass _f) throws Exception{
int _ui = 0;
int _uj = 0;
int _uk = 0;
int _po = 0;
String _ix = "";
int _sx = 0;
int _sy = 0;
String _sz = "";
Object _rs = null;
long _ns = 0L;
Object _af = null;
Object _cf = null;
long _cl = 0L;
int _dc = 0;
long _d1 = 0L;
long _d2 = 0L;
long _d3 = 0L;
String _d4 = "";
int _dh = 0;
String _da = "";
String _dd = "";
int _dl = 0;
int _dp = 0;
String _dr = "";
int _ws = 0;
if (_modifiers.length()==0) {
return _v1;
}
// counts the 'W' (wrap) modifiers, applied once after all others
_ws = 0;
// each character of _modifiers is applied to the value in turn
for (int _pos = 0; _pos <= _modifiers.length()-1; _pos++) {
// The index of the matched character in this argument list selects the case number, so adding a
// modifier means keeping this list and the case labels in the same order.
switch (BA.switchObjectToInt(_modifiers.charAt(_pos), BA.ObjectToChar("P"), BA.ObjectToChar("S"),
        BA.ObjectToChar("A"), BA.ObjectToChar("L"), BA.ObjectToChar("R"), BA.ObjectToChar("V"),
        BA.ObjectToChar("N"), BA.ObjectToChar("X"), BA.ObjectToChar("Y"), BA.ObjectToChar("Z"),
        BA.ObjectToChar("D"), BA.ObjectToChar("M"), BA.ObjectToChar("I"), BA.ObjectToChar("H"),
        BA.ObjectToChar("E"), BA.ObjectToChar("J"), BA.ObjectToChar("B"), BA.ObjectToChar("Q"),
        BA.ObjectToChar("C"), BA.ObjectToChar("K"), BA.ObjectToChar("G"), BA.ObjectToChar("F"),
        BA.ObjectToChar("W"), BA.ObjectToChar("<"), BA.ObjectToChar(">"), BA.ObjectToChar("0"),
        BA.ObjectToChar("1"), BA.ObjectToChar("2"), BA.ObjectToChar("3"), BA.ObjectToChar("4"),
        BA.ObjectToChar("5"))) {
case 0: {
// P: prefix the argument
_v1 = _arg+_v1;
 break; }
case 1: {
// S: append the argument
_v1 = _v1+_arg;
 break; }
case 2: {
// A: add the argument numerically
if (Common.IsNumber(_v1) && Common.IsNumber(_arg)) {
// Non-numeric operands leave the value unchanged; "2" with arg "3" gives "5".
_v1 = BA.NumberToString(Double.parseDouble(_v1)+Double.parseDouble(_arg));}
 break; }
case 3: {
// L: rotate left by one character
if (_v1.length()>0) {
char _first = _v1.charAt(0);
_v1 = _v1.substring(1)+BA.ObjectToString(Character.valueOf(_first));}
 break; }
case 4: {
// R: rotate right by one character
if (_v1.length()>0) {
char _last = _v1.charAt(_v1.length()-1);
_v1 = BA.ObjectToString(Character.valueOf(_last))+_v1.substring(0,_v1.length()-1);}
 break; }
case 5: {
// V: keep only numeric values
if (!Common.IsNumber(_v1)) {
_v1 = "";}
 break; }
case 6: {
// N: remove all characters that are not valid digits
if (!Common.IsNumber(_v1)) {
if (_v1.length()>0) {
String _digits = "";
for (int _i = 0; _i <= _v1.length()-1; _i++) {
char _c = _v1.charAt(_i);
if (_cvalid_digits.contains(BA.ObjectToString(_c))) {
_digits = _digits+BA.ObjectToString(Character.valueOf(_c));
}
}
// A value with no valid digits, such as "abc", becomes "0"; an empty value also becomes "0" via
// the else branch.
if (_digits.equals("")) {
_digits = BA.NumberToString(0);}
_v1 = _digits;
 }else {
_v1 = BA.NumberToString(0);
 }
 }
 break; }
case 7: {
// X: first field
String _fields = _v1.replace(BA.ObjectToString(Character.valueOf(_ctab)),",").replace(":",",").replace(";",",").replace("   ",",").replace("  ",",").replace(" ",",");
_v1 = Regex.Split(",",_fields)[0];
 break; }
// Y returns the first field only when there are at least two: "a b" gives "a", while "ab" gives
// "".
case 8: {
String _fields = _v1.replace(BA.ObjectToString(Character.valueOf(_ctab)),",").replace(":",",").replace(";",",").replace("   ",",").replace("  ",",").replace(" ",",");
String[] _parts = Regex.Split(",",_fields);
if (_parts.length>1) {
_v1 = _parts[0];
}else {
_v1 = "";
}
 break; }
case 9: {
// Z: last field
String _fields = _v1.replace(BA.ObjectToString(Character.valueOf(_ctab)),",").replace(":",",").replace(";",",").replace("   ",",").replace("  ",",").replace(" ",",");
String[] _parts = Regex.Split(",",_fields);
_v1 = _parts[_parts.length-1];
 break; }
case 10: {
// D divides by ten, rounded to six decimals, so "25" gives "2.5"; "0" and non-numeric values are
// left unchanged.
if (Common.IsNumber(_v1) && !_v1.equals(BA.NumberToString(0))) {
_v1 = BA.NumberToString(Common.Round2(Double.parseDouble(_v1)/10.0,6));}
 break; }
case 11: {
// M multiplies a numeric value by ten.
if (Common.IsNumber(_v1)) {
_v1 = BA.NumberToString(Double.parseDouble(_v1)*10.0);}
 break; }
case 12: {
if (Common.IsNumber(_v1)) {
_v1 = BA.NumberToString((long) Double.parseDouble(_v1));}
 break; }
case 13: {
// H: hex string to number
ByteConverter _converter = new ByteConverter();
try {
byte[] _bytes = _converter.HexToBytes(_v1);
long _number = 0L;
for (int _b = 0; _b <= _bytes.length-1; _b++) {
// Java bytes are signed, so negatives are shifted into 0–255 before accumulating big-endian:
// "01FF" gives 1*256+255 = 511.
int _unsigned = _bytes[_b];
if (_unsigned<0) {
_unsigned = 256+_unsigned;}
_number = _number*256L+_unsigned;
}
_v1 = BA.NumberToString(_number);
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("087556206",BA.ObjectToString(Common.LastException(ba)),0);
}
 break; }
case 14: {
// E: string bytes as hex
ByteConverter _converter = new ByteConverter();
_v1 = _converter.HexFromBytes(_converter.StringToBytes(_v1,"ISO-8859-1"));
 break; }
case 15: {
// J: string bytes as space-separated hex
byte[] _bytes = new ByteConverter().StringToBytes(_v1,"ISO-8859-1");
String _hex = "";
for (int _b = 0; _b <= _bytes.length-1; _b++) {
if (_hex.equals("")) {
_hex = extras._hexbyte(_bytes[_b]);
}else {
_hex = _hex+" "+extras._hexbyte(_bytes[_b]);
}
}
_v1 = _hex;
 break; }
case 16: {
// B: string bytes to number
byte[] _bytes = new ByteConverter().StringToBytes(_v1,"ISO-8859-1");
if (_bytes.length==0) {
_v1 = BA.NumberToString(0);
}else {
long _number = 0L;
// Accumulates the bytes big-endian, so "AB" (65, 66) gives 65*256+66 = 16706.
for (int _b = 1; _b <= _bytes.length; _b++) {
int _unsigned = _bytes[_b-1];
if (_unsigned<0) {
_unsigned = 256+_unsigned;}
_number = _number*256L+_unsigned;
}
_v1 = BA.NumberToString(_number);
}
 break; }
case 17: {
// Q: number to string bytes
if (Common.IsNumber(_v1)) {
if (_v1.equals(BA.NumberToString(0))) {
_v1 = BA.ObjectToString(Common.Chr(0));
}else {
long _number = (long) Double.parseDouble(_v1);
_v1 = "";
// Emits the lowest byte first and prepends it, making Q the inverse of B: 511 yields characters 1
// then 255.
while (_number!=0L) {
long _low = _number%256L;
_v1 = BA.ObjectToString(Character.valueOf(Common.Chr((int) _low)))+_v1;
_number = (long) (_number/256.0);
}
}
}else {
_v1 = "";
}
 break; }
case 18: {
// C: string bytes as hex without separators
byte[] _bytes = new ByteConverter().StringToBytes(_v1,"ISO-8859-1");
if (_bytes.length==0) {
_v1 = BA.NumberToString(0);
}else {
String _hex = "";
for (int _b = 1; _b <= _bytes.length; _b++) {
int _unsigned = _bytes[_b-1];
if (_unsigned<0) {
_unsigned = 256+_unsigned;}
_hex = _hex+extras._hexbyte(_unsigned);
}
_v1 = _hex;
}
 break; }
case 19: {
// K: hex digits to characters
String _chars = "";
if (_v1.length()>0) {
// An odd-length value is left-padded with "0", so "141" is read as "01" and "41".
if (_v1.length()%2!=0) {
_v1 = "0"+_v1;}
String _hexdigits = "0123456789ABCDEF";
for (int _i = 0; _i <= _v1.length()-1; _i += 2) {
int _high = _hexdigits.indexOf(BA.ObjectToString(Character.valueOf(_v1.charAt(_i))));
// Only uppercase hex digits are recognised; any other character counts as 0.
if (_high==-1) {
_high = 0;}
int _low = _hexdigits.indexOf(BA.ObjectToString(Character.valueOf(_v1.charAt(_i+1))));
if (_low==-1) {
_low = 0;}
_chars = _chars+BA.ObjectToString(Common.Chr(_high*16+_low));
}
_v1 = _chars;
}
 break; }
case 20: {
// G: number as binary bytes separated by '-'
if (Common.IsNumber(_v1)) {
int _number = (int) Double.parseDouble(_v1);
String _bits = "";
// Builds a 25-character bit string, most significant first, by subtracting powers of two from the
// value.
for (int _bit = 24; _bit >= 0; _bit--) {
if ((int) (_number/Common.Power(2.0,_bit))==0) {
_bits = _bits+"0";
}else {
_bits = _bits+"1";
_number = (int) (_number-Common.Power(2.0,_bit));
}
}
_v1 = "";
// Slices 8-bit groups from the right while more than 8 bits remain and any 1 is left: 300 gives
// "00000001-00101100", and 0 gives "".
while (_bits.length()>8 && _bits.contains("1")) {
if (!_v1.equals("")) {
_v1 = "-"+_v1;}
_v1 = _bits.substring(_bits.length()-8)+_v1;
_bits = _bits.substring(0,_bits.length()-8);
}
}
 break; }
case 21: {
// F: reverse the string
String _reversed = "";
for (int _i = 1; _i <= _v1.length(); _i++) {
_reversed = BA.ObjectToString(Character.valueOf(_v1.charAt(_i-1)))+_reversed;
}
_v1 = _reversed;
 break; }
case 22: {
// Only counted here; wrapping happens after the loop.
_ws = _ws+1;
 break; }
case 23: {
// <: move the first character into the global value
String _global = "";
if (_v1.length()>0) {
_global = BA.ObjectToString(_v1.charAt(0));
_v1 = _v1.substring(1);
}
// Global slot 0 is always written, with "" when the value was empty.
main._setglobal(0L,_global);
 break; }
case 24: {
// >: move the last character into the global value
String _global = "";
if (_v1.length()>0) {
_global = BA.ObjectToString(_v1.charAt(_v1.length()-1));
if (_v1.length()>1) {
_v1 = _v1.substring(0,_v1.length()-1);}
else {
_v1 = "";}
}
main._setglobal(0L,_global);
 break; }
case 25: {
_v1 = checksums._xor8_all_bytes(_v1);
 break; }
case 26: {
_v1 = checksums._sum16_all_bytes(_v1);
 break; }
case 27: {
_v1 = checksums._crc16_modbus_rtu(_v1);
 break; }
case 28: {
_v1 = checksums._crc16_ccitt_xmodem(_v1);
 break; }
case 29: {
_v1 = checksums._crc16_ccitt_kermit(_v1);
 break; }
case 30: {
_v1 = checksums._crc16_ccitt_arc(_v1);
 break; }
default: {
// The unknown character is reported on the form's banner and the value passes through unchanged.
_f._bannermsg("?? Unknown Modifier - "+BA.ObjectToString(Character.valueOf(_modifiers.charAt(_pos))));
 break; }
}
}
if (_ws>0) {
// Each extra W halves the wrap width: one W wraps at 160, two at 80, three at 40.
int _divisor = (int) Common.Power(2.0,_ws-1);
_v1 = extras._autowraptext(_v1,(int) (160.0/_divisor));
}
return _v1;
}
/**
 * Stores the picked background colour on _result and refreshes it via _updatevariable.
 */
public static String  _backcolourpk_valuechanged(JFX.PaintWrapper _value) throws Exception{
_result.BackColour = _value;
_updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Stores the bold setting on _result and refreshes it via _updatevariable.
 */
public static String  _boldchk_checkedchange(boolean _checked) throws Exception{
_result.TextBold = _checked;
_updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the cancel handling as a resumable sub, so it can wait without blocking the caller.
 */
public static void  _cancelbt_click() throws Exception{
ResumableSub_CancelBT_Click rsub = new ResumableSub_CancelBT_Click(null);
rsub.resume(ba, null);
}
}

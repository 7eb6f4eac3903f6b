/*
 * Static helper module for a B4J JavaFX app. It reaches each Form's private "stage" field through
 * JavaObject reflection to control windows, and it also holds text helpers (wrapping,
 * percent-encoding, CSV splitting, input checks), a string-based maths dispatcher and the
 * smallest-free-ID searches for items of a mymimicformclass. Numbered panel folders live under the
 * folder that _datafolder returns: it calls appDataDir reflectively, which builds the per-OS path
 * and creates it, and _findpanelpath, _listofpanelnameswithuid and _nextunusedpanelid all scan
 * that folder. _process_globals must run before validation or operation splitting, because until
 * then every input-type constant is 0 and the operator list is empty.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;
import b4j.starchild.starchild_b4j_extras;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

import java.util.Arrays;

import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;
import javafx.stage.Screen;

/**
 * All members are static; mostCurrent is the instance through which _splitvariableoperation
 * reaches _variableform.
 */
public class extras {

	public static extras mostCurrent = new extras();
	/**
	 * Runtime context for this module, used to record exceptions caught in the helpers, to
	 * initialise the canvas in _blankimg and to initialise _mx.
	 */
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.extras", null);

	static {
		// Loads this class's subs into ba so the B4X runtime can find them by name.
		ba.loadHtSubs(extras.class);
		// when running inside the shell, announce this module to it
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.extras", ba);
		}
	}

	public static Common __c = null;
	public static JFX _fx = null;
	public static starchild_b4j_extras _mx = null;
	/**
	 * Input-type codes that _validateinputtext switches on; every one reads 0 until
	 * _process_globals assigns them.
	 */
	public static int _input_type_none = 0;
	public static int _input_type_text = 0;
	public static int _input_type_numbers = 0;
	public static int _input_type_phone = 0;
	public static int _input_type_email_address = 0;
	public static int _input_type_decimal_numbers = 0;
	/**
	 * Operator characters that _splitvariableoperation searches for; empty until _process_globals
	 * sets it.
	 */
	public static String _cvalid_operators = "";
	public static paper_static _paper_static = null;
	public static pageorientation_static _pageorientation_static = null;
	public static printer_static _printer_static = null;
	public static printerjob_static _printerjob_static = null;
	public static menumanagerutils _menumanagerutils = null;
	public static keycombinations _keycombinations = null;
	public static dateutils _dateutils = null;
	public static cssutils _cssutils = null;
	public static main _main = null;
	public static buttonform _buttonform = null;
	public static shapeform _shapeform = null;
	public static helpform _helpform = null;
	public static newinstallform _newinstallform = null;
	public static timerform _timerform = null;
	public static keybordform _keybordform = null;
	public static backgroubdcolourform _backgroubdcolourform = null;
	public static checksums _checksums = null;
	public static functionsform _functionsform = null;
	public static group _group = null;
	public static labelform _labelform = null;
	public static paneleventform _paneleventform = null;
	public static rechargeform _rechargeform = null;
	public static registernowform _registernowform = null;
	public static searchform _searchform = null;
	public static serverbridgeinfoform _serverbridgeinfoform = null;
	public static shapeborderform _shapeborderform = null;
	public static soundform _soundform = null;
	public static traceform _traceform = null;
	public static ulaform _ulaform = null;
	public static variableform _variableform = null;
	public static videoform _videoform = null;
	public static httputils2service _httputils2service = null;
	public static xuiviewsutils _xuiviewsutils = null;

	public static Class<?> getObject() {
		return extras.class;
	}

	/**
	 * Result of _splitvariableoperation; a non-empty Error marks failure, while a text with no
	 * operator comes back with an empty Error and an empty Operator, so callers must check both.
	 */
	public static class _variableoperation_type{
		public boolean IsInitialized;
		public String DestVariableChr;
		public int DestVariableID;
		public String Operator;
		public String NewValue;
		public String Error;
		public void Initialize() {
			IsInitialized = true;
			DestVariableChr = "";
			DestVariableID = 0;
			Operator = "";
			NewValue = "";
			Error = "";
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Gets the laid-out height by calling getHeight reflectively, because the wrapper type does not
 * expose it; returns -1 for a null wrapper.
 */
public static double _actualheight(NodeWrapper.ConcreteNodeWrapper _nw) throws Exception{
double _height = 0;
JavaObject _jo = null;
if (_nw== null) { 
return -1;}
_height = 0;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nw.getObject());
try {
_height = BA.ObjectToNumber(_jo.RunMethod("getHeight",(Object[])(Common.Null)));
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
_height = _nw.getPrefHeight();
 };
return _height;
}
/**
 * Width counterpart of _actualheight: reflective getWidth, preferred width when that call throws,
 * -1 for null.
 */
public static double _actualwidth(NodeWrapper.ConcreteNodeWrapper _nw) throws Exception{
double _width = 0;
JavaObject _jo = null;
if (_nw== null) { 
return -1;}
_width = 0;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nw.getObject());
try {
_width = BA.ObjectToNumber(_jo.RunMethod("getWidth",(Object[])(Common.Null)));
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
_width = _nw.getPrefWidth();
 };
return _width;
}
/**
 * Replaces only the alpha byte. Example: opaque 0xFF336699 is 4281558681; mod 16777216 keeps
 * 0x336699, and alpha 128 adds 128·2^24, giving 0x80336699. Alpha is expected in 0..255.
 */
public static JFX.PaintWrapper _adjustalpha(JFX.PaintWrapper _p,int _alpha) throws Exception{
long _colorlong = 0L;
ByteConverter _bc = null;
JFX.PaintWrapper _pw = null;
// To32Bit yields a signed int; the mask turns it into the unsigned ARGB value, so opaque colours
// are not negative.
_colorlong = (long) (_fx.Colors.To32Bit(_p.getObject())) & 0xFFFFFFFFL;
// keep the RGB part and put the new alpha into the top byte
_colorlong = (long) (_colorlong%16777216L+_alpha*256*256*256);
_bc = new ByteConverter();
_pw = new JFX.PaintWrapper();
// the low 32 bits of the long are the second int of its big-endian bytes
return (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(_pw, _fx.Colors.From32Bit(_bc.IntsFromBytes(_bc.LongsToBytes(new long[]{_colorlong}))[(int) (1)]));
}
/**
 * Calls Stage.setAlwaysOnTop on the form's stage, which is reached through the Form's "stage"
 * field. The empty return is the B4X convention for a sub without a value.
 */
public static String _alwaysontop(Form _frm,boolean _b) throws Exception{
JavaObject _jo = null;
JavaObject _stage = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _frm);
_stage = new JavaObject();
_stage = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("stage"));
_stage.RunMethod("setAlwaysOnTop",new Object[]{(Object)(_b)});
return "";
}
/**
 * Soft-wraps text for display. Texts under 22 chars come back untouched, newlines included.
 * Example with width 35: allowance is 35/7 = 5, raised to the minimum of 8, so 27 chars are copied
 * freely and the next space becomes a CRLF.
 */
public static String _autowraptext(String _tx,int _instring_length) throws Exception{
int _x = 0;
String _s = "";
int _real_char_count = 0;
int _allowance_in_string_length = 0;
char _ch = '\0';
if (_tx.length()<22) { 
return _tx;}
_allowance_in_string_length = (int) ((_instring_length/(double)7));
if (_allowance_in_string_length<8) { 
_allowance_in_string_length = (int) (8);};
_s = "";
_real_char_count = (int) (0);
// Old line breaks are dropped so that the only breaks are the ones this loop inserts.
_tx = _tx.replace("\n","");
{
final int step15 = 1;
final int limit15 = (int) (_tx.length()-1);
for (_x = (int) (0) ; (step15 > 0 && _x <= limit15) || (step15 < 0 && _x >= limit15); _x = ((int)(0 + _x + step15)) ) {
_ch = _tx.charAt(_x);
_real_char_count = (int) (_real_char_count+1);
if (_real_char_count<=_instring_length-_allowance_in_string_length) { 
_s = _s+_ch;
 }else if(_ch==BA.ObjectToChar(" ")) { 
// past the soft limit: break the line at the next space
_s = _s+Common.CRLF;
_real_char_count = (int) (0);
 }else if((_x+1)%_instring_length==0) { 
_s = _s+_ch+Common.CRLF;
_real_char_count = (int) (0);
 }else {
_s = _s+_ch;
 };
 }
};
return _s;
}
/**
 * DirData resolves the writable data folder for the root name; the Backups subfolder is created on
 * first use, so the returned path always exists.
 */
public static String _backupfolderpath() throws Exception{
String _s = "";
String _res = "";
_s = "";
_s = Common.File.DirData(_main._croot_folder);
if (Common.Not(Common.File.Exists(_s,"Backups"))) { 
Common.File.MakeDir(_s,"Backups");};
_res = Common.File.Combine(_s,"Backups");
return _res;
}
/**
 * Returns a 256x256 dark grey placeholder image; a non-empty text is drawn in yellow 35pt, centred
 * horizontally at x 128 with baseline y 96.
 */
public static ImageViewWrapper.ImageWrapper _blankimg(String _tx) throws Exception{
CanvasWrapper _cvs = null;
_cvs = new CanvasWrapper();
_cvs.Initialize(ba,"");
_cvs.SetSize(256,256);
if ((_tx).equals("") == false) { 
_cvs.DrawText(_tx,128,96,(Font)(_fx.DefaultFont(35).getObject()),_fx.Colors.Yellow,BA.getEnumFromString(TextAlignment.class,"CENTER"));
 };
return _cvs.Snapshot2(_fx.Colors.DarkGray);
}
/**
 * Centres _showfrm over _parentfrm. Example: a parent at left 100 and width 800 with a child 400
 * wide puts the child's left at 100+(800-400)/2 = 300. Screen edges are not taken into account.
 */
public static String _centerformonscreen(Form _parentfrm,Form _showfrm) throws Exception{
// Set before the guards so the form has a position even when the method returns early.
_showfrm.setWindowLeft((double) (200));
_showfrm.setWindowTop((double) (200));
if (_showfrm.IsInitialized()==Common.False || _parentfrm.IsInitialized()==Common.False) { 
return "";}
if (_parentfrm.getVisible()==Common.False) { 
return "";}
// the parent window has no size yet
if (_parentfrm.getWindowWidth()==-1) { 
return "";}
_showfrm.setWindowLeft(_parentfrm.getWindowLeft()+(_parentfrm.getWindowWidth()-_showfrm.getWindowWidth())/(double)2);
_showfrm.setWindowTop(_parentfrm.getWindowTop()+(_parentfrm.getWindowHeight()-_showfrm.getWindowHeight())/(double)2);
return "";
}
/**
 * Each item goes through ObjectToString; an empty list gives an empty array.
 */
public static String[] _convertlisttostringarray(List _l1) throws Exception{
int _x = 0;
String[] _s = null;
_s = new String[_l1.getSize()];
Arrays.fill(_s,"");
{
final int step2 = 1;
final int limit2 = (int) (_l1.getSize()-1);
for (_x = (int) (0) ; (step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2); _x = ((int)(0 + _x + step2)) ) {
_s[_x] = BA.ObjectToString(_l1.Get(_x));
 }
};
return _s;
}
/**
 * Goes through appDataDir, which creates the folders as a side effect, so calling it makes sure
 * the path exists.
 */
public static String _datafolder(String _creator,String _application) throws Exception{
JavaObject _appdir = null;
_appdir = new JavaObject();
// calls the static appDataDir of this class through JavaObject
_appdir = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getObject());
return BA.ObjectToString(_appdir.RunMethod("appDataDir",new Object[]{(Object)(_creator),(Object)(_application)}));
}
/**
 * Counts the digits before the decimal point: "-123.45" gives 3, "42" gives 2, ".5" gives 0 and
 * non-numbers give 0. Every minus sign is removed after trimming, before the IsNumber test.
 */
public static int _digits(String _sx) throws Exception{
String _s = "";
int _p = 0;
_s = _sx.trim().replace("-","");
if (Common.Not(Common.IsNumber(_s))) { 
return (int) (0);}
_p = _s.indexOf(".");
if (_p==-1) { 
return _s.length();}
if (_p==0) { 
return (int) (0);}
return _p;
}
/**
 * Returns the path of the first numbered panel folder whose title.txt matches the name, ignoring
 * case and outer spaces, or "" if none does. The search follows the order ListFiles returns.
 */
public static String _findpanelpath(String _panelname) throws Exception{
String _s = "";
String _tx = "";
String _path = "";
int _x = 0;
List _folderlist = null;
_s = _datafolder(_main._croot_folder,"");
_tx = "";
_path = "";
_x = 0;
_folderlist = new List();
_folderlist = Common.File.ListFiles(_s);
{
final int step5 = 1;
final int limit5 = (int) (_folderlist.getSize()-1);
for (_x = (int) (0) ; (step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5); _x = ((int)(0 + _x + step5)) ) {
_tx = BA.ObjectToString(_folderlist.Get(_x));
// panels are stored in numbered folders
if (Common.File.IsDirectory(_s,_tx)==Common.True && Common.IsNumber(_tx)) { 
_path = Common.File.Combine(_s,_tx);
if (Common.File.Exists(_path,"title.txt")) { 
_tx = Common.File.ReadString(_path,"title.txt");
if ((_tx.toLowerCase().trim()).equals(_panelname.toLowerCase().trim())) { 
return _path;
 };
 };
 }
 }
};
return "";
}
/**
 * Builds a URL-safe string in which only ASCII letters and digits pass unchanged. Example: "a b"
 * becomes "a%20b" and "é" (233) becomes "%E9". Empty input returns "".
 */
public static String _fixchrsforwebline(String _urlstring) throws Exception{
String _good_chrs = "";
String _res = "";
int _x = 0;
String _ch = "";
int _xas = 0;
_good_chrs = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
if (_urlstring.length()==0) { 
return "";}
_res = "";
{
final int step5 = 1;
final int limit5 = (int) (_urlstring.length()-1);
for (_x = (int) (0) ; (step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5); _x = ((int)(0 + _x + step5)) ) {
_ch = BA.ObjectToString(_urlstring.charAt(_x));
if (_good_chrs.contains(_ch)) { 
_res = _res+_ch;
 }else {
// percent-encode everything that is not alphanumeric
_xas = Common.Asc(BA.ObjectToChar(_ch));
// a character above 255 goes out as "?", as ISO-8859-1 gives it in apicommsclass
_res = _res+"%"+_hexbyte(_xas>255 ? '?' : _xas);
 };
 }
};
return _res;
}
/**
 * Picks a default folder for file dialogs. Windows tries OneDrive\Desktop first; after that any OS
 * tries Desktop, then Documents, and falls back to the home folder.
 */
public static String _getdefaultpath() throws Exception{
String _pth = "";
String _res = "";
_pth = Common.GetSystemProperty("user.home","");
_res = _pth;
if (_iswindows()) { 
if (Common.File.Exists(_pth,"OneDrive"+"\\"+"Desktop")) { 
_res = Common.File.Combine(_pth,"OneDrive"+"\\"+"Desktop");
return _res;
 };
 };
if (Common.File.Exists(_pth,"Desktop")) { 
_res = Common.File.Combine(_pth,"Desktop");
return _res;
 };
if (Common.File.Exists(_pth,"Documents")) { 
_res = Common.File.Combine(_pth,"Documents");
return _res;
 };
return _pth;
}
/**
 * Reads Stage.isMaximized through the form's "stage" field.
 */
public static boolean _getmaximizedstate(Form _frm) throws Exception{
JavaObject _jo = null;
JavaObject _stage = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _frm);
_stage = new JavaObject();
_stage = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("stage"));
return BA.ObjectToBoolean(_stage.RunMethod("isMaximized",(Object[])(Common.Null)));
}
/**
 * Produces a number of at most eight digits from the current milliseconds plus a constant plus a
 * seven-digit random part.
 */
public static long _getnewuniqueid() throws Exception{
long _r1 = 0L;
String _xs = "";
long _fsec = 0L;
long _uid = 0L;
_r1 = (long) (0);
// draw until the random part has at least seven digits
while ((_r1>999999) == false) {
// Rnd's upper bound is exclusive, so the loop ends with a value from 1000000 to 9999998.
_r1 = (long) (Common.Rnd((int) (0),(int) (9999999)));
 }
;
_fsec = (long) (DateTime.getNow()%99999999L);
_uid = (long) (_fsec+3.1415926221738666E8+_r1);
// Minimum eight integer digits without grouping, so the substring below always has eight
// characters to take.
_xs = Common.NumberFormat2(_uid,(int) (8),(int) (0),(int) (0),Common.False);
// keep only the last eight digits
if (_xs.length()>8) { 
_xs = _xs.substring((int) (_xs.length()-8));};
// Leading zeros vanish on parsing, so "00012345" returns 12345; the result can therefore have
// fewer than eight digits.
return (long) (Double.parseDouble(_xs));
}
/**
 * Two upper-case hex digits for a byte. Examples: 5 gives "05", 200 gives 12 ('C') and remainder
 * 8, so "C8", and -1 is taken as a signed byte, becomes 255 and gives "FF".
 */
public static String _hexbyte(int _n) throws Exception{
String _res = "";
String _hex = "";
int _num = 0;
int _remainder = 0;
_res = "";
_num = 0;
_hex = "0123456789ABCDEF";
_remainder = 0;
if (_n<0) { 
_n = (int) (_n+256);};
if (_n<16) { 
_res = "0"+BA.ObjectToString(_hex.charAt(_n));
 }else {
_num = (int) (_n/(double)16);
_res = BA.ObjectToString(_hex.charAt(_num));
_remainder = (int) (_n%16);
_res = _res+BA.ObjectToString(_hex.charAt(_remainder));
 };
return _res;
}
/**
 * Compares numerically when both sides parse, so "1.0" equals "1"; otherwise it compares trimmed
 * text with case counting.
 */
public static boolean _isequal(String _a,String _b) throws Exception{
if (Common.IsNumber(_a) && Common.IsNumber(_b)) { 
return (double)(Double.parseDouble(_a))==(double)(Double.parseDouble(_b));
 }else {
return (_a.trim()).equals(_b.trim());
 }
}
/**
 * Matches any OS name containing "WIN" after upper-casing.
 */
public static boolean _iswindows() throws Exception{
String _osname = "";
_osname = Common.GetSystemProperty("os.name","").toUpperCase();
return _osname.contains("WIN");
}
/**
 * Lists complete panels as "Title (P12)" in ascending numeric order, deleting any numbered folder
 * that lacks initial.txt or title.txt.
 */
public static List _listofpanelnameswithuid() throws Exception{
String _s = "";
String _tx = "";
long _uid = 0L;
String _panelpath = "";
List _nli = null;
List __li = null;
_tx = "";
_uid = 0L;
_panelpath = "";
_nli = new List();
__li = new List();
_s = _datafolder(_main._croot_folder,"");
__li = Common.File.ListFiles(_s);
_nli.Initialize();
_tx = "";
{
final BA.IterableList group11 = __li;
final int groupLen11 = group11.getSize();
for (int index11 = 0;index11 < groupLen11 ;index11++){
_tx = BA.ObjectToString(group11.Get(index11));
if (Common.File.IsDirectory(_s,_tx)==Common.True && Common.IsNumber(_tx)) { 
if (Common.IsNumber(_tx)) { 
// zero-padded so that the text sort is numeric
_nli.Add((Object)(Common.NumberFormat2(Double.parseDouble(_tx),(int) (6),(int) (0),(int) (0),Common.False)));
 };
 };
 }
};
_nli.Sort(Common.True);
__li.Initialize();
_tx = "";
{
final BA.IterableList group20 = _nli;
final int groupLen20 = group20.getSize();
for (int index20 = 0;index20 < groupLen20 ;index20++){
_tx = BA.ObjectToString(group20.Get(index20));
if (Common.IsNumber(_tx)) { 
_uid = (long) (Double.parseDouble(_tx));
// The folder name is rebuilt from the parsed number, so a folder is only found here if its name
// has no leading zeros.
_panelpath = Common.File.Combine(_s,BA.NumberToString(_uid));
if (Common.File.Exists(_panelpath,"initial.txt") && Common.File.Exists(_panelpath,"title.txt") && _uid!=-1) { 
_tx = Common.File.ReadString(_panelpath,"title.txt");
__li.Add((Object)(_tx+" (P"+BA.NumberToString(_uid)+")"));
 }else {
// incomplete panel folders are removed
_mx._deletefolderrecursive(_panelpath,(long) (0));
 };
 };
 }
};
return __li;
}
/**
 * The first call finds _mx uninitialised, initialises it and sets its release key by calling
 * itself with _mx. That inner call sees _mx initialised, so the recursion goes one level deep. The
 * key is the object's class name followed by a fixed suffix.
 */
public static String _make_takethis_releasekey(Object _scb) throws Exception{
if (_mx.IsInitialized()==Common.False) { 
_mx._initialize(ba,getObject());
_mx._setreleasekey(_make_takethis_releasekey(_mx));};
return _mx._getclassname(_scb)+":TakeThis:94052893.1";
}
/**
 * Sets the stage's maximized state and then raises the stage so it is visible either way.
 */
public static String _maximize(Form _frm,boolean _maxmode) throws Exception{
JavaObject _jo = null;
JavaObject _op = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _frm);
_op = new JavaObject();
_op = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("stage"));
_op.RunMethod("setMaximized",new Object[]{(Object)(_maxmode)});
_op.RunMethod("toFront",(Object[])(Common.Null));
return "";
}
/**
 * Iconifies or restores the stage; toFront is only called when restoring, since raising an
 * iconified window would undo the minimise.
 */
public static String _minimise(Form _frm,boolean _minimised) throws Exception{
JavaObject _jo = null;
JavaObject _op = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _frm);
_op = new JavaObject();
_op = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("stage"));
_op.RunMethod("setIconified",new Object[]{(Object)(_minimised)});
if (_minimised==Common.False) { 
_op.RunMethod("toFront",(Object[])(Common.Null));};
return "";
}
/**
 * Moves the pointer by creating a robot from JavaFX's Glass Application, with coordinates in
 * screen pixels.
 */
public static String _movemousecursorto(int _left,int _top) throws Exception{
JavaObject _robokit = null;
JavaObject _toolkit = null;
_robokit = new JavaObject();
_toolkit = new JavaObject();
_toolkit.InitializeStatic("com.sun.glass.ui.Application");
_toolkit = _toolkit.RunMethodJO("GetApplication",(Object[])(Common.Null));
_robokit = _toolkit.RunMethodJO("createRobot",(Object[])(Common.Null));
_robokit.RunMethod("mouseMove",new Object[]{(Object)(_left),(Object)(_top)});
return "";
}
/**
 * Evaluates _code on the number in _threa and returns the result as text, or "" for non-numeric
 * input or an unknown code. Codes are case-insensitive and the trig functions use degrees. PI
 * ignores the input. INT truncates toward zero, so -2.7 gives -2, and FRAC gives the remaining
 * -0.7.
 */
public static String _mymathmaticspack(String _threa,String _code) throws Exception{
String _s1 = "";
String _res = "";
String _ms = "";
double _n = 0;
double _num = 0;
String _a = "";
_s1 = _code.toUpperCase().trim();
_res = "";
_ms = "";
_n = 0;
_num = 0;
_a = "";
_res = "";
switch (BA.switchObjectToInt(_s1,"SIN","COS","TAN","ASIN","ACOS","ATAN","SQRT","PI","ABS","INT","FRAC")) {
case 0:
if (Common.IsNumber(_threa)) { 
_n = Common.SinD(Double.parseDouble(_threa));
_res = BA.NumberToString(_n);};
 break;
case 1:
if (Common.IsNumber(_threa)) { 
_n = Common.CosD(Double.parseDouble(_threa));
_res = BA.NumberToString(_n);};
 break;
case 2:
if (Common.IsNumber(_threa)) { 
try {
_n = Common.TanD(Double.parseDouble(_threa));
_res = BA.NumberToString(_n);
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
_res = "";
 };
 };
 break;
case 3:
if (Common.IsNumber(_threa)) { 
_n = Common.ASinD(Double.parseDouble(_threa));
_res = BA.NumberToString(_n);};
 break;
case 4:
if (Common.IsNumber(_threa)) { 
_n = Common.ACosD(Double.parseDouble(_threa));
_res = BA.NumberToString(_n);};
 break;
case 5:
if (Common.IsNumber(_threa)) { 
_n = Common.ATanD(Double.parseDouble(_threa));
_res = BA.NumberToString(_n);};
 break;
case 6:
if (Common.IsNumber(_threa)) { 
try {
_n = Common.Sqrt(Double.parseDouble(_threa));
_res = BA.NumberToString(_n);
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
_res = "";
 };
 };
 break;
case 7:
_res = BA.NumberToString(Common.cPI);
 break;
case 8:
if (Common.IsNumber(_threa)) { 
_res = BA.NumberToString(Common.Abs(Double.parseDouble(_threa)));};
 break;
case 9:
if (Common.IsNumber(_threa)) { 
_ms = BA.NumberToString((long) (Double.parseDouble(_threa)));
_res = _ms;
 };
 break;
case 10:
if (Common.IsNumber(_threa)) { 
_ms = BA.NumberToString((long) (Double.parseDouble(_threa)));
_ms = BA.NumberToString(Double.parseDouble(_threa)-(double)(Double.parseDouble(_ms)));
_res = _ms;
 };
 break;
}
;
// codes with a numeric suffix: POWERn, LOGn, ROUNDn
if ((_res).equals("") && _s1.length()>5) { 
if ((_s1.substring((int) (0),(int) (5))).equals("POWER")) { 
_a = _s1.substring((int) (5));
if (Common.IsNumber(_a)) { 
_num = (double) (Double.parseDouble(_a));
try {
_res = BA.NumberToString(Common.Power(Double.parseDouble(_threa),_num));
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
_res = "";
 };
 };
 };
 };
// "LOG10" applied to "1000" gives 3, since the suffix is the base; a bare "LOG" is too short to
// match.
if ((_res).equals("") && _s1.length()>3) { 
if ((_s1.substring((int) (0),(int) (3))).equals("LOG")) { 
_a = _s1.substring((int) (3));
if (Common.IsNumber(_a)) { 
_num = (double) (Double.parseDouble(_a));
try {
_res = BA.NumberToString(Common.Logarithm(Double.parseDouble(_threa),_num));
 } 
       catch (Exception e49) {
			ba.setLastException(e49);
_res = "";
 };
 };
 };
 };
if ((_res).equals("") && _s1.length()>5) { 
if ((_s1.substring((int) (0),(int) (5))).equals("ROUND")) { 
_a = _s1.substring((int) (5));
if (Common.IsNumber(_a)) { 
try {
_num = (double) (Double.parseDouble(_a));
_res = Common.NumberFormat(Double.parseDouble(BA.NumberToString(Common.Round2(Double.parseDouble(_threa),(int) (_num)))),(int) (1),(int) (_num));
 } 
       catch (Exception e61) {
			ba.setLastException(e61);
_res = "";
 };
 };
 };
 };
return _res;
}
/**
 * Returns the smallest Unique_ID from 1 to 9999 that no button uses, or -1 if all are taken.
 * Example: with IDs {1, 2, 4} it returns 3. Each candidate rescans the whole list.
 */
public static long _nextunusedbuttonid(b4j.takethis.messa.mymimicformclass _frm) throws Exception{
long _res = 0L;
int _x = 0;
boolean _breakout = false;
b4j.takethis.messa.mymimicformclass._button_type _bu = null;
_res = (long) (-1);
_x = 0;
_breakout = false;
{
final int step4 = 1;
final int limit4 = (int) (9999);
for (_x = (int) (1) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
_breakout = Common.False;
final BA.IterableList group6 = _frm._buttons;
final int groupLen6 = group6.getSize();
for (int index6 = 0;index6 < groupLen6 ;index6++){
_bu = (b4j.takethis.messa.mymimicformclass._button_type)(group6.Get(index6));
if (_bu.Unique_ID==_x) { 
_breakout = Common.True;
break;
 };
 }
;
if (_breakout==Common.False) { 
_res = (long) (0+_x);
break;
 };
 }
};
return _res;
}
/**
 * Same smallest-free-ID search as _nextunusedbuttonid, over the form's labels.
 */
public static long _nextunusedlabelid(b4j.takethis.messa.mymimicformclass _frm) throws Exception{
long _res = 0L;
int _x = 0;
boolean _breakout = false;
b4j.takethis.messa.mymimicformclass._label_type _lb = null;
_res = (long) (-1);
_x = 0;
_breakout = false;
{
final int step4 = 1;
final int limit4 = (int) (9999);
for (_x = (int) (1) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
_breakout = Common.False;
final BA.IterableList group6 = _frm._labels;
final int groupLen6 = group6.getSize();
for (int index6 = 0;index6 < groupLen6 ;index6++){
_lb = (b4j.takethis.messa.mymimicformclass._label_type)(group6.Get(index6));
if (_lb.Unique_ID==_x) { 
_breakout = Common.True;
break;
 };
 }
;
if (_breakout==Common.False) { 
_res = (long) (0+_x);
break;
 };
 }
};
return _res;
}
/**
 * First number from 1 to 9999 with no entry of that name in the data folder; a plain file called
 * "5" blocks 5 just as a folder would. Returns -1 when none is free.
 */
public static long _nextunusedpanelid() throws Exception{
long _x = 0L;
String _s = "";
_x = 0L;
_s = _datafolder(_main._croot_folder,"");
{
final int step3 = 1;
final int limit3 = (int) (9999);
for (_x = (long) (1) ; (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x = ((long)(0 + _x + step3)) ) {
if (Common.Not(Common.File.Exists(_s,BA.NumberToString(_x)))) { 
return _x;};
 }
};
return (long) (-1);
}
/**
 * Same smallest-free-ID search, over the form's shapes; -1 when 1..9999 are all used.
 */
public static long _nextunusedshapeid(b4j.takethis.messa.mymimicformclass _frm) throws Exception{
long _res = 0L;
int _x = 0;
boolean _breakout = false;
b4j.takethis.messa.mymimicformclass._shape_type _shp = null;
_res = (long) (-1);
_x = 0;
_breakout = false;
{
final int step4 = 1;
final int limit4 = (int) (9999);
for (_x = (int) (1) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
_breakout = Common.False;
final BA.IterableList group6 = _frm._shapes;
final int groupLen6 = group6.getSize();
for (int index6 = 0;index6 < groupLen6 ;index6++){
_shp = (b4j.takethis.messa.mymimicformclass._shape_type)(group6.Get(index6));
if (_shp.Unique_ID==_x) { 
_breakout = Common.True;
break;
 };
 }
;
if (_breakout==Common.False) { 
_res = (long) (0+_x);
break;
 };
 }
};
return _res;
}
/**
 * Same smallest-free-ID search, over the form's sounds.
 */
public static long _nextunusedsoundid(b4j.takethis.messa.mymimicformclass _frm) throws Exception{
long _res = 0L;
int _x = 0;
boolean _breakout = false;
b4j.takethis.messa.mymimicformclass._sound_type _sou = null;
_res = (long) (-1);
_x = 0;
_breakout = false;
{
final int step4 = 1;
final int limit4 = (int) (9999);
for (_x = (int) (1) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
_breakout = Common.False;
final BA.IterableList group6 = _frm._sounds;
final int groupLen6 = group6.getSize();
for (int index6 = 0;index6 < groupLen6 ;index6++){
_sou = (b4j.takethis.messa.mymimicformclass._sound_type)(group6.Get(index6));
if (_sou.Unique_ID==_x) { 
_breakout = Common.True;
break;
 };
 }
;
if (_breakout==Common.False) { 
_res = (long) (0+_x);
break;
 };
 }
};
return _res;
}
/**
 * Same smallest-free-ID search, over the form's timers.
 */
public static long _nextunusedtimerid(b4j.takethis.messa.mymimicformclass _frm) throws Exception{
long _res = 0L;
int _x = 0;
boolean _breakout = false;
b4j.takethis.messa.mymimicformclass._timer_type _tim = null;
_res = (long) (-1);
_x = 0;
_breakout = false;
{
final int step4 = 1;
final int limit4 = (int) (9999);
for (_x = (int) (1) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
_breakout = Common.False;
final BA.IterableList group6 = _frm._timers;
final int groupLen6 = group6.getSize();
for (int index6 = 0;index6 < groupLen6 ;index6++){
_tim = (b4j.takethis.messa.mymimicformclass._timer_type)(group6.Get(index6));
if (_tim.Unique_ID==_x) { 
_breakout = Common.True;
break;
 };
 }
;
if (_breakout==Common.False) { 
_res = (long) (0+_x);
break;
 };
 }
};
return _res;
}
/**
 * Same smallest-free-ID search, over the form's variables.
 */
public static long _nextunusedvariableid(b4j.takethis.messa.mymimicformclass _frm) throws Exception{
long _res = 0L;
int _x = 0;
boolean _breakout = false;
b4j.takethis.messa.mymimicformclass._variable_type _vr = null;
_res = (long) (-1);
_x = 0;
_breakout = false;
{
final int step4 = 1;
final int limit4 = (int) (9999);
for (_x = (int) (1) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
_breakout = Common.False;
final BA.IterableList group6 = _frm._variables;
final int groupLen6 = group6.getSize();
for (int index6 = 0;index6 < groupLen6 ;index6++){
_vr = (b4j.takethis.messa.mymimicformclass._variable_type)(group6.Get(index6));
if (_vr.Unique_ID==_x) { 
_breakout = Common.True;
break;
 };
 }
;
if (_breakout==Common.False) { 
_res = (long) (0+_x);
break;
 };
 }
};
return _res;
}
/**
 * Same smallest-free-ID search, over the form's videos.
 */
public static long _nextunusedvideoid(b4j.takethis.messa.mymimicformclass _frm) throws Exception{
long _res = 0L;
int _x = 0;
boolean _breakout = false;
b4j.takethis.messa.mymimicformclass._video_type _vi = null;
_res = (long) (-1);
_x = 0;
_breakout = false;
{
final int step4 = 1;
final int limit4 = (int) (9999);
for (_x = (int) (1) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
_breakout = Common.False;
final BA.IterableList group6 = _frm._videos;
final int groupLen6 = group6.getSize();
for (int index6 = 0;index6 < groupLen6 ;index6++){
_vi = (b4j.takethis.messa.mymimicformclass._video_type)(group6.Get(index6));
if (_vi.Unique_ID==_x) { 
_breakout = Common.True;
break;
 };
 }
;
if (_breakout==Common.False) { 
_res = (long) (0+_x);
break;
 };
 }
};
return _res;
}
/**
 * Example: id 1239 is read from the end as 9, 3, 2, 1, and each digit shifted gives "0432".
 */
public static String _offlinedemokey1() throws Exception{
String _res = "";
String _normalsid = "";
int _x = 0;
String _res2 = "";
String _tx = "";
int _m = 0;
_res = "";
_normalsid = BA.NumberToString(_main._softwareid);
_x = 0;
_m = 0;
_res2 = "";
// the software id reversed, each digit shifted up by one (9 wraps to 0)
{
final int step7 = -1;
final int limit7 = (int) (0);
for (_x = (int) (_normalsid.length()-1) ; (step7 > 0 && _x <= limit7) || (step7 < 0 && _x >= limit7); _x = ((int)(0 + _x + step7)) ) {
_tx = BA.ObjectToString(_normalsid.charAt(_x));
// Any non-digit, such as a minus sign or a decimal point in the number text, clears the result,
// which then becomes "?? Invalid SID".
if (Common.IsNumber(_tx)==Common.False) { 
_res2 = "";
break;};
_m = (int) (Double.parseDouble(_tx));
_m = (int) (_m+1);
if (_m==10) { 
_m = (int) (0);};
_tx = BA.NumberToString(_m);
_res2 = _res2+_tx;
 }
};
_res = _res2;
if ((_res).equals("")) { 
_res = "?? Invalid SID";};
return _res;
}
/**
 * Passes the id text written twice, for example "12391239" for 1239, to the api object's checksum.
 */
public static String _offlinedemokey2() throws Exception{
String _nksntwa = "";
String _res = "";
_nksntwa = BA.NumberToString(_main._softwareid)+BA.NumberToString(_main._softwareid);
_res = _main._api._calculate_checksum(_nksntwa);
return _res;
}
/**
 * Must run before the helpers that use these values. The decimal-numbers code is given a value
 * unlike the small codes 0 to 4 so that the switch in _validateinputtext can tell it apart.
 */
public static String _process_globals() throws Exception{
_fx = new JFX();
_mx = new starchild_b4j_extras();
_input_type_none = (int) (0);
_input_type_text = (int) (1);
_input_type_numbers = (int) (2);
_input_type_phone = (int) (3);
_input_type_email_address = (int) (4);
_input_type_decimal_numbers = (int) (0x3002);
_cvalid_operators = "=+*&/\\-!<>:\"'";
return "";
}
/**
 * Asks the form's stage for input focus; a null or uninitialised form is ignored.
 */
public static String _resumefocus(Form _frm) throws Exception{
JavaObject _jo = null;
JavaObject _stage = null;
if (_frm== null) { 
return "";}
if (_frm.IsInitialized()==Common.False) { 
return "";}
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _frm);
_stage = new JavaObject();
_stage = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("stage"));
_stage.RunMethod("requestFocus",(Object[])(Common.Null));
return "";
}
/**
 * Builds a Mailto URI, with each part encoded by the api object's _fixchrsforwebline, and opens it
 * with the system handler. cc and subject are added only when non-empty, each followed by "&", and
 * body is always last.
 */
public static String _sendanemail(String _to,String _cc,String _subject,String _body) throws Exception{
String _res = "";
_res = "";
_res = "Mailto:"+_main._api._fixchrsforwebline(_to)+"?";
if ((_cc).equals("") == false) { 
_res = _res+"cc="+_main._api._fixchrsforwebline(_cc)+"&";
 };
if ((_subject).equals("") == false) { 
_res = _res+"subject="+_main._api._fixchrsforwebline(_subject)+"&";
 };
_res = _res+"body="+_main._api._fixchrsforwebline(_body);
_fx.ShowExternalDocument(_res);
return "";
}
/**
 * Restores the form if it is iconified and brings it to the front.
 */
public static String _setfocus(Form _frm) throws Exception{
_minimise(_frm,Common.False);
return "";
}
/**
 * Keeps the digits of the version text and divides by 100: "1.2.3" gives "123", then 1.23, so
 * "1.23".
 */
public static String _softwareversionnumber() throws Exception{
String _sv = "";
int _x = 0;
double _num = 0;
String _s1 = "";
char _w = '\0';
_sv = "";
_x = 0;
_num = 0;
_s1 = "";
// keep only the digits of the version text
{
final int step2 = 1;
final int limit2 = (int) (_main._cversion.length()-1);
for (_x = (int) (0) ; (step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2); _x = ((int)(0 + _x + step2)) ) {
_w = _main._cversion.charAt(_x);
if (Common.IsNumber(BA.ObjectToString(_w))) { 
_s1 = _s1+BA.ObjectToString(_w);};
 }
};
_num = (double) (Double.parseDouble(_s1));
_num = (double) (_num/(double)100);
_sv = BA.NumberToString(_num);
return _sv;
}
/**
 * Splits one CSV line, leaving commas inside quotes alone. Example: a,"b,c",d gives a, "b,c" and
 * d, and with _remove_quotes the middle field becomes b,c.
 */
public static String[] _splitcsv(String _text,boolean _remove_quotes) throws Exception{
String _regex = "";
String[] _res = null;
int _x = 0;
// commas followed by an even number of quotes, i.e. outside quoted fields
_regex = ",(?=([^\\\"]*\\\"[^\\\"]*\\\")*[^\\\"]*$)";
// the appended space keeps a trailing empty field; it is cut off again below
_res = Regex.Split(_regex,_text+" ");
if (_res.length>0) { 
_res[(int) (_res.length-1)] = _res[(int) (_res.length-1)].substring((int) (0),(int) (_res[(int) (_res.length-1)].length()-1));
 };
if (_remove_quotes) { 
{
final int step4 = 1;
final int limit4 = (int) (_res.length-1);
for (_x = (int) (0) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
// A field must be longer than two characters to lose its quotes, so an empty quoted pair "" stays
// as it is.
if (_res[_x].length()>2 && BA.ObjectToChar(_res[_x].charAt((int) (0)))==BA.ObjectToChar("\"") && BA.ObjectToChar(_res[_x].charAt((int) (_res[_x].length()-1)))==BA.ObjectToChar("\"")) { 
_res[_x] = _res[_x].substring((int) (1),(int) (_res[_x].length()-1));
 };
 }
};
 };
return _res;
}
/**
 * Parses text of the form kind char, destination, operator, value. Example: "V12=5" finds '=' at
 * index 3, splits "12=5" into "12" and "5", and yields Chr "V", ID 12, Operator "=" and the
 * resolved value "5".
 */
public static extras._variableoperation_type  _splitvariableoperation(b4j.takethis.messa.mymimicformclass _frm,String _text2) throws Exception{
extras._variableoperation_type _res = null;
String _vr2 = "";
String _vr1 = "";
int _x = 0;
String _ch = "";
int _curr_min_k = 0;
int _n = 0;
String _opertr = "";
String[] _a = null;
_res = new extras._variableoperation_type();
_res.Initialize();
_res.Error = "";
// Fewer than three characters cannot hold a kind char, a destination and an operator.
if (_text2.length()<3) { 
_res.Error = "InValid Variable Operation: "+_text2;
return _res;
 };
_x = 0;
_ch = "";
_curr_min_k = (int) (99999);
_n = 0;
_opertr = "";
_a = new String[(int) (0)];
Arrays.fill(_a,"");
// find the first operator character in the text
{
final int step8 = 1;
final int limit8 = (int) (_cvalid_operators.length()-1);
for (_x = (int) (0) ; (step8 > 0 && _x <= limit8) || (step8 < 0 && _x >= limit8); _x = ((int)(0 + _x + step8)) ) {
_ch = BA.ObjectToString(_cvalid_operators.charAt(_x));
_n = _text2.indexOf(_ch);
if (_n==-1) { 
}else if(_n<_curr_min_k) { 
_curr_min_k = _n;
_opertr = _ch;
 };
 }
};
// No operator was found: the result returns with an empty Error and an empty Operator.
if (_curr_min_k==99999) { 
return _res;
 };
_opertr = BA.ObjectToString(_text2.charAt(_curr_min_k));
// the first character names the variable kind, so it is skipped here
_a = Regex.Split("\\"+_opertr,_text2.substring((int) (1)));
if (_a.length==2) { 
_vr1 = mostCurrent._variableform._insertvariables(_frm,_a[(int) (0)]);
if (Common.IsNumber(_vr1)) { 
_res.DestVariableID = (int) (Double.parseDouble(_vr1));}
else {
Common.LogImpl("02228254","?? SplitVariableOperation: invalid DestVariableIDa: "+_text2,0);
_res.Error = "Invalid DestVariableID: "+_text2;
return _res;
 };
// A destination that is not yet a number goes through variable substitution; if it still is not
// numeric, the operation fails.
if (Common.IsNumber((_a[(int) (0)]))==Common.False) { 
_a[(int) (0)] = mostCurrent._variableform._insertvariables(_frm,_a[(int) (0)]);
if (Common.IsNumber((_a[(int) (0)]))==Common.False) { 
Common.LogImpl("02228262","?? SplitVariableOperation: invalid DestVariableIDb: "+_text2,0);
_res.Error = "Invalid DestVariableID: "+_text2;
return _res;
 };
 };
_res.DestVariableChr = _text2.substring((int) (0),(int) (0+1)).toUpperCase();
_res.DestVariableID = (int) (Double.parseDouble(_a[(int) (0)]));
_res.Operator = _opertr;
_res.NewValue = _frm._commsform._resolvedynamicchrs(_a[(int) (1)],_frm);
_res.NewValue = mostCurrent._variableform._insertvariables(_frm,_res.NewValue);
}else {
_vr2 = mostCurrent._variableform._insertvariables(_frm,_a[(int) (0)]);
if (Common.IsNumber((_vr2))==Common.True) { 
_res.DestVariableChr = _text2.substring((int) (0),(int) (0+1)).toUpperCase();
_res.Operator = _opertr;
_res.NewValue = "";
_res.DestVariableID = (int) (Double.parseDouble(_vr2));
}else {
Common.LogImpl("02228281","?? SplitVariableOperation: invalid DestVariableIDc: "+_text2,0);
_res.Error = "Invalid DestVariableID: "+_text2;
return _res;
 };
 };
return _res;
}
/**
 * Brings the form's stage in front of other windows.
 */
public static String _tofront(Form _frm) throws Exception{
JavaObject _jo = null;
JavaObject _op = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _frm);
_op = new JavaObject();
_op = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("stage"));
_op.RunMethod("toFront",(Object[])(Common.Null));
return "";
}
/**
 * Lowest screen edge across all screens. Two 1080-high screens side by side give 1080, stacked
 * give 2160; with no screens the result is 0.
 */
public static double _totalscreenheight() throws Exception{
double _t = 0;
JFX.ScreenWrapper _sw = null;
BA.IterableList _s = null;
_t = 0;
_sw = new JFX.ScreenWrapper();
_s = _fx.getScreens();
final BA.IterableList group4 = _s;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_sw = (JFX.ScreenWrapper) (AbsObjectWrapper.ConvertToWrapper(new JFX.ScreenWrapper(), (Screen) group4.Get(index4)));
if (_sw.getMaxY()>_t) { 
_t = _sw.getMaxY();};
 }
;
return _t;
}
/**
 * Rightmost screen edge across all screens, so two 1920-wide screens side by side give 3840.
 */
public static double _totalscreenwidth() throws Exception{
double _t = 0;
JFX.ScreenWrapper _sw = null;
BA.IterableList _s = null;
_t = 0;
_sw = new JFX.ScreenWrapper();
_s = _fx.getScreens();
final BA.IterableList group4 = _s;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_sw = (JFX.ScreenWrapper) (AbsObjectWrapper.ConvertToWrapper(new JFX.ScreenWrapper(), (Screen) group4.Get(index4)));
if (_sw.getMaxX()>_t) { 
_t = _sw.getMaxX();};
 }
;
return _t;
}
public static boolean _validateemailaddress(String _email) throws Exception{
int _a = 0;
int _b = 0;
if (_validateinputtext(_email,_input_type_email_address)==Common.False) { 
return Common.False;
 };
_a = 0;
_b = 0;
_a = _email.indexOf("@");
if (_a==-1) { 
return Common.False;};
// a dot must follow the @
_b = _email.indexOf(".",_a);
if (_b==-1) { 
return Common.False;};
return Common.True;
}
/**
 * True when every character belongs to the set for _input_type. Example: for phone, "+44 123"
 * passes and "(01)" fails. An unrecognised type leaves the set empty, so any non-empty text fails.
 */
public static boolean _validateinputtext(String _tx,int _input_type) throws Exception{
String _x = "";
int _a = 0;
String _good_chrs = "";
// an empty text is accepted
if (_tx.length()==0) { 
return Common.True;}
_x = "";
_a = 0;
_good_chrs = "";
_good_chrs = "";
// Cases are matched by value in this order, so while every constant is still 0, every type is
// checked as decimal numbers.
switch (BA.switchObjectToInt(_input_type,_input_type_decimal_numbers,_input_type_numbers,_input_type_phone,_input_type_text,_input_type_email_address)) {
case 0:
_good_chrs = "0123456789.";
 break;
case 1:
_good_chrs = "0123456789";
 break;
case 2:
_good_chrs = "0123456789+ ";
 break;
case 3:
_good_chrs = "0123456789";
_good_chrs = _good_chrs+"abcdefghijklmnopqrstuvwxyz"+"ABCDEFGHIJKLMNOPQRSTUVWXYZ";
_good_chrs = _good_chrs+".!@#$%^&*()_+=-/\\{}[]<>?' ";
 break;
case 4:
_good_chrs = "0123456789";
_good_chrs = _good_chrs+"abcdefghijklmnopqrstuvwxyz"+"ABCDEFGHIJKLMNOPQRSTUVWXYZ";
_good_chrs = _good_chrs+"._@-";
 break;
}
;
{
final int step9 = 1;
final int limit9 = (int) (_tx.length()-1);
for (_a = (int) (0) ; (step9 > 0 && _a <= limit9) || (step9 < 0 && _a >= limit9); _a = ((int)(0 + _a + step9)) ) {
_x = BA.ObjectToString(_tx.charAt(_a));
if (_good_chrs.contains(_x)==Common.False) { 
return Common.False;
 };
 }
};
return Common.True;
}
/**
 * Builds and creates the application data folder. Windows uses ALLUSERSPROFILE, macOS uses
 * Library/Application Support under home, OS names with "NUX" use the home folder, and any other
 * OS uses the working directory. A non-blank second name adds and creates a subfolder.
 */
public static String  appDataDir(String _home_root_folder_name, String _saving_root_folder_name ) {
String _pth = "";
// per-OS base folder for application data
_pth = System.getProperty("os.name").toUpperCase();
if (_pth.contains("WIN") == true) {
_pth = System.getenv("ALLUSERSPROFILE") + "\\" + _home_root_folder_name;
} else if (_pth.contains("MAC") == true) {
_pth = System.getProperty("user.home") + "/Library/Application Support/" + _home_root_folder_name;
} else if (_pth.contains("NUX") == true) {
_pth = System.getProperty("user.home") + "/" + _home_root_folder_name;
} else {
_pth = System.getProperty("user.dir") + "/" + _home_root_folder_name;
}
createFolder(_pth);
// A blank or whitespace-only subfolder name returns the base folder only.
if (_saving_root_folder_name.trim().length() == 0) {
//do nothing
} else {
_pth = _pth + dirSlash() + _saving_root_folder_name;
createFolder(_pth);
}
return _pth;
}
/**
 * Returns the Windows backslash only when the OS name contains "WIN"; every other branch gives
 * "/".
 */
public static String  dirSlash() {
String _pth = "";
_pth = System.getProperty("os.name").toUpperCase();
if (_pth.contains("WIN") == true) {
_pth = "\\";
} else if (_pth.contains("MAC") == true) {
_pth = "/";
} else if (_pth.contains("NUX") == true) {
_pth = "/";
} else {
_pth = "/";
}
return _pth;
}
/**
 * Creates only the last level of the path, so the parent must already exist. It reports nothing,
 * so callers cannot tell whether the folder exists afterwards.
 */
private static void createFolder(String _path_folder) {java.io.File _file =null;
boolean _is_made_new_folder = false;
_file = new java.io.File(_path_folder);
_is_made_new_folder = false;
if (_file.exists() == false) {
try {
_file.mkdir();
_is_made_new_folder = true;
} catch (SecurityException e1) {
}
}
}
}

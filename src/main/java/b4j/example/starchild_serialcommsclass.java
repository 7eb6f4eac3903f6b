/*
 * Wraps either a serial port or a TCP socket behind one connection object, moving data in both
 * directions through a single AsyncStreams instance (_spas). Results reach a caller-supplied
 * target module as subs named from an event prefix: _Connected, _RxData, _HasClosed,
 * _DoValidationRequest and _AnalyseValidationResult. _initialize must run first, because it builds
 * the BA context, stores the target and prefix, and lists the serial ports. _open picks socket or
 * serial from the address string and opens the link. When validation is requested, it asks the
 * target to send a request, then judges the bytes gathered in _initbuffer during a one-second
 * pause. _lasterror is the shared status along the whole open path, where an empty string means
 * success, and its final value decides what _serialport_connected reports.
 */
package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator, but callSub below resolves no names itself; subs are found through the
 * reflected htSubs map.
 */
public class starchild_serialcommsclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; the first instance fills it by reflection over
     * this class, and later instances reuse it.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * Builds the BA only once per instance, then runs _class_globals to reset every field to its
     * default before _initialize assigns real values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.example", "b4j.example.starchild_serialcommsclass", this);
                        if (htSubs == null) {
                            ba.loadHtSubs(this.getClass());
                            htSubs = ba.htSubs;
                        }
            ba.htSubs = htSubs;
                        
        }
        // Shell mode calls _class_globals directly by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.example.starchild_serialcommsclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Module that receives every callback; each callback sub name is this prefix plus a suffix,
     * for example "Dev" gives "Dev_RxData".
     */
    public Object _mtarget = null;
    public String _meventprefix = "";
    public anywheresoftware.b4j.serial.Serial _rs232port = null;
    public anywheresoftware.b4a.objects.SocketWrapper _ipclient = null;
    /**
     * One stream serves both transports; whichever link was opened last owns it, so the socket and
     * serial paths each close it before reusing it.
     */
    public anywheresoftware.b4a.randomaccessfile.AsyncStreams _spas = null;
    /**
     * Selects the close path in _close and gates _settcpnodelay.
     */
    public boolean _isip = false;
    /**
     * Set only by _serialport_connected and _serialport_hasclosed; while false, incoming data is
     * buffered in _initbuffer instead of being passed to _RxData.
     */
    public boolean _isopen = false;
    /**
     * Empty means no error; open and validation steps test this field instead of return values.
     */
    public String _lasterror = "";
    public String _initbuffer = "";
    /**
     * Copied from _open's validate flag so the socket Connected handler, which runs later, knows
     * whether to validate.
     */
    public boolean _withvalidate = false;
    public String _current_ip = "";
    public String _current_port = "";
    public int _current_speed = 0;
    public int _current_parity = 0;
    public int _current_data_bits = 0;
    public int _current_stop_bits = 0;
    public anywheresoftware.b4a.objects.collections.List _commportlist = null;
    /**
     * Position of the next port _nextcommportname will return; _open sets it to -1 for a named
     * port and 1 after taking the first port in AUTO mode.
     */
    public int _commportindex = 0;
    public char _xoff = '\0';
    public char _xon = '\0';
    public char _lf = '\0';
    public char _cr = '\0';
    /**
     * Parity codes as passed to Serial.SetParams; _parityasstring and _parityvalue translate them
     * to and from names.
     */
    public int _parity_none = 0;
    public int _parity_odd = 0;
    public int _parity_even = 0;
    public int _parity_mark = 0;
    public int _parity_space = 0;
    /**
     * Distinct bit values, so summing them combines modes; for example both RTS/CTS directions
     * plus both XON/XOFF directions give 1+2+4+8 = 15.
     */
    public int _flowcontrol_none = 0;
    public int _flowcontrol_rtscts_in = 0;
    public int _flowcontrol_rtscts_out = 0;
    public int _flowcontrol_xonxoff_in = 0;
    public int _flowcontrol_xonxoff_out = 0;
    /**
     * Calls the target's _AnalyseValidationResult synchronously with everything received before
     * the link was reported open, and converts its return value to a boolean.
     */
    public boolean  _analysedevicecommunicatingok() throws Exception{
return BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mtarget,(_meventprefix + "_AnalyseValidationResult"),(Object)(_initbuffer)));
 
}
/**
 * Returns the list held in _commportlist as filled by the last _refreshserialcommportlist.
 */
public anywheresoftware.b4a.objects.collections.List  _availableserialcomms() throws Exception{
return _commportlist;
}
/**
 * Creates fresh wrapper objects, so an instance that is initialized again starts with a new serial
 * port, socket and stream.
 */
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventprefix = "";
_rs232port = new anywheresoftware.b4j.serial.Serial();
_ipclient = new anywheresoftware.b4a.objects.SocketWrapper();
_spas = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_isip = false;
_isopen = false;
_lasterror = "";
_initbuffer = "";
_withvalidate = false;
_current_ip = "";
_current_port = "";
_current_speed = 0;
_current_parity = 0;
_current_data_bits = 0;
_current_stop_bits = 0;
_commportlist = new anywheresoftware.b4a.objects.collections.List();
_commportindex = 0;
 //flow control characters
_xoff = BA.ObjectToChar(anywheresoftware.b4a.keywords.Common.Chr((int) (19)));
_xon = BA.ObjectToChar(anywheresoftware.b4a.keywords.Common.Chr((int) (17)));
_lf = BA.ObjectToChar(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_cr = BA.ObjectToChar(anywheresoftware.b4a.keywords.Common.Chr((int) (13)));
_parity_none = (int) (0);
_parity_odd = (int) (1);
_parity_even = (int) (2);
_parity_mark = (int) (3);
_parity_space = (int) (4);
 //flow control mode bits
_flowcontrol_none = (int) (0);
_flowcontrol_rtscts_in = (int) (1);
_flowcontrol_rtscts_out = (int) (2);
_flowcontrol_xonxoff_in = (int) (4);
_flowcontrol_xonxoff_out = (int) (8);
return "";
}
/**
 * On the socket path, closing errors are stored as the last exception and swallowed; on the serial
 * path, an exception from either Close reaches the caller.
 */
public String  _close() throws Exception{
if (_isip) { 
try { //closing may throw an exception
if (_spas.IsInitialized()) { 
_spas.Close();};
if (_ipclient.IsInitialized()) { 
_ipclient.Close();};
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
 };
 }else {
_rs232port.Close();
_spas.Close();
 };
return "";
}
/**
 * Reports the data and stop bits that _setupcommport would choose: parity none gives ", 8, 1", and
 * any other parity gives ", 7, 1". It does not read _current_data_bits.
 */
public String  _datastopbits() throws Exception{
String _datastring = "";
String _i = "";
_datastring = "";
_i = "";
if (_current_parity==_parity_none) { 
_i = "8";}
else {
_i = "7";};
_datastring = ", "+_i+", 1";
if (true) return _datastring;
return "";
}
/**
 * Delayed call: the request runs only after the current code yields, which is why each caller
 * sleeps for 1000 ms right after calling this.
 */
public String  _dovalidationrequest() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mtarget,(_meventprefix + "_DoValidationRequest"));
return "";
}
/**
 * Builds the mode by adding bits: rtscts alone gives 0+1+2 = 3, xonxoff alone gives 4+8 = 12, and
 * neither leaves 0.
 */
public String  _flowcontrol(boolean _rtscts,boolean _xonxoff) throws Exception{
anywheresoftware.b4j.object.JavaObject _spobj = null;
int _flowmode = 0;
Object _comport = null;
int _intv = 0;
_spobj = new anywheresoftware.b4j.object.JavaObject();
_spobj = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _rs232port);
_flowmode = _flowcontrol_none;
if (_xonxoff) { 
_flowmode = (int) (_flowmode+_flowcontrol_xonxoff_in+_flowcontrol_xonxoff_out);
 };
if (_rtscts) { 
_flowmode = (int) (_flowmode+_flowcontrol_rtscts_in+_flowcontrol_rtscts_out);
 };
 //the underlying serial port is held in the wrapper's "sp" field
_spobj.GetFieldJO("sp").RunMethod("setFlowControlMode",new Object[]{(Object)(_flowmode)});
return "";
}
/**
 * Must be the first call on an instance. A registration code that matches none of the accepted
 * strings logs a failure and ends the whole application before any state is set.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _targetmodule,String _eventname,String _b4xregistrationcode) throws Exception{
innerInitialize(_ba);
 //an unknown registration code terminates the application
if ((_b4xregistrationcode).equals("<REGISTRATION_CODE_1>") || (_b4xregistrationcode).equals("<REGISTRATION_CODE_2>") || (_b4xregistrationcode).equals("<REGISTRATION_CODE_3>")) {
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6720903","Starchild_SerialCommsClass - Registration failure",0);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
_mtarget = _targetmodule;
_meventprefix = _eventname;
_current_ip = "";
_current_port = "";
_current_speed = (int) (0);
_current_parity = _parity_none;
_current_data_bits = (int) (0);
_current_stop_bits = (int) (0);
// Empty event name: the serial object raises no events of its own, and all its data arrives
// through SPAS.
_rs232port.Initialize("");
// The "IPclient" prefix routes the socket's Connected event to _ipclient_connected below.
_ipclient.Initialize("IPclient");
_isip = anywheresoftware.b4a.keywords.Common.False;
_isopen = anywheresoftware.b4a.keywords.Common.False;
_lasterror = "";
_withvalidate = anywheresoftware.b4a.keywords.Common.False;
// Fills _commportlist now, so AUTO mode in _open has ports to try.
_refreshserialcommportlist();
return "";
}
/**
 * Socket Connected event; the outcome of a connect started in _open arrives here.
 */
public void  _ipclient_connected(boolean _success) throws Exception{
ResumableSub_IPclient_Connected rsub = new ResumableSub_IPclient_Connected(this,_success);
rsub.resume(ba, null);
}
/**
 * State machine for the socket connect result. On success it waits 10 ms, attaches SPAS to the
 * socket streams, and optionally validates. On failure it records the connect error. Every path
 * ends in state 20, which reports success exactly when _lasterror is empty.
 */
public static class ResumableSub_IPclient_Connected extends BA.ResumableSub {
public ResumableSub_IPclient_Connected(starchild_serialcommsclass parent,boolean _success) {
this.parent = parent;
this._success = _success;
}
starchild_serialcommsclass parent;
boolean _success;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 20;
if (_success) { 
this.state = 3;
}else {
this.state = 19;
}if (true) break;

case 3:
this.state = 4;
// Returning here suspends the routine; after 10 ms it resumes at state 21.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 21;
return;
case 21:
this.state = 4;
parent._spas.Initialize(ba,parent._ipclient.getInputStream(),parent._ipclient.getOutputStream(),"SPAS");
 //clear the error indicator
parent._lasterror = "";
 if (true) break;

case 4:
this.state = 17;
if (parent._withvalidate) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 22;
return;
case 22:
this.state = 7;
;
 if (true) break;

case 7:
this.state = 16;
// Exceptions from the validation steps jump to state 15, which stores the message in _lasterror,
// so the error is reported as a failed connection and is not thrown.
this.catchState = 15;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 15;
parent._dovalidationrequest();
 //allow time for the device to answer
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 23;
return;
case 23:
this.state = 10;
;
 if (true) break;

case 10:
this.state = 13;
if (parent._analysedevicecommunicatingok()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._lasterror = "No Device on this IP Port";
// Closes the socket before state 20 reports failure, so a device that gives no valid reply does
// not leave the link open.
parent._close();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 24;
return;
case 24:
this.state = 13;
;
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
parent._lasterror = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
;
 if (true) break;

case 17:
this.state = 20;
;
 if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogDebug("IP Failure:  "+parent._current_ip+":"+parent._current_port);
// The connect error message is taken from the last exception, which the socket records when it
// fails.
parent._lasterror = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
anywheresoftware.b4a.keywords.Common.LogDebug("IP Error:  "+parent._lasterror);
 if (true) break;

case 20:
this.state = -1;
;
parent._serialport_connected(parent._lasterror.equals(""));
if (true) break;

            }
}
catch (Exception e) {
			
// With no active catch state the exception propagates; otherwise the routine resumes at the catch
// state with the exception stored for LastException.
if (catchState == 0)
    throw e;
else {
    state = catchState;
ba.setLastException(e);}
            }
        }
    }
}
/**
 * A leading "//" marks a host name that needs DNS resolution: "//printer" is true, while "//"
 * alone is false because at least three characters are required. _open strips the "//" before
 * resolving.
 */
public boolean  _isvalidhostname(String _hostname) throws Exception{
 //host names are marked with a leading "//"
if (_hostname.length()>2 && (_hostname.substring((int) (0),(int) (2))).equals("//")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * IPv4 is tried first; anything that fails it is judged only by the IPv6 pattern.
 */
public boolean  _isvalidip_v4orv6(String _ip) throws Exception{
if (_isvalidipv4address(_ip)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return _isvalidipv6address(_ip);
 };
return false;
}
public boolean  _isvalidipv4address(String _ipaddress) throws Exception{
return anywheresoftware.b4a.keywords.Common.Regex.IsMatch("^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$",_ipaddress);
 }
/**
 * Accepts only the full eight-group form with lowercase hex digits as written, so shortened forms
 * such as "::1" do not match.
 */
public boolean  _isvalidipv6address(String _ipaddress) throws Exception{
return anywheresoftware.b4a.keywords.Common.Regex.IsMatch("^([0-9a-f]{1,4}:){7}([0-9a-f]){1,4}$",_ipaddress);
 }
/**
 * Returns "" once the index reaches the list size. With three ports and index 1, it returns the
 * second port and moves the index to 2; the third call after that returns "".
 */
public String  _nextcommportname() throws Exception{
String _commportname = "";
_commportname = "";
if (_commportindex==_commportlist.getSize()) { 
if (true) return "";};
_commportname = BA.ObjectToString(_commportlist.Get(_commportindex));
_commportindex = (int) (_commportindex+1);
if (true) return _commportname;
return "";
}
/**
 * Starts the open sequence; the result is delivered later through the target's _Connected sub.
 */
public void  _open(String _serialcommport_or_ipaddress,int _ip_portnumber,boolean _validate,int _speed,int _databits,int _stopbits,int _parity) throws Exception{
ResumableSub_Open rsub = new ResumableSub_Open(this,_serialcommport_or_ipaddress,_ip_portnumber,_validate,_speed,_databits,_stopbits,_parity);
rsub.resume(ba, null);
}
/**
 * State machine for _open. An IP address or "//host" takes the socket path, which resolves the
 * host and starts an asynchronous connect. Any other string takes the serial path, which tries the
 * named port, or in AUTO mode each listed port in turn, until one opens and passes optional
 * validation.
 */
public static class ResumableSub_Open extends BA.ResumableSub {
public ResumableSub_Open(starchild_serialcommsclass parent,String _serialcommport_or_ipaddress,int _ip_portnumber,boolean _validate,int _speed,int _databits,int _stopbits,int _parity) {
this.parent = parent;
this._serialcommport_or_ipaddress = _serialcommport_or_ipaddress;
this._ip_portnumber = _ip_portnumber;
this._validate = _validate;
this._speed = _speed;
this._databits = _databits;
this._stopbits = _stopbits;
this._parity = _parity;
}
starchild_serialcommsclass parent;
String _serialcommport_or_ipaddress;
int _ip_portnumber;
boolean _validate;
int _speed;
int _databits;
int _stopbits;
int _parity;
String _commport = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_commport = "";
parent._current_ip = "";
parent._current_port = "";
parent._current_speed = (int) (0);
parent._current_data_bits = (int) (0);
parent._current_stop_bits = (int) (0);
 //not open until the connection is confirmed
parent._isopen = anywheresoftware.b4a.keywords.Common.False;
parent._initbuffer = "";
if (true) break;

case 1:
this.state = 73;
if (parent._isvalidip_v4orv6(_serialcommport_or_ipaddress) || parent._isvalidhostname(_serialcommport_or_ipaddress)) { 
this.state = 3;
}else {
this.state = 22;
}if (true) break;

case 3:
this.state = 4;
parent._isip = anywheresoftware.b4a.keywords.Common.True;
parent._current_port = BA.NumberToString(_ip_portnumber);
parent._withvalidate = _validate;
 if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// A failed resolve reaches state 8, which reports failure and returns at once.
parent._current_ip = parent._ipclient.ResolveHost(_serialcommport_or_ipaddress.replace("//",""));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent._current_ip = "";
parent._lasterror = "Unable to resolve Host name";
parent._serialport_connected(anywheresoftware.b4a.keywords.Common.False);
if (true) return ;
 if (true) break;

case 9:
this.state = 14;
this.catchState = 0;
// Closes any earlier stream and socket so the reconnect starts from an unconnected socket.
if (parent._spas.IsInitialized()) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 14;
parent._spas.Close();
 if (true) break;

case 14:
this.state = 15;
;
if (true) break;

case 15:
this.state = 20;
if (parent._ipclient.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 20;
parent._ipclient.Close();
 if (true) break;

case 20:
this.state = 73;
;
 //the socket must be initialized again before connecting; the result arrives in IPclient_Connected
parent._ipclient.Initialize("IPclient");
// Connect uses an 8000 ms timeout, and the port is parsed back from its string form. This routine
// then ends without reporting; _ipclient_connected reports the result.
parent._ipclient.Connect(ba,parent._current_ip,(int)(Double.parseDouble(parent._current_port)),(int) (8000));
 if (true) break;

case 22:
this.state = 23;
parent._isip = anywheresoftware.b4a.keywords.Common.False;
parent._commportindex = (int) (-1);
_commport = _serialcommport_or_ipaddress.trim();
if (true) break;

case 23:
this.state = 32;
// "AUTO" is compared after trimming and upper-casing, so " auto " also selects automatic search.
if ((_serialcommport_or_ipaddress.trim().toUpperCase()).equals("AUTO")) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
// With no ports, _commport stays "", so the try loop is skipped and state 65 reports failure.
if (parent._commportlist.getSize()==0) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
parent._lasterror = "No Comm Ports";
_commport = "";
 if (true) break;

case 30:
this.state = 31;
_commport = BA.ObjectToString(parent._commportlist.Get((int) (0)));
// The first port is taken here, so the index points at the second port for _nextcommportname.
parent._commportindex = (int) (1);
 if (true) break;

case 31:
this.state = 32;
;
 if (true) break;

case 32:
this.state = 65;
// Loop head: each pass tries one port, and an empty name ends the search.
if ((_commport).equals("") == false) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
 //clear before testing whether the port can be opened
parent._lasterror = "";
parent._close();
if (true) break;

case 35:
this.state = 58;
this.catchState = 57;
this.state = 37;
if (true) break;

case 37:
this.state = 38;
this.catchState = 57;
parent._rs232port.Open(_commport);
if (true) break;

case 38:
this.state = 43;
// Explicit settings are used only when both data bits and stop bits are nonzero; otherwise
// _setupcommport picks them from parity, for example 9600 with even parity becomes 9600, 7, 1, 2.
if (_databits!=0 && _stopbits!=0) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
parent._rs232port.SetParams(_speed,_databits,_stopbits,_parity);
 if (true) break;

case 42:
this.state = 43;
parent._setupcommport(_speed,_parity);
 if (true) break;

case 43:
this.state = 44;
;
parent._spas.Initialize(ba,parent._rs232port.GetInputStream(),parent._rs232port.GetOutputStream(),"SPAS");
if (true) break;

case 44:
this.state = 55;
if (_validate) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 54;
// Validation runs only when opening raised no error.
if ((parent._lasterror).equals("")) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
parent._dovalidationrequest();
 //allow time for the device to answer
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 74;
return;
case 74:
this.state = 50;
;
if (true) break;

case 50:
this.state = 53;
if (parent._analysedevicecommunicatingok()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
parent._lasterror = "No Device on this Port";
// Failed validation closes the port, and the nonempty _lasterror makes the loop move to the next
// port or stop.
parent._close();
 if (true) break;

case 53:
this.state = 54;
;
 if (true) break;

case 54:
this.state = 55;
;
 if (true) break;

case 55:
this.state = 58;
;
 if (true) break;

case 57:
this.state = 58;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogDebug("?? Open Error: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
parent._lasterror = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
// Closing after a failed open may itself throw, so that error is recorded and ignored.
try { parent._close();
 } 
       catch (Exception e57) {
			ba.setLastException(e57); };
 if (true) break;

case 58:
this.state = 61;
this.catchState = 0;
;
// Success stores the settings actually used and leaves the loop; _current_port holds the port name
// on this path.
if ((parent._lasterror).equals("")) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
parent._current_port = _commport;
parent._current_speed = _speed;
parent._current_parity = _parity;
parent._current_data_bits = _databits;
parent._current_stop_bits = _stopbits;
 //port opened, stop trying further ports
this.state = 65;
if (true) break;

case 61:
this.state = 64;
// A named port gets a single attempt; only AUTO continues to the next port.
if ((_serialcommport_or_ipaddress.trim().toUpperCase()).equals("AUTO") == false) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 64;
this.state = 65;
if (true) break;

case 64:
this.state = 32;
;
 //AUTO: try the next comm port
_commport = parent._nextcommportname();
 if (true) break;

case 65:
this.state = 72;
;
if ((parent._lasterror).equals("") == false) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
if (true) break;

case 68:
this.state = 71;
// In AUTO mode the specific error from the last port tried is replaced by one general message.
if ((_serialcommport_or_ipaddress.trim().toUpperCase()).equals("AUTO")) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
parent._lasterror = "Can't find Device";
 if (true) break;

case 71:
this.state = 72;
;
 if (true) break;

case 72:
this.state = 73;
;
parent._serialport_connected(parent._lasterror.equals(""));
 if (true) break;

case 73:
this.state = -1;
;
if (true) break;

            }
}
catch (Exception e) {
			
if (catchState == 0)
    throw e;
else {
    state = catchState;
ba.setLastException(e);}
            }
        }
    }
}
/**
 * switchObjectToInt gives the index of the matching value, or no case when none matches. For
 * example, 2 becomes "EVEN", and 0 or any unknown value stays "NONE".
 */
public String  _parityasstring(int _parityasint) throws Exception{
String _parityas3 = "";
_parityas3 = "";
_parityas3 = "NONE";
switch (BA.switchObjectToInt(_parityasint,_parity_even,_parity_odd,_parity_mark,_parity_space)) {
case 0: {
_parityas3 = "EVEN";
 break; }
case 1: {
_parityas3 = "ODD";
 break; }
case 2: {
_parityas3 = "MARK";
 break; }
case 3: {
_parityas3 = "SPACE";
 break; }
}
;
if (true) return _parityas3;
return "";
}
/**
 * Trims and upper-cases before matching, so " odd " gives 1; any unrecognised name gives the none
 * value, 0.
 */
public int  _parityvalue(String _parityas3) throws Exception{
int _parityasint = 0;
_parityasint = 0;
_parityasint = _parity_none;
switch (BA.switchObjectToInt(_parityas3.trim().toUpperCase(),"EVEN","ODD","MARK","SPACE")) {
case 0: {
_parityasint = _parity_even;
 break; }
case 1: {
_parityasint = _parity_odd;
 break; }
case 2: {
_parityasint = _parity_mark;
 break; }
case 3: {
_parityasint = _parity_space;
 break; }
}
;
if (true) return _parityasint;
return 0;
}
/**
 * Uses a temporary Serial object only to list the ports, and resets the index so _nextcommportname
 * starts at the first port.
 */
public String  _refreshserialcommportlist() throws Exception{
anywheresoftware.b4a.objects.SocketWrapper _ipport = null;
anywheresoftware.b4j.serial.Serial _serialport = null;
_serialport = new anywheresoftware.b4j.serial.Serial();
_serialport.Initialize("");
_commportlist = _serialport.ListPorts();
_commportindex = (int) (0);
return "";
}
/**
 * Setting _isopen here switches later incoming data from _initbuffer to _RxData; the target is
 * called only if it defines _Connected.
 */
public String  _serialport_connected(boolean _connected) throws Exception{
_isopen = _connected;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mtarget,(_meventprefix + "_Connected"))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mtarget,(_meventprefix + "_Connected"),(Object)(_connected));
 };
return "";
}
/**
 * Raises _HasClosed at most once per open link, because _isopen is cleared before the call.
 */
public String  _serialport_hasclosed(String _reasonfailure) throws Exception{
 //only report the close if the port was noted as open
if (_isopen==anywheresoftware.b4a.keywords.Common.True) { 
_isopen = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mtarget,(_meventprefix + "_HasClosed"))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mtarget,(_meventprefix + "_HasClosed"),(Object)(_reasonfailure));
 };
 };
return "";
}
/**
 * Does nothing on the serial path; for a socket it reaches the underlying Java socket through the
 * wrapper's "socket" field.
 */
public String  _settcpnodelay(boolean _enable) throws Exception{
anywheresoftware.b4j.object.JavaObject _socketobj = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
if (_isip) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ipclient);
_socketobj = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.GetField("socket"));
_socketobj.RunMethod("setTcpNoDelay",new Object[]{(Object)(_enable)});
 };
return "";
}
/**
 * Parity none gives 8 data bits and 1 stop bit; any other parity gives 7 data bits and 1 stop bit,
 * for example 19200 with odd parity becomes 19200, 7, 1, 1.
 */
public String  _setupcommport(int _speed,int _parity) throws Exception{
if (_parity==_parity_none) { 
_rs232port.SetParams(_speed,(int) (8),(int) (1),_parity_none);}
else {
_rs232port.SetParams(_speed,(int) (7),(int) (1),_parity);};
return "";
}
/**
 * Stream error event raised by SPAS on either transport.
 */
public void  _spas_error() throws Exception{
ResumableSub_SPAS_Error rsub = new ResumableSub_SPAS_Error(this);
rsub.resume(ba, null);
}
/**
 * Errors whose message contains NegativeArraySizeException are logged and leave the link open. Any
 * other error is stored, the link is closed, and after 500 ms _HasClosed is raised with the error
 * text.
 */
public static class ResumableSub_SPAS_Error extends BA.ResumableSub {
public ResumableSub_SPAS_Error(starchild_serialcommsclass parent) {
this.parent = parent;
}
starchild_serialcommsclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("java.lang.NegativeArraySizeException")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("62031620","Ignored: java.lang.NegativeArraySizeException",0);
if (true) return ;
 if (true) break;

case 4:
this.state = -1;
;
parent._lasterror = anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage();
anywheresoftware.b4a.keywords.Common.LogDebug("SPAS_Error("+parent._current_port+") - "+parent._lasterror);
parent._close();
 //pause a little before reporting the close
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 5;
return;
case 5:
this.state = -1;
;
parent._serialport_hasclosed(parent._lasterror);
if (true) break;

            }
        }
    }
}
/**
 * ISO-8859-1 maps each byte to one character, so no byte is lost or merged; bytes 0x41 0x0D become
 * "A\r".
 */
public String  _spas_newdata(byte[] _buffer) throws Exception{
String _data = "";
_data = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"ISO-8859-1");
 //data arriving before the port is reported open is kept for validation
if (_isopen==anywheresoftware.b4a.keywords.Common.False) { 
_initbuffer = _initbuffer+_data;
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mtarget,(_meventprefix + "_RxData"))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mtarget,(_meventprefix + "_RxData"),(Object)(_data));
 };
return "";
}
/**
 * Raised when the stream ends. Closes the serial port, ignoring any error, and reports the close
 * with an empty reason.
 */
public String  _spas_terminated() throws Exception{
anywheresoftware.b4a.keywords.Common.LogDebug("SPAS_Terminated("+_current_port+")");
try { _rs232port.Close();
 } 
       catch (Exception e6) {
			ba.setLastException(e6); };
_serialport_hasclosed("");
return "";
}
/**
 * A "K" anywhere means thousands. "19.2K" splits at index 4 into "19.2", which gives 19200;
 * "115.2k" gives 115200; "9600" gives 9600. Any text that is not a number, including "K" alone,
 * falls back to 9600.
 */
public int  _speedvalue(String _speedas3) throws Exception{
double _speedasint = 0;
String _ketc = "";
int _ibps = 0;
double _kbps = 0;
String _num = "";
_speedasint = 0;
_ketc = "";
_ibps = 0;
_kbps = 0;
_num = "";
 //a "K" suffix means thousands, e.g. 19.2K
_ketc = BA.NumberToString(_speedas3.toUpperCase().indexOf("K"));
if ((_ketc).equals(BA.NumberToString(-1))) { 
_num = _speedas3;
if (anywheresoftware.b4a.keywords.Common.IsNumber(_num)) { 
_speedasint = (double)(Double.parseDouble(_num));}
else {
_speedasint = 9600;};
 }else {
_num = _speedas3.substring((int) (0),(int)(Double.parseDouble(_ketc)));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_num)) { 
_speedasint = Double.parseDouble(_num)*1000;}
else {
_speedasint = 9600;};
 };
if (true) return (int) (_speedasint);
return 0;
}
/**
 * Encodes each character as one ISO-8859-1 byte and queues the bytes on SPAS, so a link must
 * already be open.
 */
public String  _txdata(String _ts) throws Exception{
_spas.Write(_ts.getBytes("ISO-8859-1"));
return "";
}
/**
 * Stores the sender, then reports every sub name as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

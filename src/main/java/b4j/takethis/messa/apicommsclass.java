/*
 * Sends queued requests to a web API over raw HTTP/1.1 sockets, one at a time, and reports each
 * reply back to a caller through named event subs. Each CMD_ method packs its arguments into a
 * _command_type and appends it to _commandqueue. ManageCommandQueue takes the head,
 * CommunicateWith_API turns it into a GET query string, Connect_To_API opens the socket,
 * WebSock_Connected starts AsyncStreams, and Query_API writes the request. Received text collects
 * in _rxbuffer until the stream ends; AStream_Terminated then decodes the HTTP body, retries empty
 * replies, raises <event>_Reply or <event>_Asked, drops the queue head and schedules the next
 * command. The _isbusy flag keeps one exchange in flight, and Initialize must run before any other
 * call because the globals it triggers create the queue, socket and timers.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

/**
 * Implements BA.SubDelegator so that subs this class schedules by name through CallSubDelayed
 * reach callSub at the bottom of the class.
 */
public class apicommsclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the sub table is loaded by reflection for the first instance only
     * and then reused.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the FxBA wrapper on first use only, then runs _class_globals, by reflection in shell
     * mode and otherwise as the class_globals event, so every field below has its default before
     * _initialize touches the queue and timers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.apicommsclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.takethis.messa.apicommsclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * One queued request. Initialize sets every string field to empty, and CommunicateWith_API
	 * leaves most still-empty fields out of the query, so callers set only what a command needs.
	 */
	public static class _command_type{
		public boolean IsInitialized;
public String PWD;
public String TYP;
public String IDN;
public String AID;
public String NAM;
public String DAT;
public String CMD;
public String LAT;
public String LON;
public String KEY;
public String MAP;
public String CHK;
public String PTN;
public String INF;
public String EML;
/**
 * Caller's tag for the request; it comes back unchanged as the first argument of the _Reply event,
 * and the value held in _ls_response_id routes the reply to the listening-socket handling instead.
 */
public String ResponseID;
public void Initialize() {
			IsInitialized = true;
PWD = "";
TYP = "";
IDN = "";
AID = "";
NAM = "";
DAT = "";
CMD = "";
LAT = "";
LON = "";
KEY = "";
MAP = "";
CHK = "";
PTN = "";
INF = "";
EML = "";
ResponseID = "";
		}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * CR LF pair used both to build the request and to find header and chunk boundaries in the reply.
 */
public String _scrlf = "";
public String _api_web_address = "";
public String _api_password = "";
public Object _mtarget = null;
public String _meventname = "";
public int _webport = 0;
public String _webaddress_host = "";
public String _webaddress_uri = "";
public String _phpfields = "";
/**
 * Holds the body of the current reply; after AStream_Terminated a leading ? marks error text, and
 * a successful reply has had its leading = stripped.
 */
public String _api_response = "";
/**
 * Non-empty only while a request runs from CommunicateWith_API to the end of AStream_Terminated;
 * an empty value makes Terminated skip reply handling.
 */
public String _api_responseid = "";
public anywheresoftware.b4a.objects.SocketWrapper _websock = null;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
public anywheresoftware.b4a.objects.Timer _endconnectiontimer = null;
public anywheresoftware.b4a.keywords.StringBuilderWrapper _rxbuffer = null;
public anywheresoftware.b4a.objects.Timer _retrytimer = null;
/**
 * Reset for each command and compared against _max_retries after each empty reply.
 */
public int _retry_count = 0;
public int _max_retries = 0;
/**
 * True from Connect_To_API until the reply is handled; ManageCommandQueue waits while it is set,
 * and the stream handlers ignore input while it is clear.
 */
public boolean _isbusy = false;
public String _charset = "";
public int _connection_timeout_sec = 0;
/**
 * Requests wait here in order; the head stays in the list while it is being sent and is removed
 * only once its reply, or its final failure, has been handled.
 */
public anywheresoftware.b4a.objects.collections.List _commandqueue = null;
public anywheresoftware.b4a.objects.Timer _onesectimer = null;
public String _lasterrormessage = "";
public anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _listeningsocket = null;
public int _ls_portnumber = 0;
public String _ls_baseid = "";
public String _ls_response_id = "";
/**
 * Countdown set to 2 by an incoming ping and decremented by OneSecTimer; reaching zero calls
 * CMD_GetActionFromAPI.
 */
public int _receivedpingfromapi = 0;
public boolean _lasconnectionsuccessful = false;
/**
 * Seconds since data last arrived: OneSecTimer adds one each second, AStream_NewData resets it,
 * and IsInternet2 compares it with _internet_failure_period_in_sec.
 */
public int _internet_counter = 0;
public int _internet_failure_period_in_sec = 0;
public b4j.example.paper_static _paper_static = null;
public b4j.example.pageorientation_static _pageorientation_static = null;
public b4j.example.printer_static _printer_static = null;
public b4j.example.printerjob_static _printerjob_static = null;
public com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public com.cydatix.mymenumanager.keycombinations _keycombinations = null;
public b4j.example.dateutils _dateutils = null;
public b4j.example.cssutils _cssutils = null;
public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.extras _extras = null;
public b4j.takethis.messa.buttonform _buttonform = null;
public b4j.takethis.messa.shapeform _shapeform = null;
public b4j.takethis.messa.helpform _helpform = null;
public b4j.takethis.messa.newinstallform _newinstallform = null;
public b4j.takethis.messa.timerform _timerform = null;
public b4j.takethis.messa.keybordform _keybordform = null;
public b4j.takethis.messa.backgroubdcolourform _backgroubdcolourform = null;
public b4j.takethis.messa.checksums _checksums = null;
public b4j.takethis.messa.functionsform _functionsform = null;
public b4j.takethis.messa.group _group = null;
public b4j.takethis.messa.labelform _labelform = null;
public b4j.takethis.messa.paneleventform _paneleventform = null;
public b4j.takethis.messa.rechargeform _rechargeform = null;
public b4j.takethis.messa.registernowform _registernowform = null;
public b4j.takethis.messa.searchform _searchform = null;
public b4j.takethis.messa.serverbridgeinfoform _serverbridgeinfoform = null;
public b4j.takethis.messa.shapeborderform _shapeborderform = null;
public b4j.takethis.messa.soundform _soundform = null;
public b4j.takethis.messa.traceform _traceform = null;
public b4j.takethis.messa.ulaform _ulaform = null;
public b4j.takethis.messa.variableform _variableform = null;
public b4j.takethis.messa.videoform _videoform = null;
public b4j.takethis.messa.httputils2service _httputils2service = null;
public b4j.takethis.messa.xuiviewsutils _xuiviewsutils = null;
/**
 * Copies each argument into a fresh record, always taking the password from _api_password, and
 * appends it. It schedules ManageCommandQueue rather than calling it, so the caller returns before
 * any network work starts. If a request is already in flight, the scheduled call just returns and
 * the record waits for a later pass.
 */
public String  _addcommandtoqueue(String _presponseid,String _pcommand,String _ptype,String _pidentifier,String _pappid,String _pname,String _ppattern,String _platitude,String _plongitude,String _pkey,String _pmac_address,String _pinfo,String _pemailaddress,String _pdata) throws Exception{
b4j.takethis.messa.apicommsclass._command_type _cmd = null;
_cmd = new b4j.takethis.messa.apicommsclass._command_type();
_cmd.Initialize();
_cmd.ResponseID /*String*/  = _presponseid;
_cmd.PWD /*String*/  = _api_password;
_cmd.CMD /*String*/  = _pcommand;
_cmd.TYP /*String*/  = _ptype;
_cmd.IDN /*String*/  = _pidentifier;
_cmd.AID /*String*/  = _pappid;
_cmd.NAM /*String*/  = _pname;
_cmd.PTN /*String*/  = _ppattern;
_cmd.LAT /*String*/  = _platitude;
_cmd.LON /*String*/  = _plongitude;
_cmd.KEY /*String*/  = _pkey;
_cmd.MAP /*String*/  = _pmac_address;
_cmd.INF /*String*/  = _pinfo;
_cmd.EML /*String*/  = _pemailaddress;
_cmd.DAT /*String*/  = _pdata;
_commandqueue.Add((Object)(_cmd));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ManageCommandQueue");
return "";
}
/**
 * Closing the stream and then calling AStream_Terminated directly handles a stream error the same
 * way as a normal end of reply, including the retry of an empty response.
 */
public String  _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011796481","Astream_Error: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_astream.Close();
_astream_terminated();
return "";
}
/**
 * Resets _internet_counter on any data, even when no request is active, but appends decoded text
 * only while busy.
 */
public String  _astream_newdata(byte[] _buffer) throws Exception{
String _newdata = "";
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_newdata = "";
_internet_counter = (int) (0);
if (_isbusy==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_buffer.length>0) { 
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_newdata = _bc.StringFromBytes(_buffer,_charset);
_rxbuffer.Append(_newdata);
 };
return "";
}
/**
 * Runs at every end of an exchange: a server close, a stream error, EndConnectionTimer or
 * Close_WebSock. It acts only while _isbusy is set, so once it has cleared the flag, further calls
 * do nothing.
 */
public String  _astream_terminated() throws Exception{
String[] _r = null;
if (_isbusy==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// Both timers are stopped first so that neither a pending retry nor the 5 second cut-off can fire
// into the next exchange.
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_endconnectiontimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_websock.Close();
// Parses whatever arrived into _api_response; an incomplete reply leaves the response empty, which
// takes the retry path below.
_process_rxbuffer();
if ((_api_responseid).equals("")) { 
_isbusy = anywheresoftware.b4a.keywords.Common.False;
 }else {
if ((_api_response).equals("")) { 
// With _max_retries at 5, counts 1 to 4 each re-arm the 500 ms RetryTimer and return with _isbusy
// still set and the command still at the head. The fifth empty reply falls through and is reported
// as ?no response, so a command gets at most five attempts.
_retry_count = (int) (_retry_count+1);
if (_retry_count<_max_retries) { 
anywheresoftware.b4a.keywords.Common.LogDebug("~~~~~~~~~ API Retry("+BA.NumberToString(_retry_count)+") - "+_api_responseid);
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.LogDebug("~~~~~~~~~ API Discarding "+_api_responseid);
_api_response = "?no response";
}else {
// Normalises the reply: a leading = marks success and is stripped (=42 becomes 42), an existing
// leading ? is kept, and any other text gets ? prepended so IsGood treats it as an error.
if (_api_response.charAt((int) (0))==BA.ObjectToChar("=")) { 
_api_response = _api_response.substring((int) (1));
 }else {
if (_api_response.charAt((int) (0))!=BA.ObjectToChar("?")) { 
_api_response = "?"+_api_response;
 };
 };
 };
_isbusy = anywheresoftware.b4a.keywords.Common.False;
// Replies tagged with _ls_response_id are not reported as _Reply. A good reply with exactly five
// comma-separated fields goes to <event>_Asked as a string array, and in every case
// CMD_GetActionFromAPI is scheduled.
if ((_api_responseid).equals(_ls_response_id)) { 
if ((_api_response).equals("no more actions")) { 
_receivedpingfromapi = (int) (0);
 }else {
if (_isgood(_api_response)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("011862061","AStream_Terminated: invalid LS response: "+_api_response,0);
 }else {
_r = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_api_response);
if (_r.length!=5) { 
anywheresoftware.b4a.keywords.Common.LogImpl("011862065","AStream_Terminated: invalid number of LS Question fields: "+_api_response,0);
 }else {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mtarget,_meventname+"_Asked")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mtarget,_meventname+"_Asked",(Object)(_r));
 };
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"CMD_GetActionFromAPI");
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mtarget,_meventname+"_Reply")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_mtarget,_meventname+"_Reply",(Object)(_api_responseid),(Object)(_api_response));
 };
 };
_api_responseid = "";
 };
// Only now is the finished command removed, which is why a retry above resends the same record;
// the next command then starts through a scheduled ManageCommandQueue.
if (_commandqueue.getSize()>0) { 
_commandqueue.RemoveAt((int) (0));};
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ManageCommandQueue");
return "";
}
/**
 * Worked example: for A (code 65) the start value 314159 doubles to 628318, and XOR 65 gives
 * 628255, which is under 16777216, so the result is the text 628255. An empty input returns 0, and
 * a final hash of 0 becomes 1, so only the empty string yields 0.
 */
public String  _calculate_checksum(String _instring) throws Exception{
int _i = 0;
int _h = 0;
int _value = 0;
int _sig = 0;
_sig = (int) (16777216);
if (_instring.length()==0) { 
if (true) return BA.NumberToString((0));};
// rolling shift/xor hash, kept below 2^24
_h = (int) (314159);
{
final int step8 = 1;
final int limit8 = (int) (_instring.length()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_value = anywheresoftware.b4a.keywords.Common.Asc(_instring.charAt(_i));
if (_value<0) { 
_value = (int) (256+_value);};
_h = anywheresoftware.b4a.keywords.Common.Bit.Xor(_h*2,_value);
// Folds the overflow back in: a value of 2^24 + k becomes k + 1.
if (_h>=_sig) { 
_h = (int) (_h-_sig+1);};
 }
};
if (_h==0) { 
_h = (int) (1);};
if (true) return BA.NumberToString((_h));
return "";
}
/**
 * Sets the starting value of the class's own fields; it runs from innerInitialize before
 * _initialize. The defaults give five attempts per command, a 10 second connect timeout, and 7*60
 * = 420 seconds without data before sockets are renewed.
 */
public String  _class_globals() throws Exception{
_scrlf = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_api_web_address = "203.0.113.22/~apihost.example/service-api/api.php";
_api_password = "API_PASSWORD";
_mtarget = new Object();
_meventname = "";
_webport = (int) (80);
_webaddress_host = "";
_webaddress_uri = "";
_phpfields = "";
_api_response = "";
_api_responseid = "";
_scrlf = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_websock = new anywheresoftware.b4a.objects.SocketWrapper();
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_endconnectiontimer = new anywheresoftware.b4a.objects.Timer();
_rxbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_retrytimer = new anywheresoftware.b4a.objects.Timer();
_retry_count = (int) (0);
_max_retries = (int) (5);
_isbusy = anywheresoftware.b4a.keywords.Common.False;
_charset = "UTF8";
_connection_timeout_sec = (int) (10);
_commandqueue = new anywheresoftware.b4a.objects.collections.List();
_onesectimer = new anywheresoftware.b4a.objects.Timer();
_lasterrormessage = "";
_listeningsocket = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_ls_portnumber = (int) (8884);
_ls_baseid = "";
_ls_response_id = "~LS~";
_receivedpingfromapi = (int) (0);
_lasconnectionsuccessful = anywheresoftware.b4a.keywords.Common.False;
_internet_counter = (int) (0);
_internet_failure_period_in_sec = (int) (7*60);
return "";
}
/**
 * Closes both sockets and then drives the same completion path as a server close, so it ends an
 * exchange early after a timeout, a refused connection or a lack of network.
 */
public String  _close_websock() throws Exception{
_websock.Close();
_astream.Close();
_astream_terminated();
return "";
}
/**
 * Each CMD_ wrapper only fixes a command code and places its arguments in AddCommandToQueue's
 * positional slots (response id, command, type, identifier, app id, name, pattern, latitude,
 * longitude, key, MAC address, info, email, data); here the MAC address goes in as the identifier
 * and the new key as data.
 */
public String  _cmd_changenetgrouplicense(String _presponseid,String _pmac_address,String _pnewlicensekey) throws Exception{
_addcommandtoqueue(_presponseid,"lOq01","",_pmac_address,"","","","","","","","","",_pnewlicensekey);
return "";
}
public String  _cmd_checkskybridgestatus(String _presponseid,String _pmac_address) throws Exception{
_addcommandtoqueue(_presponseid,"pwd22","",_pmac_address,"","","","","","","","","","");
return "";
}
public String  _cmd_closestskybridge(String _presponseid,String _ptypeinc,String _platitude,String _plongitude) throws Exception{
_addcommandtoqueue(_presponseid,"149fhR0q",_ptypeinc,"","","","",_platitude,_plongitude,"","","","","");
return "";
}
public String  _cmd_connectionfornetgroup(String _presponseid,String _pmac_address) throws Exception{
_addcommandtoqueue(_presponseid,"119","",_pmac_address,"","","","","","","","","","");
return "";
}
/**
 * Slots go by position: the auth code is sent as TYP, the MAC address as IDN and the telephone
 * number as NAM.
 */
public String  _cmd_deactivatenetworkgroup(String _presponseid,String _pauthcode,String _pmac_address,String _ptelephone,String _pemail) throws Exception{
_addcommandtoqueue(_presponseid,"bio",_pauthcode,_pmac_address,"",_ptelephone,"","","","","","",_pemail,"");
return "";
}
public String  _cmd_doesnetgroupexist(String _presponseid,String _pauthcode,String _pmac_address,String _ptelephone,String _pemail) throws Exception{
_addcommandtoqueue(_presponseid,"btu",_pauthcode,_pmac_address,"",_ptelephone,"","","","","","",_pemail,"");
return "";
}
public String  _cmd_getactionfromapi() throws Exception{
return "";
}
public String  _cmd_getcurrentdatetime(String _presponseid) throws Exception{
_addcommandtoqueue(_presponseid,"bxe","","","","","","","","","","","","");
return "";
}
public String  _cmd_getdatafieldfornetgroup(String _presponseid,String _pmac_address) throws Exception{
_addcommandtoqueue(_presponseid,"E3A7FF","",_pmac_address,"","","","","","","","","","");
return "";
}
public String  _cmd_getmyip(String _presponseid) throws Exception{
_addcommandtoqueue(_presponseid,"ble","","","","","","","","","","","","");
return "";
}
public String  _cmd_getnetgrouprecord(String _presponseid,String _pauthcode) throws Exception{
_addcommandtoqueue(_presponseid,"192d","",_pauthcode,"","","","","","","","","","");
return "";
}
public String  _cmd_getskybridge(String _presponseid,String _pmac_address) throws Exception{
_addcommandtoqueue(_presponseid,"bta19","",_pmac_address,"","","","","","","","","","");
return "";
}
public String  _cmd_getsoftwareupdate(String _presponseid,String _poriginalversion) throws Exception{
_addcommandtoqueue(_presponseid,"qB7m","","","","","","","","","","","",_poriginalversion);
return "";
}
public String  _cmd_listofallnetgroups(String _presponseid) throws Exception{
_addcommandtoqueue(_presponseid,"2SpwQ","","","","","","","","","","","","");
return "";
}
public String  _cmd_listofallskybridges(String _presponseid) throws Exception{
_addcommandtoqueue(_presponseid,"2sPWq","","","","","","","","","","","","");
return "";
}
/**
 * Here the MAC address is sent as TYP, the admin password as IDN and the telephone number as NAM.
 */
public String  _cmd_reactivatenetworkgroup(String _presponseid,String _pmac_address,String _padmin_password,String _ptelephone,String _pemail) throws Exception{
_addcommandtoqueue(_presponseid,"bpia",_pmac_address,_padmin_password,"",_ptelephone,"","","","","","",_pemail,"");
return "";
}
public String  _cmd_readannualaccesscost(String _presponseid) throws Exception{
_addcommandtoqueue(_presponseid,"itl1","","","","","","","","","","","","");
return "";
}
public String  _cmd_readskybridgelogfile(String _presponseid,String _plogfiletype) throws Exception{
_addcommandtoqueue(_presponseid,"f2Sp5","",_plogfiletype,"","","","","","","","","","");
return "";
}
public String  _cmd_registernetgroup(String _presponseid,String _ptypeinc,String _pmacaddress,String _pname,String _pinfo,String _platitude,String _plongitude,String _pkey,String _pappid,String _pemailaddress,String _pdata) throws Exception{
_addcommandtoqueue(_presponseid,"1a9Wx43",_ptypeinc,_pmacaddress,_pappid,_pname,"",_platitude,_plongitude,_pkey,"",_pinfo,_pemailaddress,_pdata);
return "";
}
/**
 * Several values use slots named for other things: settings as TYP, accesses and address in the
 * latitude and longitude slots, initial settings as KEY, the email address in the MAC slot, and
 * the description as INF.
 */
public String  _cmd_registerskybridge(String _presponseid,String _pdescription,String _pgensettings,String _pmacaddress,String _pskybridge_name,String _pdata,String _ppattern,String _placcesses,String _paddress,String _pinitialsettings,String _pemailaddress) throws Exception{
_addcommandtoqueue(_presponseid,"3713192",_pgensettings,_pmacaddress,"",_pskybridge_name,_ppattern,_placcesses,_paddress,_pinitialsettings,_pemailaddress,_pdescription,"",_pdata);
return "";
}
/**
 * The MAC address goes in the email slot and the email address in the data slot.
 */
public String  _cmd_senddemokeyemail(String _presponseid,String _pskybridge_name,String _pmacaddress,String _pemailaddress) throws Exception{
_addcommandtoqueue(_presponseid,"342b","","","",_pskybridge_name,"","","","","","",_pmacaddress,_pemailaddress);
return "";
}
public String  _cmd_sendskybridgecommand(String _presponseid,String _pmac_address,String _pskybridge_command) throws Exception{
_addcommandtoqueue(_presponseid,"8Vg6ta1","",_pmac_address,"","","","","","","","","",_pskybridge_command);
return "";
}
/**
 * The phone number travels as INF and the watchdog seconds as DAT.
 */
public String  _cmd_tickleskybridgewatchdog(String _presponseid,String _pmac_address,String _pwatchdogtimersecs,String _pphonenumber) throws Exception{
_addcommandtoqueue(_presponseid,"3pwd","",_pmac_address,"","","","","","","",_pphonenumber,"",_pwatchdogtimersecs);
return "";
}
public String  _cmd_writeannualaccesscost(String _presponseid,String _pnewannualaccessfee) throws Exception{
_addcommandtoqueue(_presponseid,"tx1l","","","","","","","","","","","",_pnewannualaccessfee);
return "";
}
/**
 * Turns one record into the query string held in _phpfields and starts the connection. It sets
 * _api_responseid and zeroes the retry count first, so every failure path still knows which
 * request it is finishing.
 */
public String  _communicatewith_api(b4j.takethis.messa.apicommsclass._command_type _cmd) throws Exception{
String _bxe_parameter = "";
String _blex_parameter = "";
String _chk = "";
String _bodyofall = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _fieldswebaddress = null;
_bxe_parameter = "";
_blex_parameter = "";
_chk = "";
_fieldswebaddress = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_api_responseid = _cmd.ResponseID /*String*/ ;
_retry_count = (int) (0);
_rxbuffer.Initialize();
// Without a usable local address no socket is opened; _isbusy is set so that Close_WebSock's call
// to AStream_Terminated reports ?no internet connection through _Reply and moves the queue on.
if (_isinternet()==anywheresoftware.b4a.keywords.Common.False) { 
_api_response = "?no internet connection";
_isbusy = anywheresoftware.b4a.keywords.Common.True;
_close_websock();
if (true) return "";
 };
// Concatenates the raw field values, before any %-encoding, in this fixed order; the body checksum
// is computed over that text.
_bodyofall = _cmd.PWD /*String*/ +_cmd.TYP /*String*/ +_cmd.IDN /*String*/ +_cmd.NAM /*String*/ +_cmd.AID /*String*/ +_cmd.CMD /*String*/ +_cmd.LAT /*String*/ +_cmd.LON /*String*/ +_cmd.KEY /*String*/ +_cmd.MAP /*String*/ +_cmd.INF /*String*/ +_cmd.EML /*String*/ +_cmd.DAT /*String*/ ;
// the body checksum goes out under one of two parameter names, picked at random
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))<5) { 
_bxe_parameter = "&bxe="+_calculate_checksum(_bodyofall);
 }else {
_blex_parameter = "&ble="+_calculate_checksum(_bodyofall);
 };
// Four random capital letters: Rnd's upper bound is exclusive, so each code runs from 65 to 88, A
// to X. The cmd parameter then carries the checksum of those four letters.
_chk = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Rnd((int) (65),(int) (89))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Rnd((int) (65),(int) (89))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Rnd((int) (65),(int) (89))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Rnd((int) (65),(int) (89))));
_fieldswebaddress.Initialize();
_fieldswebaddress.Append("?cmd="+_calculate_checksum(_chk));
_fieldswebaddress.Append("&pwd=API_ACCESS_KEY");
_fieldswebaddress.Append("&chk="+_chk);
_fieldswebaddress.Append(_bxe_parameter);
if ((_cmd.PTN /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bze="+_fixchrsforwebline(_cmd.PTN /*String*/ ));};
if ((_cmd.NAM /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bqe="+_fixchrsforwebline(_cmd.NAM /*String*/ ));};
if ((_cmd.IDN /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bde="+_fixchrsforwebline(_cmd.IDN /*String*/ ));};
// The command code and the password are always sent, and without %-encoding, unlike the optional
// fields.
_fieldswebaddress.Append("&bla="+_cmd.CMD /*String*/ );
if ((_cmd.TYP /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bve="+_fixchrsforwebline(_cmd.TYP /*String*/ ));};
if ((_cmd.AID /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bwe="+_fixchrsforwebline(_cmd.AID /*String*/ ));};
if ((_cmd.LAT /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bte="+_fixchrsforwebline(_cmd.LAT /*String*/ ));};
_fieldswebaddress.Append("&bfe="+_cmd.PWD /*String*/ );
if ((_cmd.LON /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bax="+_fixchrsforwebline(_cmd.LON /*String*/ ));};
if ((_cmd.KEY /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&baz="+_fixchrsforwebline(_cmd.KEY /*String*/ ));};
if ((_cmd.MAP /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bta="+_fixchrsforwebline(_cmd.MAP /*String*/ ));};
_fieldswebaddress.Append(_blex_parameter);
if ((_cmd.EML /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bae="+_fixchrsforwebline(_cmd.EML /*String*/ ));};
if ((_cmd.DAT /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bxa="+_fixchrsforwebline(_cmd.DAT /*String*/ ));};
if ((_cmd.INF /*String*/ ).equals("") == false) { 
_fieldswebaddress.Append("&bda="+_fixchrsforwebline(_cmd.INF /*String*/ ));};
// Kept in a field because RetryTimer reconnects through Connect_To_API and Query_API, which resend
// this same query, checksums included, rather than rebuilding it.
_phpfields = _fieldswebaddress.ToString();
_connect_to_api();
if (true) return "";
return "";
}
/**
 * Splits _api_web_address at its first slash into host and path (a.b/c/d gives host a.b and path
 * /c/d). With no slash it returns before setting _isbusy, so nothing is sent and the command stays
 * at the queue head.
 */
public String  _connect_to_api() throws Exception{
int _indexofslash = 0;
anywheresoftware.b4a.keywords.Common.LogDebug("~~~~~~~~~ API Connect_To_API - "+_api_responseid);
_indexofslash = _api_web_address.indexOf("/");
if (_indexofslash==-1) { 
if (true) return "";};
_isbusy = anywheresoftware.b4a.keywords.Common.True;
// no data received for too long: start over with fresh sockets
if (_isinternet2()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogDebug(">> Renewing API client sockets");
_websock = new anywheresoftware.b4a.objects.SocketWrapper();
if ((_ls_baseid).equals("") == false) { 
_stop_listeningsocket();
_listeningsocket = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_start_listeningsocket(_ls_baseid);
 };
 };
_webaddress_host = _api_web_address.substring((int) (0),_indexofslash);
_webaddress_uri = _api_web_address.substring(_indexofslash);
_api_response = "";
// Clearing the buffer here as well matters on retries, where data from the earlier attempt must
// not join the new reply.
_rxbuffer.Initialize();
_websock.Initialize("WebSock");
// The result arrives asynchronously in WebSock_Connected; the timeout is in milliseconds, 10 *
// 1000 with the default.
_websock.Connect(ba,_webaddress_host,_webport,(int) (_connection_timeout_sec*1000));
return "";
}
/**
 * Parses hex text in either case after removing CR and LF: 1a gives 1*16 + 10 = 26. An empty
 * string or any non-hex character gives -1, which the chunk parser treats as a format error.
 */
public int  _decodehex(String _hexstring) throws Exception{
String _st = "";
String _validchars = "";
int _ti = 0;
int _j = 0;
int _value = 0;
_st = _hexstring;
_validchars = "0123456789ABCDEF";
_st = _st.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))),"");
_st = _st.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"");
if (_st.length()==0) { 
if (true) return (int) (-1);};
_value = (int) (0);
{
final int step21 = 1;
final int limit21 = (int) (_st.length()-1);
_j = (int) (0) ;
for (;_j <= limit21 ;_j = _j + step21 ) {
_ti = _validchars.indexOf(BA.ObjectToString(_st.toUpperCase().charAt(_j)));
if (_ti==-1) { 
if (true) return (int) (-1);};
_value = (int) ((_value*16)+_ti);
}
};
if (true) return (_value);
return 0;
}
/**
 * Reads the first and last characters as padding counts (A means 0, B means 1) and returns an
 * empty string if either is below A. It takes the text between the paddings, less two more
 * characters on each side, then uses every second character minus a repeating offset 1, 2, 3, 4,
 * 0. Example: for AxbydzA both counts are 0, so the coded text is byd; b - 1 gives a and d - 2
 * gives b, and prepending gives ba. Counts larger than the string allows make substring throw.
 */
public String  _decodesspstring(String _s) throws Exception{
int _l = 0;
int _first_shift = 0;
int _end_shift = 0;
String _codetxt = "";
String _newstr = "";
int _ii = 0;
int _shift = 0;
int _j = 0;
_l = _s.length();
if (_l<2) { 
if (true) return "";};
// first and last characters give the padding on either side of the coded text
_first_shift = (int) (anywheresoftware.b4a.keywords.Common.Asc(_s.charAt((int) (0)))-65);
_end_shift = (int) (anywheresoftware.b4a.keywords.Common.Asc(_s.charAt((int) (_s.length()-1)))-65);
if (_first_shift>=0 && _end_shift>=0) { 
_codetxt = _s.substring((int) (_first_shift+2),(int) (_l-_end_shift-2));
_newstr = "";
if (_codetxt.length()==0) { 
if (true) return "";};
_ii = (int) (0);
{
final int step113 = 2;
final int limit113 = (int) (_codetxt.length()-1);
_j = (int) (0) ;
for (;_j <= limit113 ;_j = _j + step113 ) {
_shift = anywheresoftware.b4a.keywords.Common.Asc(_codetxt.charAt(_j));
_ii = (int) (_ii+1);
if (_ii>4) { 
_ii = (int) (0);};
// built back to front
_newstr = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (_shift-_ii)))+_newstr;
}
};
if (true) return _newstr;
 };
return "";
}
/**
 * Fires 5 seconds after a connection is made and cuts the exchange off; a reply not complete by
 * then is parsed as it stands, and an incomplete one leads to a retry.
 */
public String  _endconnectiontimer_tick() throws Exception{
_close_websock();
return "";
}
/**
 * Returns the body of a raw HTTP reply. It returns an empty string when there is no blank line
 * after the headers, or when a chunked body is malformed or lacks its closing zero-size chunk.
 */
public String  _extract_responsedata(String _fullhttpreply) throws Exception{
int _i = 0;
int _dbody = 0;
String _retval = "";
int _datamark = 0;
int _fbsize = 0;
String[] _fb = null;
int _expectedlength = 0;
int _currentrun = 0;
_retval = "";
_datamark = (int) (-1);
if (_fullhttpreply.length()==0) { 
if (true) return "";};
_dbody = _fullhttpreply.indexOf(_scrlf+_scrlf);
if (_dbody==-1) { 
if (true) return "";};
_datamark = _fullhttpreply.toUpperCase().indexOf("CHUNKED");
// now points to the start of the body
_dbody = (int) (_dbody+(_scrlf.length()*2));
// chunked only when named within the headers
if (_datamark!=-1 && _datamark<=_dbody-(_scrlf.length()*2)) { 
_fb = new String[(int) (0)];
java.util.Arrays.fill(_fb,"");
_fb = anywheresoftware.b4a.keywords.Common.Regex.Split(_scrlf,_fullhttpreply.substring(_dbody));
_fbsize = _fb.length;
if (_fbsize==0) { 
if (true) return "";};
_expectedlength = (int) (-1);
_currentrun = (int) (0);
_i = (int) (0);
while (_i<=_fbsize-1) {
// -1: the next line is a chunk size in hex
if (_expectedlength==-1) { 
_expectedlength = _decodehex(_fb[_i]);
if (_expectedlength==-1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("014483493","HTTPreply error: Bad Chunk Format",0);
if (true) return "";
 };
_dbody = (int) (_dbody+_fb[_i].length()+_scrlf.length());
_currentrun = (int) (0);
 }else {
// a zero sized chunk ends the body
if (_expectedlength==0) { 
if (true) break;};
// A chunk may itself contain CR LF and so span several split lines; the run keeps counting, adding
// two for each line break the split removed, until it equals the chunk size.
_currentrun = (int) (_currentrun+_fb[_i].length());
if (_currentrun==_expectedlength) { 
_retval = _retval+_fullhttpreply.substring(_dbody,(int) (_dbody+_currentrun));
_dbody = (int) (_dbody+_currentrun+_scrlf.length());
_expectedlength = (int) (-1);
 };
_currentrun = (int) (_currentrun+_scrlf.length());
 };
_i = (int) (_i+1);
 }
;
if (_expectedlength==0) { 
if (true) return _retval;
 }else {
if (true) return "";
 };
 }else {
// Without chunked encoding, everything after the blank line is the body.
if (true) return _fullhttpreply.substring(_dbody);
 };
return "";
}
/**
 * Keeps ASCII letters and digits and replaces every other character with % and two hex digits of
 * its ISO-8859-1 byte, so a b becomes a%20b and / becomes %2F.
 */
public String  _fixchrsforwebline(String _instring) throws Exception{
String _retval = "";
String _checkok = "";
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
char _achr = '\0';
byte[] _bvals = null;
int _i = 0;
_retval = "";
_checkok = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_achr = '\0';
_bvals = _bc.StringToBytes(_instring,"ISO-8859-1");
_i = 0;
if (_instring.length()==0) { 
if (true) return "";};
{
final int step18 = 1;
final int limit18 = (int) (_instring.length()-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_achr = _instring.charAt(_i);
if (_checkok.contains(BA.ObjectToString(_achr))==anywheresoftware.b4a.keywords.Common.True) { 
_retval = _retval+BA.ObjectToString(_achr);
 }else {
// anything but letters and digits is sent %-encoded
_bvals = _bc.StringToBytes(BA.ObjectToString(_achr),"ISO-8859-1");
// Masking with 0xFF turns Java's signed byte into 0 to 255, the range HexByte needs; a byte of -23
// becomes 233, which is E9.
_retval = _retval+"%"+_hexbyte(_bvals[(int) (0)] & 0xFF);
 };
 }
};
if (true) return _retval;
return "";
}
/**
 * Formats 0 to 255 as two upper-case hex digits: 10 gives 0A, and 200 gives 200/16 = 12 and 200
 * mod 16 = 8, so C8. A value above 255 would index past F and throw.
 */
public String  _hexbyte(int _bval) throws Exception{
String _r = "";
String _hexchars = "";
int _v = 0;
_r = "";
_hexchars = "0123456789ABCDEF";
_v = 0;
if (_bval<16) { 
_r = "0"+BA.ObjectToString(_hexchars.charAt(_bval));
 }else {
_v = (int) (_bval/(double)16.0);
_r = BA.ObjectToString(_hexchars.charAt(_v));
_v = (int) (_bval%16);
_r = _r+BA.ObjectToString(_hexchars.charAt(_v));
 };
if (true) return _r;
return "";
}
/**
 * Must be called before any command: innerInitialize creates the queue and timers through
 * _class_globals. The queue is then initialised, OneSecTimer starts ticking every 1000 ms, and
 * RetryTimer is prepared at 500 ms but left off until an empty reply needs a retry.
 */
public String  _initialize(anywheresoftware.b4a.BA ba,Object _callback,String _eventname) throws Exception{
innerInitialize(ba);
_mtarget = _callback;
_meventname = _eventname;
_isbusy = anywheresoftware.b4a.keywords.Common.False;
_retry_count = (int) (0);
_lasterrormessage = "";
_api_responseid = "";
_receivedpingfromapi = (int) (0);
_internet_counter = (int) (0);
_commandqueue.Initialize();
_onesectimer.Initialize(this.ba,"OneSecTimer",(long) (1000));
_onesectimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_retrytimer.Initialize(this.ba,"RetryTimer",(long) (500));
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * True only for a non-empty response whose first character is not ?, matching the error marking
 * done in AStream_Terminated.
 */
public boolean  _isgood(String _theresponse) throws Exception{
if (_theresponse.length()>0) { 
if (_theresponse.charAt((int) (0))!=BA.ObjectToChar("?")) { 
if (true) return (anywheresoftware.b4a.keywords.Common.True);};
 };
if (true) return (anywheresoftware.b4a.keywords.Common.False);
return false;
}
public boolean  _isinternet() throws Exception{
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _ss = null;
String _iptemp = "";
_ss = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_iptemp = "";
try {
_ss.Initialize(ba,(int) (64321),"");
} 
catch (Exception e7) {
	ba.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("014745607","IsInternet(): failed to initialise Sock",0);
 };
_iptemp = _ss.GetMyIP();
_ss.Close();
if ((_iptemp).equals("0.0.0.0")) { 
if (true) return (anywheresoftware.b4a.keywords.Common.False);};
if ((_iptemp).equals("127.0.0.1")) { 
if (true) return (anywheresoftware.b4a.keywords.Common.False);};
if (true) return (anywheresoftware.b4a.keywords.Common.True);
return false;
}
/**
 * True until 420 seconds (the default period) pass without incoming data; Connect_To_API replaces
 * its sockets on a false result.
 */
public boolean  _isinternet2() throws Exception{
if (_internet_counter<_internet_failure_period_in_sec) { 
if (true) return (anywheresoftware.b4a.keywords.Common.True);}else {
if (true) return (anywheresoftware.b4a.keywords.Common.False);};
return false;
}
/**
 * Reports whether the most recent connect attempt succeeded, as recorded in WebSock_Connected.
 */
public boolean  _isinternet3() throws Exception{
if (true) return (_lasconnectionsuccessful);
return false;
}
/**
 * Returns EMPTY for an empty response, the text after a leading ? for an error (?no response gives
 * no response), and an empty string when the response is not an error.
 */
public String  _isresponseerror(String _theresponse) throws Exception{
if (_theresponse.length()==0) { 
if (true) return "EMPTY";};
if (_theresponse.charAt((int) (0))==BA.ObjectToChar("?")) { 
if (true) return _theresponse.substring((int) (1));};
if (true) return "";
return "";
}
/**
 * Each incoming connection is closed at once and counts only as a ping. The countdown set to 2
 * makes OneSecTimer request the pending action about two seconds later, and Listen is called again
 * to accept the next connection.
 */
public String  _listeningsocket_newconnection(boolean _successful,anywheresoftware.b4a.objects.SocketWrapper _newsocket) throws Exception{
_newsocket.Close();
anywheresoftware.b4a.keywords.Common.LogDebug(".... Received Ping From API");
_receivedpingfromapi = (int) (2);
_listeningsocket.Listen();
return "";
}
/**
 * Starts the head command unless an exchange is in flight. It is called by OneSecTimer every
 * second and after each command completes, so a waiting command is picked up on a later call once
 * the exchange is over. A DO-NOTHING record is dropped without network traffic, and the next
 * record waits for a later call.
 */
public String  _managecommandqueue() throws Exception{
b4j.takethis.messa.apicommsclass._command_type _cmd = null;
if (_isbusy==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_cmd = new b4j.takethis.messa.apicommsclass._command_type();
_cmd.Initialize();
if (_commandqueue.getSize()>0) { 
_cmd = (b4j.takethis.messa.apicommsclass._command_type)(_commandqueue.Get((int) (0)));
if (_cmd.CMD /*String*/ .equals("DO-NOTHING")) { 
anywheresoftware.b4a.keywords.Common.LogDebug(".. API - Do Nothing");
_commandqueue.RemoveAt((int) (0));
 }else {
_communicatewith_api(_cmd);
 };
 };
return "";
}
/**
 * Includes the command in flight, because it remains at the head of the queue until its reply is
 * handled.
 */
public int  _messagespending() throws Exception{
if (true) return _commandqueue.getSize();
return 0;
}
/**
 * Besides counting seconds without data and running the ping countdown, each tick calls
 * ManageCommandQueue as a fallback to the scheduled calls.
 */
public String  _onesectimer_tick() throws Exception{
_internet_counter = (int) (_internet_counter+1);
if (_receivedpingfromapi>0) { 
_receivedpingfromapi = (int) (_receivedpingfromapi-1);
if (_receivedpingfromapi==0) { 
_cmd_getactionfromapi();
 };
 };
_managecommandqueue();
return "";
}
/**
 * Sets _api_response from _rxbuffer only when the body ends with a CR, which is dropped (42
 * followed by CR gives 42). A body without the CR is logged as a poor connection and leaves the
 * response empty, so AStream_Terminated retries. When extraction gives nothing, the buffer and the
 * response are left as they are.
 */
public String  _process_rxbuffer() throws Exception{
String _replystring = "";
String _data = "";
int _rl = 0;
_replystring = _rxbuffer.ToString();
if (_replystring.length()==0) { 
if (true) return "";};
_data = "";
_data = _extract_responsedata(_replystring);
if (_data.length()==0) { 
if (true) return "";};
_rl = (int) (_data.length()-1);
// a complete reply ends with a carriage return
if (_data.charAt(_rl)==anywheresoftware.b4a.keywords.Common.Chr((int) (13))) { 
_data = _data.substring((int) (0),_rl);
if (_data.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_api_response = _data;
if ((_api_response).equals("")) { 
if (_data.toLowerCase().contains("error")) { 
_reporterror(_data);
 };
_api_response = "?API not found";
 };
 };
_rxbuffer.Initialize();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("012058643","?? Poor Internet Connection",0);
anywheresoftware.b4a.keywords.Common.LogDebug("<<<<<<<<<<<<<<<<<<<");
anywheresoftware.b4a.keywords.Common.LogDebug(_data);
anywheresoftware.b4a.keywords.Common.LogDebug(">>>>>>>>>>>>>>>>>>>");
_api_response = "";
_rxbuffer.Initialize();
 };
return "";
}
/**
 * Sends one GET with the query appended to the path; Connection: close asks the server to end the
 * connection after replying, and that close raises AStream_Terminated.
 */
public String  _query_api() throws Exception{
String _fields = "";
if ((_phpfields).equals("")) { 
if (true) return "";};
_fields = "";
_fields = "GET "+_webaddress_uri+_phpfields+" HTTP/1.1"+_scrlf+"Host: "+_webaddress_host+_scrlf+"User-Agent: Mozilla/5.0 (Windows; U; Windows NT 6.1; en-US; rv:1.9.2.21) Gecko/20110830 Firefox/3.6.21"+_scrlf+"Accept: text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"+_scrlf+"Accept-Language: en-us,en;q=0.5"+_scrlf+"Accept-Encoding: text"+_scrlf+"Accept-Charset: ISO-8859-1,utf-8;q=0.7,*;q=0.7"+_scrlf+"Connection: close"+_scrlf+_scrlf;
_astream.Write(_fields.getBytes(_charset));
return "";
}
/**
 * Logs the text, keeps it in _lasterrormessage, and raises <event>_Error on the target only if it
 * has such a sub.
 */
public String  _reporterror(String _error_text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("014221313",_error_text,0);
_lasterrormessage = _error_text;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mtarget,_meventname+"_Error")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mtarget,_meventname+"_Error",(Object)(_error_text));
 };
return "";
}
/**
 * One-shot: it disables itself and reconnects with the query already held in _phpfields.
 */
public String  _retrytimer_tick() throws Exception{
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"Connect_To_API");
return "";
}
/**
 * Only records the base id; Connect_To_API checks it to decide whether to restart listening when
 * it renews its sockets.
 */
public String  _start_listeningsocket(String _baseid) throws Exception{
_ls_baseid = _baseid;
return "";
}
public String  _stop_listeningsocket() throws Exception{
if (true) return "";
return "";
}
/**
 * A reported success without a live connection is treated like a failure. On success the streams
 * are wrapped under the Astream event prefix, the 5 second cut-off starts, and a scheduled
 * Query_API writes the request. On failure Close_WebSock finishes the exchange, and the empty
 * response leads to a retry.
 */
public String  _websock_connected(boolean _successful) throws Exception{
_lasconnectionsuccessful = _successful;
if (_successful) { 
if (_websock.getConnected()==anywheresoftware.b4a.keywords.Common.False) { 
_close_websock();
if (true) return "";
 };
_astream.Initialize(ba,_websock.getInputStream(),_websock.getOutputStream(),"Astream");
_endconnectiontimer.Initialize(ba,"EndConnectionTimer",(long) (5000));
_endconnectiontimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"Query_API");
 }else {
_close_websock();
 };
return "";
}
/**
 * Target of the subs this class schedules by name; the name is compared with these upper-case
 * names, and any other name returns SubNotFound.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "CMD_GETACTIONFROMAPI"))
	return _cmd_getactionfromapi();
if (BA.fastSubCompare(method, "CONNECT_TO_API"))
	return _connect_to_api();
if (BA.fastSubCompare(method, "MANAGECOMMANDQUEUE"))
	return _managecommandqueue();
if (BA.fastSubCompare(method, "QUERY_API"))
	return _query_api();
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Finds the machine's geographic location from an online geo service and passes it to a caller
 * through its "<prefix>_Done" sub. _initialize records the owner and event prefix, resets
 * _geodata, prepares an 8-second timer and starts _connect, a resumable sub that downloads the
 * reply, parses it into _geodata with _getitemvalue, and saves a successful result to a map file.
 * _finished runs either after the download or from _timeout_tick. When Success is false it falls
 * back to the saved file or the default coordinates before handing _geodata to the owner. The
 * _timeout enabled flag is the shared state that tells the resumable sub whether the timer has
 * already reported.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class ip2locationclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The first call creates the FxBA and caches the sub lookup table in the static htSubs, so
     * later instances reuse it. It then runs _class_globals, by reflection in shell mode or
     * through raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.ip2locationclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4j.takethis.messa.ip2locationclass.class).invoke(this, new Object[] {null});
		}
        else ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
	public Object _mowner = null;
	public String _meventprefix = "";
	/**
	 * The one result record, filled by the download, the saved file or the defaults, and passed to
	 * the owner's Done sub.
	 */
	public b4j.takethis.messa.ip2locationclass._ip2l_geodatatype _geodata = null;
	/**
	 * These coordinates are used by _loadip2ldata when neither the service nor the saved file
	 * supplies a position.
	 */
	public double _cdefault_latitude = 0;
	public double _cdefault_longitude = 0;
	public String _ip2l_filepath = "";
	public String _cip2l_filename = "";
	public String _src_url = "";
	public String _attribution = "";
	/**
	 * Enabled only while a download is pending; _timeout_tick and case 9 of the resumable sub both
	 * read or clear it.
	 */
	public anywheresoftware.b4a.objects.Timer _timeout = null;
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
public static class _ip2l_geodatatype{
public boolean IsInitialized;
public String InternetIP;
public double Latitude;
public double Longitude;
public String CountryName;
public String CountryCode;
public String StateName;
public String StateCode;
public String City;
public String Postcode;
public String Timezone;
public boolean Success;
public String ErrorMessage;
/**
 * Resets every field, leaving Success false, so a reset record counts as a failed lookup in
 * _finished.
 */
public void Initialize() {
IsInitialized = true;
InternetIP = "";
Latitude = 0;
Longitude = 0;
CountryName = "";
CountryCode = "";
StateName = "";
StateCode = "";
City = "";
Postcode = "";
Timezone = "";
Success = false;
ErrorMessage = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_mowner = new Object();
_meventprefix = "";
_geodata = new _ip2l_geodatatype();
_cdefault_latitude = -22;
_cdefault_longitude = 133;
_ip2l_filepath = "";
_cip2l_filename = "IP2L.dat";
// The {ip-address} placeholder is replaced in _initialize before _connect is called.
_src_url = "https://tools.keycdn.com/geo.json?host={ip-address}";
_attribution = "[IP Location Finder by KeyCDN]"+anywheresoftware.b4a.keywords.Common.CRLF+"(https://tools.keycdn.com/geo)";
_timeout = new anywheresoftware.b4a.objects.Timer();
return "";
}
public void  _connect(String _url) throws Exception{
ResumableSub_Connect rsub = new ResumableSub_Connect(this,_url);
rsub.resume(ba, null);
}
public static class ResumableSub_Connect extends BA.ResumableSub {
public ResumableSub_Connect(b4j.takethis.messa.ip2locationclass parent,String _url) {
this.parent = parent;
this._url = _url;
}
b4j.takethis.messa.ip2locationclass parent;
String _url;
String _replymrg = "";
b4j.takethis.messa.httpjob _j = null;

// State machine: downloads the geo data, waits for JobDone, then decodes and stores the reply
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_replymrg = "";
_j = new b4j.takethis.messa.httpjob();
_j._initialize(ba,"",parent);
_j._download(_url);
_j._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
// Disabling and then re-enabling the timer restarts its 8000 ms countdown from zero for this
// request.
parent._timeout.setEnabled(parent.__c.False);
parent._timeout.setEnabled(parent.__c.True);
// Suspends here; the sub resumes in state 9 when jobdone is raised for this job, with the job in
// result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 9;
return;
case 9:
this.state = 1;
_j = (b4j.takethis.messa.httpjob) result[0];
// A disabled timer here means _timeout_tick has already run and called _finished. The job is
// released and the state is set to -1, so the break returns without reporting a second time.
if (parent._timeout.getEnabled()==parent.__c.False) { 
_j._release();
this.state = -1;
};
;
if (true) break;

case 1:
//if
this.state = 4;
// On a failed download _replymrg stays "", so the decode finds no "status" and Success becomes
// false.
if (_j._success /*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_replymrg = _j._getstring /*String*/ ();
 if (true) break;

case 4:
this.state = 5;
;
// The timer is stopped before decoding so that a late tick cannot call _finished alongside this
// path.
parent._timeout.setEnabled(parent.__c.False);
_j._release();
parent._decodereplymessage(_replymrg);
if (true) break;

case 5:
//if
this.state = 8;
// Only a successful reply overwrites the saved file, so a failure keeps the last good data for
// _loadip2ldata.
if (parent._geodata.Success /*boolean*/ ) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._saveip2ldata();
 if (true) break;

case 8:
this.state = -1;
;
parent._finished();
if (true) break;
}
} 
}
}
/**
 * Left empty; the WaitFor in _connect receives the jobdone event and resumes the resumable sub.
 */
public void  _jobdone(b4j.takethis.messa.httpjob _j) throws Exception{
}
public String  _decodereplymessage(String _replymrg) throws Exception{
String _lat = "";
String _lon = "";
// Success is true only when the unquoted status text is exactly "success"; a missing key yields ""
// and false.
_geodata.Success /*boolean*/  = _getitemvalue("status",_replymrg).equals("success");
_geodata.InternetIP /*String*/  = _getitemvalue("ip",_replymrg);
_geodata.ErrorMessage /*String*/  = _getitemvalue("description",_replymrg);
_geodata.CountryName /*String*/  = _getitemvalue("country_name",_replymrg);
_geodata.CountryCode /*String*/  = _getitemvalue("country_code",_replymrg);
_geodata.StateName /*String*/  = _getitemvalue("region_name",_replymrg);
_geodata.StateCode /*String*/  = _getitemvalue("region_code",_replymrg);
_geodata.City /*String*/  = _getitemvalue("city",_replymrg);
_geodata.Postcode /*String*/  = _getitemvalue("postal_code",_replymrg);
_lat = _getitemvalue("latitude",_replymrg);
// A non-numeric value, such as "" from a missing key, becomes "0" so that parseDouble cannot
// throw.
if (__c.IsNumber(_lat)==__c.False) { 
_lat = "0";};
_geodata.Latitude /*double*/  = (double)(Double.parseDouble(_lat));
_lon = _getitemvalue("longitude",_replymrg);
if (__c.IsNumber(_lon)==__c.False) { 
_lon = "0";};
_geodata.Longitude /*double*/  = (double)(Double.parseDouble(_lon));
_geodata.Timezone /*String*/  = _getitemvalue("timezone",_replymrg);
return "";
}
public String  _finished() throws Exception{
// On failure _loadip2ldata replaces _geodata with the saved file or the default coordinates, and
// marks it successful.
if (_geodata.Success /*boolean*/ ==__c.False) { 
__c.LogImpl("065994754","?? IP2L - Failed to resolve Location",0);
_loadip2ldata();
 };
// The Done sub is called only if the owner defines it, and it is called delayed so it runs after
// the current code returns.
if (__c.SubExists(ba,_mowner,_meventprefix+"_Done")) { 
__c.CallSubDelayed2(ba,_mowner,_meventprefix+"_Done",(Object)(_geodata));
 };
return "";
}
// Returns the raw text between "item": and the next comma, with quotes removed
public String  _getitemvalue(String _item,String _jsonstring) throws Exception{
int _p = 0;
int _pstart = 0;
int _pend = 0;
String _returnvalue = "";
_p = 0;
_pstart = 0;
_pend = 0;
_returnvalue = "";
// Example: for item "city" in {"city":"Paris","zip":"75"}, p finds "city":. pstart = p+4+3 lands
// just after the colon, pend is the next comma, and the substring "Paris" with its quotes becomes
// Paris.
_p = _jsonstring.indexOf("\""+_item+"\":");
if (_p==-1) { 
if (true) return _returnvalue;};
_pstart = (int) (_p+_item.length()+3);
_pend = _jsonstring.indexOf(",",_pstart);
// A value with no comma after it, such as the last pair of an object, yields "".
if (_pend==-1) { 
if (true) return _returnvalue;};
_returnvalue = _jsonstring.substring(_pstart,_pend).replace("\"","");
return _returnvalue;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
String _url = "";
String _q = "";
_mowner = _callback;
_meventprefix = _eventname;
_geodata.Initialize();
_geodata.Success /*boolean*/  = __c.False;
// Fires _timeout_tick after 8000 ms once enabled; it stays off until _connect arms it.
_timeout.Initialize(ba,"Timeout",(long)(8000));
_timeout.setEnabled(__c.False);
// Sets the folder that _loadip2ldata and _saveip2ldata use for IP2L.dat.
_ip2l_filepath = _extras._datafolder(_main._croot_folder,"");
_url = "";
// URL-encoded pair of quotes
_q = "%22"+"%22";
// The host query receives an empty quoted value in place of the placeholder.
_url = _src_url.replace("{ip-address}",_q);
_connect(_url);
return "";
}
public String  _loadip2ldata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
// The record is reset and the default coordinates are set first, so a missing or unreadable file
// still leaves a usable position.
_geodata.Initialize();
_geodata.Latitude /*double*/  = _cdefault_latitude;
_geodata.Longitude /*double*/  = _cdefault_longitude;
if (__c.File.Exists(_ip2l_filepath,_cip2l_filename)) { 
try {
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = __c.File.ReadMap(_ip2l_filepath,_cip2l_filename);
_geodata.InternetIP /*String*/  = BA.ObjectToString(_data.GetDefault((Object)("IIP"),(Object)("")));
_geodata.City /*String*/  = BA.ObjectToString(_data.GetDefault((Object)("CTY"),(Object)("")));
_geodata.CountryCode /*String*/  = BA.ObjectToString(_data.GetDefault((Object)("CCD"),(Object)("")));
_geodata.CountryName /*String*/  = BA.ObjectToString(_data.GetDefault((Object)("CCN"),(Object)("")));
// Numeric keys fall back to the default coordinates; text keys fall back to "".
_geodata.Latitude /*double*/  = BA.ObjectToNumber(_data.GetDefault((Object)("LAT"),(Object)(_cdefault_latitude)));
_geodata.Longitude /*double*/  = BA.ObjectToNumber(_data.GetDefault((Object)("LON"),(Object)(_cdefault_longitude)));
_geodata.Postcode /*String*/  = BA.ObjectToString(_data.GetDefault((Object)("PCD"),(Object)("")));
_geodata.StateCode /*String*/  = BA.ObjectToString(_data.GetDefault((Object)("STC"),(Object)("")));
_geodata.StateName /*String*/  = BA.ObjectToString(_data.GetDefault((Object)("STN"),(Object)("")));
_geodata.Timezone /*String*/  = BA.ObjectToString(_data.GetDefault((Object)("TMZ"),(Object)("")));
 } 
       catch (Exception e8) {
			// A read failure is logged, and any fields already copied from the map keep their
			// values.
			ba.setLastException(e8);
__c.LogImpl("066256919","?? LoadIP2Ldata: Unable to load IP2L data - "+__c.LastException(ba).getMessage(),0);
 };
 };
// Set even when no file exists, so the owner receives the defaults marked as successful.
_geodata.Success /*boolean*/  = __c.True;
return "";
}
public String  _saveip2ldata() throws Exception{
// The old file is deleted before it is rewritten with the current record.
if (__c.File.Exists(_ip2l_filepath,_cip2l_filename)) { 
__c.File.Delete(_ip2l_filepath,_cip2l_filename);
 };
try {
// The short keys must match the ones that _loadip2ldata reads back.
__c.File.WriteMap(_ip2l_filepath,_cip2l_filename,__c.createMap(new Object[] {(Object)("IIP"),(Object)(_geodata.InternetIP /*String*/ ),(Object)("CTY"),(Object)(_geodata.City /*String*/ ),(Object)("CCD"),(Object)(_geodata.CountryCode /*String*/ ),(Object)("CCN"),(Object)(_geodata.CountryName /*String*/ ),(Object)("LAT"),(Object)(_geodata.Latitude /*double*/ ),(Object)("LON"),(Object)(_geodata.Longitude /*double*/ ),(Object)("PCD"),(Object)(_geodata.Postcode /*String*/ ),(Object)("STC"),(Object)(_geodata.StateCode /*String*/ ),(Object)("STN"),(Object)(_geodata.StateName /*String*/ ),(Object)("TMZ"),(Object)(_geodata.Timezone /*String*/ )}));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
__c.LogImpl("066191378","?? SaveIP2Ldata: Unable to Save IP2L data - "+__c.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Runs when no reply arrived within 8000 ms.
 */
public String  _timeout_tick() throws Exception{
__c.LogImpl("065929217","?? IP2L: Unable to Fetch GEO DATA from online service",0);
_timeout.setEnabled(__c.False);
// Resetting the record leaves Success false, so _finished loads the saved data or the defaults.
// Disabling the timer first tells the pending download to end quietly.
_geodata.Initialize();
_finished();
return "";
}
/**
 * Dispatches by name only to _finished; any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "FINISHED"))
	return _finished();
return BA.SubDelegator.SubNotFound;
}
}

package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.example.starchild_detectpreviousinstance;
import b4j.starchild.starchild_b4j_extras;

import flm.b4a.archiver.ArchiverForB4A;

import javafx.application.Application;
import javafx.scene.Node;

public class main extends Application {
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.main", null);

	/**
	 * Records one open command loop: the command text to repeat, and how many times its END has
	 * been reached.
	 */
	public static class _commandloop_type {
		public boolean IsInitialized;
		public String LocalCommandString;
		public int LoopCount;

		public void Initialize() {
			IsInitialized = true;
			LocalCommandString = "";
			LoopCount = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static String _coffline_promocode;
	public static String _cuse_sms_promocode;
	public static String _cforgot_my_panel_password;
	public static JFX _fx;
	public static starchild_b4j_extras _mx;
	public static ArchiverForB4A _arc;
	public static splashclass _splash;
	public static starchild_detectpreviousinstance _run;
	public static ip2locationclass _ip2l;
	public static Timer _remotecontroltimer;
	public static Timer _managefocustimer;
	public static commsformclass _globalcommsform;
	public static apicommsclass _api;
	public static onlinesamplesclass _osp;
	public static serverbridgeclass _server;
	public static long _softwareid;
	public static String _registrationname;
	public static String _registrationemail;
	public static String _promocode;
	public static long _creationdate;
	public static long _expirydate;
	public static int _licenselevel;
	public static double _annualaccesscost;
	public static long _currentpanelcomms_uniqueid;
	public static Form _thisformhasfocus;
	public static mymimicformclass _possiblemimicpanelhadfocus;
	public static mymimicformclass _lastmimicpanelhadfocus;
	public static boolean _isrestarting;
	public static Form _restartform;
	public static boolean _requiresbackingup;
	public static boolean _discard;
	public static boolean _closemainformnow;
	public static Form _mainform;
	public static ImageViewWrapper.ImageWrapper _appicon;
	public static mymimicformclass _mainpanel;
	public static String _maintitle;
	public static List _commandlist;
	public static int _cmax_local_command_list;
	public static String _lcexecutiontrace;
	public static String _lastlcexecutiontrace;
	public static String _lastlcerrormessage;
	public static String _lastusedmimicpaneltitle;
	public static mymimicformclass _lastmimicpanel;
	public static String _lastdirectorypath;
	public static String _lastremotecontrolpath;
	public static String _lastlogfilename;
	public static String _lastlogfilepath;
	public static boolean _autoshowvirtualkeyboard;
	public static boolean _enableserverbridge;
	public static String _crc_out_filename;
	public static String _crc_in_filename;
	public static mymimicformclass._button_type _clonedbutton;
	public static mymimicformclass._shape_type _clonedshape;
	public static mymimicformclass._label_type _clonedlabel;
	public static mymimicformclass._timer_type _clonedtimer;
	public static mymimicformclass._sound_type _clonedsound;
	public static mymimicformclass._video_type _clonedvideo;
	public static mymimicformclass._variable_type _clonedvariable;
	public static int _cmax_demonstration_period_in_days;
	public static String _croot_folder;
	public static String _cprogram_name;
	public static String _cprogram_brief;
	public static String _cprogram_description;
	public static String _cversion;
	public static String _ccopyright;
	public static String _ccompany;
	public static String _messa_library_path;
	public static List _mimicpanels;
	public static List _globals;
	public static Timer _debuglogfiletimer;
	public static File.OutputStreamWrapper _debuglogfilehandle;
	public static String _cdebuglogpath;
	public static String _cdebuglogfilename;
	public static String _cold_debuglogfilename;
	public static long _cmax_in_mb;
	public static int _cmax_commandloop_repeats;
	public static List _commandloops;
	public static boolean _ignorethiscommandloop;
	public static buttonform _buttonform;
	public static shapeform _shapeform;
	public static helpform _helpform;
	public static timerform _timerform;
	public static keybordform _keybordform;
	public static labelform _labelform;
	public static paneleventform _paneleventform;
	public static rechargeform _rechargeform;
	public static registernowform _registernowform;
	public static searchform _searchform;
	public static serverbridgeinfoform _serverbridgeinfoform;
	public static shapeborderform _shapeborderform;

	public static String _process_globals() throws Exception {
		_coffline_promocode = "Local";
		_cuse_sms_promocode = "sms";
		_cforgot_my_panel_password = "I am Stupid";
		_fx = new JFX();
		_mx = new starchild_b4j_extras();
		_arc = new ArchiverForB4A();
		_splash = new splashclass();
		_run = new starchild_detectpreviousinstance();
		_ip2l = new ip2locationclass();
		_remotecontroltimer = new Timer();
		_managefocustimer = new Timer();
		_globalcommsform = new commsformclass();
		_api = new apicommsclass();
		_osp = new onlinesamplesclass();
		_server = new serverbridgeclass();
		_softwareid = 0;
		_registrationname = "";
		_registrationemail = "";
		_promocode = "";
		_creationdate = 0L;
		_expirydate = 0L;
		_licenselevel = 0;
		_annualaccesscost = 0;
		_currentpanelcomms_uniqueid = 0;
		_thisformhasfocus = new Form();
		_possiblemimicpanelhadfocus = new mymimicformclass();
		_lastmimicpanelhadfocus = new mymimicformclass();
		_isrestarting = false;
		_restartform = new Form();
		_requiresbackingup = false;
		_discard = false;
		_closemainformnow = false;
		_mainform = new Form();
		_appicon = new ImageViewWrapper.ImageWrapper();
		_mainpanel = new mymimicformclass();
		_maintitle = "";
		_commandlist = new List();
		// Maximum size of the local command list.
		_cmax_local_command_list = 256;
		_lcexecutiontrace = "";
		_lastlcexecutiontrace = "";
		_lastlcerrormessage = "";
		_lastusedmimicpaneltitle = "";
		_lastmimicpanel = new mymimicformclass();
		_lastdirectorypath = "";
		_lastremotecontrolpath = "";
		_lastlogfilename = "";
		_lastlogfilepath = "";
		_autoshowvirtualkeyboard = false;
		_enableserverbridge = false;
		_crc_out_filename = "MESSA-OUT.TXT";
		_crc_in_filename = "MESSA-IN.TXT";
		_clonedbutton = new mymimicformclass._button_type();
		_clonedshape = new mymimicformclass._shape_type();
		_clonedlabel = new mymimicformclass._label_type();
		_clonedtimer = new mymimicformclass._timer_type();
		_clonedsound = new mymimicformclass._sound_type();
		_clonedvideo = new mymimicformclass._video_type();
		_clonedvariable = new mymimicformclass._variable_type();
		// Length of the trial period in days.
		_cmax_demonstration_period_in_days = (int) (60);
		_croot_folder = "Messa";
		_cprogram_name = "Messa" + "" + "™";
		_cprogram_brief = "Universal Mimic Panels";
		_cprogram_description = "Customise your own software mimic panels to control your equipment via RS-232 serial or TCP Network communications.";
		_cversion = "v1.88";
		_ccopyright = "(c) Copyright 2020-2025";
		_ccompany = "Northwind Systems Limited";
		_messa_library_path = "";
		_mimicpanels = new List();
		_globals = new List();
		_debuglogfiletimer = new Timer();
		_debuglogfilehandle = new File.OutputStreamWrapper();
		_cdebuglogpath = "";
		_cdebuglogfilename = "messa.log";
		_cold_debuglogfilename = "messa.old";
		// Debug log size limit in megabytes, before the log is rotated to the .old name.
		_cmax_in_mb = (long) (20);
		_cmax_commandloop_repeats = (int) (256);
		_commandloops = new List();
		_ignorethiscommandloop = false;
		return "";
	}

	/**
	 * Rebuilds the menus of every open mimic panel. It is called after shared menu sources change.
	 */
	public static String _rebuildallpanelmenues() throws Exception {
		mymimicformclass _panel = null;
		BA.IterableList group1 = _mimicpanels;
		int groupLen1 = group1.getSize();
		for (int index1 = 0; index1 < groupLen1; index1++) {
			_panel = (mymimicformclass) (group1.Get(index1));
			_panel._rebuildmenus();
		}

		return "";
	}

	/**
	 * Sends all console output to _path/_filename. With _append false the file is truncated.
	 */
	public static String _redirectoutput(String _path, String _filename, boolean _append) throws Exception {
		JavaObject _jo = null;
		boolean _autoflush = false;
		String _encoding = "";
		_autoflush = true;
		_encoding = "utf8";
		// Only when debug logging is active is the old log handle closed. A close that fails
		// because the handle is already closed is logged and otherwise ignored.
		if (_isdebuglogging()) { 
			try {
				_debuglogfilehandle.Close();
			} catch (Exception e11) {
				ba.setLastException(e11);
				Common.LogImpl("061210630","RedirectOutput() - DebugLogFile was Already Closed",0);
			}
		};
		File.OutputStreamWrapper _outputstream = new File.OutputStreamWrapper();
		_outputstream = Common.File.OpenOutput(_path,_filename,_append);
		//Redirect all logs to the file.
		_jo = new JavaObject();
		// The PrintStream uses autoflush and UTF-8, so every println reaches the file at once,
		// even if the process ends abruptly.
		_jo.InitializeNewInstance("java.io.PrintStream",new Object[]{(Object)(_outputstream.getObject()),(Object)(_autoflush),(Object)(_encoding)});
		JavaObject _system = new JavaObject();
		_system.InitializeStatic("java.lang.System");
		// Both stdout and stderr go to the same stream, so exceptions and logs are interleaved in
		// one file.
		_system.RunMethod("setOut",new Object[]{_jo.getObject()});
		_system.RunMethod("setErr",new Object[]{_jo.getObject()});
		// The new stream is kept so that the next redirect, or the size check, can close it.
		_debuglogfilehandle = _outputstream;
		return "";
	}

	public static void  _refreshonlinesamplemenu(b4j.takethis.messa.mymimicformclass _thispanel) throws Exception{
// Runs as a resumable sub, so the caller returns at the first wait and does not block the UI
// thread.
ResumableSub_RefreshOnLineSampleMenu rsub = new ResumableSub_RefreshOnLineSampleMenu(null,_thispanel);
rsub.resume(ba, null);
}
public static class ResumableSub_RefreshOnLineSampleMenu extends BA.ResumableSub {
public ResumableSub_RefreshOnLineSampleMenu(b4j.takethis.messa.main parent,b4j.takethis.messa.mymimicformclass _thispanel) {
this.parent = parent;
this._thispanel = _thispanel;
}
b4j.takethis.messa.main parent;
b4j.takethis.messa.mymimicformclass _thispanel;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Initialises the online-samples helper, then waits for its "ready" event before rebuilding menus.
// Rebuilding first would show menus without the samples.
parent._osp._initialize(ba,main.getObject(),"OSP");
Common.WaitFor("osp_ready", ba, this, parent._osp);
this.state = 2;
return;
case 2:
this.state = 1;
;
parent._rebuildallpanelmenues();
if (true) break;

case 1:
this.state = -1;
;
if (true) break;
}
}
}
}
public static void  _osp_ready() throws Exception{
}
/**
 * Sends registration details to the API. _update true sends an UPDATE. An offline promo code only
 * saves settings locally. Any other code sends a new REGISTER.
 */
public static String  _registersoftwarenow(boolean _update) throws Exception{
String _softwareid_str = "";
String _name = "";
String _email = "";
String _latitude = "";
String _longitude = "";
String _postcode = "";
String _phone_number = "";
String _referral = "";
String _order_id = "";
String _pcode = "";
b4j.takethis.messa.ip2locationclass._ip2l_geodatatype _gd = null;
String _ref = "";
_softwareid_str = BA.NumberToString(_softwareid);
_name = _registrationname;
_email = _registrationemail;
// Defaults apply when no geolocation is available: 0,0 and "Unknown".
_latitude = BA.NumberToString(0);
_longitude = BA.NumberToString(0);
_postcode = "Unknown";
_gd = _ip2l._geodata;
if (_gd!= null) { 
_latitude = BA.NumberToString(_gd.Latitude);
_longitude = BA.NumberToString(_gd.Longitude);
_postcode = _gd.City+" "+_gd.StateCode+" "+_gd.CountryCode;
};
_phone_number = "1234";
// Commas are removed from the location text, likely because fields in the request are
// comma-separated. For example, "Leeds ENG, GB" becomes "Leeds ENG  GB".
_postcode = _postcode.replace(","," ");
_referral = "";
// For root folder "Messa" the order id becomes ":messa:".
_order_id = ":"+_croot_folder.toLowerCase()+":";
_pcode = "";
if (_update) { 
_ref = "";
_api._cmd_registernetgroup("UPDATE-NETGROUP",_order_id,_softwareid_str,_name,_postcode,_latitude,_longitude,_phone_number,_ref,_email,_referral);
}else if((_promocode).equals((_coffline_promocode))) { 
_saveprogramsettings();
}else {
_api._cmd_registernetgroup("REGISTER-NETGROUP",_order_id,_softwareid_str,_name,_postcode,_latitude,_longitude,_phone_number,_pcode,_email,_referral);
};
return "";
}
public static String  _remotecontroltimer_tick() throws Exception{
// An empty path means remote control has not been set up, so the tick does nothing.
if ((_lastremotecontrolpath).equals("")) { 
if (true) return "";};
// Any file named MESSA-IN.TXT in the remote-control folder is read, deleted, then run as local
// commands against the last mimic panel. The literal name matches _crc_in_filename. Deleting it
// before execution means each drop of the file runs only once.
if (Common.File.Exists(_lastremotecontrolpath,"MESSA-IN.TXT")) { 
String _clines = "";
_clines = Common.File.ReadString(_lastremotecontrolpath,"MESSA-IN.TXT");
Common.File.Delete(_lastremotecontrolpath,"MESSA-IN.TXT");
String _s = "";
_s = _clines;
String _incommingcode = "";
// Each CRLF line break becomes ";" so a multi-line file reaches the command parser as one command
// string. Lines separated by a bare LF are not split.
_incommingcode = _s.replace(Common.CRLF,";");
_managelocalcommands(_lastmimicpanel,_incommingcode,"External-Remote-Control");
};
return "";
}
public static String  _repeatcommandloop() throws Exception{
b4j.takethis.messa.main._commandloop_type _commandloop = null;
// An END with no open loop is only logged and returns "", so the caller repeats nothing.
if (_commandloops.getSize()==0) { 
Common.LogImpl("058916866","?? Unknown END of Command Loop",0);
if (true) return "";
};
_lcexecutiontrace = _lcexecutiontrace+" [End]";
// Loops nest, and the innermost loop is always the last entry in _commandloops. The END is counted
// against that loop.
_commandloop = (b4j.takethis.messa.main._commandloop_type)(_commandloops.Get(_commandloops.getSize()-1));
_commandloop.LoopCount = (int) (_commandloop.LoopCount+1);
// A loop may run at most _cmax_commandloop_repeats (256) times. On the 257th END an error is
// raised and "" is returned, which stops the loop. Entries are not popped here. The check is
// skipped when _lastmimicpanel is null.
if (_commandloop.LoopCount>_cmax_commandloop_repeats && _lastmimicpanel!= null) { 
Common.LogImpl("058916877","?? Too Many REPEATS of Loop: "+_commandloop.LocalCommandString,0);
_presentlocalcommanderror("?? Too Many REPEATS of Loop: ");
if (true) return "";
};
// The returned string is the loop body to run again.
return _commandloop.LocalCommandString;
}
public static void  _restartprogram() throws Exception{
ResumableSub_RestartProgram rsub = new ResumableSub_RestartProgram(null);
rsub.resume(ba, null);
}
public static class ResumableSub_RestartProgram extends BA.ResumableSub {
public ResumableSub_RestartProgram(b4j.takethis.messa.main parent) {
this.parent = parent;
}
b4j.takethis.messa.main parent;
anywheresoftware.b4j.objects.LabelWrapper _title = null;
b4j.takethis.messa.mymimicformclass _p = null;
anywheresoftware.b4j.objects.Form _newmainform = null;
BA.IterableList group43;
int index43;
int groupLen43;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _isrestarting is set first so that handlers fired while forms close can tell a restart from a
// user exit.
parent._isrestarting = true;
// A small borderless, always-on-top "Please Wait" window stays visible while every other window is
// torn down.
parent._restartform.Initialize(ba,"RestartForm",(double) (220),(double) (50));
parent._restartform.SetFormStyle("UNDECORATED");
parent._restartform.setResizable(Common.False);
parent._restartform.setAlwaysOnTop(Common.True);
_title = new anywheresoftware.b4j.objects.LabelWrapper();
_title.Initialize(ba,"");
_title.setText("Please Wait");
_title.setAlignment("CENTER");
_title.setTextSize((double) (35));
_title.setTextColor(parent._fx.Colors.White);
parent._mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(_title.getObject())),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.Gray));
parent._restartform.getRootPane().AddNode((Node)(_title.getObject()),(double) (0),(double) (0),parent._restartform.getWidth(),parent._restartform.getHeight());
parent._restartform.Show();
// Each tool form is closed before the panels are taken apart, so none is left pointing at a
// removed panel.
parent._paneleventform._forceclosed();
parent._buttonform._forceclosed();
parent._shapeborderform._forceclosed();
parent._shapeform._forceclosed();
parent._labelform._forceclosed();
parent._timerform._forceclosed();
parent._variableform._forceclosed();
parent._soundform._forceclosed();
parent._videoform._forceclosed();
parent._globalcommsform._forceclosed();
parent._helpform._closeme();
parent._serverbridgeinfoform._closeme();
parent._registernowform._forceclosed_quietly();
parent._rechargeform._forceclosed_quietly();
parent._keybordform._close();
parent._traceform._closeme();
parent._searchform._closeme();
if (true) break;

case 1:
this.state = 4;
// The server bridge is closed only if it was started. Calling close on an uninitialised object is
// avoided.
if (parent._server.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._server._closeserverbridge();
if (true) break;

case 4:
this.state = 5;
;
parent._globalcommsform._closecomms();
if (true) break;

case 5:
// Walk through every mimic panel and shut it down
this.state = 16;
this.group43 = parent._mimicpanels;
this.index43 = 0;
this.groupLen43 = group43.getSize();
this.state = 17;
if (true) break;

case 7:
this.state = 8;
// Each panel's elements and nodes are cleared, the window is shrunk to zero height and hidden, and
// the redraw timer is stopped so it cannot fire on a dismantled panel.
_p._removeallelementsfromthispanel();
_p._form.getRootPane().RemoveAllNodes();
_p._form.setWindowHeight((double) (0));
_p._hide();
_p._redrawbackgroundtimer.setEnabled(Common.False);
if (true) break;

case 8:
this.state = 15;
// A panel's own comms link is closed only when it has a comms form and the panel is still
// initialised.
if (_p._commsform!= null) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
;
if (true) break;

case 11:
this.state = 14;
if (_p.IsInitialized()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_p._commsform._closecomms();
if (true) break;

case 14:
this.state = 15;
;
if (true) break;

case 15:
this.state = 18;
;
if (true) break;

case 16:
this.state = -1;
;
// The list is cleared only after the loop finishes, because the loop is iterating over it. The
// short sleep lets pending UI events drain before the new form is built.
parent._mimicpanels.Clear();
Common.Sleep(ba,this,(int) (10));
this.state = 19;
return;
case 17:
this.state = 16;
if (this.index43 < this.groupLen43) { 
this.state = 7;
_p = (b4j.takethis.messa.mymimicformclass)(group43.Get(index43));
}if (true) break;

case 19:
this.state = -1;
;
_newmainform = new anywheresoftware.b4j.objects.Form();
// The new main form keeps the old window size, then AppStart is run again with it as if the
// program had just started.
_newmainform.Initialize(ba,"MainForm",parent._mainform.getWindowWidth(),parent._mainform.getWindowHeight());
Common.CallSubDelayed3(ba,main.getObject(),"AppStart",(Object)(_newmainform),Common.Null);
Common.Sleep(ba,this,(int) (10));
this.state = 20;
return;
case 20:
this.state = -1;
;
// A resize is queued after AppStart so the layout is computed using the restored size.
Common.CallSubDelayed3(ba,main.getObject(),"MainForm_Resize",(Object)(parent._mainform.getWidth()),(Object)(parent._mainform.getHeight()));
if (true) break;

case 18:
this.state = 17;
this.index43++;
;
if (true) break;
}
}
}
}
public static String  _run_autoshow() throws Exception{
Common.LogImpl("058064897","RUN_AutoShow",0);
_mainform.Show();
// After the form is shown, the window is un-minimised so that a second launch brings the running
// copy to the front.
_extras._minimise(_mainform,Common.False);
return "";
}
}

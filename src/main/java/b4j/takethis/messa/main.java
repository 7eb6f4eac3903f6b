package b4j.takethis.messa;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;
import b4j.example.starchild_detectpreviousinstance;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_msgbox;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

import flm.b4a.archiver.ArchiverForB4A;

import javafx.application.Application;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class main extends Application{
	public static main mostCurrent = new main();
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.main", null);
	public static Common __c;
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
	public static paper_static _paper_static;
	public static pageorientation_static _pageorientation_static;
	public static printer_static _printer_static;
	public static printerjob_static _printerjob_static;
	public static menumanagerutils _menumanagerutils;
	public static keycombinations _keycombinations;
	public static dateutils _dateutils;
	public static cssutils _cssutils;
	public static extras _extras;
	public static buttonform _buttonform;
	public static shapeform _shapeform;
	public static helpform _helpform;
	public static newinstallform _newinstallform;
	public static timerform _timerform;
	public static keybordform _keybordform;
	public static backgroubdcolourform _backgroubdcolourform;
	public static checksums _checksums;
	public static functionsform _functionsform;
	public static group _group;
	public static labelform _labelform;
	public static paneleventform _paneleventform;
	public static rechargeform _rechargeform;
	public static registernowform _registernowform;
	public static searchform _searchform;
	public static serverbridgeinfoform _serverbridgeinfoform;
	public static shapeborderform _shapeborderform;
	public static soundform _soundform;
	public static traceform _traceform;
	public static ulaform _ulaform;
	public static variableform _variableform;
	public static videoform _videoform;
	public static httputils2service _httputils2service;
	public static xuiviewsutils _xuiviewsutils;
	private static boolean processGlobalsRun;

	static {
		ba.loadHtSubs(main.class);
		// Only runs under the shell BA, which must receive SHELL and CREATE before the fields
		// below are reset.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.main", ba);
		}
		__c = null;
		_coffline_promocode = "";
		_cuse_sms_promocode = "";
		_cforgot_my_panel_password = "";
		_fx = null;
		_mx = null;
		_arc = null;
		_splash = null;
		_run = null;
		_ip2l = null;
		_remotecontroltimer = null;
		_managefocustimer = null;
		_globalcommsform = null;
		_api = null;
		_osp = null;
		_server = null;
		_softwareid = 0L;
		_registrationname = "";
		_registrationemail = "";
		_promocode = "";
		_creationdate = 0L;
		_expirydate = 0L;
		_licenselevel = 0;
		_annualaccesscost = 0.0;
		_currentpanelcomms_uniqueid = 0L;
		_thisformhasfocus = null;
		_possiblemimicpanelhadfocus = null;
		_lastmimicpanelhadfocus = null;
		_isrestarting = false;
		_restartform = null;
		_requiresbackingup = false;
		_discard = false;
		_closemainformnow = false;
		_mainform = null;
		_appicon = null;
		_mainpanel = null;
		_maintitle = "";
		_commandlist = null;
		_cmax_local_command_list = 0;
		_lcexecutiontrace = "";
		_lastlcexecutiontrace = "";
		_lastlcerrormessage = "";
		_lastusedmimicpaneltitle = "";
		_lastmimicpanel = null;
		_lastdirectorypath = "";
		_lastremotecontrolpath = "";
		_lastlogfilename = "";
		_lastlogfilepath = "";
		_autoshowvirtualkeyboard = false;
		_enableserverbridge = false;
		_crc_out_filename = "";
		_crc_in_filename = "";
		_clonedbutton = null;
		_clonedshape = null;
		_clonedlabel = null;
		_clonedtimer = null;
		_clonedsound = null;
		_clonedvideo = null;
		_clonedvariable = null;
		_cmax_demonstration_period_in_days = 0;
		_croot_folder = "";
		_cprogram_name = "";
		_cprogram_brief = "";
		_cprogram_description = "";
		_cversion = "";
		_ccopyright = "";
		_ccompany = "";
		_messa_library_path = "";
		_mimicpanels = null;
		_globals = null;
		_debuglogfiletimer = null;
		_debuglogfilehandle = null;
		_cdebuglogpath = "";
		_cdebuglogfilename = "";
		_cold_debuglogfilename = "";
		_cmax_in_mb = 0L;
		_cmax_commandloop_repeats = 0;
		_commandloops = null;
		_ignorethiscommandloop = false;
		_paper_static = null;
		_pageorientation_static = null;
		_printer_static = null;
		_printerjob_static = null;
		_menumanagerutils = null;
		_keycombinations = null;
		_dateutils = null;
		_cssutils = null;
		_extras = null;
		_buttonform = null;
		_shapeform = null;
		_helpform = null;
		_newinstallform = null;
		_timerform = null;
		_keybordform = null;
		_backgroubdcolourform = null;
		_checksums = null;
		_functionsform = null;
		_group = null;
		_labelform = null;
		_paneleventform = null;
		_rechargeform = null;
		_registernowform = null;
		_searchform = null;
		_serverbridgeinfoform = null;
		_shapeborderform = null;
		_soundform = null;
		_traceform = null;
		_ulaform = null;
		_variableform = null;
		_videoform = null;
		_httputils2service = null;
		_xuiviewsutils = null;
	}

	public static Class<?> getObject() {
		return main.class;
	}

	public static void main(String[] args) {
		launch(args);
	}

	/**
	 * Any failure during startup is printed and the process exits with status 1, so the app never
	 * continues half started.
	 */
	public void start(Stage stage) {
		try {
			// This property must be set before any JavaFX text is rendered to turn off LCD
			// subpixel text.
			System.setProperty("prism.lcdtext", "false");
			FxBA.application = this;
			// Density comes from the primary screen's DPI. It is set before globals are
			// initialized and the form is created, so later sizing uses it.
			Common.setDensity(Screen.getPrimary().getDpi());
			Common.LogDebug("Program started.");
			// Process globals are initialized before appstart is raised, so handlers can rely on
			// them.
			initializeProcessGlobals();
			Form form = new Form();
			// 600 by 600 is the starting size of the main stage, before appstart can change it.
			form.initWithStage(ba, stage, 600.0, 600.0);
			ba.raiseEvent(null, "appstart", form, getParameters().getRaw().toArray(new String[0]));
		} catch (Throwable e) {
			BA.printException(e, true);
			System.exit(1);
		}
	}

	/**
	 * One queued command string, together with the panel it runs against.
	 */
	public static class _localcommands_type{
		public boolean IsInitialized;
		public mymimicformclass ThisPanel;
		public String LocalCommands;
		public void Initialize() {
			IsInitialized = true;
			ThisPanel = new mymimicformclass();
			LocalCommands = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public static class _globals_type{
		public boolean IsInitialized;
		public long Unique_ID;
		public String CurrentValue;
		public void Initialize() {
			IsInitialized = true;
			Unique_ID = 0L;
			CurrentValue = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * One command-loop entry: the command string and how many times it has repeated so far.
	 */
	public static class _commandloop_type{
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
		}}
	/**
	 * Handles one block of received data: updates alarm state and queues commands on matching
	 * buttons and shapes, and feeds data to harvesting variables on the panels chosen by
	 * _source_id. Always returns "".
	 */
	public static String _actionrxdata(String _data,long _source_id) throws Exception{
b4j.takethis.messa.mymimicformclass _thispanel = null;
b4j.takethis.messa.mymimicformclass._button_type _thisbutton = null;
b4j.takethis.messa.mymimicformclass._shape_type _thisshape = null;
b4j.takethis.messa.mymimicformclass._variable_type _thisvariable = null;
// Empty data returns at once, so an empty pattern can never match and trigger commands.
if ((_data.equals(""))) { 
if (true) return "";};
{
final int step4 = 1;
final int limit4 = (int) (_mimicpanels.getSize()-1);
// Empty when _mimicpanels has no entries: limit4 is then -1, so the loop body never runs and no
// panel is touched.
for (int _m = (int) (0) ; (step4 > 0 && _m <= limit4) || (step4 < 0 && _m >= limit4); _m = ((int)(0 + _m + step4)) ) {
_thispanel = (b4j.takethis.messa.mymimicformclass) (_mimicpanels.Get(_m));
 // Panels not being edited: those without own comms when the source is -1, or those with own comms matching the source
if (_thispanel._iseditmovedeletegroup_mode()==anywheresoftware.b4a.keywords.Common.False && ((anywheresoftware.b4a.keywords.Common.Not(_source_id!=-1L || _thispanel._issavecommswithpanel) || (_thispanel._issavecommswithpanel && _source_id==_thispanel._unique_id))==anywheresoftware.b4a.keywords.Common.True)) { 
{
final int step10 = 1;
final int limit10 = (int) (_thispanel._buttons.getSize()-1);
for (int _ci = (int) (0) ; (step10 > 0 && _ci <= limit10) || (step10 < 0 && _ci >= limit10); _ci = ((int)(0 + _ci + step10)) ) {
_thisbutton = (b4j.takethis.messa.mymimicformclass._button_type) (_thispanel._buttons.Get(_ci));
// The stored pattern passes through _insertvariables before the comparison, so a button can match
// data built from current variable values. The match is exact and case sensitive.
if ((_variableform._insertvariables(_thispanel,_thisbutton.RxData1_RES).equals(_data))) { 
_thisbutton.CurrentAlarmState = anywheresoftware.b4a.keywords.Common.False;
_thisbutton.Button.setTextColor(_thisbutton.NormalColour.getObject());
if (_thisbutton.NormalCommands.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// The label, e.g. "B12:Normal-State" for Unique_ID 12, names the source of the queued commands.
_managelocalcommands(_thispanel,_thisbutton.NormalCommands,"B"+BA.NumberToString(_thisbutton.Unique_ID)+":Normal-State");
 };
 };
// This is not an else branch. If RxData1 and RxData2 resolve to the same text, both run in order
// and the button ends in the alarm state with alarm colour, after queuing both command sets.
if ((_variableform._insertvariables(_thispanel,_thisbutton.RxData2_RES).equals(_data))) { 
_thisbutton.CurrentAlarmState = anywheresoftware.b4a.keywords.Common.True;
_thisbutton.Button.setTextColor(_thisbutton.AlarmColour.getObject());
if (_thisbutton.AlarmCommands.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_managelocalcommands(_thispanel,_thisbutton.AlarmCommands,"B"+BA.NumberToString(_thisbutton.Unique_ID)+":Alarm-State");
 };
 };
 }
};
{
final int step28 = 1;
final int limit28 = (int) (_thispanel._shapes.getSize()-1);
for (int _ci = (int) (0) ; (step28 > 0 && _ci <= limit28) || (step28 < 0 && _ci >= limit28); _ci = ((int)(0 + _ci + step28)) ) {
_thisshape = (b4j.takethis.messa.mymimicformclass._shape_type) (_thispanel._shapes.Get(_ci));
if ((_variableform._insertvariables(_thispanel,_thisshape.RxData1_RES).equals(_data))) { 
_thisshape.CurrentAlarmState = anywheresoftware.b4a.keywords.Common.False;
// A normal match also makes the shape visible. An alarm match only swaps the image and leaves
// visibility unchanged.
_thisshape.Shape.SetImage(_thisshape.NormalImage.getObject());
_thisshape.Shape.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_thisshape.NormalCommands.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_managelocalcommands(_thispanel,_thisshape.NormalCommands,"S"+BA.NumberToString(_thisshape.Unique_ID)+":Normal-State");
 };
 };
// As with buttons, both checks run. A shape whose two patterns resolve to the same data ends in
// the alarm state.
if ((_variableform._insertvariables(_thispanel,_thisshape.RxDAta2_RES).equals(_data))) { 
_thisshape.CurrentAlarmState = anywheresoftware.b4a.keywords.Common.True;
_thisshape.Shape.SetImage(_thisshape.AlarmImage.getObject());
if (_thisshape.AlarmCommands.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_managelocalcommands(_thispanel,_thisshape.AlarmCommands,"S"+BA.NumberToString(_thisshape.Unique_ID)+":Alarm-State");
 };
 };
 }
};
{
final int step48 = 1;
final int limit48 = (int) (_thispanel._variables.getSize()-1);
for (int _ci = (int) (0) ; (step48 > 0 && _ci <= limit48) || (step48 < 0 && _ci >= limit48); _ci = ((int)(0 + _ci + step48)) ) {
_thisvariable = (b4j.takethis.messa.mymimicformclass._variable_type) (_thispanel._variables.Get(_ci));
if (_thisvariable.HarvestingIsEnabled==anywheresoftware.b4a.keywords.Common.True) { 
// Harvesting runs only while enabled. After a successful harvest the harvester is reset and both
// counters go back to zero before the mode is checked.
if (_variableform._harvestvariable(_thisvariable,_data)) { 
_variableform._setupharvester(_thisvariable);
_thisvariable.SleepCounter = (long) (0);
_thisvariable.EnabledCounter = (long) (0);
// Only these two modes turn harvesting back on here. In any other mode HarvestingIsEnabled stays
// as _harvestvariable and _setupharvester left it.
if (_thisvariable.HarvestMode==_variableform._chm_disabled || _thisvariable.HarvestMode==_variableform._chm_always_harvesting) { 
_thisvariable.HarvestingIsEnabled = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 }
};
 };
 }
};
return "";
}
/**
 * Splits _lc.LocalCommands on ';' and appends one entry per piece to _commandlist, each bound to
 * the same panel. Does nothing when the text is blank after trimming. Pieces are queued untrimmed,
 * and empty pieces between adjacent separators are queued too.
 */
public static String  _addlocalcommands(b4j.takethis.messa.main._localcommands_type _lc) throws Exception{
b4j.takethis.messa.main._localcommands_type _newcommand = null;
String _commandstring = "";
if ((_lc.LocalCommands.trim().equals(""))) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("058720261","LocalCommands(P"+BA.NumberToString(_lc.ThisPanel._unique_id)+"): "+_lc.LocalCommands,0);
 // Each ';'-separated command is queued on its own
{
// Regex.Split treats the first argument as a regular expression; ';' has no special meaning, so it
// splits literally. For example, "A;B;C" queues three commands.
final String[] group2 = Regex.Split(";",_lc.LocalCommands);
final int groupLen2 = group2.length
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_commandstring = group2[index2];
_newcommand = new b4j.takethis.messa.main._localcommands_type();
_newcommand.Initialize();
_newcommand.ThisPanel = _lc.ThisPanel;
_newcommand.LocalCommands = _commandstring;
// _commandlist must already be initialized before this is called; nothing here creates it.
_commandlist.Add((Object)(_newcommand));
 }
};
return "";
}
/**
 * Queues commands for _lastmimicpanel, so the result depends on whichever panel was set last.
 */
public static String  _addlocalcommands2(String _lc) throws Exception{
b4j.takethis.messa.main._localcommands_type _newcommand = null;
_newcommand = new b4j.takethis.messa.main._localcommands_type();
_newcommand.Initialize();
_newcommand.ThisPanel = _lastmimicpanel;
_newcommand.LocalCommands = _lc;
_addlocalcommands(_newcommand);
return "";
}
/**
 * Runs as a resumable sub so the reply handler can wait without blocking the caller. The parent is
 * null because this module is static.
 */
public static void  _api_reply(String _responseid,String _data) throws Exception{
ResumableSub_API_Reply rsub = new ResumableSub_API_Reply(null,_responseid,_data);
rsub.resume(ba, null);
}
public static class ResumableSub_API_Reply extends BA.ResumableSub {
public ResumableSub_API_Reply(b4j.takethis.messa.main parent,String _responseid,String _data) {
this.parent = parent;
this._responseid = _responseid;
this._data = _data;
}
b4j.takethis.messa.main parent;
String _responseid;
String _data;
starchild_b4j_msgbox _mb = null;
String _cost = "";
String[] _f = null;
ImageViewWrapper.ImageWrapper _icon = null;
long _dt = 0L;
String _ds = "";
String _ea = "";
String _oldemail = "";
String _nn = "";
String _oldname = "";
long _nl = 0L;
boolean _wasdemo = false;
String _title = "";
String _msg = "";
}
}

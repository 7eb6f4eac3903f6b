/*
 * Runs the JavaFX application that hosts mimic panels. start builds the main form and raises
 * AppStart, which loads the settings, initialises the helper forms and shows the splash;
 * SPLASH_ContinueStarting then checks the registration and opens the main panel with id 0. Element
 * state changes, timers, received data, focus changes and a remote-control file all feed text
 * commands into ManageLocalCommands. That sub drains the shared _commandlist queue one entry at a
 * time, handles tags, loops, waits and assignments itself, and passes other two-letter codes to
 * ManageLocalCommandSub2 and then _managelocalcommandsub3. These subs share static state:
 * _lastmimicpanel is the target of each command, _discard makes following commands be skipped,
 * _commandloops is the loop stack, and in _globals the entry with id 0 is G0; license replies from
 * the server arrive in API_Reply.
 */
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.starchild.starchild_b4j_toastmsg;
import javafx.scene.Node;

@SuppressWarnings({"unused", "rawtypes"})
public class main extends Application{
	// The single instance of this class; every other member is static and is reached directly or
	// through the resumable subs, which are built with a null parent.
	public static main mostCurrent = new main();
	// Framework context for this module: it raises events by name, runs Sleep and Wait For, and
	// gives access to the assets; the two strings name this package and class.
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.main", null);
	public static Common __c;
	// A promo code equal to this constant makes _registersoftwarenow only save the settings
	// locally, with no request to the server.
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
	// Comms form shared by panels that do not keep their own comms; AppStart initialises it with
	// owner id -1, and it is closed when the program restarts.
	public static commsformclass _globalcommsform;
	public static apicommsclass _api;
	public static onlinesamplesclass _osp;
	public static serverbridgeclass _server;
	// Identity sent to the license server. AppStart gives it a new value from
	// _extras._getnewuniqueid, and _loadprogramsettings replaces that value whenever settings.txt
	// exists.
	public static long _softwareid;
	public static String _registrationname;
	public static String _registrationemail;
	public static String _promocode;
	// Creation and expiry times are held in milliseconds. The server sends them in seconds, and
	// API_Reply multiplies by 1000 before it stores them.
	public static long _creationdate;
	public static long _expirydate;
	// License level: 0 and 1 count as demonstration (1 is the extended demonstration, which
	// doubles the demo days), and 1000 or more counts as the pro version.
	public static int _licenselevel;
	// Annual access cost from the server multiplied by the license level; it is set in the
	// READ-ANNUAL-ACCESS-COST branch of API_Reply.
	public static double _annualaccesscost;
	public static long _currentpanelcomms_uniqueid;
	public static Form _thisformhasfocus;
	// Focus tracking: _panelfocushaschanged stores the candidate panel here, and
	// ManageFocusTimer_Tick later moves it into _lastmimicpanelhadfocus once the focus has
	// settled.
	public static mymimicformclass _possiblemimicpanelhadfocus;
	public static mymimicformclass _lastmimicpanelhadfocus;
	// True while RestartProgram tears down and rebuilds; during that time _saveprogramsettings
	// writes nothing, and SPLASH_ContinueStarting sets it back to false.
	public static boolean _isrestarting;
	public static Form _restartform;
	public static boolean _requiresbackingup;
	// While true, ManageLocalCommands skips ordinary commands; condition codes set it, "||"
	// toggles it, and each new queue entry clears it.
	public static boolean _discard;
	public static boolean _closemainformnow;
	public static Form _mainform;
	public static ImageViewWrapper.ImageWrapper _appicon;
	// Panel with id 0, built on the main form in SPLASH_ContinueStarting and added first to
	// _mimicpanels; the main form's events are forwarded to it.
	public static mymimicformclass _mainpanel;
	public static String _maintitle;
	// Queue of _localcommands_type entries shared by every command run; entries are taken from the
	// front, and each one holds comma-separated commands for its owner panel.
	public static List _commandlist;
	// Upper limit on the queue size before element click and state commands may queue more; it is
	// set to 256 in _process_globals.
	public static int _cmax_local_command_list;
	// Trace of the current command run, such as "(P3) B12:Normal-State >> [Start] %7"; a new run
	// moves the previous trace into _lastlcexecutiontrace.
	public static String _lcexecutiontrace;
	public static String _lastlcexecutiontrace;
	public static String _lastlcerrormessage;
	public static String _lastusedmimicpaneltitle;
	// Panel that the command being run acts on; each queue entry sets it to the entry's owner, and
	// panel commands such as SP or LP can change it.
	public static mymimicformclass _lastmimicpanel;
	public static String _lastdirectorypath;
	// Folder polled for the incoming remote-control file and written to with "^" command lines; it
	// is empty when remote control is off.
	public static String _lastremotecontrolpath;
	// Log file that lines from "@" commands are appended to; "@@" deletes it.
	public static String _lastlogfilename;
	public static String _lastlogfilepath;
	public static boolean _autoshowvirtualkeyboard;
	public static boolean _enableserverbridge;
	public static String _crc_out_filename;
	public static String _crc_in_filename;
	// Clone clipboard: CreateFromCloned pastes each of these that is not null, and _clearallclones
	// sets them all back to null.
	public static mymimicformclass._button_type _clonedbutton;
	public static mymimicformclass._shape_type _clonedshape;
	public static mymimicformclass._label_type _clonedlabel;
	public static mymimicformclass._timer_type _clonedtimer;
	public static mymimicformclass._sound_type _clonedsound;
	public static mymimicformclass._video_type _clonedvideo;
	public static mymimicformclass._variable_type _clonedvariable;
	public static int _cmax_demonstration_period_in_days;
	// Root folder name passed to _extras._datafolder for settings.txt, extras.txt and the panel
	// files.
	public static String _croot_folder;
	public static String _cprogram_name;
	public static String _cprogram_brief;
	public static String _cprogram_description;
	public static String _cversion;
	public static String _ccopyright;
	public static String _ccompany;
	// Folder where _create_messa_library_folder unzips the sample library; "(file)" commands given
	// without a folder look in its Documents subfolder.
	public static String _messa_library_path;
	// Every loaded panel, shown or not; panel ids are matched against their _unique_id.
	public static List _mimicpanels;
	// List of _globals_type. A global is created when it is first assigned, and reading a missing
	// one gives an empty string, or "0" for G0.
	public static List _globals;
	// Debug log state: the timer checks the log size once a minute and the handle is the stream
	// that System.out and System.err are redirected to.
	public static Timer _debuglogfiletimer;
	public static File.OutputStreamWrapper _debuglogfilehandle;
	public static String _cdebuglogpath;
	public static String _cdebuglogfilename;
	public static String _cold_debuglogfilename;
	// Size limit in decimal megabytes before the debug log is moved to the .old file.
	public static long _cmax_in_mb;
	// Highest LoopCount an end-of-loop marker may reach before the loop is stopped with an error.
	public static int _cmax_commandloop_repeats;
	// Stack of active loops; the innermost loop is the last element.
	public static List _commandloops;
	// Set by an exit marker; while it is true, commands are blanked until the next end marker
	// clears it.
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
	// Guards initializeProcessGlobals so that the module globals are set only once per process.
	private static boolean processGlobalsRun;

	static {
		// Registers this module's subs with the framework, so events raised by name (AppStart,
		// timer ticks, MainForm events) can find them.
		ba.loadHtSubs(main.class);
		// Only when the host context's class name ends in ShellBA; the SHELL and CREATE events are
		// then raised before any field below is set.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.main", ba);
		}
		// Plain defaults only; start calls initializeProcessGlobals, whose call to
		// _process_globals gives these fields their working values.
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

	// Returns the module class, which calls such as CallSubDelayed and the message-box and toast
	// helpers use as their event target.
	public static Class<?> getObject() {
		return main.class;
	}

	// Hands control to the JavaFX launcher, which creates an instance of this class and calls
	// start on the application thread.
	public static void main(String[] args) {
		launch(args);
	}

	public void start(Stage stage) {
		try {
			// Turns off JavaFX LCD sub-pixel text rendering; it is set first so that it is in
			// place before any window is drawn.
			System.setProperty("prism.lcdtext", "false");
			FxBA.application = this;
			// Sets the framework's density from the primary screen's DPI, so that DipToCurrent
			// sizes used later scale with the screen.
			Common.setDensity(Screen.getPrimary().getDpi());
			Common.LogDebug("Program started.");
			// Has to come before AppStart, because AppStart uses the forms, timers and lists that
			// _process_globals creates.
			initializeProcessGlobals();
			Form form = new Form();
			// Wraps the JavaFX stage in a 600 by 600 Form, which AppStart keeps as _mainform.
			form.initWithStage(ba, stage, 600.0, 600.0);
			// Raises AppStart with the form and the raw command-line arguments.
			ba.raiseEvent(null, "appstart", form, getParameters().getRaw().toArray(new String[0]));
		} catch (Throwable e) {
			// Any failure during start-up prints the exception and ends the process with exit code
			// 1.
			BA.printException(e, true);
			System.exit(1);
		}
	}

	// One entry of _commandlist: the panel that owns the commands and their text. After
	// _addlocalcommands has split the text on ";", each entry holds commands separated by commas.
	public static class _localcommands_type{
		public boolean IsInitialized;
		public mymimicformclass ThisPanel;
		public String LocalCommands;
		/**
		 * Initialize creates a new, unloaded mymimicformclass; every caller in this module that
		 * uses Initialize then sets ThisPanel to the real owner.
		 */
		public void Initialize() {
			IsInitialized = true;
			ThisPanel = new mymimicformclass();
			LocalCommands = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	// A global value G<n>: Unique_ID is n and CurrentValue is the text. The entry with id 0 is G0,
	// which comparisons, bit tests and the shift operators read or write.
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
	// One entry of the _commandloops stack: the loop text from its start marker to its end marker,
	// and the number of times the end marker has been reached.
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
	// Matches one received message against the eligible panels and always returns an empty string.
	// Buttons and shapes compare the data with their RxData templates after
	// _variableform._insertvariables fills in panel values: the first template sets the normal
	// state and the second the alarm state, and each runs its state commands through
	// _managelocalcommands. Variables with harvesting enabled are offered the data through
	// _variableform._harvestvariable.
	public static String _actionrxdata(String _data,long _source_id) throws Exception{
b4j.takethis.messa.mymimicformclass _thispanel = null;
b4j.takethis.messa.mymimicformclass._button_type _thisbutton = null;
b4j.takethis.messa.mymimicformclass._shape_type _thisshape = null;
b4j.takethis.messa.mymimicformclass._variable_type _thisvariable = null;
if ((_data.equals(""))) { 
if (true) return "";};
{
final int step4 = 1;
// The limit is size minus 1, so an empty panel list runs the loop zero times; the same holds for
// the element loops below.
final int limit4 = (int) (_mimicpanels.getSize()-1);
for (int _m = (int) (0) ; (step4 > 0 && _m <= limit4) || (step4 < 0 && _m >= limit4); _m = ((int)(0 + _m + step4)) ) {
_thispanel = (b4j.takethis.messa.mymimicformclass) (_mimicpanels.Get(_m));
 // Panels not being edited: those without own comms when the source is -1, or those with own comms matching the source
if (_thispanel._iseditmovedeletegroup_mode()==anywheresoftware.b4a.keywords.Common.False && ((anywheresoftware.b4a.keywords.Common.Not(_source_id!=-1L || _thispanel._issavecommswithpanel) || (_thispanel._issavecommswithpanel && _source_id==_thispanel._unique_id))==anywheresoftware.b4a.keywords.Common.True)) { 
{
final int step10 = 1;
final int limit10 = (int) (_thispanel._buttons.getSize()-1);
for (int _ci = (int) (0) ; (step10 > 0 && _ci <= limit10) || (step10 < 0 && _ci >= limit10); _ci = ((int)(0 + _ci + step10)) ) {
_thisbutton = (b4j.takethis.messa.mymimicformclass._button_type) (_thispanel._buttons.Get(_ci));
// Both templates are checked in turn, so data that equals both ends in the alarm state, because
// that check runs second.
if ((_variableform._insertvariables(_thispanel,_thisbutton.RxData1_RES).equals(_data))) { 
_thisbutton.CurrentAlarmState = anywheresoftware.b4a.keywords.Common.False;
_thisbutton.Button.setTextColor(_thisbutton.NormalColour.getObject());
if (_thisbutton.NormalCommands.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// The source reference, for example "B12:Normal-State" for button 12, goes into the execution
// trace when this call starts a new run.
_managelocalcommands(_thispanel,_thisbutton.NormalCommands,"B"+BA.NumberToString(_thisbutton.Unique_ID)+":Normal-State");
 };
 };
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
// The normal state sets the normal image and also makes the shape visible; the alarm branch below
// changes only the image.
_thisshape.Shape.SetImage(_thisshape.NormalImage.getObject());
_thisshape.Shape.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_thisshape.NormalCommands.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_managelocalcommands(_thispanel,_thisshape.NormalCommands,"S"+BA.NumberToString(_thisshape.Unique_ID)+":Normal-State");
 };
 };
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
// After a successful harvest the harvester is set up again and both counters are zeroed.
// HarvestingIsEnabled is forced to true only in the disabled and always-harvesting modes; in other
// modes it keeps whatever _setupharvester left.
if (_variableform._harvestvariable(_thisvariable,_data)) { 
_variableform._setupharvester(_thisvariable);
_thisvariable.SleepCounter = (long) (0);
_thisvariable.EnabledCounter = (long) (0);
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
// Appends each ";"-separated part of the text to the end of _commandlist as its own entry with the
// same owner panel; blank text adds nothing. Example: "RB1,WW500;HB1" becomes two entries,
// "RB1,WW500" and "HB1".
public static String  _addlocalcommands(b4j.takethis.messa.main._localcommands_type _lc) throws Exception{
b4j.takethis.messa.main._localcommands_type _newcommand = null;
String _commandstring = "";
if ((_lc.LocalCommands.trim().equals(""))) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("058720261","LocalCommands(P"+BA.NumberToString(_lc.ThisPanel._unique_id)+"): "+_lc.LocalCommands,0);
 // Each ';'-separated command is queued on its own
{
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
_commandlist.Add((Object)(_newcommand));
 }
};
return "";
}
// Queues text at the end of _commandlist for the current _lastmimicpanel; element click and state
// commands use it, and so do commands deferred with "*".
public static String  _addlocalcommands2(String _lc) throws Exception{
b4j.takethis.messa.main._localcommands_type _newcommand = null;
_newcommand = new b4j.takethis.messa.main._localcommands_type();
_newcommand.Initialize();
_newcommand.ThisPanel = _lastmimicpanel;
_newcommand.LocalCommands = _lc;
_addlocalcommands(_newcommand);
return "";
}
// Event target for the API object's Reply. Each reply starts its own ResumableSub_API_Reply, so
// replies that arrive while an earlier one waits on a message box are handled interleaved.
public static void  _api_reply(String _responseid,String _data) throws Exception{
ResumableSub_API_Reply rsub = new ResumableSub_API_Reply(null,_responseid,_data);
rsub.resume(ba, null);
}
	// Handles the license server's replies: registration, access cost, license level,
	// expiry and recharge, with a message box for each outcome.
	public static class ResumableSub_API_Reply extends BA.ResumableSub {
public ResumableSub_API_Reply(b4j.takethis.messa.main parent,String _responseid,String _data) {
this.parent = parent;
this._responseid = _responseid;
this._data = _data;
}
		main parent;
		String _responseid;
		String _data;
		starchild_b4j_msgbox _mb = null;
		String _cost = "";
		/**
		 * Fields of a GET-LICENSE-LEVEL reply: 0 is the status (negative means de-activated), 1
		 * the name, 3 the creation time and 6 the expiry time in seconds, 7 the license level and
		 * 10 the email, and 13 must be "eol"; exactly 14 fields are required.
		 */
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

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

// Each case is one step. Setting state and then breaking moves to the next step, while a return
// after WaitFor or Sleep suspends the sub until the framework calls resume again with the same
// state.
while (true) {
switch (this.state) {
case -1:
return;

case 0:
this.state = 1;
Common.LogDebug("API_Reply: "+_responseid+" ("+_data+")");
_mb = new starchild_b4j_msgbox();
// The message box is attached to the main form and sized to it; every outcome below reuses this
// one box.
_mb._initialize(ba,parent._mainform,parent.getObject());
_mb._setreleasekey(parent._extras._make_takethis_releasekey(_mb));
_mb._formresize(parent._mainform.getWidth(),parent._mainform.getHeight());
if (true) break;

case 1:
this.state = 4;
// The API object reports a failed request with the text "?no response"; the main panel shows a
// banner and the reply is dropped.
if ((_data).equals("?no response")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._mainpanel._bannermsg("No Internet Connection");
if (true) return ;
if (true) break;

case 4:
this.state = 127;
// Dispatches on the request id echoed back by the server; an id not in the list goes straight to
// state 127 and ends.
switch (BA.switchObjectToInt(_responseid,"REGISTER-NETGROUP","UPDATE-NETGROUP","READ-ANNUAL-ACCESS-COST","GET-LICENSE-LEVEL")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
break;
}
case 3: {
this.state = 16;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 127;
// For REGISTER-NETGROUP the reply data is not examined; the registration values that were filled
// in before the request are saved.
parent._saveprogramsettings();
if (true) break;

case 8:
// For UPDATE-NETGROUP the reply is accepted and nothing else happens.
this.state = 127;
if (true) break;

case 10:
this.state = 11;
_cost = parent._api._decodesspstring(_data);
if (true) break;

case 11:
this.state = 14;
// A cost that is not a number is logged and the reply is ignored, so _annualaccesscost keeps its
// earlier value.
if (Common.Not(Common.IsNumber(_cost))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
Common.LogImpl("060162073","?? READ-ANNUAL-ACCESS-COST: Invalid Cost",0);
if (true) return ;
if (true) break;

case 14:
this.state = 127;
// The stored cost is scaled by the license level: a cost of "12.5" at level 2 gives 25.0, and any
// demo at level 0 gives 0.
parent._annualaccesscost = (double)(Double.parseDouble(_cost))*parent._licenselevel;
parent._saveprogramsettings();
if (true) break;

case 16:
this.state = 17;
_f = Common.Regex.Split(",",parent._api._decodesspstring(_data));
if (true) break;

case 17:
this.state = 126;
// Any other number of fields ends the handler with nothing changed.
if (_f.length==14) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 23;
// The final field has to be the literal "eol"; if it is not, the reply is logged as having an
// invalid format and ignored.
if (Common.Not((_f[13]).equals("eol"))) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
Common.LogImpl("060162092","?? GET-LICENSE-LEVEL: Invalid Format",0);
if (true) return ;
if (true) break;

case 23:
// a negative first field means the network group is cancelled or was never registered
this.state = 30;
if (Double.parseDouble(_f[(int) (0)])<0) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 29;
// Right after the user has asked to re-activate, the flag is cleared and the level is requested
// once more; that new reply comes back into this handler, where a second negative status leads to
// the de-activation exit.
if (parent._newinstallform._reactivate_network_flag) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
parent._newinstallform._reactivate_network_flag = false;
parent._api._cmd_getnetgrouprecord("GET-LICENSE-LEVEL",BA.NumberToString(parent._softwareid));
if (true) return ;
if (true) break;

case 29:
this.state = 30;
parent._registrationemail = "";
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"sadicon.png");
_mb._box_width = (int) (300);
// A box with only an Exit button; once it is clicked the program logs the reason and exits.
_mb._msgbox2("Program will be terminated","This "+parent._cprogram_brief+" has been De-Activated","","","Exit",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 128;
return;
case 128:
this.state = 30;
Common.LogImpl("060162111","ExitApplication - Network is De-Activated",0);
Common.ExitApplication();
if (true) break;

case 30:
this.state = 41;
// Field 6 is used only when it is a number; otherwise the expiry step is skipped.
if (Common.IsNumber(_f[(int) (6)].trim())) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// the server sends seconds, the program keeps milliseconds
_dt = (long) (Double.parseDouble(_f[(int) (6)].trim()));
// Example: 86400 seconds becomes 86,400,000 ms, the length of one day in ticks.
_dt = _dt*1000;
if (true) break;

case 33:
this.state = 40;
// Only a changed expiry is saved and announced; an unchanged value goes straight on to state 40.
if (parent._expirydate!=_dt) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
parent._expirydate = _dt;
parent._saveprogramsettings();
if (true) break;

case 36:
this.state = 39;
// The recharge message appears only for levels other than 0, 1 and 1000 or more; demonstration and
// pro copies get the new expiry without a message.
if (Common.Not(parent._isdemomode()) && Common.Not(parent._isproversion())) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
// Any box still open is cancelled, then a 10 ms sleep gives it time to close before the same box
// is used again.
_mb._cancel();
Common.Sleep(ba,this,10);
this.state = 129;
return;
case 129:
this.state = 39;
;
parent._rechargeform._forceclosed_quietly();
_mb._clickawaytocancel = Common.False;
_mb._box_width = (int) (Common.DipToCurrent((int) (350)));
_mb._tag = (Object)("DONT-CANCEL");
// This sets the date format for the whole program, so later DateTime.Date calls also use it; the
// pattern gives the day number, the full month name and the year.
DateTime.setDateFormat("d MMMM yyy");
_ds = DateTime.Date(parent._expirydate);
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"tick.png");
_mb._msgbox2("Access to "+parent._cprogram_name+" is now until: "+"\n"+"     "+_ds+"\n"+"\n"+"Please read the terms and conditions of the license agreement.",parent._cprogram_name+" Access is Recharged.","","","Continue",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 130;
return;
case 130:
this.state = 39;
;
if (true) break;

case 39:
this.state = 40;
;
if (true) break;

case 40:
this.state = 41;
;
if (true) break;

case 41:
this.state = 48;
// A registered copy with no days left is sent to the recharge form, and the rest of the reply is
// not processed.
if (Common.Not(parent._isdemomode())) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 47;
if (parent._rechargeform._daysremaining()==0) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
parent._rechargeform._show(parent._mainform);
if (true) return ;
if (true) break;

case 47:
this.state = 48;
;
if (true) break;

case 48:
this.state = 49;
;
parent._rechargeform._autoshowifneeded();
// The email is taken from field 10 with the surrounding spaces trimmed.
_ea = _f[(int) (10)].trim();
if (true) break;

case 49:
this.state = 62;
if (Common.Not((_ea).equals(parent._registrationemail))) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 61;
if ((_ea.toLowerCase()).equals(parent._registrationemail.toLowerCase())) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
// same address, only the letter case differs
this.state = 61;
parent._registrationemail = _ea;
if (true) break;

case 56:
this.state = 57;
if (true) break;

case 57:
this.state = 60;
// A different address replaces the stored one only if _extras._validateemailaddress accepts it; an
// invalid address is ignored.
if (parent._extras._validateemailaddress(_ea)) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
// The old address is kept only so that the message can show it next to the new one.
_oldemail = parent._registrationemail;
parent._registrationemail = _ea;
parent._saveprogramsettings();
_mb._clickawaytocancel = Common.False;
_mb._box_width = (int) (Common.DipToCurrent((int) (350)));
_mb._tag = (Object)("DONT-CANCEL");
parent._registernowform._forceclosed_quietly();
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"tick.png");
_mb._msgbox2("The email address associated with this "+parent._cprogram_brief+" package has been changed."+"\n"+"\n"+"Old Email address:"+"\n"+"     "+_oldemail+"\n"+"\n"+"New Email address:"+"\n"+"     "+_ea,parent._cprogram_brief+" - Changed Email Address","","","Continue",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 131;
return;
case 131:
this.state = 60;
;
if (true) break;

case 60:
this.state = 61;
;
if (true) break;

case 61:
this.state = 62;
;
if (true) break;

case 62:
this.state = 63;
;
// The name is taken from field 1 with the surrounding spaces trimmed.
_nn = _f[(int) (1)].trim();
if (true) break;

case 63:
this.state = 70;
if (Common.Not((_nn).equals(parent._registrationname))) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
if (true) break;

case 66:
this.state = 69;
// An empty name from the server never replaces the stored one.
if (Common.Not((_nn).equals(""))) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 69;
_oldname = parent._registrationname;
parent._registrationname = _nn;
_mb._clickawaytocancel = Common.False;
_mb._box_width = (int) (Common.DipToCurrent((int) (350)));
_mb._tag = (Object)("DONT-CANCEL");
parent._registernowform._forceclosed_quietly();
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"tick.png");
_mb._msgbox2("The identity of this "+parent._cprogram_brief+" package has been changed."+"\n"+"\n"+"Old Identity:"+"\n"+"     "+_oldname+"\n"+"\n"+"New Identity:"+"\n"+"     "+_nn,parent._cprogram_brief+" - Changed Identity","","","Continue",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 132;
return;
case 132:
this.state = 69;
;
// Saved only after the user has dismissed the change-of-identity message.
parent._saveprogramsettings();
if (true) break;

case 69:
this.state = 70;
;
if (true) break;

case 70:
this.state = 77;
// Creation time from field 3; when it changes it is saved without a message.
if (Common.IsNumber(_f[(int) (3)].trim())) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
// the server sends seconds, the program keeps milliseconds
_dt = (long) (Double.parseDouble(_f[(int) (3)].trim()));
_dt = _dt*1000;
if (true) break;

case 73:
this.state = 76;
if (parent._creationdate!=_dt) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
parent._creationdate = _dt;
parent._saveprogramsettings();
if (true) break;

case 76:
this.state = 77;
;
if (true) break;

case 77:
this.state = 114;
if (Common.IsNumber(_f[(int) (7)].trim())) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
// License level from field 7. A change here is the only path in this handler that restarts the
// program.
_nl = (long) (Double.parseDouble(_f[(int) (7)].trim()));
if (true) break;

case 80:
this.state = 113;
if (parent._licenselevel!=_nl) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 83;
// Demo status is read before the new level is stored, so the message can describe the move from
// the old level to the new one.
_wasdemo = parent._isdemomode();
parent._licenselevel = (int) (_nl);
parent._saveprogramsettings();
parent._registernowform._forceclosed_quietly();
_mb._cancel();
Common.Sleep(ba,this,10);
this.state = 133;
return;
case 133:
this.state = 83;
;
_title = "";
_msg = "";
if (true) break;

case 83:
this.state = 112;
// From demo: still demo means only the demonstration expiry changed, otherwise the copy is now
// registered. From registered: level 1 gives the extended-demonstration text, level 0 the
// demonstration text, and any other level an update message ending in "Pro Version" for 1000 or
// more, or "Now Registered".
if (_wasdemo) { 
this.state = 85;
}else {
this.state = 93;
}if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 91;
if (parent._isdemomode()) { 
this.state = 88;
}else {
this.state = 90;
}if (true) break;

case 88:
this.state = 91;
_title = parent._cprogram_name+" - Demonstration";
_msg = "The Demonstration expiry has been changed.";
if (true) break;

case 90:
this.state = 91;
_title = parent._cprogram_name+" - is now Registered";
_msg = ""+"\n"+parent._cprogram_name+" is registered to:"+"\n"+"        "+parent._registrationemail;
if (true) break;

case 91:
this.state = 112;
;
if (true) break;

case 93:
this.state = 94;
if (true) break;

case 94:
this.state = 111;
if (parent._isdemomode()) { 
this.state = 96;
}else {
this.state = 104;
}if (true) break;

case 96:
this.state = 97;
if (true) break;

case 97:
this.state = 102;
if (parent._isdemoextramode()) { 
this.state = 99;
}else {
this.state = 101;
}if (true) break;

case 99:
this.state = 102;
_title = parent._cprogram_name+" - Extended Demonstration";
_msg = "Your registration has been changed back to Extended Demonstration Only.";
if (true) break;

case 101:
this.state = 102;
_title = parent._cprogram_name+" - Demonstration Mode";
_msg = "Your registration has been changed back to Demonstration Only.";
if (true) break;

case 102:
this.state = 111;
;
if (true) break;

case 104:
this.state = 105;
_title = parent._cprogram_name+" - Registration Updated";
_msg = "Your registration has been successfully updated.\n\n"+"";
if (true) break;

case 105:
this.state = 110;
if (parent._isproversion()) { 
this.state = 107;
}else {
this.state = 109;
}if (true) break;

case 107:
this.state = 110;
_msg = _msg+"      "+"Pro Version";
if (true) break;

case 109:
this.state = 110;
_msg = _msg+"      "+"Now Registered";
if (true) break;

case 110:
this.state = 111;
;
if (true) break;

case 111:
this.state = 112;
;
if (true) break;

case 112:
this.state = 113;
;
_mb._box_width = (int) (Common.DipToCurrent((int) (350)));
_mb._tag = (Object)("DONT-CANCEL");
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"tick.png");
// The only button opens the license agreement. 500 ms later the settings are saved and
// RestartProgram is queued with CallSubDelayed, so it runs after this sub has returned.
_mb._msgbox2(_msg+"\n"+"\n"+"Please read the terms and conditions of the license agreement.",_title,"Read License Agreement","","",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 134;
return;
case 134:
this.state = 113;
;
parent._ulaform._show();
Common.Sleep(ba,this,500);
this.state = 135;
return;
case 135:
this.state = 113;
;
parent._saveprogramsettings();
Common.CallSubDelayed(ba,parent.getObject(),"RestartProgram");
if (true) break;

case 113:
this.state = 114;
;
if (true) break;

case 114:
this.state = 125;
// The expiry handling of states 30 to 40 runs again after the license-level step; it acts only if
// field 6 still differs from _expirydate at this point.
if (Common.IsNumber(_f[(int) (6)].trim())) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 117;
// the server sends seconds, the program keeps milliseconds
_dt = (long) (Double.parseDouble(_f[(int) (6)].trim()));
_dt = _dt*1000;
if (true) break;

case 117:
this.state = 124;
if (parent._expirydate!=_dt) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
parent._expirydate = _dt;
parent._saveprogramsettings();
if (true) break;

case 120:
this.state = 123;
if (Common.Not(parent._isdemomode()) && Common.Not(parent._isproversion())) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
_mb._cancel();
Common.Sleep(ba,this,10);
this.state = 136;
return;
case 136:
this.state = 123;
;
parent._rechargeform._forceclosed_quietly();
_mb._clickawaytocancel = Common.False;
_mb._box_width = (int) (Common.DipToCurrent((int) (350)));
_mb._tag = (Object)("DONT-CANCEL");
DateTime.setDateFormat("d MMMM yyy");
_ds = DateTime.Date(parent._expirydate);
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"tick.png");
_mb._msgbox2("Access to "+parent._cprogram_name+" is now until: "+"\n"+"     "+_ds+"\n"+"\n"+"Please read the terms and conditions of the license agreement.",parent._cprogram_name+" Access is Recharged.","","","Continue",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 137;
return;
case 137:
this.state = 123;
;
if (true) break;

case 123:
this.state = 124;
;
if (true) break;

case 124:
this.state = 125;
;
if (true) break;

case 125:
this.state = 126;
;
if (true) break;

case 126:
this.state = 127;
;
if (true) break;

case 127:
this.state = -1;
;
if (true) return ;
}
}
		}
	}
// Pastes the clone clipboard into the target panel. A group that is ready for cloning is pasted
// first; then each element type whose _cloned field is not null is created at the panel's next-new
// position and brought to the front. The panel is then saved and the last node created blinks. Any
// exception is logged as ??CreateFromCloned and ends the sub.
public static class ResumableSub_CreateFromCloned extends BA.ResumableSub {
public ResumableSub_CreateFromCloned(b4j.takethis.messa.main parent,mymimicformclass _targetmimicpanel) {
this.parent = parent;
this._targetmimicpanel = _targetmimicpanel;
}
b4j.takethis.messa.main parent;
mymimicformclass _targetmimicpanel;
mymimicformclass _p = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
b4j.takethis.messa.mymimicformclass._button_type _b = null;
b4j.takethis.messa.mymimicformclass._shape_type _s = null;
b4j.takethis.messa.mymimicformclass._label_type _l = null;
b4j.takethis.messa.mymimicformclass._timer_type _t = null;
b4j.takethis.messa.mymimicformclass._sound_type _z = null;
b4j.takethis.messa.mymimicformclass._video_type _m = null;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
boolean _wasvisible = false;
int _i = 0;
int step56;
int limit56;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = _targetmimicpanel;
 if (true) break;

case 1:
this.state = 40;
// catchState 39 sends any exception thrown in the following states to the logging step at state
// 39.
this.catchState = 39;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 39;
if (true) break;

case 4:
this.state = 7;
// A group copied earlier is cloned into the target, editing modes on its source panel are cleared,
// and the group is restarted on the target with group mode on.
if (parent._group._status==parent._group._group_ready_for_cloning) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._group._clonegroup(_targetmimicpanel);
parent._group._mmimicpanel._clearalleditingmodes();
parent._group._startgroup(_targetmimicpanel,anywheresoftware.b4a.keywords.Common.True);
_targetmimicpanel._enablegroupmode();
 if (true) break;

case 7:
this.state = 8;
_n = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
// _n starts as a wrapper around null, so if nothing is pasted IsInitialized is false and the blink
// is skipped.
_n = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 8:
this.state = 11;
if (parent._clonedbutton!= null) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// The clone goes at the panel's _nextnewleft/_nextnewtop, then _updatenextnewtopleft moves that
// position on for the next paste; the same pattern repeats for every element type below.
_b = parent._buttonform._clonethisbutton(parent._clonedbutton,_targetmimicpanel,_p._nextnewleft,_p._nextnewtop);
_n = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_b.Button.getObject()));
_p._setzorder(_p._cet_button,_b.Unique_ID,_p._cfb_bring_to_front);
parent._buttonform._updatenextnewtopleft(_b,_targetmimicpanel);
 if (true) break;

case 11:
this.state = 14;
if (parent._clonedshape!= null) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_s = parent._shapeform._clonethisshape(parent._clonedshape,_targetmimicpanel,_p._nextnewleft,_p._nextnewtop);
_n = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_s.Shape.getObject()));
_p._setzorder(_p._cet_shape,_s.Unique_ID,_p._cfb_bring_to_front);
parent._shapeform._updatenextnewtopleft(_targetmimicpanel);
 if (true) break;

case 14:
this.state = 17;
if (parent._clonedlabel!= null) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_l = parent._labelform._clonethislabel(parent._clonedlabel,_p,_p._nextnewleft,_p._nextnewtop);
_n = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_l.Label.getObject()));
_p._setzorder(_p._cet_label,_l.Unique_ID,_p._cfb_bring_to_front);
parent._labelform._updatenextnewtopleft(_l,_targetmimicpanel);
 if (true) break;

case 17:
this.state = 20;
if (parent._clonedtimer!= null) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_t = parent._timerform._clonethistimer(parent._clonedtimer,_targetmimicpanel,_p._nextnewleft,_p._nextnewtop);
_n = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_t.TimerView.getObject()));
_p._setzorder(_p._cet_timer,_t.Unique_ID,_p._cfb_bring_to_front);
parent._timerform._updatenextnewtopleft(_targetmimicpanel);
 if (true) break;

case 20:
this.state = 23;
if (parent._clonedsound!= null) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_z = parent._soundform._clonethissound(parent._clonedsound,_targetmimicpanel,_p._nextnewleft,_p._nextnewtop);
_n = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_z.SoundView.getObject()));
_p._setzorder(_p._cet_sound,_z.Unique_ID,_p._cfb_bring_to_front);
parent._soundform._updatenextnewtopleft(_targetmimicpanel);
 if (true) break;

case 23:
this.state = 26;
if (parent._clonedvideo!= null) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_m = parent._videoform._clonethisvideo(parent._clonedvideo,_targetmimicpanel,_p._nextnewleft,_p._nextnewtop);
_n = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_m.VideoView.getObject()));
_p._setzorder(_p._cet_video,_m.Unique_ID,_p._cfb_bring_to_front);
parent._videoform._updatenextnewtopleft(_targetmimicpanel);
 if (true) break;

case 26:
this.state = 29;
if (parent._clonedvariable!= null) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
_v = parent._variableform._clonethisvariable(parent._clonedvariable,_targetmimicpanel,_p._nextnewleft,_p._nextnewtop);
// A variable has no single view object, so its VisualNode is the node that blinks.
_n = _v.VisualNode;
_p._setzorder(_p._cet_variable,_v.Unique_ID,_p._cfb_bring_to_front);
parent._variableform._updatenextnewtopleft(_v,_targetmimicpanel);
 if (true) break;

case 29:
this.state = 30;
// Saved once, after every paste, so that a single save covers all the elements added.
_targetmimicpanel._savethispanel();
if (true) break;

case 30:
this.state = 37;
if (_n.IsInitialized()) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// The visibility before blinking, put back at the end whatever the number of toggles.
_wasvisible = _n.getVisible();
_i = 0;
if (true) break;

case 33:
// Blink the cloned node 20 times, then restore its visibility
this.state = 36;
this.step56 = 1;
this.limit56 = 20;
_i = (int) (1) ;
this.state = 41;
if (true) break;

case 41:
this.state = 36;
if ((step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56)) this.state = 35;
if (true) break;

case 42:
this.state = 41;
_i = ((int)(0 + _i + step56)) ;
if (true) break;

case 35:
this.state = 42;
// Twenty toggles 100 ms apart, about two seconds in all, followed by one more 100 ms pause before
// the saved visibility is restored.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 43;
return;

case 43:
this.state = 42;
_n.setVisible(anywheresoftware.b4a.keywords.Common.Not(_n.getVisible()));
 if (true) break;

case 36:
this.state = 37;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 44;
return;

case 44:
this.state = 37;
_n.setVisible(_wasvisible);
 if (true) break;

case 37:
this.state = 40;
 if (true) break;

case 39:
this.state = 40;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("060686407","??CreateFromCloned - "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 40:
this.state = -1;
this.catchState = 0;
 if (true) break;
            }
        } catch (Exception e) {
            // With no catch state set, the exception is passed to the caller; otherwise it is
            // stored as LastException and the catch state runs next.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

// Returns true for every uncaught error; the error and the stack trace are not looked at.
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception {
return true;
}

// Runs at start, and again from RestartProgram with a new main form. It sets the title and icon,
// resets the registration and runtime state, refreshes the sample library, loads settings.txt and
// extras.txt, exits if another copy is already running, initialises every helper form and object,
// and ends by showing the splash, whose SPLASH_ContinueStarting event continues start-up.
public static String  _appstart(Form _form1,String[] _args) throws Exception {
_mainform = _form1;
_maintitle = _cprogram_name+" - "+_cprogram_brief+" ("+_cversion+")";
_mainform.setTitle(_maintitle);
// Replies to API requests are raised on this module as API_Reply.
_api._initialize(ba,main.getObject(),"API");
_appicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MyMimicPanelIcon.png");
_mainform.setIcon(_appicon.getObject());
// A new id, used for a first run; _loadprogramsettings below replaces it from settings.txt when
// that file exists, and otherwise saves this one.
_softwareid = _extras._getnewuniqueid();
_registrationname = "";
_registrationemail = "";
_promocode = "";
_licenselevel = (int) (0);
_expirydate = (long) (0);
// Initialising the lists empties them, which matters on a restart, when they still hold the
// previous run's globals and loops.
_globals.Initialize();
_group._initialise();
_commandloops.Initialize();
_currentpanelcomms_uniqueid = (long) (-1);
_lastremotecontrolpath = "";
_lastlogfilepath = "";
_lastlogfilename = "";
_autoshowvirtualkeyboard = anywheresoftware.b4a.keywords.Common.False;
_enableserverbridge = anywheresoftware.b4a.keywords.Common.False;
_lastusedmimicpaneltitle = "";
_closemainformnow = anywheresoftware.b4a.keywords.Common.False;
_lcexecutiontrace = "";
_lastlcexecutiontrace = "";
_lastlcerrormessage = "";
_possiblemimicpanelhadfocus = (mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null);
_lastmimicpanelhadfocus = (mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null);
_ignorethiscommandloop = anywheresoftware.b4a.keywords.Common.False;
_create_messa_library_folder();
_keybordform._initialize();
// Settings load after the keyboard form is initialised, so the keyboard position read by
// _loadextrastuff is the one left in place.
_loadprogramsettings();
_loadextrastuff();
_mx._initialize(ba,getObject());
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
// On a restart _run is already initialised, so the check for another running copy is skipped and
// the program does not detect itself.
if (_run.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_run._initialize(ba,getObject(),"RUN","Messa",anywheresoftware.b4a.keywords.Common.True);
if (_run._isalreadyrunning()) { 
_run._autoshowpreviousinstance();
// Another copy is running: that copy is brought forward, two beeps sound and this process exits.
_mx._playbeeps((int) (2));
anywheresoftware.b4a.keywords.Common.LogImpl("065597","ExitApplication - Showed Previous Version",0);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
// Emptied here; SPLASH_ContinueStarting adds the main panel as the first entry.
_mimicpanels.Initialize();
_paneleventform._initialize();
_labelform._initialize();
_buttonform._initialize();
_shapeform._initialize();
_timerform._initialize();
_soundform._initialize();
_videoform._initialize();
_variableform._initialize();
_globalcommsform._initialize(ba,(long) (-1));
_helpform._initialize();
_serverbridgeinfoform._initialize();
_functionsform._initialize();
_traceform._initialize();
_searchform._initialize();
_ulaform._initialise();
_backgroubdcolourform._initialise();
_shapeborderform._initialize();
_registernowform._initialise(_mainform);
_rechargeform._initialise(_mainform);
_commandlist.Initialize();
_lastdirectorypath = _extras._getdefaultpath();
// Nothing is on the clone clipboard at start-up.
_clearallclones();
_ip2l._initialize(ba,getObject(),"IP2L");
_osp._initialize(ba,getObject(),"OSP");
// The focus timer starts disabled; _panelfocushaschanged enables it, so it ticks 250 ms after the
// most recent focus change.
_managefocustimer.Initialize(ba,"ManageFocusTimer",(long) (250));
_managefocustimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_splash._initialize(ba,getObject(),"SPLASH",_mainform);
// Shows the splash on the main form; start-up continues in SPLASH_ContinueStarting.
_splash._showme((long) (4));
return "";
}

// Starts an empty debug log. If logging was on, the stream is closed so that the file can be
// deleted, a toast confirms the new file, and output is redirected to the new file again.
public static String  _clear_debuglogfile() throws Exception {
boolean _wasdebuglogging = false;
b4j.starchild.starchild_b4j_toastmsg _tm = null;
_wasdebuglogging = _isdebuglogging();
if (_wasdebuglogging==anywheresoftware.b4a.keywords.Common.True) { 
_closedebuglogfile();};
if (anywheresoftware.b4a.keywords.Common.File.Exists(_cdebuglogpath,_cdebuglogfilename)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_cdebuglogpath,_cdebuglogfilename);
 };
_tm = new b4j.starchild.starchild_b4j_toastmsg();
_tm._initialize(ba,_mainform,getObject());
_tm._setreleasekey(_extras._make_takethis_releasekey(_tm));
_tm._toastmsg("New Log File");
if (_wasdebuglogging) { 
// Logging resumes only if it was on before this call.
_initialise_debuglogredirectiontofile_inreleasemode();};
return "";
}

// Empties the clone clipboard. A group that was ready for cloning goes back to merely selected, so
// _iscloneavailable then reports false.
public static String  _clearallclones() throws Exception {
_clonedbutton = (mymimicformclass._button_type)(anywheresoftware.b4a.keywords.Common.Null);
_clonedshape = (mymimicformclass._shape_type)(anywheresoftware.b4a.keywords.Common.Null);
_clonedlabel = (mymimicformclass._label_type)(anywheresoftware.b4a.keywords.Common.Null);
_clonedtimer = (mymimicformclass._timer_type)(anywheresoftware.b4a.keywords.Common.Null);
_clonedsound = (mymimicformclass._sound_type)(anywheresoftware.b4a.keywords.Common.Null);
_clonedvideo = (mymimicformclass._video_type)(anywheresoftware.b4a.keywords.Common.Null);
_clonedvariable = (mymimicformclass._variable_type)(anywheresoftware.b4a.keywords.Common.Null);
if (_group._status==_group._group_ready_for_cloning) { 
_group._status = _group._group_is_selected;
 };
return "";
}

// Closes the debug log stream. The fresh wrapper that replaces it is not initialised, so
// _isdebuglogging reports false afterwards.
public static String  _closedebuglogfile() throws Exception {
try {
_debuglogfilehandle.Close();
_debuglogfilehandle = new File.OutputStreamWrapper();
 } 
       catch (Exception e9) {
			// If closing fails, the error is logged as "Was Not Open" and the handle stays as it
			// was.
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("061341701","CloseDebugLogFile - Was Not Open",0);
 };
return "";
}

// Copies the library zip from the assets to the data folder, unzips it into the default path and
// deletes the copy, so the sample library is rewritten on every start; an old zip left in the data
// folder is removed first.
public static String  _create_messa_library_folder() throws Exception {
String _datafolder = "";
String _zipname = "";
_datafolder = _extras._datafolder(_croot_folder,"");
_zipname = "MESSA Library.zip";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_datafolder,_zipname)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_datafolder,_zipname);};
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_zipname,_datafolder,_zipname);
_arc.UnZip(ba,_datafolder,_zipname,_extras._getdefaultpath(),"");
anywheresoftware.b4a.keywords.Common.File.Delete(_datafolder,_zipname);
// The unzipped "MESSA Library" folder under the default path; "(file)" commands look in its
// Documents subfolder.
_messa_library_path = anywheresoftware.b4a.keywords.Common.File.Combine(_extras._getdefaultpath(),"MESSA Library");
return "";
}

// Starts a ResumableSub_CreateFromCloned for the target panel; it returns once the first Sleep of
// the blink is reached.
public static void  _createfromcloned(b4j.takethis.messa.mymimicformclass _targetmimicpanel) throws Exception{
ResumableSub_CreateFromCloned rsub = new ResumableSub_CreateFromCloned(null,_targetmimicpanel);
rsub.resume(ba, null);
}

public static void  _click() throws Exception{
}
	// Runs every minute while debug logging is on and rotates the log when it grows too large.
	public static String _debuglogfiletimer_tick() throws Exception {
		// A log deleted from outside the program is created again, and output is pointed at it
		// without appending.
		if (File.Exists(_cdebuglogpath, _cdebuglogfilename) == false) {
			_redirectoutput(_cdebuglogpath, _cdebuglogfilename, false);
			return "";
		}

		// The size is counted in decimal megabytes: 25,000,000 bytes gives 25, not below the 20 MB
		// limit, so the log rotates; 19,999,999 bytes gives about 19.99 and the tick returns.
		if ((double) File.Size(_cdebuglogpath, _cdebuglogfilename) / (double) 1000 / (double) 1000
				< _cmax_in_mb)
			return "";

		_debuglogfilehandle.Close();

		if (File.Exists(_cdebuglogpath, _cold_debuglogfilename) == true) {
			File.Delete(_cdebuglogpath, _cold_debuglogfilename);
		}

		// The current log becomes the .old file, replacing any earlier one, and output restarts in
		// a truncated log because append is false.
		File.Copy(_cdebuglogpath, _cdebuglogfilename, _cdebuglogpath, _cold_debuglogfilename);
		_redirectoutput(_cdebuglogpath, _cdebuglogfilename, false);
		return "";
	}

	// Deletes settings.txt and clears the id, name, email, promo code and creation date in memory;
	// the license level and expiry keep their values.
	public static String _deleteprogramsettings() throws Exception {
		String _datafolderfilename = "";

		_datafolderfilename = _extras._datafolder(_croot_folder, "");
		if (File.Exists(_datafolderfilename, "settings.txt")) {
			File.Delete(_datafolderfilename, "settings.txt");
		}

		_softwareid = 0L;
		_registrationname = "";
		_registrationemail = "";
		_promocode = "";
		_creationdate = 0L;

		return "";
	}

	// Demo days left: the allowed days minus the days elapsed since _creationdate, truncated,
	// doubled at level 1 and never below 0. Example: 60 allowed and 10.5 days elapsed give 49 (the
	// fraction is dropped), or 98 at level 1; 61 days elapsed gives -1, which becomes 0.
	public static long _demodaysremaining() throws Exception {
		long _demodaysremaining = 0;
		long _numofallowabledays = 0;
		double _numofdayselapsed = 0;

		_numofallowabledays = _cmax_demonstration_period_in_days;
		_numofdayselapsed = (anywheresoftware.b4a.keywords.Common.DateTime
				.getNow() - _creationdate) / (double) anywheresoftware.b4a.keywords.Common.DateTime
						.TicksPerDay;
		_demodaysremaining = (long) (_numofallowabledays - _numofdayselapsed);
		if (_isdemoextramode())
			_demodaysremaining = _demodaysremaining * 2;

		if (_demodaysremaining < 0)
			_demodaysremaining = 0;

		return _demodaysremaining;
	}

    // Registers a loop written in a command string. Separators and the marker spellings are first
    // normalised to ",[S],", ",[X]," and ",[E],", and the text from the start marker to the end
    // marker is then pushed onto _commandloops unless the top loop already holds the same text. It
    // returns an error message when a marker is missing, and otherwise an empty string.
    public static String _detectnewcommandloop(String _commandstring) throws Exception {
        String _lx = "";
        int _lstartloop = 0;
        int _lendloop = 0;
        int _lexitloop = 0;
        String _parentpanelvaluetext = "";
        _commandloop_type _thisnewcommandloop = null;
        int _lpos = 0;
        _commandloop_type _localcommandloop = null;

        // Text without any "[" cannot hold a loop and returns at once.
        if (_commandstring.contains("[") == false)
            return "";

        // Normalise the separators around brackets and the loop markers to ",[S],", ",[X]," and ",[E],"
        _lx = "," + _commandstring + ",";
        _lx = _lx.replace(", [", ",[").replace(",  [", ",[").replace(",   [", ",[")
                .replace(",    [", ",[").replace("; [", ",[").replace(";  [", ",[").replace(";   [", ",[")
                .replace(";    [", ",[").replace("] ,", "],").replace("]  ,", "],").replace("]   ,", "],")
                .replace("]    ,", "],").replace("] ;", "],").replace("]  ;", "],").replace("]   ;", "],")
                .replace("]    ;", "],").replace("];", "],").replace(";[", ",[").replace(",[s],", ",[S],")
                .replace(",[start],", ",[S],").replace(",[Start],", ",[S],").replace(",[START],", ",[S],")
                .replace(",[x],", ",[X],").replace(",[exit],", ",[X],").replace(",[Exit],", ",[X],")
                .replace(",[EXIT],", ",[X],").replace(",[e],", ",[E],").replace(",[end],", ",[E],")
                .replace(",[End],", ",[E],").replace(",[END],", ",[E],");
        // Only the first start marker and the first end marker are used.
        _lstartloop = _lx.indexOf(",[S],");
        _lendloop = _lx.indexOf(",[E],");

        // An end marker with no start marker, an end marker before its start, or a start with no
        // exit marker is an error, and is reported only when there is a current panel.
        if (_lstartloop == -1) {
            if (_lendloop == -1)
                return "";
            if (_lastmimicpanel != null) {
                anywheresoftware.b4a.keywords.Common.LogImpl("058785812", "?? Missing START of Loop: " + _commandstring, 0);
                return "?? Missing START of Loop: ";
            }
        } else {
            if (_lendloop <= _lstartloop) {
                if (_lastmimicpanel != null) {
                    anywheresoftware.b4a.keywords.Common.LogImpl("058785819", "?? Missing END of Loop: " + _commandstring, 0);
                    return "?? Missing END of Loop: ";
                }
            }

            _lexitloop = _lx.indexOf(",[X],");
            if (_lexitloop == -1) {
                if (_lastmimicpanel != null) {
                    anywheresoftware.b4a.keywords.Common.LogImpl("058785826", "?? Missing EXIT Loop: " + _commandstring, 0);
                    return "?? Missing END of Loop: ";
                }
            }
        }

        // Example: "XX,[S],YY,[E]" becomes ",XX,[S],YY,[E],"; the start marker is at 3 and the end
        // at 10, so the loop text is the substring from 4 to 15, "[S],YY,[E],".
        _parentpanelvaluetext = _lx.substring(_lstartloop + 1, _lendloop + 5);

        _thisnewcommandloop = new _commandloop_type();
        boolean _found = false;

        // Comparing with the top of the stack keeps a loop from being pushed a second time when
        // its own text comes back through the queue.
        if (_commandloops.getSize() > 0) {
            _localcommandloop = (_commandloop_type) _commandloops.Get(_commandloops.getSize() - 1);
            if (_localcommandloop.LocalCommandString.equals(_parentpanelvaluetext)) {
                _found = true;
            }
        }

        if (_found == false) {
            _thisnewcommandloop = new _commandloop_type();
            _thisnewcommandloop.Initialize();
            _thisnewcommandloop.LocalCommandString = _parentpanelvaluetext;
            _thisnewcommandloop.LoopCount = 0;
            _commandloops.Add(_thisnewcommandloop);
            anywheresoftware.b4a.keywords.Common.LogDebug("DetectNewCommandLoop: Added: " + _thisnewcommandloop.LocalCommandString);
        }
        return "";
    }

    // Starts a ResumableSub_DownloadOnlineSample, which downloads the sample and installs it for
    // the panel that asked for it.
    public static void _downloadonlinesample(final b4j.takethis.messa.onlinesamplesclass._sample_type _thissample, final b4j.takethis.messa.mymimicformclass _bythispanel) throws Exception {
          new ResumableSub_DownloadOnlineSample(null, _thissample, _bythispanel).resume(ba, null);
    }

    // Downloads one online sample and installs it. A panel set is imported through the requesting
    // panel; a single panel is unzipped into the folder of a new, unused panel id and then opened
    // as a new panel.
    public static class ResumableSub_DownloadOnlineSample extends BA.ResumableSub {

        @Override
	    public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;

                        // Asks the sample service for the file, then waits for its
                        // DownloadComplete event; state 16 stores the returned path and carries on
                        // at state 1.
                        _osp._downloadsamplefile((int) (_thissample.SampleIDX));
                        _bythispanel._bannermsg("Downloading Sample - please wait");
                        anywheresoftware.b4a.keywords.Common.WaitFor("osp_downloadcomplete", ba, this, (Object) (_osp));
                        state = 16;
                        return;

                    case 1:
                        state = 4;
                        // An empty path means the download failed; the banner says so and the sub
                        // ends.
                        if (_downloadedfilepathname.equals("")) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _bythispanel._bannermsg("Download - Failed");
                        return;

                    case 4:
                        state = 15;
                        if (_thissample.IsPanelSet) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;
                    case 6:
                        state = 15;

                        _srcpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_downloadedfilepathname);
                        _srcfile = anywheresoftware.b4a.keywords.Common.File.GetName(_downloadedfilepathname);

                        _bythispanel._doimportcompletepanelset("Install Sample", _srcpath, _srcfile);
                        break;

                    case 8:
                        state = 9;

                        // A new panel id from _extras._nextunusedpanelid, whose data folder is
                        // deleted recursively before the unzip so that no old files are left in
                        // it.
                        _newpanelid = _extras._nextunusedpanelid();

                        _destpath = _extras._datafolder(_croot_folder, BA.NumberToString(_newpanelid));
                        _mx._deletefolderrecursive(_destpath, 1L);

                        _srcpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_downloadedfilepathname);
                        _srcfile = anywheresoftware.b4a.keywords.Common.File.GetName(_downloadedfilepathname);

                    case 9:
                        state = 14;

                        // UnZip returns a count that must be above 0; otherwise the banner reports
                        // "Unable to Download" and no panel is created.
                        if (_bythispanel._zip.UnZip(ba, _srcpath, _srcfile, _destpath, "UNZIP") > 0) {
                            state = 11;
                        } else {
                            state = 13;
                        }

                        break;

                    case 11:
                        state = 14;

                        _bythispanel._bannermsg("Download - Completed");
                        // The "Completed" banner stays for one second before the menus are rebuilt
                        // and the new panel is opened.
                        anywheresoftware.b4a.keywords.Common.Sleep(ba, this, (int) (1000));
                        state = 17;
                        return;

                    case 13:
                        state = 14;

                        _bythispanel._bannermsg("Unable to Download");

                    case 14:
                        state = 15;

                    case 15:
                        state = -1;
                        break;

                    case 16:
                        state = 1;
                        _downloadedfilepathname = (String) (result[0]);
                        break;

                    case 17:
                        state = 14;

                        _rebuildallpanelmenues();

                        _newpanel = new mymimicformclass();

                        // A null form makes the panel create its own window; the panel is loaded
                        // from the new id, shown and added to the open panels.
                        _newpanel._initialize(ba, (Form) (anywheresoftware.b4a.keywords.Common.Null), _newpanelid);
                        _newpanel._show();
                        _mimicpanels.Add((Object) (_newpanel));
                        break;

                    default:
                        break;
                }
            }
        }

        b4j.takethis.messa.main _parent;

        String _downloadedfilepathname = "";
        b4j.takethis.messa.onlinesamplesclass._sample_type _thissample;
        b4j.takethis.messa.mymimicformclass _bythispanel;

        String _srcpath = "";
        String _srcfile = "";
        long _newpanelid = 0;
        String _destpath = "";
        b4j.takethis.messa.mymimicformclass _newpanel = null;

        public ResumableSub_DownloadOnlineSample(b4j.takethis.messa.main _parent,
                b4j.takethis.messa.onlinesamplesclass._sample_type _thissample,
                b4j.takethis.messa.mymimicformclass _bythispanel) {

            this._parent = _parent;
            this._thissample = _thissample;
            this._bythispanel = _bythispanel;

        }

    }

    public static void _osp_downloadcomplete(String _downloadedfilepathname) throws Exception {

    }

    // Handles an exit marker: the innermost loop is removed from the stack and " [Exit]" is added
    // to the trace; with no loop open, only a warning is logged.
    public static String _exitcommandloop() throws Exception {
        if (_commandloops.getSize() == 0) {

            anywheresoftware.b4a.keywords.Common.LogImpl("058982402", "?? Unknown EXIT of Command Loop", 0);
            return "";
        }

        _lcexecutiontrace = _lcexecutiontrace + " [Exit]";

        _commandloops.RemoveAt(_commandloops.getSize() - 1);
        anywheresoftware.b4a.keywords.Common.LogDebug("ExitCommandLoop: Removed Loop");
        return "";
    }

    // Formats a value using a "width.decimals" parameter such as "5.2". Text mode pads on the left
    // with spaces or cuts to the width, then applies the decimals part to the end of the result.
    // Numeric mode pads the integer part with zeros, shows "9"s when it is too wide, and pads or
    // cuts the fraction. A parameter that is not a number returns the value unchanged.
    public static String _formatvalue(boolean _varistext, String _thisvalue, String _textsizeparas) throws Exception {
        int _zintparas = 0;
        int _cint = 0;
        int _zoverflow = 0;
        String _formattedvalue = "";
        int _zdecimalsize = 0;
        long _wnum = 0;
        String _rhs = "";
        double _workingnum = 0;
        String _wholenum = "";
        String _decimals = "";
        String _summary = "";
        int _numzeros = 0;

        if (anywheresoftware.b4a.keywords.Common.IsNumber(_textsizeparas) == false) {
            _formattedvalue = _thisvalue;
            return _formattedvalue;
        }

        // The integer part of the parameter is the width, and the digits after the dot, read as a
        // whole number, are the decimals: "5.2" gives width 5 and 2 decimals, and "3.12" gives 12
        // decimals.
        _zintparas = (int) (Double.parseDouble(_textsizeparas));
        _zdecimalsize = 0;

        int _lpos = _textsizeparas.indexOf(".");
        if (_lpos > -1) {
            if (_textsizeparas.length() > _lpos + 1) {
                _zdecimalsize = (int) (Double.parseDouble(_textsizeparas.substring(_lpos + 1)));
            }
        }

        _summary = "";

        if (_varistext == true) {

            _formattedvalue = _thisvalue;
            // Text example: "abc" with "5" gives "  abc", and "abcdef" with "3" gives "abc"; a
            // width of 0 leaves the text as it is.
            _numzeros = _zintparas - _formattedvalue.length();
            if (_numzeros > 0) {
                for (int _cint2 = 1; _cint2 <= _numzeros; _cint2++) {
                    _formattedvalue = " " + _formattedvalue;
                }
            } else {
                if (_zintparas > 0)
                    _formattedvalue = _formattedvalue.substring(0, _zintparas);
            }

            // With decimals set, text shorter than that count is padded on the right with spaces,
            // and longer text keeps only its last characters; "abc" with "2.1" is first cut to
            // "ab" and then to "b".
            _numzeros = _zdecimalsize - _formattedvalue.length();
            if (_numzeros > 0) {
                for (int _cint2 = 1; _cint2 <= _numzeros; _cint2++) {
                    _formattedvalue = _formattedvalue + " ";
                }
            } else {
                if (_zdecimalsize > 0)
                    _formattedvalue = _formattedvalue.substring(_formattedvalue.length() - _zdecimalsize);
            }

            return _formattedvalue;
        }

        if (anywheresoftware.b4a.keywords.Common.IsNumber(_thisvalue) == true) {

            _formattedvalue = _thisvalue;
            _rhs = BA.NumberToString(0);

            // A negative number is formatted from its absolute value, and the minus sign is put
            // back in front of the padded integer part.
            if (Double.parseDouble(_formattedvalue) < 0) {
                _zoverflow = 1;
                _formattedvalue = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(_formattedvalue)));
            } else {
                _zoverflow = 0;
            }

            // The integer part is truncated toward zero by the long cast; the fraction is
            // recovered separately from the text after the dot.
            _wnum = (long) (Double.parseDouble(_formattedvalue));

            _lpos = _formattedvalue.indexOf(".");
            if (_lpos > -1) {
                if (_formattedvalue.length() > _lpos + 1) {

                    // The fraction is rebuilt as "0" followed by the text from the dot, and the
                    // leading "0." is then removed: "7.5" gives "0.5" and then "5".
                    _workingnum = Double.parseDouble("0" + _formattedvalue.substring(_lpos));
                    _rhs = BA.NumberToString(_workingnum);
                    if (_rhs.equals("0")) {
                        _rhs = BA.NumberToString(0);
                    } else {
                        if (_rhs.length() > 1) {
                            _rhs = _rhs.substring(2);
                        }
                    }
                }
            }

            _wholenum = BA.NumberToString(_wnum);
            _formattedvalue = _wholenum;

            // Example: "7.5" with "3.2" gives the integer part "007", the fraction padded to "50",
            // and the result "007.50".
            _numzeros = _zintparas - _formattedvalue.length();
            if (_numzeros > 0) {
                for (int _cint2 = 1; _cint2 <= _numzeros; _cint2++) {
                    _formattedvalue = "0" + _formattedvalue;
                }
            }

            // An integer part wider than the width becomes all nines: "12345" with "3" gives
            // "999".
            if (_zintparas > 0 && _formattedvalue.length() > _zintparas) {
                _formattedvalue = "";
                for (int _cint2 = 1; _cint2 <= _zintparas; _cint2++) {
                    _formattedvalue = _formattedvalue + "9";
                }
            }

            if (_zoverflow == 1) {
                _formattedvalue = "-" + _formattedvalue;
            }

            if (_zdecimalsize > 0) {
                _numzeros = _zdecimalsize - _rhs.length();
                if (_numzeros > 0) {
                    for (int _cint2 = 1; _cint2 <= _numzeros; _cint2++) {
                        _rhs = _rhs + "0";
                    }
                }
                if (_zdecimalsize > 0 && _rhs.length() > _zdecimalsize) {
                    _rhs = _rhs.substring(0, _zdecimalsize);
                }
                if (_rhs.length() > 0) {
                    _formattedvalue = _formattedvalue + "." + _rhs;
                }
            }

        } else {
            // A value that is not a number becomes "0" in numeric mode.
            _formattedvalue = "0";
        }

        return _formattedvalue;
    }

    // Value of the global with this id, or an empty string when no such global exists yet.
    public static String _getglobal(long _uniqueid) throws Exception {
        String _thisglobal = "";
        _globals_type _lglobal = null;

        _thisglobal = "";

        for (int i = 0; i < _globals.getSize(); i++) {
            _lglobal = (_globals_type) (_globals.Get(i));
            if (_lglobal.Unique_ID == _uniqueid) {
                _thisglobal = _lglobal.CurrentValue;
                break;
            }
        }
        return _thisglobal;
    }

    // Value of G0, or "0" when G0 has not been created; comparisons and bit tests read it through
    // this method.
    public static String _getglobal_g0() throws Exception {
        String _thisglobal = "";
        _globals_type _lglobal = null;
        _lglobal = (_globals_type) (anywheresoftware.b4a.keywords.Common.Null);

        for (int _i = 0; _i < _globals.getSize(); _i++) {
            _globals_type _item = (_globals_type) (_globals.Get(_i));
            if (_item.Unique_ID == 0) {
                _lglobal = _item;
                break;
            }
        }
        if (_lglobal == null) {
            _thisglobal = BA.NumberToString(0);
            return _thisglobal;
        }
        _thisglobal = _lglobal.CurrentValue;
        return _thisglobal;
    }

    // The first loaded panel with this id, or null when none is loaded.
    public static mymimicformclass _getmimicpanel(long _thisuniqueid) throws Exception {
        mymimicformclass _this_mimicpanel = null;
        _this_mimicpanel = (mymimicformclass) (anywheresoftware.b4a.keywords.Common.Null);

        for (int i = 0; i < _mimicpanels.getSize(); i++) {
            mymimicformclass _panel = (mymimicformclass) (_mimicpanels.Get(i));
            if (_panel._unique_id == _thisuniqueid) {
                _this_mimicpanel = _panel;
                break;
            }
        }

        return _this_mimicpanel;
    }

    // Text that describes the clone clipboard, for example "P3,  Button B12", or "P3,  5 Elements"
    // for a group; it is empty when nothing is copied. A group ready for cloning takes priority,
    // then the element types in a fixed order.
    public static String _identityofclone() throws Exception {
        String _lx = "";

        try {
            if (_group._status == _group._group_ready_for_cloning) {
                _lx = "P" + BA.NumberToString(_group._mmimicpanel._unique_id) + ",  " + BA.NumberToString(_group._totalelementsingroup()) + " Elements";
                return _lx;
            }

            _lx = "";

            if (_clonedbutton != null) {
                _lx = "P" + BA.NumberToString(_clonedbutton.ParentPanel._unique_id) + ",  Button B" + BA.NumberToString(_clonedbutton.Unique_ID);
                return _lx;
            } else if (_clonedshape != null) {
                _lx = "P" + BA.NumberToString(_clonedshape.ParentPanel._unique_id) + ",  Shape S" + BA.NumberToString(_clonedshape.Unique_ID);
                return _lx;
            } else if (_clonedlabel != null) {
                _lx = "P" + BA.NumberToString(_clonedlabel.ParentPanel._unique_id) + ",  Label L" + BA.NumberToString(_clonedlabel.Unique_ID);
                return _lx;
            } else if (_clonedtimer != null) {
                _lx = "P" + BA.NumberToString(_clonedtimer.ParentPanel._unique_id) + ",  Timer T" + BA.NumberToString(_clonedtimer.Unique_ID);
                return _lx;
            } else if (_clonedsound != null) {
                _lx = "P" + BA.NumberToString(_clonedsound.ParentPanel._unique_id) + ",  Sound Z" + BA.NumberToString(_clonedsound.Unique_ID);
                return _lx;
            } else if (_clonedvideo != null) {
                _lx = "P" + BA.NumberToString(_clonedvideo.ParentPanel._unique_id) + ",  Video M" + BA.NumberToString(_clonedvideo.Unique_ID);
                return _lx;
            } else if (_clonedvariable != null) {
                _lx = "P" + BA.NumberToString(_clonedvariable.ParentPanel._unique_id) + ",  Variable V" + BA.NumberToString(_clonedvariable.Unique_ID);
                return _lx;
            } else {
                _lx = "";
                return _lx;
            }

        } catch (Exception e) {
            ba.setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("060751910", "??IdentityOfClone - " + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
            return "";
        }
    }

    // Turns on debug logging into the log file in the root data folder, appending to the existing
    // file. It starts the one-minute size check and writes a banner with the current time and
    // date. The date and time formats set here stay in force for later DateTime calls.
    public static String _initialise_debuglogredirectiontofile_inreleasemode() throws Exception {
        long _systemdateandtime = 0;
        _cdebuglogpath = anywheresoftware.b4a.keywords.Common.File.DirData(_croot_folder);
        _redirectoutput(_cdebuglogpath,
				_cdebuglogfilename, true);

		_debuglogfiletimer
				.Initialize(ba, "DebugLogFileTimer",
						(long) (60 * 1000));

		_debuglogfiletimer.setEnabled(true);

		anywheresoftware.b4a.keywords.Common.DateTime
				.setDateFormat("EEE d MMM yyyy");
		anywheresoftware.b4a.keywords.Common.DateTime
				.setTimeFormat("hh:mm a");
		_systemdateandtime = anywheresoftware.b4a.keywords.Common.DateTime
				.getNow();

		anywheresoftware.b4a.keywords.Common.LogImpl("061145100", "",
				0);
		anywheresoftware.b4a.keywords.Common.LogImpl("061145101",
				"========================================================",
				0);
		anywheresoftware.b4a.keywords.Common
				.LogImpl("061145102",
						"              "
								+ anywheresoftware.b4a.keywords.Common.DateTime
										.Time(_systemdateandtime)
								+ "  "
								+ anywheresoftware.b4a.keywords.Common.DateTime
										.Date(anywheresoftware.b4a.keywords.Common.DateTime
												.getNow()),
						0);
		anywheresoftware.b4a.keywords.Common
				.LogImpl("061145103",
						"========================================================",
						0);
		return "";
	}

    // Puts each ";"-separated part at the front of _commandlist for the current _lastmimicpanel,
    // keeping their order. Working backwards, "A;B" puts B at index 0 and then A, giving A, B and
    // then the entries that were queued before.
    public static String _insertlocalcommands(String _commandstring) throws Exception {
        _localcommands_type _lcommands = null;
        String[] _commands = null;

        if (_commandstring.trim().equals("")) {
            return "";
        }

        _commands = anywheresoftware.b4a.keywords.Common.Regex.Split(";", _commandstring);
        if (_commands.length > 0) {
            int _localrepeatcount = 0;
            for (int i = _commands.length - 1; i >= 0; i--) {
                _lcommands = new _localcommands_type();
                _lcommands.Initialize();
                _lcommands.ThisPanel = _lastmimicpanel;
                _lcommands.LocalCommands = _commands[i];
                _commandlist.InsertAt(0, (Object) (_lcommands));
            }
        }

        return "";
    }

    // True when a group is ready for cloning, or, unless single elements are excluded, when any
    // element type is on the clone clipboard.
    public static boolean _iscloneavailable(boolean _excludepanel) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.Not(_excludepanel)) {
            if (_clonedbutton != null
                    || _clonedshape != null
                    || _clonedlabel != null
                    || _clonedtimer != null
                    || _clonedsound != null
                    || _clonedvideo != null
                    || _clonedvariable != null) {
                return true;
            }
        }

        if (_group._status == _group._group_ready_for_cloning) {
            return true;
        }

        return false;
    }

    // Debug logging counts as on whenever the log stream wrapper is initialised.
    public static boolean _isdebuglogging() throws Exception {
        return _debuglogfilehandle.IsInitialized();
    }

    // Level 1 is the extended demonstration, in which _demodaysremaining doubles the days.
    public static boolean _isdemoextramode() throws Exception {
        if (_licenselevel == 1) {
            return true;
        }

        return false;
    }

    // True only for levels 0 and 1.
    public static boolean _isdemomode() throws Exception {
        if (_licenselevel == 0 || _licenselevel == 1) {
            return true;
        }

        return _isdemoextramode();
    }

    // Pro means level 1000 or more.
    public static boolean _isproversion() throws Exception {
        if (_licenselevel < 1000) {
            return false;
        }
        return true;
    }
/**
 * Reads back what _saveextrastuff writes to extras.txt. The third field (always false) sets
 * nothing. Without the file the values set in AppStart and the keyboard's start position stay.
 */
public static String  _loadextrastuff() throws Exception{
String[] _f = null;
if (File.Exists(extras._datafolder(_croot_folder,""),"extras.txt")==Common.False) { 
if (true) return "";};
_f = Regex.Split("~",File.ReadString(extras._datafolder(_croot_folder,""),"extras.txt"));
_lastremotecontrolpath = _f[(int) (0)];
_enableserverbridge = BA.ObjectToBoolean(_f[(int) (1)]);
_autoshowvirtualkeyboard = BA.ObjectToBoolean(_f[(int) (3)]);
_lastlogfilepath = _f[(int) (4)];
_lastlogfilename = _f[(int) (5)];
keybordform._lastleft = (double)(Double.parseDouble(_f[(int) (6)]));
keybordform._lasttop = (double)(Double.parseDouble(_f[(int) (7)]));
return "";
}
/**
 * Reads back what _saveprogramsettings writes to settings.txt; the sixth field is the literal
 * "spare". Without the file the values set in AppStart are saved, so the software id stays the same
 * from one start to the next, and the empty e-mail makes SPLASH_ContinueStarting treat the run as a
 * new install.
 */
public static String  _loadprogramsettings() throws Exception{
String[] _f = null;
if (File.Exists(extras._datafolder(_croot_folder,""),"settings.txt")==Common.False) { 
_saveprogramsettings();
if (true) return "";};
_f = Regex.Split("~",File.ReadString(extras._datafolder(_croot_folder,""),"settings.txt"));
_softwareid = (long)(Double.parseDouble(_f[(int) (0)]));
_registrationname = _f[(int) (1)];
_registrationemail = _f[(int) (2)];
_promocode = _f[(int) (3)];
_creationdate = (long)(Double.parseDouble(_f[(int) (4)]));
_licenselevel = (int)(Double.parseDouble(_f[(int) (6)]));
_expirydate = (long)(Double.parseDouble(_f[(int) (7)]));
return "";
}
/**
 * The main form raises its own events under the name "MainForm"; the main panel shows its
 * contents in that form, so each event is handed on to it, once it has been initialised.
 */
public static String  _mainform_closerequest(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
if (_mainpanel.IsInitialized()) { 
_mainpanel._form_closerequest(_eventdata);};
return "";
}
public static String  _mainform_focuschanged(boolean _hasfocus) throws Exception{
if (_mainpanel.IsInitialized()) { 
_mainpanel._form_focuschanged(_hasfocus);};
return "";
}
public static String  _mainform_iconifiedchanged(boolean _iconified) throws Exception{
if (_mainpanel.IsInitialized()) { 
_mainpanel._form_iconifiedchanged(_iconified);};
return "";
}
public static String  _mainform_resize(double _width,double _height) throws Exception{
if (_mainpanel.IsInitialized()) { 
_mainpanel._mainformhasresized(_width,_height);};
return "";
}
/**
 * Runs once the focus has settled, 250 ms after the last change. Only a move from one mimic panel
 * to another counts: the panel left runs its LostFocus commands and data, the new one its HasFocus
 * ones. Focus going to a window that is not a panel (null) changes nothing, so
 * _lastmimicpanelhadfocus keeps naming the panel the virtual keyboard types into.
 */
public static String  _managefocustimer_tick() throws Exception{
// Disabled first, so one burst of focus changes gives a single tick.
_managefocustimer.setEnabled(Common.False);
if (_possiblemimicpanelhadfocus== null || _possiblemimicpanelhadfocus==_lastmimicpanelhadfocus) { 
if (true) return "";};
// A panel that was closed since it had the focus is no longer in the list and runs nothing.
if (_lastmimicpanelhadfocus!= null && _mimicpanels.IndexOf((Object)(_lastmimicpanelhadfocus))>-1) { 
_managelocalcommands(_lastmimicpanelhadfocus,_lastmimicpanelhadfocus._panellostfocus_localcommands,"Panel-LostFocus-Event");
_lastmimicpanelhadfocus._commsform._sendtxdata(_lastmimicpanelhadfocus,_lastmimicpanelhadfocus._panellostfocus_txdata);
 };
// From here the new panel counts as the one that last had focus, and its HasFocus commands and
// data run.
_lastmimicpanelhadfocus = _possiblemimicpanelhadfocus;
_managelocalcommands(_lastmimicpanelhadfocus,_lastmimicpanelhadfocus._panelhasfocus_localcommands,"Panel-HasFocus-Event");
_lastmimicpanelhadfocus._commsform._sendtxdata(_lastmimicpanelhadfocus,_lastmimicpanelhadfocus._panelhasfocus_txdata);
return "";
}
// Starts a command run for a panel. sourceref names what started it and goes into the trace. The
// run queues the commands and then drains the whole _commandlist, including entries that other
// calls queued, until it is empty or an error stops it.
public static void  _managelocalcommands(b4j.takethis.messa.mymimicformclass _thispanel,String _commands,String _sourceref) throws Exception{
// parent is null because this module is static, as in _managelocalcommandsub2.
ResumableSub_ManageLocalCommands rsub = new ResumableSub_ManageLocalCommands(null,_thispanel,_commands,_sourceref);
rsub.resume(ba, null);
}
	// Runs the queued local command strings one comma-separated command at a time;
	// the only suspension point is the "WW" (wait) command.
	public static class ResumableSub_ManageLocalCommands extends BA.ResumableSub {
		public ResumableSub_ManageLocalCommands(b4j.takethis.messa.main parent,
			b4j.takethis.messa.mymimicformclass _thispanel,String _commands,String _sourceref) {
			this.parent = parent;
			this._thispanel = _thispanel;
			this._commands = _commands;
			this._sourceref = _sourceref;
		}
		b4j.takethis.messa.main parent;
		b4j.takethis.messa.mymimicformclass _thispanel;
		String _commands;
		String _sourceref;

		_localcommands_type _lct = null;
		/**
		 * Error text from _detectnewcommandloop; any value other than an empty string ends the
		 * run.
		 */
		String _looperror = "";
		/**
		 * The entry handled just before the current one.
		 */
		_localcommands_type _lastlct = null;
		/**
		 * Lines from "^" commands, gathered during the run and written to the out file in the
		 * remote-control folder once the queue is empty.
		 */
		String _externalprogramtext = "";
		/**
		 * Lines from "@" commands, appended to the log file once the queue is empty.
		 */
		String _logfiletext = "";
		/**
		 * Number of entries taken from the queue in this run; it guards against a sequence that
		 * keeps queuing itself.
		 */
		int _loopcounter = 0;
		String[] _f = null;
		/**
		 * Commands held back by "*", by a loop repeat or by a function call, and queued again
		 * after the current entry has been handled.
		 */
		String _suspendedcommands = "";
		boolean _suspendflag = false;
		/**
		 * True when the held-back commands came from "*" and go to the end of the queue rather
		 * than the front.
		 */
		boolean _executelast = false;
		boolean _found = false;
		/**
		 * Two-letter code of the current command, upper-cased; assignment and special commands
		 * clear it so that the later dispatch does nothing.
		 */
		String _cmd = "";
		/**
		 * Numeric parameter of the current command as text, or "-1" when it is missing or not a
		 * number.
		 */
		String _val = "";
		/**
		 * The current comma-separated command with its leading spaces removed.
		 */
		String _cf = "";
		int _i = 0;
		String _lc = "";
		int _eb = 0;
		String _filepathandname = "";
		String _uri = "";
		String _filepath = "";
		String _filename = "";
		String _newline = "";
		String _refid = "";
		String _thisbit = "";
		String _g0 = "";
		extras._variableoperation_type _vo = null;
		int _lid = 0;
		mymimicformclass._button_type _b = null;
		double _w = 0;
		double _h = 0;
		mymimicformclass._label_type _l = null;
		double _old_w = 0;
		double _old_h = 0;
		double _new_w = 0;
		double _new_h = 0;
		int _mid = 0;
		mymimicformclass._video_type _m = null;
		myvideoplayer _mvp = null;
		int _zid = 0;
		mymimicformclass._sound_type _z = null;
		mysoundplayer _mzp = null;
		int _vid = 0;
		mymimicformclass._variable_type _v = null;
		long _iv = 0L;
		String _thesemodifiers = "";
		String _resultvalue = "";
		int _gid = 0;
		_globals_type _thisglobal = null;
		_globals_type _g = null;
		String _modifiers = "";
		boolean _td = false;
		String _inmsec = "";
		mymimicformclass _lmp = null;
		String _existingcontent = "";
		File.OutputStreamWrapper _lf = null;
		byte[] _ba = null;
		int loopStep;
		int loopLimit;
		BA.IterableList buttonList;
		int buttonIndex;
		int buttonCount;
		BA.IterableList labelList;
		int labelIndex;
		int labelCount;
		BA.IterableList videoList;
		int videoIndex;
		int videoCount;
		BA.IterableList soundList;
		int soundIndex;
		int soundCount;
		BA.IterableList variableList;
		int variableIndex;
		int variableCount;
		BA.IterableList globalList;
		int globalIndex;
		int globalCount;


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
				this.state = 8;
				// Blank commands start nothing new; if the queue is also empty the run returns,
				// otherwise it goes on to run what others have queued.
				if (_commands.trim().equals("")) {
					this.state = 3;
				}
				if (true) break;

			case 3:
				this.state = 4;
				if (true) break;

			case 4:
				this.state = 7;
				if (parent._commandlist.getSize() == 0) {
					this.state = 6;
				}
				if (true) break;

			case 6:
				this.state = 7;
				return;

			case 7:
				this.state = 8;
				if (true) break;

			case 8:
				this.state = 9;
				Common.LogDebug("ManageLocalCommands(P" + BA.NumberToString(_thispanel._unique_id) + "):  " + _commands);
				_lct = new _localcommands_type();
				_lct.Initialize();
				_lct.ThisPanel = _thispanel;
				_lct.LocalCommands = _commands;
				if (true) break;

			case 9:
				this.state = 12;
				// An empty queue means this is a new run: the previous trace is kept in
				// _lastlcexecutiontrace, and a new trace starts with the panel id and the source,
				// such as "(P3) Panel-Show-Event >> ".
				if (parent._commandlist.getSize() == 0) {
					this.state = 11;
				}
				if (true) break;

			case 11:
				this.state = 12;
				parent._lastlcexecutiontrace = parent._lcexecutiontrace;
				parent._lcexecutiontrace = "(P" + BA.NumberToString(_thispanel._unique_id) + ") " + _sourceref + " >> ";
				if (true) break;

			case 12:
				this.state = 13;
				// The text is split into queue entries, and any loop it contains is registered
				// before anything runs; a loop error stops the run before any command executes.
				parent._addlocalcommands(_lct);
				_looperror = parent._detectnewcommandloop(_commands);
				if (true) break;

			case 13:
				this.state = 16;
				if (_looperror.equals("") == false) {
					this.state = 15;
				}
				if (true) break;

			case 15:
				this.state = 16;
				parent._presentlocalcommanderror(_looperror);
				return;

			case 16:
				this.state = 17;
				_lastlct = new _localcommands_type();
				// The accumulated output texts and the recursion counter start empty for this run.
				_externalprogramtext = "";
				_logfiletext = "";
				_loopcounter = 0;
				if (true) break;

			case 17:
				// do while the command queue is not empty
				this.state = 593;
				if (parent._commandlist.getSize() != 0) {
					this.state = 19;
				}
				if (true) break;

			case 19:
				this.state = 20;
				_loopcounter++;
				if (true) break;

			case 20:
				this.state = 23;
				// More than 10,000 entries taken in one run is reported as a recursive sequence,
				// and the run ends.
				if (_loopcounter > 10000) {
					this.state = 22;
				}
				if (true) break;

			case 22:
				this.state = 23;
				parent._presentlocalcommanderror("?? Recursive Sequence Detected");
				return;

			case 23:
				this.state = 24;
				// Reads the head of the queue; it is removed in state 35, before its commands run.
				_lct = (_localcommands_type) parent._commandlist.Get(0);
				if (true) break;

			case 24:
				this.state = 35;
				if (_lastlct.IsInitialized) {
					this.state = 26;
				}
				if (true) break;

			case 26:
				this.state = 27;
				if (true) break;

			case 27:
				this.state = 34;
				if (_lastlct.ThisPanel.equals(_lct.ThisPanel)) {
					this.state = 29;
				}
				if (true) break;

			case 29:
				this.state = 30;
				if (true) break;

			case 30:
				this.state = 33;
				if (_lastlct.LocalCommands.equals(_lct.LocalCommands)) {
					this.state = 32;
				}
				if (true) break;

			case 32:
				this.state = 33;
				if (true) break;

			case 33:
				this.state = 34;
				if (true) break;

			case 34:
				this.state = 35;
				if (true) break;

			case 35:
				this.state = 36;
				_lastlct = _lct;
				// The head is removed first, so commands that this entry inserts at the front run
				// straight after it.
				parent._commandlist.RemoveAt(0);
				// Commands in this entry act on the entry's owner panel unless a panel command
				// changes _lastmimicpanel along the way.
				parent._lastmimicpanel = _lct.ThisPanel;
				// Commas separate the commands of one entry; for example, "RB1, WW500,HB1" gives
				// three commands.
				_f = Regex.Split(",", _lct.LocalCommands);
				_suspendedcommands = "";
				_suspendflag = false;
				_executelast = false;
				_found = false;
				_cmd = "";
				_val = "";
				_cf = "";
				// _discard is reset for each entry, so a condition never carries over into the
				// next queue entry.
				parent._discard = false;
				_i = 0;
				if (true) break;

			case 36:
				// for each command in the current entry
				loopStep = 1;
				loopLimit = _f.length - 1;
				_i = 0;
				this.state = 617;
				if (true) break;

			case 38:
				this.state = 39;
				_cf = _f[_i];
				if (true) break;

			case 39:
				// strip leading spaces
				this.state = 41;
				if (true) break;

			case 41:
				this.state = 42;
				if (true) break;

			case 42:
				this.state = 45;
				// An empty command skips the space removal and goes straight to state 51.
				if (_cf.length() == 0) {
					this.state = 44;
				}
				if (true) break;

			case 44:
				this.state = 51;
				if (true) break;

			case 45:
				// Leading spaces are removed one at a time by looping back to state 39; "  RB1"
				// becomes "RB1".
				if (_cf.charAt(0) == BA.ObjectToChar(" ")) {
					this.state = 47;
				} else {
					this.state = 49;
				}
				if (true) break;

			case 47:
				this.state = 50;
				_cf = _cf.substring(1);
				if (true) break;

			case 49:
				this.state = 51;
				if (true) break;

			case 50:
				this.state = 39;
				if (true) break;

			case 51:
				// Once commands are being held back, every remaining command of this entry is
				// added to _suspendedcommands, joined by commas, instead of running now.
				if (_suspendflag) {
					this.state = 53;
				} else {
					this.state = 61;
				}
				if (true) break;

			case 53:
				this.state = 54;
				if (true) break;

			case 54:
				if (_suspendedcommands.equals("")) {
					this.state = 56;
				} else {
					this.state = 58;
				}
				if (true) break;

			case 56:
				this.state = 59;
				_suspendedcommands = _cf;
				if (true) break;

			case 58:
				this.state = 59;
				_suspendedcommands = _suspendedcommands + "," + _cf;
				if (true) break;

			case 59:
				this.state = 582;
				_cf = "";
				if (true) break;

			case 61:
				this.state = 62;
				if (true) break;

			case 62:
				// Loop markers are matched after trimming, in any of the spellings listed; every
				// other command goes to the general path at state 86.
				switch (BA.switchObjectToInt(_cf.trim(), "*", "||", "[S]", "[s]", "[start]", "[Start]", "[START]",
						"[E]", "[e]", "[end]", "[End]", "[END]", "[X]", "[x]", "[exit]", "[Exit]", "[EXIT]")) {
					case 0:
						this.state = 64;
						break;
					case 1:
						this.state = 66;
						break;
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
						this.state = 68;
						break;
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
						this.state = 70;
						break;
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
						this.state = 80;
						break;
					default:
						this.state = 86;
						break;
				}
				if (true) break;

			case 64:
				this.state = 101;
				// "*" holds back the rest of this entry and queues it at the end, after everything
				// already waiting.
				_suspendflag = true;
				_executelast = true;
				_cmd = "";
				if (true) break;

			case 66:
				this.state = 101;
				// "||" toggles _discard even while commands are being skipped, so it works like an
				// else: in "IB1,AA,||,BB" only one of AA and BB runs, depending on the alarm state
				// of button 1.
				parent._discard = Common.Not(parent._discard);
				if (true) break;

			case 68:
				this.state = 101;
				// A start marker only adds " [Start]" to the trace; the loop was registered when
				// the text was queued.
				parent._startcommandloop();
				if (true) break;

			case 70:
				this.state = 71;
				if (true) break;

			case 71:
				this.state = 78;
				// An end marker reached without an exit repeats the loop: _repeatcommandloop
				// returns the loop text, or an empty string once the repeat limit or an empty
				// stack stops it.
				if (!parent._ignorethiscommandloop) {
					this.state = 73;
				}
				if (true) break;

			case 73:
				this.state = 74;
				_lc = parent._repeatcommandloop();
				if (true) break;

			case 74:
				this.state = 77;
				if (_lc.equals("") == false) {
					this.state = 76;
				}
				if (true) break;

			case 76:
				this.state = 77;
				// The loop text followed by ";" and the remaining commands becomes two entries at
				// the front of the queue, so the loop body runs again first and the commands after
				// the end marker run after it.
				_suspendedcommands = _lc + ";";
				_suspendflag = true;
				if (true) break;

			case 77:
				this.state = 78;
				if (true) break;

			case 78:
				this.state = 101;
				// Every end marker clears both the exit flag and _discard, so the commands after a
				// finished loop run normally.
				parent._ignorethiscommandloop = false;
				parent._discard = false;
				if (true) break;

			case 80:
				this.state = 81;
				if (true) break;

			case 81:
				this.state = 84;
				// An exit marker is honoured only when commands are not being discarded, so a
				// condition placed before it decides whether the loop ends.
				if (!parent._discard) {
					this.state = 83;
				}
				if (true) break;

			case 83:
				this.state = 84;
				// Removes the loop from the stack and blanks the commands up to the next end
				// marker.
				parent._exitcommandloop();
				parent._ignorethiscommandloop = true;
				if (true) break;

			case 84:
				this.state = 101;
				if (true) break;

			case 86:
				this.state = 87;
				if (true) break;

			case 87:
				this.state = 100;
				// Other "[tag]" commands are added to the trace; a missing "]" is reported, but
				// this entry carries on. The tag then reaches the two-letter dispatch, where the
				// "[" keeps it from being reported as an unknown command.
				if (_cf.length() > 2) {
					this.state = 89;
				}
				if (true) break;

			case 89:
				this.state = 90;
				if (true) break;

			case 90:
				this.state = 99;
				if (_cf.charAt(0) == BA.ObjectToChar("[")) {
					this.state = 92;
				}
				if (true) break;

			case 92:
				this.state = 93;
				if (true) break;

			case 93:
				if (_cf.trim().charAt(_cf.trim().length() - 1) == BA.ObjectToChar("]")) {
					this.state = 95;
				} else {
					this.state = 97;
				}
				if (true) break;

			case 95:
				this.state = 98;
				parent._lcexecutiontrace = parent._lcexecutiontrace + " " + _cf.trim();
				if (true) break;

			case 97:
				this.state = 98;
				parent._presentlocalcommanderror("?? Error - TAG Syntax\nMissing Closing Bracket");
				if (true) break;

			case 98:
				this.state = 99;
				if (true) break;

			case 99:
				this.state = 100;
				if (true) break;

			case 100:
				this.state = 101;
				if (true) break;

			case 101:
				this.state = 104;
				// Inside an exited loop every command is blanked until the end marker.
				if (parent._ignorethiscommandloop) {
					this.state = 103;
				}
				if (true) break;

			case 103:
				this.state = 104;
				_cf = "";
				if (true) break;

			case 104:
				this.state = 581;
				// Commands are skipped while _discard is true; markers and "||" have already been
				// handled above, so they still work.
				if (!parent._discard) {
					this.state = 106;
				}
				if (true) break;

			case 106:
				this.state = 107;
				if (true) break;

			case 107:
				this.state = 580;
				// A one-character command is neither dispatched nor run.
				if (_cf.length() > 1) {
					this.state = 109;
				}
				if (true) break;

			case 109:
				this.state = 110;
				_cmd = _cf.substring(0, 2).toUpperCase();
				if (true) break;

			case 110:
				this.state = 117;
				// "^^" deletes the out file and drops the "^" lines gathered so far; the command
				// becomes two spaces so that nothing else runs for it.
				if (_cmd.equals("^^")) {
					this.state = 112;
				}
				if (true) break;

			case 112:
				this.state = 113;
				if (true) break;

			case 113:
				this.state = 116;
				if (File.Exists(parent._lastremotecontrolpath, parent._crc_out_filename)) {
					this.state = 115;
				}
				if (true) break;

			case 115:
				this.state = 116;
				File.Delete(parent._lastremotecontrolpath, parent._crc_out_filename);
				if (true) break;

			case 116:
				this.state = 117;
				_externalprogramtext = "";
				_cmd = "";
				_cf = "  ";
				if (true) break;

			case 117:
				this.state = 132;
				// "@@" deletes the log file, when a log path and file name are set, and drops the
				// "@" lines gathered so far.
				if (_cmd.equals("@@")) {
					this.state = 119;
				}
				if (true) break;

			case 119:
				this.state = 120;
				if (true) break;

			case 120:
				this.state = 131;
				if (parent._lastlogfilepath.equals("") == false) {
					this.state = 122;
				}
				if (true) break;

			case 122:
				this.state = 123;
				if (true) break;

			case 123:
				this.state = 130;
				if (parent._lastlogfilename.equals("") == false) {
					this.state = 125;
				}
				if (true) break;

			case 125:
				this.state = 126;
				if (true) break;

			case 126:
				this.state = 129;
				if (File.Exists(parent._lastlogfilepath, parent._lastlogfilename)) {
					this.state = 128;
				}
				if (true) break;

			case 128:
				this.state = 129;
				File.Delete(parent._lastlogfilepath, parent._lastlogfilename);
				if (true) break;

			case 129:
				this.state = 130;
				if (true) break;

			case 130:
				this.state = 131;
				if (true) break;

			case 131:
				this.state = 132;
				_logfiletext = "";
				_cmd = "";
				_cf = "  ";
				if (true) break;

			case 132:
				this.state = 141;
				// "!!!" opens the panel's input box, and any other "!!" command opens its message
				// box, each given the full command text.
				if (_cmd.equals("!!")) {
					this.state = 134;
				}
				if (true) break;

			case 134:
				this.state = 135;
				if (true) break;

			case 135:
				if (_cf.trim().indexOf("!!!") == 0) {
					this.state = 137;
				} else {
					this.state = 139;
				}
				if (true) break;

			case 137:
				this.state = 140;
				parent._lastmimicpanel._managepanelinputbox(_cf);
				if (true) break;

			case 139:
				this.state = 140;
				parent._lastmimicpanel._managepanelmessagebox(_cf);
				if (true) break;

			case 140:
				this.state = 141;
				_cmd = "";
				_cf = "  ";
				if (true) break;

			case 141:
				this.state = 142;
				// The parameter defaults to "-1" until state 559 reads it.
				_val = BA.NumberToString(-1);
				if (true) break;

			case 142:
				this.state = 559;
				// Dispatches on the first character, upper-cased; commands starting with any other
				// character go directly to parameter parsing at state 559.
				switch (BA.switchObjectToInt(BA.ObjectToString(_cf.charAt(0)).toUpperCase(), "(", "^", "@", "!", "%",
						"_", "B", "L", "M", "Z", "V", "G")) {
					case 0:
						this.state = 144;
						break;
					case 1:
						this.state = 165;
						break;
					case 2:
						this.state = 167;
						break;
					case 3:
						this.state = 169;
						break;
					case 4:
						this.state = 175;
						break;
					case 5:
						this.state = 191;
						break;
					case 6:
						this.state = 209;
						break;
					case 7:
						this.state = 244;
						break;
					case 8:
						this.state = 283;
						break;
					case 9:
						this.state = 316;
						break;
					case 10:
						this.state = 349;
						break;
					case 11:
						this.state = 459;
						break;
				}
				if (true) break;

			case 144:
				this.state = 145;
				// The last ")" closes the name, so brackets inside it are kept; with no ")" at all
				// the command is reported as missing its closing bracket.
				_eb = _cf.lastIndexOf(")");
				if (true) break;

			case 145:
				if (_eb != -1) {
					this.state = 147;
				} else {
					this.state = 162;
				}
				if (true) break;

			case 147:
				this.state = 148;
				_filepathandname = _cf.substring(1, _eb);
				if (true) break;

			case 148:
				if (!_filepathandname.toLowerCase().contains("http://")
						&& !_filepathandname.toLowerCase().contains("https://")
						&& !_filepathandname.toLowerCase().contains("mailto:")
						&& _filepathandname.toLowerCase().indexOf("www.") != 0) {
					this.state = 152;
				} else {
					this.state = 150;
				}
				if (true) break;

			case 150:
				this.state = 160;
				_uri = _filepathandname;
				if (true) break;

			case 152:
				this.state = 153;
				_filepath = File.GetFileParent(_filepathandname);
				_filename = File.GetName(_filepathandname);
				if (true) break;

			case 153:
				this.state = 156;
				// A bare file name is looked for in the library's Documents folder; "(manual.pdf)"
				// opens manual.pdf from there.
				if (_filepath.equals("")) {
					this.state = 155;
				}
				if (true) break;

			case 155:
				this.state = 156;
				_filepath = File.Combine(parent._messa_library_path, "Documents");
				if (true) break;

			case 156:
				this.state = 159;
				// A missing file ends the run with an error.
				if (!File.Exists(_filepath, _filename)) {
					this.state = 158;
				}
				if (true) break;

			case 158:
				this.state = 159;
				parent._presentlocalcommanderror("?? External File - Not Found");
				return;

			case 159:
				this.state = 160;
				_uri = File.GetUri(_filepath, _filename);
				if (true) break;

			case 160:
				this.state = 163;
				parent._fx.ShowExternalDocument(_uri);
				_cmd = "";
				if (true) break;

			case 162:
				this.state = 163;
				parent._presentlocalcommanderror("?? Error - Open External File/Web\nMissing Closing Bracket");
				_cmd = "";
				if (true) break;

			case 163:
				this.state = 559;
				if (true) break;

			case 165:
				this.state = 559;
				// "^" lines have their variables filled in and their special and dynamic
				// characters resolved before they are added, one per line, to the out-file text.
				_newline = _cf.substring(1);
				_newline = parent._variableform._insertvariables(parent._lastmimicpanel, _newline);
				_newline = _thispanel._commsform._resolvespecialchrs(_newline);
				_newline = _thispanel._commsform._resolvedynamicchrs(_newline, parent._lastmimicpanel);
				_externalprogramtext = _externalprogramtext + _newline + "\n";
				_cmd = "";
				if (true) break;

			case 167:
				this.state = 559;
				_newline = _cf.substring(1);
				_newline = parent._variableform._insertvariables(parent._lastmimicpanel, _newline);
				_newline = _thispanel._commsform._resolvespecialchrs(_newline);
				_newline = _thispanel._commsform._resolvedynamicchrs(_newline, parent._lastmimicpanel);
				// "@" lines are resolved the same way and gathered for the log file.
				_logfiletext = _logfiletext + _newline + "\n";
				_cmd = "";
				if (true) break;

			case 169:
				this.state = 170;
				if (true) break;

			case 170:
				this.state = 173;
				if (parent._lastmimicpanel != null) {
					this.state = 172;
				}
				if (true) break;

			case 172:
				this.state = 173;
				// "!" shows the resolved text as a banner on the current panel.
				_newline = parent._lastmimicpanel._resolvestring(_cf.substring(1));
				parent._lastmimicpanel._bannermsg(_newline);
				if (true) break;

			case 173:
				this.state = 559;
				_cmd = "";
				if (true) break;

			case 175:
				this.state = 176;
				if (true) break;

			case 176:
				this.state = 189;
				if (parent._lastmimicpanel != null) {
					this.state = 178;
				}
				if (true) break;

			case 178:
				this.state = 179;
				_found = false;
				// "%" calls a panel function: the name is resolved against the entry's panel and
				// looked up on the current panel with _getfunction.
				_refid = _thispanel._resolvestring(_cf.substring(1));
				_lc = parent._lastmimicpanel._getfunction(_refid);
				if (true) break;

			case 179:
				if (_lc.equals("") == false) {
					this.state = 181;
				} else {
					this.state = 187;
				}
				if (true) break;

			case 181:
				this.state = 182;
				Common.LogImpl("059113714", "Function: %" + _refid, 0);
				// Loops in the function's text are registered first; a loop error ends the run.
				_looperror = parent._detectnewcommandloop(_lc);
				if (true) break;

			case 182:
				this.state = 185;
				if (_looperror.equals("") == false) {
					this.state = 184;
				}
				if (true) break;

			case 184:
				this.state = 185;
				parent._presentlocalcommanderror(_looperror);
				return;

			case 185:
				this.state = 188;
				// The function text goes to the front of the queue, and the rest of this entry
				// follows it as a separate entry: "%5,HB1" runs function 5 and then HB1.
				_suspendedcommands = _lc + ";";
				_suspendflag = true;
				parent._lcexecutiontrace = parent._lcexecutiontrace + " %" + _refid;
				if (true) break;

			case 187:
				this.state = 188;
				parent._presentlocalcommanderror("?? Panel Function (%" + _refid + ") - not found");
				return;

			case 188:
				this.state = 189;
				if (true) break;

			case 189:
				this.state = 559;
				_cmd = "";
				if (true) break;

			case 191:
				this.state = 192;
				// "_" tests one bit of G0; the bit number is resolved and must be a number.
				_thisbit = _thispanel._resolvestring(_cf.substring(1));
				if (true) break;

			case 192:
				if (Common.IsNumber(_thisbit)) {
					this.state = 194;
				} else {
					this.state = 206;
				}
				if (true) break;

			case 194:
				this.state = 195;
				_g0 = parent._getglobal_g0();
				if (true) break;

			case 195:
				if (Common.IsNumber(_g0)) {
					this.state = 197;
				} else {
					this.state = 203;
				}
				if (true) break;

			case 197:
				this.state = 198;
				if (true) break;

			case 198:
				// discard the following commands when the tested bit of G0 is clear
				this.state = 201;
				// Example: bit "3" gives 2^3 = 8, and 8 AND G0 "5" (binary 101) is 0, so commands
				// are discarded; bit "2" gives 4 AND 5 = 4, so they run. The absolute value means
				// "-3" tests the same bit as "3".
				if (Bit.And((int) Common.Power(2.0, Common.Abs(Double.parseDouble(_thisbit))),
						(int) Double.parseDouble(_g0)) == 0) {
					this.state = 200;
				}
				if (true) break;

			case 200:
				this.state = 201;
				parent._discard = true;
				if (true) break;

			case 201:
				this.state = 204;
				if (true) break;

			case 203:
				this.state = 204;
				parent._presentlocalcommanderror("?? Bit Test (_" + _thisbit + ") - G0 not a number");
				return;

			case 204:
				this.state = 207;
				if (true) break;

			case 206:
				this.state = 207;
				parent._presentlocalcommanderror("?? Bit Test (_" + _thisbit + ") - Invalid bit number");
				return;

			case 207:
				this.state = 559;
				_cmd = "";
				if (true) break;

			case 209:
				this.state = 210;
				// Commands starting with B go through _splitvariableoperation; an error from it
				// ends the run, and only a result whose destination is a button changes anything
				// here.
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 210:
				this.state = 213;
				if (_vo.Error.equals("") == false) {
					this.state = 212;
				}
				if (true) break;

			case 212:
				this.state = 213;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 213:
				this.state = 242;
				if (_vo.DestVariableChr.equals("B")) {
					this.state = 215;
				}
				if (true) break;

			case 215:
				this.state = 216;
				if (true) break;

			case 216:
				this.state = 241;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 218;
				}
				if (true) break;

			case 218:
				this.state = 219;
				_lid = _vo.DestVariableID;
				if (true) break;

			case 219:
				this.state = 240;
				if (parent._lastmimicpanel != null) {
					this.state = 221;
				}
				if (true) break;

			case 221:
				this.state = 222;
				_found = false;
				if (true) break;

			case 222:
				buttonList = parent._lastmimicpanel._buttons;
				buttonIndex = 0;
				buttonCount = buttonList.getSize();
				this.state = 619;
				if (true) break;

			case 224:
				this.state = 225;
				if (true) break;

			case 225:
				this.state = 238;
				if (_b.Unique_ID == _lid) {
					this.state = 227;
				}
				if (true) break;

			case 227:
				this.state = 228;
				if (true) break;

			case 228:
				if (_vo.Operator.equals("=")) {
					this.state = 230;
				} else {
					this.state = 236;
				}
				if (true) break;

			case 230:
				this.state = 231;
				// "=" sets the button text to the resolved new value.
				_b.Button.setText(parent._lastmimicpanel._resolvestring(_vo.NewValue));
				if (true) break;

			case 231:
				this.state = 234;
				if (_b.AutoResize) {
					this.state = 233;
				}
				if (true) break;

			case 233:
				this.state = 234;
				// Auto-resize width is the text width plus 9 dip plus 1.2 times the text size:
				// text 50 px wide at size 15 gives 50 + 9 + 18 = 77 at density 1.
				_w = parent._mx._measuretextwidth(_b.Button.getText(), _b.Button.getFont())
						+ Common.DipToCurrent(9) + _b.Button.getTextSize() * 1.2;
				_h = parent._mx._measuretextheight(_b.Button.getText(), _b.Button.getFont());
				_b.Button.SetSize(_w, _h);
				if (true) break;

			case 234:
				this.state = 237;
				if (true) break;

			case 236:
				this.state = 237;
				// Any operator other than "=" on a button is only logged.
				Common.LogImpl("059113768", "??Invalid Operator for Buttons: " + _cf, 0);
				if (true) break;

			case 237:
				_cmd = "";
				this.state = 239;
				if (true) break;

			case 238:
				this.state = 620;
				if (true) break;

			case 239:
				this.state = 240;
				if (true) break;

			case 240:
				this.state = 241;
				if (true) break;

			case 241:
				this.state = 242;
				if (true) break;

			case 242:
				this.state = 559;
				if (true) break;

			case 244:
				this.state = 245;
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 245:
				this.state = 248;
				if (_vo.Error.equals("") == false) {
					this.state = 247;
				}
				if (true) break;

			case 247:
				this.state = 248;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 248:
				this.state = 281;
				if (_vo.DestVariableChr.equals("L")) {
					this.state = 250;
				}
				if (true) break;

			case 250:
				this.state = 251;
				if (true) break;

			case 251:
				this.state = 280;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 253;
				}
				if (true) break;

			case 253:
				this.state = 254;
				_lid = _vo.DestVariableID;
				if (true) break;

			case 254:
				this.state = 279;
				if (parent._lastmimicpanel != null) {
					this.state = 256;
				}
				if (true) break;

			case 256:
				this.state = 257;
				_found = false;
				if (true) break;

			case 257:
				labelList = parent._lastmimicpanel._labels;
				labelIndex = 0;
				labelCount = labelList.getSize();
				this.state = 621;
				if (true) break;

			case 259:
				this.state = 260;
				if (true) break;

			case 260:
				this.state = 277;
				if (_l.Unique_ID == _lid) {
					this.state = 262;
				}
				if (true) break;

			case 262:
				this.state = 263;
				if (true) break;

			case 263:
				if (_vo.Operator.equals("=")) {
					this.state = 265;
				} else {
					this.state = 275;
				}
				if (true) break;

			case 265:
				this.state = 266;
				// The old size is kept so that a centred label can be moved back around its
				// previous centre.
				_old_w = _l.Label.getWidth();
				_old_h = _l.Label.getHeight();
				_l.Label.setText(parent._lastmimicpanel._resolvestring(_vo.NewValue));
				_new_w = parent._mx._measuretextwidth(_l.Label.getText(), _l.Label.getFont()) + Common.DipToCurrent(20);
				_new_h = parent._mx._measuretextheight(_l.Label.getText(), _l.Label.getFont());
				if (true) break;

			case 266:
				this.state = 273;
				// Without AutoResize only the text changes, and the label keeps its size.
				if (_l.AutoResize) {
					this.state = 268;
				}
				if (true) break;

			case 268:
				this.state = 269;
				_l.Label.SetSize(_new_w, _new_h);
				if (true) break;

			case 269:
				this.state = 272;
				if (_l.Center) {
					this.state = 271;
				}
				if (true) break;

			case 271:
				// keep the label centred on its previous position
				this.state = 272;
				// Example: a width going from 100 to 60 moves the left edge 20 to the right, and
				// the same is done vertically with the heights.
				_l.Label.setTop(_l.Label.getTop() + (_old_h - _new_h) / 2.0);
				_l.Label.setLeft(_l.Label.getLeft() + (_old_w - _new_w) / 2.0);
				if (true) break;

			case 272:
				this.state = 273;
				if (true) break;

			case 273:
				this.state = 276;
				if (true) break;

			case 275:
				this.state = 276;
				Common.LogImpl("059113806", "??Invalid Operator for Labels: " + _cf, 0);
				if (true) break;

			case 276:
				_cmd = "";
				this.state = 278;
				if (true) break;

			case 277:
				this.state = 622;
				if (true) break;

			case 278:
				this.state = 279;
				if (true) break;

			case 279:
				this.state = 280;
				if (true) break;

			case 280:
				this.state = 281;
				if (true) break;

			case 281:
				this.state = 559;
				if (true) break;

			case 283:
				this.state = 284;
				// Commands starting with M act on a video's playback position, and those starting
				// with Z on a sound's: "=" sets it, and "+" or "-" moves it by the new value.
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 284:
				this.state = 287;
				if (_vo.Error.equals("") == false) {
					this.state = 286;
				}
				if (true) break;

			case 286:
				this.state = 287;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 287:
				this.state = 314;
				if (_vo.DestVariableChr.equals("M")) {
					this.state = 289;
				}
				if (true) break;

			case 289:
				this.state = 290;
				if (true) break;

			case 290:
				this.state = 313;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 292;
				}
				if (true) break;

			case 292:
				this.state = 293;
				_mid = _vo.DestVariableID;
				if (true) break;

			case 293:
				this.state = 312;
				if (parent._lastmimicpanel != null) {
					this.state = 295;
				}
				if (true) break;

			case 295:
				this.state = 296;
				_found = false;
				if (true) break;

			case 296:
				videoList = parent._lastmimicpanel._videos;
				videoIndex = 0;
				videoCount = videoList.getSize();
				this.state = 623;
				if (true) break;

			case 298:
				this.state = 299;
				if (true) break;

			case 299:
				this.state = 310;
				if (_m.Unique_ID == _mid) {
					this.state = 301;
				}
				if (true) break;

			case 301:
				this.state = 302;
				_mvp = _m.VideoPlayer;
				if (true) break;

			case 302:
				this.state = 309;
				// An operator other than these three leaves the position unchanged.
				switch (BA.switchObjectToInt(_vo.Operator, "=", "+", "-")) {
					case 0:
						this.state = 304;
						break;
					case 1:
						this.state = 306;
						break;
					case 2:
						this.state = 308;
						break;
				}
				if (true) break;

			case 304:
				this.state = 309;
				_mvp._setposition(Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 306:
				this.state = 309;
				_mvp._setposition(_mvp._getposition() + Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 308:
				this.state = 309;
				_mvp._setposition(_mvp._getposition() - Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 309:
				this.state = 311;
				if (true) break;

			case 310:
				this.state = 624;
				if (true) break;

			case 311:
				this.state = 312;
				if (true) break;

			case 312:
				this.state = 313;
				if (true) break;

			case 313:
				this.state = 314;
				if (true) break;

			case 314:
				this.state = 559;
				if (true) break;

			case 316:
				this.state = 317;
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 317:
				this.state = 320;
				if (_vo.Error.equals("") == false) {
					this.state = 319;
				}
				if (true) break;

			case 319:
				this.state = 320;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 320:
				this.state = 347;
				if (_vo.DestVariableChr.equals("Z")) {
					this.state = 322;
				}
				if (true) break;

			case 322:
				this.state = 323;
				if (true) break;

			case 323:
				this.state = 346;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 325;
				}
				if (true) break;

			case 325:
				this.state = 326;
				_zid = _vo.DestVariableID;
				if (true) break;

			case 326:
				this.state = 345;
				if (parent._lastmimicpanel != null) {
					this.state = 328;
				}
				if (true) break;

			case 328:
				this.state = 329;
				_found = false;
				if (true) break;

			case 329:
				soundList = parent._lastmimicpanel._sounds;
				soundIndex = 0;
				soundCount = soundList.getSize();
				this.state = 625;
				if (true) break;

			case 331:
				this.state = 332;
				if (true) break;

			case 332:
				this.state = 343;
				if (_z.Unique_ID == _zid) {
					this.state = 334;
				}
				if (true) break;

			case 334:
				this.state = 335;
				_mzp = _z.SoundPlayer;
				if (true) break;

			case 335:
				this.state = 342;
				switch (BA.switchObjectToInt(_vo.Operator, "=", "+", "-")) {
					case 0:
						this.state = 337;
						break;
					case 1:
						this.state = 339;
						break;
					case 2:
						this.state = 341;
						break;
				}
				if (true) break;

			case 337:
				this.state = 342;
				_mzp._setposition(Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 339:
				this.state = 342;
				_mzp._setposition(_mzp._getposition() + Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 341:
				this.state = 342;
				_mzp._setposition(_mzp._getposition() - Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 342:
				this.state = 344;
				if (true) break;

			case 343:
				this.state = 626;
				if (true) break;

			case 344:
				this.state = 345;
				if (true) break;

			case 345:
				this.state = 346;
				if (true) break;

			case 346:
				this.state = 347;
				if (true) break;

			case 347:
				this.state = 559;
				if (true) break;

			case 349:
				this.state = 350;
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 350:
				this.state = 353;
				if (_vo.Error.equals("") == false) {
					this.state = 352;
				}
				if (true) break;

			case 352:
				this.state = 353;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 353:
				this.state = 457;
				if (_vo.DestVariableChr.equals("V")) {
					this.state = 355;
				}
				if (true) break;

			case 355:
				this.state = 356;
				if (true) break;

			case 356:
				this.state = 456;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 358;
				}
				if (true) break;

			case 358:
				this.state = 359;
				_vid = _vo.DestVariableID;
				if (true) break;

			case 359:
				this.state = 455;
				if (parent._lastmimicpanel != null) {
					this.state = 361;
				}
				if (true) break;

			case 361:
				this.state = 362;
				_found = false;
				if (true) break;

			case 362:
				variableList = parent._lastmimicpanel._variables;
				variableIndex = 0;
				variableCount = variableList.getSize();
				this.state = 627;
				if (true) break;

			case 364:
				this.state = 365;
				if (true) break;

			case 365:
				this.state = 450;
				if (_v.Unique_ID == _vid) {
					this.state = 367;
				}
				if (true) break;

			case 367:
				this.state = 368;
				if (true) break;

			case 368:
				this.state = 449;
				// Variable operators: = set, & append, + - * / arithmetic, \ integer division, <
				// and > split off characters into G0, " numeric and ' text formatting, !
				// modifiers, : maths functions.
				switch (BA.switchObjectToInt(_vo.Operator, "=", "&", "+", "-", "/", "\\", "*", "<", ">", "\"", "'",
						"!", ":")) {
					case 0:
						this.state = 370;
						break;
					case 1:
						this.state = 380;
						break;
					case 2:
						this.state = 382;
						break;
					case 3:
						this.state = 392;
						break;
					case 4:
						this.state = 402;
						break;
					case 5:
						this.state = 412;
						break;
					case 6:
						this.state = 422;
						break;
					case 7:
						this.state = 432;
						break;
					case 8:
						this.state = 434;
						break;
					case 9:
						this.state = 436;
						break;
					case 10:
						this.state = 438;
						break;
					case 11:
						this.state = 440;
						break;
					case 12:
						this.state = 442;
						break;
				}
				if (true) break;

			case 370:
				this.state = 371;
				// "=" stores the new value as it came from _splitvariableoperation.
				_v.CurrentValue = _vo.NewValue;
				if (true) break;

			case 371:
				this.state = 378;
				if (_v.VisualType == parent._variableform._cvvt_data_graph) {
					this.state = 373;
				}
				if (true) break;

			case 373:
				this.state = 374;
				if (true) break;

			case 374:
				this.state = 377;
				// Setting a graph variable to an empty value also clears its stored graph data.
				if (_v.CurrentValue.equals("")) {
					this.state = 376;
				}
				if (true) break;

			case 376:
				this.state = 377;
				_v.GraphData.Clear();
				if (true) break;

			case 377:
				this.state = 378;
				if (true) break;

			case 378:
				this.state = 449;
				if (true) break;

			case 380:
				this.state = 449;
				// "&" appends text: "12" & "3" gives "123", whereas "+" would give 15.
				_v.CurrentValue = _v.CurrentValue + _vo.NewValue;
				if (true) break;

			case 382:
				this.state = 383;
				if (true) break;

			case 383:
				this.state = 390;
				// Arithmetic needs a numeric new value, otherwise the variable is left unchanged.
				// A current value that is not a number counts as 0, so "abc" + "5" gives "5".
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 385;
				}
				if (true) break;

			case 385:
				this.state = 386;
				if (true) break;

			case 386:
				this.state = 389;
				if (!Common.IsNumber(_v.CurrentValue)) {
					this.state = 388;
				}
				if (true) break;

			case 388:
				this.state = 389;
				_v.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 389:
				this.state = 390;
				_v.CurrentValue = BA.NumberToString(Double.parseDouble(_v.CurrentValue) + Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 390:
				this.state = 449;
				if (true) break;

			case 392:
				this.state = 393;
				if (true) break;

			case 393:
				this.state = 400;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 395;
				}
				if (true) break;

			case 395:
				this.state = 396;
				if (true) break;

			case 396:
				this.state = 399;
				if (!Common.IsNumber(_v.CurrentValue)) {
					this.state = 398;
				}
				if (true) break;

			case 398:
				this.state = 399;
				_v.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 399:
				this.state = 400;
				_v.CurrentValue = BA.NumberToString(Double.parseDouble(_v.CurrentValue) - Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 400:
				this.state = 449;
				if (true) break;

			case 402:
				this.state = 403;
				if (true) break;

			case 403:
				this.state = 410;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 405;
				}
				if (true) break;

			case 405:
				this.state = 406;
				if (true) break;

			case 406:
				this.state = 409;
				if (!Common.IsNumber(_v.CurrentValue)) {
					this.state = 408;
				}
				if (true) break;

			case 408:
				this.state = 409;
				_v.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 409:
				this.state = 410;
				// "/" divides as real numbers: "7" / "2" gives 3.5.
				_v.CurrentValue = BA.NumberToString(Double.parseDouble(_v.CurrentValue) / Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 410:
				this.state = 449;
				if (true) break;

			case 412:
				this.state = 413;
				if (true) break;

			case 413:
				this.state = 420;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 415;
				}
				if (true) break;

			case 415:
				this.state = 416;
				if (true) break;

			case 416:
				this.state = 419;
				if (!Common.IsNumber(_v.CurrentValue)) {
					this.state = 418;
				}
				if (true) break;

			case 418:
				this.state = 419;
				_v.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 419:
				// integer division
				this.state = 420;
				// Truncated toward zero by the long cast: 7 \ 2 gives 3, and -7 \ 2 gives -3.
				_iv = (long) (Double.parseDouble(_v.CurrentValue) / Double.parseDouble(_vo.NewValue));
				_v.CurrentValue = BA.NumberToString(_iv);
				if (true) break;

			case 420:
				this.state = 449;
				if (true) break;

			case 422:
				this.state = 423;
				if (true) break;

			case 423:
				this.state = 430;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 425;
				}
				if (true) break;

			case 425:
				this.state = 426;
				if (true) break;

			case 426:
				this.state = 429;
				if (!Common.IsNumber(_v.CurrentValue)) {
					this.state = 428;
				}
				if (true) break;

			case 428:
				this.state = 429;
				_v.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 429:
				this.state = 430;
				_v.CurrentValue = BA.NumberToString(Double.parseDouble(_v.CurrentValue) * Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 430:
				this.state = 449;
				if (true) break;

			case 432:
				this.state = 449;
				// "<" moves the first n characters into G0 and keeps the rest; ">" does the same
				// with the last n characters.
				_v.CurrentValue = parent._shiftvalue(0, _v.CurrentValue, _vo.NewValue);
				if (true) break;

			case 434:
				this.state = 449;
				_v.CurrentValue = parent._shiftvalue(1, _v.CurrentValue, _vo.NewValue);
				if (true) break;

			case 436:
				this.state = 449;
				// A double quote formats the value as a number and a single quote as text, both
				// through _formatvalue.
				_v.CurrentValue = parent._formatvalue(false, _v.CurrentValue, _vo.NewValue);
				if (true) break;

			case 438:
				this.state = 449;
				_v.CurrentValue = parent._formatvalue(true, _v.CurrentValue, _vo.NewValue);
				if (true) break;

			case 440:
				this.state = 449;
				_thesemodifiers = _vo.NewValue;
				// "!" applies modifiers through _variableform._applymodifiers2, using the
				// variable's InitialValue.
				_v.CurrentValue = parent._variableform._applymodifiers2(_v.CurrentValue, _v.InitialValue, _thesemodifiers, _thispanel);
				if (true) break;

			case 442:
				this.state = 443;
				// ":" uses _extras._mymathmaticspack; an empty result is reported as an invalid
				// function or value and ends the run.
				_resultvalue = parent._extras._mymathmaticspack(_v.CurrentValue, _vo.NewValue);
				if (true) break;

			case 443:
				if (_resultvalue.equals("")) {
					this.state = 445;
				} else {
					this.state = 447;
				}
				if (true) break;

			case 445:
				this.state = 448;
				parent._presentlocalcommanderror("?? Mathmatic Function/Value Invalid (" + _cf + ")");
				return;

			case 447:
				this.state = 448;
				_v.CurrentValue = _resultvalue;
				if (true) break;

			case 448:
				this.state = 449;
				if (true) break;

			case 449:
				_cmd = "";
				// Every operation ends here: the variable's display is updated, and the loop stops
				// at the first variable with that id.
				parent._variableform._updatevariable(_v, false);
				_found = true;
				this.state = 451;
				if (true) break;

			case 450:
				this.state = 628;
				if (true) break;

			case 451:
				this.state = 454;
				// No variable with that id on the current panel is an error, and the run ends.
				if (!_found) {
					this.state = 453;
				}
				if (true) break;

			case 453:
				this.state = 454;
				parent._presentlocalcommanderror("?? Variable not found (" + _cf + ")");
				return;

			case 454:
				this.state = 455;
				if (true) break;

			case 455:
				this.state = 456;
				if (true) break;

			case 456:
				this.state = 457;
				if (true) break;

			case 457:
				this.state = 559;
				if (true) break;

			case 459:
				this.state = 460;
				if (true) break;

			case 460:
				this.state = 463;
				// Commands starting with "GV" are the variable comparison code, not an assignment
				// to a global, so they skip this block.
				if (_cf.trim().indexOf("GV") == 0) {
					this.state = 462;
				}
				if (true) break;

			case 462:
				this.state = 559;
				if (true) break;

			case 463:
				this.state = 464;
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 464:
				this.state = 467;
				if (_vo.Error.equals("") == false) {
					this.state = 466;
				}
				if (true) break;

			case 466:
				this.state = 467;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 467:
				this.state = 558;
				if (_vo.DestVariableChr.equals("G")) {
					this.state = 469;
				}
				if (true) break;

			case 469:
				this.state = 470;
				if (true) break;

			case 470:
				this.state = 557;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 472;
				}
				if (true) break;

			case 472:
				this.state = 473;
				_gid = _vo.DestVariableID;
				_found = false;
				_thisglobal = (_globals_type) Common.Null;
				if (true) break;

			case 473:
				globalList = parent._globals;
				globalIndex = 0;
				globalCount = globalList.getSize();
				this.state = 629;
				if (true) break;

			case 475:
				this.state = 476;
				if (true) break;

			case 476:
				this.state = 479;
				// The global with this id, or a new global with an empty value when none exists
				// yet; unlike variables, a global is never missing.
				if (_g.Unique_ID == _gid) {
					this.state = 478;
				}
				if (true) break;

			case 478:
				_thisglobal = _g;
				_found = true;
				this.state = 480;
				if (true) break;

			case 479:
				this.state = 630;
				if (true) break;

			case 480:
				this.state = 483;
				if (!_found) {
					this.state = 482;
				}
				if (true) break;

			case 482:
				// create the global on first use
				this.state = 483;
				_g = new _globals_type();
				_g.Initialize();
				_g.Unique_ID = _gid;
				_g.CurrentValue = "";
				parent._globals.Add(_g);
				_thisglobal = _g;
				if (true) break;

			case 483:
				this.state = 556;
				switch (BA.switchObjectToInt(_vo.Operator, "=", "&", "+", "-", "/", "\\", "*", "<", ">", "\"", "'",
						"!", ":")) {
					case 0:
						this.state = 485;
						break;
					case 1:
						this.state = 487;
						break;
					case 2:
						this.state = 489;
						break;
					case 3:
						this.state = 499;
						break;
					case 4:
						this.state = 509;
						break;
					case 5:
						this.state = 519;
						break;
					case 6:
						this.state = 529;
						break;
					case 7:
						this.state = 539;
						break;
					case 8:
						this.state = 541;
						break;
					case 9:
						this.state = 543;
						break;
					case 10:
						this.state = 545;
						break;
					case 11:
						this.state = 547;
						break;
					case 12:
						this.state = 549;
						break;
				}
				if (true) break;

			case 485:
				this.state = 556;
				_thisglobal.CurrentValue = _vo.NewValue;
				if (true) break;

			case 487:
				this.state = 556;
				_thisglobal.CurrentValue = _thisglobal.CurrentValue + _vo.NewValue;
				if (true) break;

			case 489:
				this.state = 490;
				if (true) break;

			case 490:
				this.state = 497;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 492;
				}
				if (true) break;

			case 492:
				this.state = 493;
				if (true) break;

			case 493:
				this.state = 496;
				if (!Common.IsNumber(_thisglobal.CurrentValue)) {
					this.state = 495;
				}
				if (true) break;

			case 495:
				this.state = 496;
				_thisglobal.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 496:
				this.state = 497;
				_thisglobal.CurrentValue = BA.NumberToString(Double.parseDouble(_thisglobal.CurrentValue) + Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 497:
				this.state = 556;
				if (true) break;

			case 499:
				this.state = 500;
				if (true) break;

			case 500:
				this.state = 507;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 502;
				}
				if (true) break;

			case 502:
				this.state = 503;
				if (true) break;

			case 503:
				this.state = 506;
				if (!Common.IsNumber(_thisglobal.CurrentValue)) {
					this.state = 505;
				}
				if (true) break;

			case 505:
				this.state = 506;
				_thisglobal.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 506:
				this.state = 507;
				_thisglobal.CurrentValue = BA.NumberToString(Double.parseDouble(_thisglobal.CurrentValue) - Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 507:
				this.state = 556;
				if (true) break;

			case 509:
				this.state = 510;
				if (true) break;

			case 510:
				this.state = 517;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 512;
				}
				if (true) break;

			case 512:
				this.state = 513;
				if (true) break;

			case 513:
				this.state = 516;
				if (!Common.IsNumber(_thisglobal.CurrentValue)) {
					this.state = 515;
				}
				if (true) break;

			case 515:
				this.state = 516;
				_thisglobal.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 516:
				this.state = 517;
				_thisglobal.CurrentValue = BA.NumberToString(Double.parseDouble(_thisglobal.CurrentValue) / Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 517:
				this.state = 556;
				if (true) break;

			case 519:
				this.state = 520;
				if (true) break;

			case 520:
				this.state = 527;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 522;
				}
				if (true) break;

			case 522:
				this.state = 523;
				if (true) break;

			case 523:
				this.state = 526;
				if (!Common.IsNumber(_thisglobal.CurrentValue)) {
					this.state = 525;
				}
				if (true) break;

			case 525:
				this.state = 526;
				_thisglobal.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 526:
				// integer division
				this.state = 527;
				_iv = (long) (Double.parseDouble(_thisglobal.CurrentValue) / Double.parseDouble(_vo.NewValue));
				_thisglobal.CurrentValue = BA.NumberToString(_iv);
				if (true) break;

			case 527:
				this.state = 556;
				if (true) break;

			case 529:
				this.state = 530;
				if (true) break;

			case 530:
				this.state = 537;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 532;
				}
				if (true) break;

			case 532:
				this.state = 533;
				if (true) break;

			case 533:
				this.state = 536;
				if (!Common.IsNumber(_thisglobal.CurrentValue)) {
					this.state = 535;
				}
				if (true) break;

			case 535:
				this.state = 536;
				_thisglobal.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 536:
				this.state = 537;
				_thisglobal.CurrentValue = BA.NumberToString(Double.parseDouble(_thisglobal.CurrentValue) * Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 537:
				this.state = 556;
				if (true) break;

			case 539:
				this.state = 556;
				_thisglobal.CurrentValue = parent._shiftvalue(0, _thisglobal.CurrentValue, _vo.NewValue);
				if (true) break;

			case 541:
				this.state = 556;
				_thisglobal.CurrentValue = parent._shiftvalue(1, _thisglobal.CurrentValue, _vo.NewValue);
				if (true) break;

			case 543:
				this.state = 556;
				_thisglobal.CurrentValue = parent._formatvalue(false, _thisglobal.CurrentValue, _vo.NewValue);
				if (true) break;

			case 545:
				this.state = 556;
				_thisglobal.CurrentValue = parent._formatvalue(true, _thisglobal.CurrentValue, _vo.NewValue);
				if (true) break;

			case 547:
				this.state = 556;
				_modifiers = _vo.NewValue;
				// Modifiers on a global use "0" as the initial value.
				_thisglobal.CurrentValue = parent._variableform._applymodifiers2(_thisglobal.CurrentValue, "0", _modifiers, _thispanel);
				if (true) break;

			case 549:
				this.state = 550;
				_resultvalue = parent._extras._mymathmaticspack(_thisglobal.CurrentValue, _vo.NewValue);
				if (true) break;

			case 550:
				if (_resultvalue.equals("")) {
					this.state = 552;
				} else {
					this.state = 554;
				}
				if (true) break;

			case 552:
				this.state = 555;
				parent._presentlocalcommanderror("?? Mathmatic Function/Value Invalid (" + _cf + ")");
				return;

			case 554:
				this.state = 555;
				_thisglobal.CurrentValue = _resultvalue;
				if (true) break;

			case 555:
				this.state = 556;
				if (true) break;

			case 556:
				this.state = 557;
				_cmd = "";
				if (true) break;

			case 557:
				this.state = 558;
				if (true) break;

			case 558:
				this.state = 559;
				if (true) break;

			case 559:
				// The parameter is the text after the first two characters: "WW500" gives "500".
				// Text that is not a number is given a chance through _insertvariables, and if it
				// is still not a number it becomes "-1".
				if (_cf.length() > 2) {
					this.state = 561;
				} else {
					this.state = 578;
				}
				if (true) break;

			case 561:
				this.state = 562;
				_val = _cf.substring(2);
				if (true) break;

			case 562:
				this.state = 569;
				if (!Common.IsNumber(_val)) {
					this.state = 564;
				}
				if (true) break;

			case 564:
				this.state = 565;
				_val = parent._variableform._insertvariables(_thispanel, _val);
				if (true) break;

			case 565:
				this.state = 568;
				if (!Common.IsNumber(_val)) {
					this.state = 567;
				}
				if (true) break;

			case 567:
				this.state = 568;
				_val = BA.NumberToString(-1);
				if (true) break;

			case 568:
				this.state = 569;
				if (true) break;

			case 569:
				// "WW" waits, an empty code does nothing (assignments and special commands have
				// cleared it), and every other code goes to ManageLocalCommandSub2.
				switch (BA.switchObjectToInt(_cmd.toUpperCase(), "WW", "")) {
					case 0:
						this.state = 571;
						break;
					case 1:
						this.state = 573;
						break;
					default:
						this.state = 575;
						break;
				}
				if (true) break;

			case 571:
				// wait, then restore the state that may change meanwhile
				_td = parent._discard;
				_inmsec = _val;
				_lmp = parent._lastmimicpanel;
				parent._lcexecutiontrace = parent._lcexecutiontrace + " [WW" + _inmsec + "-Wait]";
				// While this run sleeps, other runs may execute and change _discard and
				// _lastmimicpanel, so both are restored when it resumes.
				Common.Sleep(ba, this, (int) Double.parseDouble(_inmsec));
				this.state = 631;
				return;

			case 573:
				this.state = 576;
				if (true) break;

			case 575:
				this.state = 576;
				// ManageLocalCommandSub2 returns to this loop as soon as it finishes or first
				// waits.
				parent._managelocalcommandsub2(_cmd, _val, _cf);
				if (true) break;

			case 576:
				this.state = 579;
				if (true) break;

			case 578:
				this.state = 579;
				// A command of exactly two characters has no parameter, and "-1" is passed.
				_val = BA.NumberToString(-1);
				parent._managelocalcommandsub2(_cmd, _val, _cf);
				if (true) break;

			case 579:
				this.state = 580;
				if (true) break;

			case 580:
				this.state = 581;
				if (true) break;

			case 581:
				this.state = 582;
				if (true) break;

			case 582:
				this.state = 618;
				if (true) break;

			case 583:
				this.state = 592;
				// Held-back commands are queued after the whole entry has been handled: those from
				// "*" at the end of the queue, all others at the front.
				if (_suspendflag) {
					this.state = 585;
				}
				if (true) break;

			case 585:
				this.state = 586;
				if (true) break;

			case 586:
				if (_executelast) {
					this.state = 588;
				} else {
					this.state = 590;
				}
				if (true) break;

			case 588:
				this.state = 591;
				parent._addlocalcommands2(_suspendedcommands);
				_executelast = false;
				if (true) break;

			case 590:
				this.state = 591;
				parent._insertlocalcommands(_suspendedcommands);
				if (true) break;

			case 591:
				this.state = 592;
				if (true) break;

			case 592:
				this.state = 17;
				if (true) break;

			case 593:
				this.state = 594;
				// The queue is empty; the run ends by writing the gathered output.
				parent._discard = false;
				if (true) break;

			case 594:
				this.state = 605;
				if (_externalprogramtext.equals("") == false) {
					this.state = 596;
				}
				if (true) break;

			case 596:
				this.state = 597;
				if (true) break;

			case 597:
				this.state = 604;
				if (parent._lastremotecontrolpath.equals("") == false) {
					this.state = 599;
				}
				if (true) break;

			case 599:
				this.state = 600;
				_existingcontent = "";
				if (true) break;

			case 600:
				this.state = 603;
				// The out file keeps its existing content, and the new lines are added after it;
				// it is deleted and written again as a whole.
				if (File.Exists(parent._lastremotecontrolpath, parent._crc_out_filename)) {
					this.state = 602;
				}
				if (true) break;

			case 602:
				this.state = 603;
				_existingcontent = File.ReadString(parent._lastremotecontrolpath, parent._crc_out_filename);
				File.Delete(parent._lastremotecontrolpath, parent._crc_out_filename);
				if (true) break;

			case 603:
				this.state = 604;
				_externalprogramtext = _existingcontent + _externalprogramtext;
				File.WriteString(parent._lastremotecontrolpath, parent._crc_out_filename, _externalprogramtext);
				if (true) break;

			case 604:
				this.state = 605;
				_externalprogramtext = "";
				if (true) break;

			case 605:
				this.state = 616;
				if (_logfiletext.equals("") == false) {
					this.state = 607;
				}
				if (true) break;

			case 607:
				this.state = 608;
				if (true) break;

			case 608:
				this.state = 615;
				if (parent._lastlogfilepath.equals("") == false) {
					this.state = 610;
				}
				if (true) break;

			case 610:
				this.state = 611;
				if (true) break;

			case 611:
				this.state = 614;
				if (parent._lastlogfilename.equals("") == false) {
					this.state = 613;
				}
				if (true) break;

			case 613:
				// append to the log file
				this.state = 614;
				_lf = new File.OutputStreamWrapper();
				_lf = File.OpenOutput(parent._lastlogfilepath, parent._lastlogfilename, true);
				// The log lines are appended as UTF-8 bytes.
				_ba = _logfiletext.getBytes("UTF8");
				_lf.WriteBytes(_ba, 0, _ba.length);
				_lf.Close();
				if (true) break;

			case 614:
				this.state = 615;
				if (true) break;

			case 615:
				this.state = 616;
				_logfiletext = "";
				if (true) break;

			case 616:
				this.state = -1;
				if (true) break;

			case 617:
				this.state = 583;
				// Loop over the commands of the current entry; when they are done, state 583
				// queues any held-back commands.
				if ((loopStep > 0 && _i <= loopLimit) || (loopStep < 0 && _i >= loopLimit)) {
					this.state = 38;
				}
				if (true) break;

			case 618:
				this.state = 617;
				_i = _i + loopStep;
				if (true) break;

			case 619:
				this.state = 239;
				// The element loops below work the same way: take the next item while the index is
				// below the size saved at the start, otherwise leave the loop.
				if (buttonIndex < buttonCount) {
					this.state = 224;
					_b = (mymimicformclass._button_type) buttonList.Get(buttonIndex);
				}
				if (true) break;

			case 620:
				this.state = 619;
				buttonIndex++;
				if (true) break;

			case 621:
				this.state = 278;
				if (labelIndex < labelCount) {
					this.state = 259;
					_l = (mymimicformclass._label_type) labelList.Get(labelIndex);
				}
				if (true) break;

			case 622:
				this.state = 621;
				labelIndex++;
				if (true) break;

			case 623:
				this.state = 311;
				if (videoIndex < videoCount) {
					this.state = 298;
					_m = (mymimicformclass._video_type) videoList.Get(videoIndex);
				}
				if (true) break;

			case 624:
				this.state = 623;
				videoIndex++;
				if (true) break;

			case 625:
				this.state = 344;
				if (soundIndex < soundCount) {
					this.state = 331;
					_z = (mymimicformclass._sound_type) soundList.Get(soundIndex);
				}
				if (true) break;

			case 626:
				this.state = 625;
				soundIndex++;
				if (true) break;

			case 627:
				this.state = 451;
				if (variableIndex < variableCount) {
					this.state = 364;
					_v = (mymimicformclass._variable_type) variableList.Get(variableIndex);
				}
				if (true) break;

			case 628:
				this.state = 627;
				variableIndex++;
				if (true) break;

			case 629:
				this.state = 480;
				if (globalIndex < globalCount) {
					this.state = 475;
					_g = (_globals_type) globalList.Get(globalIndex);
				}
				if (true) break;

			case 630:
				this.state = 629;
				globalIndex++;
				if (true) break;

			case 631:
				this.state = 576;
				// Restores the panel and the discard state saved before the wait, and marks the
				// trace " [WW...-Done]".
				parent._lastmimicpanel = _lmp;
				parent._lcexecutiontrace = parent._lcexecutiontrace + " [WW" + _inmsec + "-Done]";
				parent._discard = _td;
				if (true) break;

			default:
				if (true) break;
		}
	}
		}
	}
	// Runs one two-letter command for an element of the current panel. Most blocks find the first
	// element whose id equals the parameter, change its state or set _discard, and report "Not
	// Found" when no element matches. Element click and state commands queue further commands only
	// while fewer than _cmax_local_command_list entries are waiting.
	public static class ResumableSub_ManageLocalCommandSub2 extends BA.ResumableSub {
		public ResumableSub_ManageLocalCommandSub2(b4j.takethis.messa.main parent,String _cmd,String _val,String _cmdex) {
			this.parent = parent;
			this._cmd = _cmd;
			this._val = _val;
			this._cmdex = _cmdex;
		}
		main parent;
		String _cmd;
		String _val;
		String _cmdex;
		boolean _found = false;
		mymimicformclass._button_type _button = null;
		mymimicformclass._shape_type _shape = null;
		mymimicformclass._timer_type _timer = null;
		mymimicformclass._sound_type _sound = null;
		mymimicformclass._label_type _label = null;
		boolean _showanyway = false;
		mymimicformclass._variable_type _variable = null;
		String _g0 = "";
		String _gv = "";
		mymimicformclass _thispanel = null;
		/**
		 * Each group/index/groupLen triple holds the list, the position and the size of one
		 * element loop below, kept in fields so that they survive between steps.
		 */
		BA.IterableList group6;
		int index6;
		int groupLen6;
		BA.IterableList group21;
		int index21;
		int groupLen21;
		BA.IterableList group36;
		int index36;
		int groupLen36;
		BA.IterableList group59;
		int index59;
		int groupLen59;
		BA.IterableList group82;
		int index82;
		int groupLen82;
		BA.IterableList group108;
		int index108;
		int groupLen108;
		BA.IterableList group134;
		int index134;
		int groupLen134;
		BA.IterableList group170;
		int index170;
		int groupLen170;
		BA.IterableList group186;
		int index186;
		int groupLen186;
		BA.IterableList group203;
		int index203;
		int groupLen203;
		BA.IterableList group221;
		int index221;
		int groupLen221;
		BA.IterableList group238;
		int index238;
		int groupLen238;
		BA.IterableList group253;
		int index253;
		int groupLen253;
		BA.IterableList group268;
		int index268;
		int groupLen268;
		BA.IterableList group291;
		int index291;
		int groupLen291;
		BA.IterableList group314;
		int index314;
		int groupLen314;
		BA.IterableList group341;
		int index341;
		int groupLen341;
		BA.IterableList group367;
		int index367;
		int groupLen367;
		BA.IterableList group404;
		int index404;
		int groupLen404;
		BA.IterableList group421;
		int index421;
		int groupLen421;
		BA.IterableList group439;
		int index439;
		int groupLen439;
		BA.IterableList group457;
		int index457;
		int groupLen457;
		BA.IterableList group474;
		int index474;
		int groupLen474;
		BA.IterableList group500;
		int index500;
		int groupLen500;
		BA.IterableList group516;
		int index516;
		int groupLen516;
		BA.IterableList group532;
		int index532;
		int groupLen532;
		BA.IterableList group549;
		int index549;
		int groupLen549;
		BA.IterableList group566;
		int index566;
		int groupLen566;
		BA.IterableList group585;
		int index585;
		int groupLen585;
		BA.IterableList group602;
		int index602;
		int groupLen602;
		BA.IterableList group619;
		int index619;
		int groupLen619;
		BA.IterableList group636;
		int index636;
		int groupLen636;
		BA.IterableList group653;
		int index653;
		int groupLen653;
		BA.IterableList group668;
		int index668;
		int groupLen668;
		BA.IterableList group683;
		int index683;
		int groupLen683;
		BA.IterableList group701;
		int index701;
		int groupLen701;
		BA.IterableList group719;
		int index719;
		int groupLen719;
		BA.IterableList group736;
		int index736;
		int groupLen736;
		BA.IterableList group754;
		int index754;
		int groupLen754;
		BA.IterableList group769;
		int index769;
		int groupLen769;
		BA.IterableList group784;
		int index784;
		int groupLen784;
		BA.IterableList group802;
		int index802;
		int groupLen802;
		BA.IterableList group820;
		int index820;
		int groupLen820;
		BA.IterableList group842;
		int index842;
		int groupLen842;
		BA.IterableList group859;
		int index859;
		int groupLen859;
		BA.IterableList group886;
		int index886;
		int groupLen886;
		BA.IterableList group913;
		int index913;
		int groupLen913;
		BA.IterableList group930;
		int index930;
		int groupLen930;
		BA.IterableList group947;
		int index947;
		int groupLen947;
		BA.IterableList group969;
		int index969;
		int groupLen969;
		BA.IterableList group991;
		int index991;
		int groupLen991;
		BA.IterableList group1073;
		int index1073;
		int groupLen1073;

		// Each local command selects a block of states; state 1312 ends the sub.
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_found = false;
						break;
					case 1:
						this.state = 1312;
						// Several pairs of codes share one block. The last listed value is the
						// panel's _cfinal_ready_command, and anything unmatched goes on to
						// _managelocalcommandsub3.
						switch (BA.switchObjectToInt(_cmd.toUpperCase(), "RB", "HB", "DB", "UB", "NB", "AB", "TB", "CB", "SB", "IB", "FB", "RS", "HS", "DS", "US", "NS", "AS", "TS", "CS", "SS", "IS", "FS", "AT", "DT", "ET", "IT", "FT", "EZ", "PZ", "AZ", "BZ", "DZ", "SZ", "IZ", "FZ", "RL", "HL", "TL", "IL", "FL", "RV", "HV", "TV", "+V", "-V", "EV", "DV", "IV", "FV", "GV", "=V", "#V", ">V", "<V", "?V", "=G", "#G", ">G", "<G", "+G", "-G", "?G", "ZZ", "VV", "", parent._lastmimicpanel._cfinal_ready_command)) {
							case 0:
								this.state = 3;
								break;
							case 1:
								this.state = 20;
								break;
							case 2:
								this.state = 37;
								break;
							case 3:
								this.state = 64;
								break;
							case 4:
								this.state = 91;
								break;
							case 5:
								this.state = 122;
								break;
							case 6:
								this.state = 153;
								break;
							case 7:
								this.state = 196;
								break;
							case 8:
								this.state = 213;
								break;
							case 9:
								this.state = 230;
								break;
							case 10:
								this.state = 251;
								break;
							case 11:
								this.state = 272;
								break;
							case 12:
								this.state = 289;
								break;
							case 13:
								this.state = 306;
								break;
							case 14:
								this.state = 333;
								break;
							case 15:
								this.state = 360;
								break;
							case 16:
								this.state = 391;
								break;
							case 17:
								this.state = 422;
								break;
							case 18:
								this.state = 465;
								break;
							case 19:
								this.state = 482;
								break;
							case 20:
								this.state = 499;
								break;
							case 21:
								this.state = 520;
								break;
							case 22:
								this.state = 541;
								break;
							case 23:
								this.state = 571;
								break;
							case 24:
								this.state = 588;
								break;
							case 25:
								this.state = 605;
								break;
							case 26:
								this.state = 626;
								break;
							case 27:
							case 28:
								this.state = 647;
								break;
							case 29:
							case 30:
								this.state = 672;
								break;
							case 31:
							case 32:
								this.state = 693;
								break;
							case 33:
								this.state = 714;
								break;
							case 34:
								this.state = 735;
								break;
							case 35:
								this.state = 756;
								break;
							case 36:
								this.state = 773;
								break;
							case 37:
								this.state = 790;
								break;
							case 38:
								this.state = 807;
								break;
							case 39:
								this.state = 828;
								break;
							case 40:
								this.state = 849;
								break;
							case 41:
								this.state = 870;
								break;
							case 42:
								this.state = 887;
								break;
							case 43:
								this.state = 904;
								break;
							case 44:
								this.state = 925;
								break;
							case 45:
								this.state = 946;
								break;
							case 46:
								this.state = 970;
								break;
							case 47:
								this.state = 987;
								break;
							case 48:
								this.state = 1038;
								break;
							case 49:
							case 50:
								this.state = 1089;
								break;
							case 51:
								this.state = 1110;
								break;
							case 52:
								this.state = 1131;
								break;
							case 53:
								this.state = 1158;
								break;
							case 54:
								this.state = 1185;
								break;
							case 55:
								this.state = 1206;
								break;
							case 56:
								this.state = 1216;
								break;
							case 57:
								this.state = 1226;
								break;
							case 58:
								this.state = 1242;
								break;
							case 59:
								this.state = 1258;
								break;
							case 60:
								this.state = 1268;
								break;
							case 61:
								this.state = 1278;
								break;
							case 62:
								this.state = 1288;
								break;
							case 63:
								this.state = 1290;
								break;
							case 64:
								this.state = 1307;
								break;
							case 65:
								this.state = 1309;
								break;
							default:
								this.state = 1311;
								break;
						}
						break;
					case 3:
						// RB clears ButtonIsHidden on the matching button; only the flag is
						// changed here.
						this.state = 4;
						_found = false;
						break;
					case 4:
						this.state = 15;
						if (parent._lastmimicpanel != null) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 7;
						break;
					case 7:
						this.state = 14;
						group6 = parent._lastmimicpanel._buttons;
						index6 = 0;
						groupLen6 = group6.getSize();
						this.state = 1313;
						break;
					case 9:
						this.state = 10;
						break;
					case 10:
						this.state = 13;
						// A parameter that was not a number arrives as -1 and is compared with the
						// ids in the same way.
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 12;
						}
						break;
					case 12:
						this.state = 13;
						_button.ButtonIsHidden = false;
						_found = true;
						this.state = 14;
						break;
					case 13:
						this.state = 1314;
						break;
					case 14:
						this.state = 15;
						break;
					case 15:
						this.state = 18;
						if (!_found) {
							this.state = 17;
						}
						break;
					case 17:
						this.state = 18;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 18:
						this.state = 1312;
						break;
					case 20:
						// HB sets ButtonIsHidden on the matching button.
						this.state = 21;
						_found = false;
						break;
					case 21:
						this.state = 32;
						if (parent._lastmimicpanel != null) {
							this.state = 23;
						}
						break;
					case 23:
						this.state = 24;
						break;
					case 24:
						this.state = 31;
						group21 = parent._lastmimicpanel._buttons;
						index21 = 0;
						groupLen21 = group21.getSize();
						this.state = 1315;
						break;
					case 26:
						this.state = 27;
						break;
					case 27:
						this.state = 30;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 29;
						}
						break;
					case 29:
						this.state = 30;
						_button.ButtonIsHidden = true;
						_found = true;
						this.state = 31;
						break;
					case 30:
						this.state = 1316;
						break;
					case 31:
						this.state = 32;
						break;
					case 32:
						this.state = 35;
						if (!_found) {
							this.state = 34;
						}
						break;
					case 34:
						this.state = 35;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 35:
						this.state = 1312;
						break;
					case 37:
						this.state = 38;
						// DB sends the button's TxData1 through the panel's comms and queues its
						// ClickDownCommands at the end of the queue.
						_found = false;
						break;
					case 38:
						this.state = 59;
						if (parent._lastmimicpanel != null) {
							this.state = 40;
						}
						break;
					case 40:
						this.state = 41;
						break;
					case 41:
						this.state = 58;
						group36 = parent._lastmimicpanel._buttons;
						index36 = 0;
						groupLen36 = group36.getSize();
						this.state = 1317;
						break;
					case 43:
						this.state = 44;
						break;
					case 44:
						this.state = 57;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 46;
						}
						break;
					case 46:
						this.state = 47;
						parent._lastmimicpanel._commsform._sendtxdata(parent._lastmimicpanel, _button.TxData1);
						break;
					case 47:
						this.state = 56;
						if (!_button.ClickDownCommands.equals("")) {
							this.state = 49;
						}
						break;
					case 49:
						this.state = 50;
						break;
					case 50:
						this.state = 55;
						// With 256 entries already waiting, the check fails and the run stops with
						// "Too Many Local Commands".
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 52;
						} else {
							this.state = 54;
						}
						break;
					case 52:
						this.state = 55;
						_addlocalcommands2(_button.ClickDownCommands);
						break;
					case 54:
						this.state = 55;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 55:
						this.state = 56;
						break;
					case 56:
						this.state = 57;
						_found = true;
						this.state = 58;
						break;
					case 57:
						this.state = 1318;
						break;
					case 58:
						this.state = 59;
						break;
					case 59:
						this.state = 62;
						if (!_found) {
							this.state = 61;
						}
						break;
					case 61:
						this.state = 62;
						parent._presentlocalcommanderror("Button Not Found (" + _cmdex + ")");
						return;
					case 62:
						this.state = 1312;
						break;
					case 64:
						this.state = 65;
						// UB sends TxData2 and queues the ClickUpCommands.
						_found = false;
						break;
					case 65:
						this.state = 86;
						if (parent._lastmimicpanel != null) {
							this.state = 67;
						}
						break;
					case 67:
						this.state = 68;
						break;
					case 68:
						this.state = 85;
						group59 = parent._lastmimicpanel._buttons;
						index59 = 0;
						groupLen59 = group59.getSize();
						this.state = 1319;
						break;
					case 70:
						this.state = 71;
						break;
					case 71:
						this.state = 84;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 73;
						}
						break;
					case 73:
						this.state = 74;
						parent._lastmimicpanel._commsform._sendtxdata(parent._lastmimicpanel, _button.TxData2);
						break;
					case 74:
						this.state = 83;
						if (!_button.ClickUpCommands.equals("")) {
							this.state = 76;
						}
						break;
					case 76:
						this.state = 77;
						break;
					case 77:
						this.state = 82;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 79;
						} else {
							this.state = 81;
						}
						break;
					case 79:
						this.state = 82;
						_addlocalcommands2(_button.ClickUpCommands);
						break;
					case 81:
						this.state = 82;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 82:
						this.state = 83;
						break;
					case 83:
						this.state = 84;
						_found = true;
						this.state = 85;
						break;
					case 84:
						this.state = 1320;
						break;
					case 85:
						this.state = 86;
						break;
					case 86:
						this.state = 89;
						if (!_found) {
							this.state = 88;
						}
						break;
					case 88:
						this.state = 89;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 89:
						this.state = 1312;
						break;
					case 91:
						this.state = 92;
						// NB acts only on a button in alarm: it sets the normal colour and queues
						// the normal commands. A button that is already normal still counts as
						// found.
						_found = false;
						break;
					case 92:
						this.state = 117;
						if (parent._lastmimicpanel != null) {
							this.state = 94;
						}
						break;
					case 94:
						this.state = 95;
						break;
					case 95:
						this.state = 116;
						group82 = parent._lastmimicpanel._buttons;
						index82 = 0;
						groupLen82 = group82.getSize();
						this.state = 1321;
						break;
					case 97:
						this.state = 98;
						break;
					case 98:
						this.state = 115;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 100;
						}
						break;
					case 100:
						this.state = 101;
						break;
					case 101:
						this.state = 114;
						if (_button.CurrentAlarmState) {
							this.state = 103;
						}
						break;
					case 103:
						this.state = 104;
						_button.CurrentAlarmState = false;
						_button.Button.setTextColor(_button.NormalColour.getObject());
						break;
					case 104:
						this.state = 113;
						if (!_button.NormalCommands.equals("")) {
							this.state = 106;
						}
						break;
					case 106:
						this.state = 107;
						break;
					case 107:
						this.state = 112;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 109;
						} else {
							this.state = 111;
						}
						break;
					case 109:
						this.state = 112;
						_addlocalcommands2(_button.NormalCommands);
						break;
					case 111:
						this.state = 112;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 112:
						this.state = 113;
						break;
					case 113:
						this.state = 114;
						break;
					case 114:
						this.state = 115;
						_found = true;
						this.state = 116;
						break;
					case 115:
						this.state = 1322;
						break;
					case 116:
						this.state = 117;
						break;
					case 117:
						this.state = 120;
						if (!_found) {
							this.state = 119;
						}
						break;
					case 119:
						this.state = 120;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 120:
						this.state = 1312;
						break;
					case 122:
						this.state = 123;
						// AB acts only on a button that is not in alarm: it sets the alarm colour
						// and queues the alarm commands.
						_found = false;
						break;
					case 123:
						this.state = 148;
						if (parent._lastmimicpanel != null) {
							this.state = 125;
						}
						break;
					case 125:
						this.state = 126;
						break;
					case 126:
						this.state = 147;
						group108 = parent._lastmimicpanel._buttons;
						index108 = 0;
						groupLen108 = group108.getSize();
						this.state = 1323;
						break;
					case 128:
						this.state = 129;
						break;
					case 129:
						this.state = 146;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 131;
						}
						break;
					case 131:
						this.state = 132;
						break;
					case 132:
						this.state = 145;
						if (!_button.CurrentAlarmState) {
							this.state = 134;
						}
						break;
					case 134:
						this.state = 135;
						_button.CurrentAlarmState = true;
						_button.Button.setTextColor(_button.AlarmColour.getObject());
						break;
					case 135:
						this.state = 144;
						if (!_button.AlarmCommands.equals("")) {
							this.state = 137;
						}
						break;
					case 137:
						this.state = 138;
						break;
					case 138:
						this.state = 143;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 140;
						} else {
							this.state = 142;
						}
						break;
					case 140:
						this.state = 143;
						_addlocalcommands2(_button.AlarmCommands);
						break;
					case 142:
						this.state = 143;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 143:
						this.state = 144;
						break;
					case 144:
						this.state = 145;
						break;
					case 145:
						this.state = 146;
						_found = true;
						this.state = 147;
						break;
					case 146:
						this.state = 1324;
						break;
					case 147:
						this.state = 148;
						break;
					case 148:
						this.state = 151;
						if (!_found) {
							this.state = 150;
						}
						break;
					case 150:
						this.state = 151;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 151:
						this.state = 1312;
						break;
					case 153:
						this.state = 154;
						// TB flips the alarm state and then applies the colour and commands of the
						// new state.
						_found = false;
						break;
					case 154:
						this.state = 191;
						if (parent._lastmimicpanel != null) {
							this.state = 156;
						}
						break;
					case 156:
						this.state = 157;
						break;
					case 157:
						this.state = 190;
						group134 = parent._lastmimicpanel._buttons;
						index134 = 0;
						groupLen134 = group134.getSize();
						this.state = 1325;
						break;
					case 159:
						this.state = 160;
						break;
					case 160:
						this.state = 189;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 162;
						}
						break;
					case 162:
						this.state = 163;
						_button.CurrentAlarmState = Common.Not(_button.CurrentAlarmState);
						break;
					case 163:
						this.state = 188;
						if (_button.CurrentAlarmState) {
							this.state = 165;
						} else {
							this.state = 177;
						}
						break;
					case 165:
						this.state = 166;
						_button.Button.setTextColor(_button.AlarmColour.getObject());
						break;
					case 166:
						this.state = 175;
						if (!_button.AlarmCommands.equals("")) {
							this.state = 168;
						}
						break;
					case 168:
						this.state = 169;
						break;
					case 169:
						this.state = 174;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 171;
						} else {
							this.state = 173;
						}
						break;
					case 171:
						this.state = 174;
						_addlocalcommands2(_button.AlarmCommands);
						break;
					case 173:
						this.state = 174;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 174:
						this.state = 175;
						break;
					case 175:
						this.state = 188;
						break;
					case 177:
						this.state = 178;
						_button.Button.setTextColor(_button.NormalColour.getObject());
						break;
					case 178:
						this.state = 187;
						if (!_button.NormalCommands.equals("")) {
							this.state = 180;
						}
						break;
					case 180:
						this.state = 181;
						break;
					case 181:
						this.state = 186;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 183;
						} else {
							this.state = 185;
						}
						break;
					case 183:
						this.state = 186;
						_addlocalcommands2(_button.NormalCommands);
						break;
					case 185:
						this.state = 186;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 186:
						this.state = 187;
						break;
					case 187:
						this.state = 188;
						break;
					case 188:
						this.state = 189;
						_found = true;
						this.state = 190;
						break;
					case 189:
						this.state = 1326;
						break;
					case 190:
						this.state = 191;
						break;
					case 191:
						this.state = 194;
						if (!_found) {
							this.state = 193;
						}
						break;
					case 193:
						this.state = 194;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 194:
						this.state = 1312;
						break;
					case 196:
						this.state = 197;
						// CB sets the normal state and colour without running any commands.
						_found = false;
						break;
					case 197:
						this.state = 208;
						if (parent._lastmimicpanel != null) {
							this.state = 199;
						}
						break;
					case 199:
						this.state = 200;
						break;
					case 200:
						this.state = 207;
						group170 = parent._lastmimicpanel._buttons;
						index170 = 0;
						groupLen170 = group170.getSize();
						this.state = 1327;
						break;
					case 202:
						this.state = 203;
						break;
					case 203:
						this.state = 206;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 205;
						}
						break;
					case 205:
						this.state = 206;
						_button.CurrentAlarmState = false;
						_button.Button.setTextColor(_button.NormalColour.getObject());
						_found = true;
						this.state = 207;
						break;
					case 206:
						this.state = 1328;
						break;
					case 207:
						this.state = 208;
						break;
					case 208:
						this.state = 211;
						if (!_found) {
							this.state = 210;
						}
						break;
					case 210:
						this.state = 211;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 211:
						this.state = 1312;
						break;
					case 213:
						this.state = 214;
						// SB sets the alarm state and colour without running any commands.
						_found = false;
						break;
					case 214:
						this.state = 225;
						if (parent._lastmimicpanel != null) {
							this.state = 216;
						}
						break;
					case 216:
						this.state = 217;
						break;
					case 217:
						this.state = 224;
						group186 = parent._lastmimicpanel._buttons;
						index186 = 0;
						groupLen186 = group186.getSize();
						this.state = 1329;
						break;
					case 219:
						this.state = 220;
						break;
					case 220:
						this.state = 223;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 222;
						}
						break;
					case 222:
						this.state = 223;
						_button.CurrentAlarmState = true;
						_button.Button.setTextColor(_button.AlarmColour.getObject());
						_found = true;
						this.state = 224;
						break;
					case 223:
						this.state = 1330;
						break;
					case 224:
						this.state = 225;
						break;
					case 225:
						this.state = 228;
						if (!_found) {
							this.state = 227;
						}
						break;
					case 227:
						this.state = 228;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 228:
						this.state = 1312;
						break;
					case 230:
						this.state = 231;
						// IB first clears _discard, then sets it when the button is not in alarm,
						// so the following commands run only for a button in alarm.
						_found = false;
						parent._discard = false;
						break;
					case 231:
						this.state = 246;
						if (parent._lastmimicpanel != null) {
							this.state = 233;
						}
						break;
					case 233:
						this.state = 234;
						break;
					case 234:
						this.state = 245;
						group203 = parent._lastmimicpanel._buttons;
						index203 = 0;
						groupLen203 = group203.getSize();
						this.state = 1331;
						break;
					case 236:
						this.state = 237;
						break;
					case 237:
						this.state = 244;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 239;
						}
						break;
					case 239:
						this.state = 240;
						break;
					case 240:
						this.state = 243;
						if (!_button.CurrentAlarmState) {
							this.state = 242;
						}
						break;
					case 242:
						this.state = 243;
						parent._discard = true;
						break;
					case 243:
						this.state = 244;
						_found = true;
						this.state = 245;
						break;
					case 244:
						this.state = 1332;
						break;
					case 245:
						this.state = 246;
						break;
					case 246:
						this.state = 249;
						if (!_found) {
							this.state = 248;
						}
						break;
					case 248:
						this.state = 249;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 249:
						this.state = 1312;
						break;
					case 251:
						this.state = 252;
						// FB clears _discard and sets it when the button is in alarm.
						_found = false;
						parent._discard = false;
						break;
					case 252:
						this.state = 267;
						if (parent._lastmimicpanel != null) {
							this.state = 254;
						}
						break;
					case 254:
						this.state = 255;
						break;
					case 255:
						this.state = 266;
						group221 = parent._lastmimicpanel._buttons;
						index221 = 0;
						groupLen221 = group221.getSize();
						this.state = 1333;
						break;
					case 257:
						this.state = 258;
						break;
					case 258:
						this.state = 265;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 260;
						}
						break;
					case 260:
						this.state = 261;
						break;
					case 261:
						this.state = 264;
						if (_button.CurrentAlarmState) {
							this.state = 263;
						}
						break;
					case 263:
						this.state = 264;
						parent._discard = true;
						break;
					case 264:
						this.state = 265;
						_found = true;
						this.state = 266;
						break;
					case 265:
						this.state = 1334;
						break;
					case 266:
						this.state = 267;
						break;
					case 267:
						this.state = 270;
						if (!_found) {
							this.state = 269;
						}
						break;
					case 269:
						this.state = 270;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 270:
						this.state = 1312;
						break;
					case 272:
						this.state = 273;
						// RS clears ShapeIsHidden on the matching shape.
						_found = false;
						break;
					case 273:
						this.state = 284;
						if (parent._lastmimicpanel != null) {
							this.state = 275;
						}
						break;
					case 275:
						this.state = 276;
						break;
					case 276:
						this.state = 283;
						group238 = parent._lastmimicpanel._shapes;
						index238 = 0;
						groupLen238 = group238.getSize();
						this.state = 1335;
						break;
					case 278:
						this.state = 279;
						break;
					case 279:
						this.state = 282;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 281;
						}
						break;
					case 281:
						this.state = 282;
						_shape.ShapeIsHidden = false;
						_found = true;
						this.state = 283;
						break;
					case 282:
						this.state = 1336;
						break;
					case 283:
						this.state = 284;
						break;
					case 284:
						this.state = 287;
						if (!_found) {
							this.state = 286;
						}
						break;
					case 286:
						this.state = 287;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 287:
						this.state = 1312;
						break;
					case 289:
						this.state = 290;
						// HS sets ShapeIsHidden on the matching shape.
						_found = false;
						break;
					case 290:
						this.state = 301;
						if (parent._lastmimicpanel != null) {
							this.state = 292;
						}
						break;
					case 292:
						this.state = 293;
						break;
					case 293:
						this.state = 300;
						group253 = parent._lastmimicpanel._shapes;
						index253 = 0;
						groupLen253 = group253.getSize();
						this.state = 1337;
						break;
					case 295:
						this.state = 296;
						break;
					case 296:
						this.state = 299;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 298;
						}
						break;
					case 298:
						this.state = 299;
						_shape.ShapeIsHidden = true;
						_found = true;
						this.state = 300;
						break;
					case 299:
						this.state = 1338;
						break;
					case 300:
						this.state = 301;
						break;
					case 301:
						this.state = 304;
						if (!_found) {
							this.state = 303;
						}
						break;
					case 303:
						this.state = 304;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 304:
						this.state = 1312;
						break;
					case 306:
						this.state = 307;
						// DS sends the shape's TxData1 and queues its ClickDownCommands.
						_found = false;
						break;
					case 307:
						this.state = 328;
						if (parent._lastmimicpanel != null) {
							this.state = 309;
						}
						break;
					case 309:
						this.state = 310;
						break;
					case 310:
						this.state = 327;
						group268 = parent._lastmimicpanel._shapes;
						index268 = 0;
						groupLen268 = group268.getSize();
						this.state = 1339;
						break;
					case 312:
						this.state = 313;
						break;
					case 313:
						this.state = 326;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 315;
						}
						break;
					case 315:
						this.state = 316;
						parent._lastmimicpanel._commsform._sendtxdata(parent._lastmimicpanel, _shape.TxData1);
						break;
					case 316:
						this.state = 325;
						if (!_shape.ClickDownCommands.equals("")) {
							this.state = 318;
						}
						break;
					case 318:
						this.state = 319;
						break;
					case 319:
						this.state = 324;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 321;
						} else {
							this.state = 323;
						}
						break;
					case 321:
						this.state = 324;
						_addlocalcommands2(_shape.ClickDownCommands);
						break;
					case 323:
						this.state = 324;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 324:
						this.state = 325;
						break;
					case 325:
						this.state = 326;
						_found = true;
						this.state = 327;
						break;
					case 326:
						this.state = 1340;
						break;
					case 327:
						this.state = 328;
						break;
					case 328:
						this.state = 331;
						if (!_found) {
							this.state = 330;
						}
						break;
					case 330:
						this.state = 331;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 331:
						this.state = 1312;
						break;
					case 333:
						this.state = 334;
						// US sends the shape's TxDAta2 and queues its ClickUpCommands.
						_found = false;
						break;
					case 334:
						this.state = 355;
						if (parent._lastmimicpanel != null) {
							this.state = 336;
						}
						break;
					case 336:
						this.state = 337;
						break;
					case 337:
						this.state = 354;
						group291 = parent._lastmimicpanel._shapes;
						index291 = 0;
						groupLen291 = group291.getSize();
						this.state = 1341;
						break;
					case 339:
						this.state = 340;
						break;
					case 340:
						this.state = 353;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 342;
						}
						break;
					case 342:
						this.state = 343;
						parent._lastmimicpanel._commsform._sendtxdata(parent._lastmimicpanel, _shape.TxDAta2);
						break;
					case 343:
						this.state = 352;
						if (!_shape.ClickUpCommands.equals("")) {
							this.state = 345;
						}
						break;
					case 345:
						this.state = 346;
						break;
					case 346:
						this.state = 351;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 348;
						} else {
							this.state = 350;
						}
						break;
					case 348:
						this.state = 351;
						_addlocalcommands2(_shape.ClickUpCommands);
						break;
					case 350:
						this.state = 351;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 351:
						this.state = 352;
						break;
					case 352:
						this.state = 353;
						_found = true;
						this.state = 354;
						break;
					case 353:
						this.state = 1342;
						break;
					case 354:
						this.state = 355;
						break;
					case 355:
						this.state = 358;
						if (!_found) {
							this.state = 357;
						}
						break;
					case 357:
						this.state = 358;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 358:
						this.state = 1312;
						break;
					case 360:
						this.state = 361;
						// NS acts only on a shape in alarm: normal image, made visible, normal
						// commands queued.
						_found = false;
						break;
					case 361:
						this.state = 386;
						if (parent._lastmimicpanel != null) {
							this.state = 363;
						}
						break;
					case 363:
						this.state = 364;
						break;
					case 364:
						this.state = 385;
						group314 = parent._lastmimicpanel._shapes;
						index314 = 0;
						groupLen314 = group314.getSize();
						this.state = 1343;
						break;
					case 366:
						this.state = 367;
						break;
					case 367:
						this.state = 384;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 369;
						}
						break;
					case 369:
						this.state = 370;
						break;
					case 370:
						this.state = 383;
						if (_shape.CurrentAlarmState) {
							this.state = 372;
						}
						break;
					case 372:
						this.state = 373;
						_shape.CurrentAlarmState = false;
						_shape.Shape.SetImage(_shape.NormalImage.getObject());
						_shape.Shape.setVisible(true);
						break;
					case 373:
						this.state = 382;
						if (!_shape.NormalCommands.equals("")) {
							this.state = 375;
						}
						break;
					case 375:
						this.state = 376;
						break;
					case 376:
						this.state = 381;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 378;
						} else {
							this.state = 380;
						}
						break;
					case 378:
						this.state = 381;
						_addlocalcommands2(_shape.NormalCommands);
						break;
					case 380:
						this.state = 381;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 381:
						this.state = 382;
						break;
					case 382:
						this.state = 383;
						break;
					case 383:
						this.state = 384;
						_found = true;
						this.state = 385;
						break;
					case 384:
						this.state = 1344;
						break;
					case 385:
						this.state = 386;
						break;
					case 386:
						this.state = 389;
						if (!_found) {
							this.state = 388;
						}
						break;
					case 388:
						this.state = 389;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 389:
						this.state = 1312;
						break;
					case 391:
						this.state = 392;
						// AS acts only on a shape not in alarm: alarm image and alarm commands;
						// its visibility is not changed.
						_found = false;
						break;
					case 392:
						this.state = 417;
						if (parent._lastmimicpanel != null) {
							this.state = 394;
						}
						break;
					case 394:
						this.state = 395;
						break;
					case 395:
						this.state = 416;
						group341 = parent._lastmimicpanel._shapes;
						index341 = 0;
						groupLen341 = group341.getSize();
						this.state = 1345;
						break;
					case 397:
						this.state = 398;
						break;
					case 398:
						this.state = 415;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 400;
						}
						break;
					case 400:
						this.state = 401;
						break;
					case 401:
						this.state = 414;
						if (!_shape.CurrentAlarmState) {
							this.state = 403;
						}
						break;
					case 403:
						this.state = 404;
						_shape.CurrentAlarmState = true;
						_shape.Shape.SetImage(_shape.AlarmImage.getObject());
						break;
					case 404:
						this.state = 413;
						if (!_shape.AlarmCommands.equals("")) {
							this.state = 406;
						}
						break;
					case 406:
						this.state = 407;
						break;
					case 407:
						this.state = 412;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 409;
						} else {
							this.state = 411;
						}
						break;
					case 409:
						this.state = 412;
						_addlocalcommands2(_shape.AlarmCommands);
						break;
					case 411:
						this.state = 412;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 412:
						this.state = 413;
						break;
					case 413:
						this.state = 414;
						break;
					case 414:
						this.state = 415;
						_found = true;
						this.state = 416;
						break;
					case 415:
						this.state = 1346;
						break;
					case 416:
						this.state = 417;
						break;
					case 417:
						this.state = 420;
						if (!_found) {
							this.state = 419;
						}
						break;
					case 419:
						this.state = 420;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 420:
						this.state = 1312;
						break;
					case 422:
						this.state = 423;
						// TS flips the shape's alarm state; the normal side also makes the shape
						// visible.
						_found = false;
						break;
					case 423:
						this.state = 460;
						if (parent._lastmimicpanel != null) {
							this.state = 425;
						}
						break;
					case 425:
						this.state = 426;
						break;
					case 426:
						this.state = 459;
						group367 = parent._lastmimicpanel._shapes;
						index367 = 0;
						groupLen367 = group367.getSize();
						this.state = 1347;
						break;
					case 428:
						this.state = 429;
						break;
					case 429:
						this.state = 458;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 431;
						}
						break;
					case 431:
						this.state = 432;
						_shape.CurrentAlarmState = Common.Not(_shape.CurrentAlarmState);
						break;
					case 432:
						this.state = 457;
						if (_shape.CurrentAlarmState) {
							this.state = 434;
						} else {
							this.state = 446;
						}
						break;
					case 434:
						this.state = 435;
						_shape.Shape.SetImage(_shape.AlarmImage.getObject());
						break;
					case 435:
						this.state = 444;
						if (!_shape.AlarmCommands.equals("")) {
							this.state = 437;
						}
						break;
					case 437:
						this.state = 438;
						break;
					case 438:
						this.state = 443;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 440;
						} else {
							this.state = 442;
						}
						break;
					case 440:
						this.state = 443;
						_addlocalcommands2(_shape.AlarmCommands);
						break;
					case 442:
						this.state = 443;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 443:
						this.state = 444;
						break;
					case 444:
						this.state = 457;
						break;
					case 446:
						this.state = 447;
						_shape.Shape.SetImage(_shape.NormalImage.getObject());
						_shape.Shape.setVisible(true);
						break;
					case 447:
						this.state = 456;
						if (!_shape.NormalCommands.equals("")) {
							this.state = 449;
						}
						break;
					case 449:
						this.state = 450;
						break;
					case 450:
						this.state = 455;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 452;
						} else {
							this.state = 454;
						}
						break;
					case 452:
						this.state = 455;
						_addlocalcommands2(_shape.NormalCommands);
						break;
					case 454:
						this.state = 455;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 455:
						this.state = 456;
						break;
					case 456:
						this.state = 457;
						break;
					case 457:
						this.state = 458;
						_found = true;
						this.state = 459;
						break;
					case 458:
						this.state = 1348;
						break;
					case 459:
						this.state = 460;
						break;
					case 460:
						this.state = 463;
						if (!_found) {
							this.state = 462;
						}
						break;
					case 462:
						this.state = 463;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 463:
						this.state = 1312;
						break;
					case 465:
						this.state = 466;
						// CS sets the normal state and image and makes the shape visible, without
						// commands.
						_found = false;
						break;
					case 466:
						this.state = 477;
						if (parent._lastmimicpanel != null) {
							this.state = 468;
						}
						break;
					case 468:
						this.state = 469;
						break;
					case 469:
						this.state = 476;
						group404 = parent._lastmimicpanel._shapes;
						index404 = 0;
						groupLen404 = group404.getSize();
						this.state = 1349;
						break;
					case 471:
						this.state = 472;
						break;
					case 472:
						this.state = 475;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 474;
						}
						break;
					case 474:
						this.state = 475;
						_shape.CurrentAlarmState = false;
						_shape.Shape.SetImage(_shape.NormalImage.getObject());
						_shape.Shape.setVisible(true);
						_found = true;
						this.state = 476;
						break;
					case 475:
						this.state = 1350;
						break;
					case 476:
						this.state = 477;
						break;
					case 477:
						this.state = 480;
						if (!_found) {
							this.state = 479;
						}
						break;
					case 479:
						this.state = 480;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 480:
						this.state = 1312;
						break;
					case 482:
						this.state = 483;
						// SS sets the alarm state and image and makes the shape visible, without
						// commands.
						_found = false;
						break;
					case 483:
						this.state = 494;
						if (parent._lastmimicpanel != null) {
							this.state = 485;
						}
						break;
					case 485:
						this.state = 486;
						break;
					case 486:
						this.state = 493;
						group421 = parent._lastmimicpanel._shapes;
						index421 = 0;
						groupLen421 = group421.getSize();
						this.state = 1351;
						break;
					case 488:
						this.state = 489;
						break;
					case 489:
						this.state = 492;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 491;
						}
						break;
					case 491:
						this.state = 492;
						_shape.CurrentAlarmState = true;
						_shape.Shape.SetImage(_shape.AlarmImage.getObject());
						_shape.Shape.setVisible(true);
						_found = true;
						this.state = 493;
						break;
					case 492:
						this.state = 1352;
						break;
					case 493:
						this.state = 494;
						break;
					case 494:
						this.state = 497;
						if (!_found) {
							this.state = 496;
						}
						break;
					case 496:
						this.state = 497;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 497:
						this.state = 1312;
						break;
					case 499:
						this.state = 500;
						// IS clears _discard and sets it when the shape is not in alarm.
						_found = false;
						parent._discard = false;
						break;
					case 500:
						this.state = 515;
						if (parent._lastmimicpanel != null) {
							this.state = 502;
						}
						break;
					case 502:
						this.state = 503;
						break;
					case 503:
						this.state = 514;
						group439 = parent._lastmimicpanel._shapes;
						index439 = 0;
						groupLen439 = group439.getSize();
						this.state = 1353;
						break;
					case 505:
						this.state = 506;
						break;
					case 506:
						this.state = 513;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 508;
						}
						break;
					case 508:
						this.state = 509;
						break;
					case 509:
						this.state = 512;
						if (!_shape.CurrentAlarmState) {
							this.state = 511;
						}
						break;
					case 511:
						this.state = 512;
						parent._discard = true;
						break;
					case 512:
						this.state = 513;
						_found = true;
						this.state = 514;
						break;
					case 513:
						this.state = 1354;
						break;
					case 514:
						this.state = 515;
						break;
					case 515:
						this.state = 518;
						if (!_found) {
							this.state = 517;
						}
						break;
					case 517:
						this.state = 518;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 518:
						this.state = 1312;
						break;
					case 520:
						this.state = 521;
						// FS clears _discard and sets it when the shape is in alarm.
						_found = false;
						parent._discard = false;
						break;
					case 521:
						this.state = 536;
						if (parent._lastmimicpanel != null) {
							this.state = 523;
						}
						break;
					case 523:
						this.state = 524;
						break;
					case 524:
						this.state = 535;
						group457 = parent._lastmimicpanel._shapes;
						index457 = 0;
						groupLen457 = group457.getSize();
						this.state = 1355;
						break;
					case 526:
						this.state = 527;
						break;
					case 527:
						this.state = 534;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 529;
						}
						break;
					case 529:
						this.state = 530;
						break;
					case 530:
						this.state = 533;
						if (_shape.CurrentAlarmState) {
							this.state = 532;
						}
						break;
					case 532:
						this.state = 533;
						parent._discard = true;
						break;
					case 533:
						this.state = 534;
						_found = true;
						this.state = 535;
						break;
					case 534:
						this.state = 1356;
						break;
					case 535:
						this.state = 536;
						break;
					case 536:
						this.state = 539;
						if (!_found) {
							this.state = 538;
						}
						break;
					case 538:
						this.state = 539;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 539:
						this.state = 1312;
						break;
					case 541:
						this.state = 542;
						// AT restarts the matching timer's period count, disables a single-shot
						// timer, and queues the timer's commands.
						_found = false;
						break;
					case 542:
						this.state = 566;
						if (parent._lastmimicpanel != null) {
							this.state = 544;
						}
						break;
					case 544:
						this.state = 545;
						break;
					case 545:
						this.state = 565;
						group474 = parent._lastmimicpanel._timers;
						index474 = 0;
						groupLen474 = group474.getSize();
						this.state = 1357;
						break;
					case 547:
						this.state = 548;
						break;
					case 548:
						this.state = 564;
						if (_timer.Unique_ID == Double.parseDouble(_val)) {
							this.state = 550;
						}
						break;
					case 550:
						this.state = 551;
						_timer.PeriodCounter = 0L;
						break;
					case 551:
						this.state = 554;
						if (_timer.SingleShotMode) {
							this.state = 553;
						}
						break;
					case 553:
						this.state = 554;
						_timer.CurrentEnableState = false;
						break;
					case 554:
						this.state = 563;
						if (!_timer.LocalCommands.equals("")) {
							this.state = 556;
						}
						break;
					case 556:
						this.state = 557;
						break;
					case 557:
						this.state = 562;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 559;
						} else {
							this.state = 561;
						}
						break;
					case 559:
						this.state = 562;
						_addlocalcommands2(_timer.LocalCommands);
						break;
					case 561:
						this.state = 562;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 562:
						this.state = 563;
						break;
					case 563:
						this.state = 564;
						_found = true;
						this.state = 565;
						break;
					case 564:
						this.state = 1358;
						break;
					case 565:
						this.state = 566;
						break;
					case 566:
						this.state = 569;
						if (!_found) {
							this.state = 568;
						}
						break;
					case 568:
						this.state = 569;
						parent._presentlocalcommanderror("?? Timer Not Found (" + _cmdex + ")");
						return;
					case 569:
						this.state = 1312;
						break;
					case 571:
						this.state = 572;
						// DT zeroes the period count and disables the timer.
						_found = false;
						break;
					case 572:
						this.state = 583;
						if (parent._lastmimicpanel != null) {
							this.state = 574;
						}
						break;
					case 574:
						this.state = 575;
						break;
					case 575:
						this.state = 582;
						group500 = parent._lastmimicpanel._timers;
						index500 = 0;
						groupLen500 = group500.getSize();
						this.state = 1359;
						break;
					case 577:
						this.state = 578;
						break;
					case 578:
						this.state = 581;
						if (_timer.Unique_ID == Double.parseDouble(_val)) {
							this.state = 580;
						}
						break;
					case 580:
						this.state = 581;
						_timer.PeriodCounter = 0L;
						_timer.CurrentEnableState = false;
						_found = true;
						this.state = 582;
						break;
					case 581:
						this.state = 1360;
						break;
					case 582:
						this.state = 583;
						break;
					case 583:
						this.state = 586;
						if (!_found) {
							this.state = 585;
						}
						break;
					case 585:
						this.state = 586;
						parent._presentlocalcommanderror("?? Timer Not Found (" + _cmdex + ")");
						return;
					case 586:
						this.state = 1312;
						break;
					case 588:
						this.state = 589;
						// ET zeroes the period count and enables the timer.
						_found = false;
						break;
					case 589:
						this.state = 600;
						if (parent._lastmimicpanel != null) {
							this.state = 591;
						}
						break;
					case 591:
						this.state = 592;
						break;
					case 592:
						this.state = 599;
						group516 = parent._lastmimicpanel._timers;
						index516 = 0;
						groupLen516 = group516.getSize();
						this.state = 1361;
						break;
					case 594:
						this.state = 595;
						break;
					case 595:
						this.state = 598;
						if (_timer.Unique_ID == Double.parseDouble(_val)) {
							this.state = 597;
						}
						break;
					case 597:
						this.state = 598;
						_timer.PeriodCounter = 0L;
						_timer.CurrentEnableState = true;
						_found = true;
						this.state = 599;
						break;
					case 598:
						this.state = 1362;
						break;
					case 599:
						this.state = 600;
						break;
					case 600:
						this.state = 603;
						if (!_found) {
							this.state = 602;
						}
						break;
					case 602:
						this.state = 603;
						parent._presentlocalcommanderror("?? Timer Not Found (" + _cmdex + ")");
						return;
					case 603:
						this.state = 1312;
						break;
					case 605:
						this.state = 606;
						// IT sets _discard when the timer is disabled; the flag is not cleared
						// first.
						_found = false;
						break;
					case 606:
						this.state = 621;
						if (parent._lastmimicpanel != null) {
							this.state = 608;
						}
						break;
					case 608:
						this.state = 609;
						break;
					case 609:
						this.state = 620;
						group532 = parent._lastmimicpanel._timers;
						index532 = 0;
						groupLen532 = group532.getSize();
						this.state = 1363;
						break;
					case 611:
						this.state = 612;
						break;
					case 612:
						this.state = 619;
						if (_timer.Unique_ID == Double.parseDouble(_val)) {
							this.state = 614;
						}
						break;
					case 614:
						this.state = 615;
						break;
					case 615:
						this.state = 618;
						if (!_timer.CurrentEnableState) {
							this.state = 617;
						}
						break;
					case 617:
						this.state = 618;
						parent._discard = true;
						break;
					case 618:
						this.state = 619;
						_found = true;
						this.state = 620;
						break;
					case 619:
						this.state = 1364;
						break;
					case 620:
						this.state = 621;
						break;
					case 621:
						this.state = 624;
						if (!_found) {
							this.state = 623;
						}
						break;
					case 623:
						this.state = 624;
						parent._presentlocalcommanderror("?? Timer Not Found (" + _cmdex + ")");
						return;
					case 624:
						this.state = 1312;
						break;
					case 626:
						this.state = 627;
						// FT sets _discard when the timer is enabled.
						_found = false;
						break;
					case 627:
						this.state = 642;
						if (parent._lastmimicpanel != null) {
							this.state = 629;
						}
						break;
					case 629:
						this.state = 630;
						break;
					case 630:
						this.state = 641;
						group549 = parent._lastmimicpanel._timers;
						index549 = 0;
						groupLen549 = group549.getSize();
						this.state = 1365;
						break;
					case 632:
						this.state = 633;
						break;
					case 633:
						this.state = 640;
						if (_timer.Unique_ID == Double.parseDouble(_val)) {
							this.state = 635;
						}
						break;
					case 635:
						this.state = 636;
						break;
					case 636:
						this.state = 639;
						if (_timer.CurrentEnableState) {
							this.state = 638;
						}
						break;
					case 638:
						this.state = 639;
						parent._discard = true;
						break;
					case 639:
						this.state = 640;
						_found = true;
						this.state = 641;
						break;
					case 640:
						this.state = 1366;
						break;
					case 641:
						this.state = 642;
						break;
					case 642:
						this.state = 645;
						if (!_found) {
							this.state = 644;
						}
						break;
					case 644:
						this.state = 645;
						parent._presentlocalcommanderror("?? Timer Not Found (" + _cmdex + ")");
						return;
					case 645:
						this.state = 1312;
						break;
					case 647:
						this.state = 648;
						// EZ and PZ resume an initialised sound player that is not playing.
						_found = false;
						break;
					case 648:
						this.state = 667;
						if (parent._lastmimicpanel != null) {
							this.state = 650;
						}
						break;
					case 650:
						this.state = 651;
						break;
					case 651:
						this.state = 666;
						group566 = parent._lastmimicpanel._sounds;
						index566 = 0;
						groupLen566 = group566.getSize();
						this.state = 1367;
						break;
					case 653:
						this.state = 654;
						break;
					case 654:
						this.state = 665;
						if (_sound.Unique_ID == Double.parseDouble(_val)) {
							this.state = 656;
						}
						break;
					case 656:
						this.state = 657;
						break;
					case 657:
						this.state = 664;
						if (_sound.SoundPlayer.IsInitialized()) {
							this.state = 659;
						}
						break;
					case 659:
						this.state = 660;
						break;
					case 660:
						this.state = 663;
						if (!_sound.SoundPlayer._isplaying()) {
							this.state = 662;
						}
						break;
					case 662:
						this.state = 663;
						_sound.SoundPlayer._continueplaying();
						break;
					case 663:
						this.state = 664;
						break;
					case 664:
						this.state = 665;
						_found = true;
						this.state = 666;
						break;
					case 665:
						this.state = 1368;
						break;
					case 666:
						this.state = 667;
						break;
					case 667:
						this.state = 670;
						if (!_found) {
							this.state = 669;
						}
						break;
					case 669:
						this.state = 670;
						parent._presentlocalcommanderror("?? Sound Not Found (" + _cmdex + ")");
						return;
					case 670:
						this.state = 1312;
						break;
					case 672:
						this.state = 673;
						// AZ and BZ call _startplaying on an initialised sound player.
						_found = false;
						break;
					case 673:
						this.state = 688;
						if (parent._lastmimicpanel != null) {
							this.state = 675;
						}
						break;
					case 675:
						this.state = 676;
						break;
					case 676:
						this.state = 687;
						group585 = parent._lastmimicpanel._sounds;
						index585 = 0;
						groupLen585 = group585.getSize();
						this.state = 1369;
						break;
					case 678:
						this.state = 679;
						break;
					case 679:
						this.state = 686;
						if (_sound.Unique_ID == Double.parseDouble(_val)) {
							this.state = 681;
						}
						break;
					case 681:
						this.state = 682;
						break;
					case 682:
						this.state = 685;
						if (_sound.SoundPlayer.IsInitialized()) {
							this.state = 684;
						}
						break;
					case 684:
						this.state = 685;
						_sound.SoundPlayer._startplaying();
						break;
					case 685:
						this.state = 686;
						_found = true;
						this.state = 687;
						break;
					case 686:
						this.state = 1370;
						break;
					case 687:
						this.state = 688;
						break;
					case 688:
						this.state = 691;
						if (!_found) {
							this.state = 690;
						}
						break;
					case 690:
						this.state = 691;
						parent._presentlocalcommanderror("?? Sound Not Found (" + _cmdex + ")");
						return;
					case 691:
						this.state = 1312;
						break;
					case 693:
						this.state = 694;
						// DZ and SZ stop an initialised sound player.
						_found = false;
						break;
					case 694:
						this.state = 709;
						if (parent._lastmimicpanel != null) {
							this.state = 696;
						}
						break;
					case 696:
						this.state = 697;
						break;
					case 697:
						this.state = 708;
						group602 = parent._lastmimicpanel._sounds;
						index602 = 0;
						groupLen602 = group602.getSize();
						this.state = 1371;
						break;
					case 699:
						this.state = 700;
						break;
					case 700:
						this.state = 707;
						if (_sound.Unique_ID == Double.parseDouble(_val)) {
							this.state = 702;
						}
						break;
					case 702:
						this.state = 703;
						break;
					case 703:
						this.state = 706;
						if (_sound.SoundPlayer.IsInitialized()) {
							this.state = 705;
						}
						break;
					case 705:
						this.state = 706;
						_sound.SoundPlayer._stopplaying();
						break;
					case 706:
						this.state = 707;
						_found = true;
						this.state = 708;
						break;
					case 707:
						this.state = 1372;
						break;
					case 708:
						this.state = 709;
						break;
					case 709:
						this.state = 712;
						if (!_found) {
							this.state = 711;
						}
						break;
					case 711:
						this.state = 712;
						parent._presentlocalcommanderror("?? Sound Not Found (" + _cmdex + ")");
						return;
					case 712:
						this.state = 1312;
						break;
					case 714:
						this.state = 715;
						// IZ sets _discard when the sound is not playing.
						_found = false;
						break;
					case 715:
						this.state = 730;
						if (parent._lastmimicpanel != null) {
							this.state = 717;
						}
						break;
					case 717:
						this.state = 718;
						break;
					case 718:
						this.state = 729;
						group619 = parent._lastmimicpanel._sounds;
						index619 = 0;
						groupLen619 = group619.getSize();
						this.state = 1373;
						break;
					case 720:
						this.state = 721;
						break;
					case 721:
						this.state = 728;
						if (_sound.Unique_ID == Double.parseDouble(_val)) {
							this.state = 723;
						}
						break;
					case 723:
						this.state = 724;
						break;
					case 724:
						this.state = 727;
						if (!_sound.SoundPlayer._isplaying()) {
							this.state = 726;
						}
						break;
					case 726:
						this.state = 727;
						parent._discard = true;
						break;
					case 727:
						this.state = 728;
						_found = true;
						this.state = 729;
						break;
					case 728:
						this.state = 1374;
						break;
					case 729:
						this.state = 730;
						break;
					case 730:
						this.state = 733;
						if (!_found) {
							this.state = 732;
						}
						break;
					case 732:
						this.state = 733;
						parent._presentlocalcommanderror("?? Sound Not Found (" + _cmdex + ")");
						return;
					case 733:
						this.state = 1312;
						break;
					case 735:
						this.state = 736;
						// FZ sets _discard when the sound is playing.
						_found = false;
						break;
					case 736:
						this.state = 751;
						if (parent._lastmimicpanel != null) {
							this.state = 738;
						}
						break;
					case 738:
						this.state = 739;
						break;
					case 739:
						this.state = 750;
						group636 = parent._lastmimicpanel._sounds;
						index636 = 0;
						groupLen636 = group636.getSize();
						this.state = 1375;
						break;
					case 741:
						this.state = 742;
						break;
					case 742:
						this.state = 749;
						if (_sound.Unique_ID == Double.parseDouble(_val)) {
							this.state = 744;
						}
						break;
					case 744:
						this.state = 745;
						break;
					case 745:
						this.state = 748;
						if (_sound.SoundPlayer._isplaying()) {
							this.state = 747;
						}
						break;
					case 747:
						this.state = 748;
						parent._discard = true;
						break;
					case 748:
						this.state = 749;
						_found = true;
						this.state = 750;
						break;
					case 749:
						this.state = 1376;
						break;
					case 750:
						this.state = 751;
						break;
					case 751:
						this.state = 754;
						if (!_found) {
							this.state = 753;
						}
						break;
					case 753:
						this.state = 754;
						parent._presentlocalcommanderror("?? Sound Not Found (" + _cmdex + ")");
						return;
					case 754:
						this.state = 1312;
						break;
					case 756:
						this.state = 757;
						// RL clears LabelIsHidden on the matching label.
						_found = false;
						break;
					case 757:
						this.state = 768;
						if (parent._lastmimicpanel != null) {
							this.state = 759;
						}
						break;
					case 759:
						this.state = 760;
						break;
					case 760:
						this.state = 767;
						group653 = parent._lastmimicpanel._labels;
						index653 = 0;
						groupLen653 = group653.getSize();
						this.state = 1377;
						break;
					case 762:
						this.state = 763;
						break;
					case 763:
						this.state = 766;
						if (_label.Unique_ID == Double.parseDouble(_val)) {
							this.state = 765;
						}
						break;
					case 765:
						this.state = 766;
						_label.LabelIsHidden = false;
						_found = true;
						this.state = 767;
						break;
					case 766:
						this.state = 1378;
						break;
					case 767:
						this.state = 768;
						break;
					case 768:
						this.state = 771;
						if (!_found) {
							this.state = 770;
						}
						break;
					case 770:
						this.state = 771;
						parent._presentlocalcommanderror("?? Label Not Found (" + _cmdex + ")");
						return;
					case 771:
						this.state = 1312;
						break;
					case 773:
						this.state = 774;
						// HL sets LabelIsHidden on the matching label.
						_found = false;
						break;
					case 774:
						this.state = 785;
						if (parent._lastmimicpanel != null) {
							this.state = 776;
						}
						break;
					case 776:
						this.state = 777;
						break;
					case 777:
						this.state = 784;
						group668 = parent._lastmimicpanel._labels;
						index668 = 0;
						groupLen668 = group668.getSize();
						this.state = 1379;
						break;
					case 779:
						this.state = 780;
						break;
					case 780:
						this.state = 783;
						if (_label.Unique_ID == Double.parseDouble(_val)) {
							this.state = 782;
						}
						break;
					case 782:
						this.state = 783;
						_label.LabelIsHidden = true;
						_found = true;
						this.state = 784;
						break;
					case 783:
						this.state = 1380;
						break;
					case 784:
						this.state = 785;
						break;
					case 785:
						this.state = 788;
						if (!_found) {
							this.state = 787;
						}
						break;
					case 787:
						this.state = 788;
						parent._presentlocalcommanderror("?? Label Not Found (" + _cmdex + ")");
						return;
					case 788:
						this.state = 1312;
						break;
					case 790:
						this.state = 791;
						// TL flips LabelIsHidden and applies it at once; in edit, move, delete or
						// group mode the label stays visible anyway.
						_found = false;
						break;
					case 791:
						this.state = 802;
						if (parent._lastmimicpanel != null) {
							this.state = 793;
						}
						break;
					case 793:
						this.state = 794;
						break;
					case 794:
						this.state = 801;
						group683 = parent._lastmimicpanel._labels;
						index683 = 0;
						groupLen683 = group683.getSize();
						this.state = 1381;
						break;
					case 796:
						this.state = 797;
						break;
					case 797:
						this.state = 800;
						if (_label.Unique_ID == Double.parseDouble(_val)) {
							this.state = 799;
						}
						break;
					case 799:
						this.state = 800;
						_label.LabelIsHidden = Common.Not(_label.LabelIsHidden);
						_showanyway = parent._lastmimicpanel._iseditmovedeletegroup_mode();
						_label.Label.setVisible(Common.Not(_label.LabelIsHidden) || _showanyway);
						_found = true;
						this.state = 801;
						break;
					case 800:
						this.state = 1382;
						break;
					case 801:
						this.state = 802;
						break;
					case 802:
						this.state = 805;
						if (!_found) {
							this.state = 804;
						}
						break;
					case 804:
						this.state = 805;
						parent._presentlocalcommanderror("?? Label Not Found (" + _cmdex + ")");
						return;
					case 805:
						this.state = 1312;
						break;
					case 807:
						this.state = 808;
						// IL clears _discard and sets it when the label's view is not visible.
						_found = false;
						parent._discard = false;
						break;
					case 808:
						this.state = 823;
						if (parent._lastmimicpanel != null) {
							this.state = 810;
						}
						break;
					case 810:
						this.state = 811;
						break;
					case 811:
						this.state = 822;
						group701 = parent._lastmimicpanel._labels;
						index701 = 0;
						groupLen701 = group701.getSize();
						this.state = 1383;
						break;
					case 813:
						this.state = 814;
						break;
					case 814:
						this.state = 821;
						if (_label.Unique_ID == Double.parseDouble(_val)) {
							this.state = 816;
						}
						break;
					case 816:
						this.state = 817;
						break;
					case 817:
						this.state = 820;
						if (!_label.Label.getVisible()) {
							this.state = 819;
						}
						break;
					case 819:
						this.state = 820;
						parent._discard = true;
						break;
					case 820:
						this.state = 821;
						_found = true;
						this.state = 822;
						break;
					case 821:
						this.state = 1384;
						break;
					case 822:
						this.state = 823;
						break;
					case 823:
						this.state = 826;
						if (!_found) {
							this.state = 825;
						}
						break;
					case 825:
						this.state = 826;
						parent._presentlocalcommanderror("?? Label Not Found (" + _cmdex + ")");
						return;
					case 826:
						this.state = 1312;
						break;
					case 828:
						this.state = 829;
						// FL clears _discard and sets it when the label's view is visible.
						_found = false;
						parent._discard = false;
						break;
					case 829:
						this.state = 844;
						if (parent._lastmimicpanel != null) {
							this.state = 831;
						}
						break;
					case 831:
						this.state = 832;
						break;
					case 832:
						this.state = 843;
						group719 = parent._lastmimicpanel._labels;
						index719 = 0;
						groupLen719 = group719.getSize();
						this.state = 1385;
						break;
					case 834:
						this.state = 835;
						break;
					case 835:
						this.state = 842;
						if (_label.Unique_ID == Double.parseDouble(_val)) {
							this.state = 837;
						}
						break;
					case 837:
						this.state = 838;
						break;
					case 838:
						this.state = 841;
						if (_label.Label.getVisible()) {
							this.state = 840;
						}
						break;
					case 840:
						this.state = 841;
						parent._discard = true;
						break;
					case 841:
						this.state = 842;
						_found = true;
						this.state = 843;
						break;
					case 842:
						this.state = 1386;
						break;
					case 843:
						this.state = 844;
						break;
					case 844:
						this.state = 847;
						if (!_found) {
							this.state = 846;
						}
						break;
					case 846:
						this.state = 847;
						parent._presentlocalcommanderror("?? Label Not Found (" + _cmdex + ")");
						return;
					case 847:
						this.state = 1312;
						break;
					case 849:
						this.state = 850;
						// RV clears VariableIsHidden and, if the variable's node is visible, gives
						// it the focus.
						_found = false;
						break;
					case 850:
						this.state = 865;
						if (parent._lastmimicpanel != null) {
							this.state = 852;
						}
						break;
					case 852:
						this.state = 853;
						break;
					case 853:
						this.state = 864;
						group736 = parent._lastmimicpanel._variables;
						index736 = 0;
						groupLen736 = group736.getSize();
						this.state = 1387;
						break;
					case 855:
						this.state = 856;
						break;
					case 856:
						this.state = 863;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 858;
						}
						break;
					case 858:
						this.state = 859;
						_variable.VariableIsHidden = false;
						break;
					case 859:
						this.state = 862;
						if (_variable.VisualNode.getVisible()) {
							this.state = 861;
						}
						break;
					case 861:
						this.state = 862;
						_variable.VisualNode.RequestFocus();
						break;
					case 862:
						this.state = 863;
						_found = true;
						this.state = 864;
						break;
					case 863:
						this.state = 1388;
						break;
					case 864:
						this.state = 865;
						break;
					case 865:
						this.state = 868;
						if (!_found) {
							this.state = 867;
						}
						break;
					case 867:
						this.state = 868;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 868:
						this.state = 1312;
						break;
					case 870:
						this.state = 871;
						// HV sets VariableIsHidden.
						_found = false;
						break;
					case 871:
						this.state = 882;
						if (parent._lastmimicpanel != null) {
							this.state = 873;
						}
						break;
					case 873:
						this.state = 874;
						break;
					case 874:
						this.state = 881;
						group754 = parent._lastmimicpanel._variables;
						index754 = 0;
						groupLen754 = group754.getSize();
						this.state = 1389;
						break;
					case 876:
						this.state = 877;
						break;
					case 877:
						this.state = 880;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 879;
						}
						break;
					case 879:
						this.state = 880;
						_variable.VariableIsHidden = true;
						_found = true;
						this.state = 881;
						break;
					case 880:
						this.state = 1390;
						break;
					case 881:
						this.state = 882;
						break;
					case 882:
						this.state = 885;
						if (!_found) {
							this.state = 884;
						}
						break;
					case 884:
						this.state = 885;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 885:
						this.state = 1312;
						break;
					case 887:
						this.state = 888;
						// TV flips VariableIsHidden.
						_found = false;
						break;
					case 888:
						this.state = 899;
						if (parent._lastmimicpanel != null) {
							this.state = 890;
						}
						break;
					case 890:
						this.state = 891;
						break;
					case 891:
						this.state = 898;
						group769 = parent._lastmimicpanel._variables;
						index769 = 0;
						groupLen769 = group769.getSize();
						this.state = 1391;
						break;
					case 893:
						this.state = 894;
						break;
					case 894:
						this.state = 897;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 896;
						}
						break;
					case 896:
						this.state = 897;
						_variable.VariableIsHidden = Common.Not(_variable.VariableIsHidden);
						_found = true;
						this.state = 898;
						break;
					case 897:
						this.state = 1392;
						break;
					case 898:
						this.state = 899;
						break;
					case 899:
						this.state = 902;
						if (!_found) {
							this.state = 901;
						}
						break;
					case 901:
						this.state = 902;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 902:
						this.state = 1312;
						break;
					case 904:
						this.state = 905;
						// +V adds 1 to a numeric value and keeps the minimum number of integer
						// digits that _extras._digits reports for the old text; a value that is
						// not a number is left alone.
						_found = false;
						break;
					case 905:
						this.state = 920;
						if (parent._lastmimicpanel != null) {
							this.state = 907;
						}
						break;
					case 907:
						this.state = 908;
						break;
					case 908:
						this.state = 919;
						group784 = parent._lastmimicpanel._variables;
						index784 = 0;
						groupLen784 = group784.getSize();
						this.state = 1393;
						break;
					case 910:
						this.state = 911;
						break;
					case 911:
						this.state = 918;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 913;
						}
						break;
					case 913:
						this.state = 914;
						break;
					case 914:
						this.state = 917;
						if (Common.IsNumber(_variable.CurrentValue)) {
							this.state = 916;
						}
						break;
					case 916:
						this.state = 917;
						_variable.CurrentValue = Common.NumberFormat2(Double.parseDouble(_variable.CurrentValue) + 1.0, parent._extras._digits(_variable.CurrentValue), 99, 0, false);
						parent._variableform._updatevariable(_variable, false);
						break;
					case 917:
						this.state = 918;
						_found = true;
						this.state = 919;
						break;
					case 918:
						this.state = 1394;
						break;
					case 919:
						this.state = 920;
						break;
					case 920:
						this.state = 923;
						if (!_found) {
							this.state = 922;
						}
						break;
					case 922:
						this.state = 923;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 923:
						this.state = 1312;
						break;
					case 925:
						this.state = 926;
						// -V subtracts 1 in the same way.
						_found = false;
						break;
					case 926:
						this.state = 941;
						if (parent._lastmimicpanel != null) {
							this.state = 928;
						}
						break;
					case 928:
						this.state = 929;
						break;
					case 929:
						this.state = 940;
						group802 = parent._lastmimicpanel._variables;
						index802 = 0;
						groupLen802 = group802.getSize();
						this.state = 1395;
						break;
					case 931:
						this.state = 932;
						break;
					case 932:
						this.state = 939;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 934;
						}
						break;
					case 934:
						this.state = 935;
						break;
					case 935:
						this.state = 938;
						if (Common.IsNumber(_variable.CurrentValue)) {
							this.state = 937;
						}
						break;
					case 937:
						this.state = 938;
						_variable.CurrentValue = Common.NumberFormat2(Double.parseDouble(_variable.CurrentValue) - 1.0, parent._extras._digits(_variable.CurrentValue), 99, 0, false);
						parent._variableform._updatevariable(_variable, false);
						break;
					case 938:
						this.state = 939;
						_found = true;
						this.state = 940;
						break;
					case 939:
						this.state = 1396;
						break;
					case 940:
						this.state = 941;
						break;
					case 941:
						this.state = 944;
						if (!_found) {
							this.state = 943;
						}
						break;
					case 943:
						this.state = 944;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 944:
						this.state = 1312;
						break;
					case 946:
						this.state = 947;
						// EV sets up the harvester and enables a harvester that was in disabled
						// mode. A sleep period of -1 becomes 1, and the sleep counter is set very
						// high.
						_found = false;
						break;
					case 947:
						this.state = 965;
						if (parent._lastmimicpanel != null) {
							this.state = 949;
						}
						break;
					case 949:
						this.state = 950;
						break;
					case 950:
						this.state = 964;
						group820 = parent._lastmimicpanel._variables;
						index820 = 0;
						groupLen820 = group820.getSize();
						this.state = 1397;
						break;
					case 952:
						this.state = 953;
						break;
					case 953:
						this.state = 963;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 955;
						}
						break;
					case 955:
						this.state = 956;
						parent._variableform._setupharvester(_variable);
						break;
					case 956:
						this.state = 959;
						if (_variable.HarvestMode == parent._variableform._chm_disabled) {
							this.state = 958;
						}
						break;
					case 958:
						this.state = 959;
						_variable.HarvestingIsEnabled = true;
						break;
					case 959:
						this.state = 962;
						if (_variable.SleepPeriod == -1L) {
							this.state = 961;
						}
						break;
					case 961:
						this.state = 962;
						_variable.SleepPeriod = 1L;
						break;
					case 962:
						this.state = 963;
						_variable.SleepCounter = 99999999L;
						_found = true;
						this.state = 964;
						break;
					case 963:
						this.state = 1398;
						break;
					case 964:
						this.state = 965;
						break;
					case 965:
						this.state = 968;
						if (!_found) {
							this.state = 967;
						}
						break;
					case 967:
						this.state = 968;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 968:
						this.state = 1312;
						break;
					case 970:
						this.state = 971;
						// DV sets the sleep period to -1, zeroes the counter and turns harvesting
						// off.
						_found = false;
						break;
					case 971:
						this.state = 982;
						if (parent._lastmimicpanel != null) {
							this.state = 973;
						}
						break;
					case 973:
						this.state = 974;
						break;
					case 974:
						this.state = 981;
						group842 = parent._lastmimicpanel._variables;
						index842 = 0;
						groupLen842 = group842.getSize();
						this.state = 1399;
						break;
					case 976:
						this.state = 977;
						break;
					case 977:
						this.state = 980;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 979;
						}
						break;
					case 979:
						this.state = 980;
						_variable.SleepPeriod = -1L;
						_variable.SleepCounter = 0L;
						_variable.HarvestingIsEnabled = false;
						_found = true;
						this.state = 981;
						break;
					case 980:
						this.state = 1400;
						break;
					case 981:
						this.state = 982;
						break;
					case 982:
						this.state = 985;
						if (!_found) {
							this.state = 984;
						}
						break;
					case 984:
						this.state = 985;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 985:
						this.state = 1312;
						break;
					case 987:
						this.state = 988;
						// IV: a numeric value of a hidden or textbox variable discards when it is
						// exactly "0", and for other visual types when it is below ExtraValue (3
						// with ExtraValue 5 discards); a non-numeric hidden or textbox value
						// discards when empty.
						_found = false;
						break;
					case 988:
						this.state = 1033;
						if (parent._lastmimicpanel != null) {
							this.state = 990;
						}
						break;
					case 990:
						this.state = 991;
						break;
					case 991:
						this.state = 1032;
						group859 = parent._lastmimicpanel._variables;
						index859 = 0;
						groupLen859 = group859.getSize();
						this.state = 1401;
						break;
					case 993:
						this.state = 994;
						break;
					case 994:
						this.state = 1031;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 996;
						}
						break;
					case 996:
						this.state = 997;
						break;
					case 997:
						this.state = 1030;
						if (Common.IsNumber(_variable.CurrentValue)) {
							this.state = 999;
						} else {
							this.state = 1019;
						}
						break;
					case 999:
						this.state = 1000;
						break;
					case 1000:
						this.state = 1017;
						switch (BA.switchObjectToInt(_variable.VisualType, parent._variableform._cvvt_hidden, parent._variableform._cvvt_textbox)) {
							case 0:
							case 1:
								this.state = 1002;
								break;
							default:
								this.state = 1010;
								break;
						}
						break;
					case 1002:
						this.state = 1003;
						break;
					case 1003:
						this.state = 1008;
						if (_variable.CurrentValue.equals(BA.NumberToString(0))) {
							this.state = 1005;
						}
						break;
					case 1005:
						this.state = 1008;
						parent._discard = true;
						break;
					case 1008:
						this.state = 1017;
						break;
					case 1010:
						this.state = 1011;
						break;
					case 1011:
						this.state = 1016;
						if (Double.parseDouble(_variable.CurrentValue) < _variable.ExtraValue) {
							this.state = 1013;
						}
						break;
					case 1013:
						this.state = 1016;
						parent._discard = true;
						break;
					case 1016:
						this.state = 1017;
						break;
					case 1017:
						this.state = 1030;
						break;
					case 1019:
						this.state = 1020;
						break;
					case 1020:
						this.state = 1029;
						switch (BA.switchObjectToInt(_variable.VisualType, parent._variableform._cvvt_hidden, parent._variableform._cvvt_textbox)) {
							case 0:
							case 1:
								this.state = 1022;
								break;
							default:
								break;
						}
						break;
					case 1022:
						this.state = 1023;
						break;
					case 1023:
						this.state = 1028;
						if (_variable.CurrentValue.equals("")) {
							this.state = 1025;
						}
						break;
					case 1025:
						this.state = 1028;
						parent._discard = true;
						break;
					case 1028:
						this.state = 1029;
						break;
					case 1029:
						this.state = 1030;
						break;
					case 1030:
						this.state = 1031;
						_found = true;
						this.state = 1032;
						break;
					case 1031:
						this.state = 1402;
						break;
					case 1032:
						this.state = 1033;
						break;
					case 1033:
						this.state = 1036;
						if (!_found) {
							this.state = 1035;
						}
						break;
					case 1035:
						this.state = 1036;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1036:
						this.state = 1312;
						break;
					case 1038:
						this.state = 1039;
						// FV is the opposite test: for a hidden or textbox variable it discards
						// unless the value is "0", for other types when the value is at least
						// ExtraValue, and for a non-numeric value when it is not empty.
						_found = false;
						break;
					case 1039:
						this.state = 1084;
						if (parent._lastmimicpanel != null) {
							this.state = 1041;
						}
						break;
					case 1041:
						this.state = 1042;
						break;
					case 1042:
						this.state = 1083;
						group886 = parent._lastmimicpanel._variables;
						index886 = 0;
						groupLen886 = group886.getSize();
						this.state = 1403;
						break;
					case 1044:
						this.state = 1045;
						break;
					case 1045:
						this.state = 1082;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1047;
						}
						break;
					case 1047:
						this.state = 1048;
						break;
					case 1048:
						this.state = 1081;
						if (Common.IsNumber(_variable.CurrentValue)) {
							this.state = 1050;
						} else {
							this.state = 1070;
						}
						break;
					case 1050:
						this.state = 1051;
						break;
					case 1051:
						this.state = 1068;
						switch (BA.switchObjectToInt(_variable.VisualType, parent._variableform._cvvt_hidden, parent._variableform._cvvt_textbox)) {
							case 0:
							case 1:
								this.state = 1053;
								break;
							default:
								this.state = 1061;
								break;
						}
						break;
					case 1053:
						this.state = 1054;
						break;
					case 1054:
						this.state = 1059;
						if (!_variable.CurrentValue.equals(BA.NumberToString(0))) {
							this.state = 1056;
						}
						break;
					case 1056:
						this.state = 1059;
						parent._discard = true;
						break;
					case 1059:
						this.state = 1068;
						break;
					case 1061:
						this.state = 1062;
						break;
					case 1062:
						this.state = 1067;
						if (Double.parseDouble(_variable.CurrentValue) >= _variable.ExtraValue) {
							this.state = 1064;
						}
						break;
					case 1064:
						this.state = 1067;
						parent._discard = true;
						break;
					case 1067:
						this.state = 1068;
						break;
					case 1068:
						this.state = 1081;
						break;
					case 1070:
						this.state = 1071;
						break;
					case 1071:
						this.state = 1080;
						switch (BA.switchObjectToInt(_variable.VisualType, parent._variableform._cvvt_hidden, parent._variableform._cvvt_textbox)) {
							case 0:
							case 1:
								this.state = 1073;
								break;
							default:
								break;
						}
						break;
					case 1073:
						this.state = 1074;
						break;
					case 1074:
						this.state = 1079;
						if (!_variable.CurrentValue.equals("")) {
							this.state = 1076;
						}
						break;
					case 1076:
						this.state = 1079;
						parent._discard = true;
						break;
					case 1079:
						this.state = 1080;
						break;
					case 1080:
						this.state = 1081;
						break;
					case 1081:
						this.state = 1082;
						_found = true;
						this.state = 1083;
						break;
					case 1082:
						this.state = 1404;
						break;
					case 1083:
						this.state = 1084;
						break;
					case 1084:
						this.state = 1087;
						if (!_found) {
							this.state = 1086;
						}
						break;
					case 1086:
						this.state = 1087;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1087:
						this.state = 1312;
						break;
					case 1089:
						this.state = 1090;
						// GV and =V set _discard when the variable differs from G0, as judged by
						// _extras._isequal.
						_found = false;
						break;
					case 1090:
						this.state = 1105;
						if (parent._lastmimicpanel != null) {
							this.state = 1092;
						}
						break;
					case 1092:
						this.state = 1093;
						break;
					case 1093:
						this.state = 1104;
						group913 = parent._lastmimicpanel._variables;
						index913 = 0;
						groupLen913 = group913.getSize();
						this.state = 1405;
						break;
					case 1095:
						this.state = 1096;
						break;
					case 1096:
						this.state = 1103;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1098;
						}
						break;
					case 1098:
						this.state = 1099;
						break;
					case 1099:
						this.state = 1102;
						if (Common.Not(parent._extras._isequal(_variable.CurrentValue, _getglobal_g0()))) {
							this.state = 1101;
						}
						break;
					case 1101:
						this.state = 1102;
						parent._discard = true;
						break;
					case 1102:
						this.state = 1103;
						_found = true;
						this.state = 1104;
						break;
					case 1103:
						this.state = 1406;
						break;
					case 1104:
						this.state = 1105;
						break;
					case 1105:
						this.state = 1108;
						if (!_found) {
							this.state = 1107;
						}
						break;
					case 1107:
						this.state = 1108;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1108:
						this.state = 1312;
						break;
					case 1110:
						this.state = 1111;
						// #V sets _discard when the variable equals G0.
						_found = false;
						break;
					case 1111:
						this.state = 1126;
						if (parent._lastmimicpanel != null) {
							this.state = 1113;
						}
						break;
					case 1113:
						this.state = 1114;
						break;
					case 1114:
						this.state = 1125;
						group930 = parent._lastmimicpanel._variables;
						index930 = 0;
						groupLen930 = group930.getSize();
						this.state = 1407;
						break;
					case 1116:
						this.state = 1117;
						break;
					case 1117:
						this.state = 1124;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1119;
						}
						break;
					case 1119:
						this.state = 1120;
						break;
					case 1120:
						this.state = 1123;
						if (parent._extras._isequal(_variable.CurrentValue, _getglobal_g0())) {
							this.state = 1122;
						}
						break;
					case 1122:
						this.state = 1123;
						parent._discard = true;
						break;
					case 1123:
						this.state = 1124;
						_found = true;
						this.state = 1125;
						break;
					case 1124:
						this.state = 1408;
						break;
					case 1125:
						this.state = 1126;
						break;
					case 1126:
						this.state = 1129;
						if (!_found) {
							this.state = 1128;
						}
						break;
					case 1128:
						this.state = 1129;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1129:
						this.state = 1312;
						break;
					case 1131:
						this.state = 1132;
						// >V keeps running only when both values are numbers and G0 is greater:
						// value 5 with G0 7 runs, and G0 3 or a non-numeric value discards.
						_found = false;
						break;
					case 1132:
						this.state = 1153;
						if (parent._lastmimicpanel != null) {
							this.state = 1134;
						}
						break;
					case 1134:
						this.state = 1135;
						break;
					case 1135:
						this.state = 1152;
						group947 = parent._lastmimicpanel._variables;
						index947 = 0;
						groupLen947 = group947.getSize();
						this.state = 1409;
						break;
					case 1137:
						this.state = 1138;
						break;
					case 1138:
						this.state = 1151;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1140;
						}
						break;
					case 1140:
						this.state = 1141;
						_g0 = _getglobal_g0();
						break;
					case 1141:
						this.state = 1150;
						if (Common.IsNumber(_variable.CurrentValue) && Common.IsNumber(_g0)) {
							this.state = 1143;
						} else {
							this.state = 1149;
						}
						break;
					case 1143:
						this.state = 1144;
						break;
					case 1144:
						this.state = 1147;
						if (Common.Not(Double.parseDouble(_g0) > Double.parseDouble(_variable.CurrentValue))) {
							this.state = 1146;
						}
						break;
					case 1146:
						this.state = 1147;
						parent._discard = true;
						break;
					case 1147:
						this.state = 1150;
						break;
					case 1149:
						this.state = 1150;
						parent._discard = true;
						break;
					case 1150:
						this.state = 1151;
						_found = true;
						this.state = 1152;
						break;
					case 1151:
						this.state = 1410;
						break;
					case 1152:
						this.state = 1153;
						break;
					case 1153:
						this.state = 1156;
						if (!_found) {
							this.state = 1155;
						}
						break;
					case 1155:
						this.state = 1156;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1156:
						this.state = 1312;
						break;
					case 1158:
						this.state = 1159;
						// <V keeps running only when both are numbers and G0 is smaller.
						_found = false;
						break;
					case 1159:
						this.state = 1180;
						if (parent._lastmimicpanel != null) {
							this.state = 1161;
						}
						break;
					case 1161:
						this.state = 1162;
						break;
					case 1162:
						this.state = 1179;
						group969 = parent._lastmimicpanel._variables;
						index969 = 0;
						groupLen969 = group969.getSize();
						this.state = 1411;
						break;
					case 1164:
						this.state = 1165;
						break;
					case 1165:
						this.state = 1178;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1167;
						}
						break;
					case 1167:
						this.state = 1168;
						_g0 = _getglobal_g0();
						break;
					case 1168:
						this.state = 1177;
						if (Common.IsNumber(_variable.CurrentValue) && Common.IsNumber(_g0)) {
							this.state = 1170;
						} else {
							this.state = 1176;
						}
						break;
					case 1170:
						this.state = 1171;
						break;
					case 1171:
						this.state = 1174;
						if (Common.Not(Double.parseDouble(_g0) < Double.parseDouble(_variable.CurrentValue))) {
							this.state = 1173;
						}
						break;
					case 1173:
						this.state = 1174;
						parent._discard = true;
						break;
					case 1174:
						this.state = 1177;
						break;
					case 1176:
						this.state = 1177;
						parent._discard = true;
						break;
					case 1177:
						this.state = 1178;
						_found = true;
						this.state = 1179;
						break;
					case 1178:
						this.state = 1412;
						break;
					case 1179:
						this.state = 1180;
						break;
					case 1180:
						this.state = 1183;
						if (!_found) {
							this.state = 1182;
						}
						break;
					case 1182:
						this.state = 1183;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1183:
						this.state = 1312;
						break;
					case 1185:
						this.state = 1186;
						// ?V discards when the variable's value is empty.
						_found = false;
						break;
					case 1186:
						this.state = 1201;
						if (parent._lastmimicpanel != null) {
							this.state = 1188;
						}
						break;
					case 1188:
						this.state = 1189;
						break;
					case 1189:
						this.state = 1200;
						group991 = parent._lastmimicpanel._variables;
						index991 = 0;
						groupLen991 = group991.getSize();
						this.state = 1413;
						break;
					case 1191:
						this.state = 1192;
						break;
					case 1192:
						this.state = 1199;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1194;
						}
						break;
					case 1194:
						this.state = 1195;
						break;
					case 1195:
						this.state = 1198;
						if (_variable.CurrentValue.equals("")) {
							this.state = 1197;
						}
						break;
					case 1197:
						this.state = 1198;
						parent._discard = true;
						break;
					case 1198:
						this.state = 1199;
						_found = true;
						this.state = 1200;
						break;
					case 1199:
						this.state = 1414;
						break;
					case 1200:
						this.state = 1201;
						break;
					case 1201:
						this.state = 1204;
						if (!_found) {
							this.state = 1203;
						}
						break;
					case 1203:
						this.state = 1204;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1204:
						this.state = 1312;
						break;
					case 1206:
						// =G clears _discard and compares G<n> with G0. A missing G<n> reads as an
						// empty string, while a missing G0 reads as "0".
						this.state = 1207;
						break;
					case 1207:
						this.state = 1214;
						if (parent._lastmimicpanel != null) {
							this.state = 1209;
						}
						break;
					case 1209:
						this.state = 1210;
						parent._discard = false;
						_gv = _getglobal((long) Double.parseDouble(_val));
						break;
					case 1210:
						this.state = 1213;
						if (Common.Not(parent._extras._isequal(_gv, _getglobal_g0()))) {
							this.state = 1212;
						}
						break;
					case 1212:
						this.state = 1213;
						parent._discard = true;
						break;
					case 1213:
						this.state = 1214;
						break;
					case 1214:
						this.state = 1312;
						break;
					case 1216:
						// #G discards when G<n> equals G0; it does not clear _discard first.
						this.state = 1217;
						break;
					case 1217:
						this.state = 1224;
						if (parent._lastmimicpanel != null) {
							this.state = 1219;
						}
						break;
					case 1219:
						this.state = 1220;
						_gv = _getglobal((long) Double.parseDouble(_val));
						break;
					case 1220:
						this.state = 1223;
						if (parent._extras._isequal(_gv, _getglobal_g0())) {
							this.state = 1222;
						}
						break;
					case 1222:
						this.state = 1223;
						parent._discard = true;
						break;
					case 1223:
						this.state = 1224;
						break;
					case 1224:
						this.state = 1312;
						break;
					case 1226:
						// >G keeps running only when both are numbers and G0 is greater than G<n>.
						this.state = 1227;
						break;
					case 1227:
						this.state = 1240;
						if (parent._lastmimicpanel != null) {
							this.state = 1229;
						}
						break;
					case 1229:
						this.state = 1230;
						_gv = _getglobal((long) Double.parseDouble(_val));
						_g0 = _getglobal_g0();
						break;
					case 1230:
						this.state = 1239;
						if (Common.IsNumber(_gv) && Common.IsNumber(_g0)) {
							this.state = 1232;
						} else {
							this.state = 1238;
						}
						break;
					case 1232:
						this.state = 1233;
						break;
					case 1233:
						this.state = 1236;
						if (Common.Not(Double.parseDouble(_g0) > Double.parseDouble(_gv))) {
							this.state = 1235;
						}
						break;
					case 1235:
						this.state = 1236;
						parent._discard = true;
						break;
					case 1236:
						this.state = 1239;
						break;
					case 1238:
						this.state = 1239;
						parent._discard = true;
						break;
					case 1239:
						this.state = 1240;
						break;
					case 1240:
						this.state = 1312;
						break;
					case 1242:
						// <G clears _discard and keeps running only when both are numbers and G0
						// is smaller than G<n>.
						this.state = 1243;
						break;
					case 1243:
						this.state = 1256;
						if (parent._lastmimicpanel != null) {
							this.state = 1245;
						}
						break;
					case 1245:
						this.state = 1246;
						parent._discard = false;
						_gv = _getglobal((long) Double.parseDouble(_val));
						_g0 = _getglobal_g0();
						break;
					case 1246:
						this.state = 1255;
						if (Common.IsNumber(_gv) && Common.IsNumber(_g0)) {
							this.state = 1248;
						} else {
							this.state = 1254;
						}
						break;
					case 1248:
						this.state = 1249;
						break;
					case 1249:
						this.state = 1252;
						if (Common.Not(Double.parseDouble(_g0) < Double.parseDouble(_gv))) {
							this.state = 1251;
						}
						break;
					case 1251:
						this.state = 1252;
						parent._discard = true;
						break;
					case 1252:
						this.state = 1255;
						break;
					case 1254:
						this.state = 1255;
						parent._discard = true;
						break;
					case 1255:
						this.state = 1256;
						break;
					case 1256:
						this.state = 1312;
						break;
					case 1258:
						// +G adds 1 to a numeric global and keeps its digit count: "09" becomes
						// "10" if two digits are reported. The result is written back with
						// _setglobal.
						this.state = 1259;
						break;
					case 1259:
						this.state = 1266;
						if (parent._lastmimicpanel != null) {
							this.state = 1261;
						}
						break;
					case 1261:
						this.state = 1262;
						_gv = _getglobal((long) Double.parseDouble(_val));
						break;
					case 1262:
						this.state = 1265;
						if (Common.IsNumber(_gv)) {
							this.state = 1264;
						}
						break;
					case 1264:
						this.state = 1265;
						_gv = Common.NumberFormat2(Double.parseDouble(_gv) + 1.0, parent._extras._digits(_gv), 99, 0, false);
						_setglobal((long) Double.parseDouble(_val), _gv);
						break;
					case 1265:
						this.state = 1266;
						break;
					case 1266:
						this.state = 1312;
						break;
					case 1268:
						// -G subtracts 1 in the same way.
						this.state = 1269;
						break;
					case 1269:
						this.state = 1276;
						if (parent._lastmimicpanel != null) {
							this.state = 1271;
						}
						break;
					case 1271:
						this.state = 1272;
						_gv = _getglobal((long) Double.parseDouble(_val));
						break;
					case 1272:
						this.state = 1275;
						if (Common.IsNumber(_gv)) {
							this.state = 1274;
						}
						break;
					case 1274:
						this.state = 1275;
						_gv = Common.NumberFormat2(Double.parseDouble(_gv) - 1.0, parent._extras._digits(_gv), 99, 0, false);
						_setglobal((long) Double.parseDouble(_val), _gv);
						break;
					case 1275:
						this.state = 1276;
						break;
					case 1276:
						this.state = 1312;
						break;
					case 1278:
						// ?G discards when G<n> is empty or does not exist.
						this.state = 1279;
						break;
					case 1279:
						this.state = 1286;
						if (parent._lastmimicpanel != null) {
							this.state = 1281;
						}
						break;
					case 1281:
						this.state = 1282;
						_gv = _getglobal((long) Double.parseDouble(_val));
						break;
					case 1282:
						this.state = 1285;
						if (_gv.equals("")) {
							this.state = 1284;
						}
						break;
					case 1284:
						this.state = 1285;
						parent._discard = true;
						break;
					case 1285:
						this.state = 1286;
						break;
					case 1286:
						this.state = 1312;
						break;
					case 1288:
						// ZZ plays the parameter's number of beeps.
						this.state = 1312;
						parent._mx._playbeeps((int) Double.parseDouble(_val));
						break;
					case 1290:
						// VV makes the variable's current value its initial value and marks the
						// panel as needing to be saved.
						this.state = 1291;
						break;
					case 1291:
						this.state = 1305;
						if (parent._lastmimicpanel != null) {
							this.state = 1293;
						}
						break;
					case 1293:
						this.state = 1294;
						_found = false;
						break;
					case 1294:
						this.state = 1301;
						group1073 = parent._lastmimicpanel._variables;
						index1073 = 0;
						groupLen1073 = group1073.getSize();
						this.state = 1415;
						break;
					case 1296:
						this.state = 1297;
						break;
					case 1297:
						this.state = 1300;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1299;
						}
						break;
					case 1299:
						this.state = 1300;
						_variable.InitialValue = _variable.CurrentValue;
						parent._lastmimicpanel._thispanelneedssaving = true;
						_found = true;
						this.state = 1301;
						break;
					case 1300:
						this.state = 1416;
						break;
					case 1301:
						this.state = 1304;
						if (!_found) {
							this.state = 1303;
						}
						break;
					case 1303:
						this.state = 1304;
						parent._presentlocalcommanderror("?? Variable not found (" + _cmdex + ")");
						return;
					case 1304:
						this.state = 1305;
						break;
					case 1305:
						this.state = 1312;
						break;
					case 1307:
						// An empty code does nothing; assignment and special commands arrive here
						// after clearing their code.
						this.state = 1312;
						break;
					case 1309:
						// waits, then resumes at 1417 with the panel remembered here
						this.state = 1312;
						// The panel is kept before the wait, because _lastmimicpanel may change
						// while this sub sleeps.
						_thispanel = parent._lastmimicpanel;
						Common.Sleep(ba, this, (int) Double.parseDouble(_val));
						this.state = 1417;
						return;
					case 1311:
						this.state = 1312;
						// Every code not handled above goes to _managelocalcommandsub3, which
						// handles panel, video, keyboard and comms codes.
						_managelocalcommandsub3(_cmd, _val, _cmdex);
						break;
					case 1312:
						this.state = -1;
						break;
					case 1313:
						this.state = 14;
						if (index6 < groupLen6) {
							this.state = 9;
							_button = (mymimicformclass._button_type) group6.Get(index6);
						}
						break;
					case 1314:
						this.state = 1313;
						index6++;
						break;
					case 1315:
						this.state = 31;
						if (index21 < groupLen21) {
							this.state = 26;
							_button = (mymimicformclass._button_type) group21.Get(index21);
						}
						break;
					case 1316:
						this.state = 1315;
						index21++;
						break;
					case 1317:
						this.state = 58;
						if (index36 < groupLen36) {
							this.state = 43;
							_button = (mymimicformclass._button_type) group36.Get(index36);
						}
						break;
					case 1318:
						this.state = 1317;
						index36++;
						break;
					case 1319:
						this.state = 85;
						if (index59 < groupLen59) {
							this.state = 70;
							_button = (mymimicformclass._button_type) group59.Get(index59);
						}
						break;
					case 1320:
						this.state = 1319;
						index59++;
						break;
					case 1321:
						this.state = 116;
						if (index82 < groupLen82) {
							this.state = 97;
							_button = (mymimicformclass._button_type) group82.Get(index82);
						}
						break;
					case 1322:
						this.state = 1321;
						index82++;
						break;
					case 1323:
						this.state = 147;
						if (index108 < groupLen108) {
							this.state = 128;
							_button = (mymimicformclass._button_type) group108.Get(index108);
						}
						break;
					case 1324:
						this.state = 1323;
						index108++;
						break;
					case 1325:
						this.state = 190;
						if (index134 < groupLen134) {
							this.state = 159;
							_button = (mymimicformclass._button_type) group134.Get(index134);
						}
						break;
					case 1326:
						this.state = 1325;
						index134++;
						break;
					case 1327:
						this.state = 207;
						if (index170 < groupLen170) {
							this.state = 202;
							_button = (mymimicformclass._button_type) group170.Get(index170);
						}
						break;
					case 1328:
						this.state = 1327;
						index170++;
						break;
					case 1329:
						this.state = 224;
						if (index186 < groupLen186) {
							this.state = 219;
							_button = (mymimicformclass._button_type) group186.Get(index186);
						}
						break;
					case 1330:
						this.state = 1329;
						index186++;
						break;
					case 1331:
						this.state = 245;
						if (index203 < groupLen203) {
							this.state = 236;
							_button = (mymimicformclass._button_type) group203.Get(index203);
						}
						break;
					case 1332:
						this.state = 1331;
						index203++;
						break;
					case 1333:
						this.state = 266;
						if (index221 < groupLen221) {
							this.state = 257;
							_button = (mymimicformclass._button_type) group221.Get(index221);
						}
						break;
					case 1334:
						this.state = 1333;
						index221++;
						break;
					case 1335:
						this.state = 283;
						if (index238 < groupLen238) {
							this.state = 278;
							_shape = (mymimicformclass._shape_type) group238.Get(index238);
						}
						break;
					case 1336:
						this.state = 1335;
						index238++;
						break;
					case 1337:
						this.state = 300;
						if (index253 < groupLen253) {
							this.state = 295;
							_shape = (mymimicformclass._shape_type) group253.Get(index253);
						}
						break;
					case 1338:
						this.state = 1337;
						index253++;
						break;
					case 1339:
						this.state = 327;
						if (index268 < groupLen268) {
							this.state = 312;
							_shape = (mymimicformclass._shape_type) group268.Get(index268);
						}
						break;
					case 1340:
						this.state = 1339;
						index268++;
						break;
					case 1341:
						this.state = 354;
						if (index291 < groupLen291) {
							this.state = 339;
							_shape = (mymimicformclass._shape_type) group291.Get(index291);
						}
						break;
					case 1342:
						this.state = 1341;
						index291++;
						break;
					case 1343:
						this.state = 385;
						if (index314 < groupLen314) {
							this.state = 366;
							_shape = (mymimicformclass._shape_type) group314.Get(index314);
						}
						break;
					case 1344:
						this.state = 1343;
						index314++;
						break;
					case 1345:
						this.state = 416;
						if (index341 < groupLen341) {
							this.state = 397;
							_shape = (mymimicformclass._shape_type) group341.Get(index341);
						}
						break;
					case 1346:
						this.state = 1345;
						index341++;
						break;
					case 1347:
						this.state = 459;
						if (index367 < groupLen367) {
							this.state = 428;
							_shape = (mymimicformclass._shape_type) group367.Get(index367);
						}
						break;
					case 1348:
						this.state = 1347;
						index367++;
						break;
					case 1349:
						this.state = 476;
						if (index404 < groupLen404) {
							this.state = 471;
							_shape = (mymimicformclass._shape_type) group404.Get(index404);
						}
						break;
					case 1350:
						this.state = 1349;
						index404++;
						break;
					case 1351:
						this.state = 493;
						if (index421 < groupLen421) {
							this.state = 488;
							_shape = (mymimicformclass._shape_type) group421.Get(index421);
						}
						break;
					case 1352:
						this.state = 1351;
						index421++;
						break;
					case 1353:
						this.state = 514;
						if (index439 < groupLen439) {
							this.state = 505;
							_shape = (mymimicformclass._shape_type) group439.Get(index439);
						}
						break;
					case 1354:
						this.state = 1353;
						index439++;
						break;
					case 1355:
						this.state = 535;
						if (index457 < groupLen457) {
							this.state = 526;
							_shape = (mymimicformclass._shape_type) group457.Get(index457);
						}
						break;
					case 1356:
						this.state = 1355;
						index457++;
						break;
					case 1357:
						this.state = 565;
						if (index474 < groupLen474) {
							this.state = 547;
							_timer = (mymimicformclass._timer_type) group474.Get(index474);
						}
						break;
					case 1358:
						this.state = 1357;
						index474++;
						break;
					case 1359:
						this.state = 582;
						if (index500 < groupLen500) {
							this.state = 577;
							_timer = (mymimicformclass._timer_type) group500.Get(index500);
						}
						break;
					case 1360:
						this.state = 1359;
						index500++;
						break;
					case 1361:
						this.state = 599;
						if (index516 < groupLen516) {
							this.state = 594;
							_timer = (mymimicformclass._timer_type) group516.Get(index516);
						}
						break;
					case 1362:
						this.state = 1361;
						index516++;
						break;
					case 1363:
						this.state = 620;
						if (index532 < groupLen532) {
							this.state = 611;
							_timer = (mymimicformclass._timer_type) group532.Get(index532);
						}
						break;
					case 1364:
						this.state = 1363;
						index532++;
						break;
					case 1365:
						this.state = 641;
						if (index549 < groupLen549) {
							this.state = 632;
							_timer = (mymimicformclass._timer_type) group549.Get(index549);
						}
						break;
					case 1366:
						this.state = 1365;
						index549++;
						break;
					case 1367:
						this.state = 666;
						if (index566 < groupLen566) {
							this.state = 653;
							_sound = (mymimicformclass._sound_type) group566.Get(index566);
						}
						break;
					case 1368:
						this.state = 1367;
						index566++;
						break;
					case 1369:
						this.state = 687;
						if (index585 < groupLen585) {
							this.state = 678;
							_sound = (mymimicformclass._sound_type) group585.Get(index585);
						}
						break;
					case 1370:
						this.state = 1369;
						index585++;
						break;
					case 1371:
						this.state = 708;
						if (index602 < groupLen602) {
							this.state = 699;
							_sound = (mymimicformclass._sound_type) group602.Get(index602);
						}
						break;
					case 1372:
						this.state = 1371;
						index602++;
						break;
					case 1373:
						this.state = 729;
						if (index619 < groupLen619) {
							this.state = 720;
							_sound = (mymimicformclass._sound_type) group619.Get(index619);
						}
						break;
					case 1374:
						this.state = 1373;
						index619++;
						break;
					case 1375:
						this.state = 750;
						if (index636 < groupLen636) {
							this.state = 741;
							_sound = (mymimicformclass._sound_type) group636.Get(index636);
						}
						break;
					case 1376:
						this.state = 1375;
						index636++;
						break;
					case 1377:
						this.state = 767;
						if (index653 < groupLen653) {
							this.state = 762;
							_label = (mymimicformclass._label_type) group653.Get(index653);
						}
						break;
					case 1378:
						this.state = 1377;
						index653++;
						break;
					case 1379:
						this.state = 784;
						if (index668 < groupLen668) {
							this.state = 779;
							_label = (mymimicformclass._label_type) group668.Get(index668);
						}
						break;
					case 1380:
						this.state = 1379;
						index668++;
						break;
					case 1381:
						this.state = 801;
						if (index683 < groupLen683) {
							this.state = 796;
							_label = (mymimicformclass._label_type) group683.Get(index683);
						}
						break;
					case 1382:
						this.state = 1381;
						index683++;
						break;
					case 1383:
						this.state = 822;
						if (index701 < groupLen701) {
							this.state = 813;
							_label = (mymimicformclass._label_type) group701.Get(index701);
						}
						break;
					case 1384:
						this.state = 1383;
						index701++;
						break;
					case 1385:
						this.state = 843;
						if (index719 < groupLen719) {
							this.state = 834;
							_label = (mymimicformclass._label_type) group719.Get(index719);
						}
						break;
					case 1386:
						this.state = 1385;
						index719++;
						break;
					case 1387:
						this.state = 864;
						if (index736 < groupLen736) {
							this.state = 855;
							_variable = (mymimicformclass._variable_type) group736.Get(index736);
						}
						break;
					case 1388:
						this.state = 1387;
						index736++;
						break;
					case 1389:
						this.state = 881;
						if (index754 < groupLen754) {
							this.state = 876;
							_variable = (mymimicformclass._variable_type) group754.Get(index754);
						}
						break;
					case 1390:
						this.state = 1389;
						index754++;
						break;
					case 1391:
						this.state = 898;
						if (index769 < groupLen769) {
							this.state = 893;
							_variable = (mymimicformclass._variable_type) group769.Get(index769);
						}
						break;
					case 1392:
						this.state = 1391;
						index769++;
						break;
					case 1393:
						this.state = 919;
						if (index784 < groupLen784) {
							this.state = 910;
							_variable = (mymimicformclass._variable_type) group784.Get(index784);
						}
						break;
					case 1394:
						this.state = 1393;
						index784++;
						break;
					case 1395:
						this.state = 940;
						if (index802 < groupLen802) {
							this.state = 931;
							_variable = (mymimicformclass._variable_type) group802.Get(index802);
						}
						break;
					case 1396:
						this.state = 1395;
						index802++;
						break;
					case 1397:
						this.state = 964;
						if (index820 < groupLen820) {
							this.state = 952;
							_variable = (mymimicformclass._variable_type) group820.Get(index820);
						}
						break;
					case 1398:
						this.state = 1397;
						index820++;
						break;
					case 1399:
						this.state = 981;
						if (index842 < groupLen842) {
							this.state = 976;
							_variable = (mymimicformclass._variable_type) group842.Get(index842);
						}
						break;
					case 1400:
						this.state = 1399;
						index842++;
						break;
					case 1401:
						this.state = 1032;
						if (index859 < groupLen859) {
							this.state = 993;
							_variable = (mymimicformclass._variable_type) group859.Get(index859);
						}
						break;
					case 1402:
						this.state = 1401;
						index859++;
						break;
					case 1403:
						this.state = 1083;
						if (index886 < groupLen886) {
							this.state = 1044;
							_variable = (mymimicformclass._variable_type) group886.Get(index886);
						}
						break;
					case 1404:
						this.state = 1403;
						index886++;
						break;
					case 1405:
						this.state = 1104;
						if (index913 < groupLen913) {
							this.state = 1095;
							_variable = (mymimicformclass._variable_type) group913.Get(index913);
						}
						break;
					case 1406:
						this.state = 1405;
						index913++;
						break;
					case 1407:
						this.state = 1125;
						if (index930 < groupLen930) {
							this.state = 1116;
							_variable = (mymimicformclass._variable_type) group930.Get(index930);
						}
						break;
					case 1408:
						this.state = 1407;
						index930++;
						break;
					case 1409:
						this.state = 1152;
						if (index947 < groupLen947) {
							this.state = 1137;
							_variable = (mymimicformclass._variable_type) group947.Get(index947);
						}
						break;
					case 1410:
						this.state = 1409;
						index947++;
						break;
					case 1411:
						this.state = 1179;
						if (index969 < groupLen969) {
							this.state = 1164;
							_variable = (mymimicformclass._variable_type) group969.Get(index969);
						}
						break;
					case 1412:
						this.state = 1411;
						index969++;
						break;
					case 1413:
						this.state = 1200;
						if (index991 < groupLen991) {
							this.state = 1191;
							_variable = (mymimicformclass._variable_type) group991.Get(index991);
						}
						break;
					case 1414:
						this.state = 1413;
						index991++;
						break;
					case 1415:
						this.state = 1301;
						if (index1073 < groupLen1073) {
							this.state = 1296;
							_variable = (mymimicformclass._variable_type) group1073.Get(index1073);
						}
						break;
					case 1416:
						this.state = 1415;
						index1073++;
						break;
					case 1417:
						this.state = 1312;
						// After the wait, the remembered panel's background image is sent to the
						// back and the panel's form gets the focus.
						parent._mx._sendtoback((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _thispanel._back_image.getObject()));
						parent._extras._setfocus(_thispanel._form);
						break;
					default:
						break;
				}
			}
		}
	}
// Runs one two-letter command; cmdex is the full original command, used in error messages.
public static void  _managelocalcommandsub2(String _cmd,String _val,String _cmdex) throws Exception{
ResumableSub_ManageLocalCommandSub2 rsub = new ResumableSub_ManageLocalCommandSub2(null,_cmd,_val,_cmdex);
rsub.resume(ba, null);
}
public static String  _managelocalcommandsub3(String _singlecommand,String _commandparam,String _originallocalcommand) throws Exception{
int _numofdigits = 0;
Object _separatorchar = null;
String _temp_text = "";
Object _result_trace = null;
Object _wholeitemslist = null;
int _previousposition = 0;
String _labelid = "";
int _positionofselecteditem = 0;
// Two-letter local command codes; a parameter of -1 means the last used mimic panel
switch (BA.switchObjectToInt(_singlecommand.toUpperCase(),"SP","RP","HP","MP","LP","AP","UP","TP","EM","PM","AM","BM","RM","HM","DM","SM","IM","FM","SK","RK","HK","TK","EK","AK","DK","IK","FK","CC","RC","||")) {
case 0:
case 1: {
mymimicformclass _showpanel;
// SP and RP show the panel, make it the current panel, then run its show commands and send its
// show data.
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_showpanel = _lastmimicpanel;
 }else {
_showpanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
if (_showpanel!= null) { 
_showpanel._show();
_lastmimicpanel = _showpanel;
_managelocalcommands(_showpanel,_showpanel._panelshow_localcommands,"Panel-Show-Event");
_showpanel._commsform._sendtxdata(_showpanel,_showpanel._panelshow_txdata);
 }else {
// A panel that is not loaded is loaded when an entry named exactly as the parameter exists in the
// data folder, and it is then shown and added; "SP7" needs an entry named "7".
if (File.Exists(_extras._datafolder(_croot_folder,""),_commandparam)) { 
_showpanel = new mymimicformclass();
_showpanel._initialize(ba,(Form) Common.Null,(long) (Double.parseDouble(_commandparam)));
_showpanel._show();
_mimicpanels.Add((Object)(_showpanel));
_lastmimicpanel = _showpanel;
 }else {
_presentlocalcommanderror("?? Mimic Panel not found ("+_originallocalcommand+")");
return "";
 };
 };
 break; }
case 2: {
mymimicformclass _rpspanel;
// HP runs the panel's hide commands and sends its hide data before hiding it; an unknown id does
// nothing.
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_rpspanel = _lastmimicpanel;
 }else {
_rpspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
if (_rpspanel!= null) { 
_managelocalcommands(_rpspanel,_rpspanel._panelhide_localcommands,"Panel-Hide-Event");
_rpspanel._commsform._sendtxdata(_rpspanel,_rpspanel._panelhide_txdata);
_rpspanel._hide();
 };
 break; }
case 3: {
mymimicformclass _cpspanel;
// MP passes the panel's form to _extras._minimise with true; an unknown id does nothing.
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_cpspanel = _lastmimicpanel;
 }else {
_cpspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
if (_cpspanel!= null) { 
_extras._minimise(_cpspanel._form,Common.True);
 };
 break; }
case 4:
case 5: {
mymimicformclass _mpspanel;
// LP and AP only make the panel current, loading it without showing it if needed, so later
// commands act on it.
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_mpspanel = _lastmimicpanel;
 }else {
_mpspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
if (_mpspanel!= null) { 
_lastmimicpanel = _mpspanel;
}else {
if (File.Exists(_extras._datafolder(_croot_folder,""),_commandparam)) { 
// Loaded without being shown
_mpspanel = new mymimicformclass();
_mpspanel._initialize(ba,(Form) Common.Null,(long) (Double.parseDouble(_commandparam)));
_mimicpanels.Add((Object)(_mpspanel));
_lastmimicpanel = _mpspanel;
 }else {
_presentlocalcommanderror("?? Mimic Panel not found ("+_originallocalcommand+")");
return "";
 };
 };
 break; }
case 6: {
// UP unloads the panel given by the parameter, or the current panel when it is -1.
if ((_commandparam).equals(BA.NumberToString(-1)) && _lastmimicpanel!= null) { 
_commandparam = BA.NumberToString(_lastmimicpanel._unique_id);
 };
_unloadmimicpanel((long) (Double.parseDouble(_commandparam)));
 break; }
case 7: {
mymimicformclass _upspanel;
// TP hides a visible panel or shows a hidden one; a panel that is not loaded is loaded and shown.
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_upspanel = _lastmimicpanel;
 }else {
_upspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
if (_upspanel!= null) { 
if (_upspanel._isvisible==Common.True) { 
_upspanel._hide();
 }else {
_upspanel._show();
 };
_lastmimicpanel = _upspanel;
 }else {
if (File.Exists(_extras._datafolder(_croot_folder,""),_commandparam)) { 
_upspanel = new mymimicformclass();
_upspanel._initialize(ba,(Form) Common.Null,(long) (Double.parseDouble(_commandparam)));
_upspanel._show();
_mimicpanels.Add((Object)(_upspanel));
_lastmimicpanel = _upspanel;
 }else {
_presentlocalcommanderror("?? Mimic Panel not found ("+_originallocalcommand+")");
return "";
 };
 };
 break; }
case 8:
case 9: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
// Video codes act on the first video of the current panel whose id matches; EM and PM resume an
// initialised player that is not playing.
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
if (_video.VideoPlayer.IsInitialized()) { 
if (_video.VideoPlayer._isplaying()==Common.False) { 
_video.VideoPlayer._continueplaying();
 };
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 10:
case 11: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
// AM and BM call _startplaying on an initialised video player.
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
if (_video.VideoPlayer.IsInitialized()) { 
_video.VideoPlayer._startplaying();
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 12: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
// RM marks the video visible and shows its panel when the player is initialised.
_video.VideoVisible = Common.True;
if (_video.VideoPlayer.IsInitialized()) { 
_video.VideoPlayer._showvideopanel();
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 13: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
// HM marks the video hidden; an initialised player is paused, its panel is hidden and the view is
// updated.
_video.VideoVisible = Common.False;
if (_video.VideoPlayer.IsInitialized()) { 
_video.VideoPlayer._pauseplaying();
_video.VideoPlayer._hidevideopanel(Common.False);
_video.VideoView.setVisible(_video.VideoVisible);
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 14:
case 15: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
if (_video.VideoPlayer.IsInitialized()) { 
// DM and SM pause an initialised video player.
_video.VideoPlayer._pauseplaying();
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 16: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
// IM sets _discard when the video is not playing.
if (_video.VideoPlayer._isplaying()==Common.False) { 
_discard = Common.True;
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 17: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
// FM sets _discard when the video is playing.
if (_video.VideoPlayer._isplaying()==Common.True) { 
_discard = Common.True;
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 18: {
if ((_commandparam).equals(BA.NumberToString(-1)) == false) { 
// SK selects a keyboard layout without showing the keyboard: parameter 1 looks up index 0. The
// layouts are rebuilt only when the layout changes, for the current layout only when the panel
// saves its own keyboard, otherwise for all layouts.
int _panelnumofkeyboard = (int) (Double.parseDouble(_commandparam)-1.0);
String _keyboardlayoutid = _keybordform._findlayoutid(_panelnumofkeyboard);
if (_keybordform._getcurrentlayoutid().equals(_keyboardlayoutid) == false) { 
if (_lastmimicpanel._keyboard_savedwithpanel==Common.True) { 
_keybordform._buildsinglelayout(_keyboardlayoutid,_keybordform._cukl_current_layout_only);
 }else {
_keybordform._buildsinglelayout(_keyboardlayoutid,_keybordform._cukl_all_layouts);
 };
 };
_lastmimicpanel._keyboard_currentlayoutid = _keybordform._getcurrentlayoutid();
 };
 break; }
case 19: {
if ((_commandparam).equals(BA.NumberToString(-1)) == false) { 
int _panelnumofkeyboard = (int) (Double.parseDouble(_commandparam)-1.0);
String _keyboardlayoutid = _keybordform._findlayoutid(_panelnumofkeyboard);
if (_keybordform._getcurrentlayoutid().equals(_keyboardlayoutid) == false) { 
if (_lastmimicpanel._keyboard_savedwithpanel==Common.True) { 
_keybordform._buildsinglelayout(_keyboardlayoutid,_keybordform._cukl_current_layout_only);
 }else {
_keybordform._buildsinglelayout(_keyboardlayoutid,_keybordform._cukl_all_layouts);
 };
 };
 };
// RK selects the layout in the same way and then shows the keyboard for the current panel; without
// a parameter it shows the current layout.
_lastmimicpanel._keyboard_currentlayoutid = _keybordform._getcurrentlayoutid();
_keybordform._show(_lastmimicpanel,Common.True);
 break; }
case 20: {
// HK closes the keyboard.
_keybordform._close();
 break; }
case 21: {
// TK shows a hidden keyboard or closes a visible one.
if (_keybordform._isvisible()==Common.False) { 
_keybordform._show(_lastmimicpanel,Common.True);
 }else {
_keybordform._close();
 };
 break; }
case 22:
case 23: {
// EK and AK turn automatic keyboard display on, rebuild the panel's menus, apply the setting to
// the current panel and save it to extras.txt.
_autoshowvirtualkeyboard = Common.True;
_lastmimicpanel._rebuildmenus();
_keybordform._manageauto(_lastmimicpanel._form,_lastmimicpanel);
_saveextrastuff();
 break; }
case 24: {
// DK turns automatic keyboard display off in the same way.
_autoshowvirtualkeyboard = Common.False;
_lastmimicpanel._rebuildmenus();
_keybordform._manageauto(_lastmimicpanel._form,_lastmimicpanel);
_saveextrastuff();
 break; }
case 25: {
// IK discards when the keyboard is hidden, and FK when it is visible.
_discard = (Common.Not(_keybordform._isvisible()));
 break; }
case 26: {
_discard = _keybordform._isvisible();
 break; }
case 27: {
mymimicformclass _closingcommspanel;
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_closingcommspanel = _lastmimicpanel;
 }else {
_closingcommspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
// CC closes the comms of the given panel, or of the current one for -1, when that panel's comms
// form is initialised.
if (_closingcommspanel!= null && (_closingcommspanel._commsform.IsInitialized())) { 
_closingcommspanel._commsform._closecomms();
Common.LogImpl("059244854","Panel("+BA.NumberToString(_closingcommspanel._unique_id)+"):  Closing Comms",0);
 };
 break; }
case 28: {
mymimicformclass _restartingcommspanel;
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_restartingcommspanel = _lastmimicpanel;
 }else {
_restartingcommspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
// RC restarts the comms of the given panel in the same way.
if (_restartingcommspanel!= null && (_restartingcommspanel._commsform.IsInitialized())) { 
_restartingcommspanel._commsform._restartcomms();
Common.LogImpl("059244867","Panel("+BA.NumberToString(_restartingcommspanel._unique_id)+"):  Restarting Comms",0);
 };
 break; }
case 29: {
 break; }
default: {
// Commands containing "[" are not treated as unknown
if (_singlecommand.contains("[")==Common.False) { 
Common.LogImpl("059244877","??ManageLocalCommands3("+_originallocalcommand+") - Unknown Command",0);
_presentlocalcommanderror("?? Unknown Local Command ("+_originallocalcommand+")");
return "";
 };
 break; }
}
return "";
}
// Records the panel that may now have the focus and restarts the 250 ms timer, so that
// ManageFocusTimer_Tick acts only once the focus has stopped changing.
public static String  _panelfocushaschanged(mymimicformclass _mimicpanel) throws Exception{
_managefocustimer.setEnabled(Common.False);
_possiblemimicpanelhadfocus = _mimicpanel;
_managefocustimer.setEnabled(Common.True);
return "";
}
// Shows a command error. With a current panel, the message goes on its banner and the queue and
// loop stack are cleared, so no further queued command runs; the message is always kept in
// _lastlcerrormessage.
public static String  _presentlocalcommanderror(String _errormessage) throws Exception{
if (_lastmimicpanel!= null) { 
_lastmimicpanel._bannermsg(_errormessage);
_commandlist.Clear();
_commandloops.Clear();
 };
_lastlcerrormessage = _errormessage;
return "";
}
// Sets the globals of every module once, in a fixed order; the first call does the work and later
// calls return. Any failure is rethrown unchecked, which ends start with exit code 1.
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        paper_static._process_globals();
		        pageorientation_static._process_globals();
		        printer_static._process_globals();
		        printerjob_static._process_globals();
		        menumanagerutils._process_globals();
		        keycombinations._process_globals();
		        dateutils._process_globals();
		        cssutils._process_globals();
		        _process_globals();
		        extras._process_globals();
		        buttonform._process_globals();
		        shapeform._process_globals();
		        helpform._process_globals();
		        newinstallform._process_globals();
		        timerform._process_globals();
		        keybordform._process_globals();
		        backgroubdcolourform._process_globals();
		        checksums._process_globals();
		        functionsform._process_globals();
		        group._process_globals();
		        labelform._process_globals();
		        paneleventform._process_globals();
		        rechargeform._process_globals();
		        registernowform._process_globals();
		        searchform._process_globals();
		        serverbridgeinfoform._process_globals();
		        shapeborderform._process_globals();
		        soundform._process_globals();
		        traceform._process_globals();
		        ulaform._process_globals();
		        variableform._process_globals();
		        videoform._process_globals();
		        httputils2service._process_globals();
		        xuiviewsutils._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
	// Gives this module's globals their working values: new helper objects, timers, lists and
	// forms, file names, and the limits of 256 queued entries, 256 loop repeats, 20 MB of log and
	// 60 demo days.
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
		_cmax_in_mb = (long) (20);
		_cmax_commandloop_repeats = (int) (256);
		_commandloops = new List();
		_ignorethiscommandloop = false;
		return "";
	}

	// Rebuilds the menus of every loaded panel, for example after a new panel is added or the
	// online sample list is refreshed.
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

	// Sends System.out and System.err to a file through a UTF-8 PrintStream that flushes
	// automatically. An open log stream is closed first, and the new stream becomes
	// _debuglogfilehandle, so _isdebuglogging reports true.
	public static String _redirectoutput(String _path, String _filename, boolean _append) throws Exception {
		JavaObject _jo = null;
		boolean _autoflush = false;
		String _encoding = "";
		_autoflush = true;
		_encoding = "utf8";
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
		_jo.InitializeNewInstance("java.io.PrintStream",new Object[]{(Object)(_outputstream.getObject()),(Object)(_autoflush),(Object)(_encoding)});
		JavaObject _system = new JavaObject();
		_system.InitializeStatic("java.lang.System");
		_system.RunMethod("setOut",new Object[]{_jo.getObject()});
		_system.RunMethod("setErr",new Object[]{_jo.getObject()});
		_debuglogfilehandle = _outputstream;
		return "";
	}

	// Starts a ResumableSub_RefreshOnLineSampleMenu for the panel.
	public static void  _refreshonlinesamplemenu(b4j.takethis.messa.mymimicformclass _thispanel) throws Exception{
ResumableSub_RefreshOnLineSampleMenu rsub = new ResumableSub_RefreshOnLineSampleMenu(null,_thispanel);
rsub.resume(ba, null);
}
// Initialises the online sample service, waits for its Ready event, and then rebuilds every
// panel's menus so they list the samples.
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
// Sends the registration to the server. The location comes from the IP lookup when it has data,
// otherwise 0, 0 and "Unknown". An update sends UPDATE-NETGROUP; the offline promo code only saves
// settings; any other case sends REGISTER-NETGROUP. Replies arrive in API_Reply.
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
// Commas in the location text are replaced by spaces before it is sent.
_postcode = _postcode.replace(","," ");
_referral = "";
// The order id is the root folder name in lower case between colons.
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
// Every 100 ms: if MESSA-IN.TXT exists in the remote-control folder, it is read and deleted, and
// its lines run as commands on the current panel.
public static String  _remotecontroltimer_tick() throws Exception{
if ((_lastremotecontrolpath).equals("")) { 
if (true) return "";};
if (Common.File.Exists(_lastremotecontrolpath,"MESSA-IN.TXT")) { 
String _clines = "";
_clines = Common.File.ReadString(_lastremotecontrolpath,"MESSA-IN.TXT");
Common.File.Delete(_lastremotecontrolpath,"MESSA-IN.TXT");
String _s = "";
_s = _clines;
String _incommingcode = "";
// Each CRLF becomes ";", so each line is a separate queue entry: "RB1\r\nWW500" gives "RB1;WW500".
_incommingcode = _s.replace(Common.CRLF,";");
_managelocalcommands(_lastmimicpanel,_incommingcode,"External-Remote-Control");
};
return "";
}
// Handles an end marker: it counts one more pass of the innermost loop and returns its text so
// that it can run again. It returns an empty string when no loop is open or, with a current panel,
// once the count passes the limit; for example, pass 257 with a limit of 256 is reported and stops
// the run.
public static String  _repeatcommandloop() throws Exception{
b4j.takethis.messa.main._commandloop_type _commandloop = null;
if (_commandloops.getSize()==0) { 
Common.LogImpl("058916866","?? Unknown END of Command Loop",0);
if (true) return "";
};
_lcexecutiontrace = _lcexecutiontrace+" [End]";
_commandloop = (b4j.takethis.messa.main._commandloop_type)(_commandloops.Get(_commandloops.getSize()-1));
_commandloop.LoopCount = (int) (_commandloop.LoopCount+1);
if (_commandloop.LoopCount>_cmax_commandloop_repeats && _lastmimicpanel!= null) { 
Common.LogImpl("058916877","?? Too Many REPEATS of Loop: "+_commandloop.LocalCommandString,0);
_presentlocalcommanderror("?? Too Many REPEATS of Loop: ");
if (true) return "";
};
return _commandloop.LocalCommandString;
}
// Starts a ResumableSub_RestartProgram; API_Reply queues this with CallSubDelayed after a license
// level change.
public static void  _restartprogram() throws Exception{
ResumableSub_RestartProgram rsub = new ResumableSub_RestartProgram(null);
rsub.resume(ba, null);
}
// Rebuilds the program in the same process. It shows a small "Please Wait" form, closes every
// dialog, the server bridge and all comms, empties and hides every panel, clears the panel list,
// then runs AppStart with a new main form of the same size and resizes it. SPLASH_ContinueStarting
// closes the wait form.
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
// Set first so that nothing saves settings while the program is being torn down.
parent._isrestarting = true;
// A 220 by 50 window with no decorations that stays on top and cannot be resized, filled with a
// gray label reading "Please Wait".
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
// Each panel is emptied, its root pane cleared, its window height set to 0, hidden, and its
// background redraw timer stopped.
_p._removeallelementsfromthispanel();
_p._form.getRootPane().RemoveAllNodes();
_p._form.setWindowHeight((double) (0));
_p._hide();
_p._redrawbackgroundtimer.setEnabled(Common.False);
if (true) break;

case 8:
this.state = 15;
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
// A panel's comms are closed only when the panel itself is initialised.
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
// The list is cleared after the loop; the 10 ms sleep lets the closed windows go before AppStart
// runs.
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
// The new main form keeps the old window size, and AppStart and MainForm_Resize are queued so they
// run after this sub returns.
_newmainform.Initialize(ba,"MainForm",parent._mainform.getWindowWidth(),parent._mainform.getWindowHeight());
Common.CallSubDelayed3(ba,main.getObject(),"AppStart",(Object)(_newmainform),Common.Null);
Common.Sleep(ba,this,(int) (10));
this.state = 20;
return;
case 20:
this.state = -1;
;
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
_extras._minimise(_mainform,Common.False);
return "";
}
    // Writes extras.txt as "~"-separated fields in the order that _loadextrastuff reads them:
    // remote path, bridge flag, a literal false, keyboard auto-show, log path, log name, keyboard
    // left and top.
    public static String _saveextrastuff() throws Exception{
File.WriteString(extras._datafolder(_croot_folder,""),"extras.txt",_lastremotecontrolpath+"~"+BA.ObjectToString(_enableserverbridge)+"~"+BA.ObjectToString(false)+"~"+BA.ObjectToString(_autoshowvirtualkeyboard)+"~"+_lastlogfilepath+"~"+_lastlogfilename+"~"+BA.NumberToString(keybordform._lastleft)+"~"+BA.NumberToString(keybordform._lasttop)+"~~~*eol*");
return "";
    }

    // Writes settings.txt, unless a restart is in progress. Values must not contain "~", because
    // _loadprogramsettings splits on it and reads the fields by position.
    public static String _saveprogramsettings() throws Exception{
if (_isrestarting==Common.True) { 
if (true) return "";};
File.WriteString(extras._datafolder(_croot_folder,""),"settings.txt",BA.NumberToString(_softwareid)+"~"+_registrationname+"~"+_registrationemail+"~"+_promocode+"~"+BA.NumberToString(_creationdate)+"~"+"spare~"+BA.NumberToString(_licenselevel)+"~"+BA.NumberToString(_expirydate)+"~"+"*eol*");
return "";
    }

    // Stores a value in G<id>, creating the global when it does not exist.
    public static String _setglobal(long _unique_id,String _value) throws Exception{
b4j.takethis.messa.main._globals_type _g = null;
int _i = 0;
boolean _gfound = false;
_g = new b4j.takethis.messa.main._globals_type();
_i = 0;
_gfound = false;
{
final int step4 = 1;
final int limit4 = (int) (_globals.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_g = (b4j.takethis.messa.main._globals_type)(_globals.Get(_i));
if (_g.Unique_ID==_unique_id) { 
_gfound = Common.True;
if (true) break;
 };
 }
};
if (_gfound==Common.False) { 
_g = new b4j.takethis.messa.main._globals_type();
_g.Initialize();
_g.Unique_ID = _unique_id;
_g.CurrentValue = "";
_globals.Add((Object)(_g));
 };
_g.CurrentValue = _value;
return "";
    }

    // Splits off the first (direction 0) or the last InputStringLen characters, stores them in global 0 and returns the rest
    public static String _shiftvalue(int _getbackwardspushforward,String _instrtext,String _lengthinputinstr) throws Exception{
String _newtext = "";
String _convertedtext = "";
int _inputstringlen = 0;
int _i = 0;
int _len = 0;
b4j.takethis.messa.main._globals_type _g = null;
boolean _gfound = false;
int _x = 0;
String _outstr = "";
_convertedtext = "";
_inputstringlen = 0;
_i = 0;
_len = 0;
_g = new b4j.takethis.messa.main._globals_type();
_gfound = false;
_x = 0;
_outstr = "";
_convertedtext = "";
// A length that is not a number, or empty text, returns the whole text and sets G0 to an empty
// string.
if (Common.IsNumber(_lengthinputinstr)) { 
_inputstringlen = (int) (Double.parseDouble(_lengthinputinstr));
_len = _instrtext.length();
if (_len>0) { 
{
final int step9 = 1;
final int limit9 = (int) (_len-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
// Direction 0 example: "ABCDEF" with "2" puts "AB" in G0 and returns "CDEF". Direction 1 works
// from the end: "EF" goes to G0 and "ABCD" is returned.
if (_getbackwardspushforward==0) { 
if (_i<_inputstringlen) { 
_convertedtext = _convertedtext+Common.SmartStringFormatter("",(Object)(_instrtext.charAt(_i)));
 }else {
_newtext = _newtext+_instrtext.substring(_i,_i+1)+"";
 };
 }else {
if (_i<_inputstringlen) { 
_convertedtext = _instrtext.substring(_len-_i-1,_len-_i).concat(_convertedtext);
 }else {
_newtext = _instrtext.substring(_len-_i-1,_len-_i)+_newtext;
 };
 };
 }
};
 }else {
_newtext = _instrtext;
 };
 }else {
_newtext = _instrtext;
 };
_gfound = Common.False;
_g.Initialize();
{
final int step29 = 1;
final int limit29 = (int) (_globals.getSize()-1);
_x = (int) (0) ;
for (;(step29 > 0 && _x <= limit29) || (step29 < 0 && _x >= limit29) ;_x = ((int)(0 + _x + step29))  ) {
_g = (b4j.takethis.messa.main._globals_type)(_globals.Get(_x));
// G0 is found, or created when missing, and always set, even to an empty string.
if (_g.Unique_ID==0) { 
_gfound = Common.True;
if (true) break;
 };
 }
};
if (_gfound==Common.False) { 
_g = new b4j.takethis.messa.main._globals_type();
_g.Initialize();
_g.Unique_ID = (long) (0);
_g.CurrentValue = "";
_globals.Add((Object)(_g));
 };
_g.CurrentValue = _convertedtext;
_outstr = _newtext;
if (true) return _outstr;
return "";
    }

    // Opens the debug log in the system's default viewer when the file exists.
    public static String _showdebuglogfile() throws Exception{
if (Common.File.Exists(_cdebuglogpath,_cdebuglogfilename)) { 
_fx.ShowExternalDocument(Common.File.GetUri(_cdebuglogpath,_cdebuglogfilename));
 };
return "";
    }

    // Continues start-up after the splash. A copy with no stored email counts as a new install:
    // the user must accept the license and complete the new-install form, otherwise the program
    // exits. Other copies ask the server for their license level. It then opens the main panel and
    // its comms, starts the server bridge if enabled, closes the restart form, starts
    // remote-control polling and asks for the annual cost.
    public static String _splash_continuestarting() throws Exception{
_isrestarting = Common.False;
if ((_registrationemail).equals("")) { 
_ulaform._showandagree();
if (_ulaform._hasagreed==Common.False) { 
Common.LogImpl("057999366","ExitApplication - Disagreed to License",0);
// Releases the single-instance lock before exiting, so that a later start is not taken for a
// second copy.
_run._release();
Common.ExitApplication();
if (true) return "";
 };
_newinstallform._initialise(_mainform);
_newinstallform._createnewinstall();
if ((_newinstallform._emailaddress).equals("")) { 
Common.LogImpl("057999377","ExitApplication - Cancelled New Install Registration",0);
_run._release();
Common.ExitApplication();
if (true) return "";
 };
_registrationname = _newinstallform._regoname;
_registrationemail = _newinstallform._emailaddress;
_promocode = _newinstallform._promocode;
// A new install starts its creation time now, and the initial level and expiry come from the
// new-install form.
_creationdate = DateTime.getNow();
_licenselevel = _newinstallform._initiallicenselevel;
_expirydate = _newinstallform._initialexpirydate;
_registersoftwarenow(Common.False);
 }else {
_api._cmd_getnetgrouprecord("GET-LICENSE-LEVEL",BA.NumberToString(_softwareid));
 };
if (_isdemomode()==Common.True) { 
// Demo copies get the register form, queued with CallSubDelayed so it opens after start-up has
// finished.
Common.CallSubDelayed2(main.ba,(Object)(registernowform.getObject()),"Show",(Object)(Common.True));};
// The zeroth panel is the main form
_mainpanel._initialize(main.ba,_mainform,(long) (0));
_mimicpanels.Add((Object)(_mainpanel));
_globalcommsform._loadcommsettings();
_mainpanel._commsform._restartcomms();
_mainpanel._show();
_server._initialize(main.ba);
if (_enableserverbridge==Common.True) { 
_server._startserverbridge();};
if (_restartform.IsInitialized()==Common.True) { 
_restartform.Close();};
// The remote-control file is checked every 100 ms from now on.
_remotecontroltimer.Initialize(main.ba,"RemoteControlTimer",(long) (100));
_remotecontroltimer.setEnabled(Common.True);
_api._cmd_readannualaccesscost("READ-ANNUAL-ACCESS-COST");
return "";
    }

    // Handles a start marker: adds " [Start]" to the trace. The loop itself was pushed when the
    // text was queued, so an empty stack only logs a warning.
    public static String _startcommandloop() throws Exception{
if (_commandloops.getSize()==0) { 
Common.LogImpl("058851330","?? Unknown START of Command Loop",0);
if (true) return "";
 };
_lcexecutiontrace = _lcexecutiontrace+" [Start]";
return "";
    }

    // Turns on debug logging to the file, with a toast to confirm it.
    public static String _startdebuglogging() throws Exception{
starchild_b4j_toastmsg _toast = null;
Common.LogImpl("061079554","Manage_DebugLogging: Now Enabled",0);
_initialise_debuglogredirectiontofile_inreleasemode();
_toast = new starchild_b4j_toastmsg();
_toast._initialize(ba,_mainform,getObject());
_toast._setreleasekey(extras._make_takethis_releasekey(_toast));
_toast._toastmsg("Now Debug Logging");
return "";
    }

    // Opens an email to the sample submission address; the body states the terms for submitted
    // panels and ends with the registration name, the software id and the email.
    public static String _submityourownsample() throws Exception{
extras._sendanemail("panel.samples@mail.example","","Submit your own MESSA sample panel","Attach your own (exported) Mimic Panel (or Panel Set) to this email together with a short description of what it is demonstrating and send it to us for evaluation.\n\nIt will be considered for inclusion and could then be published into the \"Online Sample Panels\" list. This will make your panel available to every-one, without any restrictions. Be aware your MESSA identity will be included in the published panel.\n\nBy submitting your panel, you have agreed to give up ALL YOUR RIGHTS relating to the use of this panel.\n\nThank you for your contribution.\n\n===============================\nSubmitted by\n"+_registrationname+"\n"+"SID: "+BA.NumberToString(_softwareid)+"\n"+_registrationemail);
return "";
    }

    // Starts a ResumableSub_UnloadMimicPanel for the id.
    public static void _unloadmimicpanel(long _unique_id) throws Exception{
new b4j.takethis.messa.main.ResumableSub_UnloadMimicPanel(null,_unique_id).resume(ba, null);
}
// Runs the panel's unload commands, saves it if needed and removes it from the open panels
public static class ResumableSub_UnloadMimicPanel extends BA.ResumableSub {
public ResumableSub_UnloadMimicPanel(b4j.takethis.messa.main parent,long _unique_id) {
this.parent = parent;
this._unique_id = _unique_id;
}
b4j.takethis.messa.main parent;
long _unique_id;
b4j.takethis.messa.mymimicformclass _p = null;
int _i = 0;
int step20;
int limit20;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
// An id with no loaded panel does nothing.
_p = _getmimicpanel(_unique_id);
if (true) break;

case 1:
this.state = 42;
if (_p!= null) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Sets _lastflashtime 999 seconds after now before the unload commands run.
_p._lastflashtime = DateTime.getNow()+999*1000;
_managelocalcommands(_p,_p._panelunload_localcommands,"Panel-Unload");
_p._commsform._sendtxdata(_p,_p._panelunload_txdata);
_i = 0;
if (true) break;

case 4:
// Waits up to about one second for the queued commands to finish
this.state = 13;
if (main._commandlist.getSize()!=0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.Sleep(ba,this,(int) (10));
this.state = 43;
return;

case 43:
this.state = 7;
_i++;
if (true) break;

case 7:
this.state = 12;
// After 101 checks, 10 ms apart, the wait stops even if commands are still queued; a further 50 ms
// pause follows.
if (_i>100) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 13;
if (true) break;

case 12:
this.state = 4;
if (true) break;

case 13:
this.state = 14;
Common.Sleep(ba,this,(int) (50));
this.state = 44;
return;

case 44:
this.state = 14;
if (true) break;

case 14:
this.state = 17;
// Changes not yet saved are written before the panel is emptied.
if (_p._thispanelneedssaving==Common.True) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_p._savethispanelnow();
if (true) break;

case 17:
this.state = 18;
_p._hide();
_p._removeallelementsfromthispanel();
_p._form.getRootPane().RemoveAllNodes();
_i = 0;
if (true) break;

case 18:
this.state = 25;
step20 = 1;
limit20 = (int) (main._mimicpanels.getSize()-1);
_i = (int) (0) ;
this.state = 45;
if (true) break;

case 45:
this.state = 25;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 20;
if (true) break;

case 20:
this.state = 21;
// Removes the first panel in the list with this id and stops looking once it is found.
_p = (b4j.takethis.messa.mymimicformclass)(main._mimicpanels.Get(_i));
if (true) break;

case 21:
this.state = 24;
if (_p._unique_id==_unique_id) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
main._mimicpanels.RemoveAt(_i);
this.state = 25;
if (true) break;

case 24:
this.state = 46;
if (true) break;

case 46:
this.state = 45;
_i = ((int)(0 + _i + step20));
if (true) break;

case 25:
this.state = 34;
// A panel that owns its comms (owner id other than -1) unloads its comms form.
if (_p._commsform._ownerpanel_uniqueid!=-1) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 34;
_p._commsform._unloadform();
 if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 33;
if (main._mimicpanels.getSize()==0) { 
this.state = 32;
}if (true) break;

case 32:
// The last panel also unloads the comms form
this.state = 33;
_p._commsform._unloadform();
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 41;
if (keybordform._isvisible()==Common.True) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
this.state = 40;
// A visible keyboard is closed when automatic display is on, globally or for this panel.
if (main._autoshowvirtualkeyboard==Common.True || _p._keyboard_autoshow==Common.True) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
keybordform._close();
 if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = -1;
if (true) break;
}
        }
        
    }
}
}

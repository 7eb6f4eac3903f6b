package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.example.starchild_detectpreviousinstance;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_toastmsg;

import flm.b4a.archiver.ArchiverForB4A;

import javafx.application.Application;
import javafx.scene.Node;

public class main extends Application {

	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.main",null);
	public static starchild_b4j_extras _mx;
	public static ArchiverForB4A _arc;
	public static splashclass _splash;
	public static starchild_detectpreviousinstance _run;
	public static ip2locationclass _ip2l;
	public static Timer _managefocustimer;
	public static commsformclass _globalcommsform;
	public static apicommsclass _api;
	public static onlinesamplesclass _osp;
	public static long _softwareid;
	public static String _registrationname;
	public static String _registrationemail;
	public static String _promocode;
	public static long _expirydate;
	public static int _licenselevel;
	public static long _currentpanelcomms_uniqueid;
	public static mymimicformclass _possiblemimicpanelhadfocus;
	public static mymimicformclass _lastmimicpanelhadfocus;
	public static boolean _closemainformnow;
	public static Form _mainform;
	public static ImageViewWrapper.ImageWrapper _appicon;
	public static String _maintitle;
	public static List _commandlist;
	public static String _lcexecutiontrace;
	public static String _lastlcexecutiontrace;
	public static String _lastlcerrormessage;
	public static String _lastusedmimicpaneltitle;
	public static String _lastdirectorypath;
	public static String _lastremotecontrolpath;
	public static String _lastlogfilename;
	public static String _lastlogfilepath;
	public static boolean _autoshowvirtualkeyboard;
	public static boolean _enableserverbridge;
	public static mymimicformclass._button_type _clonedbutton;
	public static mymimicformclass._shape_type _clonedshape;
	public static mymimicformclass._label_type _clonedlabel;
	public static mymimicformclass._timer_type _clonedtimer;
	public static mymimicformclass._sound_type _clonedsound;
	public static mymimicformclass._video_type _clonedvideo;
	public static mymimicformclass._variable_type _clonedvariable;
	public static String _croot_folder;
	public static String _cprogram_name;
	public static String _cprogram_brief;
	public static String _cversion;
	public static String _messa_library_path;
	public static List _mimicpanels;
	public static List _globals;
	public static File.OutputStreamWrapper _debuglogfilehandle;
	public static String _cdebuglogpath;
	public static String _cdebuglogfilename;
	public static List _commandloops;
	public static boolean _ignorethiscommandloop;
	public static extras _extras;
	public static buttonform _buttonform;
	public static shapeform _shapeform;
	public static helpform _helpform;
	public static timerform _timerform;
	public static keybordform _keybordform;
	public static backgroubdcolourform _backgroubdcolourform;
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

/**
 * Resumable state machine for CreateFromCloned. Each case is one step. A return after Sleep
 * suspends the machine, and the runtime later calls resume with the state that was set just before
 * that return.
 */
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
// Every step from state 3 up to the blink runs under catchState 39. An exception there is logged
// and the machine ends at state 40 instead of propagating.
this.state = 40;
this.catchState = 39;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 39;
if (true) break;

case 4:
this.state = 7;
// A group marked ready for cloning is cloned into the target panel first. Then editing modes are
// cleared and group mode is enabled, so pasted single items land alongside the group.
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
// Starts as a wrapper around null, so IsInitialized is false if no clone buffer below is set, and
// the blink is skipped.
_n = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 8:
this.state = 11;
// Each clone buffer is independent, and all non-null ones are pasted in this fixed order. _n ends
// up holding the node of the last one pasted, so only that item blinks.
if (parent._clonedbutton!= null) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// Places the clone at the panel's next free position and brings it to the front. Updating the next
// position afterwards keeps a later paste from landing on top of this one.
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
// The label clone receives _p rather than _targetmimicpanel. Both refer to the same panel,
// assigned in state 0.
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
_n = _v.VisualNode;
_p._setzorder(_p._cet_variable,_v.Unique_ID,_p._cfb_bring_to_front);
parent._variableform._updatenextnewtopleft(_v,_targetmimicpanel);
 if (true) break;

case 29:
this.state = 30;
// Saves the panel after all pastes and before the blink, so a failure during the blink cannot lose
// the pasted items.
_targetmimicpanel._savethispanel();
if (true) break;

case 30:
this.state = 37;
if (_n.IsInitialized()) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
_wasvisible = _n.getVisible();
_i = 0;
if (true) break;

case 33:
// Blink the cloned node 20 times, then restore its visibility
this.state = 36;
// Counted loop from 1 to 20 in steps of 1. Cases 41, 42, 35 and 43 are its test, increment, body
// and post-sleep parts.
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
// Waits 100 ms, then resumes at state 43 to toggle visibility. Twenty toggles is an even number,
// so the node ends where it began. The loop takes about 2 s, plus one final 100 ms pause.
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
// Restores the visibility saved before blinking, even if the toggling left it otherwise.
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
            // With catchState 0 (outside the protected steps, or after the catch ran) the
            // exception is rethrown to whoever called resume.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * Returning true leaves uncaught errors to the framework's default handling.
 */
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception {
return true;
}

/**
 * Start-up order matters here. Settings and the library folder are prepared before the
 * single-instance check. The forms are initialised only after it, so a second launch exits before
 * building any panels.
 */
public static String  _appstart(Form _form1,String[] _args) throws Exception {
_mainform = _form1;
_maintitle = _cprogram_name+" - "+_cprogram_brief+" ("+_cversion+")";
_mainform.setTitle(_maintitle);
_api._initialize(ba,main.getObject(),"API");
_appicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MyMimicPanelIcon.png");
_mainform.setIcon(_appicon.getObject());
// A fresh id is assigned on every launch. Registration fields start empty and licence level 0
// until the settings load below.
_softwareid = _extras._getnewuniqueid();
_registrationname = "";
_registrationemail = "";
_promocode = "";
_licenselevel = (int) (0);
_expirydate = (long) (0);
_globals.Initialize();
_group._initialise();
_commandloops.Initialize();
// -1 means no panel is currently using comms.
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
_loadprogramsettings();
_loadextrastuff();
_mx._initialize(ba,getObject());
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
// A second instance brings the running one to the front, beeps twice and exits.
if (_run.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_run._initialize(ba,getObject(),"RUN","Messa",anywheresoftware.b4a.keywords.Common.True);
if (_run._isalreadyrunning()) { 
_run._autoshowpreviousinstance();
_mx._playbeeps((int) (2));
anywheresoftware.b4a.keywords.Common.LogImpl("065597","ExitApplication - Showed Previous Version",0);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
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
// Clone buffers start empty, so a paste before any copy creates nothing.
_clearallclones();
_ip2l._initialize(ba,getObject(),"IP2L");
_osp._initialize(ba,getObject(),"OSP");
// The focus timer ticks every 250 ms but is created disabled, so it has no effect until something
// enables it.
_managefocustimer.Initialize(ba,"ManageFocusTimer",(long) (250));
_managefocustimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_splash._initialize(ba,getObject(),"SPLASH",_mainform);
// The splash is shown last, over a main form that is fully initialised.
_splash._showme((long) (4));
return "";
}

/**
 * Deletes the debug log file and starts a new one. The file is closed before deletion, and logging
 * is reopened afterwards only if it had been active.
 */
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
_initialise_debuglogredirectiontofile_inreleasemode();};
return "";
}

/**
 * Empties every clone buffer. A group that was only armed for cloning returns to plain selected,
 * so the next paste will not clone the group either.
 */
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

public static String  _closedebuglogfile() throws Exception {
// A close that fails, for example because the file was never opened, is logged and otherwise
// ignored.
try {
_debuglogfilehandle.Close();
// A fresh uninitialised wrapper replaces the closed stream, so the old handle cannot be reused.
_debuglogfilehandle = new File.OutputStreamWrapper();
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("061341701","CloseDebugLogFile - Was Not Open",0);
 };
return "";
}

/**
 * Unpacks the bundled library into the default path. Any leftover zip is deleted first. The zip is
 * copied out of assets because UnZip reads from a folder, and it is deleted again once unpacked.
 * The library path is then set for later use.
 */
public static String  _create_messa_library_folder() throws Exception {
String _datafolder = "";
String _zipname = "";
_datafolder = _extras._datafolder(_croot_folder,"");
_zipname = "MESSA Library.zip";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_datafolder,_zipname)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_datafolder,_zipname);};
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_zipname,_datafolder,_zipname);
// Extracts into the default path, not into the data folder the zip was copied to.
_arc.UnZip(ba,_datafolder,_zipname,_extras._getdefaultpath(),"");
anywheresoftware.b4a.keywords.Common.File.Delete(_datafolder,_zipname);
_messa_library_path = anywheresoftware.b4a.keywords.Common.File.Combine(_extras._getdefaultpath(),"MESSA Library");
return "";
}

/**
 * Starts the clone-paste sequence on the given panel. It runs until its first Sleep, then control
 * returns to the caller while the blink finishes on later timer callbacks. The parent is passed as
 * null: every parent member it reads is static, and Java resolves static fields without
 * dereferencing the instance.
 */
public static void  _createfromcloned(b4j.takethis.messa.mymimicformclass _targetmimicpanel) throws Exception{
ResumableSub_CreateFromCloned rsub = new ResumableSub_CreateFromCloned(null,_targetmimicpanel);
rsub.resume(ba, null);
}

public static void  _click() throws Exception{
}
}

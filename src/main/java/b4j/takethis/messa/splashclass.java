/*
 * Shows a borderless, always-on-top splash window built from the "Splash" layout, with labels
 * filled from program constants in main. _initialize must run before _showme: it stores the owner
 * and event prefix, runs the field setup in _class_globals, and builds the form. _showme starts an
 * auto-close timer in seconds. A timer tick or a mouse press on the splash then goes through
 * _closeme. _closeme stops the timer, closes the form and calls the owner's prefix_HasClosed sub
 * with whether the user clicked, and on the first such close also calls prefix_ContinueStarting.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.NodeWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class splashclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one sub table is shared by every instance; it is loaded from the class by the
     * first instance that creates its ba and reused after that.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * The ba is created once per instance, but class_globals runs on every call, so each
     * _initialize replaces the form, timer and labels with new objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.splashclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.takethis.messa.splashclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.Form _splashform = null;
public anywheresoftware.b4a.objects.Timer _autoclosetimer = null;
public Object _mowner = null;
public String _meventprefix = "";
/**
 * Set true by _initialize and cleared by the first close that reaches the owner callbacks, so
 * ContinueStarting is sent at most once per _initialize.
 */
public boolean _firsttime = false;
/**
 * Reset to false by _initialize and by each _showme, and set true only by a mouse press; its value
 * is passed to the owner's HasClosed sub.
 */
public boolean _userclicked = false;
public anywheresoftware.b4j.objects.LabelWrapper _titletxt = null;
public anywheresoftware.b4j.objects.LabelWrapper _versiontxt = null;
public anywheresoftware.b4j.objects.LabelWrapper _brieftxt = null;
public anywheresoftware.b4j.objects.LabelWrapper _descriptiontxt = null;
public anywheresoftware.b4j.objects.LabelWrapper _copyrighttxt = null;
public anywheresoftware.b4j.objects.LabelWrapper _demolbl = null;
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
 * _closeme disables the timer, so the tick fires at most once per _showme.
 */
public String  _autoclosetimer_tick() throws Exception{
_closeme();
return "";
}
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_splashform = new anywheresoftware.b4j.objects.Form();
_autoclosetimer = new anywheresoftware.b4a.objects.Timer();
_mowner = new Object();
_meventprefix = "";
_firsttime = false;
_userclicked = false;
_titletxt = new anywheresoftware.b4j.objects.LabelWrapper();
_versiontxt = new anywheresoftware.b4j.objects.LabelWrapper();
_brieftxt = new anywheresoftware.b4j.objects.LabelWrapper();
_descriptiontxt = new anywheresoftware.b4j.objects.LabelWrapper();
_copyrighttxt = new anywheresoftware.b4j.objects.LabelWrapper();
_demolbl = new anywheresoftware.b4j.objects.LabelWrapper();
return "";
}
public String  _closeme() throws Exception{
// If the form is no longer showing, for example after a click closed it before the tick, only the
// timer is stopped and no owner subs are called, so the owner is not notified twice.
if (anywheresoftware.b4a.keywords.Common.Not(_isvisible())) { 
_autoclosetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_autoclosetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_splashform.Close();
// Each owner sub is called only if the owner defines it, and the call is delayed rather than made
// directly.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mowner,_meventprefix+"_HasClosed")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mowner,_meventprefix+"_HasClosed",_userclicked);
 };
// The owner is told to continue starting only after the first close
if (_firsttime) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mowner,_meventprefix+"_ContinueStarting")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mowner,_meventprefix+"_ContinueStarting");
 };
_firsttime = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _owner,String _eventname,anywheresoftware.b4j.objects.Form _f) throws Exception{
innerInitialize(_ba);
_mowner = _owner;
_meventprefix = _eventname;
// The form is initialized 600 by 560, then its root pane loads the "Splash" layout.
_splashform.Initialize(ba,"Splash",600,560);
_splashform.getRootPane().LoadLayout(ba,"Splash");
// The icon is copied from the caller's form, so _f must already have an icon set.
_splashform.setIcon(_f.getIcon().getObject());
_titletxt.setText(_main._cprogram_name);
_brieftxt.setText(_main._cprogram_brief);
_descriptiontxt.setText(_main._cprogram_description);
_versiontxt.setText(_main._cversion);
_copyrighttxt.setText(_main._ccopyright+" -- "+_main._ccompany+" -- All Rights Reserved");
_firsttime = anywheresoftware.b4a.keywords.Common.True;
_userclicked = anywheresoftware.b4a.keywords.Common.False;
_splashform.SetFormStyle("UNDECORATED");
_splashform.setResizable(anywheresoftware.b4a.keywords.Common.False);
_splashform.setTitle("");
_splashform.setAlwaysOnTop(anywheresoftware.b4a.keywords.Common.True);
// The demo label is visible only in demo mode, but in the pro version it is relabelled and always
// shown, whatever the demo mode.
_demolbl.setVisible(_main._isdemomode());
if (_main._isproversion()) { 
_demolbl.setText("Pro Version");
_demolbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public boolean  _isvisible() throws Exception{
return _splashform.getShowing();
}
public String  _showme(long _times) throws Exception{
// The timer is stopped before it is set up again, so a repeated _showme restarts the countdown;
// for example, times 3 gives a 3000 ms interval.
_autoclosetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// times is given in seconds, the timer interval in milliseconds
_autoclosetimer.Initialize(ba,"AutoCloseTimer",(long) (_times*1000));
_autoclosetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_userclicked = anywheresoftware.b4a.keywords.Common.False;
_splashform.Show();
return "";
}
public String  _splash_mousepressed(NodeWrapper.MouseEventWrapper _evnt) throws Exception{
// The flag is set before _closeme so the owner's HasClosed sub receives true.
_userclicked = anywheresoftware.b4a.keywords.Common.True;
_closeme();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

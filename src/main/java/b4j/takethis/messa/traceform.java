/*
 * A resizable, always-on-top window shows the execution trace and last error message held in
 * main's string fields, and refreshes them every 100 ms while it is open. _process_globals creates
 * the widget objects, _initialize then builds the form from the "TraceForm" layout and sets up the
 * timer, and _showme clears the text areas, shows the form and starts the timer. _closeme stops
 * the timer and closes the form. On each tick the error text is always copied, and the trace is
 * copied only when it differs, unless the freeze checkbox is checked. The two trace buttons only
 * move strings between main's current and previous trace fields, and the display catches up on the
 * next tick.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

public class traceform {
/**
 * All state is static, and this shared instance is how the timer state machine and other modules
 * reach the fields.
 */
public static traceform mostCurrent = new traceform();
public static BA ba;
static {
		// The form, the timer and Sleep all receive this BA, so their events are raised against
		// this class.
		ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.traceform", null);
        ba.loadHtSubs(traceform.class);
		// These events are raised here only when the BA class name ends with "ShellBA".
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.traceform", ba);
		}
	}
	
public static Common __c = null;
public static JFX _fx = null;
public static Form _form = null;
/**
 * The timer is enabled only between _showme and _closeme, so refreshing happens only while the
 * window is shown.
 */
public static Timer _updatetimer = null;
public static TextInputControlWrapper.TextAreaWrapper _errortxt = null;
public static TextInputControlWrapper.TextAreaWrapper _tracetxt = null;
/**
 * While this is checked, ticks leave both text areas untouched, so the user can read a trace that
 * keeps changing.
 */
public static CheckboxWrapper _freezechk = null;
public static ButtonWrapper _lasttracebt = null;
public static ButtonWrapper _cleartracebt = null;
public static ButtonWrapper _cancelbt = null;
public static paper_static _paper_static = null;
public static pageorientation_static _pageorientation_static = null;
public static printer_static _printer_static = null;
public static printerjob_static _printerjob_static = null;
public static menumanagerutils _menumanagerutils = null;
public static keycombinations _keycombinations = null;
public static dateutils _dateutils = null;
public static cssutils _cssutils = null;
public static main _main = null;
public static extras _extras = null;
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
public static ulaform _ulaform = null;
public static variableform _variableform = null;
public static videoform _videoform = null;
public static httputils2service _httputils2service = null;
public static xuiviewsutils _xuiviewsutils = null;

public static Class<?> getObject() {
return traceform.class;
}
/**
 * The cancel button and the window's close request both go through _closeme, so the timer is
 * always stopped on close.
 */
public static String  _cancelbt_click() throws Exception{
_closeme();
return "";
}
public static String  _cleartracebt_click() throws Exception{
// keep the current trace as the previous one, then start a fresh trace
mostCurrent._main._lastlcexecutiontrace /*String*/  = mostCurrent._main._lcexecutiontrace /*String*/ ;
// On the next tick "" differs from the shown trace, so the area is emptied.
mostCurrent._main._lcexecutiontrace /*String*/  = "";
return "";
}
public static String  _closeme() throws Exception{
// The timer is stopped first so no further tick updates the closed window, and always-on-top is
// dropped before closing.
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._extras._alwaysontop /*String*/ (_form,anywheresoftware.b4a.keywords.Common.False);
_form.Close();
return "";
}
public static String  _form_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
_cancelbt_click();
return "";
}
public static String  _initialize() throws Exception{
// LoadLayout fills the root pane, so it must come after Initialize.
_form.Initialize(ba,"Form",(double)(400),(double)(400));
_form.getRootPane().LoadLayout(ba,"TraceForm");
_form.setResizable(anywheresoftware.b4a.keywords.Common.True);
_form.setTitle("Execution Trace");
// The timer is created disabled, so ticks start only when _showme enables it.
_updatetimer.Initialize(ba,"UpdateTimer",(long)(100));
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_errortxt.setText("");
_tracetxt.setText("");
_freezechk.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lasttracebt_click() throws Exception{
String _memory = "";
// swap the current and the previous trace
_memory = mostCurrent._main._lcexecutiontrace /*String*/ ;
mostCurrent._main._lcexecutiontrace /*String*/  = mostCurrent._main._lastlcexecutiontrace /*String*/ ;
mostCurrent._main._lastlcexecutiontrace /*String*/  = _memory;
return "";
}
/**
 * This must run before _initialize, which configures the objects created here.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_form = new anywheresoftware.b4j.objects.Form();
_updatetimer = new anywheresoftware.b4a.objects.Timer();
_errortxt = new TextInputControlWrapper.TextAreaWrapper();
_tracetxt = new TextInputControlWrapper.TextAreaWrapper();
_freezechk = new CheckboxWrapper();
_lasttracebt = new ButtonWrapper();
_cleartracebt = new ButtonWrapper();
_cancelbt = new ButtonWrapper();
return "";
}
public static String  _showme() throws Exception{
// Emptying the areas means the first tick rewrites any non-empty trace and scrolls it to the end.
_errortxt.setText("");
_tracetxt.setText("");
_freezechk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_form.Show();
// Un-minimises the window and keeps it above other windows while the trace is watched.
mostCurrent._extras._minimise /*String*/ (_form,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._extras._alwaysontop /*String*/ (_form,anywheresoftware.b4a.keywords.Common.True);
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _updatetimer_tick() throws Exception{
// A null parent works because every field is static and is reached through parent.mostCurrent.
ResumableSub_UpdateTimer_Tick rsub = new ResumableSub_UpdateTimer_Tick(null);
rsub.resume(ba, null);
}
public static class ResumableSub_UpdateTimer_Tick extends BA.ResumableSub {
public ResumableSub_UpdateTimer_Tick(b4j.takethis.messa.traceform parent) {
this.parent = parent;
}
b4j.takethis.messa.traceform parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state. The loop ends on state -1, or when Sleep returns from resume to
    // continue later.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// refresh only while the view is not frozen
this.state = 8;
if (parent.mostCurrent._freezechk /*CheckboxWrapper*/ .getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The error text is copied on every unfrozen tick, without a comparison.
parent.mostCurrent._errortxt /*TextInputControlWrapper.TextAreaWrapper*/ .setText(parent.mostCurrent._main._lastlcerrormessage /*String*/ );
if (true) break;

case 4:
this.state = 7;
// Comparing first avoids rewriting an unchanged trace, which would also reset the user's scroll
// position.
if ((parent.mostCurrent._tracetxt /*TextInputControlWrapper.TextAreaWrapper*/ .getText()).equals(parent.mostCurrent._main._lcexecutiontrace /*String*/ ) == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._tracetxt /*TextInputControlWrapper.TextAreaWrapper*/ .setText(parent.mostCurrent._main._lcexecutiontrace /*String*/ );
// let the text area update before scrolling to the end
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1);
// State 9 is stored before returning, so after the 1 ms sleep resume continues at case 9.
this.state = 9;
return;
case 9:
this.state = 7;
// A large scroll value is used to move the view to the last lines of the new trace.
parent.mostCurrent._tracetxt /*TextInputControlWrapper.TextAreaWrapper*/ .setScrollTopPosition(99999d);
 if (true) break;

case 7:
this.state = 8;
;
if (true) break;

case 8:
// Setting -1 makes the next loop pass return, ending this tick's run.
this.state = -1;
;
 if (true) break;
            }
        }
    }
}
}

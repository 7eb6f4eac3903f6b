/*
 * Shows a fixed-size, borderless help window that explains the server bridge, with the machine's
 * current IP address filled in each time it is shown. _process_globals creates the empty wrappers
 * first, then _initialize builds the 500 by 700 form from the ServerBridgeInfo layout and sets its
 * icon. _show fills the text area and displays the form through a resumable routine. All state
 * lives in static fields shared by every caller, so there is one window per process, and the OK
 * button's click closes it through _closeme.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class serverbridgeinfoform {
	/**
	 * Single shared instance; every working field and method is static, so this instance carries
	 * no state of its own.
	 */
	public static serverbridgeinfoform mostCurrent = new serverbridgeinfoform();
	public static Class<?> getObject() {
		return serverbridgeinfoform.class;
	}
	/**
	 * Module BA bound to this class name; the static block's loadHtSubs, the form's event routing
	 * and the Sleep in _show all go through it.
	 */
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.serverbridgeinfoform", null);
	// Registers this module's subs; in shell mode the module announces itself.
	static {
		ba.loadHtSubs(serverbridgeinfoform.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.serverbridgeinfoform", ba);
		}
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static b4j.takethis.messa.main _main = null;
	public static b4j.takethis.messa.extras _extras = null;
	public static b4j.takethis.messa.variableform _variableform = null;
	public static b4j.takethis.messa.buttonform _buttonform = null;
	public static b4j.takethis.messa.shapeform _shapeform = null;
	public static b4j.takethis.messa.helpform _helpform = null;
	public static b4j.takethis.messa.newinstallform _newinstallform = null;
	public static b4j.takethis.messa.timerform _timerform = null;
	public static b4j.takethis.messa.keybordform _keybordform = null;
	public static b4j.takethis.messa.backgroubdcolourform _backgroubdcolourform = null;
	public static b4j.takethis.messa.checksums _checksums = null;
	public static b4j.takethis.messa.functionsform _functionsform = null;
	public static b4j.takethis.messa.group _group = null;
	public static b4j.takethis.messa.labelform _labelform = null;
	public static b4j.takethis.messa.paneleventform _paneleventform = null;
	public static b4j.takethis.messa.rechargeform _rechargeform = null;
	public static b4j.takethis.messa.registernowform _registernowform = null;
	public static b4j.takethis.messa.searchform _searchform = null;
	public static b4j.takethis.messa.shapeborderform _shapeborderform = null;
	public static b4j.takethis.messa.soundform _soundform = null;
	public static b4j.takethis.messa.traceform _traceform = null;
	public static b4j.takethis.messa.ulaform _ulaform = null;
	public static b4j.takethis.messa.videoform _videoform = null;
	public static b4j.takethis.messa.httputils2service _httputils2service = null;
	public static b4j.takethis.messa.xuiviewsutils _xuiviewsutils = null;
public static b4j.example.dateutils _dateutils = null;
/**
 * These view fields stay null until _process_globals runs; _iconiv, _infotxt and _okbutton are
 * bound to the views of the ServerBridgeInfo layout when _initialize loads it.
 */
public static Form _form = null;
public static anywheresoftware.b4j.objects.ImageViewWrapper _iconiv = null;
public static TextInputControlWrapper.TextAreaWrapper _infotxt = null;
public static ButtonWrapper _okbutton = null;
public static b4j.example.pageorientation_static _pageorientation_static = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static b4j.example.paper_static _paper_static = null;
public static b4j.example.printer_static _printer_static = null;
public static b4j.example.printerjob_static _printerjob_static = null;
public static com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public static com.cydatix.mymenumanager.keycombinations _keycombinations = null;
public static b4j.example.cssutils _cssutils = null;

/**
 * Closes the window only; the form object and its loaded layout remain, so a later _show reuses
 * them without another _initialize.
 */
public static String  _closeme() throws Exception{
_form.Close();
return "";
}
public static String  _initialize() throws Exception{
// Event name "Form" routes the form's events to subs named Form_..., and 500 by 700 are the width
// and height.
_form.Initialize(ba,"Form",(double) (500),(double) (700));
_form.getRootPane().LoadLayout(ba,"ServerBridgeInfo");
// Fixed size plus the UNDECORATED style removes the title bar and its close control, leaving the
// OK button as the window's own way to close.
_form.setResizable(anywheresoftware.b4a.keywords.Common.False);
_form.SetFormStyle("UNDECORATED");
// Uses the application icon held by main, so main must have prepared _appicon before this call.
_iconiv.SetImage(main._appicon.getObject());
return "";
}
/**
 * Runs for the Click event of the view whose event name is okbutton.
 */
public static String  _okbutton_click() throws Exception{
_closeme();
return "";
}
/**
 * Must run before _initialize; otherwise _form is still null and _initialize throws a
 * NullPointerException.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_form = new Form();
_iconiv = new anywheresoftware.b4j.objects.ImageViewWrapper();
_infotxt = new TextInputControlWrapper.TextAreaWrapper();
_okbutton = new ButtonWrapper();
return "";
}
/**
 * Returns as soon as the routine first sleeps; the always-on-top and focus steps run about 100 ms
 * later on the message loop, so the form is not yet on top when _show returns. _initialize must
 * have run before this.
 */
public static void  _show() throws Exception{
new ResumableSub_Show(null).resume(ba, null);
}
// Fills in the info text and shows the form; after a short pause keeps it on top and focuses the OK button.
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.takethis.messa.serverbridgeinfoform parent) {
this.parent = parent;
}
b4j.takethis.messa.serverbridgeinfoform parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // State machine: case 0 runs up to the Sleep, case 1 runs when the sleep resumes, and -1 ends
    // the loop. The state set before each return tells the next resume call where to continue.
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
// The text is rebuilt on every show, so the IP line reflects main._server._localipaddress at that
// moment rather than when the form was created.
_infotxt.setText("The ServerBridge provides a way of connecting Network devices which are configured as TCP clients, to mimic panels, or connect multiple device clients to a single mimic panel."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"The ServerBridge can also be used to interconnect Mimic Panels with each other, either in the same computer or across a network or the internet."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"The ServerBridge is a stand-alone mechanism created and provided by MESSA. It Does NOT connect internally to any mimic panel communications."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"You can however, chose to connect any mimic panel using this computer's LocalHost IP address:  127.0.0.1  or local domain name \"//localhost\" or via a network connection between MESSA programs running on different computers across the same network, or even across the internet."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"This computer's current network IP:  "+main._server._localipaddress+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"A total of three (3) servers are implemented."+anywheresoftware.b4a.keywords.Common.CRLF+"       Server1 ... Port 54321"+anywheresoftware.b4a.keywords.Common.CRLF+"       Server2 ... Port 54322"+anywheresoftware.b4a.keywords.Common.CRLF+"       Server3 ... Port 54323"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"The first two servers, \"Server1\" and \"Server2\" are connected \"Back-to-Back\" to form a "+
"bridge between a Data Source (connected to Server1) and several clients (connected to Server2)."+
" Only data from the Data Source (on Server1) is sent to ALL clients (on Server2), and the data from ANY client (on Server2) is sent back to the Data Source (on Server1). The clients (on Server2) don't communicate with each other. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"It is possible to have multiple Data Sources connected (to Server1). In this case, data from ANY Data Source (on Server1) is sent to ALL clients (on Server2), and data from ANY client (on Server2) will be sent back to ALL Data Sources (on Server1), Multiple connected Data Sources "+
"(on Server1) don't communicate with each other."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"The third server, \"Servre3\" is a stand-alone server and is not connected to the other two servers. This \"Server3\" is a simple bridge between all of it's connected clients. This means that data received from any one client is sent to all of its other connected clients, but not echoed back to itself. You can think of it a bit like a common wired data buss."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Once enabled in the MESSA tools menu,  all three Servers become active at the same time."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"You can use the Special Symbol {SERVER-BRIDGE-INFO} to see the current connection information for the ServerBridge."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"As an example, you can use the following Local Command to show a message box containing the ServerBridge connection information;"+anywheresoftware.b4a.keywords.Common.CRLF+"            !!ServerBridge:{SERVER-BRIDGE-INFO}"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"----------------------------"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF);
_form.Show();
// Sleep schedules a resume of this object after 100 ms and returns at once; setting state to 1
// makes that resume enter case 1, and the return leaves the loop until then.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
// Runs only after the 100 ms pause, once the form has already been shown; giving OK the focus lets
// the keyboard activate it straight away.
extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
_okbutton.RequestFocus();
// The loop then sees state -1 and returns, ending the routine.
break;
            }
        }
    }
}
}

/*
 * Shows a licence-agreement window in two modes and records whether the user agreed, with all
 * state held in static fields. _process_globals must run first to create the wrappers, then
 * _initialise builds the form and configures the message-box helper. _show opens a read-only view
 * that lists the registration details and offers de-activation, while _showandagree opens a view
 * with agree and disagree radio buttons. Both reset _hasagreed and block in ShowAndWait until
 * NextBT_Click closes the form. DeactivateBT_Click runs two confirmations, asks the API to
 * de-activate, deletes the program settings and exits the application.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class ulaform {
/**
 * Single shared instance; every field and method used here is static, so this object carries no
 * state of its own.
 */
public static ulaform mostCurrent = new ulaform();
/**
 * Runtime context passed to every event, Wait For and Sleep call in this module.
 */
public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.ulaform", null);
static {
// Registers this class's subs with ba so they can be reached by name, as CallSubDelayed does with
// NextBT_Click.
ba.loadHtSubs(ulaform.class);
// when running under the shell, announce this module so it gets created there
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.ulaform", ba);
}
}
/**
 * The class serves as this module's reference when it is handed to helper initialisers and to
 * CallSubDelayed.
 */
public static Class<?> getObject() {
return ulaform.class;
}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static b4j.starchild.starchild_b4j_extras _mx = null;
public static anywheresoftware.b4j.objects.Form _form = null;
public static b4j.starchild.starchild_b4j_msgbox _mb = null;
/**
 * Copied from main in _initialise and empty until then; titles and messages are built from it.
 */
public static String _programname = "";
/**
 * Cleared each time the form is shown and set true only in NextBT_Click, when the agree button is
 * selected.
 */
public static boolean _hasagreed = false;
public static anywheresoftware.b4j.objects.LabelWrapper _titletxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextAreaWrapper _licenseta = null;
public static anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _agreerb = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _nextbt = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _deactivatebt = null;
public static anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _disagreerb = null;
public static anywheresoftware.b4j.objects.LabelWrapper _networklabel = null;
public static anywheresoftware.b4j.objects.LabelWrapper _copyrightlbl = null;
public static b4j.example.paper_static _paper_static = null;
public static b4j.example.pageorientation_static _pageorientation_static = null;
public static b4j.example.printer_static _printer_static = null;
public static b4j.example.printerjob_static _printerjob_static = null;
public static com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public static com.cydatix.mymenumanager.keycombinations _keycombinations = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
public static b4j.takethis.messa.main _main = null;
public static b4j.takethis.messa.extras _extras = null;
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
public static b4j.takethis.messa.serverbridgeinfoform _serverbridgeinfoform = null;
public static b4j.takethis.messa.shapeborderform _shapeborderform = null;
public static b4j.takethis.messa.soundform _soundform = null;
public static b4j.takethis.messa.traceform _traceform = null;
public static b4j.takethis.messa.variableform _variableform = null;
public static b4j.takethis.messa.videoform _videoform = null;
public static b4j.takethis.messa.httputils2service _httputils2service = null;
public static b4j.takethis.messa.xuiviewsutils _xuiviewsutils = null;
/**
 * Relabels the button on every selection change, whatever the value of _b.
 */
public static String  _agreerb_selectedchange(boolean _b) throws Exception{
_nextbt.setText("Continue >>");
return "";
}
/**
 * Centres the window on the primary screen; for example, a 1920 by 1080 screen and a 950 by 600
 * window give left (1920-950)/2 = 485 and top (1080-600)/2 = 240.
 */
public static String  _centerformonscreen() throws Exception{
double _form_width = 0;
double _form_height = 0;
_form_width = 0;
_form_height = 0;
// size of the primary screen
_form_width = _fx.getPrimaryScreen().getMaxX()-_fx.getPrimaryScreen().getMinX();
_form_height = _fx.getPrimaryScreen().getMaxY()-_fx.getPrimaryScreen().getMinY();
_form.setWindowLeft((_form_width-_form.getWindowWidth())/2);
_form.setWindowTop((_form_height-_form.getWindowHeight())/2);
return "";
}
public static void  _deactivatebt_click() throws Exception{
// The parent is null, but every member reached through it is static, so Java resolves each one
// through the class without dereferencing the null.
ResumableSub_DeactivateBT_Click rsub = new ResumableSub_DeactivateBT_Click(null);
rsub.resume(ba, null);
}
/**
 * A state machine in which each case is one step of the click handler; state -1 means the handler
 * has finished.
 */
public static class ResumableSub_DeactivateBT_Click extends BA.ResumableSub {
public ResumableSub_DeactivateBT_Click(b4j.takethis.messa.ulaform parent) {
this.parent = parent;
}
b4j.takethis.messa.ulaform parent;
/**
 * Holds the message box background as a 32-bit colour across the second Wait For so that it can be
 * put back afterwards.
 */
int _tempbc = 0;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon = null;
b4j.takethis.messa.apicommsclass _api = null;
String _nettype = "";
String _responseid = "";
String _datafromapi = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // each Wait For / Sleep stores the next state and returns; resuming continues from that state
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A registration made with the offline promo code cannot be de-activated online, so case 3 shows a
// notice and returns without a Wait For; nothing resumes the handler, and the de-activation steps
// never run.
if ((parent._main._promocode).equals(parent._main._coffline_promocode)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._mb._msgbox("This means it cannot be looked up, or altered from the On-line "+parent._main._cprogram_name+" Management Tool","This "+parent._main._cprogram_name+" was Registered Off-Line.");
if (true) return ;

case 4:
this.state = 5;
parent._mb._msgbox2(parent._programname+" must be De-Activated on this computer before it can be installed and re-registered on another computer, using the same Email Address and SID identity."+"\n"+"-----------------------------------------------"+"\n"+parent._networklabel.getText()+"\n","De-Activate this "+parent._programname+" Registration","De-Activate Now","","Cancel",parent._form.getIcon());
// Suspends until the message box raises click, then resumes at state 13.
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 13;
return;
case 13:
this.state = 5;
if (true) break;

case 5:
this.state = 8;
// Any answer other than the positive "De-Activate Now" button ends the handler at case 7.
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) return ;

case 8:
this.state = 9;
// keep the current message box colour so it can be restored after the warning
_tempbc = parent._fx.Colors.To32Bit(parent._mb._back_colour.getObject());
// Sets a light red background (255,150,150) for the final warning only.
parent._mb._back_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.RGB((int) (255),(int) (150),(int) (150))));
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sadicon.png");
parent._mb._msgbox2("You won't be able to use "+parent._programname+" on this computer anymore."+"\n"+"\n"+"Are you sure?","De-Activate Now","Yes, do it","","Cancel",_icon);
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 14;
return;
case 14:
this.state = 9;
// Restores the saved colour before the answer is checked, so the colour comes back on Cancel as
// well as on Yes.
parent._mb._back_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.From32Bit(_tempbc)));
if (true) break;

case 9:
this.state = 12;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
if (true) return ;

case 12:
this.state = -1;
// The "API" event prefix makes the object's reply arrive as api_reply, the event that the Wait For
// below listens for.
_api = new b4j.takethis.messa.apicommsclass();
_api._initialize(ba,ulaform.getObject(),"API");
// Wraps the lowercased root folder in colons; a root folder of "Office" gives ":office:".
_nettype = ":"+parent._main._croot_folder.toLowerCase()+":";
_api._cmd_deactivatenetworkgroup("DE-ACTIVATE",_nettype,"","",parent._main._registrationemail.trim().toLowerCase());
anywheresoftware.b4a.keywords.Common.WaitFor("api_reply", ba, this, _api);
this.state = 15;
return;
case 15:
this.state = -1;
// The reply id and data are stored in fields, but none of the later steps branch on them.
_responseid = (String) result[0];
_datafromapi = (String) result[1];
// Pauses for 100 ms, then resumes at state 16.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 16;
return;
case 16:
this.state = -1;
// Deletes the program settings before the final notice, so they are already gone when the user
// clicks Exit.
parent._main._deleteprogramsettings();
// Narrows the box to 300 for this notice only; the program exits right after it.
parent._mb._box_width = (int) (300);
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sadicon.png");
parent._mb._msgbox2("Program will be terminated","This "+parent._programname+" network has been De-Activated","","","Exit",_icon);
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 17;
return;
case 17:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("084213813","ExitApplication - Network has been De-Activated",0);
// Reached only after the user clicks Exit on the final notice.
anywheresoftware.b4a.keywords.Common.ExitApplication();
if (true) return ;

            }
        }
    }
}
public static void  _click() throws Exception{
}
public static void  _api_reply(String _responseid,String _datafromapi) throws Exception{
}
public static String  _disagreerb_selectedchange(boolean _b) throws Exception{
_nextbt.setText("Exit "+_main._cprogram_name);
return "";
}
/**
 * Consumes the close request so that the window stays open, then queues NextBT_Click to run after
 * this event; that handler decides whether the form closes.
 */
public static String  _form_closerequest(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _ewn) throws Exception{
// closing the window goes through the same path as the Next button
_ewn.Consume();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,ulaform.getObject(),"NextBT_Click");
return "";
}
/**
 * Depends on _process_globals having created _form and the other wrappers, and must run before
 * _show or _showandagree.
 */
public static String  _initialise() throws Exception{
_form.Initialize(ba,"FORM",(double) (950),(double) (600));
_form.getRootPane().LoadLayout(ba,"ULA");
_form.setResizable(anywheresoftware.b4a.keywords.Common.False);
_form.SetFormStyle("DECORATED");
_form.setIcon(_main._appicon.getObject());
_copyrightlbl.setText(_main._ccopyright+", "+_main._ccompany);
// Only relabels the button for an offline registration; clicking it still leads to the offline
// notice in DeactivateBT_Click.
if ((_main._promocode).equals(_main._coffline_promocode)) { 
_deactivatebt.setText("Not Registered in Database");
 };
_centerformonscreen();
_mx._initialize(ba,ulaform.getObject());
// Each helper receives a release key built for it by extras.
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
_mb._initialize(ba,_form,ulaform.getObject());
_mb._setreleasekey(_extras._make_takethis_releasekey(_mb));
_mb._text_size = (float) (13);
_mb._box_width = (int) (350);
_mb._min_icon_size = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// With click-away cancelling turned off, a message box can only be answered through its buttons.
_mb._clickawaytocancel = anywheresoftware.b4a.keywords.Common.False;
_programname = _main._cprogram_name;
return "";
}
public static void  _nextbt_click() throws Exception{
ResumableSub_NextBT_Click rsub = new ResumableSub_NextBT_Click(null);
rsub.resume(ba, null);
}
/**
 * A state machine that decides whether the form may close and whether the user agreed.
 */
public static class ResumableSub_NextBT_Click extends BA.ResumableSub {
public ResumableSub_NextBT_Click(b4j.takethis.messa.ulaform parent) {
this.parent = parent;
}
b4j.takethis.messa.ulaform parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // each Wait For stores the next state and returns; resuming continues from that state
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
// In _show mode the agree button is hidden, so control jumps straight to state 14 and the form
// closes with _hasagreed still false.
if (parent._agreerb.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
// If agree is not selected, including when disagree is selected, the user is asked to read again;
// otherwise case 12 records the agreement.
if (parent._agreerb.getSelected()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
parent._mb._msgbox2("To use "+parent._programname+" you must first read and agree to the License Agreement.",parent._programname+" License Agreement","Read Again","","Exit "+parent._programname,parent._form.getIcon());
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 15;
return;
case 15:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// "Read Again" keeps the form open
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) return ;

case 10:
this.state = 13;
if (true) break;

case 12:
this.state = 13;
parent._hasagreed = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = -1;
// Closing the form lets ShowAndWait return in _show or _showandagree.
parent._form.Close();
if (true) return ;

            }
        }
    }
}
/**
 * Creates fresh wrapper objects and resets the strings and flag; _initialise relies on these
 * objects existing.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mx = new b4j.starchild.starchild_b4j_extras();
_form = new anywheresoftware.b4j.objects.Form();
_mb = new b4j.starchild.starchild_b4j_msgbox();
_programname = "";
_hasagreed = false;
_titletxt = new anywheresoftware.b4j.objects.LabelWrapper();
_licenseta = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextAreaWrapper();
_agreerb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_nextbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_deactivatebt = new anywheresoftware.b4j.objects.ButtonWrapper();
_disagreerb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_networklabel = new anywheresoftware.b4j.objects.LabelWrapper();
_copyrightlbl = new anywheresoftware.b4j.objects.LabelWrapper();
return "";
}
/**
 * Read-only mode: the radio buttons are hidden and the registration details and de-activate button
 * are shown, so NextBT_Click closes the form without setting _hasagreed.
 */
public static String  _show() throws Exception{
String _promotext = "";
// Lets the message-box helper use the form's current size.
_mb._formresize(_form.getWidth(),_form.getHeight());
_form.setTitle(_programname+" - "+_main._cprogram_brief);
_titletxt.setText(_programname+" - License Agreement");
_agreerb.setVisible(anywheresoftware.b4a.keywords.Common.False);
_disagreerb.setVisible(anywheresoftware.b4a.keywords.Common.False);
_deactivatebt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_promotext = _main._promocode.trim();
// A non-empty promo code is appended in brackets; "ABC" becomes "  (ABC)", and an empty code adds
// nothing.
if ((_promotext).equals("") == false) { 
_promotext = "  ("+_promotext+")";
 };
// The leading spaces right-align the three labels so that their colons line up across the lines.
_networklabel.setText("                 SID:  "+BA.NumberToString(_main._softwareid)+_promotext+"\n"+"          Identity:  "+_main._registrationname+"\n"+"Email Address:  "+_main._registrationemail);
_networklabel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_nextbt.setText("Finished Reading");
_nextbt.RequestFocus();
_hasagreed = anywheresoftware.b4a.keywords.Common.False;
// Blocks until NextBT_Click closes the form.
_form.ShowAndWait();
return "";
}
/**
 * Agreement mode: the radio buttons are shown and the registration details and de-activate button
 * are hidden, so NextBT_Click checks the agree button's selection.
 */
public static String  _showandagree() throws Exception{
_mb._formresize(_form.getWidth(),_form.getHeight());
_form.setTitle("Please read the License Agreement for "+_programname);
_titletxt.setText(_programname+" - Read License Agreement");
_agreerb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_disagreerb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_networklabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_deactivatebt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_nextbt.setText("Read Agreement");
_nextbt.RequestFocus();
// Reset before showing, so a previous agreement does not carry over; only selecting agree and
// pressing Next sets it again.
_hasagreed = anywheresoftware.b4a.keywords.Common.False;
_form.ShowAndWait();
return "";
}
}

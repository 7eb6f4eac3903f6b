/*
 * Shows a modal reminder window about when the program's paid access expires, and drives the
 * recharge steps from it. Days left come from _daysremaining, which picks the text that _show
 * writes and decides what the two buttons do; at zero days, pressing Later or a close request that
 * is not quiet ends the application. _process_globals must run first to create the shared static
 * objects, then _initialise builds the window, timers and message box before _show or
 * _autoshowifneeded is called. Three timers share the static state: one re-shows the form, one
 * opens it after a delay and one closes it quietly, with _quietclose telling the close handler to
 * skip its usual steps.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import javafx.event.Event;
import javafx.scene.image.Image;

public class rechargeform {

    public static rechargeform mostCurrent = new rechargeform();
    public static Class<?> getObject() {
        return rechargeform.class;
    }

    public static BA ba;
    static {
        // The FxBA built here is passed to every Initialize call below, so timer ticks and form
        // events are raised back into the handler methods of this class.
        ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.rechargeform", null);
        ba.loadHtSubs(rechargeform.class);
        // The SHELL and CREATE events are raised only when the dispatcher's class is a shell
        // variant; CREATE passes this class name and the dispatcher.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.rechargeform", ba);
        }
    }
    public static Common __c = null;
    public static JFX _fx = null;
    public static Form _form = null;
    public static b4j.starchild.starchild_b4j_msgbox _mb = null;
    public static Form _mparentform = null;
    public static Timer _infronttimer = null;
    public static Timer _autoshowtimer = null;
    public static Timer _autoclosetimer = null;
    /**
     * Set by _forceclosed_quietly just before it closes the form and cleared by _show; while set,
     * the close-request handler returns right after stopping the in-front timer, skipping the
     * consume, the centering and the exit check.
     */
    public static boolean _quietclose = false;
    /**
     * Set to 30 in _process_globals; at or below it _autoshowifneeded arms the show timer, and
     * above it _show reports the form as registered with its expiry date.
     */
    public static int _cmin_reminder_days = 0;
    /**
     * Set to 10 in _process_globals; below it the Later button raises an urgent message box
     * instead of closing straight away.
     */
    public static int _curgent_min_days = 0;
    public static anywheresoftware.b4j.objects.ButtonWrapper _rechargebt = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _laterbt = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _copyrightlbl = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _infolabel = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _titletxt = null;
    public static anywheresoftware.b4j.objects.ImageViewWrapper _sadfaceimg = null;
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
    public static b4j.takethis.messa.registernowform _registernowform = null;
    public static b4j.takethis.messa.searchform _searchform = null;
    public static b4j.takethis.messa.serverbridgeinfoform _serverbridgeinfoform = null;
    public static b4j.takethis.messa.shapeborderform _shapeborderform = null;
    public static b4j.takethis.messa.soundform _soundform = null;
    public static b4j.takethis.messa.traceform _traceform = null;
    public static b4j.takethis.messa.ulaform _ulaform = null;
    public static b4j.takethis.messa.variableform _variableform = null;
    public static b4j.takethis.messa.videoform _videoform = null;
    public static b4j.takethis.messa.httputils2service _httputils2service = null;
    public static xuiviewsutils _xuiviewsutils = null;
/**
 * Fires 30 s after _show or a button handler arms it; it disarms itself first so it acts once,
 * then closes the form in quiet mode.
 */
public static String _autoclosetimer_tick() throws Exception{
_autoclosetimer.setEnabled(__c.False);
_forceclosed_quietly();
return "";
}
/**
 * Arms the 5 s show timer only for a build that is neither demo nor pro with 30 days or fewer
 * left; for example 45 days arms nothing, while 30 arms it.
 */
public static String _autoshowifneeded() throws Exception{
if (__c.Not(_main._isdemomode()) && __c.Not(_main._isproversion())) { 
if (_daysremaining()<=_cmin_reminder_days) { 
_autoshowtimer.setEnabled(__c.True);
 };
 };
return "";
}
/**
 * One-shot: disables itself, then shows the form over the parent stored by the last _initialise or
 * _show.
 */
public static String _autoshowtimer_tick() throws Exception{
_autoshowtimer.setEnabled(__c.False);
_show(_mparentform);
return "";
}
/**
 * The state machine runs up to its first Sleep and returns; the rest finishes on a later pass of
 * the event loop.
 */
public static void  _centerforminparent() throws Exception{
ResumableSub_CenterFormInParent rsub = new ResumableSub_CenterFormInParent(null);
rsub.resume(ba, null);
}
public static class ResumableSub_CenterFormInParent extends BA.ResumableSub {
public ResumableSub_CenterFormInParent(b4j.takethis.messa.rechargeform parent) {
this.parent = parent;
}
b4j.takethis.messa.rechargeform parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case does one step and sets the next state; a break re-enters the loop at that state, a
    // return after Sleep or WaitFor leaves and is resumed later at the stored state, and state -1
    // ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// With no initialized parent there is nothing to center against, so the sub goes straight to its
// end.
if (_mparentform.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// yield once so the form is laid out before it is positioned
__c.Sleep(ba,this,(int) (0));
this.state = 5;
return;
case 5:
this.state = 4;
_extras._centerformonscreen(_mparentform,_form);
 if (true) break;

case 4:
this.state = -1;
 if (true) break;
            }
        }
    }
}
/**
 * Returns whole days left until _main._expirydate, or 999999 for the pro version so that every
 * threshold check treats it as far from expiry.
 */
public static long  _daysremaining() throws Exception{
long _dif = 0L;
if (_main._isproversion()==__c.True) { 
if (true) return (long) (999999);
 };
// milliseconds until expiry, divided by milliseconds per day
_dif = (long) ((_main._expirydate-__c.DateTime.getNow())/(double)86400000);
// Example: expiry 2.5 days ahead gives 216000000 / 86400000 = 2.5, cast to 2; an expiry 1.5 days
// past gives -1, clamped here to 0 so callers can test for 0 as expired.
if (_dif<0) { 
_dif = (long) (0);};
if (true) return _dif;
return 0L;
}
public static String  _forceclosed_quietly() throws Exception{
// Acts only when the form is initialized and showing; the flag is set before Close so the close
// handler can see it.
if (_form.IsInitialized() && _form.getVisible()) { 
_quietclose = __c.True;
_form.Close();
 };
return "";
}
/**
 * The state machine cancels any open message box, waits 10 ms, then stops the auto-close and
 * in-front timers so neither acts on the closed form.
 */
public static void  _form_closed() throws Exception{
ResumableSub_Form_Closed rsub = new ResumableSub_Form_Closed(null);
rsub.resume(ba, null);
}
public static class ResumableSub_Form_Closed extends BA.ResumableSub {
public ResumableSub_Form_Closed(b4j.takethis.messa.rechargeform parent) {
this.parent = parent;
}
b4j.takethis.messa.rechargeform parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_mb._cancel();
__c.Sleep(ba,this,(int) (10));
this.state = 1;
return;
case 1:
this.state = -1;
_autoclosetimer.setEnabled(__c.False);
_infronttimer.setEnabled(__c.False);
if (true) break;
            }
        }
    }
}
/**
 * Serves both real window close requests and calls from code; code passes a wrapper around null,
 * which is not initialized, so only a real window event gets consumed.
 */
public static void  _form_closerequest(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
ResumableSub_FORM_CloseRequest rsub = new ResumableSub_FORM_CloseRequest(null,_eventdata);
rsub.resume(ba, null);
}
public static class ResumableSub_FORM_CloseRequest extends BA.ResumableSub {
public ResumableSub_FORM_CloseRequest(b4j.takethis.messa.rechargeform parent,anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.takethis.messa.rechargeform parent;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventdata;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Stopped first so the in-front timer cannot show the form again while it is closing.
_infronttimer.setEnabled(__c.False);
if (true) break;

case 1:
this.state = 4;
// A quiet close from the auto-close timer ends the handler here.
if (_quietclose) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 7;
if (_eventdata.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Consuming the window's request stops its default close, so the form is closed explicitly below
// whatever the source.
_eventdata.Consume();
 if (true) break;

case 7:
this.state = 8;
_autoclosetimer.setEnabled(__c.False);
_form.Close();
// Repositioning waits one pass and is skipped if the parent form is not initialized.
_centerforminparent();
if (true) break;

case 8:
this.state = 11;
// With zero days left, a 60 ms pause lets the close finish before the application exits.
if (_daysremaining()==0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
__c.Sleep(ba,this,(int) (60));
this.state = 12;
return;
case 12:
this.state = 11;
// access has expired: the application cannot be used any longer
__c.ExitApplication();
 if (true) break;

case 11:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Fires once, 1 s after _show arms it, calling Show on the form that ShowAndWait has already
 * opened.
 */
public static String  _infronttimer_tick() throws Exception{
_infronttimer.setEnabled(__c.False);
_form.Show();
return "";
}
/**
 * Must run after _process_globals, which creates the form, timers and message box objects, and
 * before _show; stores the parent and sets up a fixed 480 by 620 window from the RechargeForm
 * layout.
 */
public static String  _initialise(anywheresoftware.b4j.objects.Form _mainform) throws Exception{
_mparentform = _mainform;
_form.Initialize(ba,"FORM",(double) (480),(double) (620));
_form.getRootPane().LoadLayout(ba,"RechargeForm");
_form.setResizable(__c.False);
_form.SetFormStyle("DECORATED");
_form.setIcon((javafx.scene.image.Image)(_main._mainform.getIcon().getObject()));
_form.setTitle(BA.ObjectToString(_main._cprogram_name+" - "+_main._cprogram_brief));
_copyrightlbl.setText(BA.ObjectToString(_main._ccopyright+", "+_main._ccompany));
// Each timer starts disarmed; intervals are 1 s to re-show the form, 5 s before an automatic show
// and 30 s before a quiet close.
_infronttimer.Initialize(ba,"InFrontTimer",(long) (1000));
_infronttimer.setEnabled(__c.False);
_autoshowtimer.Initialize(ba,"AutoShowTimer",(long) (5000));
_autoshowtimer.setEnabled(__c.False);
_autoclosetimer.Initialize(ba,"AutoCloseTimer",(long) (30000));
_autoclosetimer.setEnabled(__c.False);
// The button handlers wait on this message box's click event and then read its response field.
_mb._initialize(ba,_form,rechargeform.getObject());
_mb._setreleasekey(_extras._make_takethis_releasekey(_mb));
_mb._text_size = (float) (13);
_mb._box_width = (int) (350);
_mb._min_icon_size = (int) (__c.DipToCurrent((int) (30)));
_mb._clickawaytocancel = __c.True;
return "";
}
/**
 * At zero days this exits; below 10 days it asks again with an urgent box; otherwise, or after a
 * Later answer, it waits 200 ms and sends a close request.
 */
public static void  _laterbt_click() throws Exception{
ResumableSub_LaterBT_Click rsub = new ResumableSub_LaterBT_Click(null);
rsub.resume(ba, null);
}
public static class ResumableSub_LaterBT_Click extends BA.ResumableSub {
public ResumableSub_LaterBT_Click(b4j.takethis.messa.rechargeform parent) {
this.parent = parent;
}
b4j.takethis.messa.rechargeform parent;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon = null;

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
this.state = 4;
if (_daysremaining()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
__c.ExitApplication();
if (true) return ;
 if (true) break;

case 4:
this.state = 14;
// Example: 7 days left is below 10, so the urgent box appears; 15 days skips to the 200 ms pause
// and the close.
if (_daysremaining()<_curgent_min_days) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// restart the auto-close countdown
_autoclosetimer.setEnabled(__c.False);
_autoclosetimer.setEnabled(__c.True);
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = _fx.LoadImage(__c.File.getDirAssets(),"sadicon.png");
_mb._msgbox2("You are running out of time. \n\nYour Sky-Bridge access is about to expire.\n\nIt can take several days for your payment to be processed.","Urgent - Need to Recharge Now","Recharge Now","Later","",_icon);
__c.WaitFor("click", ba, this, _mb);
this.state = 15;
return;
case 15:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// Recharge Now switches to the recharge flow after a 10 ms pause and leaves the form open here.
if (_mb._response==_mb._response_positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
__c.Sleep(ba,this,(int) (10));
this.state = 16;
return;
case 16:
this.state = 10;
_rechargebt_click();
if (true) return ;
 if (true) break;

case 10:
this.state = 13;
// A cancel response leaves the form open, while a Later answer falls through to closing it.
if (_mb._response==_mb._response_cancel) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) return ;
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = -1;
__c.Sleep(ba,this,(int) (200));
this.state = 17;
return;
case 17:
this.state = -1;
_form_closerequest((anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper(), (Event)(__c.Null))));
if (true) break;
            }
        }
    }
}
public static void  _click() throws Exception{
}
/**
 * Creates the shared objects and sets the two day thresholds; every other method here assumes it
 * has run.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_form = new anywheresoftware.b4j.objects.Form();
_mb = new b4j.starchild.starchild_b4j_msgbox();
_mparentform = new anywheresoftware.b4j.objects.Form();
_infronttimer = new anywheresoftware.b4a.objects.Timer();
_autoshowtimer = new anywheresoftware.b4a.objects.Timer();
_autoclosetimer = new anywheresoftware.b4a.objects.Timer();
_quietclose = false;
_cmin_reminder_days = (int) (30);
_curgent_min_days = (int) (10);
_rechargebt = new anywheresoftware.b4j.objects.ButtonWrapper();
_laterbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_copyrightlbl = new anywheresoftware.b4j.objects.LabelWrapper();
_infolabel = new anywheresoftware.b4j.objects.LabelWrapper();
_titletxt = new anywheresoftware.b4j.objects.LabelWrapper();
_sadfaceimg = new anywheresoftware.b4j.objects.ImageViewWrapper();
return "";
}
/**
 * Two message boxes follow in sequence, and the answer to each is checked before going on.
 */
public static void  _rechargebt_click() throws Exception{
ResumableSub_RechargeBT_Click rsub = new ResumableSub_RechargeBT_Click(null);
rsub.resume(ba, null);
}
public static class ResumableSub_RechargeBT_Click extends BA.ResumableSub {
public ResumableSub_RechargeBT_Click(b4j.takethis.messa.rechargeform parent) {
this.parent = parent;
}
b4j.takethis.messa.rechargeform parent;
int _bw = 0;
String _networkname = "";
int _annualcostindollars = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// restart the auto-close countdown
_autoclosetimer.setEnabled(__c.False);
_autoclosetimer.setEnabled(__c.True);
// widen the message box for this dialog, restored after the click
_bw = _mb._box_width;
_mb._box_width = (int) (__c.DipToCurrent((int) (400)));
_networkname = _main._registrationname;
_annualcostindollars = (int) (_main._annualaccesscost);
_mb._msgbox2(_networkname+"\n"+"SID: "+BA.NumberToString(_main._softwareid)+"\n"+_main._registrationemail+"\n"+"\n"+"Your cost per Year = AU $ "+BA.NumberToString(_annualcostindollars)+"\n"+"\n","Recharge "+_main._cprogram_name+" Access","Recharge Now","","Cancel",(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (Image)(__c.Null))));
__c.WaitFor("click", ba, this, _mb);
this.state = 9;
return;
case 9:
this.state = 1;
// Restored on any answer, before the response check, so later boxes use the normal width.
_mb._box_width = _bw;
if (true) break;

case 1:
this.state = 4;
// Any answer other than Recharge Now ends the flow with the form still open.
if (_mb._response!=_mb._response_positive) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
_autoclosetimer.setEnabled(__c.False);
// Restarted again so the second box also gets the full 30 s before the quiet close.
_autoclosetimer.setEnabled(__c.True);
_mb._msgbox2("SID: "+BA.NumberToString(_main._softwareid)+"\n"+_main._registrationemail+"\n"+"\n"+"You need to quote this SID and email address when recharging your "+_main._cprogram_name+" access in the Store."+"\n"+"\n"+"Your "+_main._cprogram_name+" is registered to this email address.","Recharge Now - Your Email Address","Copy to Clipboard, and Continue","","Cancel",(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (Image)(__c.Null))));
__c.WaitFor("click", ba, this, _mb);
this.state = 10;
return;
case 10:
this.state = 5;
if (true) break;

case 5:
this.state = 8;
// Only the copy answer puts SID and email on the clipboard, opens the external document and closes
// the form; Cancel leaves it open.
if (_mb._response==_mb._response_positive) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_fx.Clipboard.SetString("SID: "+BA.NumberToString(_main._softwareid)+"\n"+_main._registrationemail);
_fx.ShowExternalDocument("https://www.store.example/messa.html");
_form_closerequest((anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper(), (Event)(__c.Null))));
 if (true) break;

case 8:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Writes the text for the current days left and opens the form modally over the given parent;
 * returns at once if the form is already visible.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _mainform) throws Exception{
String _bodytxt = "";
String _sl = "";
String _sr = "";
String _expstr = "";
_bodytxt = "";
_sl = "";
_sr = "";
_mparentform = _mainform;
_autoshowtimer.setEnabled(__c.False);
if (_form.getVisible()) { 
if (true) return "";};
// The message box area is sized 10 larger than the form's width and height.
_mb._formresize(_form.getWidth()+10,_form.getHeight()+10);
_rechargebt.RequestFocus();
_titletxt.setText(BA.ObjectToString("Recharge "+_main._cprogram_name+" Access"));
_expstr = "";
// Text depends on days left: 0 shows the expired notice and the sad image and relabels Later as
// Exit; above 30 shows the expiry date; anything between gives a notice that access ends soon.
if (_daysremaining()==0) { 
_bodytxt = _bodytxt+"** URGENT **\n\nYour "+_main._cprogram_name+" access has already expired."+"\n"+"\n"+"---------------------------------"+"\n"+"You need to recharge Imediately."+"\n"+"\n";
_sadfaceimg.setVisible(__c.True);
_laterbt.setText(BA.ObjectToString("Exit "+_main._cprogram_name));
 }else 
{ if (_daysremaining()>_cmin_reminder_days) { 
__c.DateTime.setDateFormat("d MMMM yyy");
_bodytxt = _bodytxt+"Your "+_main._cprogram_name+" is Registered."+"\n"+"\n"+"---------------------------------"+"\n"+"Expiry Date:  "+__c.DateTime.Date(_main._expirydate)+"\n"+"\n";
 }else {
__c.DateTime.setDateFormat("d MMMM yyy");
_expstr = "Expiry Date:  "+__c.DateTime.Date(_main._expirydate);
// Example: 12 days left still shows the expiry date, while 7 days shows "7 days of access
// remaining."
if (_daysremaining()<10) { 
_expstr = BA.NumberToString(_daysremaining())+" days of access remaining.";
 };
_bodytxt = _bodytxt+"Soon, you will need to recharge "+_main._cprogram_name+" access."+"\n"+"\n"+"---------------------------------"+"\n"+_expstr+"\n"+"\n";
 };
_sadfaceimg.setVisible(__c.False);
 };
// A pro version reaches the above-30 branch through its 999999 days value, then gets this extra
// line.
if (_main._isproversion()) { 
_bodytxt = _bodytxt+"Pro Version";}
else {
_bodytxt = _bodytxt+""+"\n";};
_infolabel.setText(BA.ObjectToString(_bodytxt));
// Cleared so that a close by the user runs the full close-request steps.
_quietclose = __c.False;
_autoclosetimer.setEnabled(__c.True);
// brings the form to the front once it is showing
_infronttimer.setEnabled(__c.True);
_extras._alwaysontop(_form,__c.True);
// Blocks until the form closes, while the armed timers go on firing.
_form.ShowAndWait();
return "";
}
}

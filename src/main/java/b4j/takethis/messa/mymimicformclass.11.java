package b4j.takethis.messa;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import b4j.starchild.starchild_b4j_msgbox;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public starchild_b4j_msgbox _mb = null;
public b4j.takethis.messa.commsformclass _commsform = null;
public ProgressIndicatorWrapper _busy_wheel = null;
public int _cbusy_wheel_size = 0;
public boolean _isbusywheeldisabled = false;
public anywheresoftware.b4a.objects.Timer _eventtimer = null;
public anywheresoftware.b4a.objects.Timer _flashtimer = null;
public anywheresoftware.b4a.objects.Timer _autosavetimer = null;
public boolean _isfirsttimeshown = false;
public anywheresoftware.b4a.objects.Timer _redrawbackgroundtimer = null;
public boolean _ismainform = false;
public boolean _isvisible = false;
public boolean _isiconised = false;
public boolean _issavecommswithpanel = false;
public long _unique_id = 0L;
public anywheresoftware.b4j.objects.Form _form = null;
public boolean _ctrl_key = false;
public boolean _shift_key = false;
public boolean _alt_key = false;
public boolean _closeformnow = false;
public String _panelhide_localcommands = "";
public String _panelminimise_localcommands = "";
public String _panelrestored_localcommands = "";
public String _panelhide_txdata = "";
public String _panelminimise_txdata = "";
public String _panelrestored_txdata = "";

public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.extras _extras = null;

// Handles a close request: asks whether to terminate, unload or hide the panel, then acts on the answer
public static class ResumableSub_Form_CloseRequest extends BA.ResumableSub {
	public ResumableSub_Form_CloseRequest(b4j.takethis.messa.mymimicformclass parent,anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventdata) {
		this.parent = parent;
		this._eventdata = _eventdata;
	}
	b4j.takethis.messa.mymimicformclass parent;
	anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventdata;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					break;
				case 1:
					// Each case sets the next state before breaking, so the loop steps through the
					// request; a return after Sleep or WaitFor resumes at the state set just
					// before it.
					this.state = 14;
					// a close triggered by the panel itself skips straight to resetting the flag
					if (parent._closeformnow==parent.__c.False) { 
						this.state = 3;
					}else {
						this.state = 13;
					}if (true) break;

				case 3:
					this.state = 4;
					if (true) break;

				case 4:
					this.state = 11;
					if (_eventdata!= null) {this.state = 6;}
					if (true) break;

				case 6:
					this.state = 7;
					if (true) break;

				case 7:
					this.state = 10;
					if (_eventdata.IsInitialized()) { 
						this.state = 9;
					};
					if (true) break;

				case 9:
					this.state = 10;
					// keep the form open until the user has answered
					_eventdata.Consume();
					if (true) break;

				case 10:
					this.state = 11;
					if (true) break;

				case 11:
					this.state = 14;
					if (true) break;

				case 13:
					this.state = 14;
					// Clearing the flag here lets the next close request ask the user again.
					parent._closeformnow = parent.__c.False;
					if (true) return ;

				case 14:
					this.state = 15;
					// Restores the form and cancels any open message box before a new one is
					// shown; the 10 ms pause lets both settle.
					parent._extras._minimise(parent._form,parent.__c.False);
					parent._mb._cancel();
					parent.__c.Sleep(ba,this,(int) (10));
					this.state = 55;
					return;
				case 55:
					this.state = 15;
					if (true) break;

				case 15:
					this.state = 20;
					// the last panel offers to terminate the program
					if (parent._anymimicpanelsremaining(parent)==parent.__c.False) { 
						this.state = 17;
					}else {
						this.state = 19;
					}if (true) break;

				case 17:
					this.state = 20;
					parent._mb._msgbox2("","Terminate - "+parent._main._cprogram_name,"Exit Now","","Cancel",parent._form.getIcon());
					 if (true) break;

				case 19:
					this.state = 20;
					parent._mb._msgbox2("","Close this Mimic Panel","Unload it","Keep in Background","Cancel",parent._form.getIcon());
					 if (true) break;

				case 20:
					this.state = 21;
					// Resumes only when the message box raises its click event; until then the
					// consumed close request keeps the form open.
					parent.__c.WaitFor("click", ba, this, parent._mb);
					this.state = 56;
					return;
				case 56:
					this.state = 21;
					parent._extras._minimise(parent._form,parent.__c.False);
					// The panel is saved once the dialog returns, whatever the answer, including
					// Cancel.
					parent._savethispanel();
					if (true) break;

				case 21:
					this.state = 54;
					// Positive unloads or terminates, negative keeps the panel in the background,
					// and any other response does nothing.
					switch (BA.switchObjectToInt(parent._mb._response,parent._mb._response_positive,parent._mb._response_negative)) {
						case 0: {
							this.state = 23;
							break;
						}
						case 1: {
							this.state = 41;
							break;
						}
						default: {
							this.state = 53;
							break;
						}
					}
					if (true) break;

				case 23:
					this.state = 24;
					parent._redrawbackgroundtimer.setEnabled(parent.__c.False);
					parent._autosavetimer.setEnabled(parent.__c.False);
					parent._flashtimer.setEnabled(parent.__c.False);
					parent._eventtimer.setEnabled(parent.__c.False);
					// The 1 ms pause gives the UI a chance to update after the timers stop, before
					// the busy wheel is shown.
					parent.__c.Sleep(ba,this,(int) (1));
					this.state = 57;
					return;
				case 57:
					this.state = 24;
					parent._busy_wheel.setVisible(parent.__c.True);
					if (true) break;

				case 24:
					this.state = 27;
					if (parent._anymimicpanelsremaining(parent)==parent.__c.False) { 
						this.state = 26;
					};
					if (true) break;

				case 26:
					this.state = 27;
					parent._bannermsg("Terminating - "+parent._main._cprogram_name);
					parent.__c.Sleep(ba,this,(int) (200));
					this.state = 58;
					return;
				case 58:
					this.state = 27;
					if (true) break;

				case 27:
					this.state = 30;
					if (parent._ismainform) { 
						this.state = 29;
					};
					if (true) break;

				case 29:
					this.state = 30;
					// Only the main form closes the shared comms link.
					parent._commsform._closecomms();
					 if (true) break;

				case 30:
					this.state = 39;
					// The remaining-panels check is repeated here because the panel is still
					// counted. With none left, it backs up if needed, waits, unloads this panel
					// and then closes everything.
					if (parent._anymimicpanelsremaining(parent)==parent.__c.False) { 
						this.state = 32;
					}else {
						this.state = 38;
					}if (true) break;

				case 32:
					this.state = 33;
					if (true) break;

				case 33:
					this.state = 36;
					if (parent._main._requiresbackingup) { 
						this.state = 35;
					};
					if (true) break;

				case 35:
					this.state = 36;
					parent._backupallpanelsnow();
					 if (true) break;

				case 36:
					this.state = 39;
					// The 1500 ms and 500 ms pauses separate backup, unload and final close so
					// each step can run before the next one.
					parent.__c.Sleep(ba,this,(int) (1500));
					this.state = 59;
					return;
				case 59:
					this.state = 39;
					parent._main._unloadmimicpanel(parent._unique_id);
					parent.__c.Sleep(ba,this,(int) (500));
					this.state = 60;
					return;
				case 60:
					this.state = 39;
					parent._closeallpanelsandterminateapp();
					if (true) break;

				case 38:
					this.state = 39;
					parent._main._unloadmimicpanel(parent._unique_id);
					 if (true) break;

				case 39:
					this.state = 54;
					 if (true) break;

				case 41:
					this.state = 42;
					// Hiding a panel runs its hide commands and sends its hide data, just as
					// minimising and restoring do.
					parent._main._managelocalcommands(parent,parent._panelhide_localcommands,"Panel-Hide-Event");
					parent._commsform._sendtxdata(parent,parent._panelhide_txdata);
					 if (true) break;

				case 42:
					this.state = 51;
					if (parent._ismainform) { 
						this.state = 44;
					}else {
						this.state = 50;
					}if (true) break;

				case 44:
					this.state = 45;
					if (true) break;

				case 45:
					this.state = 48;
					// The callback is called only if main defines it, and it is delayed so it runs
					// after this request has finished. The main form itself is not closed here.
					if (parent.__c.SubExists(ba,parent._main.getObject(),"CloseRequestCallback")) { 
						this.state = 47;
					};
					 if (true) break;

				case 47:
					this.state = 48;
					parent.__c.CallSubDelayed(ba,(Object)(parent._main.getObject()),"CloseRequestCallback");
					 if (true) break;

				case 48:
					this.state = 51;
					if (true) break;

				case 50:
					this.state = 51;
					// Setting the flag first makes the close request raised by Close() skip the
					// dialog and only reset the flag.
					parent._closeformnow = parent.__c.True;
					parent._form.Close();
					 if (true) break;

				case 51:
					this.state = 54;
					// Both hide paths mark the panel as not visible even though it stays loaded.
					parent._isvisible = parent.__c.False;
					 if (true) break;

				case 53:
					this.state = 54;
					 if (true) break;

				case 54:
					this.state = -1;
					 if (true) break;
            }
        }
        
    }
}
public String  _form_focuschanged(boolean _hasfocus) throws Exception{
__c.LogImpl("018677761","Form_FocusChanged("+_gettitle()+"): "+BA.ObjectToString(_hasfocus),0);
if (_hasfocus) { 
_main._thisformhasfocus = _form;
_main._panelfocushaschanged(this);
_rebuildmenus();
// Gaining focus clears any pending own-close flag, so a later close request shows the dialog.
_closeformnow = __c.False;
 }else {
_main._panelfocushaschanged((mymimicformclass)(__c.Null));
_main._lastusedmimicpaneltitle = _form.getTitle().trim();
 };
 // centre the busy wheel once the form has a size
if (_form.getWindowWidth()>0) { 
// With a window width of 400 and a wheel size of 50, the wheel's left edge is (400-50)/2 = 175.
_busy_wheel.setLeft((_form.getWindowWidth()-_cbusy_wheel_size)/(double)2);
_busy_wheel.setTop((_form.getWindowHeight()-_cbusy_wheel_size)/(double)2);
 };
if (_hasfocus) { 
if (_isbusywheeldisabled) { 
_busy_wheel.setVisible(__c.False);
 }else {
// When focused, the wheel stays visible only while comms are enabled but not connected.
_busy_wheel.setVisible(__c.Not(_commsform._isconnected()) && __c.Not(_commsform._iscommsdisabled()));
 };
// Gaining focus clears the wheel's tag.
_busy_wheel.setTag((Object)(""));
 }else {
// An unfocused panel updates its wheel only outside edit/move/delete mode and only when comms are
// saved with the panel.
if (__c.Not(_iseditmovedeletegroup_mode())) { 
if (_issavecommswithpanel) { 
_busy_wheel.setVisible(__c.Not(_commsform._isconnected()) && __c.Not(_commsform._iscommsdisabled()));
 };
 };
 };
return "";
}
public String  _form_iconifiedchanged(boolean _iconified) throws Exception{
_isiconised = _iconified;
_isvisible = __c.Not(_iconified);
// Iconify changes during the first showing run no panel commands and send no data.
if (_isfirsttimeshown==__c.False) { 
if (_iconified) { 
// Focus moves to the panel when the form is minimised, before the minimise commands run.
_panel().RequestFocus();
_main._managelocalcommands(this,_panelminimise_localcommands,"Panel-Minimised-Event");
_commsform._sendtxdata(this,_panelminimise_txdata);
 }else {
_main._managelocalcommands(this,_panelrestored_localcommands,"Panel-Restored-Event");
_commsform._sendtxdata(this,_panelrestored_txdata);
 };
 };
return "";
}
public boolean  _form_keypressed(String _keycodestring) throws Exception{
__c.LogDebug("Form_KeyPressed: "+_keycodestring);
// These flags are only set here; nothing in this method clears them when the key is released.
switch (BA.switchObjectToInt(_keycodestring,"Alt","Ctrl","Shift")) {
case 0:
_alt_key = __c.True;
 break;
case 1:
_ctrl_key = __c.True;
 break;
case 2:
_shift_key = __c.True;
 break;
}
;
 // the key is not consumed and passes on to the form
return __c.False;
}
}

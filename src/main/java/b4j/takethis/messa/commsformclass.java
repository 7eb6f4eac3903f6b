/*
 * Drives a settings form for one serial or network link and moves text through that link. The
 * form's controls hold the settings: LoadCommSettings and SaveCommSettings exchange them with a
 * '~'-separated file, and each change to a port parameter marks the form dirty and restarts the
 * link through NewPortSettings_Reconnect. The connect button's tag ("", "Connecting" or
 * "Connected") is the connection state that IsConnected, SendTxData and the SP_ event handlers
 * read, and the network/serial button's tag is the mode switch. Outgoing text is queued in
 * txBuffer, expanded by ResolveSpecialChrs and sent with the chosen end-of-line, while incoming
 * text collects in rxBuffer until ManageRxCommands splits it on the receive delimiter and passes
 * each packet to main. Initialize must run before anything else, because it creates the BA, every
 * field, the form layout and the timers.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import javafx.scene.Node;

/**
 * One instance serves one owner panel, or the general settings when the owner id is -1.
 * Implementing SubDelegator lets callSub route the SP_RXDATA event straight to SP_RxData by name.
 */
public class commsformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by every instance. The first instance fills it from this class through
     * loadHtSubs, and later instances reuse the same map.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * Creates the FxBA only on the first call for this instance, then always runs class_globals,
     * which replaces every field with a fresh default object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.commsformclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        // Either path runs class_globals: a reflective call in shell mode, a raised event
        // otherwise.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.takethis.messa.commsformclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4j.objects.JFX _fx = null;
    public b4j.starchild.starchild_b4j_extras _mx = null;
    public b4j.starchild.starchild_b4j_toastmsg _tm = null;
    public anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
    public b4j.takethis.messa.mymimicformclass _mownermimicpanel = null;
    /**
     * Fires 2000 ms after it is armed by a failed connect, a closed port or a settings change. Its
     * tick disables it again, so each arming yields at most one reconnect attempt.
     */
    public anywheresoftware.b4a.objects.Timer _autoreconnecttimer = null;
    /**
     * True while the user drives the connection with the Connect button. While it is set, failures
     * and closes do not arm AutoReconnectTimer. Save, Cancel and RestartComms clear it.
     */
    public boolean _manuallyreconnecting = false;
    public anywheresoftware.b4j.objects.Form _form = null;
    public b4j.example.starchild_serialcommsclass _sp = null;
    /**
     * FIFO of packets waiting to be sent. SendTxData appends at the end and removes from index 0.
     */
    public anywheresoftware.b4a.objects.collections.List _txbuffer = null;
    /**
     * Received text not yet split into packets. A partial packet stays here until its delimiter
     * arrives.
     */
    public String _rxbuffer = "";
    /**
     * Set only by SP_RxData in network mode when the last flow-control byte received was XOFF.
     * While it is true, SendTxData polls instead of sending.
     */
    public boolean _isnetwork_xoff = false;
    /**
     * 50 ms timer used when the "other" receive delimiter is blank. Restarting it on every receipt
     * makes it fire only after 50 ms without new data.
     */
    public anywheresoftware.b4a.objects.Timer _norxdelimitertimer = null;
    /**
     * -1 selects the root data folder. Any other value names a per-panel subfolder for the
     * settings file.
     */
    public long _ownerpanel_uniqueid = 0L;
    public boolean _isshowing = false;
    /**
     * Dirty flag for unsaved settings. While it is true, Form_CloseRequest refuses to close the
     * form.
     */
    public boolean _needssaving = false;
    public String _comms_filename = "";
    public String _old_panel_comms_filename = "";
    /**
     * class_globals sets these to 19 and 17, the ASCII DC3 and DC1 bytes used for XON/XOFF flow
     * control.
     */
    public byte _xoff = (byte)0;
    public byte _xon = (byte)0;
    /**
     * Parity codes 0 to 4 in the order None, Odd, Even, Mark, Space. GetParityValue returns one of
     * them and it is passed to sp._open.
     */
    public int _parity_none = 0;
    public int _parity_odd = 0;
    public int _parity_even = 0;
    public int _parity_mark = 0;
    public int _parity_space = 0;
    /**
     * Display modes 0 to 3. DisplayModeCB_ValueChanged stores one in selected_display_mode, and
     * SeeSpecialChrs reads it for every character.
     */
    public int _displaymode_as_ascii = 0;
    public int _displaymode_special_symbols = 0;
    public int _displaymode_as_decimal_bytes = 0;
    public int _displaymode_as_hex_bytes = 0;
    public int _selected_display_mode = 0;
    public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _serialpnl = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _savebt = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _baudratecb = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _cancelbt = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _commportcb = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _connectbt = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _sendtestbt = null;
    public anywheresoftware.b4j.objects.CheckboxWrapper _loopbackchk = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _databitscb = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _paritycb = null;
    public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _usexonxoffrb = null;
    public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _usertsctsrb = null;
    public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _usenoflowctlrb = null;
    public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rxcrdelimiterrb = null;
    public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rxcrlfdelimiterrb = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextAreaWrapper _rxdatatxt = null;
    public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rxotherdelimiterrb = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _rxotherdelimitertxt = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _stopbitscb = null;
    public anywheresoftware.b4j.objects.CheckboxWrapper _freezerxchk = null;
    public anywheresoftware.b4j.objects.CheckboxWrapper _freezetxchk = null;
    public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _txcrdelimiterrb = null;
    public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _txcrlfdelimiterrb = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextAreaWrapper _txdatatxt = null;
    public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _txotherdelimiterrb = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txotherdelimitertxt = null;
    public anywheresoftware.b4j.objects.CheckboxWrapper _formontopchk = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _displaymodecb = null;
    public anywheresoftware.b4j.objects.LabelWrapper _networkiplbl = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _networkiptxt = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _networkorserialbt = null;
    public anywheresoftware.b4j.objects.LabelWrapper _portnumberlbl = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _portnumbertxt = null;
    public anywheresoftware.b4j.objects.LabelWrapper _baudratelbl = null;
    public anywheresoftware.b4j.objects.LabelWrapper _commportlbl = null;
    public anywheresoftware.b4j.objects.LabelWrapper _paritylbl = null;
    public anywheresoftware.b4j.objects.LabelWrapper _seriallbl = null;
    public anywheresoftware.b4j.objects.LabelWrapper _stopbitslbl = null;
    public anywheresoftware.b4j.objects.LabelWrapper _databitslbl = null;
    public anywheresoftware.b4j.objects.LabelWrapper _networkstatuslbl = null;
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
 * The timer is disabled before anything else, so one arming gives one attempt. If that attempt
 * fails, SP_Connected arms it again, which gives a retry every 2 s until the link comes up or the
 * user takes over manually.
 */
public String  _autoreconnecttimer_tick() throws Exception{
__c.LogDebug("AutoReconnectTimer_Tick");
_autoreconnecttimer.setEnabled(__c.False);
if (_manuallyreconnecting==__c.False) { 
_reconnectcomms();
 };
return "";
}
/**
 * Baud, data bits, parity, stop bits and flow control changes all follow this pattern: mark the
 * settings dirty, then drop and rebuild the link with the new values.
 */
public String  _baudratecb_valuechanged(Object _value) throws Exception{
_needssaving = __c.True;
_newportsettings_reconnect();
return "";
}
/**
 * Runs as a resumable sub so its Sleep calls can keep a toast visible before the form closes or
 * minimises.
 */
public void  _cancelbt_click() throws Exception{
ResumableSub_CancelBT_Click rsub = new ResumableSub_CancelBT_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine behind CancelBT_Click. Each Sleep stores this object and returns from resume; the
 * framework later calls resume again, and the saved state picks up at the case after the Sleep.
 */
public static class ResumableSub_CancelBT_Click extends BA.ResumableSub {
public ResumableSub_CancelBT_Click(b4j.takethis.messa.commsformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.commsformclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one case, and state names the next one. -1 ends the sub. The remaining
    // resumable classes in this class use the same pattern.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// The "Using Original Settings" toast and its 1.5 s pause appear only when something was changed.
if (parent._needssaving==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._tm._toastmsg("Using Original Settings");
parent.__c.Sleep(ba,this,(int) (1500));
this.state = 11;
return;
case 11:
this.state = 4;
if (true) break;

case 4:
this.state = 5;
// The dirty flag is cleared before closing; otherwise Form_CloseRequest would consume the close
// and keep the form open.
parent._needssaving = parent.__c.False;
if (true) break;

case 5:
this.state = 10;
// With loopback on, the form is minimised rather than closed, because Form_Closed and
// Form_CloseRequest both uncheck the loopback box.
if (parent._loopbackchk.getChecked()==parent.__c.True) { 
this.state = 7;
}
else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent._tm._toastmsg("Minimising - to retain Loopback");
parent.__c.Sleep(ba,this,(int) (1500));
this.state = 12;
return;
case 12:
this.state = 10;
parent._extras._minimise(parent._form,parent.__c.True);
 if (true) break;

case 9:
this.state = 10;
parent._form.Close();
 if (true) break;

case 10:
this.state = -1;
// Reloading from the file throws away unsaved edits in the controls before the link is rebuilt.
// ReconnectComms returns at its first Sleep, so the manual flag is cleared while the reconnect is
// still running, and a later failure can arm auto reconnect.
parent._loadcommsettings();
parent._reconnectcomms();
parent._manuallyreconnecting = parent.__c.False;
if (true) break;

            }
        }
    }
}
/**
 * Builds every field from scratch and sets the fixed constants. It is run from innerInitialize on
 * each Initialize call, so any earlier state in this object is lost.
 */
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mx = new b4j.starchild.starchild_b4j_extras();
_tm = new b4j.starchild.starchild_b4j_toastmsg();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_mownermimicpanel = new b4j.takethis.messa.mymimicformclass();
_autoreconnecttimer = new anywheresoftware.b4a.objects.Timer();
_manuallyreconnecting = false;
_form = new anywheresoftware.b4j.objects.Form();
_sp = new b4j.example.starchild_serialcommsclass();
_txbuffer = new anywheresoftware.b4a.objects.collections.List();
_rxbuffer = "";
_isnetwork_xoff = false;
_norxdelimitertimer = new anywheresoftware.b4a.objects.Timer();
_ownerpanel_uniqueid = 0L;
_isshowing = __c.False;
_needssaving = __c.False;
// Plain file names. LoadCommSettings and SaveCommSettings join the comms file name with the folder
// chosen by ownerpanel_uniqueid.
_comms_filename = "comms.txt";
_old_panel_comms_filename = "old_panel_comms.txt";
_xoff = (byte)(19);
_xon = (byte)(17);
_parity_none = (int) (0);
_parity_odd = (int) (1);
_parity_even = (int) (2);
_parity_mark = (int) (3);
_parity_space = (int) (4);
_displaymode_as_ascii = (int) (0);
_displaymode_special_symbols = (int) (1);
_displaymode_as_decimal_bytes = (int) (2);
_displaymode_as_hex_bytes = (int) (3);
// A new instance shows received and sent text as ASCII until the display mode combo changes.
_selected_display_mode = _displaymode_as_ascii;
_serialpnl = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_savebt = new anywheresoftware.b4j.objects.ButtonWrapper();
_baudratecb = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_cancelbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_commportcb = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_connectbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_sendtestbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_loopbackchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_databitscb = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_paritycb = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_usexonxoffrb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_usertsctsrb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_usenoflowctlrb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rxcrdelimiterrb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rxcrlfdelimiterrb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rxdatatxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextAreaWrapper();
_rxotherdelimiterrb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rxotherdelimitertxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_stopbitscb = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_freezerxchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_freezetxchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_txcrdelimiterrb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_txcrlfdelimiterrb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_txdatatxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextAreaWrapper();
_txotherdelimiterrb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_txotherdelimitertxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_formontopchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_displaymodecb = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_networkiplbl = new anywheresoftware.b4j.objects.LabelWrapper();
_networkiptxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_networkorserialbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_portnumberlbl = new anywheresoftware.b4j.objects.LabelWrapper();
_portnumbertxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_baudratelbl = new anywheresoftware.b4j.objects.LabelWrapper();
_commportlbl = new anywheresoftware.b4j.objects.LabelWrapper();
_paritylbl = new anywheresoftware.b4j.objects.LabelWrapper();
_seriallbl = new anywheresoftware.b4j.objects.LabelWrapper();
_stopbitslbl = new anywheresoftware.b4j.objects.LabelWrapper();
_databitslbl = new anywheresoftware.b4j.objects.LabelWrapper();
_networkstatuslbl = new anywheresoftware.b4j.objects.LabelWrapper();
return "";
}
/**
 * Closes the port and resets the Connect button to its idle state. The empty tag is what every
 * other method reads as "not connected".
 */
public String  _closecomms() throws Exception{
try {
_sp._close();
// Closing also ends manual mode and cancels any pending auto reconnect. A caller that wants a
// retry, such as NewPortSettings_Reconnect, must arm the timer again afterwards.
_manuallyreconnecting = __c.False;
_autoreconnecttimer.setEnabled(__c.False);
_connectbt.setTextColor(_fx.Colors.Magenta);
_connectbt.setTooltipText("Click to Connect");
_connectbt.setText("Re-Connect");
_connectbt.setTag("");
_networkstatuslbl.setText("Disconnected");
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
__c.LogDebug("?? CloseComms - "+BA.ObjectToString(__c.LastException(ba)));
 };
return "";
}
/**
 * Runs as a resumable sub because the Disabled branch waits briefly after closing the port.
 */
public void  _commportcb_valuechanged(Object _value) throws Exception{
ResumableSub_CommPortCB_ValueChanged rsub = new ResumableSub_CommPortCB_ValueChanged(this,_value);
rsub.resume(ba, null);
}
public static class ResumableSub_CommPortCB_ValueChanged extends BA.ResumableSub {
public ResumableSub_CommPortCB_ValueChanged(b4j.takethis.messa.commsformclass parent,Object _value) {
this.parent = parent;
this._value = _value;
}
b4j.takethis.messa.commsformclass parent;
Object _value;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent._needssaving = parent.__c.True;
// Re-applies the layout for the current mode, so choosing "Disabled" hides the serial parameter
// controls at once.
parent._shownetworksettings(BA.ObjectToBoolean(parent._networkorserialbt.getTag()));
if (true) break;

case 1:
this.state = 6;
// A disabled port is closed and labelled Disabled; any other choice goes through the normal
// restart with auto reconnect.
if (parent._iscommsdisabled()==parent.__c.True) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._closecomms();
// The Disabled labels are written after a 10 ms pause, so they replace the "Re-Connect" text that
// CloseComms has just set.
parent.__c.Sleep(ba,this,(int) (10));
this.state = 7;
return;
case 7:
this.state = 6;
parent._connectbt.setTextColor(parent._fx.Colors.Red);
parent._connectbt.setTooltipText("Disabled");
parent._connectbt.setText("Disabled");
parent._connectbt.setTag("");
 if (true) break;

case 5:
this.state = 6;
parent._newportsettings_reconnect();
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Toggles the link. An empty tag (not connected) starts a reconnect, and "Connecting" or
 * "Connected" closes the port. Both buffers are cleared first, so stale queued or partial data is
 * not sent or parsed after the change.
 */
public String  _connectbt_click() throws Exception{
_manuallyreconnecting = __c.True;
_txbuffer.Clear();
_rxbuffer = "";
if ((_connectbt.getTag()).equals((Object)("")) ) { 
_reconnectcomms();
 }else {
_closecomms();
 };
return "";
}
public String  _databitscb_valuechanged(Object _value) throws Exception{
_needssaving = __c.True;
_newportsettings_reconnect();
return "";
}
/**
 * Chooses the display mode from keywords in the selected text. The checks run in order and the
 * last match wins, for example "Show HEX Bytes" gives 3. Text matching none of them falls back to
 * ASCII (0).
 */
public String  _displaymodecb_valuechanged(Object _value) throws Exception{
_needssaving = __c.True;
_selected_display_mode = _displaymode_as_ascii;
if (BA.ObjectToString(_value).toUpperCase().contains("SPECIAL")) { 
_selected_display_mode = _displaymode_special_symbols;};
if (BA.ObjectToString(_value).toUpperCase().contains("DECIMAL")) { 
_selected_display_mode = _displaymode_as_decimal_bytes;};
if (BA.ObjectToString(_value).toUpperCase().contains("HEX")) { 
_selected_display_mode = _displaymode_as_hex_bytes;};
return "";
}
/**
 * Appends one packet to the receive text area, unless the receive display is frozen.
 */
public void  _displayrxdata(String _rxpacket) throws Exception{
ResumableSub_DisplayRxData rsub = new ResumableSub_DisplayRxData(this,_rxpacket);
rsub.resume(ba, null);
}
public static class ResumableSub_DisplayRxData extends BA.ResumableSub {
public ResumableSub_DisplayRxData(b4j.takethis.messa.commsformclass parent,String _rxpacket) {
this.parent = parent;
this._rxpacket = _rxpacket;
}
b4j.takethis.messa.commsformclass parent;
String _rxpacket;
String _txt = "";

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
// While frozen, the packet is not displayed at all; it is not kept for later display.
if (parent._freezerxchk.getChecked()==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
// Each packet becomes one line. The text already in the area is read back and extended, so the
// control itself holds the history.
_txt = parent._rxdatatxt.getText()+_rxpacket+parent.__c.CRLF;
if (true) break;

case 5:
this.state = 8;
// keep the display short by dropping the oldest text
if (_txt.length()>1200) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// One call removes only the first 200 characters, for example 1250 becomes 1050. Text that is
// still over 1200 after the cut is trimmed again on the next packet.
_txt = _txt.substring((int) (200));
if (true) break;

case 8:
this.state = -1;
parent._rxdatatxt.setText(_txt);
// The scroll to the end happens after a 1 ms Sleep, in a later resume, not right after setText.
// 99999 is meant to reach the end of the text.
parent.__c.Sleep(ba,this,(int) (1));
this.state = 9;
return;
case 9:
this.state = -1;
parent._rxdatatxt.setScrollTopPosition(99999);
if (true) break;

            }
        }
    }
}
/**
 * Same as DisplayRxData, but for the transmit text area and the freeze-TX box.
 */
public void  _displaytxdata(String _txpacket) throws Exception{
ResumableSub_DisplayTxData rsub = new ResumableSub_DisplayTxData(this,_txpacket);
rsub.resume(ba, null);
}
public static class ResumableSub_DisplayTxData extends BA.ResumableSub {
public ResumableSub_DisplayTxData(b4j.takethis.messa.commsformclass parent,String _txpacket) {
this.parent = parent;
this._txpacket = _txpacket;
}
b4j.takethis.messa.commsformclass parent;
String _txpacket;
String _txt = "";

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
if (parent._freezetxchk.getChecked()==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
_txt = parent._txdatatxt.getText()+_txpacket+parent.__c.CRLF;
if (true) break;

case 5:
this.state = 8;
// keep the display short by dropping the oldest text
if (_txt.length()>1200) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_txt = _txt.substring((int) (200));
if (true) break;

case 8:
this.state = -1;
parent._txdatatxt.setText(_txt);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 9;
return;
case 9:
this.state = -1;
parent._txdatatxt.setScrollTopPosition(99999);
if (true) break;

            }
        }
    }
}
/**
 * Refills every combo from scratch. "Disabled" is always the first port choice, and
 * IsCommsDisabled detects it by its text.
 */
public String  _fillallcombos() throws Exception{
_commportcb.getItems().Clear();
_commportcb.getItems().Add((Object)("Disabled"));
_commportcb.getItems().AddAll(_sp._availableserialcomms());
_baudratecb.getItems().Clear();
_baudratecb.getItems().AddAll(__c.ArrayToList(new String[]{"1200","2400","4800","9600","19200","115200"}));
_databitscb.getItems().Clear();
_databitscb.getItems().AddAll(__c.ArrayToList(new String[]{"7","8"}));
_stopbitscb.getItems().Clear();
_stopbitscb.getItems().AddAll(__c.ArrayToList(new String[]{"1","2"}));
_paritycb.getItems().Clear();
// GetParityValue matches these names after trimming and upper-casing, so changing their spelling
// changes the parity sent to the port.
_paritycb.getItems().AddAll(__c.ArrayToList(new String[]{"None","Odd","Even","Mark","Space"}));
_displaymodecb.getItems().Clear();
// DisplayModeCB_ValueChanged relies on the keywords SPECIAL, DECIMAL and HEX in these texts.
// LoadCommSettings uses items 0 and 2 to convert older saved booleans.
_displaymodecb.getItems().AddAll(__c.ArrayToList(new String[]{"Show as ASCII Text","Use SPECIAL symbols","Show DECIMAL bytes","Show HEX Bytes"}));
return "";
}
/**
 * Clearing the dirty flag first lets the close pass through Form_CloseRequest without being
 * consumed.
 */
public String  _forceclosed() throws Exception{
_needssaving = __c.False;
_form.Close();
return "";
}
/**
 * Loopback is unchecked after every close.
 */
public String  _form_closed() throws Exception{
_isshowing = __c.False;
_loopbackchk.setChecked(__c.False);
return "";
}
/**
 * While settings are dirty, the user is told to save or cancel, and the close is consumed so the
 * form stays open.
 */
public String  _form_closerequest(NodeWrapper.ConcreteEventWrapper _event) throws Exception{
if (_needssaving==__c.True) { 
_tm._toastmsg("Settings Have Changed - Use SAVE or CANCEL buttons");
// Only a live event is consumed. With a null or uninitialised event the method still returns
// early, so loopback stays checked.
if (_event != null && _event.IsInitialized()) { 
_event.Consume();};
if (true) return "";
 };
_loopbackchk.setChecked(__c.False);
return "";
}
/**
 * extras._alwaysontop applies the on-top state to this form.
 */
public String  _formontopchk_checkedchange(boolean _checked) throws Exception{
_extras._alwaysontop(_form,_checked);
return "";
}
/**
 * Maps the parity combo text to a parity code. For example, " even " trims and upper-cases to
 * "EVEN" and returns 2. Any unmatched text, including the text of an empty selection, returns
 * parity_none (0).
 */
public int  _getparityvalue() throws Exception{
String _pstring = "";
_pstring = BA.ObjectToString(_paritycb.getValue()).trim().toUpperCase();
switch (BA.switchObjectToInt(_pstring,"NONE","ODD","EVEN","MARK","SPACE")) {
case 0: {
if (true) return _parity_none;
 break; }
case 1: {
if (true) return _parity_odd;
 break; }
case 2: {
if (true) return _parity_even;
 break; }
case 3: {
if (true) return _parity_mark;
 break; }
case 4: {
if (true) return _parity_space;
 break; }
default: {
if (true) return _parity_none;
 break; }
}
;
return 0;
}
/**
 * Order matters here. innerInitialize creates ba and all fields; LoadLayout then binds the
 * layout's controls to those fields; FillAllCombos runs before ShowNetworkSettings reads the port
 * combo. Both timers are created disabled.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,long _ownerunique_id) throws Exception{
innerInitialize(_ba);
_ownerpanel_uniqueid = _ownerunique_id;
_mx._initialize(ba,this);
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
// The form is 600 by 650 and is not resizable.
_form.Initialize(ba,"Form",(double) (600),(double) (650));
_form.getRootPane().LoadLayout(ba,"CommsForm");
_form.setResizable(__c.False);
_form.setTitle("Comminucations");
_txbuffer.Initialize();
_rxbuffer = "";
_isnetwork_xoff = __c.False;
_isshowing = __c.False;
_needssaving = __c.False;
_freezerxchk.setChecked(__c.False);
_freezetxchk.setChecked(__c.False);
_loopbackchk.setChecked(__c.False);
if (_sp.IsInitialized()==__c.False) { 
// The port object is registered under the event prefix "SP". SP_Connected, SP_HasClosed and
// SP_RxData in this class are its handlers.
_sp._initialize(ba,this,"SP","starchild/takethis/3:1;4");
 };
_fillallcombos();
// The form starts in serial mode. The tag holds a Boolean, and ShowNetworkSettings keeps it in
// step with the visible controls.
_networkorserialbt.setTag((Object)(__c.False));
_networkstatuslbl.setText("Not in Use");
_shownetworksettings(__c.False);
_tm._initialize(ba,_form,this);
_tm._setreleasekey(_extras._make_takethis_releasekey(_tm));
// Places toasts from this form 200 dip from the top.
_tm._top_of_toast = __c.DipToCurrent((int) (200));
_manuallyreconnecting = __c.False;
// Auto reconnect waits 2000 ms after it is armed. The no-delimiter flush waits 50 ms after the
// last data.
_autoreconnecttimer.Initialize(ba,"AutoReconnectTimer",(long) (2000));
_autoreconnecttimer.setEnabled(__c.False);
_norxdelimitertimer.Initialize(ba,"NoRxDelimiterTimer",(long) (50));
_norxdelimitertimer.setEnabled(__c.False);
return "";
}
/**
 * Reports whether serial comms are switched off by the port combo. It returns true when the combo
 * is not initialised, or when its value contains "DISABLED" in any letter case, for example
 * "Disabled". It returns false for a port name such as "COM3", for an empty selection, and before
 * the mode button is initialised.
 */
public boolean  _iscommsdisabled() throws Exception{
String _ptxt = "";
_ptxt = "";
if (_networkorserialbt.IsInitialized()==__c.False) { 
if (true) return __c.False;};
// network mode never counts as disabled
if (_networkorserialbt.getTag().equals((Object)(__c.True))) { 
if (true) return __c.False;};
if (_commportcb.IsInitialized()==__c.False) { 
if (true) return __c.True;};
if (_commportcb.getValue()!= null) { 
if (true) return BA.ObjectToString(_commportcb.getValue()).toUpperCase().contains("DISABLED");
 }else {
if (true) return __c.False;
 };
return false;
}
/**
 * True only when SP_Connected(true) has set the tag to "Connected". CloseComms, a failed connect
 * or a closed port set it back to "".
 */
public boolean  _isconnected() throws Exception{
if (_connectbt.IsInitialized()==__c.False) { 
if (true) return __c.False;};
if (true) return (_connectbt.getTag()).equals((Object)("Connected")) ;
return false;
}
/**
 * True between ReconnectComms setting "Connecting" and the SP_Connected result.
 */
public boolean  _isstillconnecting() throws Exception{
if (_connectbt.IsInitialized()==__c.False) { 
if (true) return __c.False;};
if (true) return (_connectbt.getTag()).equals((Object)("Connecting")) ;
return false;
}
/**
 * Restores the controls from the comms file. Nothing from the file is applied unless it splits
 * into at least 18 fields, and the network fields need 21. A missing or unreadable file is only
 * logged, and the defaults below then fill any combo still empty.
 */
public String  _loadcommsettings() throws Exception{
String _txt = "";
String _s = "";
String _defaultvalue = null;
String[] _cs = null;
String _folder = "";
_txt = "";
_s = "";
_defaultvalue = (String) (__c.Null);
_cs = new String[(int) (0)];
java.util.Arrays.fill(_cs,"");
_folder = "";
// Settings live in extras._datafolder under the root folder: with an empty name for the general
// settings, or with the owner panel id as text.
if (_ownerpanel_uniqueid==-1) { 
_folder = _extras._datafolder(_main._croot_folder,"");
 }else {
_folder = _extras._datafolder(_main._croot_folder,BA.NumberToString(_ownerpanel_uniqueid));
 };
try {
_txt = __c.File.ReadString(_folder,_comms_filename);
_cs = __c.Regex.Split("~",_txt);
// A file written by SaveCommSettings has 20 values, each followed by '~', plus the "*eol*" marker,
// so it splits into 21 pieces: indices 0 to 19 and then the marker.
if (_cs.length>=18) { 
_commportcb.setValue(_cs[(int) (0)]);
_baudratecb.setValue(_cs[(int) (1)]);
_databitscb.setValue(_cs[(int) (2)]);
_stopbitscb.setValue(_cs[(int) (3)]);
_paritycb.setValue(_cs[(int) (4)]);
_usexonxoffrb.setSelected(BA.ObjectToBoolean(_cs[(int) (5)]));
_usertsctsrb.setSelected(BA.ObjectToBoolean(_cs[(int) (6)]));
_usenoflowctlrb.setSelected(BA.ObjectToBoolean(_cs[(int) (7)]));
_rxcrdelimiterrb.setSelected(BA.ObjectToBoolean(_cs[(int) (8)]));
_rxcrlfdelimiterrb.setSelected(BA.ObjectToBoolean(_cs[(int) (9)]));
_rxotherdelimiterrb.setSelected(BA.ObjectToBoolean(_cs[(int) (10)]));
_rxotherdelimitertxt.setText(_cs[(int) (11)]);
_txcrdelimiterrb.setSelected(BA.ObjectToBoolean(_cs[(int) (12)]));
_txcrlfdelimiterrb.setSelected(BA.ObjectToBoolean(_cs[(int) (13)]));
_txotherdelimiterrb.setSelected(BA.ObjectToBoolean(_cs[(int) (14)]));
_txotherdelimitertxt.setText(_cs[(int) (15)]);
_s = _cs[(int) (16)];
// older files stored a boolean here instead of the display mode text
if (_s.toUpperCase().equals("FALSE")) { 
_s = BA.ObjectToString(_displaymodecb.getItems().Get((int) (0)));};
// A stored "TRUE" selects item 2, the DECIMAL choice, so the combo must already be filled by
// FillAllCombos.
if (_s.toUpperCase().equals("TRUE")) { 
_s = BA.ObjectToString(_displaymodecb.getItems().Get((int) (2)));};
_displaymodecb.setValue((Object)(_s));
_networkiptxt.setText("");
_portnumbertxt.setText("");
// Network fields and serial mode are reset before the optional network section, so a file without
// it loads as serial with blank address and port.
_networkorserialbt.setTag((Object)(__c.False));
if (_cs.length>=21) { 
_networkiptxt.setText(_cs[(int) (17)]);
_portnumbertxt.setText(_cs[(int) (18)]);
// The tag receives the saved text ("true" or "false"), not a Boolean. ShowNetworkSettings below
// converts it with ObjectToBoolean and writes a real Boolean back.
_networkorserialbt.setTag((Object)(_cs[(int) (19)]));
 };
 };
 } 
       catch (Exception e110) {
			ba.setLastException(e110);
__c.LogDebug("?? LoadCommSettings - "+BA.ObjectToString(__c.LastException(ba)));
 };
// Runs whether or not the file was read, so the visible controls always match the mode tag.
_shownetworksettings(BA.ObjectToBoolean(_networkorserialbt.getTag()));
// With no usable file, the form starts as Disabled, 9600 baud, 8 data bits, 1 stop bit, no parity.
if (_commportcb.getValue()== null) { 
_commportcb.setValue((Object)("Disabled"));};
if (_baudratecb.getValue()== null) { 
_baudratecb.setValue((Object)("9600"));};
if (_databitscb.getValue()== null) { 
_databitscb.setValue((Object)("8"));};
if (_stopbitscb.getValue()== null) { 
_stopbitscb.setValue((Object)("1"));};
if (_paritycb.getValue()== null) { 
_paritycb.setValue((Object)("None"));};
return "";
}
/**
 * Loopback only warns the user here. SendTxData does the actual feedback of sent data into
 * SP_RxData.
 */
public String  _loopbackchk_checkedchange(boolean _checked) throws Exception{
if (_checked==__c.True) { 
_tm._toastmsg("Loopback TX to RX - for testing only");
 };
return "";
}
/**
 * Splits rxBuffer into packets on the receive delimiter. The default delimiter is CR (13), and the
 * CRLF option also splits on CR. With "other", numeric text gives that single byte, blank text
 * switches to timed flushing, and any other text is expanded by ResolveSpecialChrs, for example
 * "{ETX}" gives character 3.
 */
public String  _managerxcommands() throws Exception{
String _d = "";
byte[] _b = null;
int _pos = 0;
String _packet = "";
_d = BA.ObjectToString(__c.Chr((int) (13)));
if (_rxotherdelimiterrb.getSelected()==__c.True) { 
if (__c.IsNumber(_rxotherdelimitertxt.getText())) { 
// For example "3" gives byte 3. Through ISO-8859-1, a value from 128 to 255 comes back as the
// character of the same code despite the signed byte cast.
_b = new byte[]{(byte)(int)(Double.parseDouble(_rxotherdelimitertxt.getText()))};
_d = _bc.StringFromBytes(_b,"ISO-8859-1");
 }else {
if (_rxotherdelimitertxt.getText().trim().equals("")) { 
// no delimiter: the timer flushes whatever has arrived
_norxdelimitertimer.setEnabled(__c.False);
// Turning the timer off and on restarts its 50 ms countdown, so NoRxDelimiterTimer_Tick flushes
// only after a pause in incoming data.
_norxdelimitertimer.setEnabled(__c.True);
if (true) return "";
 }else {
_d = _resolvespecialchrs(_rxotherdelimitertxt.getText());
 };
 };
 };
// Extracts every complete packet now in the buffer; text after the last delimiter waits for more
// data. For example, with CR as delimiter, "AB\rC\rD" yields "AB" and "C" and leaves "D".
_pos = _rxbuffer.indexOf(_d);
while (_pos!=-1) {
_packet = _rxbuffer.substring((int) (0),(int) (_pos));
if (_rxcrlfdelimiterrb.getSelected()==__c.True) { 
// The split is at CR, so the LF of a CRLF pair stays at the front of the next packet, and every LF
// is removed here. For example, "AB\r\nC\r\n" yields "AB" then "C".
_packet = _packet.replace(BA.ObjectToString(__c.Chr((int) (10))),"");};
_pos = (int) (_pos+_d.length());
// A delimiter at the very end of the buffer leaves nothing to keep, so the buffer is emptied.
if (_pos>=_rxbuffer.length()) { 
_rxbuffer = "";
 }else {
_rxbuffer = _rxbuffer.substring(_pos);
 };
__c.LogImpl("029360158","ManageRxData: "+_seespecialchrs(_rxbuffer),0);
_displayrxdata(_seespecialchrs(_packet));
// main receives the raw packet; only the display gets the converted form from SeeSpecialChrs.
_main._actionrxdata(_packet,_ownerpanel_uniqueid);
_pos = _rxbuffer.indexOf(_d);
 }
;
return "";
}
/**
 * Address and port edits only mark the settings dirty. They take effect the next time
 * ReconnectComms opens the link.
 */
public String  _networkiptxt_textchanged(String _oldtext,String _newtext) throws Exception{
_needssaving = __c.True;
return "";
}
/**
 * Flips between serial and network mode, then restarts the link in the new mode.
 */
public void  _networkorserialbt_click() throws Exception{
ResumableSub_NetworkOrSerialBT_Click rsub = new ResumableSub_NetworkOrSerialBT_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_NetworkOrSerialBT_Click extends BA.ResumableSub {
public ResumableSub_NetworkOrSerialBT_Click(b4j.takethis.messa.commsformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.commsformclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent._needssaving = parent.__c.True;
// Passing the negated tag switches the visible controls and stores the new mode in the tag.
parent._shownetworksettings(parent.__c.Not(BA.ObjectToBoolean(parent._networkorserialbt.getTag())));
parent.__c.Sleep(ba,this,(int) (1));
this.state = 2;
return;
case 2:
this.state = -1;
// After a 1 ms pause, this reruns the port-change handler, which re-applies the layout and then
// either disables or restarts the link.
parent._commportcb_valuechanged(parent._commportcb.getValue());
if (true) break;

            }
        }
    }
}
/**
 * Drops the current link and, unless the user is reconnecting manually, arms the 2 s timer. The
 * actual reopen is left to AutoReconnectTimer_Tick.
 */
public void  _newportsettings_reconnect() throws Exception{
ResumableSub_NewPortSettings_Reconnect rsub = new ResumableSub_NewPortSettings_Reconnect(this);
rsub.resume(ba, null);
}
public static class ResumableSub_NewPortSettings_Reconnect extends BA.ResumableSub {
public ResumableSub_NewPortSettings_Reconnect(b4j.takethis.messa.commsformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.commsformclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent._closecomms();
parent.__c.Sleep(ba,this,(int) (10));
this.state = 5;
return;
case 5:
this.state = 1;
// The "Disconnected" labels are written after a 10 ms pause, so they replace the "Re-Connect" text
// that CloseComms sets.
parent._connectbt.setTextColor(parent._fx.Colors.Red);
parent._connectbt.setTooltipText("Auto Reconnecting");
parent._connectbt.setText("Disconnected");
parent._connectbt.setTag("");
if (true) break;

case 1:
this.state = 4;
if (parent._manuallyreconnecting==parent.__c.False) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
parent._autoreconnecttimer.setEnabled(parent.__c.True);
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Used only when no receive delimiter is set. It flushes the whole buffer as one packet after 50
 * ms without new data, and disables itself so it fires once per arming.
 */
public String  _norxdelimitertimer_tick() throws Exception{
String _s = "";
_s = "";
_norxdelimitertimer.setEnabled(__c.False);
_displayrxdata(_seespecialchrs(_rxbuffer));
_main._actionrxdata(_rxbuffer,_ownerpanel_uniqueid);
_rxbuffer = "";
return "";
}
public String  _paritycb_valuechanged(Object _value) throws Exception{
_needssaving = __c.True;
_newportsettings_reconnect();
return "";
}
public String  _portnumbertxt_textchanged(String _oldtext,String _newtext) throws Exception{
_needssaving = __c.True;
return "";
}
/**
 * Closes the port, waits 100 ms, then opens the selected serial port or network address. A
 * disabled port or a missing selection stops the attempt. Success or failure is reported later
 * through SP_Connected.
 */
public void  _reconnectcomms() throws Exception{
ResumableSub_ReconnectComms rsub = new ResumableSub_ReconnectComms(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ReconnectComms extends BA.ResumableSub {
public ResumableSub_ReconnectComms(b4j.takethis.messa.commsformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.commsformclass parent;
boolean _a = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Does nothing before the layout has been loaded.
if (parent._connectbt.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
parent._closecomms();
parent.__c.Sleep(ba,this,(int) (100));
this.state = 40;
return;
case 40:
this.state = 5;
// Whether comms are disabled is read after the 100 ms pause, so a change made during the pause is
// seen.
_a = parent._iscommsdisabled();
if (true) break;

case 5:
this.state = 8;
if (_a==parent.__c.True) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._connectbt.setTextColor(parent._fx.Colors.Red);
parent._connectbt.setTooltipText("Disabled");
parent._connectbt.setText("Disabled");
parent._connectbt.setTag("");
if (true) return ;
 if (true) break;

case 8:
this.state = 9;
// _a is reused here and now means "no port selected"; an empty port text counts as none.
_a = parent._commportcb.getValue()== null;
if (true) break;

case 9:
this.state = 18;
if (_a==parent.__c.False) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
if ((parent._commportcb.getValue()).equals((Object)(""))) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
_a = parent.__c.True;
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 39;
// Network mode opens even when no serial port is selected.
if (parent.__c.Not(_a) || (parent._networkorserialbt.getTag()).equals((Object)(parent.__c.True))) { 
this.state = 20;
}else {
this.state = 38;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 36;
// catchState 31 routes any exception thrown in cases 23 to 28 through the outer catch to case 31.
// catchState 0 lets exceptions propagate.
this.catchState = 31;
this.state = 23;
if (true) break;

case 23:
this.state = 24;
this.catchState = 31;
parent._connectbt.setTextColor(parent._fx.Colors.Magenta);
parent._connectbt.setTooltipText("Click to Disconnect");
parent._connectbt.setText("Connecting");
// "Connecting" is the tag that IsStillConnecting tests. SP_Connected replaces it with "Connected"
// or "".
parent._connectbt.setTag("Connecting");
if (true) break;

case 24:
this.state = 29;
if ((parent._networkorserialbt.getTag()).equals((Object)(parent.__c.True))) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent._networkstatuslbl.setText("trying to connect ...");
// Network open uses the address and a port number parsed from text, with the serial parameters
// passed as zero. A non-numeric port throws inside the try and lands in the catch branch.
parent._sp._open(parent._networkiptxt.getText(),(int) (Double.parseDouble(parent._portnumbertxt.getText())),parent.__c.False,(int) (0),(int) (0),(int) (0),(int) (0));
 if (true) break;

case 28:
this.state = 29;
parent.__c.LogImpl("026673190","ReconnectComms: Opening "+BA.ObjectToString(parent._commportcb.getValue()),0);
// Serial open passes 0 as the port number and parses baud, data and stop bits from the combo text.
// For example "9600", "8", "1" and "None" give 9600, 8, 1 and parity code 0.
parent._sp._open(BA.ObjectToString(parent._commportcb.getValue()),(int) (0),parent.__c.False,(int)(BA.ObjectToNumber(parent._baudratecb.getValue())),(int)(BA.ObjectToNumber(parent._databitscb.getValue())),(int)(BA.ObjectToNumber(parent._stopbitscb.getValue())),parent._getparityvalue());
// Flow control is passed as two flags from the RTS/CTS and XON/XOFF radio buttons; "none" leaves
// both false.
parent._sp._flowcontrol(parent._usertsctsrb.getSelected(),parent._usexonxoffrb.getSelected());
 if (true) break;

case 29:
this.state = 36;
if (true) break;

case 31:
this.state = 32;
this.catchState = 0;
if (true) break;

case 32:
this.state = 35;
// Only serial opens get the "Unable to Open" toast, and only when sp._isip is False.
if (parent._sp._isip==parent.__c.False) { 
this.state = 34;
;}
if (true) break;

case 34:
this.state = 35;
parent._tm._toastmsg("Unable to Open: "+BA.ObjectToString(parent._commportcb.getValue()));
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

case 36:
this.state = 39;
this.catchState = 0;
 if (true) break;

case 38:
this.state = 39;
// Serial mode with no port chosen only prompts; nothing is opened.
parent._tm._toastmsg("Select a Comm Port");
 if (true) break;

case 39:
this.state = -1;
if (true) break;

            }
}catch (Exception e0) {
// Exceptions outside the try region are rethrown. Inside it, the exception is recorded as
// LastException and the catch state runs next.
if (this.catchState == 0) {
    throw e0;
}
else {
    this.state = this.catchState;
ba.setLastException(e0);}
            }
        }
    }
}
/**
 * Replaces each {KEY} in _str, matched without regard to case, with a value from main, the given
 * panel, the clock or the random generator. Keys $Vn and $Gn give a panel or global variable as
 * two hex digits. Other $ keys are read as raw hex bytes, and a plain number from 0 to 255 becomes
 * that character. Other unknown keys are kept in braces.
 */
public String  _resolvedynamicchrs(String _str,b4j.takethis.messa.mymimicformclass _thispanel) throws Exception{
String _x = "";
String _s = "";
int _i = 0;
int _j = 0;
int _k = 0;
int _n = 0;
String _key = "";
String _resolvedvalue = "";
int _pos1 = 0;
int _pos2 = 0;
int _pos3 = 0;
byte[] _b = null;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
b4j.takethis.messa.main._globals_type _global = null;
// With no panel, the text is returned unchanged; no key is resolved, not even the clock keys.
if (_thispanel== null) { 
__c.LogImpl("029687812","?? ResolveDynamicChrs: Unknown Panel"+_str,0);
if (true) return _str;
 };
_i = (int) (0);
_s = "{";
_i = _str.indexOf(_s,_i);
// each {KEY} token is replaced by its current value
while (_i!=-1) {
_j = _str.indexOf("}",_i);
_k = _str.indexOf("{",(int) (_i+1));
// A '{' that comes before the next '}' stops all further replacement, so in "{A{B}" neither token
// is resolved and the rest of the text is returned as it stands.
if (_j>_k && _k!=-1) { 
if (true) break;};
if (_j==-1) { 
__c.LogImpl("029687978","?? ResolveDynamicChrs: No Close Bracket:  "+_str,0);
if (true) break;
 };
if (_j<_i) { 
__c.LogImpl("029687828","?? ResolveDynamicChrs: Bracket Error:  "+_str,0);
if (true) break;
 };
// Keys are upper-cased before matching, so "{pan}" and "{PAN}" resolve alike, and a kept unknown
// key comes back upper-cased.
_key = _str.substring((int) (_i+1),_j).toUpperCase();
_resolvedvalue = "";
switch (BA.switchObjectToInt(_key,"THIS-TRACE","LAST-TRACE","LAST-ERROR","SERVER-BRIDGE-INFO","PAN","PN0","PN1","DAT","DT0","DT1","DT2","DT3","DTC","DTD","DTW","DTM","DTY","TIM","TM0","TM1","TMC","TMH","TMM","TMS","TMZ","UTC","RND","RND10","RND100","RND1000")) {
case 0: {
_resolvedvalue = _main._lcexecutiontrace;
 break; }
case 1: {
_resolvedvalue = _main._lastlcexecutiontrace;
 break; }
case 2: {
_resolvedvalue = _main._lastlcerrormessage;
 break; }
case 3: {
_resolvedvalue = _main._server._allconnectioninfo();
 break; }
case 4: 
case 5: {
_resolvedvalue = BA.NumberToString(_thispanel._unique_id);
 break; }
case 6: {
_resolvedvalue = _thispanel._gettitle();
 break; }
case 7: 
case 8: {
// setDateFormat changes the DateTime format used by later DateTime.Date calls too, not only this
// one. The same holds for setTimeFormat below.
__c.DateTime.setDateFormat("dd/MMM/yyy");
_resolvedvalue = __c.DateTime.Date(__c.DateTime.getNow());
 break; }
case 9: {
__c.DateTime.setDateFormat("dd-MM-yy");
_resolvedvalue = __c.DateTime.Date(__c.DateTime.getNow());
 break; }
case 10: {
__c.DateTime.setDateFormat("MM-dd-yy");
_resolvedvalue = __c.DateTime.Date(__c.DateTime.getNow());
 break; }
case 11: {
__c.DateTime.setDateFormat("d MMMM yyy");
_resolvedvalue = __c.DateTime.Date(__c.DateTime.getNow());
 break; }
case 12: {
_resolvedvalue = BA.NumberToString(__c.DateTime.GetDayOfYear(__c.DateTime.getNow()));
 break; }
case 13: {
_resolvedvalue = BA.NumberToString(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()));
 break; }
case 14: {
_resolvedvalue = BA.NumberToString(__c.DateTime.GetDayOfWeek(__c.DateTime.getNow()));
 break; }
case 15: {
_resolvedvalue = BA.NumberToString(__c.DateTime.GetMonth(__c.DateTime.getNow()));
 break; }
case 16: {
_resolvedvalue = BA.NumberToString(__c.DateTime.GetYear(__c.DateTime.getNow()));
 break; }
case 17: 
case 18: {
__c.DateTime.setTimeFormat("HH:mm:ss");
_resolvedvalue = __c.DateTime.Time(__c.DateTime.getNow());
 break; }
case 19: {
__c.DateTime.setTimeFormat("hh:mm a");
_resolvedvalue = __c.DateTime.Time(__c.DateTime.getNow());
 break; }
case 20: {
// seconds since midnight
long _now = __c.DateTime.getNow();
// Worked example: at 01:02:03 this gives 1*3600 + 2*60 + 3 = 3723.
_resolvedvalue = BA.NumberToString(__c.DateTime.GetHour(_now)*60*60+__c.DateTime.GetMinute(_now)*60+__c.DateTime.GetSecond(_now));
 break; }
case 21: {
_resolvedvalue = BA.NumberToString(__c.DateTime.GetHour(__c.DateTime.getNow()));
 break; }
case 22: {
_resolvedvalue = BA.NumberToString(__c.DateTime.GetMinute(__c.DateTime.getNow()));
 break; }
case 23: {
_resolvedvalue = BA.NumberToString(__c.DateTime.GetSecond(__c.DateTime.getNow()));
 break; }
case 24: {
_resolvedvalue = BA.NumberToString(__c.DateTime.getTimeZoneOffset());
 break; }
case 25: {
_resolvedvalue = BA.NumberToString(__c.DateTime.getNow());
 break; }
case 26: {
// A value from Rnd(0, 1000000) divided by 1000000, so 0 <= value < 1 in steps of one millionth.
// For example, 250000 gives 0.25.
_resolvedvalue = BA.NumberToString(__c.Rnd((int) (0),(int) (1000000))/(double)1000000);
 break; }
case 27: {
// Rnd excludes its upper bound, so RND10 gives 0 to 9, RND100 gives 0 to 99 and RND1000 gives 0 to
// 999.
_resolvedvalue = BA.NumberToString(__c.Rnd((int) (0),(int) (10)));
 break; }
case 28: {
_resolvedvalue = BA.NumberToString(__c.Rnd((int) (0),(int) (100)));
 break; }
case 29: {
_resolvedvalue = BA.NumberToString(__c.Rnd((int) (0),(int) (1000)));
 break; }
default: {
_resolvedvalue = "";
if (_key.length()>0) { 
if (_key.charAt((int) (0))==BA.ObjectToChar("$")) { 
// {$Vn} panel variable, {$Gn} global, otherwise hex bytes
_s = _key.substring((int) (1));
// "{$}" and "{$x}" with only one character after '$' skip all branches and are replaced by empty
// text.
if (_s.length()>1) { 
switch (BA.switchObjectToInt(BA.ObjectToString(_s.charAt((int) (0))).toUpperCase(),"V","G")) {
case 0: {
if (_thispanel!= null) { 
_x = _s.substring((int) (1));
if (__c.IsNumber(_x)) { 
{
final int step87 = 1;
final int limit87 = (int) (_thispanel._variables.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit87 ;_n = _n + step87 ) {
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(_thispanel._variables.Get((int) (_n)));
// The variable is found by its numeric Unique_ID. Only a numeric value from 0 to 255 is resolved,
// for example 65 gives "41". An unknown id or any other value gives empty text.
if (_v.Unique_ID==(double)(Double.parseDouble(_x))) { 
if (__c.IsNumber(_v.CurrentValue)==__c.True && (double)(Double.parseDouble(_v.CurrentValue))>=0 && (double)(Double.parseDouble(_v.CurrentValue))<256) { 
_b = new byte[(int) (1)];
;
_b[(int) (0)] = (byte)(Double.parseDouble(_v.CurrentValue));
_resolvedvalue = _bc.HexFromBytes(_b);
 };
 }
}
};
 };
 }else {
// A non-numeric id after V or G keeps the token as written, for example "{$VX}".
_resolvedvalue = "{$"+_s+"}";
 };
 break; }
case 1: {
if (_thispanel!= null) { 
_x = _s.substring((int) (1));
if (__c.IsNumber(_x)) { 
{
final int step103 = 1;
final int limit103 = (int) (_main._globals.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit103 ;_n = _n + step103 ) {
_global = (b4j.takethis.messa.main._globals_type)(_main._globals.Get((int) (_n)));
if (_global.Unique_ID==(double)(Double.parseDouble(_x))) { 
if (__c.IsNumber(_global.CurrentValue)==__c.True && (double)(Double.parseDouble(_global.CurrentValue))>=0 && (double)(Double.parseDouble(_global.CurrentValue))<256) { 
_b = new byte[(int) (1)];
;
_b[(int) (0)] = (byte)(Double.parseDouble(_global.CurrentValue));
_resolvedvalue = _bc.HexFromBytes(_b);
 };
 }
}
};
 };
 }else {
_resolvedvalue = "{$"+_s+"}";
 };
 break; }
default: {
// Odd-length hex gets a leading zero, for example "$ABC" becomes "0ABC" and gives the bytes 0x0A
// and 0xBC.
if (_s.length()%2!=0) { 
_s = "0"+_s;};
_b = _bc.HexToBytes(_s);
_resolvedvalue = _bc.StringFromBytes(_b,"ISO-8859-1");
 break; }
}
;
 };
 }
else {
if (__c.IsNumber(_key)) { 
// A plain number from 0 to 255 becomes that character, for example {65} gives "A". A number
// outside the range is replaced by empty text, and non-numeric text is kept in braces.
if ((double)(Double.parseDouble(_key))>=0 && (double)(Double.parseDouble(_key))<=255) { 
_b = new byte[]{(byte)(Double.parseDouble(_key))};
_resolvedvalue = _bc.StringFromBytes(_b,"ISO-8859-1");
 };
 }else {
_resolvedvalue = "{"+_key+"}";
 };
 };
 }
;
 break; }
}
;
_pos1 = _i;
_pos2 = _j;
_pos3 = (int) (_pos2+1);
// The token is replaced, and the search resumes one character after where the token started. A
// value kept as "{KEY}" is therefore skipped, but a '{' later inside a resolved value is processed
// as a new token.
_str = _str.substring((int) (0),_pos1)+_resolvedvalue+_str.substring(_pos3);
_s = "{";
_i = _str.indexOf(_s,(int) (_i+1));
 }
;
if (true) return _str;
return "";
}
/**
 * Replaces each {NAME} token with the character it names, using ASCII control codes and a few
 * punctuation names, with VER giving the software version from extras. Unlike ResolveDynamicChrs,
 * it needs no panel and does not read the clock or any variables.
 */
public String  _resolvespecialchrs(String _str) throws Exception{
String _s = "";
int _i = 0;
int _j = 0;
int _k = 0;
String _key = "";
byte[] _b = null;
boolean _ishex = false;
_i = (int) (0);
_s = "{";
_i = _str.indexOf(_s,_i);
// each {NAME} token is replaced by the control character it names
while (_i!=-1) {
_j = _str.indexOf("}",_i);
_k = _str.indexOf("{",(int) (_i+1));
// Uses the same stopping rules as ResolveDynamicChrs: a stray '{', no closing brace, or a '}'
// before the '{' ends all further replacement.
if (_j>_k && _k!=-1) { 
if (true) break;};
if (_j==-1) { 
__c.LogImpl("029622425","?? ResolveSpecialChrs: No Close Bracket:  "+_str,0);
if (true) break;
 };
if (_j<_i) { 
__c.LogImpl("029622288","?? ResolveSpecialChrs: Bracket Error:  "+_str,0);
if (true) break;
 };
_key = _str.substring((int) (_i+1),_j).toUpperCase();
_s = "";
// Several names share a character, for example BEL and BELL give 7, XON and DC1 give 17, and DC3,
// XOF and XOFF give 19. "HELLO{CR}{LF}" becomes "HELLO" followed by characters 13 and 10.
switch (BA.switchObjectToInt(_key,"NUL","NULL","SOH","STX","ETX","EOT","ENQ","ACK","BEL","BELL","BS","TAB","LF","VT","FF","NP","CR","SO","SI","DLE","DC1","XON","DC2","DC3","XOF","XOFF","DC4","NAK","SYN","ETB","CAN","EM","SUB","ESC","FS","GS","RS","US","SPC","SPACE","CBO","CBC","COM","DOT","COL","SEM","EQL","DEL","PER","DOL","TLD","TIL","TILD","TILDE","VER")) {
case 0: 
case 1: {
_s = BA.ObjectToString(__c.Chr((int) (0)));
 break; }
case 2: {
_s = BA.ObjectToString(__c.Chr((int) (1)));
 break; }
case 3: {
_s = BA.ObjectToString(__c.Chr((int) (2)));
 break; }
case 4: {
_s = BA.ObjectToString(__c.Chr((int) (3)));
 break; }
case 5: {
_s = BA.ObjectToString(__c.Chr((int) (4)));
 break; }
case 6: {
_s = BA.ObjectToString(__c.Chr((int) (5)));
 break; }
case 7: {
_s = BA.ObjectToString(__c.Chr((int) (6)));
 break; }
case 8: 
case 9: {
_s = BA.ObjectToString(__c.Chr((int) (7)));
 break; }
case 10: {
_s = BA.ObjectToString(__c.Chr((int) (8)));
 break; }
case 11: {
_s = BA.ObjectToString(__c.Chr((int) (9)));
 break; }
case 12: {
_s = BA.ObjectToString(__c.Chr((int) (10)));
 break; }
case 13: {
_s = BA.ObjectToString(__c.Chr((int) (11)));
 break; }
case 14: 
case 15: {
_s = BA.ObjectToString(__c.Chr((int) (12)));
 break; }
case 16: {
_s = BA.ObjectToString(__c.Chr((int) (13)));
 break; }
case 17: {
_s = BA.ObjectToString(__c.Chr((int) (14)));
 break; }
case 18: {
_s = BA.ObjectToString(__c.Chr((int) (15)));
 break; }
case 19: {
_s = BA.ObjectToString(__c.Chr((int) (16)));
 break; }
case 20: 
case 21: {
_s = BA.ObjectToString(__c.Chr((int) (17)));
 break; }
case 22: {
_s = BA.ObjectToString(__c.Chr((int) (18)));
 break; }
case 23: 
case 24: 
case 25: {
_s = BA.ObjectToString(__c.Chr((int) (19)));
 break; }
case 26: {
_s = BA.ObjectToString(__c.Chr((int) (20)));
 break; }
case 27: {
_s = BA.ObjectToString(__c.Chr((int) (21)));
 break; }
case 28: {
_s = BA.ObjectToString(__c.Chr((int) (22)));
 break; }
case 29: {
_s = BA.ObjectToString(__c.Chr((int) (23)));
 break; }
case 30: {
_s = BA.ObjectToString(__c.Chr((int) (24)));
 break; }
case 31: {
_s = BA.ObjectToString(__c.Chr((int) (25)));
 break; }
case 32: {
_s = BA.ObjectToString(__c.Chr((int) (26)));
 break; }
case 33: {
_s = BA.ObjectToString(__c.Chr((int) (27)));
 break; }
case 34: {
_s = BA.ObjectToString(__c.Chr((int) (28)));
 break; }
case 35: {
_s = BA.ObjectToString(__c.Chr((int) (29)));
 break; }
case 36: {
_s = BA.ObjectToString(__c.Chr((int) (30)));
 break; }
case 37: {
_s = BA.ObjectToString(__c.Chr((int) (31)));
 break; }
case 38: 
case 39: {
_s = BA.ObjectToString(__c.Chr((int) (32)));
 break; }
case 40: {
_s = BA.ObjectToString(__c.Chr((int) (123)));
 break; }
case 41: {
_s = BA.ObjectToString(__c.Chr((int) (125)));
 break; }
case 42: {
_s = BA.ObjectToString(__c.Chr((int) (44)));
 break; }
case 43: {
_s = BA.ObjectToString(__c.Chr((int) (46)));
 break; }
case 44: {
_s = BA.ObjectToString(__c.Chr((int) (58)));
 break; }
case 45: {
_s = BA.ObjectToString(__c.Chr((int) (59)));
 break; }
case 46: {
_s = BA.ObjectToString(__c.Chr((int) (61)));
 break; }
case 47: {
_s = BA.ObjectToString(__c.Chr((int) (127)));
 break; }
case 48: {
_s = BA.ObjectToString(__c.Chr((int) (37)));
 break; }
case 49: {
_s = BA.ObjectToString(__c.Chr((int) (36)));
 break; }
case 50: 
case 51: 
case 52: 
case 53: {
_s = BA.ObjectToString(__c.Chr((int) (126)));
 break; }
case 54: {
_s = _extras._softwareversionnumber();
 break; }
default: {
// {$hh..} is raw hex; a short number is a byte value
_ishex = __c.False;
// Keys longer than two characters resolve only as $hex, for example "{$0D0A}" gives CR LF.
// "{$V5}", "{$G2}" and "{255}" leave _s empty and are restored as written below, so plain numbers
// work only with one or two digits, such as "{13}".
if (_key.length()>2) { 
if (_key.charAt((int) (0))==BA.ObjectToChar("$") && _key.charAt((int) (1))!=BA.ObjectToChar("V") && _key.charAt((int) (1))!=BA.ObjectToChar("G")) { 
_ishex = __c.True;
 };
 }else {
if (__c.IsNumber(_key)) { 
if ((double)(Double.parseDouble(_key))>=0 && (double)(Double.parseDouble(_key))<256) { 
_b = new byte[(int) (1)];
;
_b[(int) (0)] = (byte)(Double.parseDouble(_key));
_s = _bc.StringFromBytes(_b,"ISO-8859-1");
 };
 }else {
_s = "{"+_key+"}";
 };
 };
if (_ishex==__c.True) { 
_s = _key.substring((int) (1));
// Odd-length hex is padded with a leading zero, so "$D" gives "0D", character 13.
if (_s.length()%2!=0) { 
_s = "0"+_s;};
_b = _bc.HexToBytes(_s);
_s = _bc.StringFromBytes(_b,"ISO-8859-1");
 break; };
// An empty result means no rule matched, so the original token is restored rather than deleted.
if (_s.equals("")) { 
_s = "{"+_key+"}";};
 break; }
}
;
// Search resumes one character after the token start, so a restored "{KEY}" is not matched again.
_str = _str.substring((int) (0),_i)+_s+_str.substring((int) (_j+1));
_s = "{";
_i = _str.indexOf(_s,(int) (_i+1));
 }
;
if (true) return _str;
return "";
}
/**
 * Clears manual mode first, so if this attempt fails, SP_Connected arms the auto-reconnect timer.
 */
public String  _restartcomms() throws Exception{
_manuallyreconnecting = __c.False;
_reconnectcomms();
return "";
}
public String  _rxclearbt_click() throws Exception{
_rxdatatxt.setText("");
return "";
}
public String  _rxcrdelimiterrb_selectedchange(boolean _selected) throws Exception{
_needssaving = __c.True;
return "";
}
public String  _rxcrlfdelimiterrb_selectedchange(boolean _selected) throws Exception{
_needssaving = __c.True;
return "";
}
public String  _rxotherdelimiterrb_selectedchange(boolean _selected) throws Exception{
_needssaving = __c.True;
return "";
}
public String  _rxotherdelimitertxt_textchanged(String _oldtext,String _newtext) throws Exception{
_needssaving = __c.True;
return "";
}
/**
 * Runs as a resumable sub so the loopback warning can be shown before the box is unchecked.
 */
public void  _savebt_click() throws Exception{
ResumableSub_SaveBT_Click rsub = new ResumableSub_SaveBT_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_SaveBT_Click extends BA.ResumableSub {
public ResumableSub_SaveBT_Click(b4j.takethis.messa.commsformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.commsformclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// The dirty flag is cleared first, so the later close is not consumed by Form_CloseRequest.
parent._needssaving = parent.__c.False;
if (true) break;

case 1:
this.state = 4;
if (parent._loopbackchk.getChecked()==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._tm._toastmsg("Loopback - has been Cancelled");
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 9;
return;
case 9:
this.state = 4;
parent._loopbackchk.setChecked(parent.__c.False);
parent.__c.Sleep(ba,this,(int) (500));
this.state = 10;
return;
case 10:
this.state = 4;
 if (true) break;

case 4:
this.state = 5;
// Saves the settings to the file, turns off loopback if it was on, lets the owner panel save its
// own copy when it keeps comms with the panel, then closes the form and reconnects with the saved
// values.
parent._savecommsettings();
if (true) break;

case 5:
this.state = 8;
// mownermimicpanel is the panel last passed to Show; before any Show it is the empty object built
// in class_globals.
if (parent._mownermimicpanel._issavecommswithpanel==parent.__c.True) { 
this.state = 7;
;}
if (true) break;

case 7:
this.state = 8;
parent._mownermimicpanel._savepanelcommssettings();
 if (true) break;

case 8:
this.state = -1;
parent._form.Close();
parent._reconnectcomms();
parent._manuallyreconnecting = parent.__c.False;
if (true) break;

            }
        }
    }
}
/**
 * Writes all settings as one '~'-separated line, in the index order that LoadCommSettings reads.
 * Nothing is written while main is restarting.
 */
public String  _savecommsettings() throws Exception{
String _folder = "";
String _txt = "";
_folder = "";
_txt = "";
if (_main._isrestarting==__c.True) { 
if (true) return "";};
// '~'-separated fields, in the order LoadCommSettings reads them
_txt = "";
_txt = _txt+BA.ObjectToString(_commportcb.getValue())+"~";
_txt = _txt+BA.ObjectToString(_baudratecb.getValue())+"~";
_txt = _txt+BA.ObjectToString(_databitscb.getValue())+"~";
_txt = _txt+BA.ObjectToString(_stopbitscb.getValue())+"~";
_txt = _txt+BA.ObjectToString(_paritycb.getValue())+"~";
// Booleans are written as "true" or "false" text, which BA.ObjectToBoolean reads back in
// LoadCommSettings.
_txt = _txt+BA.ObjectToString(_usexonxoffrb.getSelected())+"~";
_txt = _txt+BA.ObjectToString(_usertsctsrb.getSelected())+"~";
_txt = _txt+BA.ObjectToString(_usenoflowctlrb.getSelected())+"~";
_txt = _txt+BA.ObjectToString(_rxcrdelimiterrb.getSelected())+"~";
_txt = _txt+BA.ObjectToString(_rxcrlfdelimiterrb.getSelected())+"~";
_txt = _txt+BA.ObjectToString(_rxotherdelimiterrb.getSelected())+"~";
_txt = _txt+_rxotherdelimitertxt.getText()+"~";
_txt = _txt+BA.ObjectToString(_txcrdelimiterrb.getSelected())+"~";
_txt = _txt+BA.ObjectToString(_txcrlfdelimiterrb.getSelected())+"~";
_txt = _txt+BA.ObjectToString(_txotherdelimiterrb.getSelected())+"~";
_txt = _txt+_txotherdelimitertxt.getText()+"~";
_txt = _txt+BA.ObjectToString(_displaymodecb.getValue())+"~";
_txt = _txt+_networkiptxt.getText()+"~";
_txt = _txt+_portnumbertxt.getText()+"~";
_txt = _txt+BA.ObjectToString(_networkorserialbt.getTag())+"~";
// The "*eol*" marker gives the line a last field that is never empty, so splitting keeps all 20
// values and yields 21 pieces.
_txt = _txt+"*eol*";
if (_ownerpanel_uniqueid==-1) { 
_folder = _extras._datafolder(_main._croot_folder,"");
 }else {
_folder = _extras._datafolder(_main._croot_folder,BA.NumberToString(_ownerpanel_uniqueid));
__c.File.Exists(_folder,_comms_filename);
 };
// The old file is deleted first and the whole line is written fresh.
__c.File.Delete(_folder,_comms_filename);
__c.File.WriteString(_folder,_comms_filename,_txt);
return "";
}
/**
 * Converts text for display character by character, according to the selected display mode. The
 * numeric modes end the result with CRLF.
 */
public String  _seespecialchrs(String _str) throws Exception{
String _s = "";
int _i = 0;
int _c = 0;
String _k = "";
boolean _hexdisplay = false;
_s = "";
_c = 0;
_i = 0;
_k = "";
_hexdisplay = __c.False;
{
final int step5 = 1;
final int limit5 = (int) (_str.length()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_k = BA.ObjectToString(_str.charAt(_i));
_c = __c.Asc(BA.ObjectToChar(_k));
switch (BA.switchObjectToInt(_selected_display_mode,_displaymode_as_ascii,_displaymode_special_symbols,_displaymode_as_decimal_bytes,_displaymode_as_hex_bytes)) {
// ASCII mode keeps codes 32 to 122 and writes all others as {n}, so "A\r" shows as "A{13}" and '{'
// itself shows as "{123}".
case 0: {
if (_c<0) { 
_k = "{"+BA.NumberToString(_c)+"}";};
if (_c>255) { 
_k = "{"+BA.NumberToString(_c)+"}";};
if (_c<32) { 
_k = "{"+BA.NumberToString(_c)+"}";};
if (_c>122) { 
_k = "{"+BA.NumberToString(_c)+"}";};
break; }
case 1: {
if (_c<0) { 
_k = "{"+BA.NumberToString(_c)+"}";};
if (_c>255) { 
_k = "{"+BA.NumberToString(_c)+"}";};
if (_c<32) { 
_k = "{"+BA.NumberToString(_c)+"}";};
if (_c>122) { 
_k = "{"+BA.NumberToString(_c)+"}";};
// Special mode first applies the ASCII rule, then names selected codes, for example 13 becomes
// {CR} and 32 becomes {SPC}. Space, comma, period, colon and semicolon are named here even though
// they are printable.
switch (BA.switchObjectToInt(_c,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (12),(int) (13),(int) (17),(int) (19),(int) (27),(int) (32),(int) (44),(int) (46),(int) (58),(int) (59),(int) (123),(int) (125),(int) (127))) {
case 0: {
_k = "{NUL}";
 break; }
case 1: {
_k = "{SOH}";
 break; }
case 2: {
_k = "{STX}";
 break; }
case 3: {
_k = "{ETX}";
 break; }
case 4: {
_k = "{EOT}";
 break; }
case 5: {
_k = "{ACK}";
 break; }
case 6: {
_k = "{BEL}";
 break; }
case 7: {
_k = "{BS}";
 break; }
case 8: {
_k = "{TAB}";
 break; }
case 9: {
_k = "{LF}";
 break; }
case 10: {
_k = "{FF}";
 break; }
case 11: {
_k = "{CR}";
 break; }
case 12: {
_k = "{XON}";
 break; }
case 13: {
_k = "{XOFF}";
 break; }
case 14: {
_k = "{ESC}";
 break; }
case 15: {
_k = "{SPC}";
 break; }
case 16: {
_k = "{COM}";
 break; }
case 17: {
_k = "{DOT}";
 break; }
case 18: {
_k = "{COL}";
 break; }
case 19: {
_k = "{SEM}";
 break; }
case 20: {
_k = "{CBO}";
 break; }
case 21: {
_k = "{CBC}";
 break; }
case 22: {
_k = "{DEL}";
 break; }
}
;
break; }
case 2: {
// Decimal mode writes every character as its code, for example "AB" becomes "{65}{66}".
_k = "{"+BA.NumberToString(_c)+"}";
_hexdisplay = __c.True;
 break; }
case 3: {
// Hex mode writes each character as one byte in hex, for example "A" becomes "{$41}".
_bc = new ByteConverter();
_k = _bc.HexFromBytes(new byte[]{(byte) _c});
_k = "{$"+_k+"}";
_hexdisplay = __c.True;
 break; }
}
;
_s = _s+_k;
 }
};
if (_hexdisplay==__c.True) { 
_s = _s+__c.CRLF;};
if (true) return _s;
return "";
}
/**
 * Sends "Hello World" through the normal queue with no panel, so it gets the same expansion,
 * end-of-line and loopback handling as any other packet.
 */
public String  _sendtestbt_click() throws Exception{
_sendtxdata((b4j.takethis.messa.mymimicformclass) (__c.Null),"Hello World");
return "";
}
/**
 * Queues a packet and drains the queue. Calling it with an empty packet only drains, which
 * SP_RxData does after receiving XON.
 */
public void  _sendtxdata(b4j.takethis.messa.mymimicformclass _thispanel,String _txpacket) throws Exception{
ResumableSub_SendTxData rsub = new ResumableSub_SendTxData(this,_thispanel,_txpacket);
rsub.resume(ba, null);
}
public static class ResumableSub_SendTxData extends BA.ResumableSub {
public ResumableSub_SendTxData(b4j.takethis.messa.commsformclass parent,b4j.takethis.messa.mymimicformclass _thispanel,String _txpacket) {
this.parent = parent;
this._thispanel = _thispanel;
this._txpacket = _txpacket;
}
b4j.takethis.messa.commsformclass parent;
b4j.takethis.messa.mymimicformclass _thispanel;
String _txpacket;
String _eol = "";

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
// An empty packet with an empty queue does nothing.
if ((_txpacket).equals("") && parent._txbuffer.getSize()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
// End-of-line is CR by default and CRLF when selected. With "other", numeric text gives that
// single character, for example "3" gives character 3, and any other text is expanded by
// ResolveSpecialChrs, so "{ETX}{CR}" gives two characters.
_eol = BA.ObjectToString(parent.__c.Chr((int) (13)));
if (true) break;

case 5:
this.state = 8;
if (parent._txcrlfdelimiterrb.getSelected()==parent.__c.True) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_eol = BA.ObjectToString(parent.__c.Chr((int) (13)))+BA.ObjectToString(parent.__c.Chr((int) (10)));
if (true) break;

case 8:
this.state = 17;
if (parent._txotherdelimiterrb.getSelected()==parent.__c.True) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 16;
if (parent.__c.IsNumber(parent._txotherdelimitertxt.getText())) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_eol = BA.ObjectToString(parent.__c.Chr((int) (Double.parseDouble(parent._txotherdelimitertxt.getText()))));
 if (true) break;

case 15:
this.state = 16;
_eol = parent._resolvespecialchrs(parent._txotherdelimitertxt.getText());
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 20;
if (!(_txpacket).equals("")) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// The new packet joins the end of the queue, so any older packets are sent before it.
parent._txbuffer.Add((Object)(_txpacket));
 if (true) break;

case 20:
this.state = 47;
if (parent._txbuffer.getSize()!=0) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 46;
// network XOFF: wait until the peer sends XON
if (parent._isnetwork_xoff==parent.__c.True) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 46;
// Polls every 1 ms until SP_RxData clears the XOFF flag. This sub is suspended while it waits, so
// other events, including receipts, still run.
parent.__c.Sleep(ba,this,(int) (1));
this.state = 48;
return;
case 48:
this.state = 46;
if (true) break;

case 27:
this.state = 28;
// Takes the oldest packet. The panel's variables are inserted first, and the result then goes
// through ResolveSpecialChrs.
_txpacket = BA.ObjectToString(parent._txbuffer.Get((int) (0)));
parent._txbuffer.RemoveAt((int) (0));
_txpacket = parent._variableform._insertvariables(_thispanel,_txpacket);
_txpacket = parent._resolvespecialchrs(_txpacket);
if (true) break;

case 28:
this.state = 42;
// Only the empty tag counts as not connected, so while the tag is "Connecting" the packet is still
// handed to the port.
if ((parent._connectbt.getTag()).equals((Object)(""))) { 
this.state = 30;
}else {
this.state = 41;
}if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 34;
if (parent.__c.Not(parent._iscommsdisabled())) { 
this.state = 33;
;}
if (true) break;

case 33:
this.state = 34;
parent._tm._toastmsg("Not Connected");
 if (true) break;

case 34:
this.state = 39;
// Without loopback, the rest of the queue is dropped and the loop ends. With loopback, the packet
// is only displayed, so testing works with no port open.
if (parent._loopbackchk.getChecked()==parent.__c.False) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
parent._txbuffer.Clear();
 if (true) break;

case 38:
this.state = 39;
parent._displaytxdata(parent._seespecialchrs(_txpacket));
 if (true) break;

case 39:
this.state = 42;
 if (true) break;

case 41:
this.state = 42;
// End-of-line is added only to what goes to the port; the display shows the packet without it.
parent._sp._txdata(_txpacket+_eol);
parent.__c.LogImpl("029294637","SendTxData: "+parent._seespecialchrs(_txpacket+_eol),0);
parent._displaytxdata(parent._seespecialchrs(_txpacket));
 if (true) break;

case 42:
this.state = 45;
if (parent._loopbackchk.getChecked()==parent.__c.True) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
// Loopback feeds packet plus end-of-line back in through CallSubDelayed2, so SP_RxData runs after
// this sub yields, as if the bytes had been received.
parent.__c.CallSubDelayed2(ba,parent,"SP_RxData",(Object)(_txpacket+_eol));
 if (true) break;

case 45:
this.state = 46;
 if (true) break;

case 46:
this.state = 20;
if (true) break;

case 47:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Shows the form for the given owner panel. The title and a light tint show whether the settings
 * are panel-specific (blue) or general (green).
 */
public void  _show(b4j.takethis.messa.mymimicformclass _ownermimicpanel) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this,_ownermimicpanel);
rsub.resume(ba, null);
}
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.takethis.messa.commsformclass parent,b4j.takethis.messa.mymimicformclass _ownermimicpanel) {
this.parent = parent;
this._ownermimicpanel = _ownermimicpanel;
}
b4j.takethis.messa.commsformclass parent;
b4j.takethis.messa.mymimicformclass _ownermimicpanel;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent._mownermimicpanel = _ownermimicpanel;
parent._isshowing = parent.__c.True;
if (true) break;

case 1:
this.state = 6;
if (parent._mownermimicpanel._issavecommswithpanel==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._form.setTitle("Panel Specific Comms ...  "+parent._mownermimicpanel._form.getTitle());
// The root pane gets a translucent tint, alpha 30 of 255.
parent._mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._form.getRootPane().getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.ARGB((int) (30),(int) (0),(int) (0),(int) (255))));
 if (true) break;

case 5:
this.state = 6;
parent._form.setTitle("General Comms Settings");
parent._mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._form.getRootPane().getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.ARGB((int) (30),(int) (0),(int) (255),(int) (0))));
 if (true) break;

case 6:
this.state = -1;
parent._freezerxchk.setChecked(parent.__c.False);
parent._freezetxchk.setChecked(parent.__c.False);
// Both freeze boxes are cleared before showing. After 1 ms the form is restored from minimised and
// brought to front, which undoes the minimise used by CancelBT_Click under loopback.
parent._form.Show();
parent.__c.Sleep(ba,this,(int) (1));
this.state = 7;
return;
case 7:
this.state = -1;
parent._extras._minimise(parent._form,parent.__c.False);
parent._extras._tofront(parent._form);
parent._shownetworksettings(BA.ObjectToBoolean(parent._networkorserialbt.getTag()));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = -1;
// The dirty flag is cleared only after the 100 ms Sleep, so it is false once Show finishes even if
// change handlers ran while the form was laid out.
parent._needssaving = parent.__c.False;
if (true) break;

            }
        }
    }
}
/**
 * Shows the controls for network mode (true) or serial mode (false) and writes the mode into the
 * network/serial button's tag as a Boolean. Network mode offers only XON/XOFF or no flow control,
 * so RTS/CTS is hidden and the two remaining buttons are moved.
 */
public String  _shownetworksettings(boolean _r) throws Exception{
if (_r==__c.True) { 
_commportlbl.setVisible(__c.False);
_commportcb.setVisible(__c.False);
_baudratelbl.setVisible(__c.False);
_baudratecb.setVisible(__c.False);
_databitslbl.setVisible(__c.False);
_databitscb.setVisible(__c.False);
_stopbitslbl.setVisible(__c.False);
_stopbitscb.setVisible(__c.False);
_paritylbl.setVisible(__c.False);
_paritycb.setVisible(__c.False);
_usertsctsrb.setVisible(__c.False);
_usenoflowctlrb.setVisible(__c.True);
_usenoflowctlrb.setLeft((double) (300));
_usexonxoffrb.setVisible(__c.True);
_usexonxoffrb.setLeft((double) (130));
_networkiplbl.setVisible(__c.True);
_networkiptxt.setVisible(__c.True);
_portnumberlbl.setVisible(__c.True);
_portnumbertxt.setVisible(__c.True);
_networkstatuslbl.setVisible(__c.True);
_seriallbl.setText("Network Connection");
_networkorserialbt.setText("Use Serial Hardware");
_networkorserialbt.setTag((Object)(__c.True));
 }else {
_commportlbl.setVisible(__c.True);
_commportcb.setVisible(__c.True);
// _r is reused here: the serial parameter controls are visible only when the port is not disabled.
// IsCommsDisabled reads the tag before it is set to False below, so when switching from network
// mode it reports "not disabled"; NetworkOrSerialBT_Click then calls CommPortCB_ValueChanged,
// which runs this again with the new tag.
_r = __c.Not(_iscommsdisabled());
_baudratelbl.setVisible(_r);
_baudratecb.setVisible(_r);
_databitslbl.setVisible(_r);
_databitscb.setVisible(_r);
_stopbitslbl.setVisible(_r);
_stopbitscb.setVisible(_r);
_paritylbl.setVisible(_r);
_paritycb.setVisible(_r);
_usertsctsrb.setVisible(_r);
_usenoflowctlrb.setVisible(_r);
_usenoflowctlrb.setLeft((double) (380));
_usexonxoffrb.setVisible(_r);
_usexonxoffrb.setLeft((double) (60));
_networkiplbl.setVisible(__c.False);
_networkiptxt.setVisible(__c.False);
_portnumberlbl.setVisible(__c.False);
_portnumbertxt.setVisible(__c.False);
_networkstatuslbl.setVisible(__c.False);
_seriallbl.setText("Serial Hardware");
_networkorserialbt.setText("Use Network Connection");
_networkorserialbt.setTag((Object)(__c.False));
 };
return "";
}
/**
 * Result of an open attempt. On success, the button turns green with tag "Connected", and main
 * runs the "Comms-Flush" local command for the owner panel. On failure, the tag goes back to "",
 * and auto reconnect is armed unless the user is reconnecting manually.
 */
public String  _sp_connected(boolean _connected) throws Exception{
if (_connected==__c.True) { 
_connectbt.setTextColor(_fx.Colors.RGB((int) (0),(int) (130),(int) (0)));
_connectbt.setTooltipText("Click to Disconnect");
_connectbt.setText("Connected");
_connectbt.setTag("Connected");
if ((_networkorserialbt.getTag()).equals((Object)(__c.True))) { 
_networkstatuslbl.setText("Now Connected");
 }else {
_networkstatuslbl.setText("not in use");
 };
_main._managelocalcommands(_mownermimicpanel,"","Comms-Flush");
 }else {
_connectbt.setTextColor(_fx.Colors.Red);
_connectbt.setTooltipText("Click to Connect");
_connectbt.setText("Failed"+__c.CRLF+"Try Again");
_connectbt.setTag("");
_networkstatuslbl.setText("Failed to connect");
if (_manuallyreconnecting==__c.False) { 
_autoreconnecttimer.setEnabled(__c.True);
 };
 };
return "";
}
/**
 * The connected state is tested before the tag is reset below. Only a link that was fully
 * connected arms auto reconnect; a close during "Connecting" does not.
 */
public String  _sp_hasclosed(String _s) throws Exception{
__c.LogImpl("029097985","SP_HasClosed",0);
if (_isconnected()==__c.True) { 
if (_manuallyreconnecting==__c.False) { 
_autoreconnecttimer.setEnabled(__c.True);
 };
 };
_connectbt.setTextColor(_fx.Colors.Red);
_connectbt.setTooltipText("Click to Connect");
_connectbt.setText("Re-Connect");
_connectbt.setTag("");
return "";
}
/**
 * Appends received text to rxBuffer and splits out complete packets. With XON/XOFF selected, the
 * flow-control bytes are removed from the data before buffering.
 */
public String  _sp_rxdata(String _s) throws Exception{
if ((_networkorserialbt.getTag()).equals((Object)(""))) { 
_isnetwork_xoff = __c.False;
if (_usexonxoffrb.getSelected()==__c.True) { 
_s = _s.replace(BA.ObjectToString(__c.Chr(_xon)),"").replace(BA.ObjectToString(__c.Chr(_xoff)),"");
 };
 }else {
if (_usexonxoffrb.getSelected()==__c.True) { 
// the last flow control character received decides the state
_isnetwork_xoff = (_s.lastIndexOf(BA.ObjectToString(__c.Chr(_xon)))<_s.lastIndexOf(BA.ObjectToString(__c.Chr(_xoff))));
// The comparison uses the last position of each byte, and absent bytes give -1 for both. For
// example, "ab<XOFF>c<XON>" ends not in XOFF, and text with neither byte gives -1 < -1, also
// false, so the held queue is drained.
if (_isnetwork_xoff==__c.False) { 
_sendtxdata((b4j.takethis.messa.mymimicformclass) (__c.Null),"");};
_s = _s.replace(BA.ObjectToString(__c.Chr(_xon)),"").replace(BA.ObjectToString(__c.Chr(_xoff)),"");
 };
 };
// The buffer keeps growing across receipts, so a packet split over two receipts is rejoined before
// the delimiter search.
_rxbuffer = _rxbuffer+_s;
_managerxcommands();
return "";
}
public String  _stopbitscb_valuechanged(Object _value) throws Exception{
_needssaving = __c.True;
_newportsettings_reconnect();
return "";
}
public String  _txclearbt_click() throws Exception{
_txdatatxt.setText("");
return "";
}
public String  _txcrdelimiterrb_selectedchange(boolean _selected) throws Exception{
_needssaving = __c.True;
return "";
}
public String  _txcrlfdelimiterrb_selectedchange(boolean _selected) throws Exception{
_needssaving = __c.True;
return "";
}
public String  _txotherdelimiterrb_selectedchange(boolean _selected) throws Exception{
_needssaving = __c.True;
return "";
}
public String  _txotherdelimitertxt_textchanged(String _oldtext,String _newtext) throws Exception{
_needssaving = __c.True;
return "";
}
/**
 * Closes the port before the form, so the link does not stay open after unloading.
 */
public String  _unloadform() throws Exception{
_closecomms();
_form.Close();
return "";
}
/**
 * Changing any flow-control option restarts the link, because ReconnectComms passes the flags only
 * when it opens the port.
 */
public String  _usenoflowctlrb_selectedchange(boolean _selected) throws Exception{
_needssaving = __c.True;
_newportsettings_reconnect();
return "";
}
public String  _usertsctsrb_selectedchange(boolean _selected) throws Exception{
_needssaving = __c.True;
_newportsettings_reconnect();
return "";
}
public String  _usexonxoffrb_selectedchange(boolean _selected) throws Exception{
_needssaving = __c.True;
_newportsettings_reconnect();
return "";
}
/**
 * Dispatches events by name without reflection. Only SP_RXDATA is handled here, and every other
 * name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that Sender reads correctly inside the called handler.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "SP_RXDATA"))
	return _sp_rxdata((String) args[0]);
return BA.SubDelegator.SubNotFound;
}
}

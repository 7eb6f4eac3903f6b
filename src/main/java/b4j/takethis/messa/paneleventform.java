/*
 * Runs a modal editor window for the nine event hooks of one mymimicformclass panel: load, unload,
 * show, hide, minimise, restored, woke up, has focus and lost focus, each holding a txData string
 * and a local commands string. _process_globals creates the empty control wrappers, _initialize
 * builds the fixed-size window from the PanelEventForm layout, and _show copies the panel's
 * eighteen strings into the text fields and then blocks until the window closes. Only the apply
 * handler writes the text back, normalises the load commands, saves the panel and flags a backup.
 * Cancel and _forceclosed close the window and leave the panel untouched. All state is static, so
 * only one panel is edited at a time and the order _process_globals, _initialize, _show must hold.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

/**
 * Every member is static, so the class works as a single shared module and is never used as
 * separate objects.
 */
public class paneleventform {
/**
 * Single shared instance kept for the BA framework; no method here reads it.
 */
public static paneleventform mostCurrent = new paneleventform();
/**
 * FxBA tied to this package and class name; _initialize, LoadLayout and AddKeyListener receive it,
 * so events raised for the "Form" prefix are routed back to this class.
 */
public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.paneleventform", null);
static {
	// Registers this class's subs with ba so that events raised by name can find them; it must run
	// before any event is raised below.
	ba.loadHtSubs(paneleventform.class);
	// Only a BA whose class name ends with ShellBA gets the SHELL event and then CREATE with this
	// class name and ba; an ordinary FxBA skips both.
	if (ba.getClass().getName().endsWith("ShellBA")) {
		
        ba.raiseEvent2(null, true, "SHELL", false);
		ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.paneleventform", ba);
	}
    
}
/**
 * Returns the Class object itself, not mostCurrent, since the module is used only through static
 * members.
 */
public static Class<?> getObject() {
		return paneleventform.class;
	}
/**
 * Left null; nothing in this class reads it.
 */
public static Common __c = null;
public static JFX _fx = null;
/**
 * The editor window; it is created empty in _process_globals and only becomes a usable window
 * after _initialize.
 */
public static anywheresoftware.b4j.objects.Form _form = null;
/**
 * Panel currently being edited. _show replaces it with the caller's object, so the apply handler
 * always writes to the panel most recently passed to _show, never to the placeholder made in
 * _process_globals.
 */
public static b4j.takethis.messa.mymimicformclass _mmimicpanel = null;
/**
 * Key listener helper; _initialize attaches it to the form under the "Form" event prefix.
 */
public static anywheresoftware.b4j.object.GameViewHelper _gh = null;
/**
 * Button wrappers for apply, cancel, help and function; their click handlers are the _xxxbt_click
 * methods below.
 */
public static anywheresoftware.b4j.objects.ButtonWrapper _applybt = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _cancelbt = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _helpbt = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _functionbt = null;
/**
 * First of nine local commands fields, one per panel event. The restore field pairs with the
 * panel's restored value, although its name differs from the txData counterpart.
 */
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdloadtxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdunloadtxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdhidetxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdminimisetxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdshowtxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdrestoretxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdwokeuptxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdhasfocustxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdlostfocustxt = null;
/**
 * Declared and created but not read or written by any method here.
 */
public static anywheresoftware.b4j.objects.LabelWrapper _titlelbl = null;
/**
 * First of nine txData fields, again one per event. _show and the apply handler visit them in
 * different orders, so a field added to one method must be matched by hand in the other.
 */
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdataloadtxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdataunloadtxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdatahidetxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdataminimisetxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdatashowtxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdatarestoredtxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdatahasfocustxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdatalostfocustxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdatawokeuptxt = null;
/**
 * References to the program's other modules and helper libraries, all left null here; the handlers
 * below call through _main, _extras, _helpform and _functionsform.
 */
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
public static b4j.takethis.messa.rechargeform _rechargeform = null;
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
public static b4j.takethis.messa.xuiviewsutils _xuiviewsutils = null;
/**
 * Copies all eighteen text fields back into the edited panel, nine txData values and then nine
 * local command values. It then calls fix_panelload_localcommands before savethispanel, so
 * whatever change that call makes to the load commands is part of what gets saved; reversing the
 * two would save the unadjusted text. Next it sets main's requiresbackingup flag and closes the
 * form, which releases the ShowAndWait in _show. Text is copied as it stands: an empty field
 * becomes an empty string on the panel, and nothing here trims or checks the values. Every sub
 * returns an empty string that callers ignore.
 */
public static String  _applybt_click() throws Exception{
 //BA.debugLineNum = 206;BA.debugLine="Sub applyBt_Click";
 //BA.debugLineNum = 207;BA.debugLine="mMimicPanel.panelLoad_txData = txDataLoadtxt.Text";
_mmimicpanel._panelload_txdata = _txdataloadtxt.getText();
 //BA.debugLineNum = 208;BA.debugLine="mMimicPanel.panelUnLoad_txData = txDataUnloadtxt.";
_mmimicpanel._panelunload_txdata = _txdataunloadtxt.getText();
 //BA.debugLineNum = 209;BA.debugLine="mMimicPanel.panelShow_txData = txDataShowtxt.Text";
_mmimicpanel._panelshow_txdata = _txdatashowtxt.getText();
 //BA.debugLineNum = 210;BA.debugLine="mMimicPanel.panelHide_txData = txDataHidetxt.Text";
_mmimicpanel._panelhide_txdata = _txdatahidetxt.getText();
 //BA.debugLineNum = 211;BA.debugLine="mMimicPanel.panelMinimise_txData = txDataMinimiset";
_mmimicpanel._panelminimise_txdata = _txdataminimisetxt.getText();
 //BA.debugLineNum = 212;BA.debugLine="mMimicPanel.panelRestored_txData = txDataRestoredt";
_mmimicpanel._panelrestored_txdata = _txdatarestoredtxt.getText();
 //BA.debugLineNum = 213;BA.debugLine="mMimicPanel.panelHasFocus_txData = txDataHasFocust";
_mmimicpanel._panelhasfocus_txdata = _txdatahasfocustxt.getText();
 //BA.debugLineNum = 214;BA.debugLine="mMimicPanel.panelLostFocus_txData = txDataLostFocu";
_mmimicpanel._panellostfocus_txdata = _txdatalostfocustxt.getText();
 //BA.debugLineNum = 215;BA.debugLine="mMimicPanel.panelWokeUp_txData = txDataWokeUptxt.T";
_mmimicpanel._panelwokeup_txdata = _txdatawokeuptxt.getText();
 //BA.debugLineNum = 217;BA.debugLine="mMimicPanel.panelLoad_localCommands = localCmdLoad";
_mmimicpanel._panelload_localcommands = _localcmdloadtxt.getText();
 //BA.debugLineNum = 218;BA.debugLine="mMimicPanel.panelUnLoad_localCommands = localCmdUn";
_mmimicpanel._panelunload_localcommands = _localcmdunloadtxt.getText();
 //BA.debugLineNum = 219;BA.debugLine="mMimicPanel.panelShow_localCommands = localCmdShow";
_mmimicpanel._panelshow_localcommands = _localcmdshowtxt.getText();
 //BA.debugLineNum = 220;BA.debugLine="mMimicPanel.panelHide_localCommands = localCmdHide";
_mmimicpanel._panelhide_localcommands = _localcmdhidetxt.getText();
 //BA.debugLineNum = 221;BA.debugLine="mMimicPanel.panelMinimise_localCommands = localCmd";
_mmimicpanel._panelminimise_localcommands = _localcmdminimisetxt.getText();
 //BA.debugLineNum = 222;BA.debugLine="mMimicPanel.panelRestored_localCommands = localCmd";
_mmimicpanel._panelrestored_localcommands = _localcmdrestoretxt.getText();
 //BA.debugLineNum = 223;BA.debugLine="mMimicPanel.panelHasFocus_localCommands = localCmd";
_mmimicpanel._panelhasfocus_localcommands = _localcmdhasfocustxt.getText();
 //BA.debugLineNum = 224;BA.debugLine="mMimicPanel.panelLostFocus_localCommands = localCm";
_mmimicpanel._panellostfocus_localcommands = _localcmdlostfocustxt.getText();
 //BA.debugLineNum = 225;BA.debugLine="mMimicPanel.panelWokeUp_localCommands = localCmdWo";
_mmimicpanel._panelwokeup_localcommands = _localcmdwokeuptxt.getText();
 //BA.debugLineNum = 227;BA.debugLine="mMimicPanel.fix_panelLoad_localCommands";
_mmimicpanel._fix_panelload_localcommands();
 //BA.debugLineNum = 229;BA.debugLine="mMimicPanel.savethisPanel";
_mmimicpanel._savethispanel();
 //BA.debugLineNum = 230;BA.debugLine="main.RequiresBackingUp = True";
_main._requiresbackingup = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 231;BA.debugLine="Form.Close";
_form.Close();
 //BA.debugLineNum = 232;BA.debugLine="End Sub";
return "";
}
/**
 * Closes the window without copying anything, so edits in the text fields are dropped and the
 * panel keeps the values _show loaded. The next _show overwrites every field from the panel, so no
 * stale text carries over.
 */
public static String  _cancelbt_click() throws Exception{
 //BA.debugLineNum = 110;BA.debugLine="Sub cancelBt_Click";
 //BA.debugLineNum = 111;BA.debugLine="Form.Close";
_form.Close();
 //BA.debugLineNum = 112;BA.debugLine="End Sub";
return "";
}
/**
 * Public way for other modules to shut the window. Like cancel, it writes nothing back, and
 * closing the form ends the wait in _show, which then refocuses the panel's own form.
 */
public static String  _forceclosed() throws Exception{
 //BA.debugLineNum = 200;BA.debugLine="public Sub ForceClosed";
 //BA.debugLineNum = 202;BA.debugLine="form.close";
_form.Close();
 //BA.debugLineNum = 203;BA.debugLine="End Sub";
return "";
}
/**
 * Passes the panel object itself to functionsform.show, not the text in this window. Edits typed
 * here reach the panel only when apply is clicked, so the functions form sees the values as they
 * were before this window's unsaved changes.
 */
public static String  _functionbt_click() throws Exception{
 //BA.debugLineNum = 131;BA.debugLine="Sub functionBt_Click";
 //BA.debugLineNum = 133;BA.debugLine="functionsform.show(mMimicPanel)";
_functionsform._show(_mmimicpanel);
 //BA.debugLineNum = 134;BA.debugLine="End Sub";
return "";
}
/**
 * Closes any open help window first and then shows the local commands help, so each click opens
 * the help fresh instead of leaving an earlier help window beside the new one.
 */
public static String  _helpbt_click() throws Exception{
 //BA.debugLineNum = 121;BA.debugLine="Sub helpBt_Click";
 //BA.debugLineNum = 122;BA.debugLine="helpForm.CloseMe";
_helpform._closeme();
 //BA.debugLineNum = 123;BA.debugLine="helpForm.showLocalCommands";
_helpform._showlocalcommands();
 //BA.debugLineNum = 124;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the window at 550 by 725 minus ten, that is 550 wide and 715 high, loads the
 * PanelEventForm layout into its root pane, fixes the size and sets the title. The key listener is
 * added only after the layout is loaded. It must run after _process_globals has created _form and
 * _gh, and before _show, which calls ShowAndWait on this same form; calling _show first would use
 * an uninitialised form.
 */
public static String  _initialize() throws Exception{
 //BA.debugLineNum = 56;BA.debugLine="Private Sub Initialize";
 //BA.debugLineNum = 58;BA.debugLine="form.Initialize(\"Form\", 550, 715)";
_form.Initialize(ba,"Form",(double) (550),(double) (715));
 //BA.debugLineNum = 59;BA.debugLine="form.RootPane.LoadLayout(\"PanelEventForm\")";
_form.getRootPane().LoadLayout(ba,"PanelEventForm");
 //BA.debugLineNum = 60;BA.debugLine="form.Resizable = False";
_form.setResizable(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 61;BA.debugLine="form.Title = \"Panel Events\"";
_form.setTitle("Panel Events");
 //BA.debugLineNum = 62;BA.debugLine="gh.AddKeyListener(\"Form\", form)    'ALWAYS after l";
_gh.AddKeyListener(ba,"Form",_form);
 //BA.debugLineNum = 63;BA.debugLine="End Sub";
return "";
}
/**
 * Creates fresh, empty objects for the JFX helper, the form, a placeholder panel, the key helper
 * and every button, label and text field. These wrappers are only shells until the layout is
 * loaded in _initialize. Calling this again would replace them and lose any window already built,
 * so it belongs before _initialize and is not meant to be repeated.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 19;BA.debugLine="Sub Process_Globals";
_fx = new JFX();
 //BA.debugLineNum = 20;BA.debugLine="Private form As Form";
_form = new anywheresoftware.b4j.objects.Form();
 //BA.debugLineNum = 22;BA.debugLine="Private mMimicPanel As mymimicformclass";
_mmimicpanel = new b4j.takethis.messa.mymimicformclass();
 //BA.debugLineNum = 24;BA.debugLine="Private gh As GameViewHelper";
_gh = new anywheresoftware.b4j.object.GameViewHelper();
 //BA.debugLineNum = 26;BA.debugLine="Private applyBt As Button";
_applybt = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 27;BA.debugLine="Private cancelBt As Button";
_cancelbt = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 28;BA.debugLine="Private helpBt As Button";
_helpbt = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 29;BA.debugLine="Private functionBt As Button";
_functionbt = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 32;BA.debugLine="Private localCmdLoadtxt As TextField";
_localcmdloadtxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 33;BA.debugLine="Private localCmdUnLoadtxt As TextField";
_localcmdunloadtxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 34;BA.debugLine="Private localCmdHidetxt As TextField";
_localcmdhidetxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 35;BA.debugLine="Private localCmdMinimisetxt As TextField";
_localcmdminimisetxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 36;BA.debugLine="Private localCmdShowtxt As TextField";
_localcmdshowtxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 37;BA.debugLine="Private localCmdRestoretxt As TextField";
_localcmdrestoretxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 38;BA.debugLine="Private localCmdWokeUptxt As TextField";
_localcmdwokeuptxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 39;BA.debugLine="Private localCmdHasFocustxt As TextField";
_localcmdhasfocustxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 40;BA.debugLine="Private localCmdLostFocustxt As TextField";
_localcmdlostfocustxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 43;BA.debugLine="Private titleLbl As Label";
_titlelbl = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = 45;BA.debugLine="Private  txDataLoadtxt As TextField";
_txdataloadtxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 46;BA.debugLine="Private txDataUnloadtxt As TextField";
_txdataunloadtxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 47;BA.debugLine="Private  txDataHidetxt As TextField";
_txdatahidetxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 48;BA.debugLine="Private  txDataMinimisetxt As TextField";
_txdataminimisetxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 49;BA.debugLine="Private txDataShowtxt As TextField";
_txdatashowtxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 50;BA.debugLine="Private txDataRestoredtxt As TextField";
_txdatarestoredtxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 51;BA.debugLine="Private  txDataHasFocustxt As TextField";
_txdatahasfocustxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 52;BA.debugLine="Private txDataLostFocustxt As TextField";
_txdatalostfocustxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 53;BA.debugLine="Private  txDataWokeUptxt As TextField";
_txdatawokeuptxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 54;BA.debugLine="End Sub";
return "";
}
/**
 * Stores the caller's panel as the one being edited, then fills the nine txData fields and the
 * nine local command fields from it, so every field shows that panel's current values even after
 * an earlier cancelled edit. The window is set to stay on top and opened with ShowAndWait, which
 * blocks this call until apply, cancel or _forceclosed closes it. Only after that does focus go
 * back to the panel's own form. Whether the edit was applied or discarded, the caller regains
 * control at the same point. A null panel fails on the first field read, before any field is
 * changed.
 */
public static String  _show(b4j.takethis.messa.mymimicformclass _mimicpanel) throws Exception{
 //BA.debugLineNum = 71;BA.debugLine="public Sub Show(mimicpanel As mymimicformclass)";
 //BA.debugLineNum = 72;BA.debugLine="mMimicPanel=mimicpanel";
_mmimicpanel = _mimicpanel;
 //BA.debugLineNum = 74;BA.debugLine="txDataLoadtxt.text     = mimicpanel.panelLoad_txD";
_txdataloadtxt.setText(_mimicpanel._panelload_txdata);
 //BA.debugLineNum = 75;BA.debugLine="txDataUnloadtxt.text   = mimicpanel.panelUnLoad_t";
_txdataunloadtxt.setText(_mimicpanel._panelunload_txdata);
 //BA.debugLineNum = 76;BA.debugLine="txDataShowtxt.text     = mimicpanel.panelShow_txD";
_txdatashowtxt.setText(_mimicpanel._panelshow_txdata);
 //BA.debugLineNum = 77;BA.debugLine="txDataHidetxt.text     = mimicpanel.panelHide_txD";
_txdatahidetxt.setText(_mimicpanel._panelhide_txdata);
 //BA.debugLineNum = 78;BA.debugLine="txDataMinimisetxt.text = mimicpanel.panelMinimise";
_txdataminimisetxt.setText(_mimicpanel._panelminimise_txdata);
 //BA.debugLineNum = 79;BA.debugLine="txDataRestoredtxt.text = mimicpanel.panelRestored";
_txdatarestoredtxt.setText(_mimicpanel._panelrestored_txdata);
 //BA.debugLineNum = 80;BA.debugLine="txDataWokeUptxt.text   = mimicpanel.panelWokeUp_t";
_txdatawokeuptxt.setText(_mimicpanel._panelwokeup_txdata);
 //BA.debugLineNum = 81;BA.debugLine="txDataHasFocustxt.text = mimicpanel.panelHasFocus";
_txdatahasfocustxt.setText(_mimicpanel._panelhasfocus_txdata);
 //BA.debugLineNum = 82;BA.debugLine="txDataLostFocustxt.text = mimicpanel.panelLostFoc";
_txdatalostfocustxt.setText(_mimicpanel._panellostfocus_txdata);
 //BA.debugLineNum = 84;BA.debugLine="localCmdLoadtxt.text     = mimicpanel.panelLoad_lo";
_localcmdloadtxt.setText(_mimicpanel._panelload_localcommands);
 //BA.debugLineNum = 85;BA.debugLine="localCmdUnLoadtxt.text   = mimicpanel.panelUnLoad";
_localcmdunloadtxt.setText(_mimicpanel._panelunload_localcommands);
 //BA.debugLineNum = 86;BA.debugLine="localCmdShowtxt.text     = mimicpanel.panelShow_lo";
_localcmdshowtxt.setText(_mimicpanel._panelshow_localcommands);
 //BA.debugLineNum = 87;BA.debugLine="localCmdHidetxt.text     = mimicpanel.panelHide_lo";
_localcmdhidetxt.setText(_mimicpanel._panelhide_localcommands);
 //BA.debugLineNum = 88;BA.debugLine="localCmdMinimisetxt.text = mimicpanel.panelMinimis";
_localcmdminimisetxt.setText(_mimicpanel._panelminimise_localcommands);
 //BA.debugLineNum = 89;BA.debugLine="localCmdRestoretxt.text  = mimicpanel.panelRestore";
_localcmdrestoretxt.setText(_mimicpanel._panelrestored_localcommands);
 //BA.debugLineNum = 90;BA.debugLine="localCmdWokeUptxt.text   = mimicpanel.panelWokeUp_";
_localcmdwokeuptxt.setText(_mimicpanel._panelwokeup_localcommands);
 //BA.debugLineNum = 91;BA.debugLine="localCmdHasFocustxt.text = mimicpanel.panelHasFocu";
_localcmdhasfocustxt.setText(_mimicpanel._panelhasfocus_localcommands);
 //BA.debugLineNum = 92;BA.debugLine="localCmdLostFocustxt.text = mimicpanel.panelLostFo";
_localcmdlostfocustxt.setText(_mimicpanel._panellostfocus_localcommands);
 //BA.debugLineNum = 95;BA.debugLine="extras.alwaysontop(form,True)";
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 96;BA.debugLine="form.ShowAndWait";
_form.ShowAndWait();
 //BA.debugLineNum = 97;BA.debugLine="extras.setfocus(mimicpanel.form)";
_extras._setfocus(_mimicpanel._form);
 //BA.debugLineNum = 98;BA.debugLine="End Sub";
return "";
}
}

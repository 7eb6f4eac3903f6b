/*
 * Runs an always-on-top virtual keyboard window that types into whichever form holds focus, by
 * driving an AWT robot with simulated key presses. _initialize builds the window and loads the
 * button images. After a short pause it builds the tab set and starts a 345 ms timer. Each tick
 * finds the active form and the layouts the last focused mimic panel allows, and checks whether an
 * editable TextField has focus; when that answer changes it shows or closes the keyboard. Each
 * tab's layout is a string array that _layoutkeyboard turns into image keys drawn by _imgtxt, and
 * a key press sends its tag through _sendkeypress, or through _sendeditorkeypress on the Editor
 * tab. All state is static and shared, and the routines that pause do so with Sleep inside
 * resumable subs, so their later steps run after the call that started them has returned.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.starchild.starchild_b4j_extras;

import javafx.scene.Node;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.text.TextAlignment;

public class keybordform {
	public static keybordform mostCurrent = new keybordform();
	/**
	 * Host object handed to Sleep, the timer and the key views so that their events and resumed
	 * steps reach this module's subs.
	 */
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.keybordform", null);

	static {
		// Registers this class's subs for event lookup; in a ShellBA host the SHELL and CREATE
		// events announce the module to the shell.
		ba.loadHtSubs(keybordform.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.keybordform", ba);
		}
	}

    public static Class<?> getObject() {
	    return keybordform.class;
	}

	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static anywheresoftware.b4j.objects.JFX _fx = null;
public static starchild_b4j_extras _mx = null;
public static butt.droid.awtRobot.AWTRobot _robot = null;
/**
 * Polls focus every 345 ms, but only once Initialize has finished; each tick runs
 * GetFocusTimer_Tick.
 */
public static anywheresoftware.b4a.objects.Timer _getfocustimer = null;
/**
 * The form the focus check last saw as active, and the one before it; Tick and ManageAuto shift
 * the first into the second when focus moves to another form.
 */
public static anywheresoftware.b4j.objects.Form _thisformhasfocus = null;
public static anywheresoftware.b4j.objects.Form _lastformhadfocus = null;
/**
 * Panel whose saved keyboard settings Show last applied; may be null.
 */
public static b4j.takethis.messa.mymimicformclass _thismimicpanel = null;
/**
 * Layout mode the tab set was last built for: one of the mode constants below, or -1 before the
 * first build.
 */
public static int _userlayoutsonly = 0;
/**
 * -1 means no panel supplied a mode, so the tick leaves the tabs alone; 0 builds all six tabs, 1
 * only the current layout's tab, and 2 all but Editor.
 */
public static int _ukl_unknown = 0;
public static int _cukl_all_layouts = 0;
public static int _cukl_current_layout_only = 0;
public static int _cukl_exclude_tools_layout = 0;
/**
 * True during Initialize's 100 ms pause, so tab-change events fired in that time are ignored.
 */
public static boolean _isinitialising = false;
/**
 * Result of the previous focus check; the tick acts only when a new result differs from it.
 */
public static boolean _lastistextfieldstate = false;
/**
 * Last editable text field seen in focus, used to spot a move to a different field.
 */
public static anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _lastnodeinfocus = null;
/**
 * Window position restored by Show, saved by Close and clamped so that part of the window stays on
 * screen.
 */
public static double _lasttop = 0;
public static double _lastleft = 0;
/**
 * When true, single-character keys are drawn in upper case and typed with Shift held.
 */
public static boolean _uppercase = false;
/**
 * True for 200 ms after Close, and readable through WasJustClosed.
 */
public static boolean _justclosedkeyboard = false;
/**
 * Tab ID of the layout in use; it also picks the single tab built in current-layout-only mode.
 */
public static String _currentlayoutid = "";
/**
 * Same-position pairs: the character at index i of the first string is typed as Shift plus the
 * character at index i of the second, e.g. '(' at 8 becomes Shift+'9'.
 */
public static String _shifted_chrs = "";
public static String _unshifted_chrs = "";
public static anywheresoftware.b4j.objects.Form _form = null;
/**
 * Button backgrounds for long, medium and short labels, each in an up and a down (pressed) image;
 * ImgTxt picks one by label length.
 */
public static anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _lbu = null;
public static anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _lbd = null;
public static anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _mbu = null;
public static anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _mbd = null;
public static anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _sbu = null;
public static anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _sbd = null;
public static anywheresoftware.b4j.objects.TabPaneWrapper _keyboardtab = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _kbp = null;
/**
 * The six layout IDs in tab order, filled by Initialize; FindLayoutID and FindLayoutIndex index
 * into it.
 */
public static String[] _clayout_ids = null;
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
public static b4j.takethis.messa.ulaform _ulaform = null;
public static b4j.takethis.messa.variableform _variableform = null;
public static b4j.takethis.messa.videoform _videoform = null;
public static b4j.takethis.messa.httputils2service _httputils2service = null;
public static b4j.takethis.messa.xuiviewsutils _xuiviewsutils = null;
/**
 * Name and ID pair for a keyboard tab; Initialize sets the flag and blanks both strings.
 */
public static class _kb_tab_type{
public boolean IsInitialized;
public String Name;
public String ID;
public void Initialize() {
IsInitialized = true;
Name = "";
ID = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Appends a tab that shows the text and carries the layout ID that TabChanged switches on; the tab
 * gets no content of its own, as keys are drawn on the shared pane.
 */
public static String  _addtabkeyboard(String _text,String _id) throws Exception{
anywheresoftware.b4j.objects.TabPaneWrapper.TabWrapper _newtab = null;
_newtab = new anywheresoftware.b4j.objects.TabPaneWrapper.TabWrapper();
_newtab.Initialize();
_newtab.setText(_text);
_newtab.setId(_id);
_keyboardtab.getTabs().Add(_newtab.getObject());
return "";
}
/**
 * Clears and refills the tab strip for a layout mode, then after a 10 ms pause selects the first
 * tab and draws it through TabChanged.
 */
public static void  _buildkeyboardlayouts(int _usekeyboardlayouts) throws Exception{
ResumableSub_BuildKeyboardLayouts rsub = new ResumableSub_BuildKeyboardLayouts(null,_usekeyboardlayouts);
rsub.resume(ba, null);
}
public static class ResumableSub_BuildKeyboardLayouts extends BA.ResumableSub {
public ResumableSub_BuildKeyboardLayouts(b4j.takethis.messa.keybordform parent,int _usekeyboardlayouts) {
this.parent = parent;
this._usekeyboardlayouts = _usekeyboardlayouts;
}
b4j.takethis.messa.keybordform parent;
int _usekeyboardlayouts;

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
if (_usekeyboardlayouts==parent._userlayoutsonly) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 5;
// The mode is recorded before the rebuild so the timer can tell when a panel asks for a different
// one.
parent._userlayoutsonly = _usekeyboardlayouts;
parent._keyboardtab.getTabs().Clear();
if (true) break;

case 5:
this.state = 26;
// Index 0 is current-layout-only mode and 1 is exclude-tools mode; any other value, including
// all-layouts 0, builds all six tabs.
switch (BA.switchObjectToInt(_usekeyboardlayouts,parent._cukl_current_layout_only,parent._cukl_exclude_tools_layout)) {
case 0: {
this.state = 7;
if (true) break;
}
case 1: {
this.state = 23;
if (true) break;
}
default: {
this.state = 25;
if (true) break;
}
}
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 21;
// Only the tab for the current layout ID is added; an ID outside the six, such as the empty string
// set by Initialize, adds no tab at all.
switch (BA.switchObjectToInt(_getcurrentlayoutid(),"QWERTY-KEYBOARD","ABCD-KEYBOARD","SYMBOLS-KEYBOARD","NUMBER-KEYPAD","HEX-KEYPAD","EDITOR-KEYBOARD")) {
case 0: {
this.state = 10;
if (true) break;
}
case 1: {
this.state = 12;
if (true) break;
}
case 2: {
this.state = 14;
if (true) break;
}
case 3: {
this.state = 16;
if (true) break;
}
case 4: {
this.state = 18;
if (true) break;
}
case 5: {
this.state = 20;
if (true) break;
}
}
if (true) break;

case 10:
this.state = 21;
_addtabkeyboard("Qwerty","QWERTY-KEYBOARD");
if (true) break;

case 12:
this.state = 21;
_addtabkeyboard("Abcd","ABCD-KEYBOARD");
if (true) break;

case 14:
this.state = 21;
_addtabkeyboard("Symbols","SYMBOLS-KEYBOARD");
if (true) break;

case 16:
this.state = 21;
_addtabkeyboard("Keypad","NUMBER-KEYPAD");
if (true) break;

case 18:
this.state = 21;
_addtabkeyboard("Hex","HEX-KEYPAD");
if (true) break;

case 20:
this.state = 21;
_addtabkeyboard("Editor","EDITOR-KEYBOARD");
if (true) break;

case 21:
this.state = 26;
;
if (true) break;

// Exclude-tools mode: every layout except Editor.
case 23:
this.state = 26;
_addtabkeyboard("Qwerty","QWERTY-KEYBOARD");
_addtabkeyboard("Abcd","ABCD-KEYBOARD");
_addtabkeyboard("Symbols","SYMBOLS-KEYBOARD");
_addtabkeyboard("Keypad","NUMBER-KEYPAD");
_addtabkeyboard("Hex","HEX-KEYPAD");
 if (true) break;

case 25:
this.state = 26;
_addtabkeyboard("Qwerty","QWERTY-KEYBOARD");
_addtabkeyboard("Abcd","ABCD-KEYBOARD");
_addtabkeyboard("Symbols","SYMBOLS-KEYBOARD");
_addtabkeyboard("Keypad","NUMBER-KEYPAD");
_addtabkeyboard("Hex","HEX-KEYPAD");
_addtabkeyboard("Editor","EDITOR-KEYBOARD");
 if (true) break;

case 26:
this.state = -1;
;
// After a 10 ms pause the first tab is selected and drawn explicitly; by then the call that
// started the rebuild has already returned.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 27;
return;
case 27:
this.state = -1;
;
parent._keyboardtab.setSelectedIndex((int) (0));
_keyboardtab_tabchanged(parent._keyboardtab.getSelectedItem());
if (true) break;

            }
        }
    }
}
/**
 * The current layout ID is set first because current-layout-only mode builds its one tab from it;
 * e.g. ("HEX-KEYPAD", 1) leaves a single Hex tab.
 */
public static String  _buildsinglelayout(String _layoutid,int _usekeyboardlayouts) throws Exception{
_currentlayoutid = _layoutid;
_buildkeyboardlayouts(_usekeyboardlayouts);
return "";
}
/**
 * Saves the window position when the window is visible and was moved, closes the window and raises
 * the just-closed flag for 200 ms.
 */
public static void  _close() throws Exception{
ResumableSub_Close rsub = new ResumableSub_Close(null);
rsub.resume(ba, null);
}
public static class ResumableSub_Close extends BA.ResumableSub {
public ResumableSub_Close(b4j.takethis.messa.keybordform parent) {
this.parent = parent;
}
b4j.takethis.messa.keybordform parent;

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
if (parent._form.getVisible()) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// The position is saved only when the window was moved
this.state = 7;
if (parent._lasttop!=parent._form.getWindowTop() || parent._lastleft!=parent._form.getWindowLeft()) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 7;
parent._lasttop = parent._form.getWindowTop();
parent._lastleft = parent._form.getWindowLeft();
parent._main._saveextrastuff();
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
parent._form.Close();
// WasJustClosed reports true until the 200 ms pause ends.
parent._justclosedkeyboard = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (200));
this.state = 9;
return;
case 9:
this.state = -1;
;
parent._justclosedkeyboard = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Sets focusTraversable false on the wrapped JavaFX node, so focus traversal skips it.
 */
public static String  _disablefocus(Object _node) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _node);
_jo.RunMethod("setFocusTraversable",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
return "";
}
/**
 * Out-of-range indexes fall back to 0, e.g. 6 or -1 returns the QWERTY ID; before Initialize all
 * six entries are empty strings.
 */
public static String  _findlayoutid(int _index) throws Exception{
if (_index<0 || _index>=_clayout_ids.length) { 
_index = (int) (0);
 };
if (true) return _clayout_ids[_index];
return "";
}
/**
 * Linear search over the six IDs; an unknown ID returns 0, the same as a match on QWERTY, so
 * callers cannot tell a miss from the first entry.
 */
public static int  _findlayoutindex(String _findid) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_clayout_ids.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if ((_clayout_ids[_i]).equals(_findid)) { 
if (true) return _i;
 };
 }
};
if (true) return (int) (0);
return 0;
}
/**
 * Routes the window's close button through Close so that a moved window's position is saved.
 */
public static String  _form_closerequest(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
_close();
return "";
}
public static String  _form_focuschanged(boolean _hasfocus) throws Exception{
return "";
}
/**
 * Finds the active stage through XUI's findActiveStage and returns the Form stored on its scene
 * root; with no active stage it returns a new, uninitialized Form, which the tick treats as
 * nothing to do.
 */
public static anywheresoftware.b4j.objects.Form  _getcurrentform() throws Exception{
anywheresoftware.b4j.object.JavaObject _xui = null;
anywheresoftware.b4j.object.JavaObject _currentstage = null;
anywheresoftware.b4j.object.JavaObject _scene = null;
B4XViewWrapper _b4xroot = null;
anywheresoftware.b4j.objects.Form _currentform = null;
_currentform = new anywheresoftware.b4j.objects.Form();
_xui = new anywheresoftware.b4j.object.JavaObject();
_currentstage = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _xui.InitializeStatic("anywheresoftware.b4a.objects.B4XViewWrapper$XUI").RunMethod("findActiveStage",(Object[])(Common.Null)));
if (_currentstage.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _currentform;};
_scene = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _currentstage.RunMethod("getScene",(Object[])(Common.Null)));
_b4xroot = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _scene.RunMethod("getRoot",(Object[])(Common.Null)));
// The Form is kept in the extra tags of its root pane
if (true) return (Form)(new JavaObject().InitializeStatic("anywheresoftware.b4a.AbsObjectWrapper").RunMethodJO("getExtraTags",new Object[]{_b4xroot.getObject()}).RunMethod("get",new Object[]{"form"}));
return null;
}
public static String  _getcurrentlayoutid() throws Exception{
if (true) return _currentlayoutid;
return "";
}
/**
 * Returns the focus owner of the keyboard window's own scene, read through the Form's scene field.
 */
public static anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper  _getfocusedview() throws Exception{
if (true) return (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _form)).GetFieldJO("scene").RunMethod("getFocusOwner",(Object[])(Common.Null))));
return null;
}
/**
 * Runs every 345 ms. It updates the layout mode from the last focused mimic panel and tracks which
 * form is active, then shows or closes the keyboard when the text-field focus state changes.
 */
public static void  _getfocustimer_tick() throws Exception{
ResumableSub_GetFocusTimer_Tick rsub = new ResumableSub_GetFocusTimer_Tick(null);
rsub.resume(ba, null);
}
public static class ResumableSub_GetFocusTimer_Tick extends BA.ResumableSub {
public ResumableSub_GetFocusTimer_Tick(b4j.takethis.messa.keybordform parent) {
this.parent = parent;
}
b4j.takethis.messa.keybordform parent;
b4j.takethis.messa.mymimicformclass _mimicpanel = null;
int _newlimitlayouts = 0;
anywheresoftware.b4j.objects.Form _newform = null;
boolean _textfieldstate = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Main's last focused mimic panel decides the layout mode; with no panel the mode stays unknown
// and no rebuild happens.
_mimicpanel = parent._main._lastmimicpanelhadfocus;
_newlimitlayouts = parent._ukl_unknown;
if (true) break;

case 1:
this.state = 20;
if (_mimicpanel!= null) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 19;
if (_mimicpanel.IsInitialized()) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
// A panel that saved its own keyboard settings limits the tabs to its layout; otherwise a locked
// panel hides the Editor tab and an unlocked one gets all six.
if (_mimicpanel._keyboard_savedwithpanel) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
_newlimitlayouts = parent._cukl_current_layout_only;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
if (_mimicpanel._islocked) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
_newlimitlayouts = parent._cukl_exclude_tools_layout;
 if (true) break;

case 16:
this.state = 17;
_newlimitlayouts = parent._cukl_all_layouts;
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 20;
;
if (true) break;

case 20:
this.state = 27;
if (_newlimitlayouts!=parent._ukl_unknown) { 
this.state = 22;
;}
if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
// Rebuild only when the mode changes, since a rebuild clears the tabs and redraws the first one.
if (_newlimitlayouts!=parent._userlayoutsonly) { 
this.state = 25;
;}
if (true) break;

case 25:
this.state = 26;
_buildkeyboardlayouts(_newlimitlayouts);
 if (true) break;

case 26:
this.state = 27;
;
 if (true) break;

case 27:
this.state = 28;
_newform = _getcurrentform();
if (true) break;

case 28:
this.state = 31;
// No active stage, or a stage with no Form in its root tags: nothing to track this tick.
if (_newform== null || _newform.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 30;
;}
if (true) break;

case 30:
this.state = 31;
if (true) return ;
if (true) break;

case 31:
this.state = 34;
// When the active form is not the keyboard's own window, the focus history shifts by one, so keys
// keep going to the form the user was working in.
if (_newform.equals(parent._form) == false) { 
this.state = 33;
;}
if (true) break;

case 33:
this.state = 34;
parent._lastformhadfocus = parent._thisformhasfocus;
parent._thisformhasfocus = _newform;
 if (true) break;

case 34:
this.state = 37;
// With auto show off, the focus history is still kept, but the keyboard is neither shown nor
// closed.
if (parent._main._autoshowvirtualkeyboard==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 36;
;}
if (true) break;

case 36:
this.state = 37;
if (true) return ;
if (true) break;

case 37:
this.state = 56;
if (parent._lastformhadfocus!= null) { 
this.state = 39;
;}
if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 55;
if (parent._lastformhadfocus.IsInitialized()) { 
this.state = 42;
;}
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 54;
if (parent._thisformhasfocus!= null) { 
this.state = 45;
;}
if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = 53;
if (parent._thisformhasfocus.IsInitialized()) { 
this.state = 48;
;}
if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
this.state = 52;
// When focus moved to a form with a different title, the stored text-field state is reset to
// false, so a text field focused in the new form counts as a change and shows the keyboard.
if (parent._lastformhadfocus.getTitle().equals(parent._thisformhasfocus.getTitle()) == false) { 
this.state = 51;
;}
if (true) break;

case 51:
this.state = 52;
parent._lastistextfieldstate = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 52:
this.state = 53;
;
 if (true) break;

case 53:
this.state = 54;
;
 if (true) break;

case 54:
this.state = 55;
;
 if (true) break;

case 55:
this.state = 56;
;
 if (true) break;

case 56:
this.state = 57;
// This reads the focus owner of the tracked form, not of the keyboard window.
_textfieldstate = _isanytextfieldinfocus();
if (true) break;

case 57:
this.state = 70;
// Action happens only on a change: false then true shows the keyboard, true then false closes it,
// and repeated results do nothing.
if (_textfieldstate!=parent._lastistextfieldstate) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
this.state = 69;
if (_textfieldstate==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
this.state = 69;
// Show runs with refocus off, so it does not start this tick again; the 1 ms pauses let the window
// appear before focus is handed back to the target form and the keyboard is raised.
_show(parent._thismimicpanel,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 71;
return;
case 71:
this.state = 69;
;
parent._extras._resumefocus(parent._thisformhasfocus);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 72;
return;
case 72:
this.state = 69;
;
parent._extras._tofront(parent._form);
 if (true) break;

case 64:
this.state = 65;
if (true) break;

case 65:
this.state = 68;
// On the Editor tab the window stays open when focus leaves a text field; otherwise the window is
// closed directly, so Close's position saving is not run here.
if (parent._keyboardtab.getSelectedItem().getText().equals("Editor") == false) { 
this.state = 67;
;}
if (true) break;

case 67:
this.state = 68;
parent._form.Close();
 if (true) break;

case 68:
this.state = 69;
;
 if (true) break;

case 69:
this.state = 70;
;
parent._lastistextfieldstate = _textfieldstate;
 if (true) break;

case 70:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Returns the focus owner of the tracked form's scene through focusOwnerProperty; an uninitialized
 * form gives a wrapper around null.
 */
public static anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper  _getnodeinfocus() throws Exception{
anywheresoftware.b4j.object.JavaObject _eval = null;
if (_thisformhasfocus!= null) { 
if (_thisformhasfocus.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(Common.Null));
 };
_eval = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _thisformhasfocus)).GetFieldJO("scene").RunMethod("focusOwnerProperty",(Object[])(Common.Null)));
if (_eval.IsInitialized()) { 
if (true) return (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_eval.RunMethod("get",(Object[])(Common.Null))));
 };
 };
if (true) return (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(Common.Null));
return null;
}
/**
 * Draws a key label onto a copy of a button background and returns a snapshot; an empty label
 * returns a null image.
 */
public static anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper  _imgtxt(String _key,boolean _small) throws Exception{
int _fontsize = 0;
anywheresoftware.b4j.objects.JFX.FontWrapper _fnt = null;
anywheresoftware.b4j.objects.JFX.PaintWrapper _c = null;
anywheresoftware.b4j.objects.CanvasWrapper _cw = null;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _thisbutton = null;
int _canvaswidth = 0;
int _canvasheight = 0;
if ((_key).equals("")) { 
if (true) return (ImageViewWrapper.ImageWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image)(Common.Null));};
_fontsize = (int) (20);
if (_small) { 
_fontsize = (int) (18);};
_fnt = _fx.CreateFont("DEFAULT",_fontsize,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_c = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Black);
_thisbutton = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
// Label length picks the background: up to 3 characters short, 4 to 6 medium, longer ones large.
// The small flag, set while a key is pressed, picks the down image and an 18 point font instead of
// 20.
if (_key.length()<=3) { 
if (_small) { 
_thisbutton = _sbd;}
else {
_thisbutton = _sbu;};
 }else if(_key.length()<=6) { 
if (_small) { 
_thisbutton = _mbd;}
else {
_thisbutton = _mbu;};
 }else {
if (_small) { 
_thisbutton = _lbd;}
else {
_thisbutton = _lbu;};
 };
// The canvas is 12 px narrower and 10 px shorter than the background, which is scaled into it;
// e.g. a 60 by 50 image gives a 48 by 40 canvas with the text centred at x 24, baseline y 25, at
// most 23 px wide.
_canvaswidth = (int) (_thisbutton.getWidth()-12);
_canvasheight = (int) (_thisbutton.getHeight()-10);
_cw = new CanvasWrapper();
_cw.Initialize(ba,"");
_cw.SetSize(_canvaswidth,_canvasheight);
_cw.DrawImage2(_thisbutton.getObject(),(double) (0),(double) (0),_thisbutton.getWidth(),_thisbutton.getHeight(),(double) (0),(double) (0),(double) (_canvaswidth),(double) (_canvasheight));
_cw.DrawText2(_key,_canvaswidth/(double)2,_canvasheight/(double)1.6,_fnt.getObject(),_c.getObject(),BA.getEnumFromString(TextAlignment.class,"CENTER"),_canvaswidth-25);
if (true) return _cw.Snapshot();
return null;
}
/**
 * Sets up the window and images, then after a 100 ms pause builds all six tabs; the focus timer
 * only starts at the end of this.
 */
public static void  _initialize() throws Exception{
ResumableSub_Initialize rsub = new ResumableSub_Initialize(null);
rsub.resume(ba, null);
}
public static class ResumableSub_Initialize extends BA.ResumableSub {
public ResumableSub_Initialize(b4j.takethis.messa.keybordform parent) {
this.parent = parent;
}
b4j.takethis.messa.keybordform parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._isinitialising = anywheresoftware.b4a.keywords.Common.True;
parent._lastistextfieldstate = anywheresoftware.b4a.keywords.Common.False;
parent._uppercase = anywheresoftware.b4a.keywords.Common.False;
parent._justclosedkeyboard = anywheresoftware.b4a.keywords.Common.False;
parent._thismimicpanel = (b4j.takethis.messa.mymimicformclass) (anywheresoftware.b4a.keywords.Common.Null);
parent._mx._initialize(ba,keybordform.getObject());
parent._mx._setreleasekey(parent._extras._make_takethis_releasekey(parent._mx));
// Created disabled, so no tick runs before the layout IDs and tabs exist.
parent._getfocustimer.Initialize(ba,"GetFocusTimer",(long) (345));
parent._getfocustimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._form.Initialize(ba,"Form",(double) (800),(double) (335));
parent._form.getRootPane().LoadLayout(ba,"KeyboardForm");
parent._form.setResizable(anywheresoftware.b4a.keywords.Common.False);
parent._form.setIcon(parent._main._appicon.getObject());
parent._form.setTitle(" Virtual Keyboard");
parent._form.SetFormStyle("UTILITY");
// The key pane, like each key added later, is kept out of focus traversal.
_disablefocus(parent._kbp.getObject());
parent._extras._alwaysontop(parent._form,anywheresoftware.b4a.keywords.Common.True);
// Default position, used until a Close or a panel's saved settings replace it.
parent._lasttop = 300;
parent._lastleft = 50;
parent._lbu = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"KB-L-Button-Up.png");
parent._lbd = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"KB-L-Button-Dwn.png");
parent._mbu = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"KB-M-Button-Up.png");
parent._mbd = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"KB-M-Button-Dwn.png");
parent._sbu = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"KB-S-Button-Up.png");
parent._sbd = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"KB-S-Button-Dwn.png");
// TabChanged ignores events until the flag clears after this pause.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._isinitialising = anywheresoftware.b4a.keywords.Common.False;
parent._clayout_ids = new String[]{"QWERTY-KEYBOARD","ABCD-KEYBOARD","SYMBOLS-KEYBOARD","NUMBER-KEYPAD","HEX-KEYPAD","EDITOR-KEYBOARD"};
parent._currentlayoutid = "";
parent._userlayoutsonly = parent._ukl_unknown;
// Builds all six tabs and draws the first; only then is the focus timer enabled.
_buildkeyboardlayouts(parent._cukl_all_layouts);
parent._getfocustimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * True only for an editable TextField that owns focus in the tracked form; other controls,
 * read-only fields and no focus owner give false.
 */
public static boolean  _isanytextfieldinfocus() throws Exception{
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _t = null;
_n = _getnodeinfocus();
if (_n== null) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_n.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_n.getObjectOrNull() instanceof javafx.scene.control.TextField == true) { 
_t = (TextInputControlWrapper.TextFieldWrapper) AbsObjectWrapper.ConvertToWrapper(new TextInputControlWrapper.TextFieldWrapper(), (TextField)(_n.getObject()));
if (_t.getEditable()) { 
// When focus moves from one text field to another, this check returns false once and records the
// new field; the next check returns true, so the tick closes the keyboard (unless on Editor) and
// then reopens it.
if (_lastnodeinfocus.IsInitialized()) { 
// Only a newly focused text field counts on the first check
if (_n.equals((Object)(_lastnodeinfocus)) == false) { 
_lastnodeinfocus = _n;
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
// The first editable field ever seen is recorded and counts at once.
_lastnodeinfocus = _n;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static boolean  _isvisible() throws Exception{
if (true) return _form.getVisible();
return false;
}
/**
 * Clicking the key pane background hands focus back to the target form.
 */
public static String  _kbp_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_extras._resumefocus(_thisformhasfocus);
return "";
}
/**
 * A key is typed on press: its tag is redrawn with the pressed image, then goes to the editor
 * mapping on the Editor tab or is typed directly on any other tab.
 */
public static String  _key_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
// The sender is the key's ImageView, whose tag holds the label drawn by LayoutKeyboard.
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_img = _imgtxt(BA.ObjectToString(_iv.getTag()),anywheresoftware.b4a.keywords.Common.True);
_iv.SetImage(_img.getObject());
if (_keyboardtab.getSelectedItem().getText().equals("Editor")) { 
_sendeditorkeypress(BA.ObjectToString(_iv.getTag()));
 }else {
_sendkeypress(BA.ObjectToString(_iv.getTag()));
 };
return "";
}
/**
 * Restores the up image and, 100 ms later, raises the keyboard window again.
 */
public static void  _key_mousereleased(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_KEY_MouseReleased rsub = new ResumableSub_KEY_MouseReleased(null,_eventdata);
rsub.resume(ba, null);
}
public static class ResumableSub_KEY_MouseReleased extends BA.ResumableSub {
public ResumableSub_KEY_MouseReleased(b4j.takethis.messa.keybordform parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.takethis.messa.keybordform parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;
anywheresoftware.b4j.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_iv = new anywheresoftware.b4j.objects.ImageViewWrapper();
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_img = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_img = _imgtxt(BA.ObjectToString(_iv.getTag()),anywheresoftware.b4a.keywords.Common.False);
_iv.SetImage(_img.getObject());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._extras._tofront(parent._form);
if (true) break;

            }
        }
    }
}
/**
 * Ignored during Initialize's pause and for a null or uninitialized tab. Otherwise it returns
 * focus to the target form, redraws the key pane for the tab's ID and records that ID as current;
 * an ID outside the six draws nothing but is still recorded.
 */
public static String  _keyboardtab_tabchanged(anywheresoftware.b4j.objects.TabPaneWrapper.TabWrapper _newtab) throws Exception{
if (_isinitialising) { 
if (true) return "";};
if (_newtab== null) { 
if (true) return "";};
if (_newtab.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_extras._resumefocus(_thisformhasfocus);
switch (BA.switchObjectToInt(_newtab.getId(),"QWERTY-KEYBOARD","ABCD-KEYBOARD","SYMBOLS-KEYBOARD","NUMBER-KEYPAD","HEX-KEYPAD","EDITOR-KEYBOARD")) {
case 0: {
_showqwertykeyboard();
break; }
case 1: {
_showabcdkeyboard();
 break; }
case 2: {
_showsymbolskeyboard();
 break; }
case 3: {
_shownumberkeypad();
 break; }
case 4: {
_showhexkeypad();
 break; }
case 5: {
_showtoolskeyboard();
 break; }
}
;
_currentlayoutid = _newtab.getId();
return "";
}
/**
 * Clears the key pane and places one image key per entry, left to right, then sizes the window to
 * the keys' bounds. Spacing commands scale by h, the last key's image height, so before the first
 * key h is 0 and ~i and ~n move nothing.
 */
public static String  _layoutkeyboard(String[] _keys) throws Exception{
int _x = 0;
int _y = 0;
int _i = 0;
int _firstx = 0;
int _h = 0;
int _minx = 0;
int _miny = 0;
int _maxx = 0;
int _maxy = 0;
int _extraheight = 0;
int _i2 = 0;
String _s = "";
String _n = "";
anywheresoftware.b4j.objects.ImageViewWrapper _key = null;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
_kbp.RemoveAllNodes();
_x = 0;
_y = 0;
_firstx = 0;
_h = 0;
// Minimum bounds start at 9999 and skip zero coordinates; maximum bounds take each x, which
// includes the 5 px gap, and the bottom of each key.
_minx = (int) (9999);
_miny = (int) (9999);
_maxx = (int) (0);
_maxy = (int) (0);
_extraheight = (int) (30);
_i2 = (int) (0);
// Entries starting with "~" are layout commands: x/y set the position, i indents, n starts a new row
{
final int step28 = 1;
final int limit28 = (int) (_keys.length-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
// An empty entry leaves a gap of a third of a key height; e.g. with h 50, x moves on by 16 after
// truncation.
if ((_keys[_i]).equals("")) { 
_x = (int) (_x+(0.33*_h));
 }else if((_keys[_i]).charAt((int) (0))==BA.ObjectToChar("~")) { 
_s = BA.ObjectToString(_keys[_i].charAt((int) (1)));
_n = _keys[_i].substring((int) (2));
// Example: ~x15 sets x and the row start to 15; ~n1.15 with h 50 returns x to 15 and moves y down
// 57; ~i0.4 indents by 20. Any other letter is ignored.
switch (BA.switchObjectToInt(_s.toLowerCase(),"x","y","i","n")) {
case 0: {
_x = (int) (Double.parseDouble(_n));
_firstx = _x;
 break; }
case 1: {
_y = (int) (Double.parseDouble(_n));
 break; }
case 2: {
_x = (int) (_x+(_h*Double.parseDouble(_n)));
 break; }
case 3: {
_x = _firstx;
_y = (int) (_y+(_h*Double.parseDouble(_n)));
 break; }
}
;
 }else {
_key = new anywheresoftware.b4j.objects.ImageViewWrapper();
// The KEY event prefix routes presses and releases to KEY_MousePressed and KEY_MouseReleased.
_key.Initialize(ba,"KEY");
// Single characters are recased to the Case state in the caller's array, so the tag matches what
// is drawn and typed.
if (_keys[_i].length()==1) { 
if (_uppercase==anywheresoftware.b4a.keywords.Common.True) { 
_keys[_i] = _keys[_i].toUpperCase();
 }else {
_keys[_i] = _keys[_i].toLowerCase();
 };
 };
_img = _imgtxt(_keys[_i],anywheresoftware.b4a.keywords.Common.False);
_key.SetImage(_img.getObject());
_h = (int) (_img.getHeight());
_key.setTag(_keys[_i]);
_kbp.AddNode(_key.getObject(),_x,_y,_img.getWidth(),_img.getHeight());
_disablefocus(_key.getObject());
_x = (int) (_x+_img.getWidth()+5);
 };
if (_x!=0 && _x<_minx) { 
_minx = _x;};
if (_y!=0 && _y<_miny) { 
_miny = _y;};
if (_x>_maxx) { 
_maxx = _x;};
if (_y+_h>_maxy) { 
_maxy = (int) (_y+_h);};
 }
};
// Width adds the left margin to the right-most x, e.g. 15 plus a row ending at x 590 gives 605;
// height adds the top margin, the pane's top offset and 30 px.
_form.setWindowWidth(_minx+_maxx);
_form.setWindowHeight(_miny+_maxy+_kbp.getTop()+_extraheight);
return "";
}
/**
 * Clamps the saved position on the primary screen so at least 100 px of the window stays on it:
 * with MaxX 1920 a left of 1900 becomes 1820, and a 600 px window at left -550 moves to -500.
 * Other screens are not checked.
 */
public static String  _makesurekeyboardisonscreen() throws Exception{
if (_fx.getPrimaryScreen().getMaxX()-_lastleft<100) { 
_lastleft = _fx.getPrimaryScreen().getMaxX()-100;};
if (_lastleft+_form.getWindowWidth()<100) { 
_lastleft = -_form.getWindowWidth()+100;};
if (_fx.getPrimaryScreen().getMaxY()-_lasttop<100) { 
_lasttop = _fx.getPrimaryScreen().getMaxY()-100;};
if (_lasttop+_form.getWindowHeight()<100) { 
_lasttop = -_form.getWindowHeight()+100;};
return "";
}
/**
 * Records the owner form as focused, and if the keyboard is shown, closes and reopens it so it
 * takes the given panel's saved settings. A dialog passes no panel and keeps the last one.
 */
public static void  _manageauto(anywheresoftware.b4j.objects.Form _ownerform,b4j.takethis.messa.mymimicformclass _thispanel) throws Exception{
ResumableSub_ManageAuto rsub = new ResumableSub_ManageAuto(null,_ownerform,_thispanel);
rsub.resume(ba, null);
}
public static class ResumableSub_ManageAuto extends BA.ResumableSub {
public ResumableSub_ManageAuto(b4j.takethis.messa.keybordform parent,anywheresoftware.b4j.objects.Form _ownerform,b4j.takethis.messa.mymimicformclass _thispanel) {
this.parent = parent;
this._ownerform = _ownerform;
this._thispanel = _thispanel;
}
b4j.takethis.messa.keybordform parent;
anywheresoftware.b4j.objects.Form _ownerform;
b4j.takethis.messa.mymimicformclass _thispanel;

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
// A null owner form leaves the focus history as it is.
if (_ownerform!= null) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
parent._lastformhadfocus = parent._thisformhasfocus;
parent._thisformhasfocus = _ownerform;
 if (true) break;

case 4:
this.state = 7;
// A hidden keyboard stays hidden; only a shown one is closed and reopened.
if (parent._form.getVisible()) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 7;
_close();
// Close has already closed the window and saved its position when it returns; Show reads that
// position after this 100 ms pause.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 7;
;
_show(_thispanel== null ? parent._thismimicpanel : _thispanel,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 7:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Creates the module's shared objects and sets the mode constants; the layout IDs start as six
 * empty strings until Initialize fills them.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mx = new starchild_b4j_extras();
_robot = new butt.droid.awtRobot.AWTRobot();
_getfocustimer = new anywheresoftware.b4a.objects.Timer();
_thisformhasfocus = new anywheresoftware.b4j.objects.Form();
_lastformhadfocus = new anywheresoftware.b4j.objects.Form();
_thismimicpanel = new b4j.takethis.messa.mymimicformclass();
_userlayoutsonly = 0;
_ukl_unknown = (int) (-1);
_cukl_all_layouts = (int) (0);
_cukl_current_layout_only = (int) (1);
_cukl_exclude_tools_layout = (int) (2);
_isinitialising = false;
_lastistextfieldstate = false;
_lastnodeinfocus = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_lasttop = 0;
_lastleft = 0;
_uppercase = false;
_justclosedkeyboard = false;
_currentlayoutid = "";
_shifted_chrs = "!@#$%^&*()_+{}|:\"<>?~";
_unshifted_chrs = "1234567890-=[]\\;',./`";
_form = new anywheresoftware.b4j.objects.Form();
_lbu = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_lbd = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_mbu = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_mbd = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_sbu = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_sbd = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_keyboardtab = new anywheresoftware.b4j.objects.TabPaneWrapper();
_kbp = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_clayout_ids = new String[(int) (6)];
java.util.Arrays.fill(_clayout_ids,"");
return "";
}
/**
 * Selects the tab whose ID matches and returns its index; with no match, or no tabs, it clears the
 * selection and returns -1.
 */
public static int  _selectlayoutid(String _layoutid) throws Exception{
int _i = 0;
anywheresoftware.b4j.object.JavaObject _jo = null;
String _tid = "";
if (_keyboardtab.getTabs().getSize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_keyboardtab.getTabs().getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_keyboardtab.getTabs().Get(_i)));
_tid = BA.ObjectToString(_jo.RunMethod("getId",(java.lang.Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if ((_tid).equals(_layoutid)) { 
_keyboardtab.setSelectedIndex(_i);
if (true) return _i;
 };
 }
};
 };
_keyboardtab.setSelectedIndex((int) (-1));
if (true) return (int) (-1);
return 0;
}
/**
 * Selects tab layoutIndex when it lies within the current tabs and returns it, otherwise clears
 * the selection and returns -1; e.g. index 5 with the five tabs of exclude-tools mode gives -1.
 */
public static int  _selectthislayout(int _layoutindex) throws Exception{
int _i = 0;
if (_keyboardtab.getTabs().getSize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_keyboardtab.getTabs().getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_layoutindex==_i) { 
_keyboardtab.setSelectedIndex(_i);
if (true) return _i;
 };
 }
};
 };
_keyboardtab.setSelectedIndex((int) (-1));
if (true) return (int) (-1);
return 0;
}
/**
 * Maps Editor-tab labels to key combinations: plain F1 to F8, Alt or Ctrl with F2 or F3, Ctrl+V,
 * Ctrl+F, Escape and Enter; an unknown label sends nothing. Delete maps here to F7, not to Back as
 * on the other tabs.
 */
public static String  _sendeditorkeypress(String _key) throws Exception{
switch (BA.switchObjectToInt(_key,"Add Label","Add Button","Add Shape","Add Timer","Add Variable","Add Sound","Add Video","Edit","Move","Delete","Group","Show Help","Paste Clone","Find Element","Cancel","Apply")) {
case 0: {
_sendkeypress("F2");
 break; }
case 1: {
_sendkeypress("F3");
 break; }
case 2: {
_sendkeypress("F4");
 break; }
case 3: {
_sendkey_alt("F2");
 break; }
case 4: {
_sendkey_alt("F3");
 break; }
case 5: {
_sendkey_ctrl("F2");
 break; }
case 6: {
_sendkey_ctrl("F3");
 break; }
case 7: {
_sendkeypress("F5");
 break; }
case 8: {
_sendkeypress("F6");
 break; }
case 9: {
_sendkeypress("F7");
 break; }
case 10: {
_sendkeypress("F8");
 break; }
case 11: {
_sendkeypress("F1");
 break; }
case 12: {
_sendkey_ctrl("V");
 break; }
case 13: {
_sendkey_ctrl("F");
 break; }
case 14: {
_sendkeypress("Escape");
 break; }
case 15: {
_sendkeypress("Enter");
 break; }
}
;
return "";
}
/**
 * Holds Alt, presses and releases the key, then releases Alt, with 10 ms pauses between steps. F1
 * to F12 go through the function-key calls with the number parsed from the label, e.g. F3 gives 3;
 * anything else is pressed by its text.
 */
public static void  _sendkey_alt(String _key) throws Exception{
ResumableSub_SendKey_ALT rsub = new ResumableSub_SendKey_ALT(null,_key);
rsub.resume(ba, null);
}
public static class ResumableSub_SendKey_ALT extends BA.ResumableSub {
public ResumableSub_SendKey_ALT(b4j.takethis.messa.keybordform parent,String _key) {
this.parent = parent;
this._key = _key;
}
b4j.takethis.messa.keybordform parent;
String _key;
int _fkey = 0;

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
this.state = 6;
switch (BA.switchObjectToInt(_key.toUpperCase(),"F1","F2","F3","F4","F5","F6","F7","F8","F9","F10","F11","F12")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: {
this.state = 3;
if (true) break;
}
default: {
this.state = 5;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 6;
parent._robot.RobotSpecialKeyPress("alt");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 7;
return;
case 7:
this.state = 6;
_fkey = (int) (Double.parseDouble(_key.replace("F","")));
parent._robot.RobotFunctionKeyPress(_fkey);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 8;
return;
case 8:
this.state = 6;
parent._robot.RobotFunctionKeyRelease(_fkey);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 9;
return;
case 9:
this.state = 6;
parent._robot.RobotSpecialKeyRelease("alt");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 10;
return;
case 10:
this.state = 6;
;
 if (true) break;

case 5:
this.state = 6;
parent._robot.RobotSpecialKeyPress("alt");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 11;
return;
case 11:
this.state = 6;
parent._robot.RobotKeyPress(_key);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 12;
return;
case 12:
this.state = 6;
parent._robot.RobotKeyRelease(_key);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 13;
return;
case 13:
this.state = 6;
parent._robot.RobotSpecialKeyRelease("alt");
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Same sequence as SendKey_ALT, with Control held instead of Alt.
 */
public static void  _sendkey_ctrl(String _key) throws Exception{
ResumableSub_SendKey_CTRL rsub = new ResumableSub_SendKey_CTRL(null,_key);
rsub.resume(ba, null);
}
public static class ResumableSub_SendKey_CTRL extends BA.ResumableSub {
public ResumableSub_SendKey_CTRL(b4j.takethis.messa.keybordform parent,String _key) {
this.parent = parent;
this._key = _key;
}
b4j.takethis.messa.keybordform parent;
String _key;
int _fkey = 0;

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
this.state = 6;
switch (BA.switchObjectToInt(_key.toUpperCase(),"F1","F2","F3","F4","F5","F6","F7","F8","F9","F10","F11","F12")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: {
this.state = 3;
if (true) break;
}
default: {
this.state = 5;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 6;
parent._robot.RobotSpecialKeyPress("control");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 7;
return;
case 7:
this.state = 6;
_fkey = (int) (Double.parseDouble(_key.replace("F","")));
parent._robot.RobotFunctionKeyPress(_fkey);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 8;
return;
case 8:
this.state = 6;
parent._robot.RobotFunctionKeyRelease(_fkey);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 9;
return;
case 9:
this.state = 6;
parent._robot.RobotSpecialKeyRelease("control");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 10;
return;
case 10:
this.state = 6;
;
 if (true) break;

case 5:
this.state = 6;
parent._robot.RobotSpecialKeyPress("control");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 11;
return;
case 11:
this.state = 6;
parent._robot.RobotKeyPress(_key);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 12;
return;
case 12:
this.state = 6;
parent._robot.RobotKeyRelease(_key);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 13;
return;
case 13:
this.state = 6;
parent._robot.RobotSpecialKeyRelease("control");
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Types one key label through the robot, with 10 ms pauses between steps. Space Bar, Cancel and
 * Delete are first renamed to a space, Escape and Back.
 */
public static void  _sendkeypress(String _key) throws Exception{
ResumableSub_SendKeyPress rsub = new ResumableSub_SendKeyPress(null,_key);
rsub.resume(ba, null);
}
public static class ResumableSub_SendKeyPress extends BA.ResumableSub {
public ResumableSub_SendKeyPress(b4j.takethis.messa.keybordform parent,String _key) {
this.parent = parent;
this._key = _key;
}
b4j.takethis.messa.keybordform parent;
String _key;
int _fkey = 0;
boolean _needshift = false;
int _shiftedindex = 0;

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
this.state = 6;
if ((_key).equals("Space Bar")) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
_key = " ";
if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 12;
if ((_key).equals("Cancel")) { 
this.state = 9;
;}
if (true) break;

case 9:
this.state = 12;
_key = "Escape";
if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
if ((_key).equals("Delete")) { 
this.state = 15;
;}
if (true) break;

case 15:
this.state = 18;
_key = "Back";
if (true) break;

case 18:
this.state = 19;
;
if (true) break;

case 19:
this.state = 30;
// Case toggles upper case, Enter, Back and Escape go as special keys, and F1 to F12 as function
// keys; the listed symbols from ! to ) fall through to the general path, where the
// shifted-character table handles them.
switch (BA.switchObjectToInt(_key,"Case","Enter","Back","Escape","F1","F2","F3","F4","F5","F6","F7","F8","F9","F10","F11","F12","||","!","@","#","$","%","^","&","(",")")) {
case 0: {
this.state = 21;
if (true) break;
}
case 1: 
case 2: 
case 3: {
this.state = 23;
if (true) break;
}
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: {
this.state = 25;
if (true) break;
}
case 16: {
this.state = 27;
if (true) break;
}
case 17: 
case 18: 
case 19: 
case 20: 
case 21: 
case 22: 
case 23: 
case 24: 
case 25: {
this.state = 29;
if (true) break;
}
}
if (true) break;

case 21:
this.state = 30;
// Toggling case redraws the selected tab after 50 ms so single-character labels change case;
// nothing is typed.
parent._uppercase = anywheresoftware.b4a.keywords.Common.Not(parent._uppercase);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 53;
return;
case 53:
this.state = 30;
_keyboardtab_tabchanged(parent._keyboardtab.getSelectedItem());
 if (true) break;

case 23:
this.state = 30;
parent._robot.RobotSpecialKeyPress(_key);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 54;
return;
case 54:
this.state = 30;
parent._robot.RobotSpecialKeyRelease(_key);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 55;
return;
case 55:
this.state = 30;
return;

case 25:
this.state = 30;
_fkey = (int) (Double.parseDouble(_key.replace("F","")));
parent._robot.RobotFunctionKeyPress(_fkey);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 56;
return;
case 56:
this.state = 30;
parent._robot.RobotFunctionKeyRelease(_fkey);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 57;
return;
case 57:
this.state = 30;
return;

// || is typed as the backslash key pressed twice while Shift is held.
case 27:
this.state = 30;
parent._robot.RobotSpecialKeyPress("Shift");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 58;
return;
case 58:
this.state = 30;
parent._robot.RobotKeyPress("\\");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 59;
return;
case 59:
this.state = 30;
parent._robot.RobotKeyRelease("\\");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 60;
return;
case 60:
this.state = 30;
parent._robot.RobotKeyPress("\\");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 61;
return;
case 61:
this.state = 30;
parent._robot.RobotKeyRelease("\\");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 62;
return;
case 62:
this.state = 30;
parent._robot.RobotSpecialKeyRelease("Shift");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 63;
return;
case 63:
this.state = 30;
return;

case 29:
this.state = 30;
;
if (true) break;

case 30:
this.state = 31;
// With Case on, Shift is held for the key, except for digits.
_needshift = parent._uppercase;
if (true) break;

case 31:
this.state = 38;
if (parent._uppercase) { 
this.state = 33;
;}
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
// Digits are never sent shifted
this.state = 37;
switch (BA.switchObjectToInt(_key,"0","1","2","3","4","5","6","7","8","9")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: {
this.state = 36;
if (true) break;
}
}
if (true) break;

case 36:
this.state = 37;
_needshift = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 37:
this.state = 38;
;
 if (true) break;

case 38:
this.state = 52;
// Only single characters are looked up in the shifted table; e.g. '@' at index 1 is sent as Shift
// plus '2', and the sub ends there, so the general press below is skipped.
if (_key.length()==1) { 
this.state = 40;
;}
if (true) break;

case 40:
this.state = 41;
_shiftedindex = parent._shifted_chrs.indexOf(_key);
 if (true) break;

case 41:
this.state = 44;
if (_shiftedindex!=-1) { 
this.state = 43;
;}
if (true) break;

case 43:
// A shifted symbol is typed as Shift plus the matching unshifted key
this.state = 44;
_key = BA.ObjectToString(parent._unshifted_chrs.charAt(_shiftedindex));
parent._robot.RobotSpecialKeyPress("Shift");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 64;
return;
case 64:
this.state = 44;
parent._robot.RobotKeyPress(_key);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 65;
return;
case 65:
this.state = 44;
parent._robot.RobotKeyRelease(_key);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 66;
return;
case 66:
this.state = 44;
parent._robot.RobotSpecialKeyRelease("Shift");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 67;
return;
case 67:
this.state = 44;
return;

case 44:
this.state = 47;
// Any other label, such as a letter or the space, is pressed and released by its text, wrapped in
// Shift when needshift is set.
if (_needshift) { 
this.state = 46;
;}
if (true) break;

case 46:
this.state = 47;
parent._robot.RobotSpecialKeyPress("Shift");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 68;
return;
case 68:
this.state = 47;
;
 if (true) break;

case 47:
this.state = 48;
parent._robot.RobotKeyPress(_key);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 69;
return;
case 69:
this.state = 48;
parent._robot.RobotKeyRelease(_key);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 70;
return;
case 70:
this.state = 48;
;
 if (true) break;

case 48:
this.state = 51;
if (_needshift) { 
this.state = 50;
;}
if (true) break;

case 50:
this.state = 51;
parent._robot.RobotSpecialKeyRelease("Shift");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 71;
return;
case 71:
this.state = 51;
;
 if (true) break;

case 51:
this.state = 52;
return;

case 52:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Applies the panel's saved position and layout when it saved its keyboard settings, optionally
 * runs a focus check at once, then shows the window at the clamped position and clears the
 * just-closed flag. A null or uninitialized panel keeps the last position and the current tab.
 */
public static String  _show(b4j.takethis.messa.mymimicformclass _thispanel,boolean _refocus) throws Exception{
_thismimicpanel = _thispanel;
if (_thismimicpanel!= null && _thismimicpanel.IsInitialized() && _thismimicpanel._keyboard_savedwithpanel) { 
_lasttop = _thismimicpanel._keyboard_lasttop;
_lastleft = _thismimicpanel._keyboard_lastleft;
_selectlayoutid(_thismimicpanel._keyboard_currentlayoutid);
 };
// The immediate tick may rebuild tabs or call Show again with refocus off, which does not recurse
// further.
if (_refocus) { 
_getfocustimer_tick();
 };
_form.Show();
// The position is clamped against the window size after the window is shown, then applied.
_makesurekeyboardisonscreen();
_form.setWindowTop(_lasttop);
_form.setWindowLeft(_lastleft);
_justclosedkeyboard = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * ~x and ~y place the first row, ~n starts a row, ~i indents and an empty string leaves a gap;
 * ~x600 ~y45 put Delete, Cancel and Enter in a column at the right. This layout and QWERTY keep
 * the current case.
 */
public static String  _showabcdkeyboard() throws Exception{
String[] _keys = null;
_keys = new String[]{"~x15","~y15","1","2","3","4","5","6","7","8","9","0","~n1.15","~i0.0","A","B","C","D","E","F","G","H","I","J","~n1.15","~i0.0","K","L","M","N","O","P","Q","R","S","T","~n1.15","~i0.0","U","V","W","X","Y","Z","~i2.1",",",".","~n1.15","~i0.7","Case","~i2.8","Space Bar","~x600","~y45","Delete","~n2.1","Cancel","~n1.3","Enter"};
_layoutkeyboard(_keys);
return "";
}
/**
 * Forces upper case so that A to F are drawn and typed as capitals.
 */
public static String  _showhexkeypad() throws Exception{
String[] _keys = null;
_keys = new String[]{"~x15","~y15","0","1","2","3","~n1.15","~i0.0","4","5","6","7","~n1.15","~i0.0","8","9","A","B","~n1.15","~i0.0","C","D","E","F","~n1.5","~i0.5","{","$","}","~n1.15","~i0.9","Delete","~n1.15","~i0.9","Enter"};
_uppercase = anywheresoftware.b4a.keywords.Common.True;
_layoutkeyboard(_keys);
return "";
}
/**
 * Empty entries in the last two rows indent Delete and Enter by a third of a key.
 */
public static String  _shownumberkeypad() throws Exception{
String[] _keys = null;
_keys = new String[]{"~x15","~y15","1","2","3","~n1.15","~i0.0","4","5","6","~n1.15","~i0.0","7","8","9","~n1.15","~i0.0","-","0",".","~n1.15","~i0.0","","Delete","~n1.15","~i0.0","","Enter"};
_uppercase = anywheresoftware.b4a.keywords.Common.False;
_layoutkeyboard(_keys);
return "";
}
public static String  _showqwertykeyboard() throws Exception{
String[] _keys = null;
_keys = new String[]{"~x15","~y15","1","2","3","4","5","6","7","8","9","0","~n1.2","~i0.0","Q","W","E","R","T","Y","U","I","O","P","~n1.1","~i0.4","A","S","D","F","G","H","J","K","L","~n1.1","~i0.8","Z","X","C","V","B","N","M",",",".","~n1.1","~i1.3","Case","~i2.1","Space Bar","~x600","~y45","Delete","~n2.1","Cancel","~n1.3","Enter"};
_layoutkeyboard(_keys);
return "";
}
/**
 * Empty entries split the symbols into groups; the last key, ||, is typed by SendKeyPress's own
 * branch for it.
 */
public static String  _showsymbolskeyboard() throws Exception{
String[] _keys = null;
_keys = new String[]{"~x15","~y15","*","#","","$","%","","^","&","","!","@","~n1.2","~i0","+","-","","/","\\","","=","_","","(",")","~n1.2","~i0","(",")","","{","}","","[","]","","<",">","","~n1.2","~i0","\"","'","","?",".","",",",";","",":","||"};
_uppercase = anywheresoftware.b4a.keywords.Common.False;
_layoutkeyboard(_keys);
return "";
}
/**
 * The labels match SendEditorKeyPress's mapping, so on the Editor tab each key sends its shortcut;
 * ~i5.2 leaves a wide space after Add Variable.
 */
public static String  _showtoolskeyboard() throws Exception{
String[] _keys = null;
_keys = new String[]{"~x15","~y15","Add Label","","Add Timer","","Edit","","Show Help","~n1.1","~i0","Add Button","","Add Sound","","Move","","Paste Clone","~n1.1","~i0","Add Shape","","Add Video","","Delete","","Find Element","~n1.1","~i0","Add Variable","~i5.2","Group","","Cancel","Apply"};
_uppercase = anywheresoftware.b4a.keywords.Common.False;
_layoutkeyboard(_keys);
return "";
}
/**
 * True only during the 200 ms after Close.
 */
public static boolean  _wasjustclosed() throws Exception{
if (true) return _justclosedkeyboard;
return false;
}
}

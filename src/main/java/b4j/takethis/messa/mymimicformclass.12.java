package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_msgbox;

import javafx.event.Event;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * One timer element on a panel. The period is counted in tenths of a second, so 10 means one
 * second.
 */
public static class _timer_type{
public boolean IsInitialized;
public long Unique_ID;
public mymimicformclass ParentPanel;
public String Reference;
public ImageViewWrapper TimerView;
public boolean InitialEnableState;
public boolean CurrentEnableState;
public boolean SingleShotMode;
public long PeriodInTenthOfSeconds;
public long PeriodCounter;
public String TxData;
public String LocalCommands;
    public void Initialize() {
        IsInitialized = true;
        Unique_ID = 0L;
        // This fills the slot with a fresh instance, not the owning panel. The caller must set the
        // real parent.
        ParentPanel = new mymimicformclass();
        Reference = "";
        TimerView = new ImageViewWrapper();
        InitialEnableState = false;
        CurrentEnableState = false;
        SingleShotMode = false;
        PeriodInTenthOfSeconds = 0L;
        PeriodCounter = 0L;
        TxData = "";
        LocalCommands = "";
    }
    @Override
	 public String toString() {
       return BA.TypeToString(this, false);
}}
/**
 * One sound element on a panel, with its player, its view and its playback settings.
 */
public static class _sound_type{
public boolean IsInitialized;
public long Unique_ID;
public mymimicformclass ParentPanel;
public String Reference;
public String FileExtension;
public String OriginalSourceFile;
public ImageViewWrapper SoundView;
public mysoundplayer SoundPlayer;
public boolean InitialPlayState;
public boolean AutoRepeat;
public int Volume;
public String LocalCommands;
public String OriginalFileInfo;
    public void Initialize() {
        IsInitialized = true;
        Unique_ID = 0L;
        ParentPanel = new mymimicformclass();
        Reference = "";
        FileExtension = "";
        OriginalSourceFile = "";
        SoundView = new ImageViewWrapper();
        SoundPlayer = new mysoundplayer();
        InitialPlayState = false;
        AutoRepeat = false;
        Volume = 0;
        LocalCommands = "";
        OriginalFileInfo = "";
    }
    @Override
	 public String toString() {
       return BA.TypeToString(this, false);
}}
/**
 * A named block of local commands. RefID_LC holds the lowercased Reference_ID used for lookups.
 */
public static class _function_type{
public boolean IsInitialized;
public String Reference_ID;
public String RefID_LC;
public String LocalCommands;
    public void Initialize() {
        IsInitialized = true;
        Reference_ID = "";
        RefID_LC = "";
        LocalCommands = "";
    }
    @Override
	 public String toString() {
       return BA.TypeToString(this, false);
}}
public Common __c = null;
public starchild_b4j_msgbox _mb = null;
public starchild_b4j_inputbox _ib = null;
public starchild_b4j_msgbox _mbp = null;
public starchild_b4j_inputbox _pib = null;
public commsformclass _commsform = null;
public ProgressIndicatorWrapper _busy_wheel = null;
public int _cbusy_wheel_size = 0;
public Timer _redrawbackgroundtimer = null;
public boolean _islocked = false;
public boolean _anytextfieldhasfocus = false;
public Form _form = null;
public boolean _ctrl_key = false;
public boolean _shift_key = false;
public boolean _alt_key = false;
public boolean _move_mode = false;
public List _buttons = null;
public List _shapes = null;
public List _labels = null;
public List _timers = null;
public List _sounds = null;
public List _videos = null;
public List _variables = null;
public List _functions = null;
public main _main = null;
public buttonform _buttonform = null;
public shapeform _shapeform = null;
public helpform _helpform = null;
public timerform _timerform = null;
public labelform _labelform = null;
public soundform _soundform = null;
public variableform _variableform = null;
public videoform _videoform = null;
/**
 * Returns true when the key was handled as a panel shortcut.
 */
public boolean _form_keyreleased(String keyCode) throws Exception{
Common.LogDebug("Form_KeyReleased: " + keyCode);
// Track released modifier keys
switch (BA.switchObjectToInt(keyCode, "Alt", "Ctrl", "Shift")) {
case 0: {
_alt_key = false;
 break; }
case 1: {
_ctrl_key = false;
 break; }
case 2: {
_shift_key = false;
 break; }
default:
 break;
}
// An open dialog takes Esc and Enter and swallows every other key
if (_ib._getinuse()) {
switch (BA.switchObjectToInt(keyCode, "Esc", "Enter")) {
case 0: {
_ib._closewithresponse(BA.NumberToString(_ib._response_cancel));
 break; }
case 1: {
_ib._closewithresponse(BA.NumberToString(_ib._response_positive));
 break; }
default:
 break;
}
return false;
 }
if (_mb._getinuse()) {
switch (BA.switchObjectToInt(keyCode, "Esc", "Enter")) {
case 0: {
_mb._closewithresponse(BA.NumberToString(_mb._response_cancel));
 break; }
case 1: {
_mb._closewithresponse(BA.NumberToString(_mb._response_positive));
 break; }
default:
 break;
}
return false;
 }
if (_pib._getinuse()) {
switch (BA.switchObjectToInt(keyCode, "Esc", "Enter")) {
case 0: {
_pib._closewithresponse(BA.NumberToString(_pib._response_cancel));
 break; }
case 1: {
_pib._closewithresponse(BA.NumberToString(_pib._response_positive));
 break; }
default:
 break;
}
return false;
 }
if (_mbp._getinuse()) {
switch (BA.switchObjectToInt(keyCode, "Esc", "Enter")) {
case 0: {
_mbp._closewithresponse(BA.NumberToString(_mbp._response_cancel));
 break; }
case 1: {
_mbp._closewithresponse(BA.NumberToString(_mbp._response_positive));
 break; }
default:
 break;
}
return false;
 }
// Keys that also work while the panel is locked
switch (BA.switchObjectToInt(keyCode, "F1", "F4", "F8", "F9", "F10", "F11", "F12")) {
case 0: {
// Unlocked F1 falls through to the editing switch, where it opens help instead of the author
// details.
if (_islocked) {
_showauthordetails();
return true;
 }
 break; }
case 1: {
if (_ctrl_key && !_alt_key && !_shift_key) {
// Ctrl+F4 goes through the same close path as the window's close button, with a null event.
_form_closerequest((NodeWrapper.ConcreteEventWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteEventWrapper(), (Event) Common.Null));
return true;
 }
 break; }
case 2: {
if (_ctrl_key && !_alt_key && !_shift_key) {
_commsform._restartcomms();
// Clearing the busy wheel tag goes together with restarting comms.
_busy_wheel.setTag("");
_bannermsg("Resetting Comms");
return true;
 }
 break; }
case 3: {
// F9 deletes the panel with any modifier and even while locked, because it is not gated on either.
_deletethismimicpanel();
return true; }
// Index 4 (F10) has no case here, so F10 always goes on to the lock check.
case 5: {
// Alt+F11 exports only this panel. F11 with any other modifiers exports every panel as a set.
if (!_ctrl_key && _alt_key && !_shift_key) {
_exportthismimicpanel(true);
return true;
 }
_exportallpanelsasset(true);
return true; }
case 6: {
// F12 toggles the lock and breaks. If the panel is now locked, the check below returns false. If
// it is now unlocked, F12 matches no editing case, so the method still returns false.
_lockunlockthismimicpanel();
 break; }
default:
 break;
}
if (_islocked) {
return false;
 }
// Editing keys, only while the panel is unlocked
switch (BA.switchObjectToInt(keyCode, "Esc", "V", "F", "S", "P", "F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8",
        "F10", "R", "Left", "Right", "Up", "Down")) {
case 0: {
_clearalleditingmodes();
 break; }
case 1: {
if (!_anytextfieldhasfocus && _ctrl_key && !_alt_key && !_shift_key) {
_requesttopasteaclone();
return true;
 }
 break; }
case 2: {
if (!_anytextfieldhasfocus && _ctrl_key && !_alt_key && !_shift_key) {
_findeditanelementonthispanel();
// Modifier flags are cleared after an action, so a following key is not read as still combined
// with them.
_ctrl_key = false;
return true;
 }
 break; }
case 3: {
if (!_ctrl_key && _alt_key && !_shift_key) {
_savesnapshotimagetofmimicpanel();
_alt_key = false;
return true;
 }
 break; }
case 4: {
if (_ctrl_key && !_alt_key && !_shift_key) {
_printmimicpanel();
_ctrl_key = false;
return true;
 }
 break; }
case 5: {
if (_ctrl_key && !_alt_key && !_shift_key) {
helpform._keephelpontop(true);
helpform._showgeneralinfo();
_ctrl_key = false;
_shift_key = false;
_alt_key = false;
return true;
 }
if (!_ctrl_key && _alt_key && !_shift_key) {
helpform._showspecialsymbols();
_ctrl_key = false;
_shift_key = false;
_alt_key = false;
return true;
 }
if (!_ctrl_key && !_alt_key && _shift_key) {
_showauthordetails();
_ctrl_key = false;
_shift_key = false;
_alt_key = false;
return true;
 }
helpform._showlocalcommands();
_ctrl_key = false;
_shift_key = false;
_alt_key = false;
 break; }
case 6: {
if (!_ctrl_key && _alt_key && !_shift_key) {
// Unlike the other branches, Alt+F2 breaks instead of returning, so the method reports false after
// creating the timer.
timerform._createnewtimer(this);
_alt_key = false;
 break;
 }
if (_ctrl_key && !_alt_key && !_shift_key) {
soundform._createnewsound(this);
_ctrl_key = false;
return true;
 }
labelform._createnewlabel(this);
return true; }
case 7: {
if (!_ctrl_key && _alt_key && !_shift_key) {
variableform._createnewvariable(this);
_alt_key = false;
return true;
 }
if (_ctrl_key && !_alt_key && !_shift_key) {
videoform._createnewvideo(this);
_ctrl_key = false;
return true;
 }
buttonform._createnewbutton(this);
return true; }
case 8: {
if (!_ctrl_key && !_alt_key && !_shift_key) {
shapeform._createnewshape(this);
return true;
 }
 break; }
case 9: {
if (!_ctrl_key && !_alt_key && !_shift_key) {
_enableeditmode();
return true;
 }
 break; }
case 10: {
if (!_ctrl_key && !_alt_key && !_shift_key) {
_enablemovemode();
return true;
 }
 break; }
case 11: {
if (!_ctrl_key && !_alt_key && !_shift_key) {
_enabledeletemode();
return true;
 }
 break; }
case 12: {
if (!_ctrl_key && _alt_key && !_shift_key) {
_commsform._show(this);
_alt_key = false;
return true;
 }
if (!_ctrl_key && !_alt_key && !_shift_key) {
_enablegroupmode();
return true;
 }
 break; }
case 13: {
if (!_ctrl_key && _alt_key && !_shift_key) {
// Passing the current panel count places the imported panel after all existing ones.
_importnewmimicpanel(true, main._mimicpanels.getSize());
_alt_key = false;
return true;
 }
if (_ctrl_key && !_alt_key && !_shift_key) {
_importandreplacethismimicpanel(true);
_ctrl_key = false;
return true;
 }
 break; }
case 14: {
// Restart needs Ctrl+Alt+Shift+R together. The panel is saved first, and RestartProgram is queued
// with CallSubDelayed, so it runs only after this handler returns.
if (_ctrl_key && _alt_key && _shift_key) {
_savethispanel();
Common.CallSubDelayed(ba, main.getObject(), "RestartProgram");
_ctrl_key = false;
_alt_key = false;
_shift_key = false;
return true;
 }
 break; }
case 15:
case 16:
case 17:
case 18: {
// Arrow keys move an element only in move mode. Otherwise they return false.
if (_move_mode) {
_manuallymoveelement(keyCode);
return true;
 }
 break; }
default:
 break;
}
return false;
}
/**
 * The busy wheel is kept centred. For example, width 800 with a wheel size of 40 gives left 380.
 * Only _mb and _ib are resized here, not _pib or _mbp.
 */
public String _form_resize(double width, double height) throws Exception{
_mb._formresize(width, height);
_ib._formresize(width, height);
_busy_wheel.setLeft((width - _cbusy_wheel_size) / 2.0);
_busy_wheel.setTop((height - _cbusy_wheel_size) / 2.0);
// The timer is switched on only when it is off, so repeated resize events do not restart it.
if (!_redrawbackgroundtimer.getEnabled()) {
_redrawbackgroundtimer.setEnabled(true);
 }
return "";
}
/**
 * The id is matched case-insensitively against the lowercased RefID_LC, and the first match wins.
 * An id that is not found returns "".
 */
public String _getfunction(String referenceId) throws Exception{
String referenceIdLower = referenceId.toLowerCase();
BA.IterableList functions = _functions;
int functionCount = functions.getSize();
for (int index = 0; index < functionCount; index++) {
_function_type function = (_function_type) functions.Get(index);
if (function.RefID_LC.equals(referenceIdLower)) {
String localCommands = function.LocalCommands;
// A single space tells a found but empty function apart from a missing one
if (localCommands.trim().equals("")) {
localCommands = " ";
 }
return localCommands;
 }
 }
return "";
}
/**
 * Builds a comma-separated list of every element's key, for example "B12,L3,T7". It returns ""
 * when the panel has no elements.
 */
public String _getpanelelementsasstring() throws Exception{
List sortedKeys = new List();
sortedKeys.Initialize();
// Each key is a type letter followed by the element's unique id
BA.IterableList buttons = _buttons;
int buttonCount = buttons.getSize();
for (int index = 0; index < buttonCount; index++) {
_button_type button = (_button_type) buttons.Get(index);
sortedKeys.Add("B" + BA.NumberToString(button.Unique_ID));
 }
BA.IterableList labels = _labels;
int labelCount = labels.getSize();
for (int index = 0; index < labelCount; index++) {
_label_type label = (_label_type) labels.Get(index);
sortedKeys.Add("L" + BA.NumberToString(label.Unique_ID));
 }
BA.IterableList shapes = _shapes;
int shapeCount = shapes.getSize();
for (int index = 0; index < shapeCount; index++) {
_shape_type shape = (_shape_type) shapes.Get(index);
sortedKeys.Add("S" + BA.NumberToString(shape.Unique_ID));
 }
BA.IterableList variables = _variables;
int variableCount = variables.getSize();
for (int index = 0; index < variableCount; index++) {
_variable_type variable = (_variable_type) variables.Get(index);
sortedKeys.Add("V" + BA.NumberToString(variable.Unique_ID));
 }
BA.IterableList sounds = _sounds;
int soundCount = sounds.getSize();
for (int index = 0; index < soundCount; index++) {
_sound_type sound = (_sound_type) sounds.Get(index);
sortedKeys.Add("Z" + BA.NumberToString(sound.Unique_ID));
 }
BA.IterableList timers = _timers;
int timerCount = timers.getSize();
for (int index = 0; index < timerCount; index++) {
_timer_type timer = (_timer_type) timers.Get(index);
sortedKeys.Add("T" + BA.NumberToString(timer.Unique_ID));
 }
BA.IterableList videos = _videos;
int videoCount = videos.getSize();
for (int index = 0; index < videoCount; index++) {
_video_type video = (_video_type) videos.Get(index);
sortedKeys.Add("M" + BA.NumberToString(video.Unique_ID));
 }
// Keys are sorted as text, not by number, so "B10" comes before "B9".
sortedKeys.SortCaseInsensitive(true);
StringBuilderWrapper workSb = new StringBuilderWrapper();
workSb.Initialize();
BA.IterableList keys = sortedKeys;
int keyCount = keys.getSize();
for (int index = 0; index < keyCount; index++) {
Object currentSortedKey = keys.Get(index);
// A comma is added only once the builder already holds text, so no separator comes first.
if (!workSb.ToString().equals("")) {
workSb.Append(",");
 }
workSb.Append(BA.ObjectToString(currentSortedKey));
 }
return workSb.ToString();
}
public String _gettitle() throws Exception{
// The title may end in a bracketed suffix, which is cut off
int lastOpenBracket = _form.getTitle().lastIndexOf("(");
if (lastOpenBracket == -1) {
return _form.getTitle().trim();
 }
return _form.getTitle().substring(0, lastOpenBracket).trim();
}
}

package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.FxBA;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only once. The sub lookup table is static, so the reflection scan
     * runs for the first instance only and later instances reuse it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.mymimicformclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        // In shell mode, _class_globals is called by reflection. Otherwise it is raised as an
        // event. Either way the class globals are set before the instance is used.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", mymimicformclass.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public b4j.starchild.starchild_b4j_extras _mx = null;
public b4j.starchild.starchild_b4j_toastmsg _tm = null;
public b4j.starchild.starchild_b4j_msgbox _mb = null;
public b4j.starchild.starchild_b4j_inputbox _ib = null;
public b4j.starchild.starchild_b4j_slidingmenu _pm = null;
public b4j.starchild.starchild_b4j_msgbox _mbp = null;
public b4j.starchild.starchild_b4j_inputbox _pib = null;
public b4j.takethis.messa.noderesizeclass _rz = null;
public b4j.takethis.messa.commsformclass _commsform = null;
public anywheresoftware.b4j.objects.ProgressIndicatorWrapper _busy_wheel = null;
public int _cbusy_wheel_size = 0;
public boolean _isbusywheeldisabled = false;
public b4j.starchild.starchild_b4j_msgbox _mmb = null;
public flm.b4a.archiver.ArchiverForB4A _zip = null;
public anywheresoftware.b4j.object.GameViewHelper _gh = null;
public int _csnap_size = 0;
public anywheresoftware.b4a.objects.Timer _eventtimer = null;
public anywheresoftware.b4a.objects.Timer _flashtimer = null;
public boolean _flashphase = false;
public anywheresoftware.b4a.objects.Timer _autosavetimer = null;
public long _lastflashtime = 0L;
public boolean _overlayflashphase = false;
public boolean _isfirsttimeshown = false;
public int _initial_left = 0;
public int _initial_top = 0;
public int _initial_width = 0;
public int _initial_height = 0;
public anywheresoftware.b4a.objects.Timer _redrawbackgroundtimer = null;
public int _nextvariableindex = 0;
public boolean _ismainform = false;
public boolean _ismaximised = false;
public boolean _isundecorated = false;
public boolean _isalwaysontop = false;
public boolean _isvisible = false;
public boolean _isiconised = false;
public boolean _islocked = false;
public boolean _issavecommswithpanel = false;
public boolean _isshowalltooltips = false;
public String _password = "";
public boolean _anytextfieldhasfocus = false;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _thistextfieldhasfocus = null;
public long _unique_id = 0L;
public anywheresoftware.b4j.objects.Form _form = null;
public boolean _ctrl_key = false;
public boolean _shift_key = false;
public boolean _alt_key = false;
public anywheresoftware.b4j.objects.MenuItemWrapper.MenuBarWrapper _menu_bar = null;
public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _mpanel = null;
public anywheresoftware.b4j.objects.ImageViewWrapper _back_image = null;
public anywheresoftware.b4j.objects.LabelWrapper _overlay = null;
public double _cdefault_text_size = 0;
public double _nextnewleft = 0;
public double _nextnewtop = 0;
public double _lastmousex = 0;
public int _lastmouseangle = 0;
public boolean _useangleorlinear = false;
public boolean _thispanelneedssaving = false;
public boolean _ignorenextpanelclick = false;
public boolean _closeformnow = false;
public boolean _exportpanelbackimage_alreadyactive = false;
public boolean _delete_mode = false;
public boolean _move_mode = false;
public boolean _editing_mode = false;
public boolean _group_mode = false;
public double _originx = 0;
public double _originy = 0;
public b4j.takethis.messa.mymimicformclass._label_type _lastlabel = null;
public b4j.takethis.messa.mymimicformclass._button_type _lastbutton = null;
public b4j.takethis.messa.mymimicformclass._shape_type _lastshape = null;
public b4j.takethis.messa.mymimicformclass._timer_type _lasttimer = null;
public b4j.takethis.messa.mymimicformclass._sound_type _lastsound = null;
public b4j.takethis.messa.mymimicformclass._video_type _lastvideo = null;
public b4j.takethis.messa.mymimicformclass._variable_type _lastvariable = null;
public anywheresoftware.b4a.objects.collections.List _buttons = null;
public anywheresoftware.b4a.objects.collections.List _shapes = null;
public anywheresoftware.b4a.objects.collections.List _labels = null;
public anywheresoftware.b4a.objects.collections.List _timers = null;
public anywheresoftware.b4a.objects.collections.List _sounds = null;
public anywheresoftware.b4a.objects.collections.List _videos = null;
public anywheresoftware.b4a.objects.collections.List _variables = null;
public anywheresoftware.b4a.objects.collections.List _locked = null;
public anywheresoftware.b4a.objects.collections.List _functions = null;
public int _cet_unknown = 0;
public int _cet_button = 0;
public int _cet_shape = 0;
public int _cet_label = 0;
public int _cet_timer = 0;
public int _cet_variable = 0;
public int _cet_sound = 0;
public int _cet_video = 0;
public String _cfinal_ready_command = "";
public int _cfb_unknown = 0;
public int _cfb_bring_to_front = 0;
public int _cfb_send_to_back = 0;
public anywheresoftware.b4a.objects.collections.List _zorder = null;
public String _panelload_localcommands = "";
public String _panelload_localcommandsex = "";
public String _panelunload_localcommands = "";
public String _panelshow_localcommands = "";
public String _panelhide_localcommands = "";
public String _panelminimise_localcommands = "";
public String _panelrestored_localcommands = "";
public String _panelhasfocus_localcommands = "";
public String _panellostfocus_localcommands = "";
public String _panelwokeup_localcommands = "";
public String _panelload_txdata = "";
public String _panelunload_txdata = "";
public String _panelshow_txdata = "";
public String _panelhide_txdata = "";
public String _panelminimise_txdata = "";
public String _panelrestored_txdata = "";
public String _panelhasfocus_txdata = "";
public String _panellostfocus_txdata = "";
public String _panelwokeup_txdata = "";
public boolean _keyboard_savedwithpanel = false;
public int _keyboard_lastleft = 0;
public int _keyboard_lasttop = 0;
public String _keyboard_layoutid = "";
public boolean _keyboard_autoshow = false;
public String _keyboard_currentlayoutid = "";
public com.cydatix.mymenumanager.mymenumanager _filemenu = null;
public com.cydatix.mymenumanager.mymenumanager _editmenu = null;
public com.cydatix.mymenumanager.mymenumanager _commsmenu = null;
public com.cydatix.mymenumanager.mymenumanager _helpmenu = null;
public com.cydatix.mymenumanager.mymenumanager _keyboardmenu = null;
public com.cydatix.mymenumanager.mymenumanager _toolsmenu = null;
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
 * Record for one button on a panel. Initialize sets every field to an empty or false default and
 * marks the record as initialized.
 */
public static class _button_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public boolean Bold;
public anywheresoftware.b4j.objects.ButtonWrapper Button;
public boolean AutoResize;
public anywheresoftware.b4j.objects.JFX.PaintWrapper NormalColour;
public anywheresoftware.b4j.objects.JFX.PaintWrapper AlarmColour;
public boolean DefaultAlarmState;
public boolean CurrentAlarmState;
public boolean SwingOnAlarm;
public boolean ButtonIsHidden;
public String RxData1;
public String RxData1_RES;
public String RxData2;
public String RxData2_RES;
public String TxData1;
public String TxData2;
public String NormalCommands;
public String AlarmCommands;
public String ClickDownCommands;
public String ClickUpCommands;
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
// Creates a fresh, uninitialised panel object. It refers to no real panel until the caller assigns
// one.
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
Bold = false;
Button = new anywheresoftware.b4j.objects.ButtonWrapper();
AutoResize = false;
NormalColour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
AlarmColour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
DefaultAlarmState = false;
CurrentAlarmState = false;
SwingOnAlarm = false;
ButtonIsHidden = false;
RxData1 = "";
RxData1_RES = "";
RxData2 = "";
RxData2_RES = "";
TxData1 = "";
TxData2 = "";
NormalCommands = "";
AlarmCommands = "";
ClickDownCommands = "";
ClickUpCommands = "";
}
@Override
public String toString() {
  // Text form is produced by BA.TypeToString.
  return BA.TypeToString(this, false);
}}
/**
 * Record for one shape on a panel. It holds normal and alarm images and colours, plus the commands
 * and data used on state changes and clicks.
 */
public static class _shape_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper NormalImage;
public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper AlarmImage;
public anywheresoftware.b4j.objects.ImageViewWrapper Shape;
public boolean DropShadow;
public boolean CanBeClicked;
public anywheresoftware.b4j.objects.JFX.PaintWrapper NormalColour;
public anywheresoftware.b4j.objects.JFX.PaintWrapper AlarmColour;
public boolean RecolourOnAlarm;
public boolean ShapeIsHidden;
public boolean DefaultAlarmState;
public boolean CurrentAlarmState;
public boolean SwingOnAlarm;
public boolean FlashOnAlarm;
public String RxData1;
public String RxData1_RES;
public String RxData2;
public String RxDAta2_RES;
public String TxData1;
public String TxDAta2;
public String NormalCommands;
public String AlarmCommands;
public String ClickDownCommands;
public String ClickUpCommands;
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
// A new, uninitialised panel object. It must be replaced with the owning panel.
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
NormalImage = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
AlarmImage = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
Shape = new anywheresoftware.b4j.objects.ImageViewWrapper();
DropShadow = false;
CanBeClicked = false;
NormalColour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
AlarmColour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
RecolourOnAlarm = false;
ShapeIsHidden = false;
DefaultAlarmState = false;
CurrentAlarmState = false;
SwingOnAlarm = false;
FlashOnAlarm = false;
RxData1 = "";
RxData1_RES = "";
RxData2 = "";
RxDAta2_RES = "";
TxData1 = "";
TxDAta2 = "";
NormalCommands = "";
AlarmCommands = "";
ClickDownCommands = "";
ClickUpCommands = "";
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Record for one label on a panel. RotationInDegrees starts at 0.
 */
public static class _label_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public anywheresoftware.b4j.objects.LabelWrapper Label;
public String InitialText;
public boolean LabelIsHidden;
public boolean DropShadow;
public anywheresoftware.b4j.objects.JFX.PaintWrapper TextColour;
public anywheresoftware.b4j.objects.JFX.PaintWrapper BackColour;
public boolean Bold;
public boolean Center;
public boolean Underline;
public boolean AutoResize;
public int RotationInDegrees;
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
// A placeholder panel object, not the owner.
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
Label = new anywheresoftware.b4j.objects.LabelWrapper();
InitialText = "";
LabelIsHidden = false;
DropShadow = false;
TextColour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
BackColour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
Bold = false;
Center = false;
Underline = false;
AutoResize = false;
RotationInDegrees = 0;
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Record for one timer element. The period is stored in tenths of a second; for example, 15 means
 * 1.5 seconds. PeriodCounter starts at 0.
 */
public static class _timer_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public anywheresoftware.b4j.objects.ImageViewWrapper TimerView;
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
// A placeholder panel object, not the owner.
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
TimerView = new anywheresoftware.b4j.objects.ImageViewWrapper();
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
 * Record for one sound element. It owns its own player instance.
 */
public static class _sound_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public String FileExtension;
public String OriginalSourceFile;
public anywheresoftware.b4j.objects.ImageViewWrapper SoundView;
public b4j.takethis.messa.mysoundplayer SoundPlayer;
public boolean InitialPlayState;
public boolean AutoRepeat;
public int Volume;
public String LocalCommands;
public String OriginalFileInfo;
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
// A placeholder panel object, not the owner.
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
FileExtension = "";
OriginalSourceFile = "";
SoundView = new anywheresoftware.b4j.objects.ImageViewWrapper();
// Each record gets its own player, so players are never shared between sound elements.
SoundPlayer = new b4j.takethis.messa.mysoundplayer();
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
 * Record for one video element. It owns its own player instance.
 */
public static class _video_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public String FileExtension;
public String OriginalSourceFile;
public anywheresoftware.b4j.objects.ImageViewWrapper VideoView;
public b4j.takethis.messa.myvideoplayer VideoPlayer;
public boolean VideoVisible;
public boolean InitialPlayState;
public boolean AutoRepeat;
public int Volume;
public String LocalCommands;
public String OriginalFileInfo;
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
// A placeholder panel object, not the owner.
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
FileExtension = "";
OriginalSourceFile = "";
VideoView = new anywheresoftware.b4j.objects.ImageViewWrapper();
VideoPlayer = new b4j.takethis.messa.myvideoplayer();
VideoVisible = false;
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
 * Record for one variable element. It holds initial, harvested, current and slowed values as
 * strings, display limits, harvest settings and graph history.
 */
public static class _variable_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public String InitialValue;
public String HarvestedValue;
public String CurrentValue;
public String SlowedValue;
public String Modifiers;
public int VisualType;
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper VisualNode;
public boolean VariableIsHidden;
public boolean ShowVertical;
public double Width;
public double Height;
public double MinValue;
public double MaxValue;
public double ExtraValue;
public boolean EditableTextBox;
public double TextSize;
public boolean TextBold;
public boolean DropShadow;
public anywheresoftware.b4j.objects.JFX.PaintWrapper BackColour;
public anywheresoftware.b4j.objects.JFX.PaintWrapper ForeColour;
public anywheresoftware.b4j.objects.JFX.PaintWrapper ExtraColour;
public String CaptureChr;
public String IgnoreChr;
public String RxDataHarvestPattern;
public String RxDataHarvestPattern_RES;
public String TxDataOnRequest;
public String TxDataOnHarvest;
public String LocalCmdsOnRequest;
public String LocalCmdsOnHarvest;
public int HarvestMode;
public boolean HarvestingIsEnabled;
public long EnabledCounter;
public long SleepCounter;
public long SleepPeriod;
public String GifSourceFile;
public anywheresoftware.b4j.max123.gifdecoder.GifDecoder GifAnimation;
public anywheresoftware.b4a.objects.collections.List GraphData;
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
// A placeholder panel object, not the owner.
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
InitialValue = "";
HarvestedValue = "";
CurrentValue = "";
SlowedValue = "";
Modifiers = "";
VisualType = 0;
VisualNode = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
VariableIsHidden = false;
ShowVertical = false;
Width = 0;
Height = 0;
MinValue = 0;
MaxValue = 0;
ExtraValue = 0;
EditableTextBox = false;
TextSize = 0;
TextBold = false;
DropShadow = false;
BackColour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
ForeColour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
ExtraColour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
CaptureChr = "";
IgnoreChr = "";
RxDataHarvestPattern = "";
RxDataHarvestPattern_RES = "";
TxDataOnRequest = "";
TxDataOnHarvest = "";
LocalCmdsOnRequest = "";
LocalCmdsOnHarvest = "";
HarvestMode = 0;
HarvestingIsEnabled = false;
EnabledCounter = 0L;
SleepCounter = 0L;
SleepPeriod = 0L;
GifSourceFile = "";
GifAnimation = new anywheresoftware.b4j.max123.gifdecoder.GifDecoder();
// The list object is created here but not initialised. It must be initialised before items are
// added.
GraphData = new anywheresoftware.b4a.objects.collections.List();
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * One graph sample: a value and the time it was taken, held as a long.
 */
public static class _graphdata_type{
public boolean IsInitialized;
public double Value;
public long DT;
public void Initialize() {
IsInitialized = true;
Value = 0;
DT = 0L;
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Maps a reference ID, with a separate RefID_LC field, to a block of local commands.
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
/**
 * One z-order entry: the element type, the element's unique ID and a front-or-back code.
 */
public static class _zorder_type{
public boolean IsInitialized;
public int ElementType;
public long Element_ID;
public int FrontOrBack;
public void Initialize() {
IsInitialized = true;
ElementType = 0;
Element_ID = 0L;
FrontOrBack = 0;
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Returns True if any panel other than the calling one is visible or iconised. Pass null to check
 * every panel.
 */
public boolean  _anymimicpanelsremaining(b4j.takethis.messa.mymimicformclass _calling_panel) throws Exception{
long _calling_panel_id = 0L;
b4j.takethis.messa.mymimicformclass _p = null;
anywheresoftware.b4a.BA.IterableList _panels;
int _index;
int _panelcount;
// -1 when no calling panel is given, so no panel is skipped
_calling_panel_id = (long) (-1);
if (_calling_panel!= null) { 
_calling_panel_id = _calling_panel._unique_id;
 };
_panels = main._mimicpanels;
_index = 0;
// The count is read once, before the loop. Panels added to the list during the scan are not
// visited.
_panelcount = _panels.getSize();
while (_index < _panelcount) {
_p = (b4j.takethis.messa.mymimicformclass)(_panels.Get(_index));
// The index is advanced before the checks, so an early return cannot leave it stuck.
_index++;
if (_p._unique_id!=_calling_panel_id) { 
// Visible is checked first. An iconised panel also counts, so minimised panels keep the result
// True.
if (_p._isvisible==__c.True) { 
return __c.True;
 }else 
if (_p._isiconised==__c.True) { 
return __c.True;
 };
 };
 }
;
// Reached for an empty list, or when the only panel is the caller.
return __c.False;
}
public String  _applydropshadow(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _naf,boolean _isdropshadow) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// runs the inline Java method applyDropShadow of this class
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
// Passes the raw node, not its wrapper, along with the shadow flag.
_jo.RunMethod("applyDropShadow",new Object[]{(Object)(_naf.getObject()),(Object)(_isdropshadow)});
return "";
}
public String  _autosavetimer_tick() throws Exception{
// The timer is disabled before saving, so each arming produces exactly one save. It must be
// enabled again to schedule the next autosave.
_autosavetimer.setEnabled(__c.False);
_savethispanelnow();
return "";
}
public String  _backupallpanelsnow() throws Exception{
String _bu_filename = "";
// The file name is the current time in milliseconds plus ".bak". For example, a clock of
// 1234567890123 gives "1234567890123.bak". Two backups in the same millisecond produce the same
// name.
_bu_filename = BA.NumberToString(DateTime.getNow())+".bak";
_doexportallpanelsasset(extras._backupfolderpath(),_bu_filename);
// The flag is cleared only after the export call returns. An exception during export leaves it
// set.
main._requiresbackingup = __c.False;
return "";
}
public String  _bannermsg(String _txt) throws Exception{
// Shows the text as a toast, passing the fixed values 25 and 2000.
_tm._toastmsg2(_txt,(int) (25),(int) (2000));
return "";
}
}

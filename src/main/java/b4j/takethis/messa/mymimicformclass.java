package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.max123.gifdecoder.GifDecoder;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.example.printerjob;
import b4j.example.printerjob_static;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_msgbox;
import b4j.starchild.starchild_b4j_slidingmenu;
import b4j.starchild.starchild_b4j_toastmsg;
import com.cydatix.mymenumanager.menucheckboxclass;
import com.cydatix.mymenumanager.menuitemtextclass;
import com.cydatix.mymenumanager.mymenumanager;
import flm.b4a.archiver.ArchiverForB4A;
import java.io.OutputStream;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.effect.DropShadow;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;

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
public String  _button_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
anywheresoftware.b4j.objects.ButtonWrapper _bt = null;
_bt = new anywheresoftware.b4j.objects.ButtonWrapper();
double _xpos = 0;
double _ypos = 0;
_bt = (anywheresoftware.b4j.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ButtonWrapper(), (javafx.scene.control.Button)(__c.Sender(ba))));
_lastbutton = (b4j.takethis.messa.mymimicformclass._button_type)(_bt.getTag());
if (_move_mode) { 
// The event X and Y are relative to the button, so adding the change from the press point to the
// button's left and top keeps the grab point under the cursor.
_xpos = _bt.getLeft()+_event.getX()-_originx;
_ypos = _bt.getTop()+_event.getY()-_originy;
 // snap to the grid unless Ctrl is held
if (__c.Not(_ctrl_key)) { 
// Subtracting the remainder rounds towards zero to a multiple of the snap size, e.g. 37 with a
// size of 10 gives 30. A negative position rounds up, e.g. -7 gives 0. With a snap size of 0 the
// remainder is NaN and so is the position.
_xpos = _xpos-(_xpos%_csnap_size);
_ypos = _ypos-(_ypos%_csnap_size);
 };
_bt.setLeft(_xpos);
_bt.setTop(_ypos);
_rz._repositionanchors();
 };
return "";
}
/**
 * The press is handled as a resumable sub because some paths wait on the popup menu, the message
 * box or the resizer before going on.
 */
public void  _button_mousepressed(final anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_BUTTON_MousePressed rsub = new ResumableSub_BUTTON_MousePressed(this,_eventdata);
rsub.resume(ba, null);
}
public static class ResumableSub_BUTTON_MousePressed extends BA.ResumableSub {
public ResumableSub_BUTTON_MousePressed(b4j.takethis.messa.mymimicformclass parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.takethis.messa.mymimicformclass parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;
anywheresoftware.b4j.objects.ButtonWrapper _bt = null;
int _frontorback = 0;
String _lockedgroup = "";
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon = null;
int _tw = 0;
String _ref = "";
anywheresoftware.b4j.objects.JFX.PaintWrapper _tc = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._button_type _b = null;
int step44;
int limit44;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine: each state is one step of the sub, a return suspends or ends it
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_bt = new anywheresoftware.b4j.objects.ButtonWrapper();
_bt = (anywheresoftware.b4j.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ButtonWrapper(), (javafx.scene.control.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
parent._lastbutton = (b4j.takethis.messa.mymimicformclass._button_type)(_bt.getTag());
// The press point is stored here so the drag handler can work out how far the button has moved.
parent._originx = _eventdata.getX();
parent._originy = _eventdata.getY();
if (true) break;

case 1:
this.state = 8;
if (parent._editing_mode) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (_eventdata.getPrimaryButtonDown()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// A primary click in editing mode opens the edit form and saves; a secondary click falls through
// to the popup menu check below.
parent._buttonform._editbutton(parent,parent._form,parent._lastbutton);
parent._savethispanel();
if (true) return ;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = 15;
if (parent._editing_mode || parent._move_mode) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
if (_eventdata.getSecondaryButtonDown()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._showpopupmenu((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastbutton.Button.getObject())),"B"+BA.NumberToString(parent._lastbutton.Unique_ID));
anywheresoftware.b4a.keywords.Common.WaitFor("popupmenu_selection", ba, this, parent);
this.state = 50;
return;
case 50:
this.state = 14;
// The popup reports the chosen item as an Integer, passed straight to _setzorder as the
// front-or-back choice for this button.
_frontorback = (Integer) result[0];
;
parent._setzorder(parent._cet_button,parent._lastbutton.Unique_ID,_frontorback);
parent._savethispanel();
if (true) return ;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 22;
if (parent._move_mode || parent._delete_mode || parent._group_mode) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// A non-empty result names the locked group that holds this button; an empty string means it is
// free to move, resize or delete.
_lockedgroup = parent._group._isinlockedgroup("B"+BA.NumberToString(parent._lastbutton.Unique_ID),parent);
if (true) break;

case 18:
this.state = 21;
if (_lockedgroup.equals("") == false) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._group._showlockedgroup(_lockedgroup,parent);
// Sleeping 10 ms lets the locked group be shown on screen before the modal message box blocks the
// thread.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 51;
return;
case 51:
this.state = 21;
;
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"padlockicon.png");
_tw = parent._mb._box_width;
// The box width is changed only for this message and restored right after, so other callers of _mb
// keep their own width.
parent._mb._box_width = (int) (260);
parent._mb._msgbox2("It can't be moved, resized or deleted while it is in a Locked Group."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"You must RELEASE this group first, or move/delete the entire Locked Group.","Button (B"+BA.NumberToString(parent._lastbutton.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
parent._mb._box_width = _tw;
if (true) return ;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = 37;
if (parent._delete_mode) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cross.png");
_ref = " - B"+BA.NumberToString(parent._lastbutton.Unique_ID);
_tc = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_tc = parent._mb._title_colour;
// The title colour is swapped to red for the delete prompt and put back before waiting for the
// click, so the shared box stays unchanged for later use.
parent._mb._title_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Red));
parent._mb._msgbox2("Are you Sure?","Delete this Button"+_ref,"Delete it","","No",_icon);
parent._mb._title_colour = _tc;
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 52;
return;
case 52:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 36;
// The button is deleted only if "Delete it" was chosen; any other response, including "No", leaves
// the list untouched.
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_i = 0;
if (true) break;

case 28:
this.state = 35;
step44 = 1;
limit44 = parent._buttons.getSize()-1;
_i = 0;
this.state = 53;
if (true) break;

case 53:
this.state = 35;
// The loop bound is read once in state 28, so it is safe only because the match branch returns
// right after RemoveAt; continuing the loop after a removal would index past the shortened list.
if (this.step44 > 0 && _i <= limit44 || this.step44 < 0 && _i >= limit44) this.state = 30;
if (true) break;

case 54:
this.state = 53;
_i = 0 + _i + step44;
if (true) break;

case 30:
this.state = 31;
_b = (b4j.takethis.messa.mymimicformclass._button_type)(parent._buttons.Get(_i));
if (true) break;

case 31:
this.state = 34;
if (_b.Unique_ID==parent._lastbutton.Unique_ID) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
// The node is removed from the form, the list and the z-order record together, then the panel is
// saved, so all three stay in step.
_b.Button.RemoveNodeFromParent();
parent._buttons.RemoveAt(_i);
parent._deletezorder(parent._cet_button,_b.Unique_ID);
parent._savethispanel();
if (true) return ;

case 34:
this.state = 54;
;
 if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 37;
// Delete mode always ends here, whether or not a button was removed, so a delete press never sends
// data or runs commands.
if (true) return ;

case 37:
this.state = 40;
if (parent._group_mode) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
if (true) return ;

case 40:
this.state = 43;
if (parent._move_mode) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
// Resizing starts on the pressed button, and the panel is saved only after the resizer raises
// "finished".
parent._rz._startresizing((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastbutton.Button.getObject())),(double) (0),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("finished", ba, this, parent._rz);
this.state = 55;
return;
case 55:
this.state = 43;
;
parent._savethispanel();
if (true) return ;

case 43:
this.state = 46;
if (parent._lastbutton.TxData1.equals("") == false) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
// Data is sent and commands run only in normal mode, because every mode above has already
// returned.
parent._commsform._sendtxdata(parent,parent._lastbutton.TxData1);
 if (true) break;

case 46:
this.state = 49;
if (parent._lastbutton.ClickDownCommands.equals("") == false) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
parent._main._managelocalcommands(parent,parent._lastbutton.ClickDownCommands,"B"+BA.NumberToString(parent._lastbutton.Unique_ID)+":Click-Down");
 if (true) break;

case 49:
this.state = -1;
;
if (true) return ;
}
}
}
}
/**
 * These empty subs are the event names the resumable subs wait on; the values they carry come back
 * through the wait.
 */
public void  _popupmenu_selection(int _button) throws Exception{
}
public void  _click() throws Exception{
}
public void  _finished() throws Exception{
}
/**
 * In every mode except group mode, releasing sets a flag so the panel click that follows is
 * ignored. Move mode also saves the new position here, after a drag.
 */
public String  _button_mousereleased(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
if (_move_mode) { 
_ignorenextpanelclick = __c.True;
_savethispanel();
if (true) return "";
 };
if (_editing_mode || _delete_mode) { 
_ignorenextpanelclick = __c.True;
if (true) return "";
 };
if (_group_mode) { 
if (true) return "";
 };
// Release actions use TxData2 and ClickUpCommands, matching TxData1 and ClickDownCommands on
// press.
if ((_lastbutton.TxData2).equals("") == false) { 
_commsform._sendtxdata(this,_lastbutton.TxData2);
 };
if ((_lastbutton.ClickUpCommands).equals("") == false) { 
_main._managelocalcommands(this,_lastbutton.ClickUpCommands,"B"+BA.NumberToString(_lastbutton.Unique_ID)+":Click-Up");
 };
return "";
}
/**
 * Only the centre point is tested, so a node counts as viewable while its centre is inside the
 * window, even if part of it is cut off.
 */
public void  _checkelementisviewable(String _referance,int _elementtype,long _elementid,anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _thisnode) throws Exception{
ResumableSub_CheckElementIsViewable rsub = new ResumableSub_CheckElementIsViewable(this,_referance,_elementtype,_elementid,_thisnode);
rsub.resume(ba, null);
}
public static class ResumableSub_CheckElementIsViewable extends BA.ResumableSub {
public ResumableSub_CheckElementIsViewable(b4j.takethis.messa.mymimicformclass parent,String _referance,int _elementtype,long _elementid,anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _thisnode) {
this.parent = parent;
this._referance = _referance;
this._elementtype = _elementtype;
this._elementid = _elementid;
this._thisnode = _thisnode;
}
b4j.takethis.messa.mymimicformclass parent;
String _referance;
int _elementtype;
long _elementid;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _thisnode;
String _refuc = "";
double _x = 0;
double _y = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_refuc = _referance.toUpperCase();
 // centre point of the node
_x = _thisnode.getLeft()+_thisnode.getPrefWidth()/(double)2;
_y = _thisnode.getTop()+_thisnode.getPrefHeight()/(double)2;
if (true) break;

case 1:
this.state = 8;
// The bounds are the window size, so the test runs against the current window rather than the
// panel's saved size.
if (_x<0 || _x>parent._form.getWindowWidth() || _y<0 || _y>parent._form.getWindowHeight()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._mb._msgbox2(_refuc+" is positioned outside this Panel's viewable Window area. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Do you want to move "+_refuc+" back To the center of this Panel?",_refuc+" is NOT visible","Yes, Move it","","No",parent._main._appicon);
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 9;
return;
case 9:
this.state = 4;
;
 if (true) break;

case 4:
this.state = 7;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The node is centred, e.g. in a 800 by 600 window a 100 by 40 node moves to left 350, top 280. It
// is then brought to the front so it is not hidden.
_x = parent._form.getWindowWidth()/(double)2;
_y = parent._form.getWindowHeight()/(double)2;
_thisnode.setLeft(_x-_thisnode.getPrefWidth()/(double)2);
_thisnode.setTop(_y-_thisnode.getPrefHeight()/(double)2);
parent._setzorder(_elementtype,_elementid,parent._cfb_bring_to_front);
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
if (true) return ;
}
}
}
}
	public String  _class_globals() throws Exception{
		_fx = new JFX();
		_mx = new starchild_b4j_extras();
		_tm = new starchild_b4j_toastmsg();
		_mb = new starchild_b4j_msgbox();
		_ib = new starchild_b4j_inputbox();
		_pm = new starchild_b4j_slidingmenu();
		_mbp = new starchild_b4j_msgbox();
		_pib = new starchild_b4j_inputbox();
		_rz = new noderesizeclass();
		_commsform = new commsformclass();
		// The message box and input box were already created a few lines above; these two lines
		// replace those instances with fresh ones.
		_mbp = new starchild_b4j_msgbox();
		_pib = new starchild_b4j_inputbox();
		_busy_wheel = new ProgressIndicatorWrapper();
		// A fixed size of 75 is converted to the current display scale, so the busy wheel keeps
		// the same apparent size on any screen density.
		_cbusy_wheel_size = __c.DipToCurrent(75);
		_isbusywheeldisabled = false;
		_mmb = new starchild_b4j_msgbox();
		_zip = new ArchiverForB4A();
		_gh = new GameViewHelper();
		// Snap size is a fixed step of 5 units.
		_csnap_size = 5;
		_eventtimer = new Timer();
		_flashtimer = new Timer();
		_flashphase = false;
		_autosavetimer = new Timer();
		_lastflashtime = 0L;
		_overlayflashphase = false;
		_isfirsttimeshown = false;
		_initial_left = 0;
		_initial_top = 0;
		_initial_width = 0;
		_initial_height = 0;
		_redrawbackgroundtimer = new Timer();
		_nextvariableindex = 0;
		_ismainform = false;
		_ismaximised = false;
		_isundecorated = false;
		_isalwaysontop = false;
		_isvisible = false;
		_isiconised = false;
		_islocked = false;
		_issavecommswithpanel = false;
		_isshowalltooltips = false;
		_password = "";
		_anytextfieldhasfocus = false;
		_thistextfieldhasfocus = new TextInputControlWrapper.TextFieldWrapper();
		_unique_id = 0L;
		_form = new Form();
		_ctrl_key = false;
		_shift_key = false;
		_alt_key = false;
		_menu_bar = new MenuItemWrapper.MenuBarWrapper();
		_mpanel = new PaneWrapper.ConcretePaneWrapper();
		_back_image = new ImageViewWrapper();
		_overlay = new LabelWrapper();
		_cdefault_text_size = 15.0;
		_nextnewleft = 0.0;
		_nextnewtop = 0.0;
		_lastmousex = 0.0;
		_lastmouseangle = 0;
		_useangleorlinear = false;
		_thispanelneedssaving = false;
		_ignorenextpanelclick = false;
		_closeformnow = false;
		_exportpanelbackimage_alreadyactive = false;
		_delete_mode = false;
		_move_mode = false;
		_editing_mode = false;
		_group_mode = false;
		_originx = 0.0;
		_originy = 0.0;
		_lastlabel = new _label_type();
		_lastbutton = new _button_type();
		_lastshape = new _shape_type();
		_lasttimer = new _timer_type();
		_lastsound = new _sound_type();
		_lastvideo = new _video_type();
		_lastvariable = new _variable_type();
		_buttons = new List();
		_shapes = new List();
		_labels = new List();
		_timers = new List();
		_sounds = new List();
		_videos = new List();
		_variables = new List();
		_locked = new List();
		_functions = new List();
		_cet_unknown = 0;
		// Element-type codes run from 0 (unknown) to 7 (video). Code 0 is reserved for unknown,
		// and each value must stay distinct.
		_cet_button = 1;
		_cet_shape = 2;
		_cet_label = 3;
		_cet_timer = 4;
		_cet_variable = 5;
		_cet_sound = 6;
		_cet_video = 7;
		_cfinal_ready_command = "W@";
		_cfb_unknown = 0;
		// Z-order request codes: 0 is unknown, 1 brings a node to the front and 2 sends it to the
		// back.
		_cfb_bring_to_front = 1;
		_cfb_send_to_back = 2;
		_zorder = new List();
		_panelload_localcommands = "";
		_panelload_localcommandsex = "";
		_panelunload_localcommands = "";
		_panelshow_localcommands = "";
		_panelhide_localcommands = "";
		_panelminimise_localcommands = "";
		_panelrestored_localcommands = "";
		_panelhasfocus_localcommands = "";
		_panellostfocus_localcommands = "";
		_panelwokeup_localcommands = "";
		_panelload_txdata = "";
		_panelunload_txdata = "";
		_panelshow_txdata = "";
		_panelhide_txdata = "";
		_panelminimise_txdata = "";
		_panelrestored_txdata = "";
		_panelhasfocus_txdata = "";
		_panellostfocus_txdata = "";
		_panelwokeup_txdata = "";
		_keyboard_savedwithpanel = false;
		_keyboard_lastleft = 0;
		_keyboard_lasttop = 0;
		_keyboard_layoutid = "";
		_keyboard_autoshow = false;
		_keyboard_currentlayoutid = "";
		_filemenu = new mymenumanager();
		_editmenu = new mymenumanager();
		_commsmenu = new mymenumanager();
		_helpmenu = new mymenumanager();
		_keyboardmenu = new mymenumanager();
		_toolsmenu = new mymenumanager();
		return "";
	}
	public String  _clearalleditingmodes() throws Exception{
		// When no mode is active this whole method does nothing. In particular it does not save
		// the panel or re-enable the event timer.
		if (_move_mode || _delete_mode || _editing_mode || _group_mode) { 
			_move_mode = __c.False;
			_delete_mode = __c.False;
			_editing_mode = __c.False;
			_group_mode = __c.False;
			// All four mode flags must be cleared before the overlay label is refreshed, because
			// the overlay reflects the current mode.
			_manageoverlaylabel();
			_showalltimers(__c.False);
			_showallsounds(__c.False);
			_showallvideos(__c.False);
			_disablealllabelevents(__c.True);
			_showallvariablesandlabels(__c.False);
			_showalltooltips(_isshowalltooltips);
			_rz._stopresizing();
			_restorecorrectshapeimages();
			_setmovecursorfortimersandsounds(__c.False);
			_group._hidegroup();
			// The panel is saved only after resizing has stopped, shape images are restored and
			// the group is hidden. The saved state therefore carries no edit-mode leftovers.
			_savethispanel();
			// The event timer is switched back on last, once the panel has left editing mode.
			_eventtimer.setEnabled(__c.True);
		};
		return "";
	}
	/**
	 * Applies the same clear-all-modes step to every panel in the main list, including this one.
	 */
	public String  _cleareditmovedeletegroupmodes_onallpanels() throws Exception{
		mymimicformclass _p = null;
		BA.IterableList group2;
		int index2;
		int groupLen2;

		group2 = _main._mimicpanels;
		index2 = 0;
		groupLen2 = group2.getSize();
		while (index2 < groupLen2) {
			_p = (mymimicformclass)(group2.Get(index2));
			_p._clearalleditingmodes();
			index2++;
		}
;
		return "";
	}
	public String  _clearexisting_readyforimportset() throws Exception{
		String _croot = "";
		List _alldirs = null;
		String _whichdir = "";
		String _temp = "";
		// The empty second argument asks the data-folder helper for the root itself rather than a
		// named subfolder.
		_croot = _extras._datafolder(_main._croot_folder,"");
		_alldirs = new List();
		// Only numeric-named subfolders of the data root are deleted; other folders survive. A
		// plain file is deleted only when its name equals the comms file name, so other files in
		// the root are kept.
		_alldirs = __c.File.ListFiles(_croot);
		_whichdir = "";
		{
			final int step6 = 1;
			// Size minus one gives the last valid index; on an empty listing the limit is -1 and
			// the loop body never runs.
			final int limit6 = (int) (_alldirs.getSize()-1);
			// The step is fixed at +1, so only the first half of this generic for-loop condition
			// can ever be true.
			for (int i = (int) (0) ; (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6)) ) {
				_whichdir = BA.ObjectToString(_alldirs.Get(i));
				if (__c.File.IsDirectory(_croot,_whichdir)) { 
					_temp = __c.File.Combine(_croot,_whichdir);
					// numbered folders hold saved panels
					if (__c.IsNumber(_whichdir)) { 
						// The 0L argument is passed straight through to the recursive delete; its
						// meaning is not defined here.
						_mx._deletefolderrecursive(_temp,0L);
					};
				}else if((_whichdir).equals(_commsform._comms_filename)) { 
					if (__c.File.Exists(_croot,_whichdir)) { 
						__c.File.Delete(_croot,_whichdir);};
				};
			}
		};
		return "";
	}
	public void  _closeallpanelsandterminateapp() throws Exception{
		new ResumableSub_CloseAllPanelsAndTerminateApp(this).resume(ba, null);
	}
	// Unloads every panel, closes all tool forms and the server bridge, then hides the panels one by one.
	public static class ResumableSub_CloseAllPanelsAndTerminateApp extends BA.ResumableSub {
		public ResumableSub_CloseAllPanelsAndTerminateApp(b4j.takethis.messa.mymimicformclass parent) {
			this.parent = parent;
		}
		b4j.takethis.messa.mymimicformclass parent;
		mymimicformclass _p = null;
		BA.IterableList group1;
		int index1;
		int groupLen1;
		BA.IterableList group24;
		int index24;
		int groupLen24;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 4;
						group1 = parent._main._mimicpanels;
						index1 = 0;
						groupLen1 = group1.getSize();
						// Unload loop: states 12 and 13 walk the panel list and state 3 unloads
						// each panel by its unique id. When the list is exhausted, the machine
						// falls through to state 4.
						state = 12;
						continue;
					case 3:
						state = 13;
						parent._main._unloadmimicpanel(_p._unique_id);
						continue;
					case 4:
						state = 5;
						// Sleep 200 ms after all panels are unloaded, before the tool forms are
						// closed. Resuming lands in state 14, and from there the flow continues to
						// state 5.
						Common.Sleep(ba, this, 200);
						state = 14;
						return;
					case 5:
						state = 8;
						// The server bridge is closed only if the server object was initialised;
						// otherwise state 7 is skipped.
						if (parent._main._server.IsInitialized()) {
							state = 7;
						}
						continue;
					case 7:
						state = 8;
						parent._main._server._closeserverbridge();
						continue;
					case 8:
						state = 11;
						// The panel list is read again here rather than reusing the first loop's
						// snapshot. The unload calls above may have changed it, so this loop sees
						// the list as it stands after unloading.
						group24 = parent._main._mimicpanels;
						index24 = 0;
						groupLen24 = group24.getSize();
						// Hide loop: each panel is hidden only after a 10 ms sleep (state 10 into
						// 17). Every hide therefore runs on a later message-loop pass than the one
						// before it.
						state = 15;
						continue;
					case 10:
						state = 16;
						Common.Sleep(ba, this, 10);
						state = 17;
						return;
					case 11:
						state = -1;
						continue;
					case 12:
						state = 4;
						if (index1 < groupLen1) {
							state = 3;
							_p = (mymimicformclass)(group1.Get(index1));
						}
						continue;
					case 13:
						state = 12;
						index1++;
						continue;
					case 14:
						state = 5;
						parent._paneleventform._forceclosed();
						parent._commsform._forceclosed();
						parent._buttonform._forceclosed();
						parent._shapeform._forceclosed();
						parent._labelform._forceclosed();
						parent._timerform._forceclosed();
						parent._variableform._forceclosed();
						parent._soundform._forceclosed();
						parent._videoform._forceclosed();
						parent._helpform._closeme();
						parent._serverbridgeinfoform._closeme();
						parent._registernowform._forceclosed_quietly();
						parent._rechargeform._forceclosed_quietly();
						// Several tool forms close through different calls: some are force-closed,
						// some quietly force-closed, and some use a close-me or close method. Keep
						// each form on the call it uses now.
						parent._keybordform._close();
						parent._traceform._closeme();
						parent._searchform._closeme();
						continue;
					case 15:
						state = 11;
						if (index24 < groupLen24) {
							state = 10;
							_p = (mymimicformclass)(group24.Get(index24));
						}
						continue;
					case 16:
						state = 15;
						index24++;
						continue;
					case 17:
						state = 16;
						_p._hide();
						continue;
					default:
						continue;
				}
			}
		}
	}
public String  _commsmenu_action(menuitemtextclass _theitem) throws Exception{
		__c.LogDebug("CommsMenu_Action - "+BA.ObjectToString(_theitem._gettag()));
		// Any active editing mode is cleared before a comms menu action runs, so comms dialogs
		// never open over a panel still in edit, move, delete or group mode.
		_clearalleditingmodes();
		// The tag string is matched to an index: general settings gives 0, panel settings gives 1
		// and reset gives 2. An unmatched tag falls through the switch and does nothing.
		switch (BA.switchObjectToInt(_theitem._gettag(),"COMMS-GENERAL-SETTINGS","COMMS-PANEL-SETTINGS","RESET-COMMS")) {
			// General and panel settings both open the same comms form, with this panel passed as
			// its owner.
			case 0: 
			case 1: 
				_commsform._show(this);
				break;
			case 2: 
				_commsform._restartcomms();
				// After a comms restart the busy wheel's tag is set to an empty string, and then a
				// banner message is shown.
				_busy_wheel.setTag((Object)(""));
				_bannermsg("Resetting Comms");
				break;
		}
;
		return "";
	}
	public void  _commsmenu_selectedchanged(menucheckboxclass _thischeckbox) throws Exception{
ResumableSub_CommsMenu_SelectedChanged rsub = new ResumableSub_CommsMenu_SelectedChanged(this,_thischeckbox);
rsub.resume(ba, null);
}
    // Handles the busy-wheel and save-comms-with-panel check items of the comms menu
    public static class ResumableSub_CommsMenu_SelectedChanged extends BA.ResumableSub {
        public ResumableSub_CommsMenu_SelectedChanged(b4j.takethis.messa.mymimicformclass parent,com.cydatix.mymenumanager.menucheckboxclass _mcb) {
            this.parent = parent;
            this._mcb = _mcb;
        }
        b4j.takethis.messa.mymimicformclass parent;
        com.cydatix.mymenumanager.menucheckboxclass _mcb;
        boolean _commswasshowing = false;
        String _panelpath = "";
        boolean _noglobalcommsfound = false;
        b4j.takethis.messa.mymimicformclass _p = null;
        b4j.takethis.messa.commsformclass _newcommsform = null;
        BA.IterableList group35;
        int index35;
        int groupLen35;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
if (true) break;

case 1:
this.state = 61;
// A tag that matches neither item goes straight to the end state and does nothing.
switch (BA.switchObjectToInt(_mcb._gettag(),(Object)("HIDE-COMMS-BUSY-WHEEL"),(Object)("SAVE-COMMS-WITH-PANEL"))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
parent._isbusywheeldisabled = _mcb._getselected();
parent._savethispanel();
parent._busy_wheel.setVisible(parent.__c.Not(parent._isbusywheeldisabled));
// The LOST-FOCUS tag is held on the busy wheel for the 300 ms pause and cleared afterwards.
parent._busy_wheel.setTag((Object)("LOST-FOCUS"));
parent.__c.Sleep(ba,this,300);
this.state = 62;
return;
case 62:
this.state = 4;
;
if (true) break;

case 4:
this.state = 7;
// If the comms are disabled, the wheel stays hidden whatever the check item says.
if (parent._commsform._iscommsdisabled()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._busy_wheel.setVisible(parent.__c.False);
if (true) break;

case 7:
this.state = 61;
;
parent._busy_wheel.setTag((Object)(""));
if (true) break;

case 9:
this.state = 10;
// The showing state is captured before the form is force-closed, so the comms form can be shown
// again after the menus are rebuilt.
_commswasshowing = parent._commsform._isshowing;
if (true) break;

case 10:
this.state = 13;
if (parent._commsform._isshowing) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._commsform._forceclosed();
if (true) break;

case 13:
this.state = 14;
;
// The short sleeps let the closing form and the comms finish their work before the setting changes
// and the files are touched.
parent.__c.Sleep(ba,this,10);
this.state = 63;
return;
case 63:
this.state = 14;
;
parent._issavecommswithpanel = _mcb._getselected();
if (true) break;

case 14:
this.state = 21;
if (parent.__c.Not(parent._issavecommswithpanel)) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
if (true) break;

case 17:
this.state = 20;
if (parent.__c.File.Exists(_panelpath,parent._commsform._comms_filename)) { 
this.state = 19;
}if (true) break;

// Before falling back to the global comms, the panel's own comms file is copied to the old-panel
// name, so switching back can restore it.
case 19:
this.state = 20;
// keep the panel's own comms file aside before falling back to the global comms
parent.__c.File.Copy(_panelpath,parent._commsform._comms_filename,_panelpath,parent._commsform._old_panel_comms_filename);
if (true) break;

case 20:
this.state = 21;
;
parent._commsform._closecomms();
parent.__c.Sleep(ba,this,100);
this.state = 64;
return;
case 64:
this.state = 21;
;
if (true) break;

case 21:
this.state = 56;
if (parent._issavecommswithpanel) { 
this.state = 23;
}else {
this.state = 51;
}if (true) break;

case 23:
this.state = 24;
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
if (true) break;

case 24:
this.state = 27;
// Restores the panel comms file kept aside when the panel last fell back to the global comms; the
// copy is then deleted so it is used only once.
if (parent.__c.File.Exists(_panelpath,parent._commsform._old_panel_comms_filename)) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent.__c.File.Copy(_panelpath,parent._commsform._old_panel_comms_filename,_panelpath,parent._commsform._comms_filename);
parent.__c.File.Delete(_panelpath,parent._commsform._old_panel_comms_filename);
if (true) break;

case 27:
this.state = 45;
;
// A new comms form is built only when the current one belongs to another owner; if this panel
// already owns its comms form, the existing one is reused and its settings are just reloaded.
if (parent._commsform._ownerpanel_uniqueid!=parent._unique_id) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_noglobalcommsfound = parent.__c.False;
if (true) break;

case 30:
this.state = 41;
group35 = parent._main._mimicpanels;
index35 = 0;
groupLen35 = group35.getSize();
this.state = 65;
if (true) break;

case 65:
this.state = 41;
if (index35 < groupLen35) {
this.state = 32;
_p = (b4j.takethis.messa.mymimicformclass)(group35.Get(index35));}
if (true) break;

case 66:
this.state = 65;
index35++;
if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 40;
if (_p._unique_id!=parent._unique_id) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 39;
// An owner id of -1 marks the global comms form. The search stops at the first other panel found
// still using it, so the global comms are kept open for that panel.
if (_p._commsform._ownerpanel_uniqueid==-1) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_noglobalcommsfound = parent.__c.True;
this.state = 41;
continue;

case 39:
this.state = 40;
;
if (true) break;

case 40:
this.state = 66;
;
if (true) break;

case 41:
this.state = 44;
;
// The global comms are closed only when no other panel still uses them. With an empty panel list,
// or only this panel in it, the flag stays false and they are closed.
if (parent.__c.Not(_noglobalcommsfound)) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
parent._commsform._closecomms();
if (true) break;

case 44:
this.state = 45;
;
_newcommsform = new b4j.takethis.messa.commsformclass();
parent._commsform = _newcommsform;
parent._commsform._initialize(ba,parent._unique_id);
if (true) break;

case 45:
this.state = 46;
;
parent._commsform._loadcommsettings();
if (true) break;

case 46:
this.state = 49;
// If the panel has no comms file yet, the freshly loaded settings are saved, so the panel gets a
// file of its own before the comms restart.
if (parent.__c.Not(parent.__c.File.Exists(_panelpath,parent._commsform._comms_filename))) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
parent._commsform._savecommsettings();
if (true) break;

case 49:
this.state = 56;
;
parent._commsform._restartcomms();
if (true) break;

case 51:
this.state = 52;
;
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
if (true) break;

case 52:
this.state = 55;
if (parent.__c.File.Exists(_panelpath,parent._commsform._comms_filename)) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
// Without this delete the panel would keep a stale comms file even though it now shares the global
// comms form.
parent.__c.File.Delete(_panelpath,parent._commsform._comms_filename);
if (true) break;

case 55:
this.state = 56;
;
parent._commsform = parent._main._globalcommsform;
if (true) break;

case 56:
this.state = 57;
;
parent._rebuildmenus();
if (true) break;

case 57:
this.state = 60;
;
if (_commswasshowing) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
parent.__c.Sleep(ba,this,10);
this.state = 67;
return;
case 67:
this.state = 60;
parent._commsform._show(parent);
if (true) break;

case 60:
this.state = 61;
;
if (true) break;

case 61:
this.state = -1;
;
if (true) break;
}
}
}
}
public void  _deleteallbuttonsshapeslabelstimerssoundsvideosandvariables() throws Exception{
ResumableSub_DeleteAllButtonsShapesLabelsTimersSoundsVideosAndVariables rsub = new ResumableSub_DeleteAllButtonsShapesLabelsTimersSoundsVideosAndVariables(this);rsub.resume(ba, null);
}
// Asks twice before removing every element from this panel
public static class ResumableSub_DeleteAllButtonsShapesLabelsTimersSoundsVideosAndVariables extends BA.ResumableSub {
public ResumableSub_DeleteAllButtonsShapesLabelsTimersSoundsVideosAndVariables(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
ImageViewWrapper.ImageWrapper _icon = null;
JFX.PaintWrapper _tc = null;
double _bw = 0D;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png");
_tc = new JFX.PaintWrapper();
// The message box title colour and box width are shared settings. They are saved here and put back
// after each dialog, including on Cancel, so other dialogs keep their look.
_tc = parent._mb._title_colour;
parent._mb._title_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Red);
_bw = parent._mb._box_width;
parent._mb._box_width = parent.__c.DipToCurrent(450);
parent._mb._msgbox2("Are you sure?","Delete ALL ...."+parent.__c.CRLF+"BUTTONS, SHAPES, LABELS, TIMERS, VARIABLES, SOUNDS, VIDEOS, EVENTS And FUNCTIONS","Delete All","","Cancel",_icon);
parent._mb._title_colour = _tc;
parent.__c.WaitFor("click", ba, this, (Object)(parent._mb));
this.state = 9;
return;
case 9:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
// Any answer but the positive button ends the delete; the box width is restored before returning.
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._mb._box_width = (int) (_bw);
if (true) return ;
if (true) break;

case 4:
this.state = 5;
;
parent._mb._box_width = (int) (_bw);
parent._mb._title_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Red);
parent._mb._msgbox2("Really sure?","Confirm - Delete ALL","Yes, do it","","Cancel",_icon);
parent._mb._title_colour = _tc;
parent.__c.WaitFor("click", ba, this, (Object)(parent._mb));
this.state = 10;
return;
case 10:
this.state = 5;
;
if (true) break;

case 5:
this.state = 8;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) return ;
if (true) break;

case 8:
this.state = -1;
;
// The emptied panel is saved at once, so the deletion persists.
parent._removeallelementsfromthispanel();
parent._savethispanel();
if (true) break;
}
}
}
}
public void  _deletethismimicpanel() throws Exception{
ResumableSub_DeleteThisMimicPanel rsub = new ResumableSub_DeleteThisMimicPanel(this);rsub.resume(ba, null);
}
// Asks twice, then removes this panel from the list, deletes its data folder and closes its form
public static class ResumableSub_DeleteThisMimicPanel extends BA.ResumableSub {
public ResumableSub_DeleteThisMimicPanel(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
ImageViewWrapper.ImageWrapper _icon = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass _p = null;
String _path = "";
int step13;
int limit13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"warning.png");
parent._mb._msgbox2(parent._gettitle()+" (P"+BA.NumberToString(parent._unique_id)+")"+parent.__c.CRLF+parent.__c.CRLF+"Are you Sure?","Delete this Mimic Panel","Yes, Delete it","","No",_icon);
parent.__c.WaitFor("click", ba, this, (Object)(parent._mb));
this.state = 17;
return;
case 17:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
;
parent._mb._msgbox2(parent._gettitle()+" (P"+BA.NumberToString(parent._unique_id)+")"+parent.__c.CRLF+parent.__c.CRLF+"Are you REALLY sure?","Last Chance - Delete it","Yes, Delete this Mimic Panel","","No",(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (javafx.scene.image.Image)(parent.__c.Null)));
parent.__c.WaitFor("click", ba, this, (Object)(parent._mb));
this.state = 18;
return;
case 18:
this.state = 5;
;
if (true) break;

case 5:
this.state = 8;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) return ;
if (true) break;

case 8:
this.state = 9;
;
_i = 0;
if (true) break;

case 9:
this.state = 16;
step13 = 1;
// The loop runs by index so the matching entry can be removed with RemoveAt. The loop is left
// right after the removal, so the shifted indexes are never read.
limit13 = (int) (parent._main._mimicpanels.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 16;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 11;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step13)) ;
if (true) break;

case 11:
this.state = 12;
_p = (b4j.takethis.messa.mymimicformclass)(parent._main._mimicpanels.Get(_i));
if (true) break;

case 12:
this.state = 15;
if (_p._unique_id==parent._unique_id) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._removeallelementsfromthispanel();
parent._main._mimicpanels.RemoveAt(_i);
_path = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
// The panel's whole data folder is deleted, including its comms files, so this cannot be undone.
parent._mx._deletefolderrecursive(_path,(long) (0));
parent._form.Close();
// The menu rebuild is delayed until the current event finishes, after this panel is gone from the
// list.
parent.__c.CallSubDelayed(ba,(Object)(parent._main.getObject()),"RebuildAllPanelMenues");
this.state = 16;
if (true) break;

case 15:
this.state = 20;
;
if (true) break;

case 16:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Removes only the first entry that matches both element type and id. If there is no match,
 * nothing changes; an empty list skips the loop because the limit is -1.
 */
public String  _deletezorder(int _ttype,long _element_id) throws Exception{
b4j.takethis.messa.mymimicformclass._zorder_type _z = null;
int _i = 0;

{
final int step2 = 1;
final int limit2 =(int) (_zorder.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
_z = (b4j.takethis.messa.mymimicformclass._zorder_type)(_zorder.Get(_i));
if (_z.ElementType==_ttype && _z.Element_ID==_element_id) {
// Returning straight after the removal avoids reading past the shifted list.
_zorder.RemoveAt(_i);
if (true) return "";
};
}
};
return "";
}
/**
 * Setting true makes every label on this panel ignore the mouse; false turns mouse handling back
 * on.
 */
public String  _disablealllabelevents(boolean _istrue) throws Exception{
b4j.takethis.messa.mymimicformclass._label_type _l = null;
int _i = 0;

{
final int step6 = 1;
final int limit6 =(int) (_labels.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6)) ) {
_l = (b4j.takethis.messa.mymimicformclass._label_type)(_labels.Get(_i));
_disablethislabelevents(_l.Label,_istrue);
}
};
return "";
}
public String  _disablethislabelevents(anywheresoftware.b4j.objects.LabelWrapper _l,boolean _istrue) throws Exception{
JavaObject _transparent = null;

_transparent = new JavaObject();
// The wrapper holds the label node only weakly, so this call does not keep the label alive.
_transparent.InitializeWeak((Object)(_l.getObject()));
_transparent.RunMethod("setMouseTransparent",new Object[]{(Object)(_istrue)});
return "";
}
    /**
     * Returns True only when the final archive reports a positive count; any pending panel saves
     * and the temp folder rebuild happen even when it fails.
     */
    public boolean _doexportallpanelsasset(String _destfolder,String _outfname) throws Exception{
anywheresoftware.b4a.objects.collections.List _folders = null;
String _rootfolder = "";
String _source_fname = "";
anywheresoftware.b4a.objects.collections.List _sourcefiles = null;
String _tempfolder = "";
long _i = 0;
String _thisfilename = "";
_source_fname = "";
_sourcefiles = new anywheresoftware.b4a.objects.collections.List();
_tempfolder = "";
_i = 0L;
_thisfilename = "";
 // save any panels with pending changes before packing them
{
final int step28 = 1;
final int limit28 = (int) (_main._mimicpanels.getSize()-1);
_i = (long) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
if (((mymimicformclass)_main._mimicpanels.Get((int)(BA.ObjectToNumber(_i))))._thispanelneedssaving) {
((mymimicformclass)_main._mimicpanels.Get((int)(BA.ObjectToNumber(_i))))._savethispanelnow();
 };
 }
};
// The temp folder is emptied first so the outer archive holds only this run's panel zips and comms
// file, never leftovers from an earlier export or import.
_tempfolder = _extras._datafolder(_main._croot_folder,"Temp");
_mx._deletefolderrecursive(_tempfolder,(long) (1));
_rootfolder = _extras._datafolder(_main._croot_folder,"");
_folders = new anywheresoftware.b4a.objects.collections.List();
_folders = anywheresoftware.b4a.keywords.Common.File.ListFiles(_rootfolder);
 // each numbered panel folder is zipped into the temp folder under its number
{
final int step33 = 1;
final int limit33 = (int) (_folders.getSize()-1);
_i = (long) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
_source_fname = BA.ObjectToString(_folders.Get((int)(_i)));
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_rootfolder,_source_fname)) {
// Only numeric folder names count as panels; a folder also needs both initial.txt and title.txt,
// so half-made panels are left out.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_source_fname)) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(_rootfolder,_source_fname),"initial.txt") && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(_rootfolder,_source_fname),"title.txt")) {
_sourcefiles.Initialize();
_sourcefiles = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.Combine(_rootfolder,_source_fname));
// The entry name is the folder name parsed as a number and written back, so a folder named "07" is
// stored as "7"; two such folders would collide on one name.
_zip.ZipFiles(ba,anywheresoftware.b4a.keywords.Common.File.Combine(_rootfolder,_source_fname),_extras._convertlisttostringarray(_sourcefiles) /*String[]*/ ,_tempfolder,BA.NumberToString((long)(Double.parseDouble(_source_fname))),"ZIP");
 };
 };
 };
 }
};
// The comms settings file travels beside the panel zips; import refuses any archive without it.
_thisfilename = _commsform._comms_filename /*String*/ ;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rootfolder,_thisfilename)) {
anywheresoftware.b4a.keywords.Common.File.Copy(_rootfolder,_thisfilename,_tempfolder,_thisfilename);
 };
_sourcefiles.Initialize();
_sourcefiles = anywheresoftware.b4a.keywords.Common.File.ListFiles(_tempfolder);
if (_zip.ZipFiles(ba,_tempfolder,_extras._convertlisttostringarray(_sourcefiles) /*String[]*/ ,_destfolder,_outfname,"ZIP")>0) {
return anywheresoftware.b4a.keywords.Common.True; // all good
 }else {
return anywheresoftware.b4a.keywords.Common.False; // zip errored
 }
}
/**
 * Runs as a resumable sub: it returns to the caller at the first WaitFor, and the rest runs after
 * the message box raises its click event.
 */
public void  _doimportcompletepanelset(final String _prompt,final String _srcpath,final String _srcfile) throws Exception{
ResumableSub_DoImportCompletePanelSet rsub = new ResumableSub_DoImportCompletePanelSet(this,_prompt,_srcpath,_srcfile);
rsub.resume(this.ba, null);
}
public static class ResumableSub_DoImportCompletePanelSet extends BA.ResumableSub {
public ResumableSub_DoImportCompletePanelSet(b4j.takethis.messa.mymimicformclass parent, String _prompt, String _srcpath, String _srcfile) {
this.parent = parent;
this._prompt = _prompt;
this._srcpath = _srcpath;
this._srcfile = _srcfile;
}
b4j.takethis.messa.mymimicformclass parent;
String _prompt;
String _srcpath;
String _srcfile;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon = null;
anywheresoftware.b4j.objects.JFX.PaintWrapper _tc = null;
String _temppath = "";
anywheresoftware.b4a.objects.collections.List _allfiles = null;
String _rootpath = "";
String _f = "";
anywheresoftware.b4a.BA.IterableList group31;
int index31;
int groupLen31;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fruit-bowl.png");
_tc = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
// The message box title colour is shared state, so it is set to red only for this warning and put
// back right after the box is shown.
_tc = parent._mb._title_colour /*anywheresoftware.b4j.objects.JFX.PaintWrapper*/ ;
parent._mb._title_colour /*anywheresoftware.b4j.objects.JFX.PaintWrapper*/  = (anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.Red)));
parent._mb._msgbox2 /*int*/ (("This will delete all existing mimic panels. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"IMPORTANT:"+anywheresoftware.b4a.keywords.Common.CRLF+"Export any mimic panels you want to keep before proceeding."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Note: A backup of all existing panels will also be made for you."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Are you ready to "+_prompt+"?"),(_prompt+anywheresoftware.b4a.keywords.Common.CRLF+"Complete Panel Set"),"Yes, Continue","","Cancel",_icon);
parent._mb._title_colour /*anywheresoftware.b4j.objects.JFX.PaintWrapper*/  = _tc;
// Execution resumes here via state 30, which leads to state 1 where the button response is
// checked.
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 30;
return;

case 1:
this.state = 4;
// Anything other than the positive button, including Cancel, ends the import before any file is
// touched.
if (parent._mb._response /*int*/ !=parent._mb._response_positive /*int*/ ) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = 5;
_temppath = parent._extras._datafolder(parent._main._croot_folder,"Temp");
parent._mx._deletefolderrecursive(_temppath,(long) (1));
break;

case 5:
this.state = 8;
// An UnZip result of zero is taken as a bad archive; nothing existing has been cleared yet, so a
// failed import leaves current panels intact.
if (parent._zip.UnZip(ba,_srcpath,_srcfile,_temppath,"UNZIP") == 0) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
parent._bannermsg("Import Failure("+_srcfile+")"+anywheresoftware.b4a.keywords.Common.CRLF+"invalid file format");
parent._mx._playbeep();
return;

case 8:
this.state = 9;
_allfiles = new anywheresoftware.b4a.objects.collections.List();
_allfiles = anywheresoftware.b4a.keywords.Common.File.ListFiles(_temppath);
break;

case 9:
this.state = 12;
if (_allfiles.getSize()==0) { 
this.state = 11;
}
break;

case 11:
this.state = 12;
parent._bannermsg("Import Failure("+_srcfile+")"+anywheresoftware.b4a.keywords.Common.CRLF+"file was empty");
parent._mx._playbeep();
return;

case 12:
this.state = 15;
// The comms file acts as the signature of an exported panel set; its absence rejects the archive
// before the destructive step.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_temppath,parent._commsform._comms_filename /*String*/ )==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
parent._bannermsg("Import Failure("+_srcfile+")"+anywheresoftware.b4a.keywords.Common.CRLF+"incorrect file type");
parent._mx._playbeep();
return;

case 15:
this.state = 16;
// Comms are closed and existing panels cleared only after every check has passed, so each earlier
// failure path returns with the old set untouched.
parent._commsform._closecomms();
parent._clearexisting_readyforimportset();
_rootpath = parent._extras._datafolder(parent._main._croot_folder,"");
break;

case 16:
this.state = 29;
group31 = _allfiles;
index31 = 0;
groupLen31 = group31.getSize();
this.state = 31;
break;

case 18:
this.state = 19;
break;

case 19:
// sub folders of the archive are skipped
this.state = 28;
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_temppath,_f)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
// Numeric names are the inner panel zips and are unpacked into a folder of the same number; any
// other file, such as the comms file, is copied to the root as is.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_f)) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
// a numbered entry is a zipped panel folder
this.state = 27;
parent._zip.UnZip(ba,_temppath,_f,anywheresoftware.b4a.keywords.Common.File.Combine(_rootpath,_f),"UNZIP");
break;

case 26:
this.state = 27;
anywheresoftware.b4a.keywords.Common.File.Copy(_temppath,_f,_rootpath,_f);
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 32;
break;

case 29:
this.state = -1;
// The temp folder is removed afterwards, and the program restarts through a delayed call so the
// imported panels are loaded fresh rather than patched into the running forms.
parent._mx._deletefolderrecursive(_temppath,(long) (0));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._main.getObject(),"RestartProgram");
break;

case 30:
this.state = 1;
break;

case 31:
this.state = 29;
if (index31 < groupLen31) {
this.state = 18;
_f = BA.ObjectToString(group31.Get(index31));
}
break;

case 32:
this.state = 31;
index31++;
break;

default:
break;
}
}
}
}
public void  _editmenu_action(final menuitemtextclass _m) throws Exception{
ResumableSub_EditMenu_Action rsub = new ResumableSub_EditMenu_Action(this,_m);
rsub.resume(this.ba, null);
}
    public static class ResumableSub_EditMenu_Action extends BA.ResumableSub {
        public ResumableSub_EditMenu_Action(b4j.takethis.messa.mymimicformclass parent,com.cydatix.mymenumanager.menuitemtextclass _mi) {
            this.parent = parent;
            this._mi = _mi;
        }
        b4j.takethis.messa.mymimicformclass parent;
        com.cydatix.mymenumanager.menuitemtextclass _mi;
        anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
        String _fileandpath = "";
        anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
        int _i = 0;
        String _currentname = "";
        b4j.takethis.messa.mymimicformclass._video_type _newvideo = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

                    case 0:
//C
state = 1;
parent.__c.LogDebug("EditMenu_Action - "+BA.ObjectToString(_mi._gettag()));
// Every menu action first leaves any edit, move, delete or group mode, so the chosen action never
// runs under a stale mode.
parent._clearalleditingmodes();
if (true) break;

case 1:
//if
this.state = 62;
// switchObjectToInt gives the index of the matching tag; an unknown tag matches no case and falls
// through to state 62, which ends the sub.
switch (BA.switchObjectToInt(_mi._gettag(),"SET-BACKGROUND-IMAGE","USE-SOLID-BACKGROUND","CHANGE-PANEL-NAME","CHANGE-PANEL-ICON","PANEL-EVENTS","PANEL-FUNCTIONS","ADD-LABEL","ADD-BUTTON","ADD-SHAPE","ADD-TIMER","ADD-SOUND","ADD-VIDEO","ADD-VARIABLE","PASTE-A-CLONE","FIND-AN-ELEMENT","EDIT-MODE","MOVE-MODE","DELETE-MODE","GROUP-MODE","DELETE-ALL")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
case 2: {
this.state = 11;
if (true) break;
}
case 3: {
this.state = 17;
if (true) break;
}
case 4: {
this.state = 23;
if (true) break;
}
case 5: {
this.state = 25;
if (true) break;
}
case 6: {
this.state = 27;
if (true) break;
}
case 7: {
this.state = 29;
if (true) break;
}
case 8: {
this.state = 31;
if (true) break;
}
case 9: {
this.state = 33;
if (true) break;
}
case 10: {
this.state = 35;
if (true) break;
}
case 11: {
this.state = 37;
if (true) break;
}
case 12: {
this.state = 43;
if (true) break;
}
case 13: {
this.state = 45;
if (true) break;
}
case 14: {
this.state = 47;
if (true) break;
}
case 15: {
this.state = 53;
if (true) break;
}
case 16: {
this.state = 55;
if (true) break;
}
case 17: {
this.state = 57;
if (true) break;
}
case 18: {
this.state = 59;
if (true) break;
}
case 19: {
this.state = 61;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 4;
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_fc.setInitialDirectory(parent._main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Image",parent.__c.ArrayToList(new String[]{"*.jpg","*.png","*.bmp"}));
_fc.setTitle("Select a Background Image");
_fileandpath = _fc.ShowOpen(parent._form);
if (true) break;

case 4:
//if
this.state = 7;
// ShowOpen returns an empty string when the chooser is cancelled, and then nothing is loaded or
// saved.
if ((_fileandpath).equals("") == false) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// The chosen folder is remembered so the next chooser opens there.
parent._main._lastdirectorypath = parent.__c.File.GetFileParent(_fileandpath);
_img = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_img = parent._fx.LoadImage(parent.__c.File.GetFileParent(_fileandpath),parent.__c.File.GetName(_fileandpath));
parent._back_image.SetImage(_img.getObject());
// The panel takes the image's own size. An 800 x 600 image makes an 800 x 600 panel.
parent._setpanelsize(_img.getWidth(),_img.getHeight());
parent._savethispanelnow();
 if (true) break;

case 7:
//C
this.state = 62;
;
 if (true) break;

case 9:
//C
this.state = 62;
parent._backgroubdcolourform._show(parent);
 if (true) break;

case 11:
//C
this.state = 12;
parent._ib._box_width = (int) (350);
parent._ib._clickawaytocancel = parent.__c.True;
_i = parent._form.getTitle().lastIndexOf("(");
// This needs the title to hold "(" with at least one character before it, in the form written
// below. For "Kitchen (P12)" the "(" is at 8, so the name is "Kitchen" and the space is dropped. A
// title without "(" gives -1, and substring(0, -2) throws.
_currentname = parent._form.getTitle().substring((int) (0),_i-1);
parent._ib._inputbox2("Type Here",_currentname,"Enter the name of this mimic panel.","Change Panel Name","Apply","","Cancel",parent._form.getIcon());
// Suspends this sub until the input box raises its click event. Execution resumes at state 63, so
// nothing after this runs before the user answers.
parent.__c.WaitFor("click", ba, this, parent._ib);
this.state = 63;
return;
case 63:
//C
this.state = 12;
;
if (true) break;

case 12:
//if
this.state = 15;
// Only the positive button applies the name. Cancel, or clicking away, leaves the title unchanged.
if (parent._ib._response==parent._ib._response_positive) { 
this.state = 14;
}if (true) break;

case 14:
//C
this.state = 15;
// Rebuilds the title as name + " (P" + id + ")", the form that the name parsing above reads. For
// example "Kitchen (P12)". The entered text is trimmed so no stray spaces reach the title.
parent._form.setTitle(parent._ib._inputtext.trim()+" (P"+BA.NumberToString(parent._unique_id)+")");
parent._savethispanel();
// Panel names show in the main menus, so those are rebuilt after a rename.
parent._main._rebuildallpanelmenues();
 if (true) break;

case 15:
//C
this.state = 62;
;
 if (true) break;

case 17:
//C
this.state = 18;
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_fc.setInitialDirectory(parent._main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Image",parent.__c.ArrayToList(new String[]{"*.jpg","*.png","*.bmp"}));
_fc.setTitle("Select a Panel Icon");
_fileandpath = _fc.ShowOpen(parent._form);
if (true) break;

case 18:
//if
this.state = 21;
if ((_fileandpath).equals("") == false) { 
this.state = 20;
}if (true) break;

case 20:
//C
this.state = 21;
parent._form.setIcon(parent._fx.LoadImage(parent.__c.File.GetFileParent(_fileandpath),parent.__c.File.GetName(_fileandpath)).getObject());
parent._main._lastdirectorypath = parent.__c.File.GetFileParent(_fileandpath);
parent._savethispanel();
 if (true) break;

case 21:
//C
this.state = 62;
;
 if (true) break;

case 23:
//C
this.state = 62;
parent._paneleventform._show(parent);
 if (true) break;

case 25:
//C
this.state = 62;
parent._functionsform._show(parent);
 if (true) break;

case 27:
//C
this.state = 62;
parent._labelform._createnewlabel(parent);
 if (true) break;

case 29:
//C
this.state = 62;
parent._buttonform._createnewbutton(parent);
 if (true) break;

case 31:
//C
this.state = 62;
parent._shapeform._createnewshape(parent);
 if (true) break;

case 33:
//C
this.state = 62;
parent._timerform._createnewtimer(parent);
 if (true) break;

case 35:
//C
this.state = 62;
parent._soundform._createnewsound(parent);
 if (true) break;

case 37:
//C
this.state = 38;
_newvideo = parent._videoform._createnewvideo(parent);
;
 if (true) break;

case 38:
//if
this.state = 41;
// A null result means no video was created, so a z-order is set only for a real new video.
if (_newvideo!= null) { 
this.state = 40;
}if (true) break;

case 40:
//C
this.state = 41;
parent._setzorder(parent._cet_video,_newvideo.Unique_ID,parent._cfb_bring_to_front);
 if (true) break;

case 41:
//C
this.state = 62;
;
 if (true) break;

case 43:
//C
this.state = 62;
parent._variableform._createnewvariable(parent);
 if (true) break;

case 45:
//C
this.state = 62;
parent._requesttopasteaclone();
 if (true) break;

case 47:
//C
this.state = 48;
;
 if (true) break;

case 48:
//if
this.state = 51;
// Finding an element needs edit mode, which the start of this sub has just cleared. It is turned
// on again only when it is off.
if (parent._editing_mode==parent.__c.False) { 
this.state = 50;
}if (true) break;

case 50:
//C
this.state = 51;
parent._enableeditmode();
 if (true) break;

case 51:
//C
this.state = 62;
;
parent._findeditanelementonthispanel();
 if (true) break;

case 53:
//C
this.state = 62;
parent._enableeditmode();
 if (true) break;

case 55:
//C
this.state = 62;
parent._enablemovemode();
 if (true) break;

case 57:
//C
this.state = 62;
parent._enabledeletemode();
 if (true) break;

case 59:
//C
this.state = 62;
parent._enablegroupmode();
 if (true) break;

case 61:
//C
this.state = 62;
parent._deleteallbuttonsshapeslabelstimerssoundsvideosandvariables();
 if (true) break;

case 62:
//C
this.state = -1;
;
if (true) break;
}
}
}
}
public String  _editmenu_menuopening(anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper Menu) throws Exception{
// Opening the menu also leaves every editing mode, even if no item is then chosen.
_clearalleditingmodes();
return "";
}
public void  _editmenu_selectedchanged(com.cydatix.mymenumanager.menucheckboxclass _mcb) throws Exception{
ResumableSub_EditMenu_SelectedChanged rsub = new ResumableSub_EditMenu_SelectedChanged(this,_mcb);
// A null result starts the state machine at state 0. It runs until the first Sleep or WaitFor, and
// later steps resume from the message loop.
rsub.resume(ba, null);
}
public static class ResumableSub_EditMenu_SelectedChanged extends BA.ResumableSub {
public ResumableSub_EditMenu_SelectedChanged(b4j.takethis.messa.mymimicformclass parent,com.cydatix.mymenumanager.menucheckboxclass _mcb) {
this.parent = parent;
this._mcb = _mcb;
}
b4j.takethis.messa.mymimicformclass parent;
com.cydatix.mymenumanager.menucheckboxclass _mcb;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 24;
// The first three tags act as one radio group: fixed size, resizable and full screen. The other
// three are independent toggles.
switch (BA.switchObjectToInt(_mcb._gettag(),"FIXED-SIZE","RESIZABLE","FULL-SCREEN","SHOW-TITLE-BAR","ALWAYS-ON-TOP","SHOW-ALL-TOOLTIPS")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
case 3: {
this.state = 15;
if (true) break;
}
case 4: {
this.state = 21;
if (true) break;
}
case 5: {
this.state = 23;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 24;
parent._form.setResizable(parent.__c.False);
// The clicked item is ticked again quietly, so clicking a ticked choice in the group cannot leave
// it unticked. The quiet setters change a checkbox without raising SelectedChanged again, which
// keeps this handler from re-entering itself.
_mcb._setselectedquietly(parent.__c.True);
parent._editmenu._setcheckboxquitely("RESIZABLE",parent.__c.False);
// Each Sleep(1) yields to the message loop between checkbox and window changes, so each change is
// handled before the next one starts.
parent.__c.Sleep(ba,this,(int) (1));
this.state = 25;
return;
case 25:
//C
this.state = 24;
;
parent._editmenu._setcheckboxquitely("FULL-SCREEN",parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 26;
return;
case 26:
//C
this.state = 24;
;
parent._maximize(parent.__c.False);
parent._savethispanel();
 if (true) break;

case 5:
//C
this.state = 6;
parent._form.setResizable(parent.__c.True);
_mcb._setselectedquietly(parent.__c.True);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 27;
return;
case 27:
//C
this.state = 6;
;
parent._editmenu._setcheckboxquitely("FIXED-SIZE",parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 28;
return;
case 28:
//C
this.state = 6;
;
parent._editmenu._setcheckboxquitely("FULL-SCREEN",parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 29;
return;
case 29:
//C
this.state = 6;
;
// Choosing resizable also ticks the title bar again, as the message box under the title bar option
// tells the user.
parent._editmenu._setcheckboxquitely("SHOW-TITLE-BAR",parent.__c.True);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 30;
return;
case 30:
//C
this.state = 6;
;
parent._maximize(parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 31;
return;
case 31:
//C
this.state = 6;
;
if (true) break;

case 6:
//if
this.state = 11;
// An undecorated form gets its decoration restored. Otherwise the panel is saved directly.
if (parent._isundecorated==parent.__c.True) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
//C
this.state = 11;
parent._undecorate(parent.__c.False);
 if (true) break;

case 10:
//C
this.state = 11;
parent._savethispanel();
 if (true) break;

case 11:
//C
this.state = 24;
;
if (true) break;

case 13:
//C
this.state = 24;
parent._form.setResizable(parent.__c.False);
parent._editmenu._setcheckboxquitely("FIXED-SIZE",parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 32;
return;
case 32:
//C
this.state = 24;
;
parent._editmenu._setcheckboxquitely("RESIZABLE",parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 33;
return;
case 33:
//C
this.state = 24;
;
// Full screen turns off resizing and both other style ticks before maximizing. The clicked item is
// re-ticked only after that.
parent._maximize(parent.__c.True);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 34;
return;
case 34:
//C
this.state = 24;
;
_mcb._setselectedquietly(parent.__c.True);
parent._savethispanel();
 if (true) break;

case 15:
//C
this.state = 16;
if (true) break;

case 16:
//if
this.state = 19;
// The warning shows only when the title bar is being removed. Showing it again needs no notice.
if (parent.__c.Not(_mcb._getselected())) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 19;
parent._mb._msgbox("A panel without a Title Bar can no longer be moved or resized."+parent.__c.CRLF+parent.__c.CRLF+"Therefore, it will become \"Fixed Size\" in the Panel Style menu."+parent.__c.CRLF+parent.__c.CRLF+"NB: Selecting \"Resizable\" will also re-show the Title Bar.","Removing the Title Bar");
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 35;
return;
case 35:
//C
this.state = 19;
;
 if (true) break;

case 19:
//C
this.state = 24;
// The title bar is the inverse of the tick: unticked means undecorated.
parent._undecorate(parent.__c.Not(_mcb._getselected()));
// The 500 ms pause lets the window change settle before the panel is saved.
parent.__c.Sleep(ba,this,(int) (500));
this.state = 36;
return;
case 36:
//C
this.state = 24;
;
parent._savethispanel();
 if (true) break;

case 21:
//C
this.state = 24;
parent._extras._alwaysontop(parent._form,_mcb._getselected());
// The flag is kept beside the form setting so the saved panel and the background submenu reflect
// it.
parent._isalwaysontop = _mcb._getselected();
parent._updateeditbackgroundsubmenu();
parent.__c.Sleep(ba,this,(int) (500));
this.state = 37;
return;
case 37:
//C
this.state = 24;
;
parent._savethispanel();
 if (true) break;

case 23:
//C
this.state = 24;
parent._showalltooltips(_mcb._getselected());
parent._isshowalltooltips = _mcb._getselected();
parent._updateeditbackgroundsubmenu();
parent.__c.Sleep(ba,this,(int) (500));
this.state = 38;
return;
case 38:
//C
this.state = 24;
;
parent._savethispanel();
 if (true) break;

case 24:
//C
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Delete mode shows every element, including hidden timers, sounds, videos and variables, so that
 * any of them can be picked for removal. Label events are disabled so a click is not taken as a
 * label action.
 */
public String  _enabledeletemode() throws Exception{
_showalltimers(__c.True);
_showallsounds(__c.True);
_showallvideos(__c.True);
_disablealllabelevents(__c.False);
_showallvariablesandlabels(__c.True);
_showalltooltips(__c.True);
// Any resize handles and group outline are removed first so they are not picked as targets.
_rz._stopresizing();
_group._hidegroup();
// The focus moves to the root pane, away from any element that was being edited.
_form.getRootPane().RequestFocus();
_editing_mode = __c.False;
_move_mode = __c.False;
// Exactly one mode flag is true after this call.
_delete_mode = __c.True;
_group_mode = __c.False;
_manageoverlaylabel();
// The event timer stays off while deleting.
_eventtimer.setEnabled(__c.False);
return "";
}
	public String _enableeditmode() throws Exception{
_showalltimers(__c.True);
_showallsounds(__c.True);
_showallvideos(__c.True);
_disablealllabelevents(__c.False);
_showallvariablesandlabels(__c.True);
_showalltooltips(__c.True);
_rz._stopresizing();
_group._hidegroup();
_form.getRootPane().RequestFocus();
_editing_mode = __c.True;
_move_mode = __c.False;
_delete_mode = __c.False;
_group_mode = __c.False;
_manageoverlaylabel();
_eventtimer.setEnabled(__c.False);
return "";
}
public String _enablegroupmode() throws Exception{
_showalltimers(__c.True);
_showallsounds(__c.True);
_showallvideos(__c.True);
_disablealllabelevents(__c.False);
_showallvariablesandlabels(__c.True);
_showalltooltips(__c.True);
_rz._stopresizing();
_form.getRootPane().RequestFocus();
_editing_mode = __c.False;
_move_mode = __c.False;
_delete_mode = __c.False;
_group_mode = __c.True;
_manageoverlaylabel();
_group._showgroupifselected(this);
_eventtimer.setEnabled(__c.False);
return "";
}
public String _enablemovemode() throws Exception{
_showalltimers(__c.True);
_showallsounds(__c.True);
_showallvideos(__c.True);
_disablealllabelevents(__c.False);
_showallvariablesandlabels(__c.True);
_showalltooltips(__c.True);
_rz._stopresizing();
_group._hidegroup();
_form.getRootPane().RequestFocus();
_editing_mode = __c.False;
_move_mode = __c.True;
_delete_mode = __c.False;
_group_mode = __c.False;
_manageoverlaylabel();
_setmovecursorfortimersandsounds(__c.True);
_eventtimer.setEnabled(__c.False);
return "";
}
public String _eventtimer_tick() throws Exception{
mymimicformclass._timer_type _timr = null;
int _i = 0;
boolean _alldone = false;
mymimicformclass._variable_type _ccm = null;
mymimicformclass._variable_type _vvr = null;
double _variation = 0;
// The timer runs every 100 ms, so timer periods are counted in tenths of a second
if (_eventtimer.getInterval()!=100) { 
_eventtimer.setInterval((long) (100));};
{
final int step2 = 1;
final int limit2 = (int) (_timers.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_timr = (mymimicformclass._timer_type)(_timers.Get(_i));
if (_timr.CurrentEnableState==__c.True) { 
_timr.PeriodCounter = (long) (_timr.PeriodCounter+1);
// A period of 0 or 1 fires on every tick, because the counter is already 1 when compared.
if (_timr.PeriodCounter>=_timr.PeriodInTenthOfSeconds) { 
_timr.PeriodCounter = (long) (0);
// Single-shot timers disable themselves before sending, so they fire exactly once until re-enabled
// elsewhere.
if (_timr.SingleShotMode) { 
_timr.CurrentEnableState = __c.False;};
if (_timr.TxData.equals("") == false) { 
_commsform._sendtxdata(this,_timr.TxData);
 };
if (_timr.LocalCommands.equals("") == false) { 
// The source tag has the form "T<Unique_ID>:Timer-Event", e.g. "T42:Timer-Event".
_main._managelocalcommands(this,_timr.LocalCommands,"T"+BA.NumberToString(_timr.Unique_ID)+":Timer-Event");
 };
 };
 };
 }
};
_alldone = __c.True;
{
final int step14 = 1;
final int limit14 = (int) (_variables.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
_vvr = (mymimicformclass._variable_type)(_variables.Get(_i));
// A SleepPeriod of 0 skips all counting; -1 marks a single-shot variable that has already been
// harvested, and it is never requested again.
if (_vvr.SleepPeriod!=0) { 
if (_vvr.SleepPeriod>0 && _vvr.HarvestingIsEnabled==__c.False) { 
_vvr.SleepCounter = (long) (_vvr.SleepCounter+1);
 };
if (_vvr.HarvestingIsEnabled==__c.True) { 
_vvr.EnabledCounter = (long) (_vvr.EnabledCounter+1);
// A request stays open for at most 5 ticks (half a second), then harvesting is switched off and
// the sleep count restarts from zero.
if (_vvr.EnabledCounter>=5) { 
_vvr.EnabledCounter = (long) (0);
_vvr.SleepCounter = (long) (0);
_vvr.HarvestingIsEnabled = __c.False;
// Single-shot variables get SleepPeriod -1 here so the request loop below passes over them from
// then on.
if (_vvr.HarvestMode==_variableform._chm_single_shot) { 
_vvr.SleepPeriod = (long) (-1);
 };
 };
 };
 };
// Any variable still awaiting its reply, other than disabled or always-harvesting ones, blocks new
// requests for this tick.
if (_vvr.HarvestMode!=_variableform._chm_disabled && _vvr.HarvestMode!=_variableform._chm_always_harvesting && _vvr.HarvestingIsEnabled==__c.True) { 
_alldone = __c.False;
 };
// Analog visuals move halfway towards the current value on each tick
switch (BA.switchObjectToInt(_vvr.VisualType,_variableform._cvvt_analog_dial,_variableform._cvvt_analog_meter,_variableform._cvvt_digital_gauge,_variableform._cvvt_value_bar,_variableform._cvvt_slider_control,_variableform._cvvt_simple_pointer,_variableform._cvvt_flow_line,_variableform._cvvt_gif_animation)) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: {
if ((_vvr.CurrentValue).equals(_vvr.SlowedValue) == false) { 
if (__c.IsNumber(_vvr.CurrentValue)) { 
// A non-numeric previous value cannot be interpolated, so the display jumps straight to the new
// number.
if (__c.IsNumber(_vvr.SlowedValue)==__c.False) { 
_vvr.SlowedValue = _vvr.CurrentValue;
 }else {
// Each tick halves the gap: from 0 towards 10, SlowedValue goes 5, 7.5, 8.75, and snaps to 10 once
// half the gap drops below 0.01.
_variation = (Double.parseDouble(_vvr.CurrentValue)-Double.parseDouble(_vvr.SlowedValue))/2.0;
if (__c.Abs(_variation)<0.01) { 
_vvr.SlowedValue = _vvr.CurrentValue;
 }else {
_vvr.SlowedValue = BA.NumberToString(Double.parseDouble(_vvr.SlowedValue)+_variation);
 };
 };
_variableform._updatevariable(_vvr,__c.False);
 }else {
// Non-numeric values are shown without smoothing.
_vvr.SlowedValue = _vvr.CurrentValue;
 };
 };
 break; }
}
;
 }
};
// While no variable is awaiting its reply, request the next one whose sleep period has run out
if (_alldone) { 
_ccm = new mymimicformclass._variable_type();
// _nextvariableindex persists between ticks, so requests are spread round-robin: at most one
// variable is requested per tick.
while (_nextvariableindex<_variables.getSize()) {
_ccm = (mymimicformclass._variable_type)(_variables.Get(_nextvariableindex));
_nextvariableindex = (int) (_nextvariableindex+1);
if (_ccm.HarvestMode!=_variableform._chm_disabled && _ccm.HarvestMode!=_variableform._chm_always_harvesting && _ccm.HarvestingIsEnabled==__c.False && _ccm.SleepPeriod!=-1) { 
if (_ccm.SleepCounter>=_ccm.SleepPeriod) { 
_ccm.SleepCounter = (long) (0);
_ccm.EnabledCounter = (long) (0);
_ccm.HarvestingIsEnabled = __c.True;
_commsform._sendtxdata(this,_ccm.TxDataOnRequest);
_main._managelocalcommands(this,_ccm.LocalCmdsOnRequest,"V"+BA.NumberToString(_ccm.Unique_ID)+":On-Request");
// Returning here keeps _nextvariableindex pointing past the requested variable, so the scan
// resumes after it on a later tick.
if (true) return "";
 };
 };
 }
;
// Reached only when the scan passed the end without a request; the next tick starts again from the
// first variable.
_nextvariableindex = (int) (0);
 };
return "";
}
/**
 * Runs as a resumable sub; the caller gets control back at the first wait, before the export is
 * done.
 */
public void _exportallpanelsasset(boolean _showbannermsg) throws Exception{
ResumableSub_ExportAllPanelsAsSet rsub = new ResumableSub_ExportAllPanelsAsSet(this,_showbannermsg);
rsub.resume(ba, null);
}
public static class ResumableSub_ExportAllPanelsAsSet extends BA.ResumableSub {
public ResumableSub_ExportAllPanelsAsSet(b4j.takethis.messa.mymimicformclass parent,boolean _showbannermsg) {
this.parent = parent;
this._showbannermsg = _showbannermsg;
}
b4j.takethis.messa.mymimicformclass parent;
boolean _showbannermsg;
List _passwords = null;
String _rootpath = "";
List _allfiles = null;
String _f = "";
String _fileandpath = "";
String _initial = "";
String[] _d = null;
String _pwd = "";
ImageViewWrapper.ImageWrapper _icon = null;
int _i = 0;
FileChooserWrapper _fc = null;
String _destpath = "";
String _destfile = "";
BA.IterableList group9;
int index9;
int groupLen9;
int step35;
int limit35;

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
if (_showbannermsg) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._bannermsg("Export ALL Panels");
// Waits for the banner's "finished" event so the message is seen before any dialog opens.
Common.WaitFor("finished", ba, this, parent._tm);
this.state = 56;
return;
case 56:
this.state = 4;
if (true) break;

case 4:
// Collect the passwords of all numbered panel folders
this.state = 5;
_passwords = new List();
_passwords.Initialize();
// Only folders whose names are numbers are treated as panels.
_rootpath = parent._extras._datafolder(parent._main._croot_folder,"");
_allfiles = new List();
_allfiles = Common.File.ListFiles(_rootpath);
if (true) break;

case 5:
this.state = 28;
this.group9 = _allfiles;
this.index9 = 0;
this.groupLen9 = this.group9.getSize();
this.state = 57;
if (true) break;

case 57:
this.state = 28;
if (this.index9 < this.groupLen9) {
this.state = 7;
_f = BA.ObjectToString(this.group9.Get(this.index9));
}if (true) break;

case 58:
this.state = 57;
this.index9++;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 27;
if (Common.File.IsDirectory(_rootpath,_f)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_fileandpath = Common.File.Combine(_rootpath,_f);
if (true) break;

case 11:
this.state = 26;
if (Common.IsNumber(_f)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 25;
if (Common.File.Exists(_fileandpath,"initial.txt")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_initial = Common.File.ReadString(_fileandpath,"initial.txt");
_d = Common.Regex.Split("~",_initial);
if (true) break;

case 17:
this.state = 24;
// initial.txt is split on "~" and needs at least 6 fields; field 4 holds the password and an empty
// one means no password is needed.
if (_d.length>=6) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_pwd = _d[(int) (4)];
if (true) break;

case 20:
this.state = 23;
if ((_pwd.equals("") == false)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_passwords.Add((Object)(_pwd));
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 58;
if (true) break;

// The loop repeats until the list is empty; each accepted entry removes every matching password,
// so panels sharing one password are cleared together.
case 28:
// Ask again until every password has been entered or the user cancels
this.state = 45;
if (_passwords.getSize()!=0) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
// Password mode is switched on only for this dialog and off again as soon as it closes.
parent._ib._passwordmode = Common.True;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"key_green.png");
parent._ib._inputbox2("Type Here","","One or more Mimic Panels still need to verify their Password."+Common.CRLF+Common.CRLF+"Enter Another Password","Export All Panels as a"+Common.CRLF+"Complete Panel Set","Verify Password","","Cancel",_icon);
Common.WaitFor("click", ba, this, parent._ib);
this.state = 59;
return;
case 59:
this.state = 31;
parent._ib._passwordmode = Common.False;
if (true) break;

case 31:
this.state = 44;
if (parent._ib._response==parent._ib._response_positive) { 
this.state = 33;
}else {
this.state = 43;
}if (true) break;

case 33:
this.state = 34;
// The short pause gives the input box time to close before checking.
Common.Sleep(ba,this,(int) (300));
this.state = 60;
return;
case 60:
this.state = 34;
_i = 0;
if (true) break;

case 34:
this.state = 41;
// Iterating backwards keeps the indices still to be visited valid while RemoveAt shrinks the list.
this.step35 = -1;
this.limit35 = (int) (0);
_i = (int) (_passwords.getSize()-1);
this.state = 61;
if (true) break;

case 61:
this.state = 41;
if (this.step35 > 0 && _i <= this.limit35 || this.step35 < 0 && _i >= this.limit35) this.state = 36;
if (true) break;

case 62:
this.state = 61;
_i = _i + this.step35 ;
if (true) break;

case 36:
this.state = 37;
_pwd = BA.ObjectToString(_passwords.Get(_i));
if (true) break;

case 37:
this.state = 40;
// The match ignores case and surrounding spaces in the typed text, but not in the stored password.
if (_pwd.toLowerCase().equals(parent._ib._inputtext.trim().toLowerCase())) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_passwords.RemoveAt(_i);
if (true) break;

case 40:
this.state = 62;
if (true) break;

case 41:
this.state = 44;
if (true) break;

case 43:
this.state = 44;
// Cancel ends the whole export without showing a file dialog.
if (true) return ;
if (true) break;

case 44:
this.state = 28;
if (true) break;

case 45:
this.state = 46;
_fc = new FileChooserWrapper();
_fc.Initialize();
_fc.setInitialDirectory(parent._main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Panel Sets",Common.ArrayToList(new String[]{"*.cps"}));
_fc.setTitle("Export ALL Panels as a Complete Set");
_fileandpath = _fc.ShowSave(parent._form);
if (true) break;

case 46:
this.state = 55;
// An empty path means the save dialog was cancelled; nothing is written and no banner is shown.
if ((_fileandpath.equals("") == false)) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
// The chosen folder is remembered as the starting folder for later file dialogs.
parent._main._lastdirectorypath = Common.File.GetFileParent(_fileandpath);
_destpath = Common.File.GetFileParent(_fileandpath);
_destfile = Common.File.GetName(_fileandpath);
if (true) break;

case 49:
this.state = 54;
if (parent._doexportallpanelsasset(_destpath,_destfile)) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 54;
parent._bannermsg("Export ALL Panels - Completed");
if (true) break;

case 53:
this.state = 54;
parent._bannermsg("Unable to Export Set");
if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
this.state = -1;
if (true) return ;
}}

}
}
public String _exportpanelbackimage() throws Exception{
File.OutputStreamWrapper _out = null;
String _filehandle = "";
FileChooserWrapper _fc = null;
// The flag stops a second save dialog from opening while one is already showing.
if (_exportpanelbackimage_alreadyactive==__c.True) { 
if (true) return "";
 };
_exportpanelbackimage_alreadyactive = __c.True;
_fc = new FileChooserWrapper();
_fc.Initialize();
_fc.setInitialDirectory(_main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Image",__c.ArrayToList(new String[]{"*.png"}));
_fc.setTitle("Export Panel Background Image");
_filehandle = _fc.ShowSave(_form);
if ((_filehandle.equals("") == false)) { 
try { 
_out = new File.OutputStreamWrapper();
// The file is opened without append, so an existing file of the same name is overwritten.
_out = __c.File.OpenOutput(__c.File.GetFileParent(_filehandle),__c.File.GetName(_filehandle),__c.False);
_back_image.GetImage().WriteToStream(_out.getObject());
_out.Close();
_tm._toastmsg("Exported  ..."+__c.File.GetName(__c.File.GetFileParent(_filehandle))+" / "+__c.File.GetName(_filehandle));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_tm._toastmsg("?? Failed to Export");
 };
 };
_exportpanelbackimage_alreadyactive = __c.False;
return "";
}
    @SuppressWarnings({
            "unchecked", "rawtypes"
    })
    public void _exportthismimicpanel(boolean _showbannermsg) throws Exception {
        new ResumableSub_ExportThisMimicPanel(this, _showbannermsg).resume(ba, null);
    }

    @SuppressWarnings("rawtypes")
    public static class ResumableSub_ExportThisMimicPanel extends BA.ResumableSub {
        public ResumableSub_ExportThisMimicPanel(mymimicformclass parent, boolean _showbannermsg) {
            this.parent = parent;
            this._showbannermsg = _showbannermsg;
        }
        mymimicformclass parent;
        boolean _showbannermsg;
        ImageViewWrapper.ImageWrapper _icon = null;
        String _srcpath = "";
        anywheresoftware.b4a.objects.collections.List _allfiles = null;
        String[] _allfilesstr = null;
        anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
        String _fileandpath = "";
        String _destpath = "";
        String _destfile = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Compiled Wait For state machine. Each case sets the next state before acting, and a
            // break loops back to run it. A return either suspends at a WaitFor, to be re-entered
            // later, or ends the export.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        if (true)
                            break;

                    case 1:
                        state = 14;
                        // Locked panels must pass a password check before export. Unlocked panels
                        // go straight to state 14.
                        if (parent._islocked) {
                            state = 3;
                        }
                        if (true)
                            break;

                    case 3:
                        state = 4;
                        parent._ib._passwordmode = true;
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(), "key_green.png");
                        parent._ib._inputbox2("Type Here", "",
                                                "This mimic panel is currently Locked. Before you can Export it you must verify it's Password."
                                                                + parent.__c.CRLF + parent.__c.CRLF
                                                                + "Enter Password",
                                                "Export this Mimic Panel", "Export it", "", "Cancel", _icon);
                        // Suspends here until the input box raises its "click" event; resume() is
                        // re-entered with state 35, so nothing after this return runs until the
                        // user closes the dialog.
                        parent.__c.WaitFor("click", ba, this, (Object) (parent._ib));
                        state = 35;
                        return;
                    case 35:
                        // resumed after the input box was closed
                        state = 4;
                        // Password mode is switched off again as soon as the dialog returns, so a
                        // later, unrelated input box on the same shared instance does not mask its
                        // text.
                        parent._ib._passwordmode = false;
                        if (true)
                            break;

                    case 4:
                        state = 12;
                        if (parent._ib._response == parent._ib._response_positive) {
                            state = 6;
                        }
                        if (true)
                            break;

                    case 6:
                        state = 7;
                        if (true)
                            break;

                    case 7:
                        state = 10;
                        // The comparison ignores case and surrounding whitespace on the typed
                        // text, so "Secret " matches a stored "secret". Leading or trailing spaces
                        // in the stored password itself are not trimmed.
                        if (parent._password.toLowerCase().equals(
                                parent._ib._inputtext.trim().toLowerCase()) == false) {
                            state = 9;
                        }
                        if (true)
                            break;

                    // A wrong password ends the export here. The state is set to 10, but that
                    // value is never used because the method returns without resuming.
                    case 9:
                        state = 10;
                        parent._bannermsg("Invalid Password");
                        return;

                    case 10:
                        state = 13;
                        if (true)
                            break;

                    // Reached whenever the input box response is anything other than positive,
                    // including Cancel and a closed window. The export is abandoned without a
                    // message.
                    case 12:
                        state = 13;
                        return;

                    case 13:
                        state = 14;
                        if (true)
                            break;

                    case 14:
                        state = 17;
                        // Unsaved changes are written first so that the archive holds the panel as
                        // it is currently shown, not the last saved copy on disk.
                        if (parent._thispanelneedssaving) {
                            state = 16;
                        }
                        if (true)
                            break;

                    case 16:
                        state = 17;
                        parent._savethispanelnow();
                        if (true)
                            break;

                    case 17:
                        state = 20;
                        if (_showbannermsg) {
                            state = 19;
                        }
                        if (true)
                            break;

                    case 19:
                        state = 20;
                        parent._bannermsg("Export this Mimic Panel");
                        // The listing and file chooser wait for the toast's "finished" event, so
                        // the banner is not covered by the save dialog. When _showbannermsg is
                        // false, this step and its wait are skipped.
                        parent.__c.WaitFor("finished", ba, this, (Object) (parent._tm));
                        state = 36;
                        return;
                    case 36:
                        // resumed after the banner message has finished
                        state = 20;
                        if (true)
                            break;

                    case 20:
                        state = 21;
                        // The panel's files live in a folder keyed by its numeric unique id under
                        // the root folder. Every file found there is exported, not only the ones
                        // this class writes.
                        _srcpath = extras._datafolder(main._croot_folder,
                                BA.NumberToString(parent._unique_id));
                        _allfiles = new anywheresoftware.b4a.objects.collections.List();
                        _allfiles = parent.__c.File.ListFiles(_srcpath);
                        if (true)
                            break;

                    case 21:
                        state = 24;
                        // An empty folder ends the export silently, before any dialog is shown,
                        // because an archive with no entries would be created.
                        if (_allfiles.getSize() == 0) {
                            state = 23;
                        }
                        if (true)
                            break;

                    case 23:
                        state = 24;
                        return;

                    case 24:
                        state = 25;
                        _allfilesstr = extras._convertlisttostringarray(_allfiles);
                        _fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
                        _fc.Initialize();
                        _fc.setInitialDirectory(main._lastdirectorypath);
                        // The panel title is used as the suggested file name, and only the *.mpl
                        // filter is offered, so a .mpl file is expected by default.
                        _fc.setInitialFileName(parent._gettitle());
                        _fc.SetExtensionFilter("Mimic Panel",
                                parent.__c.ArrayToList(new String[] {
                                        "*.mpl"
                                }));
                        _fc.setTitle("Export this Mimic Panel");
                        _fileandpath = _fc.ShowSave(parent._form);
                        if (true)
                            break;

                    case 25:
                        state = 34;
                        // ShowSave returns an empty string when the user cancels the dialog. In
                        // that case nothing is written and the last directory is left unchanged.
                        if (_fileandpath.equals("") == false) {
                            state = 27;
                        }
                        if (true)
                            break;

                    case 27:
                        state = 28;
                        // The chosen folder is stored globally so that the next file chooser opens
                        // there. This happens even if the zip step that follows fails.
                        main._lastdirectorypath = parent.__c.File.GetFileParent(_fileandpath);
                        _destpath = parent.__c.File.GetFileParent(_fileandpath);
                        _destfile = parent.__c.File.GetName(_fileandpath);
                        if (true)
                            break;

                    case 28:
                        state = 33;
                        // The return value is treated as a count: anything above zero counts as
                        // success, and zero or a negative value reports failure. The format
                        // argument "ZIP" makes the .mpl file an ordinary zip archive of the panel
                        // folder.
                        if (parent._zip
                                .ZipFiles(ba, _srcpath, _allfilesstr, _destpath, _destfile, "ZIP") > 0) {
                            state = 30;
                        } else {
                            state = 32;
                        }
                        if (true)
                            break;

                    case 30:
                        state = 33;
                        parent._bannermsg("Export - Completed");
                        if (true)
                            break;

                    case 32:
                        state = 33;
                        parent._bannermsg("Unable to Export");
                        if (true)
                            break;

                    case 33:
                        state = 34;
                        if (true)
                            break;

                    case 34:
                        state = -1;
                        if (true)
                            break;
                }
            }
        }
    }

    @SuppressWarnings("rawtypes")
    public void _filemenu_action(menuitemtextclass _selection) throws Exception {
        new ResumableSub_FileMenu_Action(this, _selection).resume(ba, null);
    }
	/**
	 * Runs the File menu action as a resumable state machine. "state" holds the next step. Each
	 * "return" after WaitFor or Sleep suspends the sub, and resume() continues at the stored
	 * state. Step 110 sets -1, which ends it for good.
	 */
	public static class ResumableSub_FileMenu_Action extends BA.ResumableSub {
		public ResumableSub_FileMenu_Action(b4j.takethis.messa.mymimicformclass parent,com.cydatix.mymenumanager.menuitemtextclass _mi) {
			this.parent = parent;
			this._mi = _mi;
		}
		b4j.takethis.messa.mymimicformclass parent;
		com.cydatix.mymenumanager.menuitemtextclass _mi;
		b4j.takethis.messa.mymimicformclass _newpanel = null;
		String[] _f = null;
		int _i = 0;
		String _uid = "";
		b4j.takethis.messa.mymimicformclass _p = null;
		int _index = 0;
		b4j.takethis.messa.onlinesamplesclass._sample_type _st = null;
		String _title = "";
		anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon = null;
		anywheresoftware.b4a.BA.IterableList group87;
		int index87;
		int groupLen87;

		/**
		 * Called once to start the sub, then again by the framework each time a WaitFor or Sleep
		 * it set up completes. "result" is not read here.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						anywheresoftware.b4a.keywords.Common.LogDebug("FileMenu_Action - "+BA.ObjectToString(_mi._gettag()));
						// Editing modes are cleared before any action, so no action runs while
						// this panel is half-edited.
						parent._clearalleditingmodes();
						if (true) break;
						
					case 1:
						this.state = 110;
						// The position of the tag in this list picks the branch: the Nth tag jumps
						// to the Nth state below. Any tag not in the list goes to step 65, which
						// handles composite "KIND~value" tags. New fixed tags must be added both
						// here and in the case list, in the same order.
						switch (BA.switchObjectToInt(_mi._gettag(),(Object)("REGISTER-NOW"),(Object)("RECHARGE-ACCESS"),(Object)("LICENSE-AGREEMENT"),(Object)("CLOSE-ALL"),(Object)("CLOSE-THIS-PANEL"),(Object)("NEW-PANEL"),(Object)("OPEN-PANEL"),(Object)("STAR-NEW-PROJECT"),(Object)("SAVE-BACKUP-POINT"),(Object)("RECOVER-FROM-BACKUP"),(Object)("REMOTE-CONTROL"),(Object)("LOG-FILE"),(Object)("EXPORT-THIS-PANEL"),(Object)("EXPORT-ALL-PANELS"),(Object)("IMPORT-SINGLE-PANEL"),(Object)("IMPORT-REPLACE-PANEL"),(Object)("IMPORT-COMPLETE-SET"),(Object)("SNAPSHOT-PANEL"),(Object)("PRINT-PANEL"),(Object)("LOCK-PANEL"),(Object)("DELETE-PANEL"),(Object)("REFRESH-ONLINE-SAMPLES"),(Object)("SUBMIT-YOUR-OWN-SAMPLE"))) {
							case 0: {
								this.state = 3;
								break;
							}
							case 1: {
								this.state = 5;
								break;
							}
							case 2: {
								this.state = 7;
								break;
							}
							case 3: {
								this.state = 9;
								break;
							}
							case 4: {
								this.state = 19;
								break;
							}
							case 5: {
								this.state = 25;
								break;
							}
							case 6: {
								this.state = 31;
								break;
							}
							case 7: {
								this.state = 33;
								break;
							}
							case 8: {
								this.state = 35;
								break;
							}
							case 9: {
								this.state = 37;
								break;
							}
							case 10: {
								this.state = 39;
								break;
							}
							case 11: {
								this.state = 41;
								break;
							}
							case 12: {
								this.state = 43;
								break;
							}
							case 13: {
								this.state = 45;
								break;
							}
							case 14: {
								this.state = 47;
								break;
							}
							case 15: {
								this.state = 49;
								break;
							}
							case 16: {
								this.state = 51;
								break;
							}
							case 17: {
								this.state = 53;
								break;
							}
							case 18: {
								this.state = 55;
								break;
							}
							case 19: {
								this.state = 57;
								break;
							}
							case 20: {
								this.state = 59;
								break;
							}
							case 21: {
								this.state = 61;
								break;
							}
							case 22: {
								this.state = 63;
								break;
							}
							default: {
								this.state = 65;
								break;
							}
						}
						if (true) break;
					case 3:
						this.state = 110;
						parent._registernowform._show(anywheresoftware.b4a.keywords.Common.False);
						 if (true) break;
					case 5:
						this.state = 110;
						parent._rechargeform._show(parent._form);
						 if (true) break;
					case 7:
						this.state = 110;
						parent._ulaform._show();
						 if (true) break;
					case 9:
						this.state = 10;
						parent._mb._msgbox2("Are you finished using "+parent._main._cprogram_name+" "+parent._main._cprogram_brief+"?","Close ALL","Yes, Finished","","Cancel",parent._main._appicon);
						// Suspends until the message box raises "click". Execution then continues
						// at step 111, and the answer is read from _mb._response.
						anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, (Object)(parent._mb));
						this.state = 111;
						return;
					case 111:
						this.state = 10;
						;
						if (true) break;
						
					case 10:
						this.state = 17;
						// Anything other than the positive button, including Cancel, leaves the
						// app open.
						if (parent._mb._response==parent._mb._response_positive) { 
							this.state = 12;
						}if (true) break;
					case 12:
						this.state = 13;
						if (true) break;
					case 13:
						this.state = 16;
						// The backup runs before the close, so panels with pending changes are
						// written out while they still exist.
						if (parent._main._requiresbackingup) { 
							this.state = 15;
						}if (true) break;
					case 15:
						this.state = 16;
						parent._backupallpanelsnow();
						 if (true) break;
					case 16:
						this.state = 17;
						;
						parent._closeallpanelsandterminateapp();
						 if (true) break;
					case 17:
						this.state = 110;
						;
						 if (true) break;
					case 19:
						this.state = 20;
						if (true) break;
						
					case 20:
						this.state = 23;
						// Only the main form owns the comms link, so only it closes comms before
						// it closes itself.
						if (parent._ismainform) { 
							this.state = 22;
						}if (true) break;
					case 22:
						this.state = 23;
						parent._commsform._closecomms();
						 if (true) break;
					case 23:
						this.state = 110;
						;
						// Goes through the normal close-request handler, passing a wrapper around
						// a null event, as if the window's own close button were pressed.
						parent._form_closerequest((anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper(), (javafx.event.Event)(anywheresoftware.b4a.keywords.Common.Null))));
						 if (true) break;
					case 25:
						this.state = 26;
						parent._mb._msgbox2("Create a new mimic panel.","New Panel","Yes, Create it Now","","Cancel",parent._main._appicon);
						anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, (Object)(parent._mb));
						this.state = 112;
						return;
					case 112:
						this.state = 26;
						;
						if (true) break;
						
					case 26:
						this.state = 29;
						if (parent._mb._response==parent._mb._response_positive) { 
							this.state = 28;
						}if (true) break;
					case 28:
						this.state = 29;
						_newpanel = new b4j.takethis.messa.mymimicformclass();
						// An id of -1 is passed for a panel that has no stored id yet.
						_newpanel._initialize(ba,(anywheresoftware.b4j.objects.Form)(anywheresoftware.b4a.keywords.Common.Null),(long) (-1));
						_newpanel._isbusywheeldisabled = parent._isbusywheeldisabled;
						// The panel is added to the shared list and saved before it is shown. The
						// 10 ms Sleep lets queued UI work run before _show is called.
						parent._main._mimicpanels.Add((Object)(_newpanel));
						_newpanel._savethispanel();
						anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
						this.state = 113;
						return;
					case 113:
						this.state = 29;
						;
						_newpanel._show();
						// Delayed, so the menus of every panel are rebuilt after this event
						// finishes rather than inside it.
						anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(parent._main.getObject()),"RebuildAllPanelMenues");
						 if (true) break;
					case 29:
						this.state = 110;
						;
						 if (true) break;
					// A bare "OPEN-PANEL" tag does nothing. Opening a particular panel arrives as
					// "OPEN-PANEL~text" and is handled at step 65.
					case 31:
						this.state = 110;
						 if (true) break;
					case 33:
						this.state = 110;
						parent._startnewproject();
						 if (true) break;
					case 35:
						this.state = 110;
						parent._backupallpanelsnow();
						parent._bannermsg("Backup Point - Saved");
						 if (true) break;
					case 37:
						this.state = 110;
						parent._restorefrombackups();
						 if (true) break;
					case 39:
						this.state = 110;
						parent._setupremotecontrol();
						 if (true) break;
					case 41:
						this.state = 110;
						parent._setuplogfile();
						 if (true) break;
					case 43:
						this.state = 110;
						parent._exportthismimicpanel(anywheresoftware.b4a.keywords.Common.False);
						 if (true) break;
					case 45:
						this.state = 110;
						parent._exportallpanelsasset(anywheresoftware.b4a.keywords.Common.False);
						 if (true) break;
					case 47:
						this.state = 110;
						parent._importnewmimicpanel(anywheresoftware.b4a.keywords.Common.False,parent._extras._nextunusedpanelid());
						 if (true) break;
					case 49:
						this.state = 110;
						parent._importandreplacethismimicpanel(anywheresoftware.b4a.keywords.Common.False);
						 if (true) break;
					case 51:
						this.state = 110;
						parent._importcompletepanelset();
						 if (true) break;
					case 53:
						this.state = 110;
						parent._savesnapshotimagetofmimicpanel();
						 if (true) break;
					case 55:
						this.state = 110;
						parent._printmimicpanel();
						 if (true) break;
					case 57:
						this.state = 110;
						parent._lockunlockthismimicpanel();
						 if (true) break;
					case 59:
						this.state = 110;
						parent._deletethismimicpanel();
						 if (true) break;
					case 61:
						this.state = 110;
						parent._main._refreshonlinesamplemenu(parent);
						 if (true) break;
					case 63:
						this.state = 110;
						parent._main._submityourownsample();
						 if (true) break;
					case 65:
						// dynamic tags have the form "KIND~value"
						this.state = 66;
						_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",BA.ObjectToString(_mi._gettag()));
						if (true) break;
						
					case 66:
						this.state = 109;
						// Only a tag that splits into exactly two parts is acted on. Any other
						// tag, including one with no "~", falls through and ends the action
						// silently.
						if (_f.length==2) { 
							this.state = 68;
						}if (true) break;
					case 68:
						this.state = 69;
						if (true) break;
					case 69:
						this.state = 108;
						switch (BA.switchObjectToInt(_f[(int) (0)],(Object)("OPEN-PANEL"),(Object)("ONLINE-SAMPLE"))) {
							case 0: {
								this.state = 71;
								break;
							}
							case 1: {
								this.state = 93;
								break;
							}
						}
						if (true) break;
					case 71:
						// the panel id is taken from the parentheses at the end of the menu text
						this.state = 72;
						_i = _f[(int) (1)].lastIndexOf("(");
						if (true) break;
						
					case 72:
						this.state = 75;
						if (_i==-1) { 
							this.state = 74;
						}if (true) break;
					case 74:
						this.state = 75;
						// Menu text with no "(" ends the whole action here.
						if (true) return ;
						if (true) break;
					case 75:
						this.state = 76;
						// Skips the "(" and one more character, so the menu text needs a separator
						// after "(". Example: "Pump ( 17)" has "(" at 5, substring(7) gives "17)",
						// and the ")" cut below leaves "17".
						_uid = _f[(int) (1)].substring((int) (_i+2)).trim();
						_i = _uid.lastIndexOf(")");
						if (true) break;
						
					case 76:
						this.state = 79;
						if (_i==-1) { 
							this.state = 78;
						}if (true) break;
					case 78:
						this.state = 79;
						if (true) return ;
						if (true) break;
					case 79:
						this.state = 80;
						_uid = _uid.substring((int) (0),_i);
						 if (true) break;
						
					case 80:
						this.state = 91;
						// A non-numeric id is ignored, and nothing is opened.
						if (anywheresoftware.b4a.keywords.Common.IsNumber(_uid)) { 
							this.state = 82;
						}if (true) break;
					case 82:
						this.state = 83;
						if (true) break;
					case 83:
						// show the panel if it is already open, otherwise open it below
						this.state = 90;
						// The loop cursor lives in fields, so the walk over _mimicpanels survives
						// the suspend and resume points of this sub.
						group87 = parent._main._mimicpanels;
						index87 = 0;
						groupLen87 = group87.getSize();
						this.state = 114;
						if (true) break;
					case 85:
						this.state = 86;
						if (true) break;
						
					case 86:
						this.state = 89;
						// The long id is compared as a double, so "17" matches 17 and so does
						// "17.0".
						if (_p._unique_id==Double.parseDouble(_uid)) { 
							this.state = 88;
						}if (true) break;
					case 88:
						this.state = 89;
						_p._show();
						// The first match is brought forward and the action ends. No second copy
						// of the panel is created.
						if (true) return ;
						 if (true) break;
					case 89:
						this.state = 115;
						;
						 if (true) break;
					case 114:
						this.state = 90;
						if (index87 < groupLen87) {
							this.state = 85;
							_p = (b4j.takethis.messa.mymimicformclass)(group87.Get(index87));
						}
						if (true) break;
					case 115:
						this.state = 114;
						index87++;
						if (true) break;
					case 90:
						this.state = 91;
						// Reached only when no open panel has the id. The panel is initialised
						// with that id, shown, and then registered in _mimicpanels.
						_newpanel = new b4j.takethis.messa.mymimicformclass();
						_newpanel._initialize(ba,(anywheresoftware.b4j.objects.Form)(anywheresoftware.b4a.keywords.Common.Null),(long) Double.parseDouble(_uid));
						_newpanel._show();
						parent._main._mimicpanels.Add((Object)(_newpanel));
						 if (true) break;
					case 91:
						this.state = 108;
						;
						 if (true) break;
					case 93:
						this.state = 94;
						// Double.parseDouble throws if the text after "~" is not a number, and any
						// fraction is cut off by the int cast.
						_index = (int) Double.parseDouble(_f[(int) (1)]);
						_st = parent._main._osp._getsample(_index);
						if (true) break;
						
					case 94:
						this.state = 97;
						// An index with no matching sample shows a banner and ends the action
						// before the download prompt.
						if (_st==null) { 
							this.state = 96;
						}if (true) break;
					case 96:
						this.state = 97;
						parent._bannermsg("Unknown Sample");
						if (true) return ;
						 if (true) break;
					case 97:
						this.state = 98;
						;
						_title = "Download Sample";
						if (true) break;
						
					case 98:
						this.state = 103;
						// The title's second line tells the user whether the sample replaces a
						// whole set or adds one panel.
						if (_st.IsPanelSet) { 
							this.state = 100;
						}else {
							this.state = 102;
						}if (true) break;
					case 100:
						this.state = 103;
						_title = _title+""+anywheresoftware.b4a.keywords.Common.CRLF+"Complete Panel Set";
						 if (true) break;
					case 102:
						this.state = 103;
						_title = _title+""+anywheresoftware.b4a.keywords.Common.CRLF+"Single Panel Only";
						 if (true) break;
					case 103:
						this.state = 104;
						;
						_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
						_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"download_icon.png");
						parent._mb._msgbox2(_st.MenuName+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_st.Description,_title,"Download Now","","Cancel",_icon);
						anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, (Object)(parent._mb));
						this.state = 116;
						return;
					case 116:
						this.state = 104;
						;
						if (true) break;
						
					case 104:
						this.state = 107;
						if (parent._mb._response==parent._mb._response_positive) { 
							this.state = 106;
						}if (true) break;
					case 106:
						this.state = 107;
						// This panel is passed along with the sample, and the download is started
						// from it.
						parent._main._downloadonlinesample(_st,parent);
						 if (true) break;
					case 107:
						this.state = 108;
						;
						 if (true) break;
					case 108:
						this.state = 109;
						;
						 if (true) break;
					case 109:
						this.state = 110;
						;
						 if (true) break;
					case 110:
						this.state = -1;
						;
						if (true) return ;
					}
				}
			}
		}

	/**
	 * Opening the File menu also clears editing modes, so entries are never picked while a panel
	 * is in an editing mode.
	 */
	public String  _filemenu_menuopening(anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper _mw) throws Exception{
		_clearalleditingmodes();
		return "";
	}
	public void  _findanelement(String _keyname) throws Exception{
		// Starts the resumable sub and returns to the caller at its first wait. Its steps after
		// that run later.
		new ResumableSub_FindAnElement(this, _keyname).resume(ba, null);
	}
/**
 * Asks for the name of an element, pre-filled with _keyname: its letter (B button, S shape, L label,
 * T timer, V variable, Z sound, M video; the position in "BSLTVZM" plus 1 is the _cet_ code) and its
 * number, e.g. B12. The element found is offered back into view if it lies outside the window and
 * the crosshair flashes over it, so that in edit mode it can be clicked to edit.
 */
public static class ResumableSub_FindAnElement extends BA.ResumableSub {
public ResumableSub_FindAnElement(b4j.takethis.messa.mymimicformclass parent,String _keyname) {
this.parent = parent;
this._keyname = _keyname;
}
b4j.takethis.messa.mymimicformclass parent;
String _keyname;
String _ref = "";
int _type = 0;
long _id = 0L;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _node = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._ib._box_width = (int) (350);
parent._ib._clickawaytocancel = parent.__c.True;
parent._ib._inputbox2("Type Here",_keyname,"Enter the element to find, for example B12, S3, L1, T2, V7, Z4 or M1.","Find an Element","Find","","Cancel",parent._form.getIcon());
parent.__c.WaitFor("click", ba, this, parent._ib);
this.state = 1;
return;

case 1:
this.state = -1;
if (parent._ib._response!=parent._ib._response_positive) { 
if (true) return;};
_ref = parent._ib._inputtext.trim().toUpperCase();
if (_ref.length()<2 || parent.__c.IsNumber(_ref.substring((int) (1)))==parent.__c.False) { 
parent._bannermsg("?? Not an element name: "+_ref);
if (true) return;};
_type = (int) ("BSLTVZM".indexOf(_ref.substring((int) (0),(int) (1)))+1);
_id = (long)(Double.parseDouble(_ref.substring((int) (1))));
_node = parent._getvisualnode(_type,_id);
if (_node.IsInitialized()==parent.__c.False) { 
parent._bannermsg("?? "+_ref+" is not on this Panel");
if (true) return;};
parent._checkelementisviewable(_ref,_type,_id,_node);
parent._flashcrosshairover(_node,(int) (4));
if (true) break;

            }
        }
    }
}
/**
 * Ctrl+F and the Edit menu's Find: asks which element to find, with an empty name to start from.
 */
public String  _findeditanelementonthispanel() throws Exception{
_findanelement("");
return "";
}
/**
 * Returns the variable with this Unique_ID, or Null when the panel has none.
 */
public b4j.takethis.messa.mymimicformclass._variable_type  _findvariable(int _id) throws Exception{
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
{
final anywheresoftware.b4a.BA.IterableList group1 = _variables;
final int groupLen1 = group1.getSize();
int index1 = 0;
for (; index1 < groupLen1;index1++){
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(group1.Get(index1));
if (_v.Unique_ID==_id) { 
if (true) return _v;};
 }
};
return (b4j.takethis.messa.mymimicformclass._variable_type)(__c.Null);
}
/**
 * Builds the commands run at Panel-Load (_panelload_localcommandsex): the Load commands, then the
 * final ready command, which after 100 ms puts the background image back behind the elements and
 * focuses the form. _initialize keeps the image in front while the text holds that command, so the
 * elements stay hidden until the Load commands have run. Without Load commands nothing is hidden.
 */
public String  _fix_panelload_localcommands() throws Exception{
if ((_panelload_localcommands.trim()).equals("")) { 
_panelload_localcommandsex = "";
 }else {
_panelload_localcommandsex = _panelload_localcommands+","+_cfinal_ready_command+"100";
 };
return "";
}
public void  _flashcrosshairover(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _thisnode,int _flashcount) throws Exception{
new ResumableSub_FlashCrossHairOver(this,_thisnode,_flashcount).resume(ba, null);
}
public static class ResumableSub_FlashCrossHairOver extends BA.ResumableSub {
/**
 * Shows the crosshair icon over a node, flashes it _flashcount times, then removes it and raises
 * FindCrossHairOver_Finished if that sub exists.
 */
public ResumableSub_FlashCrossHairOver(b4j.takethis.messa.mymimicformclass parent,NodeWrapper.ConcreteNodeWrapper _thisnode,int _flashcount) {
this.parent = parent;
this._thisnode = _thisnode;
this._flashcount = _flashcount;
}
b4j.takethis.messa.mymimicformclass parent;
NodeWrapper.ConcreteNodeWrapper _thisnode;
int _flashcount;
double _x = 0;
double _y = 0;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
int _ccross_hair_size = 0;
anywheresoftware.b4j.objects.ImageViewWrapper _crosshairicon = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The icon is a square 75 dip on each side.
_ccross_hair_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75));
_crosshairicon = new anywheresoftware.b4j.objects.ImageViewWrapper();
// centre of the target node
_x = _thisnode.getLeft()+(_thisnode.getPrefWidth()/(double)2);
_y = _thisnode.getTop()+(_thisnode.getPrefHeight()/(double)2);
_crosshairicon.Initialize(ba,"");
_img = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_img = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cross_hair.png");
_crosshairicon.SetImage((javafx.scene.image.Image)(_img.getObject()));
// shift so the icon is centred over the node
_x = _x-(_ccross_hair_size/(double)2);
_y = _y-(_ccross_hair_size/(double)2);
parent._form.getRootPane().AddNode((javafx.scene.Node)(_crosshairicon.getObject()),_x,_y,_ccross_hair_size,_ccross_hair_size);
if (true) break;

case 1:
// one show/hide cycle per remaining flash
this.state = 4;
// A count of zero or less skips flashing and goes straight to removal.
if (_flashcount >= 1) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 1;
_crosshairicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
// One cycle is 150 ms shown and 100 ms hidden, so 4 flashes take about one second.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (150));
this.state = 9;
return;
case 9:
this.state = 1;
_crosshairicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 10;
return;
case 10:
this.state = 1;
_flashcount--;
if (true) break;

case 4:
this.state = 5;
_crosshairicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
_crosshairicon.RemoveNodeFromParent();
if (true) break;

case 5:
this.state = 8;
// The finish call is delayed and only made when the sub exists, so a parent without it is not an
// error.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent,"FindCrossHairOver_Finished")) { 
this.state = 7;
}
if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"FindCrossHairOver_Finished");
if (true) break;

case 8:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Periodic tick: detects wake-up from sleep, manages the busy wheel, toggles the flash phases and
 * sets visibility and alarm appearance for buttons, shapes, labels and variables.
 */
public String  _flashtimer_tick() throws Exception{
b4j.takethis.messa.mymimicformclass._button_type _temp_button_type = null;
b4j.takethis.messa.mymimicformclass._shape_type _temp_shape_type = null;
b4j.takethis.messa.mymimicformclass._label_type _temp_label_type = null;
b4j.takethis.messa.mymimicformclass._variable_type _temp_variable_type = null;
boolean _editmoveingroupmode = false;
int _i = 0;
// a gap of more than 10 seconds between ticks means the PC was asleep
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastflashtime>(1000*10)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("021889029","Panel("+BA.NumberToString(_unique_id)+"):  Woke-Up from a PC Sleep",0);
_main._managelocalcommands(this,_panelwokeup_localcommands,"Panel-WokeUp-Event");
_commsform._sendtxdata(this,_panelwokeup_txdata);
 };
// The stored time only moves forward, so a clock that steps backwards does not pull it back.
if (_lastflashtime<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_lastflashtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
if (_iseditmovedeletegroup_mode()==anywheresoftware.b4a.keywords.Common.False && _isbusywheeldisabled==anywheresoftware.b4a.keywords.Common.False) { 
if (_commsform._isconnected()) { 
// A tag of "LOST-FOCUS" keeps the wheel in its current state while connected; any other tag is
// cleared, so the "MANUALLY-HIDDEN" flag lasts only until the next connected tick.
if ((_busy_wheel.getTag()).equals((Object)("LOST-FOCUS")) == false) { 
_busy_wheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_busy_wheel.setTag((Object)(""));
 };
 }else {
// The wheel is re-shown only if it is hidden and not marked "MANUALLY-HIDDEN", and then only when
// comms are not disabled.
if (_busy_wheel.getVisible()==anywheresoftware.b4a.keywords.Common.False && (_busy_wheel.getTag()).equals((Object)("MANUALLY-HIDDEN")) == false) { 
_busy_wheel.setVisible(anywheresoftware.b4a.keywords.Common.Not(_commsform._iscommsdisabled()));
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_busy_wheel.getObject()))));
// centre the busy wheel in the window
if (_form.getWindowWidth()>0) { 
_busy_wheel.setLeft((_form.getWindowWidth()-_cbusy_wheel_size)/(double)2);
_busy_wheel.setTop((_form.getWindowHeight()-_cbusy_wheel_size)/(double)2);
 };
 }
;
 }
;
 }else {
_busy_wheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// toggle between on and off phases
_flashphase = anywheresoftware.b4a.keywords.Common.Not(_flashphase);
if (_flashphase) { 
// The overlay flips only on ticks where the flash phase turns on, so it runs at half the flash
// rate: four ticks give one full overlay on/off cycle.
_overlayflashphase = anywheresoftware.b4a.keywords.Common.Not(_overlayflashphase);};
if (_overlayflashphase) { 
if (_iseditmovedeletegroup_mode()) { 
_manageoverlaylabel();
// The overlay goes to the back first and the background image after it, which leaves the image
// behind the overlay.
_mx._sendtoback((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_overlay.getObject()))));
_mx._sendtoback((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_back_image.getObject()))));
 };
 }else {
if (_iseditmovedeletegroup_mode()) { 
_overlay.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
_editmoveingroupmode = false;
// Read once here so that all four loops below use the same mode value for this tick.
_editmoveingroupmode = _iseditmovedeletegroup_mode();
// fix up buttons
{
final int step25 = 1;
final int limit25 = (int) (_buttons.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit25 ;_i = _i + step25 ) {
_temp_button_type = (b4j.takethis.messa.mymimicformclass._button_type)(_buttons.Get(_i));
// Hidden items are shown only in edit/move/delete/group mode. Visible items are forced visible on
// every tick.
if (_temp_button_type.ButtonIsHidden==anywheresoftware.b4a.keywords.Common.True) { 
_temp_button_type.Button.setVisible(_editmoveingroupmode);
 }else {
_temp_button_type.Button.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The text colour changes only when in alarm and swing is set. Leaving alarm keeps whatever colour
// the last tick set.
if (_temp_button_type.CurrentAlarmState==anywheresoftware.b4a.keywords.Common.True && _temp_button_type.SwingOnAlarm==anywheresoftware.b4a.keywords.Common.True) { 
if (_flashphase==anywheresoftware.b4a.keywords.Common.True) { 
_temp_button_type.Button.setTextColor(((_temp_button_type.AlarmColour.getObject())));
 }else {
_temp_button_type.Button.setTextColor(((_temp_button_type.NormalColour.getObject())));
 };
 };
 };
 }
};
{
final int step42 = 1;
final int limit42 = (int) (_shapes.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit42 ;_i = _i + step42 ) {
_temp_shape_type = (b4j.takethis.messa.mymimicformclass._shape_type)(_shapes.Get(_i));
if (_editmoveingroupmode) { 
if (_temp_shape_type.CurrentAlarmState==anywheresoftware.b4a.keywords.Common.True) { 
// alpha byte of the colour below 50
if (anywheresoftware.b4a.keywords.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Bit.And(_fx.Colors.To32Bit((_temp_shape_type.AlarmColour.getObject())),0xff000000),24)<50) { 
_temp_shape_type.Shape.SetImage((javafx.scene.image.Image)(_temp_shape_type.NormalImage.getObject()));
 };
 }else {
if (anywheresoftware.b4a.keywords.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Bit.And(_fx.Colors.To32Bit((_temp_shape_type.NormalColour.getObject())),0xff000000),24)<50) { 
_temp_shape_type.Shape.SetImage((javafx.scene.image.Image)(_temp_shape_type.AlarmImage.getObject()));
 };
 };
 };
if (_temp_shape_type.ShapeIsHidden==anywheresoftware.b4a.keywords.Common.True) { 
_temp_shape_type.Shape.setVisible(_editmoveingroupmode);
 }else {
if (_temp_shape_type.CurrentAlarmState==anywheresoftware.b4a.keywords.Common.True) { 
// A flashing shape in alarm is shown on the on-phase and hidden on the off-phase. Without flash it
// stays visible.
if (_temp_shape_type.FlashOnAlarm==anywheresoftware.b4a.keywords.Common.True) { 
if (_flashphase==anywheresoftware.b4a.keywords.Common.True) { 
_temp_shape_type.Shape.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_temp_shape_type.Shape.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_temp_shape_type.Shape.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_temp_shape_type.SwingOnAlarm==anywheresoftware.b4a.keywords.Common.True) { 
if (_flashphase==anywheresoftware.b4a.keywords.Common.True) { 
_temp_shape_type.Shape.SetImage((javafx.scene.image.Image)(_temp_shape_type.AlarmImage.getObject()));
 }else {
_temp_shape_type.Shape.SetImage((javafx.scene.image.Image)(_temp_shape_type.NormalImage.getObject()));
 };
 };
 }else {
_temp_shape_type.Shape.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }
};
{
final int step87 = 1;
final int limit87 = (int) (_labels.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit87 ;_i = _i + step87 ) {
_temp_label_type = (b4j.takethis.messa.mymimicformclass._label_type)(_labels.Get(_i));
if (_temp_label_type.LabelIsHidden==anywheresoftware.b4a.keywords.Common.True) { 
_temp_label_type.Label.setVisible(_editmoveingroupmode);
 }else {
_temp_label_type.Label.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
{
final int step99 = 1;
final int limit99 = (int) (_variables.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit99 ;_i = _i + step99 ) {
_temp_variable_type = (b4j.takethis.messa.mymimicformclass._variable_type)(_variables.Get(_i));
// Variables whose visual type is the hidden type are never touched here.
if (_temp_variable_type.VisualType!=_variableform._cvvt_hidden) { 
if (_temp_variable_type.VariableIsHidden==anywheresoftware.b4a.keywords.Common.True) { 
_temp_variable_type.VisualNode.setVisible(_editmoveingroupmode);
 }else {
if (_temp_variable_type.VisualType==_variableform._cvvt_textbox && _temp_variable_type.EditableTextBox==anywheresoftware.b4a.keywords.Common.True) { 
// an editable text box that becomes visible again gets the focus
if (_temp_variable_type.VisualNode.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_temp_variable_type.VisualNode.setVisible(anywheresoftware.b4a.keywords.Common.True);
_temp_variable_type.VisualNode.RequestFocus();
 };
 }else {
_temp_variable_type.VisualNode.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }
};
return "";
}
public void _form_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
new ResumableSub_Form_CloseRequest(this,_eventdata).resume(ba, null);
}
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
// The next unused panel id places the imported panel after all existing ones, loaded or saved.
_importnewmimicpanel(true, _extras._nextunusedpanelid());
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
/**
 * Finds the visual node of an element by type and unique ID, searching the list for that type; the
 * first match wins if IDs repeat.
 */
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper  _getvisualnode(int _localelementtype,long _localelement_id) throws Exception{
b4j.takethis.messa.mymimicformclass._button_type _b = null;
b4j.takethis.messa.mymimicformclass._shape_type _s = null;
b4j.takethis.messa.mymimicformclass._label_type _l = null;
b4j.takethis.messa.mymimicformclass._timer_type _ti = null;
b4j.takethis.messa.mymimicformclass._sound_type _sd = null;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
b4j.takethis.messa.mymimicformclass._video_type _vd = null;
// Maps the element type constant to a case index 0 to 6 in the order given; a type matching none
// of them falls through to the not-found result.
switch (BA.switchObjectToInt(_localelementtype,_cet_button,_cet_shape,_cet_label,_cet_timer,_cet_sound,_cet_video,_cet_variable)) {
case 0: {
{
final anywheresoftware.b4a.BA.IterableList group5 = _buttons;
final int groupLen5 = group5.getSize();
int index5 = 0;
for (; index5 < groupLen5;index5++){
_b = (b4j.takethis.messa.mymimicformclass._button_type)(group5.Get(index5));
if ((_b.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_b.Button.getObject())));
 };
 }
};
 break; }
case 1: {
{
final anywheresoftware.b4a.BA.IterableList group9 = _shapes;
final int groupLen9 = group9.getSize();
int index9 = 0;
for (; index9 < groupLen9;index9++){
_s = (b4j.takethis.messa.mymimicformclass._shape_type)(group9.Get(index9));
if ((_s.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_s.Shape.getObject())));
 };
 }
};
 break; }
case 2: {
{
final anywheresoftware.b4a.BA.IterableList group13 = _labels;
final int groupLen13 = group13.getSize();
int index13 = 0;
for (; index13 < groupLen13;index13++){
_l = (b4j.takethis.messa.mymimicformclass._label_type)(group13.Get(index13));
if ((_l.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.Label.getObject())));
 };
 }
};
 break; }
case 3: {
{
final anywheresoftware.b4a.BA.IterableList group17 = _timers;
final int groupLen17 = group17.getSize();
int index17 = 0;
for (; index17 < groupLen17;index17++){
_ti = (b4j.takethis.messa.mymimicformclass._timer_type)(group17.Get(index17));
if ((_ti.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_ti.TimerView.getObject())));
 };
 }
};
 break; }
case 4: {
{
final anywheresoftware.b4a.BA.IterableList group21 = _sounds;
final int groupLen21 = group21.getSize();
int index21 = 0;
for (; index21 < groupLen21;index21++){
_sd = (b4j.takethis.messa.mymimicformclass._sound_type)(group21.Get(index21));
if ((_sd.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_sd.SoundView.getObject())));
 };
 }
};
 break; }
case 5: {
{
final anywheresoftware.b4a.BA.IterableList group25 = _videos;
final int groupLen25 = group25.getSize();
int index25 = 0;
for (; index25 < groupLen25;index25++){
_vd = (b4j.takethis.messa.mymimicformclass._video_type)(group25.Get(index25));
if ((_vd.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_vd.VideoView.getObject())));
 };
 }
};
 break; }
case 6: {
{
final anywheresoftware.b4a.BA.IterableList group29 = _variables;
final int groupLen29 = group29.getSize();
int index29 = 0;
for (; index29 < groupLen29;index29++){
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(group29.Get(index29));
if ((_v.Unique_ID==_localelement_id)) { 
// Variables already hold a node wrapper, so it is returned directly instead of being wrapped
// again.
return _v.VisualNode;
 };
 }
};
 break; }
}
// Not found: an empty wrapper around null
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Builds a window type string from the base kind followed by any flags, with no separator, e.g. a
 * resizable undecorated window gives "RESIZABLEUNDECORATED".
 */
public String  _getwindowtype() throws Exception{
String _a = "";
if (_form.getResizable()==anywheresoftware.b4a.keywords.Common.False) { 
// Full-screen is only reported for a non-resizable window; a resizable maximised window is still
// RESIZABLE.
if (_ismaximised==anywheresoftware.b4a.keywords.Common.True) { 
_a = "FULL-SCREEN";
 }else {
_a = "FIXED-SIZE";
 };
 }else {
_a = "RESIZABLE";
 };
if (_isundecorated==anywheresoftware.b4a.keywords.Common.True) { 
_a = _a+"UNDECORATED";
 };
if (_isalwaysontop==anywheresoftware.b4a.keywords.Common.True) { 
_a = _a+"ALWAYS-ON-TOP";
 };
if (_isshowalltooltips==anywheresoftware.b4a.keywords.Common.True) { 
_a = _a+"SHOW-ALL-TOOLTIPS";
 };
return _a;
}
/**
 * Returns the front-or-back setting of the first z-order entry matching both type and ID, or the
 * unknown constant when none matches or the list is empty.
 */
public int  _getzorder(int _localelementtype,long _localelement_id) throws Exception{
b4j.takethis.messa.mymimicformclass._zorder_type _z = null;
{
final anywheresoftware.b4a.BA.IterableList group2 = _zorder;
final int groupLen2 = group2.getSize();
int index2 = 0;
for (; index2 < groupLen2;index2++){
_z = (b4j.takethis.messa.mymimicformclass._zorder_type)(group2.Get(index2));
if (_z.ElementType==_localelementtype && _z.Element_ID==_localelement_id) { 
return _z.FrontOrBack;
 };
 }
};
return _cfb_unknown;
}
public String  _helpmenu_action(com.cydatix.mymenumanager.menuitemtextclass _mymi) throws Exception{
anywheresoftware.b4a.keywords.Common.LogDebug("CommsMenu_Action - "+BA.ObjectToString(_mymi._gettag()));
_clearalleditingmodes();
// Tags are matched exactly; an unknown tag does nothing beyond the debug log and clearing editing
// modes.
switch (BA.switchObjectToInt(_mymi._gettag(),"ABOUT","GENERAL-INFO","LOCAL-COMMANDS","AUTHOR-DETAILS","SPECIAL-SYMBOLS","MODIFIERS","HARVESTING","USING-VARIABLES","HELP-TIPS","TOOLS","KEYBOARD")) {
case 0: {
b4j.takethis.messa.splashclass _suf = new b4j.takethis.messa.splashclass();
_suf._initialize(ba,this,"ABOUT",_form);
// The splash is shown with a fixed value of 10 passed to ShowMe.
_suf._showme((long) (10));
 break; }
case 1: {
// Help is kept on top before each topic so it is not hidden behind this panel.
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showgeneralinfo();
 break; }
case 2: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showlocalcommands();
 break; }
case 3: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_showauthordetails();
 break; }
case 4: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showspecialsymbols();
 break; }
case 5: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showmodifiers();
 break; }
case 6: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showharvesting();
 break; }
case 7: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showvariables();
 break; }
case 8: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showextratips();
 break; }
case 9: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showtools();
 break; }
case 10: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showkeyboard();
 break; }
}
return "";
}
/**
 * Editing modes are cleared before closing so no edit stays active on a hidden form.
 */
public String  _hide() throws Exception{
_clearalleditingmodes();
_form.Close();
_isvisible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public void  _importandreplacethismimicpanel(boolean _showbannermsg) throws Exception{
ResumableSub_ImportAndReplaceThisMimicPanel rsub = new ResumableSub_ImportAndReplaceThisMimicPanel(this,_showbannermsg);
rsub.resume(ba, null);
}
public static class ResumableSub_ImportAndReplaceThisMimicPanel extends BA.ResumableSub {
public ResumableSub_ImportAndReplaceThisMimicPanel(b4j.takethis.messa.mymimicformclass parent,boolean _showbannermsg) {
this.parent = parent;
this._showbannermsg = _showbannermsg;
}
b4j.takethis.messa.mymimicformclass parent;
boolean _showbannermsg;
long _uid = 0L;
boolean _success = false;
b4j.takethis.messa.mymimicformclass _newpanel = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass _p = null;
int step7;
int limit7;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// The old ID is saved before marking so it can be restored if the import fails, and is passed on
// so the new panel's data folder is named with it.
_uid = parent._unique_id;
// Mark this panel with -1 so it can be found and removed once the replacement is imported
parent._unique_id = (long) (-1);
parent._importnewmimicpanel(_showbannermsg,_uid);
// Resumes at state 15 when ImportNewMimicPanel raises ImportComplete; result[0] is the success
// flag and result[1] the new panel, which is null on failure.
anywheresoftware.b4a.keywords.Common.WaitFor("importcomplete", ba, this, parent);
this.state = 15;
return;
case 15:
this.state = 1;
_success = (Boolean) result[0];
_newpanel = (b4j.takethis.messa.mymimicformclass) result[1];
if (true) break;

case 1:
this.state = 14;
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
_i = 0;
if (true) break;

case 4:
this.state = 11;
step7 = 1;
// The bound is read once, so removing an item inside the loop is only safe because the loop exits
// right after the removal.
limit7 = parent._main._mimicpanels.getSize()-1;
_i = (int) (0) ;
this.state = 16;
if (true) break;

case 6:
this.state = 7;
_p = (b4j.takethis.messa.mymimicformclass)(parent._main._mimicpanels.Get(_i));
 if (true) break;

case 7:
this.state = 10;
// Only the first panel marked -1 is removed; the loop then jumps straight to state 11, so the
// index never runs past the removed item.
if (_p._unique_id==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_p._removeallelementsfromthispanel();
parent._main._mimicpanels.RemoveAt(_i);
this.state = 11;
if (true) break;

case 10:
this.state = 17;
 if (true) break;

case 11:
this.state = 14;
parent._disablealllabelevents(anywheresoftware.b4a.keywords.Common.True);
// The old form is closed only after a successful import; on failure it stays open with its ID
// restored.
parent._form.Close();
// The replacement takes over the main-form role of the panel it replaces before its menus are
// rebuilt.
_newpanel._ismainform = parent._ismainform;
_newpanel._rebuildmenus();
 if (true) break;

case 13:
this.state = 14;
// Import failed: restore this panel's ID
parent._unique_id = _uid;
 if (true) break;

case 14:
this.state = -1;
if (true) break;

case 16:
this.state = 11;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 6;
if (true) break;
case 17:
this.state = 16;
_i = ((int)(0 + _i + step7)) ;
if (true) break;
}
}
}
}
/**
 * Left empty so that SubExists finds ImportComplete and the delayed call reaches the WaitFor in
 * ImportAndReplaceThisMimicPanel.
 */
public void  _importcomplete(boolean _success,b4j.takethis.messa.mymimicformclass _newpanel) throws Exception{
}
public String  _importcompletepanelset() throws Exception{
anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
String _fileandpath = "";
String _destpath = "";
String _srcpath = "";
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fileandpath = "";
_destpath = "";
_srcpath = "";
_clearalleditingmodes();
// Back up all panels before importing
_backupallpanelsnow();
_fc.Initialize();
_fc.setInitialDirectory(_main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Panel Sets",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.cps"}));
_fc.setTitle("Import a Complete Set of Panels");
_fileandpath = _fc.ShowOpen(_form);
// An empty path means the dialog was cancelled; the last directory is left unchanged.
if ((_fileandpath).equals("")) { 
return "";
 };
_main._lastdirectorypath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
_srcpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
_doimportcompletepanelset("Import",_srcpath,anywheresoftware.b4a.keywords.Common.File.GetName(_fileandpath));
return "";
}
public void  _importnewmimicpanel(boolean _showbannermsg,long _newpanelid) throws Exception{
ResumableSub_ImportNewMimicPanel rsub = new ResumableSub_ImportNewMimicPanel(this,_showbannermsg,_newpanelid);
rsub.resume(ba, null);
}
public static class ResumableSub_ImportNewMimicPanel extends BA.ResumableSub {
public ResumableSub_ImportNewMimicPanel(b4j.takethis.messa.mymimicformclass parent,boolean _showbannermsg,long _newpanelid) {
this.parent = parent;
this._showbannermsg = _showbannermsg;
this._newpanelid = _newpanelid;
}
b4j.takethis.messa.mymimicformclass parent;
boolean _showbannermsg;
long _newpanelid;
boolean _success = false;
b4j.takethis.messa.mymimicformclass _newpanel = null;
anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
String _fileandpath = "";
String _destpath = "";
String _srcpath = "";
String _srcfile = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_success = anywheresoftware.b4a.keywords.Common.False;
_newpanel = new b4j.takethis.messa.mymimicformclass();
 if (true) break;

case 1:
this.state = 4;
if (_showbannermsg) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._bannermsg("Import a New Mimic Panel");
// Waits until the toast has finished before opening the file chooser.
anywheresoftware.b4a.keywords.Common.WaitFor("finished", ba, this, (Object)(parent._tm));
this.state = 18;
return;
case 18:
this.state = 4;
 if (true) break;

case 4:
this.state = 5;
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_fc.setInitialDirectory(parent._main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Mimic Panel",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.mpl"}));
_fc.setTitle("Import a New Mimic Panel");
_fileandpath = _fc.ShowOpen(parent._form);
if (true) break;

case 5:
this.state = 14;
if (_fileandpath.equals("") == false) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._main._lastdirectorypath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
// Unpack into a clean data folder named after the new panel's ID
_destpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(_newpanelid));
// Any leftover contents from an earlier panel with the same ID are removed so files from it cannot
// mix with the unpacked set.
parent._mx._deletefolderrecursive(_destpath,(long) (1));
_srcpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
_srcfile = anywheresoftware.b4a.keywords.Common.File.GetName(_fileandpath);
if (true) break;

case 8:
this.state = 13;
// A count of zero unpacked files is treated as failure.
if (parent._zip.UnZip(ba,_srcpath,_srcfile,_destpath,"UNZIP")>0) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent._bannermsg("Import - Completed");
// Pauses a second so the completion banner can be seen before menus are rebuilt and the new panel
// appears.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 19;
return;
case 19:
this.state = 13;
parent._main._rebuildallpanelmenues();
// The panel is initialized with no form and the given ID, and is added to the panel list only
// after it is shown.
_newpanel._initialize(ba,(anywheresoftware.b4j.objects.Form)(anywheresoftware.b4a.keywords.Common.Null),_newpanelid);
_newpanel._show();
parent._main._mimicpanels.Add((Object)(_newpanel));
_success = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 12:
this.state = 13;
_newpanel = (b4j.takethis.messa.mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null);
parent._bannermsg("Unable to Import");
if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = 17;
// Raised on every path, including a cancelled file dialog, so a waiting caller is always resumed;
// on cancel the new panel is an uninitialized instance, not null.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent,"ImportComplete")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
// The call is delayed so it always arrives after the caller has reached its WaitFor, even when no
// dialog or sleep has suspended this sub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,parent,"ImportComplete",(Object)(_success),(Object)(_newpanel));
 if (true) break;

case 17:
this.state = -1;
 if (true) break;
}
}
}
}
    public String _initialiseme(Form _myform,long _myuniqueid) throws Exception{
// a negative id asks for the next free panel id
if (_myuniqueid<0) { 
_unique_id = _extras._nextunusedpanelid();
 }else {
_unique_id = _myuniqueid;
 };
// a given form makes this the main form, otherwise a new form is created
if (_myform != null) { 
_form = _myform;
_ismainform = __c.True;
 }else {
_form.Initialize(ba,"FORM",-1.0,-1.0);
_form.setTitle(BA.ObjectToString("New Mimic Panel (P"+BA.NumberToString(_unique_id)+")"));
_ismainform = __c.False;
 };
_form.setIcon((javafx.scene.image.Image)(_main._appicon.getObject()));
_form.setResizable(__c.True);
// The comms form is created only once per instance and is tagged with this panel's id, which the
// ownership check after loading depends on.
if (_commsform.IsInitialized()==__c.False) { 
_commsform._initialize(ba,_unique_id);
 };
_mx._initialize(ba,this);
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
_menu_bar.Initialize(ba,"MENU_BAR");
// The menu bar takes the full form width at the top; -1 leaves its height to the layout.
_form.getRootPane().AddNode((javafx.scene.Node)(_menu_bar.getObject()), 0.0,0.0,_form.getWidth(),-1.0);
_filemenu._initialize(ba,this,"FileMenu","File");
_editmenu._initialize(ba,this,"EditMenu","Edit");
_commsmenu._initialize(ba,this,"CommsMenu","Comms");
_toolsmenu._initialize(ba,this,"ToolsMenu","Tools");
_keyboardmenu._initialize(ba,this,"KeyboardMenu","Keyboard");
_helpmenu._initialize(ba,this,"HelpMenu","Help");
// Clearing first keeps the six menus in a fixed File, Edit, Comms, Tools, Keyboard, Help order
// even if the bar already held menus.
_menu_bar.getMenus().Clear();
_menu_bar.getMenus().Add(_filemenu._getmenu());
_menu_bar.getMenus().Add(_editmenu._getmenu());
_menu_bar.getMenus().Add(_commsmenu._getmenu());
_menu_bar.getMenus().Add(_toolsmenu._getmenu());
_menu_bar.getMenus().Add(_keyboardmenu._getmenu());
_menu_bar.getMenus().Add(_helpmenu._getmenu());
_rebuildmenus();
_back_image.Initialize(ba,"PANEL");
ImageViewWrapper.ImageWrapper _img = new ImageViewWrapper.ImageWrapper();
_img = _fx.LoadImage(__c.File.getDirAssets(),"DefaultBackground.png");
_back_image.SetImage((javafx.scene.image.Image)(_img.getObject()));
_mpanel.Initialize(ba,"PANEL");
_mpanel.AddNode((javafx.scene.Node)(_back_image.getObject()), 0.0,0.0,_back_image.getWidth(),_back_image.getHeight());
// The panel sits below the menu bar, so its top is offset by the bar height; the window below is
// sized to the image plus that same height.
_form.getRootPane().AddNode((javafx.scene.Node)(_mpanel.getObject()), 0.0,_menu_bar.getHeight(),_back_image.getWidth(),_back_image.getHeight()+_menu_bar.getHeight());
_form.setWindowWidth(_img.getWidth());
_form.setWindowHeight(_img.getHeight()+_menu_bar.getHeight());
_overlay.Initialize(ba,"PANEL");
// Alpha 100 of 255 makes the overlay text semi-transparent white, roughly 39% opaque.
_overlay.setTextColor(_fx.Colors.ARGB(100,(int) (255),(int) (255),(int) (255)));
// The overlay starts 10 dip down inside the panel and stays hidden until shown.
_mpanel.AddNode((javafx.scene.Node)(_overlay.getObject()), 0.0,__c.DipToCurrent((int) (10)),_back_image.getWidth(),_back_image.getHeight());
_overlay.setVisible(__c.False);
// The menu bar is raised so the panel, added after it, cannot cover it.
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menu_bar.getObject()))));
_busy_wheel.Initialize(ba,"BW");
_form.getRootPane().AddNode((javafx.scene.Node)(_busy_wheel.getObject()), 0.0,0.0,_cbusy_wheel_size,_cbusy_wheel_size);
// A progress of -1 puts the wheel in indeterminate (spinning) mode; it starts hidden and disabled.
_busy_wheel.setProgress(-1);
_busy_wheel.setVisible(__c.False);
_busy_wheel.setTag(BA.ObjectToString(""));
_isbusywheeldisabled = __c.True;
_buttons.Initialize();
_shapes.Initialize();
_labels.Initialize();
_timers.Initialize();
_sounds.Initialize();
_videos.Initialize();
_variables.Initialize();
_functions.Initialize();
_zorder.Initialize();
_locked.Initialize();
_panelload_localcommands = "";
_panelunload_localcommands = "";
_panelshow_localcommands = "";
_panelhide_localcommands = "";
_panelminimise_localcommands = "";
_panelrestored_localcommands = "";
_panelwokeup_localcommands = "";
_panelload_txdata = "";
_panelunload_txdata = "";
_panelshow_txdata = "";
_panelhide_txdata = "";
_panelminimise_txdata = "";
_panelrestored_txdata = "";
_panelwokeup_txdata = "";
_ismaximised = __c.False;
_isundecorated = __c.False;
_isalwaysontop = __c.False;
_isvisible = __c.False;
_isiconised = __c.False;
_islocked = __c.False;
_isshowalltooltips = __c.False;
_issavecommswithpanel = __c.False;
_keyboard_savedwithpanel = __c.False;
_keyboard_lastleft = (int) (0);
_keyboard_lasttop = (int) (0);
_keyboard_layoutid = "";
_keyboard_autoshow = __c.False;
_mb._initialize(ba,_form,this);
_mb._setreleasekey(_extras._make_takethis_releasekey(_mb));
// The main message box is also kept as _mmb, so both fields refer to the same box.
_mmb = _mb;
_ib._initialize(ba,_form,this);
_ib._setreleasekey(_extras._make_takethis_releasekey(_ib));
_mbp._initialize(ba,_form,this);
_mbp._setreleasekey(_extras._make_takethis_releasekey(_mbp));
_pib._initialize(ba,_form,this);
_pib._setreleasekey(_extras._make_takethis_releasekey(_pib));
_tm._initialize(ba,_form,this);
_tm._setreleasekey(_extras._make_takethis_releasekey(_tm));
// Toasts show 100 dip from the top and close on their own after 3000 ms.
_tm._top_of_toast = __c.DipToCurrent((int) (100));
_tm._auto_timeout_in_msec = (int) (3000);
_pm._initialize(ba,(anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(_form.getRootPane().getObject()))),this,"PM");
_pm._setreleasekey(_extras._make_takethis_releasekey(_pm));
_rz._initialize(ba,this,(anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(_form.getRootPane().getObject()))));
_gh.AddKeyListener(ba,"Form",_form);
_ctrl_key = __c.False;
_shift_key = __c.False;
_alt_key = __c.False;
_move_mode = __c.False;
_delete_mode = __c.False;
_editing_mode = __c.False;
_group_mode = __c.False;
_closeformnow = __c.False;
_anytextfieldhasfocus = __c.False;
// New items are first placed at 30 dip left and 100 dip down, clear of the menu bar.
_nextnewleft = __c.DipToCurrent((int) (30));
_nextnewtop = __c.DipToCurrent((int) (100));
_ignorenextpanelclick = __c.False;
_exportpanelbackimage_alreadyactive = __c.False;
// Autosave fires every 30 s (30*1000 ms) but starts disabled; something else must enable it once
// the panel has unsaved changes.
_autosavetimer.Initialize(ba,"AutoSaveTimer",(long) (30*1000));
_autosavetimer.setEnabled(__c.False);
_thispanelneedssaving = __c.False;
_flashphase = __c.False;
_overlayflashphase = __c.False;
// 0.5*1000 gives a 500 ms flash period, so each flash phase toggles twice a second; it runs from
// creation, unlike the autosave timer.
_flashtimer.Initialize(ba,"FlashTimer",(long) (0.5*1000));
_flashtimer.setEnabled(__c.True);
// Seeds the last flash time with now so the first flash tick measures from creation rather than
// from zero.
_lastflashtime = __c.DateTime.getNow();
_isfirsttimeshown = __c.True;
// The event timer polls every 500 ms and is enabled immediately, so panel events are checked even
// before the form is shown.
_eventtimer.Initialize(ba,"EventTimer",(long) (500));
_eventtimer.setEnabled(__c.True);
_nextvariableindex = (int) (0);
// Background redraw waits 100 ms after being enabled, letting several resize or change requests
// collapse into one redraw.
_redrawbackgroundtimer.Initialize(ba,"RedrawBackgroundTimer",(long) (100));
_redrawbackgroundtimer.setEnabled(__c.False);
// Loading runs after every list, command string and flag above has been reset, so any values the
// loaded panel sets override those defaults rather than being wiped by them.
_loadthispanel();
// Label events are switched off after loading, so labels created by the load do not react until
// something re-enables them.
_disablealllabelevents(__c.True);
_showalltooltips(_isshowalltooltips);
// When the load-time command text holds the final ready command, the background image is raised
// above the panel contents; otherwise it is sent behind them. With an empty ready command,
// contains() is always true and the image always goes to the front.
if (_panelload_localcommandsex.contains(_cfinal_ready_command)) { 
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_back_image.getObject()))));
 }else {
_mx._sendtoback((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_back_image.getObject()))));
 };
// comms not kept with this panel: drop its own comms form and share the global one
if (_issavecommswithpanel==__c.False) { 
// Only the comms form this panel created is force-closed; a comms form owned by another panel is
// left open and simply dropped.
if (_commsform._ownerpanel_uniqueid==_unique_id) { 
_commsform._forceclosed();
 };
_commsform = _main._globalcommsform;
 };
return "";
}
/**
 * The runtime must be attached by innerInitialize before _initialiseme uses ba for any child
 * object.
 */
public String  _initialize(BA ba,Form _myform,long _myuniqueid) throws Exception{
innerInitialize(ba);
_initialiseme(_myform,_myuniqueid);
return "";
}
/**
 * True while any one of the four editing modes is active.
 */
public boolean  _iseditmovedeletegroup_mode() throws Exception{
return _editing_mode || _move_mode || _delete_mode || _group_mode;
}
public String  _keyboardmenu_action(menuitemtextclass _mit) throws Exception{
__c.LogDebug("KeyboardMenu_Action - "+BA.ObjectToString(_mit._gettag()));
// Choosing any keyboard menu item first leaves every editing mode.
_clearalleditingmodes();
switch (BA.switchObjectToInt(_mit._gettag(),"SHOW-KEYBOARD")) {
case 0: {
_keybordform._show(this,__c.True);
 break; }
}
;
return "";
}
public void  _keyboardmenu_selectedchanged(menucheckboxclass _mcb) throws Exception{
ResumableSub_KeyboardMenu_SelectedChanged rsub = new ResumableSub_KeyboardMenu_SelectedChanged(this,_mcb);
rsub.resume(ba, null);
}
// Handles the keyboard menu checkboxes; saving the keyboard settings waits for the message box answer.
public static class ResumableSub_KeyboardMenu_SelectedChanged extends BA.ResumableSub {
public ResumableSub_KeyboardMenu_SelectedChanged(b4j.takethis.messa.mymimicformclass parent,menucheckboxclass _mcb) {
this.parent = parent;
this._mcb = _mcb;
}
b4j.takethis.messa.mymimicformclass parent;
menucheckboxclass _mcb;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
this.state = 12;
switch (BA.switchObjectToInt(_mcb._gettag(),"AUTO-POPUP-KEYBOARD","SAVE-KEYBOARD-WITH-PANEL")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 12;
// The auto-popup setting is global, stored in main and saved to the extra settings, not to this
// panel.
parent._main._autoshowvirtualkeyboard = _mcb._getselected();
parent._keybordform._manageauto(parent._form,parent);
parent._main._saveextrastuff();
 if (true) break;

case 5:
this.state = 6;
// Any open message box is cancelled first so the wait below only receives a click from this one.
parent._mb._cancel();
parent._mb._msgbox2("The current Keyboard's \"X/Y Position, Layout and Auto Pop-up\" can be Saved with the Mimic Panel. Next time the Panel uses the Keyboard it will appear the same."+parent.__c.CRLF+parent.__c.CRLF+"Click, Use Default Settings, to REMOVE the Keyboard settings that were previously saved with this Mimic Panel. ","Save Keyboard Settings in this Mimic Panel","Save Settings Now","Use Defaults Settings","Cancel",(ImageViewWrapper.ImageWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image) Common.Null));
parent.__c.WaitFor("click", ba, this, (Object)(parent._mb));
this.state = 13;
return;
case 13:
this.state = 6;
 if (true) break;

case 6:
this.state = 11;
// The third button (Cancel), or any other response, skips both branches and changes nothing but
// the checkbox sync.
switch (BA.switchObjectToInt(parent._mb._response,parent._mb._response_positive,parent._mb._response_negative)) {
case 0: {
this.state = 8;
if (true) break;
}
case 1: {
this.state = 10;
if (true) break;
}
}
if (true) break;

case 8:
this.state = 11;
parent._bannermsg("Save Keyboard Settings - DONE");
// The keyboard's current window position and layout are copied into the panel fields before
// saving, so the save includes them.
parent._keyboard_lastleft = (int) (parent._keybordform._form.getWindowLeft());
parent._keyboard_lasttop = (int) (parent._keybordform._form.getWindowTop());
parent._keyboard_layoutid = parent._keybordform._getcurrentlayoutid();
parent._keyboard_currentlayoutid = parent._keyboard_layoutid;
parent._keyboard_autoshow = parent._main._autoshowvirtualkeyboard;
parent._keyboard_savedwithpanel = parent.__c.True;
parent._keybordform._buildsinglelayout(parent._keyboard_layoutid,parent._keybordform._cukl_current_layout_only);
parent._savethispanelnow();
 if (true) break;

case 10:
this.state = 11;
parent._bannermsg("REMOVED - Keyboard Settings from Panel");
parent._keyboard_savedwithpanel = parent.__c.False;
parent._savethispanelnow();
 if (true) break;

case 11:
this.state = 12;
// The checkbox is set back to the stored flag without raising another change event, so cancelling
// restores the previous tick state.
parent._keyboardmenu._setcheckboxquitely("SAVE-KEYBOARD-WITH-PANEL",parent._keyboard_savedwithpanel);
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Drags the sender label while Move_Mode is on, using the press offset that LABEL_MousePressed
 * stored in OriginX and OriginY. It also sets lastlabel from the sender's Tag, so every label Tag
 * must hold a label_type.
 */
public String  _label_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
LabelWrapper _lb = null;
LabelWrapper _llb = null;
 double _l = 0;
double _t = 0;
 // Dim lb As Label, l As Label
_lb = new LabelWrapper();
_llb = new LabelWrapper();
 // Dim NewX,NewY As Double
_l = 0;
_t = 0;
 // lb = Sender
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (javafx.scene.control.Label)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 // lastlabel=lb.Tag
_lastlabel = (_label_type)(_lb.getTag());
 // If Move_Mode Then
if (_move_mode) { 
 // Select lastlabel.RotationInDegrees
switch (BA.switchObjectToInt(_lastlabel.RotationInDegrees,(double)(0),(double)(90),(double)(180),(double)(-90))) {
case 0: {
 // NewX = lb.Left + EventData.X - (OriginX)
_l = _lb.getLeft()+_eventdata.getX()-(_originx);
 // NewY = lb.Top + EventData.Y - (OriginY)
_t = _lb.getTop()+_eventdata.getY()-(_originy);
 break; }
case 1: {
 // NewX = -EventData.Y+ (OriginY) + lb.Left
_l = -_eventdata.getY()+(_originy)+_lb.getLeft();
 // NewY = eventData.X- OriginX + lb.Top
_t = _eventdata.getX()-_originx+_lb.getTop();
 break; }
case 2: {
 // NewX = -eventData.X+lb.Left+OriginX
_l = -_eventdata.getX()+_lb.getLeft()+_originx;
 // NewY = -eventdata.Y+lb.Top+OriginY
_t = -_eventdata.getY()+_lb.getTop()+_originy;
 break; }
case 3: {
 // NewX = eventData.Y- OriginY + lb.Left
_l = _eventdata.getY()-_originy+_lb.getLeft();
 // NewY = -Eventdata.X+OriginX + lb.Top
_t = -_eventdata.getX()+_originx+_lb.getTop();
 break; }
}
;
 // If Not(Ctrl_Key) Then
if (anywheresoftware.b4a.keywords.Common.Not(_ctrl_key)) { 
 // NewX = NewX-NewX Mod CSnap_Size
_l = _l-(_l%_csnap_size);
 // NewY = NewY-NewY Mod CSnap_Size
_t = _t-(_t%_csnap_size);
 };
 // lb.Left = NewX
_lb.setLeft(_l);
 // lb.Top = NewY
_lb.setTop(_t);
 // rz.RepositionAnchors
_rz._repositionanchors();
 };
return "";
}
/**
 * Runs as a resumable sub because the locked group message, the popup menu, the delete
 * confirmation and the resize each wait before continuing. The checks run in a fixed order:
 * editing, then locked group, then popup, then delete, then resize.
 */
public void  _label_mousepressed(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_LABEL_MousePressed(this,_eventdata).resume(ba, null);
}
public static class ResumableSub_LABEL_MousePressed extends BA.ResumableSub {
public ResumableSub_LABEL_MousePressed(b4j.takethis.messa.mymimicformclass parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.takethis.messa.mymimicformclass parent;
NodeWrapper.MouseEventWrapper _eventdata;
LabelWrapper _lb = null;
String _lockedgroup = "";
ImageViewWrapper.ImageWrapper _icon = null;
int _tw = 0;
int _frontorback = 0;
String _ref = "";
JFX.PaintWrapper _tc = null;
int _i = 0;
_label_type _l = null;
int step44;
int limit44;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 // Dim lb As Label
_lb = new LabelWrapper();
 // lb = Sender
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (javafx.scene.control.Label)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 // lastlabel=lb.Tag
parent._lastlabel = (_label_type)(_lb.getTag());
 // originx = eventdata.x
parent._originx = _eventdata.getX();
 // originy = Eventdata.y
parent._originy = _eventdata.getY();
 // If EditingMode Then
if (true) break;

case 1:
//if
this.state = 8;
// In editing mode, a primary click opens the label editor and ends the handler. None of the later
// mode checks run.
if (parent._editing_mode) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 // If EventData.PrimaryButtonDown Then
if (true) break;

case 4:
//if
this.state = 7;
if (_eventdata.getPrimaryButtonDown()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 // labelform.EditLabel(Me,form,lastlabel)
parent._labelform._editlabel(parent,parent._form,parent._lastlabel);
 // SaveThisPanel
parent._savethispanel();
 // Return
return;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
//if
this.state = 15;
if (parent._move_mode || parent._delete_mode || parent._group_mode) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
 // Dim LockedGroup As String
_lockedgroup = "";
// An empty result means the label is in no locked group. Any other value blocks moving, resizing
// and deleting.
_lockedgroup = parent._group._isinlockedgroup("L"+BA.NumberToString(parent._lastlabel.Unique_ID),parent);
if (true) break;

case 11:
//if
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(_lockedgroup.equals(""))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
 // group.ShowLockedGroup(LockedGroup,Me)
parent._group._showlockedgroup(_lockedgroup,parent);
 // Sleep(10)
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 41;
return;
case 41:
this.state = 14;
 // Dim Icon As Image
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"padlockicon.png");
 // Dim tw As Int
_tw = 0;
 // tw=mb.BOX_WIDTH
_tw = parent._mb._box_width;
 // mb.BOX_WIDTH=260
parent._mb._box_width = (int) (260);
parent._mb._msgbox2("It can't be moved, resized or deleted while it is in a Locked Group."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"You must RELEASE this group first, or move/delete the entire Locked Group.","Label (L"+BA.NumberToString(parent._lastlabel.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
 // mb.BOX_WIDTH=tw
parent._mb._box_width = _tw;
 // Return
return;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
//if
this.state = 22;
if (parent._editing_mode || parent._move_mode) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
 // If EventData.SecondaryButtonDown Then
if (true) break;

case 18:
//if
this.state = 21;
if (_eventdata.getSecondaryButtonDown()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._showpopupmenu((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastlabel.Label.getObject())),"L"+BA.NumberToString(parent._lastlabel.Unique_ID));
// Result[0] is the front or back choice from the popup, and it is passed on to SetZOrder for this
// label.
anywheresoftware.b4a.keywords.Common.WaitFor("popupmenu_selection", ba, this, parent);
this.state = 42;
return;
case 42:
this.state = 21;
_frontorback = (Integer) result[0];
;
parent._setzorder(parent._cet_label,parent._lastlabel.Unique_ID,_frontorback);
 // SaveThisPanel
parent._savethispanel();
return;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
//if
this.state = 37;
if (parent._delete_mode) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cross.png");
 // Dim ref As String = " - L" & lastlabel.Unique_ID
_ref = " - L"+BA.NumberToString(parent._lastlabel.Unique_ID);
 // Dim tc As Paint
_tc = new JFX.PaintWrapper();
 // tc = mb.TITLE_COLOUR
_tc = parent._mb._title_colour;
 // mb.TITLE_COLOUR = fx.Colors.Red
parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
parent._mb._msgbox2("Are you Sure?","Delete this Label"+_ref,"Delete it","","No",_icon);
 // mb.TITLE_COLOUR = tc
parent._mb._title_colour = _tc;
 // Wait For Click
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 43;
return;
case 43:
this.state = 25;
;
 // If mb.response = mb.response_positive Then
if (true) break;

case 25:
//if
this.state = 36;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
 // For i=0 To Labels.Size -1 Step 1
if (true) break;

case 28:
//for
this.state = 35;
step44 = 1;
// Limit is fixed before the loop starts. An empty list gives -1, and the body never runs.
limit44 = (int) (parent._labels.getSize()-1);
_i = (int) (0) ;
this.state = 44;
if (true) break;

case 30:
this.state = 31;
 // Dim l As label_type = labels.Get(i)
_l = (_label_type)(parent._labels.Get(_i));
 // If l.Unique_ID=lastlabel.Unique_ID Then
if (true) break;

case 31:
//if
this.state = 34;
if (_l.Unique_ID==parent._lastlabel.Unique_ID) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
 // l.Label.RemoveNodeFromParent
_l.Label.RemoveNodeFromParent();
 // Labels.RemoveAt(i)
parent._labels.RemoveAt(_i);
 // DeleteZOrder(Cet_Label,l.Unique_ID)
parent._deletezorder(parent._cet_label,_l.Unique_ID);
 // SaveThisPanel
parent._savethispanel();
 // Return
return;

case 34:
this.state = 45;
;
 // Next
if (true) break;

case 45:
this.state = 44;
_i = ((int)(0 + _i + step44)) ;
if (true) break;

case 44:
this.state = 35;
if ((step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44)) this.state = 30;
if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 37;
;
 // Return
return;

case 37:
//if
this.state = 40;
 // If Move_Mode Then
if (parent._move_mode) { 
this.state = 39;
}if (true) break;

case 40:
this.state = -1;
 // Log("Label")
anywheresoftware.b4a.keywords.Common.LogImpl("020316238","Label",0);
return;

case 39:
this.state = 40;
// Resizing starts only in move mode. The panel is saved only after the rz finished event, so a
// resize that never finishes is never saved.
parent._rz._startresizing((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastlabel.Label.getObject())),parent._lastlabel.RotationInDegrees,parent._lastlabel.Bold,anywheresoftware.b4a.keywords.Common.False);
 // Wait For rz_finished
anywheresoftware.b4a.keywords.Common.WaitFor("finished", ba, this, parent._rz);
this.state = 46;
return;
case 46:
this.state = 40;
;
 // SaveThisPanel
parent._savethispanel();
return;

            }
        }
    }
}
/**
 * A label release also raises a click on the panel beneath it, and IgnoreNextPanelClick stops that
 * click from being handled as well. The panel is saved only in move mode, where the label may have
 * been dragged.
 */
public String  _label_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
 // If Move_Mode Then
if (_move_mode) { 
 // IgnoreNextPanelClick = True
_ignorenextpanelclick = anywheresoftware.b4a.keywords.Common.True;
 // SaveThisPanel
_savethispanel();
 }else if(_editing_mode || _delete_mode) { 
 // IgnoreNextPanelClick = True
_ignorenextpanelclick = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Loads the comms settings saved for this panel, if a file exists. Whether the file exists also
 * sets IsSaveCommsWithPanel.
 */
public void  _loadpanelcommssettings() throws Exception{
new ResumableSub_LoadPanelCommsSettings(this).resume(ba, null);
}
public static class ResumableSub_LoadPanelCommsSettings extends BA.ResumableSub {
public ResumableSub_LoadPanelCommsSettings(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
String _panelpath = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// The panel data folder is keyed by this panel's unique_id under the root folder.
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
 // Try
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
if (true) break;

case 4:
//if
this.state = 13;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_panelpath,parent._commsform._comms_filename)) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
 // IsSaveCommsWithPanel=True
parent._issavecommswithpanel = anywheresoftware.b4a.keywords.Common.True;
 // commsform.LoadCommSettings
parent._commsform._loadcommsettings();
 // If commsform.isShowing Then
if (true) break;

case 7:
//if
this.state = 10;
if (parent._commsform._isshowing) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
 // commsform.ForceClosed
parent._commsform._forceclosed();
 // Sleep(10)
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 17;
return;
case 17:
this.state = 10;
 // commsform.Show(Me)
parent._commsform._show(parent);
 if (true) break;

case 10:
this.state = 13;
;
 // Sleep(10)
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 18;
return;
case 18:
this.state = 13;
 // commsform.RestartComms
parent._commsform._restartcomms();
 // busy_wheel.Tag = ""
parent._busy_wheel.setTag((Object)(""));
 if (true) break;

case 12:
this.state = 13;
 // IsSaveCommsWithPanel=False
parent._issavecommswithpanel = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

// Any failure while loading is treated as having no per-panel settings. The menu checkboxes are
// still brought up to date in the next step.
case 15:
this.state = 16;
this.catchState = 0;
 // IsSaveCommsWithPanel=False
parent._issavecommswithpanel = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
;
// This step runs on every path, including errors, so the menu always shows the current flags. The
// Quitely setters are used so that setting a checkbox does not raise menu events.
parent._commsmenu._setcheckboxquitely("HIDE-COMMS-BUSY-WHEEL",parent._isbusywheeldisabled);
parent._commsmenu._setcheckboxquitely("SAVE-COMMS-WITH-PANEL",parent._issavecommswithpanel);
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0) 
                throw e;
            state = catchState;
			ba.setLastException(e);
        }
    }
}
}
public void  _loadthispanel() throws Exception{
new ResumableSub_LoadThisPanel(this).resume(ba, null);
}
public static class ResumableSub_LoadThisPanel extends BA.ResumableSub {
public ResumableSub_LoadThisPanel(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
String _panelpath = "";
String _initial = "";
String[] _f = null;
String _line = "";
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
b4j.takethis.messa.mymimicformclass._button_type _b = null;
b4j.takethis.messa.mymimicformclass._shape_type _s = null;
String _normalimgfile = "";
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _normalimg = null;
String _alarmimgfile = "";
b4j.takethis.messa.mymimicformclass._timer_type _t = null;
b4j.takethis.messa.mymimicformclass._sound_type _z = null;
b4j.takethis.messa.mymimicformclass._video_type _m = null;
b4j.takethis.messa.mymimicformclass._label_type _l = null;
double _w = 0;
double _h = 0;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _vn = null;
String _giffile = "";
anywheresoftware.b4j.max123.gifdecoder.GifDecoder _gif = null;
anywheresoftware.b4j.objects.ImageViewWrapper _iv = null;
b4j.takethis.messa.mymimicformclass._function_type _a = null;
b4j.takethis.messa.mymimicformclass._zorder_type _zo = null;
int _elementtype = 0;
long _element_id = 0L;
int _frontorback = 0;

@Override
public void resume(BA _ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
parent._manageoverlaylabel();
parent._keybordform._manageauto(parent._form,parent);
 if (true) break;

case 1:
// the panel settings, buttons and shapes share one error handler
this.state = 115;
this.catchState = 106;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
// Every step from here up to the end of shapes.txt shares handler 106, so one bad field in
// initial.txt, buttons.txt or shapes.txt skips all later buttons and shapes and jumps straight to
// the timers section.
this.catchState = 106;
parent._form.setTitle(anywheresoftware.b4a.keywords.Common.File.ReadString(_panelpath,"title.txt")+" (P"+BA.NumberToString(parent._unique_id)+")");
parent._form.setIcon((javafx.scene.image.Image)(parent._fx.LoadImage(_panelpath,"icon.png").getObject()));
parent._loadpanelcommssettings();
// initial.txt holds the panel settings, fields separated by ~
_initial = anywheresoftware.b4a.keywords.Common.File.ReadString(_panelpath,"initial.txt");
_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_initial);
 if (true) break;

case 4:
this.state = 32;
// Fields are read in groups guarded by the field count, so older files with fewer fields still
// load; each group overwrites only the values it contains and later fields keep their defaults.
if (_f.length>=6) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// With only 6 to 17 fields the panel-show commands come from field 0; a file with 18 or more
// fields overwrites them from field 7.
parent._panelshow_localcommands = _f[(int) (0)];
parent._initial_left = (int) (Double.parseDouble(_f[(int) (1)]));
parent._initial_top = (int) (Double.parseDouble(_f[(int) (2)]));
parent._password = _f[(int) (4)];
 if (true) break;

case 7:
this.state = 12;
// A non-blank password marks the panel locked; a blank or all-space one leaves the existing lock
// flag unchanged.
if (parent._password.trim().equals("") == false) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent._islocked = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
// Negative positions are clamped to 0 before the right and bottom clamps; those clamps can bring
// the value back below 0 on a tiny screen, which is why it is checked again at 382.
if (parent._initial_left<0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent._initial_left = (int) (0);
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
// keep at least 50 dip of the window on the screen
this.state = 22;
// Clamped so at least 50 dip of the window stays on screen; for example, with a 1920 px total
// width and 50 dip as 50 px, a left of 2000 becomes 1870.
if (parent._initial_left>(parent._extras._totalscreenwidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50))) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._initial_left = (int) (parent._extras._totalscreenwidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
 if (true) break;

case 22:
this.state = 27;
if (parent._initial_top<0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
parent._initial_top = (int) (0);
 if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
if (parent._initial_top>(parent._extras._totalscreenheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50))) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent._initial_top = (int) (parent._extras._totalscreenheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
 if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 35;
if (_f.length>=18) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
parent._panelload_localcommands = _f[(int) (5)];
parent._panelunload_localcommands = _f[(int) (6)];
parent._panelshow_localcommands = _f[(int) (7)];
parent._panelhide_localcommands = _f[(int) (8)];
parent._panelminimise_localcommands = _f[(int) (9)];
parent._panelrestored_localcommands = _f[(int) (10)];
parent._panelload_txdata = _f[(int) (11)];
parent._panelunload_txdata = _f[(int) (12)];
parent._panelshow_txdata = _f[(int) (13)];
parent._panelhide_txdata = _f[(int) (14)];
parent._panelminimise_txdata = _f[(int) (15)];
parent._panelrestored_txdata = _f[(int) (16)];
 if (true) break;

case 35:
this.state = 36;
// Called whether or not field 5 was present, so it also applies to the panel-load commands left
// from defaults or an earlier load.
parent._fix_panelload_localcommands();
 if (true) break;

case 36:
this.state = 39;
// Requires 21 fields although the highest index read is 19, so field 20 is always present whenever
// the window type is set.
if (_f.length>=21) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
parent._initial_width = (int) (Double.parseDouble(_f[(int) (17)]));
parent._initial_height = (int) (Double.parseDouble(_f[(int) (18)]));
parent._setwindowtype(_f[(int) (19)]);
 if (true) break;

case 39:
this.state = 42;
if (_f.length>=22) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
parent._isbusywheeldisabled = BA.ObjectToBoolean(_f[(int) (20)]);
 if (true) break;

case 42:
this.state = 45;
if (_f.length>=24) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
parent._panelwokeup_txdata = _f[(int) (21)];
parent._panelwokeup_localcommands = _f[(int) (22)];
 if (true) break;

case 45:
this.state = 48;
if (_f.length>=28) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
parent._panelhasfocus_txdata = _f[(int) (23)];
parent._panelhasfocus_localcommands = _f[(int) (24)];
parent._panellostfocus_txdata = _f[(int) (25)];
parent._panellostfocus_localcommands = _f[(int) (26)];
 if (true) break;

case 48:
this.state = 51;
if (_f.length>=33) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
parent._keyboard_lastleft = (int) (Double.parseDouble(_f[(int) (27)]));
parent._keyboard_lasttop = (int) (Double.parseDouble(_f[(int) (28)]));
parent._keyboard_layoutid = _f[(int) (29)];
// The current layout starts out equal to the saved layout each time the panel loads.
parent._keyboard_currentlayoutid = parent._keyboard_layoutid;
parent._keyboard_autoshow = BA.ObjectToBoolean(_f[(int) (30)]);
parent._keyboard_savedwithpanel = BA.ObjectToBoolean(_f[(int) (31)]);
 if (true) break;

case 51:
this.state = 52;
// The background is redrawn and brought to front before the elements are added, so every element
// node added below sits above the back image.
parent._redrawpanelbackground(anywheresoftware.b4a.keywords.Common.True);
parent._mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._back_image.getObject()))));
 if (true) break;

case 52:
this.state = 57;
// Second clamp: after the right and bottom clamps an edge can be negative again when the screen is
// narrower than 50 dip.
if (parent._initial_left<0) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 57;
parent._initial_left = (int) (0);
 if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 63;
if (parent._initial_top<0) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 63;
parent._initial_top = (int) (0);
 if (true) break;

case 63:
this.state = 64;
// Every element list is emptied before reading, so reloading the same panel replaces its elements
// instead of adding duplicates.
parent._buttons.Clear();
parent._shapes.Clear();
parent._timers.Clear();
parent._labels.Clear();
parent._sounds.Clear();
parent._videos.Clear();
parent._variables.Clear();
parent._functions.Clear();
parent._zorder.Clear();
parent._locked.Clear();
_line = "";
// buttons.txt: one button per line, fields separated by ~
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_panelpath,"buttons.txt").getObject());
_line = _tr.ReadLine();
 if (true) break;

case 64:
this.state = 81;
if (_line!= null) {
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_line);
_b = new b4j.takethis.messa.mymimicformclass._button_type();
_b.Initialize();
 if (true) break;

case 67:
this.state = 80;
// Lines with fewer than 22 fields are skipped and not added, but the text-colour and AutoResize
// steps below still run on that unadded button object.
if (_f.length>=22) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
_b.Unique_ID = (long) (Double.parseDouble(_f[(int) (0)]));
_b.ParentPanel = this.parent;
_b.Reference = _f[(int) (1)];
// "BUTTON" is the event prefix; the Tag holds the record, so event handlers can get back to the
// button data from the node.
_b.Button.Initialize(_ba,"BUTTON");
_b.Button.setTag((Object)(_b));
_b.Bold = BA.ObjectToBoolean(_f[(int) (3)]);
_b.Button.setFont(parent._fx.CreateFont("Default",Double.parseDouble(_f[(int) (2)]),_b.Bold,anywheresoftware.b4a.keywords.Common.False));
_b.Button.setText(_f[(int) (4)]);
parent._mpanel.AddNode((javafx.scene.Node)(_b.Button.getObject()),Double.parseDouble(_f[(int) (5)]),Double.parseDouble(_f[(int) (6)]),Double.parseDouble(_f[(int) (7)]),Double.parseDouble(_f[(int) (8)]));
_b.Button.setMouseCursor(anywheresoftware.b4j.objects.JFX.Cursors.HAND);
// Colours are stored as signed 32-bit ARGB integers written as numbers, parsed through double and
// then cast to int.
_b.NormalColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.From32Bit((int) (Double.parseDouble(_f[(int) (9)]))))));
_b.AlarmColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.From32Bit((int) (Double.parseDouble(_f[(int) (10)]))))));
_b.DefaultAlarmState = BA.ObjectToBoolean(_f[(int) (11)]);
// The current alarm state starts at the saved default, and the initial text colour follows it.
_b.CurrentAlarmState = _b.DefaultAlarmState;
_b.SwingOnAlarm = BA.ObjectToBoolean(_f[(int) (12)]);
_b.RxData1 = _f[(int) (13)];
// The _RES copies hold the received-data patterns with special characters resolved once at load
// time; the raw strings are kept for saving back.
_b.RxData1_RES = parent._commsform._resolvespecialchrs(_b.RxData1);
_b.RxData2 = _f[(int) (14)];
_b.RxData2_RES = parent._commsform._resolvespecialchrs(_b.RxData2);
_b.TxData1 = _f[(int) (15)];
_b.TxData2 = _f[(int) (16)];
_b.NormalCommands = _f[(int) (17)];
_b.AlarmCommands = _f[(int) (18)];
_b.ClickDownCommands = _f[(int) (19)];
_b.ClickUpCommands = _f[(int) (20)];
_b.ButtonIsHidden = anywheresoftware.b4a.keywords.Common.False;
parent._buttons.Add((Object)(_b));
 if (true) break;

case 70:
this.state = 75;
if (_b.CurrentAlarmState) { 
this.state = 72;
}else {
this.state = 74;
}if (true) break;

case 72:
this.state = 75;
_b.Button.setTextColor(_b.AlarmColour.getObject());
 if (true) break;

case 74:
this.state = 75;
_b.Button.setTextColor(_b.NormalColour.getObject());
 if (true) break;

case 75:
this.state = 76;
_b.AutoResize = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 76:
this.state = 79;
// AutoResize was added later as field 21; older lines with 22 fields default to false.
if (_f.length>=23) { 
this.state = 78;
}if (true) break;

case 78:
this.state = 79;
_b.AutoResize = BA.ObjectToBoolean(_f[(int) (21)]);
 if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 64;
_line = _tr.ReadLine();
 if (true) break;

case 81:
this.state = 82;
_tr.Close();
// shapes.txt: one shape per line; the image is <id>.png, the alarm image <id>A.png
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_panelpath,"shapes.txt").getObject());
_line = _tr.ReadLine();
 if (true) break;

case 82:
this.state = 104;
if (_line!= null) {
this.state = 84;
}if (true) break;

case 84:
this.state = 85;
_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_line);
_s = new b4j.takethis.messa.mymimicformclass._shape_type();
_s.Initialize();
 if (true) break;

case 85:
this.state = 94;
if (_f.length>=21) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
_s.Unique_ID = (long) (Double.parseDouble(_f[(int) (0)]));
_s.ParentPanel = this.parent;
_s.Reference = _f[(int) (1)];
_s.Shape.Initialize(_ba,"SHAPE");
_s.Shape.setTag((Object)(_s));
// Shape images are stored by unique ID, so each shape needs its own <id>.png in the panel folder.
_normalimgfile = BA.NumberToString(_s.Unique_ID)+".png";
_normalimg = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_normalimg = parent._fx.LoadImage(_panelpath,_normalimgfile);
_s.Shape.SetImage((javafx.scene.image.Image)(_normalimg.getObject()));
parent._mpanel.AddNode((javafx.scene.Node)(_s.Shape.getObject()),Double.parseDouble(_f[(int) (2)]),Double.parseDouble(_f[(int) (3)]),Double.parseDouble(_f[(int) (4)]),Double.parseDouble(_f[(int) (5)]));
_s.NormalColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.From32Bit((int) (Double.parseDouble(_f[(int) (6)]))))));
_s.AlarmColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.From32Bit((int) (Double.parseDouble(_f[(int) (7)]))))));
_s.NormalImage = _normalimg;
_alarmimgfile = BA.NumberToString(_s.Unique_ID)+"A.png";
 if (true) break;

case 88:
this.state = 93;
// A saved <id>A.png takes priority over the generated recolour.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_panelpath,_alarmimgfile)) { 
this.state = 90;
}else {
this.state = 92;
}if (true) break;

case 90:
this.state = 93;
_s.AlarmImage = parent._fx.LoadImage(_panelpath,_alarmimgfile);
 if (true) break;

case 92:
// no saved alarm image: build one by recolouring the normal image
this.state = 93;
_s.AlarmImage = parent._mx._recolour(_normalimg,_s.NormalColour,_s.AlarmColour);
 if (true) break;

case 93:
this.state = 94;
_s.DefaultAlarmState = BA.ObjectToBoolean(_f[(int) (8)]);
_s.CurrentAlarmState = _s.DefaultAlarmState;
_s.SwingOnAlarm = BA.ObjectToBoolean(_f[(int) (9)]);
_s.RecolourOnAlarm = BA.ObjectToBoolean(_f[(int) (10)]);
_s.FlashOnAlarm = BA.ObjectToBoolean(_f[(int) (11)]);
_s.RxData1 = _f[(int) (12)];
_s.RxData1_RES = parent._commsform._resolvespecialchrs(_s.RxData1);
_s.RxData2 = _f[(int) (13)];
_s.RxDAta2_RES = parent._commsform._resolvespecialchrs(_s.RxData2);
_s.TxData1 = _f[(int) (14)];
_s.TxDAta2 = _f[(int) (15)];
_s.NormalCommands = _f[(int) (16)];
_s.AlarmCommands = _f[(int) (17)];
_s.ClickDownCommands = _f[(int) (18)];
_s.ClickUpCommands = _f[(int) (19)];
_s.ShapeIsHidden = anywheresoftware.b4a.keywords.Common.False;
parent._shapes.Add((Object)(_s));
 if (true) break;

case 94:
this.state = 97;
// The drop shadow is applied only when field 20 exists; CanBeClicked defaults to true and field 21
// can then override it, so on a shorter line it stays as Initialize left it.
if (_f.length>=22) { 
this.state = 96;
}if (true) break;

case 96:
this.state = 97;
_s.DropShadow = BA.ObjectToBoolean(_f[(int) (20)]);
_s.CanBeClicked = anywheresoftware.b4a.keywords.Common.True;
parent._applydropshadow((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_s.Shape.getObject()))),_s.DropShadow);
 if (true) break;

case 97:
this.state = 100;
if (_f.length>=23) { 
this.state = 99;
}if (true) break;

case 99:
this.state = 100;
_s.CanBeClicked = BA.ObjectToBoolean(_f[(int) (21)]);
 if (true) break;

case 100:
this.state = 103;
if (_s.CanBeClicked) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 103;
_s.Shape.setMouseCursor(anywheresoftware.b4j.objects.JFX.Cursors.HAND);
 if (true) break;

case 103:
this.state = 82;
_line = _tr.ReadLine();
 // The next line is read even when this line was skipped for having too few fields.
 if (true) break;

case 104:
this.state = 115;
_tr.Close();
 if (true) break;

case 106:
this.state = 107;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("022151388","?? LoadThisPanel("+BA.NumberToString(parent._unique_id)+"): "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 if (true) break;

case 107:
this.state = 114;
// The delayed help and beep only run for the main form; for other panels the error is just logged.
if (parent._ismainform) { 
this.state = 109;
}if (true) break;

case 109:
this.state = 110;
// Sleep suspends this sub and returns control to the caller; the loop resumes at state 270, which
// continues at 110, so the demo-mode help runs about three seconds after the error was logged.
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,3000);
this.state = 270;
return;

case 110:
this.state = 113;
if (parent._main._isdemomode()) { 
this.state = 112;
}if (true) break;

case 112:
this.state = 113;
parent._helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
parent._helpform._showgeneralinfo();
parent._mx._playbeep();
 if (true) break;

case 113:
this.state = 114;
// Disabled only for the main form after a load error, so a panel that failed to load does not keep
// showing the busy wheel.
parent._isbusywheeldisabled = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 114:
this.state = 115;
if (true) break;

// Each element file after this point has its own handler, so a missing or malformed timers.txt,
// sounds.txt and so on is logged and loading goes on with the next file.
case 115:
this.state = 128;
this.catchState = 0;
this.catchState = 127;
this.state = 117;
if (true) break;

case 117:
this.state = 118;
this.catchState = 127;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_panelpath,"timers.txt").getObject());
_line = _tr.ReadLine();
 if (true) break;

case 118:
this.state = 125;
if (_line!= null) {
this.state = 120;
}if (true) break;

case 120:
this.state = 121;
_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_line);
_t = new b4j.takethis.messa.mymimicformclass._timer_type();
_t.Initialize();
 if (true) break;

case 121:
this.state = 124;
if (_f.length>=10) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
_t.Unique_ID = (long) (Double.parseDouble(_f[(int) (0)]));
_t.ParentPanel = this.parent;
_t.Reference = _f[(int) (1)];
_t.TimerView = parent._newtimerinstance();
_t.TimerView.setTag((Object)(_t));
// Timers and sounds are shown as fixed-size icons whose size comes from their editor forms, and
// they start hidden; only the position is taken from the file.
parent._mpanel.AddNode((javafx.scene.Node)(_t.TimerView.getObject()),Double.parseDouble(_f[(int) (2)]),Double.parseDouble(_f[(int) (3)]),parent._timerform._cdefault_size,parent._timerform._cdefault_size);
_t.TimerView.setVisible(anywheresoftware.b4a.keywords.Common.False);
_t.TimerView.setMouseCursor(anywheresoftware.b4j.objects.JFX.Cursors.HAND);
// Period is in tenths of a second, so 50 means 5 s; the counter always starts at 0 on load.
_t.PeriodInTenthOfSeconds = (long) (Double.parseDouble(_f[(int) (4)]));
_t.PeriodCounter = (long) (0);
_t.InitialEnableState = BA.ObjectToBoolean(_f[(int) (5)]);
_t.CurrentEnableState = _t.InitialEnableState;
_t.SingleShotMode = BA.ObjectToBoolean(_f[(int) (6)]);
_t.TxData = _f[(int) (7)];
_t.LocalCommands = _f[(int) (8)];
parent._timers.Add((Object)(_t));
 if (true) break;

case 124:
this.state = 118;
_line = _tr.ReadLine();
 if (true) break;

case 125:
this.state = 128;
_tr.Close();
 if (true) break;

case 127:
this.state = 128;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("022151431","?? LoadThisPanel(T"+BA.NumberToString(parent._unique_id)+"): "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 if (true) break;

case 128:
this.state = 149;
this.catchState = 0;
this.catchState = 148;
this.state = 130;
if (true) break;

case 130:
this.state = 131;
this.catchState = 148;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_panelpath,"sounds.txt").getObject());
_line = _tr.ReadLine();
 if (true) break;

case 131:
this.state = 146;
if (_line!= null) {
this.state = 133;
}if (true) break;

case 133:
this.state = 134;
_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_line);
_z = new b4j.takethis.messa.mymimicformclass._sound_type();
_z.Initialize();
 if (true) break;

case 134:
this.state = 141;
if (_f.length>=10) { 
this.state = 136;
}if (true) break;

case 136:
this.state = 137;
_z.ParentPanel = this.parent;
_z.Unique_ID = (long) (Double.parseDouble(_f[(int) (0)]));
_z.Reference = _f[(int) (1)];
_z.SoundView = parent._newsoundinstance();
_z.SoundView.setTag((Object)(_z));
parent._mpanel.AddNode((javafx.scene.Node)(_z.SoundView.getObject()),Double.parseDouble(_f[(int) (2)]),Double.parseDouble(_f[(int) (3)]),parent._soundform._cdefault_size,parent._soundform._cdefault_size);
_z.SoundView.setVisible(anywheresoftware.b4a.keywords.Common.False);
_z.SoundView.setMouseCursor(anywheresoftware.b4j.objects.JFX.Cursors.HAND);
_z.FileExtension = _f[(int) (4)];
_z.InitialPlayState = BA.ObjectToBoolean(_f[(int) (5)]);
_z.AutoRepeat = BA.ObjectToBoolean(_f[(int) (6)]);
_z.Volume = (int) (Double.parseDouble(_f[(int) (7)]));
_z.LocalCommands = _f[(int) (8)];
parent._sounds.Add((Object)(_z));
// The player is initialised after the record has been added to the list, then starts at once if
// the saved initial play state is true.
_z.SoundPlayer._initialize(_ba,this.parent,"SOUND",_z);
 if (true) break;

case 137:
this.state = 140;
if (_z.InitialPlayState) { 
this.state = 139;
}if (true) break;

case 139:
this.state = 140;
_z.SoundPlayer._startplaying();
 if (true) break;

case 140:
this.state = 141;
if (true) break;

case 141:
this.state = 142;
// OriginalFileInfo is reset for every line, including short ones, before field 9 may fill it in.
_z.OriginalFileInfo = "";
 if (true) break;

case 142:
this.state = 145;
if (_f.length>=11) { 
this.state = 144;
}if (true) break;

case 144:
this.state = 145;
_z.OriginalFileInfo = _f[(int) (9)];
 if (true) break;

case 145:
this.state = 131;
_line = _tr.ReadLine();
 if (true) break;

case 146:
this.state = 149;
_tr.Close();
 if (true) break;

case 148:
this.state = 149;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("022151471","?? LoadThisPanel(Z"+BA.NumberToString(parent._unique_id)+"): "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 if (true) break;

case 149:
this.state = 170;
this.catchState = 0;
this.catchState = 169;
this.state = 151;
if (true) break;

case 151:
this.state = 152;
this.catchState = 169;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_panelpath,"videos.txt").getObject());
_line = _tr.ReadLine();
 if (true) break;

case 152:
this.state = 167;
if (_line!= null) {
this.state = 154;
}if (true) break;

case 154:
this.state = 155;
_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_line);
_m = new b4j.takethis.messa.mymimicformclass._video_type();
_m.Initialize();
 if (true) break;

case 155:
this.state = 162;
if (_f.length>=12) { 
this.state = 157;
}if (true) break;

case 157:
this.state = 158;
_m.ParentPanel = this.parent;
_m.Unique_ID = (long) (Double.parseDouble(_f[(int) (0)]));
_m.Reference = _f[(int) (1)];
_m.VideoView = parent._newvideoinstance(anywheresoftware.b4a.keywords.Common.False);
_m.VideoView.setTag((Object)(_m));
parent._mpanel.AddNode((javafx.scene.Node)(_m.VideoView.getObject()),Double.parseDouble(_f[(int) (2)]),Double.parseDouble(_f[(int) (3)]),Double.parseDouble(_f[(int) (4)]),Double.parseDouble(_f[(int) (5)]));
_m.VideoVisible = anywheresoftware.b4a.keywords.Common.True;
_m.VideoView.setMouseCursor(anywheresoftware.b4j.objects.JFX.Cursors.HAND);
_m.FileExtension = _f[(int) (6)];
_m.InitialPlayState = BA.ObjectToBoolean(_f[(int) (7)]);
_m.AutoRepeat = BA.ObjectToBoolean(_f[(int) (8)]);
_m.Volume = (int) (Double.parseDouble(_f[(int) (9)]));
_m.LocalCommands = _f[(int) (10)];
parent._videos.Add((Object)(_m));
_m.VideoPlayer._initialize(_ba,this.parent,"VIDEO",_m);
// The video panel is shown at load time, before playback may begin.
_m.VideoPlayer._showvideopanel();
 if (true) break;

case 158:
this.state = 161;
if (_m.InitialPlayState) { 
this.state = 160;
}if (true) break;

case 160:
this.state = 161;
_m.VideoPlayer._startplaying();
 if (true) break;

case 161:
this.state = 162;
if (true) break;

case 162:
this.state = 163;
_m.OriginalFileInfo = "";
 if (true) break;

case 163:
this.state = 166;
if (_f.length>=13) { 
this.state = 165;
}if (true) break;

case 165:
this.state = 166;
_m.OriginalFileInfo = _f[(int) (11)];
 if (true) break;

case 166:
this.state = 152;
_line = _tr.ReadLine();
 if (true) break;

case 167:
this.state = 170;
_tr.Close();
 if (true) break;

case 169:
this.state = 170;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("022151513","?? LoadThisPanel(M"+BA.NumberToString(parent._unique_id)+"): "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 if (true) break;

case 170:
this.state = 199;
this.catchState = 0;
this.catchState = 198;
this.state = 172;
if (true) break;

case 172:
this.state = 173;
this.catchState = 198;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_panelpath,"labels.txt").getObject());
_line = _tr.ReadLine();
 if (true) break;

case 173:
this.state = 196;
if (_line!= null) {
this.state = 175;
}if (true) break;

case 175:
this.state = 176;
_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_line);
_l = new b4j.takethis.messa.mymimicformclass._label_type();
_l.Initialize();
 if (true) break;

case 176:
this.state = 179;
if (_f.length>=10) { 
this.state = 178;
}if (true) break;

case 178:
this.state = 179;
_l.Unique_ID = (long) (Double.parseDouble(_f[(int) (0)]));
_l.ParentPanel = this.parent;
_l.Reference = _f[(int) (1)];
_l.Label = parent._newlabelinstance();
_l.Label.setTag((Object)(_l));
_l.InitialText = _f[(int) (2)];
_l.Label.setText(parent._resolvestring(_l.InitialText));
_l.Label.setTextSize(Double.parseDouble(_f[(int) (3)]));
_l.Bold = BA.ObjectToBoolean(_f[(int) (4)]);
_l.Label.setFont(parent._fx.CreateFont("Default",Double.parseDouble(_f[(int) (3)]),BA.ObjectToBoolean(_f[(int) (4)]),anywheresoftware.b4a.keywords.Common.False));
_l.TextColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.From32Bit((int) (Double.parseDouble(_f[(int) (5)]))))));
_l.Label.setTextColor(_l.TextColour.getObject());
_l.DropShadow = BA.ObjectToBoolean(_f[(int) (6)]);
// The label is added at 1×1 and sized later at 1072, once the final width and height are known.
parent._mpanel.AddNode((javafx.scene.Node)(_l.Label.getObject()),Double.parseDouble(_f[(int) (7)]),Double.parseDouble(_f[(int) (8)]),1.0,1.0);
parent._applydropshadow((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.Label.getObject()))),_l.DropShadow);
_l.LabelIsHidden = anywheresoftware.b4a.keywords.Common.False;
parent._labels.Add((Object)(_l));
 if (true) break;

case 179:
this.state = 180;
_l.RotationInDegrees = (int) (0);
 if (true) break;

case 180:
this.state = 187;
if (_f.length>=11) { 
this.state = 182;
}if (true) break;

case 182:
this.state = 183;
_l.RotationInDegrees = (int) (Double.parseDouble(_f[(int) (9)]));
 if (true) break;

case 183:
this.state = 186;
if (_l.RotationInDegrees!=0) { 
this.state = 185;
}if (true) break;

case 185:
this.state = 186;
parent._labelform._setrotation(_l.Label,_l.RotationInDegrees);
 if (true) break;

case 186:
this.state = 187;
if (true) break;

case 187:
// default size fits the text; newer files store colour, alignment and size
this.state = 188;
_l.BackColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.Transparent)));
_l.Center = anywheresoftware.b4a.keywords.Common.False;
// The default width is the measured text width plus 20 dip of padding; for example, 80 px of text
// gives about 100 px.
_w = parent._mx._measuretextwidth(_l.Label.getText(),_l.Label.getFont())+anywheresoftware.b4a.keywords.Common.DipToCurrent(20);
_h = parent._mx._measuretextheight(_l.Label.getText(),_l.Label.getFont());
 if (true) break;

case 188:
this.state = 191;
if (_f.length>=16) { 
this.state = 190;
}if (true) break;

case 190:
this.state = 191;
_l.BackColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.From32Bit((int) (Double.parseDouble(_f[(int) (10)]))))));
_l.Center = BA.ObjectToBoolean(_f[(int) (11)]);
// Files with 16 or more fields store an explicit size, which replaces the measured one.
_w = Double.parseDouble(_f[(int) (12)]);
_h = Double.parseDouble(_f[(int) (13)]);
_l.AutoResize = BA.ObjectToBoolean(_f[(int) (14)]);
 if (true) break;

case 191:
this.state = 192;
_l.Label.SetSize(_w,_h);
parent._mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.Label.getObject()))),_l.BackColour);
_l.Label.setAlignment(parent._labelform._getalignmentvalue(_l.Center));
_l.Underline = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 192:
this.state = 195;
if (_f.length>=17) { 
this.state = 194;
}if (true) break;

case 194:
this.state = 195;
_l.Underline = BA.ObjectToBoolean(_f[(int) (15)]);
 if (true) break;

case 195:
this.state = 173;
// Underline is applied on every pass, so for a line too short to parse it runs with the defaults
// of a fresh label record.
parent._labelform._setunderline(_l.Label,_l.Underline);
_line = _tr.ReadLine();
 if (true) break;

case 196:
this.state = 199;
_tr.Close();
 if (true) break;

case 198:
this.state = 199;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("022151575","?? LoadThisPanel(L"+BA.NumberToString(parent._unique_id)+"): "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 if (true) break;

case 199:
this.state = 234;
this.catchState = 0;
this.catchState = 233;
this.state = 201;
if (true) break;

case 201:
this.state = 202;
this.catchState = 233;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_panelpath,"variables.txt").getObject());
_line = _tr.ReadLine();
 if (true) break;

case 202:
this.state = 231;
if (_line!= null) {
this.state = 204;
}if (true) break;

case 204:
this.state = 205;
_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_line);
_v = new b4j.takethis.messa.mymimicformclass._variable_type();
_v.Initialize();
 if (true) break;

case 205:
this.state = 208;
if (_f.length>=25) { 
this.state = 207;
}if (true) break;

case 207:
this.state = 208;
_v.Unique_ID = (long) (Double.parseDouble(_f[(int) (0)]));
_v.ParentPanel = this.parent;
_v.Reference = _f[(int) (1)];
_v.InitialValue = _f[(int) (2)];
_v.CurrentValue = _v.InitialValue;
_v.SlowedValue = _v.InitialValue;
_v.Modifiers = _f[(int) (3)];
_v.VisualType = (int) (Double.parseDouble(_f[(int) (4)]));
_v.Width = Double.parseDouble(_f[(int) (7)]);
_v.Height = Double.parseDouble(_f[(int) (8)]);
_v.MinValue = Double.parseDouble(_f[(int) (9)]);
_v.MaxValue = Double.parseDouble(_f[(int) (10)]);
_v.ExtraValue = Double.parseDouble(_f[(int) (11)]);
_v.EditableTextBox = BA.ObjectToBoolean(_f[(int) (12)]);
_vn = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_vn = parent._newvariableinstance(_v.VisualType,_v.EditableTextBox);
// Fields 7 and 8 give both the stored width and height and the node size; fields 5 and 6 give only
// the position.
parent._mpanel.AddNode((javafx.scene.Node)(_vn.getObject()),Double.parseDouble(_f[(int) (5)]),Double.parseDouble(_f[(int) (6)]),Double.parseDouble(_f[(int) (7)]),Double.parseDouble(_f[(int) (8)]));
_v.VisualNode = _vn;
_v.VisualNode.setTag((Object)(_v));
_v.TextSize = Double.parseDouble(_f[(int) (13)]);
_v.TextBold = BA.ObjectToBoolean(_f[(int) (14)]);
_v.DropShadow = BA.ObjectToBoolean(_f[(int) (15)]);
_v.BackColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.From32Bit((int) (Double.parseDouble(_f[(int) (16)]))))));
_v.ForeColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.From32Bit((int) (Double.parseDouble(_f[(int) (17)]))))));
_v.ExtraColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.From32Bit((int) (Double.parseDouble(_f[(int) (18)]))))));
_v.CaptureChr = _f[(int) (19)];
_v.IgnoreChr = _f[(int) (20)];
_v.RxDataHarvestPattern = _f[(int) (21)];
_v.RxDataHarvestPattern_RES = parent._commsform._resolvespecialchrs(_v.RxDataHarvestPattern);
_v.TxDataOnHarvest = _f[(int) (22)];
_v.LocalCmdsOnHarvest = _f[(int) (23)];
_v.ParentPanel = this.parent;
parent._applydropshadow(_v.VisualNode,_v.DropShadow);
parent._variables.Add((Object)(_v));
_v.ShowVertical = anywheresoftware.b4a.keywords.Common.False;
_v.VariableIsHidden = anywheresoftware.b4a.keywords.Common.False;
_v.HarvestMode = parent._variableform._chm_always_harvesting;
_v.HarvestingIsEnabled = anywheresoftware.b4a.keywords.Common.True;
_v.SleepPeriod = (long) (0);
_v.SleepCounter = (long) (0);
_v.EnabledCounter = (long) (0);
_v.TxDataOnRequest = "";
_v.LocalCmdsOnRequest = "";
_v.GraphData.Initialize();
// The display is refreshed after each optional group below, so it always matches the fields read
// so far.
parent._variableform._updatevariable(_v,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 208:
this.state = 211;
if (_f.length>=26) { 
this.state = 210;
}if (true) break;

case 210:
this.state = 211;
_v.ShowVertical = BA.ObjectToBoolean(_f[(int) (24)]);
parent._variableform._updatevariable(_v,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 211:
this.state = 214;
if (_f.length>=29) { 
this.state = 213;
}if (true) break;

case 213:
this.state = 214;
// The harvest mode from the file replaces the always-harvesting default, and the harvester is set
// up again for it.
_v.HarvestMode = (int) (Double.parseDouble(_f[(int) (25)]));
parent._variableform._setupharvester(_v);
_v.TxDataOnRequest = _f[(int) (26)];
_v.LocalCmdsOnRequest = _f[(int) (27)];
parent._variableform._updatevariable(_v,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 214:
this.state = 215;
_v.GifSourceFile = "";
_v.GifAnimation = (anywheresoftware.b4j.max123.gifdecoder.GifDecoder)(anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

case 215:
this.state = 230;
// GIF data is only considered for lines with 29 or more fields and a GIF visual type; a missing
// <id>.gif leaves GifAnimation null.
if (_f.length>=29) { 
this.state = 217;
}if (true) break;

case 217:
this.state = 218;
if (true) break;

case 218:
this.state = 229;
if (_v.VisualType==parent._variableform._cvvt_gif_animation) { 
this.state = 220;
}if (true) break;

case 220:
// a GIF animation variable keeps its animation in <id>.gif
this.state = 221;
_giffile = BA.NumberToString(_v.Unique_ID)+".gif";
 if (true) break;

case 221:
this.state = 228;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_panelpath,_giffile)) { 
this.state = 223;
}if (true) break;

case 223:
this.state = 224;
_gif = new anywheresoftware.b4j.max123.gifdecoder.GifDecoder();
_gif.Load(_panelpath,_giffile);
_v.GifAnimation = _gif;
 if (true) break;

case 224:
this.state = 227;
// When the min value equals the max value, the GIF is also shown as a still image on the node,
// which must be an ImageView.
if (_v.MinValue==_v.MaxValue) { 
this.state = 226;
}if (true) break;

case 226:
this.state = 227;
_iv = new anywheresoftware.b4j.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4j.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper(), (javafx.scene.image.ImageView)(_v.VisualNode.getObject())));
_iv.SetImage(parent._fx.LoadImage(_panelpath,_giffile).getObject());
 if (true) break;

case 227:
this.state = 228;
parent._variableform._updatevariable(_v,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 228:
this.state = 229;
if (true) break;

case 229:
this.state = 230;
if (true) break;

case 230:
this.state = 202;
_line = _tr.ReadLine();
 if (true) break;

case 231:
this.state = 234;
_tr.Close();
// Runs only after variables.txt was read without error; on an exception the handler at 233 is used
// and this call is skipped.
parent._showallvariablesandlabels(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 233:
this.state = 234;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("022151671","?? LoadThisPanel(V"+BA.NumberToString(parent._unique_id)+"): "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 if (true) break;

case 234:
this.state = 247;
this.catchState = 0;
this.catchState = 246;
this.state = 236;
if (true) break;

case 236:
this.state = 237;
this.catchState = 246;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_panelpath,"functions.txt").getObject());
_line = _tr.ReadLine();
 if (true) break;

case 237:
this.state = 244;
if (_line!= null) {
this.state = 239;
}if (true) break;

case 239:
this.state = 240;
_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_line);
_a = new b4j.takethis.messa.mymimicformclass._function_type();
_a.Initialize();
 if (true) break;

case 240:
this.state = 243;
// Only fields 0 and 1 are used, but 3 are required. The lower-case ID is stored for matching
// without regard to case.
if (_f.length>=3) { 
this.state = 242;
}if (true) break;

case 242:
this.state = 243;
_a.Reference_ID = _f[(int) (0)];
_a.RefID_LC = _a.Reference_ID.toLowerCase();
_a.LocalCommands = _f[(int) (1)];
parent._functions.Add((Object)(_a));
 if (true) break;

case 243:
this.state = 237;
_line = _tr.ReadLine();
 if (true) break;

case 244:
this.state = 247;
_tr.Close();
 if (true) break;

case 246:
this.state = 247;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("022151693","?? LoadThisPanel(Function):  "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 if (true) break;

case 247:
this.state = 260;
this.catchState = 0;
this.catchState = 259;
this.state = 249;
if (true) break;

case 249:
this.state = 250;
this.catchState = 259;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_panelpath,"zorder.txt").getObject());
_line = _tr.ReadLine();
 if (true) break;

case 250:
this.state = 257;
if (_line!= null) {
this.state = 252;
}if (true) break;

case 252:
this.state = 253;
_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_line);
_zo = new b4j.takethis.messa.mymimicformclass._zorder_type();
_zo.Initialize();
 if (true) break;

case 253:
this.state = 256;
if (_f.length>=4) { 
this.state = 255;
}if (true) break;

case 255:
this.state = 256;
_elementtype = (int) (Double.parseDouble(_f[(int) (0)]));
_element_id = (long) (Double.parseDouble(_f[(int) (1)]));
_frontorback = (int) (Double.parseDouble(_f[(int) (2)]));
// Z-order entries are applied in file order, so a later line for the same element overrides an
// earlier one.
parent._setzorder(_elementtype,_element_id,_frontorback);
 if (true) break;

case 256:
this.state = 250;
_line = _tr.ReadLine();
 if (true) break;

case 257:
this.state = 260;
_tr.Close();
 if (true) break;

case 259:
this.state = 260;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("022151715","?? LoadThisPanel(Zorder):  "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 if (true) break;

case 260:
this.state = 269;
this.catchState = 0;
this.catchState = 268;
this.state = 262;
if (true) break;

case 262:
this.state = 263;
this.catchState = 268;
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_panelpath,"locked.txt").getObject());
_line = _tr.ReadLine();
 if (true) break;

case 263:
this.state = 266;
if (_line!= null) {
this.state = 265;
}if (true) break;

case 265:
this.state = 263;
// Each whole line of locked.txt is stored as it is, without splitting on ~.
parent._locked.Add((Object)(_line));
_line = _tr.ReadLine();
 if (true) break;

case 266:
this.state = 269;
_tr.Close();
 if (true) break;

case 268:
this.state = 269;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("022151728","?? LoadThisPanel(Locked Group):  "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 if (true) break;

case 269:
this.state = -1;
this.catchState = 0;
if (true) break;

case 270:
// back from Sleep(3000)
this.state = 110;
if (true) break;
}
    } catch (Exception e) {
        // catchState 0 means no handler is active, so the exception propagates out of resume to
        // the caller.
        if (this.catchState == 0)
            throw e;
        // The resumable sub emulates try/catch: a nonzero catchState redirects the state machine
        // to that handler instead of throwing, and LastException is set so the handler can log the
        // message.
        this.state = this.catchState;
        _ba.setLastException(e);
    }
    }
}
}
	public static class ResumableSub_LockUnlockThisMimicPanel extends BA.ResumableSub {
		public ResumableSub_LockUnlockThisMimicPanel(b4j.takethis.messa.mymimicformclass parent) {
			this.parent = parent;
		}
		b4j.takethis.messa.mymimicformclass parent;
		ImageViewWrapper.ImageWrapper _icon = null;
		String _firstpassword = "";

		@Override
		public void resume(BA ba1, Object[] result) throws Exception{
while (true) {
switch (this.state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 44;
if (parent._islocked) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"key_green.png");
parent._ib._passwordmode = parent.__c.True;
parent._ib._inputbox2("Type Here","","Enter Password","Unlock this Mimic Panel","Unlock it","","Cancel",_icon);
parent.__c.WaitFor("click", ba1, this, (Object)(parent._ib));
this.state = 45;
return;
case 45:
this.state = 4;
parent._ib._passwordmode = parent.__c.False;
if (true) break;

case 4:
this.state = 19;
if (parent._ib._response==parent._ib._response_positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
if (parent._password.toLowerCase().equals(parent._ib._inputtext.trim().toLowerCase())) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
parent._islocked = parent.__c.False;
parent._password = "";
parent._show();
parent._bannermsg("Unlocked");
parent._savethispanelnow();
if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
// the "forgot my panel password" phrase unlocks the panel without the password
if (parent._ib._inputtext.trim().toLowerCase().equals(main._cforgot_my_panel_password.toLowerCase())) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent._islocked = parent.__c.False;
parent._password = "";
parent._show();
parent._bannermsg("Unlocked");
parent.__c.Sleep(ba1,this,500);
this.state = 46;
return;
case 46:
this.state = 17;
parent._savethispanelnow();
if (true) break;

case 16:
this.state = 17;
parent._bannermsg("Invalid Password");
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 44;
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 29;
if (parent._ismainform) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"warning.png");
parent._mb._msgbox2(("This is the Main Mimic Panel (P0)."+parent.__c.CRLF+"If you lock this panel then you will no longer be able to create or open other mimic panels, even if MESSA is re-started later."+parent.__c.CRLF+parent.__c.CRLF+"Are you sure?"),"Lock Main Mimic Panel","Yes, I want to lock it","","Cancel",_icon);
parent._mx._playbeep();
parent.__c.WaitFor("click", ba1, this, (Object)(parent._mb));
this.state = 47;
return;
case 47:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) return ;
if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 30;
parent._ib._passwordmode = parent.__c.True;
parent._ib._inputbox2("Type Here","",(parent._gettitle())+" (P"+BA.NumberToString(parent._unique_id)+")"+parent.__c.CRLF+parent.__c.CRLF+"Locking this panel will remove the menu bar and the keyboard shortcuts used for editing."+parent.__c.CRLF+parent.__c.CRLF+"New Password","Lock this Mimic Panel","Use this Password","","Cancel",parent._form.getIcon());
parent.__c.WaitFor("click", ba1, this, (Object)(parent._ib));
this.state = 48;
return;
case 48:
this.state = 30;
parent._ib._passwordmode = parent.__c.False;
if (true) break;

case 30:
this.state = 43;
if (parent._ib._response==parent._ib._response_positive) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
_firstpassword = parent._ib._inputtext.trim().toLowerCase();
parent._ib._passwordmode = parent.__c.True;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"key_red.png");
parent._ib._inputbox2("Type Here","","Verify Password","Lock this Mimic Panel","Lock it, Now","","Cancel",_icon);
parent.__c.WaitFor("click", ba1, this, (Object)(parent._ib));
this.state = 49;
return;
case 49:
this.state = 33;
parent._ib._passwordmode = parent.__c.False;
if (true) break;

case 33:
this.state = 42;
if (parent._ib._response==parent._ib._response_positive) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 41;
if (_firstpassword.equals(parent._ib._inputtext.trim().toLowerCase())) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent._islocked = parent.__c.True;
parent._password = _firstpassword;
parent._show();
parent._bannermsg("Locked");
parent.__c.Sleep(ba1,this,500);
this.state = 50;
return;
case 50:
this.state = 41;
parent._savethispanelnow();
if (true) break;

case 40:
this.state = 41;
parent._bannermsg("Invalid Password");
if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = -1;
if (true) break;
}
}
}
	}
public void  _lockunlockthismimicpanel() throws Exception{
ResumableSub_LockUnlockThisMimicPanel rsub = new ResumableSub_LockUnlockThisMimicPanel(this);
rsub.resume(ba, null);
}
public String  _mainformhasresized(double _newwidth,double _newheight) throws Exception{
_mb._formresize(_newwidth,_newheight);
_ib._formresize(_newwidth,_newheight);
// keep the busy wheel centred in the form
_busy_wheel.setLeft((_newwidth-_cbusy_wheel_size)/(double)2);
_busy_wheel.setTop((_newheight-_cbusy_wheel_size)/(double)2);
return "";
}
public String  _manageoverlaylabel() throws Exception{
String _line = "";
int _i = 0;
String _caption = "";
if (main._isdemomode()) { 
_overlay.setFont(_fx.CreateFont("Default",25,__c.False,__c.False));
if (_caption.equals("")) { 
_caption = "  Demo       ";};
 }else {
_overlay.setFont(_fx.CreateFont("Default",50,__c.True,__c.False));
 };
if (_editing_mode) { 
_caption = "  Edit  ";};
if (_move_mode) { 
_caption = "  Move   ";};
if (_delete_mode) { 
_caption = "  Delete  ";};
if (_group_mode) { 
_caption = "  Group  ";};
{
final int step15 = 1;
final int limit15 = (int) (12);
_i = (int) (1) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
_line = _line+_caption;
}
};
if ((_line).equals("")) { 
_overlay.setText("");
_overlay.setVisible(__c.False);
 }else {
// build a block of staggered caption lines to fill the overlay
{
final int step20 = -2;
final int limit20 = (int) (0);
_i = (int) (_line.length()-1) ;
for (;(step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20) ;_i = ((int)(0 + _i + step20))  ) {
_caption = _caption+_line.substring(_i)+_line+__c.CRLF+__c.CRLF;
 }
};
_overlay.setText(_caption);
_overlay.setVisible(__c.True);
 };
return "";
}
public void  _managepanelinputbox(String _ibdata) throws Exception{
new ResumableSub_ManagePanelInputBox(this,_ibdata).resume(ba, null);
}
public static class ResumableSub_ManagePanelInputBox extends BA.ResumableSub {
public ResumableSub_ManagePanelInputBox(b4j.takethis.messa.mymimicformclass parent,String _ibdata) {
this.parent = parent;
this._ibdata = _ibdata;
}
b4j.takethis.messa.mymimicformclass parent;
String _ibdata;
String[] _f = null;
String _title = "";
String _message = "";
String _default = "";
String _yesbutton = "";
String _nobutton = "";
String _cancelbutton = "";
String _yesfunction = "";
String _nofunction = "";
String _cancelfunction = "";
ImageViewWrapper.ImageWrapper _icon = null;
String _panelfunction = "";

@Override
public void resume(BA ba1, Object[] result) throws Exception{
while (true) {
switch (this.state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// "!!!" only closes an open input box
if ((_ibdata.trim()).equals("!!!")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._pib._cancel();
if (true) return ;
if (true) break;

case 4:
this.state = 5;
// ibdata fields are colon separated: title, message, default, yes, no, cancel;
// each button may be followed by "%function"
_f = parent.__c.Regex.Split((":"),_ibdata);
_title = "An Input Box";
_message = "";
_default = "";
_yesbutton = "Ok";
_nobutton = "";
_cancelbutton = "";
_yesfunction = "";
_nofunction = "";
_cancelfunction = "";
if (true) break;

case 5:
this.state = 14;
if (_f.length>0) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 13;
if (_f[(int) (0)].length()<3) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
_title = "";
if (true) break;

case 12:
this.state = 13;
_title = _f[(int) (0)].substring((int) (3));
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 19;
if (_f.length>1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 19;
_message = _f[(int) (1)];
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 25;
if (_f.length>2) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
_default = _f[(int) (2)];
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
if (_f.length>3) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
_yesbutton = _f[(int) (3)];
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
if (_f.length>4) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 37;
_nobutton = _f[(int) (4)];
if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 43;
if (_f.length>5) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 43;
_cancelbutton = _f[(int) (5)];
if (true) break;

case 43:
this.state = 44;
_f = parent.__c.Regex.Split("%",_yesbutton);
if (true) break;

case 44:
this.state = 49;
if (parent.__c.Not((_f[(int) (0)].trim()).equals(""))) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 49;
_yesbutton = _f[(int) (0)];
if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 55;
if (_f.length>1) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 55;
_yesfunction = _f[(int) (1)].trim();
if (true) break;

case 55:
this.state = 56;
_f = parent.__c.Regex.Split("%",_nobutton);
if (true) break;

case 56:
this.state = 61;
if (parent.__c.Not((_f[(int) (0)].trim()).equals(""))) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 61;
_nobutton = _f[(int) (0)];
if (true) break;

case 61:
this.state = 62;
if (true) break;

case 62:
this.state = 67;
if (_f.length>1) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 67;
_nofunction = _f[(int) (1)].trim();
if (true) break;

case 67:
this.state = 68;
_f = parent.__c.Regex.Split("%",_cancelbutton);
if (true) break;

case 68:
this.state = 73;
if (parent.__c.Not((_f[(int) (0)].trim()).equals(""))) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 73;
_cancelbutton = _f[(int) (0)];
if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
this.state = 79;
if (_f.length>1) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 79;
_cancelfunction = _f[(int) (1)].trim();
if (true) break;

case 79:
this.state = 80;
parent._pib._formresize(parent._form.getWidth(),parent._form.getHeight());
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"QuestionIcon.png");
_title = parent._resolvestring(_title);
_message = parent._resolvestring(_message);
_default = parent._resolvestring(_default);
_yesbutton = parent._resolvestring(_yesbutton);
_nobutton = parent._resolvestring(_nobutton);
_cancelbutton = parent._resolvestring(_cancelbutton);
parent._pib._cancel();
if (true) break;

case 80:
this.state = 85;
// a default of "*" asks for a password
if ((_default.trim()).equals("*")) { 
this.state = 82;
}else {
this.state = 84;
}if (true) break;

case 82:
this.state = 85;
parent._pib._passwordmode = parent.__c.True;
_default = "";
 if (true) break;

case 84:
this.state = 85;
parent._pib._passwordmode = parent.__c.False;
if (true) break;

case 85:
this.state = 86;
parent._pib._inputbox2("Type Here",_default,_message,_title,_yesbutton,_nobutton,_cancelbutton,_icon);
parent.__c.WaitFor("click", ba1, this, (Object)(parent._pib));
this.state = 97;
return;
case 97:
this.state = 86;
if (true) break;

case 86:
this.state = 93;
switch (BA.switchObjectToInt(parent._pib._response,parent._pib._response_positive,parent._pib._response_negative)) {
case 0: {
this.state = 88;
break;
}
case 1: {
this.state = 90;
break;
}
default: {
this.state = 92;
break;
}
}
if (true) break;

case 88:
this.state = 93;
_panelfunction = _yesfunction;
main._setglobal((long) (0),parent._pib._inputtext);
if (true) break;

case 90:
this.state = 93;
_panelfunction = _nofunction;
main._setglobal((long) (0),parent._pib._inputtext);
if (true) break;

case 92:
this.state = 93;
_panelfunction = _cancelfunction;
if (true) break;

case 93:
this.state = 96;
if ((_panelfunction).equals("") == false) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
main._managelocalcommands(parent,"%"+_panelfunction,"Input-Box-Click");
 if (true) break;

case 96:
this.state = -1;
if (true) break;
}
}
}
	}
public void  _managepanelmessagebox(String _msgdata) throws Exception{
new ResumableSub_ManagePanelMessageBox(this,_msgdata).resume(ba, null);
}
    // Shows a message box described by "title:message:yes%func:no%func:cancel%func";
    // "!!" closes the current one. The chosen button's function is run as a local command.
    public static class ResumableSub_ManagePanelMessageBox extends BA.ResumableSub {

        /**
         * Runs as a resumable sub: each case sets the next state before breaking, and a return
         * suspends it until resume is called again.
         */
        public ResumableSub_ManagePanelMessageBox(mymimicformclass parent, String _mbdata) {
            this.parent = parent;
            this._mbdata = _mbdata;
        }
        mymimicformclass parent;
        String _mbdata;
        String[] parts = null;
        String _title = "";
        String _message = "";
        String _yesbutton = "";
        String _nobutton = "";
        String _cancelbutton = "";
        String _yesfunction = "";
        String _nofunction = "";
        String _cancelfunction = "";
        ImageViewWrapper.ImageWrapper _icon = null;
        String _panelfunction = "";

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
                        this.state = 4;
                        // "!!" only closes any open message box and ends without parsing or
                        // showing anything.
                        if (_mbdata.trim().equals("!!")) {
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        parent._mbp._cancel();
                        return;

                    case 4:
                        this.state = 5;
                        // Splitting on ":" means no field can contain a colon, and any parts after
                        // the fifth are ignored. For example, "MBNote:Saved:Ok%done" gives four
                        // parts: prefix+title, message, yes button, and nothing for no or cancel.
                        parts = parent.__c.Regex.Split(":",_mbdata);
                        _title = "A Message Box";
                        _message = "";
                        _yesbutton = "Ok";
                        _nobutton = "";
                        _cancelbutton = "";
                        _yesfunction = "";
                        _nofunction = "";
                        _cancelfunction = "";
                        if (true) break;

                    case 5:
                        this.state = 14;
                        if (parts.length>0) { 
                            this.state = 7;
                        }
                        if (true) break;

                    case 7:
                        this.state = 8;
                        if (true) break;

                    case 8:
                        this.state = 13;
                        // A first part of up to two characters is only the prefix, so the title is
                        // left empty rather than falling back to the default.
                        if (parts[(int) (0)].length()<3) { 
                            this.state = 10;
                        }else {
                            this.state = 12;
                        }if (true) break;

                    case 10:
                        this.state = 13;
                        _title = "";
                        if (true) break;

                    case 12:
                        // the first two characters are a prefix, not part of the title
                        this.state = 13;
                        // For example, "MBWarning" becomes the title "Warning".
                        _title = parts[(int) (0)].substring((int) (2));
                        if (true) break;

                    case 13:
                        this.state = 14;
                        if (true) break;

                    case 14:
                        this.state = 19;
                        if (parts.length>1) { 
                            this.state = 16;
                        }
                        if (true) break;

                    case 16:
                        this.state = 19;
                        _message = parts[(int) (1)];
                        if (true) break;

                    case 19:
                        this.state = 20;
                        if (true) break;

                    case 20:
                        this.state = 25;
                        if (parts.length>2) { 
                            this.state = 22;
                        }
                        if (true) break;

                    case 22:
                        this.state = 25;
                        _yesbutton = parts[(int) (2)];
                        if (true) break;

                    case 25:
                        this.state = 26;
                        if (true) break;

                    case 26:
                        this.state = 31;
                        if (parts.length>3) { 
                            this.state = 28;
                        }
                        if (true) break;

                    case 28:
                        this.state = 31;
                        _nobutton = parts[(int) (3)];
                        if (true) break;

                    case 31:
                        this.state = 32;
                        if (true) break;

                    case 32:
                        this.state = 37;
                        if (parts.length>4) { 
                            this.state = 34;
                        }
                        if (true) break;

                    case 34:
                        this.state = 37;
                        _cancelbutton = parts[(int) (4)];
                        if (true) break;

                    case 37:
                        this.state = 38;
                        // Each button field is "label%function". A label that is blank before the
                        // "%" keeps the default, so "%finish" still shows "Ok" but runs "finish".
                        parts = parent.__c.Regex.Split("%",_yesbutton);
                        if (true) break;

                    case 38:
                        this.state = 43;
                        // Only the label is left untrimmed here. The function name below is
                        // trimmed before use.
                        if (parts[(int) (0)].trim().equals("") == false) { 
                            this.state = 40;
                        }
                        if (true) break;

                    case 40:
                        this.state = 43;
                        _yesbutton = parts[(int) (0)];
                        if (true) break;

                    case 43:
                        this.state = 44;
                        if (true) break;

                    case 44:
                        this.state = 49;
                        // With no "%" there is a single part, so the function stays empty and
                        // clicking the button runs nothing.
                        if (parts.length>1) { 
                            this.state = 46;
                        }
                        if (true) break;

                    case 46:
                        this.state = 49;
                        _yesfunction = parts[(int) (1)].trim();
                        if (true) break;

                    case 49:
                        this.state = 50;
                        // The no and cancel buttons default to empty labels, so a field such as
                        // "%x" gives an empty label but still sets a function.
                        parts = parent.__c.Regex.Split("%",_nobutton);
                        if (true) break;

                    case 50:
                        this.state = 55;
                        if (parts[(int) (0)].trim().equals("") == false) { 
                            this.state = 52;
                        }
                        if (true) break;

                    case 52:
                        this.state = 55;
                        _nobutton = parts[(int) (0)];
                        if (true) break;

                    case 55:
                        this.state = 56;
                        if (true) break;

                    case 56:
                        this.state = 61;
                        if (parts.length>1) { 
                            this.state = 58;
                        }
                        if (true) break;

                    case 58:
                        this.state = 61;
                        _nofunction = parts[(int) (1)].trim();
                        if (true) break;

                    case 61:
                        this.state = 62;
                        parts = parent.__c.Regex.Split("%",_cancelbutton);
                        if (true) break;

                    case 62:
                        this.state = 67;
                        if (parts[(int) (0)].trim().equals("") == false) { 
                            this.state = 64;
                        }
                        if (true) break;

                    case 64:
                        this.state = 67;
                        _cancelbutton = parts[(int) (0)];
                        if (true) break;

                    case 67:
                        this.state = 68;
                        if (true) break;

                    case 68:
                        this.state = 73;
                        if (parts.length>1) { 
                            this.state = 70;
                        }
                        if (true) break;

                    case 70:
                        this.state = 73;
                        _cancelfunction = parts[(int) (1)].trim();
                        if (true) break;

                    case 73:
                        this.state = 74;
                        // The panel is sized to the form's current size before showing, so the box
                        // covers the form even after a resize.
                        parent._mbp._formresize(parent._form.getWidth(),parent._form.getHeight());
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"InformationIcon.png");
                        // Texts are resolved after parsing, so a resolved value can contain ":" or
                        // "%" without being split.
                        _title = parent._resolvestring(_title);
                        _message = parent._resolvestring(_message);
                        _yesbutton = parent._resolvestring(_yesbutton);
                        _nobutton = parent._resolvestring(_nobutton);
                        _cancelbutton = parent._resolvestring(_cancelbutton);
                        // for safety
                        parent._mbp._cancel();
                        // Shows the box and then suspends until the message box object raises
                        // "click". Execution continues in state 85, which rejoins at state 74.
                        parent._mbp._msgbox2(_message,_title,_yesbutton,_nobutton,_cancelbutton,_icon);
                        parent.__c.WaitFor("click", ba, this, (Object)(parent._mbp));
                        this.state = 85;
                        return;
                    case 85:
                        this.state = 74;
                        if (true) break;

                    case 74:
                        this.state = 81;
                        // Any response other than positive or negative, including cancel, selects
                        // the cancel function.
                        switch (BA.switchObjectToInt(parent._mbp._response,parent._mbp._response_positive,parent._mbp._response_negative)) {
                            case 0: {
                                this.state = 76;
                                break;
                            }
                            case 1:
                            {
                                this.state = 78;
                                break;
                            }
                            default:
                            {
                                this.state = 80;
                                break;
                            }
                        }
                        if (true) break;

                    case 76:
                        this.state = 81;
                        _panelfunction = _yesfunction;
                        if (true) break;

                    case 78:
                        this.state = 81;
                        _panelfunction = _nofunction;
                        if (true) break;

                    case 80:
                        this.state = 81;
                        _panelfunction = _cancelfunction;
                        if (true) break;

                    case 81:
                        this.state = 84;
                        // An empty function means the click only closes the box.
                        if (_panelfunction.equals("") == false) { 
                            this.state = 83;
                        }
                        if (true) break;

                    case 83:
                        this.state = 84;
                        // The function is passed with a "%" prefix and tagged with
                        // "Message-Box-Click" as its source.
                        parent._main._managelocalcommands(parent,"%"+_panelfunction,"Message-Box-Click");
                        if (true) break;

                    case 84:
                        this.state = -1;
                        if (true) break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Moves the selected node one step in the given direction, then snaps it to a multiple of the
     * step. This does nothing outside move mode or when no node is selected.
     */
    public String  _manuallymoveelement(String _direction) throws Exception{
        int _sizechange = 0;
        anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _cn = null;
        int _adjx = 0;
        int _adjy = 0;
// Keyboard moves only apply in move mode. Otherwise the call returns an empty string with no
// effect.
if (_move_mode==__c.False) { 
return "";}
_cn = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_cn = _rz._getthisnode();
if (_cn== null) { 
return "";}
_adjx = (int) (_cn.getLeft());
_adjy = (int) (_cn.getTop());
// The step also sets the grid that the position is snapped to below.
_sizechange = _csnap_size;
 // Ctrl moves by a single pixel instead of the snap size
if (_ctrl_key) { 
_sizechange = (int) (1);}
// An unknown direction leaves the position unchanged but still snaps it.
switch (BA.switchObjectToInt(_direction,"Left","Right","Up","Down")) {
case 0: {
_adjx = (int) (_adjx-_sizechange);
 break; }
case 1: {
_adjx = (int) (_adjx+_sizechange);
 break; }
case 2: {
_adjy = (int) (_adjy-_sizechange);
 break; }
case 3: {
_adjy = (int) (_adjy+_sizechange);
 break; }
}
 // snap to the grid
_cn.setLeft((double) (_adjx-_adjx%_sizechange));
_cn.setTop((double) (_adjy-_adjy%_sizechange));
// Anchors are moved after the node so they follow its new position.
_rz._repositionanchors();
return "";
}
public String  _maximize(boolean _maximiseform) throws Exception{
// The flag is stored before the form is changed, so it holds the requested state.
_ismaximised = _maximiseform;
_extras._maximize(_form,_maximiseform);
return "";
}
public ButtonWrapper  _newbuttoninstance() throws Exception{
anywheresoftware.b4j.objects.ButtonWrapper _button1na = null;
_button1na = new ButtonWrapper();
// The event prefix "BUTTON" routes this node's events to BUTTON_ subs. The other factories use
// their own prefixes in the same way.
_button1na.Initialize(ba,"BUTTON");
return _button1na;
}
public LabelWrapper  _newlabelinstance() throws Exception{
anywheresoftware.b4j.objects.LabelWrapper _ljw = null;
_ljw = new LabelWrapper();
_ljw.Initialize(ba,"LABEL");
return _ljw;
}
public ImageViewWrapper  _newshapeinstance() throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _snd = null;
_snd = new ImageViewWrapper();
_snd.Initialize(ba,"SHAPE");
return _snd;
}
public ImageViewWrapper  _newsoundinstance() throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _sndi = null;
_sndi = new ImageViewWrapper();
_sndi.Initialize(ba,"SOUND");
_sndi.SetImage(_fx.LoadImage(__c.File.getDirAssets(),"sound_icon.png").getObject());
return _sndi;
}
public ImageViewWrapper  _newtimerinstance() throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _timer = null;
_timer = new ImageViewWrapper();
_timer.Initialize(ba,"TIMER");
_timer.SetImage(_fx.LoadImage(__c.File.getDirAssets(),"MyTimerImage.png").getObject());
return _timer;
}
/**
 * Builds the node for a variable display type, chosen from the variableform constants. A text box
 * gets a text field, type 10 gets a plain image view, and all other listed types get a canvas. Any
 * unlisted value gets an image view showing the default icon.
 */
public NodeWrapper.ConcreteNodeWrapper  _newvariableinstance(int _options1, boolean _forinfobox) throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _ljii = null;
anywheresoftware.b4j.objects.CanvasWrapper _timer1 = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _varfield = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _tfi = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _tfi2 = null;
anywheresoftware.b4j.agraham.reflection.Reflection _r = null;
switch (BA.switchObjectToInt(_options1,_variableform._cvvt_textbox,_variableform._cvvt_digital_gauge,_variableform._cvvt_shaft_encoder,_variableform._cvvt_value_bar,_variableform._cvvt_analog_dial,_variableform._cvvt_analog_meter,_variableform._cvvt_data_graph,_variableform._cvvt_slider_control,_variableform._cvvt_simple_pointer,_variableform._cvvt_flow_line,_variableform._cvvt_gif_animation)) {
case 0: {
_varfield = new TextInputControlWrapper.TextFieldWrapper();
_varfield.Initialize(ba,"VARIABLE");
// In an info box the field acts as a clickable target, so it shows a hand cursor and gets no
// context menu filter.
if (_forinfobox) { 
_varfield.setMouseCursor(_fx.Cursors.HAND);}
if (__c.False==_forinfobox) { 
 // route context menu requests to the "Variable" event
_r = new anywheresoftware.b4j.agraham.reflection.Reflection();
_r.Target = (Object)(_varfield.getObject());
_r.AddEventFilter(ba,"Variable","javafx.scene.input.ContextMenuEvent.CONTEXT_MENU_REQUESTED");
 }
_tfi = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
// Returned as a generic node wrapper so callers treat every variable type the same way.
_tfi = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_varfield.getObject()));
return _tfi;
 }
case 1: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 2: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
// Shaft encoders and sliders take mouse input, so they show a hand cursor. The other canvas types
// do not.
_timer1.setMouseCursor(_fx.Cursors.HAND);
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 3: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 4: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 5: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 6: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 7: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_timer1.setMouseCursor(_fx.Cursors.HAND);
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 8: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 9: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 10: {
// No image is set here. It is left for the caller to supply.
_ljii = new ImageViewWrapper();
_ljii.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_ljii.getObject()));
return _tfi2;
 }
default: {
_ljii = new ImageViewWrapper();
_ljii.Initialize(ba,"VARIABLE");
_ljii.SetImage(_fx.LoadImage(__c.File.getDirAssets(),"default_variable_icon.png").getObject());
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_ljii.getObject()));
return _tfi2;
 }
}
}
public ImageViewWrapper  _newvideoinstance(boolean _showicon) throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _vid = null;
_vid = new ImageViewWrapper();
_vid.Initialize(ba,"VIDEO");
// Without the icon, the video area is shown as a translucent grey box (alpha 50) so it stays
// visible on the panel.
if (__c.False==_showicon) { 
 // translucent grey background instead of the icon
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_vid.getObject())),
        (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB(50,100,100,100)));}
else {
_vid.SetImage(_fx.LoadImage(__c.File.getDirAssets(),"video_icon.png").getObject());
 }
return _vid;
}
/**
 * Called after a resize. It copies the rendered size of the last variable back into its record and
 * redraws it. Errors are logged rather than thrown so a failed redraw does not break the resize.
 */
public String  _noderesizeclass_rerendervariable() throws Exception{
try { 
// Nothing happens when no variable has been selected yet.
if (_lastvariable!= null) { 
_lastvariable.Width = _extras._actualwidth(_lastvariable.VisualNode);
_lastvariable.Height = _extras._actualheight(_lastvariable.VisualNode);
_variableform._updatevariable(_lastvariable,__c.True);
 }
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
__c.LogImpl("021692424","NodeResizeClass_RerenderVariable: "+__c.LastException(ba).getMessage(),0);
 }
return "";
}
public PaneWrapper.ConcretePaneWrapper  _panel() throws Exception{
return _mpanel;
}
public String  _panel_focuschanged(boolean _hasfocus) throws Exception{
// The panel taking focus means no text field has it. Losing focus leaves the flag as it is.
if (_hasfocus) { 
_anytextfieldhasfocus = __c.False;}
return "";
}
/**
 * A panel click clears the text field focus and all editing modes, then takes focus back to the
 * panel.
 */
public String  _panel_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
__c.LogDebug("PANE_MouseClicked");
// The flag suppresses exactly one click and is reset as soon as it is used.
if (_ignorenextpanelclick) { 
_ignorenextpanelclick = __c.False;
 return "";}
// In group mode, clicks are left to the group selection and do not clear editing modes.
if (_group_mode) { 
return "";}
_thistextfieldhasfocus = new TextInputControlWrapper.TextFieldWrapper();
// Stores a wrapper around null to mark that no text field has focus.
_thistextfieldhasfocus = (TextInputControlWrapper.TextFieldWrapper) AbsObjectWrapper.ConvertToWrapper(_thistextfieldhasfocus, (TextField) __c.Null);
_clearalleditingmodes();
 // a right click hides the busy wheel
if (_eventdata.getSecondaryButtonPressed() && _busy_wheel.getVisible()) { 
_busy_wheel.setVisible(__c.False);
// The tag records that the user hid the wheel, as opposed to it being hidden by the program.
_busy_wheel.setTag((Object)("MANUALLY-HIDDEN"));}
// Focus moves to the panel so keyboard input, such as arrow moves, reaches it.
_panel().RequestFocus();
return "";
}
public String  _panel_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
__c.LogDebug("PANE_MouseDragged");
// Drags only matter in group mode, where the pointer position is passed to the group selection.
if (_group_mode) { 
_group._panelmousedragged(this,_eventdata.getX(),_eventdata.getY());}
return "";
}
public String  _panel_mousepressed(NodeWrapper.MouseEventWrapper _event) throws Exception{
Common.LogDebug("PANE_MousePressed");
// Mouse events are forwarded to the group only while group mode is on. Otherwise they are only
// logged.
if (_group_mode==__c.True) { 
_group._panelmousepressed(mymimicformclass.this,_event.getX(),_event.getY());};
return "";
}
public String  _panel_mousereleased(NodeWrapper.MouseEventWrapper _event) throws Exception{
Common.LogDebug("PANE_MouseReleased");
if (_group_mode==__c.True) { 
_group._panelmousereleased(mymimicformclass.this,_event.getX(),_event.getY());};
return "";
}
public String  _pasteclonenow(boolean _ismainmimic) throws Exception{
// Pasting does nothing when no clone is available for this kind of mimic.
if (_main._iscloneavailable(_ismainmimic)) { 
_main._createfromcloned(mymimicformclass.this);};
return "";
}
public String  _pm_cancelled() throws Exception{
// A cancelled popup still reports a selection, using _cfb_unknown, so the handler always receives
// an outcome. The call is delayed and made only if PopupMenu_Selection exists.
if (__c.SubExists(ba,mymimicformclass.this,"PopupMenu_Selection")) { 
__c.CallSubDelayed2(ba,mymimicformclass.this,"PopupMenu_Selection",(Object)(_cfb_unknown));};
return "";
}
public String  _pm_click(String _tag) throws Exception{
if (__c.SubExists(ba,mymimicformclass.this,"PopupMenu_Selection")) { 
// Tags other than these two are ignored, and no selection is reported for them.
switch (BA.switchObjectToInt(_tag,"BRING-TO-FRONT","SEND-TO-BACK")) {
case 0:
__c.CallSubDelayed2(ba,mymimicformclass.this,"PopupMenu_Selection",(Object)(_cfb_bring_to_front));
break;
case 1:
__c.CallSubDelayed2(ba,mymimicformclass.this,"PopupMenu_Selection",(Object)(_cfb_send_to_back));
break;
}
;};
return "";
}
public void  _printmimicpanel() throws Exception{
// Printing runs as a resumable sub, so this call returns at the first Sleep while the rest of the
// printing continues later.
new ResumableSub_PrintMimicPanel(this).resume(ba, null);
}
public static class ResumableSub_PrintMimicPanel extends BA.ResumableSub {
public ResumableSub_PrintMimicPanel(mymimicformclass parent) {
this.parent = parent;
}
mymimicformclass parent;
printerjob _pj = null;
double _paperwidth = 0;
double _paperheight = 0;
CanvasWrapper _cv = null;
double _width = 0;
double _height = 0;
ImageViewWrapper.ImageWrapper _panelimg = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
//C
this.state = 1;
_pj = parent._printerjob_static._createprinterjob();
if (true) break;

case 1:
//if
this.state = 22;
// If the page setup dialog is cancelled, control jumps straight to the end state and nothing is
// printed.
if (_pj._showpagesetupdialog(parent._form)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 21;
// Cancelling the print dialog also ends the routine without printing.
if (_pj._showprintdialog(parent._form)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// Printable width and height come from the page layout chosen in the dialogs. They are read only
// after both dialogs are accepted.
_paperwidth = _pj._getjobsettings()._getpagelayout()._getprintablewidth();
_paperheight = _pj._getjobsettings()._getpagelayout()._getprintableheight();
_cv = new CanvasWrapper();
_cv.Initialize(ba,"");
_width = parent._form.getRootPane().getWidth();
_height = parent._form.getRootPane().getHeight();
if (true) break;

case 7:
//if: scale the panel image down to fit the printable area
this.state = 16;
// Only one dimension is ever scaled here. If the panel is wider than the paper, it is fitted to
// the paper width and the height check is skipped. For example, a 1000x800 panel on a 500x700
// printable area becomes 500x400.
if (_width>_paperwidth) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 16;
_height = _height*(_paperwidth/(double)_width);
_width = _paperwidth;
 if (true) break;

case 11:
//C
this.state = 12;
;
if (true) break;

case 12:
//if
this.state = 15;
// This height check runs only when the width already fits. For example, a 400x1000 panel on a
// 500x700 area becomes 280x700, keeping the aspect ratio.
if (_height>_paperheight) { 
this.state = 14;
}if (true) break;

case 14:
//C
this.state = 15;
_width = _width*(_paperheight/(double)_height);
_height = _paperheight;
 if (true) break;

case 15:
//C
this.state = 16;
;
 if (true) break;

case 16:
//C
this.state = 17;
;
_cv.SetSize(_width,_height);
_panelimg = new ImageViewWrapper.ImageWrapper();
// The snapshot is taken before the banner is set, so the "Printing" message does not appear on the
// printed image.
_panelimg = parent._form.getRootPane().Snapshot();
parent._bannermsg("Printing - please wait");
// Sleep yields to the UI thread so the banner can be shown before drawing and printing begin. The
// method resumes at state 23.
parent.__c.Sleep(ba,this,200);
this.state = 23;
return;
case 23:
//C
this.state = 17;
;
// Draws the whole snapshot into the canvas at the scaled size. The canvas was already sized to
// _width by _height, so nothing is clipped.
_cv.DrawImage2(_panelimg.getObject(),(double) (0),(double) (0),(double) (_panelimg.getWidth()),(double) (_panelimg.getHeight()),(double) (0),(double) (0),(double) (_width),(double) (_height));
if (true) break;

case 17:
//if
this.state = 20;
// _endjob and the "Done" banner are reached only when _printpage reports success. On failure the
// routine just finishes.
if (_pj._printpage((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_cv.getObject())))) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
_pj._endjob();
parent._bannermsg("Done");
 if (true) break;

case 20:
//C
this.state = 21;
;
 if (true) break;

case 21:
//C
this.state = 22;
;
 if (true) break;

case 22:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _rebuildmenus() throws Exception{
BA.IterableList _lspnames = null;
List _recentpanels = null;
String _suid = "";
String _hmpt = "";
List _regmenu = null;
String _caption = "";
List _pull = null;
List _push = null;
List _backup = null;
List _menulist = null;
List _addelement = null;
boolean _keyboardautopopup = false;
_lspnames = new List();
_lspnames = _extras._listofpanelnameswithuid();
_recentpanels = new List();
_recentpanels.Initialize();
_suid = "";
final int _panelcount = _lspnames.getSize();
for (int _index = 0; _index < _panelcount; _index++) {
_hmpt = BA.ObjectToString(_lspnames.Get(_index));
// Each entry's tag carries the panel name after "OPEN-PANEL~", so the handler can recover the name
// by splitting on "~".
_recentpanels.Add((Object)(_filemenu._menutext(_hmpt)._settag((Object)("OPEN-PANEL~"+_hmpt))));
// If several names match the last used title, the last one in the list wins.
if ((main._lastusedmimicpaneltitle).equals(_hmpt)) { 
_suid = _hmpt;};
}
;
// Both inserts use index 0, so the separator is added first and then pushed down. This leaves
// "Last Mimic Panel" at the top, followed by the separator.
if (_suid.equalsIgnoreCase("")==__c.False) { 
_recentpanels.InsertAt((int) (0),(Object)(_filemenu._menuseparator()));
_recentpanels.InsertAt((int) (0),(Object)(_filemenu._menutext("Last Mimic Panel")._settag((Object)("OPEN-PANEL~"+_suid))));
}else {
// When the last used panel is no longer in the list, its remembered title is cleared so it is not
// offered again.
main._lastusedmimicpaneltitle = "";};
_regmenu = new List();
_regmenu.Initialize();
_regmenu.Add((Object)(_filemenu._menutext("License Agreement")._settag((Object)("LICENSE-AGREEMENT"))));
_caption = "Software Registration";
// Demo mode takes priority over the Pro check. The Pro version only renames the submenu and adds
// no item to it.
if (main._isdemomode()) { 
_regmenu.Add((Object)(_filemenu._menutext("Register Now")._settag((Object)("REGISTER-NOW"))));
}else if(main._isproversion()) { 
_caption = "Pro Version";
 }else {
_regmenu.Add((Object)(_filemenu._menutext("Recharge Access")._settag((Object)("RECHARGE-ACCESS"))));
 };
_pull = new List();
_pull.Initialize();
_pull.Add((Object)(_filemenu._menutext("New Single Panel - ALT F10")._settag((Object)("IMPORT-SINGLE-PANEL"))));
_pull.Add((Object)(_filemenu._menutext("Replace this Panel - CTRL F10")._settag((Object)("IMPORT-REPLACE-PANEL"))));
_pull.Add((Object)(_filemenu._menuseparator()));
_pull.Add((Object)(_filemenu._menutext("Complete Panel Set - F10")._settag((Object)("IMPORT-COMPLETE-SET"))));
_push = new List();
_push.Initialize();
_push.Add((Object)(_filemenu._menutext("This Panel - ALT F11")._settag((Object)("EXPORT-THIS-PANEL"))));
_push.Add((Object)(_filemenu._menutext("All Panels as Complete Set - F11")._settag((Object)("EXPORT-ALL-PANELS"))));
_backup = new List();
_backup.Initialize();
_backup.Add((Object)(_filemenu._menutext("Save a Backup Point")._settag((Object)("SAVE-BACKUP-POINT"))));
_backup.Add((Object)(_filemenu._menutext("Recover from a Backup")._settag((Object)("RECOVER-FROM-BACKUP"))));
_filemenu._additems(__c.ArrayToList(new Object[]{_filemenu._menutext("New Panel")._settag((Object)("NEW-PANEL")),_filemenu._menusubmenu2("Open existing Panel","OPEN-PANEL",_recentpanels),_filemenu._menutext("Start New project")._settag((Object)("STAR-NEW-PROJECT")),_filemenu._menuseparator(),_filemenu._menusubmenu2("Online Sample Panels","ONLINE-SAMPLE-PANELS",main._osp._makesamplesubmenu(_filemenu)),_filemenu._menuseparator(),_filemenu._menusubmenu2(_caption,"REGISTRATION",_regmenu),_filemenu._menusubmenu2("Backup Recovery","BACKUP-RECOVERY",_backup),_filemenu._menutext("Remote Control")._settag((Object)("REMOTE-CONTROL")),_filemenu._menutext("Text Log File")._settag((Object)("LOG-FILE")),_filemenu._menuseparator(),_filemenu._menusubmenu2("Import","IMPORT-MENU",_pull),_filemenu._menusubmenu2("Export","EXPORT-MENU",_push),_filemenu._menuseparator(),_filemenu._menutext("Snapshot of Panel - ALT S")._settag((Object)("SNAPSHOT-PANEL")),_filemenu._menutext("Print this Panel - CTRL P")._settag((Object)("PRINT-PANEL")),_filemenu._menutext("Lock this Panel - F12")._settag((Object)("LOCK-PANEL")),_filemenu._menutext("Delete this Panel - F9")._settag((Object)("DELETE-PANEL"))._setvisible(__c.Not(_ismainform)),_filemenu._menuseparator(),_filemenu._menutext("Close this Panel - CTRL F4")._settag((Object)("CLOSE-THIS-PANEL")),_filemenu._menutext("Close ALL")._settag((Object)("CLOSE-ALL"))}),__c.True);
_menulist = new List();
_menulist.Initialize();
_menulist.Add((Object)(_editmenu._menutext("Change Panel Name")._settag((Object)("CHANGE-PANEL-NAME"))));
_menulist.Add((Object)(_editmenu._menutext("Change Panel Icon")._settag((Object)("CHANGE-PANEL-ICON"))));
_menulist.Add((Object)(_editmenu._menuseparator()));
_menulist.Add((Object)(_editmenu._menutext("Set Background Image")._settag((Object)("SET-BACKGROUND-IMAGE"))));
_menulist.Add((Object)(_editmenu._menutext("Use Solid Background")._settag((Object)("USE-SOLID-BACKGROUND"))));
_menulist.Add((Object)(_editmenu._menuseparator()));
// "Fixed Size" is shown as selected only when the form is neither resizable nor maximised.
_menulist.Add((Object)(_editmenu._menucheckbox("Fixed Size")._settag((Object)("FIXED-SIZE"))._setselectedquietly(__c.Not(_form.getResizable() || _ismaximised))));
_menulist.Add((Object)(_editmenu._menucheckbox("Resizable")._settag((Object)("RESIZABLE"))._setselectedquietly(_form.getResizable())));
_menulist.Add((Object)(_editmenu._menucheckbox("Full Screen")._settag((Object)("FULL-SCREEN"))._setselectedquietly(_ismaximised)));
_menulist.Add((Object)(_editmenu._menuseparator()));
_menulist.Add((Object)(_editmenu._menucheckbox("Show Title Bar")._settag((Object)("SHOW-TITLE-BAR"))._setselectedquietly(__c.Not(_isundecorated))));
_menulist.Add((Object)(_editmenu._menucheckbox("Keep Panel on Top")._settag((Object)("ALWAYS-ON-TOP"))._setselectedquietly(_isalwaysontop)));
_menulist.Add((Object)(_editmenu._menucheckbox("Show pop-up Tooltips")._settag((Object)("SHOW-ALL-TOOLTIPS"))._setselectedquietly(_isshowalltooltips)));
_addelement = new List();
_addelement.Initialize();
_addelement.Add((Object)(_editmenu._menutext("Label - F2")._settag((Object)("ADD-LABEL"))));
_addelement.Add((Object)(_editmenu._menutext("Button - F3")._settag((Object)("ADD-BUTTON"))));
_addelement.Add((Object)(_editmenu._menutext("Shape - F4")._settag((Object)("ADD-SHAPE"))));
_addelement.Add((Object)(_editmenu._menutext("Timer - ALT F2")._settag((Object)("ADD-TIMER"))));
_addelement.Add((Object)(_editmenu._menutext("Variable - ALT F3")._settag((Object)("ADD-VARIABLE"))));
_addelement.Add((Object)(_editmenu._menutext("Sound (WAV/MP3) - CTRL F2")._settag((Object)("ADD-SOUND"))));
_addelement.Add((Object)(_editmenu._menutext("Video (MP4 only) - CTRL F3")._settag((Object)("ADD-VIDEO"))));
_editmenu._additems(__c.ArrayToList(new Object[]{_editmenu._menusubmenu2("Stylise Panel","PANEL-STYLE",_menulist),_editmenu._menuseparator(),_editmenu._menutext("Panel Events")._settag((Object)("PANEL-EVENTS")),_editmenu._menutext("Panel Functions")._settag((Object)("PANEL-FUNCTIONS")),_editmenu._menuseparator(),_editmenu._menusubmenu2("Add Element","ADD-ELEMENT",_addelement),_editmenu._menuseparator(),_editmenu._menutext("Paste a Clone - CTRL V")._settag((Object)("PASTE-A-CLONE")),_editmenu._menutext("Find an Element - CTRL F")._settag((Object)("FIND-AN-ELEMENT")),_editmenu._menuseparator(),_editmenu._menutext("Edit Mode - F5")._settag((Object)("EDIT-MODE")),_editmenu._menutext("Move Mode - F6")._settag((Object)("MOVE-MODE")),_editmenu._menutext("Delete Mode - F7")._settag((Object)("DELETE-MODE")),_editmenu._menutext("Group Mode - F8")._settag((Object)("GROUP-MODE")),_editmenu._menuseparator(),_editmenu._menutext("Delete ALL")._settag((Object)("DELETE-ALL"))}),__c.True);
// The general and panel-specific comms entries are enabled in opposite states, so exactly one of
// them is usable at a time.
_commsmenu._additems(__c.ArrayToList(new Object[]{(Object)(_commsmenu._menutext("General Setting - ALT F8")._settag((Object)("COMMS-GENERAL-SETTINGS"))._setenabled(__c.Not(_issavecommswithpanel))),(Object)(_commsmenu._menutext("Panel Specific Setting - ALT F8")._settag((Object)("COMMS-PANEL-SETTINGS"))._setenabled(_issavecommswithpanel)),(Object)(_commsmenu._menuseparator()),(Object)(_commsmenu._menucheckbox("Save Comms with Panel")._settag((Object)("SAVE-COMMS-WITH-PANEL"))._setselectedquietly(_issavecommswithpanel)),(Object)(_commsmenu._menucheckbox("Hide Waiting Wheel")._settag((Object)("HIDE-COMMS-BUSY-WHEEL"))._setselectedquietly(_isbusywheeldisabled)),(Object)(_commsmenu._menuseparator()),(Object)(_commsmenu._menutext("Reset Comms - CTRL F8")._settag((Object)("RESET-COMMS")))}),__c.True);
_helpmenu._additems(__c.ArrayToList(new Object[]{(Object)(_helpmenu._menutext("General Info - CTRL F1")._settag((Object)("GENERAL-INFO"))),(Object)(_helpmenu._menutext("Tips")._settag((Object)("HELP-TIPS"))),(Object)(_helpmenu._menuseparator()),(Object)(_helpmenu._menutext("Local Commands - F1")._settag((Object)("LOCAL-COMMANDS"))),(Object)(_helpmenu._menutext("Special Symbols - ALT F1")._settag((Object)("SPECIAL-SYMBOLS"))),(Object)(_helpmenu._menutext("Using Variables")._settag((Object)("USING-VARIABLES"))),(Object)(_helpmenu._menutext("Harvesting Rx Data")._settag((Object)("HARVESTING"))),(Object)(_helpmenu._menutext("Applying Modifiers")._settag((Object)("MODIFIERS"))),(Object)(_helpmenu._menutext("Diagnostic and Other Tools")._settag((Object)("TOOLS"))),(Object)(_helpmenu._menutext("Virtual Keyboard")._settag((Object)("KEYBOARD"))),(Object)(_helpmenu._menuseparator()),(Object)(_helpmenu._menutext("Panel Author Details - SHIFT F1")._settag((Object)("AUTHOR-DETAILS"))),(Object)(_helpmenu._menuseparator()),(Object)(_helpmenu._menutext("About")._settag((Object)("ABOUT")))}),__c.True);
_toolsmenu._additems(__c.ArrayToList(new Object[]{(Object)(_toolsmenu._menutext("Show Execution Trace")._settag((Object)("SHOW-TRACE"))),(Object)(_toolsmenu._menuseparator()),(Object)(_toolsmenu._menutext("Initialise Debug Logging")._settag((Object)("START-DEBUG-LOGGING"))),(Object)(_toolsmenu._menutext("View Debug Log")._settag((Object)("VIEW-DEBUG-LOG"))),(Object)(_toolsmenu._menutext("Clear Debug Log")._settag((Object)("CLEAR-DEBUG-LOG"))),(Object)(_toolsmenu._menuseparator()),(Object)(_toolsmenu._menutext("Search "+main._cprogram_name+" for Text")._settag((Object)("SEARCH-FOR-TEXT"))),(Object)(_toolsmenu._menuseparator()),(Object)(_toolsmenu._menutext("Export Panel Background")._settag((Object)("EXPORT-BACKGROUND"))),(Object)(_toolsmenu._menuseparator()),(Object)(_toolsmenu._menucheckbox("Enable "+main._cprogram_name+" ServerBridge")._settag((Object)("ENABLE-SERVER-BRIDGE"))._setselectedquietly(main._enableserverbridge))}),__c.True);
// the panel's own keyboard setting overrides the global one when saved with the panel
_keyboardautopopup = main._autoshowvirtualkeyboard;
// A keyboard setting saved with the panel replaces the global auto-show flag for this menu only.
if (_keyboard_savedwithpanel) { 
_keyboardautopopup = _keyboard_autoshow;};
_keyboardmenu._additems(__c.ArrayToList(new Object[]{(Object)(_keyboardmenu._menutext("Show Keyboard")._settag((Object)("SHOW-KEYBOARD"))),(Object)(_keyboardmenu._menucheckbox("Auto Pop-up Keyboard")._settag((Object)("AUTO-POPUP-KEYBOARD"))._setselectedquietly(_keyboardautopopup)),(Object)(_keyboardmenu._menuseparator()),(Object)(_keyboardmenu._menucheckbox("Save Settings with Panel")._settag((Object)("SAVE-KEYBOARD-WITH-PANEL"))._setselectedquietly(_keyboard_savedwithpanel))}),__c.True);
return "";
}
public String  _redrawbackgroundtimer_tick() throws Exception{
// The timer disables itself first, so each enable produces a single redraw.
_redrawbackgroundtimer.setEnabled(__c.False);
_redrawpanelbackground(__c.False);
if (_ismaximised) { 
// If the form is marked maximised but is no longer actually maximised, the flag is cleared and
// resizing is turned back on. This keeps the Full Screen and Resizable menu states accurate.
if (_extras._getmaximizedstate(_form)==__c.False) { 
_ismaximised = __c.False;
_form.setResizable(__c.True);
 };
 };
// The edit background submenu is refreshed after the redraw so it reflects the background that was
// just drawn.
_updateeditbackgroundsubmenu();
return "";
}
public String  _redrawpanelbackground(boolean _fit_to_image) throws Exception{
String _imagefilename = "";
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
try {
// The background is read from this panel's own data folder, keyed by its unique id, and the file
// name is always "background.png".
_imagefilename = extras._datafolder(main._croot_folder,BA.NumberToString(_unique_id));
_img = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_img = _fx.LoadImage(_imagefilename,"background.png");
_back_image.SetImage((javafx.scene.image.Image)(_img.getObject()));
// True sizes the panel to the image's pixel size; false keeps the current window size and only
// redraws the image into it.
if (_fit_to_image) { 
_setpanelsize(_img.getWidth(),_img.getHeight());
 }else {
_setpanelsize(_form.getWindowWidth(),_form.getWindowHeight());
 };
// The message box and input box are resized to the form's new size so they stay in line with the
// panel.
_mb._formresize(_form.getWidth(),_form.getHeight());
_ib._formresize(_form.getWidth(),_form.getHeight());
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("025231375","??RedrawPanelBackground - Unable to load background",0);
 };
return "";
}
/**
 * Takes every element off the form and empties all element lists and panel event strings, leaving
 * an empty panel with the same unique id and form.
 */
public String  _removeallelementsfromthispanel() throws Exception{
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
_button_type _button_el = null;
_shape_type _shape_el = null;
_label_type _label_el = null;
_timer_type _timer_el = null;
_sound_type _sound_el = null;
_video_type _video_el = null;
_variable_type _variable_el = null;
group1 = _buttons;
index1 = 0;
groupLen1 = group1.getSize();
// Each element has its own try, so a node that cannot be removed is logged and the loop moves on;
// the list is cleared afterwards in every case.
while (index1 < groupLen1) {
_button_el = (_button_type)(group1.Get(index1));
try {
_button_el.Button.RemoveNodeFromParent();
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("023199749",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_buttons.Clear();
group1 = _shapes;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_shape_el = (_shape_type)(group1.Get(index1));
try {
_shape_el.Shape.RemoveNodeFromParent();
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("023199758",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_shapes.Clear();
group1 = _labels;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_label_el = (_label_type)(group1.Get(index1));
try {
_label_el.Label.RemoveNodeFromParent();
 } 
       catch (Exception e26) {
			ba.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("023199767",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_labels.Clear();
group1 = _timers;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_timer_el = (_timer_type)(group1.Get(index1));
try {
_timer_el.TimerView.RemoveNodeFromParent();
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
anywheresoftware.b4a.keywords.Common.LogImpl("023199776",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_timers.Clear();
group1 = _sounds;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_sound_el = (_sound_type)(group1.Get(index1));
try {
// the player has to be stopped before its view is removed
_sound_el.SoundPlayer._stopplaying();
_sound_el.SoundView.RemoveNodeFromParent();
 } 
       catch (Exception e41) {
			ba.setLastException(e41);
anywheresoftware.b4a.keywords.Common.LogImpl("023199786",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_sounds.Clear();
group1 = _videos;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_video_el = (_video_type)(group1.Get(index1));
try {
// Video players are stopped before their views are removed, the same as sounds.
_video_el.VideoPlayer._stopplaying();
_video_el.VideoView.RemoveNodeFromParent();
 } 
       catch (Exception e48) {
			ba.setLastException(e48);
anywheresoftware.b4a.keywords.Common.LogImpl("023199796",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_videos.Clear();
group1 = _variables;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_variable_el = (_variable_type)(group1.Get(index1));
try {
_variable_el.VisualNode.RemoveNodeFromParent();
 } 
       catch (Exception e55) {
			ba.setLastException(e55);
anywheresoftware.b4a.keywords.Common.LogImpl("023199805",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_variables.Clear();
// Functions, z-order and locked entries have no nodes on the form, so they are only cleared.
_functions.Clear();
_zorder.Clear();
_locked.Clear();
_panelload_localcommands = "";
_panelunload_localcommands = "";
_panelshow_localcommands = "";
_panelhide_localcommands = "";
_panelminimise_localcommands = "";
_panelrestored_localcommands = "";
_panelhasfocus_localcommands = "";
_panellostfocus_localcommands = "";
_panelwokeup_localcommands = "";
_panelload_txdata = "";
_panelunload_txdata = "";
_panelshow_txdata = "";
_panelhide_txdata = "";
_panelminimise_txdata = "";
_panelrestored_txdata = "";
_panelhasfocus_txdata = "";
_panellostfocus_txdata = "";
_panelwokeup_txdata = "";
return "";
}
public void  _requesttopasteaclone() throws Exception{
ResumableSub_RequestToPasteAclone rsub = new ResumableSub_RequestToPasteAclone(this);
rsub.resume(ba, null);
}
/**
 * State machine for RequestToPasteAclone: each WaitFor on the message box saves the next state (24
 * or 25) and returns, and the click event later calls resume again to continue from that state.
 */
public static class ResumableSub_RequestToPasteAclone extends BA.ResumableSub {
public ResumableSub_RequestToPasteAclone(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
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
this.state = 23;
// With False this asks whether any clone is available at all; if none, the path goes to state 22,
// which only beeps and explains how to pick something to clone.
if (parent._main._iscloneavailable(parent.__c.False)) { 
this.state = 3;
}else {
this.state = 22;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// a group clone or a single element clone
this.state = 20;
// With True this asks about a group clone; a group clone switches on group mode before pasting,
// while a single element clone switches on edit mode instead.
if (parent._main._iscloneavailable(parent.__c.True)) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
// Any message box still open is cancelled first, so the box shown next is the one whose click this
// WaitFor receives.
parent._mb._cancel();
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"CloneAddIcon.png");
parent._mb._msgbox2("From: "+parent._main._identityofclone()+" selected for Cloning.","Clone this Group","Create New Group on This Panel","","Cancel",_icon);
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 24;
return;
case 24:
this.state = 7;
;
if (true) break;

case 7:
this.state = 10;
// Anything other than the positive button, including Cancel, ends the sub without pasting.
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) return ;

case 10:
this.state = 20;
;
parent._enablegroupmode();
 if (true) break;

case 12:
this.state = 13;
parent._mb._cancel();
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"CloneAddIcon.png");
parent._mb._msgbox2("From: "+parent._main._identityofclone()+" is ready for Cloning.","Clone Single Element","Create New element on this Panel","","Cancel",_icon);
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 25;
return;
case 25:
this.state = 13;
;
if (true) break;

case 13:
this.state = 16;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) return ;

case 16:
this.state = 19;
;
// Edit mode is only switched on when move mode is off, so a panel already in move mode is left as
// it is before the paste.
if (parent.__c.Not(parent._move_mode)) { 
this.state = 18;
;}
 if (true) break;

case 18:
this.state = 19;
parent._enableeditmode();
 if (true) break;

case 19:
this.state = 20;
;
 if (true) break;

case 20:
this.state = 23;
;
// Both the group path and the single element path reach this paste, always with False.
parent._pasteclonenow(parent.__c.False);
 if (true) break;

case 22:
this.state = 23;
parent._mx._playbeep();
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"lightbulb.png");
parent._mb._msgbox2("First you need to select something ready for cloning."+parent.__c.CRLF+parent.__c.CRLF+"On any mimic panel, enable Edit Mode and open the Element edit window for any existing Button, Shape, Label, Timer Sound, Video or Variable."+parent.__c.CRLF+parent.__c.CRLF+"Just Cick on the CLONE button located at the bottom left corner of the Element's edit window.","Nothing to Clone","","","Ok",_icon);
 if (true) break;

case 23:
this.state = -1;
;
if (true) return ;

default:
if (true) break;
}}}
}
public String  _resolvestring(String _originalstring) throws Exception{
String _workingstring = "";
// A string with no "{" is returned unchanged, so the three resolve passes below run only when a
// placeholder may be present.
if (_originalstring.contains("{")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _originalstring;};
// user input variables first, then special characters, then dynamic character strings
_workingstring = variableform._insertvariables(this,_originalstring);
_workingstring = _commsform._resolvespecialchrs(_workingstring);
_workingstring = _commsform._resolvedynamicchrs(_workingstring,this);
return _workingstring;
}
/**
 * Shows on each shape the image that matches its stored alarm state: the alarm image when
 * CurrentAlarmState is true, otherwise the normal image.
 */
public String  _restorecorrectshapeimages() throws Exception{
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
_shape_type _shape_el = null;
group1 = _shapes;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_shape_el = (_shape_type)(group1.Get(index1));
if (_shape_el.CurrentAlarmState) { 
_shape_el.Shape.SetImage((javafx.scene.image.Image)(_shape_el.AlarmImage.getObject()));
 }else {
_shape_el.Shape.SetImage((javafx.scene.image.Image)(_shape_el.NormalImage.getObject()));
 };
index1++;
 }
;
return "";
}
public String  _restorefrombackups() throws Exception{
FileChooserWrapper _fs = null;
String _path = "";
String _filemim = "";
_fs = new FileChooserWrapper();
_fs.Initialize();
_fs.setInitialDirectory(extras._backupfolderpath());
_fs.setInitialFileName("");
_fs.SetExtensionFilter("Backup Points",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.bak"}));
_fs.setTitle("Restore from a "+main._cprogram_name+" Backup Point");
_path = _fs.ShowOpen(_form);
// An empty path means the chooser was closed without picking a file, so nothing is restored.
if ((_path).equals("")) { 
if (true) return "";};
_filemim = anywheresoftware.b4a.keywords.Common.File.GetName(_path);
// The chosen backup's folder and file name are passed apart, in the same folder-plus-name form
// used by File calls.
_doimportcompletepanelset("Restore All",anywheresoftware.b4a.keywords.Common.File.GetFileParent(_path),_filemim);
return "";
}
/**
 * Rewrites this panel's comms settings file by deleting any existing copy first and then saving
 * the current settings.
 */
public String  _savepanelcommssettings() throws Exception{
String _folder = "";
_folder = extras._datafolder(main._croot_folder,BA.NumberToString(_unique_id));
if (anywheresoftware.b4a.keywords.Common.File.Exists(_folder,_commsform._comms_filename)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_folder,_commsform._comms_filename);
 };
// creates the file anew
_commsform._savecommsettings();
return "";
}
public void  _savesnapshotimagetofmimicpanel() throws Exception{
ResumableSub_SaveSnapshotImagetOfMimicPanel rsub = new ResumableSub_SaveSnapshotImagetOfMimicPanel(this);
rsub.resume(ba, null);
}
	/**
	 * Marks the panel dirty and restarts the auto-save countdown, so repeated calls keep pushing
	 * the timed save later. Always returns an empty string.
	 */
	public String  _savethispanel() throws Exception{
		//BA.debugLineNum = 138;BA.debugLine="Public Sub SaveThisPanel							' invoked from c";
		//BA.debugLineNum = 140;BA.debugLine="AutoSaveTimer.Enabled = False				' disable the timer loop";
		_autosavetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		//BA.debugLineNum = 141;BA.debugLine="AutoSaveTimer.Enabled = True					' enable the timer loop";
		_autosavetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
		//BA.debugLineNum = 144;BA.debugLine="ThisPanelNeedsSaving = True";
		_thispanelneedssaving = anywheresoftware.b4a.keywords.Common.True;
		//BA.debugLineNum = 146;BA.debugLine="End Sub";
		return "";
	}
	/**
	 * State machine for a sub that contains Wait For; each case is one step, and fields hold the
	 * locals so they survive across the suspension.
	 */
	public static class ResumableSub_SaveSnapshotImagetOfMimicPanel extends BA.ResumableSub {
		public ResumableSub_SaveSnapshotImagetOfMimicPanel(b4j.takethis.messa.mymimicformclass parent) {
			this.parent = parent;
		}
		b4j.takethis.messa.mymimicformclass parent;
		anywheresoftware.b4j.objects.CanvasWrapper _cv = null;
		double _mh = 0;
		double _th = 0;
		ImageViewWrapper.ImageWrapper _img = null;
		anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
		String _fileandpath = "";
		String _destpath = "";
		String _destfile = "";
		anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {

					switch (state) {
						// Terminal state: the sub has finished and further resumes do nothing.
						case -1:
						return;

						case 0:
							//C
							this.state = 1;
							// The snapshot is built on an off-screen canvas sized to the form
							// minus the menu bar height, then copied to an image before the save
							// dialog opens.
							_cv = new anywheresoftware.b4j.objects.CanvasWrapper();
							//BA.debugLineNum = 80;BA.debugLine="cv.Initialize(\"\")";
							_cv.Initialize(ba,"");
							//BA.debugLineNum = 81;BA.debugLine="mh = menu_bar.Height";
							_mh = parent._menu_bar.getHeight();
							//BA.debugLineNum = 82;BA.debugLine="th = menu_bar.Height";
							_th = parent._menu_bar.getHeight();
							//BA.debugLineNum = 83;BA.debugLine="If form.Resizable Then th =  th * 1.45";
							if (true) break;

						case 1:
							//if
							this.state = 4;
							// Evaluated each time the sub runs, so the scaling follows the form's
							// current Resizable setting.
							if (parent._form.getResizable()) { 
            this.state = 3;
            }if (true) break;

						case 3:
							//C
							this.state = 4;
							// Scaled height for a resizable window, e.g. a 30 pixel menu bar gives
							// 43.5; th is not read again in this sub.
							_th = _th*1.45;
							if (true) break;

						case 4:
							//C
							this.state = 5;
							//BA.debugLineNum = 84;BA.debugLine="cv.SetSize(form.Width, form.Height - mh)";
							_cv.SetSize(parent._form.getWidth(),parent._form.getHeight()-_mh);
							//BA.debugLineNum = 86;BA.debugLine="cv.DrawImage2(mpanel.Snapshot, 0, mh, form.Width";
							_cv.DrawImage2(parent._mpanel.Snapshot().getObject(),0,_mh,parent._form.getWidth(),parent._form.getHeight()-_mh,0,0,parent._form.getWidth(),parent._form.getHeight()-_mh);
							//BA.debugLineNum = 88;BA.debugLine="Dim img As Image";
							_img = new ImageViewWrapper.ImageWrapper();
							//BA.debugLineNum = 89;BA.debugLine="img = cv.Snapshot";
							_img = _cv.Snapshot();
							//BA.debugLineNum = 97;BA.debugLine="Dim fc As FileChooser";
							_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
							//BA.debugLineNum = 98;BA.debugLine="fc.Initialize";
							_fc.Initialize();
							//BA.debugLineNum = 99;BA.debugLine="fc.InitialDirectory = main.lastDirectoryPath";
							_fc.setInitialDirectory(parent._main._lastdirectorypath);
							//BA.debugLineNum = 100;BA.debugLine="fc.InitialFileName = GetTitle";
							_fc.setInitialFileName(parent._gettitle());
							//BA.debugLineNum = 101;BA.debugLine="fc.SetExtensionFilter(\"Image File\", Array As Stri";
							_fc.SetExtensionFilter("Image File",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.png"}));
							//BA.debugLineNum = 102;BA.debugLine="fc.Title = \"Save a Snapshot Image of this Panel\"";
							_fc.setTitle("Save a Snapshot Image of this Panel");
							//BA.debugLineNum = 103;BA.debugLine="Dim fileAndPath As String = fc.ShowSave(form)";
							_fileandpath = _fc.ShowSave(parent._form);
							if (true) break;

						case 5:
							//if
							this.state = 18;
							// ShowSave returns an empty string when the user cancels; in that case
							// nothing is written and the sub ends at state 18.
							if ((_fileandpath.equals("") == false)) { 
            this.state = 7;
            }if (true) break;

						case 7:
							//C
							this.state = 8;
							//BA.debugLineNum = 104;BA.debugLine="main.lastDirectoryPath = File.GetFileParent(file";
							parent._main._lastdirectorypath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
							//BA.debugLineNum = 105;BA.debugLine="Dim destPath As String = File.GetFileParent(file";
							_destpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
							//BA.debugLineNum = 106;BA.debugLine="Dim destFile As String = File.GetName(fileAndPath";
							_destfile = anywheresoftware.b4a.keywords.Common.File.GetName(_fileandpath);
							if (true) break;

						case 8:
							//C
							this.state = 17;
							// Entering the try block: any exception from opening, writing or
							// closing the file, or from the dialog, now routes to state 16 instead
							// of propagating.
							this.catchState = 16;
							this.state = 10;
							if (true) break;

						case 10:
							//C
							this.state = 11;
							this.catchState = 16;
							//BA.debugLineNum = 108;BA.debugLine="Dim out As OutputStream = File.OpenOutput(destPat";
							_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
							// Append is False, so an existing file of the same name is overwritten
							// rather than extended.
							_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_destpath,_destfile,anywheresoftware.b4a.keywords.Common.False);
							//BA.debugLineNum = 109;BA.debugLine="img.WriteToStream(out)   ' Write the image into t";
							_img.WriteToStream(_out.getObject());
							//BA.debugLineNum = 111;BA.debugLine="out.Close";
							_out.Close();
							//BA.debugLineNum = 113;BA.debugLine="mb.MsgBox2(\"Do you want to view the saved Snapshot";
							parent._mb._msgbox2("Do you want to view the saved Snapshot Image file?","Saved Snapshot","Yes, Show Me","","No",parent._main._appicon);
							//BA.debugLineNum = 114;BA.debugLine="Wait For (mb) Click";
							anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
							// Parks the sub until the message box raises Click; resume is called
							// again with state 19, so the code after the dialog runs as a
							// continuation.
							this.state = 19;
							return;
						case 19:
							//C
							this.state = 11;
							if (true) break;

						case 11:
							//if
							this.state = 14;
							// Only the positive button opens the saved file; the negative response
							// or closing the box skips straight to the end.
							if (parent._mb._response==parent._mb._response_positive) { 
            this.state = 13;
            }if (true) break;

						case 13:
							//C
							this.state = 14;
							//BA.debugLineNum = 116;BA.debugLine="fx.ShowExternalDocument(File.GetUri(destPath, de";
							parent._fx.ShowExternalDocument(anywheresoftware.b4a.keywords.Common.File.GetUri(_destpath,_destfile));
							if (true) break;

						case 14:
							//C
							this.state = 17;
							if (true) break;

						case 16:
							//C
							this.state = 17;
							// Clears the handler so an exception raised by bannermsg itself
							// propagates instead of looping back into this catch state.
							this.catchState = 0;
							//BA.debugLineNum = 121;BA.debugLine="bannermsg(\"Snapshot - Unable to Save\")";
							parent._bannermsg("Snapshot - Unable to Save");
							if (true) break;

						case 17:
							//C
							this.state = 18;
							// Leaves the try region on the normal path; later states run without a
							// handler.
							this.catchState = 0;
							;
							if (true) break;

						case 18:
							//C
							this.state = -1;
							;
							if (true) break;
					}
				} catch (Exception e) {
					// A catchState of 0 means no handler is active, so the exception leaves resume
					// and ends the sub; otherwise control jumps to the recorded catch state.
					if (this.catchState == 0)
						throw e;
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}

		}
	}
    /**
     * Writes the whole panel to its data folder, one text file per element list plus image and
     * media files. The list files are opened with append set to false, so each save replaces the
     * previous file completely. Removed elements therefore disappear, and an empty list leaves an
     * empty file. The method always returns "".
     */
    public String _savethispanelnow() throws Exception{
 // During a restart nothing is written. The needs-saving flag and the autosave timer are also left
 // as they are.
 if (_main._isrestarting) return "";
 // The flag is cleared and the timer stopped before any writing, so the autosave timer cannot
 // start a second save while this one runs.
 _thispanelneedssaving = false;
 _autosavetimer.setEnabled(false);
String _foldername = "";

_foldername = _extras._datafolder(_main._croot_folder,BA.NumberToString(_unique_id));
String _title = _gettitle();
// author.txt is written only when it does not exist yet, so the first save's title and time stay
// in it for good.
if (File.Exists(_foldername,"author.txt")==__c.False) {File.WriteString(_foldername,"author.txt",_title+"~"+BA.NumberToString(_main._softwareid)+"~"+_main._registrationname+"~"+_main._registrationemail+"~"+BA.NumberToString(__c.DateTime.getNow())+"~*eol*");};
// A locked panel keeps its stored geometry, so moving or resizing the window while it is locked is
// not saved.
if (_islocked==__c.False) {_initial_left = (int) (_form.getWindowLeft());
_initial_top = (int) (_form.getWindowTop());
_initial_height = (int) (_form.getWindowHeight());
_initial_width = (int) (_form.getWindowWidth());}; 

//Save initial settings
String _initialstring = "";

// The fields are positional. The first field repeats the panel-show commands, and the fourth field
// is always empty. Later fields are appended at the end, so keep this order and the trailing *eol*
// marker, or older saves will load into the wrong slots.
_initialstring = _panelshow_localcommands+"~"+BA.NumberToString(_initial_left)+"~"+BA.NumberToString(_initial_top)+"~~"+_password+"~"+_panelload_localcommands+"~"+_panelunload_localcommands+"~"+_panelshow_localcommands+"~"+_panelhide_localcommands+"~"+_panelminimise_localcommands+"~"+_panelrestored_localcommands+"~"+_panelload_txdata+"~"+_panelunload_txdata+"~"+_panelshow_txdata+"~"+_panelhide_txdata+"~"+_panelminimise_txdata+"~"+_panelrestored_txdata+"~"+BA.NumberToString(_initial_width)+"~"+BA.NumberToString(_initial_height)+"~"+_getwindowtype()+"~"+BA.ObjectToString(_isbusywheeldisabled)+"~"+_panelwokeup_txdata+"~"+_panelwokeup_localcommands+"~"+_panelhasfocus_txdata+"~"+_panelhasfocus_localcommands+"~"+_panellostfocus_txdata+"~"+_panellostfocus_localcommands+"~"+BA.NumberToString(_keyboard_lastleft)+"~"+BA.NumberToString(_keyboard_lasttop)+"~"+_keyboard_layoutid+"~"+BA.ObjectToString(_keyboard_autoshow)+"~"+BA.ObjectToString(_keyboard_savedwithpanel)+"~*eol*";
File.WriteString(_foldername,"initial.txt",_initialstring);

//Save Title
File.WriteString(_foldername,"title.txt",_title);

//Save Icon and background
try
{
// An error in the icon or background write is only logged, and the rest of the save carries on. If
// the icon write fails, the background is skipped as well.
File.OutputStreamWrapper _out = new File.OutputStreamWrapper();

_out = File.OpenOutput(_foldername,"icon.png",__c.False);
_form.getIcon().WriteToStream((OutputStream)(_out.getObject()));
_out.Close();

_out = File.OpenOutput(_foldername,"background.png",__c.False);
_back_image.GetImage().WriteToStream((OutputStream)(_out.getObject()));
_out.Close();

}
catch (Exception e)
{
ba.setLastException(e);
__c.LogImpl("022413390","??SaveThisPanel - "+__c.LastException(ba).getMessage(),0);
}

//Save all shapes and labels
String _newfile = "";

//Buttons
_newfile = "";
File.TextWriterWrapper _newtw = new File.TextWriterWrapper();

// This rewrites buttons.txt with one record per button, each ending in ~*eol*.
_newtw.Initialize(File.OpenOutput(_foldername,"buttons.txt",false).getObject());

for (int _b = (int) (0); _b<=_buttons.getSize()-1;_b++) {
_button_type _thisbutton;
_thisbutton = (_button_type)(_buttons.Get(_b));

_newfile = BA.NumberToString(_thisbutton.Unique_ID)+"~"+_thisbutton.Reference+"~"+BA.NumberToString(_thisbutton.Button.getTextSize())+"~"+BA.ObjectToString(_thisbutton.Bold)+"~"+_thisbutton.Button.getText()+"~"+BA.NumberToString(_thisbutton.Button.getLeft())+"~"+BA.NumberToString(_thisbutton.Button.getTop())+"~"+BA.NumberToString(_thisbutton.Button.getPrefWidth())+"~"+BA.NumberToString(_thisbutton.Button.getPrefHeight())+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisbutton.NormalColour.getObject()))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisbutton.AlarmColour.getObject()))+"~"+BA.ObjectToString(_thisbutton.DefaultAlarmState)+"~"+BA.ObjectToString(_thisbutton.SwingOnAlarm)+"~"+_thisbutton.RxData1+"~"+_thisbutton.RxData2+"~"+_thisbutton.TxData1+"~"+_thisbutton.TxData2+"~"+_thisbutton.NormalCommands+"~"+_thisbutton.AlarmCommands+"~"+_thisbutton.ClickDownCommands+"~"+_thisbutton.ClickUpCommands+"~"+BA.ObjectToString(_thisbutton.AutoResize)+"~*eol*";
_newtw.WriteLine(_newfile);
}
_newtw.Close();

//SHAPES
_newfile = "";

_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"shapes.txt",false).getObject());

for (int _s = (int) (0); _s<=_shapes.getSize()-1;_s++) {
_shape_type _thisshape;
_thisshape = (_shape_type)(_shapes.Get(_s));

// The second-to-last field is DropShadow and the last is CanBeClicked. The field order has to
// match the loader.
_newfile = BA.NumberToString(_thisshape.Unique_ID)+"~"+_thisshape.Reference+"~"+BA.NumberToString((_thisshape.Shape.getLeft()))+"~"+BA.NumberToString((_thisshape.Shape.getTop()))+"~"+BA.NumberToString(_thisshape.Shape.getPrefWidth())+"~"+BA.NumberToString(_thisshape.Shape.getPrefHeight())+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisshape.NormalColour.getObject()))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisshape.AlarmColour.getObject()))+"~"+BA.ObjectToString(_thisshape.DefaultAlarmState)+"~"+BA.ObjectToString(_thisshape.SwingOnAlarm)+"~"+BA.ObjectToString(_thisshape.RecolourOnAlarm)+"~"+BA.ObjectToString(_thisshape.FlashOnAlarm)+"~"+_thisshape.RxData1+"~"+_thisshape.RxData2+"~"+_thisshape.TxData1+"~"+_thisshape.TxDAta2+"~"+_thisshape.NormalCommands+"~"+_thisshape.AlarmCommands+"~"+_thisshape.ClickDownCommands+"~"+_thisshape.ClickUpCommands+"~"+BA.ObjectToString(_thisshape.DropShadow)+"~"+BA.ObjectToString(_thisshape.CanBeClicked)+"~*eol*";
_newtw.WriteLine(_newfile);

//Save both images
File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
// Each shape has two images: <id>.png for the normal state and <id>A.png for the alarm state. Both
// files are rewritten on every save, not only when they change.
_out = File.OpenOutput(_foldername,BA.NumberToString(_thisshape.Unique_ID)+".png",__c.False);
_thisshape.NormalImage.WriteToStream((OutputStream)(_out.getObject()));
_out.Close();

_out = File.OpenOutput(_foldername,BA.NumberToString(_thisshape.Unique_ID)+"A.png",__c.False);
_thisshape.AlarmImage.WriteToStream((OutputStream)(_out.getObject()));
_out.Close();

}
_newtw.Close();

//TIMERS
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"timers.txt",false).getObject());

for (int _t = (int) (0); _t<=_timers.getSize()-1;_t++) {
_timer_type _thistimer;
_thistimer = (_timer_type)(_timers.Get(_t));

// The period is stored as the raw number of tenths.
_newfile = BA.NumberToString(_thistimer.Unique_ID)+"~"+_thistimer.Reference+"~"+BA.NumberToString((_thistimer.TimerView.getLeft()))+"~"+BA.NumberToString((_thistimer.TimerView.getTop()))+"~"+BA.NumberToString(_thistimer.PeriodInTenthOfSeconds)+"~"+BA.ObjectToString(_thistimer.InitialEnableState)+"~"+BA.ObjectToString(_thistimer.SingleShotMode)+"~"+_thistimer.TxData+"~"+_thistimer.LocalCommands+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//SOUNDS
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"sounds.txt",false).getObject());

for (int _t = (int) (0); _t<=_sounds.getSize()-1;_t++) {
_sound_type _thissound;
_thissound = (_sound_type)(_sounds.Get(_t));

//New sound (not saved yet)
if (_thissound.OriginalSourceFile.equals("") == false) {
//delete any existing wav, mp3 or same-extension copy before copying the source in
if (File.Exists(_foldername,BA.NumberToString(_thissound.Unique_ID)+".wav")) File.Delete(_foldername,BA.NumberToString(_thissound.Unique_ID)+".wav");
// Any .wav or .mp3 copy is removed first, so an older file with a different extension does not
// linger beside the new one.
if (File.Exists(_foldername,BA.NumberToString(_thissound.Unique_ID)+".mp3")) File.Delete(_foldername,BA.NumberToString(_thissound.Unique_ID)+".mp3");
_thissound.FileExtension = _mx._fileextensiononly(_thissound.OriginalSourceFile);
if (File.Exists(_foldername,BA.NumberToString(_thissound.Unique_ID)+"."+_thissound.FileExtension)) File.Delete(_foldername,BA.NumberToString(_thissound.Unique_ID)+"."+_thissound.FileExtension);
// The copy is named by Unique_ID plus the source extension, for example 42.mp3. That name is why
// FileExtension is stored in the record.
File.Copy(File.GetFileParent(_thissound.OriginalSourceFile),File.GetName(_thissound.OriginalSourceFile),_foldername,BA.NumberToString(_thissound.Unique_ID)+"."+_thissound.FileExtension);
// Clearing the path stops the next save from copying the file again.
_thissound.OriginalSourceFile = "";
//Create audio player
_thissound.SoundPlayer._initialize(ba,this,"SOUND",_thissound);
}

_newfile = BA.NumberToString(_thissound.Unique_ID)+"~"+_thissound.Reference+"~"+BA.NumberToString(_thissound.SoundView.getLeft())+"~"+BA.NumberToString(_thissound.SoundView.getTop())+"~"+_thissound.FileExtension+"~"+BA.ObjectToString(_thissound.InitialPlayState)+"~"+BA.ObjectToString(_thissound.AutoRepeat)+"~"+BA.NumberToString(_thissound.Volume)+"~"+_thissound.LocalCommands+"~"+_thissound.OriginalFileInfo+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//VIDEOS
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"videos.txt",false).getObject());

for (int _t = (int) (0); _t<=_videos.getSize()-1;_t++) {
_video_type _thisvideo;
_thisvideo = (_video_type)(_videos.Get(_t));

//New video (not saved yet)
if (_thisvideo.OriginalSourceFile.equals("") == false) {
_thisvideo.FileExtension = _mx._fileextensiononly(_thisvideo.OriginalSourceFile);
// Unlike sounds, only a file with the same extension is removed, so an old copy with another
// extension can stay in the folder.
if (File.Exists(_foldername,BA.NumberToString(_thisvideo.Unique_ID)+"."+_thisvideo.FileExtension)) File.Delete(_foldername,BA.NumberToString(_thisvideo.Unique_ID)+"."+_thisvideo.FileExtension);
File.Copy(File.GetFileParent(_thisvideo.OriginalSourceFile),File.GetName(_thisvideo.OriginalSourceFile),_foldername,BA.NumberToString(_thisvideo.Unique_ID)+"."+_thisvideo.FileExtension);
_thisvideo.OriginalSourceFile = "";
//Create video player
_thisvideo.VideoPlayer._initialize(ba,this,"VIDEO",_thisvideo);
}

_newfile = BA.NumberToString(_thisvideo.Unique_ID)+"~"+_thisvideo.Reference+"~"+BA.NumberToString((_thisvideo.VideoView.getLeft()))+"~"+BA.NumberToString((_thisvideo.VideoView.getTop()))+"~"+BA.NumberToString(_thisvideo.VideoView.getPrefWidth())+"~"+BA.NumberToString(_thisvideo.VideoView.getPrefHeight())+"~"+_thisvideo.FileExtension+"~"+BA.ObjectToString(_thisvideo.InitialPlayState)+"~"+BA.ObjectToString(_thisvideo.AutoRepeat)+"~"+BA.NumberToString(_thisvideo.Volume)+"~"+_thisvideo.LocalCommands+"~"+_thisvideo.OriginalFileInfo+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//LABELS
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"labels.txt",false).getObject());

for (int _l = (int) (0); _l<=_labels.getSize()-1;_l++) {
_label_type _thislabel;
_thislabel = (_label_type)(_labels.Get(_l));

// InitialText is stored, not the label's current text, so a reload shows the text the label
// started with.
_newfile = BA.NumberToString(_thislabel.Unique_ID)+"~"+_thislabel.Reference+"~"+_thislabel.InitialText+"~"+BA.NumberToString((_thislabel.Label.getTextSize()))+"~"+BA.ObjectToString((_thislabel.Bold))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thislabel.TextColour.getObject()))+"~"+BA.ObjectToString(_thislabel.DropShadow)+"~"+BA.NumberToString(_thislabel.Label.getLeft())+"~"+BA.NumberToString(_thislabel.Label.getTop())+"~"+BA.NumberToString((_thislabel.RotationInDegrees))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thislabel.BackColour.getObject()))+"~"+BA.ObjectToString(_thislabel.Center)+"~"+BA.NumberToString(_thislabel.Label.getPrefWidth())+"~"+BA.NumberToString(_thislabel.Label.getPrefHeight())+"~"+BA.ObjectToString(_thislabel.AutoResize)+"~"+BA.ObjectToString(_thislabel.Underline)+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//VARIABLES
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"variables.txt",false).getObject());

for (int _v = (int) (0); _v<=_variables.getSize()-1;_v++) {
_variable_type _thisvariable;
_thisvariable = (_variable_type)(_variables.Get(_v));

// The visual node's position is saved, but Width and Height come from the variable's own fields
// rather than from the node.
_newfile = BA.NumberToString(_thisvariable.Unique_ID)+"~"+_thisvariable.Reference+"~"+_thisvariable.InitialValue+"~"+_thisvariable.Modifiers+"~"+BA.NumberToString((_thisvariable.VisualType))+"~"+BA.NumberToString((_thisvariable.VisualNode.getLeft()))+"~"+BA.NumberToString((_thisvariable.VisualNode.getTop()))+"~"+BA.NumberToString(_thisvariable.Width)+"~"+BA.NumberToString(_thisvariable.Height)+"~"+BA.NumberToString(_thisvariable.MinValue)+"~"+BA.NumberToString(_thisvariable.MaxValue)+"~"+BA.NumberToString(_thisvariable.ExtraValue)+"~"+BA.ObjectToString(_thisvariable.EditableTextBox)+"~"+BA.NumberToString(_thisvariable.TextSize)+"~"+BA.ObjectToString(_thisvariable.TextBold)+"~"+BA.ObjectToString(_thisvariable.DropShadow)+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisvariable.BackColour.getObject()))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisvariable.ForeColour.getObject()))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisvariable.ExtraColour.getObject()))+"~"+_thisvariable.CaptureChr+"~"+_thisvariable.IgnoreChr+"~"+_thisvariable.RxDataHarvestPattern+"~"+_thisvariable.TxDataOnHarvest+"~"+_thisvariable.LocalCmdsOnHarvest+"~"+BA.ObjectToString(_thisvariable.ShowVertical)+"~"+BA.NumberToString(_thisvariable.HarvestMode)+"~"+_thisvariable.TxDataOnRequest+"~"+_thisvariable.LocalCmdsOnRequest+"~*eol*";

_newtw.WriteLine(_newfile);

//Save gif source file if a new one exists
if (_thisvariable.VisualType==_variableform._cvvt_gif_animation && _thisvariable.GifSourceFile.equals("")==false) {
if (__c.File.Exists(_foldername,BA.NumberToString(_thisvariable.Unique_ID)+".gif")) __c.File.Delete(_foldername,BA.NumberToString(_thisvariable.Unique_ID)+".gif");
__c.File.Copy(__c.File.GetFileParent(_thisvariable.GifSourceFile),__c.File.GetName(_thisvariable.GifSourceFile),_foldername,BA.NumberToString(_thisvariable.Unique_ID)+".gif");
_thisvariable.GifSourceFile="";}
}
_newtw.Close();

//FUNCTIONS
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"functions.txt",false).getObject());

for (int _f = (int) (0); _f<=_functions.getSize()-1;_f++) {
_function_type _thisfunction;
_thisfunction = (_function_type)(_functions.Get(_f));

// Records are Reference_ID~LocalCommands~*eol*.
_newfile = _thisfunction.Reference_ID+"~"+_thisfunction.LocalCommands+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//Z-ORDER
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"zorder.txt",false).getObject());

for (int _z = (int) (0); _z<=_zorder.getSize()-1;_z++) {
_zorder_type _thiszorder;
_thiszorder = (_zorder_type)(_zorder.Get(_z));

// Entries are written in list order, so the line order in zorder.txt is itself the stacking order
// that gets reloaded.
_newfile = BA.NumberToString((_thiszorder.ElementType))+"~"+BA.NumberToString((_thiszorder.Element_ID))+"~"+BA.NumberToString((_thiszorder.FrontOrBack))+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//LOCKED
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"locked.txt",false).getObject());


for (int _l = (int) (0); _l<=_locked.getSize()-1;_l++) {

// Each locked entry is written as its plain string form, one per line, without the ~*eol* marker
// the other files use.
_newfile = BA.ObjectToString(_locked.Get(_l));

_newtw.WriteLine(_newfile);
}
_newtw.Close();
return "";
}
/**
 * Moves timer and sound icons into, or out of, the move cursor so that their cursor matches the
 * edit mode. Passing true shows the move cursor and passing false shows the default cursor.
 */
public String  _setmovecursorfortimersandsounds(boolean _enable) throws Exception{
mymimicformclass._timer_type _thistimer = null;
mymimicformclass._sound_type _thissound = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
group3 = _timers;
index3 = 0;
groupLen3 = group3.getSize();
for (;index3 < groupLen3;index3++){
_thistimer = (_timer_type)(group3.Get(index3));
if (_enable==__c.True) { 
_thistimer.TimerView.setMouseCursor(_fx.Cursors.MOVE);
 }else {
_thistimer.TimerView.setMouseCursor(_fx.Cursors.DEFAULT);
 };
 }
;
{
final anywheresoftware.b4a.BA.IterableList group6 = _sounds;
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_thissound = (_sound_type)(group6.Get(index6));
if (_enable==__c.True) { 
_thissound.SoundView.setMouseCursor(_fx.Cursors.MOVE);
 }else {
_thissound.SoundView.setMouseCursor(_fx.Cursors.DEFAULT);
 };
 }
};
return "";
}
public String  _setpanelsize(double _w,double _h) throws Exception{
double _dw = 0;
double _dh = 0;
_dw = 0;
_dh = 0;
_dw = _form.getWindowWidth()-_form.getWidth();
// Window height minus content height, minus the side border width, leaves only the title-bar
// height. For example a 1000x800 window with 984x761 content gives dw 16 and dh 23.
_dh = (_form.getWindowHeight()-_form.getHeight())-_dw;
_back_image.setTop((int) (0));
// The requested size is the outer window size, so the background image and panel are shrunk by the
// borders and title bar to fit the content area.
_back_image.SetSize(_w-_dw,_h-_dw-_dh);
_mpanel.SetSize(_w-_dw,_h-_dw-_dh);
_form.setWindowWidth(_w);
_form.setWindowHeight(_h);
// The message box and input box are resized to the new outer window size so they stay in step with
// the form.
_mb._formresize(_w,_h);
_ib._formresize(_w,_h);
return "";
}
public String  _setuplogfile() throws Exception{
anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
String _fname = "";
_fname = "";
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_fc.setTitle("Select where to place the Text Log File");
// An empty remembered path means no log file has been chosen yet, so the dialog opens in the
// default folder with no file name preset.
if ((_main._lastlogfilepath).equals("")) { 
_fc.setInitialDirectory(_extras._getdefaultpath());
 }else {
_fc.setInitialDirectory(_main._lastlogfilepath);
_fc.setInitialFileName(_main._lastlogfilename);
 };
_fc.SetExtensionFilter("Text Log File",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.log","*.txt","*.csv"}));
_fname = _fc.ShowSave(_form);
// An empty result means the dialog was cancelled, and the remembered log location is left
// unchanged.
if ((_fname).equals("")) { 
if (true) return "";
 };
_main._lastlogfilepath = __c.File.GetFileParent(_fname);
_main._lastlogfilename = __c.File.GetName(_fname);
_bannermsg("Log File"+__c.CRLF+_fname);
// The chosen location is persisted right away so it survives a restart.
_main._saveextrastuff();
return "";
}
public String  _setupremotecontrol() throws Exception{
anywheresoftware.b4j.objects.DirectoryChooserWrapper _dc = null;
String _fname = "";
_fname = "";
_dc = new anywheresoftware.b4j.objects.DirectoryChooserWrapper();
_dc.Initialize();
// The title names the two fixed file names, because the user chooses only the folder and never the
// files themselves.
_dc.setTitle("Select the Remote Control Folder - (NB: uses files "+"\""+_main._crc_out_filename+"\" And "+"\""+_main._crc_in_filename+"\")");
if ((_main._lastremotecontrolpath).equals("")) { 
_dc.setInitialDirectory(_extras._getdefaultpath());
 }else {
_dc.setInitialDirectory(_main._lastremotecontrolpath);
 };
_fname = _dc.Show(_form);
// Cancelling the dialog returns an empty string, and the previous folder is kept.
if ((_fname).equals("")) { 
if (true) return "";
 };
_main._lastremotecontrolpath = _fname;
_bannermsg("Remote Control Folder"+__c.CRLF+_fname);
_main._saveextrastuff();
return "";
}
public String  _setwindowtype(String _type) throws Exception{
// The type string is a set of flag words tested by substring, so several flags can be combined in
// one string.
if (_type.contains("UNDECORATED")) { 
_form.SetFormStyle("UNDECORATED");
_form.setResizable(__c.False);
_isundecorated = __c.True;
// an undecorated window cannot also be resizable
_type = _type.replace("RESIZABLE","");
 }else {
_form.SetFormStyle("DECORATED");
_isundecorated = __c.False;
 };
// RESIZABLE takes priority over FULL-SCREEN when both are present. Any other combination leaves
// the window fixed in size and not maximized.
if (_type.contains("RESIZABLE")) { 
_form.setResizable(__c.True);
_isundecorated = __c.False;
_maximize(__c.False);
 }else if(_type.contains("FULL-SCREEN")) { 
_form.setResizable(__c.False);
_maximize(__c.True);
 }else {
_form.setResizable(__c.False);
_maximize(__c.False);
 };
if (_type.contains("ALWAYS-ON-TOP")) { 
_isalwaysontop = __c.True;
_extras._alwaysontop(_form,__c.True);
 }else {
_isalwaysontop = __c.False;
};
if (_type.contains("SHOW-ALL-TOOLTIPS")) { 
_isshowalltooltips = __c.True;
_showalltooltips(__c.True);
 }else {
_isshowalltooltips = __c.False;
_showalltooltips(__c.False);
 };
// The background edit submenu is rebuilt after every style change because it depends on the flags
// set above.
_updateeditbackgroundsubmenu();
return "";
}
public String  _setzorder(int _elementtype,long _element_id,int _frontorback) throws Exception{
int _indx = 0;
mymimicformclass._zorder_type _thiselement = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _nw = null;
mymimicformclass._zorder_type _newelement = null;
// Only the two known actions are accepted. Any other value is logged and leaves both the z-order
// list and the scene untouched.
if (_frontorback!=_cfb_bring_to_front && _frontorback!=_cfb_send_to_back) { 
__c.LogImpl("017891331","??SetZorder - unknown Zorder action "+BA.NumberToString(_frontorback),0);
if (true) return "";
 };
// drop any earlier z-order entry for this element
if (_zorder.getSize()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (_zorder.getSize()-1);
;
for (_indx = (int) (0); (step5 > 0 && _indx <= limit5) || (step5 < 0 && _indx >= limit5); _indx = ((int)(0 + _indx + step5)) ) {
_thiselement = (mymimicformclass._zorder_type)(_zorder.Get(_indx));
if (_thiselement.ElementType==_elementtype) { 
if (_thiselement.Element_ID==_element_id) { 
// Removing inside the loop is only valid because the loop breaks straight away. At most one
// earlier entry per element is expected.
_zorder.RemoveAt(_indx);
if (true) break;
 };
 };
 }
};
 };
_nw = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_nw = _getvisualnode(_elementtype,_element_id);
// When no node exists for the element, the earlier list entry has already been removed, so the
// element drops out of the recorded z-order.
if (_nw== null) { 
__c.LogImpl("017891351","??SetZorder - Element Not Found "+BA.NumberToString(_elementtype)+":"+BA.NumberToString(_element_id),0);
if (true) return "";
 };
switch (BA.switchObjectToInt(_frontorback,_cfb_bring_to_front,_cfb_send_to_back)) {
case 0: {
_mx._bringtofront(_nw);
 break; }
case 1: {
_mx._sendtoback(_nw);
// keep the background image behind everything
_mx._sendtoback((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (Node) _back_image.getObject()));
 break; }
}
;
_newelement = new mymimicformclass._zorder_type();
_newelement.Initialize();
_newelement.ElementType = _elementtype;
_newelement.Element_ID = _element_id;
_newelement.FrontOrBack = _frontorback;
// The newest action is appended at the end, so list order is the order in which the actions were
// applied. Replaying the list in order should rebuild the stacking.
_zorder.Add((Object)(_newelement));
return "";
}
public String  _shape_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
double _dx = 0;
double _dy = 0;
ImageViewWrapper _imgview = null;
_dx = 0;
_dy = 0;
_imgview = new ImageViewWrapper();
_imgview.setObject((javafx.scene.image.ImageView)(__c.Sender(ba)));
// The dragged view's tag holds its shape record, and that record becomes the last shape touched
// even when move mode is off.
_lastshape = (mymimicformclass._shape_type)(_imgview.getTag());
if (_move_mode) { 
// The new left and top keep the point that was grabbed under the pointer. _originx and _originy
// hold the press offset inside the shape.
_dx = _event.getX()+_imgview.getLeft()-_originx;
_dy = _event.getY()+_imgview.getTop()-_originy;
// snap to the grid unless Ctrl is held
if (__c.Not(_ctrl_key)) { 
// Remainder snapping always rounds toward zero. With a snap size of 10, 37 becomes 30 and -7
// becomes 0, so negative positions snap toward the origin. A snap size of zero gives NaN
// coordinates.
_dx = _dx-(_dx%_csnap_size);
_dy = _dy-(_dy%_csnap_size);
 };
_imgview.setLeft(_dx);
_imgview.setTop(_dy);
// The resize anchors follow the moved shape, so they are repositioned after every drag step.
_rz._repositionanchors();
 };
return "";
}
/**
 * Pressing a shape runs as a resumable sub, so the handler can wait without blocking the UI
 * thread. Its first step runs right away.
 */
public void  _shape_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
ResumableSub_SHAPE_MousePressed rsub = new ResumableSub_SHAPE_MousePressed(this,_event);
rsub.resume(ba, null);
}
/**
 * Mouse release on a shape. In move mode it saves the panel and flags the following panel click to
 * be ignored. In normal mode it sends TxDAta2 and runs Click-Up commands. Edit and delete modes
 * only set the ignore flag.
 */
public String  _shape_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_move_mode==__c.True) { 
_ignorenextpanelclick = __c.True;
_savethispanel();
if (true) return "";
 };
if (_editing_mode==__c.False && _delete_mode==__c.False) { 
if (_group_mode==__c.True) { 
// Group mode handles selection on press, so release sends nothing.
if (true) return "";};
if (_lastshape.CanBeClicked==__c.False) { 
if (true) return "";};
if ((_lastshape.TxDAta2).equals("") == false) { 
_commsform._sendtxdata(this,_lastshape.TxDAta2);};
if ((_lastshape.ClickUpCommands).equals("") == false) { 
_main._managelocalcommands(this,_lastshape.ClickUpCommands,"S"+BA.NumberToString(_lastshape.Unique_ID)+":Click-Up");};
 } else {
_ignorenextpanelclick = __c.True;
 };
return "";
}
/**
 * Shows the form and raises the panel Load/Show events. Runs as a resumable sub because of the
 * Sleep calls.
 */
public void  _show() throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The menu bar is hidden while the panel is locked.
parent._menu_bar.setVisible(parent.__c.Not(parent._islocked));
parent._form.Show();
parent._extras._minimise(parent._form,parent.__c.False);
parent._closeformnow = parent.__c.False;
 if (true) break;

case 1:
this.state = 4;
if (parent._ismainform) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._main._closemainformnow = parent.__c.False;
 if (true) break;

case 4:
this.state = 5;
parent._isvisible = parent.__c.True;
if (true) break;

case 5:
this.state = 12;
if (parent._keybordform._isvisible()==parent.__c.True) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
// If either auto-show setting is on, an already visible virtual keyboard is closed when this panel
// is shown.
if (parent._main._autoshowvirtualkeyboard || parent._keyboard_autoshow) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._keybordform._close();
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = 21;
if (parent._isfirsttimeshown==parent.__c.True) { 
this.state = 14;
}else {
this.state = 20;
}if (true) break;

case 14:
this.state = 15;
parent._isfirsttimeshown = parent.__c.False;
// On first show the position is applied first, then after a short pause the size, followed by the
// background redraw.
parent._form.setWindowLeft((double) (parent._initial_left));
parent._form.setWindowTop((double) (parent._initial_top));
parent.__c.Sleep(ba,this,10);
this.state = 22;
return;
case 22:
this.state = 15;
parent._form.setWindowWidth((double) (parent._initial_width));
parent._form.setWindowHeight((double) (parent._initial_height));
parent._redrawpanelbackground(parent.__c.False);
parent.__c.Sleep(ba,this,10);
this.state = 23;
return;
case 23:
this.state = 15;
;
if (true) break;

case 15:
this.state = 18;
if (parent._ismainform) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// The main form waits one second before its Load event commands run.
parent.__c.Sleep(ba,this,1000);
this.state = 24;
return;
case 24:
this.state = 18;
;
 if (true) break;

case 18:
this.state = 21;
// Load commands and data are sent only on first show, and always before the Show event; later
// shows raise only Panel-Show-Event.
parent._main._managelocalcommands(parent,parent._panelload_localcommandsex,"Panel-Load-Event");
parent._commsform._sendtxdata(parent,parent._panelload_txdata);
parent._main._managelocalcommands(parent,parent._panelshow_localcommands,"Panel-Show-Event");
parent._commsform._sendtxdata(parent,parent._panelshow_txdata);
 if (true) break;

case 20:
this.state = 21;
parent._main._managelocalcommands(parent,parent._panelshow_localcommands,"Panel-Show-Event");
parent._commsform._sendtxdata(parent,parent._panelshow_txdata);
 if (true) break;

case 21:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Showing sounds stops playback; hiding them restarts only sounds whose InitialPlayState is true.
 * Players that were never initialized are skipped.
 */
public String  _showallsounds(boolean _visibility) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._sound_type _s = null;
_l = _sounds;
{
final int step4 = 1;
final int limit4 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_s = (b4j.takethis.messa.mymimicformclass._sound_type)(_l.Get(_i));
_s.SoundView.setVisible(_visibility);
if (_s.SoundPlayer.IsInitialized()) { 
if (_visibility==__c.True) { 
_s.SoundPlayer._stopplaying();}
else if(_s.InitialPlayState==__c.True) { 
_s.SoundPlayer._startplaying();};
 };
 }
};
return "";
}
/**
 * Only toggles timer icon visibility; timer enable state is left unchanged.
 */
public String  _showalltimers(boolean _visibility) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._timer_type _t = null;
_l = _timers;
{
final int step4 = 1;
final int limit4 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_t = (b4j.takethis.messa.mymimicformclass._timer_type)(_l.Get(_i));
_t.TimerView.setVisible(_visibility);
 }
};
return "";
}
public static class ResumableSub_SHAPE_MousePressed extends BA.ResumableSub {
public ResumableSub_SHAPE_MousePressed(b4j.takethis.messa.mymimicformclass parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.takethis.messa.mymimicformclass parent;
NodeWrapper.MouseEventWrapper _eventdata;
ImageViewWrapper _iv = null;
String _lockedgroup = "";
ImageViewWrapper.ImageWrapper _icon = null;
int _tw = 0;
int _frontorback = 0;
String _ref = "";
JFX.PaintWrapper _tc = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._shape_type _s = null;
String _panelpath = "";
String _filename1 = "";
String _filename2 = "";
int step44;
int limit44;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_iv = new ImageViewWrapper();
// The shape record is kept in the ImageView's tag; this handler relies on every shape view
// carrying its _shape_type there.
_iv = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(parent.__c.Sender(ba))));
parent._lastshape = (b4j.takethis.messa.mymimicformclass._shape_type)(_iv.getTag());
parent._originx = _eventdata.getX();
parent._originy = _eventdata.getY();
if (true) break;

case 1:
this.state = 8;
if (parent._editing_mode==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (_eventdata.getPrimaryButtonDown()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._shapeform._editshape(parent,parent._form,parent._lastshape);
parent._savethispanel();
if (true) return ;
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = 15;
// In move, delete or group mode a shape that belongs to a locked group is refused, and the user is
// told why, before any of those actions run.
if (parent._move_mode==parent.__c.True || parent._delete_mode==parent.__c.True || parent._group_mode==parent.__c.True) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_lockedgroup = parent._group._isinlockedgroup("S"+BA.NumberToString(parent._lastshape.Unique_ID),parent);
if (true) break;

case 11:
this.state = 14;
if (_lockedgroup.equals("")==parent.__c.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._group._showlockedgroup(_lockedgroup,parent);
// Short pause after revealing the locked group, before the blocking message box is raised.
parent.__c.Sleep(ba,this,10);
this.state = 57;
return;
case 57:
this.state = 14;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"padlockicon.png");
_tw = parent._mb._box_width;
parent._mb._box_width = (int) (260);
parent._mb._msgbox2("It can't be moved, resized or deleted while it is in a Locked Group."+parent.__c.CRLF+parent.__c.CRLF+"You must RELEASE this group first, or move/delete the entire Locked Group.","Shape (S"+BA.NumberToString(parent._lastshape.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
// The message box width is a shared setting on the message box object; it is set to 260 for this
// message and restored straight after, so later boxes keep their previous width.
parent._mb._box_width = _tw;
if (true) return ;
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 22;
if (parent._editing_mode==parent.__c.True || parent._move_mode==parent.__c.True) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (_eventdata.getSecondaryButtonDown()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._showpopupmenu((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(parent._lastshape.Shape.getObject()))),"S"+BA.NumberToString(parent._lastshape.Unique_ID));
parent.__c.WaitFor("popupmenu_selection", ba, this, parent);
this.state = 58;
return;
case 58:
this.state = 21;
// The popup menu returns a front/back choice that is passed unchanged to the z-order update for
// this shape.
_frontorback = (Integer) result[0];
;
parent._setzorder(parent._cet_shape,parent._lastshape.Unique_ID,_frontorback);
parent._savethispanel();
if (true) return ;
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = 44;
if (parent._delete_mode==parent.__c.True) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png");
_ref = " - S"+BA.NumberToString(parent._lastshape.Unique_ID);
_tc = new JFX.PaintWrapper();
_tc = parent._mb._title_colour;
parent._mb._title_colour = (JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.Red));
parent._mb._msgbox2("Are you Sure?","Delete this Shape"+_ref,"Delete it","","No",_icon);
// The red title colour is restored right after the box is raised, before waiting for "click", so
// only this dialog shows it.
parent._mb._title_colour = _tc;
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 59;
return;
case 59:
this.state = 25;
;
if (true) break;

case 25:
this.state = 43;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_i = 0;
if (true) break;

case 28:
this.state = 42;
step44 = 1;
limit44 = (int) (parent._shapes.getSize()-1);
_i = (int) (0) ;
this.state = 60;
if (true) break;

case 30:
this.state = 31;
_s = (b4j.takethis.messa.mymimicformclass._shape_type)(parent._shapes.Get(_i));
if (true) break;

case 31:
this.state = 41;
// Shapes are matched by Unique_ID, not by object identity, so the entry removed is the one whose
// ID equals the pressed shape's.
if (_s.Unique_ID==parent._lastshape.Unique_ID) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
_s.Shape.RemoveNodeFromParent();
// Removal happens inside the loop, but the handler returns right after saving, so the shifted
// indices are never visited.
parent._shapes.RemoveAt(_i);
// The z-order entry for this shape is dropped as well, so z-order data does not keep an ID that is
// no longer in the shape list.
parent._deletezorder(parent._cet_shape,_s.Unique_ID);
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
_filename1 = BA.NumberToString(_s.Unique_ID)+".png";
// Each shape may own two image files in the panel's data folder, "<id>.png" and "<id>A.png"; both
// are deleted only if present, so a missing file is not an error.
_filename2 = BA.NumberToString(_s.Unique_ID)+"A"+".png";
if (true) break;

case 34:
this.state = 37;
if (parent.__c.File.Exists(_panelpath,_filename1)) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
parent.__c.File.Delete(_panelpath,_filename1);
 if (true) break;

case 37:
this.state = 40;
if (parent.__c.File.Exists(_panelpath,_filename2)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent.__c.File.Delete(_panelpath,_filename2);
 if (true) break;

case 40:
this.state = 41;
parent._savethispanel();
if (true) return ;
 if (true) break;

case 41:
this.state = 61;
;
 if (true) break;

case 42:
this.state = 43;
;
 if (true) break;

case 43:
this.state = 44;
;
if (true) return ;
 if (true) break;

case 44:
this.state = 47;
if (parent._move_mode==parent.__c.True) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
// Resizing runs asynchronously; the panel is saved only after the resizer raises "finished".
parent._rz._startresizing((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(parent._lastshape.Shape.getObject()))),(double) (0),parent.__c.False,parent._lastshape.CanBeClicked);
parent.__c.WaitFor("finished", ba, this, parent._rz);
this.state = 62;
return;
case 62:
this.state = 47;
;
parent._savethispanel();
if (true) return ;
 if (true) break;

case 47:
this.state = 50;
// Shapes that cannot be clicked get no TxData1 or Click-Down commands; the same rule applies in
// the mouse-released handler.
if (parent._lastshape.CanBeClicked==parent.__c.False) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
if (true) return ;
 if (true) break;

case 50:
this.state = 53;
if ((parent._lastshape.TxData1).equals("")==parent.__c.False) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
parent._commsform._sendtxdata(parent,parent._lastshape.TxData1);
 if (true) break;

case 53:
this.state = 56;
if ((parent._lastshape.ClickDownCommands).equals("")==parent.__c.False) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
parent._main._managelocalcommands(parent,parent._lastshape.ClickDownCommands,"S"+BA.NumberToString(parent._lastshape.Unique_ID)+":Click-Down");
 if (true) break;

case 56:
this.state = -1;
;
if (true) break;
case 60:
this.state = 42;
// Loop test for the delete search; with an empty shape list the limit is -1, so this goes straight
// to state 42 and the handler returns without deleting anything.
if ((step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44)) this.state = 30;
if (true) break;
case 61:
this.state = 60;
_i = ((int)(0 + _i + step44)) ;
if (true) break;
}
}
}
}
/**
 * This adds or removes a tooltip holding each item's Reference on every label, button, shape,
 * timer, variable, sound and video. Showing also resets the text size of most item types to
 * CDefaultTextSize.
 */
public String  _showalltooltips(boolean _show) throws Exception{
b4j.takethis.messa.mymimicformclass._label_type _blank = null;
b4j.takethis.messa.mymimicformclass._button_type _bblank = null;
b4j.takethis.messa.mymimicformclass._shape_type _sblank = null;
b4j.takethis.messa.mymimicformclass._timer_type _tblank = null;
b4j.takethis.messa.mymimicformclass._variable_type _vblank = null;
b4j.takethis.messa.mymimicformclass._sound_type _mblank = null;
b4j.takethis.messa.mymimicformclass._video_type _yblank = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._label_type _l = null;
b4j.takethis.messa.mymimicformclass._button_type _b = null;
b4j.takethis.messa.mymimicformclass._shape_type _s = null;
b4j.takethis.messa.mymimicformclass._timer_type _t = null;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
b4j.takethis.messa.mymimicformclass._sound_type _m = null;
b4j.takethis.messa.mymimicformclass._video_type _y = null;
 //BA.debugLine="Sub ShowAllTooltips (Show As Boolean)";
 //BA.debugLine="For i = 0 To Labels.Size - 1";
{
final int step13 = 1;
// The limit is Size - 1, so an empty list gives -1 and the loop body never runs. The same holds
// for every loop below.
final int limit13 = (int) (_labels.getSize()-1);
_i = (int) (0) ;
for (;(step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13) ;_i = ((int)(0 + _i + step13))  ) {
 //BA.debugLine="Dim l As MyLabel : l = Labels(i)";
_l = (b4j.takethis.messa.mymimicformclass._label_type)(_labels.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.AddTooltip(l.Label,l.Reference)";
_mx._addtooltip(_l.Label.getObject(),_l.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(l.Label)";
_mx._removetooltip(_l.Label.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Buttons.Size - 1";
{
final int step21 = 1;
final int limit21 = (int) (_buttons.getSize()-1);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21))  ) {
 //BA.debugLine="Dim b As MyButton : b = Buttons(i)";
_b = (b4j.takethis.messa.mymimicformclass._button_type)(_buttons.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.AddTooltip(b.Button,b.Reference)";
_mx._addtooltip(_b.Button.getObject(),_b.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(b.Button)";
_mx._removetooltip(_b.Button.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Shapes.Size - 1";
{
final int step31 = 1;
final int limit31 = (int) (_shapes.getSize()-1);
_i = (int) (0) ;
for (;(step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31) ;_i = ((int)(0 + _i + step31))  ) {
 //BA.debugLine="Dim s As MyShape : s = Shapes(i)";
_s = (b4j.takethis.messa.mymimicformclass._shape_type)(_shapes.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.SetTextSize(s.Shape,CDefaultTextSize)";
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_s.Shape.getObject())),_cdefault_text_size);
 //BA.debugLine="MX.AddTooltip(s.Shape,s.Reference)";
_mx._addtooltip(_s.Shape.getObject(),_s.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(s.Shape)";
_mx._removetooltip(_s.Shape.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Timers.Size - 1";
{
final int step55 = 1;
final int limit55 = (int) (_timers.getSize()-1);
_i = (int) (0) ;
for (;(step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55) ;_i = ((int)(0 + _i + step55))  ) {
 //BA.debugLine="Dim t As MyTimer : t = Timers(i)";
_t = (b4j.takethis.messa.mymimicformclass._timer_type)(_timers.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.AddTooltip(t.TimerView,t.Reference)";
_mx._addtooltip(_t.TimerView.getObject(),_t.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(t.TimerView)";
_mx._removetooltip(_t.TimerView.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Variables.Size - 1";
{
final int step62 = 1;
final int limit62 = (int) (_variables.getSize()-1);
_i = (int) (0) ;
for (;(step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62) ;_i = ((int)(0 + _i + step62))  ) {
 //BA.debugLine="Dim v As MyVariable : v = Variables(i)";
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(_variables.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="If v.VisualType <> VariableForm.cvvt_TextBox Then MX.SetTextSize (v.VisualNode,CDefaultTextSize)";
if (_v.VisualType!=_variableform._cvvt_textbox) { 
_mx._settextsize(_v.VisualNode,_cdefault_text_size);};
 //BA.debugLine="MX.AddTooltip(v.VisualNode,v.Reference)";
_mx._addtooltip(_v.VisualNode.getObject(),_v.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(v.VisualNode)";
_mx._removetooltip(_v.VisualNode.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Sounds.Size - 1";
{
final int step71 = 1;
final int limit71 = (int) (_sounds.getSize()-1);
_i = (int) (0) ;
for (;(step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71) ;_i = ((int)(0 + _i + step71))  ) {
 //BA.debugLine="Dim m As MySound : m = Sounds(i)";
_m = (b4j.takethis.messa.mymimicformclass._sound_type)(_sounds.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.SetTextSize (m.SoundView,CDefaultTextSize)";
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_m.SoundView.getObject())),_cdefault_text_size);
 //BA.debugLine="MX.AddTooltip(m.SoundView,m.Reference)";
_mx._addtooltip(_m.SoundView.getObject(),_m.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(m.SoundView)";
_mx._removetooltip(_m.SoundView.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Videos.Size - 1";
{
final int step80 = 1;
final int limit80 = (int) (_videos.getSize()-1);
_i = (int) (0) ;
for (;(step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80) ;_i = ((int)(0 + _i + step80))  ) {
 //BA.debugLine="Dim y As MyVideo : y = Videos(i)";
_y = (b4j.takethis.messa.mymimicformclass._video_type)(_videos.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.SetTextSize (y.VideoView,CDefaultTextSize)";
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_y.VideoView.getObject())),_cdefault_text_size);
 //BA.debugLine="MX.AddTooltip(y.VideoView,y.Reference)";
_mx._addtooltip(_y.VideoView.getObject(),_y.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(y.VideoView)";
_mx._removetooltip(_y.VideoView.getObject());
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * This toggles the hidden-type variables and the contrast of faint backgrounds. It is used to
 * reveal items that are otherwise invisible on the panel.
 */
public String  _showallvariablesandlabels(boolean _show) throws Exception{
b4j.takethis.messa.mymimicformclass._label_type _blank = null;
b4j.takethis.messa.mymimicformclass._button_type _bblank = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
b4j.takethis.messa.mymimicformclass._label_type _l = null;
 //BA.debugLine="Private Sub ShowAllVariablesAndLabels (Show As Boolean)";
 //BA.debugLine="For i = 0 To Variables.Size-1";
{
final int step11 = 1;
final int limit11 = (int) (_variables.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
 //BA.debugLine="Dim v As MyVariable : v = Variables(i)";
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(_variables.Get(_i));
 //BA.debugLine="If v.VisualType = VariableForm.cvvt_Hidden Then v.VisualNode.Visible = Show";
if (_v.VisualType==_variableform._cvvt_hidden) { 
_v.VisualNode.setVisible(_show);};
 //BA.debugLine="If v.VisualType = VariableForm.cvvt_TextBox Then";
if (_v.VisualType==_variableform._cvvt_textbox) { 
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="If MX.GetOpcaity(v.BackColour) < 50 Then MX.SetBackColor(v.VisualNode,ExtraS.AdjustAlpha(v.BackColour,50))";
if (_mx._getopcaity(_v.BackColour)<50) { 
_mx._setbackcolor(_v.VisualNode,_extras._adjustalpha(_v.BackColour,(int) (50)));};
 }else {
 //BA.debugLine="If MX.GetOpcaity(v.BackColour) < 50 Then MX.SetBackColor(v.VisualNode,v.BackColour)";
if (_mx._getopcaity(_v.BackColour)<50) { 
_mx._setbackcolor(_v.VisualNode,_v.BackColour);};
 };
 };
 }
};
 //BA.debugLine="For i = 0 To Labels.Size - 1";
{
final int step26 = 1;
final int limit26 = (int) (_labels.getSize()-1);
_i = (int) (0) ;
for (;(step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26) ;_i = ((int)(0 + _i + step26))  ) {
 //BA.debugLine="Dim l As MyLabel : l = Labels(i)";
_l = (b4j.takethis.messa.mymimicformclass._label_type)(_labels.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="If MX.GetOpcaity(l.BackColour) < 50 Then MX.SetBackColor(l.Label,ExtraS.AdjustAlpha(l.BackColour,50))";
if (_mx._getopcaity(_l.BackColour)<50) { 
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.Label.getObject())),_extras._adjustalpha(_l.BackColour,(int) (50)));};
 }else {
 //BA.debugLine="If MX.GetOpcaity(l.BackColour) < 50 Then MX.SetBackColor(l.Label,l.BackColour)";
if (_mx._getopcaity(_l.BackColour)<50) { 
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.Label.getObject())),_l.BackColour);};
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * The parameter means hide. True stops and hides the videos, and false shows them again.
 */
public String  _showallvideos(boolean _hide) throws Exception{
b4j.takethis.messa.mymimicformclass._video_type _blank = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._video_type _v = null;
 //BA.debugLine="Private Sub ShowAllVideos (Hide As Boolean)";
 //BA.debugLine="For i = 0 To Videos.Size-1";
{
final int step12 = 1;
final int limit12 = (int) (_videos.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
 //BA.debugLine="Dim v As MyVideo : v = Videos(i)";
_v = (b4j.takethis.messa.mymimicformclass._video_type)(_videos.Get(_i));
 //BA.debugLine="If v.VideoPlayer.IsInitialized Then  'true video";
if (_v.VideoPlayer.IsInitialized()) { 
 //BA.debugLine="If Hide Then v.VideoPlayer.StopPlaying : v.VideoPlayer.HideVideoPanel(True)";
if (_hide) { 
_v.VideoPlayer._stopplaying();
_v.VideoPlayer._hidevideopanel(anywheresoftware.b4a.keywords.Common.True);}
else {
// When showing, playback restarts only for videos whose initial state was playing. The others are
// shown paused.
_v.VideoPlayer._showvideopanel();
 //BA.debugLine="If v.InitialPlayState Then v.VideoPlayer.StartPlaying";
if (_v.InitialPlayState) { 
_v.VideoPlayer._startplaying();};
 };
 }else {
 //BA.debugLine="v.VideoView.SetImage(NewVideoInstance(Hide).GetImage)";
_v.VideoView.SetImage(_newvideoinstance(_hide).GetImage().getObject());
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * This starts the resumable sub and returns at the first Wait For, before the dialog is closed.
 */
public void  _showauthordetails() throws Exception{
ResumableSub_ShowAuthorDetails rsub = new ResumableSub_ShowAuthorDetails(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowAuthorDetails extends BA.ResumableSub {
public ResumableSub_ShowAuthorDetails(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
String _panelpath = "";
String _author = "";
String[] _f = null;
String _paneltitle = "";
long _author_id = 0L;
String _author_name = "";
String _author_email = "";
long _author_lastmodifieddate = 0L;
String _msg = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
 // Each pass runs the case for the current state. A negative state ends the sub. Returning while a
 // state is set (the Wait For) suspends it until resume is called again.
 try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
 //BA.debugLine="Private Sub ShowAuthorDetails";
 //BA.debugLine="Dim panelpath As String = ExtraS.DataFolder (Main.cRoot_Folder,UNIQUE_ID)";
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
 //BA.debugLine="If Not (File.Exists(panelpath,\"author.txt\")) Then Return";
if (true) break;

case 1:
state = 4;
// A panel folder with no author.txt ends the sub silently, with no banner.
if (anywheresoftware.b4a.keywords.Common.Not(parent.__c.File.Exists(_panelpath,"author.txt"))) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) return ;
if (true) break;

case 4:
// errors while reading the author file are handled in state 12
state = 13;
// From here until state 13, any exception (a missing or unreadable file, or a non-numeric ID or
// date) goes to state 12 and shows "Unknown Author" instead of failing.
this.catchState = 12;
state = 6;
 if (true) break;

case 6:
state = 7;
this.catchState = 12;
 //BA.debugLine="Dim author As String : author = File.ReadString(panelpath,\"author.txt\")";
_author = parent.__c.File.ReadString(_panelpath,"author.txt");
 //BA.debugLine="Dim f() As String : f = Regex.Split(\"~\",author)";
_f = parent.__c.Regex.Split("~",_author);
 //BA.debugLine="If f.Length = 6 Then";
if (true) break;

case 7:
state = 10;
// Any field count other than exactly six shows neither the dialog nor the banner.
if (_f.length==6) { 
state = 9;
}if (true) break;

case 9:
state = 10;
 //BA.debugLine="Dim panelTitle As String : panelTitle = f(0)";
_paneltitle = _f[(int) (0)];
 //BA.debugLine="Dim author_ID As Long : author_ID = f(1)";
_author_id = (long)(Double.parseDouble(_f[(int) (1)]));
 //BA.debugLine="Dim author_Name As String : author_Name = f(2)";
_author_name = _f[(int) (2)];
 //BA.debugLine="Dim author_Email As String : author_Email = f(3)";
_author_email = _f[(int) (3)];
 //BA.debugLine="Dim author_LastModifiedDate As Long : author_LastModifiedDate = f(4)";
_author_lastmodifieddate = (long)(Double.parseDouble(_f[(int) (4)]));
 //BA.debugLine="DateTime.DateFormat = \"d MMMM yyy\"";
parent.__c.DateTime.setDateFormat("d MMMM yyy");
 //BA.debugLine="Dim msg As String = \"This Mimic Panel layout is protected by copyright and remains the property of the following author.\" & CRLF & CRLF";
_msg = "This Mimic Panel layout is protected by copyright and remains the property of the following author."+parent.__c.CRLF+parent.__c.CRLF;
 //BA.debugLine="msg = msg & \"      SID:  \" & author_ID & CRLF";
_msg = _msg+"      SID:  "+BA.NumberToString(_author_id)+parent.__c.CRLF;
 //BA.debugLine="msg = msg & \"      Name:  \" & author_Name & CRLF";
_msg = _msg+"      Name:  "+_author_name+parent.__c.CRLF;
 //BA.debugLine="msg = msg & \"      Dated:  \" & DateTime.Date(author_LastModifiedDate)";
_msg = _msg+"      Dated:  "+parent.__c.DateTime.Date(_author_lastmodifieddate);
 //BA.debugLine="MB.MsgBox2(msg,\"Author Details for: \" & CRLF & panelTitle,\"\",\"\",\"Ok\",Form.Icon)";
parent._mb._msgbox2(_msg,"Author Details for: "+parent.__c.CRLF+_paneltitle,"","","Ok",parent._form.getIcon());
 //BA.debugLine="Wait For (MB) Click";
parent.__c.WaitFor("click", ba, this, parent._mb);
state = 14;
return;
case 14:
state = 10;
;
 if (true) break;

case 10:
state = 13;
;
 if (true) break;

// This is reached only through the catch handler. catchState is cleared first so that an error in
// BannerMsg propagates instead of looping back here.
case 12:
state = 13;
this.catchState = 0;
 //BA.debugLine="BannerMsg(\"Unknown Author\")";
parent._bannermsg("Unknown Author");
 if (true) break;

// This is the common exit for success, the wrong field count, and the error banner.
case 13:
state = -1;
this.catchState = 0;
;
 //BA.debugLine="End Sub";
if (true) break;
            }
 } catch (Exception e0) {
 // Outside the guarded region (catchState 0) errors propagate to the caller. Inside it, control
 // jumps to the catch state and the error is kept as the last exception.
 if (this.catchState == 0) throw e0;
 state = this.catchState;
 ba.setLastException(e0);
 }
        }
    }
}
/**
 * This returns at the Wait For. The answer arrives later only through the ShowPanelMsgBox_
 * callback.
 */
public void  _showpanelmsgbox(final Object _callingobject,String _returneventsuffix,String _message,String _title,String _positivebt,String _negativebt,String _cancelbt,anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon,anywheresoftware.b4j.objects.JFX.PaintWrapper _titlecolour) throws Exception{
ResumableSub_ShowPanelMsgBox rsub = new ResumableSub_ShowPanelMsgBox(this,_callingobject,_returneventsuffix,_message,_title,_positivebt,_negativebt,_cancelbt,_icon,_titlecolour);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowPanelMsgBox extends BA.ResumableSub {
public ResumableSub_ShowPanelMsgBox(b4j.takethis.messa.mymimicformclass parent,Object _callingobject,String _returneventsuffix,String _message,String _title,String _positivebt,String _negativebt,String _cancelbt,anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon,anywheresoftware.b4j.objects.JFX.PaintWrapper _titlecolour) {
this.parent = parent;
this._callingobject = _callingobject;
this._returneventsuffix = _returneventsuffix;
this._message = _message;
this._title = _title;
this._positivebt = _positivebt;
this._negativebt = _negativebt;
this._cancelbt = _cancelbt;
this._icon = _icon;
this._titlecolour = _titlecolour;
}
b4j.takethis.messa.mymimicformclass parent;
Object _callingobject;
String _returneventsuffix;
String _message;
String _title;
String _positivebt;
String _negativebt;
String _cancelbt;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon;
anywheresoftware.b4j.objects.JFX.PaintWrapper _titlecolour;
anywheresoftware.b4j.objects.JFX.PaintWrapper _tc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
 //BA.debugLine="Private Sub ShowPanelMsgBox (CallingObject As Object, ReturnEventSuffix As String,Message As String,_";
 //BA.debugLine="Dim icon As Image : icon = FX.LoadImage (File.DirAssets,\"cross.png\")";
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
// The dialog always shows cross.png from the assets, whatever icon is passed in.
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png");
 //BA.debugLine="Dim tc As PaintWrapper : tc = MB.Title_Colour : MB.Title_Colour = Titlecolour";
_tc = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
// The shared MB title colour is swapped in only around MsgBox2 and restored before waiting. Later
// dialogs from MB therefore keep their usual title colour.
_tc = parent._mb._title_colour;
parent._mb._title_colour = _titlecolour;
 //BA.debugLine="MB.MsgBox2(Message,Title,Positivebt,Negativebt,Cancelbt,icon)";
parent._mb._msgbox2(_message,_title,_positivebt,_negativebt,_cancelbt,_icon);
 //BA.debugLine="MB.Title_Colour = tc";
parent._mb._title_colour = _tc;
 //BA.debugLine="Wait For (MB) Click";
parent.__c.WaitFor("click", ba, this, parent._mb);
// The sub resumes in state 1 after MB raises Click.
state = 1;
return;
case 1:
state = -1;
 //BA.debugLine="CallSubDelayed2(CallingObject,\"ShowPanelMsgBox_\" & ReturnEventSuffix,MB)";
parent.__c.CallSubDelayed2(ba,_callingobject,"ShowPanelMsgBox_"+_returneventsuffix,(Object)(parent._mb));
 //BA.debugLine="End Sub";
if (true) break;
            }
        }
    }
}
public String  _showpopupmenu(final anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _node,String _title) throws Exception{
double _x = 0;
double _y = 0;
anywheresoftware.b4j.objects.JFX.PaintWrapper _cdarkcolour = null;
anywheresoftware.b4j.objects.JFX.PaintWrapper _clightcolour = null;
anywheresoftware.b4j.objects.JFX.PaintWrapper _clightgraycolour = null;
 //BA.debugLine="Private Sub ShowPopupMenu (Node As Node,Title As String)";
 //BA.debugLine="Dim x, y As Double = 0";
_x = 0;
_y = 0;
 //BA.debugLine="x = Node.Left+Node.PrefWidth/2";
_x = _node.getLeft()+_node.getPrefWidth()/(double)2;
 //BA.debugLine="y = Node.Top+Node.PrefHeight/2";
_y = _node.getTop()+_node.getPrefHeight()/(double)2;
 //BA.debugLine="If Form.RootPane.Width-x < 120 Then x = x-120";
if (_form.getRootPane().getWidth()-_x<120) { 
_x = _x-120;};
 //BA.debugLine="If Form.RootPane.Height-y < 100 Then y = y-100";
if (_form.getRootPane().getHeight()-_y<100) { 
_y = _y-100;};
 //BA.debugLine="Dim cDarkColour As PaintWrapper : cDarkColour = FX.Colors.RGB(30,30,30)";
_cdarkcolour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_cdarkcolour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.RGB((int) (30),(int) (30),(int) (30)));
 //BA.debugLine="Dim cLightColour As PaintWrapper : cLightColour = FX.Colors.White";
_clightcolour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_clightcolour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.White);
 //BA.debugLine="Dim cLightGrayColour As PaintWrapper : cLightGrayColour = FX.Colors.LightGray";
_clightgraycolour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_clightgraycolour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.LightGray);
 //BA.debugLine="PM.Settings(PM.Slide_Spot_Dropdown,PM.Populate_Static,100,x,y,DipToCurrent(120),cDarkColour,15,False)";
_pm._settings(_pm._slide_spot_dropdown,_pm._populate_static,(int) (100),(int) (_x),(int) (_y),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),_cdarkcolour,(int) (15),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="PM.Clear";
_pm._clear();
 //BA.debugLine="PM.SetTitle(Title,cLightGrayColour,cDarkColour,PM.Justify_Center)";
_pm._settitle(_title,_clightgraycolour,_cdarkcolour,_pm._justify_center);
 //BA.debugLine="PM.AddItem(Null,\"Bring to Front\",cLightColour,cDarkColour,\"BRING-TO-FRONT\")";
_pm._additem((anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null))),"Bring to Front",_clightcolour,_cdarkcolour,"BRING-TO-FRONT");
 //BA.debugLine="PM.AddItem(Null,\"Send to Back\",cLightColour,cDarkColour,\"SEND-TO-BACK\")";
_pm._additem((anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null))),"Send to Back",_clightcolour,_cdarkcolour,"SEND-TO-BACK");
 //BA.debugLine="PM.OpenMenu";
_pm._openmenu();
 //BA.debugLine="End Sub";
return "";
}
public String  _sound_finishedplaying(b4j.takethis.messa.mymimicformclass._sound_type _m) throws Exception{
 //BA.debugLine="Sub Sound_FinishedPlaying (m As MySound)";
 //BA.debugLine="If m.LocalCommands <> \"\" Then Main.ManageLocalCommands (Me,m.LocalCommands,\"Z\" & m.Unique_ID & \":Sound-Finished\")";
if ((_m.LocalCommands).equals("") == false) { 
_main._managelocalcommands(this,_m.LocalCommands,"Z"+BA.NumberToString(_m.Unique_ID)+":Sound-Finished");};
 //BA.debugLine="If m.AutoRepeat Then m.SoundPlayer.StartPlaying";
if (_m.AutoRepeat) { 
// AutoRepeat restarts playback on every finish, so the sound loops until AutoRepeat is cleared or
// the player is stopped.
_m.SoundPlayer._startplaying();};
 //BA.debugLine="End Sub";
return "";
}
    public String _sound_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ImageViewWrapper _iv = null;
double _xnew = 0;
double _ynew = 0;
 //BA.debugLine="Sub SOUND_MouseDragged (EventData As MouseEvent)";
 //BA.debugLine="Dim iv As ImageView = Sender";
_iv = new ImageViewWrapper();
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(__c.Sender(ba)));
 //BA.debugLine="LastSound = iv.Tag";
_lastsound = (mymimicformclass._sound_type) (_iv.getTag());
 //BA.debugLine="If move_mode Then";
if (_move_mode) { 
 //BA.debugLine="Dim xnew As Double = EventData.X + iv.left - Ori";
_xnew = _eventdata.getX()+_iv.getLeft()-_originx;
 //BA.debugLine="Dim ynew As Double = EventData.Y + iv.top - Orig";
_ynew = _eventdata.getY()+_iv.getTop()-_originy;
 //BA.debugLine="If Not(ctrl_key) Then";
if (__c.Not(_ctrl_key)) { 
 //BA.debugLine="xnew = xnew - xnew Mod csnap_size";
_xnew = _xnew-_xnew%_csnap_size;
 //BA.debugLine="ynew = ynew - ynew Mod csnap_size";
_ynew = _ynew-_ynew%_csnap_size;
 };
 //BA.debugLine="iv.Left = xnew";
_iv.setLeft(_xnew);
 //BA.debugLine="iv.Top = ynew";
_iv.setTop(_ynew);
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="Return";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
public void  _sound_mousepressed(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_SOUND_MousePressed(this,_eventdata).resume(ba, null);
}
public static class ResumableSub_SOUND_MousePressed extends BA.ResumableSub {
public ResumableSub_SOUND_MousePressed(b4j.takethis.messa.mymimicformclass parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.takethis.messa.mymimicformclass parent;
NodeWrapper.MouseEventWrapper _eventdata;
ImageViewWrapper _iv = null;
String _lockedgroup = "";
ImageViewWrapper.ImageWrapper _icon = null;
int _tw = 0;
int _frontorback = 0;
String _ref = "";
JFX.PaintWrapper _tc = null;
int _i = 0;
mymimicformclass._sound_type _z = null;
String _panelpath = "";
String _filename = "";
int step44;
int limit44;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 //BA.debugLine="Sub SOUND_MousePressed (EventData As MouseEvent)";
 //BA.debugLine="Dim iv As ImageView = Sender";
_iv = new ImageViewWrapper();
// Sender is the ImageView whose Tag holds its _sound_type, so every handler gets the item from the
// view rather than from a list lookup.
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(parent.__c.Sender(ba)));
 //BA.debugLine="LastSound = iv.Tag";
parent._lastsound = (mymimicformclass._sound_type) (_iv.getTag());
 //BA.debugLine="originx = EventData.X";
parent._originx = _eventdata.getX();
 //BA.debugLine="originy = EventData.Y";
parent._originy = _eventdata.getY();
 //BA.debugLine="If editing_mode Then";
if (true) break;

case 1:
//if
this.state = 8;
if (parent._editing_mode) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 //BA.debugLine="If EventData.PrimaryButtonDown Then";
if (true) break;

case 4:
//if
this.state = 7;
if (_eventdata.getPrimaryButtonDown()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 //BA.debugLine="soundform.editsound(Me,Form,LastSound)";
parent._soundform._editsound(parent,parent._form,parent._lastsound);
 //BA.debugLine="savethispanel";
parent._savethispanel();
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
//if
this.state = 15;
 //BA.debugLine="If move_mode Or delete_mode Or group_mode Then";
if (parent._move_mode || parent._delete_mode || parent._group_mode) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
 //BA.debugLine="Dim lockedgroup As String = group.isinlockedgroup";
_lockedgroup = parent._group._isinlockedgroup("Z"+BA.NumberToString(parent._lastsound.Unique_ID),parent);
 //BA.debugLine="If lockedgroup <> \"\" Then";
if (true) break;

case 11:
//if
this.state = 14;
if ((_lockedgroup).equals("") == false) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
 //BA.debugLine="group.showlockedgroup(lockedgroup,Me)";
parent._group._showlockedgroup(_lockedgroup,parent);
 //BA.debugLine="Sleep(10)";
parent.__c.Sleep(ba,this,(int) (10));
this.state = 49;
return;
case 49:
this.state = 14;
;
 //BA.debugLine="Dim icon As ImageWrapper = fx.LoadImage(File.Dire";
_icon = new ImageViewWrapper.ImageWrapper();
_icon.setObject((javafx.scene.image.Image)(parent._fx.LoadImage(parent.__c.File.getDirAssets(),"padlockicon.png").getObject()));
 //BA.debugLine="Dim tw As Int = mb.box_width";
_tw = parent._mb._box_width;
 //BA.debugLine="mb.box_width = 260";
parent._mb._box_width = (int) (260);
 //BA.debugLine="mb.msgbox2(\"It can't be moved or deleted while it";
parent._mb._msgbox2(("It can't be moved or deleted while it is in a Locked Group.")+parent.__c.CRLF+parent.__c.CRLF+("You must RELEASE this group first, or move/delete the entire Locked Group."),"Sound (Z"+BA.NumberToString(parent._lastsound.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
 //BA.debugLine="mb.box_width = tw";
parent._mb._box_width = _tw;
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
//if
this.state = 22;
 //BA.debugLine="If editing_mode Or move_mode Then";
if (parent._editing_mode || parent._move_mode) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
 //BA.debugLine="If EventData.SecondaryButtonDown Then";
if (true) break;

case 18:
//if
this.state = 21;
if (_eventdata.getSecondaryButtonDown()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
 //BA.debugLine="showpopupmenu(LastSound.SoundView,\"Z\"&LastSound.Unique_ID)";
parent._showpopupmenu((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(parent._lastsound.SoundView.getObject())),"Z"+BA.NumberToString(parent._lastsound.Unique_ID));
 //BA.debugLine="Wait For (Me) popupmenu_selection (FrontOrBack As Int)";
parent.__c.WaitFor("popupmenu_selection", ba, this, parent);
this.state = 50;
return;
case 50:
this.state = 21;
// The popupmenu_selection event raised by this class carries the front or back choice as its only
// Integer argument.
_frontorback = (Integer) result[0];
;
 //BA.debugLine="setzorder(cet_sound,LastSound.Unique_ID, FrontOr";
parent._setzorder(parent._cet_sound,parent._lastsound.Unique_ID,_frontorback);
 //BA.debugLine="savethispanel";
parent._savethispanel();
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
//if
this.state = 45;
 //BA.debugLine="If delete_mode Then";
if (parent._delete_mode) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
 //BA.debugLine="Dim icon As ImageWrapper = fx.LoadImage(File.DirA";
_icon = new ImageViewWrapper.ImageWrapper();
_icon.setObject((javafx.scene.image.Image)(parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png").getObject()));
_ref = " - Z"+BA.NumberToString(parent._lastsound.Unique_ID);
 //BA.debugLine="Dim tc As PaintWrapper = mb.title_colour";
_tc = new JFX.PaintWrapper();
_tc = parent._mb._title_colour;
 //BA.debugLine="mb.title_colour = fx.Colors.Red";
parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
 //BA.debugLine="mb.msgbox2(\"Are you Sure?\",\"Delete this Sound\"&_r";
parent._mb._msgbox2("Are you Sure?","Delete this Sound"+_ref,"Delete it","","No",_icon);
 //BA.debugLine="mb.title_colour = tc";
parent._mb._title_colour = _tc;
 //BA.debugLine="Wait For (mb) click";
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 51;
return;
case 51:
this.state = 25;
;
 if (true) break;

case 25:
//if
this.state = 44;
// Only the positive button deletes; any other response falls through to the final Return with
// nothing changed.
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_i = (int) (0) ;
 //BA.debugLine="For i = 0 To sounds.Size-1";
if (true) break;

case 28:
//for
this.state = 43;
this.step44 = 1;
this.limit44 = (int) (parent._sounds.getSize()-1) ;
_i = (int)(0) ;
this.state = 52;
if (true) break;

case 52:
this.state = 43;
if (this.step44 > 0 && _i <= this.limit44 || this.step44 < 0 && _i >= this.limit44) this.state = 30;
if (true) break;

case 53:
this.state = 52;
// The loop limit is computed once at line 371, so this relies on the routine returning right after
// RemoveAt; continuing would step past the shortened list.
_i = ((int)(0 + _i + this.step44)) ;
if (true) break;

case 30:
this.state = 31;
 //BA.debugLine="Dim z As _sound = sounds.Get(i)";
_z = (mymimicformclass._sound_type) (parent._sounds.Get(_i));
 //BA.debugLine="If z.Unique_ID = LastSound.Unique_ID Then";
if (true) break;

case 31:
//if
this.state = 42;
// Sounds are matched by Unique_ID, not by object identity, so the first entry with the same ID is
// the one removed.
if (_z.Unique_ID==parent._lastsound.Unique_ID) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
 //BA.debugLine="z.SoundView.RemoveNodeFromParent";
_z.SoundView.RemoveNodeFromParent();
 //BA.debugLine="If z.SoundPlayer.IsInitialized Then z.SoundPlayer";
if (true) break;

case 34:
//if
this.state = 37;
if (_z.SoundPlayer.IsInitialized()) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_z.SoundPlayer._dispose();
 if (true) break;

case 37:
this.state = 38;
 //BA.debugLine="Sleep(50)";
parent.__c.Sleep(ba,this,(int) (50));
this.state = 54;
return;
case 54:
this.state = 38;
;
 //BA.debugLine="sounds.RemoveAt(i)";
parent._sounds.RemoveAt(_i);
 //BA.debugLine="deletezorder(cet_sound,z.Unique_ID)";
parent._deletezorder(parent._cet_sound,_z.Unique_ID);
 //BA.debugLine="Dim panelpath As String = extras.datafolder(mai";
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
 //BA.debugLine="Dim filename As String = z.Unique_ID&\".\"&z.FileE";
_filename = BA.NumberToString(_z.Unique_ID)+"."+_z.FileExtension;
 //BA.debugLine="If File.Exists(panelpath,filename) Then File.Dele";
if (true) break;

case 38:
//if
this.state = 41;
if (parent.__c.File.Exists(_panelpath,_filename)) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
// The stored file is named Unique_ID.FileExtension in the panel's data folder, for example sound
// 12 with extension "mp3" is "12.mp3"; a missing file is skipped, not an error.
parent.__c.File.Delete(_panelpath,_filename);
 if (true) break;

case 41:
this.state = 42;
;
 //BA.debugLine="savethispanel";
parent._savethispanel();
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 42:
this.state = 53;
;
 if (true) break;

case 43:
this.state = 44;
;
 if (true) break;

case 44:
this.state = 45;
;
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 45:
//if
this.state = 48;
 //BA.debugLine="If move_mode Then";
if (parent._move_mode) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 48:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) return ;
}
}
}
}
/**
 * Setting ignorenextpanelclick stops the release from also counting as a click on the panel
 * underneath; only move mode saves, as only it changes positions.
 */
public String  _sound_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
 //BA.debugLine="Sub SOUND_MouseReleased (EventData As MouseEvent)";
 //BA.debugLine="If move_mode Then";
if (_move_mode) { 
 //BA.debugLine="ignorenextpanelclick = True";
_ignorenextpanelclick = __c.True;
 //BA.debugLine="savethispanel";
_savethispanel();
 //BA.debugLine="Return";
if (true) return "";
 }else if(_editing_mode || _delete_mode) { 
 //BA.debugLine="ignorenextpanelclick = True";
_ignorenextpanelclick = __c.True;
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts the two-confirmation flow that backs up and then clears all panels.
 */
public void  _startnewproject() throws Exception{
new ResumableSub_StartNewProject(this).resume(ba, null);
}
public static class ResumableSub_StartNewProject extends BA.ResumableSub {
public ResumableSub_StartNewProject(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
ImageViewWrapper.ImageWrapper _icon = null;
JFX.PaintWrapper _tc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 //BA.debugLine="Sub StartNewProject";
 //BA.debugLine="Dim icon As ImageWrapper = fx.LoadImage(File.DirA";
_icon = new ImageViewWrapper.ImageWrapper();
_icon.setObject((javafx.scene.image.Image)(parent._fx.LoadImage(parent.__c.File.getDirAssets(),"fruit-bowl.png").getObject()));
 //BA.debugLine="Dim tc As PaintWrapper = mb.title_colour";
_tc = new JFX.PaintWrapper();
_tc = parent._mb._title_colour;
 //BA.debugLine="mb.title_colour = fx.Colors.Red";
parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
 //BA.debugLine="mb.msgbox2(\"This will delete all mimic panels. Th";
parent._mb._msgbox2("This will delete all mimic panels. The Open Menu will become empty ready to start creating a new set of mimic panels."+parent.__c.CRLF+parent.__c.CRLF+"IMPORTANT:"+parent.__c.CRLF+"Export any mimic panels you want to keep before proceeding."+parent.__c.CRLF+parent.__c.CRLF+"Note: A backup of all existing panels will also be made for you."+parent.__c.CRLF+parent.__c.CRLF+"Are you ready to continue?","Start a New Project"+"\n"+"Dellete All Mimic Panels","Yes, Delete All","","Cancel",_icon);
 //BA.debugLine="mb.title_colour = tc";
parent._mb._title_colour = _tc;
 //BA.debugLine="Wait For(mb) click";
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 9;
return;
case 9:
this.state = 1;
;
 //BA.debugLine="If mb.response=mb.response_positive Then";
if (true) break;

case 1:
//if
this.state = 8;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 //BA.debugLine="clearalleditingmodes";
parent._clearalleditingmodes();
 //BA.debugLine="backupallpanelsnow";
parent._backupallpanelsnow();
 //BA.debugLine="mb.title_colour = fx.Colors.Red";
parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
 //BA.debugLine="mb.msgbox2(\"Are you Really Sure?\",\"Starting a New";
parent._mb._msgbox2("Are you Really Sure?","Starting a New Project.","Yes, Delete them ALL","","Cancel",_icon);
 //BA.debugLine="mb.title_colour = tc";
parent._mb._title_colour = _tc;
 //BA.debugLine="Wait For(mb) click";
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 10;
return;
case 10:
this.state = 4;
;
 //BA.debugLine="If mb.response=mb.response_positive Then";
if (true) break;

case 4:
//if
this.state = 7;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 //BA.debugLine="clearexisting_readyforimportset";
parent._clearexisting_readyforimportset();
 //BA.debugLine="CallSubDelayed(main,\"RestartProgram\")";
parent.__c.CallSubDelayed(ba,parent._main.getObject(),"RestartProgram");
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) return ;
}
}
}
}
public String  _timer_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ImageViewWrapper _iv = null;
double _xnew = 0;
double _ynew = 0;
 //BA.debugLine="Sub TIMER_MouseDragged (EventData As MouseEvent)";
 //BA.debugLine="Dim iv As ImageView = Sender";
_iv = new ImageViewWrapper();
// The same snapping and grab offset as for sounds, applied to timer icons.
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(__c.Sender(ba)));
 //BA.debugLine="LastTimer = iv.Tag";
_lasttimer = (mymimicformclass._timer_type) (_iv.getTag());
 //BA.debugLine="If move_mode Then";
if (_move_mode) { 
 //BA.debugLine="Dim xnew As Double = EventData.X + iv.left - Orig";
_xnew = _eventdata.getX()+_iv.getLeft()-_originx;
 //BA.debugLine="Dim ynew As Double = EventData.Y + iv.top - Orig";
_ynew = _eventdata.getY()+_iv.getTop()-_originy;
 //BA.debugLine="If Not(ctrl_key) Then";
if (__c.Not(_ctrl_key)) { 
 //BA.debugLine="xnew = xnew - xnew Mod csnap_size";
_xnew = _xnew-_xnew%_csnap_size;
 //BA.debugLine="ynew = ynew - ynew Mod csnap_size";
_ynew = _ynew-_ynew%_csnap_size;
 };
 //BA.debugLine="iv.Left = xnew";
_iv.setLeft(_xnew);
 //BA.debugLine="iv.Top = ynew";
_iv.setTop(_ynew);
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="Return";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
public void  _timer_mousepressed(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_TIMER_MousePressed(this,_eventdata).resume(ba, null);
}
    public static class ResumableSub_TIMER_MousePressed extends BA.ResumableSub {
        mymimicformclass parent;
        NodeWrapper.MouseEventWrapper _eventdata;

        public ResumableSub_TIMER_MousePressed(mymimicformclass parent, NodeWrapper.MouseEventWrapper _eventdata) {
            this.parent = parent;
            this._eventdata = _eventdata;
        }

        ImageViewWrapper _iv = null;
        String _lockedgroup = "";
        ImageViewWrapper.ImageWrapper _icon = null;
        int _tw = 0;
        int _frontorback = 0;
        String _ref = "";
        JFX.PaintWrapper _tc = null;
        int _i = 0;
        _timer_type _t = null;
        int step44;
        int limit44;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _iv = new ImageViewWrapper();
                        _iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                                (ImageView) Common.Sender(ba));
                        // The timer icon's tag holds its _timer_type record, so the sender alone
                        // identifies which timer was pressed; a timer view whose tag is not that
                        // type makes this cast throw.
                        parent._lasttimer = (_timer_type) _iv.getTag();
                        // offset of the mouse within the timer icon
                        parent._originx = _eventdata.getX();
                        parent._originy = _eventdata.getY();
                        continue;
                    case 1:
                        // Only the editing, move, delete and group modes react to a press; with
                        // none of them set the sub runs through to state 40 and ends without doing
                        // anything.
                        state = 8;
                        if (parent._editing_mode) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        if (_eventdata.getPrimaryButtonDown()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // In editing mode a primary-button press opens the timer editor and then
                        // saves, and the sub ends here, so the move, delete and popup handling
                        // below never runs for the same press.
                        timerform._edittimer(parent, parent._form, parent._lasttimer);
                        parent._savethispanel();
                        return;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 15;
                        if (!parent._move_mode && !parent._delete_mode && !parent._group_mode) {
                            continue;
                        }
                        state = 10;
                        continue;
                    case 10:
                        state = 11;
                        // A timer in a locked group must not be moved or deleted; an empty string
                        // back means it is in no locked group, and any other value names the group
                        // to show.
                        _lockedgroup = group._isinlockedgroup("T" + BA.NumberToString(parent._lasttimer.Unique_ID),
                                parent);
                        continue;
                    case 11:
                        state = 14;
                        if (!_lockedgroup.equals("")) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        group._showlockedgroup(_lockedgroup, parent);
                        // The short sleep lets the locked group be shown before the message box
                        // opens in state 41; afterwards the sub returns without reaching the popup
                        // or delete steps.
                        Common.Sleep(ba, this, 10);
                        state = 41;
                        return;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        state = 22;
                        // The popup menu is offered only in editing or move mode, and only for a
                        // secondary-button press.
                        if (!parent._editing_mode && !parent._move_mode) {
                            continue;
                        }
                        state = 17;
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 21;
                        if (_eventdata.getSecondaryButtonDown()) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 21;
                        parent._showpopupmenu((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._lasttimer.TimerView.getObject()),
                                "T" + BA.NumberToString(parent._lasttimer.Unique_ID));
                        // the popup menu reports whether the timer goes to the front or the back
                        Common.WaitFor("popupmenu_selection", ba, this, parent);
                        state = 42;
                        return;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 37;
                        if (parent._delete_mode) {
                            state = 24;
                        }
                        continue;
                    case 24:
                        state = 25;
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = JFX.LoadImage(File.getDirAssets(), "cross.png");
                        _ref = " - T" + BA.NumberToString(parent._lasttimer.Unique_ID);
                        _tc = new JFX.PaintWrapper();
                        // The message box title colour is saved and set to red for this dialog
                        // only; it is put back straight after _msgbox2 so later boxes keep their
                        // usual colour.
                        _tc = parent._mb._title_colour;
                        parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new JFX.PaintWrapper(), JFX.Colors.Red);
                        parent._mb._msgbox2("Are you Sure?", "Delete this Timer" + _ref, "Delete it", "", "No",
                                _icon);
                        parent._mb._title_colour = _tc;
                        // The deletion does not happen until the user clicks; state 25 reads the
                        // response once the click event arrives.
                        Common.WaitFor("click", ba, this, parent._mb);
                        state = 43;
                        return;
                    case 25:
                        state = 36;
                        if (parent._mb._response == parent._mb._response_positive) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        _i = 0;
                        continue;
                    case 28:
                        state = 35;
                        step44 = 1;
                        // The limit is read once before the loop starts. The loop is safe only
                        // because the sub returns right after the one RemoveAt; if it went on
                        // iterating after a removal, _i would move past the next element and the
                        // limit would be stale.
                        limit44 = parent._timers.getSize() - 1;
                        _i = 0;
                        state = 44;
                        continue;
                    case 30:
                        state = 31;
                        _t = (_timer_type) parent._timers.Get(_i);
                        continue;
                    case 31:
                        state = 34;
                        // The match is made on Unique_ID rather than on the object, so the first
                        // entry with the same ID as the pressed timer is the one removed.
                        if (_t.Unique_ID == parent._lasttimer.Unique_ID) {
                            state = 33;
                        }
                        continue;
                    case 33:
                        state = 34;
                        _t.TimerView.RemoveNodeFromParent();
                        parent._timers.RemoveAt(_i);
                        // The timer's z-order entry is dropped under the timer category
                        // _cet_timer, so that list stays in step with _timers.
                        parent._deletezorder(parent._cet_timer, _t.Unique_ID);
                        parent._savethispanel();
                        return;
                    case 34:
                        state = 45;
                        continue;
                    case 35:
                        state = 36;
                        continue;
                    case 36:
                        state = 37;
                        return;
                    case 37:
                        state = 40;
                        if (parent._move_mode) {
                            state = 39;
                        }
                        continue;
                    case 39:
                        state = 40;
                        return;
                    case 40:
                        state = -1;
                        continue;
                    case 41:
                        state = 14;
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = JFX.LoadImage(File.getDirAssets(), "padlockicon.png");
                        _tw = parent._mb._box_width;
                        // The message box width is widened to 260 for the long locked-group text
                        // and put back to the saved value afterwards.
                        parent._mb._box_width = 260;
                        parent._mb._msgbox2("It can't be moved or deleted while it is in a Locked Group." + Common.CRLF
                                + Common.CRLF
                                + "You must RELEASE this group first, or move/delete the entire Locked Group.",
                                "Timer (T" + BA.NumberToString(parent._lasttimer.Unique_ID) + ") .. is LOCKED",
                                "Ok", "", "", _icon);
                        parent._mb._box_width = _tw;
                        return;
                    case 42:
                        state = 21;
                        _frontorback = (Integer) result[0];
                        // _frontorback is passed as it stands to _setzorder; its meaning is
                        // whatever the popup menu sent with its selection event.
                        parent._setzorder(parent._cet_timer, parent._lasttimer.Unique_ID, _frontorback);
                        parent._savethispanel();
                        return;
                    case 43:
                        state = 25;
                        continue;
                    case 44:
                        state = 35;
                        if (step44 > 0 && _i <= limit44 || step44 < 0 && _i >= limit44) {
                            state = 30;
                        }
                        continue;
                    case 45:
                        state = 44;
                        _i = 0 + _i + step44;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * The release sets _ignorenextpanelclick so that the click the same mouse action makes on the
     * panel behind is not also handled as a panel click.
     */
    public String _timer_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        if (_move_mode) {
            _ignorenextpanelclick = true;
            // In move mode the release ends the drag, so the new position is saved here.
            _savethispanel();
            return "";
        }
        if (!_editing_mode && !_delete_mode) {
            return "";
        }
        _ignorenextpanelclick = true;
        return "";
    }

    public String _toolsmenu_action(menuitemtextclass _mi) throws Exception {
        Common.LogDebug("ToolsMenu_Action - " + BA.ObjectToString(_mi._gettag()));
        // Choosing any Tools item first clears every editing mode, so no mode stays set while
        // another form or action is running.
        _clearalleditingmodes();
        switch (BA.switchObjectToInt(_mi._gettag(), "SHOW-TRACE", "START-DEBUG-LOGGING",
                "VIEW-DEBUG-LOG", "CLEAR-DEBUG-LOG", "SEARCH-FOR-TEXT", "EXPORT-BACKGROUND")) {
            case 0:
                traceform._showme();
                break;
            case 1:
                main._startdebuglogging();
                break;
            case 2:
                // Viewing and clearing the log do nothing when debug logging is off; the menu also
                // greys these items out when it opens.
                if (main._isdebuglogging()) {
                    main._showdebuglogfile();
                }
                break;
            case 3:
                if (main._isdebuglogging()) {
                    main._clear_debuglogfile();
                }
                break;
            case 4:
                searchform._showme();
                break;
            case 5:
                _exportpanelbackimage();
                break;
            default:
                break;
        }
        return "";
    }

    public String _toolsmenu_menuopening(MenuItemWrapper.MenuWrapper _m) throws Exception {
        // Start is enabled only while logging is off, and view and clear only while it is on, so
        // each time the menu opens it matches the current logging state.
        _toolsmenu._menuitem_setenabled("START-DEBUG-LOGGING", Common.Not(main._isdebuglogging()));
        _toolsmenu._menuitem_setenabled("VIEW-DEBUG-LOG", main._isdebuglogging());
        _toolsmenu._menuitem_setenabled("CLEAR-DEBUG-LOG", main._isdebuglogging());
        return "";
    }

    public String _toolsmenu_selectedchanged(menucheckboxclass _cb) throws Exception {
        switch (BA.switchObjectToInt(_cb._gettag(), "ENABLE-SERVER-BRIDGE")) {
            case 0:
                // The new setting is saved before the bridge is started or closed, so it stays
                // saved even if starting or closing fails.
                main._enableserverbridge = _cb._getselected();
                main._saveextrastuff();
                if (main._enableserverbridge) {
                    main._server._startserverbridge();
                    serverbridgeinfoform._show();
                    break;
                }
                main._server._closeserverbridge();
                _bannermsg("ServerBridge - Disabled");
                break;
            default:
                break;
        }
        return "";
    }

    public void _undecorate(boolean _state) throws Exception {
        // The resumable sub runs at once up to its first Sleep; the caller returns before the form
        // is shown again.
        new ResumableSub_UnDecorate(this, _state).resume(ba, null);
    }

    public static class ResumableSub_UnDecorate extends BA.ResumableSub {
        mymimicformclass parent;
        boolean _state;

        public ResumableSub_UnDecorate(mymimicformclass parent, boolean _state) {
            this.parent = parent;
            this._state = _state;
        }

        Form _tempform = null;
        Form _f = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent._isundecorated = _state;
                        // The panel is saved synchronously, before the form is torn down, so the
                        // new decoration state is stored with it.
                        parent._savethispanelnow();
                        // a temporary off-screen form keeps the application alive while the panel form is rebuilt
                        _tempform = new Form();
                        // The 1x1 form placed at -100,-100 stays out of sight; it only keeps a
                        // window open while the real form is closed.
                        _tempform.Initialize(ba, "", 1.0, 1.0);
                        _tempform.setWindowLeft(-100.0);
                        _tempform.setWindowTop(-100.0);
                        _tempform.setIcon(parent._form.getIcon().getObject());
                        _tempform.Show();
                        parent._form.Close();
                        // The nodes are cleared so that _initialiseme can rebuild the panel on a
                        // form with nothing on it.
                        parent._form.getRootPane().RemoveAllNodes();
                        continue;
                    case 1:
                        state = 4;
                        if (parent._commsform != null) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // The comms link is closed first because _initialiseme sets the panel up
                        // again from the start.
                        parent._commsform._closecomms();
                        continue;
                    case 4:
                        state = 9;
                        if (parent._ismainform) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        _f = new Form();
                        // The main form needs a new Form object; other panels pass Null, and
                        // _initialiseme then has to create their form.
                        _f.Initialize(ba, "Form", -1.0, -1.0);
                        parent._initialiseme(_f, parent._unique_id);
                        continue;
                    case 8:
                        state = 9;
                        parent._initialiseme((Form) Common.Null, parent._unique_id);
                        continue;
                    case 9:
                        state = -1;
                        // The pause gives the closed form time to go before the temporary form is
                        // closed and the panel is shown again.
                        Common.Sleep(ba, this, 100);
                        state = 10;
                        return;
                    case 10:
                        state = -1;
                        _tempform.Close();
                        parent._show();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public void _updateeditbackgroundsubmenu() throws Exception {
        new ResumableSub_UpdateEditBackgroundSubMenu(this).resume(ba, null);
    }

    public static class ResumableSub_UpdateEditBackgroundSubMenu extends BA.ResumableSub {
        mymimicformclass parent;

        public ResumableSub_UpdateEditBackgroundSubMenu(mymimicformclass parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        // Each checkbox is set after its own short sleep, so every update lands in
                        // a separate message-loop pass instead of all at once.
                        Common.Sleep(ba, this, 1);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        parent._editmenu._setcheckboxquitely("FIXED-SIZE",
                                Common.Not(parent._form.getResizable() || parent._ismaximised));
                        Common.Sleep(ba, this, 1);
                        state = 2;
                        return;
                    case 2:
                        state = -1;
                        // The quiet setter changes a checkbox without raising the menu's changed
                        // event, so this refresh does not act on the form.
                        parent._editmenu._setcheckboxquitely("RESIZABLE", parent._form.getResizable());
                        Common.Sleep(ba, this, 1);
                        state = 3;
                        return;
                    case 3:
                        state = -1;
                        parent._editmenu._setcheckboxquitely("FULL-SCREEN", parent._ismaximised);
                        Common.Sleep(ba, this, 1);
                        state = 4;
                        return;
                    case 4:
                        state = -1;
                        parent._editmenu._setcheckboxquitely("SHOW-TITLE-BAR", Common.Not(parent._isundecorated));
                        Common.Sleep(ba, this, 1);
                        state = 5;
                        return;
                    case 5:
                        state = -1;
                        parent._editmenu._setcheckboxquitely("ALWAYS-ON-TOP", parent._isalwaysontop);
                        Common.Sleep(ba, this, 1);
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        parent._editmenu._setcheckboxquitely("SHOW-ALL-TOOLTIPS", parent._isshowalltooltips);
                        Common.Sleep(ba, this, 1);
                        state = 7;
                        return;
                    case 7:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public void _variable_action() throws Exception {
        new ResumableSub_VARIABLE_Action(this).resume(ba, null);
    }

    public static class ResumableSub_VARIABLE_Action extends BA.ResumableSub {
        mymimicformclass parent;

        public ResumableSub_VARIABLE_Action(mymimicformclass parent) {
            this.parent = parent;
        }

        TextInputControlWrapper.TextFieldWrapper _tf = null;
        _variable_type _v = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // This action can come from other senders as well; only a TextField goes
                        // on, and its tag must be an initialized _variable_type.
                        if (Common.Not(Common.Sender(ba) instanceof TextField)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        return;
                    case 4:
                        state = 5;
                        _tf = new TextInputControlWrapper.TextFieldWrapper();
                        _tf = (TextInputControlWrapper.TextFieldWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new TextInputControlWrapper.TextFieldWrapper(), (TextField) Common.Sender(ba));
                        _v = (_variable_type) _tf.getTag();
                        continue;
                    case 5:
                        state = 8;
                        if (_v == null) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        return;
                    case 8:
                        state = 11;
                        if (!_v.IsInitialized) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        return;
                    case 11:
                        state = 18;
                        // Only editable text-box variables run their harvest commands when Enter
                        // is pressed; other visual types do nothing.
                        if (_v.VisualType == variableform._cvvt_textbox) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 17;
                        if (_v.EditableTextBox) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        main._managelocalcommands(parent, _v.LocalCmdsOnHarvest,
                                "V" + BA.NumberToString(_v.Unique_ID) + ":Enter-Key-Pressed");
                        // The one-tick sleep lets the local commands finish, since they may change
                        // the text, before the whole text is selected again.
                        Common.Sleep(ba, this, 1);
                        state = 19;
                        return;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = -1;
                        continue;
                    case 19:
                        state = 17;
                        // select the whole text again once the commands have run
                        _tf.SetSelection(0, _tf.getText().length());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * This filter consumes the context-menu request, so the variable field's default context menu
     * is never shown.
     */
    public String _variable_filter(NodeWrapper.ConcreteEventWrapper _event) throws Exception {
        Common.LogImpl("022740993", "Variable_Filter - Catch Context Menu Request", 0);
        _event.Consume();
        return "";
    }
/**
 * Runs as a resumable sub because it sleeps before applying the selection.
 */
public void  _variable_focuschanged(boolean _hasfocus) throws Exception{
ResumableSub_VARIABLE_FocusChanged rsub = new ResumableSub_VARIABLE_FocusChanged(this,_hasfocus);
rsub.resume(ba, null);
}
public static class ResumableSub_VARIABLE_FocusChanged extends BA.ResumableSub {
public ResumableSub_VARIABLE_FocusChanged(b4j.takethis.messa.mymimicformclass parent,boolean _hasfocus) {
this.parent = parent;
this._hasfocus = _hasfocus;
}
b4j.takethis.messa.mymimicformclass parent;
boolean _hasfocus;
TextInputControlWrapper.TextFieldWrapper _tf = null;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
boolean _selectall = false;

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
// only text fields are handled
this.state = 4;
// Focus events from anything other than a TextField are ignored.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Sender(ba) instanceof TextField)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
_tf = new TextInputControlWrapper.TextFieldWrapper();
_tf = (TextInputControlWrapper.TextFieldWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(_tf.getTag());
if (true) break;

case 5:
this.state = 8;
// Fields without an initialized variable tag are ignored.
if (_v== null) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) return ;
 if (true) break;

case 8:
this.state = 11;
if (_v.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) return ;
 if (true) break;

case 11:
this.state = 12;
_tf = new TextInputControlWrapper.TextFieldWrapper();
_tf = (TextInputControlWrapper.TextFieldWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(_tf.getTag());
if (true) break;

case 12:
this.state = 15;
if (_v== null) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
if (true) return ;
 if (true) break;

case 15:
this.state = 18;
if (_v.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
if (true) return ;
 if (true) break;

case 18:
this.state = 19;
// The flag is cleared on every focus change and set again only when an editable field gains focus.
parent._anytextfieldhasfocus = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 19:
this.state = 41;
if (_hasfocus) { 
this.state = 21;
}if (true) break;

case 21:
// wait one cycle before checking the selection
this.state = 22;
// Selecting immediately would be overridden by the default focus handling, so selection waits one
// cycle.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 42;
return;
case 42:
this.state = 22;
;
if (true) break;

case 22:
this.state = 40;
if (_v.EditableTextBox) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent._anytextfieldhasfocus = anywheresoftware.b4a.keywords.Common.True;
_selectall = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 25:
this.state = 36;
if (parent._thistextfieldhasfocus!= null) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 35;
if (parent._thistextfieldhasfocus.IsInitialized()) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
// the same field regaining focus keeps its selection
this.state = 34;
if (parent._thistextfieldhasfocus.equals(_tf)) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
_selectall = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 34:
this.state = 35;
;
 if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 39;
if (_selectall) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
// Remembering this field lets a later refocus of the same field leave its selection untouched.
parent._thistextfieldhasfocus = _tf;
_tf.SetSelection((int) (0),_tf.getText().length());
 if (true) break;

case 39:
this.state = 40;
;
 if (true) break;

case 40:
this.state = 41;
;
 if (true) break;

case 41:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Sliders and shaft encoders update their value, run local commands, transmit data and refresh the
 * display on each drag; other visual types do nothing unless in move mode.
 */
public String  _variable_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
double _origintop = 0;
double _originleft = 0;
double _newleft = 0;
double _newtop = 0;
double _newval = 0;
double _boxmargin = 0;
double _trueheight = 0;
double _truewidth = 0;
double _xdist = 0;
double _ydist = 0;
int _mousedelta = 0;
int _ticks = 0;
int _newangle = 0;
_n = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_n = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_lastvariable = (b4j.takethis.messa.mymimicformclass._variable_type)(_n.getTag());
_newangle = 0;
if (_move_mode) { 
_origintop = _n.getTop();
_originleft = _n.getLeft();
// The offset between the press point and the node origin is kept so the node does not jump to the
// cursor; ctrl-free positions are then floored to multiples of the snap size, so a zero snap size
// yields NaN.
_newleft = _mouseevent.getX()+_originleft-_originx;
_newtop = _mouseevent.getY()+_origintop-_originy;
if (anywheresoftware.b4a.keywords.Common.Not(_ctrl_key)) { 
// snap to the grid unless ctrl is held
_newleft = _newleft-(_newleft%_csnap_size);
_newtop = _newtop-(_newtop%_csnap_size);
 };
_n.setLeft(_newleft);
_n.setTop(_newtop);
// Resize anchors follow the node only after its new position is set.
_rz._repositionanchors();
// In move mode dragging only moves the control and never changes its value.
if (true) return "";
 };
switch (BA.switchObjectToInt(_lastvariable.VisualType,variableform._cvvt_slider_control,variableform._cvvt_shaft_encoder)) {
case 0: {
// map the mouse position along the slider onto MinValue..MaxValue
_newval = 0;
if (_lastvariable.ShowVertical) { 
// One third of the cross dimension is treated as the end margin on each side, so the track length
// excludes two margins, e.g. Width 30 and Height 200 give margin 10 and track 180.
_boxmargin = _lastvariable.Width/(double)3;
_trueheight = _lastvariable.Height-(_boxmargin*2);
// Vertical sliders run bottom to top, so the fraction is inverted: the top of the track gives 1
// and the bottom gives 0.
_newval = (_trueheight-(_mouseevent.getY()-_boxmargin))/_trueheight;
 }else {
_boxmargin = _lastvariable.Height/(double)3;
_truewidth = _lastvariable.Width-(_boxmargin*2);
_newval = (_mouseevent.getX()-_boxmargin)/_truewidth;
 };
_newval = _newval*(_lastvariable.MaxValue-_lastvariable.MinValue)+_lastvariable.MinValue+0.5;
if (_newval<_lastvariable.MinValue) { 
_newval = _lastvariable.MinValue;};
if (_newval>_lastvariable.MaxValue) { 
_newval = _lastvariable.MaxValue;};
_lastvariable.CurrentValue = BA.NumberToString((int) (_newval));
if ((_lastvariable.SlowedValue).equals("")) { 
_lastvariable.SlowedValue = _lastvariable.CurrentValue;};
// SlowedValue is a running average of the new and previous values, halving the gap on each drag;
// when empty it is first seeded with the current value so the first average equals it.
_lastvariable.SlowedValue = BA.NumberToString((Double.parseDouble(_lastvariable.CurrentValue)+Double.parseDouble(_lastvariable.SlowedValue))/(double)2);
main._managelocalcommands(this,_lastvariable.LocalCmdsOnHarvest,"V"+BA.NumberToString(_lastvariable.Unique_ID)+":Slider-Dragged");
_commsform._sendtxdata(this,_lastvariable.TxDataOnHarvest);
variableform._updatevariable(_lastvariable,anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
// Non-numeric current or slowed values are reset to 0 so the parseDouble calls below cannot fail.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lastvariable.CurrentValue))) { 
_lastvariable.CurrentValue = BA.NumberToString(0);};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lastvariable.SlowedValue))) { 
_lastvariable.SlowedValue = BA.NumberToString(0);};
_mousedelta = 0;
_ticks = 0;
if (_useangleorlinear) { 
// rotation measured as the angle around the control's centre
_ydist = _mouseevent.getY()-(_lastvariable.Height/(double)2);
_xdist = _mouseevent.getX()-(_lastvariable.Width/(double)2);
_newangle = (int) (anywheresoftware.b4a.keywords.Common.ATan2D(_ydist,_xdist));
_mousedelta = (int) (_newangle-_lastmouseangle);
// ATan2D returns -180..180, so crossing the ±180 seam jumps by about 360; deltas beyond ±270 are
// folded back, e.g. 175 to -178 gives -353, corrected to +7.
if (_mousedelta>270) { 
_mousedelta = (int) (_mousedelta-360);};
if (_mousedelta<-270) { 
_mousedelta = (int) (_mousedelta+360);};
// degrees per step depend on the control size, kept within 3..50
_ticks = (int) (505/anywheresoftware.b4a.keywords.Common.Abs(_lastvariable.Width)+1);
if (_ticks<3) { 
_ticks = (int) (3);};
if (_ticks>50) { 
_ticks = (int) (50);};
 }else {
_mousedelta = (int) (_mouseevent.getX()-_lastmousex);
_ticks = (int) (10);
 };
// Movement no larger than the threshold is ignored and not stored in the last position, so small
// motions accumulate until they cross it.
if (anywheresoftware.b4a.keywords.Common.Abs(_mousedelta)>_ticks) { 
if (_mousedelta>0) { 
_lastvariable.SlowedValue = BA.NumberToString(Double.parseDouble(_lastvariable.SlowedValue)+_mousedelta);
if (Double.parseDouble(_lastvariable.SlowedValue)>=360) { 
_lastvariable.SlowedValue = BA.NumberToString(Double.parseDouble(_lastvariable.SlowedValue)-360);};
// SlowedValue gets the raw delta wrapped into 0..360, while CurrentValue only gets whole steps of
// the threshold, e.g. delta 25 with 10 per step gives 2.
_mousedelta = (int) ((_mousedelta/(double)_ticks));
if (_lastvariable.ShowVertical) { 
// Vertical encoders report only the step count of this drag rather than a running total, and no
// min or max is applied.
_lastvariable.CurrentValue = BA.NumberToString(_mousedelta);
 }else {
_lastvariable.CurrentValue = BA.NumberToString(Double.parseDouble(_lastvariable.CurrentValue)+_mousedelta);
// Horizontal encoders accumulate, clamped only to MaxValue when turning up and MinValue when
// turning down.
if (Double.parseDouble(_lastvariable.CurrentValue)>_lastvariable.MaxValue) { 
_lastvariable.CurrentValue = BA.NumberToString(_lastvariable.MaxValue);};
 };
 };
if (_mousedelta<0) { 
_lastvariable.SlowedValue = BA.NumberToString(Double.parseDouble(_lastvariable.SlowedValue)+_mousedelta);
if (Double.parseDouble(_lastvariable.SlowedValue)<0) { 
_lastvariable.SlowedValue = BA.NumberToString(Double.parseDouble(_lastvariable.SlowedValue)+360);};
_mousedelta = (int) ((_mousedelta/(double)_ticks));
if (_lastvariable.ShowVertical) { 
_lastvariable.CurrentValue = BA.NumberToString(_mousedelta);
 }else {
_lastvariable.CurrentValue = BA.NumberToString(Double.parseDouble(_lastvariable.CurrentValue)+_mousedelta);
if (Double.parseDouble(_lastvariable.CurrentValue)<_lastvariable.MinValue) { 
_lastvariable.CurrentValue = BA.NumberToString(_lastvariable.MinValue);};
 };
 };
_lastmousex = _mouseevent.getX();
_lastmouseangle = _newangle;
main._managelocalcommands(this,_lastvariable.LocalCmdsOnHarvest,"V"+BA.NumberToString(_lastvariable.Unique_ID)+":Shaft-Rotated");
_commsform._sendtxdata(this,_lastvariable.TxDataOnHarvest);
variableform._updatevariable(_lastvariable,anywheresoftware.b4a.keywords.Common.False);
if (_lastvariable.TextBold) { 
// Bold text on an encoder enables an audible click per processed movement.
_mx._playsound(1000,0.2,0.1);};
 };
 break; }
default:
 break;
}
;
return "";
}
public void  _variable_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
ResumableSub_VARIABLE_MousePressed rsub = new ResumableSub_VARIABLE_MousePressed(this,_mouseevent);
rsub.resume(ba, null);
}
    /**
     * Resumable state machine for a press on a variable node; each return after Sleep or WaitFor
     * suspends it, and the matching later case resumes with the result.
     */
    public static class ResumableSub_VARIABLE_MousePressed extends BA.ResumableSub {
        public ResumableSub_VARIABLE_MousePressed(mymimicformclass parent, NodeWrapper.MouseEventWrapper _eventdata) {
            this.parent = parent;
            this._eventdata = _eventdata;
        }
        mymimicformclass parent;
        NodeWrapper.MouseEventWrapper _eventdata;
        NodeWrapper.ConcreteNodeWrapper _vn = null;
        String _lockedgroup = "";
        ImageViewWrapper.ImageWrapper _icon = null;
        int _tw = 0;
        int _frontorback = 0;
        String _ref = "";
        JFX.PaintWrapper _tc = null;
        int _i = 0;
        mymimicformclass._variable_type _v = null;
        String _panelpath = "";
        boolean _isslidertype = false;
        boolean _ismouseclickable = false;
        double _ofs = 0;
        double _sh = 0;
        double _val = 0;
        int _integer = 0;
        double _xd = 0;
        double _yd = 0;
        int step44;
        int limit44;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _vn = new NodeWrapper.ConcreteNodeWrapper();
                        _vn = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(Common.Sender(ba)));
                        // The node's Tag must hold the variable record; every later step reads
                        // this one through _lastvariable.
                        parent._lastvariable = (mymimicformclass._variable_type)(_vn.getTag());
                        // Press position in node coordinates, kept as the drag origin for move
                        // handling.
                        parent._originx = _eventdata.getX();
                        parent._originy = _eventdata.getY();
                        if (true) break;

                    case 1:
                        this.state = 8;
                        // In editing mode a primary press opens the editor and saves, then ends
                        // the sub without checking the other modes.
                        if (parent._editing_mode) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) break;

                    case 4:
                        this.state = 7;
                        if (_eventdata.getPrimaryButtonDown()) { 
                            this.state = 6;
                        }if (true) break;

                    case 6:
                        this.state = 7;
                        variableform._editvariable(parent,parent._form,parent._lastvariable);
                        parent._savethispanel();
                        if (true) return ;
                        if (true) break;

                    case 7:
                        this.state = 8;
                        if (true) break;

                    case 8:
                        this.state = 15;
                        // Move, delete and group all refuse to act on a variable that belongs to a
                        // locked group.
                        if (parent._move_mode || parent._delete_mode || parent._group_mode) { 
                            this.state = 10;
                        }if (true) break;

                    case 10:
                        this.state = 11;
                        // An empty string means the variable is in no locked group; otherwise the
                        // group's name comes back for highlighting.
                        _lockedgroup = group._isinlockedgroup("V"+BA.NumberToString(parent._lastvariable.Unique_ID),parent);
                        if (true) break;

                    case 11:
                        this.state = 14;
                        if (_lockedgroup.equals("") == false) { 
                            this.state = 13;
                        }if (true) break;

                    case 13:
                        this.state = 14;
                        group._showlockedgroup(_lockedgroup,parent);
                        // The short sleep lets the highlighted group show before the modal message
                        // box opens; the message is shown in case 84.
                        parent.__c.Sleep(ba,this,(int) (10));
                        this.state = 84;
                        return;

                    case 14:
                        this.state = 15;
                        if (true) break;

                    case 15:
                        this.state = 22;
                        if (parent._editing_mode || parent._move_mode) { 
                            this.state = 17;
                        }if (true) break;

                    case 17:
                        this.state = 18;
                        if (true) break;

                    case 18:
                        this.state = 21;
                        // A secondary press in editing or move mode opens the z-order popup
                        // instead of starting a move.
                        if (_eventdata.getSecondaryButtonDown()) { 
                            this.state = 20;
                        }if (true) break;

                    case 20:
                        this.state = 21;
                        parent._showpopupmenu(parent._lastvariable.VisualNode,"V"+BA.NumberToString(parent._lastvariable.Unique_ID));
                        // The popup result arrives as result[0] in case 85 and is taken as front
                        // or back for the z-order.
                        parent.__c.WaitFor("popupmenu_selection", ba, this, parent);
                        this.state = 85;
                        return;

                    case 21:
                        this.state = 22;
                        if (true) break;

                    case 22:
                        this.state = 41;
                        if (parent._delete_mode) { 
                            this.state = 24;
                        }if (true) break;

                    case 24:
                        this.state = 25;
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png");
                        _ref = " - V"+BA.NumberToString(parent._lastvariable.Unique_ID);
                        _tc = new JFX.PaintWrapper();
                        // The message box title colour is shared state, so it is saved, set to red
                        // only for this box, and put back at once.
                        _tc = parent._mb._title_colour;
                        parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
                        parent._mb._msgbox2("Are you Sure?","Delete this Variable"+_ref,"Delete it","","No",_icon);
                        parent._mb._title_colour = _tc;
                        // The answer is read from _mb._response after the click event; only the
                        // positive button deletes.
                        parent.__c.WaitFor("click", ba, this, parent._mb);
                        this.state = 86;
                        return;

                    case 25:
                        this.state = 40;
                        if (parent._mb._response==parent._mb._response_positive) { 
                            this.state = 27;
                        }if (true) break;

                    case 27:
                        this.state = 28;
                        _i = 0;
                        if (true) break;

                    case 28:
                        this.state = 39;
                        step44 = 1;
                        // Loop bounds are fixed before the loop; with an empty list the limit is
                        // -1 and the body never runs.
                        limit44 = parent._variables.getSize()-1;
                        _i = (int) (0) ;
                        this.state = 87;
                        if (true) break;

                    case 30:
                        this.state = 31;
                        _v = (mymimicformclass._variable_type)(parent._variables.Get(_i));
                        if (true) break;

                    case 31:
                        this.state = 38;
                        if (_v.Unique_ID==parent._lastvariable.Unique_ID) { 
                            this.state = 33;
                        }if (true) break;

                    case 33:
                        this.state = 34;
                        // Removal order: detach the node, drop the list entry, clear its z-order
                        // record, then remove any cached gif for it from the panel's data folder.
                        _v.VisualNode.RemoveNodeFromParent();
                        // Removing at _i would shift later entries, but the loop ends right after
                        // the match, so no entry is skipped.
                        parent._variables.RemoveAt(_i);
                        parent._deletezorder(parent._cet_variable,_v.Unique_ID);
                        _panelpath = extras._datafolder(main._croot_folder,BA.NumberToString(parent._unique_id));
                        if (true) break;

                    case 34:
                        this.state = 37;
                        if (parent.__c.File.Exists(_panelpath,BA.NumberToString(_v.Unique_ID)+".gif")) { 
                            this.state = 36;
                        }if (true) break;

                    case 36:
                        this.state = 37;
                        parent.__c.File.Delete(_panelpath,BA.NumberToString(_v.Unique_ID)+".gif");
                        if (true) break;

                    case 37:
                        this.state = 38;
                        parent._savethispanel();
                        // Returns after the first match, so only one variable with this Unique_ID
                        // is deleted.
                        if (true) return ;
                        if (true) break;

                    case 38:
                        this.state = 88;
                        if (true) break;

                    case 39:
                        this.state = 40;
                        if (true) break;

                    case 40:
                        this.state = 41;
                        // Delete mode never falls through to move or control handling, whatever
                        // the answer was.
                        if (true) return ;
                        if (true) break;

                    case 41:
                        this.state = 83;
                        if (parent._move_mode) { 
                            this.state = 43;
                        }else {
                        this.state = 49;
                        }if (true) break;

                    case 43:
                        this.state = 44;
                        if (true) break;

                    case 44:
                        this.state = 47;
                        // Hidden variables are not resized or moved.
                        if (parent._lastvariable.VisualType!=variableform._cvvt_hidden) { 
                            this.state = 46;
                        }if (true) break;

                    case 46:
                        this.state = 47;
                        _isslidertype = parent._lastvariable.VisualType==variableform._cvvt_slider_control;
                        // Sliders and editable text boxes get clicks passed through while
                        // resizing, so the control keeps working.
                        _ismouseclickable = _isslidertype || parent._lastvariable.EditableTextBox;
                        parent._rz._startresizing(parent._lastvariable.VisualNode,(double) (0),parent.__c.False,_ismouseclickable);
                        // The panel is saved only after the resizer raises finished, in case 89.
                        parent.__c.WaitFor("finished", ba, this, parent._rz);
                        this.state = 89;
                        return;

                    case 47:
                        this.state = 83;
                        if (true) return ;
                        if (true) break;

                    case 49:
                        this.state = 50;
                        if (true) break;

                    case 50:
                        // 0: slider control, 1: shaft encoder
                        this.state = 82;
                        switch (BA.switchObjectToInt(parent._lastvariable.VisualType,variableform._cvvt_slider_control,variableform._cvvt_shaft_encoder)) {
                            case 0: {
                                this.state = 52;
                                break;
                            }
                            case 1: {
                                this.state = 71;
                                break;
                            }
                        }
                        if (true) break;

                    case 52:
                        this.state = 53;
                        if (true) break;

                    case 53:
                        this.state = 58;
                        if (parent._lastvariable.ShowVertical) { 
                            this.state = 55;
                        }else {
                        this.state = 57;
                        }if (true) break;

                    case 55:
                        // fraction of the slider track at the click position
                        this.state = 58;
                        // A third of the cross size is kept as margin at each end of the track.
                        // For example, with Width 30 and Height 150 the margin is 10, the track is
                        // 130, and a click at Y 75 gives (130-65)/130 = 0.5.
                        _ofs = parent._lastvariable.Width/(double)3;
                        _sh = parent._lastvariable.Height-_ofs*2;
                        // The vertical track is inverted, so the top gives 1 and the bottom gives
                        // 0.
                        _val = ((_sh-(_eventdata.getY()-_ofs))/_sh);
                        if (true) break;

                    case 57:
                        this.state = 58;
                        _ofs = parent._lastvariable.Height/(double)3;
                        _sh = parent._lastvariable.Width-_ofs*2;
                        _val = ((_eventdata.getX()-_ofs)/_sh);
                        if (true) break;

                    case 58:
                        this.state = 59;
                        // Maps the fraction onto MinValue..MaxValue; the +0.5 makes the later int
                        // cast round to nearest. For example, 0.5 on 0..100 gives 50.5, which
                        // becomes 50.
                        _val = (_val*(parent._lastvariable.MaxValue-parent._lastvariable.MinValue)+parent._lastvariable.MinValue+0.5);
                        if (true) break;

                    case 59:
                        this.state = 62;
                        // Clicks in the margins give fractions below 0 or above 1, so the result
                        // is clamped into range.
                        if (_val<parent._lastvariable.MinValue) { 
                            this.state = 61;
                        }if (true) break;

                    case 61:
                        this.state = 62;
                        _val = parent._lastvariable.MinValue;
                        if (true) break;

                    case 62:
                        this.state = 65;
                        if (_val>parent._lastvariable.MaxValue) { 
                            this.state = 64;
                        }if (true) break;

                    case 64:
                        this.state = 65;
                        _val = parent._lastvariable.MaxValue;
                        if (true) break;

                    case 65:
                        this.state = 66;
                        // Casting truncates toward zero, so for a negative value the +0.5 rounds
                        // up instead of to nearest.
                        _integer = (int) (_val);
                        parent._lastvariable.CurrentValue = BA.NumberToString(_integer);
                        if (true) break;

                    case 66:
                        this.state = 69;
                        // An empty SlowedValue is seeded from the first reading so the average
                        // below can always parse.
                        if ((parent._lastvariable.SlowedValue).equals("")) { 
                            this.state = 68;
                        }if (true) break;

                    case 68:
                        this.state = 69;
                        parent._lastvariable.SlowedValue = parent._lastvariable.CurrentValue;
                        if (true) break;

                    case 69:
                        this.state = 82;
                        // SlowedValue moves halfway toward the new value on each click. For
                        // example, old 40 and new 60 give 50.
                        parent._lastvariable.SlowedValue = BA.NumberToString((Double.parseDouble(parent._lastvariable.CurrentValue)+Double.parseDouble(parent._lastvariable.SlowedValue))/(double)2);
                        main._managelocalcommands(parent,parent._lastvariable.LocalCmdsOnHarvest,"V"+BA.NumberToString(parent._lastvariable.Unique_ID)+":Slider-Click-Down");
                        parent._commsform._sendtxdata(parent,parent._lastvariable.TxDataOnHarvest);
                        variableform._updatevariable(parent._lastvariable,parent.__c.False);
                        if (true) break;

                    case 71:
                        this.state = 72;
                        if (true) break;

                    case 72:
                        this.state = 75;
                        if (parent._lastvariable.ShowVertical) { 
                            this.state = 74;
                        }if (true) break;

                    case 74:
                        this.state = 75;
                        // For a vertical encoder the value is reset to 0 on each press.
                        parent._lastvariable.CurrentValue = BA.NumberToString(0);
                        if (true) break;

                    case 75:
                        this.state = 76;
                        parent._lastmousex = _eventdata.getX();
                        // Offsets from the centre of the encoder, used for the start angle and the
                        // linear-or-angle choice.
                        _xd = _eventdata.getX()-parent._lastvariable.Width/(double)2;
                        _yd = _eventdata.getY()-parent._lastvariable.Height/(double)2;
                        parent._lastmouseangle = (int) (parent.__c.ATan2D(_yd,_xd));
                        if (true) break;

                    case 76:
                        // a click near the centre of the encoder uses linear movement
                        this.state = 81;
                        // Both offsets are compared with Width/8, so the centre zone is square
                        // even when Height differs.
                        if (parent.__c.Abs(_xd)<parent._lastvariable.Width/(double)8 && parent.__c.Abs(_yd)<parent._lastvariable.Width/(double)8) { 
                            this.state = 78;
                        }else {
                        this.state = 80;
                        }if (true) break;

                    case 78:
                        this.state = 81;
                        parent._useangleorlinear = parent.__c.False;
                        if (true) break;

                    case 80:
                        this.state = 81;
                        parent._useangleorlinear = parent.__c.True;
                        if (true) break;

                    case 81:
                        this.state = 82;
                        if (true) break;

                    case 82:
                        this.state = 83;
                        if (true) break;

                    case 83:
                        this.state = -1;
                        if (true) return ;
                        if (true) break;

                    case 84:
                        this.state = 14;
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"padlockicon.png");
                        _tw = parent._mb._box_width;
                        parent._mb._box_width = (int) (260);
                        parent._mb._msgbox2("It can't be moved, resized or deleted while it is in a Locked Group."+parent.__c.CRLF+parent.__c.CRLF+"You must RELEASE this group first, or move/delete the entire Locked Group.","Variable (V"+BA.NumberToString(parent._lastvariable.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
                        parent._mb._box_width = _tw;
                        if (true) return ;
                        if (true) break;

                    case 85:
                        this.state = 21;
                        _frontorback = (Integer) result[0];
                        parent._setzorder(parent._cet_variable,parent._lastvariable.Unique_ID,_frontorback);
                        parent._savethispanel();
                        if (true) return ;
                        if (true) break;

                    case 86:
                        this.state = 25;
                        if (true) break;

                    case 87:
                        this.state = 39;
                        if ((step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44)) this.state = 30;
                        if (true) break;

                    case 88:
                        this.state = 87;
                        _i = ((int)(0 + _i + step44)) ;
                        if (true) break;

                    case 89:
                        this.state = 47;
                        parent._savethispanel();
                        if (true) break;
                }
            }
        }
    }

    /**
     * Any release in move, edit or delete mode sets the flag so the panel's own click handler
     * skips the same gesture; only move mode saves.
     */
    public String _variable_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        NodeWrapper.ConcreteNodeWrapper _vn = null;
        _vn = new NodeWrapper.ConcreteNodeWrapper();
        _vn = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(__c.Sender(ba)));
        _lastvariable = (mymimicformclass._variable_type)(_vn.getTag());
        if (_move_mode) { 
            _ignorenextpanelclick = __c.True;
            _savethispanel();
            if (true) return "";
        };
        if (_editing_mode || _delete_mode) { 
            _ignorenextpanelclick = __c.True;
            if (true) return "";
        };
        return "";
    }

    public String _variable_textchanged(String _old,String _new) throws Exception {
        NodeWrapper.ConcreteNodeWrapper _vn = null;
        _vn = new NodeWrapper.ConcreteNodeWrapper();
        _vn = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(__c.Sender(ba)));
        _variable_type _v = null;
        // Keeps the record's CurrentValue in step with the text typed into the variable's box.
        _v = (_variable_type)(_vn.getTag());
        _v.CurrentValue = _new;
        return "";
    }

    public String _video_finishedplaying(mymimicformclass._video_type _v) throws Exception {
        // Local commands run before any repeat, so they fire on every pass of a looping video.
        if ((_v.LocalCommands).equals("") == false) { 
            main._managelocalcommands(this,_v.LocalCommands,"M"+BA.NumberToString(_v.Unique_ID)+":Video-Finished");
        };
        if (_v.AutoRepeat) { 
            _v.VideoPlayer._startplaying();
        };
        return "";
    }

    public String _video_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        ImageViewWrapper _n = null;
        double _newleft = 0;
        double _newtop = 0;
        _n = new ImageViewWrapper();
        _n = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(__c.Sender(ba)));
        _lastvideo = (mymimicformclass._video_type)(_n.getTag());
        if (_move_mode) { 
            _newleft = _n.getLeft()+_eventdata.getX()-_originx;
            _newtop = _n.getTop()+_eventdata.getY()-_originy;
            // snap to grid unless ctrl is held
            if (__c.Not(_ctrl_key)) { 
                // Rounds down to a multiple of _csnap_size, for example 47 with a snap of 10 gives
                // 40. A snap size of 0 gives NaN, and a negative position snaps toward zero.
                _newleft = _newleft-(_newleft%_csnap_size);
                _newtop = _newtop-(_newtop%_csnap_size);
            };
            _n.setLeft(_newleft);
            _n.setTop(_newtop);
            // The resize anchors follow the moved node.
            _rz._repositionanchors();
        };
        return "";
    }

    public void _video_mousepressed(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_VIDEO_MousePressed rsub = new ResumableSub_VIDEO_MousePressed(this,_eventdata);
rsub.resume(ba, null);
}
/**
 * Coroutine behind VIDEO_MousePressed. Each Sleep or WaitFor saves the next case number in state
 * and returns, and resume re-enters the switch there. A single press falls through edit, then lock
 * check, then popup, then delete, then move, and stops at the first branch that returns.
 */
public static class ResumableSub_VIDEO_MousePressed extends BA.ResumableSub {
public ResumableSub_VIDEO_MousePressed(b4j.takethis.messa.mymimicformclass parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.takethis.messa.mymimicformclass parent;
NodeWrapper.MouseEventWrapper _eventdata;
ImageViewWrapper _iv = null;
String _lockedgroup = "";
ImageViewWrapper.ImageWrapper _icon = null;
int _tw = 0;
int _frontorback = 0;
String _ref = "";
JFX.PaintWrapper _tc = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._video_type _m = null;
String _panelpath = "";
String _filename = "";
int step46;
int limit46;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_iv = new ImageViewWrapper();
// Sender is the ImageView that raised the event. Its tag must hold the _video_type for this clip,
// otherwise the cast below fails.
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (javafx.scene.image.ImageView)(parent.__c.Sender(ba)));
parent._lastvideo = (b4j.takethis.messa.mymimicformclass._video_type)(_iv.getTag());
// The press point is stored on the form so later drag handling can measure movement from it.
parent._originx = _eventdata.getX();
parent._originy = _eventdata.getY();
if (true) break;

case 1:
this.state = 8;
if (parent._editing_mode) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (_eventdata.getPrimaryButtonDown()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Editing is only on the primary button. The view is made visible again after a 500 ms pause, once
// the edit form has been shown and the panel saved.
parent._videoform._editvideo(parent,parent._form,parent._lastvideo);
parent._savethispanel();
parent.__c.Sleep(ba,this,500);
this.state = 49;
return;
case 49:
this.state = 7;
parent._lastvideo.VideoView.setVisible(parent.__c.True);
if (true) return ;
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = 15;
// Move, delete and group modes all refuse to touch a video that belongs to a locked group. An
// empty string from _isinlockedgroup means the video is not locked.
if (parent._move_mode || parent._delete_mode || parent._group_mode) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// Group membership is keyed by "M" plus the unique id. For example, a video with id 7 is looked up
// as "M7".
_lockedgroup = parent._group._isinlockedgroup("M"+BA.NumberToString(parent._lastvideo.Unique_ID),parent);
if (true) break;

case 11:
this.state = 14;
if (_lockedgroup.equals("") == false) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._group._showlockedgroup(_lockedgroup,parent);
// The short sleep lets the locked group be highlighted before the modal box opens.
parent.__c.Sleep(ba,this,10);
this.state = 50;
return;
case 50:
this.state = 14;
// tell the user that a locked video cannot be changed
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"padlockicon.png");
// The message box width is shared state, so it is widened to 260 for this text and then put back.
_tw = parent._mb._box_width;
parent._mb._box_width = 260;
parent._mb._msgbox2("It can't be moved, resized or deleted while it is in a Locked Group."+"\n"+"\n"+"You must RELEASE this group first, or move/delete the entire Locked Group.","Video (M"+BA.NumberToString(parent._lastvideo.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
parent._mb._box_width = _tw;
if (true) return ;
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 22;
// The right button opens the z-order menu in edit or move mode. result[0] is the front-or-back
// choice that is passed to _setzorder.
if (parent._editing_mode || parent._move_mode) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (_eventdata.getSecondaryButtonDown()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._showpopupmenu((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastvideo.VideoView.getObject())),""+"M"+BA.NumberToString(parent._lastvideo.Unique_ID));
parent.__c.WaitFor("popupmenu_selection", ba, this, parent);
this.state = 51;
return;
case 51:
this.state = 21;
_frontorback = (Integer) result[0];
parent._setzorder(parent._cet_video,parent._lastvideo.Unique_ID,_frontorback);
parent._savethispanel();
if (true) return ;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 45;
if (parent._delete_mode) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png");
_ref = ""+" - M"+BA.NumberToString(parent._lastvideo.Unique_ID);
_tc = new JFX.PaintWrapper();
// The current title colour is kept so that the red delete title does not stay on later boxes.
_tc = parent._mb._title_colour;
parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
parent._mb._msgbox2("Are you Sure?","Delete this Video"+_ref,"Delete it","","No",_icon);
// restore the previous title colour
parent._mb._title_colour = _tc;
// The box is answered through its "click" event. _response is read only after that event arrives.
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 52;
return;
case 52:
this.state = 25;
 if (true) break;

case 25:
this.state = 44;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_i = 0;
if (true) break;

case 28:
this.state = 43;
step46 = 1;
// The loop runs over indexes 0 to size-1. An empty list skips straight to state 43, which returns.
// The method returns as soon as the matching id has been removed, so RemoveAt never shifts an
// index that the loop still has to read.
limit46 = (int) (parent._videos.getSize()-1);
_i = (int) (0) ;
this.state = 53;
if (true) break;

case 53:
this.state = 43;
if ((step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46)) this.state = 30;
if (true) break;

case 54:
this.state = 53;
_i = ((int)(0 + _i + step46)) ;
if (true) break;

case 30:
this.state = 31;
_m = (b4j.takethis.messa.mymimicformclass._video_type)(parent._videos.Get(_i));
if (true) break;

case 31:
this.state = 42;
if (_m.Unique_ID==parent._lastvideo.Unique_ID) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
// The node is detached and the player disposed before the list entry and the file are removed.
_m.VideoView.RemoveNodeFromParent();
if (true) break;

case 34:
this.state = 37;
if (_m.VideoPlayer.IsInitialized()) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_m.VideoPlayer._dispose();
 if (true) break;

case 37:
this.state = 38;
// give the player a little time to release the file
parent.__c.Sleep(ba,this,50);
this.state = 55;
return;
case 55:
this.state = 38;
parent._videos.RemoveAt(_i);
parent._deletezorder(parent._cet_video,_m.Unique_ID);
// The media file sits in the panel's data folder under the name id.extension, for example "7.mp4".
// It is deleted only if it exists.
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
_filename = BA.NumberToString(_m.Unique_ID)+"."+_m.FileExtension;
if (true) break;

case 38:
this.state = 41;
if (parent.__c.File.Exists(_panelpath,_filename)) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
parent.__c.File.Delete(_panelpath,_filename);
if (true) break;

case 41:
this.state = 42;
parent._savethispanel();
if (true) return ;
 if (true) break;

case 42:
this.state = 54;
 if (true) break;

case 43:
this.state = 44;
 if (true) break;

case 44:
this.state = 45;
if (true) return ;
 if (true) break;

case 45:
this.state = 48;
if (parent._move_mode) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
// Resizing runs until the resizer raises "finished". Only then is the new geometry saved.
parent._rz._startresizing((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastvideo.VideoView.getObject())),0.0,parent.__c.False,parent.__c.False);
parent.__c.WaitFor("finished", ba, this, parent._rz);
this.state = 56;
return;
case 56:
this.state = 48;
parent._savethispanel();
if (true) return ;
 if (true) break;

case 48:
this.state = -1;
 if (true) break;
            }
        }
    }
}
/**
 * In edit, delete or move mode, the release flags the next panel click to be ignored, so the panel
 * does not also act on this press. Only move mode saves here, because the node may have moved.
 */
public String _video_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_move_mode) { 
_ignorenextpanelclick = __c.True;
_savethispanel();
if (true) return "";
};
if (_editing_mode || _delete_mode) { 
_ignorenextpanelclick = __c.True;
if (true) return "";
};
return "";
}
@Override
public Object callSub(String s, Object o, Object[] os) throws Exception {
// The sender is stored before dispatch so that Sender works inside the called sub. Names that are
// not matched return SubNotFound.
BA.senderHolder.set(o);
if (BA.fastSubCompare(s, "CLEAREDITMOVEDELETEGROUPMODES_ONALLPANELS")) {
return _cleareditmovedeletegroupmodes_onallpanels();
}
if (BA.fastSubCompare(s, "NODERESIZECLASS_RERENDERVARIABLE")) {
return _noderesizeclass_rerendervariable();
}
if (BA.fastSubCompare(s, "REBUILDMENUS")) {
return _rebuildmenus();
}
return BA.SubDelegator.SubNotFound;
}
/**
 * true1 selects between adding the shadow and clearing the node's effect. Clearing removes any
 * effect on the node, not just a shadow.
 */
public void applyDropShadow(Node in, boolean true1) {
        if (true1) {
            // Add a dropshadow to this node
            Color shadowcolour = Color.rgb(0, 0, 0, 0.6); //0 to 1
            DropShadow dropshadow = new DropShadow();
            dropshadow.setRadius(10);
            dropshadow.setOffsetX(5);
            dropshadow.setOffsetY(5);
            dropshadow.setColor(shadowcolour); 

            //Add the shadow effect to the node
            in.setEffect(dropshadow);
        } else {
            // remove the dropshadow 
            in.setEffect(null);
        }
    }
}

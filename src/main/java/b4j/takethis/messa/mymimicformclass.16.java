package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.ImageViewWrapper;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public static class _timer_type {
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
	public static class _function_type {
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
	public static class _zorder_type {
		public boolean IsInitialized;
		public int ElementType;
		public long Element_ID;
		public int FrontOrBack;
        public void Initialize() {
            IsInitialized = true;
            ElementType = 0;
            Element_ID = 0;
            FrontOrBack = 0;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public b4j.starchild.starchild_b4j_extras _mx = null;
public b4j.takethis.messa.commsformclass _commsform = null;
public boolean _isbusywheeldisabled = false;
public int _initial_left = 0;
public int _initial_top = 0;
public int _initial_width = 0;
public int _initial_height = 0;
public boolean _ismainform = false;
public boolean _islocked = false;
public String _password = "";
public long _unique_id = 0L;
public anywheresoftware.b4j.objects.Form _form = null;
public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _mpanel = null;
public anywheresoftware.b4j.objects.ImageViewWrapper _back_image = null;
public anywheresoftware.b4a.objects.collections.List _buttons = null;
public anywheresoftware.b4a.objects.collections.List _shapes = null;
public anywheresoftware.b4a.objects.collections.List _labels = null;
public anywheresoftware.b4a.objects.collections.List _timers = null;
public anywheresoftware.b4a.objects.collections.List _sounds = null;
public anywheresoftware.b4a.objects.collections.List _videos = null;
public anywheresoftware.b4a.objects.collections.List _variables = null;
public anywheresoftware.b4a.objects.collections.List _locked = null;
public anywheresoftware.b4a.objects.collections.List _functions = null;
public anywheresoftware.b4a.objects.collections.List _zorder = null;
public String _panelload_localcommands = "";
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
public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.extras _extras = null;
public b4j.takethis.messa.helpform _helpform = null;
public b4j.takethis.messa.timerform _timerform = null;
public b4j.takethis.messa.keybordform _keybordform = null;
public b4j.takethis.messa.labelform _labelform = null;
public b4j.takethis.messa.soundform _soundform = null;
public b4j.takethis.messa.variableform _variableform = null;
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
}

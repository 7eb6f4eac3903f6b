/*
 * Keeps all of a form module's state in static fields: a shared dispatch context, the form and its
 * controls, groups of integer option codes, two flags, two records of type
 * mymimicformclass._variable_type, and handles to the other modules. The class initializer creates
 * the context, registers this class's subs with it, and then resets every field to null, zero,
 * false or an empty string. The apply button's click handler starts a resumable sub with that same
 * context. Because nothing is held per instance, every caller reads and writes one shared copy of
 * this state.
 */
package b4j.takethis.messa;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_toastmsg;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.max123.gifdecoder.GifDecoder;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.starchild.starchild_b4j_msgbox;
import javafx.scene.Node;
import javafx.scene.canvas.Canvas;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.text.TextAlignment;

/**
 * Has only static members, so the instance in mostCurrent carries no data of its own and every
 * member is reached through the class.
 */
public class variableform {
    /**
     * Created once when the class loads. Since there are no instance fields, this object is only a
     * reference to the module and never a separate copy of its state.
     */
    public static variableform mostCurrent = new variableform();
    /**
     * Field initializers run in textual order before the static block, so this context already
     * exists when loadHtSubs and raiseEvent2 are called on it. It is given this package and this
     * class's full name, and every sub here uses it.
     */
    public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.variableform", null);

	public static Common __c;
	/**
	 * Shared UI helpers used by the methods below: _fx for colour conversion, _mx for the beep,
	 * _mmimicpanel for the comms special-character routines and _tm for toasts.
	 */
	public static JFX _fx;
	public static starchild_b4j_extras _mx;
	public static Form _form;
	public static GameViewHelper _gh;
    /**
     * Set by _createnewvariable. _clonethisvariable reads the tooltip setting and default text
     * size from its own panel argument, not from this field.
     */
	public static mymimicformclass _mmimicpanel;
    /**
     * While this timer is enabled, the vertical and component-change handlers return early, so
     * filling in the controls does not count as a user edit.
     */
	public static Timer _openingtimer;
	public static starchild_b4j_toastmsg _tm;
    /**
     * Characters the N modifier keeps when it strips a non-numeric value.
     */
	public static String _cvalid_digits;
	/**
	 * Starts as the zero character, not a tab or any printable character, until some code assigns
	 * it.
	 */
	public static char _ctab;
	/**
	 * Starts at 0, so any length limit compared against it rejects everything until a real size is
	 * assigned.
	 */
	public static int _maximum_graph_data_size;
	/**
	 * Each field in this group is set to 0 in the static block, so until other code assigns them
	 * all codes are equal and a comparison against any one of them matches all the others.
	 */
	public static int _cvvt_hidden;
    /**
     * Compared with VisualType to decide whether the text size is reset before a tooltip is added.
     */
	public static int _cvvt_textbox;
	/**
	 * These codes are compared with a record's VisualType, so each renderer logs and draws nothing
	 * when handed the wrong kind.
	 */
	public static int _cvvt_digital_gauge;
	public static int _cvvt_analog_dial;
	public static int _cvvt_value_bar;
    /**
     * Visual type codes that a variable's VisualType is compared against. Each renderer draws only
     * its own type.
     */
	public static int _cvvt_slider_control;
	public static int _cvvt_flow_line;
    /**
     * Compared with VisualType to decide whether a GIF decoder is created and the GIF file copied.
     */
	public static int _cvvt_gif_animation;
	public static int _cvvt_analog_meter;
	public static int _cvvt_data_graph;
	public static int _cvvt_shaft_encoder;
	public static int _cvvt_simple_pointer;
	/**
	 * Like the group above, every field here starts at 0, so before assignment a check for one
	 * mode cannot be told apart from a check for any other.
	 */
	public static int _chm_disabled;
    /**
     * Harvest mode codes, in the order used as case 0 to 7 by both harvest switches below.
     */
	public static int _chm_always_harvesting;
	public static int _chm_twice_every_second;
	public static int _chm_once_a_second;
	public static int _chm_every_5_seconds;
	public static int _chm_every_20_seconds;
	public static int _chm_once_a_minute;
	public static int _chm_every_10_minutes;
	public static int _chm_single_shot;
	/**
	 * Starts at 0, which gives a zero size wherever it is applied before being set.
	 */
	public static int _cdefault_size;
	/**
	 * All of this group also start at 0 and cannot be told apart until assigned.
	 */
	public static int _civ_is_panel_variable;
	public static int _civ_is_global_variable;
	public static int _civ_is_sound_player;
	public static int _civ_is_video_mp4_player;
	public static int _civ_is_panel_button;
	public static int _civ_is_panel_label;
	/**
	 * Both flags start false in the field declarations and are set false again in the static
	 * block.
	 */
	public static boolean _formclosedproperly = false;
	public static boolean _createnewvariable_flag = false;
	/**
	 * Both records start null. Code that reads fields from them before one has been assigned will
	 * throw a NullPointerException.
	 */
	public static mymimicformclass._variable_type _result;
/**
 * Source of every field Cancel copies back into _result when an existing variable is being edited.
 */
	public static mymimicformclass._variable_type _oldvariable;
	/**
	 * These control wrappers are null until the form's controls are bound to them. Because they
	 * are static, only one set exists and it is shared by every caller.
	 */
	public static ButtonWrapper _applybt;
    /**
     * Its text depends on the component type, for example Background Colour for text, Border
     * Colour for bars and gauges, and Dial Colour for dials; the picker below always shares its
     * visibility.
     */
	public static LabelWrapper _backcolourlbl;
	public static ColorPickerWrapper _backcolourpk;
	public static CheckboxWrapper _boldchk;
	public static CheckboxWrapper _dropshadowchk;
	public static ButtonWrapper _cancelbt;
	public static ButtonWrapper _clonebt;
	public static ButtonWrapper _functionbt;
	public static TextInputControlWrapper.TextFieldWrapper _capturechrtxt;
	public static LabelWrapper _currentvaluelbl;
    /**
     * Relabelled High Colour for most types and Border Colour for shafts; it is hidden for text,
     * flow and GIF components.
     */
	public static LabelWrapper _extracolourlbl;
	public static ColorPickerWrapper _extracolourpk;
    /**
     * Caption of the extra value field; it reads High Value for bars, gauges, dials, meters,
     * pointers, sliders and graphs, and is blank or hidden for every other type.
     */
	public static LabelWrapper _extralbl;
	public static TextInputControlWrapper.TextFieldWrapper _extratxt;
	public static LabelWrapper _forecolourlbl;
	public static ColorPickerWrapper _forecolourpk;
	public static LabelWrapper _heightlbl;
	public static TextInputControlWrapper.TextFieldWrapper _heighttxt;
	public static ButtonWrapper _helpbt;
	public static TextInputControlWrapper.TextFieldWrapper _ignorechrtxt;
	public static LabelWrapper _indexlbl;
	public static TextInputControlWrapper.TextFieldWrapper _initialvaluetxt;
	public static LabelWrapper _maximumlbl;
	public static TextInputControlWrapper.TextFieldWrapper _maximumtxt;
	public static LabelWrapper _minimumlbl;
	public static TextInputControlWrapper.TextFieldWrapper _minimumtxt;
	public static TextInputControlWrapper.TextFieldWrapper _referencetxt;
	public static TextInputControlWrapper.TextFieldWrapper _rxdatatxt;
	public static ButtonWrapper _resolverxdatabt;
	public static CheckboxWrapper _texteditablechk;
	public static LabelWrapper _textsizelbl;
	public static TextInputControlWrapper.TextFieldWrapper _textsizetxt;
	public static LabelWrapper _widthlbl;
	public static TextInputControlWrapper.TextFieldWrapper _widthtxt;
	public static ComboBoxWrapper _visualcomponentcb;
	public static TextInputControlWrapper.TextFieldWrapper _modifierstxt;
    /**
     * One check box serves as a different option per type: Show Vertical, +/- Changes, Line
     * pointer, Transparent or Time-of-Day. Only the caption changes; the checked state is not
     * reset when the type changes.
     */
	public static CheckboxWrapper _verticalchk;
	public static ComboBoxWrapper _harvestmodecb;
	public static TextInputControlWrapper.TextFieldWrapper _localcmdsonharvesttxt;
	public static TextInputControlWrapper.TextFieldWrapper _localcmdsonrequesttxt;
	public static TextInputControlWrapper.TextFieldWrapper _txdataonharvesttxt;
	public static TextInputControlWrapper.TextFieldWrapper _txdataonrequesttxt;
	public static ButtonWrapper _loadgifbt;
	public static CheckboxWrapper _fromlibrarychk;
	public static ImageViewWrapper _gifpreviewiv;
	public static LabelWrapper _gifinfolbl;
    /**
     * Also reused per type, as Tick Sound for shafts, Reverse for pointers and Auto Play GIF for
     * GIF components, and hidden for all others.
     */
	public static CheckboxWrapper _gifautoplayck;
	/**
	 * Handles to other modules all start null. Calling through one before it is assigned throws a
	 * NullPointerException.
	 */
	public static paper_static _paper_static;
	public static pageorientation_static _pageorientation_static;
	public static printer_static _printer_static;
	public static printerjob_static _printerjob_static;
	public static menumanagerutils _menumanagerutils;
	public static keycombinations _keycombinations;
	public static dateutils _dateutils;
	public static cssutils _cssutils;
    /**
     * Gives access to main's shared fields; _loadnewgiffile reads the library path and reads and
     * writes the last directory through it.
     */
	public static main _main;
	public static extras _extras;
	public static buttonform _buttonform;
	public static shapeform _shapeform;
	public static helpform _helpform;
	public static newinstallform _newinstallform;
	public static timerform _timerform;
	public static keybordform _keybordform;
	public static backgroubdcolourform _backgroubdcolourform;
	public static checksums _checksums;
	public static functionsform _functionsform;
	public static group _group;
	public static labelform _labelform;
	public static paneleventform _paneleventform;
	public static rechargeform _rechargeform;
	public static registernowform _registernowform;
	public static searchform _searchform;
	public static serverbridgeinfoform _serverbridgeinfoform;
	public static shapeborderform _shapeborderform;
	public static soundform _soundform;
	public static traceform _traceform;
	public static ulaform _ulaform;
	public static videoform _videoform;
	public static httputils2service _httputils2service;
	public static xuiviewsutils _xuiviewsutils;

	static {
		// Runs first in the static block, so the context holds this class's subs before any event
		// is raised through it below.
		ba.loadHtSubs(variableform.class);
		// When running under the shell, announce the module to the debugger
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.variableform", ba);
		}
		// Resets every field after the context is set up. Constants get 0 here, not distinct
		// values, and all object references get null.
		__c = null;
		_fx = null;
		_mx = null;
		_form = null;
		_gh = null;
		_mmimicpanel = null;
		_openingtimer = null;
		_tm = null;
		_cvalid_digits = "";
		_ctab = '\0';
		_maximum_graph_data_size = 0;
		_cvvt_hidden = 0;
		_cvvt_textbox = 0;
		_cvvt_digital_gauge = 0;
		_cvvt_analog_dial = 0;
		_cvvt_value_bar = 0;
		_cvvt_slider_control = 0;
		_cvvt_flow_line = 0;
		_cvvt_gif_animation = 0;
		_cvvt_analog_meter = 0;
		_cvvt_data_graph = 0;
		_cvvt_shaft_encoder = 0;
		_cvvt_simple_pointer = 0;
		_chm_disabled = 0;
		_chm_always_harvesting = 0;
		_chm_twice_every_second = 0;
		_chm_once_a_second = 0;
		_chm_every_5_seconds = 0;
		_chm_every_20_seconds = 0;
		_chm_once_a_minute = 0;
		_chm_every_10_minutes = 0;
		_chm_single_shot = 0;
		_cdefault_size = 0;
		_civ_is_panel_variable = 0;
		_civ_is_global_variable = 0;
		_civ_is_sound_player = 0;
		_civ_is_video_mp4_player = 0;
		_civ_is_panel_button = 0;
		_civ_is_panel_label = 0;
		_formclosedproperly = false;
		_createnewvariable_flag = false;
		_result = null;
		_oldvariable = null;
		_applybt = null;
		_backcolourlbl = null;
		_backcolourpk = null;
		_boldchk = null;
		_dropshadowchk = null;
		_cancelbt = null;
		_clonebt = null;
		_functionbt = null;
		_capturechrtxt = null;
		_currentvaluelbl = null;
		_extracolourlbl = null;
		_extracolourpk = null;
		_extralbl = null;
		_extratxt = null;
		_forecolourlbl = null;
		_forecolourpk = null;
		_heightlbl = null;
		_heighttxt = null;
		_helpbt = null;
		_ignorechrtxt = null;
		_indexlbl = null;
		_initialvaluetxt = null;
		_maximumlbl = null;
		_maximumtxt = null;
		_minimumlbl = null;
		_minimumtxt = null;
		_referencetxt = null;
		_rxdatatxt = null;
		_resolverxdatabt = null;
		_texteditablechk = null;
		_textsizelbl = null;
		_textsizetxt = null;
		_widthlbl = null;
		_widthtxt = null;
		_visualcomponentcb = null;
		_modifierstxt = null;
		_verticalchk = null;
		_harvestmodecb = null;
		_localcmdsonharvesttxt = null;
		_localcmdsonrequesttxt = null;
		_txdataonharvesttxt = null;
		_txdataonrequesttxt = null;
		_loadgifbt = null;
		_fromlibrarychk = null;
		_gifpreviewiv = null;
		_gifinfolbl = null;
		_gifautoplayck = null;
		_paper_static = null;
		_pageorientation_static = null;
		_printer_static = null;
		_printerjob_static = null;
		_menumanagerutils = null;
		_keycombinations = null;
		_dateutils = null;
		_cssutils = null;
		_main = null;
		_extras = null;
		_buttonform = null;
		_shapeform = null;
		_helpform = null;
		_newinstallform = null;
		_timerform = null;
		_keybordform = null;
		_backgroubdcolourform = null;
		_checksums = null;
		_functionsform = null;
		_group = null;
		_labelform = null;
		_paneleventform = null;
		_rechargeform = null;
		_registernowform = null;
		_searchform = null;
		_serverbridgeinfoform = null;
		_shapeborderform = null;
		_soundform = null;
		_traceform = null;
		_ulaform = null;
		_videoform = null;
		_httputils2service = null;
		_xuiviewsutils = null;
	}

    /**
     * Returns the Class object, not mostCurrent, so callers get the type that owns the static
     * state.
     */
    public static Class<?> getObject() {
		return variableform.class;
	}

	/**
	 * Returns as soon as the resumable sub has run its first step. Any later steps continue
	 * outside this call, so the caller cannot rely on the work being finished when it returns.
	 */
	public static void _applybt_click() throws Exception{
		// A new object is built on every click, so each click keeps its own progress through the
		// sub. The null argument is passed to its constructor as given.
		final ResumableSub_ApplyBT_Click rsub = new ResumableSub_ApplyBT_Click(null);
		// Starts the sub with the shared context and a null argument, so any steps it runs share
		// the static fields above.
		rsub.resume(ba, null);
	}
/*
 * Copies the settings of the variable-editing dialog back into the shared `_result` variable when
 * Apply is pressed, then closes the dialog and hands control back to the mimic panel.
 * `ResumableSub_ApplyBT_Click` reads every control into `_result`. It chooses defaults for
 * non-numeric limits and derives `ExtraValue` for some visual types. It passes the result to
 * `_updatevariable`, pausing with `Sleep` where the UI must update between steps. All state lives
 * in static fields, so `_result` and `_mmimicpanel` must be set before Apply runs.
 * `_applymodifiers` recomputes a variable's current value from its modifier string.
 */
	/**
	 * State machine for the Apply click: each `Sleep` stores the next state and returns, and
	 * `resume` is called again later to continue from that state.
	 */
	public static class ResumableSub_ApplyBT_Click extends BA.ResumableSub {
		public ResumableSub_ApplyBT_Click(variableform parent) {
			this.parent = parent;
		}
		variableform parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1: return;
					case 0:
		state = 1;
// The parent panel is assigned first because the receive pattern is resolved through
// `ParentPanel._commsform` further down.
parent._result.ParentPanel = parent._mmimicpanel;
if (true) break;

case 1:
this.state = 6;
// This test reads the `VisualType` already held by `_result`, because the combo box selection is
// only stored into it later.
if (parent._result.VisualType==parent._cvvt_simple_pointer) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// simple pointers keep their GIF auto-play flag in TextBold
parent._result.TextBold = parent._gifautoplayck.getChecked();
 if (true) break;

case 5:
this.state = 6;
parent._result.TextBold = parent._boldchk.getChecked();
 if (true) break;

case 6:
this.state = 7;
parent._result.ShowVertical = parent._verticalchk.getChecked();
parent._result.DropShadow = parent._dropshadowchk.getChecked();
parent._result.CaptureChr = parent._capturechrtxt.getText();
parent._result.CurrentValue = parent._currentvaluelbl.getText();
// Width, height and text size are applied only when numeric, as their handlers clear a field whose
// text is not a number.
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent._widthtxt.getText())) parent._result.VisualNode.setPrefWidth(Double.parseDouble(parent._widthtxt.getText()));
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent._heighttxt.getText())) parent._result.VisualNode.setPrefHeight(Double.parseDouble(parent._heighttxt.getText()));
parent._result.IgnoreChr = parent._ignorechrtxt.getText();
parent._result.InitialValue = parent._initialvaluetxt.getText();
parent._result.LocalCmdsOnHarvest = parent._localcmdsonharvesttxt.getText();
parent._result.LocalCmdsOnRequest = parent._localcmdsonrequesttxt.getText();
parent._result.Reference = parent._referencetxt.getText();
// The trimmed raw pattern is kept, and a resolved copy with special characters processed is stored
// separately in `RxDataHarvestPattern_RES`.
parent._result.RxDataHarvestPattern = parent._rxdatatxt.getText().trim();
parent._result.RxDataHarvestPattern_RES = parent._result.ParentPanel._commsform._resolvespecialchrs(parent._result.RxDataHarvestPattern);
parent._result.EditableTextBox = parent._texteditablechk.getChecked();
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent._textsizetxt.getText())) parent._result.TextSize = Double.parseDouble(parent._textsizetxt.getText());
parent._result.TxDataOnHarvest = parent._txdataonharvesttxt.getText();
parent._result.TxDataOnRequest = parent._txdataonrequesttxt.getText();
parent._result.HarvestMode = parent._getharvestmodeconstant(BA.ObjectToString(parent._harvestmodecb.getValue()));
// The harvester is set up only after the patterns, commands and harvest mode above are in place.
parent._setupharvester(parent._result);
if (true) break;

case 7:
this.state = 12;
// Extra, minimum and maximum fall back to 0 when their text is not a number, for example an empty
// box.
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent._extratxt.getText())) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._result.ExtraValue = Double.parseDouble(parent._extratxt.getText());
 if (true) break;

case 11:
this.state = 12;
parent._result.ExtraValue = (double) (0);
 if (true) break;

case 12:
this.state = 17;
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent._minimumtxt.getText())) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent._result.MinValue = Double.parseDouble(parent._minimumtxt.getText());
 if (true) break;

case 16:
this.state = 17;
parent._result.MinValue = (double) (0);
 if (true) break;

case 17:
this.state = 22;
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent._maximumtxt.getText())) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
parent._result.MaxValue = Double.parseDouble(parent._maximumtxt.getText());
 if (true) break;

case 21:
this.state = 22;
parent._result.MaxValue = (double) (0);
 if (true) break;

case 22:
this.state = 23;
parent._result.VisualType = parent._getvisualtypeconstant(BA.ObjectToString(parent._visualcomponentcb.getValue()));
parent._result.Modifiers = parent._modifierstxt.getText().toUpperCase();
parent._result.ForeColour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._forecolourpk.getSelectedColor());
parent._result.BackColour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._backcolourpk.getSelectedColor());
parent._result.ExtraColour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._extracolourpk.getSelectedColor());
if (true) break;

case 23:
this.state = 32;
// `switchObjectToInt` gives 0 for a flow line and 1 for a GIF animation. Any other type yields -1,
// which keeps state 32 and skips the `ExtraValue` derivation.
switch (BA.switchObjectToInt(parent._result.VisualType,parent._cvvt_flow_line,parent._cvvt_gif_animation)) {
case 0: 
case 1: 
this.state = 25;
break;
}
if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 31;
// Flow lines and GIF animations take the larger of the two limits as `ExtraValue`. With min 10 and
// max 5, `ExtraValue` becomes 10; with min 5 and max 10, it also becomes 10.
if (parent._result.MinValue>parent._result.MaxValue) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
parent._result.ExtraValue = parent._result.MinValue;
 if (true) break;

case 30:
this.state = 31;
parent._result.ExtraValue = parent._result.MaxValue;
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = 33;
;
parent._updatevariable(parent._result,anywheresoftware.b4a.keywords.Common.True);
// `CurrentValue` is reset to `InitialValue` only after `_updatevariable` has run with the edited
// settings.
parent._result.CurrentValue = parent._result.InitialValue;
parent._main._requiresbackingup = anywheresoftware.b4a.keywords.Common.True;
// The flag is set before `Close`, so it already reads true while the form is closing.
_formclosedproperly = anywheresoftware.b4a.keywords.Common.True;
parent._form.Close();
// The one-millisecond `Sleep` lets the close take effect before edit mode is re-enabled at state
// 39.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1);
this.state = 39;
return;
case 39:
this.state = 33;
;
parent._mmimicpanel._enableeditmode();
 if (true) break;

case 33:
this.state = 38;
// Hidden variables get the visibility flash, and text boxes move focus to the mimic form's root
// pane. Other types finish directly.
switch (BA.switchObjectToInt(parent._result.VisualType,parent._cvvt_hidden,parent._cvvt_textbox)) {
case 0: 
this.state = 35;
break;
case 1: 
this.state = 37;
break;
}
if (true) break;

case 35:
// briefly flash the hidden variable's node so it can be located
this.state = 38;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 40;
return;
case 40:
this.state = 38;
;
parent._result.VisualNode.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 41;
return;
case 41:
this.state = 38;
;
parent._result.VisualNode.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 42;
return;
case 42:
this.state = 38;
;
parent._result.VisualNode.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 43;
return;
case 43:
this.state = 38;
;
// After the flash, the node ends up visible only if the panel reports edit/move/delete-group mode.
parent._result.VisualNode.setVisible(parent._mmimicpanel._iseditmovedeletegroup_mode());
 if (true) break;

case 37:
this.state = 38;
parent._mmimicpanel._form.getRootPane().RequestFocus();
 if (true) break;

case 38:
this.state = -1;
;
if (true) break;
}
}
}
}

/**
 * Leaves the variable untouched when `Modifiers` is empty. Otherwise it replaces `CurrentValue`
 * with the result of `_applymodifiers2` on the current value, initial value and modifiers. It
 * returns an empty string in both cases.
 */
public static String _applymodifiers(mymimicformclass._variable_type _mv,mymimicformclass _mmimicpanel1) throws Exception{
if (_mv.Modifiers.length()==0) { 
if (true) return "";};
_mv.CurrentValue = _applymodifiers2(_mv.CurrentValue,_mv.InitialValue,_mv.Modifiers,_mmimicpanel1);
return "";
}
/*
 * Transforms a variable's text value by applying a string of one-character modifiers in order, and
 * handles edits from a form that change the shared _result record. _applymodifiers2 pipes the
 * value through each modifier, calling extras, checksums and main._setglobal for some cases and
 * reporting unknown codes through the passed form. The event handlers write one property of
 * _result and then call _updatevariable with True, so _result must be set before any handler
 * fires.
 */
    /**
     * Applies each modifier character to _v1 left to right, so order matters: "PS" with arg "x"
     * turns "a" into "xax". The _arg value is used only by P, S and A. Any W modifiers are counted
     * during the loop and applied once at the end.
     */
    public static String _applymodifiers2(String _v1,String _arg,String _modifiers,mymimicformclass _f) throws Exception{
int _ui = 0;
int _uj = 0;
int _uk = 0;
int _po = 0;
String _ix = "";
int _sx = 0;
int _sy = 0;
String _sz = "";
Object _rs = null;
long _ns = 0L;
Object _af = null;
Object _cf = null;
long _cl = 0L;
int _dc = 0;
long _d1 = 0L;
long _d2 = 0L;
long _d3 = 0L;
String _d4 = "";
int _dh = 0;
String _da = "";
String _dd = "";
int _dl = 0;
int _dp = 0;
String _dr = "";
int _ws = 0;
if (_modifiers.length()==0) {
return _v1;
}
// counts the 'W' (wrap) modifiers, applied once after all others
_ws = 0;
// each character of _modifiers is applied to the value in turn
for (int _pos = 0; _pos <= _modifiers.length()-1; _pos++) {
// The index of the matched character in this argument list selects the case number, so adding a
// modifier means keeping this list and the case labels in the same order.
switch (BA.switchObjectToInt(_modifiers.charAt(_pos), BA.ObjectToChar("P"), BA.ObjectToChar("S"),
        BA.ObjectToChar("A"), BA.ObjectToChar("L"), BA.ObjectToChar("R"), BA.ObjectToChar("V"),
        BA.ObjectToChar("N"), BA.ObjectToChar("X"), BA.ObjectToChar("Y"), BA.ObjectToChar("Z"),
        BA.ObjectToChar("D"), BA.ObjectToChar("M"), BA.ObjectToChar("I"), BA.ObjectToChar("H"),
        BA.ObjectToChar("E"), BA.ObjectToChar("J"), BA.ObjectToChar("B"), BA.ObjectToChar("Q"),
        BA.ObjectToChar("C"), BA.ObjectToChar("K"), BA.ObjectToChar("G"), BA.ObjectToChar("F"),
        BA.ObjectToChar("W"), BA.ObjectToChar("<"), BA.ObjectToChar(">"), BA.ObjectToChar("0"),
        BA.ObjectToChar("1"), BA.ObjectToChar("2"), BA.ObjectToChar("3"), BA.ObjectToChar("4"),
        BA.ObjectToChar("5"))) {
case 0: {
// P: prefix the argument
_v1 = _arg+_v1;
 break; }
case 1: {
// S: append the argument
_v1 = _v1+_arg;
 break; }
case 2: {
// A: add the argument numerically
if (Common.IsNumber(_v1) && Common.IsNumber(_arg)) {
// Non-numeric operands leave the value unchanged; "2" with arg "3" gives "5".
_v1 = BA.NumberToString(Double.parseDouble(_v1)+Double.parseDouble(_arg));}
 break; }
case 3: {
// L: rotate left by one character
if (_v1.length()>0) {
char _first = _v1.charAt(0);
_v1 = _v1.substring(1)+BA.ObjectToString(Character.valueOf(_first));}
 break; }
case 4: {
// R: rotate right by one character
if (_v1.length()>0) {
char _last = _v1.charAt(_v1.length()-1);
_v1 = BA.ObjectToString(Character.valueOf(_last))+_v1.substring(0,_v1.length()-1);}
 break; }
case 5: {
// V: keep only numeric values
if (!Common.IsNumber(_v1)) {
_v1 = "";}
 break; }
case 6: {
// N: remove all characters that are not valid digits
if (!Common.IsNumber(_v1)) {
if (_v1.length()>0) {
String _digits = "";
for (int _i = 0; _i <= _v1.length()-1; _i++) {
char _c = _v1.charAt(_i);
if (_cvalid_digits.contains(BA.ObjectToString(_c))) {
_digits = _digits+BA.ObjectToString(Character.valueOf(_c));
}
}
// A value with no valid digits, such as "abc", becomes "0"; an empty value also becomes "0" via
// the else branch.
if (_digits.equals("")) {
_digits = BA.NumberToString(0);}
_v1 = _digits;
 }else {
_v1 = BA.NumberToString(0);
 }
 }
 break; }
case 7: {
// X: first field
String _fields = _v1.replace(BA.ObjectToString(Character.valueOf(_ctab)),",").replace(":",",").replace(";",",").replace("   ",",").replace("  ",",").replace(" ",",");
String[] _parts = Regex.Split(",",_fields);
_v1 = _parts.length>0 ? _parts[0] : "";
 break; }
// Y returns the first field only when there are at least two: "a b" gives "a", while "ab" gives
// "".
case 8: {
String _fields = _v1.replace(BA.ObjectToString(Character.valueOf(_ctab)),",").replace(":",",").replace(";",",").replace("   ",",").replace("  ",",").replace(" ",",");
String[] _parts = Regex.Split(",",_fields);
if (_parts.length>1) {
_v1 = _parts[0];
}else {
_v1 = "";
}
 break; }
case 9: {
// Z: last field
String _fields = _v1.replace(BA.ObjectToString(Character.valueOf(_ctab)),",").replace(":",",").replace(";",",").replace("   ",",").replace("  ",",").replace(" ",",");
String[] _parts = Regex.Split(",",_fields);
_v1 = _parts.length>0 ? _parts[_parts.length-1] : "";
 break; }
case 10: {
// D divides by ten, rounded to six decimals, so "25" gives "2.5"; "0" and non-numeric values are
// left unchanged.
if (Common.IsNumber(_v1) && !_v1.equals(BA.NumberToString(0))) {
_v1 = BA.NumberToString(Common.Round2(Double.parseDouble(_v1)/10.0,6));}
 break; }
case 11: {
// M multiplies a numeric value by ten.
if (Common.IsNumber(_v1)) {
_v1 = BA.NumberToString(Double.parseDouble(_v1)*10.0);}
 break; }
case 12: {
if (Common.IsNumber(_v1)) {
_v1 = BA.NumberToString((long) Double.parseDouble(_v1));}
 break; }
case 13: {
// H: hex string to number
ByteConverter _converter = new ByteConverter();
try {
byte[] _bytes = _converter.HexToBytes(_v1);
long _number = 0L;
for (int _b = 0; _b <= _bytes.length-1; _b++) {
// Java bytes are signed, so negatives are shifted into 0–255 before accumulating big-endian:
// "01FF" gives 1*256+255 = 511.
int _unsigned = _bytes[_b];
if (_unsigned<0) {
_unsigned = 256+_unsigned;}
_number = _number*256L+_unsigned;
}
_v1 = BA.NumberToString(_number);
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("087556206",BA.ObjectToString(Common.LastException(ba)),0);
}
 break; }
case 14: {
// E: string bytes as hex
ByteConverter _converter = new ByteConverter();
_v1 = _converter.HexFromBytes(_converter.StringToBytes(_v1,"ISO-8859-1"));
 break; }
case 15: {
// J: string bytes as space-separated hex
byte[] _bytes = new ByteConverter().StringToBytes(_v1,"ISO-8859-1");
String _hex = "";
for (int _b = 0; _b <= _bytes.length-1; _b++) {
if (_hex.equals("")) {
_hex = extras._hexbyte(_bytes[_b]);
}else {
_hex = _hex+" "+extras._hexbyte(_bytes[_b]);
}
}
_v1 = _hex;
 break; }
case 16: {
// B: string bytes to number
byte[] _bytes = new ByteConverter().StringToBytes(_v1,"ISO-8859-1");
if (_bytes.length==0) {
_v1 = BA.NumberToString(0);
}else {
long _number = 0L;
// Accumulates the bytes big-endian, so "AB" (65, 66) gives 65*256+66 = 16706.
for (int _b = 1; _b <= _bytes.length; _b++) {
int _unsigned = _bytes[_b-1];
if (_unsigned<0) {
_unsigned = 256+_unsigned;}
_number = _number*256L+_unsigned;
}
_v1 = BA.NumberToString(_number);
}
 break; }
case 17: {
// Q: number to string bytes
if (Common.IsNumber(_v1)) {
if (_v1.equals(BA.NumberToString(0))) {
_v1 = BA.ObjectToString(Common.Chr(0));
}else {
long _number = (long) Double.parseDouble(_v1);
_v1 = "";
// Emits the lowest byte first and prepends it, making Q the inverse of B: 511 yields characters 1
// then 255.
while (_number!=0L) {
long _low = _number%256L;
_v1 = BA.ObjectToString(Character.valueOf(Common.Chr((int) _low)))+_v1;
_number = (long) (_number/256.0);
}
}
}else {
_v1 = "";
}
 break; }
case 18: {
// C: string bytes as hex without separators
byte[] _bytes = new ByteConverter().StringToBytes(_v1,"ISO-8859-1");
if (_bytes.length==0) {
_v1 = BA.NumberToString(0);
}else {
String _hex = "";
for (int _b = 1; _b <= _bytes.length; _b++) {
int _unsigned = _bytes[_b-1];
if (_unsigned<0) {
_unsigned = 256+_unsigned;}
_hex = _hex+extras._hexbyte(_unsigned);
}
_v1 = _hex;
}
 break; }
case 19: {
// K: hex digits to characters
String _chars = "";
if (_v1.length()>0) {
// An odd-length value is left-padded with "0", so "141" is read as "01" and "41".
if (_v1.length()%2!=0) {
_v1 = "0"+_v1;}
String _hexdigits = "0123456789ABCDEF";
for (int _i = 0; _i <= _v1.length()-1; _i += 2) {
int _high = _hexdigits.indexOf(BA.ObjectToString(Character.valueOf(_v1.charAt(_i))));
// Only uppercase hex digits are recognised; any other character counts as 0.
if (_high==-1) {
_high = 0;}
int _low = _hexdigits.indexOf(BA.ObjectToString(Character.valueOf(_v1.charAt(_i+1))));
if (_low==-1) {
_low = 0;}
_chars = _chars+BA.ObjectToString(Common.Chr(_high*16+_low));
}
_v1 = _chars;
}
 break; }
case 20: {
// G: number as binary bytes separated by '-'
if (Common.IsNumber(_v1)) {
int _number = (int) Double.parseDouble(_v1);
String _bits = "";
// Builds a 25-character bit string, most significant first, by subtracting powers of two from the
// value.
for (int _bit = 24; _bit >= 0; _bit--) {
if ((int) (_number/Common.Power(2.0,_bit))==0) {
_bits = _bits+"0";
}else {
_bits = _bits+"1";
_number = (int) (_number-Common.Power(2.0,_bit));
}
}
_v1 = "";
// Slices 8-bit groups from the right while more than 8 bits remain and any 1 is left: 300 gives
// "00000001-00101100", and 0 gives "".
while (_bits.length()>8 && _bits.contains("1")) {
if (!_v1.equals("")) {
_v1 = "-"+_v1;}
_v1 = _bits.substring(_bits.length()-8)+_v1;
_bits = _bits.substring(0,_bits.length()-8);
}
}
 break; }
case 21: {
// F: reverse the string
String _reversed = "";
for (int _i = 1; _i <= _v1.length(); _i++) {
_reversed = BA.ObjectToString(Character.valueOf(_v1.charAt(_i-1)))+_reversed;
}
_v1 = _reversed;
 break; }
case 22: {
// Only counted here; wrapping happens after the loop.
_ws = _ws+1;
 break; }
case 23: {
// <: move the first character into the global value
String _global = "";
if (_v1.length()>0) {
_global = BA.ObjectToString(_v1.charAt(0));
_v1 = _v1.substring(1);
}
// Global slot 0 is always written, with "" when the value was empty.
main._setglobal(0L,_global);
 break; }
case 24: {
// >: move the last character into the global value
String _global = "";
if (_v1.length()>0) {
_global = BA.ObjectToString(_v1.charAt(_v1.length()-1));
if (_v1.length()>1) {
_v1 = _v1.substring(0,_v1.length()-1);}
else {
_v1 = "";}
}
main._setglobal(0L,_global);
 break; }
case 25: {
_v1 = checksums._xor8_all_bytes(_v1);
 break; }
case 26: {
_v1 = checksums._sum16_all_bytes(_v1);
 break; }
case 27: {
_v1 = checksums._crc16_modbus_rtu(_v1);
 break; }
case 28: {
_v1 = checksums._crc16_ccitt_xmodem(_v1);
 break; }
case 29: {
_v1 = checksums._crc16_ccitt_kermit(_v1);
 break; }
case 30: {
_v1 = checksums._crc16_ccitt_arc(_v1);
 break; }
default: {
// The unknown character is reported on the form's banner and the value passes through unchanged.
_f._bannermsg("?? Unknown Modifier - "+BA.ObjectToString(Character.valueOf(_modifiers.charAt(_pos))));
 break; }
}
}
if (_ws>0) {
// Each extra W halves the wrap width: one W wraps at 160, two at 80, three at 40.
int _divisor = (int) Common.Power(2.0,_ws-1);
_v1 = extras._autowraptext(_v1,(int) (160.0/_divisor));
}
return _v1;
}
/**
 * Stores the picked background colour on _result and refreshes it via _updatevariable.
 */
public static String  _backcolourpk_valuechanged(JFX.PaintWrapper _value) throws Exception{
_result.BackColour = _value;
_updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Stores the bold setting on _result and refreshes it via _updatevariable.
 */
public static String  _boldchk_checkedchange(boolean _checked) throws Exception{
_result.TextBold = _checked;
_updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the cancel handling as a resumable sub, so it can wait without blocking the caller.
 */
public static void  _cancelbt_click() throws Exception{
ResumableSub_CancelBT_Click rsub = new ResumableSub_CancelBT_Click(null);
rsub.resume(ba, null);
}
/*
 * Backs a form for editing one mimic-panel variable, sharing state through static fields: _result
 * is the variable being edited, _oldvariable holds its saved values, and _createnewvariable_flag
 * marks one that was just made. The Cancel handler is a resumable state machine that either
 * removes the new node or copies the saved values back and rebuilds the node. It then closes the
 * form, re-enables edit mode on the panel and gives visual feedback. Other handlers filter the
 * capture-character field and hand the variable to main as a clone source.
 */
// Cancel: drops a newly created variable or restores the edited one from its saved copy, then closes the form.
public static class ResumableSub_CancelBT_Click extends BA.ResumableSub {
public ResumableSub_CancelBT_Click(variableform parent) {
this.parent = parent;
}
variableform parent;
mymimicformclass._variable_type _cancelled = null;
double _left = 0.0;
double _top = 0.0;
NodeWrapper.ConcreteNodeWrapper _newnode = null;
mymimicformclass._variable_type _v = null;
String _panelpath = "";
String _filename = "";
ImageViewWrapper _iv = null;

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
this.state = 26;
if (parent._createnewvariable_flag==Common.True) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

// Opens a guarded region: while state 6 runs, catchState is 8, so an exception jumps to 8 instead
// of escaping.
case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// If this removal throws, control goes through 8 to 9 and on to 26, so the form still closes.
parent._result.VisualNode.RemoveNodeFromParent();
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
 if (true) break;

case 9:
this.state = 26;
this.catchState = 0;
 if (true) break;

// Assigns each field back one by one; object-typed fields get the saved references, not new
// copies.
case 11:
this.state = 12;
parent._result.TextBold = parent._oldvariable.TextBold;
parent._result.DropShadow = parent._oldvariable.DropShadow;
parent._result.ShowVertical = parent._oldvariable.ShowVertical;
parent._result.CaptureChr = parent._oldvariable.CaptureChr;
parent._result.CurrentValue = parent._oldvariable.CurrentValue;
parent._result.ExtraValue = parent._oldvariable.ExtraValue;
parent._result.IgnoreChr = parent._oldvariable.IgnoreChr;
parent._result.InitialValue = parent._oldvariable.InitialValue;
parent._result.LocalCmdsOnHarvest = parent._oldvariable.LocalCmdsOnHarvest;
parent._result.LocalCmdsOnRequest = parent._oldvariable.LocalCmdsOnRequest;
parent._result.MaxValue = parent._oldvariable.MaxValue;
parent._result.MinValue = parent._oldvariable.MinValue;
parent._result.Reference = parent._oldvariable.Reference;
parent._result.RxDataHarvestPattern = parent._oldvariable.RxDataHarvestPattern;
parent._result.EditableTextBox = parent._oldvariable.EditableTextBox;
parent._result.TextSize = parent._oldvariable.TextSize;
parent._result.TxDataOnHarvest = parent._oldvariable.TxDataOnHarvest;
parent._result.TxDataOnRequest = parent._oldvariable.TxDataOnRequest;
parent._result.VisualType = parent._oldvariable.VisualType;
parent._result.Modifiers = parent._oldvariable.Modifiers;
parent._result.ForeColour = parent._oldvariable.ForeColour;
parent._result.BackColour = parent._oldvariable.BackColour;
parent._result.ExtraColour = parent._oldvariable.ExtraColour;
parent._result.Width = parent._oldvariable.Width;
parent._result.Height = parent._oldvariable.Height;
if (true) break;

case 12:
this.state = 17;
// A gif variable keeps the saved node itself instead of getting a new one.
if (parent._oldvariable.VisualType==parent._cvvt_gif_animation) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
if (parent._result.VisualNode.getObject() != parent._oldvariable.VisualNode.getObject()) {
_left = _result.VisualNode.getLeft();
_top = _result.VisualNode.getTop();
parent._result.VisualNode.RemoveNodeFromParent();
parent._mmimicpanel._panel().AddNode((Node)(parent._oldvariable.VisualNode.getObject()),_left,_top,_result.Width,_result.Height);
}
parent._result.VisualNode = parent._oldvariable.VisualNode;
parent._result.VisualType = parent._oldvariable.VisualType;
_result.VisualNode.setLeft(_oldvariable.VisualNode.getLeft());
_result.VisualNode.setTop(_oldvariable.VisualNode.getTop());
_result.VisualNode.setPrefWidth(_oldvariable.VisualNode.getPrefWidth());
_result.VisualNode.setPrefHeight(_oldvariable.VisualNode.getPrefHeight());
 if (true) break;

case 16:
this.state = 17;
// other visual types get a fresh node of the restored type at the old position
_left = _result.VisualNode.getLeft();
_top = _result.VisualNode.getTop();
_result.VisualNode.RemoveNodeFromParent();
_newnode = new NodeWrapper.ConcreteNodeWrapper();
// The first wrapper is replaced at once. Editability comes from the checkbox's current state, not
// from the saved variable.
_newnode = parent._mmimicpanel._newvariableinstance(parent._result.VisualType,parent._texteditablechk.getChecked());
// Placed at the old node's position but sized from the restored Width and Height.
parent._mmimicpanel._panel().AddNode((Node)(_newnode.getObject()),_left,_top,_result.Width,_result.Height);
parent._result.VisualNode = _newnode;
 if (true) break;

case 17:
this.state = 18;
;
_result.VisualNode.setVisible(Common.True);
_result.GifAnimation = _oldvariable.GifAnimation;
// The tag points the node back at its variable object.
_result.VisualNode.setTag((Object)(_result));
_result.HarvestMode = _oldvariable.HarvestMode;
_result.SleepCounter = _oldvariable.SleepCounter;
_result.SleepPeriod = _oldvariable.SleepPeriod;
_v = parent._result;
if (true) break;

case 18:
this.state = 25;
if (_v.VisualType==parent._cvvt_gif_animation) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
// For example, a panel Unique_ID of 3 and a variable Unique_ID of 42 look for 42.gif in the data
// folder for "3" under main's root folder. If the file is absent, the node keeps whatever image it
// had.
_panelpath = _extras._datafolder(_main._croot_folder,BA.NumberToString(parent._mmimicpanel._unique_id));
_filename = BA.NumberToString(parent._result.Unique_ID)+".gif";
 if (true) break;

case 21:
this.state = 24;
if (File.Exists(_panelpath,_filename)) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
// reload the saved gif image into the restored node
_iv = new ImageViewWrapper();
_iv.setObject((ImageView)(parent._result.VisualNode.getObject()));
_iv.SetImage((javafx.scene.image.Image)(parent._fx.LoadImage(_panelpath,_filename).getObject()));
 if (true) break;

case 24:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 26;
;
// Only the restore path reaches this; the new-variable path jumps straight to state 26.
_updatevariable(_v,Common.True);
 if (true) break;

case 26:
this.state = 27;
;
// Result is cleared before Close: ShowAndWait returns at the Sleep after Close and reads it.
_cancelled = parent._result;
parent._result = null;
parent._formclosedproperly = Common.True;
parent._form.Close();
// A 1 ms sleep returns control so the close is processed before edit mode is re-enabled in state
// 33.
Common.Sleep(ba,this,(int) (1));
this.state = 33;
return;

case 33:
this.state = 27;
;
parent._mmimicpanel._enableeditmode();
if (true) break;

case 27:
this.state = 32;
// switchObjectToInt gives 0 for hidden and 1 for textbox; any other type keeps state 32 and skips
// to the cleanup.
switch (BA.switchObjectToInt(_cancelled.VisualType,(Object)(parent._cvvt_hidden),(Object)(parent._cvvt_textbox))) {
case 0: {
this.state = 29;
 break; }
case 1: {
this.state = 31;
 break; }
}
if (true) break;

case 29:
this.state = 32;
// flash a hidden variable so its position can be seen
Common.Sleep(ba,this,(int) (100));
this.state = 34;
return;

case 34:
this.state = 32;
;
// Hide, show, hide at 100 ms steps; the final visibility then follows whether
// edit-move-delete-group mode is on.
_cancelled.VisualNode.setVisible(Common.False);
Common.Sleep(ba,this,(int) (100));
this.state = 35;
return;

case 35:
this.state = 32;
;
_cancelled.VisualNode.setVisible(Common.True);
Common.Sleep(ba,this,(int) (100));
this.state = 36;
return;

case 36:
this.state = 32;
;
_cancelled.VisualNode.setVisible(Common.False);
Common.Sleep(ba,this,(int) (100));
this.state = 37;
return;

case 37:
this.state = 32;
;
_cancelled.VisualNode.setVisible(parent._mmimicpanel._iseditmovedeletegroup_mode());
 if (true) break;

case 31:
this.state = 32;
;
// For a textbox, focus moves to the panel form's root pane.
parent._mmimicpanel._form.getRootPane().RequestFocus();
 if (true) break;

case 32:
this.state = -1;
;
// Clears the shared reference once all steps that use it are done.
parent._result = (mymimicformclass._variable_type)(Common.Null);
if (true) break;
}
        } catch (Exception e) {
            // catchState 0 means no guarded region is active, so the exception propagates out of
            // resume.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
}
}
}

/**
 * A "~" anywhere rejects the whole edit: it beeps, puts the old text back and returns early.
 */
public static String  _capturechrtxt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_capturechrtxt.setText(_old);
if (true) return "";
 };
_new = _new.trim().toUpperCase();
// Removing the old text leaves the newly typed character, e.g. old "A", typed "AB" gives "B".
// Empty input becomes "@", so the field always shows something after this handler.
if (_new.length()>1) { 
_new = _new.toUpperCase().replace(_old,"");
 };
if (_new.length()==0) { 
_new = "@";};
_capturechrtxt.setText(_new);
return "";
}
public static String  _clonebt_click() throws Exception{
starchild_b4j_msgbox _box = null;
String _txt = "";
ImageViewWrapper.ImageWrapper _icon = null;
double _x = 0;
// Any earlier clones are cleared, then main keeps a reference to this same variable object before
// the form is force-closed.
_main._clearallclones();
_main._clonedvariable = _result;
_forceclosed();
_box = _mmimicpanel._mmb;
// Title suffix, e.g. Unique_ID 42 gives "V42".
_txt = "V"+BA.NumberToString(_result.Unique_ID);
_icon = new ImageViewWrapper.ImageWrapper();
_icon = _fx.LoadImage(File.getDirAssets(),"CloneTickIcon.png");
// widen the message box for this message, then restore its width
_x = _box._box_width;
// The old width is saved in _x so the shared box keeps its usual width for other messages.
_box._box_width = (int) (Common.DipToCurrent((int) (300)));
_box._msgbox2("You can now \"Paste a Clone\" of this variable into any mimic panel.\n\nUse EDIT menu: PASTE-A-CLONE\nor, just type CTRL(V).","Copied Variable "+_txt+" for Cloning","Ok","","",_icon);
_box._box_width = (int) (_x);
return "";
}
/*
 * Edits the variables shown on a mimic panel through one shared form, and turns received data into
 * variable values. A new variable is built from form defaults and placed on the panel before the
 * form is shown modally. Clicks made while the form is open change that same object through
 * _result, and the variable is only registered with the panel once the form closes. Cloning copies
 * every setting and the GIF file onto another panel. The two pattern matchers check incoming data
 * against a variable's harvest pattern; on a match they set CurrentValue, apply modifiers, redraw,
 * send TxDataOnHarvest and run LocalCmdsOnHarvest.
 */
    /**
     * Builds a copy of a variable on another panel at the given position. The copy gets a new ID
     * from the target panel, its own visual node, an empty GraphData and, for GIF variables, its
     * own copy of the GIF file. It is added to the panel's node tree and variable list before the
     * final refresh.
     */
    public static b4j.takethis.messa.mymimicformclass._variable_type  _clonethisvariable( mymimicformclass._variable_type _thisvariable,  mymimicformclass _newmimicpanel, double _newleft, double _newtop) throws Exception{
b4j.takethis.messa.mymimicformclass._variable_type _newvariable = null;
_newvariable = new b4j.takethis.messa.mymimicformclass._variable_type();
_newvariable.Initialize();
_newvariable.ParentPanel = _newmimicpanel;
// The ID is taken from the target panel, so it is unused there even when the source came from a
// different panel.
_newvariable.Unique_ID = _extras._nextunusedvariableid(_newmimicpanel);
// A default reference ("V" + index) follows the new index; a custom one is kept.
if ((_thisvariable.Reference).equals("V"+BA.NumberToString(_thisvariable.Unique_ID))) {
// Example: source ID 3 with reference "V3" and new ID 7 gives "V7". A reference such as "Pump"
// does not match "V3", so it is kept unchanged.
_newvariable.Reference = "V"+BA.NumberToString(_newvariable.Unique_ID);
 }else {
_newvariable.Reference = _thisvariable.Reference;
 };
// Passes true for the second argument, where _createnewvariable passes the state of the editable
// checkbox.
_newvariable.VisualNode = _newmimicpanel._newvariableinstance(_thisvariable.VisualType,true);
_newvariable.VisualType = _thisvariable.VisualType;
// The node's tag points back to its variable, so code that only holds the node can find the
// variable.
_newvariable.VisualNode.setTag(_newvariable);
// Fields are assigned one at a time. A field added to the variable type will not be cloned unless
// it is also added to this list.
_newvariable.Modifiers = _thisvariable.Modifiers;
_newvariable.InitialValue = _thisvariable.InitialValue;
_newvariable.CurrentValue = _thisvariable.CurrentValue;
_newvariable.HarvestedValue = _thisvariable.HarvestedValue;
_newvariable.SlowedValue = _thisvariable.SlowedValue;
_newvariable.VariableIsHidden = _thisvariable.VariableIsHidden;
_newvariable.ShowVertical = _thisvariable.ShowVertical;
_newvariable.Width = _thisvariable.Width;
_newvariable.Height = _thisvariable.Height;
_newvariable.MinValue = _thisvariable.MinValue;
_newvariable.MaxValue = _thisvariable.MaxValue;
_newvariable.ExtraValue = _thisvariable.ExtraValue;
_newvariable.EditableTextBox = _thisvariable.EditableTextBox;
_newvariable.TextSize = _thisvariable.TextSize;
_newvariable.TextBold = _thisvariable.TextBold;
_newvariable.DropShadow = _thisvariable.DropShadow;
_newvariable.ForeColour = _thisvariable.ForeColour;
_newvariable.BackColour = _thisvariable.BackColour;
_newvariable.ExtraColour = _thisvariable.ExtraColour;
_newvariable.CaptureChr = _thisvariable.CaptureChr;
_newvariable.IgnoreChr = _thisvariable.IgnoreChr;
_newvariable.RxDataHarvestPattern = _thisvariable.RxDataHarvestPattern;
_newvariable.RxDataHarvestPattern_RES = _thisvariable.RxDataHarvestPattern_RES;
_newvariable.TxDataOnRequest = _thisvariable.TxDataOnRequest;
_newvariable.TxDataOnHarvest = _thisvariable.TxDataOnHarvest;
_newvariable.LocalCmdsOnRequest = _thisvariable.LocalCmdsOnRequest;
_newvariable.LocalCmdsOnHarvest = _thisvariable.LocalCmdsOnHarvest;
_newvariable.HarvestMode = _thisvariable.HarvestMode;
_newvariable.HarvestingIsEnabled = _thisvariable.HarvestingIsEnabled;
_newvariable.EnabledCounter = _thisvariable.EnabledCounter;
_newvariable.SleepCounter = _thisvariable.SleepCounter;
_newvariable.SleepPeriod = _thisvariable.SleepPeriod;
// GraphData is started empty rather than copied, so the clone has none of the source's graph
// history.
_newvariable.GraphData.Initialize();
// A tooltip is added only when the reference is non-empty and the target panel shows all
// tooltips. For every type except the text box, the text size is first set to the panel default.
if (_newvariable.Reference.equals("") == false && _newmimicpanel._isshowalltooltips) {
if (_newvariable.VisualType!=_cvvt_textbox) { 
_mx._settextsize(_newvariable.VisualNode,_newmimicpanel._cdefault_text_size)
;};
_mx._addtooltip(_newvariable.VisualNode.getObject(),_newvariable.Reference);
 };
// Each GIF variable keeps its file as "<ID>.gif" in the data folder of its panel. Example:
// variable 3 on panel 2 is read as "3.gif" from panel 2's folder and written as "7.gif" into the
// new panel's folder.
if (_newvariable.VisualType==_cvvt_gif_animation) { 
GifDecoder _decoder = new GifDecoder();
_newvariable.GifAnimation = _decoder;
_newvariable.GifSourceFile = "";
String _sourcefolder = _extras._datafolder(_main._croot_folder,BA.NumberToString(_thisvariable.ParentPanel._unique_id));
String _targetfolder = _extras._datafolder(_main._croot_folder,BA.NumberToString(_newmimicpanel._unique_id));
String _sourcefile = BA.NumberToString(_thisvariable.Unique_ID)+".gif";
String _targetfile = BA.NumberToString(_newvariable.Unique_ID)+".gif";
// Copy the GIF of the source variable into the data folder of the new panel.
if (File.Exists(_sourcefolder,_sourcefile)) { 
File.Copy(_sourcefolder,_sourcefile,_targetfolder,_targetfile);
// The decoder reads the copied file, not the source. If the source file is missing, nothing is
// copied and the decoder stays unloaded.
_decoder.Load(_targetfolder,_targetfile);
 };
 };
// The node takes the copied Width and Height at the caller's left and top, so only the position
// differs from the source.
_newmimicpanel._panel().AddNode((javafx.scene.Node)(_newvariable.VisualNode.getObject()),_newleft,_newtop,_newvariable.Width,_newvariable.Height);
_newmimicpanel._applydropshadow(_newvariable.VisualNode,_newvariable.DropShadow);
_newmimicpanel._variables.Add((Object)(_newvariable));
// Called last, once the variable is fully set up and listed on the panel, so the refresh sees the
// final state.
_updatevariable(_newvariable,true);
return _newvariable;
}
/**
 * Resets the form to defaults, builds a variable from those values and puts its node on the panel
 * straight away, so edits show live while the form is open. Then it blocks in ShowAndWait. After
 * the form closes, it registers and saves the variable unless _result was cleared.
 */
public static b4j.takethis.messa.mymimicformclass._variable_type  _createnewvariable( mymimicformclass _newmimicpanel) throws Exception{
b4j.takethis.messa.mymimicformclass._variable_type _newvariable = null;
// Stored first, because the tooltip code below reads the panel from this field.
_mmimicpanel = _newmimicpanel;
_keybordform._manageauto(_form,(b4j.takethis.messa.mymimicformclass)(Common.Null));
_form.setTitle("Add a New Variable");
// Reset the form to the defaults of a new variable.
_boldchk.setChecked(false);
_verticalchk.setChecked(false);
_capturechrtxt.setText("@");
_currentvaluelbl.setText("");
// Defaults for a new variable: 75 by 75 in size, a range of 0 to 100, and an extra value of 90.
_widthtxt.setText(BA.NumberToString(75));
_heighttxt.setText(BA.NumberToString(75));
_ignorechrtxt.setText("*");
_indexlbl.setText("");
_initialvaluetxt.setText("");
_localcmdsonharvesttxt.setText("");
_localcmdsonrequesttxt.setText("");
_minimumtxt.setText(BA.NumberToString(0));
_maximumtxt.setText(BA.NumberToString(100));
_extratxt.setText(BA.NumberToString(90));
_referencetxt.setText("");
_rxdatatxt.setText("");
_texteditablechk.setChecked(false);
_textsizetxt.setText(BA.NumberToString(_newmimicpanel._cdefault_text_size));
_txdataonharvesttxt.setText("");
_txdataonrequesttxt.setText("");
// The visual type at 172 is taken from this value, so a new variable starts with whatever type the
// placeholder text converts to.
_visualcomponentcb.setValue("Select Visual Component");
_harvestmodecb.setValue("Always Enabled");
_modifierstxt.setText("");
_forecolourpk.setSelectedColor(JFX.Colors.Black);
_backcolourpk.setSelectedColor(JFX.Colors.White);
_extracolourpk.setSelectedColor(JFX.Colors.Red);
_gifpreviewiv.SetImage((javafx.scene.image.Image)(_extras._blankimg("\n"+"No GIF File").getObject()));
_gifinfolbl.setText("");
_gifautoplayck.setChecked(false);
_newvariable = new b4j.takethis.messa.mymimicformclass._variable_type();
_newvariable.Initialize();
_newvariable.Unique_ID = _extras._nextunusedvariableid(_newmimicpanel);
_newvariable.VisualType = _getvisualtypeconstant(BA.ObjectToString(_visualcomponentcb.getValue()));
_newvariable.HarvestMode = _getharvestmodeconstant(BA.ObjectToString(_harvestmodecb.getValue()));
_newvariable.VisualNode = _newmimicpanel._newvariableinstance(_newvariable.VisualType,_texteditablechk.getChecked());
// Width and height are parsed back from the fields just set to "75". The node therefore starts at
// 75 by 75, at the panel's next free position.
_newmimicpanel._panel().AddNode((javafx.scene.Node)(_newvariable.VisualNode.getObject()),_newmimicpanel._nextnewleft,_newmimicpanel._nextnewtop,(double)(Double.parseDouble(_widthtxt.getText())),(double)(Double.parseDouble(_heighttxt.getText())));
_newvariable.VisualNode.setVisible(true);
_newvariable.VisualNode.setTag((Object)(_newvariable));
_newvariable.TextBold = _boldchk.getChecked();
_newvariable.ShowVertical = _verticalchk.getChecked();
_newvariable.DropShadow = _dropshadowchk.getChecked();
_newvariable.CaptureChr = _capturechrtxt.getText();
// This value comes from the label cleared just above and is replaced at 202 by the initial-value
// text. Both are empty at this point.
_newvariable.CurrentValue = _currentvaluelbl.getText();
_newvariable.ExtraValue = (double)(Double.parseDouble(_extratxt.getText()));
_newvariable.VisualNode.setPrefWidth((double)(Double.parseDouble(_widthtxt.getText())));
_newvariable.VisualNode.setPrefHeight((double)(Double.parseDouble(_heighttxt.getText())));
_newvariable.IgnoreChr = _ignorechrtxt.getText();
_newvariable.InitialValue = _initialvaluetxt.getText();
_newvariable.LocalCmdsOnHarvest = _localcmdsonharvesttxt.getText();
_newvariable.LocalCmdsOnRequest = _localcmdsonrequesttxt.getText();
_newvariable.MaxValue = (double)(Double.parseDouble(_maximumtxt.getText()));
_newvariable.MinValue = (double)(Double.parseDouble(_minimumtxt.getText()));
_newvariable.Reference = _referencetxt.getText();
_newvariable.RxDataHarvestPattern = _rxdatatxt.getText().trim();
_newvariable.EditableTextBox = _texteditablechk.getChecked();
_newvariable.TextSize = (double)(Double.parseDouble(_textsizetxt.getText()));
_newvariable.TxDataOnHarvest = _txdataonharvesttxt.getText();
_newvariable.TxDataOnRequest = _txdataonrequesttxt.getText();
_newvariable.Modifiers = _modifierstxt.getText();
// Each colour picker's colour is wrapped as a PaintWrapper, the type the variable's colour fields
// hold.
_newvariable.ForeColour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_forecolourpk.getSelectedColor()));
_newvariable.BackColour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_backcolourpk.getSelectedColor()));
_newvariable.ExtraColour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_extracolourpk.getSelectedColor()));
_newvariable.CurrentValue = _initialvaluetxt.getText();
_newvariable.ParentPanel = _newmimicpanel;
// GifSourceFile stays empty unless a GIF is picked while the form is open. This decides which save
// call runs at 227.
_newvariable.GifAnimation = (GifDecoder)(Common.Null);
_newvariable.GifSourceFile = "";
_newvariable.GraphData.Initialize();
// Set before the form is shown, so control handlers act on this variable.
_result = _newvariable;
_updatevariable(_result,true);
// The default reference is "V" plus the ID, for example "V4" for ID 4. _clonethisvariable uses
// this same form to spot a default reference.
_indexlbl.setText("V"+BA.NumberToString(_newvariable.Unique_ID));
_referencetxt.setText(_indexlbl.getText());
_createnewvariable_flag = true;
_initialvaluetxt.RequestFocus();
// Cleared before each showing, so a value left from an earlier use of the form is not carried
// over.
_formclosedproperly = false;
_extras._alwaysontop(_form,true);
_openingtimer.setEnabled(true);
// Blocks until the form closes. The opening timer was enabled just before, so it runs while the
// form is up.
_form.ShowAndWait();
_extras._setfocus(_newmimicpanel._form);
// Result is null when the form was cancelled.
if (_result!= null) {
// Same tooltip rule as in _clonethisvariable, applied to the edited result.
if (_result.Reference.equals("") == false && _mmimicpanel._isshowalltooltips) {
if (_result.VisualType!=_cvvt_textbox) { 
_mx._settextsize(_result.VisualNode,_mmimicpanel._cdefault_text_size);};
_mx._addtooltip(_result.VisualNode.getObject(),_result.Reference);
 };
_updatevariable(_result,true);
_newmimicpanel._variables.Add((Object)(_result));
// A variable with a GIF file saves the panel with _savethispanelnow. Any other variable uses
// _savethispanel.
if (_result.GifSourceFile.equals("")==false) { 
_newmimicpanel._savethispanelnow();
 }else {
_newmimicpanel._savethispanel();
 };
// Moves the panel's next-new position on, so the next variable is not placed on top of this one.
_updatenextnewtopleft(_result,_newmimicpanel);
 };
return _result;
}
/**
 * Matches data against a pattern one character at a time, using the variable's capture and ignore
 * characters. It returns true on a match and then applies the captured text as the new value.
 */
public static boolean  _dochrbychrpatternmatcher( mymimicformclass._variable_type _thisvariable,String _pattern,String _data) throws Exception{
String _commandpattern = "";
int _capturechrindex = 0;
String _capturevalue = "";
int _pos = 0;
int _capturindexend = 0;
int _dpos = 0;
int _pposmax = 0;
int _dposmax = 0;
int _pcounter = 0;
int _dcounter = 0;
char _pchr = '\0';
char _dchr = '\0';
boolean _matched = false;
// Capture, ignore, capture in the pattern marks a capture section of any length.
_commandpattern = _thisvariable.CaptureChr+_thisvariable.IgnoreChr+_thisvariable.CaptureChr;
// Example: with capture "@" and ignore "*", the section marker is "@*@". Its index splits the
// pattern into a fixed prefix and a fixed suffix.
_capturechrindex = _pattern.indexOf(_commandpattern);
_capturevalue = "";
_matched = true;
// Each capture character takes the data character at the same index, each ignore character skips
// one, and every other character must be equal. Example: pattern "T=@@" against "T=42" captures
// "42".
if (_capturechrindex==-1) {
 // Pattern and data are compared position by position.
_pos = (int) (0);
_pposmax = _pattern.length()-1;
{
final int step9 = 1;
final int limit9 = _pposmax;
_pcounter = _pos ;
for (;_pcounter <= limit9 ;_pcounter = _pcounter + step9 ) {
_pchr = _pattern.charAt(_pcounter);
if (_pchr!=(int)(BA.ObjectToChar(_thisvariable.IgnoreChr))) { 
 // Data shorter than the pattern does not match.
if (_pcounter>=_data.length()) { 
_capturevalue = "";
_matched = false;
break;
 };
_dchr = _data.charAt(_pcounter);
if (_pchr==(int)(BA.ObjectToChar(_thisvariable.CaptureChr))) { 
_capturevalue = _capturevalue+BA.ObjectToString(_dchr);
 }else {
if (_pchr!=_dchr) { 
_capturevalue = "";
_matched = false;
break;
 };
 };
 };
 }
};
 // Data left over after the pattern only matches if the pattern ends with the ignore character.
if (_matched==true && _pattern.length()<_data.length() && _pattern.charAt((int) (_pattern.length()-1))!=BA.ObjectToChar(_thisvariable.IgnoreChr)) { 
_matched = false;
 };
 }else {
// The prefix is checked forwards, the suffix backwards, and whatever data lies between them is
// captured, whatever its length.
_pos = (int) (0);
_dpos = (int) (0);
 // Scan forwards from the start up to the capture section.
if (_data.length()>=_capturechrindex) { 
while (_pos!=_capturechrindex) {
_pchr = _pattern.charAt(_pos);
if (_pchr!=(int)(BA.ObjectToChar(_thisvariable.IgnoreChr))) { 
_dchr = _data.charAt(_dpos);
if (_dchr!=_pchr) { 
_matched = false;
break;
 };
 };
_pos = _pos+1;
_dpos = _dpos+1;
 }
;
 }else {
_matched = false;
 };
 // Scan backwards from the end down to the capture section.
if (_matched==true) { 
// Index of the last character of the section marker. Example: pattern "T=@*@C" has the marker at
// 2, so it ends at 4.
_capturindexend = (int) (_capturechrindex+_commandpattern.length()-1);
_pposmax = _pattern.length()-1;
_dposmax = _data.length()-1;
_pcounter = _pposmax;
_dcounter = _dposmax;
// The data must be at least as long as the fixed prefix plus the fixed suffix. This check guards
// the backward reads.
if (_data.length()>=(_capturechrindex+_pattern.length()-1-_capturindexend)) { 
while (_pcounter!=_capturindexend) {
_pchr = _pattern.charAt(_pcounter);
if (_pchr!=(int)(BA.ObjectToChar(_thisvariable.IgnoreChr))) { 
_dchr = _data.charAt(_dcounter);
if (_dchr!=_pchr) { 
_matched = false;
break;
 };
 };
_pcounter = _pcounter-1;
_dcounter = _dcounter-1;
 }
;
 }else {
_matched = false;
 };
 };
if (_matched==true) { 
// If the backward scan never moved, the marker ends the pattern and the capture runs to the end of
// the data. Example: "T=@*@" on "T=99" gives "99". Otherwise, "T=@*@C" on "T=123C" stops at 4 and
// gives substring(2,5), which is "123".
if (_dcounter==_data.length()-1) { 
_capturevalue = _data.substring(_capturechrindex);
 }else {
_capturevalue = _data.substring(_capturechrindex,_dcounter+1);
 };
 };
 };
// A match sets CurrentValue, runs it through the modifiers, redraws, sends TxDataOnHarvest and
// runs LocalCmdsOnHarvest, tagged as "V<ID>:Rx-Harvest".
if (_matched==true) { 
_thisvariable.CurrentValue = _capturevalue;
_applymodifiers(_thisvariable,_thisvariable.ParentPanel);
_updatevariable(_thisvariable,false);
_thisvariable.ParentPanel._commsform._sendtxdata(_thisvariable.ParentPanel,_thisvariable.TxDataOnHarvest);
_main._managelocalcommands(_thisvariable.ParentPanel,_thisvariable.LocalCmdsOnHarvest,"V"+BA.NumberToString(_thisvariable.Unique_ID)+":Rx-Harvest");
 };
return _matched;
}
/**
 * Matches comma-separated data field by field against a comma-separated pattern. Pattern fields
 * without the capture character must each be found in the matching data field. The field that
 * holds the capture character supplies the value.
 */
public static boolean  _docsvpatternmatcher( mymimicformclass._variable_type _thisvariable,String _pattern,String _data) throws Exception{
int _fieldsinpattern = 0;
int _fc = 0;
int _fieldsindata = 0;
String _capturevalue = "";
String _capturefield = "";
String[] _patternfields = null;
String[] _datafields = null;
boolean _matched = false;
_capturevalue = "";
_capturefield = "";
_matched = true;
_patternfields = _extras._splitcsv(_pattern,false);
_datafields = _extras._splitcsv(_data,true);
_fieldsinpattern = _patternfields.length;
_fieldsindata = _datafields.length;
// Only as many fields as both sides have are compared. Extra pattern fields are ignored, and no
// data field past the end is read.
if (_fieldsinpattern>_fieldsindata) { 
_fieldsinpattern = _fieldsindata;
 };
if (_fieldsinpattern>0) { 
{
final int step10 = 1;
final int limit10 = (int) (_fieldsinpattern-1);
_fc = (int) (0) ;
for (;_fc <= limit10 ;_fc = _fc + step10 ) {
// If several pattern fields hold the capture character, the last one compared wins.
if (_patternfields[_fc].contains(_thisvariable.CaptureChr)) {
_capturevalue = _datafields[_fc];
_capturefield = _patternfields[_fc];
 }else {
 // A field that is only the ignore character matches anything.
if ((_patternfields[_fc].trim()).equals(_thisvariable.IgnoreChr)) { 
	 }else {
// A plain field matches when the trimmed data field contains the trimmed pattern field, ignoring
// case. Example: "TEMP" matches "temp sensor".
if ((_datafields[_fc].trim()).toLowerCase().contains((_patternfields[_fc].trim()).toLowerCase())==false) { 
_matched = false;
break;
 };
 };
 };
 }
};
// Harvesting needs both a capture field and a non-empty data value. Without them nothing is
// applied.
if (_matched==true && (_capturefield).equals("")==false && (_capturevalue).equals("")==false) { 
 // A field that is only the capture character takes the whole data field.
if ((_capturefield.trim()).equals(_thisvariable.CaptureChr)) { 
_thisvariable.CurrentValue = _capturevalue;
_applymodifiers(_thisvariable,_thisvariable.ParentPanel);
_updatevariable(_thisvariable,false);
_thisvariable.ParentPanel._commsform._sendtxdata(_thisvariable.ParentPanel,_thisvariable.TxDataOnHarvest);
_main._managelocalcommands(_thisvariable.ParentPanel,_thisvariable.LocalCmdsOnHarvest,"V"+BA.NumberToString(_thisvariable.Unique_ID)+":Rx-Harvest");
return true;
 }else {
// A capture field with more than the bare capture character is handed to the character matcher,
// run on that one data field. Example: field "@@C" against "42C".
return _dochrbychrpatternmatcher(_thisvariable,_capturefield,_capturevalue);
 }
 };
 };
return false;
}
public static String  _dropshadowchk_checkedchange(boolean _checked) throws Exception{
// Acts on the variable in _result, so the form must have been opened through a path that sets it.
_result.DropShadow = _checked;
_updatevariable(_result,true);
return "";
}
public static void  _editvariable( mymimicformclass _thismimicpanel,anywheresoftware.b4j.objects.Form _ownerform, mymimicformclass._variable_type _thisvariable) throws Exception{
// Packs the arguments into a ResumableSub_EditVariable and resumes it on the module's ba context,
// with a null parent.
new ResumableSub_EditVariable(null,_thismimicpanel,_ownerform,_thisvariable).resume(ba, null);
}
/*
 * Runs the modal Edit Variable dialog for one variable of a mimic panel. The dialog's controls,
 * the panel and the edit results live in static fields shared by every call. The resumable sub
 * fills the controls from the variable and records its current settings in _oldvariable. It then
 * loads any stored GIF preview and blocks in ShowAndWait until the form closes. Afterwards, if
 * _result is still set, it updates the tooltip, saves the panel, calls _updatevariable and
 * refreshes the panel's display when the panel is in edit mode.
 */
/**
 * State machine behind EditVariable. Each resume call loops through the switch, moving from state
 * to state until it returns, either at the end (-1) or to wait on a Sleep. The ba argument is used
 * only to pass to Sleep.
 */
public static class ResumableSub_EditVariable extends BA.ResumableSub {
public ResumableSub_EditVariable(b4j.takethis.messa.variableform parent,b4j.takethis.messa.mymimicformclass _thismimicpanel,anywheresoftware.b4j.objects.Form _ownerform,b4j.takethis.messa.mymimicformclass._variable_type _thisvariable) {
this.parent = parent;
this._thismimicpanel = _thismimicpanel;
this._ownerform = _ownerform;
this._thisvariable = _thisvariable;
}
/**
 * Holds the arguments and working values as fields, so they keep their state each time the sub
 * pauses and resumes.
 */
b4j.takethis.messa.variableform parent;
b4j.takethis.messa.mymimicformclass _thismimicpanel;
anywheresoftware.b4j.objects.Form _ownerform;
/**
 * The variable being edited, also stored in parent._result.
 */
b4j.takethis.messa.mymimicformclass._variable_type _thisvariable;
/**
 * Folder and file name of the stored GIF, built only for GIF-animation variables.
 */
String _panelpath = "";
String _filename = "";
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
anywheresoftware.b4j.objects.ImageViewWrapper _iv = null;
/**
 * Pixel size of the GIF animation, shown in the info label.
 */
int _w = 0;
int _h = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// The panel must be stored first, because later states read its unique id, tooltip setting and
// mode.
parent._mmimicpanel = _thismimicpanel;
parent._keybordform._manageauto(parent._form,(mymimicformclass) (Common.Null));
// Fill the dialog controls from the variable being edited
parent._form.setTitle("Edit Variable");
parent._boldchk.setChecked(_thisvariable.TextBold);
parent._verticalchk.setChecked(_thisvariable.ShowVertical);
parent._dropshadowchk.setChecked(_thisvariable.DropShadow);
parent._capturechrtxt.setText(_thisvariable.CaptureChr);
parent._currentvaluelbl.setText(_thisvariable.CurrentValue);
parent._extratxt.setText(BA.NumberToString(_thisvariable.ExtraValue));
parent._ignorechrtxt.setText(_thisvariable.IgnoreChr);
parent._indexlbl.setText("");
parent._initialvaluetxt.setText(_thisvariable.InitialValue);
parent._localcmdsonharvesttxt.setText(_thisvariable.LocalCmdsOnHarvest);
parent._localcmdsonrequesttxt.setText(_thisvariable.LocalCmdsOnRequest);
parent._maximumtxt.setText(BA.NumberToString(_thisvariable.MaxValue));
parent._minimumtxt.setText(BA.NumberToString(_thisvariable.MinValue));
parent._referencetxt.setText(_thisvariable.Reference);
parent._rxdatatxt.setText(_thisvariable.RxDataHarvestPattern);
parent._texteditablechk.setChecked(_thisvariable.EditableTextBox);
parent._textsizetxt.setText(BA.NumberToString(_thisvariable.TextSize));
parent._txdataonharvesttxt.setText(_thisvariable.TxDataOnHarvest);
parent._txdataonrequesttxt.setText(_thisvariable.TxDataOnRequest);
// Width and height come from the visual node's actual size, not from the variable's Width and
// Height fields.
parent._widthtxt.setText(BA.NumberToString(parent._extras._actualwidth(_thisvariable.VisualNode)));
parent._heighttxt.setText(BA.NumberToString(parent._extras._actualheight(_thisvariable.VisualNode)));
parent._setvisualcomponentcb(_thisvariable.VisualType);
parent._setharvestmodecb(_thisvariable.HarvestMode);
parent._modifierstxt.setText(_thisvariable.Modifiers);
parent._forecolourpk.setSelectedColor(_thisvariable.ForeColour.getObject());
parent._backcolourpk.setSelectedColor(_thisvariable.BackColour.getObject());
parent._extracolourpk.setSelectedColor(_thisvariable.ExtraColour.getObject());
parent._gifpreviewiv.SetImage(parent._extras._blankimg("Unknown\nGIF File").getObject());
parent._gifinfolbl.setText("");
// Autoplay starts ticked only when minimum and maximum hold the same numeric text. For example,
// "5" and "5" tick it, while "5" and "9", or "a" and "a", leave it clear.
parent._gifautoplayck.setChecked(parent._minimumtxt.getText().equals(parent._maximumtxt.getText()) && Common.IsNumber(parent._minimumtxt.getText()));
// The index label, blanked earlier, ends as V plus the unique id, for example V12.
parent._indexlbl.setText("V"+BA.NumberToString(_thisvariable.Unique_ID));
if (true) break;

case 1:
this.state = 4;
// For shaft encoders the autoplay checkbox copies the bold checkbox, which was just set from
// TextBold.
if (_thisvariable.VisualType==parent._cvvt_shaft_encoder) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._gifautoplayck.setChecked(parent._boldchk.getChecked());
if (true) break;

case 4:
this.state = 7;
// Simple pointers likewise take the autoplay checkbox state straight from TextBold.
if (_thisvariable.VisualType==parent._cvvt_simple_pointer) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._gifautoplayck.setChecked(_thisvariable.TextBold);
if (true) break;

case 7:
this.state = 8;
// Keep a copy of the variable's settings before editing
parent._result = _thisvariable;
parent._oldvariable.ParentPanel = parent._result.ParentPanel;
parent._oldvariable.TextBold = parent._result.TextBold;
parent._oldvariable.DropShadow = parent._result.DropShadow;
parent._oldvariable.ShowVertical = parent._result.ShowVertical;
parent._oldvariable.CaptureChr = parent._result.CaptureChr;
parent._oldvariable.CurrentValue = parent._result.CurrentValue;
parent._oldvariable.ExtraValue = parent._result.ExtraValue;
parent._oldvariable.IgnoreChr = parent._result.IgnoreChr;
parent._oldvariable.InitialValue = parent._result.InitialValue;
parent._oldvariable.LocalCmdsOnHarvest = parent._result.LocalCmdsOnHarvest;
parent._oldvariable.MaxValue = parent._result.MaxValue;
parent._oldvariable.MinValue = parent._result.MinValue;
parent._oldvariable.Reference = parent._result.Reference;
parent._oldvariable.RxDataHarvestPattern = parent._result.RxDataHarvestPattern;
parent._oldvariable.EditableTextBox = parent._result.EditableTextBox;
parent._oldvariable.TextSize = parent._result.TextSize;
parent._oldvariable.TxDataOnHarvest = parent._result.TxDataOnHarvest;
parent._oldvariable.VisualNode = parent._result.VisualNode;
parent._oldvariable.VisualType = parent._result.VisualType;
parent._oldvariable.GifAnimation = parent._result.GifAnimation;
parent._oldvariable.GifSourceFile = parent._result.GifSourceFile;
parent._oldvariable.Modifiers = parent._result.Modifiers;
parent._oldvariable.ForeColour = parent._result.ForeColour;
parent._oldvariable.BackColour = parent._result.BackColour;
parent._oldvariable.ExtraColour = parent._result.ExtraColour;
parent._oldvariable.Width = parent._result.Width;
parent._oldvariable.Height = parent._result.Height;
parent._oldvariable.HarvestMode = parent._result.HarvestMode;
parent._oldvariable.TxDataOnRequest = parent._result.TxDataOnRequest;
parent._oldvariable.LocalCmdsOnRequest = parent._result.LocalCmdsOnRequest;
parent._oldvariable.SleepCounter = parent._result.SleepCounter;
parent._oldvariable.SleepPeriod = parent._result.SleepPeriod;
parent._oldvariable.HarvestingIsEnabled = parent._result.HarvestingIsEnabled;
parent._oldvariable.EnabledCounter = parent._oldvariable.EnabledCounter;
if (true) break;

case 8:
this.state = 15;
// Only GIF-animation variables look for a stored GIF; all others keep the placeholder preview
// image.
if (_thisvariable.VisualType==parent._cvvt_gif_animation) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._gifinfolbl.setText("");
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._mmimicpanel._unique_id));
// The file is named after the variable's id inside the panel's data folder. For example, variable
// 7 of panel 3 uses 7.gif in the folder built from the root folder and "3".
_filename = BA.NumberToString(parent._result.Unique_ID)+".gif";
if (true) break;

case 11:
this.state = 14;
// When the file is missing, the placeholder preview and the empty info label stay as they are.
if (Common.File.Exists(_panelpath,_filename)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// Show the stored GIF on the variable's node and in the preview
_img = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_img = parent._fx.LoadImage(_panelpath,_filename);
_iv = new anywheresoftware.b4j.objects.ImageViewWrapper();
// The variable's node is cast to a JavaFX ImageView, so a GIF variable's node must be one.
_iv = (anywheresoftware.b4j.objects.ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper(), (ImageView)(parent._result.VisualNode.getObject())));
_iv.SetImage(_img.getObject());
parent._gifpreviewiv.SetImage(_img.getObject());
// Size and frame count come from GifAnimation, not from the loaded image.
_w = _thisvariable.GifAnimation.getWidth();
_h = _thisvariable.GifAnimation.getHeight();
parent._gifinfolbl.setText("W"+BA.NumberToString(_w)+" x H"+BA.NumberToString(_h)+", Total Frames = "+BA.NumberToString(_thisvariable.GifAnimation.getNumberOfFrames()));
// Recomputed with the same minimum-equals-maximum rule used before the GIF was loaded.
parent._gifautoplayck.setChecked(parent._minimumtxt.getText().equals(parent._maximumtxt.getText()) && Common.IsNumber(parent._minimumtxt.getText()));
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 18;
// Only shaft encoders go through the pause and state 42; all other types go straight to showing
// the form.
if (_thisvariable.VisualType==parent._cvvt_shaft_encoder) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// Short pause, then resume at state 42
Common.Sleep(ba,this,10);
this.state = 42;
return;

case 18:
this.state = 19;
// Flags and focus are reset, and the opening timer is enabled, before the blocking call below.
parent._createnewvariable_flag = Common.False;
parent._referencetxt.RequestFocus();
parent._formclosedproperly = Common.False;
parent._extras._alwaysontop(parent._form,Common.True);
parent._openingtimer.setEnabled(Common.True);
// Blocks until the form closes; everything after this line runs only once the dialog is gone.
parent._form.ShowAndWait();
// Focus returns to the owner form, and the GIF preview, info and autoplay are cleared so the next
// opening starts blank.
parent._extras._setfocus(_ownerform);
parent._gifpreviewiv.SetImage(parent._extras._blankimg("").getObject());
parent._gifinfolbl.setText("");
parent._gifautoplayck.setChecked(Common.False);
if (true) break;

case 19:
this.state = 38;
// A null _result skips the tooltip, save and update steps and goes straight to the mode check.
if (parent._result!= null) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 37;
// A tooltip is kept only when the reference is non-empty and the panel shows all tooltips.
// Otherwise any tooltip is removed and the panel is not saved here.
if (parent._result.Reference.equals("") == false && parent._mmimicpanel._isshowalltooltips) { 
this.state = 24;
}else {
this.state = 36;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
// Nodes that are not text boxes get the panel's default text size before the tooltip is added.
if (parent._result.VisualType!=parent._cvvt_textbox) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent._mx._settextsize(parent._result.VisualNode,parent._mmimicpanel._cdefault_text_size);
if (true) break;

case 28:
this.state = 29;
parent._mx._addtooltip(parent._result.VisualNode.getObject(),parent._result.Reference);
if (true) break;

case 29:
this.state = 34;
// Variables with a GIF source file are saved through _savethispanelnow, and all others through
// _savethispanel.
if (parent._result.GifSourceFile.equals("") == false) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
_thismimicpanel._savethispanelnow();
if (true) break;

case 33:
this.state = 34;
_thismimicpanel._savethispanel();
if (true) break;

case 34:
this.state = 37;
if (true) break;

case 36:
this.state = 37;
parent._mx._removetooltip(parent._result.VisualNode.getObject());
if (true) break;

case 37:
this.state = 38;
// Runs for every non-null result, whichever tooltip branch was taken.
parent._updatevariable(parent._result,Common.True);
if (true) break;

case 38:
this.state = 41;
// In edit, move, delete or group mode, all variables and labels are shown again after the edit.
if (parent._mmimicpanel._iseditmovedeletegroup_mode()) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
parent._mmimicpanel._showallvariablesandlabels(Common.True);
if (true) break;

case 41:
this.state = -1;
if (true) break;

case 42:
// After the pause, execution returns to state 18 to show the form.
this.state = 18;
// Minimum and maximum fields are hidden for vertical display
parent._minimumlbl.setVisible(Common.Not(_thisvariable.ShowVertical));
parent._minimumtxt.setVisible(Common.Not(_thisvariable.ShowVertical));
parent._maximumlbl.setVisible(Common.Not(_thisvariable.ShowVertical));
parent._maximumtxt.setVisible(Common.Not(_thisvariable.ShowVertical));
if (true) break;

default:
if (true) break;
}
}
}
}
/*
 * Provides a static dialog for editing one mimic-panel variable record held in _result, plus
 * helpers that expand tags in text and harvest values from received data. Each control handler
 * writes its value into _result and passes it to _updatevariable with True, so the record changes
 * while the user types. _initialize must run before the form is shown: it builds the form from the
 * "VariableForm" layout, fills both combo boxes and wires the key listener. Combo labels are
 * turned back into integer codes by substring tests, so the labels and the tests must stay in
 * step. Esc, Enter, F1 and the window close box all lead to the Cancel, Apply and Help handlers.
 */
/**
 * Stores the picked colour and pushes the record at once, so the change is applied without
 * pressing Apply.
 */
public static String  _extracolourpk_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _colour) throws Exception{
_result.ExtraColour = _colour;
_updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _extratxt_textchanged(String _old,String _new) throws Exception{
// Any text containing "~" is put back to the old text, so "~" can never enter the field.
if (_new.contains("~")) { 
_mx._playbeep();
_extratxt.setText(_old);
if (true) return "";
 };
// An empty field counts as 0. For example, clearing the field gives ExtraValue 0.
if ((_new).equals("")) { 
_new = BA.NumberToString(0);};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_new))) { 
 // a lone "-" is allowed while a negative number is being typed
if ((_extratxt.getText()).equals("-") == false) { 
_mx._playbeep();
_extratxt.setText("");
 };
_result.ExtraValue = 0;
 }else {
_result.ExtraValue = (double)(Double.parseDouble(_new));
 };
_updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _fillharvestmodecb() throws Exception{
// The item texts are parsed again by _getharvestmodeconstant, so each label must still contain the
// substring that its test looks for.
_harvestmodecb.getItems().Clear();
_harvestmodecb.getItems().Add((Object)("Always Enabled"));
_harvestmodecb.getItems().Add((Object)("Twice a Second"));
_harvestmodecb.getItems().Add((Object)("Once a second"));
_harvestmodecb.getItems().Add((Object)("Every 5 seconds"));
_harvestmodecb.getItems().Add((Object)("Every 20 seconds"));
_harvestmodecb.getItems().Add((Object)("Once a Minute"));
_harvestmodecb.getItems().Add((Object)("Every 10 minutes"));
_harvestmodecb.getItems().Add((Object)("Single Shot"));
_harvestmodecb.getItems().Add((Object)("Disabled"));
return "";
}
public static String  _fillvisualcomponentcb() throws Exception{
_visualcomponentcb.getItems().Clear();
_visualcomponentcb.getItems().Add((Object)("None - Hidden Variable"));
_visualcomponentcb.getItems().Add((Object)("Text Box"));
_visualcomponentcb.getItems().Add((Object)("Value Bar"));
_visualcomponentcb.getItems().Add((Object)("Digital Gauge"));
_visualcomponentcb.getItems().Add((Object)("Slider Control"));
_visualcomponentcb.getItems().Add((Object)("Flow Line"));
_visualcomponentcb.getItems().Add((Object)("Analog Dial 270deg"));
_visualcomponentcb.getItems().Add((Object)("Analog Meter 180deg"));
_visualcomponentcb.getItems().Add((Object)("Simple Pointer 360deg"));
_visualcomponentcb.getItems().Add((Object)("Rotary Shaft Encoder"));
_visualcomponentcb.getItems().Add((Object)("Data History Graph"));
_visualcomponentcb.getItems().Add((Object)("Controlled Gif Animation"));
// The prompt text is not one of the items, and _getvisualtypeconstant maps it to _cvvt_hidden
// because none of its substrings match.
_visualcomponentcb.setValue((Object)("Select Visual Component"));
return "";
}
public static String  _forceclosed() throws Exception{
_form.Close();
return "";
}
public static String  _forecolourpk_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _colour) throws Exception{
_result.ForeColour = _colour;
_updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _form_closerequest(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
// Closing through the window close box without a proper close is handled as a cancel.
if (_formclosedproperly==anywheresoftware.b4a.keywords.Common.False) { 
_cancelbt_click();};
return "";
}
public static boolean  _form_keyreleased(String _keycode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogDebug("Form_KeyReleased: "+_keycode);
 // returning True marks the key as handled
switch (BA.switchObjectToInt(_keycode,"Esc","Enter","F1")) {
case 0: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,variableform.getObject(),"CancelBT_Click");
return anywheresoftware.b4a.keywords.Common.True;
 }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,variableform.getObject(),"ApplyBT_Click");
return anywheresoftware.b4a.keywords.Common.True;
 }
case 2: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,variableform.getObject(),"HelpBT_Click");
return anywheresoftware.b4a.keywords.Common.True;
 }
default: {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
}
public static String  _functionbt_click() throws Exception{
_functionsform._show(_mmimicpanel);
return "";
}
/**
 * Uppercases the label and returns the code of the first substring test that matches, so the order
 * of the tests decides the result. Text that matches no test, such as "Disabled", gives
 * _chm_disabled.
 */
public static int  _getharvestmodeconstant(String _s) throws Exception{
int _hm = 0;
_s = _s.toUpperCase();
if (_s.contains("ALWAYS")) { 
_hm = _chm_always_harvesting;
 }else if(_s.contains("TWICE")) { 
_hm = _chm_twice_every_second;
 }else if(_s.contains("ONCE") && _s.contains("MINUTE")==false) { 
_hm = _chm_once_a_second;
 }else if(_s.contains("5 SECONDS")) { 
_hm = _chm_every_5_seconds;
 }else if(_s.contains("20 SECONDS")) { 
_hm = _chm_every_20_seconds;
 }else if(_s.contains("A MINUTE")) { 
_hm = _chm_once_a_minute;
 }else if(_s.contains("10 MINUTES")) { 
_hm = _chm_every_10_minutes;
 }else if(_s.contains("SINGLE SHOT")) { 
_hm = _chm_single_shot;
 }else {
_hm = _chm_disabled;
 };
return _hm;
}
/**
 * The first matching keyword wins. For example, "Rotary Shaft Encoder" stops at "SHAFT", "Analog
 * Dial 270deg" at "DIAL", and the prompt "Select Visual Component" matches nothing and gives
 * _cvvt_hidden.
 */
public static int  _getvisualtypeconstant(String _s) throws Exception{
int _vt = 0;
_s = _s.toUpperCase();
if (_s.contains("TEXT")) { 
_vt = _cvvt_textbox;
 }else if(_s.contains("GAUGE")) { 
_vt = _cvvt_digital_gauge;
 }else if(_s.contains("SHAFT")) { 
_vt = _cvvt_shaft_encoder;
 }else if(_s.contains("DIAL")) { 
_vt = _cvvt_analog_dial;
 }else if(_s.contains("METER")) { 
_vt = _cvvt_analog_meter;
 }else if(_s.contains("GRAPH")) { 
_vt = _cvvt_data_graph;
 }else if(_s.contains("BAR")) { 
_vt = _cvvt_value_bar;
 }else if(_s.contains("SLIDER")) { 
_vt = _cvvt_slider_control;
 }else if(_s.contains("FLOW")) { 
_vt = _cvvt_flow_line;
 }else if(_s.contains("POINTER")) { 
_vt = _cvvt_simple_pointer;
 }else if(_s.contains("GIF")) { 
_vt = _cvvt_gif_animation;
 }else {
_vt = _cvvt_hidden;
 };
return _vt;
}
public static String  _gifautoplayck_checkedchange(boolean _checked) throws Exception{
// While the form is not visible, changes to the checkbox leave _result and the other controls
// untouched.
if (_form.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_result.VisualType==_cvvt_gif_animation) { 
// When checked, the minimum and maximum are both set to the frame count, or to 100 with no
// animation loaded, and the range fields are hidden.
if (_checked) { 
if (_result.GifAnimation!= null) { 
_maximumtxt.setText(BA.NumberToString(_result.GifAnimation.getNumberOfFrames()));
 }else {
_maximumtxt.setText(BA.NumberToString(100));
 };
_minimumtxt.setText(_maximumtxt.getText());
_result.MinValue = (double)(Double.parseDouble(_minimumtxt.getText()));
_result.MaxValue = (double)(Double.parseDouble(_maximumtxt.getText()));
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// When unchecked, the range becomes 1 up to the frame count (or 100), and the initial and current
// values restart at "1".
if (_result.GifAnimation!= null) { 
_maximumtxt.setText(BA.NumberToString(_result.GifAnimation.getNumberOfFrames()));
 }else {
_maximumtxt.setText(BA.NumberToString(100));
 };
_minimumtxt.setText(BA.NumberToString(1));
_initialvaluetxt.setText(BA.NumberToString(1));
_result.InitialValue = BA.NumberToString(1);
_result.CurrentValue = BA.NumberToString(1);
_result.MinValue = (double)(Double.parseDouble(_minimumtxt.getText()));
_result.MaxValue = (double)(Double.parseDouble(_maximumtxt.getText()));
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(_result.VisualType==_cvvt_shaft_encoder) { 
// For a shaft encoder the checkbox is copied into _boldchk.
_boldchk.setChecked(_checked);
 };
return "";
}
public static String  _harvestmodecb_valuechanged(Object _value) throws Exception{
_result.HarvestMode = _getharvestmodeconstant(BA.ObjectToString(_value));
return "";
}
/**
 * Returns False when the resolved pattern or the received string is empty. Otherwise it hands both
 * to a matcher and returns that matcher's result.
 */
public static boolean  _harvestvariable(mymimicformclass._variable_type _v,String _rs) throws Exception{
String _s = "";
if (_v.RxDataHarvestPattern_RES.length()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The pattern is first expanded through _insertvariables, and any "{" left afterwards is sent to
// _resolvedynamicchrs a second time.
_s = _insertvariables(_v.ParentPanel,_v.RxDataHarvestPattern_RES);
if (_s.indexOf("{")!=-1) { 
_s = _v.ParentPanel._commsform._resolvedynamicchrs(_s,_v.ParentPanel);
 };
if (_s.length()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_rs.length()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The comma test looks at RxDataHarvestPattern itself, not at the resolved _RES copy, so a comma
// in the raw pattern selects the CSV matcher.
if (_v.RxDataHarvestPattern.contains(",")) { 
if (true) return _docsvpatternmatcher(_v,_s,_rs);
 }else {
if (true) return _dochrbychrpatternmatcher(_v,_s,_rs);
 };
return false;
}
public static String  _heighttxt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_heighttxt.setText(_old);
if (true) return "";
 };
// Text that is not a number clears the field. Only numeric text updates Height, and the record is
// pushed either way.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_new))) { 
_mx._playbeep();
_heighttxt.setText("");
 }else {
_result.Height = (double)(Double.parseDouble(_heighttxt.getText()));
 };
_updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _helpbt_click() throws Exception{
_helpform._closeme();
_helpform._showvariables();
return "";
}
public static String  _ignorechrtxt_textchanged(String _old,String _new) throws Exception{
String _s = "";
if (_new.contains("~")) { 
_mx._playbeep();
_ignorechrtxt.setText(_old);
if (true) return "";
 };
// After trimming and uppercasing, text longer than one character has every copy of the old text
// removed, so the newest character replaces it. For example, old "A" and new "AB" give "B", while
// old "A" and new "AA" give "".
_s = _new.trim();
_s = _s.toUpperCase();
if (_s.length()>1) { 
_s = _s.toUpperCase().replace(_old,"");
 };
 // an empty field is replaced by "@"
if (_s.length()==0) { 
_s = "@";};
_ignorechrtxt.setText(_s);
return "";
}
public static String  _initialize() throws Exception{
_mx._initialize(ba,variableform.getObject());
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
_form.Initialize(ba,"Form",(double)(680),(double)(710));
// The layout must be loaded before the combo boxes are filled, because the control fields are
// bound by LoadLayout.
_form.getRootPane().LoadLayout(ba,"VariableForm");
_form.setResizable(anywheresoftware.b4a.keywords.Common.False);
_fillvisualcomponentcb();
_fillharvestmodecb();
_gh.AddKeyListener(ba,"Form",_form);
// The timer ticks every 100 ms but is created disabled, so it starts only when enabled elsewhere.
_openingtimer.Initialize(ba,"OpeningTimer",(long)(100));
_openingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm._initialize(ba,_form,variableform.getObject());
_tm._setreleasekey(_extras._make_takethis_releasekey(_tm));
_tm._top_of_toast = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(225));
_tm._auto_timeout_in_msec = (int)(3000);
_fromlibrarychk.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _initialvaluetxt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_initialvaluetxt.setText(_old);
if (true) return "";
 };
// The current value is reset to the new initial value on every keystroke.
_result.InitialValue = _new;
_result.CurrentValue = _result.InitialValue;
_updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Replaces numeric tags such as {V3}, {G2}, {Z1}, {M1}, {B4} and {L5} with live values: a panel
 * variable's CurrentValue, a global, a sound or video player position, or a button or label text.
 * An empty string is returned unchanged. Sound, video, button and label tags read from
 * _parentpanel's lists, and an id that matches no list entry is replaced by an empty string.
 */
public static String  _insertvariables(b4j.takethis.messa.mymimicformclass _parentpanel,String _s) throws Exception{
if (_s.length()==0) { 
if (true) return _s;};
if (_parentpanel!= null) { 
_s = _parentpanel._commsform._resolvedynamicchrs(_s,_parentpanel);
 };
 // tags are replaced one per pass, working backwards from the end of the text
int _i = _s.length()-1;
String _replaced = "";
while (_i!=-1) {
String _upper = _s.toUpperCase();
// lastIndexOf with _i finds, for each prefix, the last tag that starts at or before _i. The
// comparison is done on the uppercased copy, so lowercase prefixes also match.
int _vtag = _upper.lastIndexOf("{V",_i);
int _btag = _upper.lastIndexOf("{B",_i);
int _ltag = _upper.lastIndexOf("{L",_i);
int _gtag = _upper.lastIndexOf("{G",_i);
int _ztag = _upper.lastIndexOf("{Z",_i);
int _mtag = _upper.lastIndexOf("{M",_i);
 // pick the tag that starts furthest to the right
int _tagkind = _civ_is_panel_variable;
int _opentagoffset = _vtag;
if (_gtag>_opentagoffset) { 
_tagkind = _civ_is_global_variable;
_opentagoffset = _gtag;
 };
if (_ztag>_opentagoffset) { 
_tagkind = _civ_is_sound_player;
_opentagoffset = _ztag;
 };
if (_mtag>_opentagoffset) { 
_tagkind = _civ_is_video_mp4_player;
_opentagoffset = _mtag;
 };
if (_btag>_opentagoffset) { 
_tagkind = _civ_is_panel_button;
_opentagoffset = _btag;
 };
if (_ltag>_opentagoffset) { 
_tagkind = _civ_is_panel_label;
_opentagoffset = _ltag;
 };
_replaced = _s;
// The loop ends when no tag is left, when a tag has no closing "}", or when the id is not numeric,
// and _replaced then keeps the current text.
if (_opentagoffset==-1) { 
if (true) break;};
int _closetagoffset = _s.indexOf("}",_opentagoffset+2);
if (_closetagoffset==-1) { 
if (true) break;};
String _nextval = _s.substring(_opentagoffset+2,_closetagoffset);
if (anywheresoftware.b4a.keywords.Common.IsNumber(_nextval)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) break;};
switch (BA.switchObjectToInt(_tagkind,_civ_is_global_variable,_civ_is_sound_player,_civ_is_video_mp4_player,_civ_is_panel_button,_civ_is_panel_label)) {
case 0: {
// The id is parsed as a double and cast to long before the global is looked up.
String _value = _main._getglobal((long)(Double.parseDouble(_nextval)));
String _prefix;
if (_opentagoffset>=0) { 
_prefix = _s.substring(0,_opentagoffset);
 }else {
_prefix = "";
 };
_replaced = _prefix+_value+_s.substring(_closetagoffset+1);
 break; }
case 1: {
String _value = "";
BA.IterableList _list = _parentpanel._sounds;
int _size = _list.getSize();
for (int _j = 0; _j < _size; _j++) {
mymimicformclass._sound_type _snd = (mymimicformclass._sound_type)(_list.Get(_j));
if (_snd.Unique_ID==Double.parseDouble(_nextval)) { 
_value = BA.NumberToString(_snd.SoundPlayer._getposition());
break;
 };
}
String _prefix;
if (_opentagoffset>=0) { 
_prefix = _s.substring(0,_opentagoffset);
 }else {
_prefix = "";
 };
_replaced = _prefix+_value+_s.substring(_closetagoffset+1);
 break; }
case 2: {
String _value = "";
BA.IterableList _list = _parentpanel._videos;
int _size = _list.getSize();
for (int _j = 0; _j < _size; _j++) {
mymimicformclass._video_type _vid = (mymimicformclass._video_type)(_list.Get(_j));
if (_vid.Unique_ID==Double.parseDouble(_nextval)) { 
_value = BA.NumberToString(_vid.VideoPlayer._getposition());
break;
 };
}
String _prefix;
if (_opentagoffset>=0) { 
_prefix = _s.substring(0,_opentagoffset);
 }else {
_prefix = "";
 };
_replaced = _prefix+_value+_s.substring(_closetagoffset+1);
 break; }
case 3: {
String _value = "";
BA.IterableList _list = _parentpanel._buttons;
int _size = _list.getSize();
for (int _j = 0; _j < _size; _j++) {
mymimicformclass._button_type _bt = (mymimicformclass._button_type)(_list.Get(_j));
if (_bt.Unique_ID==Double.parseDouble(_nextval)) { 
_value = _bt.Button.getText();
break;
 };
}
String _prefix;
if (_opentagoffset>=0) { 
_prefix = _s.substring(0,_opentagoffset);
 }else {
_prefix = "";
 };
_replaced = _prefix+_value+_s.substring(_closetagoffset+1);
 break; }
case 4: {
String _value = "";
BA.IterableList _list = _parentpanel._labels;
int _size = _list.getSize();
for (int _j = 0; _j < _size; _j++) {
mymimicformclass._label_type _lb = (mymimicformclass._label_type)(_list.Get(_j));
if (_lb.Unique_ID==Double.parseDouble(_nextval)) { 
_value = _lb.Label.getText();
break;
 };
}
String _prefix;
if (_opentagoffset>=0) { 
_prefix = _s.substring(0,_opentagoffset);
 }else {
_prefix = "";
 };
_replaced = _prefix+_value+_s.substring(_closetagoffset+1);
 break; }
default: {
// An unknown panel-variable id is logged and reported through _presentlocalcommanderror, and the
// tag stays in the text. With no parent panel the whole result becomes an empty string.
if (_parentpanel!= null) { 
mymimicformclass._variable_type _v = _parentpanel._findvariable((int)(Double.parseDouble(_nextval)));
if (_v!= null) { 
String _prefix;
if (_opentagoffset>=0) { 
_prefix = _s.substring(0,_opentagoffset);
 }else {
_prefix = "";
 };
_replaced = _prefix+_v.CurrentValue+_s.substring(_closetagoffset+1);
break;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("087621803","?? InsertVariables: Invalid Variable(V"+_nextval+"):  "+_s,0);
_main._presentlocalcommanderror("?? Unknown Variable(V"+_nextval+"): ");
break;
 };
_replaced = "";
 break; }
}
;
_s = _replaced;
 // continue with the tag before the one just replaced
int _prevopentag = _s.lastIndexOf("{",_opentagoffset-1);
if (_prevopentag==-1) { 
_i = -1;
continue;
 };
_i = _s.indexOf("}",_prevopentag);
 }
;
// Braces that are still present after the tag passes are resolved as special characters, then as
// dynamic characters.
if (_replaced.contains("{")) { 
_replaced = _parentpanel._commsform._resolvespecialchrs(_replaced);
if (_replaced.contains("{")) { 
_replaced = _parentpanel._commsform._resolvedynamicchrs(_replaced,_parentpanel);
 };
 };
return _replaced;
}
/*
 * Configures the properties panel for one visual component and lets the user attach a GIF
 * animation to it. _layoutvisualcomponentpanel reads the component type from the combo box, then
 * shows, hides and relabels one shared set of labels, text fields, colour pickers and check boxes
 * to suit that type. When the Load GIF button is clicked, _loadgifbt_click calls _loadnewgiffile
 * for a path, decodes the chosen file, records the animation, its frame range and its path in
 * _result, and puts the loaded image into both the preview and the component's own ImageView. All
 * controls and _result are static fields assigned outside these methods and dereferenced without
 * checks, so they must be set before any method here runs. _loadnewgiffile also reads and updates
 * the last-directory path held in main, so later file dialogs open where this one ended.
 */
/**
 * Every branch sets the visibility of all 27 controls, so switching from one type to another never
 * leaves a control from the earlier layout showing. Captions are set only for controls that a
 * branch makes visible; a hidden control keeps whatever caption an earlier call gave it, which is
 * harmless because it is not shown. The height, minimum and maximum captions are never changed
 * here.
 */
public static String  _layoutvisualcomponentpanel() throws Exception{
// The selected value is converted to a string and upper-cased, so the keyword tests below ignore
// case: a selection of Slider becomes SLIDER and matches the slider branch.
String _componenttype = BA.ObjectToString(_visualcomponentcb.getValue()).toUpperCase();
// The component is matched on a part of its name, checked in this order
if (_componenttype.contains("TEXT")) {
// Text layout: size, bold, drop shadow and editable options are shown, together with background
// and text colours; the range fields, extra value, extra colour and all GIF controls are hidden.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The text layout hides this box without setting its caption, so it keeps the caption from
// whichever type was shown before.
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourlbl.setText("Background Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Text Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("BAR")) {
// Bar layout: width, height, minimum, maximum and a high value, with three colours for border,
// normal and high; text options and GIF controls are hidden.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Show Vertical");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Border Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Normal Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("SHAFT")) {
// Shaft layout is the bar layout with no high value, and with the two check boxes renamed to +/-
// Changes and Tick Sound.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("+/- Changes");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The caption is cleared as well as hidden; it is the only branch that blanks this caption instead
// of leaving the old text.
_extralbl.setText("");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourlbl.setText("Outer Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Knob Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("Border Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setText("Tick Sound");
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.True);
} else if (_componenttype.contains("GAUGE")) {
// Gauge layout is identical to the bar layout, including its captions; only the keyword that
// selects it differs.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Show Vertical");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Border Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Normal Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("DIAL")) {
// Dials, meters and pointers take a single size: the width caption becomes Size and the height
// field is hidden, so only the width field carries the dimension.
_widthlbl.setText("Size");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The three colours read Dial, Needle and High, next to the minimum, maximum and high value
// fields.
_backcolourlbl.setText("Dial Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Needle Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("METER")) {
// Meter layout matches the dial layout except that the first colour is captioned Meter Colour.
_widthlbl.setText("Size");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Meter Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Needle Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("POINTER")) {
// Pointer layout adds the Line pointer and Reverse check boxes to the single-size layout used by
// dials and meters.
_widthlbl.setText("Size");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Line pointer");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Back Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Needle Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setText("Reverse");
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.True);
} else if (_componenttype.contains("SLIDER")) {
// Slider layout uses width and height with the full range and high value fields; its colours are
// slide, knob and high.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Show Vertical");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Slide Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Knob Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("FLOW")) {
// Flow layout keeps the range fields and two colours, line and marker, but has no high value and
// no third colour.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Show Vertical");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourlbl.setText("Line Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Marker Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("GIF")) {
// GIF layout hides every colour control and shows the load button, the library option, the preview
// and the info label. Minimum and maximum stay visible because a loaded GIF gives them a frame
// range in _result.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
// For GIF components the shared check box reads Transparent.
_verticalchk.setText("Transparent");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.True);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_gifautoplayck.setText("Auto Play GIF");
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.True);
} else if (_componenttype.contains("GRAPH")) {
// Graph layout uses the high value and three colours (axis, graph, high), and the shared check box
// reads Time-of-Day.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Time-of-Day");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Axis Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Graph Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else {
// Reached when the type contains none of the keywords, including an empty selection; every control
// is hidden and no caption is changed.
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
}
;
// The returned string carries no information; callers act only on the side effects on the
// controls.
return "";
}
/**
 * Runs when the load button is clicked. Nothing in _result except GifSourceFile changes when no
 * usable file is chosen; otherwise the animation, its frame range and the preview are replaced
 * together.
 */
public static String  _loadgifbt_click() throws Exception{
String _gifsource = "";
anywheresoftware.b4j.max123.gifdecoder.GifDecoder _gifanimation = null;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _thumbsnail = null;
// Kept as a double because it is copied straight into _result.MaxValue.
double _numframes = 0;
int _width = 0;
int _height = 0;
anywheresoftware.b4j.objects.ImageViewWrapper _iv = null;
// Assigned before the test, so after a cancelled or rejected choice GifSourceFile is empty while
// GifAnimation and the frame range from any earlier load stay as they were.
_result.GifSourceFile = _loadnewgiffile();
if ((_result.GifSourceFile).equals("") == false) { 
_gifsource = _result.GifSourceFile;
_gifanimation = new anywheresoftware.b4j.max123.gifdecoder.GifDecoder();
// The full path is split because Load takes a folder and a file name; for /anims/spin.gif it
// receives /anims and spin.gif.
_gifanimation.Load(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_gifsource),anywheresoftware.b4a.keywords.Common.File.GetName(_gifsource));
// The decoder object itself is stored, so the component can take frames from it later without
// reading the file again.
_result.GifAnimation = _gifanimation;
_numframes = _gifanimation.getNumberOfFrames();
// Frames are counted from 1, so a 12-frame file gives a range of 1 to 12.
_result.MinValue = 1;
_result.MaxValue = _numframes;
// Cast to int only for display; a 64 by 48 file with 12 frames shows W64 x H48, Total Frames = 12.
_width = (int) (_gifanimation.getWidth());
_height = (int) (_gifanimation.getHeight());
_gifinfolbl.setText("W"+BA.NumberToString(_width)+" x H"+BA.NumberToString(_height)+", Total Frames = "+BA.NumberToString(_gifanimation.getNumberOfFrames()));
// The new wrapper is replaced at once by the image that LoadImage returns; the same happens to the
// ImageView wrapper below.
_thumbsnail = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_thumbsnail = _fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_gifsource),anywheresoftware.b4a.keywords.Common.File.GetName(_gifsource));
_iv = new anywheresoftware.b4j.objects.ImageViewWrapper();
// The cast requires _result.VisualNode to wrap a JavaFX ImageView; any other node type throws
// ClassCastException here, after _result has already been given the new animation and range.
_iv = (anywheresoftware.b4j.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper(), (javafx.scene.image.ImageView)(_result.VisualNode.getObject())));
// The same loaded image goes into the component and into the preview, so both show the chosen
// file.
_iv.SetImage(_thumbsnail.getObject());
_gifpreviewiv.SetImage(_thumbsnail.getObject());
;
}
return "";
}
/**
 * Returns the full path of the chosen GIF, or an empty string when the dialog is cancelled or the
 * file cannot be loaded as an image. The caller treats the empty string as no choice.
 */
public static String  _loadnewgiffile() throws Exception{
anywheresoftware.b4j.objects.FileChooserWrapper _filechooser = null;
String _startfolder = "";
String _chosenindex = "";
String _selectedgifname = "";
_filechooser = new anywheresoftware.b4j.objects.FileChooserWrapper();
_filechooser.Initialize();
_startfolder = "";
// The library start folder is the Animations (GIF only) subfolder of the path held in main.
_startfolder = anywheresoftware.b4a.keywords.Common.File.Combine(_main._messa_library_path /*String*/ ,"Animations (GIF only)");
// The dialog opens in the library folder only when that folder exists and From Library is ticked;
// in every other case it opens in the last directory used.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_startfolder,"") && _fromlibrarychk.getChecked()) { 
_filechooser.setInitialDirectory(_startfolder);
 }else {
_filechooser.setInitialDirectory(_main._lastdirectorypath /*String*/ );
 };
_filechooser.setInitialFileName("");
// Only files matching *.gif are listed, under the caption Gif File.
_filechooser.SetExtensionFilter("Gif File",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.gif"}));
_filechooser.setTitle("Select a GIF Animation file");
// Shown with _form as its owner, so the call returns only when the user closes the dialog; an
// empty result counts as cancel.
_chosenindex = _filechooser.ShowOpen(_form);
if ((_chosenindex).equals("") == false) { 
_selectedgifname = _chosenindex;
// The folder is remembered as soon as a file is picked, before the load test, so even a rejected
// file moves the next dialog's start folder.
_main._lastdirectorypath /*String*/  = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_selectedgifname);
// The file is only returned when it can be loaded as an image
try {
// The loaded image is discarded; the call only tests that the file can be read. The file is then
// read again by the caller, once by the decoder and once by LoadImage.
_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_selectedgifname),anywheresoftware.b4a.keywords.Common.File.GetName(_selectedgifname));
if (true) return _selectedgifname;
 } 
       catch (Exception e) {
			// The exception is kept on ba instead of being rethrown, so a bad file turns into the
			// empty result and the user sees no error.
			ba.setLastException(e);
if (true) return "";
 };
 }else {
if (true) return "";
 };
// Every branch above has already returned, so this line is never reached.
return "";
}
/*
 * Holds the shared state and event handlers for a form that edits one variable record, along with
 * renderers that draw flow-line and GIF-animation records. `_process_globals` must run first: it
 * assigns the numeric codes and creates every control wrapper and the `_result` record that the
 * other methods read. The text-change handlers for the command and reference fields undo any edit
 * containing a tilde. The minimum and maximum handlers also parse their field into `_result` and
 * pass the record to `_updatevariable` after each edit. `_renderflowline` draws a track and a
 * position dot on the record's canvas, and `_rendergifanimation` maps the current value onto a
 * frame index.
 */
	/**
	 * Any edit that introduces a tilde is rolled back to the previous text with a beep. Every
	 * other edit is accepted unchanged. The empty string returned is the convention used by all
	 * handlers here.
	 */
	public static String _localcmdsonharvesttxt_textchanged(String _old,
			String _new) throws Exception {
		if ((_new).contains("~")) {
			_mx._playbeep();
			_localcmdsonharvesttxt.setText(_old);
			return "";
		} else {
			return "";
		}
	}

	public static String _localcmdsonrequesttxt_textchanged(String _old,
			String _new) throws Exception {
		if ((_new).contains("~")) {
			_mx._playbeep();
			_localcmdsonrequesttxt.setText(_old);
			return "";
		} else {
			return "";
		}
	}

	/**
	 * Empty text counts as 0. Non-numeric text clears the field with a beep, except a lone "-",
	 * which is kept so a negative number can be typed. In both non-numeric cases `MaxValue` falls
	 * back to 0, so typing "-" then "5" yields 0 and then -5.
	 */
	public static String _maximumtxt_textchanged(String _old, String _new)
			throws Exception {
		if ((_new).contains("~")) {
			_mx._playbeep();
			_maximumtxt.setText(_old);
			return "";
		} else if ((_new).equals("")) {
			_new = BA.NumberToString(0);
		}
		if (Common.IsNumber(_new)) {
			_result.MaxValue = (double) (Double.parseDouble(_new));
		} else {
			// The check reads the field's current text rather than `_new`, so only the exact text
			// "-" escapes the beep.
			if (_maximumtxt.getText().equals("-") == false) {
				_mx._playbeep();
				_maximumtxt.setText("");
			}
			_result.MaxValue = 0;
		}
		// Only GIF records react here. The check box compares the raw field texts, so "5" and
		// "5.0" do not count as equal.
		if (_result.VisualType == _cvvt_gif_animation) {
			// "Auto play" is ticked when Min and Max are the same number
			_gifautoplayck.setChecked((_minimumtxt.getText()).equals(_maximumtxt.getText())
					&& Common.IsNumber(_minimumtxt.getText()));
		}
		// Called after every accepted edit, including the fallback to 0, so the record always
		// reflects what the field now holds.
		_updatevariable(_result, true);
		return "";
	}

	/**
	 * Mirrors the maximum handler but writes `MinValue`: empty means 0, a lone "-" is tolerated,
	 * and other non-numeric text clears the field with a beep.
	 */
	public static String _minimumtxt_textchanged(String _old, String _new)
			throws Exception {
		if ((_new).contains("~")) {
			_mx._playbeep();
			_minimumtxt.setText(_old);
			return "";
		} else if ((_new).equals("")) {
			_new = BA.NumberToString(0);
		}
		if (Common.IsNumber(_new)) {
			_result.MinValue = (double) (Double.parseDouble(_new));
		} else {
			if (_minimumtxt.getText().equals("-") == false) {
				_mx._playbeep();
				_minimumtxt.setText("");
			}
			_result.MinValue = 0;
		}
		if (_result.VisualType == _cvvt_gif_animation) {
			// "Auto play" is ticked when Min and Max are the same number
			_gifautoplayck.setChecked((_minimumtxt.getText()).equals(_maximumtxt.getText())
					&& Common.IsNumber(_minimumtxt.getText()));
		}
		_updatevariable(_result, true);
		return "";
	}

	/**
	 * Forces the text to upper case while keeping the caret where the user was typing; a tilde
	 * rolls the edit back as in the other fields.
	 */
	public static String _modifierstxt_textchanged(String _oldtexts,
			String _newtexts) throws Exception {
		int _tc = 0;
		if ((_newtexts).contains("~")) {
			_mx._playbeep();
			_modifierstxt.setText(_oldtexts);
			return "";
		}
		// Reading the caret before replacing the text matters, because `setText` would otherwise
		// leave it elsewhere; `SetSelection` with equal ends restores a bare caret with no
		// selection.
		_tc = _modifierstxt.getSelectionStart();
		_modifierstxt.setText(_newtexts.toUpperCase());
		_modifierstxt.SetSelection((int) (_tc), (int) (_tc));
		return "";
	}

	/**
	 * The timer switches itself off on its first tick, so each enable yields exactly one tick.
	 */
	public static String _openingtimer_tick() throws Exception {
		_openingtimer.setEnabled(false);
		return "";
	}

	/**
	 * Must run before any handler or renderer, since those dereference the controls, `_mx` and
	 * `_result` created here.
	 */
	public static String _process_globals() throws Exception {
		_fx = new JFX();
		_mx = new starchild_b4j_extras();
		_form = new Form();
		_gh = new GameViewHelper();
		_mmimicpanel = new mymimicformclass();
		_openingtimer = new Timer();
		_tm = new starchild_b4j_toastmsg();
		_cvalid_digits = "0123456789.";
		// Character code 9 is the tab character.
		_ctab = Common.Chr(9);
		_maximum_graph_data_size = (int) (1000);
		_cvvt_hidden = (int) (0);
		_cvvt_textbox = (int) (1);
		_cvvt_digital_gauge = (int) (2);
		_cvvt_analog_dial = (int) (3);
		_cvvt_value_bar = (int) (4);
		_cvvt_slider_control = (int) (5);
		_cvvt_flow_line = (int) (6);
		_cvvt_gif_animation = (int) (7);
		_cvvt_analog_meter = (int) (8);
		_cvvt_data_graph = (int) (9);
		_cvvt_shaft_encoder = (int) (10);
		_cvvt_simple_pointer = (int) (11);
		_chm_disabled = (int) (0);
		_chm_always_harvesting = (int) (1);
		_chm_twice_every_second = (int) (2);
		_chm_once_a_second = (int) (3);
		_chm_every_5_seconds = (int) (4);
		_chm_every_20_seconds = (int) (5);
		_chm_once_a_minute = (int) (6);
		_chm_every_10_minutes = (int) (7);
		_chm_single_shot = (int) (8);
		_cdefault_size = (int) (50);
		_civ_is_panel_variable = (int) (0);
		_civ_is_global_variable = (int) (1);
		_civ_is_sound_player = (int) (2);
		_civ_is_video_mp4_player = (int) (3);
		_civ_is_panel_button = (int) (4);
		_civ_is_panel_label = (int) (5);
		_formclosedproperly = false;
		_createnewvariable_flag = false;
		_result = new mymimicformclass._variable_type();
		_oldvariable = new mymimicformclass._variable_type();
		_applybt = new ButtonWrapper();
		_backcolourlbl = new LabelWrapper();
		_backcolourpk = new ColorPickerWrapper();
		_boldchk = new CheckboxWrapper();
		_dropshadowchk = new CheckboxWrapper();
		_cancelbt = new ButtonWrapper();
		_clonebt = new ButtonWrapper();
		_functionbt = new ButtonWrapper();
		_capturechrtxt = new TextInputControlWrapper.TextFieldWrapper();
		_currentvaluelbl = new LabelWrapper();
		_extracolourlbl = new LabelWrapper();
		_extracolourpk = new ColorPickerWrapper();
		_extralbl = new LabelWrapper();
		_extratxt = new TextInputControlWrapper.TextFieldWrapper();
		_forecolourlbl = new LabelWrapper();
		_forecolourpk = new ColorPickerWrapper();
		_heightlbl = new LabelWrapper();
		_heighttxt = new TextInputControlWrapper.TextFieldWrapper();
		_helpbt = new ButtonWrapper();
		_ignorechrtxt = new TextInputControlWrapper.TextFieldWrapper();
		_indexlbl = new LabelWrapper();
		_initialvaluetxt = new TextInputControlWrapper.TextFieldWrapper();
		_maximumlbl = new LabelWrapper();
		_maximumtxt = new TextInputControlWrapper.TextFieldWrapper();
		_minimumlbl = new LabelWrapper();
		_minimumtxt = new TextInputControlWrapper.TextFieldWrapper();
		_referencetxt = new TextInputControlWrapper.TextFieldWrapper();
		_rxdatatxt = new TextInputControlWrapper.TextFieldWrapper();
		_resolverxdatabt = new ButtonWrapper();
		_texteditablechk = new CheckboxWrapper();
		_textsizelbl = new LabelWrapper();
		_textsizetxt = new TextInputControlWrapper.TextFieldWrapper();
		_widthlbl = new LabelWrapper();
		_widthtxt = new TextInputControlWrapper.TextFieldWrapper();
		_visualcomponentcb = new ComboBoxWrapper();
		_modifierstxt = new TextInputControlWrapper.TextFieldWrapper();
		_verticalchk = new CheckboxWrapper();
		_harvestmodecb = new ComboBoxWrapper();
		_localcmdsonharvesttxt = new TextInputControlWrapper.TextFieldWrapper();
		_localcmdsonrequesttxt = new TextInputControlWrapper.TextFieldWrapper();
		_txdataonharvesttxt = new TextInputControlWrapper.TextFieldWrapper();
		_txdataonrequesttxt = new TextInputControlWrapper.TextFieldWrapper();
		_loadgifbt = new ButtonWrapper();
		_fromlibrarychk = new CheckboxWrapper();
		_gifpreviewiv = new ImageViewWrapper();
		_gifinfolbl = new LabelWrapper();
		_gifautoplayck = new CheckboxWrapper();
		return "";
	}

	public static String _referencetxt_textchanged(String _old, String _new)
			throws Exception {
		if ((_new).contains("~")) {
			_mx._playbeep();
			_referencetxt.setText(_old);
			return "";
		} else {
			return "";
		}
	}

	/**
	 * Draws a horizontal or vertical track in the back colour, plus a dot in the fore colour at
	 * the current value's position. A record of another visual type is logged and ignored.
	 */
	public static String _renderflowline(mymimicformclass._variable_type _v)
			throws Exception {
		double _x = 0;
		double _y = 0;
		double _p = 0;
		double _value = 0;
		int _reverse = 0;
		double _pixelsize = 0;
		int _outofrange = 0;
		CanvasWrapper _c = null;
		JFX.PaintWrapper _bc = null;
		JFX.PaintWrapper _fc = null;
		double _px1 = 0;
		double _py1 = 0;
		double _dy = 0;
		double _dx = 0;
		double _y1 = 0;
		if (_v.VisualType != _cvvt_flow_line) {
			Common.LogImpl("088211458", "?? RenderFlowLine - not a Flow Line", 0);
			return "";
		}
		// `_x` becomes the long axis and `_y` the thickness axis, so the rest of the method can
		// treat both orientations as horizontal.
		if (_v.ShowVertical) {
			_y = (double) (_v.Width);
			_x = (double) (_v.Height);
		} else {
			_x = (double) (_v.Width);
			_y = (double) (_v.Height);
		}
		// Line thickness...
		_p = _y / 6;
		if (_p < 1) {
			_p = 1;
		}
		// Controlling pixel measure...
		_pixelsize = _y;
		// Min greater than Max means the scale runs backwards. A non-numeric current value then
		// defaults to one unit inside the Max end, such as 99 for Min 0 and Max 100, or Min+1 when
		// reversed.
		_reverse = 0;
		if (_v.MinValue > _v.MaxValue) {
			_reverse = (int) (1);
			_value = (double) (_v.MinValue + 1);
		} else {
			_value = (double) (_v.MaxValue - 1);
		}
		if (Common.IsNumber(_v.CurrentValue)) {
			_value = (double) (Double.parseDouble(_v.CurrentValue));
		}
		// The range test follows the scale direction. For a reversed scale with Min 100 and Max 0,
		// a value of 120 is out of range.
		_outofrange = (int) (0);
		if (_reverse == 1) {
			if (_value > _v.MinValue || _value < _v.MaxValue) {
				_outofrange = (int) (1);
			}
		} else {
			if (_value < _v.MinValue || _value > _v.MaxValue) {
				_outofrange = (int) (1);
			}
		}
		_c = new CanvasWrapper();
		_c = (CanvasWrapper) (AbsObjectWrapper.ConvertToWrapper(
				new CanvasWrapper(), (Canvas) (_v.VisualNode.getObject())));
		// Clear to transparent
		_c.ClearRect((double) (0), (double) (0), (double) (_c.getPrefWidth()),
				(double) (_c.getPrefHeight()));
		_c.SetSize(_v.Width, _v.Height);
		_bc = _v.BackColour;
		_fc = _v.ForeColour;
		// The track is centred across the thickness, and each end is inset by half of
		// `_pixelsize`, leaving room for the dot's radius.
		if (_v.ShowVertical) {
			_py1 = (double) (0 + _pixelsize / 2);
			_px1 = (double) (_y / 2);
			_dx = (double) (0);
			_dy = (double) (_x - _pixelsize);
		} else {
			_px1 = (double) (0 + _pixelsize / 2);
			_py1 = (double) (_y / 2);
			_dy = (double) (0);
			_dx = (double) (_x - _pixelsize);
		}
		_c.DrawLine((double) (_px1), (double) (_py1), (double) (_px1 + _dx),
				(double) (_py1 + _dy), _bc.getObject(), (double) (_p));
		// An out-of-range value draws no dot and only copies `CurrentValue` into `SlowedValue`.
		if (_outofrange == 1) {
			_v.SlowedValue = _v.CurrentValue;
		} else {
			if (_reverse == 1) {
				_y1 = _x - (_value - _v.MaxValue)
						/ (_v.MinValue - _v.MaxValue) * (_x - _pixelsize);
				_y1 = _y1 - _pixelsize * 0.8;
			} else {
				// Example: horizontal, Width 200, Height 30, Min 0, Max 100, value 50. This gives
				// `_p` 5 and a track from (15,15) to (185,15). `_y1` is 0.5*170+19.8=104.8, so the
				// dot of radius 15 is centred at x=104.8-7.5+2.5=99.8.
				_y1 = (_value - _v.MinValue) / (_v.MaxValue - _v.MinValue)
						* (_x - _pixelsize);
				if (_v.ShowVertical == false) {
					_y1 = _y1 + _pixelsize * 0.66;
				}
			}
			if (_v.ShowVertical) {
				_c.DrawCircle((double) (_px1),
						(double) (_y1 + _pixelsize / 2 + _p / 2),
						(double) (_pixelsize / 2), _fc.getObject(), Common.True,
						(double) (0));
			} else {
				_c.DrawCircle((double) (_y1 - _pixelsize / 4 + _p / 2),
						(double) (_py1),
						(double) (_pixelsize / 2), _fc.getObject(), Common.True,
						(double) (0));
			}
		}
		return "";
	}

	/**
	 * Shows the GIF frame that corresponds to the record's current value, or a generated "Out of
	 * Range" image when the value falls outside the frames.
	 */
	public static String _rendergifanimation(mymimicformclass._variable_type _v)
			throws Exception {
		double _vx = 0;
		double _minval1 = 0;
		double _range1 = 0;
		int _nf = 0;
		double _target = 0;
		ImageViewWrapper.ImageWrapper _bmpnow = null;
		ImageViewWrapper.ImageWrapper _bmpused = null;
		ImageViewWrapper _bv = null;
		JFX.PaintWrapper _dc = null;
		if (_v.VisualType != _cvvt_gif_animation) {
			Common.LogImpl("088276994",
					"?? RenderGifAnimation - not a GIF animation", 0);
			return "";
		}
		// While the form is visible, the record currently being edited is not redrawn here.
		if (_form.getVisible()) {
			if (_result != null) {
				if (_result.Unique_ID == _v.Unique_ID) {
					return "";
				}
			}
		}
		// Leave immediately if Min=Max...
		if (_v.MinValue == _v.MaxValue)
			return "";
		if (_v.GifAnimation == null)
			return "";
		_minval1 = (double) (_v.MinValue);
		_range1 = (double) (_v.MaxValue - _v.MinValue);
		_vx = 0;
		// A non-numeric current value is treated as 0.
		if (Common.IsNumber(_v.CurrentValue)) {
			_vx = (double) (Double.parseDouble(_v.CurrentValue));
		}
		_nf = _v.GifAnimation.getNumberOfFrames();
		// Example: Min 0, Max 100, 10 frames, value 50 gives 4.5, and the int cast truncates it to
		// frame 4. A reversed scale also works: Min 100, Max 0, value 25 gives 6.75, which is
		// frame 6.
		_target = (_vx - _minval1) / _range1 * (_nf - 1);
		// An animation with no frames is caught by `_nf < 1` before any frame is fetched. The
		// message shows the value and the truncated frame number.
		if (_nf < 1 || _target < 0 || _target > _nf - 1) {
			// Out of range: display a blank image that says "Out of Range"
			_bv = new ImageViewWrapper();
			_bv = (ImageViewWrapper) (AbsObjectWrapper.ConvertToWrapper(
					new ImageViewWrapper(),
					(ImageView) (_v.VisualNode.getObject())));
			_bv.SetImage(extras._blankimg(
					BA.NumberToString(_vx)
							+ "\n"
							+ "Frame("
							+ BA.NumberToString((int) (_target))
							+ ")"
							+ "\n"
							+ "Out of Range").getObject());
			return "";
		}
		_bmpnow = (ImageViewWrapper.ImageWrapper) (AbsObjectWrapper.ConvertToWrapper(
				new ImageViewWrapper.ImageWrapper(),
				_v.GifAnimation.FrameImage((int) (_target))));
		// NOTE: Potentially transform bmpnow to transparent...
		_bv = new ImageViewWrapper();
		_bv = (ImageViewWrapper) (AbsObjectWrapper.ConvertToWrapper(
				new ImageViewWrapper(),
				(ImageView) (_v.VisualNode.getObject())));
		_bmpused = _bmpnow;
		// On this record type, `ShowVertical` does not change the layout: it chooses whether the
		// frame's dominant colour is made transparent before display.
		if (_v.ShowVertical) {
			// For vertical GIF animations, we remove the most prevalent
			// colour...
			_dc = _mx._dominantcolour(_bmpnow);
			_bmpused = _mx._transparent(_bmpnow, _dc);
		}
		_bv.SetImage(_bmpused.getObject());
		return "";
	}
/*
 * Draws three kinds of gauge onto the JavaFX canvas held in a variable record: a solid value bar,
 * a segmented digital gauge and a needle dial. Each renderer first checks the record's VisualType
 * against its own static code. It then reads SlowedValue as a number, falling back to MinValue and
 * capping at MaxValue, and clears and resizes the canvas before drawing. ExtraValue works as a
 * threshold: fills, ticks and the needle switch to ExtraColour once the value reaches it.
 * BackColour is used for outlines and, made translucent through extras._adjustalpha, for the empty
 * background.
 */
	/**
	 * Draws one solid bar whose length follows the value, over a translucent base and under a
	 * BackColour outline. It always returns an empty string.
	 */
	public static String _rendernewbar(mymimicformclass._variable_type _v) throws Exception {
		// This one-dip stroke sets both the outline width and the inset of every rectangle, so the
		// outline is not cut off at the canvas edge.
		double _thick_bar = Common.DipToCurrent(1);
		if (_v.VisualType != _cvvt_value_bar) {
			Common.LogImpl("087687172", "?? RenderNewGauge - not a value bar", 0);
			return "";
		}
		double _thickness;
		double _length;
		// A vertical bar runs along the height and a horizontal one along the width, so the later
		// formulas work only in terms of length and thickness.
		if (_v.ShowVertical) {
			_thickness = _v.Width;
			_length = _v.Height;
		} else {
			_length = _v.Width;
			_thickness = _v.Height;
		}
		double _val = _v.MinValue;
		if (Common.IsNumber(_v.SlowedValue)) {
			_val = Double.parseDouble(_v.SlowedValue);
			if (_val > _v.MaxValue) {
				_val = _v.MaxValue;
			}
		}
		CanvasWrapper _c = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(),
				(Canvas) _v.VisualNode.getObject());
		_c.ClearRect(0.0, 0.0, _c.getPrefWidth(), _c.getPrefHeight());
		_c.SetSize(_v.Width, _v.Height);
		double _ht_ht = _v.ExtraValue;
		JFX.PaintWrapper _pw = _v.ForeColour;
		JFX.PaintWrapper _highlight_alphapw = extras._adjustalpha(_v.BackColour, 150);
		JFX.PaintWrapper _outlinepw = _v.ExtraColour;
		double _x;
		double _y;
		double _w;
		double _h;
		if (_v.ShowVertical) {
			// Bar grows upwards from the bottom edge
			_y = _length - (_length - _thick_bar) * (_val - _v.MinValue) / (_v.MaxValue - _v.MinValue);
			_x = _thick_bar / 2.0;
			_h = _length - _thick_bar / 2.0;
			_w = _thickness - _thick_bar;
		} else {
			_x = _thick_bar / 2.0;
			_y = _thick_bar / 2.0;
			// The bar width scales with the value. For example, with length 200, a 1-dip stroke
			// and value 25 in 0..50, w = 199*0.5 = 99.5.
			_w = (_length - _thick_bar) * (_val - _v.MinValue) / (_v.MaxValue - _v.MinValue);
			_h = _thickness - _thick_bar;
		}
		// Transparent base
		_c.DrawRect(_thick_bar / 2.0, _thick_bar / 2.0, _v.Width - _thick_bar, _v.Height - _thick_bar,
				_highlight_alphapw.getObject(), true, 0.0);
		// Values below ExtraValue fill with ForeColour, and values at or above it fill with
		// ExtraColour.
		if (_val < _ht_ht) {
			_c.DrawRect(_x, _y, _w, _h, _pw.getObject(), true, 0.0);
		} else {
			_c.DrawRect(_x, _y, _w, _h, _outlinepw.getObject(), true, 0.0);
		}
		// Outline at full size
		_c.DrawRect(_thick_bar / 2.0, _thick_bar / 2.0, _v.Width - _thick_bar, _v.Height - _thick_bar,
				_v.BackColour.getObject(), false, _thick_bar);
		return "";
	}

	/**
	 * Draws a round dial with ticks over a 240-degree arc and a needle pointing at the value. Only
	 * the upper end of the value is capped.
	 */
	public static String _rendernewdial(mymimicformclass._variable_type _v) throws Exception {
		if (_v.VisualType != _cvvt_analog_dial) {
			Common.LogImpl("087883778", "?? RenderNewGauge - not an analog dial", 0);
			return "";
		}
		double _val = _v.MinValue;
		if (Common.IsNumber(_v.SlowedValue)) {
			_val = Double.parseDouble(_v.SlowedValue);
			if (_val > _v.MaxValue) {
				_val = _v.MaxValue;
			}
		}
		// Avoids division by zero
		double _range = _v.MaxValue - _v.MinValue;
		if (_range == 0.0) {
			_range = 1.0;
		}
		CanvasWrapper _c = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(),
				(Canvas) _v.VisualNode.getObject());
		_c.ClearRect(0.0, 0.0, _v.Width, _v.Height);
		_c.SetSize(_v.Width, _v.Height);
		// The ring thickness and the tick length both scale with the width, so the dial looks the
		// same at any size.
		double _thickness = _v.Width / 40.0;
		double _length = _v.Width / 15.0;
		double _tick_width = 3.0;
		// The tick count starts from the span of the range; a span under 3 becomes 5, and the
		// count is halved until it is 8 or less. For example, a span of 100 goes 100, 50, 25, 12,
		// 6.
		int _tick_interval = (int) Common.Abs(_v.MaxValue - _v.MinValue);
		if (_tick_interval < 3) {
			_tick_interval = 5;
		}
		for (; _tick_interval > 8; _tick_interval = (int) (_tick_interval / 2.0)) {}
		double _num_int = _tick_interval;
		if (_v.Height != 0.0) {
			// This is the band above ExtraValue, capped at a quarter of MaxValue and forced to 1
			// when not positive. For example, Max 100 and Extra 80 give 20, and then step = 100/20
			// = 5.
			double _upper_range = _v.MaxValue - _v.ExtraValue;
			if (_upper_range > _v.MaxValue / 4.0) {
				_upper_range = _v.MaxValue / 4.0;
			}
			if (_upper_range <= 0.0) {
				_upper_range = 1.0;
			}
			if (_upper_range != 0.0) {
				int _step = (int) Common.Abs(_v.MaxValue / _upper_range);
				if (_step > 20) {
					_step = 20;
				}
				if (_step < 1) {
					_step = 1;
				}
				if (_step < _tick_interval) {
					_tick_interval = _step;
				}
				// The count rises to the first multiple of step above 20, is then trimmed by the
				// reduced step until it is below width/15, and is kept no lower than the tick
				// interval. With step 5 and width 150 it goes 25, 20, 15, 10, 5.
				for (_num_int = _step; !(_num_int > 20.0); _num_int += (double) _step) {}
				if (_step % 3 == 0) {
					_step = (int) (_step / 3.0);
				} else if (_step % 2 == 0) {
					_step = (int) (_step / 2.0);
				}
				for (; !(_num_int < Common.Abs(_v.Width / 15.0)); _num_int -= (double) _step) {}
				if (_num_int < _tick_interval) {
					_num_int = _tick_interval;
				}
			}
		}
		double _needle_width = _v.Width / 40.0;
		double _width = _v.Width;
		double _height = _v.Height;
		JFX.PaintWrapper _pw = _v.BackColour;
		JFX.PaintWrapper _highligh_colpw = extras._adjustalpha(_v.BackColour, 20);
		JFX.PaintWrapper _needlepw = _v.ForeColour;
		JFX.PaintWrapper _outlinepw = _v.ExtraColour;
		double _mid_x = _width / 2.0;
		// The centre sits two thirds of the way down, and the radius is half the width, so the arc
		// can reach the canvas edges.
		double _mid_y = _height / 1.5;
		double _radius = _mid_x;
		// Gauge fill, spindle and outline
		_c.DrawCircle(_width / 2.0, _height / 1.5, (_width - _thickness * 2.0) / 2.0, _highligh_colpw.getObject(), true, 0.0);
		_c.DrawCircle(_mid_x, _mid_y, _width / 10.0, _pw.getObject(), true, 0.0);
		_c.DrawCircle(_width / 2.0, _height / 1.5, (_width - _thickness * 2.0) / 2.0, _pw.getObject(), false, _thickness);
		double _limit = _num_int;
		// Ticks over a 240 degree arc starting at -210 degrees
		for (double _i = 0.0; _i <= _limit; _i = 0.0 + _i + 1.0) {
			// The angle runs from -210 degrees at i = 0 to 30 degrees at i = num_int, and the
			// inclusive loop gives num_int + 1 ticks.
			double _ang = _i / _num_int * 240.0 - 210.0;
			double _x1 = Common.Cos(_ang * Math.PI / 180.0) * _radius + _mid_x;
			double _y1 = Common.Sin(_ang * Math.PI / 180.0) * _radius + _mid_y;
			double _x2 = Common.Cos(_ang * Math.PI / 180.0) * (_radius - _length) + _mid_x;
			double _y2 = Common.Sin(_ang * Math.PI / 180.0) * (_radius - _length) + _mid_y;
			// A tick whose scale value reaches ExtraValue is drawn in ExtraColour at double width.
			// For example, with 5 intervals over 0..100, tick 4 stands for 80, which is at least
			// Extra 80.
			if (_i / _num_int * _range + _v.MinValue < _v.ExtraValue) {
				_c.DrawLine(_x1, _y1, _x2, _y2, _pw.getObject(), _tick_width);
			} else {
				_c.DrawLine(_x1, _y1, _x2, _y2, _outlinepw.getObject(), _tick_width * 2.0);
			}
		}
		// The value maps linearly onto the arc. For example, 50 in 0..100 gives -90 degrees, and
		// because canvas y grows downward the needle points straight up.
		double _ang = (_val - _v.MinValue) / _range * 240.0 - 210.0;
		double _x1 = Common.Cos(_ang * Math.PI / 180.0) * (_radius - _length / 1.3) + _mid_x;
		double _y1 = Common.Sin(_ang * Math.PI / 180.0) * (_radius - _length / 1.3) + _mid_y;
		// Once the value reaches ExtraValue, the needle takes the same colour as the highlighted
		// ticks.
		if (_val >= _v.ExtraValue) {
			_needlepw = _outlinepw;
		}
		_c.DrawLine(_mid_x, _mid_y, _x1, _y1, _needlepw.getObject(), _needle_width);
		// Needle body drawn from points around the spindle to the tip
		_c.DrawLine(Common.Cos((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 0.9) + _mid_x,
				Common.Sin((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 0.9) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		_c.DrawLine(Common.Cos((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 1.4) + _mid_x,
				Common.Sin((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 1.4) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		_c.DrawLine(Common.Cos((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 1.8) + _mid_x,
				Common.Sin((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 1.8) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		// These three strokes mirror the three above on the opposite side at +120 degrees, and
		// together the six make a tapered wedge from the spindle to the tip.
		_c.DrawLine(Common.Cos((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 0.9) + _mid_x,
				Common.Sin((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 0.9) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		_c.DrawLine(Common.Cos((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 1.4) + _mid_x,
				Common.Sin((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 1.4) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		_c.DrawLine(Common.Cos((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 1.8) + _mid_x,
				Common.Sin((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 1.8) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		return "";
	}

	/**
	 * Draws a row or column of equal segments, lighting those whose lower level is below the
	 * value.
	 */
	public static String _rendernewgauge(mymimicformclass._variable_type _v) throws Exception {
		double _grid_size = 15.0;
		// Minimum and maximum segment size
		double _min_ticks = Common.DipToCurrent(10);
		double _max_ticks = Common.DipToCurrent(30);
		// Outline width
		double _thickness = Common.DipToCurrent(1);
		// Separation between segments
		double _gap = Common.DipToCurrent(2);
		if (_v.VisualType != _cvvt_digital_gauge) {
			Common.LogImpl("087752713", "?? RenderNewGauge - not a digital gauge", 0);
			return "";
		}
		double _thickness_or;
		double _length;
		if (_v.ShowVertical) {
			_thickness_or = _v.Width;
			_length = _v.Height;
		} else {
			_length = _v.Width;
			_thickness_or = _v.Height;
		}
		double _th = _thickness_or;
		double _val = _v.MinValue;
		if (Common.IsNumber(_v.SlowedValue)) {
			_val = Double.parseDouble(_v.SlowedValue);
			if (_val > _v.MaxValue) {
				_val = _v.MaxValue;
			}
		}
		// The segment length aims at 15 per gauge and is clamped to 10..30 dip. For example, a
		// length of 90 at one dip per pixel gives 6, which rises to 10, making 9 segments.
		double _tick = _length / _grid_size;
		if (_tick < _min_ticks) {
			_tick = _min_ticks;
		} else if (_tick > _max_ticks) {
			_tick = _max_ticks;
		}
		int _num_int = (int) (_length / _tick);
		// The count is truncated, so dividing the length again spreads any leftover evenly across
		// the segments.
		double _seg = _length / _num_int;
		CanvasWrapper _c = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(),
				(Canvas) _v.VisualNode.getObject());
		_c.ClearRect(0.0, 0.0, _c.getPrefWidth(), _c.getPrefHeight());
		_c.SetSize(_v.Width, _v.Height);
		double _ht_ht = _v.ExtraValue;
		double _level = _v.MinValue;
		double _level_step = (_v.MaxValue - _v.MinValue) / _num_int;
		JFX.PaintWrapper _pw = _v.ForeColour;
		JFX.PaintWrapper _highlight_alphapw = extras._adjustalpha(_v.BackColour, 150);
		JFX.PaintWrapper _outlinepw = _v.ExtraColour;
		int _last = _num_int - 1;
		for (int _i = 0; _i <= _last; _i++) {
			double _infill_y;
			double _infill_x;
			double _infill_h;
			double _infill_w;
			if (_v.ShowVertical) {
				// Segments are laid out from the bottom upwards
				_infill_y = (_num_int - 1 - _i) * _seg - _gap + _thickness * 2.5;
				_infill_x = _thickness / 2.0;
				_infill_h = _seg - _gap;
				_infill_w = _th - _thickness;
			} else {
				// Each segment is shifted back by the gap and forward by 2.5 outline widths, which
				// leaves a gap-wide space between neighbours.
				_infill_x = _i * _seg - _gap + _thickness * 2.5;
				_infill_y = _thickness / 2.0;
				_infill_w = _seg - _gap;
				_infill_h = _th - _thickness;
			}
			// A segment is lit when the value exceeds its lower level. For example, with 10
			// segments over 0..100 and value 35, the levels 0, 10, 20 and 30 light 4 segments.
			if (_val > _level) {
				if (_val < _ht_ht) {
					_c.DrawRect(_infill_x, _infill_y, _infill_w, _infill_h, _pw.getObject(), true, 0.0);
				} else {
					_c.DrawRect(_infill_x, _infill_y, _infill_w, _infill_h, _outlinepw.getObject(), true, 0.0);
				}
			} else {
				_c.DrawRect(_infill_x, _infill_y, _infill_w, _infill_h, _highlight_alphapw.getObject(), true, 0.0);
			}
			_level += _level_step;
			// The outline is drawn after the fill so it stays visible on lit and unlit segments
			// alike.
			_c.DrawRect(_infill_x, _infill_y, _infill_w, _infill_h, _v.BackColour.getObject(), false, _thickness);
		}
		return "";
	}
/*
 * Draws two canvas widgets for a variable record: a scrolling bar graph of its recorded data
 * points, and a half-dial analog meter with a needle. Each method first checks the record's
 * VisualType against a static constant. It then wraps the record's node as a canvas, clears and
 * resizes it, and derives grid or tick counts from MaxValue, MinValue, ExtraValue and the canvas
 * size before drawing. ExtraValue acts as a threshold that switches drawing to ExtraColour. The
 * static fields are read but never assigned here, so they must be set before either method runs.
 */
	/**
	 * Draws the graph from GraphData, newest point at the right, with axes, time labels, a dashed
	 * grid and a dashed threshold line; always returns an empty string.
	 */
	public static String  _rendernewgraph(b4j.takethis.messa.mymimicformclass._variable_type _variable) throws Exception {
		boolean _isrtl = false;
		double _vscale = 0;
		CanvasWrapper _canvasv = null;
		int _divisions = 0;
		double _ydivisions = 0;
		int _divisor = 0;
		double _range = 0;
		double _linewidth = 0;
		double _canthickness = 0;
		double _linestart = 0;
		double _rightmargin = 0;
		double _topmargin = 0;
		double _bottommargin = 0;
		double _reducevalue = 0;
		double _axisy = 0;
		double _dashsize = 0;
		double _dashbuffer = 0;
		double _pointcount = 0;
		double _yscale = 0;
		int _xdivisions = 0;
		double _xsep = 0;
		double _lastlabelx = 0;
		int _z = 0;
		mymimicformclass._graphdata_type _graphpoint = null;
		double _x1 = 0;
		double _x2 = 0;
		double _lowergraph = 0;
		double _value = 0;
		double _linelength = 0;
		double _y1 = 0;
		double _y2 = 0;
		double _texty = 0;
		String _timestring = "";
		double _axiscount = 0;
		double _xaxis = 0;
		double _lastrow = 0;
		double _extravalue = 0;
		// Records of any other visual type are only logged, leaving their canvas untouched.
		if (_variable.VisualType!=_cvvt_data_graph) {
			Common.LogImpl("088014850","?? RenderNewGraph - not a data graph",0);
			return "";
		}
		_isrtl = _variable.ShowVertical;
		// A zero span becomes 1 so the later yscale division cannot divide by zero.
		_vscale = Common.Abs(_variable.MaxValue-_variable.MinValue);
		if (_vscale==0) {
			_vscale = 1;
		}
		_canvasv = new CanvasWrapper();
		// The cast requires VisualNode to hold a Canvas; any other node throws ClassCastException
		// here.
		_canvasv = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(), (Canvas)(_variable.VisualNode.getObject()));
		_canvasv.ClearRect(0,0,_variable.Width,_variable.Height);
		_canvasv.SetSize(_variable.Width,_variable.Height);
		// number of horizontal grid lines
		_divisions = (int) (Common.Abs(_variable.MaxValue-_variable.MinValue));
		// Clamps the count into 3..5 by halving, e.g. span 100 gives 50, 25, 12, 6, then 3.
		if (_divisions<3) {
			_divisions = 3;
		}
		while (_divisions>5) {
			_divisions = (int) (_divisions/(double)2);
		}
		_ydivisions = _divisions;
		if (_variable.Height!=0) {
			_divisor = 5;
			// Because a non-positive range becomes 1, the branch below always runs. Trace with Max
			// 100, Extra 80, Height 300: range 20 gives divisor 5. ydivisions climbs 5, 10 … 25,
			// the step stays 5, then it drops 25→20→15→10 until it is below 300/20=15.
			_range = _variable.MaxValue-_variable.ExtraValue;
			if (_range<=0) {
				_range = 1;
			}
			if (_range!=0) {
				_divisor = (int) (Common.Abs(_variable.MaxValue/_range));
				if (_divisor>20) {
					_divisor = 20;
				}
				if (_divisor<1) {
					_divisor = 1;
				}
				if (_divisor<_divisions) {
					_divisions = _divisor;
				}
				_ydivisions = _divisor;
				while (!(_ydivisions>20)) {
					_ydivisions = _ydivisions+_divisor;
				}
				if (_divisor%3==0) {
					_divisor = (int) (_divisor/(double)3);
				} else if (_divisor%2==0) {
					_divisor = (int) (_divisor/(double)2);
				}
				while (!(_ydivisions<Common.Abs(_variable.Height/(double)20))) {
					_ydivisions = _ydivisions-_divisor;
				}
				if (_ydivisions<_divisions) {
					_ydivisions = _divisions;
				}
			}
		}
		_linewidth = 3;
		_canthickness = 1;
		// the vertical layout leaves room for the time labels
		if (_isrtl) {
			_linestart = 30;
			_rightmargin = 30;
			_topmargin = 10;
			_bottommargin = 30;
		} else {
			_linestart = 5;
			_rightmargin = 5;
			_topmargin = 5;
			_bottommargin = 5;
		}
		// A ratio below 1 is raised to the power 0.9, which enlarges it slightly so thin bars stay
		// visible, e.g. 0.5 becomes about 0.536.
		_reducevalue = _variable.Width/(double)_maximum_graph_data_size;
		if (_reducevalue<1) {
			_reducevalue = Common.Power(_reducevalue,0.9);
		}
		// axes
		_axisy = _variable.Height-_bottommargin;
		_canvasv.DrawLine(_linestart,_axisy,_variable.Width-_rightmargin,_axisy,_variable.BackColour.getObject(),_linewidth);
		_canvasv.DrawLine(_linestart,_topmargin,_linestart,_variable.Height-_bottommargin,_variable.BackColour.getObject(),_linewidth);
		_dashsize = 2;
		_dashbuffer = 4;
		_pointcount = _variable.GraphData.getSize();
		// Pixels per value unit over the plot height, excluding margins and the axis line width.
		_yscale = (_variable.Height-_bottommargin-_topmargin-_linewidth)/_vscale;
		if (_pointcount>0) {
			// Aims for a time label about every 100 px, e.g. width 600 in the vertical layout
			// gives 540/100=5 slots, each (540-3)/5=107.4 px apart.
			_xdivisions = (int) ((_variable.Width-_linestart-_rightmargin)/(double)100);
			_xsep = (_variable.Width-_linestart-_rightmargin-_linewidth)/_xdivisions;
			// Starting one separation past the right edge guarantees the newest point gets a
			// label.
			_lastlabelx = _variable.Width-_rightmargin+_xsep;
			// newest point on the right, drawn backwards until the left axis is reached
			for (_z = (int) (_pointcount-1); _z >= 0; _z--) {
				_graphpoint = (mymimicformclass._graphdata_type)(_variable.GraphData.Get(_z));
				// Point z sits (count-z) bar widths left of the right margin, so the newest point
				// is one step in.
				_x1 = _variable.Width-_rightmargin-(_pointcount-_z)*_reducevalue;
				_lowergraph = _variable.Height-_bottommargin-_linewidth;
				_x2 = _x1;
				_value = _graphpoint.Value;
				if (_value>_variable.MaxValue) {
					_value = _variable.MaxValue;
				}
				_linelength = _value-_variable.MinValue;
				if (_linelength<0) {
					_linelength = 0;
				}
				// The value is measured down from the top margin. For example, with min 0, max
				// 100, value 25, yscale 2.5 and top 10: (100-25)*2.5+10 = 197.5.
				_y2 = (_vscale-Common.Abs(_linelength))*_yscale+_topmargin;
				// Points that would cross the left axis end the loop, so older data is never
				// drawn.
				if (_x1<=_linestart+_linewidth) {
					break;
				}
				// Uses the unclamped value, so a point at or above ExtraValue takes ExtraColour;
				// the line width equals the step, so bars touch.
				if (_graphpoint.Value<_variable.ExtraValue) {
					_canvasv.DrawLine(_x1,_lowergraph,_x2,_y2,_variable.ForeColour.getObject(),_reducevalue);
				} else {
					_canvasv.DrawLine(_x1,_lowergraph,_x2,_y2,_variable.ExtraColour.getObject(),_reducevalue);
				}
				// A new label is placed only once the bar is at least xsep left of the previous
				// label.
				if (_lastlabelx-_xsep>_x1) {
					_lastlabelx = _x1;
					if (_isrtl) {
						_texty = _variable.Height-_bottommargin/(double)2;
						_timestring = DateTime.Time(_graphpoint.DT);
						_canvasv.DrawText(_timestring,_x1,_texty,_fx.CreateFont("Default",12.0,false,false).getObject(),_variable.BackColour.getObject(),BA.getEnumFromString(TextAlignment.class,"CENTER"));
						// dashed vertical time marker
						for (_axiscount = _variable.Height-_bottommargin-_linewidth; !(_axiscount<_topmargin-_dashsize-_dashbuffer); _axiscount = _axiscount-_dashsize-_dashbuffer) {
							_canvasv.DrawLine(_x1,_axiscount,_x1,_axiscount+_dashsize,_variable.BackColour.getObject(),_canthickness);
						}
					}
				}
			}
			// After a break, _z and _graphpoint still refer to the first point that did not fit,
			// so its time is printed at the left axis. A loop that ran to the end leaves _z at -1
			// and prints nothing.
			if (_isrtl && _z>_maximum_graph_data_size/(double)100) {
				_texty = _variable.Height-_bottommargin/(double)2;
				_timestring = DateTime.Time(_graphpoint.DT);
				_canvasv.DrawText(_timestring,_linestart,_texty,_fx.CreateFont("Default",12.0,false,false).getObject(),_variable.BackColour.getObject(),BA.getEnumFromString(TextAlignment.class,"CENTER"));
			}
		}
		// dashed horizontal grid lines
		_lastrow = _ydivisions-1;
		// Rows run from the top margin down; row ydivisions itself is not drawn, since the x axis
		// occupies that place.
		for (double _row = 0; _row <= _lastrow; _row = _row+1) {
			_axiscount = _linestart;
			_y1 = (_variable.Height-_topmargin-_bottommargin)/_ydivisions*_row+_topmargin;
			_xaxis = _variable.Width-_rightmargin;
			// The position advances before each draw, so the first dash starts one step right of
			// the axis. The last dash ends before the right margin.
			while (!(_axiscount>_xaxis-_dashsize-_dashbuffer)) {
				_axiscount = _axiscount+_dashsize+_dashbuffer;
				_canvasv.DrawLine(_axiscount,_y1,_axiscount+_dashsize,_y1,_variable.BackColour.getObject(),_canthickness);
			}
		}
		// dashed line at the extra value threshold
		if (_variable.ExtraValue<=_variable.MaxValue) {
			// Uses the same value-to-y mapping as the bars, so this line meets the point where bar
			// colours change.
			_extravalue = _variable.ExtraValue;
			if (_extravalue>_variable.MaxValue) {
				_extravalue = _variable.MaxValue;
			}
			_linelength = _extravalue-_variable.MinValue;
			if (_linelength<0) {
				_linelength = 0;
			}
			_axiscount = _linestart;
			_xaxis = _variable.Width-_rightmargin;
			_y1 = (_vscale-Common.Abs(_linelength))*_yscale+_topmargin;
			while (!(_axiscount>_xaxis-_dashsize-_dashbuffer)) {
				_axiscount = _axiscount+_dashsize+_dashbuffer;
				_canvasv.DrawLine(_axiscount,_y1,_axiscount+_dashsize,_y1,_variable.ExtraColour.getObject(),_canthickness);
			}
		}
		return "";
	}

	/**
	 * Draws a dial whose centre is the canvas's bottom middle, with ticks, a threshold-coloured
	 * scale and a needle at SlowedValue; always returns an empty string.
	 */
	public static String  _rendernewmeter(b4j.takethis.messa.mymimicformclass._variable_type _variable) throws Exception {
		double _slowedvalue = 0;
		double _vscale = 0;
		CanvasWrapper _canvasv = null;
		double _dialthickness = 0;
		double _ticklength = 0;
		double _tickwidth = 0;
		int _nummarks = 0;
		double _numofticks = 0;
		int _divisor = 0;
		double _range = 0;
		double _needlewidth = 0;
		double _width = 0;
		double _height = 0;
		JFX.PaintWrapper _backcolour = null;
		JFX.PaintWrapper _fadedcolour = null;
		JFX.PaintWrapper _needlecolour = null;
		JFX.PaintWrapper _extracolour = null;
		double _centerx = 0;
		double _centery = 0;
		double _radius = 0;
		double _angle = 0;
		double _x1 = 0;
		double _y1 = 0;
		double _x2 = 0;
		double _y2 = 0;
		double _needleangle = 0;
		double _tipx = 0;
		double _tipy = 0;
		if (_variable.VisualType!=_cvvt_analog_meter) {
			Common.LogImpl("087949314","?? RenderNewMeter - not an analog meter",0);
			return "";
		}
		// A non-numeric SlowedValue leaves the needle at MinValue; numeric values are clamped only
		// against MaxValue.
		_slowedvalue = _variable.MinValue;
		if (Common.IsNumber(_variable.SlowedValue)) {
			_slowedvalue = Double.parseDouble(_variable.SlowedValue);
			if (_slowedvalue>_variable.MaxValue) {
				_slowedvalue = _variable.MaxValue;
			}
		}
		_vscale = _variable.MaxValue-_variable.MinValue;
		if (_vscale==0) {
			_vscale = 1;
		}
		_canvasv = new CanvasWrapper();
		_canvasv = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(), (Canvas)(_variable.VisualNode.getObject()));
		_canvasv.ClearRect(0,0,_variable.Width,_variable.Height);
		_canvasv.SetSize(_variable.Width,_variable.Height);
		// Dial, tick and needle sizes all scale with the canvas width.
		_dialthickness = _variable.Width/(double)50;
		_ticklength = _variable.Width/(double)10;
		_tickwidth = _variable.Width/(double)40;
		// number of scale ticks
		_nummarks = (int) (Common.Abs(_variable.MaxValue-_variable.MinValue));
		if (_nummarks<3) {
			_nummarks = 3;
		}
		// Halving keeps the mark count within 3..8, e.g. span 100 gives 50, 25, 12, 6.
		while (_nummarks>8) {
			_nummarks = (int) (_nummarks/(double)2);
		}
		_numofticks = _nummarks;
		if (_variable.Height!=0) {
			_divisor = 5;
			_range = _variable.MaxValue-_variable.ExtraValue;
			// Capping the range at a quarter of MaxValue makes the divisor at least 4 when
			// MaxValue is positive. For Max 100, Extra 50, Width 300: the divisor is 4, marks drop
			// from 6 to 4, and ticks climb to 24. The step becomes 2, and ticks fall to 10, the
			// first value below 300/25=12.
			if (_range>_variable.MaxValue/(double)4) {
				_range = _variable.MaxValue/(double)4;
			}
			if (_range<=0) {
				_range = 1;
			}
			if (_range!=0) {
				_divisor = (int) (Common.Abs(_variable.MaxValue/_range));
				if (_divisor>20) {
					_divisor = 20;
				}
				if (_divisor<1) {
					_divisor = 1;
				}
				if (_divisor<_nummarks) {
					_nummarks = _divisor;
				}
				_numofticks = _divisor;
				while (!(_numofticks>20)) {
					_numofticks = _numofticks+_divisor;
				}
				if (_divisor%3==0) {
					_divisor = (int) (_divisor/(double)3);
				} else if (_divisor%2==0) {
					_divisor = (int) (_divisor/(double)2);
				}
				while (!(_numofticks<Common.Abs(_variable.Width/(double)25))) {
					_numofticks = _numofticks-_divisor;
				}
				if (_numofticks<_nummarks) {
					_numofticks = _nummarks;
				}
			}
		}
		_needlewidth = _variable.Width/(double)40;
		_width = _variable.Width;
		_height = _variable.Height;
		_backcolour = new JFX.PaintWrapper();
		_backcolour = _variable.BackColour;
		_fadedcolour = new JFX.PaintWrapper();
		_fadedcolour = _extras._adjustalpha(_variable.BackColour,(int) (20));
		_needlecolour = new JFX.PaintWrapper();
		_needlecolour = _variable.ForeColour;
		_extracolour = new JFX.PaintWrapper();
		_extracolour = _variable.ExtraColour;
		// the dial centre sits on the bottom edge
		_centerx = _width/(double)2;
		_centery = _height/(double)1;
		// The radius is half the width, so the dial spans the full width above the bottom edge.
		_radius = _centerx;
		// Order matters: a filled disc in a colour derived by _extras._adjustalpha first, then the
		// hub, then the outline ring drawn over both.
		_canvasv.DrawCircle(_centerx,_centery,(_width-_dialthickness*2)/(double)2,_fadedcolour.getObject(),true,0);
		_canvasv.DrawCircle(_centerx,_centery,_width/(double)10,_backcolour.getObject(),true,0);
		_canvasv.DrawCircle(_centerx,_centery,(_width-_dialthickness*2)/(double)2,_backcolour.getObject(),false,_dialthickness);
		// ticks sweep 160 degrees starting at -170
		for (double _tick = 0; _tick <= _numofticks; _tick = _tick+1) {
			// Maps ticks onto -170° to -10°; with screen y pointing down, negative sines lie above
			// the centre, giving an upper arc.
			_angle = _tick/_numofticks*160-170;
			_x1 = Common.Cos(_angle*Math.PI/180)*_radius+_centerx;
			_y1 = Common.Sin(_angle*Math.PI/180)*_radius+_centery;
			_x2 = Common.Cos(_angle*Math.PI/180)*(_radius-_ticklength)+_centerx;
			_y2 = Common.Sin(_angle*Math.PI/180)*(_radius-_ticklength)+_centery;
			// Ticks whose scale value reaches ExtraValue are drawn in ExtraColour at double width.
			if (_tick/_numofticks*_vscale+_variable.MinValue<_variable.ExtraValue) {
				_canvasv.DrawLine(_x1,_y1,_x2,_y2,_backcolour.getObject(),_tickwidth);
			} else {
				_canvasv.DrawLine(_x1,_y1,_x2,_y2,_extracolour.getObject(),_tickwidth*2);
			}
		}
		// needle
		_needleangle = (_slowedvalue-_variable.MinValue)/_vscale*160-170;
		// The tip stops ticklength/1.3 short of the rim, inside the tick marks.
		_tipx = Common.Cos(_needleangle*Math.PI/180)*(_radius-_ticklength/1.3)+_centerx;
		_tipy = Common.Sin(_needleangle*Math.PI/180)*(_radius-_ticklength/1.3)+_centery;
		if (_slowedvalue>=_variable.ExtraValue) {
			_needlecolour = _extracolour;
		}
		_canvasv.DrawLine(_centerx,_centery,_tipx,_tipy,_needlecolour.getObject(),_needlewidth);
		// lines from both sides of the hub to the tip widen the needle
		_canvasv.DrawLine(Common.Cos((_needleangle-120)*Math.PI/180)*(_needlewidth*0.9)+_centerx,
				Common.Sin((_needleangle-120)*Math.PI/180)*(_needlewidth*0.9)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		_canvasv.DrawLine(Common.Cos((_needleangle-120)*Math.PI/180)*(_needlewidth*1.4)+_centerx,
				Common.Sin((_needleangle-120)*Math.PI/180)*(_needlewidth*1.4)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		_canvasv.DrawLine(Common.Cos((_needleangle-120)*Math.PI/180)*(_needlewidth*1.8)+_centerx,
				Common.Sin((_needleangle-120)*Math.PI/180)*(_needlewidth*1.8)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		// These mirror the previous three at +120°, completing the symmetric needle base.
		_canvasv.DrawLine(Common.Cos((_needleangle+120)*Math.PI/180)*(_needlewidth*0.9)+_centerx,
				Common.Sin((_needleangle+120)*Math.PI/180)*(_needlewidth*0.9)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		_canvasv.DrawLine(Common.Cos((_needleangle+120)*Math.PI/180)*(_needlewidth*1.4)+_centerx,
				Common.Sin((_needleangle+120)*Math.PI/180)*(_needlewidth*1.4)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		_canvasv.DrawLine(Common.Cos((_needleangle+120)*Math.PI/180)*(_needlewidth*1.8)+_centerx,
				Common.Sin((_needleangle+120)*Math.PI/180)*(_needlewidth*1.8)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		return "";
	}
/*
 * Draws three kinds of live gauge on a JavaFX canvas, handles the received-data test field, and
 * maps a variable's harvest mode onto its harvesting timing fields. Each render method first
 * checks the variable's VisualType against the matching _cvvt constant and returns early on a
 * mismatch. Otherwise it reads the value from the SlowedValue string, the range from MinValue and
 * MaxValue, a threshold from ExtraValue and its colours from BackColour, ForeColour and
 * ExtraColour. The static fields are shared by every method and must be assigned before any
 * handler runs, since none is set here. Both harvest methods rely on the eight _chm constants
 * having distinct values, because BA.switchObjectToInt takes the first constant that matches.
 */
/**
 * A value at MinValue points straight up. Example with Min 0, Max 100 and value 25: the angle is
 * 25/100*360 = 90, minus 90 gives 0, so the needle points to 3 o'clock. With TextBold it is -90-90
 * = -180, so it points to 9 o'clock.
 */
public static String  _rendernewpointer(mymimicformclass._variable_type _variable) throws Exception{
double _currentvalue1 = 0;
double _extravalue = 0;
double _pointerrange = 0;
CanvasWrapper _cw = null;
double _dialborderwidth = 0;
double _visualwidth = 0;
double _visualheight = 0;
JFX.PaintWrapper _needlecolor = null;
JFX.PaintWrapper _pointercolor2 = null;
JFX.PaintWrapper _extrapointercolor = null;
double _cx = 0;
double _cy = 0;
double _radius = 0;
double _handangle = 0;
double _hx = 0;
double _hy = 0;
double _finhx = 0;
double _finhy = 0;

if (_variable.VisualType!=_cvvt_simple_pointer) {
	Common.LogImpl("088145922","?? RenderNewGauge - not an simple pointer",0);
	return "";
	}
;
// A SlowedValue that is not a number leaves the needle at MinValue.
_currentvalue1 = _variable.MinValue;
if (Common.IsNumber(_variable.SlowedValue)) { 
_currentvalue1 = Double.parseDouble(_variable.SlowedValue);
 };
_extravalue = _variable.ExtraValue;
_pointerrange = _variable.MaxValue-_variable.MinValue;
// avoid dividing by zero when min and max are equal
if (_pointerrange==0) { 
_pointerrange = 1;};
_cw = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(), (Canvas) _variable.VisualNode.getObject());
_cw.ClearRect(0,0,_variable.Width,_variable.Height);
_cw.SetSize(_variable.Width,_variable.Height);
// Pen width grows with the canvas but never falls below 2: a width of 60 gives 1, which is clamped
// to 2, and a width of 240 gives 4.
_dialborderwidth = _variable.Width/60.0;
if (_dialborderwidth <2) { 
_dialborderwidth = 2;};
_visualwidth = _variable.Width;
_visualheight = _variable.Height;
_pointercolor2 = _variable.BackColour;
_needlecolor = _variable.ForeColour;
_extrapointercolor = _variable.ExtraColour;
_cx = _visualwidth/2.0;
_cy = _visualheight/2.0;
// The needle reaches the rim, because the radius is half the width.
_radius = _cx;
_cw.DrawCircle(_visualwidth/2.0,_visualheight/2.0,_visualwidth/2.0,_pointercolor2.getObject(),Common.True,0);
_handangle = ((_currentvalue1-_variable.MinValue)/_pointerrange)*360;
// TextBold reverses the direction of the pointer
if (_variable.TextBold ) { 
_handangle = -_handangle;};
// move zero to the vertical orientation
_handangle = _handangle-90;
// The needle takes ExtraColour once the value reaches the ExtraValue threshold.
if (_currentvalue1>=_extravalue) { 
_needlecolor = _extrapointercolor;};
_hx = _cx+Common.Cos(_handangle*Common.cPI/180)*_radius;
_hy = _cy+Common.Sin(_handangle*Common.cPI/180)*_radius;
_cw.DrawLine(_cx,_cy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
// When ShowVertical is true, only the plain needle line is drawn.
if (_variable.ShowVertical ==Common.False) { 
 // arrow-head fins: strokes from points near the centre, at -120 and +120 degrees, to the tip
_finhx = _cx+Common.Cos((_handangle-120)*Common.cPI/180)*(_dialborderwidth*0.9);
_finhy = _cy+Common.Sin((_handangle-120)*Common.cPI/180)*(_dialborderwidth*0.9);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
_finhx = _cx+Common.Cos((_handangle-120)*Common.cPI/180)*(_dialborderwidth*1.4);
_finhy = _cy+Common.Sin((_handangle-120)*Common.cPI/180)*(_dialborderwidth*1.4);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
_finhx = _cx+Common.Cos((_handangle-120)*Common.cPI/180)*(_dialborderwidth*1.8);
_finhy = _cy+Common.Sin((_handangle-120)*Common.cPI/180)*(_dialborderwidth*1.8);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
_finhx = _cx+Common.Cos((_handangle+120)*Common.cPI/180)*(_dialborderwidth*0.9);
_finhy = _cy+Common.Sin((_handangle+120)*Common.cPI/180)*(_dialborderwidth*0.9);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
_finhx = _cx+Common.Cos((_handangle+120)*Common.cPI/180)*(_dialborderwidth*1.4);
_finhy = _cy+Common.Sin((_handangle+120)*Common.cPI/180)*(_dialborderwidth*1.4);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
_finhx = _cx+Common.Cos((_handangle+120)*Common.cPI/180)*(_dialborderwidth*1.8);
_finhy = _cy+Common.Sin((_handangle+120)*Common.cPI/180)*(_dialborderwidth*1.8);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
 };
return "";
}
/**
 * _shortestside always holds the extent along which the knob travels, whatever its size: Height
 * when ShowVertical is set, Width otherwise. _longestside holds the cross extent. The knob travels
 * over _shortestside minus 1.45 knob sizes, so it stays inside the canvas at both ends.
 */
public static String  _rendernewslider(mymimicformclass._variable_type _variable) throws Exception{
double _penwidth = 0;
double _longestside = 0;
double _shortestside = 0;
double _knobsize = 0;
double _currentvalue = 0;
CanvasWrapper _cw = null;
double _cval = 0;
JFX.PaintWrapper _bgcolor = null;
JFX.PaintWrapper _halftrans = null;
JFX.PaintWrapper _linecolor = null;
JFX.PaintWrapper _cwhite = null;
JFX.PaintWrapper _highlight = null;
JFX.PaintWrapper _swapcolour = null;
double _channelwidth = 0;
double _channelheight = 0;
double _cx = 0;
double _cy = 0;
double _numberofsections = 0;
double _sectionnumber = 0;
double _val = 0;
double _lineloc = 0;
double _lineloc2 = 0;
double _val2 = 0;
double _sliderstep = 0;
JFX.PaintWrapper _usecolour = null;
double _knobpenwidth = 0;
double _knoboffset = 0;
double _knobx = 0;
double _knoby = 0;
double _desiredknobsize = 0;

if (_variable.VisualType!=_cvvt_slider_control) {
		Common.LogImpl("088080386","?? RenderNewSlider - not a Slider Control",0);
		return "";
		};
_penwidth = Common.DipToCurrent((int) (1));
_numberofsections = 10;
if (_variable.ShowVertical) { 
_longestside = _variable.Width;
_shortestside = _variable.Height;
 }else {
_shortestside = _variable.Width;
_longestside = _variable.Height;
 };
_knobsize = _longestside/2.5;
// The value is clamped only at MaxValue. A value that is not a number draws as 0.
if (Common.IsNumber(_variable.SlowedValue)) { 
_currentvalue = Double.parseDouble(_variable.SlowedValue);
if (_currentvalue>_variable.MaxValue) { 
_currentvalue = _variable.MaxValue;};
 }else {
_currentvalue = 0;
 };
_cw = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(), (Canvas) _variable.VisualNode.getObject());
// The clear uses the canvas's current preferred size, so it wipes the previous drawing before the
// resize.
_cw.ClearRect(0,0,_cw.getPrefWidth(),_cw.getPrefHeight());
_cw.SetSize(_variable.Width,_variable.Height);
_cval = _variable.ExtraValue;
_bgcolor = _variable.BackColour;
// The channel is filled with BackColour passed through extras._adjustalpha with 100, then outlined
// in plain BackColour.
_halftrans = extras._adjustalpha(_variable.BackColour,(int) (100));
_linecolor = _variable.ForeColour;
_cwhite = _variable.ExtraColour;
_highlight = _variable.ExtraColour;
if (_variable.ShowVertical) { 
_cy = _shortestside/2.0;
_cx = _longestside/2.0;
_channelwidth = _longestside/7.0;
_channelheight = _shortestside-(_knobsize*1.45);
 }else {
_cx = _shortestside/2.0;
_cy = _longestside/2.0;
_channelheight = _longestside/7.0;
_channelwidth = _shortestside-(_knobsize*1.45);
 };
_cw.DrawRect(_cx-_channelwidth/2.0,_cy-_channelheight/2.0,_channelwidth,_channelheight,_halftrans.getObject(),Common.True,_penwidth);
_cw.DrawRect(_cx-_channelwidth/2.0,_cy-_channelheight/2.0,_channelwidth,_channelheight,_bgcolor.getObject(),Common.False,_penwidth);
// Narrow tracks get 5 sections instead of 10. The loop runs from 0 to the section count inclusive,
// so it draws 6 or 11 marks.
if (_shortestside<200) { 
_numberofsections = _numberofsections/2.0;};
// scale marks; marks at or above ExtraValue are highlighted and drawn thicker
{
final double step60 = 1;
final double limit60 = _numberofsections;
for (_sectionnumber = 0; (step60 > 0 && _sectionnumber <= limit60) || (step60 < 0 && _sectionnumber >=limit60); _sectionnumber = ((double)(0 + _sectionnumber + step60)) ) {
_val = _penwidth;
if (_variable.ShowVertical) { 
_lineloc = _cx-_channelwidth*1.5;
_lineloc2 = _longestside-_lineloc;
_val2 = (_shortestside-_knobsize*1.45)/_numberofsections*_sectionnumber+_penwidth/2.0+_knobsize/2.0*1.45;
// In vertical mode the step values count down from top to bottom, so the top mark stands for
// MaxValue. In horizontal mode they rise from left to right.
_sliderstep = (_variable.MaxValue-_variable.MinValue)/_numberofsections*(_numberofsections-_sectionnumber)+_variable.MinValue;
_usecolour = _bgcolor;
if (_sliderstep >= _cval) { 
_usecolour = _highlight;
_val = 2*_penwidth;
 };
_cw.DrawLine(0,_val2,_lineloc,_val2,_usecolour.getObject(),_val);
_cw.DrawLine(_lineloc2,_val2,_longestside,_val2,_usecolour.getObject(),_val);
 }else {
_lineloc = _cy-_channelheight*1.5;
_lineloc2 = _longestside-_lineloc;
_val2 = (_shortestside-_knobsize*1.45-_penwidth)/_numberofsections*_sectionnumber+_penwidth/2.0+_knobsize/2.0*1.45;
_sliderstep = (_variable.MaxValue-_variable.MinValue)/_numberofsections*_sectionnumber+_variable.MinValue;
_usecolour = _bgcolor;
if (_sliderstep >= _cval) { 
_usecolour = _highlight;
_val = 2*_penwidth;
 };
_cw.DrawLine(_val2,0,_val2,_lineloc,_usecolour.getObject(),_val);
_cw.DrawLine(_val2,_longestside,_val2,_lineloc2,_usecolour.getObject(),_val);
 };
 }
};
_knobpenwidth = _penwidth;
// at or above ExtraValue the knob's fill and outline colours are swapped
if (_currentvalue>=_cval) { 
_swapcolour = _linecolor;
_linecolor = _cwhite;
_cwhite = _swapcolour;
_knobpenwidth = 2*_penwidth;
 };
// The offset is the value's fraction of the range times the travel length. In vertical mode it is
// subtracted from the channel height, so higher values move the knob up.
_knoboffset = (_currentvalue-_variable.MinValue)/(_variable.MaxValue-_variable.MinValue)*(_shortestside-_knobsize*1.45);
if (_variable.ShowVertical) { 
_knobx = _cx-(_knobsize/2.0)-_penwidth/2.0;
_knoby = _channelheight-_knoboffset+_knobsize/2.0/2.3;
 }else {
_knoby = _cy-(_knobsize/2.0)-_penwidth/2.0;
_knobx = _knoboffset+_knobsize/2.0/2.3;
 };
_desiredknobsize = _knobsize+_penwidth;
// The knob is a square rotated 45 degrees, drawn as a fill and then an outline in the two possibly
// swapped colours.
_cw.DrawRectRotated(_knobx,_knoby,_desiredknobsize,_desiredknobsize,_linecolor.getObject(),Common.True,0,45);
_cw.DrawRectRotated(_knobx,_knoby,_desiredknobsize,_desiredknobsize,_cwhite.getObject(),Common.False,_knobpenwidth,45);
return "";
}
/**
 * Unlike the other gauges, the value is used directly as an angle in degrees, with 0 pointing up.
 * The tick ring and the grip both turn with it.
 */
public static String  _rendershaftencoder(mymimicformclass._variable_type _variable) throws Exception{
double _penwidth = 0;
double _ticklength = 0;
double _pen = 0;
double _nticks = 0;
CanvasWrapper _cw = null;
double _visualwidth = 0;
double _visualheight = 0;
JFX.PaintWrapper _dialbordercolorp = null;
JFX.PaintWrapper _dialbackcolorp = null;
JFX.PaintWrapper _tickmarkpainter = null;
double _cx = 0;
double _cy = 0;
double _n = 0;
double _angle = 0;
double _tickradius = 0;
double _handangle = 0;
double _handradius = 0;
double _handxpos = 0;
double _handypos = 0;
double _griprad = 0;
int _alpha = 0;

if (_variable.VisualType!=_cvvt_shaft_encoder) {
		Common.LogImpl("087818242","?? RenderShaftEncoder - not a shaft encoder",0);
		return "";
		};
_cw = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(), (Canvas) _variable.VisualNode.getObject());
_cw.ClearRect(0,0,_variable.Width,_variable.Height);
_cw.SetSize(_variable.Width,_variable.Height);
_penwidth = _variable.Width/40.0;
_ticklength = 2;
_pen = 2;
_nticks = 6;
_visualwidth = _variable.Width;
_visualheight = _variable.Height;
_dialbordercolorp = _variable.BackColour;
_dialbackcolorp = _variable.ForeColour;
_tickmarkpainter = _variable.ExtraColour;
_cx = _visualwidth/2.0;
_cy = _visualheight/2.0;
// Three filled circles stack to form the dial. The outer one is BackColour, then ExtraColour at
// width/2.5 and ForeColour at width/2.7, which leaves an ExtraColour ring between those two radii.
_cw.DrawCircle(_cx,_cy,(_visualwidth-_penwidth*2)/2.0,_dialbordercolorp.getObject(),Common.True,0);
_cw.DrawCircle(_cx,_cy,_visualwidth/2.5,_tickmarkpainter.getObject(),Common.True,0);
_cw.DrawCircle(_cx,_cy,_visualwidth/2.7,_dialbackcolorp.getObject(),Common.True,0);
// An empty SlowedValue is stored back as "0" on the variable itself, so the parses below have a
// number to read.
if (_variable.SlowedValue.equals("")) { 
_variable.SlowedValue = BA.NumberToString(0);};
_tickradius = _variable.Width*0.28;
// tick marks rotate with the current value
{
final double step102 = 1;
final double limit102 = _nticks;
// n runs from 0 to 6 inclusive, so n = 0 and n = 6 draw at the same angle, giving six tick
// positions 60 degrees apart. Each tick is 2 pixels long, inward from a radius of 0.28 of the
// width. With a value of 30, ticks fall at -60, 0, 60 and so on.
for (_n = 0; (step102 > 0 && _n <= limit102) || (step102 < 0 && _n >=limit102); _n = ((double)(0 + _n + step102)) ) {
_angle = _n/_nticks*360+(Double.parseDouble(_variable.SlowedValue)-90);
_cw.DrawLine(Common.Cos(_angle*Common.cPI/180)*_tickradius+_cx,Common.Sin(_angle*Common.cPI/180)*_tickradius+_cy,Common.Cos(_angle*Common.cPI/180)*(_tickradius-_ticklength)+_cx,Common.Sin(_angle*Common.cPI/180)*(_tickradius-_ticklength)+_cy,_tickmarkpainter.getObject(),_pen);
 }
};
// Dividing by 360 and multiplying by 360 cancel, so the hand angle is simply the value minus 90.
_handangle = (Double.parseDouble(_variable.SlowedValue)-90)/360.0*360;
_handradius = _variable.Width*0.19;
_handxpos = Common.Cos(_handangle*Common.cPI/180)*_handradius+_cx;
_handypos = Common.Sin(_handangle*Common.cPI/180)*_handradius+_cy;
_griprad = _variable.Width/8.0;
_cw.DrawCircle(_handxpos,_handypos,_griprad,_tickmarkpainter.getObject(),Common.True,0);
// grip is overlaid with half-alpha versions of the fore and back colours
_alpha = Bit.UnsignedShiftRight(Bit.And(_fx.Colors.To32Bit(_dialbackcolorp.getObject()),0xff000000),24);
_cw.DrawCircle(_handxpos,_handypos,_griprad/1.2,extras._adjustalpha(_dialbackcolorp,(int) (_alpha/2.0)).getObject(),Common.True,0);
_alpha = Bit.UnsignedShiftRight(Bit.And(_fx.Colors.To32Bit(_dialbordercolorp.getObject()),0xff000000),24);
_cw.DrawCircle(_handxpos,_handypos,_griprad/1.2,extras._adjustalpha(_dialbordercolorp,(int) (_alpha/2.0)).getObject(),Common.True,0);
return "";
}
/**
 * Passes the field's text through the comms form's special-character resolution, then
 * _insertvariables, then back to the visible special-character form, and shows the result as a
 * toast. The first read of the text is overwritten straight away.
 */
public static String  _resolverxdatabt_click() throws Exception{
String _newval = "";

_newval = _rxdatatxt.getText();
_newval = _mmimicpanel._commsform._resolvespecialchrs(_rxdatatxt.getText());
_newval = _insertvariables(_mmimicpanel,_newval);
_newval = _mmimicpanel._commsform._seespecialchrs(_newval);
_tm._toastmsg(_newval);
return "";
}
public static String  _rxdatatxt_textchanged(String _old,String _new) throws Exception{
// "~" is not permitted in the text; reject the change
if (_new.contains("~")) { 
// Putting the old text back undoes the edit. If that re-enters this handler, the old text holds no
// "~", so it returns without changing anything.
_mx._playbeep();
_rxdatatxt.setText(_old);
if (true) return "";
 };
return "";
}
/**
 * Each mode maps to a keyword, and an unknown mode maps to "DISABLED". The first combo item whose
 * upper-cased text contains the keyword is selected. Matching is by substring, so the item meant
 * for "ONCE" must come before any other item containing that word. When nothing matches, or the
 * list is empty, the selection is left as it was.
 */
public static String  _setharvestmodecb(int _hmode) throws Exception{
int _i = 0;
String _hms = "";
String _hmod = "";

_hms = "";
_hmod = "";
switch (BA.switchObjectToInt(_hmode,_chm_always_harvesting,_chm_twice_every_second,_chm_once_a_second,_chm_every_5_seconds,_chm_every_20_seconds,_chm_once_a_minute,_chm_every_10_minutes,_chm_single_shot)) {
case 0:
_hms = "ALWAYS";
 break;
case 1:
_hms = "TWICE";
 break;
case 2:
_hms = "ONCE";
 break;
case 3:
_hms = "5 SECONDS";
 break;
case 4:
_hms = "20 SECONDS";
 break;
case 5:
_hms = "A MINUTE";
 break;
case 6:
_hms = "10 MINUTES";
 break;
case 7:
_hms = "SINGLE SHOT";
 break;
default:
_hms = "DISABLED";
 break;
}
;
// select the first combo item whose text contains the mode keyword
{
final int step33 = 1;
final int limit33 = (int) (_harvestmodecb.getItems().getSize()-1);
for (_i = (int) (0); (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >=limit33); _i = ((int)(0 + _i + step33)) ) {
_hmod = BA.ObjectToString(_harvestmodecb.getItems().Get(_i));
if (_hmod.toUpperCase().contains(_hms)) { 
_harvestmodecb.setSelectedIndex(_i);
if (true) return "";
 };
 }
};
return "";
}
/**
 * Only always-harvesting enables harvesting at once, with no sleep. Every other mode, and any
 * unknown mode, leaves it disabled for the timing code to drive.
 */
public static String  _setupharvester(mymimicformclass._variable_type _v) throws Exception{
switch (BA.switchObjectToInt(_v.HarvestMode,_chm_always_harvesting,_chm_twice_every_second,_chm_once_a_second,_chm_every_5_seconds,_chm_every_20_seconds,_chm_once_a_minute,_chm_every_10_minutes,_chm_single_shot)) {
case 0:
// The periods keep the ratio of the mode names: twice a second is 5, once a second 10, every 5
// seconds 50, and every 10 minutes 6000. Single shot is marked with -1.
_v.SleepPeriod = (long) (0);
_v.HarvestingIsEnabled = Common.True;
 break;
case 1:
_v.SleepPeriod = (long) (5);
_v.HarvestingIsEnabled = Common.False;
 break;
case 2:
_v.SleepPeriod = (long) (10);
_v.HarvestingIsEnabled = Common.False;
 break;
case 3:
_v.SleepPeriod = (long) (50);
_v.HarvestingIsEnabled = Common.False;
 break;
case 4:
_v.SleepPeriod = (long) (200);
_v.HarvestingIsEnabled = Common.False;
 break;
case 5:
_v.SleepPeriod = (long) (600);
_v.HarvestingIsEnabled = Common.False;
 break;
case 6:
_v.SleepPeriod = (long) (6000);
_v.HarvestingIsEnabled = Common.False;
 break;
case 7:
_v.SleepPeriod = (long) (-1);
_v.HarvestingIsEnabled = Common.False;
 break;
default:
_v.SleepPeriod = (long) (0);
_v.HarvestingIsEnabled = Common.False;
 break;
}
;
// the unique id staggers the starting sleep count between variables
_v.SleepCounter = _v.Unique_ID;
// EnabledCounter restarts at 0 every time the mode is applied.
_v.EnabledCounter = (long) (0);
return "";
}
/*
 * Drives a settings form for editing one mimic-panel variable, held in the shared _result, and
 * pushes each edit back onto that variable's on-screen node. The field change handlers check and
 * store the entered values, then call _updatevariable with styling on, which picks a render
 * routine from the variable's visual type constant. Changing the component type in the combo box
 * swaps the node on the panel for a new one in the same spot and loads default sizes.
 * _setvisualcomponentcb maps a type constant back to a combo item when the form is filled, and
 * _updatenextnewtopleft works out where the next new variable is placed on a mimic panel.
 */
    /**
     * Selects the first combo item whose upper-cased text contains the keyword for the given type,
     * e.g. _cvvt_data_graph gives "GRAPH", so an item reading "Data Graph" matches. An unknown
     * constant gives "HIDDEN".
     */
    public static String _setvisualcomponentcb(int _aintvisualconstant) throws Exception {
        String _p = "";
        int _i = 0;
        String _visualcomp = "";
        String _stextcomp = "";
        // switchObjectToInt returns the position of the first argument equal to the value, so this
        // case order (not the one in _updatevariable) decides which keyword each constant gets.
        switch (BA.switchObjectToInt(_aintvisualconstant, _cvvt_textbox, _cvvt_value_bar, _cvvt_digital_gauge, _cvvt_shaft_encoder, _cvvt_analog_dial, _cvvt_analog_meter, _cvvt_data_graph, _cvvt_slider_control, _cvvt_simple_pointer, _cvvt_flow_line, _cvvt_gif_animation)) {
            case 0: 
                _stextcomp = "TEXT";
                break;
            case 1: 
                _stextcomp = "BAR";
                break;
            case 2: 
                _stextcomp = "GAUGE";
                break;
            case 3: 
                _stextcomp = "SHAFT";
                break;
            case 4: 
                _stextcomp = "DIAL";
                break;
            case 5: 
                _stextcomp = "METER";
                break;
            case 6: 
                _stextcomp = "GRAPH";
                break;
            case 7: 
                _stextcomp = "SLIDER";
                break;
            case 8: 
                _stextcomp = "POINTER";
                break;
            case 9: 
                _stextcomp = "FLOW";
                break;
            case 10: 
                _stextcomp = "GIF";
                break;
            default: 
                _stextcomp = "HIDDEN";
                break;
        }
        // Clear the selection first, so that if no item matches, nothing stays selected.
        _visualcomponentcb.setSelectedIndex((int) (-(double) (1)));
        _visualcomp = "";
        {
            final int step9 = 1;
            // Last valid index; with an empty list the limit is -1 and the loop body never runs.
            final int limit9 = (int) (_visualcomponentcb.getItems().getSize() - 1);
            _i = 0 ;
            for (;_i <= limit9 ;_i = _i + step9 ) {
                _visualcomp = BA.ObjectToString(_visualcomponentcb.getItems().Get(_i));
                if (_visualcomp.toUpperCase().contains(_stextcomp)) {
                    _visualcomponentcb.setSelectedIndex(_i);
                    // Stop at the first match so an earlier item wins when several contain the
                    // keyword.
                    break;
                }
            }
        }
;
        return "";
    }

    /**
     * A value with a tilde is rejected and the old text is put back; a non-numeric value clears
     * the field and leaves TextSize as it was. Both the valid and the non-numeric path re-render
     * with styling.
     */
    public static String  _textsizetxt_textchanged(String _oldvalue,String _newvalue) throws Exception{
        if (_newvalue.contains("~")) {
            _mx._playbeep();
            _textsizetxt.setText(_oldvalue);
            return "";
        }
        if (Common.IsNumber(_newvalue)==Common.False) {
            _mx._playbeep();
            _textsizetxt.setText("");
        }
        else {
            _result.TextSize = (double)(Double.parseDouble(_newvalue));
        };
        _updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
        return "";
    }

    /**
     * Only blocks tildes; the text is not copied into _result here.
     */
    public static String  _txdataonharvesttxt_textchanged(String _oldvalue,String _newvalue) throws Exception{
        if (_newvalue.contains("~")) {
            _mx._playbeep();
            _txdataonharvesttxt.setText(_oldvalue);
            return "";
        }
        return "";
    }

    public static String  _txdataonrequesttxt_textchanged(String _oldvalue,String _newvalue) throws Exception{
        if (_newvalue.contains("~")) {
            _mx._playbeep();
            _txdataonrequesttxt.setText(_oldvalue);
            return "";
        }
        return "";
    }

    /**
     * Moves the placement point of a mimic panel down by 1.2 times the node's preferred height,
     * e.g. 40 gives a step of 48. Past 100 dip above the window's bottom, it restarts at 100 dip
     * from the top one 100-dip column to the right, and wraps left to 50 dip once past 100 dip
     * from the right edge.
     */
    public static String  _updatenextnewtopleft(mymimicformclass._variable_type _vi,mymimicformclass _mv) throws Exception{
        _mv._nextnewtop = _mv._nextnewtop+_vi.VisualNode.getPrefHeight()*1.2;
        if (_mv._nextnewtop>_mv._form.getWindowHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)) {
            _mv._nextnewtop = anywheresoftware.b4a.keywords.Common.DipToCurrent(100);
            _mv._nextnewleft = _mv._nextnewleft+anywheresoftware.b4a.keywords.Common.DipToCurrent(100);
            if (_mv._nextnewleft>_mv._form.getWindowWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)) {
                _mv._nextnewleft = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
            }
        }
        return "";
    }

    /**
     * Pushes the variable's state onto its node. _applyfx true means a styling edit (size,
     * colours, editability, drop shadow); false means a value update that only refreshes what is
     * shown.
     */
    public static String  _updatevariable(mymimicformclass._variable_type _vi,boolean _applyfx) throws Exception{
        anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txtbox = null;
        mymimicformclass._graphdata_type _datapoint = null;
        // This case order differs from the one in _setvisualcomponentcb; here index 7 is the
        // pointer and 8 the slider.
        switch (BA.switchObjectToInt(_vi.VisualType, _cvvt_textbox, _cvvt_value_bar, _cvvt_digital_gauge, _cvvt_shaft_encoder, _cvvt_analog_dial, _cvvt_analog_meter, _cvvt_data_graph, _cvvt_simple_pointer, _cvvt_slider_control, _cvvt_flow_line, _cvvt_gif_animation)) {
        case 0: {
            _txtbox = new TextInputControlWrapper.TextFieldWrapper();
            // Wraps the existing JavaFX TextField, which requires a text-box variable's VisualNode
            // to really be a TextField.
            _txtbox = (TextInputControlWrapper.TextFieldWrapper) AbsObjectWrapper.ConvertToWrapper(new TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(_vi.VisualNode.getObject()));
            _txtbox.setText(_vi.CurrentValue);
            if (_applyfx) {
                _txtbox.setEditable(_vi.EditableTextBox);
                _txtbox.setPrefWidth(_vi.Width);
                _txtbox.setPrefHeight(_vi.Height);
                // Each text style call wraps the same TextField as a generic node.
                _mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_txtbox.getObject())),_vi.TextSize);
                _mx._settextbold((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_txtbox.getObject())),_vi.TextBold);
                _mx._settextcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_txtbox.getObject())),_vi.ForeColour);
                _mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_txtbox.getObject())),_vi.BackColour);
            }
            break; }
        case 1: {
            _rendernewbar(_vi);
            break; }
        case 2: {
            _rendernewgauge(_vi);
            break; }
        case 3: {
            _rendershaftencoder(_vi);
            break; }
        case 4: {
            _rendernewdial(_vi);
            break; }
        case 5: {
            _rendernewmeter(_vi);
            break; }
        case 6: {
            // Only value updates (not styling updates) add a point to the graph history
            if (_applyfx==anywheresoftware.b4a.keywords.Common.False) {
                // Non-numeric values are not recorded but the graph is still redrawn.
                if (anywheresoftware.b4a.keywords.Common.IsNumber(_vi.CurrentValue)==anywheresoftware.b4a.keywords.Common.True) {
                    _datapoint = new mymimicformclass._graphdata_type();
                    _datapoint.Initialize();
                    _datapoint.Value = (double)(Double.parseDouble(_vi.CurrentValue));
                    _datapoint.DT = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
                    _vi.GraphData.Add((Object)(_datapoint));
                    // Only the single oldest point is dropped per add, which holds the list at the
                    // cap as long as it never starts above it.
                    if (_vi.GraphData.getSize()>_maximum_graph_data_size) {
                        _vi.GraphData.RemoveAt((int) (0));
                    }
                }
            }
            _rendernewgraph(_vi);
            break; }
        case 7: {
            _rendernewpointer(_vi);
            break; }
        case 8: {
            _rendernewslider(_vi);
            break; }
        case 9: {
            _renderflowline(_vi);
            break; }
        case 10: {
            // The GIF node's preferred size is set before rendering.
            _vi.VisualNode.setPrefWidth(_vi.Width);
            _vi.VisualNode.setPrefHeight(_vi.Height);
            _rendergifanimation(_vi);
            break; }
        default: {
            // Unmatched types only get resized.
            _vi.VisualNode.SetSize(_vi.Width,_vi.Height);
            break; }
        }
;
        if (_applyfx) {
            _vi.ParentPanel._applydropshadow(_vi.VisualNode,_vi.DropShadow);
        }
        return "";
    }

    /**
     * Stores the orientation and, except for GIFs and graphs, swaps width and height through the
     * text boxes, so 150 x 40 becomes 40 x 150. For a shaft encoder, the minimum and maximum
     * controls are hidden while vertical.
     */
    public static String  _verticalchk_checkedchange(boolean _checked) throws Exception{
        if (_openingtimer.getEnabled()) {
            return "";
        }
        _result.ShowVertical = _checked;
        if (_result.VisualType==_cvvt_gif_animation || _result.VisualType== _cvvt_data_graph) {
            ;
        }
        else {
            // Switching orientation swaps width and height
            _widthtxt.setText(BA.NumberToString(_result.Height));
            _heighttxt.setText(BA.NumberToString(_result.Width));
            // Values are read back from the text boxes, so _result matches what the fields show
            // after formatting.
            _result.Width = (double)(Double.parseDouble(_widthtxt.getText()));
            _result.Height = (double)(Double.parseDouble(_heighttxt.getText()));
        }
        if (_result.VisualType==_cvvt_shaft_encoder) {
            _minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.Not(_checked));
            _minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.Not(_checked));
            _maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.Not(_checked));
            _maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.Not(_checked));
        }
        _updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
        return "";
    }

    /**
     * The panel layout is redone before the guards, so it also runs while the form is being filled
     * or is hidden; only the node swap is skipped in those cases.
     */
    public static String  _visualcomponentcb_valuechanged(Object _obj) throws Exception{
        double _left = 0;
        double _top = 0;
        anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _node = null;
        _layoutvisualcomponentpanel();
        if (_openingtimer.getEnabled()) {
            return "";
        }
        if (_form.getVisible()==anywheresoftware.b4a.keywords.Common.False) {
            return "";
        }
        // Replace the current node with a new instance of the chosen component type at the same position
        _left = _result.VisualNode.getLeft();
        _top = _result.VisualNode.getTop();
        _result.VisualNode.RemoveNodeFromParent();
        // The new type comes from the chosen item's text.
        _result.VisualType = _getvisualtypeconstant(BA.ObjectToString(_obj));
        _node = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
        _node = _mmimicpanel._newvariableinstance(_result.VisualType,_texteditablechk.getChecked());
        // The node is added with the sizes currently in the width and height boxes; the type
        // defaults below are applied afterwards by _updatevariable.
        _mmimicpanel._panel().AddNode((javafx.scene.Node)(_node.getObject()),_left,_top,Double.parseDouble(_widthtxt.getText()),Double.parseDouble(_heighttxt.getText()));
        _result.VisualNode = _node;
        _result.VisualNode.setVisible(true);
        // The tag links the node back to its variable record.
        _result.VisualNode.setTag((Object)(_result));
        // Default sizes per type, in this switch's own order: index 8 is the shaft encoder, which
        // also forces vertical on and sets its own fore, back and extra colours.
        switch (BA.switchObjectToInt(_result.VisualType, _cvvt_textbox, _cvvt_value_bar, _cvvt_digital_gauge, _cvvt_analog_dial, _cvvt_analog_meter, _cvvt_data_graph, _cvvt_simple_pointer, _cvvt_slider_control, _cvvt_shaft_encoder, _cvvt_flow_line, _cvvt_gif_animation)) {
        case 0: 
            _result.Width = 150;
            _result.Height = 40;
            break;
        case 1: 
            _result.Width = 150;
            _result.Height = 15;
            break;
        case 2: 
            _result.Width = 150;
            _result.Height = 15;
            break;
        case 3: 
            _result.Width = 100;
            _result.Height = 85;
            break;
        case 4: 
            _result.Width = 100;
            _result.Height = 55;
            break;
        case 5: 
            _result.Width = 200;
            _result.Height = 100;
            break;
        case 6: 
            _result.Width = 150;
            _result.Height = 150;
            break;
        case 7: 
            _result.Width = 150;
            _result.Height = 40;
            break;
        case 8: 
            _verticalchk.setChecked(true);
            _result.Width = 100;
            _result.Height = 100;
            _forecolourpk.setSelectedColor(_fx.Colors.Black);
            _backcolourpk.setSelectedColor(_fx.Colors.RGB((int) (77),(int) (87),(int) (87)));
            _extracolourpk.setSelectedColor(_fx.Colors.RGB((int) (77),(int) (48),(int) (48)));
            break;
        case 9: 
            _result.Width = 150;
            _result.Height = 20;
            break;
        case 10: 
            _result.Width = 150;
            _result.Height = 150;
            break;
        default: 
            _result.Width = 75;
            _result.Height = 75;
            break;
        }
;
        // When vertical (GIFs excepted), the defaults are swapped, e.g. a text box's 150 x 40
        // becomes width 40 and height 150.
        if (_verticalchk.getChecked() && _result.VisualType != _cvvt_gif_animation) {
            _widthtxt.setText(BA.NumberToString(_result.Height));
            _heighttxt.setText(BA.NumberToString(_result.Width));
            _result.Width = (double)(Double.parseDouble(_widthtxt.getText()));
            _result.Height = (double)(Double.parseDouble(_heighttxt.getText()));
        }
        else {
            _widthtxt.setText(BA.NumberToString(_result.Width));
            _heighttxt.setText(BA.NumberToString(_result.Height));
        }
        _updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
        return "";
    }

    /**
     * Same tilde and number checks as the text-size box. Dials and meters then set the height box
     * from the new width: a dial of 100 gets 85, a meter of 200 gets 110.
     */
    public static String  _widthtxt_textchanged(String _oldvalue,String _newvalue) throws Exception{
        if (_newvalue.contains("~")) {
            _mx._playbeep();
            _widthtxt.setText(_oldvalue);
            return "";
        }
        if (Common.IsNumber(_newvalue)==Common.False) {
            _mx._playbeep();
            _widthtxt.setText("");
        }
        else {
            // Parses the box's current text, which at this point is the accepted new value.
            _result.Width = (double)(Double.parseDouble(_widthtxt.getText()));
        };
        // Dials and meters keep a fixed aspect ratio
        if (_result.VisualType==_cvvt_analog_dial && Common.IsNumber(_widthtxt.getText())) {
            _heighttxt.setText(BA.NumberToString(Double.parseDouble(_widthtxt.getText())*0.85));
        };
        if (_result.VisualType==_cvvt_analog_meter && Common.IsNumber(_widthtxt.getText())) {
            _heighttxt.setText(BA.NumberToString(Double.parseDouble(_widthtxt.getText())*0.55));
        };
        // Runs even after a rejected value, re-rendering with the width already stored.
        _updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
        return "";
    }
}

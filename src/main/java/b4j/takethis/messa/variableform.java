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
	public static JFX _fx;
	public static starchild_b4j_extras _mx;
	public static Form _form;
	public static GameViewHelper _gh;
	public static mymimicformclass _mmimicpanel;
	public static Timer _openingtimer;
	public static starchild_b4j_toastmsg _tm;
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
	public static int _cvvt_textbox;
	public static int _cvvt_digital_gauge;
	public static int _cvvt_analog_dial;
	public static int _cvvt_value_bar;
	public static int _cvvt_slider_control;
	public static int _cvvt_flow_line;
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
	public static mymimicformclass._variable_type _oldvariable;
	/**
	 * These control wrappers are null until the form's controls are bound to them. Because they
	 * are static, only one set exists and it is shared by every caller.
	 */
	public static ButtonWrapper _applybt;
	public static LabelWrapper _backcolourlbl;
	public static ColorPickerWrapper _backcolourpk;
	public static CheckboxWrapper _boldchk;
	public static CheckboxWrapper _dropshadowchk;
	public static ButtonWrapper _cancelbt;
	public static ButtonWrapper _clonebt;
	public static ButtonWrapper _functionbt;
	public static TextInputControlWrapper.TextFieldWrapper _capturechrtxt;
	public static LabelWrapper _currentvaluelbl;
	public static LabelWrapper _extracolourlbl;
	public static ColorPickerWrapper _extracolourpk;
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
}

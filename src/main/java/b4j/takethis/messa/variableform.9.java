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
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_toastmsg;
import javafx.scene.canvas.Canvas;
import javafx.scene.image.ImageView;

/**
 * Every field and method here is static, so the form, its controls and the record under edit are
 * one process-wide copy shared by all handlers.
 */
public class variableform {
	public static JFX _fx;

	public static starchild_b4j_extras _mx;

	public static Form _form;

	public static GameViewHelper _gh;

	public static mymimicformclass _mmimicpanel;

	public static Timer _openingtimer;

	public static starchild_b4j_toastmsg _tm;

	public static String _cvalid_digits;

	public static char _ctab = '\0';

	public static int _maximum_graph_data_size = 0;

	/**
	 * Visual-type codes 0 to 11, assigned in `_process_globals` and compared against a record's
	 * `VisualType` to choose behaviour, such as the GIF auto-play check and each renderer's type
	 * guard.
	 */
	public static int _cvvt_hidden = 0;

	public static int _cvvt_textbox = 0;

	public static int _cvvt_digital_gauge = 0;

	public static int _cvvt_analog_dial = 0;

	public static int _cvvt_value_bar = 0;

	public static int _cvvt_slider_control = 0;

	public static int _cvvt_flow_line = 0;

	public static int _cvvt_gif_animation = 0;

	public static int _cvvt_analog_meter = 0;

	public static int _cvvt_data_graph = 0;

	public static int _cvvt_shaft_encoder = 0;

	public static int _cvvt_simple_pointer = 0;

	/**
	 * Harvest-mode codes 0 to 8, assigned in `_process_globals`.
	 */
	public static int _chm_disabled = 0;

	public static int _chm_always_harvesting = 0;

	public static int _chm_twice_every_second = 0;

	public static int _chm_once_a_second = 0;

	public static int _chm_every_5_seconds = 0;

	public static int _chm_every_20_seconds = 0;

	public static int _chm_once_a_minute = 0;

	public static int _chm_every_10_minutes = 0;

	public static int _chm_single_shot = 0;

	public static int _cdefault_size = 0;

	/**
	 * Codes 0 to 5, assigned in `_process_globals`.
	 */
	public static int _civ_is_panel_variable = 0;

	public static int _civ_is_global_variable = 0;

	public static int _civ_is_sound_player = 0;

	public static int _civ_is_video_mp4_player = 0;

	public static int _civ_is_panel_button = 0;

	public static int _civ_is_panel_label = 0;

	public static boolean _formclosedproperly = false;

	public static boolean _createnewvariable_flag = false;

	/**
	 * The record being edited: the min and max handlers write into it, and `_rendergifanimation`
	 * compares its `Unique_ID` to avoid redrawing it while the form is showing.
	 */
	public static mymimicformclass._variable_type _result;

	public static mymimicformclass._variable_type _oldvariable;

	public static ButtonWrapper _applybt = null;

	public static LabelWrapper _backcolourlbl = null;

	public static ColorPickerWrapper _backcolourpk = null;

	public static CheckboxWrapper _boldchk = null;

	public static CheckboxWrapper _dropshadowchk = null;

	public static ButtonWrapper _cancelbt = null;

	public static ButtonWrapper _clonebt = null;

	public static ButtonWrapper _functionbt = null;

	public static TextInputControlWrapper.TextFieldWrapper _capturechrtxt = null;

	public static LabelWrapper _currentvaluelbl = null;

	public static LabelWrapper _extracolourlbl = null;

	public static ColorPickerWrapper _extracolourpk = null;

	public static LabelWrapper _extralbl = null;

	public static TextInputControlWrapper.TextFieldWrapper _extratxt = null;

	public static LabelWrapper _forecolourlbl = null;

	public static ColorPickerWrapper _forecolourpk = null;

	public static LabelWrapper _heightlbl = null;

	public static TextInputControlWrapper.TextFieldWrapper _heighttxt = null;

	public static ButtonWrapper _helpbt = null;

	public static TextInputControlWrapper.TextFieldWrapper _ignorechrtxt = null;

	public static LabelWrapper _indexlbl = null;

	public static TextInputControlWrapper.TextFieldWrapper _initialvaluetxt = null;

	public static LabelWrapper _maximumlbl = null;

	public static TextInputControlWrapper.TextFieldWrapper _maximumtxt = null;

	public static LabelWrapper _minimumlbl = null;

	public static TextInputControlWrapper.TextFieldWrapper _minimumtxt = null;

	public static TextInputControlWrapper.TextFieldWrapper _referencetxt = null;

	public static TextInputControlWrapper.TextFieldWrapper _rxdatatxt = null;

	public static ButtonWrapper _resolverxdatabt = null;

	public static CheckboxWrapper _texteditablechk = null;

	public static LabelWrapper _textsizelbl = null;

	public static TextInputControlWrapper.TextFieldWrapper _textsizetxt = null;

	public static LabelWrapper _widthlbl = null;

	public static TextInputControlWrapper.TextFieldWrapper _widthtxt = null;

	public static ComboBoxWrapper _visualcomponentcb = null;

	public static TextInputControlWrapper.TextFieldWrapper _modifierstxt = null;

	public static CheckboxWrapper _verticalchk = null;

	public static ComboBoxWrapper _harvestmodecb = null;

	public static TextInputControlWrapper.TextFieldWrapper _localcmdsonharvesttxt = null;

	public static TextInputControlWrapper.TextFieldWrapper _localcmdsonrequesttxt = null;

	public static TextInputControlWrapper.TextFieldWrapper _txdataonharvesttxt = null;

	public static TextInputControlWrapper.TextFieldWrapper _txdataonrequesttxt = null;

	public static ButtonWrapper _loadgifbt = null;

	public static CheckboxWrapper _fromlibrarychk = null;

	public static ImageViewWrapper _gifpreviewiv = null;

	public static LabelWrapper _gifinfolbl = null;

	public static CheckboxWrapper _gifautoplayck = null;

	public static extras _extras = null;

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
}

/*
 * Provides a static dialog for editing one mimic-panel variable record held in _result, plus
 * helpers that expand tags in text and harvest values from received data. Each control handler
 * writes its value into _result and passes it to _updatevariable with True, so the record changes
 * while the user types. _initialize must run before the form is shown: it builds the form from the
 * "VariableForm" layout, fills both combo boxes and wires the key listener. Combo labels are
 * turned back into integer codes by substring tests, so the labels and the tests must stay in
 * step. Esc, Enter, F1 and the window close box all lead to the Cancel, Apply and Help handlers.
 */
package b4j.takethis.messa;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_toastmsg;

public class variableform {
	/**
	 * The FxBA bound to this class; it is passed to every Initialize call and to CallSubDelayed,
	 * so events raised with prefixes such as "Form" and "OpeningTimer" reach the handlers in this
	 * class.
	 */
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.variableform", null);
	public static starchild_b4j_extras _mx = null;
		public static Form _form = null;
		public static GameViewHelper _gh = null;
		public static mymimicformclass _mmimicpanel = null;
		public static Timer _openingtimer = null;
		public static starchild_b4j_toastmsg _tm = null;
/**
 * Visual-type codes: _getvisualtypeconstant returns them and the gif/shaft-encoder handler
 * compares _result.VisualType against them.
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
 * Harvest-mode codes: _getharvestmodeconstant returns one of them, and it is stored in
 * _result.HarvestMode.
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
/**
 * Tag kinds that _insertvariables uses to choose how a numeric id is resolved.
 */
public static int _civ_is_panel_variable = 0;
public static int _civ_is_global_variable = 0;
public static int _civ_is_sound_player = 0;
public static int _civ_is_video_mp4_player = 0;
public static int _civ_is_panel_button = 0;
public static int _civ_is_panel_label = 0;
/**
 * While this is False, a close request from the window goes through _cancelbt_click.
 */
public static boolean _formclosedproperly = false;
/**
 * The variable record being edited; every handler in this class reads or writes it, so it must be
 * set before any control event fires.
 */
public static mymimicformclass._variable_type _result = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _boldchk = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _extratxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _heighttxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _ignorechrtxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _initialvaluetxt = null;
public static anywheresoftware.b4j.objects.LabelWrapper _maximumlbl = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _maximumtxt = null;
public static anywheresoftware.b4j.objects.LabelWrapper _minimumlbl = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _minimumtxt = null;
public static anywheresoftware.b4j.objects.ComboBoxWrapper _visualcomponentcb = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _verticalchk = null;
public static anywheresoftware.b4j.objects.ComboBoxWrapper _harvestmodecb = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _fromlibrarychk = null;
public static b4j.takethis.messa.main _main = null;
public static b4j.takethis.messa.extras _extras = null;
public static b4j.takethis.messa.helpform _helpform = null;
public static b4j.takethis.messa.functionsform _functionsform = null;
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
 }else if(_s.contains("ONCE")) { 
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
}

/*
 * Edits the variables shown on a mimic panel through one shared form, and turns received data into
 * variable values. A new variable is built from form defaults and placed on the panel before the
 * form is shown modally. Clicks made while the form is open change that same object through
 * _result, and the variable is only registered with the panel once the form closes. Cloning copies
 * every setting and the GIF file onto another panel. The two pattern matchers check incoming data
 * against a variable's harvest pattern; on a match they set CurrentValue, apply modifiers, redraw,
 * send TxDataOnHarvest and run LocalCmdsOnHarvest.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.max123.gifdecoder.GifDecoder;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import b4j.starchild.starchild_b4j_extras;

public class variableform {
    /**
     * Context object that _editvariable passes when it resumes its resumable sub.
     */
    public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.variableform", null);
    public static JFX _fx;
    public static Form _form;
    public static starchild_b4j_extras _mx;
    /**
     * Set by _createnewvariable. _clonethisvariable reads the tooltip setting and default text
     * size from this field, not from its own panel argument, so it uses whichever panel was
     * assigned here last.
     */
    public static mymimicformclass _mmimicpanel;
    public static anywheresoftware.b4a.objects.Timer _openingtimer;
    /**
     * Compared with VisualType to decide whether the text size is reset before a tooltip is added.
     */
    public static int _cvvt_textbox = 0;
    /**
     * Compared with VisualType to decide whether a GIF decoder is created and the GIF file copied.
     */
    public static int _cvvt_gif_animation = 0;
    public static boolean _formclosedproperly = false;
    public static boolean _createnewvariable_flag = false;
    /**
     * The variable the form is editing. It is set before ShowAndWait, so change handlers such as
     * _dropshadowchk_checkedchange write straight into it. _createnewvariable treats null here
     * after the form closes as a cancel.
     */
    public static mymimicformclass._variable_type _result = null;
    public static anywheresoftware.b4j.objects.ColorPickerWrapper _backcolourpk = null;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _boldchk = null;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _dropshadowchk = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _capturechrtxt = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _currentvaluelbl = null;
    public static anywheresoftware.b4j.objects.ColorPickerWrapper _extracolourpk = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _extratxt = null;
    public static anywheresoftware.b4j.objects.ColorPickerWrapper _forecolourpk = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _heighttxt = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _ignorechrtxt = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _indexlbl = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _initialvaluetxt = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _maximumtxt = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _minimumtxt = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _referencetxt = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _rxdatatxt = null;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _texteditablechk = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _textsizetxt = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _widthtxt = null;
    public static anywheresoftware.b4j.objects.ComboBoxWrapper _visualcomponentcb = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _modifierstxt = null;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _verticalchk = null;
    public static anywheresoftware.b4j.objects.ComboBoxWrapper _harvestmodecb = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdsonharvesttxt = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcmdsonrequesttxt = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdataonharvesttxt = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdataonrequesttxt = null;
    public static anywheresoftware.b4j.objects.ImageViewWrapper _gifpreviewiv = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _gifinfolbl = null;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _gifautoplayck = null;
    public static b4j.takethis.messa.main _main = null;
    public static b4j.takethis.messa.extras _extras = null;
    public static b4j.takethis.messa.keybordform _keybordform = null;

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
// A tooltip is added only when the reference is non-empty and the panel in _mmimicpanel shows all
// tooltips. For every type except the text box, the text size is first set to the panel default.
if (_newvariable.Reference.equals("") == false && _mmimicpanel._isshowalltooltips) {
if (_newvariable.VisualType!=_cvvt_textbox) { 
_mx._settextsize(_newvariable.VisualNode,_mmimicpanel._cdefault_text_size)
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
// Stored first, because the tooltip code below and in _clonethisvariable reads the panel from this
// field.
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
// The data must be at least as long as the part of the pattern from the marker's end onward. This
// check guards the backward reads.
if (_data.length()>=(_pattern.length()-_capturindexend)) { 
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
 }else {
// A capture field with more than the bare capture character is handed to the character matcher,
// run on that one data field. Example: field "@@C" against "42C".
return _dochrbychrpatternmatcher(_thisvariable,_capturefield,_capturevalue);
 };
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
/**
 * Holds the arguments and working values as fields, so they keep their state each time the sub
 * pauses and resumes.
 */
public static class ResumableSub_EditVariable extends BA.ResumableSub {
public ResumableSub_EditVariable(b4j.takethis.messa.variableform parent,b4j.takethis.messa.mymimicformclass _thismimicpanel,anywheresoftware.b4j.objects.Form _ownerform,b4j.takethis.messa.mymimicformclass._variable_type _thisvariable) {
this.parent = parent;
this._thismimicpanel = _thismimicpanel;
this._ownerform = _ownerform;
this._thisvariable = _thisvariable;
}
b4j.takethis.messa.variableform parent;
b4j.takethis.messa.mymimicformclass _thismimicpanel;
anywheresoftware.b4j.objects.Form _ownerform;
b4j.takethis.messa.mymimicformclass._variable_type _thisvariable;
String _panelpath = "";
String _filename = "";
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
anywheresoftware.b4j.objects.ImageViewWrapper _iv = null;
int _w = 0;
int _h = 0;
}
}

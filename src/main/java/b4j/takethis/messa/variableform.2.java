/*
 * Copies the settings of the variable-editing dialog back into the shared `_result` variable when
 * Apply is pressed, then closes the dialog and hands control back to the mimic panel.
 * `ResumableSub_ApplyBT_Click` reads every control into `_result`. It chooses defaults for
 * non-numeric limits and derives `ExtraValue` for some visual types. It passes the result to
 * `_updatevariable`, pausing with `Sleep` where the UI must update between steps. All state lives
 * in static fields, so `_result` and `_mmimicpanel` must be set before Apply runs.
 * `_applymodifiers` recomputes a variable's current value from its modifier string.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class variableform {
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.variableform", null);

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
// Width, height and text size are parsed without an `IsNumber` check, so non-numeric text there
// throws `NumberFormatException` and ends the apply before `_updatevariable` runs.
parent._result.VisualNode.setPrefWidth(Double.parseDouble(parent._widthtxt.getText()));
parent._result.VisualNode.setPrefHeight(Double.parseDouble(parent._heighttxt.getText()));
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
parent._result.TextSize = Double.parseDouble(parent._textsizetxt.getText());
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
public static Form _form;
public static TextInputControlWrapper.TextFieldWrapper _initialvaluetxt;
public static TextInputControlWrapper.TextFieldWrapper _ignorechrtxt;
public static TextInputControlWrapper.TextFieldWrapper _capturechrtxt;
public static LabelWrapper _currentvaluelbl;
public static TextInputControlWrapper.TextFieldWrapper _rxdatatxt;
public static TextInputControlWrapper.TextFieldWrapper _textsizetxt;
public static TextInputControlWrapper.TextFieldWrapper _widthtxt;
public static TextInputControlWrapper.TextFieldWrapper _heighttxt;
public static TextInputControlWrapper.TextFieldWrapper _minimumtxt;
public static TextInputControlWrapper.TextFieldWrapper _maximumtxt;
public static TextInputControlWrapper.TextFieldWrapper _extratxt;
public static CheckboxWrapper _boldchk;
public static CheckboxWrapper _dropshadowchk;
public static CheckboxWrapper _texteditablechk;
public static CheckboxWrapper _verticalchk;
public static TextInputControlWrapper.TextFieldWrapper _localcmdsonharvesttxt;
public static TextInputControlWrapper.TextFieldWrapper _localcmdsonrequesttxt;
public static TextInputControlWrapper.TextFieldWrapper _txdataonharvesttxt;
public static TextInputControlWrapper.TextFieldWrapper _txdataonrequesttxt;
public static TextInputControlWrapper.TextFieldWrapper _referencetxt;
public static ColorPickerWrapper _forecolourpk;
public static ColorPickerWrapper _backcolourpk;
public static ColorPickerWrapper _extracolourpk;
public static ComboBoxWrapper _visualcomponentcb;
public static CheckboxWrapper _gifautoplayck;
public static TextInputControlWrapper.TextFieldWrapper _modifierstxt;
public static ComboBoxWrapper _harvestmodecb;
/**
 * The variable being edited. The Apply handler writes into this object and does not create a new
 * one.
 */
public static mymimicformclass._variable_type _result;
public static mymimicformclass _mmimicpanel;
/**
 * Visual-type codes compared against `VisualType`. Their values come from outside this code.
 */
public static int _cvvt_hidden;
public static int _cvvt_textbox;
public static int _cvvt_flow_line;
public static int _cvvt_gif_animation;
public static int _cvvt_simple_pointer;
/**
 * Set to true only on the Apply path, just before the form is closed.
 */
public static boolean _formclosedproperly;
public static main _main;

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
}

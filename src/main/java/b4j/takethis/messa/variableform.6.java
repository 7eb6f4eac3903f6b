/*
 * Runs the modal Edit Variable dialog for one variable of a mimic panel. The dialog's controls,
 * the panel and the edit results live in static fields shared by every call. The resumable sub
 * fills the controls from the variable and records its current settings in _oldvariable. It then
 * loads any stored GIF preview and blocks in ShowAndWait until the form closes. Afterwards, if
 * _result is still set, it updates the tooltip, saves the panel, calls _updatevariable and
 * refreshes the panel's display when the panel is in edit mode.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.starchild.starchild_b4j_extras;
import javafx.scene.image.ImageView;

public class variableform {

public static JFX _fx;
public static starchild_b4j_extras _mx;
public static Form _form;
public static mymimicformclass _mmimicpanel;
public static Timer _openingtimer;
/**
 * Visual-type codes compared against a variable's VisualType to choose the text-box,
 * GIF-animation, shaft-encoder and simple-pointer branches of the edit flow.
 */
public static int _cvvt_textbox;
public static int _cvvt_gif_animation;
public static int _cvvt_shaft_encoder;
public static int _cvvt_simple_pointer;
/**
 * Both flags are cleared just before the form is shown, and nothing in this file sets them to
 * true.
 */
public static boolean _formclosedproperly;
public static boolean _createnewvariable_flag;
/**
 * Holds the very variable object being edited, assigned by reference rather than copied. A null
 * value after the form closes skips the tooltip, save and update handling.
 */
public static mymimicformclass._variable_type _result;
/**
 * Receives a field-by-field snapshot of the variable, taken before the form opens.
 */
public static mymimicformclass._variable_type _oldvariable;
public static ColorPickerWrapper _backcolourpk;
public static CheckboxWrapper _boldchk;
public static CheckboxWrapper _dropshadowchk;
public static TextInputControlWrapper.TextFieldWrapper _capturechrtxt;
public static LabelWrapper _currentvaluelbl;
public static ColorPickerWrapper _extracolourpk;
public static TextInputControlWrapper.TextFieldWrapper _extratxt;
public static ColorPickerWrapper _forecolourpk;
public static TextInputControlWrapper.TextFieldWrapper _heighttxt;
public static TextInputControlWrapper.TextFieldWrapper _ignorechrtxt;
public static LabelWrapper _indexlbl;
public static TextInputControlWrapper.TextFieldWrapper _initialvaluetxt;
public static LabelWrapper _maximumlbl;
public static TextInputControlWrapper.TextFieldWrapper _maximumtxt;
public static LabelWrapper _minimumlbl;
public static TextInputControlWrapper.TextFieldWrapper _minimumtxt;
public static TextInputControlWrapper.TextFieldWrapper _referencetxt;
public static TextInputControlWrapper.TextFieldWrapper _rxdatatxt;
public static CheckboxWrapper _texteditablechk;
public static TextInputControlWrapper.TextFieldWrapper _textsizetxt;
public static TextInputControlWrapper.TextFieldWrapper _widthtxt;
public static TextInputControlWrapper.TextFieldWrapper _modifierstxt;
public static CheckboxWrapper _verticalchk;
public static TextInputControlWrapper.TextFieldWrapper _localcmdsonharvesttxt;
public static TextInputControlWrapper.TextFieldWrapper _localcmdsonrequesttxt;
public static TextInputControlWrapper.TextFieldWrapper _txdataonharvesttxt;
public static TextInputControlWrapper.TextFieldWrapper _txdataonrequesttxt;
public static ImageViewWrapper _gifpreviewiv;
public static LabelWrapper _gifinfolbl;
public static CheckboxWrapper _gifautoplayck;
public static main _main;
public static extras _extras;
public static keybordform _keybordform;
/**
 * State machine behind EditVariable. Each resume call loops through the switch, moving from state
 * to state until it returns, either at the end (-1) or to wait on a Sleep. The ba argument is used
 * only to pass to Sleep.
 */
public static class ResumableSub_EditVariable extends BA.ResumableSub {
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
}

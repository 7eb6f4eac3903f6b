/*
 * Runs a modal dialog that adds a new button to a mimic panel or edits an existing one, and also
 * builds copies of buttons for cloning. _createnewbutton and _editbutton fill the fields, keep a
 * snapshot of the button's current look in the _old fields, and point _result at the button
 * record. They then block in ShowAndWait while the field handlers change that record's Button
 * live. Apply copies every field into the record and closes the form. Cancel, or any close not
 * made by Apply or Cancel, puts the snapshot back and sets _result to Null, which the two entry
 * points test after the form closes. _initialize must run before either entry point, because it
 * builds the form, its layout and the opening timer.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

public class buttonform {
	public static buttonform mostCurrent = new buttonform();
    public static BA ba;
    static {
        // The class's subs are registered with this BA, so form and control events are dispatched
        // by name to the underscore-prefixed handlers below.
        ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.buttonform", null);
        ba.loadHtSubs(buttonform.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.buttonform", ba);
        }
    }
    public static Class<?> getObject() {
        return buttonform.class;
    }

public static anywheresoftware.b4a.keywords.Common __c = null;
public static JFX _fx = null;
public static b4j.starchild.starchild_b4j_extras _mx = null;
public static anywheresoftware.b4j.objects.Form _form = null;
public static anywheresoftware.b4j.object.GameViewHelper _gh = null;
/**
 * Enabled just before the dialog is shown and disabled by its first tick, 100 ms later. While it
 * runs, _autoresizebutton leaves the button size alone.
 */
public static anywheresoftware.b4a.objects.Timer _openingtimer = null;
/**
 * Panel the dialog is working on, set by each entry point. Apply stores it as the record's
 * ParentPanel and calls its _enableeditmode once the form has closed.
 */
public static b4j.takethis.messa.mymimicformclass _mmimicpanel = null;
/**
 * False while the dialog is open. Apply and Cancel set it to true before closing, so the
 * close-request handler does not run Cancel a second time.
 */
public static boolean _formclosedproperly = false;
/**
 * True only when the dialog was opened by _createnewbutton, in which case Cancel also takes the
 * new button node off the panel.
 */
public static boolean _createnewbutton_flag = false;
/**
 * Record whose Button is previewed and then filled in by Apply. Cancel sets it to Null, and
 * callers use that to tell a cancelled dialog from an applied one.
 */
public static b4j.takethis.messa.mymimicformclass._button_type _result = null;
public static anywheresoftware.b4j.objects.JFX.PaintWrapper _oldtextcolour = null;
public static double _oldbuttonwidth = 0;
public static double _oldbuttonheight = 0;
/**
 * Held as an int, so on Cancel a text size of 12.5 comes back as 12.
 */
public static int _oldtextsize = 0;
public static boolean _oldbold = false;
public static String _oldbuttontext = "";
public static anywheresoftware.b4j.objects.JFX.PaintWrapper _oldnormalcolour = null;
public static anywheresoftware.b4j.objects.JFX.PaintWrapper _oldalarmcolour = null;
public static boolean _oldalarmstate = false;
public static boolean _oldswingstate = false;
/**
 * Both entry points set this, so that the next CheckedChange of the auto-resize checkbox is
 * swallowed instead of resizing the button. Only that handler clears it, so it stays set until the
 * checkbox next raises the event.
 */
public static boolean _ignoreautoresize = false;
public static anywheresoftware.b4j.objects.LabelWrapper _indexlbl = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _alarmstatechk = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _alarmswingchk = null;
public static anywheresoftware.b4j.objects.ColorPickerWrapper _alarmcolourpk = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _applybt = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _boldchk = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _autoresizingchk = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _buttontexttxt = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _cancelbt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _heighttxt = null;
public static anywheresoftware.b4j.objects.ColorPickerWrapper _normalcolourpk = null;
public static anywheresoftware.b4j.objects.LabelWrapper _referencelbl = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _referencetxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _rxdata1txt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _rxdata2txt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _textsizetxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdata1txt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txdata2txt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _widthtxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _alarmcommandstxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _normalcommandstxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _clickdowncommandstxt = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _clickupcommandstxt = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _helpbt = null;
public static anywheresoftware.b4j.objects.LabelWrapper _alarmcommandslbl = null;
public static anywheresoftware.b4j.objects.LabelWrapper _normalcommandslbl = null;
public static anywheresoftware.b4j.objects.LabelWrapper _clickdowncommandslbl = null;
public static anywheresoftware.b4j.objects.LabelWrapper _clickupcommandslbl = null;
public static b4j.example.paper_static _paper_static = null;
public static b4j.example.pageorientation_static _pageorientation_static = null;
public static b4j.example.printer_static _printer_static = null;
public static b4j.example.printerjob_static _printerjob_static = null;
public static com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public static com.cydatix.mymenumanager.keycombinations _keycombinations = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
public static b4j.takethis.messa.main _main = null;
public static b4j.takethis.messa.extras _extras = null;
public static b4j.takethis.messa.shapeform _shapeform = null;
public static b4j.takethis.messa.helpform _helpform = null;
public static b4j.takethis.messa.newinstallform _newinstallform = null;
public static b4j.takethis.messa.timerform _timerform = null;
public static b4j.takethis.messa.keybordform _keybordform = null;
public static b4j.takethis.messa.backgroubdcolourform _backgroubdcolourform = null;
public static b4j.takethis.messa.checksums _checksums = null;
public static b4j.takethis.messa.functionsform _functionsform = null;
public static b4j.takethis.messa.group _group = null;
public static b4j.takethis.messa.labelform _labelform = null;
public static b4j.takethis.messa.paneleventform _paneleventform = null;
public static b4j.takethis.messa.rechargeform _rechargeform = null;
public static b4j.takethis.messa.registernowform _registernowform = null;
public static b4j.takethis.messa.searchform _searchform = null;
public static b4j.takethis.messa.serverbridgeinfoform _serverbridgeinfoform = null;
public static b4j.takethis.messa.shapeborderform _shapeborderform = null;
public static b4j.takethis.messa.soundform _soundform = null;
public static b4j.takethis.messa.traceform _traceform = null;
public static b4j.takethis.messa.ulaform _ulaform = null;
public static b4j.takethis.messa.variableform _variableform = null;
public static b4j.takethis.messa.videoform _videoform = null;
public static b4j.takethis.messa.httputils2service _httputils2service = null;
public static b4j.takethis.messa.xuiviewsutils _xuiviewsutils = null;
/**
 * The picked alarm colour is shown on the button's text at once, whatever the alarm-state checkbox
 * says, and it is only stored in the record by Apply.
 */
public static String  _alarmcolourpk_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _newcolour) throws Exception{
_result.Button.setTextColor(_newcolour.getObject());
return "";
}
public static String  _alarmcommandstxt_textchanged(String _oldtext,String _newtext) throws Exception{
// '~' is not accepted in any of the text fields
if (_newtext.contains("~")) { 
_mx._playbeep();
_alarmcommandstxt.setText(_oldtext);
if (true) return "";
 };
return "";
}
/**
 * Previews the colour for the state just chosen. DefaultAlarmState itself is written only by
 * Apply.
 */
public static String  _alarmstatechk_checkedchange(boolean _checked) throws Exception{
if (_alarmstatechk.getChecked()) { 
_result.Button.setTextColor(_alarmcolourpk.getSelectedColor());
 }else {
_result.Button.setTextColor(_normalcolourpk.getSelectedColor());
 };
return "";
}
/**
 * This is written to the record at once rather than at Apply, which is why Cancel restores it from
 * _oldswingstate.
 */
public static String  _alarmswingchk_checkedchange(boolean _checked) throws Exception{
_result.SwingOnAlarm = _alarmswingchk.getChecked();
return "";
}
/**
 * Apply runs as a resumable sub because it has to Sleep. Each resume continues from the saved
 * state, starting at 0.
 */
public static void  _applybt_click() throws Exception{
ResumableSub_ApplyBT_Click rsub = new ResumableSub_ApplyBT_Click(null);
rsub.resume(ba, null);
}
/**
 * State machine for Apply. State 0 copies the fields into the record, 1 picks the text colour
 * through 3 or 5, 6 sets the cursor and pauses, 7 flags a backup and closes the form, and 8
 * re-enables edit mode on the panel.
 */
public static class ResumableSub_ApplyBT_Click extends BA.ResumableSub {
public ResumableSub_ApplyBT_Click(b4j.takethis.messa.buttonform parent) {
this.parent = parent;
}
b4j.takethis.messa.buttonform parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// ParentPanel must be set first, because the Rx lines below resolve their text through this
// panel's comms form.
_result.ParentPanel = _mmimicpanel;
_result.Reference = _referencetxt.getText().trim();
_result.Bold = _boldchk.getChecked();
_result.AutoResize = _autoresizingchk.getChecked();
_result.DefaultAlarmState = _alarmstatechk.getChecked();
// Applying always resets the live alarm state to the chosen default.
_result.CurrentAlarmState = _result.DefaultAlarmState;
_result.SwingOnAlarm = _alarmswingchk.getChecked();
_result.NormalColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _normalcolourpk.getSelectedColor());
_result.AlarmColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _alarmcolourpk.getSelectedColor());
_result.RxData1 = _rxdata1txt.getText();
// The raw text is kept next to the resolved copy, so that _editbutton can show the user what they
// typed.
_result.RxData1_RES = _result.ParentPanel._commsform._resolvespecialchrs(_result.RxData1);
_result.RxData2 = _rxdata2txt.getText();
_result.RxData2_RES = _result.ParentPanel._commsform._resolvespecialchrs(_result.RxData2);
_result.TxData1 = _txdata1txt.getText();
_result.TxData2 = _txdata2txt.getText();
_result.NormalCommands = _normalcommandstxt.getText();
_result.AlarmCommands = _alarmcommandstxt.getText();
_result.ClickDownCommands = _clickdowncommandstxt.getText();
_result.ClickUpCommands = _clickupcommandstxt.getText();
_result.Button.setText(_buttontexttxt.getText().trim());
// The size handler clears the text size field when its text is not numeric, and an empty field
// keeps the button's size.
_result.Button.setFont(_fx.CreateFont("Default", (double)(anywheresoftware.b4a.keywords.Common.IsNumber(_textsizetxt.getText()) ? Double.parseDouble(_textsizetxt.getText()) : _result.Button.getTextSize()),_boldchk.getChecked(),false));
if (true) break;

case 1:
this.state = 6;
// Chooses the text colour from the alarm state set in state 0, so the button shows its default
// state right away.
if (_result.CurrentAlarmState) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_result.Button.setTextColor(_alarmcolourpk.getSelectedColor());
 if (true) break;

case 5:
this.state = 6;
_result.Button.setTextColor(_normalcolourpk.getSelectedColor());
 if (true) break;

case 6:
this.state = -1;
_result.Button.setMouseCursor(_fx.Cursors.HAND);
// Sleep leaves resume here, and the framework calls back into state 7 after about 10 ms.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,10);
this.state = 7;
return;
case 7:
this.state = -1;
// _formclosedproperly is set before Close, so the close request handler does not treat this as a
// cancel.
_main._requiresbackingup = anywheresoftware.b4a.keywords.Common.True;
_formclosedproperly = anywheresoftware.b4a.keywords.Common.True;
_form.Close();
// Pauses for another millisecond after the form closes, and only then switches the panel back into
// edit mode in state 8.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1);
this.state = 8;
return;
case 8:
this.state = -1;
_mmimicpanel._enableeditmode();
if (true) break;

            }
        }
    }
}
/**
 * Sizes the button to its text, but only when the auto-resize box is ticked and the opening timer
 * has stopped. Worked at display scale 1: text 57 wide at size 15 gives width 57 + 9 + 18 = 84,
 * which snaps to 80 + 20 = 100. The height is just the measured text height. The final size is
 * written back to the width and height fields.
 */
public static String  _autoresizebutton() throws Exception{
if (_autoresizingchk.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_openingtimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
double _height = _mx._measuretextheight(_result.Button.getText(),_result.Button.getFont());
double _width = _mx._measuretextwidth(_result.Button.getText(),_result.Button.getFont())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(9))+_result.Button.getTextSize()*1.2;
// width rounded down to a multiple of 10, plus a margin
double _snappedwidth = _width-(_width%10)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20));
_result.Button.SetSize(_snappedwidth,_height);
_widthtxt.setText(BA.NumberToString(_snappedwidth));
_heighttxt.setText(BA.NumberToString(_height));
return "";
}
/**
 * Only switching auto-resize on does anything here. Switching it off leaves the current size as it
 * is.
 */
public static String  _autoresizingchk_checkedchange(boolean _checked) throws Exception{
if (_ignoreautoresize) { 
_ignoreautoresize = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";};
if (_checked) { 
_autoresizebutton();
 };
return "";
}
/**
 * Rebuilds the font at the current text size with the new weight, then resizes, because bold text
 * measures wider.
 */
public static String  _boldchk_checkedchange(boolean _checked) throws Exception{
_result.Button.setFont(_fx.CreateFont("Default", _result.Button.getTextSize(),_checked,false));
_autoresizebutton();
return "";
}
/**
 * A rejected edit returns before the text reaches the button, so the preview keeps the old text.
 */
public static String  _buttontexttxt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_buttontexttxt.setText(_oldtext);
if (true) return "";
 };
_result.Button.setText(_newtext);
_autoresizebutton();
return "";
}
/**
 * Undoes the live preview by restoring the snapshot onto the record. For an edit that record is
 * the panel's own, so the button returns to how it was. Reference, data and command fields are
 * copied only by Apply, so they need no restoring.
 */
public static String  _cancelbt_click() throws Exception{
if (_createnewbutton_flag) { 
// Any error while removing the new button's node is stored with the BA instead of being thrown, so
// the restore still runs.
try {
_result.Button.RemoveNodeFromParent();
 } 
       catch (Exception e) {
			ba.setLastException(e); };
 };
_result.Button.setTextColor(_oldtextcolour.getObject());
_result.Button.setText(_oldbuttontext);
_result.Button.SetSize(_oldbuttonwidth,_oldbuttonheight);
_result.Button.setFont(_fx.CreateFont("Default", (double)(_oldtextsize),_oldbold,false));
_result.CurrentAlarmState = _oldalarmstate;
_result.SwingOnAlarm = _oldswingstate;
_result.NormalColour = _oldnormalcolour;
_result.AlarmColour = _oldalarmcolour;
// Must come after the restore lines, which still need the record.
_result = (b4j.takethis.messa.mymimicformclass._button_type)(anywheresoftware.b4a.keywords.Common.Null);
_formclosedproperly = anywheresoftware.b4a.keywords.Common.True;
_form.Close();
return "";
}
public static String  _clickdowncommandstxt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_clickdowncommandstxt.setText(_oldtext);
if (true) return "";
 };
return "";
}
public static String  _clickupcommandstxt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_clickupcommandstxt.setText(_oldtext);
if (true) return "";
 };
return "";
}
/**
 * Clears any earlier clones and stores this record in main for later pasting. The form is then
 * closed through _forceclosed, which sets neither flag and leaves _result as it is.
 */
public static String  _clonebt_click() throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _logobitmap = null;
double _temp_msgbox_width = 0;
_main._clearallclones();
_main._clonedbutton = _result;
_forceclosed();
_logobitmap = _fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CloneTickIcon.png");
// the message box width is widened temporarily and restored afterwards
_temp_msgbox_width = _mmimicpanel._mmb._box_width;
_mmimicpanel._mmb._box_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(300));
// The title shows the button's id, for example "Copied Button B7 for Cloning".
_mmimicpanel._mmb._msgbox2("You can now \"Paste a Clone\" of this button into any mimic panel.\n\nUse EDIT menu: PASTE-A-CLONE\nor, just type CTRL(V).","Copied Button "+"B"+BA.NumberToString(_result.Unique_ID)+" for Cloning","Ok","","",_logobitmap);
_mmimicpanel._mmb._box_width = (int) (_temp_msgbox_width);
return "";
}
/**
 * Builds a new record and node in the target panel at the given position, with a fresh id and a
 * copy of every setting, then adds it both to the panel's nodes and to its _buttons list. The
 * colour wrappers are assigned rather than rebuilt, so the copy and the original share the same
 * wrapper objects.
 */
public static b4j.takethis.messa.mymimicformclass._button_type  _clonethisbutton(b4j.takethis.messa.mymimicformclass._button_type _thisone,b4j.takethis.messa.mymimicformclass _intothispanel,double _atleft,double _attop) throws Exception{
b4j.takethis.messa.mymimicformclass._button_type _mybutton = null;
_mybutton = new b4j.takethis.messa.mymimicformclass._button_type();
_mybutton.Initialize();
_mybutton.ParentPanel = _intothispanel;
_mybutton.Unique_ID = _extras._nextunusedbuttonid(_intothispanel);
// a default reference ("B" + id) follows the new id; a custom one is kept
if ((_thisone.Reference).equals("B"+BA.NumberToString(_thisone.Unique_ID))) { 
_mybutton.Reference = "B"+BA.NumberToString(_mybutton.Unique_ID);
 }else {
_mybutton.Reference = _thisone.Reference;
 };
_mybutton.Bold = _thisone.Bold;
_mybutton.Button = _intothispanel._newbuttoninstance();
// The size is taken from the original's preferred width and height, and the same values are used
// again for AddNode below.
_mybutton.Button.SetSize(_thisone.Button.getPrefWidth(),_thisone.Button.getPrefHeight());
_mybutton.Button.setTextColor(_thisone.Button.getTextColor());
_mybutton.Button.setFont(_fx.CreateFont("Default", (double)(_thisone.Button.getTextSize()),_thisone.Bold,false));
_mybutton.AutoResize = _thisone.AutoResize;
_mybutton.Button.setText(_thisone.Button.getText());
// The tag points back to the record, tying the node to its settings.
_mybutton.Button.setTag((Object)(_mybutton));
_mybutton.NormalColour = _thisone.NormalColour;
_mybutton.AlarmColour = _thisone.AlarmColour;
_mybutton.DefaultAlarmState = _thisone.DefaultAlarmState;
_mybutton.CurrentAlarmState = _thisone.CurrentAlarmState;
_mybutton.SwingOnAlarm = _thisone.SwingOnAlarm;
_mybutton.ButtonIsHidden = _thisone.ButtonIsHidden;
_mybutton.RxData1 = _thisone.RxData1;
_mybutton.RxData1_RES = _thisone.RxData1_RES;
_mybutton.RxData2 = _thisone.RxData2;
_mybutton.RxData2_RES = _thisone.RxData2_RES;
_mybutton.TxData1 = _thisone.TxData1;
_mybutton.TxData2 = _thisone.TxData2;
_mybutton.NormalCommands = _thisone.NormalCommands;
_mybutton.AlarmCommands = _thisone.AlarmCommands;
_mybutton.ClickDownCommands = _thisone.ClickDownCommands;
_mybutton.ClickUpCommands = _thisone.ClickUpCommands;
// The tooltip is set only for a non-empty reference.
if ((_mybutton.Reference).equals("") == false) { 
_mybutton.Button.setTooltipText(_mybutton.Reference);};
_intothispanel._panel().AddNode((javafx.scene.Node)(_mybutton.Button.getObject()),_atleft,_attop,_thisone.Button.getPrefWidth(),_thisone.Button.getPrefHeight());
_intothispanel._buttons.Add((Object)(_mybutton));
return _mybutton;
}
/**
 * Resets every field to its default, creates a new record and node at the panel's next-new
 * position, keeps a snapshot and shows the dialog. When the form closes, an applied button is
 * added to the panel's list and saved, and the next position moves on. The return value is the new
 * record, or Null if the dialog was cancelled.
 */
public static b4j.takethis.messa.mymimicformclass._button_type  _createnewbutton(b4j.takethis.messa.mymimicformclass _mypanel) throws Exception{
b4j.takethis.messa.mymimicformclass._button_type _mybutton = null;
_mmimicpanel = _mypanel;
_keybordform._manageauto(_form,(b4j.takethis.messa.mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null));
_form.setTitle("Add a New Button");
_referencetxt.setText("");
_buttontexttxt.setText("");
// Starts from the panel's default text size. Apply reads this field back, and an empty field keeps
// the button's own size.
_textsizetxt.setText(BA.NumberToString(_mypanel._cdefault_text_size));
_boldchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_autoresizingchk.setChecked(anywheresoftware.b4a.keywords.Common.True);
_alarmswingchk.setChecked(anywheresoftware.b4a.keywords.Common.True);
_alarmstatechk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_rxdata1txt.setText("");
_rxdata2txt.setText("");
_txdata1txt.setText("");
_txdata2txt.setText("");
_normalcommandstxt.setText("");
_alarmcommandstxt.setText("");
_clickdowncommandstxt.setText("");
_clickupcommandstxt.setText("");
_normalcolourpk.setSelectedColor(_fx.Colors.Black);
_alarmcolourpk.setSelectedColor(_fx.Colors.Red);
_mybutton = new b4j.takethis.messa.mymimicformclass._button_type();
_mybutton.Initialize();
_mybutton.Button = _mypanel._newbuttoninstance();
_mybutton.Button.setTag((Object)(_mybutton));
// _nextunusedbuttonid picks the id from the panel's existing buttons. It is shown in the labels
// below and becomes the default reference.
_mybutton.Unique_ID = _extras._nextunusedbuttonid(_mypanel);
_mybutton.CurrentAlarmState = anywheresoftware.b4a.keywords.Common.False;
// The starting size is read from the width and height fields. The form's initialize method seeds
// them with 100 and 30, and after that they keep whatever value was last used; an emptied width
// gives 100.
_mypanel._panel().AddNode((javafx.scene.Node)(_mybutton.Button.getObject()),_mypanel._nextnewleft,_mypanel._nextnewtop,(double)(anywheresoftware.b4a.keywords.Common.IsNumber(_widthtxt.getText()) ? Double.parseDouble(_widthtxt.getText()) : 100),(double)(Double.parseDouble(_heighttxt.getText())));
// previous state, restored by Cancel
_oldtextcolour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _mybutton.Button.getTextColor());
_oldbuttonwidth = _mybutton.Button.getPrefWidth();
_oldbuttonheight = _mybutton.Button.getPrefHeight();
_oldtextsize = (int) (_mybutton.Button.getTextSize());
_oldbold = _mybutton.Bold;
_oldbuttontext = _mybutton.Button.getText();
_oldnormalcolour = _mybutton.NormalColour;
_oldalarmcolour = _mybutton.AlarmColour;
_oldalarmstate = _mybutton.CurrentAlarmState;
_oldswingstate = _mybutton.SwingOnAlarm;
_result = _mybutton;
// For example, id 5 gives "B5", "Local Commands - AB5", "NB5", "DB5" and "UB5".
long _newindex = _mybutton.Unique_ID;
_indexlbl.setText("B"+BA.NumberToString(_newindex));
_alarmcommandslbl.setText("Local Commands - AB"+BA.NumberToString(_newindex));
_normalcommandslbl.setText("Local Commands - NB"+BA.NumberToString(_newindex));
_clickdowncommandslbl.setText("Local Commands - DB"+BA.NumberToString(_newindex));
_clickupcommandslbl.setText("Local Commands - UB"+BA.NumberToString(_newindex));
// The default reference equals the index label, such as "B5", which is the form _clonethisbutton
// recognises as a default.
_referencetxt.setText(_indexlbl.getText());
_ignoreautoresize = anywheresoftware.b4a.keywords.Common.True;
_createnewbutton_flag = anywheresoftware.b4a.keywords.Common.True;
_buttontexttxt.RequestFocus();
_formclosedproperly = anywheresoftware.b4a.keywords.Common.False;
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
// Enabled last, just before the form is shown, so the first 100 ms of the dialog do not
// auto-resize the new button.
_openingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Blocks until the form closes through Apply, Cancel, Clone or the window's close control.
_form.ShowAndWait();
_extras._setfocus(_mypanel._form);
// Result is Null when the dialog was cancelled
if (_result!= null) { 
if ((_result.Reference).equals("") == false) { 
_result.Button.setTooltipText(_result.Reference);};
// Only an applied button reaches here. It is registered with the panel and saved, and then the
// placement point for the next new button moves on.
_mypanel._buttons.Add((Object)(_result));
_mypanel._savethispanel();
_updatenextnewtopleft(_result,_mypanel);
 };
return _result;
}
/**
 * Edits the given record in place. Its values go into the fields and a snapshot is taken before
 * the dialog is shown. Apply writes straight into this record, and Cancel restores it. After the
 * form closes the tooltip is brought into line with the reference, and focus goes back to the
 * passed form.
 */
public static String  _editbutton(b4j.takethis.messa.mymimicformclass _mypanel,anywheresoftware.b4j.objects.Form _oldform,b4j.takethis.messa.mymimicformclass._button_type _intomybutton) throws Exception{
_mmimicpanel = _mypanel;
_keybordform._manageauto(_form,(b4j.takethis.messa.mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null));
_form.setTitle("Edit Button");
_indexlbl.setText("B"+BA.NumberToString(_intomybutton.Unique_ID));
_referencetxt.setText(_intomybutton.Reference);
_buttontexttxt.setText(_intomybutton.Button.getText());
_heighttxt.setText(BA.NumberToString(_intomybutton.Button.getPrefHeight()));
_widthtxt.setText(BA.NumberToString(_intomybutton.Button.getPrefWidth()));
_textsizetxt.setText(BA.NumberToString(_intomybutton.Button.getTextSize()));
_boldchk.setChecked(_intomybutton.Bold);
_autoresizingchk.setChecked(_intomybutton.AutoResize);
_alarmswingchk.setChecked(_intomybutton.SwingOnAlarm);
_alarmstatechk.setChecked(_intomybutton.DefaultAlarmState);
_rxdata1txt.setText(_intomybutton.RxData1);
_rxdata2txt.setText(_intomybutton.RxData2);
_txdata1txt.setText(_intomybutton.TxData1);
_txdata2txt.setText(_intomybutton.TxData2);
_normalcommandstxt.setText(_intomybutton.NormalCommands);
_alarmcommandstxt.setText(_intomybutton.AlarmCommands);
_clickdowncommandstxt.setText(_intomybutton.ClickDownCommands);
_clickupcommandstxt.setText(_intomybutton.ClickUpCommands);
_normalcolourpk.setSelectedColor(_intomybutton.NormalColour.getObject());
_alarmcolourpk.setSelectedColor(_intomybutton.AlarmColour.getObject());
// previous state, restored by Cancel
_oldtextcolour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _intomybutton.Button.getTextColor());
_oldbuttonwidth = _intomybutton.Button.getPrefWidth();
_oldbuttonheight = _intomybutton.Button.getPrefHeight();
_oldtextsize = (int) (_intomybutton.Button.getTextSize());
_oldbold = _intomybutton.Bold;
_oldbuttontext = _intomybutton.Button.getText();
_oldnormalcolour = _intomybutton.NormalColour;
_oldalarmcolour = _intomybutton.AlarmColour;
_oldalarmstate = _intomybutton.CurrentAlarmState;
_oldswingstate = _intomybutton.SwingOnAlarm;
_intomybutton.CurrentAlarmState = anywheresoftware.b4a.keywords.Common.True;
_result = _intomybutton;
long _existingindex = _intomybutton.Unique_ID;
_alarmcommandslbl.setText("Local Commands - AB"+BA.NumberToString(_existingindex));
_normalcommandslbl.setText("Local Commands - NB"+BA.NumberToString(_existingindex));
_clickdowncommandslbl.setText("Local Commands - DB"+BA.NumberToString(_existingindex));
_clickupcommandslbl.setText("Local Commands - UB"+BA.NumberToString(_existingindex));
_ignoreautoresize = anywheresoftware.b4a.keywords.Common.True;
// The button already exists on the panel, so Cancel must not remove it.
_createnewbutton_flag = anywheresoftware.b4a.keywords.Common.False;
_buttontexttxt.RequestFocus();
_formclosedproperly = anywheresoftware.b4a.keywords.Common.False;
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
_openingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_form.ShowAndWait();
_extras._setfocus(_oldform);
if (_result!= null) { 
_result.CurrentAlarmState = _result.DefaultAlarmState;
if ((_result.Reference).equals("") == false) { 
_result.Button.setTooltipText(_result.Reference);
 }else {
// An emptied reference also takes away the tooltip left from an earlier reference.
_mx._removetooltip(_result.Button.getObject());
 };
 };
return "";
}
/**
 * Closes the form without touching _formclosedproperly or _result.
 */
public static String  _forceclosed() throws Exception{
_form.Close();
return "";
}
/**
 * A close request that did not come from Apply or Cancel, such as the window's close control, is
 * handled as a cancel.
 */
public static String  _form_closerequest(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _event) throws Exception{
if (_formclosedproperly==anywheresoftware.b4a.keywords.Common.False) { 
_cancelbt_click();
 };
return "";
}
/**
 * Maps Esc to Cancel, Enter to Apply and F1 to Help, and returns true for those keys.
 * switchObjectToInt gives -1 for any other key, which falls through to false. CallSubDelayed runs
 * the handler after this key event has finished.
 */
public static boolean  _form_keyreleased(String _keycode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogDebug("Form_KeyReleased: "+_keycode);
switch (BA.switchObjectToInt(_keycode,"Esc","Enter","F1")) {
case 0: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,getObject(),"CancelBT_Click");
return true; }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,getObject(),"ApplyBT_Click");
return true; }
case 2: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,getObject(),"HelpBT_Click");
return true; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Opens the functions form for the panel being edited.
 */
public static String  _functionbt_click() throws Exception{
_functionsform._show(_mmimicpanel);
return "";
}
/**
 * A non-numeric height is reverted to the previous text, so typing "3a" after "3" leaves "3". The
 * width field is cleared instead. The height is applied only once _result has been initialized.
 */
public static String  _heighttxt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_heighttxt.setText(_oldtext);
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_newtext))) { 
_mx._playbeep();
_heighttxt.setText(_oldtext);
 };
if (_result.IsInitialized) { 
_result.Button.setPrefHeight((double)(Double.parseDouble(_heighttxt.getText())));};
return "";
}
/**
 * Closes any open help window first, then opens the local-commands help.
 */
public static String  _helpbt_click() throws Exception{
_helpform._closeme();
_helpform._showlocalcommands();
return "";
}
/**
 * Builds the fixed-size 520 by 600 form from the "ButtonForm" layout, which fills the control
 * fields declared above. It also seeds the size fields with 100 and 30 for the first new button,
 * routes key events to the Form_ handlers, and prepares the opening timer with a 100 ms interval,
 * stopped.
 */
public static String  _initialize() throws Exception{
_mx._initialize(ba,getObject());
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
_form.Initialize(ba,"Form",520.0,600.0);
_form.getRootPane().LoadLayout(ba,"ButtonForm");
_form.setResizable(anywheresoftware.b4a.keywords.Common.False);
_heighttxt.setText(BA.NumberToString(30));
_widthtxt.setText(BA.NumberToString(100));
_gh.AddKeyListener(ba,"Form",_form);
_openingtimer.Initialize(ba,"OpeningTimer",(long) (100));
_openingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _normalcolourpk_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _newcolour) throws Exception{
_result.Button.setTextColor(_newcolour.getObject());
return "";
}
public static String  _normalcommandstxt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_normalcommandstxt.setText(_oldtext);
if (true) return "";
 };
return "";
}
/**
 * Runs once per opening, since the first tick disables the timer again.
 */
public static String  _openingtimer_tick() throws Exception{
_openingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates empty instances for every global. _result starts as a record that has not been
 * initialized, so the IsInitialized checks in the size handlers are false until a dialog has set a
 * real record.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mx = new b4j.starchild.starchild_b4j_extras();
_form = new anywheresoftware.b4j.objects.Form();
_gh = new anywheresoftware.b4j.object.GameViewHelper();
_openingtimer = new anywheresoftware.b4a.objects.Timer();
_mmimicpanel = new b4j.takethis.messa.mymimicformclass();
_formclosedproperly = anywheresoftware.b4a.keywords.Common.False;
_createnewbutton_flag = anywheresoftware.b4a.keywords.Common.False;
_result = new b4j.takethis.messa.mymimicformclass._button_type();
_oldtextcolour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_oldbuttonwidth = 0;
_oldbuttonheight = 0;
_oldtextsize = 0;
_oldbold = false;
_oldbuttontext = "";
_oldnormalcolour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_oldalarmcolour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_oldalarmstate = false;
_oldswingstate = false;
_ignoreautoresize = anywheresoftware.b4a.keywords.Common.False;
_indexlbl = new anywheresoftware.b4j.objects.LabelWrapper();
_alarmstatechk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_alarmswingchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_alarmcolourpk = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_applybt = new anywheresoftware.b4j.objects.ButtonWrapper();
_boldchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_autoresizingchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_buttontexttxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cancelbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_heighttxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_normalcolourpk = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_referencelbl = new anywheresoftware.b4j.objects.LabelWrapper();
_referencetxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_rxdata1txt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_rxdata2txt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_textsizetxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_txdata1txt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_txdata2txt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_widthtxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_alarmcommandstxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_normalcommandstxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_clickdowncommandstxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_clickupcommandstxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_helpbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_alarmcommandslbl = new anywheresoftware.b4j.objects.LabelWrapper();
_normalcommandslbl = new anywheresoftware.b4j.objects.LabelWrapper();
_clickdowncommandslbl = new anywheresoftware.b4j.objects.LabelWrapper();
_clickupcommandslbl = new anywheresoftware.b4j.objects.LabelWrapper();
return "";
}
public static String  _referencetxt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_referencetxt.setText(_oldtext);
if (true) return "";
 };
return "";
}
public static String  _rxdata1txt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_rxdata1txt.setText(_oldtext);
if (true) return "";
 };
return "";
}
public static String  _rxdata2txt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_rxdata2txt.setText(_oldtext);
if (true) return "";
 };
return "";
}
/**
 * A non-numeric size empties the field, and Apply then keeps the button's own size. A numeric size
 * is applied at once with the current bold setting. Both cases go on to auto-resize.
 */
public static String  _textsizetxt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_textsizetxt.setText(_oldtext);
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_newtext))) { 
_mx._playbeep();
_textsizetxt.setText("");
 }else {
_result.Button.setFont(_fx.CreateFont("Default", (double)(Double.parseDouble(_textsizetxt.getText())),_boldchk.getChecked(),false));
 };
_autoresizebutton();
return "";
}
public static String  _txdata1txt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_txdata1txt.setText(_oldtext);
if (true) return "";
 };
return "";
}
public static String  _txdata2txt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_txdata2txt.setText(_oldtext);
if (true) return "";
 };
return "";
}
/**
 * Moves the next placement point down by 1.55 times this button's height. For example, a button 30
 * high moves it 46.5 down. Once the point passes 50 dip above the window bottom, it wraps to top
 * 100 and moves 100 to the right. Once that passes 50 dip from the right edge, it goes back to
 * left 50.
 */
public static String  _updatenextnewtopleft(b4j.takethis.messa.mymimicformclass._button_type _result,b4j.takethis.messa.mymimicformclass _intopanel) throws Exception{
// next new button goes below this one, wrapping to a new column near the window bottom
_intopanel._nextnewtop = _intopanel._nextnewtop+(_result.Button.getPrefHeight()*1.55);
if (_intopanel._nextnewtop>_intopanel._form.getWindowHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50))) { 
_intopanel._nextnewtop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100));
_intopanel._nextnewleft = _intopanel._nextnewleft+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100));
if (_intopanel._nextnewleft>_intopanel._form.getWindowWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50))) { 
_intopanel._nextnewleft = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50));
 };
 };
return "";
}
/**
 * A non-numeric width empties the field and leaves the button's width unchanged. _createnewbutton
 * reads an empty width as 100.
 */
public static String  _widthtxt_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.contains("~")) { 
_mx._playbeep();
_widthtxt.setText(_oldtext);
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_newtext))) { 
_mx._playbeep();
_widthtxt.setText("");
 }else {
if (_result.IsInitialized) { 
_result.Button.setPrefWidth((double)(Double.parseDouble(_widthtxt.getText())));};
 };
return "";
}
}

/*
 * Runs a modal dialog that adds or edits one shape record (mymimicformclass._shape_type) on a
 * mimic panel: its normal and alarm images, colours, size, alarm behaviour, data strings and
 * command strings. _initialize builds the form once. _createnewshape and _editshape then load the
 * controls from defaults or from an existing record, point _result at that record, and block in
 * ShowAndWait. Handlers edit the controls and the module-level copies _normalimage, _alarmimage
 * and _normalcolour, and only _applybt_click writes them into _result; the cancel path sets
 * _result to null so the waiting caller can tell the two outcomes apart. A 500 ms timer animates
 * the alarm preview, paused through _suspendflash and _formjustopenned.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.TabPaneWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_msgbox;
import b4j.starchild.starchild_b4j_toastmsg;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

/**
 * Every member is static, so all dialog state is shared. Each call to _createnewshape or
 * _editshape overwrites _mmimicpanel, _result and the image fields that the handlers read.
 */
public class shapeform {
    public static shapeform mostCurrent = new shapeform();
    public static Common __c;

    /**
     * Context passed to every Initialize call, Sleep and CallSubDelayed in this class; the package
     * and class names identify this module when events are dispatched.
     */
    public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.shapeform", null);
        
    static {
        // Registers this class's methods with ba so they can be called by name, such as the
        // "CancelBT_Click" style targets used by _form_keyreleased.
        ba.loadHtSubs(shapeform.class);
		
        // The SHELL and CREATE events are raised only when ba's runtime class name ends in
        // "ShellBA".
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.shapeform", ba);
        }
    }
	
    /**
     * Used as the event owner handed to the helper objects in _initialize and as the target class
     * for CallSubDelayed.
     */
    public static Class<?> getObject() {
        return shapeform.class;
    }

public static JFX _fx = null;
public static starchild_b4j_extras _mx = null;
public static Form _form = null;
public static mymimicformclass _mmimicpanel = null;
public static GameViewHelper _gh = null;
public static starchild_b4j_toastmsg _tm = null;
public static Timer _demotimer = null;
/**
 * Flipped on every animated timer tick; true and false mark the two 500 ms halves of the swing or
 * flash cycle.
 */
public static boolean _flashphase = false;
/**
 * Number of timer ticks the preview stays frozen. Loading or filling an image sets it to 5 (5 ×
 * 500 ms = 2.5 s); toggling swing or flash, or picking an alarm colour, sets it to 0 so the
 * preview reacts at once.
 */
public static int _suspendflash = 0;
/**
 * True from just before ShowAndWait until the first timer tick, Apply or Cancel; while it is true,
 * alarm colour changes are ignored.
 */
public static boolean _formjustopenned = false;
/**
 * Set to 50 in _process_globals; used for the initial width and height and when "original size" is
 * unticked.
 */
public static int _cdefault_size = 0;
/**
 * Set to false on opening and to true by Apply and Cancel; _form_closerequest runs the cancel path
 * only while it is still false.
 */
public static boolean _formclosedproperly = false;
/**
 * True only for a dialog opened by _createnewshape, whose node is already on the panel and must be
 * removed again on cancel.
 */
public static boolean _createnewshape_flag = false;
/**
 * The record being edited. It is the caller's own record in _editshape and a fresh one in
 * _createnewshape, and it is set to null by cancel.
 */
public static mymimicformclass._shape_type _result = null;
/**
 * Working copy of the normal image; written into _result only by Apply.
 */
public static ImageViewWrapper.ImageWrapper _normalimage = null;
/**
 * Working copy of the normal colour, taken from the dominant colour of an image and written into
 * _result by Apply.
 */
public static JFX.PaintWrapper _normalcolour = null;
public static ImageViewWrapper.ImageWrapper _alarmimage = null;
public static TabPaneWrapper _shapetab = null;
public static PaneWrapper.ConcretePaneWrapper _normalpn = null;
public static PaneWrapper.ConcretePaneWrapper _alarmpn = null;
public static PaneWrapper.ConcretePaneWrapper _clickablepn = null;
public static ButtonWrapper _copynormalbt = null;
public static ButtonWrapper _recolouralarmbt = null;
public static ColorPickerWrapper _alarmcolourpk = null;
public static TextInputControlWrapper.TextFieldWrapper _alarmcommandstxt = null;
public static CheckboxWrapper _alarmswingchk = null;
public static CheckboxWrapper _alarmflashchk = null;
public static CheckboxWrapper _alarmstatechk = null;
public static CheckboxWrapper _dropshadowchk = null;
public static CheckboxWrapper _clickablechk = null;
public static ImageViewWrapper _normalimgiv = null;
public static ImageViewWrapper _alarmimgiv = null;
public static CheckboxWrapper _originalsizechk = null;
public static ButtonWrapper _applybt = null;
public static ButtonWrapper _cancelbt = null;
public static ButtonWrapper _mirrorimgbt = null;
public static ButtonWrapper _borderimgbt = null;
public static TextInputControlWrapper.TextFieldWrapper _heighttxt = null;
public static LabelWrapper _indexlbl = null;
public static ButtonWrapper _loadnormalbt = null;
public static CheckboxWrapper _fromlibrarynormalchk = null;
public static CheckboxWrapper _fromlibraryalarmchk = null;
public static ColorPickerWrapper _fillcolourpk = null;
public static ButtonWrapper _singlecolourbt = null;
public static TextInputControlWrapper.TextFieldWrapper _normalcommandstxt = null;
public static TextInputControlWrapper.TextFieldWrapper _clickdowncommandstxt = null;
public static TextInputControlWrapper.TextFieldWrapper _referencetxt = null;
public static TextInputControlWrapper.TextFieldWrapper _clickupcommandstxt = null;
public static ButtonWrapper _rotateimgbt = null;
public static TextInputControlWrapper.TextFieldWrapper _rxdata1txt = null;
public static TextInputControlWrapper.TextFieldWrapper _rxdata2txt = null;
public static TextInputControlWrapper.TextFieldWrapper _txdata1txt = null;
public static TextInputControlWrapper.TextFieldWrapper _txdata2txt = null;
public static TextInputControlWrapper.TextFieldWrapper _widthtxt = null;
public static ButtonWrapper _helpbt = null;
public static LabelWrapper _txdata1lbl = null;
public static LabelWrapper _txdata2lbl = null;
public static LabelWrapper _alarmcommandslbl = null;
public static LabelWrapper _normalcommandslbl = null;
public static LabelWrapper _clickdowncommandslbl = null;
public static LabelWrapper _clickupcommandslbl = null;
public static paper_static _paper_static = null;
public static pageorientation_static _pageorientation_static = null;
public static printer_static _printer_static = null;
public static printerjob_static _printerjob_static = null;
public static menumanagerutils _menumanagerutils = null;
public static keycombinations _keycombinations = null;
public static dateutils _dateutils = null;
public static cssutils _cssutils = null;
public static main _main = null;
public static extras _extras = null;
public static buttonform _buttonform = null;
public static helpform _helpform = null;
public static newinstallform _newinstallform = null;
public static timerform _timerform = null;
public static keybordform _keybordform = null;
public static backgroubdcolourform _backgroubdcolourform = null;
public static checksums _checksums = null;
public static functionsform _functionsform = null;
public static group _group = null;
public static labelform _labelform = null;
public static paneleventform _paneleventform = null;
public static rechargeform _rechargeform = null;
public static registernowform _registernowform = null;
public static searchform _searchform = null;
public static serverbridgeinfoform _serverbridgeinfoform = null;
public static shapeborderform _shapeborderform = null;
public static soundform _soundform = null;
public static traceform _traceform = null;
public static ulaform _ulaform = null;
public static variableform _variableform = null;
public static videoform _videoform = null;
public static httputils2service _httputils2service = null;
public static xuiviewsutils _xuiviewsutils = null;
/**
 * Adds a tab to _shapetab whose id is _tag; _shapetab_tabchanged later passes that id to
 * _showthistab, so the tag strings here must match the cases there.
 */
public static String  _addtabtopic(String _caption,String _tag) throws Exception{
TabPaneWrapper.TabWrapper _t = null;
_t = new TabPaneWrapper.TabWrapper();
_t.Initialize();
_t.setText(_caption);
_t.setId(_tag);
_shapetab.getTabs().Add((javafx.scene.control.Tab)(_t.getObject()));
return "";
}
/**
 * Recolours the working alarm image when a colour is chosen in the picker: the dominant colour of
 * the current alarm image is replaced by _colour.
 */
public static String  _alarmcolourpk_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _colour) throws Exception{
JFX.PaintWrapper _oldcolour = null;
_oldcolour = new JFX.PaintWrapper();
// Change events that arrive while the dialog is just opening leave the loaded alarm image
// untouched.
if (_formjustopenned) { 
if (true) return "";};
// colour was set programmatically
if ((_alarmcolourpk.getTag()).equals((Object)("IGNORE"))) { 
if (true) return "";};
// The dominant colour is measured before recolouring; it is the colour that _recolour swaps out,
// and it is then kept as _normalcolour.
_oldcolour = _mx._dominantcolour2(_alarmimage);
_alarmimage = _mx._recolour(_alarmimage,_oldcolour,_colour);
if (anywheresoftware.b4a.keywords.Common.Not(_formjustopenned)) { 
_alarmimgiv.SetImage((javafx.scene.image.Image)(_alarmimage.getObject()));
_normalcolour = _oldcolour;
 };
// A colour change restarts the preview animation at once rather than waiting out a freeze.
_suspendflash = (int) (0);
return "";
}
/**
 * Same guard as the other text fields: any edit that introduces "~" is rejected.
 */
public static String  _alarmcommandstxt_textchanged(String _old,String _new) throws Exception{
// "~" is not allowed in command text
if (_new.contains("~")) { 
_mx._playbeep();
// Restoring the old text raises this handler again with text that has no "~", so the second call
// changes nothing.
_alarmcommandstxt.setText(_old);
 };
return "";
}

/**
 * Starts the resumable handler; it runs up to its Sleep now and finishes about 10 ms later.
 */
public static void _alarmflashchk_checkedchange(boolean _checked) throws Exception{
new ResumableSub_AlarmFlashCHK_CheckedChange(null,_checked).resume(ba, null);
}
/**
 * State machine for the flash checkbox. Each case sets the next state and breaks back into the
 * loop. At Sleep it stores itself and returns, and the framework calls resume again with state 5.
 */
public static class ResumableSub_AlarmFlashCHK_CheckedChange extends BA.ResumableSub {
/**
 * parent is passed as null; every field reached through it is static, so Java resolves the access
 * on the class and no null is dereferenced.
 */
public ResumableSub_AlarmFlashCHK_CheckedChange(b4j.takethis.messa.shapeform parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4j.takethis.messa.shapeform parent;
boolean _checked;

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
// flashing and swinging are mutually exclusive
if (parent._alarmflashchk.getChecked()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Unticking swing raises the swing handler. That handler sees its box unticked, so it skips the
// cross-clear and only schedules its own reset of _suspendflash.
parent._alarmswingchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 4:
this.state = -1;
;
// The 10 ms pause lets the checkbox change (and the other box's handler) settle before the freeze
// is cleared in state 5.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 5;
return;
case 5:
this.state = -1;
;
// Clearing the freeze lets the next timer tick show the new swing or flash setting.
parent._suspendflash = (int) (0);
if (true) break;

            }
        }
    }
}
/**
 * Exports the working alarm image as PNG when the preview is double-clicked.
 */
public static String  _alarmimgiv_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
FileChooserWrapper _fc = null;
String _written_path = "";
File.OutputStreamWrapper _ostr = null;
String _mess = "";
_fc = new FileChooserWrapper();
_written_path = "";
_ostr = new File.OutputStreamWrapper();
_mess = "";
// only a double-click exports the image
if (_event.getClickCount()!=2) { 
if (true) return "";};
_fc.Initialize();
_fc.setInitialDirectory(_main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Image",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.png"}));
_fc.setTitle("Export the Alarm Image");
// ShowSave returns "" when the user dismisses the chooser, and nothing is written in that case.
_written_path = _fc.ShowSave(_form);
if ((_written_path).equals("")) { 
if (true) return "";};
try {
// The file is opened with append False, so an existing file of that name is overwritten.
_ostr = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_written_path),anywheresoftware.b4a.keywords.Common.File.GetName(_written_path),anywheresoftware.b4a.keywords.Common.False);
_alarmimage.WriteToStream(_ostr.getObject());
_ostr.Close();
// Shows only the parent folder and file name; for example, "/data/shapes/pump.png" gives "Exported
// ...shapes / pump.png".
_mess = "Exported  ..."+anywheresoftware.b4a.keywords.Common.File.GetName(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_written_path))+" / "+anywheresoftware.b4a.keywords.Common.File.GetName(_written_path);
_tm._toastmsg(_mess);
 } 
       catch (Exception e) {
// A failure to open or write the file is recorded on ba and reported in a message instead of being
// thrown.
ba.setLastException(e);
_tm._toastmsg("?? Failed to Export image");
 };
return "";
}
/**
 * Mirror of the flash handler: ticking swing clears flash, then the freeze is cleared after 10 ms.
 */
public static void _alarmswingchk_checkedchange(boolean _checked) throws Exception{
new ResumableSub_AlarmSwingCHK_CheckedChange(null,_checked).resume(ba, null);
}
/**
 * Same state layout as the flash handler: cases 0, 1, 3 and 4 run at once, and case 5 runs after
 * the Sleep.
 */
public static class ResumableSub_AlarmSwingCHK_CheckedChange extends BA.ResumableSub {
public ResumableSub_AlarmSwingCHK_CheckedChange(b4j.takethis.messa.shapeform parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4j.takethis.messa.shapeform parent;
boolean _checked;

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
// swinging and flashing are mutually exclusive
if (parent._alarmswingchk.getChecked()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Unticking flash raises the flash handler, which then only schedules its own reset, so the two
// handlers do not bounce.
parent._alarmflashchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 4:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 5;
return;
case 5:
this.state = -1;
;
parent._suspendflash = (int) (0);
if (true) break;

            }
        }
    }
}
/**
 * Commits the dialog into _result, updates the shape node on the panel, and closes the form.
 * _result must be non-null here; both openers set it before ShowAndWait.
 */
public static void _applybt_click() throws Exception{
new ResumableSub_ApplyBT_Click(null).resume(ba, null);
}
public static class ResumableSub_ApplyBT_Click extends BA.ResumableSub {
public ResumableSub_ApplyBT_Click(b4j.takethis.messa.shapeform parent) {
this.parent = parent;
}
b4j.takethis.messa.shapeform parent;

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
this.state = 6;
// Non-numeric width text is replaced with "1" so the parseDouble in state 18 cannot fail; for
// example, "" or "abc" becomes width 1.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(parent._widthtxt.getText()))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._widthtxt.setText(BA.NumberToString(1));
if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 12;
// The same guard for the height field, which feeds the later SetSize and _updatenextnewtopleft.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(parent._heighttxt.getText()))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent._heighttxt.setText(BA.NumberToString(1));
if (true) break;

case 12:
this.state = 13;
;
// Copies every control and working field into the record. For an edit this changes the caller's
// record in place; for a new shape it fills the record created in _createnewshape.
parent._result.ParentPanel = parent._mmimicpanel;
parent._result.Reference = parent._referencetxt.getText().trim();
parent._result.DefaultAlarmState = parent._alarmstatechk.getChecked();
parent._result.CurrentAlarmState = parent._result.DefaultAlarmState;
parent._result.SwingOnAlarm = parent._alarmswingchk.getChecked();
parent._result.FlashOnAlarm = parent._alarmflashchk.getChecked();
parent._result.NormalColour = parent._normalcolour;
// The alarm colour is read from the picker's current selection rather than from a working field.
parent._result.AlarmColour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._alarmcolourpk.getSelectedColor())));
parent._result.NormalImage = parent._normalimage;
parent._result.AlarmImage = parent._alarmimage;
parent._result.RxData1 = parent._rxdata1txt.getText();
// The raw text is kept next to a version passed through the parent panel's commsform
// _resolvespecialchrs, so both are stored.
parent._result.RxData1_RES = parent._result.ParentPanel._commsform._resolvespecialchrs(parent._result.RxData1);
parent._result.RxData2 = parent._rxdata2txt.getText();
parent._result.RxDAta2_RES = parent._result.ParentPanel._commsform._resolvespecialchrs(parent._result.RxData2);
parent._result.TxData1 = parent._txdata1txt.getText();
parent._result.TxDAta2 = parent._txdata2txt.getText();
parent._result.NormalCommands = parent._normalcommandstxt.getText();
parent._result.AlarmCommands = parent._alarmcommandstxt.getText();
parent._result.ClickDownCommands = parent._clickdowncommandstxt.getText();
parent._result.ClickUpCommands = parent._clickupcommandstxt.getText();
parent._result.DropShadow = parent._dropshadowchk.getChecked();
parent._result.CanBeClicked = parent._clickablechk.getChecked();
if (true) break;

case 13:
this.state = 18;
// The node shows the image for the default state: the alarm image when "alarm state" is ticked,
// otherwise the normal image.
if (parent._result.DefaultAlarmState) { 
this.state = 15;
}
else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._result.Shape.SetImage((javafx.scene.image.Image)(parent._result.AlarmImage.getObject()));
if (true) break;

case 17:
this.state = 18;
parent._result.Shape.SetImage((javafx.scene.image.Image)(parent._result.NormalImage.getObject()));
if (true) break;

case 18:
this.state = 19;
;
// Resizes the node from the text fields, which are numeric after states 1–9.
parent._result.Shape.SetSize((double)(Double.parseDouble(parent._widthtxt.getText())),(double)(Double.parseDouble(parent._heighttxt.getText())));
parent._result.Shape.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 19:
this.state = 24;
// Clickable shapes get the hand cursor and others the default cursor, so the cursor matches
// CanBeClicked.
if (parent._result.CanBeClicked) { 
this.state = 21;
}
else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent._result.Shape.setMouseCursor(parent._fx.Cursors.HAND);
if (true) break;

case 23:
this.state = 24;
parent._result.Shape.setMouseCursor(parent._fx.Cursors.DEFAULT);
if (true) break;

case 24:
this.state = -1;
;
// Drop shadow is applied to the panel node through the panel's own helper, using the flag just
// stored.
parent._mmimicpanel._applydropshadow(((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._result.Shape.getObject())))),parent._result.DropShadow);
// Reset so later colour changes are not ignored, and the preview timer stops before the form
// closes.
parent._formjustopenned = anywheresoftware.b4a.keywords.Common.False;
// stop the preview flashing
parent._demotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Marks the application data as changed for backing up.
parent._main._requiresbackingup = anywheresoftware.b4a.keywords.Common.True;
// Set before Close so _form_closerequest does not treat this close as a cancel.
parent._formclosedproperly = anywheresoftware.b4a.keywords.Common.True;
parent._form.Close();
// let the form close before returning to edit mode
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 25;
return;
case 25:
this.state = -1;
;
// Runs after the 1 ms Sleep, once control has returned from the closing form.
parent._mmimicpanel._enableeditmode();
if (true) break;

            }
        }
    }
}
/**
 * Opens the border editor on the current normal preview image and takes its returned image as the
 * new normal image.
 */
public static String  _borderimgbt_click() throws Exception{
ImageViewWrapper.ImageWrapper _i = null;
_i = new ImageViewWrapper.ImageWrapper();
_i = _normalimgiv.GetImage();
// A preview with no image yet leaves the editor unopened.
if (anywheresoftware.b4a.keywords.Common.Not(_i.IsInitialized())) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_widthtxt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_widthtxt.setText(BA.NumberToString(1));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_heighttxt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_heighttxt.setText(BA.NumberToString(1));
 };
// The preview image's own pixel size is passed, not the width and height fields.
_normalimage = _shapeborderform._show(_i,(int) (_i.getWidth()),(int) (_i.getHeight()));
_normalimgiv.SetImage((javafx.scene.image.Image)(_normalimage.getObject()));
// Returns keyboard focus to this dialog after the border editor.
_extras._setfocus(_form);
return "";
}
/**
 * Abandons the dialog. It is reached from the Cancel button, Esc and a close request that did not
 * come from Apply or Cancel.
 */
public static String  _cancelbt_click() throws Exception{
// a shape added for a new entry is removed again on cancel
if (_createnewshape_flag) { 
try {
// Removal failures are recorded on ba and otherwise ignored, so cancel always completes.
_result.Shape.RemoveNodeFromParent();
 } 
       catch (Exception e) {
ba.setLastException(e); };
 };
_formjustopenned = anywheresoftware.b4a.keywords.Common.False;
_demotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A null result is the signal to _createnewshape and _editshape that nothing was applied.
_result = (mymimicformclass._shape_type)(anywheresoftware.b4a.keywords.Common.Null);
_formclosedproperly = anywheresoftware.b4a.keywords.Common.True;
_form.Close();
return "";
}
public static String  _clickdowncommandstxt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_clickdowncommandstxt.setText(_old);
 };
return "";
}
public static String  _clickupcommandstxt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_clickupcommandstxt.setText(_old);
 };
return "";
}
/**
 * Puts the record being edited into the application's clone slot, closes the dialog and explains
 * how to paste the clone.
 */
public static String  _clonebt_click() throws Exception{
starchild_b4j_msgbox _mmb = null;
String _shapetext = "";
ImageViewWrapper.ImageWrapper _icon = null;
double _temp = 0;
// Any previous clone is cleared first, so only this shape is held.
_main._clearallclones();
_main._clonedshape = _result;
// Closes the form directly, without the Apply or Cancel bookkeeping.
_forceclosed();
_mmb = _mmimicpanel._mmb;
// Caption id: a shape with Unique_ID 12 is shown as "S12".
_shapetext = "S"+BA.NumberToString(_result.Unique_ID);
_icon = _fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CloneTickIcon.png");
// widen the message box for this message, then restore it
_temp = _mmb._box_width;
_mmb._box_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300));
_mmimicpanel._mmb._msgbox2("You can now \"Paste a Clone\" of this shape into any mimic panel.\n\nUse EDIT menu: PASTE-A-CLONE\nor, just type CTRL(V).","Copied Shape "+_shapetext+" For Cloning","Ok","","",_icon);
_mmb._box_width = (int) (_temp);
return "";
}
/**
 * Builds a new record on _ppanel from _x, adds its node at (_newleft, _newtop) and appends it to
 * the panel's _shapes. It returns the new record.
 */
public static mymimicformclass._shape_type  _clonethisshape(mymimicformclass._shape_type _x,mymimicformclass _ppanel,double _newleft,double _newtop) throws Exception{
mymimicformclass._shape_type _useshape = null;
_useshape = new mymimicformclass._shape_type();
_useshape.Initialize();
_useshape.ParentPanel = _ppanel;
// The clone gets a fresh id unused on the target panel, never _x's id.
_useshape.Unique_ID = _extras._nextunusedshapeid(_ppanel);
// a default reference follows the new shape id
if ((_x.Reference).equals("S"+BA.NumberToString(_x.Unique_ID))) { 
_useshape.Reference = "S"+BA.NumberToString(_useshape.Unique_ID);
 }else {
_useshape.Reference = _x.Reference;
 };
// Image and colour fields are assigned by reference from _x, so the wrappers themselves are
// shared.
_useshape.NormalImage = _x.NormalImage;
_useshape.AlarmImage = _x.AlarmImage;
_useshape.Shape = _ppanel._newshapeinstance();
// The node starts with whatever image _x's node shows at the moment, normal or alarm, at _x's
// preferred size.
_useshape.Shape.SetImage((javafx.scene.image.Image)(_x.Shape.GetImage().getObject()));
_useshape.Shape.SetSize((double)(_x.Shape.getPrefWidth()),(double)(_x.Shape.getPrefHeight()));
// Tagging the node with its record lets node-level code find the record from the node.
_useshape.Shape.setTag((Object)(_useshape));
_useshape.DropShadow = _x.DropShadow;
_useshape.CanBeClicked = _x.CanBeClicked;
_useshape.RecolourOnAlarm = _x.RecolourOnAlarm;
_useshape.ShapeIsHidden = _x.ShapeIsHidden;
_useshape.NormalColour = _x.NormalColour;
_useshape.AlarmColour = _x.AlarmColour;
_useshape.DefaultAlarmState = _x.DefaultAlarmState;
_useshape.CurrentAlarmState = _x.CurrentAlarmState;
_useshape.SwingOnAlarm = _x.SwingOnAlarm;
_useshape.FlashOnAlarm = _x.FlashOnAlarm;
_useshape.RxData1 = _x.RxData1;
_useshape.RxData1_RES = _x.RxData1_RES;
_useshape.RxData2 = _x.RxData2;
_useshape.RxDAta2_RES = _x.RxDAta2_RES;
_useshape.TxData1 = _x.TxData1;
_useshape.TxDAta2 = _x.TxDAta2;
_useshape.NormalCommands = _x.NormalCommands;
_useshape.AlarmCommands = _x.AlarmCommands;
_useshape.ClickDownCommands = _x.ClickDownCommands;
_useshape.ClickUpCommands = _x.ClickUpCommands;
// A tooltip is added only when the reference is non-empty and the panel shows all tooltips.
if ((_useshape.Reference).equals("") == false && _ppanel._isshowalltooltips) { 
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_useshape.Shape.getObject()))),_ppanel._cdefault_text_size);
_mx._addtooltip((Object)(_useshape.Shape.getObject()),_useshape.Reference);
 };
_ppanel._panel().AddNode((javafx.scene.Node)(_useshape.Shape.getObject()),_newleft,_newtop,_useshape.Shape.getPrefWidth(),_useshape.Shape.getPrefHeight());
_ppanel._applydropshadow(((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_useshape.Shape.getObject())))),_useshape.DropShadow);
// The clone joins _shapes after its node is on the panel.
_ppanel._shapes.Add((Object)(_useshape));
return _useshape;
}
/**
 * Uses the working normal image as the alarm image too; the recolour button and picker become
 * visible so it can be tinted.
 */
public static String  _copynormalbt_click() throws Exception{
_alarmimage = _normalimage;
_alarmimgiv.SetImage((javafx.scene.image.Image)(_alarmimage.getObject()));
_recolouralarmbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_alarmcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the form for a new shape on _ppanel and blocks until it closes. Returns the new shape
 * record, or null when cancelled.
 */
public static mymimicformclass._shape_type  _createnewshape(mymimicformclass _ppanel) throws Exception{
long _num = 0L;
mymimicformclass._shape_type _returnthis = null;
JFX.PaintWrapper _startalarmcolour = null;
_num = 0L;
_returnthis = new mymimicformclass._shape_type();
_startalarmcolour = new JFX.PaintWrapper();
// Stores the target panel for handlers such as _dropshadowchk_checkedchange and _functionbt_click,
// and for the tooltip step after ShowAndWait.
_mmimicpanel = _ppanel;
_keybordform._manageauto(_form,(mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null));
_form.setTitle("Add a New Shape");
_referencetxt.setText("");
_alarmswingchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_alarmflashchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_alarmstatechk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_rxdata1txt.setText("");
_rxdata2txt.setText("");
_txdata1txt.setText("");
_txdata2txt.setText("");
_normalcommandstxt.setText("");
_alarmcommandstxt.setText("");
_clickdowncommandstxt.setText("");
_clickupcommandstxt.setText("");
_dropshadowchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_clickablechk.setChecked(anywheresoftware.b4a.keywords.Common.True);
_recolouralarmbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_alarmcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_copynormalbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both previews start as placeholder images with a caption, so the dialog never shows an empty
// view.
_normalimage = _extras._blankimg("Normal"+anywheresoftware.b4a.keywords.Common.CRLF+"No Shape");
_normalimgiv.SetImage((javafx.scene.image.Image)(_normalimage.getObject()));
_alarmimage = _extras._blankimg("Alarm"+anywheresoftware.b4a.keywords.Common.CRLF+"No Shape");
_alarmimgiv.SetImage((javafx.scene.image.Image)(_alarmimage.getObject()));
// The starting normal colour is the dominant colour of the alarm placeholder.
_normalcolour = _mx._dominantcolour2(_alarmimage);
_startalarmcolour = new JFX.PaintWrapper();
// The alarm colour picker starts on red.
_startalarmcolour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Red)));
_alarmcolourpk.setSelectedColor((javafx.scene.paint.Paint)(_startalarmcolour.getObject()));
_returnthis.Initialize();
// The node is created by the panel and tagged with its record before the dialog opens.
_returnthis.Shape = _ppanel._newshapeinstance();
_returnthis.Shape.setTag((Object)(_returnthis));
_returnthis.RecolourOnAlarm = anywheresoftware.b4a.keywords.Common.False;
// The next id not yet used on this panel.
_returnthis.Unique_ID = _extras._nextunusedshapeid(_ppanel);
_returnthis.CurrentAlarmState = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.IsNumber(_widthtxt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_widthtxt.setText(BA.NumberToString(1));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_heighttxt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_heighttxt.setText(BA.NumberToString(1));};
// Placed at the panel's next new position at the size in the width and height fields. Text in
// those fields that is not a number has just been replaced with 1.
_ppanel._panel().AddNode((javafx.scene.Node)(_returnthis.Shape.getObject()),_ppanel._nextnewleft,_ppanel._nextnewtop,(double)(Double.parseDouble(_widthtxt.getText())),(double)(Double.parseDouble(_heighttxt.getText())));
// From here on, the handlers and Apply work on this new record.
_result = _returnthis;
_indexlbl.setText("S"+BA.NumberToString(_returnthis.Unique_ID));
_num = _returnthis.Unique_ID;
// Labels carry the id with a prefix per event; for id 12 they read "AS12", "NS12", "DS12" and
// "US12".
_alarmcommandslbl.setText("Local Commands - On Alarm - AS"+BA.NumberToString(_num));
_normalcommandslbl.setText("Local Commands - On Normal - NS"+BA.NumberToString(_num));
_txdata1lbl.setText("Tx Data - On Click Down - DS"+BA.NumberToString(_num));
_txdata2lbl.setText("Tx Data - On Click Up - US"+BA.NumberToString(_num));
_clickdowncommandslbl.setText("Local Commands - On Click Down - DS"+BA.NumberToString(_num));
_clickupcommandslbl.setText("Local Commands - On Click Up - US"+BA.NumberToString(_num));
// The reference field defaults to the "S"+id text, the form that _clonethisshape renumbers.
_referencetxt.setText(_indexlbl.getText());
// Tells cancel that this node was added here and must be removed.
_createnewshape_flag = anywheresoftware.b4a.keywords.Common.True;
_loadnormalbt.RequestFocus();
_formclosedproperly = anywheresoftware.b4a.keywords.Common.False;
// Starts the preview animation; the first tick only starts the 5-tick freeze.
_demotimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_showthistab("NORMAL-PANEL");
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
_formjustopenned = anywheresoftware.b4a.keywords.Common.True;
// Blocks until Apply, Cancel or a close ends the dialog.
_form.ShowAndWait();
// Focus goes back to the panel's own form.
_extras._setfocus(_ppanel._form);
// result is null when the form was cancelled
if (_result!= null) { 
// The tooltip step repeats the rule used in _clonethisshape: a non-empty reference and the panel's
// show-all flag.
if ((_result.Reference).equals("") == false && _mmimicpanel._isshowalltooltips) { 
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_result.Shape.getObject()))),_mmimicpanel._cdefault_text_size);
_mx._addtooltip((Object)(_result.Shape.getObject()),_result.Reference);
 };
// Only an applied new shape is added to _shapes and saved; a cancelled one has already lost its
// node.
_ppanel._shapes.Add((Object)(_result));
_ppanel._savethispanel();
// Moves the panel's placement point for the next new shape, using the height field as left by
// Apply.
_updatenextnewtopleft(_ppanel);
 };
return _result;
}
/**
 * Runs every 500 ms while a dialog is open and animates the alarm preview. After opening, tick 1
 * starts a freeze of 5, ticks 2–6 count it down from 5 to 0, and tick 7 is the first animated
 * tick, about 3.5 s after opening.
 */
public static String  _demotimer_tick() throws Exception{
// The first tick after opening ends the colour-change guard and starts the freeze.
if (_formjustopenned) { 
_formjustopenned = anywheresoftware.b4a.keywords.Common.False;
_suspendflash = (int) (5);
if (true) return "";
 };
// A freeze set by loading, filling or opening counts down one tick at a time before animation
// resumes.
if (_suspendflash>0) { 
_suspendflash = (int) (_suspendflash-1);
if (true) return "";
 };
// Swing alternates the alarm and normal images on every tick, so each is shown for 500 ms.
if (_alarmswingchk.getChecked()) { 
if (_flashphase) { 
_alarmimgiv.SetImage((javafx.scene.image.Image)(_alarmimage.getObject()));
 }else {
_alarmimgiv.SetImage((javafx.scene.image.Image)(_normalimage.getObject()));
 };
 }else if(_alarmswingchk.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_alarmimgiv.SetImage((javafx.scene.image.Image)(_alarmimage.getObject()));
 }else {
_alarmimgiv.SetImage((javafx.scene.image.Image)(_normalimage.getObject()));
 };
// Flash shows the preview on one phase and hides it on the other, a 1 s on/off cycle; without
// flash it stays visible.
if (_alarmflashchk.getChecked()) { 
if (_flashphase) { 
_alarmimgiv.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_alarmimgiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_alarmimgiv.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Flipped after both swing and flash are drawn, so they share the same phase.
_flashphase = anywheresoftware.b4a.keywords.Common.Not(_flashphase);
return "";
}
/**
 * Previews the drop-shadow choice on both image views; the shape node itself gets the shadow only
 * in Apply.
 */
public static String  _dropshadowchk_checkedchange(boolean _checked) throws Exception{
_mmimicpanel._applydropshadow(((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_normalimgiv.getObject())))),_checked);
_mmimicpanel._applydropshadow(((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_alarmimgiv.getObject())))),_checked);
return "";
}
/**
 * Opens the dialog on an existing record and blocks until it closes. Edits stay in the controls
 * and working fields until Apply writes them into _update.
 */
public static String  _editshape(mymimicformclass _ppanel,anywheresoftware.b4j.objects.Form _rtnform,mymimicformclass._shape_type _update) throws Exception{
_mmimicpanel = _ppanel;
_keybordform._manageauto(_form,(mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null));
_form.setTitle("Edit Shape");
_indexlbl.setText("S"+BA.NumberToString(_update.Unique_ID));
_referencetxt.setText(_update.Reference);
// Size fields come from the node's preferred size, so Apply keeps the size unless it is changed.
_heighttxt.setText(BA.NumberToString((_update.Shape.getPrefHeight())));
_widthtxt.setText(BA.NumberToString((_update.Shape.getPrefWidth())));
_alarmswingchk.setChecked(_update.SwingOnAlarm);
_alarmflashchk.setChecked(_update.FlashOnAlarm);
_alarmstatechk.setChecked(_update.DefaultAlarmState);
_rxdata1txt.setText(_update.RxData1);
_rxdata2txt.setText(_update.RxData2);
_txdata1txt.setText(_update.TxData1);
_txdata2txt.setText(_update.TxDAta2);
_dropshadowchk.setChecked(_update.DropShadow);
_clickablechk.setChecked(_update.CanBeClicked);
_normalcommandstxt.setText(_update.NormalCommands);
_alarmcommandstxt.setText(_update.AlarmCommands);
_clickdowncommandstxt.setText(_update.ClickDownCommands);
_clickupcommandstxt.setText(_update.ClickUpCommands);
// The working copies start from the record's images and colour, so Cancel leaves _update's images
// unchanged.
_normalimage = _update.NormalImage;
_normalimgiv.SetImage((javafx.scene.image.Image)(_update.NormalImage.getObject()));
_normalcolour = _update.NormalColour;
_alarmcolourpk.setSelectedColor((javafx.scene.paint.Paint)(_update.AlarmColour.getObject()));
_alarmimage = _update.AlarmImage;
_alarmimgiv.SetImage((javafx.scene.image.Image)(_update.AlarmImage.getObject()));
_recolouralarmbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_alarmcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_copynormalbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
// _result is the caller's own record, so Apply updates it in place.
_result = _update;
_alarmcommandslbl.setText("Local Commands - On Alarm - AS"+BA.NumberToString(_update.Unique_ID));
_normalcommandslbl.setText("Local Commands - On Normal - NS"+BA.NumberToString(_update.Unique_ID));
_txdata1lbl.setText("Tx Data - On Click Down - DS"+BA.NumberToString(_update.Unique_ID));
_txdata2lbl.setText("Tx Data - On Click Up - US"+BA.NumberToString(_update.Unique_ID));
_clickdowncommandslbl.setText("Local Commands - On Click Down - DS"+BA.NumberToString(_update.Unique_ID));
_clickupcommandslbl.setText("Local Commands - On Click Up - US"+BA.NumberToString(_update.Unique_ID));
// The node belongs to the panel already, so cancel must not remove it.
_createnewshape_flag = anywheresoftware.b4a.keywords.Common.False;
_loadnormalbt.RequestFocus();
_formclosedproperly = anywheresoftware.b4a.keywords.Common.False;
_demotimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
_formjustopenned = anywheresoftware.b4a.keywords.Common.True;
// Blocks until Apply, Cancel or a close; focus then returns to _rtnform.
_form.ShowAndWait();
_extras._setfocus(_rtnform);
if (_result!= null) { 
// After an applied edit the shape restarts in its default alarm state.
_result.CurrentAlarmState = _result.DefaultAlarmState;
if ((_result.Reference).equals("") == false && _mmimicpanel._isshowalltooltips) { 
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_result.Shape.getObject()))),_mmimicpanel._cdefault_text_size);
_mx._addtooltip((Object)(_result.Shape.getObject()),_result.Reference);
 }else {
// An emptied reference, or a panel not showing all tooltips, removes any existing tooltip.
_mx._removetooltip((Object)(_result.Shape.getObject()));
 };
 };
return "";
}
/**
 * Replaces the working normal image with a solid image of the chosen colour at the current width
 * and height.
 */
public static String  _fillcolourpk_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _colour) throws Exception{
CanvasWrapper _c = null;
_c = new CanvasWrapper();
// The single-colour button sets the colour with this tag, so its programmatic change does not
// repaint the image.
if ((_fillcolourpk.getTag()).equals((Object)("IGNORE"))) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_widthtxt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_widthtxt.setText(BA.NumberToString(1));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_heighttxt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_heighttxt.setText(BA.NumberToString(1));};
// a canvas snapshot filled with the colour becomes the normal image
_c.Initialize(ba,"");
// The fields are numeric after the guards above; with 50 and 50 the fill is a 50×50 image.
_c.SetSize((double)(Double.parseDouble(_widthtxt.getText())),(double)(Double.parseDouble(_heighttxt.getText())));
_normalimage = _c.Snapshot2(_colour.getObject());
_normalimgiv.SetImage((javafx.scene.image.Image)(_normalimage.getObject()));
// Freezes the preview for 5 ticks, 2.5 s, so the new image is seen still.
_suspendflash = (int) (5);
return "";
}
/**
 * Closes the form without setting _formclosedproperly or stopping the timer.
 */
public static String  _forceclosed() throws Exception{
_form.Close();
return "";
}
/**
 * A close that did not pass through Apply or Cancel is handled as a cancel.
 */
public static String  _form_closerequest(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
if (_formclosedproperly==anywheresoftware.b4a.keywords.Common.False) { 
_cancelbt_click();};
return "";
}
/**
 * Keyboard shortcuts for the dialog, delivered by the key listener that _initialize registers
 * under the prefix "Form". Returns true when a key was handled and false otherwise.
 */
public static boolean  _form_keyreleased(String _keycode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogDebug("Form_KeyReleased: "+_keycode);
// Exact key names are matched: "Esc" cancels, "Enter" applies and "F1" opens help.
switch (BA.switchObjectToInt(_keycode,"Esc","Enter","F1")) {
case 0:
// CallSubDelayed runs the handler after this key event has finished rather than inside it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,getObject(),"CancelBT_Click");
 if (true) break;
case 1:
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,getObject(),"ApplyBT_Click");
 if (true) break;
case 2:
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,getObject(),"HelpBT_Click");
 if (true) break;
default:
return anywheresoftware.b4a.keywords.Common.False;
}
;
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Keeps the two "from library" boxes in step; ticking either one ticks both.
 */
public static String  _fromlibraryalarmchk_checkedchange(boolean _checked) throws Exception{
_fromlibrarynormalchk.setChecked(_checked);
return "";
}
public static String  _fromlibrarynormalchk_checkedchange(boolean _checked) throws Exception{
_fromlibraryalarmchk.setChecked(_checked);
return "";
}
/**
 * Opens the functions form for the panel stored by the last _createnewshape or _editshape.
 */
public static String  _functionbt_click() throws Exception{
_functionsform._show(_mmimicpanel);
return "";
}
/**
 * Rejects "~" and any non-numeric height by restoring the previous text, so the field never holds
 * anything but a number. Clearing it reverts as well.
 */
public static String  _heighttxt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_heighttxt.setText(_old);
if (true) return "";
 };
// IsNumber("") is false, so deleting all the text restores the old value.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new)==anywheresoftware.b4a.keywords.Common.False) { 
_mx._playbeep();
_heighttxt.setText(_old);
 };
return "";
}
/**
 * Closes any open help window first, then shows the local-commands help.
 */
public static String  _helpbt_click() throws Exception{
_helpform._closeme();
_helpform._showlocalcommands();
return "";
}
/**
 * Builds the dialog once; it must run after _process_globals and before either opener.
 */
public static String  _initialize() throws Exception{
_mx._initialize(ba,getObject());
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
// Fixed 620×500 window; the layout is loaded into the root pane and the size is locked.
_form.Initialize(ba,"Form",620.0,500.0);
// Loading the layout binds its views to the matching fields of this class.
_form.getRootPane().LoadLayout(ba,"ShapeForm");
_form.setResizable(anywheresoftware.b4a.keywords.Common.False);
// Both size fields start at _cdefault_size, 50.
_heighttxt.setText(BA.NumberToString(_cdefault_size));
_widthtxt.setText(BA.NumberToString(_cdefault_size));
_fillcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarynormalchk.setChecked(anywheresoftware.b4a.keywords.Common.True);
_fromlibraryalarmchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
// Registers the key listener under "Form", which routes released keys to _form_keyreleased.
_gh.AddKeyListener(ba,"Form",_form);
_flashphase = anywheresoftware.b4a.keywords.Common.False;
_suspendflash = (int) (0);
_formjustopenned = anywheresoftware.b4a.keywords.Common.False;
// 500 ms tick, left disabled until a dialog opens.
_demotimer.Initialize(ba,"DemoTimer",(long) (500));
_demotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// All three tab panels are hidden and then one is shown by _showthistab, so exactly one is
// visible.
_normalpn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_alarmpn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clickablepn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_shapetab.getTabs().Clear();
// The tab ids here are the tags matched in _showthistab.
_addtabtopic("Normal State","NORMAL-PANEL");
_addtabtopic("Alarm State","ALARM-PANEL");
_addtabtopic("Mouse Clickable","MOUSE-CLICKABLE-PANEL");
_showthistab("NORMAL-PANEL");
// Placeholder previews before any shape is loaded.
_normalimgiv.SetImage((javafx.scene.image.Image)(_extras._blankimg(anywheresoftware.b4a.keywords.Common.CRLF+"No Shape").getObject()));
_alarmimgiv.SetImage((javafx.scene.image.Image)(_extras._blankimg(anywheresoftware.b4a.keywords.Common.CRLF+"No Shape").getObject()));
_mx._addtooltip((Object)(_normalimgiv.getObject()),"Double-Click image to Export as PNG file");
_mx._addtooltip((Object)(_alarmimgiv.getObject()),"Double-Click image to Export as PNG file");
_tm._initialize(ba,_form,getObject());
_tm._setreleasekey(_extras._make_takethis_releasekey(_tm));
// Position of 225 dip and a timeout of 3 × 1000 = 3000 ms for the messages shown by the export
// handlers.
_tm._top_of_toast = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225));
_tm._auto_timeout_in_msec = (int) (3*1000);
return "";
}
/**
 * Loads a file as the alarm image. A failed load uses the asset "Invalid_Image.png", so the
 * preview always gets an image.
 */
public static String  _loadalarmbt_click() throws Exception{
FileChooserWrapper _fc = null;
String _written_path = "";
int _n = 0;
// Non-numeric size text becomes "1" before parseDouble runs below.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_widthtxt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_widthtxt.setText(BA.NumberToString(1));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_heighttxt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_heighttxt.setText(BA.NumberToString(1));};
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_written_path = "";
_fc.Initialize();
// start in the shape library when it exists and is selected
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(_main._messa_library_path,"Shapes (PNG,JPG)"),"") && _fromlibraryalarmchk.getChecked()) { 
_fc.setInitialDirectory(anywheresoftware.b4a.keywords.Common.File.Combine(_main._messa_library_path,"Shapes (PNG,JPG)"));
 }else {
_fc.setInitialDirectory(_main._lastdirectorypath);
 };
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Image",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.jpg","*.png","*.bmp"}));
_fc.setTitle("Select a Shape - Alarm State");
// ShowOpen returns "" on cancel, and then nothing changes.
_written_path = _fc.ShowOpen(_form);
if ((_written_path).equals("") == false) { 
try {
_alarmimage = _fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_written_path),anywheresoftware.b4a.keywords.Common.File.GetName(_written_path));
 } 
       catch (Exception e) {
ba.setLastException(e);
// The fallback image keeps the preview and Apply working after a bad file.
_alarmimage = _fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Invalid_Image.png");
 };
_alarmimgiv.SetImage((javafx.scene.image.Image)(_alarmimage.getObject()));
// The last directory is updated even when loading failed.
_main._lastdirectorypath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_written_path);
// The size fields are set from _normalimage in both branches, not from the alarm image just
// loaded.
if (_originalsizechk.getChecked()) { 
_widthtxt.setText(BA.NumberToString(_normalimage.getWidth()));
_heighttxt.setText(BA.NumberToString(_normalimage.getHeight()));
 }else if((Double.parseDouble(_widthtxt.getText())) > 0 && _normalimage.getWidth() > 0) { 
// keep the aspect ratio for the given width
_n = (int) (_normalimage.getHeight()*((Double.parseDouble(_widthtxt.getText()))/_normalimage.getWidth()));
// Example: a 200×100 normal image with width 50 gives (int)(100 × 50/200) = 25 as height. Results
// are truncated, so 33.3 becomes 33.
_heighttxt.setText(BA.NumberToString(_n));
 };
// Freezes the preview for 2.5 s, then shows the recolour controls for the new alarm image.
_suspendflash = (int) (5);
_recolouralarmbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_alarmcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Loads a file as the normal image, with the same library, fallback and sizing rules as the alarm
 * loader.
 */
public static String  _loadnormalbt_click() throws Exception{
FileChooserWrapper _fc = null;
String _written_path = "";
int _n = 0;
if (anywheresoftware.b4a.keywords.Common.IsNumber(_widthtxt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_widthtxt.setText(BA.NumberToString(1));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_heighttxt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_heighttxt.setText(BA.NumberToString(1));};
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_written_path = "";
_fc.Initialize();
// start in the shape library when it exists and is selected
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(_main._messa_library_path,"Shapes (PNG,JPG)"),"") && _fromlibrarynormalchk.getChecked()) { 
_fc.setInitialDirectory(anywheresoftware.b4a.keywords.Common.File.Combine(_main._messa_library_path,"Shapes (PNG,JPG)"));
 }else {
_fc.setInitialDirectory(_main._lastdirectorypath);
 };
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Image",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.jpg","*.png","*.bmp"}));
_fc.setTitle("Select a Shape - Normal State");
_written_path = _fc.ShowOpen(_form);
if ((_written_path).equals("") == false) { 
try {
_normalimage = _fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_written_path),anywheresoftware.b4a.keywords.Common.File.GetName(_written_path));
 } 
       catch (Exception e) {
ba.setLastException(e);
_normalimage = _fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Invalid_Image.png");
 };
// The preview and the working copy are updated together; Apply reads the working copy.
_normalimgiv.SetImage((javafx.scene.image.Image)(_normalimage.getObject()));
_main._lastdirectorypath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_written_path);
if (_originalsizechk.getChecked()) { 
_widthtxt.setText(BA.NumberToString(_normalimage.getWidth()));
_heighttxt.setText(BA.NumberToString(_normalimage.getHeight()));
 }else if((Double.parseDouble(_widthtxt.getText())) > 0 && _normalimage.getWidth() > 0) { 
// keep the aspect ratio for the given width
_n = (int) (_normalimage.getHeight()*((Double.parseDouble(_widthtxt.getText()))/_normalimage.getWidth()));
// Example: a 300×150 image with width 60 gives (int)(150 × 60/300) = 30.
_heighttxt.setText(BA.NumberToString(_n));
 };
_suspendflash = (int) (5);
// Once a normal image exists, it can be copied to the alarm state.
_copynormalbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Mirrors the working normal image; the size fields are not changed.
 */
public static String  _mirrorimgbt_click() throws Exception{
_normalimage = _mx._mirrorimage(_normalimage);
_normalimgiv.SetImage((javafx.scene.image.Image)(_normalimage.getObject()));
return "";
}
public static String  _normalcommandstxt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_normalcommandstxt.setText(_old);
 };
return "";
}
/**
 * Exports the working normal image as PNG on double-click, with the same chooser, overwrite and
 * message rules as the alarm export.
 */
public static String  _normalimgiv_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
FileChooserWrapper _fc = null;
String _written_path = "";
File.OutputStreamWrapper _ostr = null;
String _mess = "";
_fc = new FileChooserWrapper();
_written_path = "";
_ostr = new File.OutputStreamWrapper();
_mess = "";
// only a double-click exports the image
if (_event.getClickCount()!=2) { 
if (true) return "";};
_fc.Initialize();
_fc.setInitialDirectory(_main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Image",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.png"}));
_fc.setTitle("Export the Normal Image");
_written_path = _fc.ShowSave(_form);
if ((_written_path).equals("")) { 
if (true) return "";};
try {
_ostr = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_written_path),anywheresoftware.b4a.keywords.Common.File.GetName(_written_path),anywheresoftware.b4a.keywords.Common.False);
_normalimage.WriteToStream(_ostr.getObject());
_ostr.Close();
_mess = "Exported  ..."+anywheresoftware.b4a.keywords.Common.File.GetName(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_written_path))+" / "+anywheresoftware.b4a.keywords.Common.File.GetName(_written_path);
_tm._toastmsg(_mess);
 } 
       catch (Exception e) {
ba.setLastException(e);
_tm._toastmsg("?? Failed to Export image");
 };
return "";
}
/**
 * Ticked: the size fields take the normal image's pixel size. Unticked: both reset to 50.
 */
public static String  _originalsizechk_checkedchange(boolean _checked) throws Exception{
if (_originalsizechk.getChecked()) { 
_widthtxt.setText(BA.NumberToString(_normalimage.getWidth()));
_heighttxt.setText(BA.NumberToString(_normalimage.getHeight()));
 }else {
_widthtxt.setText(BA.NumberToString(_cdefault_size));
_heighttxt.setText(BA.NumberToString(_cdefault_size));
 };
return "";
}
/**
 * Creates the wrappers and default values; it runs before _initialize, whose layout load binds the
 * view fields.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mx = new starchild_b4j_extras();
_form = new anywheresoftware.b4j.objects.Form();
_mmimicpanel = new b4j.takethis.messa.mymimicformclass();
_gh = new anywheresoftware.b4j.object.GameViewHelper();
_tm = new starchild_b4j_toastmsg();
_demotimer = new anywheresoftware.b4a.objects.Timer();
_flashphase = false;
_suspendflash = 0;
_formjustopenned = false;
// Default shape size in pixels, 50.
_cdefault_size = 50;
_formclosedproperly = false;
_createnewshape_flag = false;
// A placeholder record until an opener assigns _result.
_result = new b4j.takethis.messa.mymimicformclass._shape_type();
_normalimage = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_alarmimage = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_normalcolour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_shapetab = new anywheresoftware.b4j.objects.TabPaneWrapper();
_normalpn = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_alarmpn = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_clickablepn = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_copynormalbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_recolouralarmbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_alarmcolourpk = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_alarmcommandstxt = new TextInputControlWrapper.TextFieldWrapper();
_alarmswingchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_alarmflashchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_alarmstatechk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_dropshadowchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_clickablechk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_normalimgiv = new anywheresoftware.b4j.objects.ImageViewWrapper();
_alarmimgiv = new anywheresoftware.b4j.objects.ImageViewWrapper();
_originalsizechk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_applybt = new anywheresoftware.b4j.objects.ButtonWrapper();
_cancelbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_mirrorimgbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_borderimgbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_heighttxt = new TextInputControlWrapper.TextFieldWrapper();
_indexlbl = new anywheresoftware.b4j.objects.LabelWrapper();
_loadnormalbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_fromlibrarynormalchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_fromlibraryalarmchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_fillcolourpk = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_singlecolourbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_normalcommandstxt = new TextInputControlWrapper.TextFieldWrapper();
_clickdowncommandstxt = new TextInputControlWrapper.TextFieldWrapper();
_referencetxt = new TextInputControlWrapper.TextFieldWrapper();
_clickupcommandstxt = new TextInputControlWrapper.TextFieldWrapper();
_rotateimgbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_rxdata1txt = new TextInputControlWrapper.TextFieldWrapper();
_rxdata2txt = new TextInputControlWrapper.TextFieldWrapper();
_txdata1txt = new TextInputControlWrapper.TextFieldWrapper();
_txdata2txt = new TextInputControlWrapper.TextFieldWrapper();
_widthtxt = new TextInputControlWrapper.TextFieldWrapper();
_helpbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_txdata1lbl = new anywheresoftware.b4j.objects.LabelWrapper();
_txdata2lbl = new anywheresoftware.b4j.objects.LabelWrapper();
_alarmcommandslbl = new anywheresoftware.b4j.objects.LabelWrapper();
_normalcommandslbl = new anywheresoftware.b4j.objects.LabelWrapper();
_clickdowncommandslbl = new anywheresoftware.b4j.objects.LabelWrapper();
_clickupcommandslbl = new anywheresoftware.b4j.objects.LabelWrapper();
return "";
}
/**
 * Sets the picker to the alarm image's dominant colour without recolouring, then activates the
 * picker node so a colour can be chosen.
 */
public static String  _recolouralarmbt_click() throws Exception{
// The "IGNORE" tag makes _alarmcolourpk_valuechanged skip this programmatic change; the tag is
// cleared straight after.
_alarmcolourpk.setTag((Object)("IGNORE"));
_alarmcolourpk.setSelectedColor((javafx.scene.paint.Paint)(_mx._dominantcolour2(_alarmimage).getObject()));
_alarmcolourpk.setTag((Object)(""));
_mx._clickthisnode(((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_alarmcolourpk.getObject())))));
return "";
}
public static String  _referencetxt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_referencetxt.setText(_old);
 };
return "";
}
/**
 * Rotates the working normal image 90 degrees and swaps the size fields to match.
 */
public static String  _rotateimgbt_click() throws Exception{
String _old = "";
_old = "";
_normalimage = _mx._rotateimage90(_normalimage);
_normalimgiv.SetImage((javafx.scene.image.Image)(_normalimage.getObject()));
// swap width and height to match the rotated image
_old = _widthtxt.getText();
// Example: width "80" and height "40" become width "40" and height "80".
_widthtxt.setText(_heighttxt.getText());
_heighttxt.setText(_old);
return "";
}
public static String  _rxdata1txt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_rxdata1txt.setText(_old);
 };
return "";
}
public static String  _rxdata2txt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_rxdata2txt.setText(_old);
 };
return "";
}
/**
 * Tab ids come from _addtabtopic, so switching tabs shows the panel with the same tag.
 */
public static String  _shapetab_tabchanged(anywheresoftware.b4j.objects.TabPaneWrapper.TabWrapper _newtab) throws Exception{
_showthistab(_newtab.getId());
return "";
}
/**
 * Shows the panel for _tag, hides the other two, places it 40 px below the top of the tab pane,
 * and selects the matching tab. Unknown tags change nothing.
 */
public static String  _showthistab(String _tag) throws Exception{
switch (BA.switchObjectToInt(_tag,"NORMAL-PANEL","ALARM-PANEL","MOUSE-CLICKABLE-PANEL")) {
case 0:
_normalpn.setVisible(anywheresoftware.b4a.keywords.Common.True);
_alarmpn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clickablepn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_normalpn.setTop(_shapetab.getTop()+40);
_normalpn.setLeft(_shapetab.getLeft());
// Selecting a tab that is already selected raises no further change, so the round trip through
// _shapetab_tabchanged ends here.
_shapetab.setSelectedIndex((int) (0));
 break;
case 1:
_normalpn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_alarmpn.setVisible(anywheresoftware.b4a.keywords.Common.True);
_clickablepn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_alarmpn.setTop(_shapetab.getTop()+40);
_alarmpn.setLeft(_shapetab.getLeft());
_shapetab.setSelectedIndex((int) (1));
 break;
case 2:
_normalpn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_alarmpn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clickablepn.setVisible(anywheresoftware.b4a.keywords.Common.True);
_clickablepn.setTop(_shapetab.getTop()+40);
_clickablepn.setLeft(_shapetab.getLeft());
_shapetab.setSelectedIndex((int) (2));
 break;
default:
 break;
}
return "";
}
/**
 * Sets the fill picker to the normal image's dominant colour without repainting, then activates
 * the picker so the next choice fills the image.
 */
public static String  _singlecolourbt_click() throws Exception{
_fillcolourpk.setTag((Object)("IGNORE"));
_fillcolourpk.setSelectedColor((javafx.scene.paint.Paint)(_mx._dominantcolour2(_normalimage).getObject()));
_fillcolourpk.setTag((Object)(""));
_mx._clickthisnode(((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_fillcolourpk.getObject())))));
// The copy button appears because a normal image will exist after the fill.
_copynormalbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _txdata1txt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_txdata1txt.setText(_old);
 };
return "";
}
public static String  _txdata2txt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_txdata2txt.setText(_old);
 };
return "";
}
/**
 * Moves the panel's placement point for the next new shape downward and wraps it into a new column
 * near the window's bottom edge.
 */
public static String  _updatenextnewtopleft(b4j.takethis.messa.mymimicformclass _ppanel) throws Exception{
// Steps down by 1.2 × the shape height; a height of 50 adds 60.
_ppanel._nextnewtop = _ppanel._nextnewtop+((Double.parseDouble(_heighttxt.getText()))*1.2);
// wrap to a new column when the next shape would go past the bottom of the window
if (_ppanel._nextnewtop>_ppanel._form.getWindowHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))) { 
_ppanel._nextnewtop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_ppanel._nextnewleft = _ppanel._nextnewleft+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
// Past 100 dip from the right edge, the column restarts at 50 dip from the left.
if (_ppanel._nextnewleft>_ppanel._form.getWindowWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))) { 
_ppanel._nextnewleft = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 };
return "";
}
/**
 * Rejects "~" by restoring the old text. Other non-numeric text empties the field instead; the
 * guards in Apply and the loaders later turn that empty text into "1".
 */
public static String  _widthtxt_textchanged(String _old,String _new) throws Exception{
if (_new.contains("~")) { 
_mx._playbeep();
_widthtxt.setText(_old);
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new)==anywheresoftware.b4a.keywords.Common.False) { 
_mx._playbeep();
// Setting "" raises this handler again with "", which is not a number, so the same empty text is
// set and no further change follows.
_widthtxt.setText("");
 };
return "";
}
}

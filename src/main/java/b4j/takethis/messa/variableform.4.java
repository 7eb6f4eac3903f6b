/*
 * Backs a form for editing one mimic-panel variable, sharing state through static fields: _result
 * is the variable being edited, _oldvariable holds its saved values, and _createnewvariable_flag
 * marks one that was just made. The Cancel handler is a resumable state machine that either
 * removes the new node or copies the saved values back and rebuilds the node. It then closes the
 * form, re-enables edit mode on the panel and gives visual feedback. Other handlers filter the
 * capture-character field and hand the variable to main as a clone source.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_msgbox;

import javafx.scene.Node;
import javafx.scene.image.ImageView;

public class variableform {
public static BA ba;
static {
		// Built once in the static initializer and passed to Common.Sleep, so the Cancel sub can
		// resume on it.
		ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.variableform", null); 
        }
public static JFX _fx;
public static starchild_b4j_extras _mx;
public static Form _form;
public static mymimicformclass _mmimicpanel;
/**
 * Codes compared against VisualType to pick how a variable is restored and shown after Cancel.
 */
public static int _cvvt_hidden;
public static int _cvvt_textbox;
public static int _cvvt_gif_animation;
/**
 * Set to True by Cancel just before it closes the form.
 */
public static boolean _formclosedproperly;
public static boolean _createnewvariable_flag;
public static mymimicformclass._variable_type _result;
/**
 * Source of every field Cancel copies back into _result when an existing variable is being edited.
 */
public static mymimicformclass._variable_type _oldvariable;
public static TextInputControlWrapper.TextFieldWrapper _capturechrtxt;
public static CheckboxWrapper _texteditablechk;
public static main _main;
public static extras _extras;

// Cancel: drops a newly created variable or restores the edited one from its saved copy, then closes the form.
public static class ResumableSub_CancelBT_Click extends BA.ResumableSub {
public ResumableSub_CancelBT_Click(variableform parent) {
this.parent = parent;
}
variableform parent;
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
switch (BA.switchObjectToInt(parent._result.VisualType,(Object)(parent._cvvt_hidden),(Object)(parent._cvvt_textbox))) {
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
parent._result.VisualNode.setVisible(Common.False);
Common.Sleep(ba,this,(int) (100));
this.state = 35;
return;

case 35:
this.state = 32;
;
parent._result.VisualNode.setVisible(Common.True);
Common.Sleep(ba,this,(int) (100));
this.state = 36;
return;

case 36:
this.state = 32;
;
parent._result.VisualNode.setVisible(Common.False);
Common.Sleep(ba,this,(int) (100));
this.state = 37;
return;

case 37:
this.state = 32;
;
parent._result.VisualNode.setVisible(parent._mmimicpanel._iseditmovedeletegroup_mode());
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
}

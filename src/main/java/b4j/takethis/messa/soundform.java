/*
 * A modal dialog for adding or editing one sound item on a mimic panel, plus a helper that clones
 * a sound into another panel. CreateNewSound and EditSound fill the controls, point the shared
 * static _result at the sound record and block in ShowAndWait. Apply copies the controls into that
 * record, while Cancel (also reached through Esc or a window close) sets _result to Null, so the
 * caller can tell the outcome once the modal loop returns. Load and Play share one preview
 * MediaPlayer, _mp, and the _isstillplaying flag. _process_globals and _initialize must both run
 * before the dialog is first shown, because they create the wrappers and load the layout.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.MediaPlayerWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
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

import javafx.scene.Node;

public class soundform {
	public static soundform mostCurrent = new soundform();
	
 
     /**
      * Shared BA used by every handler, CallSubDelayed and Sleep in this class.
      */
     public static BA ba;
     static {
	ba = new FxBA("b4j.takethis.messa",
               "b4j.takethis.messa.soundform", null);
         ba.loadHtSubs(soundform.class);
         if (ba.getClass().getName().endsWith("ShellBA")) {
             ba.raiseEvent2(null, true, "SHELL", false);
             ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.soundform",
                     ba);
         }
     }
        public static Class<?> getObject() {
		return soundform.class;
	}
	public static Common __c;
	public static JFX _fx;
	public static starchild_b4j_extras _mx;
	public static Form _form;
	public static GameViewHelper _gh;
	public static mymimicformclass _mmimicpanel;
	public static starchild_b4j_toastmsg _tm;
	/**
	 * Side length of a new sound icon on the panel, and the step UpdateNextNewTopLeft moves down
	 * by; set to 50 in _process_globals.
	 */
	public static int _cdefault_size;
	/**
	 * Volume put into the entry for a new sound or for a non-numeric entry at Apply; set to 10 in
	 * _process_globals, the top of the 0..10 range.
	 */
	public static int _cdefault_volume;
	/**
	 * False while the dialog is open; Apply and Cancel set it to True before closing, and
	 * Form_CloseRequest checks it to decide whether a close still needs Cancel's handling.
	 */
	public static boolean _formclosedproperly;
	/**
	 * Full path of a file picked with Load during this showing of the dialog; "" means Play uses
	 * the file already stored with the panel.
	 */
	public static String _sourcesoundfile = "";
	/**
	 * Preview player for the dialog; ReleaseMP disposes it and swaps in a fresh wrapper, so
	 * IsInitialized is False until Load or Play initialises it again.
	 */
	public static MediaPlayerWrapper _mp;
	/**
	 * True while the preview is playing; it switches the Play button into a stop button and is
	 * cleared by MP_Complete, the stop branch and ReleaseMP.
	 */
	public static boolean _isstillplaying;
	/**
	 * True only while a dialog opened by CreateNewSound is showing; Cancel then removes the icon
	 * that was already placed on the panel.
	 */
	public static boolean _createnewsound_flag;
	/**
	 * The sound record the dialog works on. It is the panel's own record while editing, a fresh
	 * one when adding, and Null after Cancel.
	 */
	public static mymimicformclass._sound_type _result;
	public static ButtonWrapper _applybt;
	public static ButtonWrapper _cancelbt;
	public static ButtonWrapper _helpbt;
	public static LabelWrapper _indexlbl;
	public static TextInputControlWrapper.TextFieldWrapper _localcommandstxt;
	public static TextInputControlWrapper.TextFieldWrapper _referencetxt;
	public static ButtonWrapper _loadbutton;
	public static CheckboxWrapper _fromlibrarychk;
	public static ImageViewWrapper _soundiconiv;
	public static LabelWrapper _fileinfolbl;
	public static ButtonWrapper _playbutton;
	public static CheckboxWrapper _autorepeatchk;
	public static CheckboxWrapper _initialstatechk;
	public static TextInputControlWrapper.TextFieldWrapper _volumetxt;
	public static LabelWrapper _durationlbl;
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
	public static traceform _traceform;
	public static ulaform _ulaform;
	public static variableform _variableform;
	public static videoform _videoform;
	public static httputils2service _httputils2service;
	public static xuiviewsutils _xuiviewsutils;
public static void  _applybt_click() throws Exception{
// The sub is built with a null parent. Every field reached through parent is static, so the
// accesses go to the class fields and never dereference the null.
ResumableSub_ApplyBT_Click rsub = new ResumableSub_ApplyBT_Click(null);
rsub.resume(ba, null);
}
/**
 * Runs as a state machine: each Sleep stores the next state and returns, and the later resume call
 * re-enters the switch at that state.
 */
public static class ResumableSub_ApplyBT_Click extends BA.ResumableSub {
public ResumableSub_ApplyBT_Click(b4j.takethis.messa.soundform parent) {
this.parent = parent;
}
b4j.takethis.messa.soundform parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Only Reference is trimmed; LocalCommands is stored exactly as typed.
_result.ParentPanel = parent._mmimicpanel;
_result.Reference = parent._referencetxt.getText().trim();
_result.LocalCommands = parent._localcommandstxt.getText();
 if (true) break;

case 1:
this.state = 4;
// An empty or non-numeric entry goes to state 3; a numeric one goes straight to state 4.
if (!anywheresoftware.b4a.keywords.Common.IsNumber(parent._volumetxt.getText())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// fall back to the default volume when the entry is not a number
parent._volumetxt.setText(BA.NumberToString(parent._cdefault_volume));
 if (true) break;

case 4:
this.state = -1;
// The entry is parsed as a double and then truncated, so "7.6" is stored as Volume 7.
_result.Volume = (int) (Double.parseDouble(parent._volumetxt.getText()));
_result.InitialPlayState = parent._initialstatechk.getChecked();
_result.AutoRepeat = parent._autorepeatchk.getChecked();
_result.OriginalSourceFile = parent._sourcesoundfile;
_result.OriginalFileInfo = parent._fileinfolbl.getText();
// Tells the main module that data has changed and needs backing up.
parent._main._requiresbackingup = anywheresoftware.b4a.keywords.Common.True;
parent._formclosedproperly = anywheresoftware.b4a.keywords.Common.True;
parent._form.Close();
// The preview is stopped only after Close; the short Sleep then lets the caller's code after
// ShowAndWait run before edit mode is re-enabled.
_forcestopmediaplayer();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1);
this.state = 5;
return;
case 5:
this.state = -1;
;
parent._mmimicpanel._enableeditmode();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 6;
return;
case 6:
// blink the sound icon so the user can see which item was changed
this.state = -1;
;
parent._result.SoundView.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 7;
return;
case 7:
this.state = -1;
;
parent._result.SoundView.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 8;
return;
case 8:
this.state = -1;
;
parent._result.SoundView.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 9;
return;
case 9:
this.state = -1;
;
// Ends the blink with the icon shown only if the panel is in edit/move/delete/group mode.
parent._result.SoundView.setVisible(parent._mmimicpanel._iseditmovedeletegroup_mode());
// Saves the panel with the values Apply just wrote into the record.
parent._mmimicpanel._savethispanelnow();
 if (true) break;

            }
        }
    }
}
public static void  _cancelbt_click() throws Exception{
// Also reached through Esc and through Form_CloseRequest when the window is closed without Apply
// or Cancel.
ResumableSub_CancelBT_Click rsub = new ResumableSub_CancelBT_Click(null);
rsub.resume(ba, null);
}
public static class ResumableSub_CancelBT_Click extends BA.ResumableSub {
public ResumableSub_CancelBT_Click(b4j.takethis.messa.soundform parent) {
this.parent = parent;
}
b4j.takethis.messa.soundform parent;
/**
 * Keeps a handle on the icon, because _result is set to Null below while the blink still needs the
 * view.
 */
anywheresoftware.b4j.objects.ImageViewWrapper _sv = null;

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
this.state = 10;
// Only a dialog opened by CreateNewSound removes the icon; an edited sound keeps its view and
// record unchanged.
if (parent._createnewsound_flag==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// The removal runs with catchState 8, so an exception there is recorded and skipped instead of
// aborting the cancel.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// a newly created sound is discarded again
parent._result.SoundView.RemoveNodeFromParent();
 if (true) break;

case 8:
this.state = 9;
// Clears catchState, so later exceptions propagate from this sub normally.
this.catchState = 0;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
;
 if (true) break;

case 10:
this.state = -1;
;
_sv = new anywheresoftware.b4j.objects.ImageViewWrapper();
_sv = parent._result.SoundView;
// Setting Null here, before Close (ShowAndWait returns at the Sleep after it), is what tells
// CreateNewSound and EditSound that the dialog was cancelled.
parent._result = (b4j.takethis.messa.mymimicformclass._sound_type)(b4j.takethis.messa.mymimicformclass._sound_type)(anywheresoftware.b4a.keywords.Common.Null);
parent._formclosedproperly = anywheresoftware.b4a.keywords.Common.True;
parent._form.Close();
_forcestopmediaplayer();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1);
this.state = 11;
return;
case 11:
this.state = -1;
;
// Re-enables edit mode and blinks the icon the same way Apply does.
parent._mmimicpanel._enableeditmode();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 12;
return;
case 12:
this.state = -1;
;
_sv.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 13;
return;
case 13:
this.state = -1;
;
_sv.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 14;
return;
case 14:
this.state = -1;
;
_sv.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 15;
return;
case 15:
this.state = -1;
;
_sv.setVisible(parent._mmimicpanel._iseditmovedeletegroup_mode());
 if (true) break;

            }
        } 
       catch (Exception e) {
				// With catchState 0 the exception is rethrown; otherwise the machine jumps to the
				// catch state and records the exception.
				if (catchState == 0)
					throw e;
				else {
					state = catchState;
					ba.setLastException(e);
                }
       }
    }
}
}
/**
 * Marks the record in _result as the sound to paste as a clone, closes the dialog and shows a
 * confirmation box.
 */
public static String  _clonebt_click() throws Exception{
ImageViewWrapper.ImageWrapper _img = null;
double _old_size = 0;
String _index = "";
_main._clearallclones();
// The record itself is stored rather than a copy; ClonethisSound reads from it at paste time.
_main._clonedsound = _result;
// Close is called without setting _formclosedproperly.
_forceclosed();
_index = "Z"+BA.NumberToString(_result.Unique_ID);
_img = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_img = _fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CloneTickIcon.png");
_old_size = 0;
_old_size = _mmimicpanel._mmb._box_width;
// Widens the shared message box to 300 dip for this message only; the old width is restored right
// after.
_mmimicpanel._mmb._box_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300));
_mmimicpanel._mmb._msgbox2("You can now \"Paste a Clone\" of this Sound into any mimic panel.\n\nUse EDIT menu: PASTE-A-CLONE\nor, just type CTRL(V).",("Copied Sound "+_index+" for Cloning"),"Ok","","",_img);
_mmimicpanel._mmb._box_width = (int) (_old_size);
return "";
}
/**
 * Builds a new sound in _panel at _left/_top with the same settings, image and size as _source,
 * copies its stored file and starts it if needed.
 */
public static b4j.takethis.messa.mymimicformclass._sound_type  _clonethissound(b4j.takethis.messa.mymimicformclass._sound_type _source,b4j.takethis.messa.mymimicformclass _panel,double _left,double _top) throws Exception{
String _path_source = "";
String _path_destination = "";
String _filename = "";
String _newfilename = "";
// This local _result hides the static dialog field, so cloning never changes the record the dialog
// is working on.
b4j.takethis.messa.mymimicformclass._sound_type _result = null;
_result = new b4j.takethis.messa.mymimicformclass._sound_type();
_result.Initialize();
_result.ParentPanel = _panel;
_result.Unique_ID = _extras._nextunusedsoundid(_panel);
// a default "Z<id>" reference follows the new id, a custom one is kept
if ((_source.Reference).equals(("Z"+BA.NumberToString(_source.Unique_ID)))) { 
// For example, a source with id 7 and Reference "Z7" pasted as id 12 gets "Z12", while a Reference
// of "Pump" stays "Pump".
_result.Reference = "Z"+BA.NumberToString(_result.Unique_ID);
 }else {
_result.Reference = _source.Reference;
 };
_result.SoundView = _panel._newsoundinstance();
_result.SoundView.SetImage((javafx.scene.image.Image)(_source.SoundView.GetImage().getObject()));
_result.SoundView.SetSize(_source.SoundView.getPrefWidth(),_source.SoundView.getPrefHeight());
// The icon's tag points back to its record, the same link CreateNewSound sets.
_result.SoundView.setTag((Object)(_result));
_result.FileExtension = _source.FileExtension;
_result.InitialPlayState = _source.InitialPlayState;
_result.AutoRepeat = _source.AutoRepeat;
_result.Volume = _source.Volume;
_result.LocalCommands = _source.LocalCommands;
// A tooltip is added only when the Reference is not empty and the panel is showing all tooltips.
if ((_result.Reference).equals("") == false && _panel._isshowalltooltips==anywheresoftware.b4a.keywords.Common.True) { 
_mx._settextsize((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(_result.SoundView.getObject()))),_panel._cdefault_text_size);
_mx._addtooltip((javafx.scene.Node)(_result.SoundView.getObject()),_result.Reference);
 };
// An empty OriginalSourceFile marks the clone as using the stored copy made below, not a file
// picked through the dialog.
_result.OriginalSourceFile = "";
_result.FileExtension = _source.FileExtension;
_result.OriginalFileInfo = _source.OriginalFileInfo;
// copy the stored sound file into the destination panel's data folder
_path_source = _extras._datafolder(_main._croot_folder,BA.NumberToString(_source.ParentPanel._unique_id));
_path_destination = _extras._datafolder(_main._croot_folder,BA.NumberToString(_panel._unique_id));
_filename = BA.NumberToString(_source.Unique_ID)+"."+_source.FileExtension;
_newfilename = BA.NumberToString(_result.Unique_ID)+"."+_result.FileExtension;
// For example, "7.mp3" in the source panel's folder becomes "12.mp3" in the destination folder. If
// the source file is missing, no copy is made and no error is raised.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path_source,_filename)) { 
anywheresoftware.b4a.keywords.Common.File.Copy(_path_source,_filename,_path_destination,_newfilename);
 };
_panel._panel().AddNode((javafx.scene.Node)(_result.SoundView.getObject()),_left,_top,_result.SoundView.getPrefWidth(),_result.SoundView.getPrefHeight());
_panel._sounds.Add((Object)(_result));
// The player is created with event prefix "SOUND" and the new record as its data.
_result.SoundPlayer._initialize(ba,_panel,"SOUND",_result);
// Starts playback straight away only outside edit mode and only when the sound is set to play
// initially.
if (anywheresoftware.b4a.keywords.Common.Not(_panel._iseditmovedeletegroup_mode()) && _result.InitialPlayState==anywheresoftware.b4a.keywords.Common.True) { 
_result.SoundPlayer._startplaying();
 };
return _result;
}
/**
 * Places a blank icon on _mmp, shows the dialog modally and returns the new record after Apply, or
 * Null after Cancel.
 */
public static b4j.takethis.messa.mymimicformclass._sound_type  _createnewsound(b4j.takethis.messa.mymimicformclass _mmp) throws Exception{
b4j.takethis.messa.mymimicformclass._sound_type _sound = null;
_mmimicpanel = _mmp;
// Passes Null as the panel for the keyboard form's auto handling of this dialog.
_keybordform._manageauto(_form,(b4j.takethis.messa.mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null));
_form.setTitle("Add a New Sound");
_referencetxt.setText("");
_localcommandstxt.setText("");
_volumetxt.setText(BA.NumberToString(_cdefault_volume));
_initialstatechk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_autorepeatchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_durationlbl.setText("");
_sourcesoundfile = "";
_sound = new b4j.takethis.messa.mymimicformclass._sound_type();
_sound.Initialize();
_sound.ParentPanel = _mmp;
_sound.SoundView = _mmp._newsoundinstance();
_sound.SoundView.setTag((Object)(_sound));
_sound.Unique_ID = _extras._nextunusedsoundid(_mmp);
_sound.InitialPlayState = anywheresoftware.b4a.keywords.Common.False;
_sound.AutoRepeat = anywheresoftware.b4a.keywords.Common.False;
// The icon sits at the panel's next-new position at the default size before the dialog opens, so
// Cancel has to remove it again.
_mmp._panel().AddNode((javafx.scene.Node)(_sound.SoundView.getObject()),_mmp._nextnewleft,_mmp._nextnewtop,_cdefault_size,_cdefault_size);
_sound.SoundView.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sound.OriginalFileInfo = "";
_fileinfolbl.setText("");
_fileinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_result = _sound;
_indexlbl.setText("Z"+BA.NumberToString(_result.Unique_ID));
// The default Reference is the same "Z<id>" text shown in the index label, e.g. "Z12".
_referencetxt.setText(_indexlbl.getText());
_playbutton.setText("Play");
// Play stays hidden until a file is loaded, because a new sound has no stored file to play.
_playbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
_createnewsound_flag = anywheresoftware.b4a.keywords.Common.True;
_formclosedproperly = anywheresoftware.b4a.keywords.Common.False;
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
// Blocks until the form closes. Apply or Cancel has already set _result by then.
_form.ShowAndWait();
_extras._setfocus(_mmp._form);
// Frees the preview player once the dialog is gone, whatever the outcome.
_releasemp();
// Result is Null when the dialog was cancelled
if (_result!= null) { 
if ((_result.Reference).equals("") == false && _mmimicpanel._isshowalltooltips==anywheresoftware.b4a.keywords.Common.True) { 
_mx._settextsize((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(_result.SoundView.getObject()))),_mmimicpanel._cdefault_text_size);
_mx._addtooltip((javafx.scene.Node)(_result.SoundView.getObject()),_result.Reference);
 };
// The record joins the panel's sound list only after Apply.
_mmp._sounds.Add((Object)(_result));
// A picked source file leads to savethispanelnow; otherwise savethispanel is called.
if ((_result.OriginalSourceFile).equals("") == false) { 
_mmp._savethispanelnow();
 }else {
_mmp._savethispanel();
 };
// Moves the next-new position on only when a sound was really added.
_updatenextnewtopleft(_mmp);
 };
return _result;
}
/**
 * Shows the dialog for an existing sound. _sound is edited in place, so Apply changes it directly.
 */
public static String  _editsound(b4j.takethis.messa.mymimicformclass _mmp,anywheresoftware.b4j.objects.Form _panel_form,b4j.takethis.messa.mymimicformclass._sound_type _sound) throws Exception{
_mmimicpanel = _mmp;
// Same dialog setup as CreateNewSound, but the controls are filled from the existing record.
_keybordform._manageauto(_form,(b4j.takethis.messa.mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null));
_form.setTitle("Edit Sound");
_indexlbl.setText("Z"+BA.NumberToString(_sound.Unique_ID));
_referencetxt.setText(_sound.Reference);
_initialstatechk.setChecked(_sound.InitialPlayState);
_autorepeatchk.setChecked(_sound.AutoRepeat);
_localcommandstxt.setText(_sound.LocalCommands);
_volumetxt.setText(BA.NumberToString(_sound.Volume));
_durationlbl.setText("");
_fileinfolbl.setText(_sound.OriginalFileInfo);
_resizefileinfolbl();
_fileinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_playbutton.setText("Play");
_playbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Cleared so that Play uses the stored file unless a new one is loaded in this session.
_sourcesoundfile = "";
_result = _sound;
_createnewsound_flag = anywheresoftware.b4a.keywords.Common.False;
_formclosedproperly = anywheresoftware.b4a.keywords.Common.False;
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
_form.ShowAndWait();
_extras._setfocus(_panel_form);
_releasemp();
// After Cancel _result is Null and nothing here runs.
if (_result!= null) { 
if ((_result.Reference).equals("") == false && _mmimicpanel._isshowalltooltips==anywheresoftware.b4a.keywords.Common.True) { 
_mx._settextsize((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(_result.SoundView.getObject()))),_mmimicpanel._cdefault_text_size);
_mx._addtooltip((javafx.scene.Node)(_result.SoundView.getObject()),_result.Reference);
// The panel is saved only inside this branch, so only when the Reference is not empty and tooltips
// are shown.
if ((_result.OriginalSourceFile).equals("") == false) { 
_mmimicpanel._savethispanelnow();
 }else {
_mmimicpanel._savethispanel();
 };
 }else {
// An empty Reference, or tooltips being hidden, clears any tooltip left on the icon.
_mx._removetooltip((javafx.scene.Node)(_result.SoundView.getObject()));
 };
 };
return "";
}
/**
 * Closes the dialog without touching _result or _formclosedproperly.
 */
public static String  _forceclosed() throws Exception{
_form.Close();
return "";
}
public static String  _forcestopmediaplayer() throws Exception{
// Any failure while stopping is logged and not rethrown, so closing still goes ahead.
try { 
if (_mp.IsInitialized()) { 
_mp.Stop();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("081920006",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public static String  _form_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
// The flag is False only while neither Apply nor Cancel has run, so closing the window then
// behaves like Cancel.
if (_formclosedproperly==anywheresoftware.b4a.keywords.Common.False) { 
_cancelbt_click();
 };
return "";
}
public static boolean  _form_keyreleased(String _keycode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogDebug("Form_KeyReleased: "+_keycode);
// Esc cancels, Enter applies and F1 opens help. The handler is queued with CallSubDelayed, not run
// inside the key event.
switch (BA.switchObjectToInt(_keycode,"Esc","Enter","F1")) {
case 0: 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,soundform.getObject(),"CancelBT_Click");
return anywheresoftware.b4a.keywords.Common.True;
case 1: 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,soundform.getObject(),"ApplyBT_Click");
return anywheresoftware.b4a.keywords.Common.True;
case 2: 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,soundform.getObject(),"HelpBT_Click");
return anywheresoftware.b4a.keywords.Common.True;
};
// Returns True for the three keys handled above and False for any other key.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _functionbt_click() throws Exception{
_functionsform._show(_mmimicpanel);
return "";
}
public static String  _helpbt_click() throws Exception{
// Closes any open help window before showing the local-commands help.
_helpform._closeme();
_helpform._showlocalcommands();
return "";
}
public static String  _initialize() throws Exception{
_mx._initialize(ba,soundform.getObject());
// Both helpers get a release key built by extras before use.
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
// Fixed 470 by 360 window; the layout "SoundForm" supplies the controls below.
_form.Initialize(ba,"Form",470.0,360.0);
_form.getRootPane().LoadLayout(ba,"SoundForm");
_form.setResizable(anywheresoftware.b4a.keywords.Common.False);
// Key events use the prefix "Form", which matches Form_KeyReleased.
_gh.AddKeyListener(ba,"Form",_form);
_soundiconiv.SetImage((javafx.scene.image.Image)(_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_icon.png").getObject()));
_sourcesoundfile = "";
_isstillplaying = anywheresoftware.b4a.keywords.Common.False;
// The file chooser starts in the library folder by default.
_fromlibrarychk.setChecked(anywheresoftware.b4a.keywords.Common.True);
_durationlbl.setText("");
_fileinfolbl.setText("");
_mx._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(_fileinfolbl.getObject()))),1,(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.DarkGray)),2);
_tm._initialize(ba,_form,soundform.getObject());
_tm._setreleasekey(_extras._make_takethis_releasekey(_tm));
_tm._top_of_toast = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225));
// Toast messages such as "Low Volume" close by themselves after 3000 ms.
_tm._auto_timeout_in_msec = (int) (3000);
return "";
}
public static void  _loadbutton_click() throws Exception{
// Asks for a .wav or .mp3 file, starts previewing it and records its path in _sourcesoundfile for
// Apply.
ResumableSub_LoadButton_Click rsub = new ResumableSub_LoadButton_Click(null);
rsub.resume(ba, null);
}
public static class ResumableSub_LoadButton_Click extends BA.ResumableSub {
public ResumableSub_LoadButton_Click(b4j.takethis.messa.soundform parent) {
this.parent = parent;
}
b4j.takethis.messa.soundform parent;
FileChooserWrapper _fc = null;
String _path = "";
String _fileandpath = "";
String _srcpath = "";
String _filename = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_fc = new FileChooserWrapper();
_path = "";
_fileandpath = "";
_srcpath = "";
_filename = "";
_fc.Initialize();
_path = anywheresoftware.b4a.keywords.Common.File.Combine(parent._main._messa_library_path,"Sounds (MP3,WAV)");
if (true) break;

case 1:
this.state = 6;
// start in the sound library when it exists and is selected, otherwise in the last used folder
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,"") && parent._fromlibrarychk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_fc.setInitialDirectory(_path);
 if (true) break;

case 5:
this.state = 6;
_fc.setInitialDirectory(parent._main._lastdirectorypath);
 if (true) break;

case 6:
this.state = 7;
;
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Sound File",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.wav","*.mp3"}));
_fc.setTitle("Select a Sound file");
// Returns "" when the user cancels the chooser.
_fileandpath = _fc.ShowOpen(parent._form);
if (true) break;

case 7:
this.state = 16;
if ((_fileandpath).equals("") == false) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Remembered even if the file later fails to load, so the next chooser opens in the same folder.
parent._main._lastdirectorypath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
if (true) break;

case 10:
this.state = 15;
// Loading runs with catchState 14, so a file that cannot be played shows a toast instead of
// raising an error.
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
_srcpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
_filename = anywheresoftware.b4a.keywords.Common.File.GetName(_fileandpath);
// Disposes any earlier preview before a new player is created on the same field.
_releasemp();
// Event prefix "MP" routes the end-of-playback event to MP_Complete.
parent._mp.Initialize(ba,"MP",anywheresoftware.b4a.keywords.Common.File.GetUri(_srcpath,_filename));
_updatevolume(parent._mp);
parent._fileinfolbl.setText(_filename);
_resizefileinfolbl();
parent._fileinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
// the loaded sound is played straight away
parent._mp.Play();
// Marked as playing, so the next click on Play takes the stop branch.
parent._isstillplaying = anywheresoftware.b4a.keywords.Common.True;
parent._sourcesoundfile = _fileandpath;
parent._playbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
parent._tm._toastmsg("Sound File - Invalid");
parent._durationlbl.setText("");
// Returning here ends the sub and skips the duration display.
return ;

case 15:
this.state = 16;
this.catchState = 0;
;
if (true) break;

case 16:
this.state = -1;
;
// Gives the player 100 ms before its duration is read. This also runs when the chooser was
// cancelled, and then shows the duration of any player still initialised.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 17;
return;
case 17:
this.state = -1;
;
if (parent._mp.IsInitialized()) { 
// Milliseconds are shown to one decimal place, e.g. 4200 becomes "4.2 sec".
parent._durationlbl.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(parent._mp.getDuration()/(double)1000,(int) (1),(int) (1))+" sec");
 };
return;

            }
        } 
       catch (Exception e) {
				if (catchState == 0)
					throw e;
				else {
					state = catchState;
					ba.setLastException(e);
                }
       }
    }
}
}
public static String  _localcommandstxt_textchanged(String _old,String _new) throws Exception{
// "~" is not allowed in the text
if (_new.contains("~")) { 
_mx._playbeep();
// Restores the previous text and beeps.
_localcommandstxt.setText(_old);
return "";
 };
return "";
}
public static String  _mp_complete() throws Exception{
// Resets the Play button once the preview reaches its end.
_isstillplaying = anywheresoftware.b4a.keywords.Common.False;
_playbutton.setText("Play");
return "";
}
public static void  _playbutton_click() throws Exception{
// Toggles the preview: it stops a playing sound, otherwise it plays the picked file or the panel's
// stored copy.
ResumableSub_PlayButton_Click rsub = new ResumableSub_PlayButton_Click(null);
rsub.resume(ba, null);
}
public static class ResumableSub_PlayButton_Click extends BA.ResumableSub {
public ResumableSub_PlayButton_Click(b4j.takethis.messa.soundform parent) {
this.parent = parent;
}
b4j.takethis.messa.soundform parent;
String _srcpath = "";
String _filename = "";
String _panelpath = "";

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
this.state = 21;
// Every state from 3 to 18, and the resumed states 22 to 25, run with catchState 20, so any
// failure shows "Sound File - Invalid".
this.catchState = 20;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 20;
if (true) break;

case 4:
this.state = 7;
if (parent._isstillplaying==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}if (true) break;

case 6:
// the button acts as a stop button while a sound is playing
this.state = 7;
// Stops without disposing, so the same player is reused if Play is not followed by a new Load.
parent._mp.Stop();
parent._playbutton.setText("Play");
parent._isstillplaying = anywheresoftware.b4a.keywords.Common.False;
return ;

case 7:
this.state = 18;
// play the newly loaded file if there is one, otherwise the file stored with the panel
if ((parent._sourcesoundfile.trim()).equals("") == false) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
_srcpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(parent._sourcesoundfile);
_filename = anywheresoftware.b4a.keywords.Common.File.GetName(parent._sourcesoundfile);
_releasemp();
parent._mp.Initialize(ba,"MP",anywheresoftware.b4a.keywords.Common.File.GetUri(_srcpath,_filename));
_updatevolume(parent._mp);
// The 1 ms Sleep comes between initialising the player and calling Play in state 22.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1);
this.state = 22;
return;

case 11:
this.state = 12;
_panelpath = _extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._mmimicpanel._unique_id));
// The stored file is named "<id>.<extension>" in the panel's data folder, e.g. "12.wav".
_filename = BA.NumberToString(parent._result.Unique_ID)+"."+parent._result.FileExtension;
if (true) break;

case 12:
this.state = 17;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_panelpath,_filename)) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
_releasemp();
parent._mp.Initialize(ba,"MP",anywheresoftware.b4a.keywords.Common.File.GetUri(_panelpath,_filename));
_updatevolume(parent._mp);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1);
this.state = 24;
return;

case 16:
this.state = 17;
// Clears any stale path along with the Not Found toast.
parent._sourcesoundfile = "";
parent._tm._toastmsg("Sound File - Not Found");
parent._durationlbl.setText("");
return ;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
;
 if (true) break;

case 20:
this.state = 21;
this.catchState = 0;
parent._sourcesoundfile = "";
parent._tm._toastmsg("Sound File - Invalid");
parent._durationlbl.setText("");
return ;

case 21:
this.state = -1;
this.catchState = 0;
;
if (true) break;

case 22:
this.state = 18;
;
parent._mp.Play();
parent._playbutton.setText("Stop");
parent._isstillplaying = anywheresoftware.b4a.keywords.Common.True;
parent._playbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Waits 100 ms after Play before reading the duration for the label.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 23;
return;
case 23:
this.state = 18;
;
parent._durationlbl.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(parent._mp.getDuration()/(double)1000,(int) (1),(int) (1))+" sec");
 if (true) break;

case 24:
this.state = 17;
;
parent._mp.Play();
parent._playbutton.setText("Stop");
parent._isstillplaying = anywheresoftware.b4a.keywords.Common.True;
parent._playbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 25;
return;
case 25:
this.state = 17;
;
parent._durationlbl.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(parent._mp.getDuration()/(double)1000,(int) (1),(int) (1))+" sec");
 if (true) break;

            }
        } 
       catch (Exception e) {
				if (catchState == 0)
					throw e;
				else {
					state = catchState;
					ba.setLastException(e);
                }
       }
    }
}
}
public static String  _process_globals() throws Exception{
// Creates the objects and default values that _initialize and the dialog rely on.
_fx = new anywheresoftware.b4j.objects.JFX();
_mx = new starchild_b4j_extras();
_form = new anywheresoftware.b4j.objects.Form();
_gh = new anywheresoftware.b4j.object.GameViewHelper();
_mmimicpanel = new b4j.takethis.messa.mymimicformclass();
_tm = new starchild_b4j_toastmsg();
_cdefault_size = (int) (50);
_cdefault_volume = (int) (10);
_formclosedproperly = false;
_sourcesoundfile = "";
_mp = new anywheresoftware.b4j.objects.MediaPlayerWrapper();
_isstillplaying = false;
_createnewsound_flag = false;
// Starts as an empty record, so _result is not Null before the first dialog.
_result = new b4j.takethis.messa.mymimicformclass._sound_type();
_applybt = new ButtonWrapper();
_cancelbt = new ButtonWrapper();
_helpbt = new ButtonWrapper();
_indexlbl = new LabelWrapper();
_localcommandstxt = new TextInputControlWrapper.TextFieldWrapper();
_referencetxt = new TextInputControlWrapper.TextFieldWrapper();
_loadbutton = new ButtonWrapper();
_fromlibrarychk = new CheckboxWrapper();
_soundiconiv = new ImageViewWrapper();
_fileinfolbl = new LabelWrapper();
_playbutton = new ButtonWrapper();
_autorepeatchk = new CheckboxWrapper();
_initialstatechk = new CheckboxWrapper();
_volumetxt = new TextInputControlWrapper.TextFieldWrapper();
_durationlbl = new LabelWrapper();
return "";
}
public static String  _referencetxt_textchanged(String _old,String _new) throws Exception{
// "~" is not allowed in the text
if (_new.contains("~")) { 
_mx._playbeep();
// Restores the previous text and beeps.
_referencetxt.setText(_old);
return "";
 };
return "";
}
/**
 * Stops and disposes the preview player and leaves a new uninitialised wrapper in _mp. Errors are
 * recorded but not rethrown.
 */
public static String  _releasemp() throws Exception{
JavaObject _jo = null;
// Cleared first, so the flag is False even if stopping or disposing fails.
_isstillplaying = anywheresoftware.b4a.keywords.Common.False;
try { 
if (_mp.IsInitialized()) { 
_mp.Stop();
// dispose the underlying player, then start over with a fresh wrapper
_jo = new JavaObject();
_jo = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo,_mp.getObject());
// dispose is the JavaFX MediaPlayer method that frees the player's native resources.
_jo.RunMethod("dispose",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_mp = new anywheresoftware.b4j.objects.MediaPlayerWrapper();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
return "";
}
public static void  _resizefileinfolbl() throws Exception{
// Sizes the file-name label to its text and centres it under the sound icon.
ResumableSub_ResizeFileInfoLBL rsub = new ResumableSub_ResizeFileInfoLBL(null);
rsub.resume(ba, null);
}
public static class ResumableSub_ResizeFileInfoLBL extends BA.ResumableSub {
public ResumableSub_ResizeFileInfoLBL(b4j.takethis.messa.soundform parent) {
this.parent = parent;
}
b4j.takethis.messa.soundform parent;
double _w = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_w = 0;
// Width is the measured text width plus 20 dip of padding.
_w = parent._mx._measuretextwidth(parent._fileinfolbl.getText(),parent._fileinfolbl.getFont())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
parent._fileinfolbl.setPrefWidth(_w);
// wait for the layout to apply the new width before centring
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1);
this.state = 1;
return;
case 1:
this.state = -1;
;
// centre the label under the sound icon
parent._fileinfolbl.setLeft((parent._soundiconiv.getLeft()+parent._soundiconiv.getWidth()/(double)2)-parent._fileinfolbl.getWidth()/(double)2);
 if (true) break;

            }
        }
    }
}
/**
 * Steps the panel's next-new position for the following new item.
 */
public static String  _updatenextnewtopleft(b4j.takethis.messa.mymimicformclass _pnl) throws Exception{
// move the position for the next new item down, wrapping to a new column near the bottom
_pnl._nextnewtop = _pnl._nextnewtop+_cdefault_size;
// At a scale of 1 with a 600-high window, a top of 480 becomes 530, which is over 500, so top goes
// back to 100 and left moves 100 to the right.
if (_pnl._nextnewtop>(_pnl._form.getWindowHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))) { 
_pnl._nextnewtop = (double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_pnl._nextnewleft = _pnl._nextnewleft+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
// Once left passes the window width minus 100, it goes back to 50.
if (_pnl._nextnewleft>(_pnl._form.getWindowWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))) { 
_pnl._nextnewleft = (double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
 };
return "";
}
/**
 * Sets _media_player's volume from the entry. A non-numeric entry leaves the player's volume
 * unchanged.
 */
public static String  _updatevolume(anywheresoftware.b4j.objects.MediaPlayerWrapper _media_player) throws Exception{
double _v = 0;
_v = 0;
// the entry runs 0..10, the player expects 0..1
if (anywheresoftware.b4a.keywords.Common.IsNumber(_volumetxt.getText())) { 
// For example, "7" gives 0.7 and "15" gives 1.5, which is then capped at 1.
_v = (double) (Double.parseDouble(_volumetxt.getText())/(double)10);
if (_v>1) { 
_v = 1;};
_media_player.setVolume(_v);
// Entries below 3 give a volume under 0.3 and show the "Low Volume" toast, e.g. "2" gives 0.2.
if (_v<0.3) { 
_tm._toastmsg("Low Volume");
 };
 };
return "";
}
public static String  _volumetxt_textchanged(String _old,String _new) throws Exception{
// "~" is not allowed in the text
if (_new.contains("~")) { 
_mx._playbeep();
// Restores the previous text and beeps.
_volumetxt.setText(_old);
return "";
 }else 
{ 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new)) { 
// keep the volume within 0..10
if (Double.parseDouble(_volumetxt.getText())<0) { 
_volumetxt.setText("0");};
if (Double.parseDouble(_volumetxt.getText())>10) { 
_volumetxt.setText("10");};
 }else {
// An empty entry is allowed while typing; Apply later replaces it with the default volume.
if ((_new).equals("") == false) { 
_mx._playbeep();
_volumetxt.setText(_old);
 };
 };};
return "";
}
}

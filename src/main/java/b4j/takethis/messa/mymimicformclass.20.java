package b4j.takethis.messa;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_msgbox;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public JFX _fx = null;
	public starchild_b4j_extras _mx = null;
	public starchild_b4j_msgbox _mb = null;
	public starchild_b4j_inputbox _ib = null;
	public commsformclass _commsform = null;
	public long _unique_id = 0L;
	public Form _form = null;
	public ImageViewWrapper _back_image = null;
	public boolean _move_mode = false;
	public List _buttons = null;
	public List _shapes = null;
	public List _labels = null;
	public List _timers = null;
	public List _sounds = null;
	public List _videos = null;
	public List _variables = null;
	public List _locked = null;
	public List _functions = null;
	public List _zorder = null;
	public String _panelload_localcommands = "";
	public String _panelunload_localcommands = "";
	public String _panelshow_localcommands = "";
	public String _panelhide_localcommands = "";
	public String _panelminimise_localcommands = "";
	public String _panelrestored_localcommands = "";
	public String _panelhasfocus_localcommands = "";
	public String _panellostfocus_localcommands = "";
	public String _panelwokeup_localcommands = "";
	public String _panelload_txdata = "";
	public String _panelunload_txdata = "";
	public String _panelshow_txdata = "";
	public String _panelhide_txdata = "";
	public String _panelminimise_txdata = "";
	public String _panelrestored_txdata = "";
	public String _panelhasfocus_txdata = "";
	public String _panellostfocus_txdata = "";
	public String _panelwokeup_txdata = "";
	public main _main = null;
	public extras _extras = null;
	public variableform _variableform = null;
/**
 * Record for one timer element. The period is counted in tenths of a second, so
 * PeriodInTenthOfSeconds = 25 is 2.5 seconds.
 */
public static class _timer_type{
public boolean IsInitialized;
public long Unique_ID;
public mymimicformclass ParentPanel;
public String Reference;
public ImageViewWrapper TimerView;
public boolean InitialEnableState;
public boolean CurrentEnableState;
public boolean SingleShotMode;
public long PeriodInTenthOfSeconds;
public long PeriodCounter;
public String TxData;
public String LocalCommands;
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
// Initialize fills every field with an empty default, including a new, separate panel object;
// callers set ParentPanel to the real panel afterwards.
ParentPanel = new mymimicformclass();
Reference = "";
TimerView = new ImageViewWrapper();
InitialEnableState = false;
CurrentEnableState = false;
SingleShotMode = false;
PeriodInTenthOfSeconds = 0;
PeriodCounter = 0;
TxData = "";
LocalCommands = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record for one sound element; Volume starts at 0 and both InitialPlayState and AutoRepeat start
 * off.
 */
public static class _sound_type{
public boolean IsInitialized;
public long Unique_ID;
public mymimicformclass ParentPanel;
public String Reference;
public String FileExtension;
public String OriginalSourceFile;
public ImageViewWrapper SoundView;
public mysoundplayer SoundPlayer;
public boolean InitialPlayState;
public boolean AutoRepeat;
public int Volume;
public String LocalCommands;
public String OriginalFileInfo;
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
ParentPanel = new mymimicformclass();
Reference = "";
FileExtension = "";
OriginalSourceFile = "";
SoundView = new ImageViewWrapper();
SoundPlayer = new mysoundplayer();
InitialPlayState = false;
AutoRepeat = false;
Volume = 0;
LocalCommands = "";
OriginalFileInfo = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _redrawpanelbackground(boolean _fit_to_image) throws Exception{
String _imagefilename = "";
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
try {
// The background is read from this panel's own data folder, keyed by its unique id, and the file
// name is always "background.png".
_imagefilename = extras._datafolder(main._croot_folder,BA.NumberToString(_unique_id));
_img = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_img = _fx.LoadImage(_imagefilename,"background.png");
_back_image.SetImage((javafx.scene.image.Image)(_img.getObject()));
// True sizes the panel to the image's pixel size; false keeps the current window size and only
// redraws the image into it.
if (_fit_to_image) { 
_setpanelsize(_img.getWidth(),_img.getHeight());
 }else {
_setpanelsize(_form.getWindowWidth(),_form.getWindowHeight());
 };
// The message box and input box are resized to the form's new size so they stay in line with the
// panel.
_mb._formresize(_form.getWidth(),_form.getHeight());
_ib._formresize(_form.getWidth(),_form.getHeight());
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("025231375","??RedrawPanelBackground - Unable to load background",0);
 };
return "";
}
/**
 * Takes every element off the form and empties all element lists and panel event strings, leaving
 * an empty panel with the same unique id and form.
 */
public String  _removeallelementsfromthispanel() throws Exception{
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
_button_type _button_el = null;
_shape_type _shape_el = null;
_label_type _label_el = null;
_timer_type _timer_el = null;
_sound_type _sound_el = null;
_video_type _video_el = null;
_variable_type _variable_el = null;
group1 = _buttons;
index1 = 0;
groupLen1 = group1.getSize();
// Each element has its own try, so a node that cannot be removed is logged and the loop moves on;
// the list is cleared afterwards in every case.
while (index1 < groupLen1) {
_button_el = (_button_type)(group1.Get(index1));
try {
_button_el.Button.RemoveNodeFromParent();
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("023199749",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_buttons.Clear();
group1 = _shapes;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_shape_el = (_shape_type)(group1.Get(index1));
try {
_shape_el.Shape.RemoveNodeFromParent();
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("023199758",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_shapes.Clear();
group1 = _labels;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_label_el = (_label_type)(group1.Get(index1));
try {
_label_el.Label.RemoveNodeFromParent();
 } 
       catch (Exception e26) {
			ba.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("023199767",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_labels.Clear();
group1 = _timers;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_timer_el = (_timer_type)(group1.Get(index1));
try {
_timer_el.TimerView.RemoveNodeFromParent();
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
anywheresoftware.b4a.keywords.Common.LogImpl("023199776",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_timers.Clear();
group1 = _sounds;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_sound_el = (_sound_type)(group1.Get(index1));
try {
// the player has to be stopped before its view is removed
_sound_el.SoundPlayer._stopplaying();
_sound_el.SoundView.RemoveNodeFromParent();
 } 
       catch (Exception e41) {
			ba.setLastException(e41);
anywheresoftware.b4a.keywords.Common.LogImpl("023199786",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_sounds.Clear();
group1 = _videos;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_video_el = (_video_type)(group1.Get(index1));
try {
// Video players are stopped before their views are removed, the same as sounds.
_video_el.VideoPlayer._stopplaying();
_video_el.VideoView.RemoveNodeFromParent();
 } 
       catch (Exception e48) {
			ba.setLastException(e48);
anywheresoftware.b4a.keywords.Common.LogImpl("023199796",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_videos.Clear();
group1 = _variables;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_variable_el = (_variable_type)(group1.Get(index1));
try {
_variable_el.VisualNode.RemoveNodeFromParent();
 } 
       catch (Exception e55) {
			ba.setLastException(e55);
anywheresoftware.b4a.keywords.Common.LogImpl("023199805",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
index1++;
 }
;
_variables.Clear();
// Functions, z-order and locked entries have no nodes on the form, so they are only cleared.
_functions.Clear();
_zorder.Clear();
_locked.Clear();
_panelload_localcommands = "";
_panelunload_localcommands = "";
_panelshow_localcommands = "";
_panelhide_localcommands = "";
_panelminimise_localcommands = "";
_panelrestored_localcommands = "";
_panelhasfocus_localcommands = "";
_panellostfocus_localcommands = "";
_panelwokeup_localcommands = "";
_panelload_txdata = "";
_panelunload_txdata = "";
_panelshow_txdata = "";
_panelhide_txdata = "";
_panelminimise_txdata = "";
_panelrestored_txdata = "";
_panelhasfocus_txdata = "";
_panellostfocus_txdata = "";
_panelwokeup_txdata = "";
return "";
}
public void  _requesttopasteaclone() throws Exception{
ResumableSub_RequestToPasteAclone rsub = new ResumableSub_RequestToPasteAclone(this);
rsub.resume(ba, null);
}
/**
 * State machine for RequestToPasteAclone: each WaitFor on the message box saves the next state (24
 * or 25) and returns, and the click event later calls resume again to continue from that state.
 */
public static class ResumableSub_RequestToPasteAclone extends BA.ResumableSub {
public ResumableSub_RequestToPasteAclone(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon = null;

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
this.state = 23;
// With False this asks whether any clone is available at all; if none, the path goes to state 22,
// which only beeps and explains how to pick something to clone.
if (parent._main._iscloneavailable(parent.__c.False)) { 
this.state = 3;
}else {
this.state = 22;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// a group clone or a single element clone
this.state = 20;
// With True this asks about a group clone; a group clone switches on group mode before pasting,
// while a single element clone switches on edit mode instead.
if (parent._main._iscloneavailable(parent.__c.True)) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
// Any message box still open is cancelled first, so the box shown next is the one whose click this
// WaitFor receives.
parent._mb._cancel();
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"CloneAddIcon.png");
parent._mb._msgbox2("From: "+parent._main._identityofclone()+" selected for Cloning.","Clone this Group","Create New Group on This Panel","","Cancel",_icon);
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 24;
return;
case 24:
this.state = 7;
;
if (true) break;

case 7:
this.state = 10;
// Anything other than the positive button, including Cancel, ends the sub without pasting.
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) return ;

case 10:
this.state = 20;
;
parent._enablegroupmode();
 if (true) break;

case 12:
this.state = 13;
parent._mb._cancel();
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"CloneAddIcon.png");
parent._mb._msgbox2("From: "+parent._main._identityofclone()+" is ready for Cloning.","Clone Single Element","Create New element on this Panel","","Cancel",_icon);
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 25;
return;
case 25:
this.state = 13;
;
if (true) break;

case 13:
this.state = 16;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) return ;

case 16:
this.state = 19;
;
// Edit mode is only switched on when move mode is off, so a panel already in move mode is left as
// it is before the paste.
if (parent.__c.Not(parent._move_mode)) { 
this.state = 18;
;}
 if (true) break;

case 18:
this.state = 19;
parent._enableeditmode();
 if (true) break;

case 19:
this.state = 20;
;
 if (true) break;

case 20:
this.state = 23;
;
// Both the group path and the single element path reach this paste, always with False.
parent._pasteclonenow(parent.__c.False);
 if (true) break;

case 22:
this.state = 23;
parent._mx._playbeep();
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"lightbulb.png");
parent._mb._msgbox2("First you need to select something ready for cloning."+parent.__c.CRLF+parent.__c.CRLF+"On any mimic panel, enable Edit Mode and open the Element edit window for any existing Button, Shape, Label, Timer Sound, Video or Variable."+parent.__c.CRLF+parent.__c.CRLF+"Just Cick on the CLONE button located at the bottom left corner of the Element's edit window.","Nothing to Clone","","","Ok",_icon);
 if (true) break;

case 23:
this.state = -1;
;
if (true) return ;

default:
if (true) break;
}}}
}
public String  _resolvestring(String _originalstring) throws Exception{
String _workingstring = "";
// A string with no "{" is returned unchanged, so the three resolve passes below run only when a
// placeholder may be present.
if (_originalstring.contains("{")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _originalstring;};
// user input variables first, then special characters, then dynamic character strings
_workingstring = variableform._insertvariables(this,_originalstring);
_workingstring = _commsform._resolvespecialchrs(_workingstring);
_workingstring = _commsform._resolvedynamicchrs(_workingstring,this);
return _workingstring;
}
/**
 * Shows on each shape the image that matches its stored alarm state: the alarm image when
 * CurrentAlarmState is true, otherwise the normal image.
 */
public String  _restorecorrectshapeimages() throws Exception{
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
_shape_type _shape_el = null;
group1 = _shapes;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_shape_el = (_shape_type)(group1.Get(index1));
if (_shape_el.CurrentAlarmState) { 
_shape_el.Shape.SetImage((javafx.scene.image.Image)(_shape_el.AlarmImage.getObject()));
 }else {
_shape_el.Shape.SetImage((javafx.scene.image.Image)(_shape_el.NormalImage.getObject()));
 };
index1++;
 }
;
return "";
}
public String  _restorefrombackups() throws Exception{
FileChooserWrapper _fs = null;
String _path = "";
String _filemim = "";
_fs = new FileChooserWrapper();
_fs.Initialize();
_fs.setInitialDirectory(extras._backupfolderpath());
_fs.setInitialFileName("");
_fs.SetExtensionFilter("Backup Points",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.bak"}));
_fs.setTitle("Restore from a "+main._cprogram_name+" Backup Point");
_path = _fs.ShowOpen(_form);
// An empty path means the chooser was closed without picking a file, so nothing is restored.
if ((_path).equals("")) { 
if (true) return "";};
_filemim = anywheresoftware.b4a.keywords.Common.File.GetName(_path);
// The chosen backup's folder and file name are passed apart, in the same folder-plus-name form
// used by File calls.
_doimportcompletepanelset("Restore All",anywheresoftware.b4a.keywords.Common.File.GetFileParent(_path),_filemim);
return "";
}
/**
 * Rewrites this panel's comms settings file by deleting any existing copy first and then saving
 * the current settings.
 */
public String  _savepanelcommssettings() throws Exception{
String _folder = "";
_folder = extras._datafolder(main._croot_folder,BA.NumberToString(_unique_id));
if (anywheresoftware.b4a.keywords.Common.File.Exists(_folder,_commsform._comms_filename)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_folder,_commsform._comms_filename);
 };
// creates the file anew
_commsform._savecommsettings();
return "";
}
public void  _savesnapshotimagetofmimicpanel() throws Exception{
ResumableSub_SaveSnapshotImagetOfMimicPanel rsub = new ResumableSub_SaveSnapshotImagetOfMimicPanel(this);
rsub.resume(ba, null);
}
}

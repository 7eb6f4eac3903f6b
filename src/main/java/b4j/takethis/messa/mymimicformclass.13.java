package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {

public anywheresoftware.b4a.keywords.Common __c = null;
public b4j.starchild.starchild_b4j_extras _mx = null;
public b4j.starchild.starchild_b4j_toastmsg _tm = null;
public flm.b4a.archiver.ArchiverForB4A _zip = null;
public boolean _ismainform = false;
public boolean _ismaximised = false;
public boolean _isundecorated = false;
public boolean _isalwaysontop = false;
public boolean _isvisible = false;
public boolean _isshowalltooltips = false;
public long _unique_id = 0L;
public anywheresoftware.b4j.objects.Form _form = null;
public anywheresoftware.b4a.objects.collections.List _buttons = null;
public anywheresoftware.b4a.objects.collections.List _shapes = null;
public anywheresoftware.b4a.objects.collections.List _labels = null;
public anywheresoftware.b4a.objects.collections.List _timers = null;
public anywheresoftware.b4a.objects.collections.List _sounds = null;
public anywheresoftware.b4a.objects.collections.List _videos = null;
public anywheresoftware.b4a.objects.collections.List _variables = null;
public int _cet_button = 0;
public int _cet_shape = 0;
public int _cet_label = 0;
public int _cet_timer = 0;
public int _cet_variable = 0;
public int _cet_sound = 0;
public int _cet_video = 0;
public int _cfb_unknown = 0;
public anywheresoftware.b4a.objects.collections.List _zorder = null;
public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.extras _extras = null;
public b4j.takethis.messa.helpform _helpform = null;

public static class _timer_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public anywheresoftware.b4j.objects.ImageViewWrapper TimerView;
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
// Each record starts with its own fresh parent instance; the real parent must be assigned after
// Initialize.
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
TimerView = new anywheresoftware.b4j.objects.ImageViewWrapper();
InitialEnableState = false;
CurrentEnableState = false;
SingleShotMode = false;
PeriodInTenthOfSeconds = 0L;
PeriodCounter = 0L;
TxData = "";
LocalCommands = "";

}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}public static class _sound_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public String FileExtension;
public String OriginalSourceFile;
public anywheresoftware.b4j.objects.ImageViewWrapper SoundView;
public b4j.takethis.messa.mysoundplayer SoundPlayer;
public boolean InitialPlayState;
public boolean AutoRepeat;
public int Volume;
public String LocalCommands;
public String OriginalFileInfo;

public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
FileExtension = "";
OriginalSourceFile = "";
SoundView = new anywheresoftware.b4j.objects.ImageViewWrapper();
SoundPlayer = new b4j.takethis.messa.mysoundplayer();
InitialPlayState = false;
AutoRepeat = false;
Volume = 0;
LocalCommands = "";
OriginalFileInfo = "";

}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}public static class _zorder_type{
public boolean IsInitialized;
public int ElementType;
public long Element_ID;
public int FrontOrBack;

public void Initialize() {
IsInitialized = true;
ElementType = 0;
Element_ID = 0L;
FrontOrBack = 0;

}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}
/**
 * Finds the visual node of an element by type and unique ID, searching the list for that type; the
 * first match wins if IDs repeat.
 */
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper  _getvisualnode(int _localelementtype,long _localelement_id) throws Exception{
b4j.takethis.messa.mymimicformclass._button_type _b = null;
b4j.takethis.messa.mymimicformclass._shape_type _s = null;
b4j.takethis.messa.mymimicformclass._label_type _l = null;
b4j.takethis.messa.mymimicformclass._timer_type _ti = null;
b4j.takethis.messa.mymimicformclass._sound_type _sd = null;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
b4j.takethis.messa.mymimicformclass._video_type _vd = null;
// Maps the element type constant to a case index 0 to 6 in the order given; a type matching none
// of them falls through to the not-found result.
switch (BA.switchObjectToInt(_localelementtype,_cet_button,_cet_shape,_cet_label,_cet_timer,_cet_sound,_cet_video,_cet_variable)) {
case 0: {
{
final anywheresoftware.b4a.BA.IterableList group5 = _buttons;
final int groupLen5 = group5.getSize();
int index5 = 0;
for (; index5 < groupLen5;index5++){
_b = (b4j.takethis.messa.mymimicformclass._button_type)(group5.Get(index5));
if ((_b.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_b.Button.getObject())));
 };
 }
};
 break; }
case 1: {
{
final anywheresoftware.b4a.BA.IterableList group9 = _shapes;
final int groupLen9 = group9.getSize();
int index9 = 0;
for (; index9 < groupLen9;index9++){
_s = (b4j.takethis.messa.mymimicformclass._shape_type)(group9.Get(index9));
if ((_s.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_s.Shape.getObject())));
 };
 }
};
 break; }
case 2: {
{
final anywheresoftware.b4a.BA.IterableList group13 = _labels;
final int groupLen13 = group13.getSize();
int index13 = 0;
for (; index13 < groupLen13;index13++){
_l = (b4j.takethis.messa.mymimicformclass._label_type)(group13.Get(index13));
if ((_l.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.Label.getObject())));
 };
 }
};
 break; }
case 3: {
{
final anywheresoftware.b4a.BA.IterableList group17 = _timers;
final int groupLen17 = group17.getSize();
int index17 = 0;
for (; index17 < groupLen17;index17++){
_ti = (b4j.takethis.messa.mymimicformclass._timer_type)(group17.Get(index17));
if ((_ti.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_ti.TimerView.getObject())));
 };
 }
};
 break; }
case 4: {
{
final anywheresoftware.b4a.BA.IterableList group21 = _sounds;
final int groupLen21 = group21.getSize();
int index21 = 0;
for (; index21 < groupLen21;index21++){
_sd = (b4j.takethis.messa.mymimicformclass._sound_type)(group21.Get(index21));
if ((_sd.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_sd.SoundView.getObject())));
 };
 }
};
 break; }
case 5: {
{
final anywheresoftware.b4a.BA.IterableList group25 = _videos;
final int groupLen25 = group25.getSize();
int index25 = 0;
for (; index25 < groupLen25;index25++){
_vd = (b4j.takethis.messa.mymimicformclass._video_type)(group25.Get(index25));
if ((_vd.Unique_ID==_localelement_id)) { 
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_vd.VideoView.getObject())));
 };
 }
};
 break; }
case 6: {
{
final anywheresoftware.b4a.BA.IterableList group29 = _variables;
final int groupLen29 = group29.getSize();
int index29 = 0;
for (; index29 < groupLen29;index29++){
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(group29.Get(index29));
if ((_v.Unique_ID==_localelement_id)) { 
// Variables already hold a node wrapper, so it is returned directly instead of being wrapped
// again.
return _v.VisualNode;
 };
 }
};
 break; }
}
// Not found: an empty wrapper around null
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Builds a window type string from the base kind followed by any flags, with no separator, e.g. a
 * resizable undecorated window gives "RESIZABLEUNDECORATED".
 */
public String  _getwindowtype() throws Exception{
String _a = "";
if (_form.getResizable()==anywheresoftware.b4a.keywords.Common.False) { 
// Full-screen is only reported for a non-resizable window; a resizable maximised window is still
// RESIZABLE.
if (_ismaximised==anywheresoftware.b4a.keywords.Common.True) { 
_a = "FULL-SCREEN";
 }else {
_a = "FIXED-SIZE";
 };
 }else {
_a = "RESIZABLE";
 };
if (_isundecorated==anywheresoftware.b4a.keywords.Common.True) { 
_a = _a+"UNDECORATED";
 };
if (_isalwaysontop==anywheresoftware.b4a.keywords.Common.True) { 
_a = _a+"ALWAYS-ON-TOP";
 };
if (_isshowalltooltips==anywheresoftware.b4a.keywords.Common.True) { 
_a = _a+"SHOW-ALL-TOOLTIPS";
 };
return _a;
}
/**
 * Returns the front-or-back setting of the first z-order entry matching both type and ID, or the
 * unknown constant when none matches or the list is empty.
 */
public int  _getzorder(int _localelementtype,long _localelement_id) throws Exception{
b4j.takethis.messa.mymimicformclass._zorder_type _z = null;
{
final anywheresoftware.b4a.BA.IterableList group2 = _zorder;
final int groupLen2 = group2.getSize();
int index2 = 0;
for (; index2 < groupLen2;index2++){
_z = (b4j.takethis.messa.mymimicformclass._zorder_type)(group2.Get(index2));
if (_z.ElementType==_localelementtype && _z.Element_ID==_localelement_id) { 
return _z.FrontOrBack;
 };
 }
};
return _cfb_unknown;
}
public String  _helpmenu_action(com.cydatix.mymenumanager.menuitemtextclass _mymi) throws Exception{
anywheresoftware.b4a.keywords.Common.LogDebug("CommsMenu_Action - "+BA.ObjectToString(_mymi._gettag()));
_clearalleditingmodes();
// Tags are matched exactly; an unknown tag does nothing beyond the debug log and clearing editing
// modes.
switch (BA.switchObjectToInt(_mymi._gettag(),"ABOUT","GENERAL-INFO","LOCAL-COMMANDS","AUTHOR-DETAILS","SPECIAL-SYMBOLS","MODIFIERS","HARVESTING","USING-VARIABLES","HELP-TIPS","TOOLS","KEYBOARD")) {
case 0: {
b4j.takethis.messa.splashclass _suf = new b4j.takethis.messa.splashclass();
_suf._initialize(ba,this,"ABOUT",_form);
// The splash is shown with a fixed value of 10 passed to ShowMe.
_suf._showme((long) (10));
 break; }
case 1: {
// Help is kept on top before each topic so it is not hidden behind this panel.
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showgeneralinfo();
 break; }
case 2: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showlocalcommands();
 break; }
case 3: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_showauthordetails();
 break; }
case 4: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showspecialsymbols();
 break; }
case 5: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showmodifiers();
 break; }
case 6: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showharvesting();
 break; }
case 7: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showvariables();
 break; }
case 8: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showextratips();
 break; }
case 9: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showtools();
 break; }
case 10: {
_helpform._keephelpontop(anywheresoftware.b4a.keywords.Common.True);
_helpform._showkeyboard();
 break; }
}
return "";
}
/**
 * Editing modes are cleared before closing so no edit stays active on a hidden form.
 */
public String  _hide() throws Exception{
_clearalleditingmodes();
_form.Close();
_isvisible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public void  _importandreplacethismimicpanel(boolean _showbannermsg) throws Exception{
ResumableSub_ImportAndReplaceThisMimicPanel rsub = new ResumableSub_ImportAndReplaceThisMimicPanel(this,_showbannermsg);
rsub.resume(ba, null);
}
public static class ResumableSub_ImportAndReplaceThisMimicPanel extends BA.ResumableSub {
public ResumableSub_ImportAndReplaceThisMimicPanel(b4j.takethis.messa.mymimicformclass parent,boolean _showbannermsg) {
this.parent = parent;
this._showbannermsg = _showbannermsg;
}
b4j.takethis.messa.mymimicformclass parent;
boolean _showbannermsg;
long _uid = 0L;
boolean _success = false;
b4j.takethis.messa.mymimicformclass _newpanel = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass _p = null;
int step7;
int limit7;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// The old ID is saved before marking so it can be restored if the import fails, and is passed on
// so the new panel's data folder is named with it.
_uid = parent._unique_id;
// Mark this panel with -1 so it can be found and removed once the replacement is imported
parent._unique_id = (long) (-1);
parent._importnewmimicpanel(_showbannermsg,_uid);
// Resumes at state 15 when ImportNewMimicPanel raises ImportComplete; result[0] is the success
// flag and result[1] the new panel, which is null on failure.
anywheresoftware.b4a.keywords.Common.WaitFor("importcomplete", ba, this, parent);
this.state = 15;
return;
case 15:
this.state = 1;
_success = (Boolean) result[0];
_newpanel = (b4j.takethis.messa.mymimicformclass) result[1];
if (true) break;

case 1:
this.state = 14;
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
_i = 0;
if (true) break;

case 4:
this.state = 11;
step7 = 1;
// The bound is read once, so removing an item inside the loop is only safe because the loop exits
// right after the removal.
limit7 = parent._main._mimicpanels.getSize()-1;
_i = (int) (0) ;
this.state = 16;
if (true) break;

case 6:
this.state = 7;
_p = (b4j.takethis.messa.mymimicformclass)(parent._main._mimicpanels.Get(_i));
 if (true) break;

case 7:
this.state = 10;
// Only the first panel marked -1 is removed; the loop then jumps straight to state 11, so the
// index never runs past the removed item.
if (_p._unique_id==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_p._removeallelementsfromthispanel();
parent._main._mimicpanels.RemoveAt(_i);
this.state = 11;
if (true) break;

case 10:
this.state = 17;
 if (true) break;

case 11:
this.state = 14;
parent._disablealllabelevents(anywheresoftware.b4a.keywords.Common.True);
// The old form is closed only after a successful import; on failure it stays open with its ID
// restored.
parent._form.Close();
// The replacement takes over the main-form role of the panel it replaces before its menus are
// rebuilt.
_newpanel._ismainform = parent._ismainform;
_newpanel._rebuildmenus();
 if (true) break;

case 13:
this.state = 14;
// Import failed: restore this panel's ID
parent._unique_id = _uid;
 if (true) break;

case 14:
this.state = -1;
if (true) break;

case 16:
this.state = 11;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 6;
if (true) break;
case 17:
this.state = 16;
_i = ((int)(0 + _i + step7)) ;
if (true) break;
}
}
}
}
/**
 * Left empty so that SubExists finds ImportComplete and the delayed call reaches the WaitFor in
 * ImportAndReplaceThisMimicPanel.
 */
public void  _importcomplete(boolean _success,b4j.takethis.messa.mymimicformclass _newpanel) throws Exception{
}
public String  _importcompletepanelset() throws Exception{
anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
String _fileandpath = "";
String _destpath = "";
String _srcpath = "";
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fileandpath = "";
_destpath = "";
_srcpath = "";
_clearalleditingmodes();
// Back up all panels before importing
_backupallpanelsnow();
_fc.Initialize();
_fc.setInitialDirectory(_main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Panel Sets",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.cps"}));
_fc.setTitle("Import a Complete Set of Panels");
_fileandpath = _fc.ShowOpen(_form);
// An empty path means the dialog was cancelled; the last directory is left unchanged.
if ((_fileandpath).equals("")) { 
return "";
 };
_main._lastdirectorypath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
_srcpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
_doimportcompletepanelset("Import",_srcpath,anywheresoftware.b4a.keywords.Common.File.GetName(_fileandpath));
return "";
}
public void  _importnewmimicpanel(boolean _showbannermsg,long _newpanelid) throws Exception{
ResumableSub_ImportNewMimicPanel rsub = new ResumableSub_ImportNewMimicPanel(this,_showbannermsg,_newpanelid);
rsub.resume(ba, null);
}
public static class ResumableSub_ImportNewMimicPanel extends BA.ResumableSub {
public ResumableSub_ImportNewMimicPanel(b4j.takethis.messa.mymimicformclass parent,boolean _showbannermsg,long _newpanelid) {
this.parent = parent;
this._showbannermsg = _showbannermsg;
this._newpanelid = _newpanelid;
}
b4j.takethis.messa.mymimicformclass parent;
boolean _showbannermsg;
long _newpanelid;
boolean _success = false;
b4j.takethis.messa.mymimicformclass _newpanel = null;
anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
String _fileandpath = "";
String _destpath = "";
String _srcpath = "";
String _srcfile = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_success = anywheresoftware.b4a.keywords.Common.False;
_newpanel = new b4j.takethis.messa.mymimicformclass();
 if (true) break;

case 1:
this.state = 4;
if (_showbannermsg) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._bannermsg("Import a New Mimic Panel");
// Waits until the toast has finished before opening the file chooser.
anywheresoftware.b4a.keywords.Common.WaitFor("finished", ba, this, (Object)(parent._tm));
this.state = 18;
return;
case 18:
this.state = 4;
 if (true) break;

case 4:
this.state = 5;
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_fc.setInitialDirectory(parent._main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Mimic Panel",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.mpl"}));
_fc.setTitle("Import a New Mimic Panel");
_fileandpath = _fc.ShowOpen(parent._form);
if (true) break;

case 5:
this.state = 14;
if (_fileandpath.equals("") == false) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._main._lastdirectorypath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
// Unpack into a clean data folder named after the new panel's ID
_destpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(_newpanelid));
// Any leftover contents from an earlier panel with the same ID are removed so files from it cannot
// mix with the unpacked set.
parent._mx._deletefolderrecursive(_destpath,(long) (1));
_srcpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
_srcfile = anywheresoftware.b4a.keywords.Common.File.GetName(_fileandpath);
if (true) break;

case 8:
this.state = 13;
// A count of zero unpacked files is treated as failure.
if (parent._zip.UnZip(ba,_srcpath,_srcfile,_destpath,"UNZIP")>0) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent._bannermsg("Import - Completed");
// Pauses a second so the completion banner can be seen before menus are rebuilt and the new panel
// appears.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 19;
return;
case 19:
this.state = 13;
parent._main._rebuildallpanelmenues();
// The panel is initialized with no form and the given ID, and is added to the panel list only
// after it is shown.
_newpanel._initialize(ba,(anywheresoftware.b4j.objects.Form)(anywheresoftware.b4a.keywords.Common.Null),_newpanelid);
_newpanel._show();
parent._main._mimicpanels.Add((Object)(_newpanel));
_success = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 12:
this.state = 13;
_newpanel = (b4j.takethis.messa.mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null);
parent._bannermsg("Unable to Import");
if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = 17;
// Raised on every path, including a cancelled file dialog, so a waiting caller is always resumed;
// on cancel the new panel is an uninitialized instance, not null.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent,"ImportComplete")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
// The call is delayed so it always arrives after the caller has reached its WaitFor, even when no
// dialog or sleep has suspended this sub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,parent,"ImportComplete",(Object)(_success),(Object)(_newpanel));
 if (true) break;

case 17:
this.state = -1;
 if (true) break;
}
}
}
}
}

package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.starchild.starchild_b4j_msgbox;
import javafx.scene.Node;
import javafx.scene.image.ImageView;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public JFX _fx = null;
    public starchild_b4j_msgbox _mb = null;
    public int _csnap_size = 0;
    public long _unique_id = 0L;
    public Form _form = null;
    public boolean _ctrl_key = false;
    public boolean _ignorenextpanelclick = false;
    public boolean _delete_mode = false;
    public boolean _move_mode = false;
    public boolean _editing_mode = false;
    public boolean _group_mode = false;
    public double _originx = 0.0;
    public double _originy = 0.0;
    public mymimicformclass._timer_type _lasttimer = null;
    public mymimicformclass._sound_type _lastsound = null;
    public List _sounds = null;
    public int _cet_sound = 0;
    public main _main = null;
    public extras _extras = null;
    public group _group = null;
    public soundform _soundform = null;

/**
 * Record for one timer icon placed on a panel; its view's Tag points back to this record.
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
/**
 * The period is counted in tenths of a second, so 25 means 2.5 seconds.
 */
public long PeriodInTenthOfSeconds;
public long PeriodCounter;
public String TxData;
public String LocalCommands;
public void Initialize() {
    IsInitialized = true;
    Unique_ID = 0L;
    // Initialize fills every reference field with a new empty object, so a fresh record never
    // holds nulls; ParentPanel must be set by the caller to be useful.
    ParentPanel = new mymimicformclass();
    Reference = "";
    TimerView = new ImageViewWrapper();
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
    return BA.TypeToString(this, false);
}
}
/**
 * Record for one sound icon on a panel; the file copy is stored under Unique_ID with
 * FileExtension.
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
}
}

    public String _sound_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ImageViewWrapper _iv = null;
double _xnew = 0;
double _ynew = 0;
 //BA.debugLine="Sub SOUND_MouseDragged (EventData As MouseEvent)";
 //BA.debugLine="Dim iv As ImageView = Sender";
_iv = new ImageViewWrapper();
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(__c.Sender(ba)));
 //BA.debugLine="LastSound = iv.Tag";
_lastsound = (mymimicformclass._sound_type) (_iv.getTag());
 //BA.debugLine="If move_mode Then";
if (_move_mode) { 
 //BA.debugLine="Dim xnew As Double = EventData.X + iv.left - Ori";
_xnew = _eventdata.getX()+_iv.getLeft()-_originx;
 //BA.debugLine="Dim ynew As Double = EventData.Y + iv.top - Orig";
_ynew = _eventdata.getY()+_iv.getTop()-_originy;
 //BA.debugLine="If Not(ctrl_key) Then";
if (__c.Not(_ctrl_key)) { 
 //BA.debugLine="xnew = xnew - xnew Mod csnap_size";
_xnew = _xnew-_xnew%_csnap_size;
 //BA.debugLine="ynew = ynew - ynew Mod csnap_size";
_ynew = _ynew-_ynew%_csnap_size;
 };
 //BA.debugLine="iv.Left = xnew";
_iv.setLeft(_xnew);
 //BA.debugLine="iv.Top = ynew";
_iv.setTop(_ynew);
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="Return";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
public void  _sound_mousepressed(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_SOUND_MousePressed(this,_eventdata).resume(ba, null);
}
public static class ResumableSub_SOUND_MousePressed extends BA.ResumableSub {
public ResumableSub_SOUND_MousePressed(b4j.takethis.messa.mymimicformclass parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.takethis.messa.mymimicformclass parent;
NodeWrapper.MouseEventWrapper _eventdata;
ImageViewWrapper _iv = null;
String _lockedgroup = "";
ImageViewWrapper.ImageWrapper _icon = null;
int _tw = 0;
int _frontorback = 0;
String _ref = "";
JFX.PaintWrapper _tc = null;
int _i = 0;
mymimicformclass._sound_type _z = null;
String _panelpath = "";
String _filename = "";
int step44;
int limit44;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 //BA.debugLine="Sub SOUND_MousePressed (EventData As MouseEvent)";
 //BA.debugLine="Dim iv As ImageView = Sender";
_iv = new ImageViewWrapper();
// Sender is the ImageView whose Tag holds its _sound_type, so every handler gets the item from the
// view rather than from a list lookup.
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(parent.__c.Sender(ba)));
 //BA.debugLine="LastSound = iv.Tag";
parent._lastsound = (mymimicformclass._sound_type) (_iv.getTag());
 //BA.debugLine="originx = EventData.X";
parent._originx = _eventdata.getX();
 //BA.debugLine="originy = EventData.Y";
parent._originy = _eventdata.getY();
 //BA.debugLine="If editing_mode Then";
if (true) break;

case 1:
//if
this.state = 8;
if (parent._editing_mode) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 //BA.debugLine="If EventData.PrimaryButtonDown Then";
if (true) break;

case 4:
//if
this.state = 7;
if (_eventdata.getPrimaryButtonDown()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 //BA.debugLine="soundform.editsound(Me,Form,LastSound)";
parent._soundform._editsound(parent,parent._form,parent._lastsound);
 //BA.debugLine="savethispanel";
parent._savethispanel();
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
//if
this.state = 15;
 //BA.debugLine="If move_mode Or delete_mode Or group_mode Then";
if (parent._move_mode || parent._delete_mode || parent._group_mode) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
 //BA.debugLine="Dim lockedgroup As String = group.isinlockedgroup";
_lockedgroup = parent._group._isinlockedgroup("Z"+BA.NumberToString(parent._lastsound.Unique_ID),parent);
 //BA.debugLine="If lockedgroup <> \"\" Then";
if (true) break;

case 11:
//if
this.state = 14;
if ((_lockedgroup).equals("") == false) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
 //BA.debugLine="group.showlockedgroup(lockedgroup,Me)";
parent._group._showlockedgroup(_lockedgroup,parent);
 //BA.debugLine="Sleep(10)";
parent.__c.Sleep(ba,this,(int) (10));
this.state = 49;
return;
case 49:
this.state = 14;
;
 //BA.debugLine="Dim icon As ImageWrapper = fx.LoadImage(File.Dire";
_icon = new ImageViewWrapper.ImageWrapper();
_icon.setObject((javafx.scene.image.Image)(parent._fx.LoadImage(parent.__c.File.getDirAssets(),"padlockicon.png").getObject()));
 //BA.debugLine="Dim tw As Int = mb.box_width";
_tw = parent._mb._box_width;
 //BA.debugLine="mb.box_width = 260";
parent._mb._box_width = (int) (260);
 //BA.debugLine="mb.msgbox2(\"It can't be moved or deleted while it";
parent._mb._msgbox2(("It can't be moved or deleted while it is in a Locked Group.")+parent.__c.CRLF+parent.__c.CRLF+("You must RELEASE this group first, or move/delete the entire Locked Group."),"Sound (Z"+BA.NumberToString(parent._lastsound.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
 //BA.debugLine="mb.box_width = tw";
parent._mb._box_width = _tw;
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
//if
this.state = 22;
 //BA.debugLine="If editing_mode Or move_mode Then";
if (parent._editing_mode || parent._move_mode) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
 //BA.debugLine="If EventData.SecondaryButtonDown Then";
if (true) break;

case 18:
//if
this.state = 21;
if (_eventdata.getSecondaryButtonDown()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
 //BA.debugLine="showpopupmenu(LastSound.SoundView,\"Z\"&LastSound.Unique_ID)";
parent._showpopupmenu((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(parent._lastsound.SoundView.getObject())),"Z"+BA.NumberToString(parent._lastsound.Unique_ID));
 //BA.debugLine="Wait For (Me) popupmenu_selection (FrontOrBack As Int)";
parent.__c.WaitFor("popupmenu_selection", ba, this, parent);
this.state = 50;
return;
case 50:
this.state = 21;
// The popupmenu_selection event raised by this class carries the front or back choice as its only
// Integer argument.
_frontorback = (Integer) result[0];
;
 //BA.debugLine="setzorder(cet_sound,LastSound.Unique_ID, FrontOr";
parent._setzorder(parent._cet_sound,parent._lastsound.Unique_ID,_frontorback);
 //BA.debugLine="savethispanel";
parent._savethispanel();
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
//if
this.state = 45;
 //BA.debugLine="If delete_mode Then";
if (parent._delete_mode) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
 //BA.debugLine="Dim icon As ImageWrapper = fx.LoadImage(File.DirA";
_icon = new ImageViewWrapper.ImageWrapper();
_icon.setObject((javafx.scene.image.Image)(parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png").getObject()));
_ref = " - Z"+BA.NumberToString(parent._lastsound.Unique_ID);
 //BA.debugLine="Dim tc As PaintWrapper = mb.title_colour";
_tc = new JFX.PaintWrapper();
_tc = parent._mb._title_colour;
 //BA.debugLine="mb.title_colour = fx.Colors.Red";
parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
 //BA.debugLine="mb.msgbox2(\"Are you Sure?\",\"Delete this Sound\"&_r";
parent._mb._msgbox2("Are you Sure?","Delete this Sound"+_ref,"Delete it","","No",_icon);
 //BA.debugLine="mb.title_colour = tc";
parent._mb._title_colour = _tc;
 //BA.debugLine="Wait For (mb) click";
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 51;
return;
case 51:
this.state = 25;
;
 if (true) break;

case 25:
//if
this.state = 44;
// Only the positive button deletes; any other response falls through to the final Return with
// nothing changed.
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_i = (int) (0) ;
 //BA.debugLine="For i = 0 To sounds.Size-1";
if (true) break;

case 28:
//for
this.state = 43;
this.step44 = 1;
this.limit44 = (int) (parent._sounds.getSize()-1) ;
_i = (int)(0) ;
this.state = 52;
if (true) break;

case 52:
this.state = 43;
if (this.step44 > 0 && _i <= this.limit44 || this.step44 < 0 && _i >= this.limit44) this.state = 30;
if (true) break;

case 53:
this.state = 52;
// The loop limit is computed once at line 371, so this relies on the routine returning right after
// RemoveAt; continuing would step past the shortened list.
_i = ((int)(0 + _i + this.step44)) ;
if (true) break;

case 30:
this.state = 31;
 //BA.debugLine="Dim z As _sound = sounds.Get(i)";
_z = (mymimicformclass._sound_type) (parent._sounds.Get(_i));
 //BA.debugLine="If z.Unique_ID = LastSound.Unique_ID Then";
if (true) break;

case 31:
//if
this.state = 42;
// Sounds are matched by Unique_ID, not by object identity, so the first entry with the same ID is
// the one removed.
if (_z.Unique_ID==parent._lastsound.Unique_ID) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
 //BA.debugLine="z.SoundView.RemoveNodeFromParent";
_z.SoundView.RemoveNodeFromParent();
 //BA.debugLine="If z.SoundPlayer.IsInitialized Then z.SoundPlayer";
if (true) break;

case 34:
//if
this.state = 37;
if (_z.SoundPlayer.IsInitialized()) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_z.SoundPlayer._dispose();
 if (true) break;

case 37:
this.state = 38;
 //BA.debugLine="Sleep(50)";
parent.__c.Sleep(ba,this,(int) (50));
this.state = 54;
return;
case 54:
this.state = 38;
;
 //BA.debugLine="sounds.RemoveAt(i)";
parent._sounds.RemoveAt(_i);
 //BA.debugLine="deletezorder(cet_sound,z.Unique_ID)";
parent._deletezorder(parent._cet_sound,_z.Unique_ID);
 //BA.debugLine="Dim panelpath As String = extras.datafolder(mai";
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
 //BA.debugLine="Dim filename As String = z.Unique_ID&\".\"&z.FileE";
_filename = BA.NumberToString(_z.Unique_ID)+"."+_z.FileExtension;
 //BA.debugLine="If File.Exists(panelpath,filename) Then File.Dele";
if (true) break;

case 38:
//if
this.state = 41;
if (parent.__c.File.Exists(_panelpath,_filename)) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
// The stored file is named Unique_ID.FileExtension in the panel's data folder, for example sound
// 12 with extension "mp3" is "12.mp3"; a missing file is skipped, not an error.
parent.__c.File.Delete(_panelpath,_filename);
 if (true) break;

case 41:
this.state = 42;
;
 //BA.debugLine="savethispanel";
parent._savethispanel();
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 42:
this.state = 53;
;
 if (true) break;

case 43:
this.state = 44;
;
 if (true) break;

case 44:
this.state = 45;
;
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 45:
//if
this.state = 48;
 //BA.debugLine="If move_mode Then";
if (parent._move_mode) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 48:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) return ;
}
}
}
}
/**
 * Setting ignorenextpanelclick stops the release from also counting as a click on the panel
 * underneath; only move mode saves, as only it changes positions.
 */
public String  _sound_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
 //BA.debugLine="Sub SOUND_MouseReleased (EventData As MouseEvent)";
 //BA.debugLine="If move_mode Then";
if (_move_mode) { 
 //BA.debugLine="ignorenextpanelclick = True";
_ignorenextpanelclick = __c.True;
 //BA.debugLine="savethispanel";
_savethispanel();
 //BA.debugLine="Return";
if (true) return "";
 }else if(_editing_mode || _delete_mode) { 
 //BA.debugLine="ignorenextpanelclick = True";
_ignorenextpanelclick = __c.True;
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts the two-confirmation flow that backs up and then clears all panels.
 */
public void  _startnewproject() throws Exception{
new ResumableSub_StartNewProject(this).resume(ba, null);
}
public static class ResumableSub_StartNewProject extends BA.ResumableSub {
public ResumableSub_StartNewProject(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
ImageViewWrapper.ImageWrapper _icon = null;
JFX.PaintWrapper _tc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 //BA.debugLine="Sub StartNewProject";
 //BA.debugLine="Dim icon As ImageWrapper = fx.LoadImage(File.DirA";
_icon = new ImageViewWrapper.ImageWrapper();
_icon.setObject((javafx.scene.image.Image)(parent._fx.LoadImage(parent.__c.File.getDirAssets(),"fruit-bowl.png").getObject()));
 //BA.debugLine="Dim tc As PaintWrapper = mb.title_colour";
_tc = new JFX.PaintWrapper();
_tc = parent._mb._title_colour;
 //BA.debugLine="mb.title_colour = fx.Colors.Red";
parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
 //BA.debugLine="mb.msgbox2(\"This will delete all mimic panels. Th";
parent._mb._msgbox2("This will delete all mimic panels. The Open Menu will become empty ready to start creating a new set of mimic panels."+parent.__c.CRLF+parent.__c.CRLF+"IMPORTANT:"+parent.__c.CRLF+"Export any mimic panels you want to keep before proceeding."+parent.__c.CRLF+parent.__c.CRLF+"Note: A backup of all existing panels will also be made for you."+parent.__c.CRLF+parent.__c.CRLF+"Are you ready to continue?","Start a New Project"+"\n"+"Dellete All Mimic Panels","Yes, Delete All","","Cancel",_icon);
 //BA.debugLine="mb.title_colour = tc";
parent._mb._title_colour = _tc;
 //BA.debugLine="Wait For(mb) click";
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 9;
return;
case 9:
this.state = 1;
;
 //BA.debugLine="If mb.response=mb.response_positive Then";
if (true) break;

case 1:
//if
this.state = 8;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 //BA.debugLine="clearalleditingmodes";
parent._clearalleditingmodes();
 //BA.debugLine="backupallpanelsnow";
parent._backupallpanelsnow();
 //BA.debugLine="mb.title_colour = fx.Colors.Red";
parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
 //BA.debugLine="mb.msgbox2(\"Are you Really Sure?\",\"Starting a New";
parent._mb._msgbox2("Are you Really Sure?","Starting a New Project.","Yes, Delete them ALL","","Cancel",_icon);
 //BA.debugLine="mb.title_colour = tc";
parent._mb._title_colour = _tc;
 //BA.debugLine="Wait For(mb) click";
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 10;
return;
case 10:
this.state = 4;
;
 //BA.debugLine="If mb.response=mb.response_positive Then";
if (true) break;

case 4:
//if
this.state = 7;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 //BA.debugLine="clearexisting_readyforimportset";
parent._clearexisting_readyforimportset();
 //BA.debugLine="CallSubDelayed(main,\"RestartProgram\")";
parent.__c.CallSubDelayed(ba,parent._main.getObject(),"RestartProgram");
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) return ;
}
}
}
}
public String  _timer_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ImageViewWrapper _iv = null;
double _xnew = 0;
double _ynew = 0;
 //BA.debugLine="Sub TIMER_MouseDragged (EventData As MouseEvent)";
 //BA.debugLine="Dim iv As ImageView = Sender";
_iv = new ImageViewWrapper();
// The same snapping and grab offset as for sounds, applied to timer icons.
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(__c.Sender(ba)));
 //BA.debugLine="LastTimer = iv.Tag";
_lasttimer = (mymimicformclass._timer_type) (_iv.getTag());
 //BA.debugLine="If move_mode Then";
if (_move_mode) { 
 //BA.debugLine="Dim xnew As Double = EventData.X + iv.left - Orig";
_xnew = _eventdata.getX()+_iv.getLeft()-_originx;
 //BA.debugLine="Dim ynew As Double = EventData.Y + iv.top - Orig";
_ynew = _eventdata.getY()+_iv.getTop()-_originy;
 //BA.debugLine="If Not(ctrl_key) Then";
if (__c.Not(_ctrl_key)) { 
 //BA.debugLine="xnew = xnew - xnew Mod csnap_size";
_xnew = _xnew-_xnew%_csnap_size;
 //BA.debugLine="ynew = ynew - ynew Mod csnap_size";
_ynew = _ynew-_ynew%_csnap_size;
 };
 //BA.debugLine="iv.Left = xnew";
_iv.setLeft(_xnew);
 //BA.debugLine="iv.Top = ynew";
_iv.setTop(_ynew);
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="Return";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
public void  _timer_mousepressed(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_TIMER_MousePressed(this,_eventdata).resume(ba, null);
}
}

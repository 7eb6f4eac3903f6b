package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.starchild.starchild_b4j_msgbox;
import javafx.scene.Node;
import javafx.scene.image.ImageView;

/**
 * One designer/runtime panel window: holds its form, the shapes, timers and sounds placed on it,
 * and the mode flags (move, delete, edit, group) that decide how mouse events on shapes are
 * handled.
 */
public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public JFX _fx = null;
public starchild_b4j_msgbox _mb = null;
public noderesizeclass _rz = null;
public commsformclass _commsform = null;
public boolean _isfirsttimeshown = false;
public int _initial_left = 0;
public int _initial_top = 0;
public int _initial_width = 0;
public int _initial_height = 0;
public boolean _ismainform = false;
public boolean _isvisible = false;
public boolean _islocked = false;
public long _unique_id = 0L;
public Form _form = null;
public MenuItemWrapper.MenuBarWrapper _menu_bar = null;
public boolean _ignorenextpanelclick = false;
public boolean _closeformnow = false;
public boolean _delete_mode = false;
public boolean _move_mode = false;
public boolean _editing_mode = false;
public boolean _group_mode = false;
public double _originx = 0.0;
public double _originy = 0.0;
public _shape_type _lastshape = null;
public List _shapes = null;
public List _timers = null;
public List _sounds = null;
public int _cet_shape = 0;
public String _panelload_localcommandsex = "";
public String _panelshow_localcommands = "";
public String _panelload_txdata = "";
public String _panelshow_txdata = "";
public boolean _keyboard_autoshow = false;
public main _main = null;
public extras _extras = null;
public shapeform _shapeform = null;
public keybordform _keybordform = null;
public group _group = null;

public static class _timer_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public ImageViewWrapper TimerView;
public boolean InitialEnableState;
public boolean CurrentEnableState;
public boolean SingleShotMode;
public long PeriodInTenthOfSeconds;
public long PeriodCounter;
public String TxData;
public String LocalCommands;
/**
 * Each new record also creates a fresh parent panel object, so ParentPanel has to be set after
 * Initialize to refer to the real owning panel.
 */
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
ParentPanel = new b4j.takethis.messa.mymimicformclass();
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
		}}
public static class _sound_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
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
ParentPanel = new b4j.takethis.messa.mymimicformclass();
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
/**
 * Mouse release on a shape. In move mode it saves the panel and flags the following panel click to
 * be ignored. In normal mode it sends TxDAta2 and runs Click-Up commands. Edit and delete modes
 * only set the ignore flag.
 */
public String  _shape_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_move_mode==__c.True) { 
_ignorenextpanelclick = __c.True;
_savethispanel();
if (true) return "";
 };
if (_editing_mode==__c.False && _delete_mode==__c.False) { 
if (_group_mode==__c.True) { 
// Group mode handles selection on press, so release sends nothing.
if (true) return "";};
if (_lastshape.CanBeClicked==__c.False) { 
if (true) return "";};
if ((_lastshape.TxDAta2).equals("") == false) { 
_commsform._sendtxdata(this,_lastshape.TxDAta2);};
if ((_lastshape.ClickUpCommands).equals("") == false) { 
_main._managelocalcommands(this,_lastshape.ClickUpCommands,"S"+BA.NumberToString(_lastshape.Unique_ID)+":Click-Up");};
 } else {
_ignorenextpanelclick = __c.True;
 };
return "";
}
/**
 * Shows the form and raises the panel Load/Show events. Runs as a resumable sub because of the
 * Sleep calls.
 */
public void  _show() throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The menu bar is hidden while the panel is locked.
parent._menu_bar.setVisible(parent.__c.Not(parent._islocked));
parent._form.Show();
parent._extras._minimise(parent._form,parent.__c.False);
parent._closeformnow = parent.__c.False;
 if (true) break;

case 1:
this.state = 4;
if (parent._ismainform) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._main._closemainformnow = parent.__c.False;
 if (true) break;

case 4:
this.state = 5;
parent._isvisible = parent.__c.True;
if (true) break;

case 5:
this.state = 12;
if (parent._keybordform._isvisible()==parent.__c.True) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
// If either auto-show setting is on, an already visible virtual keyboard is closed when this panel
// is shown.
if (parent._main._autoshowvirtualkeyboard || parent._keyboard_autoshow) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._keybordform._close();
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = 21;
if (parent._isfirsttimeshown==parent.__c.True) { 
this.state = 14;
}else {
this.state = 20;
}if (true) break;

case 14:
this.state = 15;
parent._isfirsttimeshown = parent.__c.False;
// On first show the position is applied first, then after a short pause the size, followed by the
// background redraw.
parent._form.setWindowLeft((double) (parent._initial_left));
parent._form.setWindowTop((double) (parent._initial_top));
parent.__c.Sleep(ba,this,10);
this.state = 22;
return;
case 22:
this.state = 15;
parent._form.setWindowWidth((double) (parent._initial_width));
parent._form.setWindowHeight((double) (parent._initial_height));
parent._redrawpanelbackground(parent.__c.False);
parent.__c.Sleep(ba,this,10);
this.state = 23;
return;
case 23:
this.state = 15;
;
if (true) break;

case 15:
this.state = 18;
if (parent._ismainform) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// The main form waits one second before its Load event commands run.
parent.__c.Sleep(ba,this,1000);
this.state = 24;
return;
case 24:
this.state = 18;
;
 if (true) break;

case 18:
this.state = 21;
// Load commands and data are sent only on first show, and always before the Show event; later
// shows raise only Panel-Show-Event.
parent._main._managelocalcommands(parent,parent._panelload_localcommandsex,"Panel-Load-Event");
parent._commsform._sendtxdata(parent,parent._panelload_txdata);
parent._main._managelocalcommands(parent,parent._panelshow_localcommands,"Panel-Show-Event");
parent._commsform._sendtxdata(parent,parent._panelshow_txdata);
 if (true) break;

case 20:
this.state = 21;
parent._main._managelocalcommands(parent,parent._panelshow_localcommands,"Panel-Show-Event");
parent._commsform._sendtxdata(parent,parent._panelshow_txdata);
 if (true) break;

case 21:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Showing sounds stops playback; hiding them restarts only sounds whose InitialPlayState is true.
 * Players that were never initialized are skipped.
 */
public String  _showallsounds(boolean _visibility) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._sound_type _s = null;
_l = _sounds;
{
final int step4 = 1;
final int limit4 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_s = (b4j.takethis.messa.mymimicformclass._sound_type)(_l.Get(_i));
_s.SoundView.setVisible(_visibility);
if (_s.SoundPlayer.IsInitialized()) { 
if (_visibility==__c.True) { 
_s.SoundPlayer._stopplaying();}
else if(_s.InitialPlayState==__c.True) { 
_s.SoundPlayer._startplaying();};
 };
 }
};
return "";
}
/**
 * Only toggles timer icon visibility; timer enable state is left unchanged.
 */
public String  _showalltimers(boolean _visibility) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._timer_type _t = null;
_l = _timers;
{
final int step4 = 1;
final int limit4 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_t = (b4j.takethis.messa.mymimicformclass._timer_type)(_l.Get(_i));
_t.TimerView.setVisible(_visibility);
 }
};
return "";
}
public static class ResumableSub_SHAPE_MousePressed extends BA.ResumableSub {
public ResumableSub_SHAPE_MousePressed(b4j.takethis.messa.mymimicformclass parent,NodeWrapper.MouseEventWrapper _eventdata) {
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
b4j.takethis.messa.mymimicformclass._shape_type _s = null;
String _panelpath = "";
String _filename1 = "";
String _filename2 = "";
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
_iv = new ImageViewWrapper();
// The shape record is kept in the ImageView's tag; this handler relies on every shape view
// carrying its _shape_type there.
_iv = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(parent.__c.Sender(ba))));
parent._lastshape = (b4j.takethis.messa.mymimicformclass._shape_type)(_iv.getTag());
parent._originx = _eventdata.getX();
parent._originy = _eventdata.getY();
if (true) break;

case 1:
this.state = 8;
if (parent._editing_mode==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (_eventdata.getPrimaryButtonDown()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._shapeform._editshape(parent,parent._form,parent._lastshape);
parent._savethispanel();
if (true) return ;
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = 15;
// In move, delete or group mode a shape that belongs to a locked group is refused, and the user is
// told why, before any of those actions run.
if (parent._move_mode==parent.__c.True || parent._delete_mode==parent.__c.True || parent._group_mode==parent.__c.True) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_lockedgroup = parent._group._isinlockedgroup("S"+BA.NumberToString(parent._lastshape.Unique_ID),parent);
if (true) break;

case 11:
this.state = 14;
if (_lockedgroup.equals("")==parent.__c.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._group._showlockedgroup(_lockedgroup,parent);
// Short pause after revealing the locked group, before the blocking message box is raised.
parent.__c.Sleep(ba,this,10);
this.state = 57;
return;
case 57:
this.state = 14;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"padlockicon.png");
_tw = parent._mb._box_width;
parent._mb._box_width = (int) (260);
parent._mb._msgbox2("It can't be moved, resized or deleted while it is in a Locked Group."+parent.__c.CRLF+parent.__c.CRLF+"You must RELEASE this group first, or move/delete the entire Locked Group.","Shape (S"+BA.NumberToString(parent._lastshape.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
// The message box width is a shared setting on the message box object; it is set to 260 for this
// message and restored straight after, so later boxes keep their previous width.
parent._mb._box_width = _tw;
if (true) return ;
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 22;
if (parent._editing_mode==parent.__c.True || parent._move_mode==parent.__c.True) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (_eventdata.getSecondaryButtonDown()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._showpopupmenu((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(parent._lastshape.Shape.getObject()))),"S"+BA.NumberToString(parent._lastshape.Unique_ID));
parent.__c.WaitFor("popupmenu_selection", ba, this, parent);
this.state = 58;
return;
case 58:
this.state = 21;
// The popup menu returns a front/back choice that is passed unchanged to the z-order update for
// this shape.
_frontorback = (Integer) result[0];
;
parent._setzorder(parent._cet_shape,parent._lastshape.Unique_ID,_frontorback);
parent._savethispanel();
if (true) return ;
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = 44;
if (parent._delete_mode==parent.__c.True) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png");
_ref = " - S"+BA.NumberToString(parent._lastshape.Unique_ID);
_tc = new JFX.PaintWrapper();
_tc = parent._mb._title_colour;
parent._mb._title_colour = (JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.Red));
parent._mb._msgbox2("Are you Sure?","Delete this Shape"+_ref,"Delete it","","No",_icon);
// The red title colour is restored right after the box is raised, before waiting for "click", so
// only this dialog shows it.
parent._mb._title_colour = _tc;
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 59;
return;
case 59:
this.state = 25;
;
if (true) break;

case 25:
this.state = 43;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_i = 0;
if (true) break;

case 28:
this.state = 42;
step44 = 1;
limit44 = (int) (parent._shapes.getSize()-1);
_i = (int) (0) ;
this.state = 60;
if (true) break;

case 30:
this.state = 31;
_s = (b4j.takethis.messa.mymimicformclass._shape_type)(parent._shapes.Get(_i));
if (true) break;

case 31:
this.state = 41;
// Shapes are matched by Unique_ID, not by object identity, so the entry removed is the one whose
// ID equals the pressed shape's.
if (_s.Unique_ID==parent._lastshape.Unique_ID) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
_s.Shape.RemoveNodeFromParent();
// Removal happens inside the loop, but the handler returns right after saving, so the shifted
// indices are never visited.
parent._shapes.RemoveAt(_i);
// The z-order entry for this shape is dropped as well, so z-order data does not keep an ID that is
// no longer in the shape list.
parent._deletezorder(parent._cet_shape,_s.Unique_ID);
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
_filename1 = BA.NumberToString(_s.Unique_ID)+".png";
// Each shape may own two image files in the panel's data folder, "<id>.png" and "<id>A.png"; both
// are deleted only if present, so a missing file is not an error.
_filename2 = BA.NumberToString(_s.Unique_ID)+"A"+".png";
if (true) break;

case 34:
this.state = 37;
if (parent.__c.File.Exists(_panelpath,_filename1)) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
parent.__c.File.Delete(_panelpath,_filename1);
 if (true) break;

case 37:
this.state = 40;
if (parent.__c.File.Exists(_panelpath,_filename2)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent.__c.File.Delete(_panelpath,_filename2);
 if (true) break;

case 40:
this.state = 41;
parent._savethispanel();
if (true) return ;
 if (true) break;

case 41:
this.state = 61;
;
 if (true) break;

case 42:
this.state = 43;
;
 if (true) break;

case 43:
this.state = 44;
;
if (true) return ;
 if (true) break;

case 44:
this.state = 47;
if (parent._move_mode==parent.__c.True) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
// Resizing runs asynchronously; the panel is saved only after the resizer raises "finished".
parent._rz._startresizing((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(parent._lastshape.Shape.getObject()))),(double) (0),parent.__c.False,parent._lastshape.CanBeClicked);
parent.__c.WaitFor("finished", ba, this, parent._rz);
this.state = 62;
return;
case 62:
this.state = 47;
;
parent._savethispanel();
if (true) return ;
 if (true) break;

case 47:
this.state = 50;
// Shapes that cannot be clicked get no TxData1 or Click-Down commands; the same rule applies in
// the mouse-released handler.
if (parent._lastshape.CanBeClicked==parent.__c.False) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
if (true) return ;
 if (true) break;

case 50:
this.state = 53;
if ((parent._lastshape.TxData1).equals("")==parent.__c.False) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
parent._commsform._sendtxdata(parent,parent._lastshape.TxData1);
 if (true) break;

case 53:
this.state = 56;
if ((parent._lastshape.ClickDownCommands).equals("")==parent.__c.False) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
parent._main._managelocalcommands(parent,parent._lastshape.ClickDownCommands,"S"+BA.NumberToString(parent._lastshape.Unique_ID)+":Click-Down");
 if (true) break;

case 56:
this.state = -1;
;
if (true) break;
case 60:
this.state = 42;
// Loop test for the delete search; with an empty shape list the limit is -1, so this goes straight
// to state 42 and the handler returns without deleting anything.
if ((step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44)) this.state = 30;
if (true) break;
case 61:
this.state = 60;
_i = ((int)(0 + _i + step44)) ;
if (true) break;
}
}
}
}
}

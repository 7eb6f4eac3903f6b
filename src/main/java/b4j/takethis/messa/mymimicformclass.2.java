package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import b4j.starchild.starchild_b4j_msgbox;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public starchild_b4j_msgbox _mb = null;
public b4j.takethis.messa.noderesizeclass _rz = null;
public b4j.takethis.messa.commsformclass _commsform = null;
public int _csnap_size = 0;
public anywheresoftware.b4j.objects.Form _form = null;
public boolean _ctrl_key = false;
public boolean _ignorenextpanelclick = false;
public boolean _delete_mode = false;
public boolean _move_mode = false;
public boolean _editing_mode = false;
public boolean _group_mode = false;
public double _originx = 0;
public double _originy = 0;
public b4j.takethis.messa.mymimicformclass._button_type _lastbutton = null;
public anywheresoftware.b4a.objects.collections.List _buttons = null;
public int _cet_button = 0;
public int _cfb_bring_to_front = 0;
public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.buttonform _buttonform = null;
public b4j.takethis.messa.group _group = null;

public String  _button_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
anywheresoftware.b4j.objects.ButtonWrapper _bt = null;
_bt = new anywheresoftware.b4j.objects.ButtonWrapper();
double _xpos = 0;
double _ypos = 0;
_bt = (anywheresoftware.b4j.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ButtonWrapper(), (javafx.scene.control.Button)(__c.Sender(ba))));
_lastbutton = (b4j.takethis.messa.mymimicformclass._button_type)(_bt.getTag());
if (_move_mode) { 
// The event X and Y are relative to the button, so adding the change from the press point to the
// button's left and top keeps the grab point under the cursor.
_xpos = _bt.getLeft()+_event.getX()-_originx;
_ypos = _bt.getTop()+_event.getY()-_originy;
 // snap to the grid unless Ctrl is held
if (__c.Not(_ctrl_key)) { 
// Subtracting the remainder rounds towards zero to a multiple of the snap size, e.g. 37 with a
// size of 10 gives 30. A negative position rounds up, e.g. -7 gives 0. With a snap size of 0 the
// remainder is NaN and so is the position.
_xpos = _xpos-(_xpos%_csnap_size);
_ypos = _ypos-(_ypos%_csnap_size);
 };
_bt.setLeft(_xpos);
_bt.setTop(_ypos);
_rz._repositionanchors();
 };
return "";
}
/**
 * The press is handled as a resumable sub because some paths wait on the popup menu, the message
 * box or the resizer before going on.
 */
public void  _button_mousepressed(final anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_BUTTON_MousePressed rsub = new ResumableSub_BUTTON_MousePressed(this,_eventdata);
rsub.resume(ba, null);
}
public static class ResumableSub_BUTTON_MousePressed extends BA.ResumableSub {
public ResumableSub_BUTTON_MousePressed(b4j.takethis.messa.mymimicformclass parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.takethis.messa.mymimicformclass parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;
anywheresoftware.b4j.objects.ButtonWrapper _bt = null;
int _frontorback = 0;
String _lockedgroup = "";
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon = null;
int _tw = 0;
String _ref = "";
anywheresoftware.b4j.objects.JFX.PaintWrapper _tc = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._button_type _b = null;
int step44;
int limit44;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine: each state is one step of the sub, a return suspends or ends it
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_bt = new anywheresoftware.b4j.objects.ButtonWrapper();
_bt = (anywheresoftware.b4j.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ButtonWrapper(), (javafx.scene.control.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
parent._lastbutton = (b4j.takethis.messa.mymimicformclass._button_type)(_bt.getTag());
// The press point is stored here so the drag handler can work out how far the button has moved.
parent._originx = _eventdata.getX();
parent._originy = _eventdata.getY();
if (true) break;

case 1:
this.state = 8;
if (parent._editing_mode) { 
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
// A primary click in editing mode opens the edit form and saves; a secondary click falls through
// to the popup menu check below.
parent._buttonform._editbutton(parent,parent._form,parent._lastbutton);
parent._savethispanel();
if (true) return ;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = 15;
if (parent._editing_mode || parent._move_mode) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
if (_eventdata.getSecondaryButtonDown()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._showpopupmenu((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastbutton.Button.getObject())),"B"+BA.NumberToString(parent._lastbutton.Unique_ID));
anywheresoftware.b4a.keywords.Common.WaitFor("popupmenu_selection", ba, this, parent);
this.state = 50;
return;
case 50:
this.state = 14;
// The popup reports the chosen item as an Integer, passed straight to _setzorder as the
// front-or-back choice for this button.
_frontorback = (Integer) result[0];
;
parent._setzorder(parent._cet_button,parent._lastbutton.Unique_ID,_frontorback);
parent._savethispanel();
if (true) return ;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 22;
if (parent._move_mode || parent._delete_mode || parent._group_mode) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// A non-empty result names the locked group that holds this button; an empty string means it is
// free to move, resize or delete.
_lockedgroup = parent._group._isinlockedgroup("B"+BA.NumberToString(parent._lastbutton.Unique_ID),parent);
if (true) break;

case 18:
this.state = 21;
if (_lockedgroup.equals("") == false) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._group._showlockedgroup(_lockedgroup,parent);
// Sleeping 10 ms lets the locked group be shown on screen before the modal message box blocks the
// thread.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 51;
return;
case 51:
this.state = 21;
;
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"padlockicon.png");
_tw = parent._mb._box_width;
// The box width is changed only for this message and restored right after, so other callers of _mb
// keep their own width.
parent._mb._box_width = (int) (260);
parent._mb._msgbox2("It can't be moved, resized or deleted while it is in a Locked Group."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"You must RELEASE this group first, or move/delete the entire Locked Group.","Button (B"+BA.NumberToString(parent._lastbutton.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
parent._mb._box_width = _tw;
if (true) return ;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = 37;
if (parent._delete_mode) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cross.png");
_ref = " - B"+BA.NumberToString(parent._lastbutton.Unique_ID);
_tc = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_tc = parent._mb._title_colour;
// The title colour is swapped to red for the delete prompt and put back before waiting for the
// click, so the shared box stays unchanged for later use.
parent._mb._title_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Red));
parent._mb._msgbox2("Are you Sure?","Delete this Button"+_ref,"Delete it","","No",_icon);
parent._mb._title_colour = _tc;
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 52;
return;
case 52:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 36;
// The button is deleted only if "Delete it" was chosen; any other response, including "No", leaves
// the list untouched.
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_i = 0;
if (true) break;

case 28:
this.state = 35;
step44 = 1;
limit44 = parent._buttons.getSize()-1;
_i = 0;
this.state = 53;
if (true) break;

case 53:
this.state = 35;
// The loop bound is read once in state 28, so it is safe only because the match branch returns
// right after RemoveAt; continuing the loop after a removal would index past the shortened list.
if (this.step44 > 0 && _i <= limit44 || this.step44 < 0 && _i >= limit44) this.state = 30;
if (true) break;

case 54:
this.state = 53;
_i = 0 + _i + step44;
if (true) break;

case 30:
this.state = 31;
_b = (b4j.takethis.messa.mymimicformclass._button_type)(parent._buttons.Get(_i));
if (true) break;

case 31:
this.state = 34;
if (_b.Unique_ID==parent._lastbutton.Unique_ID) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
// The node is removed from the form, the list and the z-order record together, then the panel is
// saved, so all three stay in step.
_b.Button.RemoveNodeFromParent();
parent._buttons.RemoveAt(_i);
parent._deletezorder(parent._cet_button,_b.Unique_ID);
parent._savethispanel();
if (true) return ;

case 34:
this.state = 54;
;
 if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 37;
// Delete mode always ends here, whether or not a button was removed, so a delete press never sends
// data or runs commands.
if (true) return ;

case 37:
this.state = 40;
if (parent._group_mode) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
if (true) return ;

case 40:
this.state = 43;
if (parent._move_mode) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
// Resizing starts on the pressed button, and the panel is saved only after the resizer raises
// "finished".
parent._rz._startresizing((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastbutton.Button.getObject())),(double) (0),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("finished", ba, this, parent._rz);
this.state = 55;
return;
case 55:
this.state = 43;
;
parent._savethispanel();
if (true) return ;

case 43:
this.state = 46;
if (parent._lastbutton.TxData1.equals("") == false) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
// Data is sent and commands run only in normal mode, because every mode above has already
// returned.
parent._commsform._sendtxdata(parent,parent._lastbutton.TxData1);
 if (true) break;

case 46:
this.state = 49;
if (parent._lastbutton.ClickDownCommands.equals("") == false) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
parent._main._managelocalcommands(parent,parent._lastbutton.ClickDownCommands,"B"+BA.NumberToString(parent._lastbutton.Unique_ID)+":Click-Down");
 if (true) break;

case 49:
this.state = -1;
;
if (true) return ;
}
}
}
}
/**
 * These empty subs are the event names the resumable subs wait on; the values they carry come back
 * through the wait.
 */
public void  _popupmenu_selection(int _button) throws Exception{
}
public void  _click() throws Exception{
}
public void  _finished() throws Exception{
}
/**
 * In every mode except group mode, releasing sets a flag so the panel click that follows is
 * ignored. Move mode also saves the new position here, after a drag.
 */
public String  _button_mousereleased(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
if (_move_mode) { 
_ignorenextpanelclick = __c.True;
_savethispanel();
if (true) return "";
 };
if (_editing_mode || _delete_mode) { 
_ignorenextpanelclick = __c.True;
if (true) return "";
 };
if (_group_mode) { 
if (true) return "";
 };
// Release actions use TxData2 and ClickUpCommands, matching TxData1 and ClickDownCommands on
// press.
if ((_lastbutton.TxData2).equals("") == false) { 
_commsform._sendtxdata(this,_lastbutton.TxData2);
 };
if ((_lastbutton.ClickUpCommands).equals("") == false) { 
_main._managelocalcommands(this,_lastbutton.ClickUpCommands,"B"+BA.NumberToString(_lastbutton.Unique_ID)+":Click-Up");
 };
return "";
}
/**
 * Only the centre point is tested, so a node counts as viewable while its centre is inside the
 * window, even if part of it is cut off.
 */
public void  _checkelementisviewable(String _referance,int _elementtype,long _elementid,anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _thisnode) throws Exception{
ResumableSub_CheckElementIsViewable rsub = new ResumableSub_CheckElementIsViewable(this,_referance,_elementtype,_elementid,_thisnode);
rsub.resume(ba, null);
}
public static class ResumableSub_CheckElementIsViewable extends BA.ResumableSub {
public ResumableSub_CheckElementIsViewable(b4j.takethis.messa.mymimicformclass parent,String _referance,int _elementtype,long _elementid,anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _thisnode) {
this.parent = parent;
this._referance = _referance;
this._elementtype = _elementtype;
this._elementid = _elementid;
this._thisnode = _thisnode;
}
b4j.takethis.messa.mymimicformclass parent;
String _referance;
int _elementtype;
long _elementid;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _thisnode;
String _refuc = "";
double _x = 0;
double _y = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_refuc = _referance.toUpperCase();
 // centre point of the node
_x = _thisnode.getLeft()+_thisnode.getPrefWidth()/(double)2;
_y = _thisnode.getTop()+_thisnode.getPrefHeight()/(double)2;
if (true) break;

case 1:
this.state = 8;
// The bounds are the window size, so the test runs against the current window rather than the
// panel's saved size.
if (_x<0 || _x>parent._form.getWindowWidth() || _y<0 || _y>parent._form.getWindowHeight()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._mb._msgbox2(_refuc+" is positioned outside this Panel's viewable Window area. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Do you want to move "+_refuc+" back To the center of this Panel?",_refuc+" is NOT visible","Yes, Move it","","No",parent._main._appicon);
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 9;
return;
case 9:
this.state = 4;
;
 if (true) break;

case 4:
this.state = 7;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The node is centred, e.g. in a 800 by 600 window a 100 by 40 node moves to left 350, top 280. It
// is then brought to the front so it is not hidden.
_x = parent._form.getWindowWidth()/(double)2;
_y = parent._form.getWindowHeight()/(double)2;
_thisnode.setLeft(_x-_thisnode.getPrefWidth()/(double)2);
_thisnode.setTop(_y-_thisnode.getPrefHeight()/(double)2);
parent._setzorder(_elementtype,_elementid,parent._cfb_bring_to_front);
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
if (true) return ;
}
}
}
}
}

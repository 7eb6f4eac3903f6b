package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.starchild.starchild_b4j_msgbox;
import javafx.scene.Node;
import javafx.scene.effect.DropShadow;
import javafx.scene.paint.Color;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c;
    public JFX _fx;
    public starchild_b4j_msgbox _mb;
    public noderesizeclass _rz;
    public long _unique_id;
    public Form _form;
    public boolean _ignorenextpanelclick;
    public boolean _delete_mode;
    public boolean _move_mode;
    public boolean _editing_mode;
    public boolean _group_mode;
    public double _originx;
    public double _originy;
    public b4j.takethis.messa.mymimicformclass._video_type _lastvideo;
    public anywheresoftware.b4a.objects.collections.List _videos;
    public int _cet_video;
    public b4j.takethis.messa.main _main;
    public b4j.takethis.messa.extras _extras;
    public b4j.takethis.messa.group _group;
    public b4j.takethis.messa.videoform _videoform;
/**
 * Coroutine behind VIDEO_MousePressed. Each Sleep or WaitFor saves the next case number in state
 * and returns, and resume re-enters the switch there. A single press falls through edit, then lock
 * check, then popup, then delete, then move, and stops at the first branch that returns.
 */
public static class ResumableSub_VIDEO_MousePressed extends BA.ResumableSub {
public ResumableSub_VIDEO_MousePressed(b4j.takethis.messa.mymimicformclass parent,NodeWrapper.MouseEventWrapper _eventdata) {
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
b4j.takethis.messa.mymimicformclass._video_type _m = null;
String _panelpath = "";
String _filename = "";
int step46;
int limit46;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_iv = new ImageViewWrapper();
// Sender is the ImageView that raised the event. Its tag must hold the _video_type for this clip,
// otherwise the cast below fails.
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (javafx.scene.image.ImageView)(parent.__c.Sender(ba)));
parent._lastvideo = (b4j.takethis.messa.mymimicformclass._video_type)(_iv.getTag());
// The press point is stored on the form so later drag handling can measure movement from it.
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
// Editing is only on the primary button. The view is made visible again after a 500 ms pause, once
// the edit form has been shown and the panel saved.
parent._videoform._editvideo(parent,parent._form,parent._lastvideo);
parent._savethispanel();
parent.__c.Sleep(ba,this,500);
this.state = 49;
return;
case 49:
this.state = 7;
parent._lastvideo.VideoView.setVisible(parent.__c.True);
if (true) return ;
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = 15;
// Move, delete and group modes all refuse to touch a video that belongs to a locked group. An
// empty string from _isinlockedgroup means the video is not locked.
if (parent._move_mode || parent._delete_mode || parent._group_mode) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// Group membership is keyed by "M" plus the unique id. For example, a video with id 7 is looked up
// as "M7".
_lockedgroup = parent._group._isinlockedgroup("M"+BA.NumberToString(parent._lastvideo.Unique_ID),parent);
if (true) break;

case 11:
this.state = 14;
if (_lockedgroup.equals("") == false) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._group._showlockedgroup(_lockedgroup,parent);
// The short sleep lets the locked group be highlighted before the modal box opens.
parent.__c.Sleep(ba,this,10);
this.state = 50;
return;
case 50:
this.state = 14;
// tell the user that a locked video cannot be changed
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"padlockicon.png");
// The message box width is shared state, so it is widened to 260 for this text and then put back.
_tw = parent._mb._box_width;
parent._mb._box_width = 260;
parent._mb._msgbox2("It can't be moved, resized or deleted while it is in a Locked Group."+"\n"+"\n"+"You must RELEASE this group first, or move/delete the entire Locked Group.","Video (M"+BA.NumberToString(parent._lastvideo.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
parent._mb._box_width = _tw;
if (true) return ;
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 22;
// The right button opens the z-order menu in edit or move mode. result[0] is the front-or-back
// choice that is passed to _setzorder.
if (parent._editing_mode || parent._move_mode) { 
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
parent._showpopupmenu((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastvideo.VideoView.getObject())),""+"M"+BA.NumberToString(parent._lastvideo.Unique_ID));
parent.__c.WaitFor("popupmenu_selection", ba, this, parent);
this.state = 51;
return;
case 51:
this.state = 21;
_frontorback = (Integer) result[0];
parent._setzorder(parent._cet_video,parent._lastvideo.Unique_ID,_frontorback);
parent._savethispanel();
if (true) return ;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 45;
if (parent._delete_mode) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png");
_ref = ""+" - M"+BA.NumberToString(parent._lastvideo.Unique_ID);
_tc = new JFX.PaintWrapper();
// The current title colour is kept so that the red delete title does not stay on later boxes.
_tc = parent._mb._title_colour;
parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
parent._mb._msgbox2("Are you Sure?","Delete this Video"+_ref,"Delete it","","No",_icon);
// restore the previous title colour
parent._mb._title_colour = _tc;
// The box is answered through its "click" event. _response is read only after that event arrives.
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 52;
return;
case 52:
this.state = 25;
 if (true) break;

case 25:
this.state = 44;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_i = 0;
if (true) break;

case 28:
this.state = 43;
step46 = 1;
// The loop runs over indexes 0 to size-1. An empty list skips straight to state 43, which returns.
// The method returns as soon as the matching id has been removed, so RemoveAt never shifts an
// index that the loop still has to read.
limit46 = (int) (parent._videos.getSize()-1);
_i = (int) (0) ;
this.state = 53;
if (true) break;

case 53:
this.state = 43;
if ((step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46)) this.state = 30;
if (true) break;

case 54:
this.state = 53;
_i = ((int)(0 + _i + step46)) ;
if (true) break;

case 30:
this.state = 31;
_m = (b4j.takethis.messa.mymimicformclass._video_type)(parent._videos.Get(_i));
if (true) break;

case 31:
this.state = 42;
if (_m.Unique_ID==parent._lastvideo.Unique_ID) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
// The node is detached and the player disposed before the list entry and the file are removed.
_m.VideoView.RemoveNodeFromParent();
if (true) break;

case 34:
this.state = 37;
if (_m.VideoPlayer.IsInitialized()) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_m.VideoPlayer._dispose();
 if (true) break;

case 37:
this.state = 38;
// give the player a little time to release the file
parent.__c.Sleep(ba,this,50);
this.state = 55;
return;
case 55:
this.state = 38;
parent._videos.RemoveAt(_i);
parent._deletezorder(parent._cet_video,_m.Unique_ID);
// The media file sits in the panel's data folder under the name id.extension, for example "7.mp4".
// It is deleted only if it exists.
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
_filename = BA.NumberToString(_m.Unique_ID)+"."+_m.FileExtension;
if (true) break;

case 38:
this.state = 41;
if (parent.__c.File.Exists(_panelpath,_filename)) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
parent.__c.File.Delete(_panelpath,_filename);
if (true) break;

case 41:
this.state = 42;
parent._savethispanel();
if (true) return ;
 if (true) break;

case 42:
this.state = 54;
 if (true) break;

case 43:
this.state = 44;
 if (true) break;

case 44:
this.state = 45;
if (true) return ;
 if (true) break;

case 45:
this.state = 48;
if (parent._move_mode) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
// Resizing runs until the resizer raises "finished". Only then is the new geometry saved.
parent._rz._startresizing((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastvideo.VideoView.getObject())),0.0,parent.__c.False,parent.__c.False);
parent.__c.WaitFor("finished", ba, this, parent._rz);
this.state = 56;
return;
case 56:
this.state = 48;
parent._savethispanel();
if (true) return ;
 if (true) break;

case 48:
this.state = -1;
 if (true) break;
            }
        }
    }
}
/**
 * In edit, delete or move mode, the release flags the next panel click to be ignored, so the panel
 * does not also act on this press. Only move mode saves here, because the node may have moved.
 */
public String _video_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_move_mode) { 
_ignorenextpanelclick = __c.True;
_savethispanel();
if (true) return "";
};
if (_editing_mode || _delete_mode) { 
_ignorenextpanelclick = __c.True;
if (true) return "";
};
return "";
}
@Override
public Object callSub(String s, Object o, Object[] os) throws Exception {
// The sender is stored before dispatch so that Sender works inside the called sub. Names that are
// not matched return SubNotFound.
BA.senderHolder.set(o);
if (BA.fastSubCompare(s, "CLEAREDITMOVEDELETEGROUPMODES_ONALLPANELS")) {
return _cleareditmovedeletegroupmodes_onallpanels();
}
if (BA.fastSubCompare(s, "NODERESIZECLASS_RERENDERVARIABLE")) {
return _noderesizeclass_rerendervariable();
}
if (BA.fastSubCompare(s, "REBUILDMENUS")) {
return _rebuildmenus();
}
return BA.SubDelegator.SubNotFound;
}
/**
 * true1 selects between adding the shadow and clearing the node's effect. Clearing removes any
 * effect on the node, not just a shadow.
 */
public void applyDropShadow(Node in, boolean true1) {
        if (true1) {
            // Add a dropshadow to this node
            Color shadowcolour = Color.rgb(0, 0, 0, 0.6); //0 to 1
            DropShadow dropshadow = new DropShadow();
            dropshadow.setRadius(10);
            dropshadow.setOffsetX(5);
            dropshadow.setOffsetY(5);
            dropshadow.setColor(shadowcolour); 

            //Add the shadow effect to the node
            in.setEffect(dropshadow);
        } else {
            // remove the dropshadow 
            in.setEffect(null);
        }
    }
}

package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.max123.gifdecoder.GifDecoder;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import b4j.starchild.starchild_b4j_msgbox;
import com.cydatix.mymenumanager.mymenumanager;
import javafx.scene.Node;
import javafx.scene.control.Label;

/**
 * Each label on the panel is held both as a node and as a label_type in Labels, and the node's Tag
 * points to that same label_type. The edit, move, delete, group and z-order actions all find the
 * label through its Unique_ID.
 */
public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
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

/**
 * ParentPanel is given a new, uninitialised instance here, so it must be assigned before it is
 * used.
 */
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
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
public String toString() {
    return BA.TypeToString(this, false);
}}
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
public String toString() {
    return BA.TypeToString(this, false);
}}
public static class _function_type{
public boolean IsInitialized;
public String Reference_ID;
public String RefID_LC;
public String LocalCommands;

public void Initialize() {
IsInitialized = true;
Reference_ID = "";
RefID_LC = "";
LocalCommands = "";
}
public String toString() {
    return BA.TypeToString(this, false);
}}
public static class _zorder_type{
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
public String toString() {
    return BA.TypeToString(this, false);
}}
public anywheresoftware.b4a.keywords.Common __c = null;
public JFX _fx = null;
public starchild_b4j_msgbox _mb = null;
public noderesizeclass _rz = null;
public commsformclass _commsform = null;
public ProgressIndicatorWrapper _busy_wheel = null;
public boolean _isbusywheeldisabled = false;
public int _csnap_size = 0;
public boolean _issavecommswithpanel = false;
public long _unique_id = 0L;
public Form _form = null;
public boolean _ctrl_key = false;
public boolean _ignorenextpanelclick = false;
public boolean _delete_mode = false;
public boolean _move_mode = false;
public boolean _editing_mode = false;
public boolean _group_mode = false;
public double _originx = 0;
public double _originy = 0;
public _label_type _lastlabel = null;
public List _labels = null;
public int _cet_label = 0;
public mymenumanager _commsmenu = null;
public main _main = null;
public extras _extras = null;
public group _group = null;
public labelform _labelform = null;
/**
 * Drags the sender label while Move_Mode is on, using the press offset that LABEL_MousePressed
 * stored in OriginX and OriginY. It also sets lastlabel from the sender's Tag, so every label Tag
 * must hold a label_type.
 */
public String  _label_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
LabelWrapper _lb = null;
LabelWrapper _llb = null;
 double _l = 0;
double _t = 0;
 // Dim lb As Label, l As Label
_lb = new LabelWrapper();
_llb = new LabelWrapper();
 // Dim NewX,NewY As Double
_l = 0;
_t = 0;
 // lb = Sender
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (javafx.scene.control.Label)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 // lastlabel=lb.Tag
_lastlabel = (_label_type)(_lb.getTag());
 // If Move_Mode Then
if (_move_mode) { 
 // Select lastlabel.RotationInDegrees
switch (BA.switchObjectToInt(_lastlabel.RotationInDegrees,(double)(0),(double)(90),(double)(180),(double)(-90))) {
case 0: {
 // NewX = lb.Left + EventData.X - (OriginX)
_l = _lb.getLeft()+_eventdata.getX()-(_originx);
 // NewY = lb.Top + EventData.Y - (OriginY)
_t = _lb.getTop()+_eventdata.getY()-(_originy);
 break; }
case 1: {
 // NewX = -EventData.Y+ (OriginY) + lb.Left
_l = -_eventdata.getY()+(_originy)+_lb.getLeft();
 // NewY = eventData.X- OriginX + lb.Top
_t = _eventdata.getX()-_originx+_lb.getTop();
 break; }
case 2: {
 // NewX = -eventData.X+lb.Left+OriginX
_l = -_eventdata.getX()+_lb.getLeft()+_originx;
 // NewY = -eventdata.Y+lb.Top+OriginY
_t = -_eventdata.getY()+_lb.getTop()+_originy;
 break; }
case 3: {
 // NewX = eventData.Y- OriginY + lb.Left
_l = _eventdata.getY()-_originy+_lb.getLeft();
 // NewY = -Eventdata.X+OriginX + lb.Top
_t = -_eventdata.getX()+_originx+_lb.getTop();
 break; }
}
;
 // If Not(Ctrl_Key) Then
if (anywheresoftware.b4a.keywords.Common.Not(_ctrl_key)) { 
 // NewX = NewX-NewX Mod CSnap_Size
_l = _l-(_l%_csnap_size);
 // NewY = NewY-NewY Mod CSnap_Size
_t = _t-(_t%_csnap_size);
 };
 // lb.Left = NewX
_lb.setLeft(_l);
 // lb.Top = NewY
_lb.setTop(_t);
 // rz.RepositionAnchors
_rz._repositionanchors();
 };
return "";
}
/**
 * Runs as a resumable sub because the locked group message, the popup menu, the delete
 * confirmation and the resize each wait before continuing. The checks run in a fixed order:
 * editing, then locked group, then popup, then delete, then resize.
 */
public void  _label_mousepressed(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_LABEL_MousePressed(this,_eventdata).resume(ba, null);
}
public static class ResumableSub_LABEL_MousePressed extends BA.ResumableSub {
public ResumableSub_LABEL_MousePressed(b4j.takethis.messa.mymimicformclass parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.takethis.messa.mymimicformclass parent;
NodeWrapper.MouseEventWrapper _eventdata;
LabelWrapper _lb = null;
String _lockedgroup = "";
ImageViewWrapper.ImageWrapper _icon = null;
int _tw = 0;
int _frontorback = 0;
String _ref = "";
JFX.PaintWrapper _tc = null;
int _i = 0;
_label_type _l = null;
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
 // Dim lb As Label
_lb = new LabelWrapper();
 // lb = Sender
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (javafx.scene.control.Label)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 // lastlabel=lb.Tag
parent._lastlabel = (_label_type)(_lb.getTag());
 // originx = eventdata.x
parent._originx = _eventdata.getX();
 // originy = Eventdata.y
parent._originy = _eventdata.getY();
 // If EditingMode Then
if (true) break;

case 1:
//if
this.state = 8;
// In editing mode, a primary click opens the label editor and ends the handler. None of the later
// mode checks run.
if (parent._editing_mode) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 // If EventData.PrimaryButtonDown Then
if (true) break;

case 4:
//if
this.state = 7;
if (_eventdata.getPrimaryButtonDown()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 // labelform.EditLabel(Me,form,lastlabel)
parent._labelform._editlabel(parent,parent._form,parent._lastlabel);
 // SaveThisPanel
parent._savethispanel();
 // Return
return;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
//if
this.state = 15;
if (parent._move_mode || parent._delete_mode || parent._group_mode) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
 // Dim LockedGroup As String
_lockedgroup = "";
// An empty result means the label is in no locked group. Any other value blocks moving, resizing
// and deleting.
_lockedgroup = parent._group._isinlockedgroup("L"+BA.NumberToString(parent._lastlabel.Unique_ID),parent);
if (true) break;

case 11:
//if
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(_lockedgroup.equals(""))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
 // group.ShowLockedGroup(LockedGroup,Me)
parent._group._showlockedgroup(_lockedgroup,parent);
 // Sleep(10)
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 41;
return;
case 41:
this.state = 14;
 // Dim Icon As Image
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"padlockicon.png");
 // Dim tw As Int
_tw = 0;
 // tw=mb.BOX_WIDTH
_tw = parent._mb._box_width;
 // mb.BOX_WIDTH=260
parent._mb._box_width = (int) (260);
parent._mb._msgbox2("It can't be moved, resized or deleted while it is in a Locked Group."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"You must RELEASE this group first, or move/delete the entire Locked Group.","Label (L"+BA.NumberToString(parent._lastlabel.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
 // mb.BOX_WIDTH=tw
parent._mb._box_width = _tw;
 // Return
return;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
//if
this.state = 22;
if (parent._editing_mode || parent._move_mode) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
 // If EventData.SecondaryButtonDown Then
if (true) break;

case 18:
//if
this.state = 21;
if (_eventdata.getSecondaryButtonDown()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._showpopupmenu((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastlabel.Label.getObject())),"L"+BA.NumberToString(parent._lastlabel.Unique_ID));
// Result[0] is the front or back choice from the popup, and it is passed on to SetZOrder for this
// label.
anywheresoftware.b4a.keywords.Common.WaitFor("popupmenu_selection", ba, this, parent);
this.state = 42;
return;
case 42:
this.state = 21;
_frontorback = (Integer) result[0];
;
parent._setzorder(parent._cet_label,parent._lastlabel.Unique_ID,_frontorback);
 // SaveThisPanel
parent._savethispanel();
return;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
//if
this.state = 37;
if (parent._delete_mode) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cross.png");
 // Dim ref As String = " - L" & lastlabel.Unique_ID
_ref = " - L"+BA.NumberToString(parent._lastlabel.Unique_ID);
 // Dim tc As Paint
_tc = new JFX.PaintWrapper();
 // tc = mb.TITLE_COLOUR
_tc = parent._mb._title_colour;
 // mb.TITLE_COLOUR = fx.Colors.Red
parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
parent._mb._msgbox2("Are you Sure?","Delete this Label"+_ref,"Delete it","","No",_icon);
 // mb.TITLE_COLOUR = tc
parent._mb._title_colour = _tc;
 // Wait For Click
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 43;
return;
case 43:
this.state = 25;
;
 // If mb.response = mb.response_positive Then
if (true) break;

case 25:
//if
this.state = 36;
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
 // For i=0 To Labels.Size -1 Step 1
if (true) break;

case 28:
//for
this.state = 35;
step44 = 1;
// Limit is fixed before the loop starts. An empty list gives -1, and the body never runs.
limit44 = (int) (parent._labels.getSize()-1);
_i = (int) (0) ;
this.state = 44;
if (true) break;

case 30:
this.state = 31;
 // Dim l As label_type = labels.Get(i)
_l = (_label_type)(parent._labels.Get(_i));
 // If l.Unique_ID=lastlabel.Unique_ID Then
if (true) break;

case 31:
//if
this.state = 34;
if (_l.Unique_ID==parent._lastlabel.Unique_ID) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
 // l.Label.RemoveNodeFromParent
_l.Label.RemoveNodeFromParent();
 // Labels.RemoveAt(i)
parent._labels.RemoveAt(_i);
 // DeleteZOrder(Cet_Label,l.Unique_ID)
parent._deletezorder(parent._cet_label,_l.Unique_ID);
 // SaveThisPanel
parent._savethispanel();
 // Return
return;

case 34:
this.state = 45;
;
 // Next
if (true) break;

case 45:
this.state = 44;
_i = ((int)(0 + _i + step44)) ;
if (true) break;

case 44:
this.state = 35;
if ((step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44)) this.state = 30;
if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 37;
;
 // Return
return;

case 37:
//if
this.state = 40;
 // If Move_Mode Then
if (parent._move_mode) { 
this.state = 39;
}if (true) break;

case 40:
this.state = -1;
 // Log("Label")
anywheresoftware.b4a.keywords.Common.LogImpl("020316238","Label",0);
return;

case 39:
this.state = 40;
// Resizing starts only in move mode. The panel is saved only after the rz finished event, so a
// resize that never finishes is never saved.
parent._rz._startresizing((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(parent._lastlabel.Label.getObject())),parent._lastlabel.RotationInDegrees,parent._lastlabel.Bold,anywheresoftware.b4a.keywords.Common.False);
 // Wait For rz_finished
anywheresoftware.b4a.keywords.Common.WaitFor("finished", ba, this, parent._rz);
this.state = 46;
return;
case 46:
this.state = 40;
;
 // SaveThisPanel
parent._savethispanel();
return;

            }
        }
    }
}
/**
 * A label release also raises a click on the panel beneath it, and IgnoreNextPanelClick stops that
 * click from being handled as well. The panel is saved only in move mode, where the label may have
 * been dragged.
 */
public String  _label_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
 // If Move_Mode Then
if (_move_mode) { 
 // IgnoreNextPanelClick = True
_ignorenextpanelclick = anywheresoftware.b4a.keywords.Common.True;
 // SaveThisPanel
_savethispanel();
 }else if(_editing_mode || _delete_mode) { 
 // IgnoreNextPanelClick = True
_ignorenextpanelclick = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Loads the comms settings saved for this panel, if a file exists. Whether the file exists also
 * sets IsSaveCommsWithPanel.
 */
public void  _loadpanelcommssettings() throws Exception{
new ResumableSub_LoadPanelCommsSettings(this).resume(ba, null);
}
public static class ResumableSub_LoadPanelCommsSettings extends BA.ResumableSub {
public ResumableSub_LoadPanelCommsSettings(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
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
// The panel data folder is keyed by this panel's unique_id under the root folder.
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
 // Try
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
if (true) break;

case 4:
//if
this.state = 13;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_panelpath,parent._commsform._comms_filename)) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
 // IsSaveCommsWithPanel=True
parent._issavecommswithpanel = anywheresoftware.b4a.keywords.Common.True;
 // commsform.LoadCommSettings
parent._commsform._loadcommsettings();
 // If commsform.isShowing Then
if (true) break;

case 7:
//if
this.state = 10;
if (parent._commsform._isshowing) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
 // commsform.ForceClosed
parent._commsform._forceclosed();
 // Sleep(10)
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 17;
return;
case 17:
this.state = 10;
 // commsform.Show(Me)
parent._commsform._show(parent);
 if (true) break;

case 10:
this.state = 13;
;
 // Sleep(10)
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 18;
return;
case 18:
this.state = 13;
 // commsform.RestartComms
parent._commsform._restartcomms();
 // busy_wheel.Tag = ""
parent._busy_wheel.setTag((Object)(""));
 if (true) break;

case 12:
this.state = 13;
 // IsSaveCommsWithPanel=False
parent._issavecommswithpanel = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

// Any failure while loading is treated as having no per-panel settings. The menu checkboxes are
// still brought up to date in the next step.
case 15:
this.state = 16;
this.catchState = 0;
 // IsSaveCommsWithPanel=False
parent._issavecommswithpanel = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
;
// This step runs on every path, including errors, so the menu always shows the current flags. The
// Quitely setters are used so that setting a checkbox does not raise menu events.
parent._commsmenu._setcheckboxquitely("HIDE-COMMS-BUSY-WHEEL",parent._isbusywheeldisabled);
parent._commsmenu._setcheckboxquitely("SAVE-COMMS-WITH-PANEL",parent._issavecommswithpanel);
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0) 
                throw e;
            state = catchState;
			ba.setLastException(e);
        }
    }
}
}
public void  _loadthispanel() throws Exception{
new ResumableSub_LoadThisPanel(this).resume(ba, null);
}
public static class ResumableSub_LoadThisPanel extends BA.ResumableSub {
public ResumableSub_LoadThisPanel(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
String _panelpath = "";
String _initial = "";
String[] _f = null;
String _line = "";
File.TextReaderWrapper _tr = null;
_button_type _b = null;
_shape_type _s = null;
String _normalimgfile = "";
ImageViewWrapper.ImageWrapper _normalimg = null;
String _alarmimgfile = "";
_timer_type _t = null;
_sound_type _z = null;
_video_type _m = null;
_label_type _l = null;
double _w = 0;
double _h = 0;
_variable_type _v = null;
NodeWrapper.ConcreteNodeWrapper _vn = null;
String _giffile = "";
GifDecoder _gif = null;
ImageViewWrapper _iv = null;
_function_type _a = null;
_zorder_type _zo = null;
int _elementtype = 0;
long _element_id = 0L;
int _frontorback = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
this.state = -1;
}
}
}

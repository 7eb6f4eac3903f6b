package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_msgbox;
import javafx.scene.Node;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c = null;
    public JFX _fx = null;
    public starchild_b4j_extras _mx = null;
    public starchild_b4j_msgbox _mb = null;
    public starchild_b4j_inputbox _ib = null;
    public noderesizeclass _rz = null;
    public int _csnap_size = 0;
    public boolean _isundecorated = false;
    public boolean _isalwaysontop = false;
    public boolean _isshowalltooltips = false;
    public anywheresoftware.b4j.objects.Form _form = null;
    public boolean _ctrl_key = false;
    public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _mpanel = null;
    public anywheresoftware.b4j.objects.ImageViewWrapper _back_image = null;
    public boolean _move_mode = false;
    public double _originx = 0d;
    public double _originy = 0d;
    public mymimicformclass._shape_type _lastshape = null;
    public anywheresoftware.b4a.objects.collections.List _timers = null;
    public anywheresoftware.b4a.objects.collections.List _sounds = null;
    public int _cfb_bring_to_front = 0;
    public int _cfb_send_to_back = 0;
    public anywheresoftware.b4a.objects.collections.List _zorder = null;
    public b4j.takethis.messa.main _main = null;
    public b4j.takethis.messa.extras _extras = null;

    public static class _timer_type{
        public boolean IsInitialized;
        public long Unique_ID;
        public mymimicformclass ParentPanel;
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
            Unique_ID = 0;
            ParentPanel = new mymimicformclass();
            Reference = "";
            TimerView = new anywheresoftware.b4j.objects.ImageViewWrapper();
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
        }
    }

    public static class _sound_type{
        public boolean IsInitialized;
        public long Unique_ID;
        public mymimicformclass ParentPanel;
        public String Reference;
        public String FileExtension;
        public String OriginalSourceFile;
        public anywheresoftware.b4j.objects.ImageViewWrapper SoundView;
        public mysoundplayer SoundPlayer;
        public boolean InitialPlayState;
        public boolean AutoRepeat;
        public int Volume;
        public String LocalCommands;
        public String OriginalFileInfo;
        public void Initialize() {
            IsInitialized = true;
            Unique_ID = 0;
            ParentPanel = new mymimicformclass();
            Reference = "";
            FileExtension = "";
            OriginalSourceFile = "";
            SoundView = new anywheresoftware.b4j.objects.ImageViewWrapper();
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

    public static class _zorder_type{
        public boolean IsInitialized;
        public int ElementType;
        public long Element_ID;
        public int FrontOrBack; 
        public void Initialize() {
            IsInitialized = true;
            ElementType = 0;
            Element_ID = 0;
            FrontOrBack = 0;
        }
            @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
/**
 * Moves timer and sound icons into, or out of, the move cursor so that their cursor matches the
 * edit mode. Passing true shows the move cursor and passing false shows the default cursor.
 */
public String  _setmovecursorfortimersandsounds(boolean _enable) throws Exception{
mymimicformclass._timer_type _thistimer = null;
mymimicformclass._sound_type _thissound = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
group3 = _timers;
index3 = 0;
groupLen3 = group3.getSize();
for (;index3 < groupLen3;index3++){
_thistimer = (_timer_type)(group3.Get(index3));
if (_enable==__c.True) { 
_thistimer.TimerView.setMouseCursor(_fx.Cursors.MOVE);
 }else {
_thistimer.TimerView.setMouseCursor(_fx.Cursors.DEFAULT);
 };
 }
;
{
final anywheresoftware.b4a.BA.IterableList group6 = _sounds;
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_thissound = (_sound_type)(group6.Get(index6));
if (_enable==__c.True) { 
_thissound.SoundView.setMouseCursor(_fx.Cursors.MOVE);
 }else {
_thissound.SoundView.setMouseCursor(_fx.Cursors.DEFAULT);
 };
 }
};
return "";
}
public String  _setpanelsize(double _w,double _h) throws Exception{
double _dw = 0;
double _dh = 0;
_dw = 0;
_dh = 0;
_dw = _form.getWindowWidth()-_form.getWidth();
// Window height minus content height, minus the side border width, leaves only the title-bar
// height. For example a 1000x800 window with 984x761 content gives dw 16 and dh 23.
_dh = (_form.getWindowHeight()-_form.getHeight())-_dw;
_back_image.setTop((int) (0));
// The requested size is the outer window size, so the background image and panel are shrunk by the
// borders and title bar to fit the content area.
_back_image.SetSize(_w-_dw,_h-_dw-_dh);
_mpanel.SetSize(_w-_dw,_h-_dw-_dh);
_form.setWindowWidth(_w);
_form.setWindowHeight(_h);
// The message box and input box are resized to the new outer window size so they stay in step with
// the form.
_mb._formresize(_w,_h);
_ib._formresize(_w,_h);
return "";
}
public String  _setuplogfile() throws Exception{
anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
String _fname = "";
_fname = "";
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_fc.setTitle("Select where to place the Text Log File");
// An empty remembered path means no log file has been chosen yet, so the dialog opens in the
// default folder with no file name preset.
if ((_main._lastlogfilepath).equals("")) { 
_fc.setInitialDirectory(_extras._getdefaultpath());
 }else {
_fc.setInitialDirectory(_main._lastlogfilepath);
_fc.setInitialFileName(_main._lastlogfilename);
 };
_fc.SetExtensionFilter("Text Log File",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.log","*.txt","*.csv"}));
_fname = _fc.ShowSave(_form);
// An empty result means the dialog was cancelled, and the remembered log location is left
// unchanged.
if ((_fname).equals("")) { 
if (true) return "";
 };
_main._lastlogfilepath = __c.File.GetFileParent(_fname);
_main._lastlogfilename = __c.File.GetName(_fname);
_bannermsg("Log File"+__c.CRLF+_fname);
// The chosen location is persisted right away so it survives a restart.
_main._saveextrastuff();
return "";
}
public String  _setupremotecontrol() throws Exception{
anywheresoftware.b4j.objects.DirectoryChooserWrapper _dc = null;
String _fname = "";
_fname = "";
_dc = new anywheresoftware.b4j.objects.DirectoryChooserWrapper();
_dc.Initialize();
// The title names the two fixed file names, because the user chooses only the folder and never the
// files themselves.
_dc.setTitle("Select the Remote Control Folder - (NB: uses files "+"\""+_main._crc_out_filename+"\" And "+"\""+_main._crc_in_filename+"\")");
if ((_main._lastremotecontrolpath).equals("")) { 
_dc.setInitialDirectory(_extras._getdefaultpath());
 }else {
_dc.setInitialDirectory(_main._lastremotecontrolpath);
 };
_fname = _dc.Show(_form);
// Cancelling the dialog returns an empty string, and the previous folder is kept.
if ((_fname).equals("")) { 
if (true) return "";
 };
_main._lastremotecontrolpath = _fname;
_bannermsg("Remote Control Folder"+__c.CRLF+_fname);
_main._saveextrastuff();
return "";
}
public String  _setwindowtype(String _type) throws Exception{
// The type string is a set of flag words tested by substring, so several flags can be combined in
// one string.
if (_type.contains("UNDECORATED")) { 
_form.SetFormStyle("UNDECORATED");
_form.setResizable(__c.False);
_isundecorated = __c.True;
// an undecorated window cannot also be resizable
_type = _type.replace("RESIZABLE","");
 }else {
_form.SetFormStyle("DECORATED");
_isundecorated = __c.False;
 };
// RESIZABLE takes priority over FULL-SCREEN when both are present. Any other combination leaves
// the window fixed in size and not maximized.
if (_type.contains("RESIZABLE")) { 
_form.setResizable(__c.True);
_isundecorated = __c.False;
_maximize(__c.False);
 }else if(_type.contains("FULL-SCREEN")) { 
_form.setResizable(__c.False);
_maximize(__c.True);
 }else {
_form.setResizable(__c.False);
_maximize(__c.False);
 };
if (_type.contains("ALWAYS-ON-TOP")) { 
_isalwaysontop = __c.True;
_extras._alwaysontop(_form,__c.True);
 }else {
_isalwaysontop = __c.False;
};
if (_type.contains("SHOW-ALL-TOOLTIPS")) { 
_isshowalltooltips = __c.True;
_showalltooltips(__c.True);
 }else {
_isshowalltooltips = __c.False;
_showalltooltips(__c.False);
 };
// The background edit submenu is rebuilt after every style change because it depends on the flags
// set above.
_updateeditbackgroundsubmenu();
return "";
}
public String  _setzorder(int _elementtype,long _element_id,int _frontorback) throws Exception{
int _indx = 0;
mymimicformclass._zorder_type _thiselement = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _nw = null;
mymimicformclass._zorder_type _newelement = null;
// Only the two known actions are accepted. Any other value is logged and leaves both the z-order
// list and the scene untouched.
if (_frontorback!=_cfb_bring_to_front && _frontorback!=_cfb_send_to_back) { 
__c.LogImpl("017891331","??SetZorder - unknown Zorder action "+BA.NumberToString(_frontorback),0);
if (true) return "";
 };
// drop any earlier z-order entry for this element
if (_zorder.getSize()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (_zorder.getSize()-1);
;
for (_indx = (int) (0); (step5 > 0 && _indx <= limit5) || (step5 < 0 && _indx >= limit5); _indx = ((int)(0 + _indx + step5)) ) {
_thiselement = (mymimicformclass._zorder_type)(_zorder.Get(_indx));
if (_thiselement.ElementType==_elementtype) { 
if (_thiselement.Element_ID==_element_id) { 
// Removing inside the loop is only valid because the loop breaks straight away. At most one
// earlier entry per element is expected.
_zorder.RemoveAt(_indx);
if (true) break;
 };
 };
 }
};
 };
_nw = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_nw = _getvisualnode(_elementtype,_element_id);
// When no node exists for the element, the earlier list entry has already been removed, so the
// element drops out of the recorded z-order.
if (_nw== null) { 
__c.LogImpl("017891351","??SetZorder - Element Not Found "+BA.NumberToString(_elementtype)+":"+BA.NumberToString(_element_id),0);
if (true) return "";
 };
switch (BA.switchObjectToInt(_frontorback,_cfb_bring_to_front,_cfb_send_to_back)) {
case 0: {
_mx._bringtofront(_nw);
 break; }
case 1: {
_mx._sendtoback(_nw);
// keep the background image behind everything
_mx._sendtoback((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (Node) _back_image.getObject()));
 break; }
}
;
_newelement = new mymimicformclass._zorder_type();
_newelement.Initialize();
_newelement.ElementType = _elementtype;
_newelement.Element_ID = _element_id;
_newelement.FrontOrBack = _frontorback;
// The newest action is appended at the end, so list order is the order in which the actions were
// applied. Replaying the list in order should rebuild the stacking.
_zorder.Add((Object)(_newelement));
return "";
}
public String  _shape_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
double _dx = 0;
double _dy = 0;
ImageViewWrapper _imgview = null;
_dx = 0;
_dy = 0;
_imgview = new ImageViewWrapper();
_imgview.setObject((javafx.scene.image.ImageView)(__c.Sender(ba)));
// The dragged view's tag holds its shape record, and that record becomes the last shape touched
// even when move mode is off.
_lastshape = (mymimicformclass._shape_type)(_imgview.getTag());
if (_move_mode) { 
// The new left and top keep the point that was grabbed under the pointer. _originx and _originy
// hold the press offset inside the shape.
_dx = _event.getX()+_imgview.getLeft()-_originx;
_dy = _event.getY()+_imgview.getTop()-_originy;
// snap to the grid unless Ctrl is held
if (__c.Not(_ctrl_key)) { 
// Remainder snapping always rounds toward zero. With a snap size of 10, 37 becomes 30 and -7
// becomes 0, so negative positions snap toward the origin. A snap size of zero gives NaN
// coordinates.
_dx = _dx-(_dx%_csnap_size);
_dy = _dy-(_dy%_csnap_size);
 };
_imgview.setLeft(_dx);
_imgview.setTop(_dy);
// The resize anchors follow the moved shape, so they are repositioned after every drag step.
_rz._repositionanchors();
 };
return "";
}
/**
 * Pressing a shape runs as a resumable sub, so the handler can wait without blocking the UI
 * thread. Its first step runs right away.
 */
public void  _shape_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
ResumableSub_SHAPE_MousePressed rsub = new ResumableSub_SHAPE_MousePressed(this,_event);
rsub.resume(ba, null);
}
}

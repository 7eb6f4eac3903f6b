package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_msgbox;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static class _zorder_type {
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
            return BA.TypeToString(this, false);
        }
    }

    public Common __c;
    public JFX _fx;
    public starchild_b4j_extras _mx;
    public starchild_b4j_msgbox _mb;
    public commsformclass _commsform;
    public ProgressIndicatorWrapper _busy_wheel;
    public boolean _isbusywheeldisabled;
    public boolean _issavecommswithpanel;
    public long _unique_id;
    public Form _form;
    public List _labels;
    public List _zorder;
    public main _main;
    public extras _extras;



    // Handles the busy-wheel and save-comms-with-panel check items of the comms menu
    public static class ResumableSub_CommsMenu_SelectedChanged extends BA.ResumableSub {
        public ResumableSub_CommsMenu_SelectedChanged(b4j.takethis.messa.mymimicformclass parent,com.cydatix.mymenumanager.menucheckboxclass _mcb) {
            this.parent = parent;
            this._mcb = _mcb;
        }
        b4j.takethis.messa.mymimicformclass parent;
        com.cydatix.mymenumanager.menucheckboxclass _mcb;
        boolean _commswasshowing = false;
        String _panelpath = "";
        boolean _noglobalcommsfound = false;
        b4j.takethis.messa.mymimicformclass _p = null;
        b4j.takethis.messa.commsformclass _newcommsform = null;
        BA.IterableList group35;
        int index35;
        int groupLen35;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
if (true) break;

case 1:
this.state = 61;
// A tag that matches neither item goes straight to the end state and does nothing.
switch (BA.switchObjectToInt(_mcb._gettag(),(Object)("HIDE-COMMS-BUSY-WHEEL"),(Object)("SAVE-COMMS-WITH-PANEL"))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
parent._isbusywheeldisabled = _mcb._getselected();
parent._savethispanel();
parent._busy_wheel.setVisible(parent.__c.Not(parent._isbusywheeldisabled));
// The LOST-FOCUS tag is held on the busy wheel for the 300 ms pause and cleared afterwards.
parent._busy_wheel.setTag((Object)("LOST-FOCUS"));
parent.__c.Sleep(ba,this,300);
this.state = 62;
return;
case 62:
this.state = 4;
;
if (true) break;

case 4:
this.state = 7;
// If the comms are disabled, the wheel stays hidden whatever the check item says.
if (parent._commsform._iscommsdisabled()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._busy_wheel.setVisible(parent.__c.False);
if (true) break;

case 7:
this.state = 61;
;
parent._busy_wheel.setTag((Object)(""));
if (true) break;

case 9:
this.state = 10;
// The showing state is captured before the form is force-closed, so the comms form can be shown
// again after the menus are rebuilt.
_commswasshowing = parent._commsform._isshowing;
if (true) break;

case 10:
this.state = 13;
if (parent._commsform._isshowing) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._commsform._forceclosed();
if (true) break;

case 13:
this.state = 14;
;
// The short sleeps let the closing form and the comms finish their work before the setting changes
// and the files are touched.
parent.__c.Sleep(ba,this,10);
this.state = 63;
return;
case 63:
this.state = 14;
;
parent._issavecommswithpanel = _mcb._getselected();
if (true) break;

case 14:
this.state = 21;
if (parent.__c.Not(parent._issavecommswithpanel)) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
if (true) break;

case 17:
this.state = 20;
if (parent.__c.File.Exists(_panelpath,parent._commsform._comms_filename)) { 
this.state = 19;
}if (true) break;

// Before falling back to the global comms, the panel's own comms file is copied to the old-panel
// name, so switching back can restore it.
case 19:
this.state = 20;
// keep the panel's own comms file aside before falling back to the global comms
parent.__c.File.Copy(_panelpath,parent._commsform._comms_filename,_panelpath,parent._commsform._old_panel_comms_filename);
if (true) break;

case 20:
this.state = 21;
;
parent._commsform._closecomms();
parent.__c.Sleep(ba,this,100);
this.state = 64;
return;
case 64:
this.state = 21;
;
if (true) break;

case 21:
this.state = 56;
if (parent._issavecommswithpanel) { 
this.state = 23;
}else {
this.state = 51;
}if (true) break;

case 23:
this.state = 24;
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
if (true) break;

case 24:
this.state = 27;
// Restores the panel comms file kept aside when the panel last fell back to the global comms; the
// copy is then deleted so it is used only once.
if (parent.__c.File.Exists(_panelpath,parent._commsform._old_panel_comms_filename)) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent.__c.File.Copy(_panelpath,parent._commsform._old_panel_comms_filename,_panelpath,parent._commsform._comms_filename);
parent.__c.File.Delete(_panelpath,parent._commsform._old_panel_comms_filename);
if (true) break;

case 27:
this.state = 45;
;
// A new comms form is built only when the current one belongs to another owner; if this panel
// already owns its comms form, the existing one is reused and its settings are just reloaded.
if (parent._commsform._ownerpanel_uniqueid!=parent._unique_id) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_noglobalcommsfound = parent.__c.False;
if (true) break;

case 30:
this.state = 41;
group35 = parent._main._mimicpanels;
index35 = 0;
groupLen35 = group35.getSize();
this.state = 65;
if (true) break;

case 65:
this.state = 41;
if (index35 < groupLen35) {
this.state = 32;
_p = (b4j.takethis.messa.mymimicformclass)(group35.Get(index35));}
if (true) break;

case 66:
this.state = 65;
index35++;
if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 40;
if (_p._unique_id!=parent._unique_id) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 39;
// An owner id of -1 marks the global comms form. The search stops at the first other panel found
// still using it, so the global comms are kept open for that panel.
if (_p._commsform._ownerpanel_uniqueid==-1) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_noglobalcommsfound = parent.__c.True;
this.state = 41;
continue;

case 39:
this.state = 40;
;
if (true) break;

case 40:
this.state = 66;
;
if (true) break;

case 41:
this.state = 44;
;
// The global comms are closed only when no other panel still uses them. With an empty panel list,
// or only this panel in it, the flag stays false and they are closed.
if (parent.__c.Not(_noglobalcommsfound)) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
parent._commsform._closecomms();
if (true) break;

case 44:
this.state = 45;
;
_newcommsform = new b4j.takethis.messa.commsformclass();
parent._commsform = _newcommsform;
parent._commsform._initialize(ba,parent._unique_id);
if (true) break;

case 45:
this.state = 46;
;
parent._commsform._loadcommsettings();
if (true) break;

case 46:
this.state = 49;
// If the panel has no comms file yet, the freshly loaded settings are saved, so the panel gets a
// file of its own before the comms restart.
if (parent.__c.Not(parent.__c.File.Exists(_panelpath,parent._commsform._comms_filename))) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
parent._commsform._savecommsettings();
if (true) break;

case 49:
this.state = 56;
;
parent._commsform._restartcomms();
if (true) break;

case 51:
this.state = 52;
;
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
if (true) break;

case 52:
this.state = 55;
if (parent.__c.File.Exists(_panelpath,parent._commsform._comms_filename)) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
// Without this delete the panel would keep a stale comms file even though it now shares the global
// comms form.
parent.__c.File.Delete(_panelpath,parent._commsform._comms_filename);
if (true) break;

case 55:
this.state = 56;
;
parent._commsform = parent._main._globalcommsform;
if (true) break;

case 56:
this.state = 57;
;
parent._rebuildmenus();
if (true) break;

case 57:
this.state = 60;
;
if (_commswasshowing) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
parent.__c.Sleep(ba,this,10);
this.state = 67;
return;
case 67:
this.state = 60;
parent._commsform._show(parent);
if (true) break;

case 60:
this.state = 61;
;
if (true) break;

case 61:
this.state = -1;
;
if (true) break;
}
}
}
}
public void  _deleteallbuttonsshapeslabelstimerssoundsvideosandvariables() throws Exception{
ResumableSub_DeleteAllButtonsShapesLabelsTimersSoundsVideosAndVariables rsub = new ResumableSub_DeleteAllButtonsShapesLabelsTimersSoundsVideosAndVariables(this);rsub.resume(ba, null);
}
// Asks twice before removing every element from this panel
public static class ResumableSub_DeleteAllButtonsShapesLabelsTimersSoundsVideosAndVariables extends BA.ResumableSub {
public ResumableSub_DeleteAllButtonsShapesLabelsTimersSoundsVideosAndVariables(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
ImageViewWrapper.ImageWrapper _icon = null;
JFX.PaintWrapper _tc = null;
double _bw = 0D;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png");
_tc = new JFX.PaintWrapper();
// The message box title colour and box width are shared settings. They are saved here and put back
// after each dialog, including on Cancel, so other dialogs keep their look.
_tc = parent._mb._title_colour;
parent._mb._title_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Red);
_bw = parent._mb._box_width;
parent._mb._box_width = parent.__c.DipToCurrent(450);
parent._mb._msgbox2("Are you sure?","Delete ALL ...."+parent.__c.CRLF+"BUTTONS, SHAPES, LABELS, TIMERS, VARIABLES, SOUNDS, VIDEOS, EVENTS And FUNCTIONS","Delete All","","Cancel",_icon);
parent._mb._title_colour = _tc;
parent.__c.WaitFor("click", ba, this, (Object)(parent._mb));
this.state = 9;
return;
case 9:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
// Any answer but the positive button ends the delete; the box width is restored before returning.
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._mb._box_width = (int) (_bw);
if (true) return ;
if (true) break;

case 4:
this.state = 5;
;
parent._mb._box_width = (int) (_bw);
parent._mb._title_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Red);
parent._mb._msgbox2("Really sure?","Confirm - Delete ALL","Yes, do it","","Cancel",_icon);
parent._mb._title_colour = _tc;
parent.__c.WaitFor("click", ba, this, (Object)(parent._mb));
this.state = 10;
return;
case 10:
this.state = 5;
;
if (true) break;

case 5:
this.state = 8;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) return ;
if (true) break;

case 8:
this.state = -1;
;
// The emptied panel is saved at once, so the deletion persists.
parent._removeallelementsfromthispanel();
parent._savethispanel();
if (true) break;
}
}
}
}
public void  _deletethismimicpanel() throws Exception{
ResumableSub_DeleteThisMimicPanel rsub = new ResumableSub_DeleteThisMimicPanel(this);rsub.resume(ba, null);
}
// Asks twice, then removes this panel from the list, deletes its data folder and closes its form
public static class ResumableSub_DeleteThisMimicPanel extends BA.ResumableSub {
public ResumableSub_DeleteThisMimicPanel(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
ImageViewWrapper.ImageWrapper _icon = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass _p = null;
String _path = "";
int step13;
int limit13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"warning.png");
parent._mb._msgbox2(parent._gettitle()+" (P"+BA.NumberToString(parent._unique_id)+")"+parent.__c.CRLF+parent.__c.CRLF+"Are you Sure?","Delete this Mimic Panel","Yes, Delete it","","No",_icon);
parent.__c.WaitFor("click", ba, this, (Object)(parent._mb));
this.state = 17;
return;
case 17:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
;
parent._mb._msgbox2(parent._gettitle()+" (P"+BA.NumberToString(parent._unique_id)+")"+parent.__c.CRLF+parent.__c.CRLF+"Are you REALLY sure?","Last Chance - Delete it","Yes, Delete this Mimic Panel","","No",(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (javafx.scene.image.Image)(parent.__c.Null)));
parent.__c.WaitFor("click", ba, this, (Object)(parent._mb));
this.state = 18;
return;
case 18:
this.state = 5;
;
if (true) break;

case 5:
this.state = 8;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) return ;
if (true) break;

case 8:
this.state = 9;
;
_i = 0;
if (true) break;

case 9:
this.state = 16;
step13 = 1;
// The loop runs by index so the matching entry can be removed with RemoveAt. The loop is left
// right after the removal, so the shifted indexes are never read.
limit13 = (int) (parent._main._mimicpanels.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 16;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 11;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step13)) ;
if (true) break;

case 11:
this.state = 12;
_p = (b4j.takethis.messa.mymimicformclass)(parent._main._mimicpanels.Get(_i));
if (true) break;

case 12:
this.state = 15;
if (_p._unique_id==parent._unique_id) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._removeallelementsfromthispanel();
parent._main._mimicpanels.RemoveAt(_i);
_path = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
// The panel's whole data folder is deleted, including its comms files, so this cannot be undone.
parent._mx._deletefolderrecursive(_path,(long) (0));
parent._form.Close();
// The menu rebuild is delayed until the current event finishes, after this panel is gone from the
// list.
parent.__c.CallSubDelayed(ba,(Object)(parent._main.getObject()),"RebuildAllPanelMenues");
this.state = 16;
if (true) break;

case 15:
this.state = 20;
;
if (true) break;

case 16:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Removes only the first entry that matches both element type and id. If there is no match,
 * nothing changes; an empty list skips the loop because the limit is -1.
 */
public String  _deletezorder(int _ttype,long _element_id) throws Exception{
b4j.takethis.messa.mymimicformclass._zorder_type _z = null;
int _i = 0;

{
final int step2 = 1;
final int limit2 =(int) (_zorder.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
_z = (b4j.takethis.messa.mymimicformclass._zorder_type)(_zorder.Get(_i));
if (_z.ElementType==_ttype && _z.Element_ID==_element_id) {
// Returning straight after the removal avoids reading past the shifted list.
_zorder.RemoveAt(_i);
if (true) return "";
};
}
};
return "";
}
/**
 * Setting true makes every label on this panel ignore the mouse; false turns mouse handling back
 * on.
 */
public String  _disablealllabelevents(boolean _istrue) throws Exception{
b4j.takethis.messa.mymimicformclass._label_type _l = null;
int _i = 0;

{
final int step6 = 1;
final int limit6 =(int) (_labels.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6)) ) {
_l = (b4j.takethis.messa.mymimicformclass._label_type)(_labels.Get(_i));
_disablethislabelevents(_l.Label,_istrue);
}
};
return "";
}
public String  _disablethislabelevents(anywheresoftware.b4j.objects.LabelWrapper _l,boolean _istrue) throws Exception{
JavaObject _transparent = null;

_transparent = new JavaObject();
// The wrapper holds the label node only weakly, so this call does not keep the label alive.
_transparent.InitializeWeak((Object)(_l.getObject()));
_transparent.RunMethod("setMouseTransparent",new Object[]{(Object)(_istrue)});
return "";
}
}

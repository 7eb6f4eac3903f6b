package b4j.takethis.messa;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public JFX _fx = null;
    public b4j.starchild.starchild_b4j_msgbox _mb = null;
    public b4j.starchild.starchild_b4j_inputbox _ib = null;
    public noderesizeclass _rz = null;
    public Timer _eventtimer = null;
    public boolean _isundecorated = false;
    public boolean _isalwaysontop = false;
    public boolean _isshowalltooltips = false;
    public long _unique_id = 0L;
    public anywheresoftware.b4j.objects.Form _form = null;
    public ImageViewWrapper _back_image = null;
    public boolean _delete_mode = false;
    public boolean _move_mode = false;
    public boolean _editing_mode = false;
    public boolean _group_mode = false;
    public int _cet_video = 0;
    public int _cfb_bring_to_front = 0;
    public com.cydatix.mymenumanager.mymenumanager _editmenu = null;
    public b4j.takethis.messa.main _main = null;
    public b4j.takethis.messa.extras _extras = null;
    public b4j.takethis.messa.buttonform _buttonform = null;
    public b4j.takethis.messa.shapeform _shapeform = null;
    public b4j.takethis.messa.timerform _timerform = null;
    public b4j.takethis.messa.backgroubdcolourform _backgroubdcolourform = null;
    public b4j.takethis.messa.functionsform _functionsform = null;
    public b4j.takethis.messa.group _group = null;
    public b4j.takethis.messa.labelform _labelform = null;
    public b4j.takethis.messa.paneleventform _paneleventform = null;
    public b4j.takethis.messa.soundform _soundform = null;
    public b4j.takethis.messa.variableform _variableform = null;
    public b4j.takethis.messa.videoform _videoform = null;
    public static class ResumableSub_EditMenu_Action extends BA.ResumableSub {
        public ResumableSub_EditMenu_Action(b4j.takethis.messa.mymimicformclass parent,com.cydatix.mymenumanager.menuitemtextclass _mi) {
            this.parent = parent;
            this._mi = _mi;
        }
        b4j.takethis.messa.mymimicformclass parent;
        com.cydatix.mymenumanager.menuitemtextclass _mi;
        anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
        String _fileandpath = "";
        anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
        int _i = 0;
        String _currentname = "";
        b4j.takethis.messa.mymimicformclass._video_type _newvideo = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

                    case 0:
//C
state = 1;
parent.__c.LogDebug("EditMenu_Action - "+BA.ObjectToString(_mi._gettag()));
// Every menu action first leaves any edit, move, delete or group mode, so the chosen action never
// runs under a stale mode.
parent._clearalleditingmodes();
if (true) break;

case 1:
//if
this.state = 62;
// switchObjectToInt gives the index of the matching tag; an unknown tag matches no case and falls
// through to state 62, which ends the sub.
switch (BA.switchObjectToInt(_mi._gettag(),"SET-BACKGROUND-IMAGE","USE-SOLID-BACKGROUND","CHANGE-PANEL-NAME","CHANGE-PANEL-ICON","PANEL-EVENTS","PANEL-FUNCTIONS","ADD-LABEL","ADD-BUTTON","ADD-SHAPE","ADD-TIMER","ADD-SOUND","ADD-VIDEO","ADD-VARIABLE","PASTE-A-CLONE","FIND-AN-ELEMENT","EDIT-MODE","MOVE-MODE","DELETE-MODE","GROUP-MODE","DELETE-ALL")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
case 2: {
this.state = 11;
if (true) break;
}
case 3: {
this.state = 17;
if (true) break;
}
case 4: {
this.state = 23;
if (true) break;
}
case 5: {
this.state = 25;
if (true) break;
}
case 6: {
this.state = 27;
if (true) break;
}
case 7: {
this.state = 29;
if (true) break;
}
case 8: {
this.state = 31;
if (true) break;
}
case 9: {
this.state = 33;
if (true) break;
}
case 10: {
this.state = 35;
if (true) break;
}
case 11: {
this.state = 37;
if (true) break;
}
case 12: {
this.state = 43;
if (true) break;
}
case 13: {
this.state = 45;
if (true) break;
}
case 14: {
this.state = 47;
if (true) break;
}
case 15: {
this.state = 53;
if (true) break;
}
case 16: {
this.state = 55;
if (true) break;
}
case 17: {
this.state = 57;
if (true) break;
}
case 18: {
this.state = 59;
if (true) break;
}
case 19: {
this.state = 61;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 4;
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_fc.setInitialDirectory(parent._main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Image",parent.__c.ArrayToList(new String[]{"*.jpg","*.png","*.bmp"}));
_fc.setTitle("Select a Background Image");
_fileandpath = _fc.ShowOpen(parent._form);
if (true) break;

case 4:
//if
this.state = 7;
// ShowOpen returns an empty string when the chooser is cancelled, and then nothing is loaded or
// saved.
if ((_fileandpath).equals("") == false) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// The chosen folder is remembered so the next chooser opens there.
parent._main._lastdirectorypath = parent.__c.File.GetFileParent(_fileandpath);
_img = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_img = parent._fx.LoadImage(parent.__c.File.GetFileParent(_fileandpath),parent.__c.File.GetName(_fileandpath));
parent._back_image.SetImage(_img.getObject());
// The panel takes the image's own size. An 800 x 600 image makes an 800 x 600 panel.
parent._setpanelsize(_img.getWidth(),_img.getHeight());
parent._savethispanelnow();
 if (true) break;

case 7:
//C
this.state = 62;
;
 if (true) break;

case 9:
//C
this.state = 62;
parent._backgroubdcolourform._show(parent);
 if (true) break;

case 11:
//C
this.state = 12;
parent._ib._box_width = (int) (350);
parent._ib._clickawaytocancel = parent.__c.True;
_i = parent._form.getTitle().lastIndexOf("(");
// This needs the title to hold "(" with at least one character before it, in the form written
// below. For "Kitchen (P12)" the "(" is at 8, so the name is "Kitchen" and the space is dropped. A
// title without "(" gives -1, and substring(0, -2) throws.
_currentname = parent._form.getTitle().substring((int) (0),_i-1);
parent._ib._inputbox2("Type Here",_currentname,"Enter the name of this mimic panel.","Change Panel Name","Apply","","Cancel",parent._form.getIcon());
// Suspends this sub until the input box raises its click event. Execution resumes at state 63, so
// nothing after this runs before the user answers.
parent.__c.WaitFor("click", ba, this, parent._ib);
this.state = 63;
return;
case 63:
//C
this.state = 12;
;
if (true) break;

case 12:
//if
this.state = 15;
// Only the positive button applies the name. Cancel, or clicking away, leaves the title unchanged.
if (parent._ib._response==parent._ib._response_positive) { 
this.state = 14;
}if (true) break;

case 14:
//C
this.state = 15;
// Rebuilds the title as name + " (P" + id + ")", the form that the name parsing above reads. For
// example "Kitchen (P12)". The entered text is trimmed so no stray spaces reach the title.
parent._form.setTitle(parent._ib._inputtext.trim()+" (P"+BA.NumberToString(parent._unique_id)+")");
parent._savethispanel();
// Panel names show in the main menus, so those are rebuilt after a rename.
parent._main._rebuildallpanelmenues();
 if (true) break;

case 15:
//C
this.state = 62;
;
 if (true) break;

case 17:
//C
this.state = 18;
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_fc.setInitialDirectory(parent._main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Image",parent.__c.ArrayToList(new String[]{"*.jpg","*.png","*.bmp"}));
_fc.setTitle("Select a Panel Icon");
_fileandpath = _fc.ShowOpen(parent._form);
if (true) break;

case 18:
//if
this.state = 21;
if ((_fileandpath).equals("") == false) { 
this.state = 20;
}if (true) break;

case 20:
//C
this.state = 21;
parent._form.setIcon(parent._fx.LoadImage(parent.__c.File.GetFileParent(_fileandpath),parent.__c.File.GetName(_fileandpath)).getObject());
parent._main._lastdirectorypath = parent.__c.File.GetFileParent(_fileandpath);
parent._savethispanel();
 if (true) break;

case 21:
//C
this.state = 62;
;
 if (true) break;

case 23:
//C
this.state = 62;
parent._paneleventform._show(parent);
 if (true) break;

case 25:
//C
this.state = 62;
parent._functionsform._show(parent);
 if (true) break;

case 27:
//C
this.state = 62;
parent._labelform._createnewlabel(parent);
 if (true) break;

case 29:
//C
this.state = 62;
parent._buttonform._createnewbutton(parent);
 if (true) break;

case 31:
//C
this.state = 62;
parent._shapeform._createnewshape(parent);
 if (true) break;

case 33:
//C
this.state = 62;
parent._timerform._createnewtimer(parent);
 if (true) break;

case 35:
//C
this.state = 62;
parent._soundform._createnewsound(parent);
 if (true) break;

case 37:
//C
this.state = 38;
_newvideo = parent._videoform._createnewvideo(parent);
;
 if (true) break;

case 38:
//if
this.state = 41;
// A null result means no video was created, so a z-order is set only for a real new video.
if (_newvideo!= null) { 
this.state = 40;
}if (true) break;

case 40:
//C
this.state = 41;
parent._setzorder(parent._cet_video,_newvideo.Unique_ID,parent._cfb_bring_to_front);
 if (true) break;

case 41:
//C
this.state = 62;
;
 if (true) break;

case 43:
//C
this.state = 62;
parent._variableform._createnewvariable(parent);
 if (true) break;

case 45:
//C
this.state = 62;
parent._requesttopasteaclone();
 if (true) break;

case 47:
//C
this.state = 48;
;
 if (true) break;

case 48:
//if
this.state = 51;
// Finding an element needs edit mode, which the start of this sub has just cleared. It is turned
// on again only when it is off.
if (parent._editing_mode==parent.__c.False) { 
this.state = 50;
}if (true) break;

case 50:
//C
this.state = 51;
parent._enableeditmode();
 if (true) break;

case 51:
//C
this.state = 62;
;
parent._findeditanelementonthispanel();
 if (true) break;

case 53:
//C
this.state = 62;
parent._enableeditmode();
 if (true) break;

case 55:
//C
this.state = 62;
parent._enablemovemode();
 if (true) break;

case 57:
//C
this.state = 62;
parent._enabledeletemode();
 if (true) break;

case 59:
//C
this.state = 62;
parent._enablegroupmode();
 if (true) break;

case 61:
//C
this.state = 62;
parent._deleteallbuttonsshapeslabelstimerssoundsvideosandvariables();
 if (true) break;

case 62:
//C
this.state = -1;
;
if (true) break;
}
}
}
}
public String  _editmenu_menuopening(anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper Menu) throws Exception{
// Opening the menu also leaves every editing mode, even if no item is then chosen.
_clearalleditingmodes();
return "";
}
public void  _editmenu_selectedchanged(com.cydatix.mymenumanager.menucheckboxclass _mcb) throws Exception{
ResumableSub_EditMenu_SelectedChanged rsub = new ResumableSub_EditMenu_SelectedChanged(this,_mcb);
// A null result starts the state machine at state 0. It runs until the first Sleep or WaitFor, and
// later steps resume from the message loop.
rsub.resume(ba, null);
}
public static class ResumableSub_EditMenu_SelectedChanged extends BA.ResumableSub {
public ResumableSub_EditMenu_SelectedChanged(b4j.takethis.messa.mymimicformclass parent,com.cydatix.mymenumanager.menucheckboxclass _mcb) {
this.parent = parent;
this._mcb = _mcb;
}
b4j.takethis.messa.mymimicformclass parent;
com.cydatix.mymenumanager.menucheckboxclass _mcb;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 24;
// The first three tags act as one radio group: fixed size, resizable and full screen. The other
// three are independent toggles.
switch (BA.switchObjectToInt(_mcb._gettag(),"FIXED-SIZE","RESIZABLE","FULL-SCREEN","SHOW-TITLE-BAR","ALWAYS-ON-TOP","SHOW-ALL-TOOLTIPS")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
case 3: {
this.state = 15;
if (true) break;
}
case 4: {
this.state = 21;
if (true) break;
}
case 5: {
this.state = 23;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 24;
parent._form.setResizable(parent.__c.False);
// The clicked item is ticked again quietly, so clicking a ticked choice in the group cannot leave
// it unticked. The quiet setters change a checkbox without raising SelectedChanged again, which
// keeps this handler from re-entering itself.
_mcb._setselectedquietly(parent.__c.True);
parent._editmenu._setcheckboxquitely("RESIZABLE",parent.__c.False);
// Each Sleep(1) yields to the message loop between checkbox and window changes, so each change is
// handled before the next one starts.
parent.__c.Sleep(ba,this,(int) (1));
this.state = 25;
return;
case 25:
//C
this.state = 24;
;
parent._editmenu._setcheckboxquitely("FULL-SCREEN",parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 26;
return;
case 26:
//C
this.state = 24;
;
parent._maximize(parent.__c.False);
parent._savethispanel();
 if (true) break;

case 5:
//C
this.state = 6;
parent._form.setResizable(parent.__c.True);
_mcb._setselectedquietly(parent.__c.True);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 27;
return;
case 27:
//C
this.state = 6;
;
parent._editmenu._setcheckboxquitely("FIXED-SIZE",parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 28;
return;
case 28:
//C
this.state = 6;
;
parent._editmenu._setcheckboxquitely("FULL-SCREEN",parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 29;
return;
case 29:
//C
this.state = 6;
;
// Choosing resizable also ticks the title bar again, as the message box under the title bar option
// tells the user.
parent._editmenu._setcheckboxquitely("SHOW-TITLE-BAR",parent.__c.True);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 30;
return;
case 30:
//C
this.state = 6;
;
parent._maximize(parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 31;
return;
case 31:
//C
this.state = 6;
;
if (true) break;

case 6:
//if
this.state = 11;
// An undecorated form gets its decoration restored. Otherwise the panel is saved directly.
if (parent._isundecorated==parent.__c.True) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
//C
this.state = 11;
parent._undecorate(parent.__c.False);
 if (true) break;

case 10:
//C
this.state = 11;
parent._savethispanel();
 if (true) break;

case 11:
//C
this.state = 24;
;
if (true) break;

case 13:
//C
this.state = 24;
parent._form.setResizable(parent.__c.False);
parent._editmenu._setcheckboxquitely("FIXED-SIZE",parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 32;
return;
case 32:
//C
this.state = 24;
;
parent._editmenu._setcheckboxquitely("RESIZABLE",parent.__c.False);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 33;
return;
case 33:
//C
this.state = 24;
;
// Full screen turns off resizing and both other style ticks before maximizing. The clicked item is
// re-ticked only after that.
parent._maximize(parent.__c.True);
parent.__c.Sleep(ba,this,(int) (1));
this.state = 34;
return;
case 34:
//C
this.state = 24;
;
_mcb._setselectedquietly(parent.__c.True);
parent._savethispanel();
 if (true) break;

case 15:
//C
this.state = 16;
if (true) break;

case 16:
//if
this.state = 19;
// The warning shows only when the title bar is being removed. Showing it again needs no notice.
if (parent.__c.Not(_mcb._getselected())) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 19;
parent._mb._msgbox("A panel without a Title Bar can no longer be moved or resized."+parent.__c.CRLF+parent.__c.CRLF+"Therefore, it will become \"Fixed Size\" in the Panel Style menu."+parent.__c.CRLF+parent.__c.CRLF+"NB: Selecting \"Resizable\" will also re-show the Title Bar.","Removing the Title Bar");
parent.__c.WaitFor("click", ba, this, parent._mb);
this.state = 35;
return;
case 35:
//C
this.state = 19;
;
 if (true) break;

case 19:
//C
this.state = 24;
// The title bar is the inverse of the tick: unticked means undecorated.
parent._undecorate(parent.__c.Not(_mcb._getselected()));
// The 500 ms pause lets the window change settle before the panel is saved.
parent.__c.Sleep(ba,this,(int) (500));
this.state = 36;
return;
case 36:
//C
this.state = 24;
;
parent._savethispanel();
 if (true) break;

case 21:
//C
this.state = 24;
parent._extras._alwaysontop(parent._form,_mcb._getselected());
// The flag is kept beside the form setting so the saved panel and the background submenu reflect
// it.
parent._isalwaysontop = _mcb._getselected();
parent._updateeditbackgroundsubmenu();
parent.__c.Sleep(ba,this,(int) (500));
this.state = 37;
return;
case 37:
//C
this.state = 24;
;
parent._savethispanel();
 if (true) break;

case 23:
//C
this.state = 24;
parent._showalltooltips(_mcb._getselected());
parent._isshowalltooltips = _mcb._getselected();
parent._updateeditbackgroundsubmenu();
parent.__c.Sleep(ba,this,(int) (500));
this.state = 38;
return;
case 38:
//C
this.state = 24;
;
parent._savethispanel();
 if (true) break;

case 24:
//C
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Delete mode shows every element, including hidden timers, sounds, videos and variables, so that
 * any of them can be picked for removal. Label events are disabled so a click is not taken as a
 * label action.
 */
public String  _enabledeletemode() throws Exception{
_showalltimers(__c.True);
_showallsounds(__c.True);
_showallvideos(__c.True);
_disablealllabelevents(__c.False);
_showallvariablesandlabels(__c.True);
_showalltooltips(__c.True);
// Any resize handles and group outline are removed first so they are not picked as targets.
_rz._stopresizing();
_group._hidegroup();
// The focus moves to the root pane, away from any element that was being edited.
_form.getRootPane().RequestFocus();
_editing_mode = __c.False;
_move_mode = __c.False;
// Exactly one mode flag is true after this call.
_delete_mode = __c.True;
_group_mode = __c.False;
_manageoverlaylabel();
// The event timer stays off while deleting.
_eventtimer.setEnabled(__c.False);
return "";
}
}

package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_msgbox;
import b4j.starchild.starchild_b4j_slidingmenu;
import b4j.starchild.starchild_b4j_toastmsg;
import com.cydatix.mymenumanager.menucheckboxclass;
import com.cydatix.mymenumanager.menuitemtextclass;
import com.cydatix.mymenumanager.mymenumanager;
import javafx.scene.image.Image;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public JFX _fx = null;
    public starchild_b4j_extras _mx = null;
    public starchild_b4j_toastmsg _tm = null;
    public starchild_b4j_msgbox _mb = null;
    public starchild_b4j_inputbox _ib = null;
    public starchild_b4j_slidingmenu _pm = null;
    public starchild_b4j_msgbox _mbp = null;
    public starchild_b4j_inputbox _pib = null;
    public noderesizeclass _rz = null;
    public commsformclass _commsform = null;
    public ProgressIndicatorWrapper _busy_wheel = null;
    public int _cbusy_wheel_size = 0;
    public boolean _isbusywheeldisabled = false;
    public starchild_b4j_msgbox _mmb = null;
    public GameViewHelper _gh = null;
    public Timer _eventtimer = null;
    public Timer _flashtimer = null;
    public boolean _flashphase = false;
    public Timer _autosavetimer = null;
    public long _lastflashtime = 0L;
    public boolean _overlayflashphase = false;
    public boolean _isfirsttimeshown = false;
    public Timer _redrawbackgroundtimer = null;
    public int _nextvariableindex = 0;
    public boolean _ismainform = false;
    public boolean _ismaximised = false;
    public boolean _isundecorated = false;
    public boolean _isalwaysontop = false;
    public boolean _isvisible = false;
    public boolean _isiconised = false;
    public boolean _islocked = false;
    public boolean _issavecommswithpanel = false;
    public boolean _isshowalltooltips = false;
    public boolean _anytextfieldhasfocus = false;
    public long _unique_id = 0L;
    public Form _form = null;
    public boolean _ctrl_key = false;
    public boolean _shift_key = false;
    public boolean _alt_key = false;
    public MenuItemWrapper.MenuBarWrapper _menu_bar = null;
    public PaneWrapper.ConcretePaneWrapper _mpanel = null;
    public ImageViewWrapper _back_image = null;
    public LabelWrapper _overlay = null;
    public double _nextnewleft = 0;
    public double _nextnewtop = 0;
    public boolean _thispanelneedssaving = false;
    public boolean _ignorenextpanelclick = false;
    public boolean _closeformnow = false;
    public boolean _exportpanelbackimage_alreadyactive = false;
    public boolean _delete_mode = false;
    public boolean _move_mode = false;
    public boolean _editing_mode = false;
    public boolean _group_mode = false;
    public List _buttons = null;
    public List _shapes = null;
    public List _labels = null;
    public List _timers = null;
    public List _sounds = null;
    public List _videos = null;
    public List _variables = null;
    public List _locked = null;
    public List _functions = null;
    public String _cfinal_ready_command = "";
    public List _zorder = null;
    public String _panelload_localcommands = "";
    public String _panelload_localcommandsex = "";
    public String _panelunload_localcommands = "";
    public String _panelshow_localcommands = "";
    public String _panelhide_localcommands = "";
    public String _panelminimise_localcommands = "";
    public String _panelrestored_localcommands = "";
    public String _panelwokeup_localcommands = "";
    public String _panelload_txdata = "";
    public String _panelunload_txdata = "";
    public String _panelshow_txdata = "";
    public String _panelhide_txdata = "";
    public String _panelminimise_txdata = "";
    public String _panelrestored_txdata = "";
    public String _panelwokeup_txdata = "";
    public boolean _keyboard_savedwithpanel = false;
    public int _keyboard_lastleft = 0;
    public int _keyboard_lasttop = 0;
    public String _keyboard_layoutid = "";
    public boolean _keyboard_autoshow = false;
    public String _keyboard_currentlayoutid = "";
    public mymenumanager _filemenu = null;
    public mymenumanager _editmenu = null;
    public mymenumanager _commsmenu = null;
    public mymenumanager _helpmenu = null;
    public mymenumanager _keyboardmenu = null;
    public mymenumanager _toolsmenu = null;
    public main _main = null;
    public extras _extras = null;
    public keybordform _keybordform = null;
    public String _initialiseme(Form _myform,long _myuniqueid) throws Exception{
// a negative id asks for the next free panel id
if (_myuniqueid<0) { 
_unique_id = _extras._nextunusedpanelid();
 }else {
_unique_id = _myuniqueid;
 };
// a given form makes this the main form, otherwise a new form is created
if (_myform != null) { 
_form = _myform;
_ismainform = __c.True;
 }else {
_form.Initialize(ba,"FORM",-1.0,-1.0);
_form.setTitle(BA.ObjectToString("New Mimic Panel (P"+BA.NumberToString(_unique_id)+")"));
_ismainform = __c.False;
 };
_form.setIcon((javafx.scene.image.Image)(_main._appicon.getObject()));
_form.setResizable(__c.True);
// The comms form is created only once per instance and is tagged with this panel's id, which the
// ownership check after loading depends on.
if (_commsform.IsInitialized()==__c.False) { 
_commsform._initialize(ba,_unique_id);
 };
_mx._initialize(ba,this);
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
_menu_bar.Initialize(ba,"MENU_BAR");
// The menu bar takes the full form width at the top; -1 leaves its height to the layout.
_form.getRootPane().AddNode((javafx.scene.Node)(_menu_bar.getObject()), 0.0,0.0,_form.getWidth(),-1.0);
_filemenu._initialize(ba,this,"FileMenu","File");
_editmenu._initialize(ba,this,"EditMenu","Edit");
_commsmenu._initialize(ba,this,"CommsMenu","Comms");
_toolsmenu._initialize(ba,this,"ToolsMenu","Tools");
_keyboardmenu._initialize(ba,this,"KeyboardMenu","Keyboard");
_helpmenu._initialize(ba,this,"HelpMenu","Help");
// Clearing first keeps the six menus in a fixed File, Edit, Comms, Tools, Keyboard, Help order
// even if the bar already held menus.
_menu_bar.getMenus().Clear();
_menu_bar.getMenus().Add(_filemenu._getmenu());
_menu_bar.getMenus().Add(_editmenu._getmenu());
_menu_bar.getMenus().Add(_commsmenu._getmenu());
_menu_bar.getMenus().Add(_toolsmenu._getmenu());
_menu_bar.getMenus().Add(_keyboardmenu._getmenu());
_menu_bar.getMenus().Add(_helpmenu._getmenu());
_rebuildmenus();
_back_image.Initialize(ba,"PANEL");
ImageViewWrapper.ImageWrapper _img = new ImageViewWrapper.ImageWrapper();
_img = _fx.LoadImage(__c.File.getDirAssets(),"DefaultBackground.png");
_back_image.SetImage((javafx.scene.image.Image)(_img.getObject()));
_mpanel.Initialize(ba,"PANEL");
_mpanel.AddNode((javafx.scene.Node)(_back_image.getObject()), 0.0,0.0,_back_image.getWidth(),_back_image.getHeight());
// The panel sits below the menu bar, so its top is offset by the bar height; the window below is
// sized to the image plus that same height.
_form.getRootPane().AddNode((javafx.scene.Node)(_mpanel.getObject()), 0.0,_menu_bar.getHeight(),_back_image.getWidth(),_back_image.getHeight()+_menu_bar.getHeight());
_form.setWindowWidth(_img.getWidth());
_form.setWindowHeight(_img.getHeight()+_menu_bar.getHeight());
_overlay.Initialize(ba,"PANEL");
// Alpha 100 of 255 makes the overlay text semi-transparent white, roughly 39% opaque.
_overlay.setTextColor(_fx.Colors.ARGB(100,(int) (255),(int) (255),(int) (255)));
// The overlay starts 10 dip down inside the panel and stays hidden until shown.
_mpanel.AddNode((javafx.scene.Node)(_overlay.getObject()), 0.0,__c.DipToCurrent((int) (10)),_back_image.getWidth(),_back_image.getHeight());
_overlay.setVisible(__c.False);
// The menu bar is raised so the panel, added after it, cannot cover it.
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menu_bar.getObject()))));
_busy_wheel.Initialize(ba,"BW");
_form.getRootPane().AddNode((javafx.scene.Node)(_busy_wheel.getObject()), 0.0,0.0,_cbusy_wheel_size,_cbusy_wheel_size);
// A progress of -1 puts the wheel in indeterminate (spinning) mode; it starts hidden and disabled.
_busy_wheel.setProgress(-1);
_busy_wheel.setVisible(__c.False);
_busy_wheel.setTag(BA.ObjectToString(""));
_isbusywheeldisabled = __c.True;
_buttons.Initialize();
_shapes.Initialize();
_labels.Initialize();
_timers.Initialize();
_sounds.Initialize();
_videos.Initialize();
_variables.Initialize();
_functions.Initialize();
_zorder.Initialize();
_locked.Initialize();
_panelload_localcommands = "";
_panelunload_localcommands = "";
_panelshow_localcommands = "";
_panelhide_localcommands = "";
_panelminimise_localcommands = "";
_panelrestored_localcommands = "";
_panelwokeup_localcommands = "";
_panelload_txdata = "";
_panelunload_txdata = "";
_panelshow_txdata = "";
_panelhide_txdata = "";
_panelminimise_txdata = "";
_panelrestored_txdata = "";
_panelwokeup_txdata = "";
_ismaximised = __c.False;
_isundecorated = __c.False;
_isalwaysontop = __c.False;
_isvisible = __c.False;
_isiconised = __c.False;
_islocked = __c.False;
_isshowalltooltips = __c.False;
_issavecommswithpanel = __c.False;
_keyboard_savedwithpanel = __c.False;
_keyboard_lastleft = (int) (0);
_keyboard_lasttop = (int) (0);
_keyboard_layoutid = "";
_keyboard_autoshow = __c.False;
_mb._initialize(ba,_form,this);
_mb._setreleasekey(_extras._make_takethis_releasekey(_mb));
// The main message box is also kept as _mmb, so both fields refer to the same box.
_mmb = _mb;
_ib._initialize(ba,_form,this);
_ib._setreleasekey(_extras._make_takethis_releasekey(_ib));
_mbp._initialize(ba,_form,this);
_mbp._setreleasekey(_extras._make_takethis_releasekey(_mbp));
_pib._initialize(ba,_form,this);
_pib._setreleasekey(_extras._make_takethis_releasekey(_pib));
_tm._initialize(ba,_form,this);
_tm._setreleasekey(_extras._make_takethis_releasekey(_tm));
// Toasts show 100 dip from the top and close on their own after 3000 ms.
_tm._top_of_toast = __c.DipToCurrent((int) (100));
_tm._auto_timeout_in_msec = (int) (3000);
_pm._initialize(ba,(anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(_form.getRootPane().getObject()))),this,"PM");
_pm._setreleasekey(_extras._make_takethis_releasekey(_pm));
_rz._initialize(ba,this,(anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(_form.getRootPane().getObject()))));
_gh.AddKeyListener(ba,"Form",_form);
_ctrl_key = __c.False;
_shift_key = __c.False;
_alt_key = __c.False;
_move_mode = __c.False;
_delete_mode = __c.False;
_editing_mode = __c.False;
_group_mode = __c.False;
_closeformnow = __c.False;
_anytextfieldhasfocus = __c.False;
// New items are first placed at 30 dip left and 100 dip down, clear of the menu bar.
_nextnewleft = __c.DipToCurrent((int) (30));
_nextnewtop = __c.DipToCurrent((int) (100));
_ignorenextpanelclick = __c.False;
_exportpanelbackimage_alreadyactive = __c.False;
// Autosave fires every 30 s (30*1000 ms) but starts disabled; something else must enable it once
// the panel has unsaved changes.
_autosavetimer.Initialize(ba,"AutoSaveTimer",(long) (30*1000));
_autosavetimer.setEnabled(__c.False);
_thispanelneedssaving = __c.False;
_flashphase = __c.False;
_overlayflashphase = __c.False;
// 0.5*1000 gives a 500 ms flash period, so each flash phase toggles twice a second; it runs from
// creation, unlike the autosave timer.
_flashtimer.Initialize(ba,"FlashTimer",(long) (0.5*1000));
_flashtimer.setEnabled(__c.True);
// Seeds the last flash time with now so the first flash tick measures from creation rather than
// from zero.
_lastflashtime = __c.DateTime.getNow();
_isfirsttimeshown = __c.True;
// The event timer polls every 500 ms and is enabled immediately, so panel events are checked even
// before the form is shown.
_eventtimer.Initialize(ba,"EventTimer",(long) (500));
_eventtimer.setEnabled(__c.True);
_nextvariableindex = (int) (0);
// Background redraw waits 100 ms after being enabled, letting several resize or change requests
// collapse into one redraw.
_redrawbackgroundtimer.Initialize(ba,"RedrawBackgroundTimer",(long) (100));
_redrawbackgroundtimer.setEnabled(__c.False);
// Loading runs after every list, command string and flag above has been reset, so any values the
// loaded panel sets override those defaults rather than being wiped by them.
_loadthispanel();
// Label events are switched off after loading, so labels created by the load do not react until
// something re-enables them.
_disablealllabelevents(__c.True);
_showalltooltips(_isshowalltooltips);
// When the load-time command text holds the final ready command, the background image is raised
// above the panel contents; otherwise it is sent behind them. With an empty ready command,
// contains() is always true and the image always goes to the front.
if (_panelload_localcommandsex.contains(_cfinal_ready_command)) { 
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_back_image.getObject()))));
 }else {
_mx._sendtoback((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_back_image.getObject()))));
 };
// comms not kept with this panel: drop its own comms form and share the global one
if (_issavecommswithpanel==__c.False) { 
// Only the comms form this panel created is force-closed; a comms form owned by another panel is
// left open and simply dropped.
if (_commsform._ownerpanel_uniqueid==_unique_id) { 
_commsform._forceclosed();
 };
_commsform = _main._globalcommsform;
 };
return "";
}
/**
 * The runtime must be attached by innerInitialize before _initialiseme uses ba for any child
 * object.
 */
public String  _initialize(BA ba,Form _myform,long _myuniqueid) throws Exception{
innerInitialize(ba);
_initialiseme(_myform,_myuniqueid);
return "";
}
/**
 * True while any one of the four editing modes is active.
 */
public boolean  _iseditmovedeletegroup_mode() throws Exception{
return _editing_mode || _move_mode || _delete_mode || _group_mode;
}
public String  _keyboardmenu_action(menuitemtextclass _mit) throws Exception{
__c.LogDebug("KeyboardMenu_Action - "+BA.ObjectToString(_mit._gettag()));
// Choosing any keyboard menu item first leaves every editing mode.
_clearalleditingmodes();
switch (BA.switchObjectToInt(_mit._gettag(),"SHOW-KEYBOARD")) {
case 0: {
_keybordform._show(this,__c.True);
 break; }
}
;
return "";
}
public void  _keyboardmenu_selectedchanged(menucheckboxclass _mcb) throws Exception{
ResumableSub_KeyboardMenu_SelectedChanged rsub = new ResumableSub_KeyboardMenu_SelectedChanged(this,_mcb);
rsub.resume(ba, null);
}
// Handles the keyboard menu checkboxes; saving the keyboard settings waits for the message box answer.
public static class ResumableSub_KeyboardMenu_SelectedChanged extends BA.ResumableSub {
public ResumableSub_KeyboardMenu_SelectedChanged(b4j.takethis.messa.mymimicformclass parent,menucheckboxclass _mcb) {
this.parent = parent;
this._mcb = _mcb;
}
b4j.takethis.messa.mymimicformclass parent;
menucheckboxclass _mcb;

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
this.state = 12;
switch (BA.switchObjectToInt(_mcb._gettag(),"AUTO-POPUP-KEYBOARD","SAVE-KEYBOARD-WITH-PANEL")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 12;
// The auto-popup setting is global, stored in main and saved to the extra settings, not to this
// panel.
parent._main._autoshowvirtualkeyboard = _mcb._getselected();
parent._keybordform._manageauto(parent._form,parent);
parent._main._saveextrastuff();
 if (true) break;

case 5:
this.state = 6;
// Any open message box is cancelled first so the wait below only receives a click from this one.
parent._mb._cancel();
parent._mb._msgbox2("The current Keyboard's \"X/Y Position, Layout and Auto Pop-up\" can be Saved with the Mimic Panel. Next time the Panel uses the Keyboard it will appear the same."+parent.__c.CRLF+parent.__c.CRLF+"Click, Use Default Settings, to REMOVE the Keyboard settings that were previously saved with this Mimic Panel. ","Save Keyboard Settings in this Mimic Panel","Save Settings Now","Use Defaults Settings","Cancel",(ImageViewWrapper.ImageWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image) Common.Null));
parent.__c.WaitFor("click", ba, this, (Object)(parent._mb));
this.state = 13;
return;
case 13:
this.state = 6;
 if (true) break;

case 6:
this.state = 11;
// The third button (Cancel), or any other response, skips both branches and changes nothing but
// the checkbox sync.
switch (BA.switchObjectToInt(parent._mb._response,parent._mb._response_positive,parent._mb._response_negative)) {
case 0: {
this.state = 8;
if (true) break;
}
case 1: {
this.state = 10;
if (true) break;
}
}
if (true) break;

case 8:
this.state = 11;
parent._bannermsg("Save Keyboard Settings - DONE");
// The keyboard's current window position and layout are copied into the panel fields before
// saving, so the save includes them.
parent._keyboard_lastleft = (int) (parent._keybordform._form.getWindowLeft());
parent._keyboard_lasttop = (int) (parent._keybordform._form.getWindowTop());
parent._keyboard_layoutid = parent._keybordform._getcurrentlayoutid();
parent._keyboard_currentlayoutid = parent._keyboard_layoutid;
parent._keyboard_autoshow = parent._main._autoshowvirtualkeyboard;
parent._keyboard_savedwithpanel = parent.__c.True;
parent._keybordform._buildsinglelayout(parent._keyboard_layoutid,parent._keybordform._cukl_current_layout_only);
parent._savethispanelnow();
 if (true) break;

case 10:
this.state = 11;
parent._bannermsg("REMOVED - Keyboard Settings from Panel");
parent._keyboard_savedwithpanel = parent.__c.False;
parent._savethispanelnow();
 if (true) break;

case 11:
this.state = 12;
// The checkbox is set back to the stored flag without raising another change event, so cancelling
// restores the previous tick state.
parent._keyboardmenu._setcheckboxquitely("SAVE-KEYBOARD-WITH-PANEL",parent._keyboard_savedwithpanel);
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}

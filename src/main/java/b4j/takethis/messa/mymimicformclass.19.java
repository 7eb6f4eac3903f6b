package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.example.printerjob;
import b4j.example.printerjob_static;
import com.cydatix.mymenumanager.mymenumanager;
import javafx.scene.Node;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator 
{
public Common __c = null;
public boolean _isbusywheeldisabled = false;
public Timer _redrawbackgroundtimer = null;
public boolean _ismainform = false;
public boolean _ismaximised = false;
public boolean _isundecorated = false;
public boolean _isalwaysontop = false;
public boolean _issavecommswithpanel = false;
public boolean _isshowalltooltips = false;
public Form _form = null;
public boolean _group_mode = false;
public int _cfb_unknown = 0;
public int _cfb_bring_to_front = 0;
public int _cfb_send_to_back = 0;
public boolean _keyboard_savedwithpanel = false;
public boolean _keyboard_autoshow = false;
public mymenumanager _filemenu = null;
public mymenumanager _editmenu = null;
public mymenumanager _commsmenu = null;
public mymenumanager _helpmenu = null;
public mymenumanager _keyboardmenu = null;
public mymenumanager _toolsmenu = null;
public printerjob_static _printerjob_static = null;
public main _main = null;
public extras _extras = null;
public group _group = null;
public String  _panel_mousepressed(NodeWrapper.MouseEventWrapper _event) throws Exception{
Common.LogDebug("PANE_MousePressed");
// Mouse events are forwarded to the group only while group mode is on. Otherwise they are only
// logged.
if (_group_mode==__c.True) { 
_group._panelmousepressed(mymimicformclass.this,_event.getX(),_event.getY());};
return "";
}
public String  _panel_mousereleased(NodeWrapper.MouseEventWrapper _event) throws Exception{
Common.LogDebug("PANE_MouseReleased");
if (_group_mode==__c.True) { 
_group._panelmousereleased(mymimicformclass.this,_event.getX(),_event.getY());};
return "";
}
public String  _pasteclonenow(boolean _ismainmimic) throws Exception{
// Pasting does nothing when no clone is available for this kind of mimic.
if (_main._iscloneavailable(_ismainmimic)) { 
_main._createfromcloned(mymimicformclass.this);};
return "";
}
public String  _pm_cancelled() throws Exception{
// A cancelled popup still reports a selection, using _cfb_unknown, so the handler always receives
// an outcome. The call is delayed and made only if PopupMenu_Selection exists.
if (__c.SubExists(ba,mymimicformclass.this,"PopupMenu_Selection")) { 
__c.CallSubDelayed2(ba,mymimicformclass.this,"PopupMenu_Selection",(Object)(_cfb_unknown));};
return "";
}
public String  _pm_click(String _tag) throws Exception{
if (__c.SubExists(ba,mymimicformclass.this,"PopupMenu_Selection")) { 
// Tags other than these two are ignored, and no selection is reported for them.
switch (BA.switchObjectToInt(_tag,"BRING-TO-FRONT","SEND-TO-BACK")) {
case 0:
__c.CallSubDelayed2(ba,mymimicformclass.this,"PopupMenu_Selection",(Object)(_cfb_bring_to_front));
break;
case 1:
__c.CallSubDelayed2(ba,mymimicformclass.this,"PopupMenu_Selection",(Object)(_cfb_send_to_back));
break;
}
;};
return "";
}
public void  _printmimicpanel() throws Exception{
// Printing runs as a resumable sub, so this call returns at the first Sleep while the rest of the
// printing continues later.
new ResumableSub_PrintMimicPanel(this).resume(ba, null);
}
public static class ResumableSub_PrintMimicPanel extends BA.ResumableSub {
public ResumableSub_PrintMimicPanel(mymimicformclass parent) {
this.parent = parent;
}
mymimicformclass parent;
printerjob _pj = null;
double _paperwidth = 0;
double _paperheight = 0;
CanvasWrapper _cv = null;
double _width = 0;
double _height = 0;
ImageViewWrapper.ImageWrapper _panelimg = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
//C
this.state = 1;
_pj = parent._printerjob_static._createprinterjob();
if (true) break;

case 1:
//if
this.state = 22;
// If the page setup dialog is cancelled, control jumps straight to the end state and nothing is
// printed.
if (_pj._showpagesetupdialog(parent._form)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 21;
// Cancelling the print dialog also ends the routine without printing.
if (_pj._showprintdialog(parent._form)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// Printable width and height come from the page layout chosen in the dialogs. They are read only
// after both dialogs are accepted.
_paperwidth = _pj._getjobsettings()._getpagelayout()._getprintablewidth();
_paperheight = _pj._getjobsettings()._getpagelayout()._getprintableheight();
_cv = new CanvasWrapper();
_cv.Initialize(ba,"");
_width = parent._form.getRootPane().getWidth();
_height = parent._form.getRootPane().getHeight();
if (true) break;

case 7:
//if: scale the panel image down to fit the printable area
this.state = 16;
// Only one dimension is ever scaled here. If the panel is wider than the paper, it is fitted to
// the paper width and the height check is skipped. For example, a 1000x800 panel on a 500x700
// printable area becomes 500x400.
if (_width>_paperwidth) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 16;
_height = _height*(_paperwidth/(double)_width);
_width = _paperwidth;
 if (true) break;

case 11:
//C
this.state = 12;
;
if (true) break;

case 12:
//if
this.state = 15;
// This height check runs only when the width already fits. For example, a 400x1000 panel on a
// 500x700 area becomes 280x700, keeping the aspect ratio.
if (_height>_paperheight) { 
this.state = 14;
}if (true) break;

case 14:
//C
this.state = 15;
_width = _width*(_paperheight/(double)_height);
_height = _paperheight;
 if (true) break;

case 15:
//C
this.state = 16;
;
 if (true) break;

case 16:
//C
this.state = 17;
;
_cv.SetSize(_width,_height);
_panelimg = new ImageViewWrapper.ImageWrapper();
// The snapshot is taken before the banner is set, so the "Printing" message does not appear on the
// printed image.
_panelimg = parent._form.getRootPane().Snapshot();
parent._bannermsg("Printing - please wait");
// Sleep yields to the UI thread so the banner can be shown before drawing and printing begin. The
// method resumes at state 23.
parent.__c.Sleep(ba,this,200);
this.state = 23;
return;
case 23:
//C
this.state = 17;
;
// Draws the whole snapshot into the canvas at the scaled size. The canvas was already sized to
// _width by _height, so nothing is clipped.
_cv.DrawImage2(_panelimg.getObject(),(double) (0),(double) (0),(double) (_panelimg.getWidth()),(double) (_panelimg.getHeight()),(double) (0),(double) (0),(double) (_width),(double) (_height));
if (true) break;

case 17:
//if
this.state = 20;
// _endjob and the "Done" banner are reached only when _printpage reports success. On failure the
// routine just finishes.
if (_pj._printpage((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_cv.getObject())))) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
_pj._endjob();
parent._bannermsg("Done");
 if (true) break;

case 20:
//C
this.state = 21;
;
 if (true) break;

case 21:
//C
this.state = 22;
;
 if (true) break;

case 22:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _rebuildmenus() throws Exception{
BA.IterableList _lspnames = null;
List _recentpanels = null;
String _suid = "";
String _hmpt = "";
List _regmenu = null;
String _caption = "";
List _pull = null;
List _push = null;
List _backup = null;
List _menulist = null;
List _addelement = null;
boolean _keyboardautopopup = false;
_lspnames = new List();
_lspnames = _extras._listofpanelnameswithuid();
_recentpanels = new List();
_recentpanels.Initialize();
_suid = "";
final int _panelcount = _lspnames.getSize();
for (int _index = 0; _index < _panelcount; _index++) {
_hmpt = BA.ObjectToString(_lspnames.Get(_index));
// Each entry's tag carries the panel name after "OPEN-PANEL~", so the handler can recover the name
// by splitting on "~".
_recentpanels.Add((Object)(_filemenu._menutext(_hmpt)._settag((Object)("OPEN-PANEL~"+_hmpt))));
// If several names match the last used title, the last one in the list wins.
if ((main._lastusedmimicpaneltitle).equals(_hmpt)) { 
_suid = _hmpt;};
}
;
// Both inserts use index 0, so the separator is added first and then pushed down. This leaves
// "Last Mimic Panel" at the top, followed by the separator.
if (_suid.equalsIgnoreCase("")==__c.False) { 
_recentpanels.InsertAt((int) (0),(Object)(_filemenu._menuseparator()));
_recentpanels.InsertAt((int) (0),(Object)(_filemenu._menutext("Last Mimic Panel")._settag((Object)("OPEN-PANEL~"+_suid))));
}else {
// When the last used panel is no longer in the list, its remembered title is cleared so it is not
// offered again.
main._lastusedmimicpaneltitle = "";};
_regmenu = new List();
_regmenu.Initialize();
_regmenu.Add((Object)(_filemenu._menutext("License Agreement")._settag((Object)("LICENSE-AGREEMENT"))));
_caption = "Software Registration";
// Demo mode takes priority over the Pro check. The Pro version only renames the submenu and adds
// no item to it.
if (main._isdemomode()) { 
_regmenu.Add((Object)(_filemenu._menutext("Register Now")._settag((Object)("REGISTER-NOW"))));
}else if(main._isproversion()) { 
_caption = "Pro Version";
 }else {
_regmenu.Add((Object)(_filemenu._menutext("Recharge Access")._settag((Object)("RECHARGE-ACCESS"))));
 };
_pull = new List();
_pull.Initialize();
_pull.Add((Object)(_filemenu._menutext("New Single Panel - ALT F10")._settag((Object)("IMPORT-SINGLE-PANEL"))));
_pull.Add((Object)(_filemenu._menutext("Replace this Panel - CTRL F10")._settag((Object)("IMPORT-REPLACE-PANEL"))));
_pull.Add((Object)(_filemenu._menuseparator()));
_pull.Add((Object)(_filemenu._menutext("Complete Panel Set - F10")._settag((Object)("IMPORT-COMPLETE-SET"))));
_push = new List();
_push.Initialize();
_push.Add((Object)(_filemenu._menutext("This Panel - ALT F11")._settag((Object)("EXPORT-THIS-PANEL"))));
_push.Add((Object)(_filemenu._menutext("All Panels as Complete Set - F11")._settag((Object)("EXPORT-ALL-PANELS"))));
_backup = new List();
_backup.Initialize();
_backup.Add((Object)(_filemenu._menutext("Save a Backup Point")._settag((Object)("SAVE-BACKUP-POINT"))));
_backup.Add((Object)(_filemenu._menutext("Recover from a Backup")._settag((Object)("RECOVER-FROM-BACKUP"))));
_filemenu._additems(__c.ArrayToList(new Object[]{_filemenu._menutext("New Panel")._settag((Object)("NEW-PANEL")),_filemenu._menusubmenu2("Open existing Panel","OPEN-PANEL",_recentpanels),_filemenu._menutext("Start New project")._settag((Object)("STAR-NEW-PROJECT")),_filemenu._menuseparator(),_filemenu._menusubmenu2("Online Sample Panels","ONLINE-SAMPLE-PANELS",main._osp._makesamplesubmenu(_filemenu)),_filemenu._menuseparator(),_filemenu._menusubmenu2(_caption,"REGISTRATION",_regmenu),_filemenu._menusubmenu2("Backup Recovery","BACKUP-RECOVERY",_backup),_filemenu._menutext("Remote Control")._settag((Object)("REMOTE-CONTROL")),_filemenu._menutext("Text Log File")._settag((Object)("LOG-FILE")),_filemenu._menuseparator(),_filemenu._menusubmenu2("Import","IMPORT-MENU",_pull),_filemenu._menusubmenu2("Export","EXPORT-MENU",_push),_filemenu._menuseparator(),_filemenu._menutext("Snapshot of Panel - ALT S")._settag((Object)("SNAPSHOT-PANEL")),_filemenu._menutext("Print this Panel - CTRL P")._settag((Object)("PRINT-PANEL")),_filemenu._menutext("Lock this Panel - F12")._settag((Object)("LOCK-PANEL")),_filemenu._menutext("Delete this Panel - F9")._settag((Object)("DELETE-PANEL"))._setvisible(__c.Not(_ismainform)),_filemenu._menuseparator(),_filemenu._menutext("Close this Panel - CTRL F4")._settag((Object)("CLOSE-THIS-PANEL")),_filemenu._menutext("Close ALL")._settag((Object)("CLOSE-ALL"))}),__c.True);
_menulist = new List();
_menulist.Initialize();
_menulist.Add((Object)(_editmenu._menutext("Change Panel Name")._settag((Object)("CHANGE-PANEL-NAME"))));
_menulist.Add((Object)(_editmenu._menutext("Change Panel Icon")._settag((Object)("CHANGE-PANEL-ICON"))));
_menulist.Add((Object)(_editmenu._menuseparator()));
_menulist.Add((Object)(_editmenu._menutext("Set Background Image")._settag((Object)("SET-BACKGROUND-IMAGE"))));
_menulist.Add((Object)(_editmenu._menutext("Use Solid Background")._settag((Object)("USE-SOLID-BACKGROUND"))));
_menulist.Add((Object)(_editmenu._menuseparator()));
// "Fixed Size" is shown as selected only when the form is neither resizable nor maximised.
_menulist.Add((Object)(_editmenu._menucheckbox("Fixed Size")._settag((Object)("FIXED-SIZE"))._setselectedquietly(__c.Not(_form.getResizable() || _ismaximised))));
_menulist.Add((Object)(_editmenu._menucheckbox("Resizable")._settag((Object)("RESIZABLE"))._setselectedquietly(_form.getResizable())));
_menulist.Add((Object)(_editmenu._menucheckbox("Full Screen")._settag((Object)("FULL-SCREEN"))._setselectedquietly(_ismaximised)));
_menulist.Add((Object)(_editmenu._menuseparator()));
_menulist.Add((Object)(_editmenu._menucheckbox("Show Title Bar")._settag((Object)("SHOW-TITLE-BAR"))._setselectedquietly(__c.Not(_isundecorated))));
_menulist.Add((Object)(_editmenu._menucheckbox("Keep Panel on Top")._settag((Object)("ALWAYS-ON-TOP"))._setselectedquietly(_isalwaysontop)));
_menulist.Add((Object)(_editmenu._menucheckbox("Show pop-up Tooltips")._settag((Object)("SHOW-ALL-TOOLTIPS"))._setselectedquietly(_isshowalltooltips)));
_addelement = new List();
_addelement.Initialize();
_addelement.Add((Object)(_editmenu._menutext("Label - F2")._settag((Object)("ADD-LABEL"))));
_addelement.Add((Object)(_editmenu._menutext("Button - F3")._settag((Object)("ADD-BUTTON"))));
_addelement.Add((Object)(_editmenu._menutext("Shape - F4")._settag((Object)("ADD-SHAPE"))));
_addelement.Add((Object)(_editmenu._menutext("Timer - ALT F2")._settag((Object)("ADD-TIMER"))));
_addelement.Add((Object)(_editmenu._menutext("Variable - ALT F3")._settag((Object)("ADD-VARIABLE"))));
_addelement.Add((Object)(_editmenu._menutext("Sound (WAV/MP3) - CTRL F2")._settag((Object)("ADD-SOUND"))));
_addelement.Add((Object)(_editmenu._menutext("Video (MP4 only) - CTRL F3")._settag((Object)("ADD-VIDEO"))));
_editmenu._additems(__c.ArrayToList(new Object[]{_editmenu._menusubmenu2("Stylise Panel","PANEL-STYLE",_menulist),_editmenu._menuseparator(),_editmenu._menutext("Panel Events")._settag((Object)("PANEL-EVENTS")),_editmenu._menutext("Panel Functions")._settag((Object)("PANEL-FUNCTIONS")),_editmenu._menuseparator(),_editmenu._menusubmenu2("Add Element","ADD-ELEMENT",_addelement),_editmenu._menuseparator(),_editmenu._menutext("Paste a Clone - CTRL V")._settag((Object)("PASTE-A-CLONE")),_editmenu._menutext("Find an Element - CTRL F")._settag((Object)("FIND-AN-ELEMENT")),_editmenu._menuseparator(),_editmenu._menutext("Edit Mode - F5")._settag((Object)("EDIT-MODE")),_editmenu._menutext("Move Mode - F6")._settag((Object)("MOVE-MODE")),_editmenu._menutext("Delete Mode - F7")._settag((Object)("DELETE-MODE")),_editmenu._menutext("Group Mode - F8")._settag((Object)("GROUP-MODE")),_editmenu._menuseparator(),_editmenu._menutext("Delete ALL")._settag((Object)("DELETE-ALL"))}),__c.True);
// The general and panel-specific comms entries are enabled in opposite states, so exactly one of
// them is usable at a time.
_commsmenu._additems(__c.ArrayToList(new Object[]{(Object)(_commsmenu._menutext("General Setting - ALT F8")._settag((Object)("COMMS-GENERAL-SETTINGS"))._setenabled(__c.Not(_issavecommswithpanel))),(Object)(_commsmenu._menutext("Panel Specific Setting - ALT F8")._settag((Object)("COMMS-PANEL-SETTINGS"))._setenabled(_issavecommswithpanel)),(Object)(_commsmenu._menuseparator()),(Object)(_commsmenu._menucheckbox("Save Comms with Panel")._settag((Object)("SAVE-COMMS-WITH-PANEL"))._setselectedquietly(_issavecommswithpanel)),(Object)(_commsmenu._menucheckbox("Hide Waiting Wheel")._settag((Object)("HIDE-COMMS-BUSY-WHEEL"))._setselectedquietly(_isbusywheeldisabled)),(Object)(_commsmenu._menuseparator()),(Object)(_commsmenu._menutext("Reset Comms - CTRL F8")._settag((Object)("RESET-COMMS")))}),__c.True);
_helpmenu._additems(__c.ArrayToList(new Object[]{(Object)(_helpmenu._menutext("General Info - CTRL F1")._settag((Object)("GENERAL-INFO"))),(Object)(_helpmenu._menutext("Tips")._settag((Object)("HELP-TIPS"))),(Object)(_helpmenu._menuseparator()),(Object)(_helpmenu._menutext("Local Commands - F1")._settag((Object)("LOCAL-COMMANDS"))),(Object)(_helpmenu._menutext("Special Symbols - ALT F1")._settag((Object)("SPECIAL-SYMBOLS"))),(Object)(_helpmenu._menutext("Using Variables")._settag((Object)("USING-VARIABLES"))),(Object)(_helpmenu._menutext("Harvesting Rx Data")._settag((Object)("HARVESTING"))),(Object)(_helpmenu._menutext("Applying Modifiers")._settag((Object)("MODIFIERS"))),(Object)(_helpmenu._menutext("Diagnostic and Other Tools")._settag((Object)("TOOLS"))),(Object)(_helpmenu._menutext("Virtual Keyboard")._settag((Object)("KEYBOARD"))),(Object)(_helpmenu._menuseparator()),(Object)(_helpmenu._menutext("Panel Author Details - SHIFT F1")._settag((Object)("AUTHOR-DETAILS"))),(Object)(_helpmenu._menuseparator()),(Object)(_helpmenu._menutext("About")._settag((Object)("ABOUT")))}),__c.True);
_toolsmenu._additems(__c.ArrayToList(new Object[]{(Object)(_toolsmenu._menutext("Show Execution Trace")._settag((Object)("SHOW-TRACE"))),(Object)(_toolsmenu._menuseparator()),(Object)(_toolsmenu._menutext("Initialise Debug Logging")._settag((Object)("START-DEBUG-LOGGING"))),(Object)(_toolsmenu._menutext("View Debug Log")._settag((Object)("VIEW-DEBUG-LOG"))),(Object)(_toolsmenu._menutext("Clear Debug Log")._settag((Object)("CLEAR-DEBUG-LOG"))),(Object)(_toolsmenu._menuseparator()),(Object)(_toolsmenu._menutext("Search "+main._cprogram_name+" for Text")._settag((Object)("SEARCH-FOR-TEXT"))),(Object)(_toolsmenu._menuseparator()),(Object)(_toolsmenu._menutext("Export Panel Background")._settag((Object)("EXPORT-BACKGROUND"))),(Object)(_toolsmenu._menuseparator()),(Object)(_toolsmenu._menucheckbox("Enable "+main._cprogram_name+" ServerBridge")._settag((Object)("ENABLE-SERVER-BRIDGE"))._setselectedquietly(main._enableserverbridge))}),__c.True);
// the panel's own keyboard setting overrides the global one when saved with the panel
_keyboardautopopup = main._autoshowvirtualkeyboard;
// A keyboard setting saved with the panel replaces the global auto-show flag for this menu only.
if (_keyboard_savedwithpanel) { 
_keyboardautopopup = _keyboard_autoshow;};
_keyboardmenu._additems(__c.ArrayToList(new Object[]{(Object)(_keyboardmenu._menutext("Show Keyboard")._settag((Object)("SHOW-KEYBOARD"))),(Object)(_keyboardmenu._menucheckbox("Auto Pop-up Keyboard")._settag((Object)("AUTO-POPUP-KEYBOARD"))._setselectedquietly(_keyboardautopopup)),(Object)(_keyboardmenu._menuseparator()),(Object)(_keyboardmenu._menucheckbox("Save Settings with Panel")._settag((Object)("SAVE-KEYBOARD-WITH-PANEL"))._setselectedquietly(_keyboard_savedwithpanel))}),__c.True);
return "";
}
public String  _redrawbackgroundtimer_tick() throws Exception{
// The timer disables itself first, so each enable produces a single redraw.
_redrawbackgroundtimer.setEnabled(__c.False);
_redrawpanelbackground(__c.False);
if (_ismaximised) { 
// If the form is marked maximised but is no longer actually maximised, the flag is cleared and
// resizing is turned back on. This keeps the Full Screen and Resizable menu states accurate.
if (_extras._getmaximizedstate(_form)==__c.False) { 
_ismaximised = __c.False;
_form.setResizable(__c.True);
 };
 };
// The edit background submenu is refreshed after the redraw so it reflects the background that was
// just drawn.
_updateeditbackgroundsubmenu();
return "";
}
}

package b4j.takethis.messa;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

import javafx.application.Application;

public class main extends Application {
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.main", null);
	public static Timer _managefocustimer;
	public static mymimicformclass _possiblemimicpanelhadfocus;
	public static boolean _discard;
	public static List _commandlist;
	public static String _lastlcerrormessage;
	public static mymimicformclass _lastmimicpanel;
	public static boolean _autoshowvirtualkeyboard;
	public static String _croot_folder;
	public static List _mimicpanels;
	public static List _commandloops;
	public static extras _extras;
	public static keybordform _keybordform;
	private static boolean processGlobalsRun;

/**
 * Runs one local command. _singlecommand is matched case-insensitively. _commandparam is usually a
 * panel or video id, and "-1" means the last used mimic panel. Errors go through
 * _presentlocalcommanderror, and every path returns "".
 */
public static String  _managelocalcommandsub3(String _singlecommand,String _commandparam,String _originallocalcommand) throws Exception{
int _numofdigits = 0;
Object _separatorchar = null;
String _temp_text = "";
Object _result_trace = null;
Object _wholeitemslist = null;
int _previousposition = 0;
String _labelid = "";
int _positionofselecteditem = 0;
// Two-letter local command codes; a parameter of -1 means the last used mimic panel
switch (BA.switchObjectToInt(_singlecommand.toUpperCase(),"SP","RP","HP","MP","LP","AP","UP","TP","EM","PM","AM","BM","RM","HM","DM","SM","IM","FM","SK","RK","HK","TK","EK","AK","DK","IK","FK","CC","RC","||")) {
case 0:
case 1: {
mymimicformclass _showpanel;
// The parameter is compared to the string form of -1. Any other value is parsed as a double, so
// non-numeric text throws NumberFormatException here.
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_showpanel = _lastmimicpanel;
 }else {
_showpanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
// An already loaded panel runs its show-event local commands and then sends its show tx data. A
// panel loaded from file below does neither.
if (_showpanel!= null) { 
_showpanel._show();
_lastmimicpanel = _showpanel;
_managelocalcommands(_showpanel,_showpanel._panelshow_localcommands,"Panel-Show-Event");
_showpanel._commsform._sendtxdata(_showpanel,_showpanel._panelshow_txdata);
 }else {
// A panel that isn't loaded yet is loaded only if a file named by the raw parameter exists in the
// data folder. E.g. "7" looks for a file named "7" and loads panel id 7.
if (File.Exists(_extras._datafolder(_croot_folder,""),_commandparam)) { 
_showpanel = new mymimicformclass();
_showpanel._initialize(ba,(Form) Common.Null,(long) (Double.parseDouble(_commandparam)));
_showpanel._show();
_mimicpanels.Add((Object)(_showpanel));
_lastmimicpanel = _showpanel;
 }else {
_presentlocalcommanderror("?? Mimic Panel not found ("+_originallocalcommand+")");
return "";
 };
 };
 break; }
case 2: {
mymimicformclass _rpspanel;
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_rpspanel = _lastmimicpanel;
 }else {
_rpspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
if (_rpspanel!= null) { 
// The hide-event commands and tx data run before the panel is hidden.
_managelocalcommands(_rpspanel,_rpspanel._panelhide_localcommands,"Panel-Hide-Event");
_rpspanel._commsform._sendtxdata(_rpspanel,_rpspanel._panelhide_txdata);
_rpspanel._hide();
 };
 break; }
case 3: {
mymimicformclass _cpspanel;
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_cpspanel = _lastmimicpanel;
 }else {
_cpspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
if (_cpspanel!= null) { 
_extras._minimise(_cpspanel._form,Common.True);
 };
 break; }
case 4:
case 5: {
mymimicformclass _mpspanel;
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_mpspanel = _lastmimicpanel;
 }else {
_mpspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
if (_mpspanel!= null) { 
_lastmimicpanel = _mpspanel;
}else {
if (File.Exists(_extras._datafolder(_croot_folder,""),_commandparam)) { 
// Loaded without being shown
_mpspanel = new mymimicformclass();
_mpspanel._initialize(ba,(Form) Common.Null,(long) (Double.parseDouble(_commandparam)));
_mimicpanels.Add((Object)(_mpspanel));
_lastmimicpanel = _mpspanel;
 }else {
_presentlocalcommanderror("?? Mimic Panel not found ("+_originallocalcommand+")");
return "";
 };
 };
 break; }
case 6: {
// If "-1" is given with no last panel, the parameter stays "-1", and -1 is passed as the id to
// unload.
if ((_commandparam).equals(BA.NumberToString(-1)) && _lastmimicpanel!= null) { 
_commandparam = BA.NumberToString(_lastmimicpanel._unique_id);
 };
_unloadmimicpanel((long) (Double.parseDouble(_commandparam)));
 break; }
case 7: {
mymimicformclass _upspanel;
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_upspanel = _lastmimicpanel;
 }else {
_upspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
if (_upspanel!= null) { 
// Toggles visibility. A panel loaded from file is always shown.
if (_upspanel._isvisible==Common.True) { 
_upspanel._hide();
 }else {
_upspanel._show();
 };
_lastmimicpanel = _upspanel;
 }else {
if (File.Exists(_extras._datafolder(_croot_folder,""),_commandparam)) { 
_upspanel = new mymimicformclass();
_upspanel._initialize(ba,(Form) Common.Null,(long) (Double.parseDouble(_commandparam)));
_upspanel._show();
_mimicpanels.Add((Object)(_upspanel));
_lastmimicpanel = _upspanel;
 }else {
_presentlocalcommanderror("?? Mimic Panel not found ("+_originallocalcommand+")");
return "";
 };
 };
 break; }
case 8:
case 9: {
boolean _found = Common.False;
// Video commands search only the last used mimic panel's videos. With no last panel, they report
// "Video Not Found".
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
// Video ids are compared as doubles, so "3" and "3.0" both match id 3.
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
if (_video.VideoPlayer.IsInitialized()) { 
// Playback continues only when the player is not already playing.
if (_video.VideoPlayer._isplaying()==Common.False) { 
_video.VideoPlayer._continueplaying();
 };
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 10:
case 11: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
if (_video.VideoPlayer.IsInitialized()) { 
_video.VideoPlayer._startplaying();
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 12: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
// VideoVisible is set even when the player isn't initialized, so the flag can change while nothing
// appears on screen.
_video.VideoVisible = Common.True;
if (_video.VideoPlayer.IsInitialized()) { 
_video.VideoPlayer._showvideopanel();
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 13: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
_video.VideoVisible = Common.False;
if (_video.VideoPlayer.IsInitialized()) { 
_video.VideoPlayer._pauseplaying();
_video.VideoPlayer._hidevideopanel(Common.False);
_video.VideoView.setVisible(_video.VideoVisible);
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 14:
case 15: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
if (_video.VideoPlayer.IsInitialized()) { 
_video.VideoPlayer._pauseplaying();
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 16: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
// These two cases only set _discard, from the play state. Unlike the other video cases, they don't
// check that the player is initialized first.
if (_video.VideoPlayer._isplaying()==Common.False) { 
_discard = Common.True;
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 17: {
boolean _found = Common.False;
if (_lastmimicpanel!= null) { 
BA.IterableList _videolist = _lastmimicpanel._videos;
int _videocount = _videolist.getSize();
for (int _index = 0; _index < _videocount; _index++){
mymimicformclass._video_type _video = (mymimicformclass._video_type)(_videolist.Get(_index));
if (_video.Unique_ID==Double.parseDouble(_commandparam)) { 
if (_video.VideoPlayer._isplaying()==Common.True) { 
_discard = Common.True;
 };
_found = Common.True;
break;
 };
}
 };
if (_found==Common.False) { 
_presentlocalcommanderror("?? Video Not Found ("+_originallocalcommand+")");
return "";
 };
 break; }
case 18: {
// "-1" skips the layout change. Case 18 then leaves the panel's stored layout as it is, while case
// 19 still stores the current layout and shows the keyboard.
if ((_commandparam).equals(BA.NumberToString(-1)) == false) { 
// The parameter is 1-based and the layout lookup is 0-based, e.g. "2" becomes index 1.
int _panelnumofkeyboard = (int) (Double.parseDouble(_commandparam)-1.0);
String _keyboardlayoutid = _keybordform._findlayoutid(_panelnumofkeyboard);
if (_keybordform._getcurrentlayoutid().equals(_keyboardlayoutid) == false) { 
// If the keyboard was saved with the panel, only the current layout is built; otherwise all
// layouts are built. These keyboard cases read _lastmimicpanel without a null check.
if (_lastmimicpanel._keyboard_savedwithpanel==Common.True) { 
_keybordform._buildsinglelayout(_keyboardlayoutid,_keybordform._cukl_current_layout_only);
 }else {
_keybordform._buildsinglelayout(_keyboardlayoutid,_keybordform._cukl_all_layouts);
 };
 };
_lastmimicpanel._keyboard_currentlayoutid = _keybordform._getcurrentlayoutid();
 };
 break; }
case 19: {
if ((_commandparam).equals(BA.NumberToString(-1)) == false) { 
int _panelnumofkeyboard = (int) (Double.parseDouble(_commandparam)-1.0);
String _keyboardlayoutid = _keybordform._findlayoutid(_panelnumofkeyboard);
if (_keybordform._getcurrentlayoutid().equals(_keyboardlayoutid) == false) { 
if (_lastmimicpanel._keyboard_savedwithpanel==Common.True) { 
_keybordform._buildsinglelayout(_keyboardlayoutid,_keybordform._cukl_current_layout_only);
 }else {
_keybordform._buildsinglelayout(_keyboardlayoutid,_keybordform._cukl_all_layouts);
 };
 };
 };
_lastmimicpanel._keyboard_currentlayoutid = _keybordform._getcurrentlayoutid();
_keybordform._show(_lastmimicpanel,Common.True);
 break; }
case 20: {
_keybordform._close();
 break; }
case 21: {
if (_keybordform._isvisible()==Common.False) { 
_keybordform._show(_lastmimicpanel,Common.True);
 }else {
_keybordform._close();
 };
 break; }
case 22:
case 23: {
// Changing auto-show rebuilds the panel's menus, reapplies auto behaviour to its form, and saves
// the setting.
_autoshowvirtualkeyboard = Common.True;
_lastmimicpanel._rebuildmenus();
_keybordform._manageauto(_lastmimicpanel._form,_lastmimicpanel);
_saveextrastuff();
 break; }
case 24: {
_autoshowvirtualkeyboard = Common.False;
_lastmimicpanel._rebuildmenus();
_keybordform._manageauto(_lastmimicpanel._form,_lastmimicpanel);
_saveextrastuff();
 break; }
case 25: {
// Sets the discard flag from the keyboard's visibility.
_discard = (Common.Not(_keybordform._isvisible()));
 break; }
case 26: {
_discard = _keybordform._isvisible();
 break; }
case 27: {
mymimicformclass _closingcommspanel;
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_closingcommspanel = _lastmimicpanel;
 }else {
_closingcommspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
// Comms are touched only when the panel exists and its comms form has been initialized. Otherwise
// the command is silently ignored.
if (_closingcommspanel!= null && (_closingcommspanel._commsform.IsInitialized())) { 
_closingcommspanel._commsform._closecomms();
Common.LogImpl("059244854","Panel("+BA.NumberToString(_closingcommspanel._unique_id)+"):  Closing Comms",0);
 };
 break; }
case 28: {
mymimicformclass _restartingcommspanel;
if ((_commandparam).equals(BA.NumberToString(-1))) { 
_restartingcommspanel = _lastmimicpanel;
 }else {
_restartingcommspanel = _getmimicpanel((long) (Double.parseDouble(_commandparam)));
 };
if (_restartingcommspanel!= null && (_restartingcommspanel._commsform.IsInitialized())) { 
_restartingcommspanel._commsform._restartcomms();
Common.LogImpl("059244867","Panel("+BA.NumberToString(_restartingcommspanel._unique_id)+"):  Restarting Comms",0);
 };
 break; }
case 29: {
 break; }
default: {
// Commands containing "[" are not treated as unknown
if (_singlecommand.contains("[")==Common.False) { 
Common.LogImpl("059244877","??ManageLocalCommands3("+_originallocalcommand+") - Unknown Command",0);
_presentlocalcommanderror("?? Unknown Local Command ("+_originallocalcommand+")");
return "";
 };
 break; }
}
return "";
}
/**
 * Restarting the timer means only the last focus change within its interval is handled, and
 * _possiblemimicpanelhadfocus holds that panel.
 */
public static String  _panelfocushaschanged(mymimicformclass _mimicpanel) throws Exception{
_managefocustimer.setEnabled(Common.False);
_possiblemimicpanelhadfocus = _mimicpanel;
_managefocustimer.setEnabled(Common.True);
return "";
}
/**
 * Shows the message on the last panel's banner and clears both pending command lists, which stops
 * queued commands and loops. With no last panel, only the message is recorded.
 */
public static String  _presentlocalcommanderror(String _errormessage) throws Exception{
if (_lastmimicpanel!= null) { 
_lastmimicpanel._bannermsg(_errormessage);
_commandlist.Clear();
_commandloops.Clear();
 };
_lastlcerrormessage = _errormessage;
return "";
}
/**
 * Runs once per process, guarded by processGlobalsRun. The library modules come first, then this
 * module, then the app modules, so a module may rely on globals set earlier in this order. Checked
 * exceptions are wrapped in RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        paper_static._process_globals();
		        pageorientation_static._process_globals();
		        printer_static._process_globals();
		        printerjob_static._process_globals();
		        menumanagerutils._process_globals();
		        keycombinations._process_globals();
		        dateutils._process_globals();
		        cssutils._process_globals();
		        _process_globals();
		        extras._process_globals();
		        buttonform._process_globals();
		        shapeform._process_globals();
		        helpform._process_globals();
		        newinstallform._process_globals();
		        timerform._process_globals();
		        keybordform._process_globals();
		        backgroubdcolourform._process_globals();
		        checksums._process_globals();
		        functionsform._process_globals();
		        group._process_globals();
		        labelform._process_globals();
		        paneleventform._process_globals();
		        rechargeform._process_globals();
		        registernowform._process_globals();
		        searchform._process_globals();
		        serverbridgeinfoform._process_globals();
		        shapeborderform._process_globals();
		        soundform._process_globals();
		        traceform._process_globals();
		        ulaform._process_globals();
		        variableform._process_globals();
		        videoform._process_globals();
		        httputils2service._process_globals();
		        xuiviewsutils._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
}

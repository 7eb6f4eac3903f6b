/*
 * A search window that looks through every panel in the main module's panel list for a piece of
 * text, ignoring case, and writes each match into a results text area. A click on the search
 * button, or Enter in the query field, stores the trimmed, lowercased query in the shared static
 * _search. It then runs, for each panel, the checkers for buttons, labels, shapes, timers, sounds,
 * videos, variables, functions and panel events, always in that order. Each checker fills the
 * shared _element, _fieldname and _fieldtext statics and passes them to _addtoresults.
 * _process_globals creates the controls, _initialize builds the window, and only after both does
 * _showme display it.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

public class searchform {
/**
 * Everything in the class is static, so this single instance and the static fields below hold all
 * of the window's state.
 */
public static searchform mostCurrent = new searchform();
public static BA ba;
static {
		// The static initializer creates the runtime context for this module, and loadHtSubs
		// registers its subs so that events can be routed to them by name. The SHELL and CREATE
		// events are raised only when the context's class name ends with ShellBA.
		ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.searchform", null);
        ba.loadHtSubs(searchform.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.searchform", ba);
		}
    
}
public static Common __c = null;
public static JFX _fx = null;
public static Form _form = null;
/**
 * _element, _fieldname and _fieldtext are scratch values shared by every checker and
 * _addtoresults. Each checker overwrites them before each append, so no value carries over from
 * one match to the next.
 */
public static String _element = "";
public static String _fieldname = "";
public static String _fieldtext = "";
/**
 * The lowercased, trimmed query, set only in _searchbt_click. Every checker compares against it,
 * so it must be set before any checker runs.
 */
public static String _search = "";
/**
 * Results text. It is cleared at the start of each search and on any edit of the query, and it
 * grows only through _addtoresults and the closing lines of _searchbt_click.
 */
public static TextInputControlWrapper.TextAreaWrapper _resultstxt = null;
public static ButtonWrapper _searchbt = null;
public static TextInputControlWrapper.TextFieldWrapper _searchtxt = null;
public static paper_static _paper_static = null;
public static pageorientation_static _pageorientation_static = null;
public static printer_static _printer_static = null;
public static printerjob_static _printerjob_static = null;
public static menumanagerutils _menumanagerutils = null;
public static keycombinations _keycombinations = null;
public static dateutils _dateutils = null;
public static cssutils _cssutils = null;
/**
 * Of the module references below, this class uses only _main (program name and panel list) and
 * _extras (window helpers).
 */
public static main _main = null;
public static extras _extras = null;
public static buttonform _buttonform = null;
public static shapeform _shapeform = null;
public static helpform _helpform = null;
public static newinstallform _newinstallform = null;
public static timerform _timerform = null;
public static keybordform _keybordform = null;
public static backgroubdcolourform _backgroubdcolourform = null;
public static checksums _checksums = null;
public static functionsform _functionsform = null;
public static group _group = null;
public static labelform _labelform = null;
public static paneleventform _paneleventform = null;
public static rechargeform _rechargeform = null;
public static registernowform _registernowform = null;
public static serverbridgeinfoform _serverbridgeinfoform = null;
public static shapeborderform _shapeborderform = null;
public static soundform _soundform = null;
public static traceform _traceform = null;
public static ulaform _ulaform = null;
public static variableform _variableform = null;
public static videoform _videoform = null;
public static httputils2service _httputils2service = null;
public static xuiviewsutils _xuiviewsutils = null;
public static Class<?> getObject() {
return searchform.class;
}
/**
 * Appends one block per match: the panel title and a space on one line, then a line indented by
 * four spaces in the form "id >> field >> value", then a blank line. For example, panel "Pump",
 * element "B3", field "Tooltip" and value "Start" give "Pump \n    B3 >> Tooltip >> Start\n\n".
 * Every call reads and rewrites the whole text, so each append costs more as the results grow.
 */
public static String  _addtoresults(mymimicformclass _panelobject,String _unique_id,String _fieldname,String _fieldvalue) throws Exception{
String _currentpanelname;
_currentpanelname = _panelobject._form.getTitle()+" ";
_resultstxt.setText(_resultstxt.getText()+_currentpanelname+"\n"+"    "+_unique_id+" >> "+_fieldname+" >> "+_fieldvalue+"\n"+"\n");
// A very large scroll position is asked for so that the newest match appended at the bottom stays
// in view.
_resultstxt.setScrollTopPosition((double) (99999));
return "";
}
/**
 * Cancel and the window's close request both end up in _closeme.
 */
public static String  _cancelbt_click() throws Exception{
_closeme();
return "";
}
/**
 * Checks ten text fields of every button on the panel. Each test is independent, so one button can
 * give up to ten result entries. Each field is lowercased before the contains test, and _search is
 * already lowercase, so matching ignores case. Each field must be non-null, or toLowerCase throws.
 */
public static String  _checkallbuttons(mymimicformclass _panelobject) throws Exception{
BA.IterableList group0;
int index0;
int groupLen0;
group0 = _panelobject._buttons;
index0 = 0;
groupLen0 = group0.getSize();
while (index0 < groupLen0) {
mymimicformclass._button_type _b = (mymimicformclass._button_type)(group0.Get(index0));
index0 = index0 + 1;
// The element id is built once per button, before its tests, for example Unique_ID 7 gives "B7".
// The checkers for labels, shapes, sounds, timers, variables and videos follow the same pattern
// with the letters L, S, Z, T, V and M.
_element = "B"+BA.NumberToString(_b.Unique_ID);
if (_b.Button.getText().toLowerCase().contains(_search)) { 
_fieldname = "Button Text";
_fieldtext = _b.Button.getText();
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_b.Reference.toLowerCase().contains(_search)) { 
_fieldname = "Tooltip";
_fieldtext = _b.Reference;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_b.RxData1.toLowerCase().contains(_search)) { 
_fieldname = "Rx Data - Show Normal State";
_fieldtext = _b.RxData1;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_b.RxData2.toLowerCase().contains(_search)) { 
_fieldname = "Rx Data - Show Alarm State";
_fieldtext = _b.RxData2;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_b.TxData1.toLowerCase().contains(_search)) { 
_fieldname = "Tx Data - On Click Down";
_fieldtext = _b.TxData1;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_b.TxData2.toLowerCase().contains(_search)) { 
_fieldname = "Tx Data - On Click Up";
_fieldtext = _b.TxData2;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_b.NormalCommands.toLowerCase().contains(_search)) { 
// The local-command entries add a code to the field name, made of a prefix and the id. For button
// 7 these are NB7, AB7, DB7 and UB7 for the normal, alarm, click-down and click-up command sets.
_fieldname = "Local Commands - NB"+BA.NumberToString(_b.Unique_ID);
_fieldtext = _b.NormalCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_b.AlarmCommands.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - AB"+BA.NumberToString(_b.Unique_ID);
_fieldtext = _b.AlarmCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_b.ClickDownCommands.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - DB"+BA.NumberToString(_b.Unique_ID);
_fieldtext = _b.ClickDownCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_b.ClickUpCommands.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - UB"+BA.NumberToString(_b.Unique_ID);
_fieldtext = _b.ClickUpCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
 }
;
return "";
}
/**
 * Checks the panel's own event fields rather than a list of elements: a local-commands field and a
 * tx-data field for each of eight events, sixteen tests in all. _element is set to "" before each
 * append, so these results read "    >> Panel Loaded - Local Commands >> ..." with no id.
 */
public static String  _checkallevents(mymimicformclass _panelobject) throws Exception{
if (_panelobject._panelload_localcommands.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Loaded - Local Commands";
_fieldtext = _panelobject._panelload_localcommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelload_txdata.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Loaded - Tx Data";
_fieldtext = _panelobject._panelload_txdata;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelunload_localcommands.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Unloaded - Local Commands";
_fieldtext = _panelobject._panelunload_localcommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelunload_txdata.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Unloaded - Tx Data";
_fieldtext = _panelobject._panelunload_txdata;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelshow_localcommands.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Shown - Local Commands";
_fieldtext = _panelobject._panelshow_localcommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelshow_txdata.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Shown - Tx Data";
_fieldtext = _panelobject._panelshow_txdata;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelhide_localcommands.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Hidden - Local Commands";
_fieldtext = _panelobject._panelhide_localcommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelhide_txdata.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Hidden - Tx Data";
_fieldtext = _panelobject._panelhide_txdata;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelminimise_localcommands.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Minimised - Local Commands";
_fieldtext = _panelobject._panelminimise_localcommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelminimise_txdata.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Minimised - Tx Data";
_fieldtext = _panelobject._panelminimise_txdata;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelrestored_localcommands.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Restored - Local Commands";
_fieldtext = _panelobject._panelrestored_localcommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelrestored_txdata.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Restored - Tx Data";
_fieldtext = _panelobject._panelrestored_txdata;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelhasfocus_localcommands.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Has Focus - Local Commands";
_fieldtext = _panelobject._panelhasfocus_localcommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelhasfocus_txdata.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Has Focus - Tx Data";
_fieldtext = _panelobject._panelhasfocus_txdata;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panellostfocus_localcommands.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Lost Focus - Local Commands";
_fieldtext = _panelobject._panellostfocus_localcommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panellostfocus_txdata.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Lost Focus - Tx Data";
_fieldtext = _panelobject._panellostfocus_txdata;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelwokeup_localcommands.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Woke Up - Local Commands";
_fieldtext = _panelobject._panelwokeup_localcommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_panelobject._panelwokeup_txdata.toLowerCase().contains(_search)) { 
_element = "";
_fieldname = "Panel Woke Up - Tx Data";
_fieldtext = _panelobject._panelwokeup_txdata;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
return "";
}
/**
 * Unlike the other list checkers, the element text is built from the function's Reference_ID, for
 * example "Panel Function %abc". That Reference_ID is also searched itself. A match in
 * LocalCommands is reported with an empty field name, which gives "id >>  >> value".
 */
public static String  _checkallfunctions(mymimicformclass _panelobject) throws Exception{
BA.IterableList group1;
int index1;
int groupLen1;
group1 = _panelobject._functions;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
mymimicformclass._function_type _function = (mymimicformclass._function_type)(group1.Get(index1));
index1 = index1 + 1;
_element = "Panel Function %"+_function.Reference_ID;
if (_function.Reference_ID.toLowerCase().contains(_search)) { 
_fieldname = "Function ID";
_fieldtext = _function.Reference_ID;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_function.LocalCommands.toLowerCase().contains(_search)) { 
_fieldname = "";
_fieldtext = _function.LocalCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
 }
;
return "";
}
/**
 * Checks label text and tooltip. A label can be reported twice, once for its initial text and once
 * for what it currently shows.
 */
public static String  _checkalllabels(mymimicformclass _panelobject) throws Exception{
BA.IterableList group0;
int index0;
int groupLen0;
group0 = _panelobject._labels;
index0 = 0;
groupLen0 = group0.getSize();
while (index0 < groupLen0) {
mymimicformclass._label_type _l = (mymimicformclass._label_type)(group0.Get(index0));
index0 = index0 + 1;
_element = "L"+BA.NumberToString(_l.Unique_ID);
if (_l.InitialText.toLowerCase().contains(_search)) { 
_fieldname = "Initial Label Text";
_fieldtext = _l.InitialText;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
// the current text is only reported when it differs from the initial text
if ((_l.InitialText).equals(_l.Label.getText()) == false && _l.Label.getText().toLowerCase().contains(_search)) { 
_fieldname = "Currently Showing";
_fieldtext = _l.Label.getText();
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_l.Reference.toLowerCase().contains(_search)) { 
_fieldname = "Tooltip";
_fieldtext = _l.Reference;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
 }
;
return "";
}
/**
 * Shape results use the prefix S, and the tx-data and local-command entries add the codes DS, US,
 * NS or AS with the id, for example "NS4" for shape 4. The second tx field is read through the
 * member TxDAta2 as it is spelled.
 */
public static String  _checkallshapes(mymimicformclass _panelobject) throws Exception{
BA.IterableList group0;
int index0;
int groupLen0;
group0 = _panelobject._shapes;
index0 = 0;
groupLen0 = group0.getSize();
while (index0 < groupLen0) {
mymimicformclass._shape_type _s = (mymimicformclass._shape_type)(group0.Get(index0));
index0 = index0 + 1;
_element = "S"+BA.NumberToString(_s.Unique_ID);
if (_s.Reference.toLowerCase().contains(_search)) { 
_fieldname = "Tooltip";
_fieldtext = _s.Reference;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_s.RxData1.toLowerCase().contains(_search)) { 
_fieldname = "Rx Data - to Select Normal State";
_fieldtext = _s.RxData1;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_s.RxData2.toLowerCase().contains(_search)) { 
_fieldname = "Rx Data - to Select Alarm State";
_fieldtext = _s.RxData2;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_s.TxData1.toLowerCase().contains(_search)) { 
_fieldname = "Tx Data - On Click Down - DS"+BA.NumberToString(_s.Unique_ID);
_fieldtext = _s.TxData1;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_s.TxDAta2.toLowerCase().contains(_search)) { 
_fieldname = "Tx Data - On Click Up - US"+BA.NumberToString(_s.Unique_ID);
_fieldtext = _s.TxDAta2;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_s.NormalCommands.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - On Normal - NS"+BA.NumberToString(_s.Unique_ID);
_fieldtext = _s.NormalCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_s.AlarmCommands.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - On Alarm - AS"+BA.NumberToString(_s.Unique_ID);
_fieldtext = _s.AlarmCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_s.ClickDownCommands.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - On Click Down - DS"+BA.NumberToString(_s.Unique_ID);
_fieldtext = _s.ClickDownCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_s.ClickUpCommands.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - On Click Up - US"+BA.NumberToString(_s.Unique_ID);
_fieldtext = _s.ClickUpCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
 }
;
return "";
}
/**
 * Sounds and videos are checked on the same two fields, tooltip and finished-playing commands, and
 * are told apart only by their prefixes, Z and M.
 */
public static String  _checkallsounds(mymimicformclass _panelobject) throws Exception{
BA.IterableList group0;
int index0;
int groupLen0;
group0 = _panelobject._sounds;
index0 = 0;
groupLen0 = group0.getSize();
while (index0 < groupLen0) {
mymimicformclass._sound_type _z = (mymimicformclass._sound_type)(group0.Get(index0));
index0 = index0 + 1;
_element = "Z"+BA.NumberToString(_z.Unique_ID);
if (_z.Reference.toLowerCase().contains(_search)) { 
_fieldname = "Tooltip";
_fieldtext = _z.Reference;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_z.LocalCommands.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - On Finished Playing";
_fieldtext = _z.LocalCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
 }
;
return "";
}
/**
 * Timers are checked on their tooltip, their tx data and their local commands, all three with the
 * prefix T.
 */
public static String  _checkalltimers(mymimicformclass _panelobject) throws Exception{
BA.IterableList group0;
int index0;
int groupLen0;
group0 = _panelobject._timers;
index0 = 0;
groupLen0 = group0.getSize();
while (index0 < groupLen0) {
mymimicformclass._timer_type _t = (mymimicformclass._timer_type)(group0.Get(index0));
index0 = index0 + 1;
_element = "T"+BA.NumberToString(_t.Unique_ID);
if (_t.Reference.toLowerCase().contains(_search)) { 
_fieldname = "Tooltip";
_fieldtext = _t.Reference;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_t.TxData.toLowerCase().contains(_search)) { 
_fieldname = "Tx Data - On Timer Event";
_fieldtext = _t.TxData;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_t.LocalCommands.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - On Timer Event";
_fieldtext = _t.LocalCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
 }
;
return "";
}
/**
 * Variables are checked on seven fields: the initial value, the tooltip, and the tx data and local
 * commands both for requesting a value and for a harvested value, plus the harvest pattern.
 */
public static String  _checkallvariables(mymimicformclass _panelobject) throws Exception{
BA.IterableList group0;
int index0;
int groupLen0;
group0 = _panelobject._variables;
index0 = 0;
groupLen0 = group0.getSize();
while (index0 < groupLen0) {
mymimicformclass._variable_type _v = (mymimicformclass._variable_type)(group0.Get(index0));
index0 = index0 + 1;
_element = "V"+BA.NumberToString(_v.Unique_ID);
if (_v.InitialValue.toLowerCase().contains(_search)) { 
_fieldname = "Initial Value";
_fieldtext = _v.InitialValue;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_v.Reference.toLowerCase().contains(_search)) { 
_fieldname = "Tooltip";
_fieldtext = _v.Reference;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_v.TxDataOnRequest.toLowerCase().contains(_search)) { 
_fieldname = "Tx Data - Request a Value";
_fieldtext = _v.TxDataOnRequest;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_v.LocalCmdsOnRequest.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - On Request";
_fieldtext = _v.LocalCmdsOnRequest;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_v.RxDataHarvestPattern.toLowerCase().contains(_search)) { 
_fieldname = "Rx Data - Value to be Harvested";
_fieldtext = _v.RxDataHarvestPattern;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_v.TxDataOnHarvest.toLowerCase().contains(_search)) { 
_fieldname = "Tx Data - On Harvested Value";
_fieldtext = _v.TxDataOnHarvest;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_v.LocalCmdsOnHarvest.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - On Harvested Value";
_fieldtext = _v.LocalCmdsOnHarvest;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
 }
;
return "";
}
/**
 * The loop variable is named _z, as in the sound checker, but the entries here are videos with the
 * prefix M.
 */
public static String  _checkallvideos(mymimicformclass _panelobject) throws Exception{
BA.IterableList group0;
int index0;
int groupLen0;
group0 = _panelobject._videos;
index0 = 0;
groupLen0 = group0.getSize();
while (index0 < groupLen0) {
mymimicformclass._video_type _z = (mymimicformclass._video_type)(group0.Get(index0));
index0 = index0 + 1;
_element = "M"+BA.NumberToString(_z.Unique_ID);
if (_z.Reference.toLowerCase().contains(_search)) { 
_fieldname = "Tooltip";
_fieldtext = _z.Reference;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
if (_z.LocalCommands.toLowerCase().contains(_search)) { 
_fieldname = "Local Commands - On Finished Playing";
_fieldtext = _z.LocalCommands;
_addtoresults(_panelobject,_element,_fieldname,_fieldtext);
 };
 }
;
return "";
}
/**
 * Turns off always-on-top before closing, undoing what _showme set.
 */
public static String  _closeme() throws Exception{
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.False);
_form.Close();
return "";
}
/**
 * A close request from the window frame goes through the same path as the Cancel button.
 */
public static String  _form_closerequest(NodeWrapper.ConcreteEventWrapper eventData) throws Exception{
_cancelbt_click();
return "";
}
/**
 * Creates a resizable 550 by 400 window, loads the SearchForm layout into it and uses the program
 * name from _main in the title. It needs the wrappers already created by _process_globals. Both
 * text controls are cleared, so an earlier query or result does not reappear.
 */
public static String  _initialize() throws Exception{
_form.Initialize(ba,"Form",(double) (550),(double) (400));
_form.getRootPane().LoadLayout(ba,"SearchForm");
_form.setResizable(anywheresoftware.b4a.keywords.Common.True);
_form.setTitle("Search "+_main._cprogram_name+" for Text");
_searchtxt.setText("");
_resultstxt.setText("");
return "";
}
/**
 * Creates the form and control wrappers and resets the shared strings. This must run before
 * _initialize, which uses _form, _searchtxt and _resultstxt.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_form = new Form();
_element = "";
_fieldname = "";
_fieldtext = "";
_search = "";
_resultstxt = new TextInputControlWrapper.TextAreaWrapper();
_searchbt = new ButtonWrapper();
_searchtxt = new TextInputControlWrapper.TextFieldWrapper();
return "";
}
/**
 * Runs one full search over every panel and writes either the matches with an end marker, "Not
 * Found", or "Nothing to Find".
 */
public static String  _searchbt_click() throws Exception{
BA.IterableList group4;
int index4;
int groupLen4;
// Clearing the results first lets the empty-text test after the loop mean "no matches in this
// search" and not leftovers from an earlier one.
_resultstxt.setText("");
_search = _searchtxt.getText().trim().toLowerCase();
// A query that is empty or only whitespace, such as "   ", trims to "" and stops here. This check
// is needed because every string contains "", so without it every checked field on every panel
// would be reported.
if ((_search).equals("")) { 
_resultstxt.setText("Nothing to Find");
if (true) return "";
 };
// Panels are scanned in list order, and within each panel the order of the checker calls fixes the
// order of its entries in the results.
group4 = _main._mimicpanels;
index4 = 0;
groupLen4 = group4.getSize();
while (index4 < groupLen4) {
mymimicformclass _currentpanelobject = (mymimicformclass)(group4.Get(index4));
index4 = index4 + 1;
_checkallbuttons(_currentpanelobject);
_checkalllabels(_currentpanelobject);
_checkallshapes(_currentpanelobject);
_checkalltimers(_currentpanelobject);
_checkallsounds(_currentpanelobject);
_checkallvideos(_currentpanelobject);
_checkallvariables(_currentpanelobject);
_checkallfunctions(_currentpanelobject);
_checkallevents(_currentpanelobject);
 }
;
// No appends means no match anywhere. Otherwise Chr(10), a line feed, adds a blank line, then the
// end marker line is added, itself ending in a line feed.
if ((_resultstxt.getText()).equals("")) { 
_resultstxt.setText("Not Found");
 }else {
_resultstxt.setText(_resultstxt.getText()+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
_resultstxt.setText(_resultstxt.getText()+"----------- End of Search ------------"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
 };
return "";
}
/**
 * Enter in the query field (its action event) runs the same search as the button.
 */
public static String  _searchtxt_action() throws Exception{
_searchbt_click();
return "";
}
/**
 * Any edit to the query clears the results, so results from an earlier query are never shown
 * beside changed text.
 */
public static String  _searchtxt_textchanged(String oldValue,String newValue) throws Exception{
_resultstxt.setText("");
return "";
}
/**
 * The window is shown, un-minimised, kept above other windows and given focus in the query field.
 * This needs _initialize to have run first, because _form must already be built.
 */
public static String  _showme() throws Exception{
_form.Show();
_extras._minimise(_form,anywheresoftware.b4a.keywords.Common.False);
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
_searchtxt.RequestFocus();
return "";
}
}

/*
 * Manages a rubber-band selection of elements on a mimic panel, then lets the user move, delete,
 * duplicate, mark for cloning, lock or release that selection through a pop-up menu. Panel mouse
 * events drive _status through seven states. A press starts a translucent mask and dragging grows
 * it. Release collects every label, button, shape, timer, variable, sound and video lying wholly
 * inside into seven static lists, and later mask presses and drags shift all of them together.
 * Locked groups are kept as strings of type-letter/id keys plus the selection bounds in the
 * panel's _locked list; they are found by substring match and removed by exact match. All state is
 * static and shared, so there is one group at a time and _mmimicpanel names the panel it belongs
 * to, while steps that must wait run in resumable subs that pause with Sleep or WaitFor.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_msgbox;
import b4j.starchild.starchild_b4j_slidingmenu;
import b4j.starchild.starchild_b4j_toastmsg;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.layout.Pane;

public class group {
public static group mostCurrent = new group();
public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.group", null);

static {
    // Registers this class's subs with the framework. When the BA's class name ends in ShellBA,
    // the block also raises the SHELL and CREATE events itself so the class starts up in that
    // setting too.
    ba.loadHtSubs(group.class);
    if (ba.getClass().getName().endsWith("ShellBA")) {
        ba.raiseEvent2(null, true, "SHELL", false);
        ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.group", ba);
    }
}
public static Class<?> getObject() {
    return group.class;
}
public static Common __c = null;
public static JFX _fx = null;
public static starchild_b4j_extras _mx = null;
public static starchild_b4j_toastmsg _tm = null;
public static mymimicformclass _mmimicpanel = null;
public static starchild_b4j_slidingmenu _gpm = null;
/**
 * State codes for _status. All of them are 0 until _process_globals gives them the values 0 to 6,
 * so every switch on _status relies on that call having run first.
 */
public static int _group_not_active = 0;
public static int _group_started = 0;
public static int _group_resizing = 0;
public static int _group_begin_move = 0;
public static int _group_is_moving = 0;
public static int _group_is_selected = 0;
public static int _group_ready_for_cloning = 0;
/**
 * Corner where the rubber band was started. _dragresizing compares each pointer position against
 * it to decide which edge to move.
 */
public static double _start_x = 0;
public static double _start_y = 0;
/**
 * Last pointer position during a move, snapped to the grid unless Ctrl is held. _movegroup shifts
 * the group by the distance from here to the new position and then stores that new position here.
 */
public static double _origin_x = 0;
public static double _origin_y = 0;
/**
 * Translucent pane laid over the selection. It is re-parented onto whichever panel's root pane
 * holds the group, and its Tag points back to that panel.
 */
public static PaneWrapper.ConcretePaneWrapper _mask = null;
public static int _status = 0;
/**
 * Selection bounds in root-pane coordinates. _setmask, _isinsidegroup and the locked-group string
 * all read them, and move and clone shift all four by the same amount.
 */
public static double _left = 0;
public static double _top = 0;
public static double _right = 0;
public static double _bottom = 0;
/**
 * Records of the current group's elements, one list per element type. _totalelementsingroup sums
 * their sizes, and the move, clone and delete code walks each list in turn.
 */
public static List _labels = null;
public static List _buttons = null;
public static List _shapes = null;
public static List _timers = null;
public static List _variables = null;
public static List _sounds = null;
public static List _videos = null;
/**
 * The exact locked-group string the current group was built from or last stored as, or empty when
 * the group is not locked. It decides the mask colour and whether the menu offers Lock or Release.
 */
public static String _currentlockedgroupelements = "";
/**
 * Id of the panel holding the current locked group. The cancel, start, delete and release paths
 * set it to -1 when no locked group is current.
 */
public static long _currentlockedgrouppanelid = 0L;
public static paper_static _paper_static = null;
public static pageorientation_static _pageorientation_static = null;
public static printer_static _printer_static = null;
public static printerjob_static _printerjob_static = null;
public static menumanagerutils _menumanagerutils = null;
public static keycombinations _keycombinations = null;
public static dateutils _dateutils = null;
public static cssutils _cssutils = null;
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
public static labelform _labelform = null;
public static paneleventform _paneleventform = null;
public static rechargeform _rechargeform = null;
public static registernowform _registernowform = null;
public static searchform _searchform = null;
public static serverbridgeinfoform _serverbridgeinfoform = null;
public static shapeborderform _shapeborderform = null;
public static soundform _soundform = null;
public static traceform _traceform = null;
public static ulaform _ulaform = null;
public static variableform _variableform = null;
public static videoform _videoform = null;
public static httputils2service _httputils2service = null;
public static xuiviewsutils _xuiviewsutils = null;
/**
 * Builds the locked-group string from the current lists, appends it to the panel's _locked list
 * and returns true. It returns false and stores nothing unless the group is selected or about to
 * move, and also when all seven lists are empty. For a group holding label 5 and button 7 the
 * string starts "L5,B7,". Every key ends with a comma, which _isinlockedgroup depends on.
 */
public static boolean  _addnewlockedgroup() throws Exception{
StringBuilderWrapper _msg = null;
if (_status!=_group_is_selected && _status!=_group_begin_move) { 
if (true) return false;};
// Each element is stored as its type letter plus its unique id, followed by the selection bounds
_msg = new StringBuilderWrapper();
_msg.Initialize();
{
final int groupLen1 = _labels.getSize();
for (int index1 = 0; index1 < groupLen1; index1++) {
mymimicformclass._label_type _l = (mymimicformclass._label_type)(_labels.Get(index1));
_msg.Append("L"+BA.NumberToString(_l.Unique_ID)+",");
}
};
{
final int groupLen2 = _buttons.getSize();
for (int index2 = 0; index2 < groupLen2; index2++) {
mymimicformclass._button_type _b = (mymimicformclass._button_type)(_buttons.Get(index2));
_msg.Append("B"+BA.NumberToString(_b.Unique_ID)+",");
}
};
{
final int groupLen3 = _shapes.getSize();
for (int index3 = 0; index3 < groupLen3; index3++) {
mymimicformclass._shape_type _s = (mymimicformclass._shape_type)(_shapes.Get(index3));
_msg.Append("S"+BA.NumberToString(_s.Unique_ID)+",");
}
};
{
final int groupLen4 = _variables.getSize();
for (int index4 = 0; index4 < groupLen4; index4++) {
mymimicformclass._variable_type _v = (mymimicformclass._variable_type)(_variables.Get(index4));
_msg.Append("V"+BA.NumberToString(_v.Unique_ID)+",");
}
};
{
final int groupLen5 = _timers.getSize();
for (int index5 = 0; index5 < groupLen5; index5++) {
mymimicformclass._timer_type _t = (mymimicformclass._timer_type)(_timers.Get(index5));
_msg.Append("T"+BA.NumberToString(_t.Unique_ID)+",");
}
};
{
final int groupLen6 = _sounds.getSize();
for (int index6 = 0; index6 < groupLen6; index6++) {
mymimicformclass._sound_type _z = (mymimicformclass._sound_type)(_sounds.Get(index6));
_msg.Append("Z"+BA.NumberToString(_z.Unique_ID)+",");
}
};
{
final int groupLen7 = _videos.getSize();
for (int index7 = 0; index7 < groupLen7; index7++) {
mymimicformclass._video_type _m = (mymimicformclass._video_type)(_videos.Get(index7));
_msg.Append("M"+BA.NumberToString(_m.Unique_ID)+",");
}
};
// Checked before the bounds are appended, so a group with no elements is never stored.
if (_msg.getLength()==0) { 
if (true) return false;};
_msg.Append("#"+BA.NumberToString(_left)+":"+BA.NumberToString(_right)+":"+BA.NumberToString(_top)+":"+BA.NumberToString(_bottom));
// Kept as the current group's string so that a later release, move or delete can remove exactly
// this entry from _locked.
_currentlockedgroupelements = _msg.ToString();
_mmimicpanel._locked.Add((Object)(_currentlockedgroupelements));
_currentlockedgrouppanelid = _mmimicpanel._unique_id;
return true;
}
/**
 * Only acts right after _startgroup has set the started state. It collapses all four bounds onto
 * the press point, so the first drag grows the box from there.
 */
public static String  _beginresizing(double _x,double _y) throws Exception{
if (_status!=_group_started) { 
if (true) return "";};
_status = _group_resizing;
// The mask keeps the default cursor while the form shows a crosshair for the whole rubber band.
// _endresizing and _cancelgroup put the form cursor back.
_mask.setMouseCursor(_fx.Cursors.DEFAULT);
_mmimicpanel._form.getRootPane().setMouseCursor(_fx.Cursors.CROSSHAIR);
_start_x = _x;
_start_y = _y;
_left = _x;
_right = _x;
_top = _y;
_bottom = _y;
return "";
}
/**
 * The collection runs synchronously. States 0 and 1 run without pausing, and state 2 only sleeps
 * when some element was excluded, so the seven lists are already filled when this returns. That is
 * why _panelmousereleased can count elements straight after _endresizing.
 */
public static void  _buildlistofgroupelements() throws Exception{
// The parent passed is null. Every member reached through parent is static, so Java resolves those
// accesses on the class and the null is never dereferenced.
ResumableSub_BuildListOfGroupElements rsub = new ResumableSub_BuildListOfGroupElements(null);
rsub.resume(ba, null);
}
public static class ResumableSub_BuildListOfGroupElements extends BA.ResumableSub {
public ResumableSub_BuildListOfGroupElements(group parent) {
this.parent = parent;
}
group parent;
/**
 * Set when at least one element inside the bounds was skipped because its key already appears in a
 * stored locked group. State 2 uses it to decide whether to warn.
 */
boolean _alreadyinlockedgroup = false;
mymimicformclass._label_type _l = null;
double _w = 0;
double _h = 0;
mymimicformclass._button_type _b = null;
mymimicformclass._shape_type _s = null;
mymimicformclass._timer_type _t = null;
mymimicformclass._variable_type _v = null;
mymimicformclass._sound_type _z = null;
mymimicformclass._video_type _m = null;
String _key = "";
ImageViewWrapper.ImageWrapper _icon = null;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each state sets the next state before doing its work. A Sleep stores the resume state and
    // returns, and when the framework calls resume again the loop picks up from that state.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clearing first means a new selection never keeps elements from the previous one.
parent._labels.Clear();
parent._buttons.Clear();
parent._shapes.Clear();
parent._timers.Clear();
parent._variables.Clear();
parent._sounds.Clear();
parent._videos.Clear();
_alreadyinlockedgroup = false;
break;

case 1:
this.state = 2;
// Collect every element lying fully inside the selection; elements already in a locked group are skipped
{
final BA.IterableList group9 = parent._mmimicpanel._labels;
final int groupLen9 = group9.getSize();
for (int index9 = 0; index9 < groupLen9; index9++) {
_l = (mymimicformclass._label_type)(group9.Get(index9));
// Width and height come from _extras._actualwidth and _actualheight on the node. With the node's
// left and top they form the box that must fit wholly within the selection.
_w = parent._extras._actualwidth((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_l.Label.getObject()))));
_h = parent._extras._actualheight((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_l.Label.getObject()))));
if (parent._isinsidegroup(_l.Label.getLeft(),_l.Label.getTop(),_w,_h)) { 
_key = "L"+BA.NumberToString(_l.Unique_ID);
// An empty result from _isinlockedgroup means no stored locked group contains this key.
if ((parent._isinlockedgroup(_key,parent._mmimicpanel)).equals("")) { 
parent._labels.Add((Object)(_l));
}else {
_alreadyinlockedgroup = true;
};
};
}
};
{
final BA.IterableList group20 = parent._mmimicpanel._buttons;
final int groupLen20 = group20.getSize();
for (int index20 = 0; index20 < groupLen20; index20++) {
_b = (mymimicformclass._button_type)(group20.Get(index20));
_w = parent._extras._actualwidth((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_b.Button.getObject()))));
_h = parent._extras._actualheight((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_b.Button.getObject()))));
if (parent._isinsidegroup(_b.Button.getLeft(),_b.Button.getTop(),_w,_h)) { 
_key = "B"+BA.NumberToString(_b.Unique_ID);
if ((parent._isinlockedgroup(_key,parent._mmimicpanel)).equals("")) { 
parent._buttons.Add((Object)(_b));
}else {
_alreadyinlockedgroup = true;
};
};
}
};
{
final BA.IterableList group31 = parent._mmimicpanel._shapes;
final int groupLen31 = group31.getSize();
for (int index31 = 0; index31 < groupLen31; index31++) {
_s = (mymimicformclass._shape_type)(group31.Get(index31));
_w = parent._extras._actualwidth((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_s.Shape.getObject()))));
_h = parent._extras._actualheight((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_s.Shape.getObject()))));
if (parent._isinsidegroup(_s.Shape.getLeft(),_s.Shape.getTop(),_w,_h)) { 
_key = "S"+BA.NumberToString(_s.Unique_ID);
if ((parent._isinlockedgroup(_key,parent._mmimicpanel)).equals("")) { 
parent._shapes.Add((Object)(_s));
}else {
_alreadyinlockedgroup = true;
};
};
}
};
{
final BA.IterableList group42 = parent._mmimicpanel._timers;
final int groupLen42 = group42.getSize();
for (int index42 = 0; index42 < groupLen42; index42++) {
_t = (mymimicformclass._timer_type)(group42.Get(index42));
_w = parent._extras._actualwidth((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_t.TimerView.getObject()))));
_h = parent._extras._actualheight((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_t.TimerView.getObject()))));
if (parent._isinsidegroup(_t.TimerView.getLeft(),_t.TimerView.getTop(),_w,_h)) { 
_key = "T"+BA.NumberToString(_t.Unique_ID);
if ((parent._isinlockedgroup(_key,parent._mmimicpanel)).equals("")) { 
parent._timers.Add((Object)(_t));
}else {
_alreadyinlockedgroup = true;
};
};
}
};
{
final BA.IterableList group53 = parent._mmimicpanel._variables;
final int groupLen53 = group53.getSize();
for (int index53 = 0; index53 < groupLen53; index53++) {
_v = (mymimicformclass._variable_type)(group53.Get(index53));
// Variables already expose a node wrapper, so unlike the other element types no conversion is made
// here.
_w = parent._extras._actualwidth(_v.VisualNode);
_h = parent._extras._actualheight(_v.VisualNode);
if (parent._isinsidegroup(_v.VisualNode.getLeft(),_v.VisualNode.getTop(),_w,_h)) { 
_key = "V"+BA.NumberToString(_v.Unique_ID);
if ((parent._isinlockedgroup(_key,parent._mmimicpanel)).equals("")) { 
parent._variables.Add((Object)(_v));
}else {
_alreadyinlockedgroup = true;
};
};
}
};
{
final BA.IterableList group64 = parent._mmimicpanel._sounds;
final int groupLen64 = group64.getSize();
for (int index64 = 0; index64 < groupLen64; index64++) {
_z = (mymimicformclass._sound_type)(group64.Get(index64));
_w = parent._extras._actualwidth((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_z.SoundView.getObject()))));
_h = parent._extras._actualheight((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_z.SoundView.getObject()))));
if (parent._isinsidegroup(_z.SoundView.getLeft(),_z.SoundView.getTop(),_w,_h)) { 
_key = "Z"+BA.NumberToString(_z.Unique_ID);
if ((parent._isinlockedgroup(_key,parent._mmimicpanel)).equals("")) { 
parent._sounds.Add((Object)(_z));
}else {
_alreadyinlockedgroup = true;
};
};
}
};
{
final BA.IterableList group75 = parent._mmimicpanel._videos;
final int groupLen75 = group75.getSize();
for (int index75 = 0; index75 < groupLen75; index75++) {
_m = (mymimicformclass._video_type)(group75.Get(index75));
_w = parent._extras._actualwidth((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_m.VideoView.getObject()))));
_h = parent._extras._actualheight((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_m.VideoView.getObject()))));
if (parent._isinsidegroup(_m.VideoView.getLeft(),_m.VideoView.getTop(),_w,_h)) { 
_key = "M"+BA.NumberToString(_m.Unique_ID);
if ((parent._isinlockedgroup(_key,parent._mmimicpanel)).equals("")) { 
parent._videos.Add((Object)(_m));
}else {
_alreadyinlockedgroup = true;
};
};
}
};
break;

case 2:
this.state = -1;
if (_alreadyinlockedgroup) { 
// The 10 ms pause lets the current mouse-release handling finish before the warning box appears;
// the excluded elements stay out of the lists.
Common.Sleep(ba,this,10);
this.state = 3;
return;
}
break;

case 3:
this.state = -1;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = JFX.LoadImage(File.getDirAssets(),"sadicon.png");
parent._mmimicpanel._mmb._msgbox2("Some of the Elements in this New Selection Area are ALREADY included in a LOCKED GROUP.\n\nThese elements have been EXCLUDED from this New Selection.","Some Elements Excluded","Ok","","",_icon);
break;
    }
}
}
}
/**
 * Resets the form cursor whenever the panel exists, but does everything else only when a group is
 * active. In that case the mask leaves the scene graph, the locked-group fields are cleared and
 * the pop-up closes. Called with status already not active, it changes nothing but the cursor.
 */
public static String  _cancelgroup() throws Exception{
if (_mmimicpanel.IsInitialized()) { 
_mmimicpanel._form.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
 };
if (_status!=_group_not_active) { 
_mask.RemoveNodeFromParent();
_status = _group_not_active;
_mask.setMouseCursor(_fx.Cursors.DEFAULT);
_currentlockedgroupelements = "";
_currentlockedgrouppanelid = (long) (-1);
_closepopupmenu();
 };
return "";
}
/**
 * Copies every element of the current group into _tothispanel through the per-type form helpers.
 * It then makes the group lists and bounds refer to the copies, so a following move or lock acts
 * on the new elements. The copies keep each original's z-order whenever the source panel knows it.
 */
public static void  _clonegroup(mymimicformclass _tothispanel) throws Exception{
ResumableSub_CloneGroup rsub = new ResumableSub_CloneGroup(null,_tothispanel);
rsub.resume(ba, null);
}
public static class ResumableSub_CloneGroup extends BA.ResumableSub {
public ResumableSub_CloneGroup(group parent,mymimicformclass _tothispanel) {
this.parent = parent;
this._tothispanel = _tothispanel;
}
group parent;
mymimicformclass _tothispanel;
double _offsetx = 0;
double _offsety = 0;
int _i = 0;
mymimicformclass._shape_type _s = null;
mymimicformclass._shape_type _news = null;
int _zo = 0;
mymimicformclass._button_type _b = null;
mymimicformclass._button_type _newb = null;
mymimicformclass._variable_type _v = null;
mymimicformclass._variable_type _newv = null;
mymimicformclass._label_type _l = null;
mymimicformclass._label_type _newl = null;
mymimicformclass._timer_type _t = null;
mymimicformclass._timer_type _newt = null;
mymimicformclass._sound_type _z = null;
mymimicformclass._sound_type _newz = null;
mymimicformclass._video_type _m = null;
mymimicformclass._video_type _newm = null;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Copies in the same panel land 25 units right of and below the originals. For another panel the
// offset also cancels the mask's left/top and adds the target's next free position. With mask left
// 200 and _nextnewleft 50 the offset is 25 - 200 + 50 = -125, so an element at 210 goes to 85,
// which is 50 plus 25 plus its 10 inside the mask.
_offsetx = 25;
_offsety = 25;
// A clone pasted into another panel goes to that panel's next free position
if (_tothispanel._unique_id!=parent._mmimicpanel._unique_id) { 
_offsetx = _offsetx-parent._mask.getLeft()+_tothispanel._nextnewleft;
_offsety = _offsety-parent._mask.getTop()+_tothispanel._nextnewtop;
// Called before the mask is shifted further down, so it reads the mask's pre-clone top and height.
parent._updatenextnewtopleft(_tothispanel);
};
// Each loop reads the original's position and z-order before replacing list entry _i with its
// copy. This code does not remove the originals from the source panel.
for (_i = 0; _i <= parent._shapes.getSize()-1; _i++) {
_s = (mymimicformclass._shape_type)(parent._shapes.Get(_i));
_news = parent._shapeform._clonethisshape(_s,_tothispanel,_s.Shape.getLeft()+_offsetx,_s.Shape.getTop()+_offsety);
parent._shapes.Set(_i,(Object)(_news));
// Z-order is looked up in the source panel under the original id and written to the target under
// the copy's id. _cfb_unknown means the source had none to copy.
_zo = parent._mmimicpanel._getzorder(parent._mmimicpanel._cet_shape,_s.Unique_ID);
if (_zo!=parent._mmimicpanel._cfb_unknown) { 
_tothispanel._setzorder(parent._mmimicpanel._cet_shape,_news.Unique_ID,_zo);
};
}
for (_i = 0; _i <= parent._buttons.getSize()-1; _i++) {
_b = (mymimicformclass._button_type)(parent._buttons.Get(_i));
_newb = parent._buttonform._clonethisbutton(_b,_tothispanel,_b.Button.getLeft()+_offsetx,_b.Button.getTop()+_offsety);
parent._buttons.Set(_i,(Object)(_newb));
_zo = parent._mmimicpanel._getzorder(parent._mmimicpanel._cet_button,_b.Unique_ID);
if (_zo!=parent._mmimicpanel._cfb_unknown) { 
_tothispanel._setzorder(parent._mmimicpanel._cet_button,_newb.Unique_ID,_zo);
};
}
for (_i = 0; _i <= parent._variables.getSize()-1; _i++) {
_v = (mymimicformclass._variable_type)(parent._variables.Get(_i));
_newv = parent._variableform._clonethisvariable(_v,_tothispanel,_v.VisualNode.getLeft()+_offsetx,_v.VisualNode.getTop()+_offsety);
parent._variables.Set(_i,(Object)(_newv));
_zo = parent._mmimicpanel._getzorder(parent._mmimicpanel._cet_variable,_v.Unique_ID);
if (_zo!=parent._mmimicpanel._cfb_unknown) { 
_tothispanel._setzorder(parent._mmimicpanel._cet_variable,_newv.Unique_ID,_zo);
};
}
for (_i = 0; _i <= parent._labels.getSize()-1; _i++) {
_l = (mymimicformclass._label_type)(parent._labels.Get(_i));
_newl = parent._labelform._clonethislabel(_l,_tothispanel,_l.Label.getLeft()+_offsetx,_l.Label.getTop()+_offsety);
parent._labels.Set(_i,(Object)(_newl));
_zo = parent._mmimicpanel._getzorder(parent._mmimicpanel._cet_label,_l.Unique_ID);
if (_zo!=parent._mmimicpanel._cfb_unknown) { 
_tothispanel._setzorder(parent._mmimicpanel._cet_label,_newl.Unique_ID,_zo);
};
}
for (_i = 0; _i <= parent._timers.getSize()-1; _i++) {
_t = (mymimicformclass._timer_type)(parent._timers.Get(_i));
_newt = parent._timerform._clonethistimer(_t,_tothispanel,_t.TimerView.getLeft()+_offsetx,_t.TimerView.getTop()+_offsety);
parent._timers.Set(_i,(Object)(_newt));
_zo = parent._mmimicpanel._getzorder(parent._mmimicpanel._cet_timer,_t.Unique_ID);
if (_zo!=parent._mmimicpanel._cfb_unknown) { 
_tothispanel._setzorder(parent._mmimicpanel._cet_timer,_newt.Unique_ID,_zo);
};
}
for (_i = 0; _i <= parent._sounds.getSize()-1; _i++) {
_z = (mymimicformclass._sound_type)(parent._sounds.Get(_i));
_newz = parent._soundform._clonethissound(_z,_tothispanel,_z.SoundView.getLeft()+_offsetx,_z.SoundView.getTop()+_offsety);
parent._sounds.Set(_i,(Object)(_newz));
_zo = parent._mmimicpanel._getzorder(parent._mmimicpanel._cet_sound,_z.Unique_ID);
if (_zo!=parent._mmimicpanel._cfb_unknown) { 
_tothispanel._setzorder(parent._mmimicpanel._cet_sound,_newz.Unique_ID,_zo);
};
}
for (_i = 0; _i <= parent._videos.getSize()-1; _i++) {
_m = (mymimicformclass._video_type)(parent._videos.Get(_i));
_newm = parent._videoform._clonethisvideo(_m,_tothispanel,_m.VideoView.getLeft()+_offsetx,_m.VideoView.getTop()+_offsety);
parent._videos.Set(_i,(Object)(_newm));
_zo = parent._mmimicpanel._getzorder(parent._mmimicpanel._cet_video,_m.Unique_ID);
if (_zo!=parent._mmimicpanel._cfb_unknown) { 
_tothispanel._setzorder(parent._mmimicpanel._cet_video,_newm.Unique_ID,_zo);
};
}
// Bounds and mask move by the same offset so the mask frames the copies, and its width and height
// are reset from the new bounds.
parent._left = parent._left+_offsetx;
parent._top = parent._top+_offsety;
parent._right = parent._right+_offsetx;
parent._bottom = parent._bottom+_offsety;
parent._mask.setLeft(parent._left);
parent._mask.setTop(parent._top);
parent._mask.setPrefWidth(parent._right-parent._left);
parent._mask.setPrefHeight(parent._bottom-parent._top);
break;

case 1:
this.state = 3;
// Only a group that came from a locked group is locked again. The 10 ms pause lets the caller
// finish first: in the DUPLICATE-GROUP branch that caller sets status to begin-move, which
// _addnewlockedgroup requires. The new string then lists the copies' ids.
if (parent._currentlockedgroupelements.equals("")==false) { 
Common.Sleep(ba,this,10);
this.state = 2;
return;
}
break;

case 2:
this.state = 3;
parent._addnewlockedgroup();
break;

case 3:
this.state = -1;
// A further 100 ms pause comes before the target panel is saved.
Common.Sleep(ba,this,100);
this.state = 4;
return;

case 4:
this.state = -1;
_tothispanel._savethispanel();
break;
            }
        }
    }
}
public static String  _closepopupmenu() throws Exception{
_gpm._closemenu();
return "";
}
/**
 * Removes every element of the current group from the panel's lists, scene and z-order, and
 * deletes the data files some types own. It then cancels the group and saves the panel. Labels
 * through variables are handled in one pass. Sounds and videos get their own states because each
 * removal has to pause before its file is deleted.
 */
public static void  _deletegroup() throws Exception{
ResumableSub_DeleteGroup rsub = new ResumableSub_DeleteGroup(null);
rsub.resume(ba, null);
}
public static class ResumableSub_DeleteGroup extends BA.ResumableSub {
public ResumableSub_DeleteGroup(group parent) {
this.parent = parent;
}
group parent;
int _i = 0;
mymimicformclass._label_type _grouplabel = null;
mymimicformclass._label_type _l = null;
mymimicformclass._button_type _groupbutton = null;
mymimicformclass._button_type _b = null;
mymimicformclass._shape_type _groupshape = null;
mymimicformclass._shape_type _s = null;
String _panelpath = "";
String _filename1 = "";
String _filename2 = "";
mymimicformclass._timer_type _grouptimer = null;
mymimicformclass._timer_type _t = null;
mymimicformclass._variable_type _groupvariable = null;
mymimicformclass._variable_type _v = null;
mymimicformclass._sound_type _groupsound = null;
mymimicformclass._sound_type _z = null;
String _filename = "";
mymimicformclass._video_type _groupvideo = null;
mymimicformclass._video_type _m = null;
/**
 * Loop cursors are kept as fields so the sound and video loops survive across Sleep calls.
 */
BA.IterableList group70;
int index70;
int groupLen70;
int limit71;
BA.IterableList group90;
int index90;
int groupLen90;
int limit91;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = 0;
{
final BA.IterableList group2 = parent._labels;
final int groupLen2 = group2.getSize();
for (int index2 = 0; index2 < groupLen2; index2++) {
_grouplabel = (mymimicformclass._label_type)(group2.Get(index2));
// The limit is fixed before any removal. Breaking out right after RemoveAt keeps _i from reaching
// past the shortened list, and the scan stops at the first id match.
final int limit3 = parent._mmimicpanel._labels.getSize()-1;
for (_i = 0; _i <= limit3; _i++) {
_l = (mymimicformclass._label_type)(parent._mmimicpanel._labels.Get(_i));
if (_grouplabel.Unique_ID==_l.Unique_ID) { 
_l.Label.RemoveNodeFromParent();
parent._mmimicpanel._labels.RemoveAt(_i);
parent._mmimicpanel._deletezorder(parent._mmimicpanel._cet_label,_l.Unique_ID);
break;
}
}
}
};
{
final BA.IterableList group13 = parent._buttons;
final int groupLen13 = group13.getSize();
for (int index13 = 0; index13 < groupLen13; index13++) {
_groupbutton = (mymimicformclass._button_type)(group13.Get(index13));
final int limit14 = parent._mmimicpanel._buttons.getSize()-1;
for (_i = 0; _i <= limit14; _i++) {
_b = (mymimicformclass._button_type)(parent._mmimicpanel._buttons.Get(_i));
if (_groupbutton.Unique_ID==_b.Unique_ID) { 
_b.Button.RemoveNodeFromParent();
parent._mmimicpanel._buttons.RemoveAt(_i);
parent._mmimicpanel._deletezorder(parent._mmimicpanel._cet_button,_b.Unique_ID);
break;
}
}
}
};
{
final BA.IterableList group24 = parent._shapes;
final int groupLen24 = group24.getSize();
for (int index24 = 0; index24 < groupLen24; index24++) {
_groupshape = (mymimicformclass._shape_type)(group24.Get(index24));
final int limit25 = parent._mmimicpanel._shapes.getSize()-1;
for (_i = 0; _i <= limit25; _i++) {
_s = (mymimicformclass._shape_type)(parent._mmimicpanel._shapes.Get(_i));
if (_groupshape.Unique_ID==_s.Unique_ID) { 
_s.Shape.RemoveNodeFromParent();
parent._mmimicpanel._shapes.RemoveAt(_i);
parent._mmimicpanel._deletezorder(parent._mmimicpanel._cet_shape,_s.Unique_ID);
// A shape owns up to two images in the panel's data folder, named from its id as <id>.png and
// <id>A.png. Each is deleted only if present.
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._mmimicpanel._unique_id));
_filename1 = BA.NumberToString(_s.Unique_ID)+".png";
_filename2 = BA.NumberToString(_s.Unique_ID)+"A.png";
if (File.Exists(_panelpath,_filename1)) { 
File.Delete(_panelpath,_filename1);
};
if (File.Exists(_panelpath,_filename2)) { 
File.Delete(_panelpath,_filename2);
};
break;
}
}
}
};
{
final BA.IterableList group44 = parent._timers;
final int groupLen44 = group44.getSize();
for (int index44 = 0; index44 < groupLen44; index44++) {
_grouptimer = (mymimicformclass._timer_type)(group44.Get(index44));
final int limit45 = parent._mmimicpanel._timers.getSize()-1;
for (_i = 0; _i <= limit45; _i++) {
_t = (mymimicformclass._timer_type)(parent._mmimicpanel._timers.Get(_i));
if (_grouptimer.Unique_ID==_t.Unique_ID) { 
_t.TimerView.RemoveNodeFromParent();
parent._mmimicpanel._timers.RemoveAt(_i);
parent._mmimicpanel._deletezorder(parent._mmimicpanel._cet_timer,_t.Unique_ID);
break;
}
}
}
};
{
final BA.IterableList group55 = parent._variables;
final int groupLen55 = group55.getSize();
for (int index55 = 0; index55 < groupLen55; index55++) {
_groupvariable = (mymimicformclass._variable_type)(group55.Get(index55));
final int limit56 = parent._mmimicpanel._variables.getSize()-1;
for (_i = 0; _i <= limit56; _i++) {
_v = (mymimicformclass._variable_type)(parent._mmimicpanel._variables.Get(_i));
if (_groupvariable.Unique_ID==_v.Unique_ID) { 
_v.VisualNode.RemoveNodeFromParent();
parent._mmimicpanel._variables.RemoveAt(_i);
parent._mmimicpanel._deletezorder(parent._mmimicpanel._cet_variable,_v.Unique_ID);
// A variable's image is <id>.gif in the same folder and is deleted only if present.
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._mmimicpanel._unique_id));
if (File.Exists(_panelpath,BA.NumberToString(_v.Unique_ID)+".gif")) { 
File.Delete(_panelpath,BA.NumberToString(_v.Unique_ID)+".gif");
};
break;
}
}
}
};
break;

case 1:
this.state = 2;
// The sound loop is spread over states 2 to 4 so it can pause. State 2 picks the next group sound,
// state 3 checks one panel sound per pass, and state 4 deletes the file and moves on.
group70 = parent._sounds;
index70 = 0;
groupLen70 = group70.getSize();
break;

case 2:
this.state = 10;
if (index70 < groupLen70) {
_groupsound = (mymimicformclass._sound_type)(group70.Get(index70));
limit71 = parent._mmimicpanel._sounds.getSize()-1;
_i = 0;
this.state = 3;
}
break;

case 3:
// No match in the panel, so the code skips to the next group sound without deleting anything.
if (_i > limit71) {
index70++;
this.state = 2;
break;
}
_z = (mymimicformclass._sound_type)(parent._mmimicpanel._sounds.Get(_i));
if (_groupsound.Unique_ID==_z.Unique_ID) { 
_z.SoundView.RemoveNodeFromParent();
parent._mmimicpanel._sounds.RemoveAt(_i);
parent._mmimicpanel._deletezorder(parent._mmimicpanel._cet_sound,_z.Unique_ID);
// The player is disposed only when it was initialised.
if (_z.SoundPlayer.IsInitialized()) { 
_z.SoundPlayer._dispose();
};
// Give the player time to release the file before deleting it
Common.Sleep(ba,this,50);
this.state = 4;
return;
}
_i++;
break;

case 4:
this.state = 2;
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._mmimicpanel._unique_id));
// The file name is the id plus the sound's stored extension; for example, id 12 with extension wav
// gives 12.wav.
_filename = BA.NumberToString(_z.Unique_ID)+"."+_z.FileExtension;
if (File.Exists(_panelpath,_filename)) { 
File.Delete(_panelpath,_filename);
};
// Advancing here, rather than going back to state 3, means the scan for this group sound ends
// after a removal, just as the break does in the other loops.
index70++;
break;

case 10:
this.state = 11;
// The video loop mirrors the sound loop in states 11 to 13, using the video's id and extension for
// its file.
group90 = parent._videos;
index90 = 0;
groupLen90 = group90.getSize();
break;

case 11:
this.state = 20;
if (index90 < groupLen90) {
_groupvideo = (mymimicformclass._video_type)(group90.Get(index90));
limit91 = parent._mmimicpanel._videos.getSize()-1;
_i = 0;
this.state = 12;
}
break;

case 12:
if (_i > limit91) {
index90++;
this.state = 11;
break;
}
_m = (mymimicformclass._video_type)(parent._mmimicpanel._videos.Get(_i));
if (_groupvideo.Unique_ID==_m.Unique_ID) { 
_m.VideoView.RemoveNodeFromParent();
parent._mmimicpanel._videos.RemoveAt(_i);
parent._mmimicpanel._deletezorder(parent._mmimicpanel._cet_video,_m.Unique_ID);
if (_m.VideoPlayer.IsInitialized()) { 
_m.VideoPlayer._dispose();
};
Common.Sleep(ba,this,50);
this.state = 13;
return;
}
_i++;
break;

case 13:
this.state = 11;
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._mmimicpanel._unique_id));
_filename = BA.NumberToString(_m.Unique_ID)+"."+_m.FileExtension;
if (File.Exists(_panelpath,_filename)) { 
File.Delete(_panelpath,_filename);
};
index90++;
break;

case 20:
this.state = -1;
// The lists are emptied before the cancel, so nothing still points at the deleted elements.
parent._labels.Clear();
parent._buttons.Clear();
parent._shapes.Clear();
parent._timers.Clear();
parent._variables.Clear();
parent._sounds.Clear();
parent._videos.Clear();
// CancelGroup runs while the status is still active so it removes the mask and clears the
// locked-group fields.
parent._cancelgroup();
parent._status = parent._group_not_active;
// Saving waits 100 ms, after the panel's lists and files have changed.
Common.Sleep(ba,this,100);
this.state = 21;
return;

case 21:
this.state = -1;
parent._mmimicpanel._savethispanel();
break;
            }
        }
    }
}
/**
 * Moves an edge only on the side of the start point where the pointer is, leaving the opposite
 * edge where it was. From a start x of 100, dragging to 60 sets left to 60, and moving back to 80
 * sets left to 80. Going on to 150 then sets right to 150 while left stays 80, so the box spans 80
 * to 150. A pointer exactly on the start line changes neither edge.
 */
public static String  _dragresizing(double _x,double _y) throws Exception{
if (_status!=_group_resizing) { 
if (true) return "";};
if (_x<_start_x) { 
_left = _x;};
if (_x>_start_x) { 
_right = _x;};
if (_y<_start_y) { 
_top = _y;};
if (_y>_start_y) { 
_bottom = _y;};
// The mask is shown and resized on every drag step.
_setmask(Common.True);
Common.LogImpl("064094224","Group:DragResizing: "+BA.NumberToString(_mask.getLeft())+","+BA.NumberToString(_mask.getTop())+" x "+BA.NumberToString(_mask.getWidth())+","+BA.NumberToString(_mask.getHeight()),0);
return "";
}
/**
 * Collects the enclosed elements and marks the group selected. Callers that find the group too
 * small or empty cancel it afterwards.
 */
public static String  _endresizing(double _x,double _y) throws Exception{
if (_status!=_group_resizing) { 
if (true) return "";};
_mmimicpanel._form.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
_buildlistofgroupelements();
_status = _group_is_selected;
return "";
}
/**
 * Handles the pop-up being dismissed without a choice; the group itself is left as it is.
 */
public static String  _gpm_cancelled() throws Exception{
Common.LogDebug("GPM_Cancelled: ");
_mmimicpanel._clearalleditingmodes();
return "";
}
/**
 * Runs the pop-up menu choice. Item ids map by position to states. An id not in the list matches
 * no case and ends at state 34 with nothing done.
 */
public static void  _gpm_click(String _itemid) throws Exception{
ResumableSub_GPM_Click rsub = new ResumableSub_GPM_Click(null,_itemid);
rsub.resume(ba, null);
}
public static class ResumableSub_GPM_Click extends BA.ResumableSub {
public ResumableSub_GPM_Click(group parent,String _itemid) {
this.parent = parent;
this._itemid = _itemid;
}
group parent;
String _itemid;
ImageViewWrapper.ImageWrapper _icon = null;
starchild_b4j_msgbox _mb = null;
double _bw = 0;
int _total = 0;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogDebug("GPM_Click: "+_itemid);
break;

case 1:
this.state = 34;
switch (BA.switchObjectToInt(_itemid,"SELECT-NEW-GROUP","MOVE-GROUP","DELETE-GROUP","DUPLICATE-GROUP","CLONE-GROUP","LOCK ELEMENTS","UNLOCK ELEMENTS","FINISHED-GROUP")) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
case 3:
this.state = 21;
break;
case 4:
this.state = 27;
break;
case 5:
this.state = 29;
break;
case 6:
this.state = 31;
break;
case 7:
this.state = 33;
break;
}
break;

case 3:
this.state = 34;
// New Selection only cancels the current group. The next press on the panel then starts a new
// rubber band, because the status is back to not active.
parent._cancelgroup();
parent._closepopupmenu();
parent._mask.setMouseCursor(parent._fx.Cursors.DEFAULT);
break;

case 5:
this.state = 34;
// Move sets begin-move, so the next mask press records an origin and switches to moving.
parent._status = parent._group_begin_move;
parent._closepopupmenu();
parent._mask.setMouseCursor(parent._fx.Cursors.MOVE);
break;

case 7:
this.state = 34;
// Delete is offered only for a selected group or one ready to move. Other states end without
// asking.
if (parent._status==parent._group_is_selected || parent._status==parent._group_begin_move) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = JFX.LoadImage(File.getDirAssets(),"cross.png");
// The message box reports the element count. Its result arrives as the
// showpanelmsgbox_deletegroupclick event, which WaitFor catches and hands over as result[0].
parent._mmimicpanel._showpanelmsgbox(getObject(),"DeleteGroupClick",BA.NumberToString(parent._totalelementsingroup())+" Elements in Group.","Delete this Group","Delete All Elements in this Group","","Cancel",_icon,(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red)));
Common.WaitFor("showpanelmsgbox_deletegroupclick", ba, this, null);
this.state = 35;
return;

case 35:
this.state = 11;
_mb = (starchild_b4j_msgbox) result[0];
break;

case 11:
this.state = 34;
if (_mb._response==_mb._response_positive) { 
// A locked group is first removed from _locked by its exact string, so no stored entry is left
// naming deleted ids.
if (parent._currentlockedgroupelements.equals("")==false) { 
parent._removethislockedgroup(parent._currentlockedgroupelements,parent._mmimicpanel);
parent._currentlockedgroupelements = "";
parent._currentlockedgrouppanelid = (long) (-1);
};
// _deletegroup runs until its first pause and ends by cancelling the group. The mask is then
// flashed hidden and shown 100 ms apart before being hidden.
parent._deletegroup();
parent._mask.setVisible(Common.False);
Common.Sleep(ba,this,100);
this.state = 36;
return;
}
break;

case 36:
this.state = 34;
parent._mask.setVisible(Common.True);
Common.Sleep(ba,this,100);
this.state = 37;
return;

case 37:
this.state = 34;
parent._setmask(Common.False);
parent._status = parent._group_not_active;
break;

case 21:
this.state = 34;
// Duplicate copies the group within its own panel and leaves the copies ready to move, with the
// move cursor.
if (parent._status==parent._group_is_selected || parent._status==parent._group_begin_move) { 
parent._clonegroup(parent._mmimicpanel);
parent._status = parent._group_begin_move;
parent._mask.setMouseCursor(parent._fx.Cursors.MOVE);
}
break;

case 27:
this.state = 34;
// Clone leaves the lists untouched and marks the group ready for cloning. _hidegroup only hides
// the mask in that state, and _showgroupifselected keeps the state when another panel is shown, so
// the group can be pasted elsewhere. Any clones held by main are cleared first.
_mb = parent._mmimicpanel._mmb;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = JFX.LoadImage(File.getDirAssets(),"CloneTickIcon.png");
// The message box width is raised to 300 dip for this message and restored right after the call.
_bw = _mb._box_width;
_mb._box_width = Common.DipToCurrent(300);
_mb._msgbox2("You can now \"Paste a Clone\" of this group into any mimic panel.\n\nUse EDIT menu: PASTE-A-CLONE\nor, just type CTRL(V).","Copied Group for Cloning","Ok","","",_icon);
_mb._box_width = (int) (_bw);
parent._main._clearallclones();
parent._hidegroup();
parent._mmimicpanel._clearalleditingmodes();
parent._status = parent._group_ready_for_cloning;
break;

case 29:
this.state = 34;
_mb = parent._mmimicpanel._mmb;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = JFX.LoadImage(File.getDirAssets(),"padlockicon.png");
_bw = _mb._box_width;
_mb._box_width = Common.DipToCurrent(300);
_total = parent._totalelementsingroup();
_mb._msgbox2("The Selected Elements have been locked together. \n\nThey can no longer be moved, resized or deleted individually.",BA.NumberToString(_total)+" Elements - LOCKED","Ok","","",_icon);
_mb._box_width = (int) (_bw);
// The lock is stored after a 10 ms pause. When _addnewlockedgroup accepts the current status,
// _setmask then paints the mask red because _currentlockedgroupelements is no longer empty.
Common.Sleep(ba,this,10);
this.state = 38;
return;

case 38:
this.state = 34;
parent._addnewlockedgroup();
parent._setmask(Common.True);
break;

case 31:
this.state = 34;
_mb = parent._mmimicpanel._mmb;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = JFX.LoadImage(File.getDirAssets(),"happyfaceIcon.png");
_bw = _mb._box_width;
_mb._box_width = Common.DipToCurrent(300);
_total = parent._totalelementsingroup();
_mb._msgbox2("Theese elements have been unlocked.\n\nThey can now be moved, resized and deleted individually.",BA.NumberToString(_total)+" Elements RELEASED","Ok","","",_icon);
_mb._box_width = (int) (_bw);
// Release removes the stored string, clears the current-lock fields and repaints the mask blue;
// the elements stay selected.
parent._removethislockedgroup(parent._currentlockedgroupelements,parent._mmimicpanel);
parent._currentlockedgroupelements = "";
parent._currentlockedgrouppanelid = (long) (-1);
parent._setmask(Common.True);
break;

case 33:
this.state = 34;
// Finished hides the group, and a selected group keeps its lists so it can be shown again.
parent._hidegroup();
parent._mmimicpanel._clearalleditingmodes();
break;

case 34:
this.state = -1;
break;
            }
        }
    }
}
/**
 * The body is empty. The event it names is picked up by the WaitFor in the DELETE-GROUP branch of
 * GPM_Click, which receives the message box as result[0].
 */
public static void  _showpanelmsgbox_deletegroupclick(starchild_b4j_msgbox _mb) throws Exception{
}
/**
 * Does nothing when no group is active. A selected or clone-ready group is only hidden, keeping
 * its lists, bounds and status. Any other state, such as a half-drawn rubber band or a group that
 * is moving, is cancelled outright.
 */
public static String  _hidegroup() throws Exception{
if (_status==_group_not_active) { 
if (true) return "";};
if (_mmimicpanel.IsInitialized()) { 
_mmimicpanel._form.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
 };
if (_status!=_group_is_selected && _status!=_group_ready_for_cloning) { 
_cancelgroup();
 }else {
_setmask(Common.False);
_closepopupmenu();
 };
return "";
}
/**
 * Resets state and bounds and initialises the seven lists, so it must follow _process_globals,
 * which creates those list objects. The mask is initialised with the event prefix "Mask", matching
 * the _mask_mousepressed, _mask_mousedragged and _mask_mousereleased handlers.
 */
public static String  _initialise() throws Exception{
_status = _group_not_active;
_left = 0;
_right = 0;
_top = 0;
_bottom = 0;
_labels.Initialize();
_buttons.Initialize();
_shapes.Initialize();
_timers.Initialize();
_variables.Initialize();
_sounds.Initialize();
_videos.Initialize();
_currentlockedgroupelements = "";
_currentlockedgrouppanelid = (long) (-1);
_mx._initialize(ba,getObject());
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
_mask.Initialize(ba,"Mask");
return "";
}
/**
 * Returns the first stored locked-group string containing the key followed by a comma, or empty
 * when none does. Keys shorter than two characters, or with no number after the type letter,
 * return empty at once, as does a panel with no locked groups.
 */
public static String  _isinlockedgroup(String _id,mymimicformclass _thispanel) throws Exception{
String _things = "";
if (_thispanel._locked.getSize()==0) { 
if (true) return "";};
if (_id.length()<2) { 
if (true) return "";};
if (Common.Not(Common.IsNumber(_id.substring(1)))) { 
if (true) return "";};
// The trailing comma stops e.g. "L1" matching "L12"
_things = _id+",";
{
final BA.IterableList group10 = _thispanel._locked;
final int groupLen10 = group10.getSize();
for (int index10 = 0; index10 < groupLen10; index10++) {
final String _lockedgroup = BA.ObjectToString(group10.Get(index10));
if (_lockedgroup.contains(_things)) { 
if (true) return _lockedgroup;
 };
 }
};
return "";
}
/**
 * True only when all four edges of the element's box lie within the selection, edges included.
 * With bounds 100 to 300 across and 50 to 200 down, a 50 by 30 element at 120,60 ends at 170,90
 * and is inside. Widened to 200, it ends at 320 and is left out even though it overlaps.
 */
public static boolean  _isinsidegroup(double _x,double _y,double _w,double _h) throws Exception{
int _matches = 0;
double _right2 = 0;
double _bottom2 = 0;
boolean _result = false;
_matches = 0;
_right2 = _x+_w;
_bottom2 = _y+_h;
if ((_x>=_left && _x<=_right)) { 
if ((_right2>=_left && _right2<=_right)) { 
if ((_y>=_top && _y<=_bottom)) { 
if ((_bottom2>=_top && _bottom2<=_bottom)) { 
_matches = 4;
 };
 };
 };
 };
_result = _matches==4;
return _result;
}
/**
 * A rubber band counts as a selection only when it is more than 5 units across and more than 5
 * down. A plain click leaves zero size and fails.
 */
public static boolean  _ismasksizedok() throws Exception{
return (Common.Abs(_left-_right)>5) && (Common.Abs(_top-_bottom)>5);
}
/**
 * Ignored unless the primary button is down and the group is moving. The pointer is turned into
 * root-pane coordinates by adding the mask's offset. Unless Ctrl is held it is then snapped down
 * to the grid: with snap size 10, 47.3 becomes 47.3 - 7.3 = 40.
 */
public static String  _mask_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
double _x = 0;
double _y = 0;
if (_eventdata.getPrimaryButtonDown()==Common.False) { 
if (true) return "";};
switch (BA.switchObjectToInt(_status,_group_is_moving)) {
case 0: {
_x = _mask.getLeft()+_eventdata.getX();
_y = _mask.getTop()+_eventdata.getY();
if (_mmimicpanel._ctrl_key==Common.False) { 
_x = _x-(_x%_mmimicpanel._csnap_size);
_y = _y-(_y%_mmimicpanel._csnap_size);
 };
_movegroup(_x,_y);
 break; }
}
;
return "";
}
/**
 * A primary press on an empty group shows the menu at once. Otherwise it records the move origin
 * when a move was requested, or reopens the menu for a selected group. Any other button selects
 * the group and shows the menu.
 */
public static String  _mask_mousepressed(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_eventdata.getPrimaryButtonPressed()) { 
if (_totalelementsingroup()==0) { 
_showgrouppopupmenu();
 };
switch (BA.switchObjectToInt(_status,_group_begin_move,_group_is_selected)) {
case 0: {
// The origin is snapped the same way as drag positions. Without Ctrl, each move step is therefore
// a whole number of snap steps.
_origin_x = _mask.getLeft()+_eventdata.getX();
_origin_y = _mask.getTop()+_eventdata.getY();
if (_mmimicpanel._ctrl_key==Common.False) { 
_origin_x = _origin_x-(_origin_x%_mmimicpanel._csnap_size);
_origin_y = _origin_y-(_origin_y%_mmimicpanel._csnap_size);
 };
_status = _group_is_moving;
 break; }
case 1: {
_showgrouppopupmenu();
 break; }
}
;
if (true) return "";
 };
_status = _group_is_selected;
_showgrouppopupmenu();
return "";
}
/**
 * Only a release that ends a move does anything. Status drops back to begin-move so the next press
 * starts another move, a locked group is stored again, and after 10 ms the panel is saved.
 */
public static void  _mask_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_Mask_MouseReleased rsub = new ResumableSub_Mask_MouseReleased(null,_eventdata);
rsub.resume(ba, null);
}
public static class ResumableSub_Mask_MouseReleased extends BA.ResumableSub {
public ResumableSub_Mask_MouseReleased(group parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
group parent;
NodeWrapper.MouseEventWrapper _eventdata;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
switch (BA.switchObjectToInt(parent._status,parent._group_is_moving)) {
case 0: {
this.state = 3;
break;
}
}
break;

case 3:
this.state = -1;
parent._status = parent._group_begin_move;
// A moved locked group is stored again with its new bounds
if (parent._currentlockedgroupelements.equals("")==false) { 
// The old string must go first, while _currentlockedgroupelements still holds it.
// _addnewlockedgroup then replaces that field with the new string, and it accepts the begin-move
// status set just above.
parent._removethislockedgroup(parent._currentlockedgroupelements,parent._mmimicpanel);
parent._addnewlockedgroup();
}
Common.Sleep(ba,this,10);
this.state = 9;
return;

case 9:
this.state = -1;
parent._mmimicpanel._savethispanel();
break;
            }
        }
    }
}
/**
 * Shifts every element and the bounds by the distance from the last origin, then makes this
 * position the new origin, so each drag event moves only by its own increment. From origin 40,40,
 * a call with 60,50 moves everything 20 right and 10 down. The mask's size stays as it is and only
 * its position follows.
 */
public static String  _movegroup(double _x,double _y) throws Exception{
double _xdiff = 0;
double _ydiff = 0;
_xdiff = _x-_origin_x;
_ydiff = _y-_origin_y;
if (_status!=_group_is_moving) { 
if (true) return "";};
{
final BA.IterableList group49 = _labels;
final int groupLen49 = group49.getSize();
for (int index49 = 0; index49 < groupLen49; index49++) {
final mymimicformclass._label_type _thislabel = (mymimicformclass._label_type)(group49.Get(index49));
_thislabel.Label.setLeft(_thislabel.Label.getLeft()+_xdiff);
_thislabel.Label.setTop(_thislabel.Label.getTop()+_ydiff);
 }
};
{
final BA.IterableList group51 = _buttons;
final int groupLen51 = group51.getSize();
for (int index51 = 0; index51 < groupLen51; index51++) {
final mymimicformclass._button_type _thisbutton = (mymimicformclass._button_type)(group51.Get(index51));
_thisbutton.Button.setLeft(_thisbutton.Button.getLeft()+_xdiff);
_thisbutton.Button.setTop(_thisbutton.Button.getTop()+_ydiff);
 }
};
{
final BA.IterableList group53 = _shapes;
final int groupLen53 = group53.getSize();
for (int index53 = 0; index53 < groupLen53; index53++) {
final mymimicformclass._shape_type _thisshape = (mymimicformclass._shape_type)(group53.Get(index53));
_thisshape.Shape.setLeft(_thisshape.Shape.getLeft()+_xdiff);
_thisshape.Shape.setTop(_thisshape.Shape.getTop()+_ydiff);
 }
};
{
final BA.IterableList group55 = _timers;
final int groupLen55 = group55.getSize();
for (int index55 = 0; index55 < groupLen55; index55++) {
final mymimicformclass._timer_type _thistimer = (mymimicformclass._timer_type)(group55.Get(index55));
_thistimer.TimerView.setLeft(_thistimer.TimerView.getLeft()+_xdiff);
_thistimer.TimerView.setTop(_thistimer.TimerView.getTop()+_ydiff);
 }
};
{
final BA.IterableList group57 = _variables;
final int groupLen57 = group57.getSize();
for (int index57 = 0; index57 < groupLen57; index57++) {
final mymimicformclass._variable_type _thisvariable = (mymimicformclass._variable_type)(group57.Get(index57));
_thisvariable.VisualNode.setLeft(_thisvariable.VisualNode.getLeft()+_xdiff);
_thisvariable.VisualNode.setTop(_thisvariable.VisualNode.getTop()+_ydiff);
 }
};
{
final BA.IterableList group59 = _sounds;
final int groupLen59 = group59.getSize();
for (int index59 = 0; index59 < groupLen59; index59++) {
final mymimicformclass._sound_type _thissound = (mymimicformclass._sound_type)(group59.Get(index59));
_thissound.SoundView.setLeft(_thissound.SoundView.getLeft()+_xdiff);
_thissound.SoundView.setTop(_thissound.SoundView.getTop()+_ydiff);
 }
};
{
final BA.IterableList group61 = _videos;
final int groupLen61 = group61.getSize();
for (int index61 = 0; index61 < groupLen61; index61++) {
final mymimicformclass._video_type _thisvideo = (mymimicformclass._video_type)(group61.Get(index61));
_thisvideo.VideoView.setLeft(_thisvideo.VideoView.getLeft()+_xdiff);
_thisvideo.VideoView.setTop(_thisvideo.VideoView.getTop()+_ydiff);
 }
};
_left = _left+_xdiff;
_top = _top+_ydiff;
_right = _right+_xdiff;
_bottom = _bottom+_ydiff;
_mask.setLeft(_left);
_mask.setTop(_top);
_origin_x = _x;
_origin_y = _y;
return "";
}
/**
 * Panel drags matter only while a rubber band is being drawn.
 */
public static String  _panelmousedragged(mymimicformclass _thispanel,double _x,double _y) throws Exception{
switch (BA.switchObjectToInt(_status,_group_resizing)) {
case 0: {
_dragresizing(_x,_y);
 break; }
}
;
return "";
}
/**
 * Cases fall through in pairs. With no active group, or one ready for cloning, a press starts a
 * new group on this panel and begins a rubber band at the press point. With a selected or
 * move-ready group it reselects and reopens the menu. Presses in the started, resizing or moving
 * states are ignored.
 */
public static String  _panelmousepressed(mymimicformclass _thispanel,double _x,double _y) throws Exception{
switch (BA.switchObjectToInt(_status,_group_not_active,_group_ready_for_cloning,_group_is_selected,_group_begin_move)) {
case 0: 
case 1: {
_startgroup(_thispanel,Common.False);
_beginresizing(_x,_y);
 break; }
case 2: 
case 3: {
_status = _group_is_selected;
_showgrouppopupmenu();
 break; }
}
;
return "";
}
/**
 * Ends either a rubber band or a move. A finished rubber band is cancelled when too small. It is
 * flashed and cancelled with a toast when it encloses nothing, and otherwise selected with the
 * menu shown.
 */
public static void  _panelmousereleased(mymimicformclass _thispanel,double _x,double _y) throws Exception{
ResumableSub_PanelMouseReleased rsub = new ResumableSub_PanelMouseReleased(null,_thispanel,_x,_y);
rsub.resume(ba, null);
}
public static class ResumableSub_PanelMouseReleased extends BA.ResumableSub {
public ResumableSub_PanelMouseReleased(group parent,mymimicformclass _thispanel,double _x,double _y) {
this.parent = parent;
this._thispanel = _thispanel;
this._x = _x;
this._y = _y;
}
group parent;
mymimicformclass _thispanel;
double _x;
double _y;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 22;
switch (BA.switchObjectToInt(parent._status,parent._group_resizing,parent._group_is_moving)) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 17;
break;
}
}
break;

case 3:
this.state = 22;
parent._endresizing(_x,_y);
if (parent._ismasksizedok()==false) { 
parent._cancelgroup();
parent._status = parent._group_not_active;
parent._mmimicpanel._clearalleditingmodes();
}else if (parent._totalelementsingroup()==0) { 
// The toast is placed at the vertical middle of the selection: top 100 and bottom 300 give 100 +
// 200 / 2 = 200.
parent._promptmsg("No Elements - Select Again",(int) (parent._top+(parent._bottom-parent._top)/(double)2));
Common.Sleep(ba,this,100);
this.state = 23;
return;
}else {
parent._status = parent._group_is_selected;
parent._showgrouppopupmenu();
}
break;

case 17:
this.state = 22;
// Ending a move from a panel release resets to begin-move and stores a locked group again with its
// new bounds, as the mask release does, but this path does not save the panel.
parent._status = parent._group_begin_move;
parent._mask.setMouseCursor(parent._fx.Cursors.MOVE);
if (parent._currentlockedgroupelements.equals("")==false) { 
parent._removethislockedgroup(parent._currentlockedgroupelements,parent._mmimicpanel);
parent._addnewlockedgroup();
}
break;

case 22:
this.state = -1;
break;

case 23:
// Blink the empty selection before removing it
this.state = 22;
parent._mask.setVisible(Common.False);
Common.Sleep(ba,this,100);
this.state = 24;
return;

case 24:
this.state = 22;
parent._mask.setVisible(Common.True);
Common.Sleep(ba,this,100);
this.state = 25;
return;

case 25:
this.state = 22;
parent._mask.setVisible(Common.False);
Common.Sleep(ba,this,100);
this.state = 26;
return;

case 26:
this.state = 22;
parent._mask.setVisible(Common.True);
Common.Sleep(ba,this,100);
this.state = 27;
return;

case 27:
this.state = 22;
parent._setmask(Common.False);
parent._cancelgroup();
parent._status = parent._group_not_active;
break;
            }
        }
    }
}
/**
 * Creates the shared objects and lists and fixes the seven state codes at 0 to 6. It must run
 * before _initialise and before any handler compares _status.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_mx = new starchild_b4j_extras();
_tm = new starchild_b4j_toastmsg();
_mmimicpanel = new mymimicformclass();
_gpm = new starchild_b4j_slidingmenu();
_group_not_active = 0;
_group_started = 1;
_group_resizing = 2;
_group_begin_move = 3;
_group_is_moving = 4;
_group_is_selected = 5;
_group_ready_for_cloning = 6;
_start_x = 0;
_start_y = 0;
_origin_x = 0;
_origin_y = 0;
_mask = new PaneWrapper.ConcretePaneWrapper();
_status = 0;
_left = 0;
_top = 0;
_right = 0;
_bottom = 0;
_labels = new List();
_buttons = new List();
_shapes = new List();
_timers = new List();
_variables = new List();
_sounds = new List();
_videos = new List();
_currentlockedgroupelements = "";
_currentlockedgrouppanelid = 0L;
return "";
}
/**
 * Shows a toast on the panel's form for 2 seconds at the given top. The toast is created on first
 * use only, and the release key is set on every call.
 */
public static String  _promptmsg(String _message,int _top) throws Exception{
if (_tm.IsInitialized()==Common.False) { 
_tm._initialize(ba,_mmimicpanel._form,getObject());
 };
_tm._setreleasekey(_extras._make_takethis_releasekey(_tm));
_tm._top_of_toast = Common.DipToCurrent(100);
_tm._auto_timeout_in_msec = 2000;
_tm._top_of_toast = _top;
_tm._toastmsg(" "+_message+" ");
return "";
}
/**
 * Removes the first entry that equals the string exactly and returns true. It returns false for an
 * empty list or no match, and any later duplicate of the same string stays.
 */
public static boolean  _removethislockedgroup(String _id,mymimicformclass _thispanel) throws Exception{
int _last = 0;
if (_thispanel._locked.getSize()==0) { 
if (true) return Common.False;};
_last = _thispanel._locked.getSize()-1;
for (int _i = 0; _i <= _last; _i++) {
if (BA.ObjectToString(_thispanel._locked.Get(_i)).equals(_id)) { 
_thispanel._locked.RemoveAt(_i);
if (true) return Common.True;
 };
}
return false;
}
/**
 * When hiding, only visibility changes; the position, size and colour set while visible stay in
 * place.
 */
public static String  _setmask(boolean _visible) throws Exception{
if (_visible) { 
_mask.setLeft(_left);
_mask.setTop(_top);
_mask.setPrefWidth(_right-_left);
_mask.setPrefHeight(_bottom-_top);
// Blue for a free selection, red for a locked group
if (_currentlockedgroupelements.equals("")) { 
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_mask.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB(100,0,0,200))));
 }else {
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_mask.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB(100,200,0,0))));
 };
 };
_mask.setVisible(_visible);
return "";
}
/**
 * Called with the panel being shown. For the group's own panel, a selected group reappears with
 * its menu. For any other panel the group falls back to not active, except a clone-ready group,
 * which keeps its state so it can be pasted there. The mask itself is not removed here.
 */
public static String  _showgroupifselected(mymimicformclass _thispanel) throws Exception{
if (_thispanel._unique_id==_mmimicpanel._unique_id) { 
if (_status==_group_is_selected) { 
_setmask(Common.True);
_showgrouppopupmenu();
 };
 }else {
if (_status!=_group_ready_for_cloning) { 
_status = _group_not_active;
 };
 };
return "";
}
/**
 * Only works while the mask is visible. The menu is rebuilt from scratch each time on the form's
 * root pane under the "GPM" event prefix, so _gpm_click receives the item ids added below.
 */
public static String  _showgrouppopupmenu() throws Exception{
double _x = 0;
double _y = 0;
JFX.PaintWrapper _bc = null;
JFX.PaintWrapper _fc = null;
JFX.PaintWrapper _fc2 = null;
int _total = 0;
String _caption = "";
if (_mask.getVisible()==Common.False) { 
if (true) return "";};
if (_gpm.IsInitialized()) { 
_gpm._closemenu();};
_gpm._initialize(ba,(PaneWrapper.ConcretePaneWrapper)(AbsObjectWrapper.ConvertToWrapper(new PaneWrapper.ConcretePaneWrapper(), (Pane)(_mmimicpanel._form.getRootPane().getObject()))),getObject(),"GPM");
_gpm._setreleasekey(_extras._make_takethis_releasekey(_gpm));
// Keep the menu inside the form
_x = (_left+_right)/(double)2;
_y = (_top+_bottom)/(double)2;
// The menu is anchored on the selection's centre and pulled back 120 left or 230 up when it is
// closer than that to the right or bottom edge. With a root pane 800 wide and a centre at x 720,
// the gap of 80 moves the menu to x 600.
if (_mmimicpanel._form.getRootPane().getWidth()-_x<120) { 
_x = _x-120;};
if (_mmimicpanel._form.getRootPane().getHeight()-_y<230) { 
_y = _y-230;};
_bc = (JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.RGB(30,30,30)));
_fc = (JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White));
_fc2 = (JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.LightGray));
_gpm._settings(_gpm._slide_spot_dropdown,_gpm._populate_static,100,(int) (_x),(int) (_y),Common.DipToCurrent(130),_bc,15,Common.False);
_gpm._clear();
_total = _totalelementsingroup();
_caption = BA.NumberToString(_total)+" Elements";
if (_total==1) { 
_caption = "1 Element";};
_gpm._settitle(_caption,_fc2,_bc,_gpm._justify_center);
_gpm._additem((ImageViewWrapper.ImageWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image)(Common.Null))),"New Selection",_fc,_bc,"SELECT-NEW-GROUP");
_gpm._additem((ImageViewWrapper.ImageWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image)(Common.Null))),"Move",_fc,_bc,"MOVE-GROUP");
_gpm._additem((ImageViewWrapper.ImageWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image)(Common.Null))),"Delete",_fc,_bc,"DELETE-GROUP");
_gpm._additem((ImageViewWrapper.ImageWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image)(Common.Null))),"Duplicate",_fc,_bc,"DUPLICATE-GROUP");
_gpm._additem((ImageViewWrapper.ImageWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image)(Common.Null))),"Clone",_fc,_bc,"CLONE-GROUP");
// Only one of Lock and Release is offered, chosen by whether the group is a stored locked group.
if (_currentlockedgroupelements.equals("")) { 
_gpm._additem((ImageViewWrapper.ImageWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image)(Common.Null))),"Lock",_fc,_bc,"LOCK ELEMENTS");
 }else {
_gpm._additem((ImageViewWrapper.ImageWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image)(Common.Null))),"Release",_fc,_bc,"UNLOCK ELEMENTS");
 };
// Finished is drawn with the text and background colours swapped relative to the other items.
_gpm._additem((ImageViewWrapper.ImageWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image)(Common.Null))),"Finished",_bc,_fc,"FINISHED-GROUP");
_gpm._openmenu();
return "";
}
/**
 * Rebuilds the current group from one stored locked-group string. Nothing happens unless that
 * exact string is in the panel's _locked list. Ids are looked up in the panel's element lists, and
 * an id that is no longer there is skipped without notice; the bounds come from the "#" entry.
 */
public static void  _showlockedgroup(String _thislockedgroup,mymimicformclass _thispanel) throws Exception{
ResumableSub_ShowLockedGroup rsub = new ResumableSub_ShowLockedGroup(null,_thislockedgroup,_thispanel);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowLockedGroup extends BA.ResumableSub {
public ResumableSub_ShowLockedGroup(group parent,String _thislockedgroup,mymimicformclass _thispanel) {
this.parent = parent;
this._thislockedgroup = _thislockedgroup;
this._thispanel = _thispanel;
}
group parent;
String _thislockedgroup;
mymimicformclass _thispanel;
boolean _found = false;
String _lg = "";
String[] _elements = null;
String _e = "";
String _elementtype = "";
String _elementid = "";
long _uid = 0L;
String[] _selectionarea = null;
mymimicformclass._label_type _l = null;
mymimicformclass._button_type _b = null;
mymimicformclass._shape_type _s = null;
mymimicformclass._variable_type _v = null;
mymimicformclass._timer_type _t = null;
mymimicformclass._sound_type _z = null;
mymimicformclass._video_type _m = null;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
if (_thispanel._locked.getSize()==0) { 
return;
}
_found = false;
{
final BA.IterableList group5 = _thispanel._locked;
final int groupLen5 = group5.getSize();
for (int index5 = 0; index5 < groupLen5; index5++) {
_lg = BA.ObjectToString(group5.Get(index5));
if ((_lg).equals(_thislockedgroup)) { 
_found = true;
break;
}
}
};
if (_found==false) { 
return;
}
// From here on, the group belongs to this panel, replacing whichever panel held it before.
parent._mmimicpanel = _thispanel;
parent._labels.Initialize();
parent._buttons.Initialize();
parent._shapes.Initialize();
parent._timers.Initialize();
parent._variables.Initialize();
parent._sounds.Initialize();
parent._videos.Initialize();
parent._left = 0;
parent._right = 0;
parent._top = 0;
parent._bottom = 0;
// For "L5,B7,#120:300:40:200" the split gives L5, B7 and #120:300:40:200. The first two become ids
// 5 and 7 of a label and a button. The last is not a number, so it leaves _uid at 0 and is read
// only as bounds 120, 300, 40 and 200.
_elements = Regex.Split(",",_thislockedgroup);
for (int index27 = 0; index27 < _elements.length; index27++) {
_e = _elements[index27];
_elementtype = BA.ObjectToString(_e.charAt(0));
_elementid = _e.substring(1);
_uid = 0L;
if (Common.IsNumber(_elementid)) { 
_uid = (long) (Double.parseDouble(_elementid));
}
// "#" carries the selection bounds as left:right:top:bottom
if ((_elementtype).equals("#")) { 
_selectionarea = Regex.Split(":",_elementid);
// Bounds are taken only when exactly four parts are present; otherwise they stay at 0.
if (_selectionarea.length==4) { 
parent._left = Double.parseDouble(_selectionarea[0]);
parent._right = Double.parseDouble(_selectionarea[1]);
parent._top = Double.parseDouble(_selectionarea[2]);
parent._bottom = Double.parseDouble(_selectionarea[3]);
}
}
if ((_elementtype).equals("L")) { 
final BA.IterableList group44 = parent._mmimicpanel._labels;
final int groupLen44 = group44.getSize();
for (int index44 = 0; index44 < groupLen44; index44++) {
_l = (mymimicformclass._label_type)(group44.Get(index44));
if (_uid==_l.Unique_ID) { 
parent._labels.Add((Object)(_l));
break;
}
}
}
if ((_elementtype).equals("B")) { 
final BA.IterableList group52 = parent._mmimicpanel._buttons;
final int groupLen52 = group52.getSize();
for (int index52 = 0; index52 < groupLen52; index52++) {
_b = (mymimicformclass._button_type)(group52.Get(index52));
if (_uid==_b.Unique_ID) { 
parent._buttons.Add((Object)(_b));
break;
}
}
}
if ((_elementtype).equals("S")) { 
final BA.IterableList group60 = parent._mmimicpanel._shapes;
final int groupLen60 = group60.getSize();
for (int index60 = 0; index60 < groupLen60; index60++) {
_s = (mymimicformclass._shape_type)(group60.Get(index60));
if (_uid==_s.Unique_ID) { 
parent._shapes.Add((Object)(_s));
break;
}
}
}
if ((_elementtype).equals("V")) { 
final BA.IterableList group68 = parent._mmimicpanel._variables;
final int groupLen68 = group68.getSize();
for (int index68 = 0; index68 < groupLen68; index68++) {
_v = (mymimicformclass._variable_type)(group68.Get(index68));
if (_uid==_v.Unique_ID) { 
parent._variables.Add((Object)(_v));
break;
}
}
}
if ((_elementtype).equals("T")) { 
final BA.IterableList group76 = parent._mmimicpanel._timers;
final int groupLen76 = group76.getSize();
for (int index76 = 0; index76 < groupLen76; index76++) {
_t = (mymimicformclass._timer_type)(group76.Get(index76));
if (_uid==_t.Unique_ID) { 
parent._timers.Add((Object)(_t));
break;
}
}
}
if ((_elementtype).equals("Z")) { 
final BA.IterableList group84 = parent._mmimicpanel._sounds;
final int groupLen84 = group84.getSize();
for (int index84 = 0; index84 < groupLen84; index84++) {
_z = (mymimicformclass._sound_type)(group84.Get(index84));
if (_uid==_z.Unique_ID) { 
parent._sounds.Add((Object)(_z));
break;
}
}
}
if ((_elementtype).equals("M")) { 
final BA.IterableList group92 = parent._mmimicpanel._videos;
final int groupLen92 = group92.getSize();
for (int index92 = 0; index92 < groupLen92; index92++) {
_m = (mymimicformclass._video_type)(group92.Get(index92));
if (_uid==_m.Unique_ID) { 
parent._videos.Add((Object)(_m));
break;
}
}
}
}
// The mask is moved onto this panel's root pane at the stored bounds and tagged with the panel.
parent._status = parent._group_is_selected;
parent._mask.RemoveNodeFromParent();
parent._mmimicpanel._form.getRootPane().AddNode((Node)(parent._mask.getObject()),parent._left,parent._top,parent._right-parent._left,parent._bottom-parent._top);
parent._mask.setTag((Object)(parent._mmimicpanel));
// The current-lock fields are set after a 10 ms pause and before the group is shown. The mask
// therefore comes up red and the menu offers Release.
Common.Sleep(ba,this,10);
this.state = 1;
return;

case 1:
this.state = -1;
parent._currentlockedgroupelements = _thislockedgroup;
parent._currentlockedgrouppanelid = _thispanel._unique_id;
parent._showgroupifselected(parent._mmimicpanel);
_thispanel._enablegroupmode();
return;
            }
        }
    }
}
/**
 * Makes _thispanel the group's panel and puts the mask on its root pane, hidden. With _manualmode
 * set and elements already listed, the bounds are read back from the mask's current layout and the
 * group is marked selected, keeping its lock fields. Otherwise the bounds collapse to zero, the
 * lock fields are cleared and status becomes started, ready for _beginresizing. The lists are not
 * cleared here; _endresizing empties them when it collects elements.
 */
public static String  _startgroup(mymimicformclass _thispanel,boolean _manualmode) throws Exception{
_mmimicpanel = _thispanel;
if (_manualmode && _totalelementsingroup()>0) { 
_left = _mask.getLeft();
_top = _mask.getTop();
_right = _mask.getLeft()+_mask.getPrefWidth();
_bottom = _mask.getTop()+_mask.getPrefHeight();
_status = _group_is_selected;
 }else {
_status = _group_started;
_left = 0;
_right = 0;
_top = 0;
_bottom = 0;
_currentlockedgroupelements = "";
_currentlockedgrouppanelid = (long) (-1);
 };
_mask.RemoveNodeFromParent();
_mmimicpanel._form.getRootPane().AddNode((Node)(_mask.getObject()),_left,_top,_right-_left,_bottom-_top);
// Every new or restarted group begins blue, and _setmask repaints it red later if a lock string is
// current.
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_mask.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB(100,0,0,200))));
_mask.setTag((Object)(_thispanel));
_setmask(Common.False);
return "";
}
/**
 * Sum of the seven list sizes; zero means an empty selection.
 */
public static int  _totalelementsingroup() throws Exception{
return _labels.getSize()+_buttons.getSize()+_shapes.getSize()+_timers.getSize()+_variables.getSize()+_sounds.getSize()+_videos.getSize();
}
/**
 * Moves the panel's next free position to 20 below the mask. When that passes 100 dip above the
 * window bottom, it wraps to 100 dip from the top and one 100 dip column to the right. When the
 * column passes 100 dip from the right edge, it returns to 50 dip. At a scale of one, with window
 * height 600, mask top 450 and height 80, the result is 550, past 500, so top becomes 100 and left
 * grows by 100.
 */
public static String  _updatenextnewtopleft(mymimicformclass _thispanel) throws Exception{
_thispanel._nextnewtop = _mask.getTop()+_mask.getPrefHeight()+20;
if (_thispanel._nextnewtop>_thispanel._form.getWindowHeight()-Common.DipToCurrent(100)) { 
_thispanel._nextnewtop = Common.DipToCurrent(100);
_thispanel._nextnewleft = _thispanel._nextnewleft+(double)(Common.DipToCurrent(100));
if (_thispanel._nextnewleft>_thispanel._form.getWindowWidth()-Common.DipToCurrent(100)) { 
_thispanel._nextnewleft = Common.DipToCurrent(50);
 };
 };
return "";
}
}

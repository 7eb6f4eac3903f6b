/*
 * Implements a popup menu that slides over a JavaFX parent pane, built from B4J node wrappers.
 * _initialize runs the class globals and then _settings, which creates a cloak pane sized to the
 * page and a scroll pane over it; its inner anchor pane holds a title label and one pane per row.
 * _additem and _addlinebreak stack rows down that inner pane, and _indexheight carries the running
 * height. _openmenu puts the scroll pane at a start position for the slide mode and queues tweens
 * for the populate mode. A 10 ms timer then steps the tweens until none reports progress. Item
 * clicks, cloak clicks and title clicks close the menu and queue <event>_Click or
 * <event>_Cancelled on the caller's module with CallSubDelayed.
 */
package b4j.starchild;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator, but callSub below only records the sender and answers SubNotFound.
 */
public class starchild_b4j_slidingmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so it is shared by every instance: the first instance loads it from the class and
     * later instances reuse that table.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * Creates the FxBA for this instance only once, on the first call, and then runs
     * _class_globals. In shell mode it is called directly through reflection; otherwise it is
     * raised as the "class_globals" event. Every field below gets its working value there.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.starchild", "b4j.starchild.starchild_b4j_slidingmenu", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", starchild_b4j_slidingmenu.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4j.objects.JFX _fx = null;
    public b4j.starchild.starchild_b4j_extras _mx = null;
    public anywheresoftware.b4a.objects.Timer _tweenupdate = null;
    public anywheresoftware.b4a.objects.collections.List _tweens = null;
    public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _cloakpanel = null;
    public anywheresoftware.b4j.objects.ScrollPaneWrapper _menupanel = null;
    public anywheresoftware.b4j.objects.LabelWrapper _menutitle = null;
    public anywheresoftware.b4a.objects.collections.List _menuitems = null;
    /**
     * Y offset, in pixels, of the next row inside the inner pane, not counting the title. It grows
     * with each _additem and _addlinebreak and is reset to 0 by _clear and _settings.
     */
    public int _indexheight = 0;
    public int _menuspeedms = 0;
    public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _highlight = null;
    public double _index_full_step = 0;
    public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _mpanel = null;
    /**
     * Module whose subs receive the <event>_Click and <event>_Cancelled calls; _meventname
     * supplies the prefix.
     */
    public Object _mmodule = null;
    public String _meventname = "";
    /**
     * Holds one of the _slide_* values, as 0 to 4; _openmenu and _closemenu switch on it.
     */
    public int _mslidemode = 0;
    /**
     * Holds one of the _populate_* values, as 0 to 5; _openmenu picks the item animation from it.
     */
    public int _mpolulatemode = 0;
    public int _mwidth = 0;
    public int _mtop = 0;
    public int _mleft = 0;
    public boolean _menableeasing = false;
    /**
     * Width to return to after _addtitletomenu has widened _mwidth. _cancel, the spot-dropdown
     * path of _closemenu and the end of a close in _tweenupdate_tick restore it.
     */
    public int _originalwidth = 0;
    public int _itemsinmenu = 0;
    /**
     * Height of the title label, or 0 with no title. It is added to the top of every row placed
     * afterwards, so rows start below the title.
     */
    public int _titlepad1 = 0;
    public boolean _isopen = false;
    public Object _tag = null;
    public String _title_text = "";
    public int _titlecentering = 0;
    public int _pageh = 0;
    public int _pagew = 0;
    /**
     * Width and height last reported through _formresized, as truncated ints; -1 until then.
     */
    public int _lastformresized_width = 0;
    public int _lastformresized_height = 0;
    /**
     * Argument values handed to the tween class: a position selector (0) and two ease modes (1 and
     * 2).
     */
    public int _mm_position_xy = 0;
    public int _mm_back_inout = 0;
    public int _mm_linear_inout = 0;
    public float _text_size = 0f;
    public float _text_scaling_factor = 0f;
    public int _slide_top_down = 0;
    public int _slide_bottom_up = 0;
    public int _slide_from_right = 0;
    public int _slide_from_left = 0;
    public int _slide_spot_dropdown = 0;
    public int _populate_static = 0;
    public int _populate_from_left = 0;
    public int _populate_from_right = 0;
    public int _populate_bottom_up = 0;
    public int _populate_top_down = 0;
    public int _populate_interleaved = 0;
    public int _justify_center = 0;
    public int _justify_left = 0;
    public int _justify_right = 0;
    /**
     * Appends one clickable row and returns "". The row height comes from the label's text size:
     * with size 18 and factor 1, itemh = 18*1.8 = 32.4. With an image, the icon sits at itemh/6 =
     * 5.4 in from the top-left and is itemh*2/3 = 21.6 square, and the label starts at x = 32.4.
     * Without one, the label starts at itemh/3 = 10.8.
     */
    public String _additem(ImageViewWrapper.ImageWrapper _img,String _text,JFX.PaintWrapper _clr_text,JFX.PaintWrapper _clr_back,String _tag) throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panel = null;
anywheresoftware.b4j.objects.ImageViewWrapper _imv = null;
anywheresoftware.b4j.objects.LabelWrapper _lbl = null;
double _itemh = 0;
anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pnl = null;
_panel = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
(_panel).Initialize(ba,"MenuItem");
(_panel).setTag((Object)(_tag));
_imv = new anywheresoftware.b4j.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextColor((javafx.scene.paint.Paint)(_clr_text.getObject()));
_lbl.setTextSize((float) (_text_size*_text_scaling_factor));
_lbl.setText(_text);
_lbl.setTag((Object)(_tag));
 // the item height follows the label's text size
_itemh = _lbl.getTextSize()*1.8;
if (_img.IsInitialized()) { 
_imv.Initialize(ba,"");
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_imv.getObject()))),_clr_back);
_imv.SetImage(_img.getObject());
_imv.setTag((Object)(_tag));
_panel.AddNode((javafx.scene.Node)(_imv.getObject()),_itemh/(double)6,_itemh/(double)6,_itemh/(double)3*2,_itemh/(double)3*2);
_panel.AddNode((javafx.scene.Node)(_lbl.getObject()),_itemh,0,_pagew,_itemh);
 }else {
_panel.AddNode((javafx.scene.Node)(_lbl.getObject()),_itemh/(double)3,0,_pagew,_itemh);
 };
_pnl = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_pnl = (anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(_menupanel.getInnerNode().getObject())));
// The row is placed at _indexheight + _titlepad1 and made 1 dip taller than itemh, so neighbouring
// rows leave no gap.
_pnl.AddNode((javafx.scene.Node)(_panel.getObject()),(double)(0),(double)(_indexheight+_titlepad1),(double)(_pagew),_itemh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The int cast drops the fraction. With itemh 32.4, the rows step 0, 32, 64, and so on.
_indexheight = (int) (_indexheight+_itemh);
// _openmenu reads this preferred height of the inner pane as the menu's content height: all rows,
// plus 1 dip, plus the title.
_pnl.setPrefHeight(_indexheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))+_titlepad1);
// The vertical scrollbar stays hidden while the menu is built. _tweenupdate_tick switches it to
// AS_NEEDED only when the opened menu runs past the page bottom.
_menupanel.SetVScrollVisibility(BA.getEnumFromString(javafx.scene.control.ScrollPane.ScrollBarPolicy.class,"NEVER"));
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panel.getObject()))),_clr_back);
// Stores the raw Pane in insertion order; _menuitem(i) wraps it back with a 1-based index, and the
// populate animations walk this list.
_menuitems.Add((Object)(_panel.getObject()));
_itemsinmenu = (int) (_itemsinmenu+1);
return "";
}
/**
 * Adds a separator in the default translucent grey, ARGB(100,128,128,128).
 */
public String _addlinebreak(int _ht) throws Exception{
_addlinebreak2(_ht,(JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB((int) (100),(int) (128),(int) (128),(int) (128)))));
return "";
}
/**
 * Adds a thin coloured strip at the current row offset. The strip is not put in _menuitems and not
 * counted in _itemsinmenu, so the populate animations do not move it. The inner pane's preferred
 * height is not updated here; the next _additem sets it from _indexheight.
 */
public String _addlinebreak2(int _ht,JFX.PaintWrapper _clr_back) throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _imv = null;
anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pnl = null;
int _iht = 0;
_imv = new anywheresoftware.b4j.objects.ImageViewWrapper();
_pnl = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_pnl = (anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(_menupanel.getInnerNode().getObject())));
// The height is scaled like the text and truncated. For example, ht 2 with factor 1.5 gives 3, and
// ht 0 gives 0, which is raised to 1 below.
_iht = (int) ((_ht*_text_scaling_factor));
 // a line break is always at least one pixel high
if (_iht<1) { 
_iht = (int) (1);};
_imv.Initialize(ba,"");
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_imv.getObject()))),_clr_back);
_pnl.AddNode((javafx.scene.Node)(_imv.getObject()),(double)(0),(double)(_indexheight+_titlepad1),(double)(_pagew),(double)(_iht));
_indexheight = (int) (_indexheight+_iht);
return "";
}
/**
 * Places the title label at the top of the inner pane and sets _titlepad1 to its height. A blank
 * or whitespace-only title sets the pad to 0 instead. The label's preferred height is twice its
 * text size, and its width is measured with two extra spaces.
 */
public String _addtitletomenu() throws Exception{
int _titlewidth = 0;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _titleanchorpane = null;
if ((_title_text.trim()).equals("")==false) { 
_menutitle.setPrefHeight(_menutitle.getTextSize()*2);
_titlewidth = _mx._measuretextwidth(_menutitle.getText()+"  ",_menutitle.getFont());
_titleanchorpane = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
// The inner node must be an AnchorPane for this cast; _settings casts it the same way.
_titleanchorpane = (anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper(), (javafx.scene.layout.AnchorPane)(_menupanel.getInnerNode().getObject())));
 // widen the menu to fit the title, keeping the old width for later restore
if (_titlewidth<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (600)) && _titlewidth>_mwidth) { 
_originalwidth = _mwidth;
_mwidth = _titlewidth;
 };
_titleanchorpane.AddNode((javafx.scene.Node)(_menutitle.getObject()),(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),_titleanchorpane.getPrefWidth(),_menutitle.getPrefHeight());
// switchObjectToInt gives 0 for _justify_left and 1 for _justify_right. Every other value,
// _justify_center included, falls to the default.
switch (BA.switchObjectToInt(_titlecentering,_justify_left,_justify_right)) {
case 0: {
_menutitle.setAlignment("CENTER_LEFT");
 break; }
case 1: {
_menutitle.setAlignment("CENTER_RIGHT");
 break; }
default: {
_menutitle.setAlignment("CENTER");
 break; }
}
;
// Only rows added after this point are shifted below the title; rows already placed keep their y.
_titlepad1 = (int) (_menutitle.getPrefHeight());
 }else {
_titlepad1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
 };
return "";
}
/**
 * Builds one tween and appends it to _tweens without starting it; _startalltweens starts the
 * queued ones. _control is the raw JavaFX node. _fromval and _toval go to _settarget, _tm is the
 * duration in ms, and _delayperiodms is stored on the tween as given.
 */
public String _animatetween(String _type,Object _control,double __position,int _fromval,int _toval,int _mode,float _tm,float _delayperiodms) throws Exception{
b4j.starchild.mm_privatetweenclass _tn = null;
 // without easing every tween runs linearly
if (_menableeasing==anywheresoftware.b4a.keywords.Common.False) { 
_mode = _mm_linear_inout;};
_tn = new b4j.starchild.mm_privatetweenclass();
_tn._initialize(ba,"Tween",_mslidemode,"aq$*&li~(+aq=XFo");
// Of the ten type names, only "Panel" (0) and "ScrollView" (1) attach the control to the tween
// through _viewto. Any other name matches no case, so _viewto is not called.
switch (BA.switchObjectToInt(_type,"Panel","ScrollView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: 
case 1: {
_tn._viewto((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_control))),(int) (__position),_tm);
 break; }
}
;
_tn._settarget(_fromval,_toval);
_tn._ease(_mode);
_tn._delayperiodms = _delayperiodms;
_tweens.Add((Object)(_tn));
return "";
}
/**
 * Items are counted from 1 into an array with one slot more than the item count.
 */
public String _animcascade(int _topleft,int _to) throws Exception{
int[] _ot = null;
int _i = 0;
_ot = new int[(int) (_itemsinmenu+1)];
;
 // remember each item's final top and lift it above the panel
{
final int step199 = 1;
final int limit199 = _itemsinmenu;
_i = (int) (1) ;
for (;(step199 > 0 && _i <= limit199) || (step199 < 0 && _i >= limit199) ;_i = ((int)(0 + _i + step199)) ) {
_ot[_i] = (int) (_menuitem(_i).getTop());
_menuitem(_i).setTop(-_menupanel.getHeight());
 }
};
// The whole menu panel moves first, over the base speed, with no delay.
_animatetween("ScrollView",(Object)(_menupanel.getObject()),(double)(_mm_position_xy),_topleft,_to,_mm_back_inout,(float) (_menuspeedms),(float) (0));
{
final int step204 = -1;
final int limit204 = (int) (1);
_i = _itemsinmenu ;
for (;(step204 > 0 && _i <= limit204) || (step204 < 0 && _i >= limit204) ;_i = ((int)(0 + _i + step204)) ) {
_animatetween("Panel",(Object)(_menuitem(_i).getObject()),(double)(_mm_position_xy),(int) (0),_ot[_i],_mm_linear_inout,(float) (_menuspeedms*1.5),(float) (1.0/(double)_i));
 }
};
return "";
}
/**
 * Parks every item just past the left edge of the menu, one item width to the left, then queues
 * the panel tween. After that it queues one back_inout tween per item, from 0 to the item's
 * current top, with delay i/5: item 1 gets 0.2 and item 5 gets 1.0.
 */
public String _animcasino(int _zoomfromleft,int _to) throws Exception{
int _i = 0;
_i = 0;
{
final int step126 = 1;
final int limit130 = _itemsinmenu;
_i = (int) (1) ;
for (;(step126 > 0 && _i <= limit130) || (step126 < 0 && _i >= limit130) ;_i = ((int)(0 + _i + step126)) ) {
_menuitem(_i).setLeft(-_menuitem(_i).getWidth());
 }
};
_animatetween("ScrollView",(Object)(_menupanel.getObject()),(double)(_mm_position_xy),_zoomfromleft,_to,_mm_back_inout,(float) (_menuspeedms),(float) (0));
{
final int step133 = 1;
final int limit136 = _itemsinmenu;
_i = (int) (1) ;
for (;(step133 > 0 && _i <= limit136) || (step133 < 0 && _i >= limit136) ;_i = ((int)(0 + _i + step133)) ) {
_animatetween("Panel",(Object)(_menuitem(_i).getObject()),(double)(_mm_position_xy),(int) (0),(int) (_menuitem(_i).getTop()),_mm_back_inout,(float) (_menuspeedms),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Same sequence as _animcasino, but each item starts at the menu panel's current width, just past
 * its right edge.
 */
public String _animcasinoreverse(int _zoomfromleft,int _to) throws Exception{
int _i = 0;
_i = 0;
{
final int step139 = 1;
final int limit142 = _itemsinmenu;
_i = (int) (1) ;
for (;(step139 > 0 && _i <= limit142) || (step139 < 0 && _i >= limit142) ;_i = ((int)(0 + _i + step139)) ) {
_menuitem(_i).setLeft(_menupanel.getWidth());
 }
};
_animatetween("ScrollView",(Object)(_menupanel.getObject()),(double)(_mm_position_xy),_zoomfromleft,_to,_mm_back_inout,(float) (_menuspeedms),(float) (0));
{
final int step147 = 1;
final int limit150 = _itemsinmenu;
_i = (int) (1) ;
for (;(step147 > 0 && _i <= limit150) || (step147 < 0 && _i >= limit150) ;_i = ((int)(0 + _i + step147)) ) {
_animatetween("Panel",(Object)(_menuitem(_i).getObject()),(double)(_mm_position_xy),(int) (0),(int) (_menuitem(_i).getTop()),_mm_back_inout,(float) (_menuspeedms),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Queues only the menu panel's tween; the items move with the panel as laid out.
 */
public String _animdefault(int _zoomfrom,int _to) throws Exception{
_animatetween("ScrollView",(Object)(_menupanel.getObject()),(double)(_mm_position_xy),_zoomfrom,_to,_mm_back_inout,(float) (_menuspeedms),(float) (0));
return "";
}
/**
 * Parks every item 50 dip below the menu panel's height, after recording its top. Each item then
 * gets a linear tween from 0 back to its recorded top, with delay i/5.
 */
public String _animshootup(int _topleft,int _to) throws Exception{
int[] _ot = null;
int _i = 0;
// Sized one more than the item count because items are counted from 1.
_ot = new int[(int) (_itemsinmenu+1)];
;
 // remember each item's final top and drop it below the panel
{
final int step212 = 1;
final int limit212 = _itemsinmenu;
_i = (int) (1) ;
for (;(step212 > 0 && _i <= limit212) || (step212 < 0 && _i >= limit212) ;_i = ((int)(0 + _i + step212)) ) {
_ot[_i] = (int) (_menuitem(_i).getTop());
_menuitem(_i).setTop(_menupanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }
};
_animatetween("ScrollView",(Object)(_menupanel.getObject()),(double)(_mm_position_xy),_topleft,_to,_mm_back_inout,(float) (_menuspeedms),(float) (0));
{
final int step219 = 1;
final int limit219 = _itemsinmenu;
_i = (int) (1) ;
for (;(step219 > 0 && _i <= limit219) || (step219 < 0 && _i >= limit219) ;_i = ((int)(0 + _i + step219)) ) {
_animatetween("Panel",(Object)(_menuitem(_i).getObject()),(double)(_mm_position_xy),(int) (0),_ot[_i],_mm_linear_inout,(float) (_menuspeedms),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Item 1 starts off the left edge, item 2 off the right, item 3 off the left again, and so on.
 * Each then gets a linear tween from 0 to its current top with delay i/5.
 */
public String _animzigzag(int _topleft,int _to) throws Exception{
boolean _left = false;
int _i = 0;
_left = anywheresoftware.b4a.keywords.Common.True;
_i = 0;
 // items alternately start off the left and the right edge
{
final int step153 = 1;
final int limit160 = _itemsinmenu;
_i = (int) (1) ;
for (;(step153 > 0 && _i <= limit160) || (step153 < 0 && _i >= limit160) ;_i = ((int)(0 + _i + step153)) ) {
if (_left==anywheresoftware.b4a.keywords.Common.True) { 
_menuitem(_i).setLeft(-_menuitem(_i).getWidth());
_left = anywheresoftware.b4a.keywords.Common.False;
 }else {
_menuitem(_i).setLeft(_menupanel.getWidth());
_left = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
_animatetween("ScrollView",(Object)(_menupanel.getObject()),(double)(_mm_position_xy),_topleft,_to,_mm_back_inout,(float) (_menuspeedms),(float) (0));
{
final int step165 = 1;
final int limit165 = _itemsinmenu;
_i = (int) (1) ;
for (;(step165 > 0 && _i <= limit165) || (step165 < 0 && _i >= limit165) ;_i = ((int)(0 + _i + step165)) ) {
_animatetween("Panel",(Object)(_menuitem(_i).getObject()),(double)(_mm_position_xy),(int) (0),(int) (_menuitem(_i).getTop()),_mm_linear_inout,(float) (_menuspeedms),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Hides the menu at once, with no slide-out and no event; _closemenu animates instead. A call
 * while the menu is already closed does nothing.
 */
public String _cancel() throws Exception{
if (_isopen==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_isopen = anywheresoftware.b4a.keywords.Common.False;
_cloakpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // throw out all pending tweens
_tweens.Initialize();
// Undoes any widening made for the title.
_mwidth = _originalwidth;
return "";
}
/**
 * Sets the starting value of every field. innerInitialize runs it before _initialize applies the
 * real settings.
 */
public String _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mx = new b4j.starchild.starchild_b4j_extras();
_tweenupdate = new anywheresoftware.b4a.objects.Timer();
_tweens = new anywheresoftware.b4a.objects.collections.List();
 // covers the page behind the menu so a click outside cancels it
_cloakpanel = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_menupanel = new anywheresoftware.b4j.objects.ScrollPaneWrapper();
_menutitle = new anywheresoftware.b4j.objects.LabelWrapper();
_menuitems = new anywheresoftware.b4a.objects.collections.List();
_indexheight = 0;
_menuspeedms = 0;
_highlight = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_index_full_step = 100;
_mpanel = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_mmodule = new Object();
_meventname = "";
_mslidemode = 0;
_mpolulatemode = 0;
_mwidth = 0;
_mtop = 0;
_mleft = 0;
_menableeasing = false;
_originalwidth = 0;
_itemsinmenu = 0;
_titlepad1 = 0;
_isopen = false;
_tag = new Object();
_title_text = "";
_titlecentering = 0;
_pageh = 0;
_pagew = 0;
_lastformresized_width = 0;
_lastformresized_height = 0;
_mm_position_xy = (int) (0);
_mm_back_inout = (int) (1);
_mm_linear_inout = (int) (2);
// Default text size. _initialize passes -1 to _settings, which replaces this with 12.
_text_size = (float) (18);
 // multiplier applied to the text size
_text_scaling_factor = (float) (1);
// The slide-mode values run 0 to 4 in this order; _openmenu's switch lists them in a different
// order.
_slide_top_down = (int) (0);
_slide_bottom_up = (int) (1);
_slide_from_right = (int) (2);
_slide_from_left = (int) (3);
_slide_spot_dropdown = (int) (4);
// The populate-mode values 0 to 5 follow the order of the animation switch in _openmenu.
_populate_static = (int) (0);
_populate_from_left = (int) (1);
_populate_from_right = (int) (2);
_populate_bottom_up = (int) (3);
_populate_top_down = (int) (4);
_populate_interleaved = (int) (5);
// Only _justify_left and _justify_right are tested; _justify_center and any other value give
// centred text.
_justify_center = (int) (0);
_justify_left = (int) (1);
_justify_right = (int) (2);
return "";
}
/**
 * Empties the menu so it can be filled again. Every child of the inner pane is removed, which
 * takes in the title label and the highlight overlay when they are attached there. The item list,
 * tweens, row offset and count are reset. _titlepad1 is kept, so rows added afterwards still start
 * below the title height.
 */
public String _clear() throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pnl = null;
_pnl = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_pnl = (anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(_menupanel.getInnerNode().getObject())));
_removeallnodes(_pnl);
_tweens.Initialize();
_menuitems.Initialize();
_indexheight = (int) (0);
_itemsinmenu = (int) (0);
return "";
}
/**
 * A click on the cloak closes the menu with the slide-out animation. If the caller module defines
 * <event>_Cancelled, for example Menu_Cancelled for the event name "Menu", that sub is queued.
 */
public String _cloakpanel_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_closemenu();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_meventname+"_Cancelled")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mmodule,_meventname+"_Cancelled");};
return "";
}
/**
 * Hides the hover highlight once the pointer leaves the items and moves over the cloak.
 */
public String _cloakpanel_mousemoved(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_highlight.RemoveNodeFromParent();
_highlight.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the slide-out and returns "". Hiding the cloak first matters: _tweenupdate_tick treats a
 * hidden cloak as the sign that the finished animation was a close, and only then hides the menu
 * panel.
 */
public String _closemenu() throws Exception{
if (_isopen==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_isopen = anywheresoftware.b4a.keywords.Common.False;
_cloakpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // throw out all pending tweens
_tweens.Initialize();
 // a spot dropdown is hidden at once instead of sliding away
if (_mslidemode==_slide_spot_dropdown) { 
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mwidth = _originalwidth;
if (true) return "";
 };
// Only the from-right mode leaves to the right, ending at x = _pagew. Every other slide mode
// leaves to the left, ending at minus the panel width. Both keep the current top and take a fixed
// 250 ms.
if (_mslidemode==_slide_from_right) { 
_animatetween("ScrollView",(Object)(_menupanel.getObject()),(double)(_mm_position_xy),_pagew,(int) (_menupanel.getTop()),_mm_back_inout,(float) (250),(float) (0));
 }else {
_animatetween("ScrollView",(Object)(_menupanel.getObject()),(double)(_mm_position_xy),(int) ((-_menupanel.getWidth())),(int) (_menupanel.getTop()),_mm_back_inout,(float) (250),(float) (0));
 };
// The timer is set up again on each open or close, ticking every 10 ms until _updatealltweens
// reports no progress.
_tweenupdate.Initialize(ba,"TweenUpdate",(long) (10));
_tweenupdate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_startalltweens();
return "";
}
/**
 * Only records the size, truncated to ints. It is used the next time _settings runs, where it
 * takes the place of the parent pane's size.
 */
public String _formresized(double _width,double _height) throws Exception{
_lastformresized_width = (int) (_width);
_lastformresized_height = (int) (_height);
return "";
}
/**
 * Must be called first. It runs the class globals, stores the parent pane, event target and
 * prefix, and then applies default settings. Those defaults are slide top-down, populate static,
 * 500 ms, top at 10% of the parent height, width at 70% of the parent width, menu background
 * ARGB(100,0,0,0), text size 12 and easing on. For an 800x600 parent, that is top 60 and width
 * 560.
 */
public String _initialize(anywheresoftware.b4a.BA ba,anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _parent,Object _obj,String _eventname) throws Exception{
innerInitialize(ba);
_mpanel = _parent;
 // receives the click and cancel events
_mmodule = _obj;
_meventname = _eventname;
 // -1 means no FormResized size has been reported yet
_lastformresized_width = (int) (-1);
_lastformresized_height = (int) (-1);
_mx._initialize(this.ba,_mx._getclassname(this));
_isopen = anywheresoftware.b4a.keywords.Common.False;
_settings(_slide_top_down,_populate_static,(int) (500),(int) (-1),(int) ((int) (_mpanel.getHeight())*0.1),(int) ((int) (_mpanel.getWidth())*0.7),(JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)))),(int) (-1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Wraps the stored pane for the 1-based index _indx, which maps to list position _indx-1. An index
 * outside 1.._itemsinmenu fails in List.Get.
 */
public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _menuitem(int _indx) throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _mi = null;
 // indx is 1-based
_mi = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_mi = (anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(_menuitems.Get((int) (_indx-1)))));
if (true) return _mi;
return null;
}
/**
 * Sender is the clicked item pane, because only item panes use the "MenuItem" prefix. The menu is
 * hidden at once, with no slide-out. <event>_Click is queued with the pane's tag, the tag passed
 * to _additem, but only if the caller defines that sub.
 */
public String _menuitem_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _mi = null;
_mi = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_mi = (anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_isopen = anywheresoftware.b4a.keywords.Common.False;
_cloakpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_meventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mmodule,_meventname+"_Click",_mi.getTag());};
 // throw out all pending tweens
_tweens.Initialize();
return "";
}
/**
 * Moves the single highlight pane onto the hovered item at the item's preferred size. A sender
 * that is not an initialized pane is ignored.
 */
public String _menuitem_mousemoved(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _mi = null;
_mi = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_mi = (anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
if (_mi.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
 // move the highlight overlay onto the hovered item
_highlight.RemoveNodeFromParent();
_mi.AddNode((javafx.scene.Node)(_highlight.getObject()),(double)(0),(double)(0),_mi.getPrefWidth(),_mi.getPrefHeight());
_highlight.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Consuming the event stops it from reaching the enclosing panes.
_eventdata.Consume();
return "";
}
/**
 * A click on the title counts as a cancel, exactly like a click on the cloak.
 */
public String _menutitle_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_cloakpanel_mouseclicked(_e);
return "";
}
/**
 * Hides the highlight while the pointer is over the title.
 */
public String _menutitle_mousemoved(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_highlight.RemoveNodeFromParent();
_highlight.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the cloak and the menu, places the menu pane at its start position, and works out its
 * resting left and top. It then queues the animation for the populate mode and starts the tween
 * timer. The content height comes from the inner pane's preferred height, which _additem
 * maintains.
 */
public String _openmenu() throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pnl = null;
int _pxheight = 0;
int _finalheight = 0;
int _finaltop = 0;
int _finalleft = 0;
int _finalwidth = 0;
_isopen = anywheresoftware.b4a.keywords.Common.True;
// Scrolls back to the top, so a reopened menu does not keep the old scroll offset.
_menupanel.setVPosition(0);
_cloakpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnl = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_pnl = (anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(_menupanel.getInnerNode().getObject())));
_pxheight = (int) (_pnl.getPrefHeight());
_finaltop = 0;
_finalleft = 0;
_finalwidth = 0;
 // place the menu panel at its start position and work out where it comes to rest
switch (BA.switchObjectToInt(_mslidemode,_slide_spot_dropdown,_slide_from_left,_slide_from_right,_slide_top_down,_slide_bottom_up)) {
// Spot dropdown opens at _mleft and _mtop, with its height clipped to what fits below _mtop. For
// example, content 500 with _mtop 60 on a page of height 400 becomes 340.
case 0: {
_finalheight = _pxheight;
if (_finalheight+_mtop>_pageh) { 
_finalheight = (int) (_pageh-_mtop);};
_setlayout((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menupanel.getObject()))),_mleft,_mtop,_mwidth,_finalheight);
_finalwidth = _mwidth;
_finalleft = _mleft;
_finaltop = _mtop;
 break; }
// Starts one width off the left edge, takes the full height below _mtop, and comes to rest at left
// 0.
case 1: {
_setlayout((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menupanel.getObject()))),(int) (-_mwidth),_mtop,_mwidth,(int) (_pageh-_mtop));
_finalleft = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_finaltop = _mtop;
_finalwidth = _mwidth;
 break; }
// Starts at _pagew + _mwidth and rests flush with the right edge. With page 800 and width 300, it
// starts at 1100 and rests at 500.
case 2: {
_setlayout((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menupanel.getObject()))),(int) (_pagew+_mwidth),_mtop,_mwidth,(int) (_pageh-_mtop));
_finalleft = (int) (_pagew-_mwidth);
_finaltop = _mtop;
_finalwidth = _mwidth;
 break; }
// Centred horizontally and started one content-height above the page; it rests at _mtop. With page
// 800 and width 300, left is 250.
case 3: {
_setlayout((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menupanel.getObject()))),(int) ((_pagew-_mwidth)/(double)2),(int) (-_pnl.getPrefHeight()),_mwidth,(int) (_pnl.getPrefHeight()));
_finalleft = (int) ((_pagew-_mwidth)/(double)2);
_finaltop = _mtop;
_finalwidth = _mwidth;
 break; }
case 4: {
 // limit the height to half the page
if (_pnl.getPrefHeight()>(_pageh*0.5)) { 
_setlayout((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menupanel.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_pageh+_menupanel.getHeight()),_pagew,(int) ((_pageh*0.5)));
_finalleft = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_finaltop = (int) ((_pageh*0.5));
_finalwidth = _mwidth;
 }else {
_setlayout((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menupanel.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_pageh+_pnl.getPrefHeight()),_pagew,(int) (_pnl.getPrefHeight()));
_finalleft = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_finaltop = (int) (_pageh-_menupanel.getHeight());
_finalwidth = _mwidth;
 };
 break; }
}
;
// Stretches the title across the resting width, at the top of the inner pane.
_setlayout((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menutitle.getObject()))),(int) (0),(int) (0),_finalwidth,(int) (_menutitle.getPrefHeight()));
 // animate the items in according to the populate mode
switch (BA.switchObjectToInt(_mpolulatemode,_populate_static,_populate_from_left,_populate_from_right,_populate_bottom_up,_populate_top_down,_populate_interleaved)) {
case 0: {
// Every animation receives the resting left and top as its two int arguments.
_animdefault(_finalleft,_finaltop);
 break; }
case 1: {
_animcasino(_finalleft,_finaltop);
 break; }
case 2: {
_animcasinoreverse(_finalleft,_finaltop);
 break; }
case 3: {
_animshootup(_finalleft,_finaltop);
 break; }
case 4: {
_animcascade(_finalleft,_finaltop);
 break; }
case 5: {
_animzigzag(_finalleft,_finaltop);
 break; }
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("21769552","MyMenu - Unknown POPULATE mode = "+BA.NumberToString(_mpolulatemode),0);
 break; }
}
;
_tweenupdate.Initialize(ba,"TweenUpdate",(long) (10));
_tweenupdate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_startalltweens();
return "";
}
/**
 * Removes index 0 repeatedly until the pane is empty. Each removal shifts the remaining children
 * down, so index 0 always names the next one.
 */
public String _removeallnodes(anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pnl) throws Exception{
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
while (_pnl.getNumberOfNodes()!=0) {
_n = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_n = _pnl.GetNode((int) (0));
_n.RemoveNodeFromParent();
 }
;
return "";
}
/**
 * Sets the node's position and then its size, in that order.
 */
public String _setlayout(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n,int _left,int _top,int _w,int _h) throws Exception{
_n.setLeft(_left);
_n.setTop(_top);
_n.SetSize(_w,_h);
return "";
}
/**
 * Only stored; _openmenu reads _mtop in every slide mode, but _mleft only in spot-dropdown mode.
 */
public String _setmenuposition(int _left,int _top) throws Exception{
_mleft = _left;
_mtop = _top;
return "";
}
/**
 * Passes the key through to the extras helper.
 */
public String _setreleasekey(String _key) throws Exception{
_mx._setreleasekey(_key);
return "";
}
/**
 * Rebuilds the menu from scratch and returns "". It stores the mode, speed and size values, clears
 * the items and tweens, creates new menu, title, highlight and cloak nodes, and adds the cloak and
 * then the menu to the parent pane. Items added before a later call are dropped from _menuitems.
 */
public String _settings(int _slidemode,int _populatemode,int _ms,int _left,int _top,int _width,JFX.PaintWrapper _cloakclr,int _text_size,boolean _en_easing) throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _pnl = null;
_pnl = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_mslidemode = _slidemode;
_mpolulatemode = _populatemode;
_menuspeedms = _ms;
_mwidth = _width;
_mtop = _top;
 // restored after the width was widened to fit the title
_originalwidth = _width;
 // negative values select the defaults
if (_text_size<0) { 
// For example, _initialize passes -1, which gives 12.
this._text_size = (float) (12);
 }else {
this._text_size = _text_size;
 };
if (_left<0) { 
_left = (int) ((_pagew-_mwidth)/(double)2);};
_mleft = _left;
_menableeasing = _en_easing;
_pagew = (int) (_mpanel.getWidth());
_pageh = (int) (_mpanel.getHeight());
 // prefer the size last reported through FormResized
if (_lastformresized_width!=-1) { 
_pagew = _lastformresized_width;
_pageh = _lastformresized_height;
 };
_menuitems.Initialize();
_itemsinmenu = (int) (0);
_tweens.Initialize();
// An empty event name, so the scroll pane itself raises no events; clicks reach the item, title
// and cloak handlers instead.
_menupanel.Initialize(ba,"");
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menupanel.getObject()))),_cloakclr);
// _cloakclr becomes the menu pane's background and tag; the cloak gets its own colours below.
_menupanel.setTag(_cloakclr.getObject());
_menupanel.SetHScrollVisibility(BA.getEnumFromString(javafx.scene.control.ScrollPane.ScrollBarPolicy.class,"NEVER"));
// The "MenuTitle" prefix routes title mouse events to the _menutitle_* handlers.
_menutitle.Initialize(ba,"MenuTitle");
_highlight.Initialize(ba,"");
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_highlight.getObject()))),(JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB((int) (100),(int) (128),(int) (128),(int) (128)))));
_pnl = (anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper(), (javafx.scene.layout.AnchorPane)(_menupanel.getInnerNode().getObject())));
// The highlight starts as a hidden, zero-sized child. _menuitem_mousemoved later re-parents it
// onto whichever item is hovered.
_pnl.AddNode((javafx.scene.Node)(_highlight.getObject()),(double)(0),(double)(0),(double)(0),(double)(0));
_highlight.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The "CloakPanel" prefix routes its clicks and moves to the _cloakpanel_* handlers.
_cloakpanel.Initialize(ba,"CloakPanel");
 // a spot dropdown leaves the page behind it uncovered
if (_mslidemode==_slide_spot_dropdown) { 
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_cloakpanel.getObject()))),(JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent)));
 }else {
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_cloakpanel.getObject()))),(JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)))));
 };
// The tag holds the dark ARGB(150,0,0,0) colour even when the background is transparent.
_cloakpanel.setTag(_fx.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
// Sized to the page as computed above, so a later _formresized only takes effect on the next
// _settings call.
_mpanel.AddNode((javafx.scene.Node)(_cloakpanel.getObject()),(double)(0),(double)(0),(double)(_pagew),(double)(_pageh));
_cloakpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // added after the cloak panel so it lies on top of it
_mpanel.AddNode((javafx.scene.Node)(_menupanel.getObject()),(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menupanel.getObject()))),_cloakclr);
_indexheight = (int) (0);
return "";
}
/**
 * Sets the title text with one padding space on each side. The title text size is 1.2 times the
 * item text: 12*1*1.2 = 14.4, which _addtitletomenu then doubles to a 28.8 preferred height. Call
 * it before _additem so that rows start below the title. A blank title detaches the label but
 * leaves _titlepad1 as it was.
 */
public String _settitle(String _title,JFX.PaintWrapper _clrback,JFX.PaintWrapper _cctext,int _centering) throws Exception{
_titlecentering = _centering;
_title_text = _title;
_menutitle.setText(" "+_title_text.trim()+" ");
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_menutitle.getObject()))),_clrback);
_menutitle.setTag(_clrback.getObject());
_menutitle.setTextColor((javafx.scene.paint.Paint)(_cctext.getObject()));
_menutitle.setTextSize((_text_size*_text_scaling_factor)*1.2);
// Same alignment mapping as in _addtitletomenu; it is applied here too, so the label is aligned
// even when the title is blank and _addtitletomenu is skipped.
switch (BA.switchObjectToInt(_titlecentering,_justify_left,_justify_right)) {
case 0: {
_menutitle.setAlignment("CENTER_LEFT");
 break; }
case 1: {
_menutitle.setAlignment("CENTER_RIGHT");
 break; }
default: {
_menutitle.setAlignment("CENTER");
 break; }
}
;
 // may be called several times, so remove the title first
if (_menutitle.IsInitialized()) { 
_menutitle.RemoveNodeFromParent();
 };
if ((_title_text.trim()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_addtitletomenu();};
return "";
}
/**
 * Calls _processstart on each queued tween in list order; _l1 refers to the same List object as
 * _tweens.
 */
public String _startalltweens() throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
b4j.starchild.mm_privatetweenclass _t = null;
int _i = 0;
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1 = _tweens;
{
final int step89 = 1;
final int limit89 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
for (;(step89 > 0 && _i <= limit89) || (step89 < 0 && _i >= limit89) ;_i = ((int)(0 + _i + step89)) ) {
_t = (b4j.starchild.mm_privatetweenclass)(_l1.Get(_i));
_t._processstart();
 }
};
return "";
}
/**
 * Runs every 10 ms while tweens are active, and stops the timer on the first tick after all of
 * them have finished.
 */
public String _tweenupdate_tick() throws Exception{
 // once every tween has finished
if (_updatealltweens()) { 
_tweenupdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 // keep the menu panel inside the page and let it scroll instead
if ((_menupanel.getPrefHeight()+_menupanel.getTop())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))>_pageh) { 
_menupanel.setPrefHeight(_pageh-_menupanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_menupanel.SetVScrollVisibility(BA.getEnumFromString(javafx.scene.control.ScrollPane.ScrollBarPolicy.class,"AS_NEEDED"));};
 // a hidden cloak panel means the menu is closing
if (_cloakpanel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // the width widened for the title was only temporary
_mwidth = _originalwidth;
 };
 };
return "";
}
/**
 * Steps every tween once per call, with no early exit, and reports true only when none of them
 * returned true from _processnow. An empty list gives true, so the timer stops on its first tick.
 */
public boolean  _updatealltweens() throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
int _i = 0;
b4j.starchild.mm_privatetweenclass _t = null;
boolean _finished = false;
 // returns True when no tween reported further progress
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1 = _tweens;
_i = 0;
_finished = anywheresoftware.b4a.keywords.Common.True;
{
final int step82 = 1;
final int limit82 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
for (;(step82 > 0 && _i <= limit82) || (step82 < 0 && _i >= limit82) ;_i = ((int)(0 + _i + step82)) ) {
_t = (b4j.starchild.mm_privatetweenclass)(_l1.Get(_i));
if (_t._processnow()) { 
_finished = anywheresoftware.b4a.keywords.Common.False;};
 }
};
if (true) return _finished;
return false;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

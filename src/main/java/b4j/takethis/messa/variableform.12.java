/*
 * Draws three kinds of live gauge on a JavaFX canvas, handles the received-data test field, and
 * maps a variable's harvest mode onto its harvesting timing fields. Each render method first
 * checks the variable's VisualType against the matching _cvvt constant and returns early on a
 * mismatch. Otherwise it reads the value from the SlowedValue string, the range from MinValue and
 * MaxValue, a threshold from ExtraValue and its colours from BackColour, ForeColour and
 * ExtraColour. The static fields are shared by every method and must be assigned before any
 * handler runs, since none is set here. Both harvest methods rely on the eight _chm constants
 * having distinct values, because BA.switchObjectToInt takes the first constant that matches.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_toastmsg;
import javafx.scene.canvas.Canvas;

public class variableform {

	/**
	 * Shared UI helpers used by the methods below: _fx for colour conversion, _mx for the beep,
	 * _mmimicpanel for the comms special-character routines and _tm for toasts.
	 */
	public static JFX _fx;
    public static starchild_b4j_extras _mx;
    public static mymimicformclass _mmimicpanel;
    public static starchild_b4j_toastmsg _tm;
    
    /**
     * Visual type codes that a variable's VisualType is compared against. Each renderer draws only
     * its own type.
     */
    public static int _cvvt_slider_control;
    public static int _cvvt_shaft_encoder;
    public static int _cvvt_simple_pointer;
    
    /**
     * Harvest mode codes, in the order used as case 0 to 7 by both harvest switches below.
     */
    public static int _chm_always_harvesting;
    public static int _chm_twice_every_second;
    public static int _chm_once_a_second;
    public static int _chm_every_5_seconds;
    public static int _chm_every_20_seconds;
    public static int _chm_once_a_minute;
    public static int _chm_every_10_minutes;
    public static int _chm_single_shot;

	public static TextInputControlWrapper.TextFieldWrapper _rxdatatxt;
	public static ComboBoxWrapper _harvestmodecb;
	public static extras _extras;

	
/**
 * A value at MinValue points straight up. Example with Min 0, Max 100 and value 25: the angle is
 * 25/100*360 = 90, minus 90 gives 0, so the needle points to 3 o'clock. With TextBold it is -90-90
 * = -180, so it points to 9 o'clock.
 */
public static String  _rendernewpointer(mymimicformclass._variable_type _variable) throws Exception{
double _currentvalue1 = 0;
double _extravalue = 0;
double _pointerrange = 0;
CanvasWrapper _cw = null;
double _dialborderwidth = 0;
double _visualwidth = 0;
double _visualheight = 0;
JFX.PaintWrapper _needlecolor = null;
JFX.PaintWrapper _pointercolor2 = null;
JFX.PaintWrapper _extrapointercolor = null;
double _cx = 0;
double _cy = 0;
double _radius = 0;
double _handangle = 0;
double _hx = 0;
double _hy = 0;
double _finhx = 0;
double _finhy = 0;

if (_variable.VisualType!=_cvvt_simple_pointer) {
	Common.LogImpl("088145922","?? RenderNewGauge - not an simple pointer",0);
	return "";
	}
;
// A SlowedValue that is not a number leaves the needle at MinValue.
_currentvalue1 = _variable.MinValue;
if (Common.IsNumber(_variable.SlowedValue)) { 
_currentvalue1 = Double.parseDouble(_variable.SlowedValue);
 };
_extravalue = _variable.ExtraValue;
_pointerrange = _variable.MaxValue-_variable.MinValue;
// avoid dividing by zero when min and max are equal
if (_pointerrange==0) { 
_pointerrange = 1;};
_cw = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(), (Canvas) _variable.VisualNode.getObject());
_cw.ClearRect(0,0,_variable.Width,_variable.Height);
_cw.SetSize(_variable.Width,_variable.Height);
// Pen width grows with the canvas but never falls below 2: a width of 60 gives 1, which is clamped
// to 2, and a width of 240 gives 4.
_dialborderwidth = _variable.Width/60.0;
if (_dialborderwidth <2) { 
_dialborderwidth = 2;};
_visualwidth = _variable.Width;
_visualheight = _variable.Height;
_pointercolor2 = _variable.BackColour;
_needlecolor = _variable.ForeColour;
_extrapointercolor = _variable.ExtraColour;
_cx = _visualwidth/2.0;
_cy = _visualheight/2.0;
// The needle reaches the rim, because the radius is half the width.
_radius = _cx;
_cw.DrawCircle(_visualwidth/2.0,_visualheight/2.0,_visualwidth/2.0,_pointercolor2.getObject(),Common.True,0);
_handangle = ((_currentvalue1-_variable.MinValue)/_pointerrange)*360;
// TextBold reverses the direction of the pointer
if (_variable.TextBold ) { 
_handangle = -_handangle;};
// move zero to the vertical orientation
_handangle = _handangle-90;
// The needle takes ExtraColour once the value reaches the ExtraValue threshold.
if (_currentvalue1>=_extravalue) { 
_needlecolor = _extrapointercolor;};
_hx = _cx+Common.Cos(_handangle*Common.cPI/180)*_radius;
_hy = _cy+Common.Sin(_handangle*Common.cPI/180)*_radius;
_cw.DrawLine(_cx,_cy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
// When ShowVertical is true, only the plain needle line is drawn.
if (_variable.ShowVertical ==Common.False) { 
 // arrow-head fins: strokes from points near the centre, at -120 and +120 degrees, to the tip
_finhx = _cx+Common.Cos((_handangle-120)*Common.cPI/180)*(_dialborderwidth*0.9);
_finhy = _cy+Common.Sin((_handangle-120)*Common.cPI/180)*(_dialborderwidth*0.9);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
_finhx = _cx+Common.Cos((_handangle-120)*Common.cPI/180)*(_dialborderwidth*1.4);
_finhy = _cy+Common.Sin((_handangle-120)*Common.cPI/180)*(_dialborderwidth*1.4);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
_finhx = _cx+Common.Cos((_handangle-120)*Common.cPI/180)*(_dialborderwidth*1.8);
_finhy = _cy+Common.Sin((_handangle-120)*Common.cPI/180)*(_dialborderwidth*1.8);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
_finhx = _cx+Common.Cos((_handangle+120)*Common.cPI/180)*(_dialborderwidth*0.9);
_finhy = _cy+Common.Sin((_handangle+120)*Common.cPI/180)*(_dialborderwidth*0.9);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
_finhx = _cx+Common.Cos((_handangle+120)*Common.cPI/180)*(_dialborderwidth*1.4);
_finhy = _cy+Common.Sin((_handangle+120)*Common.cPI/180)*(_dialborderwidth*1.4);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
_finhx = _cx+Common.Cos((_handangle+120)*Common.cPI/180)*(_dialborderwidth*1.8);
_finhy = _cy+Common.Sin((_handangle+120)*Common.cPI/180)*(_dialborderwidth*1.8);
_cw.DrawLine(_finhx,_finhy,_hx,_hy,_needlecolor.getObject(),_dialborderwidth);
 };
return "";
}
/**
 * _shortestside always holds the extent along which the knob travels, whatever its size: Height
 * when ShowVertical is set, Width otherwise. _longestside holds the cross extent. The knob travels
 * over _shortestside minus 1.45 knob sizes, so it stays inside the canvas at both ends.
 */
public static String  _rendernewslider(mymimicformclass._variable_type _variable) throws Exception{
double _penwidth = 0;
double _longestside = 0;
double _shortestside = 0;
double _knobsize = 0;
double _currentvalue = 0;
CanvasWrapper _cw = null;
double _cval = 0;
JFX.PaintWrapper _bgcolor = null;
JFX.PaintWrapper _halftrans = null;
JFX.PaintWrapper _linecolor = null;
JFX.PaintWrapper _cwhite = null;
JFX.PaintWrapper _highlight = null;
JFX.PaintWrapper _swapcolour = null;
double _channelwidth = 0;
double _channelheight = 0;
double _cx = 0;
double _cy = 0;
double _numberofsections = 0;
double _sectionnumber = 0;
double _val = 0;
double _lineloc = 0;
double _lineloc2 = 0;
double _val2 = 0;
double _sliderstep = 0;
JFX.PaintWrapper _usecolour = null;
double _knobpenwidth = 0;
double _knoboffset = 0;
double _knobx = 0;
double _knoby = 0;
double _desiredknobsize = 0;

if (_variable.VisualType!=_cvvt_slider_control) {
		Common.LogImpl("088080386","?? RenderNewSlider - not a Slider Control",0);
		return "";
		};
_penwidth = Common.DipToCurrent((int) (1));
_numberofsections = 10;
if (_variable.ShowVertical) { 
_longestside = _variable.Width;
_shortestside = _variable.Height;
 }else {
_shortestside = _variable.Width;
_longestside = _variable.Height;
 };
_knobsize = _longestside/2.5;
// The value is clamped only at MaxValue. A value that is not a number draws as 0.
if (Common.IsNumber(_variable.SlowedValue)) { 
_currentvalue = Double.parseDouble(_variable.SlowedValue);
if (_currentvalue>_variable.MaxValue) { 
_currentvalue = _variable.MaxValue;};
 }else {
_currentvalue = 0;
 };
_cw = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(), (Canvas) _variable.VisualNode.getObject());
// The clear uses the canvas's current preferred size, so it wipes the previous drawing before the
// resize.
_cw.ClearRect(0,0,_cw.getPrefWidth(),_cw.getPrefHeight());
_cw.SetSize(_variable.Width,_variable.Height);
_cval = _variable.ExtraValue;
_bgcolor = _variable.BackColour;
// The channel is filled with BackColour passed through extras._adjustalpha with 100, then outlined
// in plain BackColour.
_halftrans = extras._adjustalpha(_variable.BackColour,(int) (100));
_linecolor = _variable.ForeColour;
_cwhite = _variable.ExtraColour;
_highlight = _variable.ExtraColour;
if (_variable.ShowVertical) { 
_cy = _shortestside/2.0;
_cx = _longestside/2.0;
_channelwidth = _longestside/7.0;
_channelheight = _shortestside-(_knobsize*1.45);
 }else {
_cx = _shortestside/2.0;
_cy = _longestside/2.0;
_channelheight = _longestside/7.0;
_channelwidth = _shortestside-(_knobsize*1.45);
 };
_cw.DrawRect(_cx-_channelwidth/2.0,_cy-_channelheight/2.0,_channelwidth,_channelheight,_halftrans.getObject(),Common.True,_penwidth);
_cw.DrawRect(_cx-_channelwidth/2.0,_cy-_channelheight/2.0,_channelwidth,_channelheight,_bgcolor.getObject(),Common.False,_penwidth);
// Narrow tracks get 5 sections instead of 10. The loop runs from 0 to the section count inclusive,
// so it draws 6 or 11 marks.
if (_shortestside<200) { 
_numberofsections = _numberofsections/2.0;};
// scale marks; marks at or above ExtraValue are highlighted and drawn thicker
{
final double step60 = 1;
final double limit60 = _numberofsections;
for (_sectionnumber = 0; (step60 > 0 && _sectionnumber <= limit60) || (step60 < 0 && _sectionnumber >=limit60); _sectionnumber = ((double)(0 + _sectionnumber + step60)) ) {
_val = _penwidth;
if (_variable.ShowVertical) { 
_lineloc = _cx-_channelwidth*1.5;
_lineloc2 = _longestside-_lineloc;
_val2 = (_shortestside-_knobsize*1.45)/_numberofsections*_sectionnumber+_penwidth/2.0+_knobsize/2.0*1.45;
// In vertical mode the step values count down from top to bottom, so the top mark stands for
// MaxValue. In horizontal mode they rise from left to right.
_sliderstep = (_variable.MaxValue-_variable.MinValue)/_numberofsections*(_numberofsections-_sectionnumber)+_variable.MinValue;
_usecolour = _bgcolor;
if (_sliderstep >= _cval) { 
_usecolour = _highlight;
_val = 2*_penwidth;
 };
_cw.DrawLine(0,_val2,_lineloc,_val2,_usecolour.getObject(),_val);
_cw.DrawLine(_lineloc2,_val2,_longestside,_val2,_usecolour.getObject(),_val);
 }else {
_lineloc = _cy-_channelheight*1.5;
_lineloc2 = _longestside-_lineloc;
_val2 = (_shortestside-_knobsize*1.45-_penwidth)/_numberofsections*_sectionnumber+_penwidth/2.0+_knobsize/2.0*1.45;
_sliderstep = (_variable.MaxValue-_variable.MinValue)/_numberofsections*_sectionnumber+_variable.MinValue;
_usecolour = _bgcolor;
if (_sliderstep >= _cval) { 
_usecolour = _highlight;
_val = 2*_penwidth;
 };
_cw.DrawLine(_val2,0,_val2,_lineloc,_usecolour.getObject(),_val);
_cw.DrawLine(_val2,_longestside,_val2,_lineloc2,_usecolour.getObject(),_val);
 };
 }
};
_knobpenwidth = _penwidth;
// at or above ExtraValue the knob's fill and outline colours are swapped
if (_currentvalue>=_cval) { 
_swapcolour = _linecolor;
_linecolor = _cwhite;
_cwhite = _swapcolour;
_knobpenwidth = 2*_penwidth;
 };
// The offset is the value's fraction of the range times the travel length. In vertical mode it is
// subtracted from the channel height, so higher values move the knob up.
_knoboffset = (_currentvalue-_variable.MinValue)/(_variable.MaxValue-_variable.MinValue)*(_shortestside-_knobsize*1.45);
if (_variable.ShowVertical) { 
_knobx = _cx-(_knobsize/2.0)-_penwidth/2.0;
_knoby = _channelheight-_knoboffset+_knobsize/2.0/2.3;
 }else {
_knoby = _cy-(_knobsize/2.0)-_penwidth/2.0;
_knobx = _knoboffset+_knobsize/2.0/2.3;
 };
_desiredknobsize = _knobsize+_penwidth;
// The knob is a square rotated 45 degrees, drawn as a fill and then an outline in the two possibly
// swapped colours.
_cw.DrawRectRotated(_knobx,_knoby,_desiredknobsize,_desiredknobsize,_linecolor.getObject(),Common.True,0,45);
_cw.DrawRectRotated(_knobx,_knoby,_desiredknobsize,_desiredknobsize,_cwhite.getObject(),Common.False,_knobpenwidth,45);
return "";
}
/**
 * Unlike the other gauges, the value is used directly as an angle in degrees, with 0 pointing up.
 * The tick ring and the grip both turn with it.
 */
public static String  _rendershaftencoder(mymimicformclass._variable_type _variable) throws Exception{
double _penwidth = 0;
double _ticklength = 0;
double _pen = 0;
double _nticks = 0;
CanvasWrapper _cw = null;
double _visualwidth = 0;
double _visualheight = 0;
JFX.PaintWrapper _dialbordercolorp = null;
JFX.PaintWrapper _dialbackcolorp = null;
JFX.PaintWrapper _tickmarkpainter = null;
double _cx = 0;
double _cy = 0;
double _n = 0;
double _angle = 0;
double _tickradius = 0;
double _handangle = 0;
double _handradius = 0;
double _handxpos = 0;
double _handypos = 0;
double _griprad = 0;
int _alpha = 0;

if (_variable.VisualType!=_cvvt_shaft_encoder) {
		Common.LogImpl("087818242","?? RenderShaftEncoder - not a shaft encoder",0);
		return "";
		};
_cw = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(), (Canvas) _variable.VisualNode.getObject());
_cw.ClearRect(0,0,_variable.Width,_variable.Height);
_cw.SetSize(_variable.Width,_variable.Height);
_penwidth = _variable.Width/40.0;
_ticklength = 2;
_pen = 2;
_nticks = 6;
_visualwidth = _variable.Width;
_visualheight = _variable.Height;
_dialbordercolorp = _variable.BackColour;
_dialbackcolorp = _variable.ForeColour;
_tickmarkpainter = _variable.ExtraColour;
_cx = _visualwidth/2.0;
_cy = _visualheight/2.0;
// Three filled circles stack to form the dial. The outer one is BackColour, then ExtraColour at
// width/2.5 and ForeColour at width/2.7, which leaves an ExtraColour ring between those two radii.
_cw.DrawCircle(_cx,_cy,(_visualwidth-_penwidth*2)/2.0,_dialbordercolorp.getObject(),Common.True,0);
_cw.DrawCircle(_cx,_cy,_visualwidth/2.5,_tickmarkpainter.getObject(),Common.True,0);
_cw.DrawCircle(_cx,_cy,_visualwidth/2.7,_dialbackcolorp.getObject(),Common.True,0);
// An empty SlowedValue is stored back as "0" on the variable itself, so the parses below have a
// number to read.
if (_variable.SlowedValue.equals("")) { 
_variable.SlowedValue = BA.NumberToString(0);};
_tickradius = _variable.Width*0.28;
// tick marks rotate with the current value
{
final double step102 = 1;
final double limit102 = _nticks;
// n runs from 0 to 6 inclusive, so n = 0 and n = 6 draw at the same angle, giving six tick
// positions 60 degrees apart. Each tick is 2 pixels long, inward from a radius of 0.28 of the
// width. With a value of 30, ticks fall at -60, 0, 60 and so on.
for (_n = 0; (step102 > 0 && _n <= limit102) || (step102 < 0 && _n >=limit102); _n = ((double)(0 + _n + step102)) ) {
_angle = _n/_nticks*360+(Double.parseDouble(_variable.SlowedValue)-90);
_cw.DrawLine(Common.Cos(_angle*Common.cPI/180)*_tickradius+_cx,Common.Sin(_angle*Common.cPI/180)*_tickradius+_cy,Common.Cos(_angle*Common.cPI/180)*(_tickradius-_ticklength)+_cx,Common.Sin(_angle*Common.cPI/180)*(_tickradius-_ticklength)+_cy,_tickmarkpainter.getObject(),_pen);
 }
};
// Dividing by 360 and multiplying by 360 cancel, so the hand angle is simply the value minus 90.
_handangle = (Double.parseDouble(_variable.SlowedValue)-90)/360.0*360;
_handradius = _variable.Width*0.19;
_handxpos = Common.Cos(_handangle*Common.cPI/180)*_handradius+_cx;
_handypos = Common.Sin(_handangle*Common.cPI/180)*_handradius+_cy;
_griprad = _variable.Width/8.0;
_cw.DrawCircle(_handxpos,_handypos,_griprad,_tickmarkpainter.getObject(),Common.True,0);
// grip is overlaid with half-alpha versions of the fore and back colours
_alpha = Bit.UnsignedShiftRight(Bit.And(_fx.Colors.To32Bit(_dialbackcolorp.getObject()),0xff000000),24);
_cw.DrawCircle(_handxpos,_handypos,_griprad/1.2,extras._adjustalpha(_dialbackcolorp,(int) (_alpha/2.0)).getObject(),Common.True,0);
_alpha = Bit.UnsignedShiftRight(Bit.And(_fx.Colors.To32Bit(_dialbordercolorp.getObject()),0xff000000),24);
_cw.DrawCircle(_handxpos,_handypos,_griprad/1.2,extras._adjustalpha(_dialbordercolorp,(int) (_alpha/2.0)).getObject(),Common.True,0);
return "";
}
/**
 * Passes the field's text through the comms form's special-character resolution, then
 * _insertvariables, then back to the visible special-character form, and shows the result as a
 * toast. The first read of the text is overwritten straight away.
 */
public static String  _resolverxdatabt_click() throws Exception{
String _newval = "";

_newval = _rxdatatxt.getText();
_newval = _mmimicpanel._commsform._resolvespecialchrs(_rxdatatxt.getText());
_newval = _insertvariables(_mmimicpanel,_newval);
_newval = _mmimicpanel._commsform._seespecialchrs(_newval);
_tm._toastmsg(_newval);
return "";
}
public static String  _rxdatatxt_textchanged(String _old,String _new) throws Exception{
// "~" is not permitted in the text; reject the change
if (_new.contains("~")) { 
// Putting the old text back undoes the edit. If that re-enters this handler, the old text holds no
// "~", so it returns without changing anything.
_mx._playbeep();
_rxdatatxt.setText(_old);
if (true) return "";
 };
return "";
}
/**
 * Each mode maps to a keyword, and an unknown mode maps to "DISABLED". The first combo item whose
 * upper-cased text contains the keyword is selected. Matching is by substring, so the item meant
 * for "ONCE" must come before any other item containing that word. When nothing matches, or the
 * list is empty, the selection is left as it was.
 */
public static String  _setharvestmodecb(int _hmode) throws Exception{
int _i = 0;
String _hms = "";
String _hmod = "";

_hms = "";
_hmod = "";
switch (BA.switchObjectToInt(_hmode,_chm_always_harvesting,_chm_twice_every_second,_chm_once_a_second,_chm_every_5_seconds,_chm_every_20_seconds,_chm_once_a_minute,_chm_every_10_minutes,_chm_single_shot)) {
case 0:
_hms = "ALWAYS";
 break;
case 1:
_hms = "TWICE";
 break;
case 2:
_hms = "ONCE";
 break;
case 3:
_hms = "5 SECONDS";
 break;
case 4:
_hms = "20 SECONDS";
 break;
case 5:
_hms = "A MINUTE";
 break;
case 6:
_hms = "10 MINUTES";
 break;
case 7:
_hms = "SINGLE SHOT";
 break;
default:
_hms = "DISABLED";
 break;
}
;
// select the first combo item whose text contains the mode keyword
{
final int step33 = 1;
final int limit33 = (int) (_harvestmodecb.getItems().getSize()-1);
for (_i = (int) (0); (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >=limit33); _i = ((int)(0 + _i + step33)) ) {
_hmod = BA.ObjectToString(_harvestmodecb.getItems().Get(_i));
if (_hmod.toUpperCase().contains(_hms)) { 
_harvestmodecb.setSelectedIndex(_i);
if (true) return "";
 };
 }
};
return "";
}
/**
 * Only always-harvesting enables harvesting at once, with no sleep. Every other mode, and any
 * unknown mode, leaves it disabled for the timing code to drive.
 */
public static String  _setupharvester(mymimicformclass._variable_type _v) throws Exception{
switch (BA.switchObjectToInt(_v.HarvestMode,_chm_always_harvesting,_chm_twice_every_second,_chm_once_a_second,_chm_every_5_seconds,_chm_every_20_seconds,_chm_once_a_minute,_chm_every_10_minutes,_chm_single_shot)) {
case 0:
// The periods keep the ratio of the mode names: twice a second is 5, once a second 10, every 5
// seconds 50, and every 10 minutes 6000. Single shot is marked with -1.
_v.SleepPeriod = (long) (0);
_v.HarvestingIsEnabled = Common.True;
 break;
case 1:
_v.SleepPeriod = (long) (5);
_v.HarvestingIsEnabled = Common.False;
 break;
case 2:
_v.SleepPeriod = (long) (10);
_v.HarvestingIsEnabled = Common.False;
 break;
case 3:
_v.SleepPeriod = (long) (50);
_v.HarvestingIsEnabled = Common.False;
 break;
case 4:
_v.SleepPeriod = (long) (200);
_v.HarvestingIsEnabled = Common.False;
 break;
case 5:
_v.SleepPeriod = (long) (600);
_v.HarvestingIsEnabled = Common.False;
 break;
case 6:
_v.SleepPeriod = (long) (6000);
_v.HarvestingIsEnabled = Common.False;
 break;
case 7:
_v.SleepPeriod = (long) (-1);
_v.HarvestingIsEnabled = Common.False;
 break;
default:
_v.SleepPeriod = (long) (0);
_v.HarvestingIsEnabled = Common.False;
 break;
}
;
// the unique id staggers the starting sleep count between variables
_v.SleepCounter = _v.Unique_ID;
// EnabledCounter restarts at 0 every time the mode is applied.
_v.EnabledCounter = (long) (0);
return "";
}
}

/*
 * Adds a chosen border to an image in a small modal dialog and hands the bordered image back. A
 * caller passes an image and a target size to _show, which stores them in shared static fields and
 * blocks in ShowAndWait. Apply, by button or Enter, runs _applynewborder, which reads thickness,
 * brightness step and border type from the controls, dispatches to one of seven drawing routines
 * and then closes the form. Each routine draws the current image onto a fresh canvas of the stored
 * size, paints its border and snapshots the canvas back into _thisimage, so _show returns the new
 * image, or the one it was given after Cancel or Esc. _initialize must run before _show because it
 * builds the form, loads its layout and fills the border-type list.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.SpinnerWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;
import b4j.starchild.starchild_b4j_extras;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

public class shapeborderform {
	
	public static shapeborderform mostCurrent = new shapeborderform();
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.shapeborderform", null);
	
	public static Class<?> getObject() {
		return shapeborderform.class;
	}

    static {
		ba.loadHtSubs(shapeborderform.class);
		// The SHELL and CREATE events are raised only when the BA's class name ends in ShellBA.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.shapeborderform", ba);
		}
	}
	public static Common __c = null;
	public static JFX _fx = null;
	public static starchild_b4j_extras _mx = null;
	public static Form _form = null;
	public static GameViewHelper _gh = null;
	/**
	 * The image being edited: set by _show, replaced by whichever border routine runs, and
	 * returned by _show.
	 */
	public static ImageViewWrapper.ImageWrapper _thisimage = null;
	/**
	 * Canvas size for every border routine, taken from _show's arguments; the image is scaled into
	 * this size rather than kept at its own size.
	 */
	public static int _actualwidth = 0;
	public static int _actualheight = 0;
	/**
	 * Brightness steps in percent of the 0 to 255 channel range, used by _changebrightness; one of
	 * them is copied into _currentcolourdifference when a border is applied.
	 */
	public static int _cnormal_colour_difference = 0;
	public static int _cbolder_colour_difference = 0;
	public static int _currentcolourdifference = 0;
	/**
	 * Raised to at least 1 by _applynewborder before any drawing routine reads it.
	 */
	public static int _borderthicknessinpixels = 0;
	public static ButtonWrapper _applybt = null;
	public static ComboBoxWrapper _bordertypecb = null;
	public static ButtonWrapper _cancelbt = null;
	public static SpinnerWrapper _thicknesssp = null;
	public static ColorPickerWrapper _bordercolourpk = null;
	public static CheckboxWrapper _bolderchk = null;
	public static CheckboxWrapper _shiftrightdownchk = null;
	public static CheckboxWrapper _shrinktofitchk = null;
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
	public static group _group = null;
	public static labelform _labelform = null;
	public static paneleventform _paneleventform = null;
	public static rechargeform _rechargeform = null;
	public static registernowform _registernowform = null;
	public static searchform _searchform = null;
	public static serverbridgeinfoform _serverbridgeinfoform = null;
	public static soundform _soundform = null;
	public static traceform _traceform = null;
	public static ulaform _ulaform = null;
	public static variableform _variableform = null;
	public static videoform _videoform = null;
	public static httputils2service _httputils2service = null;
	public static xuiviewsutils _xuiviewsutils = null;
	/**
	 * Draws thickness+1 nested one-pixel rings, darker on the top and left and brighter on the
	 * right and bottom, so the image looks sunk into its frame. With thickness 5 the loop runs for
	 * insets 0 through 5, giving six rings.
	 */
	public static String  _apply3dloweredborder() throws Exception{
double _roffsetx = 0;
double _roffsety = 0;
double _shrinkoffset = 0;
JFX.PaintWrapper _backgroundcolour = null;
CanvasWrapper _newcanvas = null;
JFX.PaintWrapper _borderpaint = null;
double _w = 0;
double _h = 0;
double _originalx = 0;
double _originaly = 0;
JFX.PaintWrapper _darkercolour = null;
JFX.PaintWrapper _brightercolour = null;
double _counttimes = 0;
_backgroundcolour = new JFX.PaintWrapper();
// White fills every uncovered area of the snapshot unless shrink-to-fit picks another fill below.
_backgroundcolour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White);
// the shift offset moves the image right and down without resizing it
if (_shiftrightdownchk.getChecked()) { 
_roffsetx = _borderthicknessinpixels/(double)2;
// Half the thickness, but at least 1: thickness 5 gives a 2.5 pixel shift, and thickness 1 gives
// 0.5, which is raised to 1.
if (_roffsetx<1) { 
_roffsetx = 1;};
_roffsety = _roffsetx;
 };
// the shrink offset scales the image down to fit inside the border
if (_shrinktofitchk.getChecked()) { 
// Two thicknesses of margin on each side: with width 200 and thickness 5 the image is drawn 180
// wide from x 10, leaving the 5 pixel border and a 5 pixel gap before the image.
_shrinkoffset = _borderthicknessinpixels*2;
// The gap then takes the colour _mx._getpixel returns for coordinate 0,0 of the current image
// instead of white.
_backgroundcolour = _mx._getpixel(_thisimage,(int) (0),(int) (0));
 };
_newcanvas = new CanvasWrapper();
_newcanvas.Initialize(ba,"");
_newcanvas.SetSize(_actualwidth,_actualheight);
// Shift and shrink add together. With shift alone the image still spans the full canvas size, so a
// strip of roffset pixels on its right and bottom (2.5 for thickness 5) falls outside the canvas.
_newcanvas.DrawImage(_thisimage.getObject(),_roffsetx+_shrinkoffset,_roffsety+_shrinkoffset,_actualwidth-_shrinkoffset*2,_actualheight-_shrinkoffset*2);
_w = _actualwidth;
_h = _actualheight;
_borderpaint = new JFX.PaintWrapper();
_borderpaint = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_darkercolour = new JFX.PaintWrapper();
// Both edge colours come from the picked colour moved down and up by the same step; a step of 10
// percent means minus and plus 25.5 on each channel.
_darkercolour = _changebrightness(_borderpaint,(int) (-_currentcolourdifference));
_brightercolour = new JFX.PaintWrapper();
_brightercolour = _changebrightness(_borderpaint,(int) (_currentcolourdifference));
{
final double step62 = 1;
final double limit62 = _borderthicknessinpixels;
// The step is fixed at 1, so only the first condition matters and the limit is inclusive.
for (_counttimes = 0 ; (step62 > 0 && _counttimes <= limit62) || (step62 < 0 && _counttimes >= limit62); _counttimes = ((double)(0 + _counttimes + step62))) {
_originalx = _counttimes;
_originaly = _originalx;
// Each pass draws one ring inset by counttimes: top and left lines in the darker colour, right and
// bottom lines in the brighter one, each stopping half a pixel short of the far edge.
_newcanvas.DrawLine(_originalx,_originaly,_w-_originalx-0.5,_originaly,_darkercolour.getObject(),1);
_newcanvas.DrawLine(_originalx,_originaly,_originalx,_h-_originaly-0.5,_darkercolour.getObject(),1);
_newcanvas.DrawLine(_w-_originalx,_originaly,_w-_originalx,_h-_originaly-0.5,_brightercolour.getObject(),1);
_newcanvas.DrawLine(_originalx,_h-_originaly,_w-_originalx-0.5,_h-_originaly,_brightercolour.getObject(),1);
 }
};
// The fill colour shows wherever nothing was drawn, such as the shrink margin, and the result
// replaces the image that _show will return.
_thisimage = _newcanvas.Snapshot2(_backgroundcolour.getObject());
return "";
}
/**
 * Same steps as _apply3dloweredborder with the two colours swapped: brighter top and left, darker
 * right and bottom, so the image looks raised.
 */
public static String  _apply3draisedborder() throws Exception{
double _roffsetx = 0;
double _roffsety = 0;
double _shrinkoffset = 0;
JFX.PaintWrapper _backgroundcolour = null;
CanvasWrapper _newcanvas = null;
JFX.PaintWrapper _borderpaint = null;
double _w = 0;
double _h = 0;
double _originalx = 0;
double _originaly = 0;
JFX.PaintWrapper _darkercolour = null;
JFX.PaintWrapper _brightercolour = null;
double _counttimes = 0;
_backgroundcolour = new JFX.PaintWrapper();
_backgroundcolour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White);
if (_shiftrightdownchk.getChecked()) { 
_roffsetx = _borderthicknessinpixels/(double)2;
if (_roffsetx<1) { 
_roffsetx = 1;};
_roffsety = _roffsetx;
 };
if (_shrinktofitchk.getChecked()) { 
_shrinkoffset = _borderthicknessinpixels*2;
_backgroundcolour = _mx._getpixel(_thisimage,(int) (0),(int) (0));
 };
_newcanvas = new CanvasWrapper();
_newcanvas.Initialize(ba,"");
_newcanvas.SetSize(_actualwidth,_actualheight);
_newcanvas.DrawImage(_thisimage.getObject(),_roffsetx+_shrinkoffset,_roffsety+_shrinkoffset,_actualwidth-_shrinkoffset*2,_actualheight-_shrinkoffset*2);
_w = _actualwidth;
_h = _actualheight;
_borderpaint = new JFX.PaintWrapper();
_borderpaint = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_darkercolour = new JFX.PaintWrapper();
_darkercolour = _changebrightness(_borderpaint,(int) (-_currentcolourdifference));
_brightercolour = new JFX.PaintWrapper();
_brightercolour = _changebrightness(_borderpaint,(int) (_currentcolourdifference));
{
final double step65 = 1;
final double limit65 = _borderthicknessinpixels;
for (_counttimes = 0 ; (step65 > 0 && _counttimes <= limit65) || (step65 < 0 && _counttimes >= limit65); _counttimes = ((double)(0 + _counttimes + step65))) {
_originalx = _counttimes;
_originaly = _originalx;
_newcanvas.DrawLine(_originalx,_originaly,_w-_originalx-0.5,_originaly,_brightercolour.getObject(),1);
_newcanvas.DrawLine(_originalx,_originaly,_originalx,_h-_originaly-0.5,_brightercolour.getObject(),1);
_newcanvas.DrawLine(_w-_originalx,_originaly,_w-_originalx,_h-_originaly-0.5,_darkercolour.getObject(),1);
_newcanvas.DrawLine(_originalx,_h-_originaly,_w-_originalx-0.5,_h-_originaly,_darkercolour.getObject(),1);
 }
};
_thisimage = _newcanvas.Snapshot2(_backgroundcolour.getObject());
return "";
}
/**
 * Draws the border before closing. ShowAndWait in _show returns only after Close, so _thisimage is
 * final by the time _show reads it.
 */
public static String  _applybt_click() throws Exception{
_applynewborder();
_form.Close();
return "";
}
/**
 * Two bands of the border thickness, lighter outside and darker inside. Shrink-to-fit uses three
 * thicknesses of margin because the border is two bands wide. With width 200 and thickness 5 the
 * bands cover 0 to 5 and 5 to 10 from each edge, and the image starts at 15.
 */
public static String  _applydarkinsidelightborder() throws Exception{
double _roffsetx = 0;
double _roffsety = 0;
double _shrinkoffset = 0;
int _borderwidth = 0;
CanvasWrapper _newcanvas = null;
double _w = 0;
double _h = 0;
JFX.PaintWrapper _bcolour2 = null;
JFX.PaintWrapper _bcolour1 = null;
JFX.PaintWrapper _backgroundcolour = null;
_backgroundcolour = new JFX.PaintWrapper();
_backgroundcolour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White);
if (_shiftrightdownchk.getChecked()) { 
_roffsetx = _borderthicknessinpixels/(double)2;
if (_roffsetx<1) { 
_roffsetx = 1;};
_roffsety = _roffsetx;
 };
if (_shrinktofitchk.getChecked()) { 
_shrinkoffset = _borderthicknessinpixels*3;
_backgroundcolour = _mx._getpixel(_thisimage,(int) (0),(int) (0));
 };
_newcanvas = new CanvasWrapper();
_newcanvas.Initialize(ba,"");
_newcanvas.SetSize(_actualwidth,_actualheight);
_newcanvas.DrawImage(_thisimage.getObject(),_roffsetx+_shrinkoffset,_roffsety+_shrinkoffset,_actualwidth-_shrinkoffset*2,_actualheight-_shrinkoffset*2);
_w = _actualwidth;
_h = _actualheight;
_borderwidth = _borderthicknessinpixels;
// lighter outer rectangle
_bcolour2 = new JFX.PaintWrapper();
_bcolour2 = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_bcolour2 = _changebrightness(_bcolour2,_currentcolourdifference);
// A stroke is centred on its rectangle path, so a path half a width in, shrunk by one width, puts
// the band flush with the canvas edge: for thickness 5 the path lies at 2.5 and the band spans 0
// to 5.
_newcanvas.DrawRect(_borderwidth*0.5,_borderwidth*0.5,_w-_borderwidth,_h-_borderwidth,_bcolour2.getObject(),Common.False,_borderwidth);
// darker inner rectangle
_bcolour1 = new JFX.PaintWrapper();
_bcolour1 = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_bcolour1 = _changebrightness(_bcolour1,(int) (-_currentcolourdifference));
// A path at 1.5 widths, with three widths off the size, places this band directly inside the first
// one, from 5 to 10 for thickness 5.
_newcanvas.DrawRect(_borderwidth*1.5,_borderwidth*1.5,_w-_borderwidth*3,_h-_borderwidth*3,_bcolour1.getObject(),Common.False,_borderwidth);
_thisimage = _newcanvas.Snapshot2(_backgroundcolour.getObject());
return "";
}
/**
 * Draws two equal-size bands offset by one thickness. The darker band sits up and to the left, on
 * top of the lighter one, so the lighter band shows only along the right and bottom.
 */
public static String  _applydarkoverlightborder() throws Exception{
double _roffsetx = 0;
double _roffsety = 0;
double _shrinkoffset = 0;
int _borderwidth = 0;
CanvasWrapper _newcanvas = null;
double _w = 0;
double _h = 0;
JFX.PaintWrapper _bcolour2 = null;
JFX.PaintWrapper _bcolour1 = null;
JFX.PaintWrapper _backgroundcolour = null;
_backgroundcolour = new JFX.PaintWrapper();
_backgroundcolour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White);
if (_shiftrightdownchk.getChecked()) { 
_roffsetx = _borderthicknessinpixels/(double)2;
if (_roffsetx<1) { 
_roffsetx = 1;};
_roffsety = _roffsetx;
 };
if (_shrinktofitchk.getChecked()) { 
_shrinkoffset = _borderthicknessinpixels*3;
_backgroundcolour = _mx._getpixel(_thisimage,(int) (0),(int) (0));
 };
_newcanvas = new CanvasWrapper();
_newcanvas.Initialize(ba,"");
_newcanvas.SetSize(_actualwidth,_actualheight);
_newcanvas.DrawImage(_thisimage.getObject(),_roffsetx+_shrinkoffset,_roffsety+_shrinkoffset,_actualwidth-_shrinkoffset*2,_actualheight-_shrinkoffset*2);
// This snapshot bakes the fill colour into the shrink margin and is drawn straight back over the
// canvas. The final snapshot uses a transparent fill, so without this step the margin would come
// out empty instead of filled.
_thisimage = _newcanvas.Snapshot2(_backgroundcolour.getObject());
_newcanvas.DrawImage(_thisimage.getObject(),0,0,_actualwidth,_actualheight);
_w = _actualwidth;
_h = _actualheight;
_borderwidth = _borderthicknessinpixels;
_bcolour2 = new JFX.PaintWrapper();
_bcolour2 = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_bcolour2 = _changebrightness(_bcolour2,_currentcolourdifference);
// Lower-right band: path at 1.5 widths, size reduced by two widths. For width 200 and thickness 5
// its stroke spans 5 to 10 and 195 to 200.
_newcanvas.DrawRect(_borderwidth*1.5,_borderwidth*1.5,_w-_borderwidth*2,_h-_borderwidth*2,_bcolour2.getObject(),Common.False,_borderwidth);
_bcolour1 = new JFX.PaintWrapper();
_bcolour1 = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_bcolour1 = _changebrightness(_bcolour1,(int) (-_currentcolourdifference));
// Upper-left band: the same size but one thickness up and to the left, spanning 0 to 5 and 190 to
// 195. It is drawn last, so it covers the first band where they overlap.
_newcanvas.DrawRect(_borderwidth*0.5,_borderwidth*0.5,_w-_borderwidth*2,_h-_borderwidth*2,_bcolour1.getObject(),Common.False,_borderwidth);
// clear the top-right and bottom-left corners left by the offset rectangles
_newcanvas.ClearRect(_w-_borderwidth,0,_w,_borderwidth);
_newcanvas.ClearRect(0,_h-_borderwidth,_borderwidth,_h);
// A transparent fill keeps the two cleared corners see-through in the result.
_thisimage = _newcanvas.Snapshot2(_fx.Colors.Transparent);
return "";
}
/**
 * Mirror of _applydarkinsidelightborder: darker outer band, lighter inner band, with the same
 * geometry and the same three-thickness shrink margin.
 */
public static String  _applylightinsidedarkborder() throws Exception{
double _roffsetx = 0;
double _roffsety = 0;
double _shrinkoffset = 0;
int _borderwidth = 0;
CanvasWrapper _newcanvas = null;
double _w = 0;
double _h = 0;
JFX.PaintWrapper _bcolour2 = null;
JFX.PaintWrapper _bcolour1 = null;
JFX.PaintWrapper _backgroundcolour = null;
_backgroundcolour = new JFX.PaintWrapper();
_backgroundcolour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White);
if (_shiftrightdownchk.getChecked()) { 
_roffsetx = _borderthicknessinpixels/(double)2;
if (_roffsetx<1) { 
_roffsetx = 1;};
_roffsety = _roffsetx;
 };
if (_shrinktofitchk.getChecked()) { 
_shrinkoffset = _borderthicknessinpixels*3;
_backgroundcolour = _mx._getpixel(_thisimage,(int) (0),(int) (0));
 };
_newcanvas = new CanvasWrapper();
_newcanvas.Initialize(ba,"");
_newcanvas.SetSize(_actualwidth,_actualheight);
_newcanvas.DrawImage(_thisimage.getObject(),_roffsetx+_shrinkoffset,_roffsety+_shrinkoffset,_actualwidth-_shrinkoffset*2,_actualheight-_shrinkoffset*2);
_w = _actualwidth;
_h = _actualheight;
_borderwidth = _borderthicknessinpixels;
// darker outer rectangle
_bcolour2 = new JFX.PaintWrapper();
_bcolour2 = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_bcolour2 = _changebrightness(_bcolour2,(int) (-_currentcolourdifference));
_newcanvas.DrawRect(_borderwidth*0.5,_borderwidth*0.5,_w-_borderwidth,_h-_borderwidth,_bcolour2.getObject(),Common.False,_borderwidth);
// lighter inner rectangle
_bcolour1 = new JFX.PaintWrapper();
_bcolour1 = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_bcolour1 = _changebrightness(_bcolour1,_currentcolourdifference);
_newcanvas.DrawRect(_borderwidth*1.5,_borderwidth*1.5,_w-_borderwidth*3,_h-_borderwidth*3,_bcolour1.getObject(),Common.False,_borderwidth);
_thisimage = _newcanvas.Snapshot2(_backgroundcolour.getObject());
return "";
}
/**
 * Mirror of _applydarkoverlightborder: the lighter band sits up and left on top, and the darker
 * band shows along the right and bottom.
 */
public static String  _applylightoverdarkborder() throws Exception{
double _roffsetx = 0;
double _roffsety = 0;
double _shrinkoffset = 0;
int _borderwidth = 0;
CanvasWrapper _newcanvas = null;
double _w = 0;
double _h = 0;
JFX.PaintWrapper _bcolour2 = null;
JFX.PaintWrapper _bcolour1 = null;
JFX.PaintWrapper _backgroundcolour = null;
_backgroundcolour = new JFX.PaintWrapper();
_backgroundcolour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White);
if (_shiftrightdownchk.getChecked()) { 
_roffsetx = _borderthicknessinpixels/(double)2;
if (_roffsetx<1) { 
_roffsetx = 1;};
_roffsety = _roffsetx;
 };
if (_shrinktofitchk.getChecked()) { 
_shrinkoffset = _borderthicknessinpixels*3;
_backgroundcolour = _mx._getpixel(_thisimage,(int) (0),(int) (0));
 };
_newcanvas = new CanvasWrapper();
_newcanvas.Initialize(ba,"");
_newcanvas.SetSize(_actualwidth,_actualheight);
_newcanvas.DrawImage(_thisimage.getObject(),_roffsetx+_shrinkoffset,_roffsety+_shrinkoffset,_actualwidth-_shrinkoffset*2,_actualheight-_shrinkoffset*2);
_thisimage = _newcanvas.Snapshot2(_backgroundcolour.getObject());
_newcanvas.DrawImage(_thisimage.getObject(),0,0,_actualwidth,_actualheight);
_w = _actualwidth;
_h = _actualheight;
_borderwidth = _borderthicknessinpixels;
_bcolour2 = new JFX.PaintWrapper();
_bcolour2 = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_bcolour2 = _changebrightness(_bcolour2,(int) (-_currentcolourdifference));
_newcanvas.DrawRect(_borderwidth*1.5,_borderwidth*1.5,_w-_borderwidth*2,_h-_borderwidth*2,_bcolour2.getObject(),Common.False,_borderwidth);
_bcolour1 = new JFX.PaintWrapper();
_bcolour1 = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_bcolour1 = _changebrightness(_bcolour1,_currentcolourdifference);
_newcanvas.DrawRect(_borderwidth*0.5,_borderwidth*0.5,_w-_borderwidth*2,_h-_borderwidth*2,_bcolour1.getObject(),Common.False,_borderwidth);
// clear the top-right and bottom-left corners left by the offset rectangles
_newcanvas.ClearRect(_w-_borderwidth,0,_w,_borderwidth);
_newcanvas.ClearRect(0,_h-_borderwidth,_borderwidth,_h);
_thisimage = _newcanvas.Snapshot2(_fx.Colors.Transparent);
return "";
}
/**
 * Copies the dialog's settings into the shared fields and runs the matching border routine, which
 * replaces _thisimage. A non-numeric spinner value is first reset to 1. The thickness is truncated
 * to an int and raised to 1 if lower, so 0 or a negative value draws a 1 pixel border.
 */
public static String  _applynewborder() throws Exception{
if (Common.IsNumber(BA.ObjectToString(_thicknesssp.getValue()))==anywheresoftware.b4a.keywords.Common.False) { 
_thicknesssp.setValue((Object)(1));};
// Bolder uses 18 percent instead of 10, which means plus or minus 45.9 per channel in
// _changebrightness instead of 25.5.
if (_bolderchk.getChecked()) { 
_currentcolourdifference = _cbolder_colour_difference;
 }else {
_currentcolourdifference = _cnormal_colour_difference;
 };
_borderthicknessinpixels = (int) (BA.ObjectToNumber(_thicknesssp.getValue()));
if (_borderthicknessinpixels<1) { 
_borderthicknessinpixels = 1;};
// Matches on the displayed text, so these strings must stay identical to the items added in
// _fillbordertypecombo. Any other value leaves the image untouched, though the form still closes.
switch (BA.switchObjectToInt(_bordertypecb.getValue(),"Single Line Border","Dark Inside Light Border","Light Inside Dark Border","Dark over Light Offset","Light over Dark Offset","3D Raised Border","3D Lowered Border")) {
case 0: {
_applysinglelineborder();
 break; }
case 1: {
_applydarkinsidelightborder();
 break; }
case 2: {
_applylightinsidedarkborder();
 break; }
case 3: {
_applydarkoverlightborder();
 break; }
case 4: {
_applylightoverdarkborder();
 break; }
case 5: {
_apply3draisedborder();
 break; }
case 6: {
_apply3dloweredborder();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * One band of the picked colour, with no brightness change, flush with the canvas edge.
 * Shrink-to-fit leaves two thicknesses of margin, so one thickness of fill colour separates the
 * band from the image.
 */
public static String  _applysinglelineborder() throws Exception{
double _roffsetx = 0;
double _roffsety = 0;
double _shrinkoffset = 0;
int _borderwidth = 0;
CanvasWrapper _newcanvas = null;
JFX.PaintWrapper _bcolour2 = null;
double _w = 0;
double _h = 0;
JFX.PaintWrapper _backgroundcolour = null;
_backgroundcolour = new JFX.PaintWrapper();
_backgroundcolour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White);
if (_shiftrightdownchk.getChecked()) { 
_roffsetx = _borderthicknessinpixels/(double)2;
if (_roffsetx<1) { 
_roffsetx = 1;};
_roffsety = _roffsetx;
 };
if (_shrinktofitchk.getChecked()) { 
_shrinkoffset = _borderthicknessinpixels*2;
_backgroundcolour = _mx._getpixel(_thisimage,(int) (0),(int) (0));
 };
_newcanvas = new CanvasWrapper();
_newcanvas.Initialize(ba,"");
_newcanvas.SetSize(_actualwidth,_actualheight);
_newcanvas.DrawImage(_thisimage.getObject(),_roffsetx+_shrinkoffset,_roffsety+_shrinkoffset,_actualwidth-_shrinkoffset*2,_actualheight-_shrinkoffset*2);
_w = _actualwidth;
_h = _actualheight;
_borderwidth = _borderthicknessinpixels;
_bcolour2 = new JFX.PaintWrapper();
_bcolour2 = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _bordercolourpk.getSelectedColor());
_newcanvas.DrawRect(_borderwidth*0.5,_borderwidth*0.5,_w-_borderwidth,_h-_borderwidth,_bcolour2.getObject(),Common.False,_borderwidth);
_thisimage = _newcanvas.Snapshot2(_backgroundcolour.getObject());
return "";
}
/**
 * The checkbox stays checked when hidden, and _applynewborder still reads it, but the single line
 * routine never uses _currentcolourdifference.
 */
public static String  _bordertypecb_selectedindexchanged(int _index,Object _value) throws Exception{
// the bolder option has no effect on a single line border
_bolderchk.setVisible(anywheresoftware.b4a.keywords.Common.Not(_value.equals((Object)("Single Line Border"))));
return "";
}
public static String  _cancelbt_click() throws Exception{
_form.Close();
return "";
}
/**
 * Shifts the red, green and blue channels by a percentage of 255 and clamps each one to 0 to 255,
 * keeping alpha. For example, grey 128 with a difference of 10 gives 153.5, truncated to 153; with
 * -10 it gives 102.5, truncated to 102.
 */
public static JFX.PaintWrapper  _changebrightness(JFX.PaintWrapper _initcolour,int _brightnessdifference) throws Exception{
int _a = 0;
int _r = 0;
int _g = 0;
int _b = 0;
double _adjustment = 0;
JFX.PaintWrapper _newcolour = null;
// split the colour into its ARGB channels
_a = Bit.UnsignedShiftRight(Bit.And(_fx.Colors.To32Bit(_initcolour.getObject()),(int) (0xff000000)),(int) (24));
_r = Bit.UnsignedShiftRight(Bit.And(_fx.Colors.To32Bit(_initcolour.getObject()),(int) (0xff0000)),(int) (16));
_g = Bit.UnsignedShiftRight(Bit.And(_fx.Colors.To32Bit(_initcolour.getObject()),(int) (0xff00)),(int) (8));
_b = Bit.UnsignedShiftRight(Bit.And(_fx.Colors.To32Bit(_initcolour.getObject()),(int) (0xff)),(int) (0));
// the difference is a percentage of the full 0..255 channel range
_adjustment = _brightnessdifference/(double)100*255;
_r = (int) (Common.Max(0,_r+_adjustment));
_g = (int) (Common.Max(0,_g+_adjustment));
_b = (int) (Common.Max(0,_b+_adjustment));
_r = (int) (Common.Min(255,_r));
_g = (int) (Common.Min(255,_g));
_b = (int) (Common.Min(255,_b));
_a = (int) (Common.Max(0,_a));
// Channels are repacked as A times 2^24 plus R times 2^16 plus G times 2^8 plus B. For alpha above
// 127 the int multiplication wraps, which leaves exactly the packed bit pattern that From32Bit
// reads.
_newcolour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.From32Bit((int)(_a*16777216+_r*65536+_g*256+_b)));
return _newcolour;
}
/**
 * The item texts are the keys _applynewborder switches on; selecting index 0 makes the single line
 * border the default.
 */
public static String  _fillbordertypecombo() throws Exception{
_bordertypecb.getItems().Clear();
_bordertypecb.getItems().Add((Object)("Single Line Border"));
_bordertypecb.getItems().Add((Object)("Dark Inside Light Border"));
_bordertypecb.getItems().Add((Object)("Light Inside Dark Border"));
_bordertypecb.getItems().Add((Object)("Dark over Light Offset"));
_bordertypecb.getItems().Add((Object)("Light over Dark Offset"));
_bordertypecb.getItems().Add((Object)("3D Raised Border"));
_bordertypecb.getItems().Add((Object)("3D Lowered Border"));
_bordertypecb.setSelectedIndex((int) (0));
return "";
}
/**
 * Closes without applying, so a blocked _show returns the image it was given.
 */
public static String  _forceclosed() throws Exception{
_form.Close();
return "";
}
/**
 * Esc and Enter go to the Cancel and Apply handlers through CallSubDelayed, so those handlers run
 * after this key event finishes. Only these two keys return true.
 */
public static boolean  _form_keyreleased(String _keycode) throws Exception{
Common.LogDebug("Form_KeyReleased: "+_keycode);
switch (BA.switchObjectToInt(_keycode,"Esc","Enter")) {
case 0: {
Common.CallSubDelayed(ba,getObject(),"CancelBT_Click");
return true; }
case 1: {
Common.CallSubDelayed(ba,getObject(),"ApplyBT_Click");
return true; }
default: {
return false; }
}
}
/**
 * Must run once before _show: creates the 280 by 360 form, loads its layout and fills the type
 * list. It then sets the starting values: thickness 5, mid-grey colour, and the bolder option
 * hidden and unchecked.
 */
public static String  _initialize() throws Exception{
_mx._initialize(ba,getObject());
_mx._setreleasekey(extras._make_takethis_releasekey(_mx));
_form.Initialize(ba,"Form",280,360);
_form.getRootPane().LoadLayout(ba,"ShapeBorderForm");
_form.setResizable(anywheresoftware.b4a.keywords.Common.False);
_gh.AddKeyListener(ba,"Form",_form);
_fillbordertypecombo();
_thicknesssp.setValue((Object)(5));
_bordercolourpk.setSelectedColor(_fx.Colors.RGB((int) (128),(int) (128),(int) (128)));
_bolderchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_bolderchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_currentcolourdifference = _cnormal_colour_difference;
// _applynewborder overwrites this from the spinner before any drawing reads it.
_borderthicknessinpixels = 1;
_shrinktofitchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_shiftrightdownchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates the shared wrappers and sets the two brightness steps to 10 and 18 percent. Size and
 * thickness stay 0 until _show and _applynewborder set them.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_mx = new starchild_b4j_extras();
_form = new Form();
_gh = new GameViewHelper();
_thisimage = new ImageViewWrapper.ImageWrapper();
_actualwidth = 0;
_actualheight = 0;
_cnormal_colour_difference = (int) (10);
_cbolder_colour_difference = (int) (18);
_currentcolourdifference = 0;
_borderthicknessinpixels = 0;
_applybt = new ButtonWrapper();
_bordertypecb = new ComboBoxWrapper();
_cancelbt = new ButtonWrapper();
_thicknesssp = new SpinnerWrapper();
_bordercolourpk = new ColorPickerWrapper();
_bolderchk = new CheckboxWrapper();
_shiftrightdownchk = new CheckboxWrapper();
_shrinktofitchk = new CheckboxWrapper();
return "";
}
/**
 * Stores the image and target size in the shared fields and clears the three checkboxes.
 * Thickness, colour and type are kept from the previous use. It then blocks in ShowAndWait until
 * the form closes.
 */
public static ImageViewWrapper.ImageWrapper  _show(ImageViewWrapper.ImageWrapper _someimage,int _w,int _h) throws Exception{
_thisimage = _someimage;
_actualwidth = _w;
_actualheight = _h;
_bolderchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_shrinktofitchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_shiftrightdownchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
_form.ShowAndWait();
// the image is replaced when a border is applied, otherwise returned unchanged
return _thisimage;
}
}

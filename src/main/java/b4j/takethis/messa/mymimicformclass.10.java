package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.starchild.starchild_b4j_extras;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public starchild_b4j_extras _mx = null;
public b4j.takethis.messa.commsformclass _commsform = null;
public anywheresoftware.b4j.objects.ProgressIndicatorWrapper _busy_wheel = null;
public int _cbusy_wheel_size = 0;
public boolean _isbusywheeldisabled = false;
public boolean _flashphase = false;
public long _lastflashtime = 0L;
public boolean _overlayflashphase = false;
public long _unique_id = 0L;
public anywheresoftware.b4j.objects.Form _form = null;
public anywheresoftware.b4j.objects.ImageViewWrapper _back_image = null;
public anywheresoftware.b4j.objects.LabelWrapper _overlay = null;
public anywheresoftware.b4a.objects.collections.List _buttons = null;
public anywheresoftware.b4a.objects.collections.List _shapes = null;
public anywheresoftware.b4a.objects.collections.List _labels = null;
public anywheresoftware.b4a.objects.collections.List _variables = null;
public String _panelwokeup_localcommands = "";
public String _panelwokeup_txdata = "";
public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.variableform _variableform = null;
public static class ResumableSub_FlashCrossHairOver extends BA.ResumableSub {
/**
 * Shows the crosshair icon over a node, flashes it _flashcount times, then removes it and raises
 * FindCrossHairOver_Finished if that sub exists.
 */
public ResumableSub_FlashCrossHairOver(b4j.takethis.messa.mymimicformclass parent,NodeWrapper.ConcreteNodeWrapper _thisnode,int _flashcount) {
this.parent = parent;
this._thisnode = _thisnode;
this._flashcount = _flashcount;
}
b4j.takethis.messa.mymimicformclass parent;
NodeWrapper.ConcreteNodeWrapper _thisnode;
int _flashcount;
double _x = 0;
double _y = 0;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
int _ccross_hair_size = 0;
anywheresoftware.b4j.objects.ImageViewWrapper _crosshairicon = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The icon is a square 75 dip on each side.
_ccross_hair_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75));
_crosshairicon = new anywheresoftware.b4j.objects.ImageViewWrapper();
// centre of the target node
_x = _thisnode.getLeft()+(_thisnode.getPrefWidth()/(double)2);
_y = _thisnode.getTop()+(_thisnode.getPrefHeight()/(double)2);
_crosshairicon.Initialize(ba,"");
_img = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_img = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cross_hair.png");
_crosshairicon.SetImage((javafx.scene.image.Image)(_img.getObject()));
// shift so the icon is centred over the node
_x = _x-(_ccross_hair_size/(double)2);
_y = _y-(_ccross_hair_size/(double)2);
parent._form.getRootPane().AddNode((javafx.scene.Node)(_crosshairicon.getObject()),_x,_y,_ccross_hair_size,_ccross_hair_size);
if (true) break;

case 1:
// one show/hide cycle per remaining flash
this.state = 4;
// A count of zero or less skips flashing and goes straight to removal.
if (_flashcount >= 1) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 1;
_crosshairicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
// One cycle is 150 ms shown and 100 ms hidden, so 4 flashes take about one second.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (150));
this.state = 9;
return;
case 9:
this.state = 1;
_crosshairicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 10;
return;
case 10:
this.state = 1;
_flashcount--;
if (true) break;

case 4:
this.state = 5;
_crosshairicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
_crosshairicon.RemoveNodeFromParent();
if (true) break;

case 5:
this.state = 8;
// The finish call is delayed and only made when the sub exists, so a parent without it is not an
// error.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent,"FindCrossHairOver_Finished")) { 
this.state = 7;
}
if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"FindCrossHairOver_Finished");
if (true) break;

case 8:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Periodic tick: detects wake-up from sleep, manages the busy wheel, toggles the flash phases and
 * sets visibility and alarm appearance for buttons, shapes, labels and variables.
 */
public String  _flashtimer_tick() throws Exception{
b4j.takethis.messa.mymimicformclass._button_type _temp_button_type = null;
b4j.takethis.messa.mymimicformclass._shape_type _temp_shape_type = null;
b4j.takethis.messa.mymimicformclass._label_type _temp_label_type = null;
b4j.takethis.messa.mymimicformclass._variable_type _temp_variable_type = null;
boolean _editmoveingroupmode = false;
int _i = 0;
// a gap of more than 10 seconds between ticks means the PC was asleep
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastflashtime>(1000*10)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("021889029","Panel("+BA.NumberToString(_unique_id)+"):  Woke-Up from a PC Sleep",0);
_main._managelocalcommands(this,_panelwokeup_localcommands,"Panel-WokeUp-Event");
_commsform._sendtxdata(this,_panelwokeup_txdata);
 };
// The stored time only moves forward, so a clock that steps backwards does not pull it back.
if (_lastflashtime<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_lastflashtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
if (_iseditmovedeletegroup_mode()==anywheresoftware.b4a.keywords.Common.False && _isbusywheeldisabled==anywheresoftware.b4a.keywords.Common.False) { 
if (_commsform._isconnected()) { 
// A tag of "LOST-FOCUS" keeps the wheel in its current state while connected; any other tag is
// cleared, so the "MANUALLY-HIDDEN" flag lasts only until the next connected tick.
if ((_busy_wheel.getTag()).equals((Object)("LOST-FOCUS")) == false) { 
_busy_wheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_busy_wheel.setTag((Object)(""));
 };
 }else {
// The wheel is re-shown only if it is hidden and not marked "MANUALLY-HIDDEN", and then only when
// comms are not disabled.
if (_busy_wheel.getVisible()==anywheresoftware.b4a.keywords.Common.False && (_busy_wheel.getTag()).equals((Object)("MANUALLY-HIDDEN")) == false) { 
_busy_wheel.setVisible(anywheresoftware.b4a.keywords.Common.Not(_commsform._iscommsdisabled()));
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_busy_wheel.getObject()))));
// centre the busy wheel in the window
if (_form.getWindowWidth()>0) { 
_busy_wheel.setLeft((_form.getWindowWidth()-_cbusy_wheel_size)/(double)2);
_busy_wheel.setTop((_form.getWindowHeight()-_cbusy_wheel_size)/(double)2);
 };
 }
;
 }
;
 }else {
_busy_wheel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// toggle between on and off phases
_flashphase = anywheresoftware.b4a.keywords.Common.Not(_flashphase);
if (_flashphase) { 
// The overlay flips only on ticks where the flash phase turns on, so it runs at half the flash
// rate: four ticks give one full overlay on/off cycle.
_overlayflashphase = anywheresoftware.b4a.keywords.Common.Not(_overlayflashphase);};
if (_overlayflashphase) { 
if (_iseditmovedeletegroup_mode()) { 
_manageoverlaylabel();
// The overlay goes to the back first and the background image after it, which leaves the image
// behind the overlay.
_mx._sendtoback((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_overlay.getObject()))));
_mx._sendtoback((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_back_image.getObject()))));
 };
 }else {
if (_iseditmovedeletegroup_mode()) { 
_overlay.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
_editmoveingroupmode = false;
// Read once here so that all four loops below use the same mode value for this tick.
_editmoveingroupmode = _iseditmovedeletegroup_mode();
// fix up buttons
{
final int step25 = 1;
final int limit25 = (int) (_buttons.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit25 ;_i = _i + step25 ) {
_temp_button_type = (b4j.takethis.messa.mymimicformclass._button_type)(_buttons.Get(_i));
// Hidden items are shown only in edit/move/delete/group mode. Visible items are forced visible on
// every tick.
if (_temp_button_type.ButtonIsHidden==anywheresoftware.b4a.keywords.Common.True) { 
_temp_button_type.Button.setVisible(_editmoveingroupmode);
 }else {
_temp_button_type.Button.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The text colour changes only when in alarm and swing is set. Leaving alarm keeps whatever colour
// the last tick set.
if (_temp_button_type.CurrentAlarmState==anywheresoftware.b4a.keywords.Common.True && _temp_button_type.SwingOnAlarm==anywheresoftware.b4a.keywords.Common.True) { 
if (_flashphase==anywheresoftware.b4a.keywords.Common.True) { 
_temp_button_type.Button.setTextColor(((_temp_button_type.AlarmColour.getObject())));
 }else {
_temp_button_type.Button.setTextColor(((_temp_button_type.NormalColour.getObject())));
 };
 };
 };
 }
};
{
final int step42 = 1;
final int limit42 = (int) (_shapes.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit42 ;_i = _i + step42 ) {
_temp_shape_type = (b4j.takethis.messa.mymimicformclass._shape_type)(_shapes.Get(_i));
if (_editmoveingroupmode) { 
if (_temp_shape_type.CurrentAlarmState==anywheresoftware.b4a.keywords.Common.True) { 
// alpha byte of the colour below 50
if (anywheresoftware.b4a.keywords.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Bit.And(_fx.Colors.To32Bit((_temp_shape_type.AlarmColour.getObject())),0xff000000),24)<50) { 
_temp_shape_type.Shape.SetImage((javafx.scene.image.Image)(_temp_shape_type.NormalImage.getObject()));
 };
 }else {
if (anywheresoftware.b4a.keywords.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Bit.And(_fx.Colors.To32Bit((_temp_shape_type.NormalColour.getObject())),0xff000000),24)<50) { 
_temp_shape_type.Shape.SetImage((javafx.scene.image.Image)(_temp_shape_type.AlarmImage.getObject()));
 };
 };
 };
if (_temp_shape_type.ShapeIsHidden==anywheresoftware.b4a.keywords.Common.True) { 
_temp_shape_type.Shape.setVisible(_editmoveingroupmode);
 }else {
if (_temp_shape_type.CurrentAlarmState==anywheresoftware.b4a.keywords.Common.True) { 
// A flashing shape in alarm is shown on the on-phase and hidden on the off-phase. Without flash it
// stays visible.
if (_temp_shape_type.FlashOnAlarm==anywheresoftware.b4a.keywords.Common.True) { 
if (_flashphase==anywheresoftware.b4a.keywords.Common.True) { 
_temp_shape_type.Shape.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_temp_shape_type.Shape.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_temp_shape_type.Shape.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_temp_shape_type.SwingOnAlarm==anywheresoftware.b4a.keywords.Common.True) { 
if (_flashphase==anywheresoftware.b4a.keywords.Common.True) { 
_temp_shape_type.Shape.SetImage((javafx.scene.image.Image)(_temp_shape_type.AlarmImage.getObject()));
 }else {
_temp_shape_type.Shape.SetImage((javafx.scene.image.Image)(_temp_shape_type.NormalImage.getObject()));
 };
 };
 }else {
_temp_shape_type.Shape.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }
};
{
final int step87 = 1;
final int limit87 = (int) (_labels.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit87 ;_i = _i + step87 ) {
_temp_label_type = (b4j.takethis.messa.mymimicformclass._label_type)(_labels.Get(_i));
if (_temp_label_type.LabelIsHidden==anywheresoftware.b4a.keywords.Common.True) { 
_temp_label_type.Label.setVisible(_editmoveingroupmode);
 }else {
_temp_label_type.Label.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
{
final int step99 = 1;
final int limit99 = (int) (_variables.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit99 ;_i = _i + step99 ) {
_temp_variable_type = (b4j.takethis.messa.mymimicformclass._variable_type)(_variables.Get(_i));
// Variables whose visual type is the hidden type are never touched here.
if (_temp_variable_type.VisualType!=_variableform._cvvt_hidden) { 
if (_temp_variable_type.VariableIsHidden==anywheresoftware.b4a.keywords.Common.True) { 
_temp_variable_type.VisualNode.setVisible(_editmoveingroupmode);
 }else {
if (_temp_variable_type.VisualType==_variableform._cvvt_textbox && _temp_variable_type.EditableTextBox==anywheresoftware.b4a.keywords.Common.True) { 
// an editable text box that becomes visible again gets the focus
if (_temp_variable_type.VisualNode.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_temp_variable_type.VisualNode.setVisible(anywheresoftware.b4a.keywords.Common.True);
_temp_variable_type.VisualNode.RequestFocus();
 };
 }else {
_temp_variable_type.VisualNode.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }
};
return "";
}
public void _form_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
new ResumableSub_Form_CloseRequest(this,_eventdata).resume(ba, null);
}
}

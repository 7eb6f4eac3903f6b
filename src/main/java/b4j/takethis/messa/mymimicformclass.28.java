package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.starchild.starchild_b4j_extras;
import javafx.scene.control.TextField;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public starchild_b4j_extras _mx = null;
public noderesizeclass _rz = null;
public commsformclass _commsform = null;
public int _csnap_size = 0;
public boolean _anytextfieldhasfocus = false;
public TextInputControlWrapper.TextFieldWrapper _thistextfieldhasfocus = null;
public boolean _ctrl_key = false;
public double _lastmousex = 0.0;
public int _lastmouseangle = 0;
public boolean _useangleorlinear = false;
public boolean _move_mode = false;
public double _originx = 0.0;
public double _originy = 0.0;
public b4j.takethis.messa.mymimicformclass._variable_type _lastvariable = null;
public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.variableform _variableform = null;
/**
 * Runs as a resumable sub because it sleeps before applying the selection.
 */
public void  _variable_focuschanged(boolean _hasfocus) throws Exception{
ResumableSub_VARIABLE_FocusChanged rsub = new ResumableSub_VARIABLE_FocusChanged(this,_hasfocus);
rsub.resume(ba, null);
}
public static class ResumableSub_VARIABLE_FocusChanged extends BA.ResumableSub {
public ResumableSub_VARIABLE_FocusChanged(b4j.takethis.messa.mymimicformclass parent,boolean _hasfocus) {
this.parent = parent;
this._hasfocus = _hasfocus;
}
b4j.takethis.messa.mymimicformclass parent;
boolean _hasfocus;
TextInputControlWrapper.TextFieldWrapper _tf = null;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
boolean _selectall = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// only text fields are handled
this.state = 4;
// Focus events from anything other than a TextField are ignored.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Sender(ba) instanceof TextField)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
_tf = new TextInputControlWrapper.TextFieldWrapper();
_tf = (TextInputControlWrapper.TextFieldWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(_tf.getTag());
if (true) break;

case 5:
this.state = 8;
// Fields without an initialized variable tag are ignored.
if (_v== null) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) return ;
 if (true) break;

case 8:
this.state = 11;
if (_v.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) return ;
 if (true) break;

case 11:
this.state = 12;
_tf = new TextInputControlWrapper.TextFieldWrapper();
_tf = (TextInputControlWrapper.TextFieldWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(_tf.getTag());
if (true) break;

case 12:
this.state = 15;
if (_v== null) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
if (true) return ;
 if (true) break;

case 15:
this.state = 18;
if (_v.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
if (true) return ;
 if (true) break;

case 18:
this.state = 19;
// The flag is cleared on every focus change and set again only when an editable field gains focus.
parent._anytextfieldhasfocus = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 19:
this.state = 41;
if (_hasfocus) { 
this.state = 21;
}if (true) break;

case 21:
// wait one cycle before checking the selection
this.state = 22;
// Selecting immediately would be overridden by the default focus handling, so selection waits one
// cycle.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 42;
return;
case 42:
this.state = 22;
;
if (true) break;

case 22:
this.state = 40;
if (_v.EditableTextBox) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent._anytextfieldhasfocus = anywheresoftware.b4a.keywords.Common.True;
_selectall = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 25:
this.state = 36;
if (parent._thistextfieldhasfocus!= null) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 35;
if (parent._thistextfieldhasfocus.IsInitialized()) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
// the same field regaining focus keeps its selection
this.state = 34;
if (parent._thistextfieldhasfocus.equals(_tf)) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
_selectall = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 34:
this.state = 35;
;
 if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 39;
if (_selectall) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
// Remembering this field lets a later refocus of the same field leave its selection untouched.
parent._thistextfieldhasfocus = _tf;
_tf.SetSelection((int) (0),_tf.getText().length());
 if (true) break;

case 39:
this.state = 40;
;
 if (true) break;

case 40:
this.state = 41;
;
 if (true) break;

case 41:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Sliders and shaft encoders update their value, run local commands, transmit data and refresh the
 * display on each drag; other visual types do nothing unless in move mode.
 */
public String  _variable_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
double _origintop = 0;
double _originleft = 0;
double _newleft = 0;
double _newtop = 0;
double _newval = 0;
double _boxmargin = 0;
double _trueheight = 0;
double _truewidth = 0;
double _xdist = 0;
double _ydist = 0;
int _mousedelta = 0;
int _ticks = 0;
int _newangle = 0;
_n = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_n = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_lastvariable = (b4j.takethis.messa.mymimicformclass._variable_type)(_n.getTag());
_newangle = 0;
if (_move_mode) { 
_origintop = _n.getTop();
_originleft = _n.getLeft();
// The offset between the press point and the node origin is kept so the node does not jump to the
// cursor; ctrl-free positions are then floored to multiples of the snap size, so a zero snap size
// yields NaN.
_newleft = _mouseevent.getX()+_originleft-_originx;
_newtop = _mouseevent.getY()+_origintop-_originy;
if (anywheresoftware.b4a.keywords.Common.Not(_ctrl_key)) { 
// snap to the grid unless ctrl is held
_newleft = _newleft-(_newleft%_csnap_size);
_newtop = _newtop-(_newtop%_csnap_size);
 };
_n.setLeft(_newleft);
_n.setTop(_newtop);
// Resize anchors follow the node only after its new position is set.
_rz._repositionanchors();
// In move mode dragging only moves the control and never changes its value.
if (true) return "";
 };
switch (BA.switchObjectToInt(_lastvariable.VisualType,variableform._cvvt_slider_control,variableform._cvvt_shaft_encoder)) {
case 0: {
// map the mouse position along the slider onto MinValue..MaxValue
_newval = 0;
if (_lastvariable.ShowVertical) { 
// One third of the cross dimension is treated as the end margin on each side, so the track length
// excludes two margins, e.g. Width 30 and Height 200 give margin 10 and track 180.
_boxmargin = _lastvariable.Width/(double)3;
_trueheight = _lastvariable.Height-(_boxmargin*2);
// Vertical sliders run bottom to top, so the fraction is inverted: the top of the track gives 1
// and the bottom gives 0.
_newval = (_trueheight-(_mouseevent.getY()-_boxmargin))/_trueheight;
 }else {
_boxmargin = _lastvariable.Height/(double)3;
_truewidth = _lastvariable.Width-(_boxmargin*2);
_newval = (_mouseevent.getX()-_boxmargin)/_truewidth;
 };
_newval = _newval*(_lastvariable.MaxValue-_lastvariable.MinValue)+_lastvariable.MinValue+0.5;
if (_newval<_lastvariable.MinValue) { 
_newval = _lastvariable.MinValue;};
if (_newval>_lastvariable.MaxValue) { 
_newval = _lastvariable.MaxValue;};
_lastvariable.CurrentValue = BA.NumberToString((int) (_newval));
if ((_lastvariable.SlowedValue).equals("")) { 
_lastvariable.SlowedValue = _lastvariable.CurrentValue;};
// SlowedValue is a running average of the new and previous values, halving the gap on each drag;
// when empty it is first seeded with the current value so the first average equals it.
_lastvariable.SlowedValue = BA.NumberToString((Double.parseDouble(_lastvariable.CurrentValue)+Double.parseDouble(_lastvariable.SlowedValue))/(double)2);
main._managelocalcommands(this,_lastvariable.LocalCmdsOnHarvest,"V"+BA.NumberToString(_lastvariable.Unique_ID)+":Slider-Dragged");
_commsform._sendtxdata(this,_lastvariable.TxDataOnHarvest);
variableform._updatevariable(_lastvariable,anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
// Non-numeric current or slowed values are reset to 0 so the parseDouble calls below cannot fail.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lastvariable.CurrentValue))) { 
_lastvariable.CurrentValue = BA.NumberToString(0);};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lastvariable.SlowedValue))) { 
_lastvariable.SlowedValue = BA.NumberToString(0);};
_mousedelta = 0;
_ticks = 0;
if (_useangleorlinear) { 
// rotation measured as the angle around the control's centre
_ydist = _mouseevent.getY()-(_lastvariable.Height/(double)2);
_xdist = _mouseevent.getX()-(_lastvariable.Width/(double)2);
_newangle = (int) (anywheresoftware.b4a.keywords.Common.ATan2D(_ydist,_xdist));
_mousedelta = (int) (_newangle-_lastmouseangle);
// ATan2D returns -180..180, so crossing the ±180 seam jumps by about 360; deltas beyond ±270 are
// folded back, e.g. 175 to -178 gives -353, corrected to +7.
if (_mousedelta>270) { 
_mousedelta = (int) (_mousedelta-360);};
if (_mousedelta<-270) { 
_mousedelta = (int) (_mousedelta+360);};
// degrees per step depend on the control size, kept within 3..50
_ticks = (int) (505/anywheresoftware.b4a.keywords.Common.Abs(_lastvariable.Width)+1);
if (_ticks<3) { 
_ticks = (int) (3);};
if (_ticks>50) { 
_ticks = (int) (50);};
 }else {
_mousedelta = (int) (_mouseevent.getX()-_lastmousex);
_ticks = (int) (10);
 };
// Movement no larger than the threshold is ignored and not stored in the last position, so small
// motions accumulate until they cross it.
if (anywheresoftware.b4a.keywords.Common.Abs(_mousedelta)>_ticks) { 
if (_mousedelta>0) { 
_lastvariable.SlowedValue = BA.NumberToString(Double.parseDouble(_lastvariable.SlowedValue)+_mousedelta);
if (Double.parseDouble(_lastvariable.SlowedValue)>=360) { 
_lastvariable.SlowedValue = BA.NumberToString(Double.parseDouble(_lastvariable.SlowedValue)-360);};
// SlowedValue gets the raw delta wrapped into 0..360, while CurrentValue only gets whole steps of
// the threshold, e.g. delta 25 with 10 per step gives 2.
_mousedelta = (int) ((_mousedelta/(double)_ticks));
if (_lastvariable.ShowVertical) { 
// Vertical encoders report only the step count of this drag rather than a running total, and no
// min or max is applied.
_lastvariable.CurrentValue = BA.NumberToString(_mousedelta);
 }else {
_lastvariable.CurrentValue = BA.NumberToString(Double.parseDouble(_lastvariable.CurrentValue)+_mousedelta);
// Horizontal encoders accumulate, clamped only to MaxValue when turning up and MinValue when
// turning down.
if (Double.parseDouble(_lastvariable.CurrentValue)>_lastvariable.MaxValue) { 
_lastvariable.CurrentValue = BA.NumberToString(_lastvariable.MaxValue);};
 };
 };
if (_mousedelta<0) { 
_lastvariable.SlowedValue = BA.NumberToString(Double.parseDouble(_lastvariable.SlowedValue)+_mousedelta);
if (Double.parseDouble(_lastvariable.SlowedValue)<0) { 
_lastvariable.SlowedValue = BA.NumberToString(Double.parseDouble(_lastvariable.SlowedValue)+360);};
_mousedelta = (int) ((_mousedelta/(double)_ticks));
if (_lastvariable.ShowVertical) { 
_lastvariable.CurrentValue = BA.NumberToString(_mousedelta);
 }else {
_lastvariable.CurrentValue = BA.NumberToString(Double.parseDouble(_lastvariable.CurrentValue)+_mousedelta);
if (Double.parseDouble(_lastvariable.CurrentValue)<_lastvariable.MinValue) { 
_lastvariable.CurrentValue = BA.NumberToString(_lastvariable.MinValue);};
 };
 };
_lastmousex = _mouseevent.getX();
_lastmouseangle = _newangle;
main._managelocalcommands(this,_lastvariable.LocalCmdsOnHarvest,"V"+BA.NumberToString(_lastvariable.Unique_ID)+":Shaft-Rotated");
_commsform._sendtxdata(this,_lastvariable.TxDataOnHarvest);
variableform._updatevariable(_lastvariable,anywheresoftware.b4a.keywords.Common.False);
if (_lastvariable.TextBold) { 
// Bold text on an encoder enables an audible click per processed movement.
_mx._playsound(1000,0.2,0.1);};
 };
 break; }
default:
 break;
}
;
return "";
}
public void  _variable_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
ResumableSub_VARIABLE_MousePressed rsub = new ResumableSub_VARIABLE_MousePressed(this,_mouseevent);
rsub.resume(ba, null);
}
}

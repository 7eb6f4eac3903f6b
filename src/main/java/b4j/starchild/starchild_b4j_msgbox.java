/*
 * Shows a modal message box inside a JavaFX form: a semi-transparent full-form cloak with a
 * centred, fading box holding an optional icon, a title, two divider lines, a wrapped message and
 * up to three label buttons. The owner calls _initialize first, keeps _formresize up to date with
 * the form size, then calls _msgbox or _msgbox2. The nodes are built lazily on the first show and
 * reused afterwards. Every close path (button, cloak click, timer, _cancel, _closewithresponse)
 * ends in _generate_clickevent, which stores the code in _response and queues the owner's "Click"
 * sub.
 */
package b4j.starchild;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import javafx.scene.Node;
import javafx.scene.image.Image;

public class starchild_b4j_msgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; filled from the first instance's class and handed
     * to each later FxBA.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * Creates the runtime context only once per instance, then runs _class_globals, either by
     * reflection in shell mode or as a raised event, so every field gets its starting value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.starchild", "b4j.starchild.starchild_b4j_msgbox", this);
                        if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            else
                ba.htSubs = htSubs;

        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", starchild_b4j_msgbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public JFX _fx = null;
public starchild_b4j_extras _mx = null;
public Form _mform = null;
public Object _mowner = null;
public double _formwidth = 0;
public double _formheight = 0;
public Timer _autocanceltimer = null;
public JFX.PaintWrapper _title_colour = null;
public JFX.PaintWrapper _message_colour = null;
public JFX.PaintWrapper _back_colour = null;
public JFX.PaintWrapper _button_highlight_colour = null;
public JFX.PaintWrapper _line_colour = null;
public JFX.PaintWrapper _line2_colour = null;
public float _text_size = 0f;
public int _box_width = 0;
public double _min_icon_size = 0;
public int _fade_period_ms = 0;
public boolean _clickawaytocancel = false;
public int _auto_cancel_period_sec = 0;
public boolean _useautocancel = false;
public int _boxwidth_inpecent = 0;
public int _line_height = 0;
public int _indent = 0;
/**
 * The cloak's visibility doubles as the "box is open" flag read by _getinuse and _cancel.
 */
public PaneWrapper.ConcretePaneWrapper _cloak = null;
public PaneWrapper.ConcretePaneWrapper _background = null;
public ImageViewWrapper _icon = null;
public LabelWrapper _title = null;
public LabelWrapper _line1 = null;
public LabelWrapper _line2 = null;
public LabelWrapper _message = null;
public LabelWrapper _yesbutton = null;
public LabelWrapper _nobutton = null;
public LabelWrapper _cancelbutton = null;
/**
 * Code of the last close: _response_positive, _response_negative or _response_cancel (-1, -2, -3
 * as set in _class_globals).
 */
public int _response = 0;
public Object _tag = null;
public int _response_positive = 0;
public int _response_negative = 0;
public int _response_cancel = 0;
public float _text_scale_factor = 0f;

/**
 * Fires once: the timer is switched off before cancelling, so a box left open raises Click with
 * the cancel code a single time.
 */
public String  _autocanceltimer_tick() throws Exception{
_autocanceltimer.setEnabled(__c.False);
_cancel();
return "";
}
/**
 * SetAlphaAnimated also finishes after the fade-in, when alpha is 1, so only the fade-out to 0
 * hides the box.
 */
public String  _background_animationcompleted() throws Exception{
// hide the box once the fade-out has finished
if (_background.IsInitialized() && _background.getAlpha()==0) {
_background.setVisible(__c.False);
 };
return "";
}
public String  _background_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
return "";
}
/**
 * Moving over the box's own surface clears any button highlight; button moves consume their event,
 * so they never reach this handler.
 */
public String  _background_mousemoved(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_yesbutton.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Transparent)));
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_nobutton.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Transparent)));
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_cancelbutton.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Transparent)));
return "";
}
/**
 * Shared by all three buttons (event prefix "BUTTON") and by the cloak; the tag of the sender
 * carries the response code.
 */
public String  _button_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
NodeWrapper.ConcreteNodeWrapper _button = null;
 
_button = new NodeWrapper.ConcreteNodeWrapper();
_button = (NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(__c.Sender(ba))));
// an empty tag means the click is not accepted
if ((_button.getTag()).equals((Object)(""))) { 
_mx._playbeep();
return "";
 }else {
_generate_clickevent(BA.ObjectToString(_button.getTag()));
 };
return "";
}
public String  _button_mousemoved(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
NodeWrapper.ConcreteNodeWrapper _button = null;
 
// Consuming stops the move bubbling up to the background pane, whose handler would clear the
// highlight just set.
_eventdata.Consume();
_button = new NodeWrapper.ConcreteNodeWrapper();
_button = (NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(__c.Sender(ba))));
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)_button,_button_highlight_colour);
return "";
}
/**
 * Raises Click only while the cloak is visible, so calling it on a closed or never-built box just
 * stops the timer.
 */
public String  _cancel() throws Exception{
_autocanceltimer.setEnabled(__c.False);
if (_cloak.IsInitialized() && _cloak.getVisible()) { 
_generate_clickevent(BA.NumberToString(_response_cancel));
 };
return "";
}
public String  _class_globals() throws Exception{
_fx = new JFX();
_mx = new starchild_b4j_extras();
_mform = new Form();
_mowner = new Object();
_formwidth = 0;
_formheight = 0;
_autocanceltimer = new Timer();
_title_colour = new JFX.PaintWrapper();
_message_colour = new JFX.PaintWrapper();
_back_colour = new JFX.PaintWrapper();
_button_highlight_colour = new JFX.PaintWrapper();
_line_colour = new JFX.PaintWrapper();
_line2_colour = new JFX.PaintWrapper();
_text_size = 0f;
_box_width = 0;
_min_icon_size = 0;
// Fade length in milliseconds for both the fade-in and the fade-out.
_fade_period_ms = (int) (250);
_clickawaytocancel = __c.False;
// Seconds; _msgbox2 turns this into the timer interval only when _useautocancel is true.
_auto_cancel_period_sec = (int) (30);
_useautocancel = __c.False;
_boxwidth_inpecent = 0;
_line_height = __c.DipToCurrent((int) (2));
_indent = __c.DipToCurrent((int) (10));
_cloak = new PaneWrapper.ConcretePaneWrapper();
_background = new PaneWrapper.ConcretePaneWrapper();
_icon = new ImageViewWrapper();
_title = new LabelWrapper();
_line1 = new LabelWrapper();
_line2 = new LabelWrapper();
_message = new LabelWrapper();
_yesbutton = new LabelWrapper();
_nobutton = new LabelWrapper();
_cancelbutton = new LabelWrapper();
_response = 0;
_tag = new Object();
// Response codes; they are also the button tags, so a click passes them straight to
// _generate_clickevent.
_response_positive = (int) (-1);
_response_negative = (int) (-2);
_response_cancel = (int) (-3);
_text_scale_factor = (float) (1);
return "";
}
public String  _cloak_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_button_mouseclicked(_eventdata);
return "";
}
/**
 * Works on the string form of a code: "-3" goes through _cancel, which also stops the timer, and
 * any other string is sent to _generate_clickevent. Nothing happens when no box is open.
 */
public String  _closewithresponse(String _response) throws Exception{
if (_getinuse()) { 
if ((_response).equals(BA.NumberToString(_response_cancel)) == false) { 
_generate_clickevent(_response);
 }else {
_cancel();
 };
 };
return "";
}
/**
 * Builds the node tree once, at zero size; _msgbox2 sizes and places every node on each show.
 * Nodes given an empty event name raise no events.
 */
public String  _create_mymsgbox() throws Exception{
_cloak.Initialize(ba,"CLOAK");
_background.Initialize(ba,"BACKGROUND");
_icon.Initialize(ba,"");
_title.Initialize(ba,"");
_line1.Initialize(ba,"");
_message.Initialize(ba,"");
_line2.Initialize(ba,"");
_yesbutton.Initialize(ba,"BUTTON");
_nobutton.Initialize(ba,"BUTTON");
_cancelbutton.Initialize(ba,"BUTTON");
_yesbutton.setTag((Object)(_response_positive));
_nobutton.setTag((Object)(_response_negative));
_cancelbutton.setTag((Object)(_response_cancel));
// clicking the cloak cancels by default
_cloak.setTag((Object)(_response_cancel));
_response = _response_cancel;
_yesbutton.setMouseCursor(_fx.Cursors.HAND);
_nobutton.setMouseCursor(_fx.Cursors.HAND);
_cancelbutton.setMouseCursor(_fx.Cursors.HAND);
_mform.getRootPane().AddNode((Node)(_cloak.getObject()),(double) (0),(double) (0),_formwidth,_formheight);
_mform.getRootPane().AddNode((Node)(_background.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
_background.AddNode((Node)(_icon.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
_background.AddNode((Node)(_title.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
_background.AddNode((Node)(_line1.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
_background.AddNode((Node)(_message.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
_background.AddNode((Node)(_line2.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
_background.AddNode((Node)(_yesbutton.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
_background.AddNode((Node)(_nobutton.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
_background.AddNode((Node)(_cancelbutton.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
// Dims the form behind the box with black at alpha 150 of 255.
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_cloak.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).ARGB((int) (150),(int) (0),(int) (0),(int) (0)))));
_cloak.setVisible(__c.False);
_background.setVisible(__c.False);
return "";
}
/**
 * Owner must call this with the form size; it cancels any open box, since its layout was worked
 * out for the old size.
 */
public String  _formresize(double width1,double height1) throws Exception{
_formwidth = width1;
_formheight = height1;
_cancel();
return "";
}
/**
 * Hides the cloak at once and fades the box out; the box is set invisible only when the fade ends.
 * Example: "-2" parses to -2.0 and is stored as -2. A non-numeric string makes parseDouble throw
 * before anything is hidden.
 */
public String  _generate_clickevent(String _myresponse) throws Exception{
__c.LogDebug("MyMsgBox Generate_ClickEvent - "+_myresponse);
_response = (int)(Double.parseDouble(_myresponse));
_cloak.setVisible(__c.False);
_background.SetAlphaAnimated(_fade_period_ms,(double) (0));
// CallSubDelayed queues the call, so the owner's Click sub runs after this method returns and can
// read _response.
if (__c.SubExists(ba,_mowner,"Click")) { 
__c.CallSubDelayed(ba,_mowner,"Click");
 };
return "";
}
public boolean  _getinuse() throws Exception{
if (_cloak.IsInitialized()==__c.False) { 
return __c.False;};
return _cloak.getVisible();
}
/**
 * Must run before any other call: it fills the fields, sets up _mx and the timer, and applies the
 * default look.
 */
public String  _initialize(BA _ba1,Form _form,Object _owner) throws Exception{
innerInitialize(_ba1);
_mform = _form;
_mowner = _owner;
_mx._initialize(ba,_mx._getclassname(this));
// Starts disabled; the real interval in milliseconds is set on each show.
_autocanceltimer.Initialize(ba,"AutoCancelTimer",_auto_cancel_period_sec);
_autocanceltimer.setEnabled(__c.False);
_usedefaultsettings();
return "";
}
/**
 * Shows a one-button box: "OK" goes on the yes button (code -1), and the empty no and cancel
 * labels stay hidden. The null image leaves the icon wrapper uninitialized, so no icon is drawn.
 */
public String  _msgbox(String _message1,String _title1) throws Exception{
ImageViewWrapper.ImageWrapper _icon1 = null;

_icon1 = new ImageViewWrapper.ImageWrapper();
_icon1.setObject((Image)(__c.Null));
_msgbox2(_message1,_title1,"OK","","",_icon1);
return "";
}
public String  _msgbox2(String _message1,String _title1,String _yes,String _no,String _cancel1,ImageViewWrapper.ImageWrapper _icon1) throws Exception{
double _iconh = 0;
int _count = 0;
float _maxw = 0f;
float _text_size1 = 0f;
int _x = 0;
int _rightx = 0;
int _delta = 0;

// Lazy build on the first show; later shows reuse the same nodes.
if (_cloak.IsInitialized()==__c.False) { 
_create_mymsgbox();};
// A box that is still open is cancelled first, so its owner gets Click with -3 before the new one
// appears.
if (_cloak.getVisible()) { 
_cancel();
 };
if (_clickawaytocancel) { 
_cloak.setTag((Object)(_response_cancel));
 }else {
// An empty cloak tag makes a click outside the box beep instead of closing it.
_cloak.setTag((Object)(""));
 };
_cloak.setPrefWidth(_formwidth);
_cloak.setPrefHeight(_formheight);
// Percent width is applied once and then reset to 0: with a form width of 800 and 50%, _box_width
// becomes 400 and stays 400 on later shows, even after a resize.
if (_boxwidth_inpecent!=0 && _box_width==0) { 
_box_width = (int) (((_formwidth*_boxwidth_inpecent/(double)100)));
_boxwidth_inpecent = (int) (0);
 };
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_background.getObject()))),_back_colour);
_text_size1 = (float) (_text_size*_text_scale_factor);
_message.setText(_message1);
_message.setTextColor((javafx.scene.paint.Paint)(_message_colour.getObject()));
_message.setTextSize((double) (_text_size1));
_message.setWrapText(__c.True);
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_message.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Transparent)));
_title.setText(_title1);
_title.setTextSize((double) (_text_size1*1.2));
_title.setWrapText(__c.True);
_mx._settextbold((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_title.getObject()))),__c.True);
_title.setTextColor((javafx.scene.paint.Paint)(_title_colour.getObject()));
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_title.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Transparent)));
_line1.setTextSize((double) (0));
_line1.setPrefHeight(_line_height);
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_line1.getObject()))),_line_colour);
_line2.setTextSize((double) (0));
_line2.setPrefHeight(_line_height);
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_line2.getObject()))),_line2_colour);
_title.setPrefWidth(_box_width-_indent*2-_title.getLeft());
// re-measure the title until its height settles; after 50 passes fall back to the minimum icon size
_count = (int) (0);
_maxw = (float) (_title.getPrefHeight()+5);
while (__c.Abs(_maxw-_title.getPrefHeight())>=2) {
_count = (int) (_count+1);
if (_count>50) { 
_icon.setPreserveRatio(__c.True);
_iconh = _min_icon_size;
_icon.setPrefHeight(_iconh);
_icon.setPrefWidth(_iconh);
_icon.setVisible(__c.True);
_icon.setLeft((double) (_indent));
_title.setLeft(_icon.getLeft()+_icon.getPrefWidth()+_indent);
_title.setPrefWidth(_box_width-_indent*2-_title.getLeft());
_title.setPrefHeight(_mx._measuretextheight2(_title.getText(),_title.getPrefWidth(),_title.getFont()));
break;
 };
// Each pass keeps the previous height in _maxw and sizes the icon to that height (never below
// _min_icon_size). It then moves the title to the right of the icon, narrows it and measures it
// again; a taller title can make the icon grow and the title narrower again.
_maxw = (float) (_title.getPrefHeight());
_iconh = _title.getPrefHeight();
if (_icon1.IsInitialized()==__c.False) { 
_title.setLeft(_indent*2);
_icon.setVisible(__c.False);
 }else {
_icon.SetImage((Image)(_icon1.getObject()));
if (_iconh<_min_icon_size) { 
_iconh = _min_icon_size;
 };
_icon.setPrefHeight(_iconh);
_icon.setPrefWidth(_iconh);
_icon.setPreserveRatio(__c.True);
_icon.setVisible(__c.True);
_icon.setLeft((double) (_indent));
_title.setLeft(_icon.getLeft()+_icon.getPrefWidth()+_indent);
 };
_title.setPrefWidth(_box_width-_indent*2-_title.getLeft());
_title.setPrefHeight(_mx._measuretextheight2(_title.getText(),_title.getPrefWidth(),_title.getFont()));
 }
;
// Widened after measuring, so the height worked out above is kept.
_title.setPrefWidth(_title.getPrefWidth()+__c.DipToCurrent((int) (10)));
_message.setLeft((double) (_indent*2));
_message.setPrefWidth(_box_width-_indent*4);
_message.setPrefHeight(_mx._measuretextheight2(_message.getText(),_message.getPrefWidth(),_message.getFont()));
_line1.setLeft((double) (_indent));
_line2.setLeft((double) (_indent));
_line1.setPrefWidth(_box_width-_indent*2);
_line2.setPrefWidth(_box_width-_indent*2);
_title.setTop((double) (_indent));
// _iconh is the icon size, or the title height when there is no icon, so the first divider clears
// whichever is taller.
_line1.setTop(_title.getTop()+_iconh+_indent/(double)2);
_message.setTop(_line1.getTop()+_line1.getPrefHeight()+_indent/(double)2);
_line2.setTop(_message.getTop()+_message.getPrefHeight()+_indent/(double)2);
if (_icon1!= null) { 
if (_iconh==_title.getPrefHeight()) { 
_icon.setTop(_title.getTop()+(_title.getPrefHeight()-_icon.getPrefHeight())/(double)2);
 }else {
_icon.setTop((_line1.getTop()-_icon.getPrefHeight())/(double)2);
_title.setTop((_line1.getTop()-_title.getPrefHeight())/(double)2);
 };
 };
// Two spaces on each side pad the label inside its rounded 1-dip border.
_yesbutton.setText("  "+_yes+"  ");
_mx._setborder((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_yesbutton.getObject()))),__c.DipToCurrent((int) (1)),_message_colour,__c.DipToCurrent((int) (5)));
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_yesbutton.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Transparent)));
_yesbutton.setTextColor((javafx.scene.paint.Paint)(_message_colour.getObject()));
_yesbutton.setTextSize((double) (_text_size1));
_yesbutton.setTop(_line2.getTop()+_line2.getPrefHeight()+_indent);
_nobutton.setText("  "+_no+"  ");
_mx._setborder((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_nobutton.getObject()))),__c.DipToCurrent((int) (1)),_message_colour,__c.DipToCurrent((int) (5)));
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_nobutton.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Transparent)));
_nobutton.setTextColor((javafx.scene.paint.Paint)(_message_colour.getObject()));
_nobutton.setTextSize((double) (_text_size1));
_nobutton.setTop(_line2.getTop()+_line2.getPrefHeight()+_indent);
_cancelbutton.setText("  "+_cancel1+"  ");
_mx._setborder((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_cancelbutton.getObject()))),__c.DipToCurrent((int) (1)),_message_colour,__c.DipToCurrent((int) (5)));
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_cancelbutton.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Transparent)));
_cancelbutton.setTextColor((javafx.scene.paint.Paint)(_message_colour.getObject()));
_cancelbutton.setTextSize((double) (_text_size1));
_cancelbutton.setTop(_line2.getTop()+_line2.getPrefHeight()+_indent);
_cancelbutton.setPrefWidth(_mform.getWidth());
_yesbutton.setPrefWidth(_mform.getWidth());
_nobutton.setPrefWidth(_mform.getWidth());
_yesbutton.setPrefHeight(_mx._measuretextheight(_yesbutton.getText(),_yesbutton.getFont()));
_nobutton.setPrefHeight(_mx._measuretextheight(_nobutton.getText(),_nobutton.getFont()));
_cancelbutton.setPrefHeight(_mx._measuretextheight(_cancelbutton.getText(),_cancelbutton.getFont()));
// Width is the measured text width plus 5% plus 2 dip.
_cancelbutton.setPrefWidth((double) (1.05*_mx._measuretextwidth(_cancelbutton.getText(),_cancelbutton.getFont())+__c.DipToCurrent((int) (2))));
_yesbutton.setPrefWidth((double) (1.05*_mx._measuretextwidth(_yesbutton.getText(),_yesbutton.getFont())+__c.DipToCurrent((int) (2))));
_nobutton.setPrefWidth((double) (1.05*_mx._measuretextwidth(_nobutton.getText(),_nobutton.getFont())+__c.DipToCurrent((int) (2))));
_cancelbutton.setVisible(__c.False);
_nobutton.setVisible(__c.False);
_yesbutton.setVisible(__c.False);
// cancel goes on the left, yes and no are placed from the right
_x = _indent;
if ((_cancelbutton.getText().trim()).equals("") == false) { 
_cancelbutton.setLeft(_x);
_x = (int) (_cancelbutton.getLeft()+_cancelbutton.getPrefWidth()+_indent);
_cancelbutton.setVisible(__c.True);
 };
_rightx = (int) (_box_width-_indent);
if ((_yesbutton.getText().trim()).equals("") == false) { 
_yesbutton.setLeft(_rightx-_yesbutton.getPrefWidth());
_rightx = (int) (_yesbutton.getLeft()-_indent);
_yesbutton.setVisible(__c.True);
 };
if ((_nobutton.getText().trim()).equals("") == false) { 
_nobutton.setLeft(_rightx-_nobutton.getPrefWidth());
_rightx = (int) (_nobutton.getLeft()-_indent);
_nobutton.setVisible(__c.True);
 };
_delta = (int) (_yesbutton.getTop());
// not enough room on one row: stack the buttons on the right
if (_x>_rightx) { 
if ((_yesbutton.getText().trim()).equals("") == false) { 
_yesbutton.setLeft(_box_width-_indent-_yesbutton.getPrefWidth());
// Yes keeps the first row's top; each visible button then moves _delta down by its height plus the
// indent.
_delta = (int) (_delta+_yesbutton.getPrefHeight()+_indent);
 };
if ((_nobutton.getText().trim()).equals("") == false) { 
_nobutton.setLeft(_box_width-_indent-_nobutton.getPrefWidth());
_nobutton.setTop((double) (_delta));
_delta = (int) (_delta+_nobutton.getPrefHeight()+_indent);
 };
if ((_cancelbutton.getText().trim()).equals("") == false) { 
_cancelbutton.setLeft(_box_width-_indent-_cancelbutton.getPrefWidth());
_cancelbutton.setTop((double) (_delta));
_delta = (int) (_delta+_cancelbutton.getPrefHeight()+_indent);
 };
 }else {
// Single row: the box ends one indent below the buttons.
_delta = (int) (_yesbutton.getTop()+_yesbutton.getPrefHeight()+_indent);
 };
_background.setPrefWidth(_box_width);
// _delta is the bottom of the lowest button, so one more indent gives the bottom margin.
_background.setPrefHeight(_delta+_indent);
_background.setLeft((_formwidth-_background.getPrefWidth())/(double)2);
_background.setTop((_formheight-_background.getPrefHeight())/(double)2);
_title.setVisible(__c.True);
_message.setVisible(__c.True);
_cloak.setVisible(__c.True);
// Alpha is reset to 0 so the fade-in starts from clear even if a fade-out was cut short.
_background.setAlpha((double) (0));
_background.SetAlphaAnimated(_fade_period_ms,(double) (1));
_background.setVisible(__c.True);
// Cloak first and then the box, so the box ends up above the cloak and above all other form nodes.
_mx._bringtofront((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_cloak.getObject()))));
_mx._bringtofront((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_background.getObject()))));
// Any running countdown is stopped, so a reused box always starts a full new period.
_autocanceltimer.setEnabled(__c.False);
if (_useautocancel) { 
_autocanceltimer.setInterval(_auto_cancel_period_sec*1000);
_autocanceltimer.setEnabled(__c.True);
 };
return "";
}
public String  _setreleasekey(String key) throws Exception{
_mx._setreleasekey(key);
return "";
}
/**
 * Setting _box_width to 0 lets the next show apply the percent. With a percent of 0 the width
 * stays 0 until _usemaxwidth sets it, as _usedefaultsettings does.
 */
public String  _settings(JFX.PaintWrapper titleColour1,JFX.PaintWrapper messageColour1,JFX.PaintWrapper lineColour1,JFX.PaintWrapper line2Colour1,JFX.PaintWrapper backColour1,JFX.PaintWrapper buttonHighlightColour1,int _textsize1,int percentOfAppWidth,boolean _clickawaytocancel1) throws Exception{
_title_colour = titleColour1;
_message_colour = messageColour1;
_back_colour = backColour1;
_button_highlight_colour = buttonHighlightColour1;
_line_colour = lineColour1;
_line2_colour = line2Colour1;
_boxwidth_inpecent = percentOfAppWidth;
_box_width = (int) (0);
// a negative size selects the default
if (_textsize1<0) { 
_text_size = (float) (12);
 }else {
_text_size = (float) (_textsize1);
 };
_clickawaytocancel = _clickawaytocancel1;
return "";
}
/**
 * Captures the box pane, not the whole form.
 */
public ImageViewWrapper.ImageWrapper  _snapshot() throws Exception{
return _background.Snapshot();
}
/**
 * Black title, message and line, a transparent second line, white background, light gray
 * highlight, text size 12 (from -1), click-away cancel on, then a 240-dip box and a 35-pixel
 * minimum icon.
 */
public String  _usedefaultsettings() throws Exception{
_settings((JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Black)),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Black)),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Black)),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).Transparent)),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).White)),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), ((JFX.Colors)((JFX) _fx).Colors).LightGray)),-1,(int) (0),__c.True);
_usemaxwidth(__c.False);
_min_icon_size = (double) (35);
return "";
}
/**
 * False gives a fixed 240 dip. True gives 1000 dip capped at 90% of the form width, so 800 gives
 * 720. A form width still at 0 (no _formresize yet) gives 0.
 */
public String  _usemaxwidth(boolean _usewidth) throws Exception{
int _maxwidth = 0;

switch (BA.switchObjectToInt(_usewidth,__c.False,__c.True)) {
case 0:
_box_width = __c.DipToCurrent((int) (240));
 break;
case 1:
_maxwidth = __c.DipToCurrent((int) (1000));
// at most 90% of the form width
if (_maxwidth>_formwidth*0.90) { 
_maxwidth = (int) (_formwidth*0.90);
 };
_box_width = _maxwidth;
 break;
}
;
return "";
}
/**
 * Stores the sender in BA.senderHolder and returns SubNotFound for every sub name, so nothing is
 * dispatched from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

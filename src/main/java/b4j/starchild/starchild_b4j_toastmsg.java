/*
 * Shows a short message as a pill-shaped panel holding a label, centred across a form and placed
 * at a chosen percentage of its height. _initialize must run first: it stores the form and owner,
 * adds both nodes hidden to the root pane and applies defaults through _settings. _toastmsg sizes
 * the panel, fades it in and arms the timer when the stored timeout is positive. _timeout_tick
 * then fades it out, and the MESSAGE_AnimationCompleted handler calls _cancel once alpha is zero.
 * _cancel hides both nodes and calls the owner's Finished sub when one exists.
 */
package b4j.starchild;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import javafx.scene.Node;

public class starchild_b4j_toastmsg extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance's innerInitialize fills it from the class and
     * later instances reuse that same map.
     */
    public static HashMap<String, Method> htSubs;
	/**
	 * Builds the FxBA only when ba is still null, then runs class_globals: by reflection in shell
	 * mode, otherwise through raiseEvent2.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.starchild", "b4j.starchild.starchild_b4j_toastmsg", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", b4j.starchild.starchild_b4j_toastmsg.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.Form _mpage = null;
public Object _mowner = null;
public b4j.starchild.starchild_b4j_extras _mx = null;
public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _backpanel = null;
public anywheresoftware.b4j.objects.LabelWrapper _message = null;
/**
 * Raises TIMEOUT_Tick; it is enabled only while an auto-hiding toast is waiting, and
 * _message_mouseclicked reads that state.
 */
public anywheresoftware.b4a.objects.Timer _timeout = null;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _text_colour = null;
public int _text_size = 0;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _back_colour = null;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _border_colour = null;
/**
 * Zero or negative leaves the toast on screen until _cancel is called.
 */
public int _auto_timeout_in_msec = 0;
/**
 * Pixel top of the panel, fixed from the root pane height when _settings or _toastmsg2 runs, so
 * later resizing does not move it.
 */
public int _top_of_toast = 0;
public Object _tag = null;
public int _fade_period_ms = 0;
public float _text_scale_factor = 0f;
/**
 * Disabling the timer first stops a pending tick from starting another fade after the toast is
 * gone.
 */
public String  _cancel() throws Exception{
_timeout.setEnabled(__c.False);
_message.setVisible(__c.False);
_backpanel.setVisible(__c.False);
// let the owner know that the toast has gone
if (__c.SubExists(ba,_mowner,"Finished")) { 
__c.CallSubDelayed(ba,_mowner,"Finished");
 };
return "";
}
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mpage = new anywheresoftware.b4j.objects.Form();
_mowner = new Object();
_mx = new b4j.starchild.starchild_b4j_extras();
_backpanel = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_message = new anywheresoftware.b4j.objects.LabelWrapper();
_timeout = new anywheresoftware.b4a.objects.Timer();
_text_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_text_size = 0;
_back_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_border_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_auto_timeout_in_msec = 0;
_top_of_toast = 0;
_tag = new Object();
_fade_period_ms = (int) (150);
_text_scale_factor = (float) (1.0);
return "";
}
public boolean  _getinuse() throws Exception{
// Returns false before _initialize has set up the panel, without reading its visibility.
return (_backpanel.IsInitialized()==__c.False) ? __c.False : _backpanel.getVisible();
}
public String  _initialize(BA _ba,anywheresoftware.b4j.objects.Form _parent,Object _owner) throws Exception{
innerInitialize(_ba);
_mpage = _parent;
_mowner = _owner;
// Panel and label share the MESSAGE prefix, so the label's MouseClicked and the panel's
// AnimationCompleted both reach the MESSAGE_ subs.
_backpanel.Initialize(ba,"MESSAGE");
_mpage.getRootPane().AddNode((javafx.scene.Node)(_backpanel.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
_message.Initialize(ba,"MESSAGE");
_backpanel.AddNode((javafx.scene.Node)(_message.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
_backpanel.setVisible(__c.False);
_message.setVisible(__c.False);
_mx._initialize(ba,_mx._getclassname(this));
// _toastmsg sets the real interval before it ever enables the timer.
_timeout.Initialize(ba,"TIMEOUT",(long) (1000));
_timeout.setEnabled(__c.False);
_usedefaultsettings();
return "";
}
public String  _message_animationcompleted() throws Exception{
// a completed fade-out leaves the panel fully transparent
if (_backpanel.IsInitialized()==__c.True && _backpanel.getAlpha()==0) { 
_cancel();
 };
return "";
}
public String  _message_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
// Only an armed timer makes a click dismiss; a toast without timeout, or one already fading out,
// ignores clicks.
if (_timeout.getEnabled()==__c.True) { 
_event.Consume();
_cancel();
 };
return "";
}
public String  _setreleasekey(String _key) throws Exception{
_mx._setreleasekey(_key);
return "";
}
public String  _settings(anywheresoftware.b4j.objects.JFX.PaintWrapper _text_colour,anywheresoftware.b4j.objects.JFX.PaintWrapper _back_colour,anywheresoftware.b4j.objects.JFX.PaintWrapper _border_colour,int _text_size,int _vert_center_percent,int _timeout_in_ms) throws Exception{
int _top = 0;
this._text_colour = _text_colour;
this._text_size = _text_size;
this._back_colour = _back_colour;
this._border_colour = _border_colour;
// vertical position is a percentage of the page height
if (_vert_center_percent>100) { 
_vert_center_percent = (int) (100);};
if (_vert_center_percent<0) { 
_vert_center_percent = (int) (0);};
// Example: 50 percent of a 600-pixel root pane gives a top of 300; the value is the panel's top
// edge, not its centre.
_top = (int) ((_vert_center_percent*_mpage.getRootPane().getHeight())/(double)100);
_top_of_toast = _top;
// A transparent label background leaves only the panel colour visible.
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _message.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_auto_timeout_in_msec = _timeout_in_ms;
return "";
}
public String  _timeout_tick() throws Exception{
_timeout.setEnabled(__c.False);
// fade out; cancel follows once the animation has completed
_backpanel.SetAlphaAnimated(_fade_period_ms,(double) (0));
return "";
}
public String  _toastmsg(String _display_message) throws Exception{
int _textheight = 0;
_message.setWrapText(__c.False);
_message.setText(_display_message);
_message.setTextColor(_text_colour.getObject());
_message.setTextSize((float) ((_text_size*_text_scale_factor)));
_message.setAlignment("CENTER");
// Width is the measured text plus one trailing space plus 4 dip; the height is then measured at
// that width.
_message.setPrefWidth((double) (_mx._measuretextwidth(_message.getText()+" ",_message.getFont())+__c.DipToCurrent((int) (4))));
_textheight = _mx._measuretextheight2(_message.getText(),_message.getPrefWidth(),_message.getFont());
_message.setPrefHeight((double) (_textheight+__c.DipToCurrent((int) (4))));
// The extra text height plus 2 dip leaves room for the rounded ends. Example at 1 dip per pixel:
// label 210 wide and text 30 high gives a panel 242 wide and 34 high.
_backpanel.setPrefWidth(_message.getPrefWidth()+(_textheight+__c.DipToCurrent((int) (2))));
_backpanel.setPrefHeight(_message.getPrefHeight());
// too wide for the page: wrap the text onto several lines
if (_backpanel.getPrefWidth()>_mpage.getRootPane().getWidth()) { 
_message.setWrapText(__c.True);
_message.setPrefWidth(_mpage.getRootPane().getWidth()-(2*_message.getPrefHeight())-__c.DipToCurrent((int) (2)));
_message.setPrefHeight(_mx._measuretextheight2(_message.getText(),_message.getPrefWidth(),_message.getFont()));
_backpanel.setPrefHeight(_message.getPrefHeight()+__c.DipToCurrent((int) (2)));
_backpanel.setPrefWidth(_message.getPrefWidth()+(_backpanel.getPrefHeight()/(double)2));
 };
_mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _backpanel.getObject()),_back_colour);
_backpanel.setLeft((_mpage.getRootPane().getWidth()-_backpanel.getPrefWidth())/(double)2);
_message.setLeft((_backpanel.getPrefWidth()-_message.getPrefWidth())/(double)2);
// A 2 dip border with corner radius half the panel height gives the pill shape.
_mx._setborder((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _backpanel.getObject()),__c.DipToCurrent((int) (2)),_border_colour,(double)(_backpanel.getPrefHeight()/(double)2));
_backpanel.setTop(_top_of_toast);
_message.setTop(__c.DipToCurrent((int) (1)));
// Resetting alpha to 0 makes every call fade in from transparent, even while a toast is already
// showing.
_backpanel.setAlpha(0.0);
_backpanel.SetAlphaAnimated(_fade_period_ms,(double) (1));
_backpanel.setVisible(__c.True);
_message.setVisible(__c.True);
_mx._bringtofront((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _backpanel.getObject()));
_mx._bringtofront((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _message.getObject()));
// Disabling before rearming restarts the countdown for each new message.
_timeout.setEnabled(__c.False);
// a positive timeout hides the toast automatically
if (_auto_timeout_in_msec>0) { 
_timeout.setInterval(_auto_timeout_in_msec);
_timeout.setEnabled(__c.True);
 };
return "";
}
/**
 * Clamps like _settings, but the new position and timeout stay stored for later _toastmsg calls.
 */
public String  _toastmsg2(String _yourtext,int _vertcenter,int _timeoutinms) throws Exception{
if (_vertcenter>100) { 
_vertcenter = (int) (100);};
if (_vertcenter<0) { 
_vertcenter = (int) (0);};
_top_of_toast = (int) ((_vertcenter*_mpage.getRootPane().getHeight())/(double)100);
_auto_timeout_in_msec = _timeoutinms;
_toastmsg(_yourtext);
return "";
}
public String  _usedefaultsettings() throws Exception{
// White text size 20 on black at alpha 140, black border, top at 50 percent, hidden after 2000 ms.
_settings((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB((int) (140),(int) (0),(int) (0),(int) (0))),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Black),(int) (20),(int) (50),(int) (2000));
return "";
}
/**
 * Records the sender and returns SubNotFound for every name, so this class dispatches no sub here.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

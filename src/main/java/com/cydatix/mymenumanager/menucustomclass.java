/*
 * Wraps a JavaFX CustomMenuItem that hosts an arbitrary node, held in the JavaObject _tjo, and
 * reaches its content, graphic, text, style classes, disable flag, user data, accelerator and
 * hide-on-click flag through reflective RunMethod calls. Initialize must come before every other
 * method. It sets up the BA context, stores the owning module and the event prefix, creates the
 * item around the given node and wires its Action event to _action_event. _action_event then calls
 * <EventName>_Action in the module. Most setters return this so calls can be chained.
 */
package com.cydatix.mymenumanager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class menucustomclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method map shared by all instances; it is loaded from the class only on the
     * first innerInitialize and then handed to each new BA.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, but always runs class_globals afterwards, so
     * every call resets _tjo, _mmodule and both event names to fresh values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("com.cydatix.mymenumanager", "com.cydatix.mymenumanager.menucustomclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;          
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", menucustomclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.object.JavaObject _tjo = null;
/**
 * Module that receives the forwarded action; together with _meventname it decides which sub a
 * click reaches.
 */
public Object _mmodule = null;
public String _meventname = "";
/**
 * Holds only what SetEventName stored; it plays no part in dispatching the action, which uses
 * _meventname.
 */
public String _returneventname = "";
public com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public com.cydatix.mymenumanager.keycombinations _keycombinations = null;
// Action handler of the CustomMenuItem; forwards to <EventName>_Action in the owning module
public Object  _action_event(String _eventname,Object[] _args) throws Exception{
// With event name "mnuCopy" the click calls mnuCopy_Action in the module if that sub exists, and
// is silently ignored otherwise; the UI event name and _args are not passed on.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_meventname+"_Action")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mmodule,_meventname+"_Action");
 };
return null;
}
public String  _addstyle(String _stylename) throws Exception{
// Adds without checking for an existing entry, unlike SetStyleClass, so two calls can leave the
// same name in the list twice.
_tjo.RunMethodJO("getStyleClass",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("add",new Object[]{(Object)(_stylename)});
return "";
}
public anywheresoftware.b4j.object.JavaObject  _asjavaobject() throws Exception{
return _tjo;
}
public Object  _asobject() throws Exception{
return _tjo.getObject();
}
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_tjo = new anywheresoftware.b4j.object.JavaObject();
_mmodule = new Object();
_meventname = "";
_returneventname = "";
return "";
}
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper  _getcontent() throws Exception{
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
_n = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
// The node returned by getContent is wrapped as it is, so changes made through the returned
// wrapper affect the node shown in the menu.
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_n, (javafx.scene.Node)(_tjo.RunMethod("getContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public boolean  _getenabled() throws Exception{
// JavaFX stores a disable flag, so enabled is read as its negation.
return !BA.ObjectToBoolean(_tjo.RunMethod("isDisable",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public String  _geteventname() throws Exception{
return _returneventname;
}
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper  _getgraphic() throws Exception{
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
_n = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_n, (javafx.scene.Node)(_tjo.RunMethod("getGraphic",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public anywheresoftware.b4a.objects.collections.List  _getstyleclass() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
// The List wraps the item's own style class list rather than a snapshot, so adding to or removing
// from it changes the item directly; SetStyleClass relies on this.
return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (java.util.List)(_tjo.RunMethod("getStyleClass",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public Object  _gettag() throws Exception{
Object _o = null;
_o = _tjo.RunMethod("getUserData",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// an unset tag is returned as an empty string
if (_o== null) { 
_o = (Object)("");
 };
return _o;
}
public String  _gettext() throws Exception{
return BA.ObjectToString(_tjo.RunMethod("getText",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * innerInitialize must run first because its class_globals step replaces _tjo, _mmodule and
 * _meventname; the node _n must already be initialized, since its object is passed to the
 * CustomMenuItem constructor.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname,anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n) throws Exception{
innerInitialize(_ba);
Object _o = null;
_mmodule = _module;
_meventname = _eventname;
_tjo.InitializeNewInstance("javafx.scene.control.CustomMenuItem",new Object[]{(Object)(_n.getObject())});
// The handler created here raises this class's "Action" event, which arrives at _action_event;
// without the setOnAction call that follows, clicks would never reach the module.
_o = _tjo.CreateEventFromUI(ba,"javafx.event.EventHandler","Action",(Object)(anywheresoftware.b4a.keywords.Common.Null));
_tjo.RunMethod("setOnAction",new Object[]{_o});
return "";
}
public boolean  _ishideonclick() throws Exception{
return BA.ObjectToBoolean(_tjo.RunMethod("isHideOnClick",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public String  _removestyle(String _stylename) throws Exception{
// Removing a name that is not present leaves the list unchanged; if the name is present twice,
// only one entry is removed.
_tjo.RunMethodJO("getStyleClass",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("remove",new Object[]{(Object)(_stylename)});
return "";
}
public com.cydatix.mymenumanager.menucustomclass  _setcontent(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n) throws Exception{
_tjo.RunMethod("setContent",new Object[]{(Object)(_n.getObject())});
return this;
}
public com.cydatix.mymenumanager.menucustomclass  _setenabled(boolean _b) throws Exception{
// SetEnabled(True) becomes setDisable(False) and vice versa.
_tjo.RunMethod("setDisable",new Object[]{(Object)(!_b)});
return this;
}
public com.cydatix.mymenumanager.menucustomclass  _seteventname(String _s) throws Exception{
_returneventname = _s;
return this;
}
public com.cydatix.mymenumanager.menucustomclass  _setgraphic(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n) throws Exception{
_tjo.RunMethod("setGraphic",new Object[]{(Object)(_n.getObject())});
return this;
}
/**
 * Applies the flag first, then keeps the "mm-menucustom-hidden" marker in step with it: it is
 * removed when hiding, and added when not hiding only if _addstyle is true. Finally it logs every
 * current style class, one line each, on every call.
 */
public com.cydatix.mymenumanager.menucustomclass  _sethideonclick(boolean _hide,boolean _addstyle) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.BA.IterableList styles;
int index;
int count;
String _st = "";
_l = new anywheresoftware.b4a.objects.collections.List();
_tjo.RunMethod("setHideOnClick",new Object[]{(Object)(_hide)});
// items that stay open on click may be marked with the "mm-menucustom-hidden" style class
if (_hide==anywheresoftware.b4a.keywords.Common.True) { 
_removestyle("mm-menucustom-hidden");
 }else {
if (_addstyle==anywheresoftware.b4a.keywords.Common.True) { 
_addstyle("mm-menucustom-hidden");};
 };
// The style list is read again after the marker change, so the log shows the list as it now
// stands.
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (java.util.List)(_tjo.RunMethodJO("getStyleClass",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).getObject()));
styles = _l;
index = 0;
count = styles.getSize();
while (index < count) {
_st = BA.ObjectToString(styles.Get(index));
index++;
anywheresoftware.b4a.keywords.Common.Log(_st);
 }
;
return this;
}
/**
 * Joins the keys with "+", so {"Shortcut", "C"} becomes "Shortcut+C" and a single key is passed
 * alone; the parsed combination becomes the item's accelerator.
 */
public com.cydatix.mymenumanager.menucustomclass  _setshortcutkey(String[] _keys) throws Exception{
Object _o = null;
String _str = "";
int _i = 0;
anywheresoftware.b4j.object.JavaObject _kc = null;
_kc = new anywheresoftware.b4j.object.JavaObject();
_kc.InitializeStatic("javafx.scene.input.KeyCombination");
// the keys are joined with "+" into the form KeyCombination.keyCombination expects
{
final int step = 1;
final int limit = (int) (_keys.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_i>0) { 
_str = _str+"+";};
_str = _str+_keys[_i];
 }
};
_o = _kc.RunMethod("keyCombination",new Object[]{(Object)(_str)});
_tjo.RunMethod("setAccelerator",new Object[]{_o});
return this;
}
public com.cydatix.mymenumanager.menucustomclass  _setstyleclass(String _stylename) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
// Looks the name up in the item's own list and adds it only when IndexOf returns -1, so repeated
// calls keep a single entry.
_l = _getstyleclass();
_i = _l.IndexOf((Object)(_stylename));
if (_i==-1) { 
_l.Add((Object)(_stylename));};
return this;
}
public com.cydatix.mymenumanager.menucustomclass  _settag(Object _s) throws Exception{
// Stored as node user data; GetTag turns a null value back into "", so SetTag(Null) reads back as
// an empty string.
_tjo.RunMethod("setUserData",new Object[]{_s});
return this;
}
public String  _settext(String _s) throws Exception{
// Returns "" rather than this, so unlike most setters it cannot be chained.
_tjo.RunMethod("setText",new Object[]{(Object)(_s)});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every requested sub as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

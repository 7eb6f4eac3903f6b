/*
 * Wraps a plain JavaFX MenuItem twice over. The B4J MenuItemWrapper _mi handles enabled, visible
 * and tag, and the JavaObject _tjo, over the same object, handles text, graphic, style class,
 * mnemonic parsing and accelerator. Initialize must come first: it runs innerInitialize, stores
 * the module and event prefix, creates the item with event prefix "MI" so clicks reach _mi_action,
 * and only then points _tjo at it. _mi_action forwards to <EventName>_Action in the module, and
 * most setters return this for chaining.
 */
package com.cydatix.mymenumanager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class menuitemtextclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, but always reruns class_globals, which
     * replaces _tjo and _mi with fresh, uninitialized objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("com.cydatix.mymenumanager", "com.cydatix.mymenumanager.menuitemtextclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;          
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", menuitemtextclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.object.JavaObject _tjo = null;
/**
 * After Initialize, _mi and _tjo refer to the same MenuItem; before it, _tjo is an empty
 * JavaObject and reflective calls have no target.
 */
public anywheresoftware.b4j.objects.MenuItemWrapper.ConcreteMenuItemWrapper _mi = null;
public Object _mmodule = null;
public String _meventname = "";
public String _returneventname = "";
public com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public com.cydatix.mymenumanager.keycombinations _keycombinations = null;
public anywheresoftware.b4j.object.JavaObject  _asjavaobject() throws Exception{
return _tjo;
}
public Object  _asobject() throws Exception{
return _tjo.getObject();
}
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_tjo = new anywheresoftware.b4j.object.JavaObject();
_mi = new anywheresoftware.b4j.objects.MenuItemWrapper.ConcreteMenuItemWrapper();
_mmodule = new Object();
_meventname = "";
_returneventname = "";
return "";
}
public boolean  _getenabled() throws Exception{
return _mi.getEnabled();
}
public String  _geteventname() throws Exception{
return _returneventname;
}
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper  _getgraphic() throws Exception{
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_tjo.RunMethod("getGraphic",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
}
public anywheresoftware.b4a.objects.collections.List  _getstyleclass() throws Exception{
return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_tjo.RunMethod("getStyleClass",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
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
public boolean  _getvisible() throws Exception{
return _mi.getVisible();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname,String _name) throws Exception{
innerInitialize(_ba);
_mmodule = _module;
_meventname = _eventname;
// The "MI" prefix ties the item's action event to _mi_action; _name becomes the item's text.
_mi.Initialize(ba,_name,"MI");
// Must follow _mi.Initialize, because only then does _mi hold the MenuItem that _tjo should wrap.
_tjo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mi.getObject()));
return "";
}
public boolean  _ismnemonicparsing() throws Exception{
return BA.ObjectToBoolean(_tjo.RunMethod("isMnemonicParsing",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
// Action handler of the menu item; forwards to <EventName>_Action in the owning module
public String  _mi_action() throws Exception{
// With event name "mnuSave" a click calls mnuSave_Action in the module if it exists; otherwise
// nothing happens.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_meventname+"_Action")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mmodule,_meventname+"_Action");
 };
return "";
}
/**
 * setStyle replaces the whole inline style, so any other inline declaration set earlier on the
 * item is lost when bold is toggled.
 */
public com.cydatix.mymenumanager.menuitemtextclass  _setbold(boolean _b) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mi.getObject()));
if (_b==anywheresoftware.b4a.keywords.Common.True) { 
_jo.RunMethod("setStyle",new Object[]{(Object)("-fx-font-weight: bold;")});
 }else {
_jo.RunMethod("setStyle",new Object[]{(Object)("-fx-font-weight: normal;")});
 };
return this;
}
public com.cydatix.mymenumanager.menuitemtextclass  _setenabled(boolean _b) throws Exception{
_mi.setEnabled(_b);
return this;
}
public com.cydatix.mymenumanager.menuitemtextclass  _seteventname(String _s) throws Exception{
_returneventname = _s;
return this;
}
public com.cydatix.mymenumanager.menuitemtextclass  _setgraphic(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n) throws Exception{
_tjo.RunMethod("setGraphic",new Object[]{(Object)(_n.getObject())});
return this;
}
public com.cydatix.mymenumanager.menuitemtextclass  _setmnemonicparsing(boolean _b) throws Exception{
_tjo.RunMethod("setMnemonicParsing",new Object[]{(Object)(_b)});
return this;
}
/**
 * Keys are joined with "+", so {"Shortcut", "S"} becomes "Shortcut+S" before parsing; the result
 * becomes the item's accelerator.
 */
public com.cydatix.mymenumanager.menuitemtextclass  _setshortcutkey(String[] _keys) throws Exception{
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
/**
 * Adds the class only when IndexOf finds no existing entry, so repeated calls leave a single copy
 * in the item's own list.
 */
public com.cydatix.mymenumanager.menuitemtextclass  _setstyleclass(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
_l = _getstyleclass();
_i = _l.IndexOf((Object)(_s));
if (_i==-1) { 
_l.Add((Object)(_s));};
return this;
}
public com.cydatix.mymenumanager.menuitemtextclass  _settag(Object _s) throws Exception{
_mi.setTag(_s);
return this;
}
/**
 * Returns "" rather than this, so it cannot be chained.
 */
public String  _settext(String _s) throws Exception{
_tjo.RunMethod("setText",new Object[]{(Object)(_s)});
return "";
}
public com.cydatix.mymenumanager.menuitemtextclass  _setvisible(boolean _b) throws Exception{
_mi.setVisible(_b);
return this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every requested sub as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

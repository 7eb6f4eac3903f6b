/*
 * Wraps a JavaFX CheckMenuItem, held in the JavaObject _tjo, for mymenumanager. Initialize must come first:
 * it sets up the BA context, stores the manager and the event prefix ("CB"), creates the item with the
 * given text and wires its Action event and a listener on its selected property. A click raises
 * <EventName>_Action and every change of the selected state raises <EventName>_SelectedChanged on the
 * manager, with this instance as the argument, the way menuitemtextclass and menucustomclass forward
 * theirs. SetSelectedQuietly changes the state without the SelectedChanged call. The tag is kept in the
 * item's user data, where mymenumanager finds check items by tag. Setters return this for chaining.
 */
package com.cydatix.mymenumanager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class menucheckboxclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("com.cydatix.mymenumanager", "com.cydatix.mymenumanager.menucheckboxclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", menucheckboxclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.object.JavaObject _tjo = null;
public Object _mmodule = null;
public String _meventname = "";
public String _returneventname = "";
/**
 * Set by _setselectedquietly only when the state really changes, and consumed by the change event that
 * follows, so exactly that one event is not forwarded.
 */
public boolean _ignoreselectedevent = false;
public com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public com.cydatix.mymenumanager.keycombinations _keycombinations = null;
// Action handler of the CheckMenuItem; forwards to <EventName>_Action in the owning module
public Object  _action_event(String _eventname,Object[] _args) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_meventname+"_Action")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_meventname+"_Action",this);
 };
return null;
}
// Listener on the selected property; forwards to <EventName>_SelectedChanged unless the change was quiet
public Object  _selected_event(String _eventname,Object[] _args) throws Exception{
if (_ignoreselectedevent==anywheresoftware.b4a.keywords.Common.True) { 
_ignoreselectedevent = anywheresoftware.b4a.keywords.Common.False;
return null;
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_meventname+"_SelectedChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_meventname+"_SelectedChanged",this);
 };
return null;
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
_ignoreselectedevent = false;
return "";
}
public String  _geteventname() throws Exception{
return _returneventname;
}
public boolean  _getselected() throws Exception{
return BA.ObjectToBoolean(_tjo.RunMethod("isSelected",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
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
public String  _initialize(anywheresoftware.b4a.BA _ba,com.cydatix.mymenumanager.mymenumanager _module,String _eventname,String _name) throws Exception{
innerInitialize(_ba);
Object _o = null;
_mmodule = _module;
_meventname = _eventname;
_tjo.InitializeNewInstance("javafx.scene.control.CheckMenuItem",new Object[]{(Object)(_name)});
_o = _tjo.CreateEventFromUI(ba,"javafx.event.EventHandler","Action",(Object)(anywheresoftware.b4a.keywords.Common.Null));
_tjo.RunMethod("setOnAction",new Object[]{_o});
_o = _tjo.CreateEventFromUI(ba,"javafx.beans.value.ChangeListener","Selected",(Object)(anywheresoftware.b4a.keywords.Common.Null));
_tjo.RunMethodJO("selectedProperty",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("addListener",new Object[]{_o});
return "";
}
/**
 * Sets the state without forwarding SelectedChanged. Setting an equal value raises no change event, so the
 * flag is only set when the state really changes.
 */
public com.cydatix.mymenumanager.menucheckboxclass  _setselectedquietly(boolean _b) throws Exception{
if (_getselected()==_b) { 
return this;};
_ignoreselectedevent = anywheresoftware.b4a.keywords.Common.True;
_tjo.RunMethod("setSelected",new Object[]{(Object)(_b)});
return this;
}
public com.cydatix.mymenumanager.menucheckboxclass  _settag(Object _s) throws Exception{
_tjo.RunMethod("setUserData",new Object[]{_s});
return this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

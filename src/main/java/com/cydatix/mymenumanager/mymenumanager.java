/*
 * Builds and drives one JavaFX menu, which is either a menu-bar Menu (_mu) or a ContextMenu (_cm);
 * nearly every method reads the string in _mmenutype to pick which one. Callers initialize the
 * manager, optionally switch the type, create items through the factory methods (text, check box,
 * custom node, title, separator, submenu) and pass them as a List to _additems. That walk fills
 * the chosen menu, recursing into submenus, and tags nodes with CSS style classes. Item and menu
 * events come back through the _mi_, _cb_, _mc_ and _mu_ handlers, which forward them to subs on
 * the caller's module named from an event prefix, but only when such a sub exists. Items are later
 * found by tag or user data to change enabled or check state, and custom nodes are sized to the
 * popup width by two resumable subs that wait on JavaFX property and shown events.
 */
package com.cydatix.mymenumanager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import javafx.scene.Node;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.Menu;

/**
 * Instances are created empty and only become usable after _initialize, which runs innerInitialize
 * and so fills every field through _class_globals.
 */
public class mymenumanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table loaded by reflection for the first instance is shared by every
     * later instance of this class.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * Creates the per-instance BA only once, so calling _initialize a second time does not rebuild
     * it, but _class_globals still runs on every call and resets all fields to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("com.cydatix.mymenumanager", "com.cydatix.mymenumanager.mymenumanager", this);
            // Only the first instance pays for loadHtSubs; later instances reuse the cached map.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        // In shell mode _class_globals is invoked directly by reflection; otherwise the same
        // initializer is raised as the class_globals event. Either way the defaults are set before
        // _initialize assigns its arguments.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mymenumanager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Plain record type; Initialize marks it initialized and sets both strings to empty.
     */
    public static class _menuitemtype{
public boolean IsInitialized;
public String mType;
public String Text;
public void Initialize() {
IsInitialized = true;
mType = "";
Text = "";
}
 @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Carries the description of a submenu between _menusubmenu/_menusubmenu2 and the build methods,
 * which turn it into a real Menu. Its fields are public and are overwritten by those factory
 * methods after Initialize.
 */
public static class _menusubmenutype{
public boolean IsInitialized;
public String Title;
public Object Tag;
public anywheresoftware.b4a.objects.collections.List SubMenu;
public void Initialize() {
IsInitialized = true;
Title = "";
Tag = new Object();
SubMenu = new anywheresoftware.b4a.objects.collections.List();
}
 @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * Constant type strings ("menu" and "context") assigned in _class_globals. _setmenutype compares
 * against them, so any other string leaves the manager matching neither branch.
 */
public String _menutype_menu = "";
public String _menutype_contextmenu = "";
/**
 * Selects whether _cm or _mu is the target of building, lookup, showing and styling. It defaults
 * to the menu type.
 */
public String _mmenutype = "";
public String _mmenutitle = "";
/**
 * Created in _class_globals but initialized only when _setmenutype switches to the context type,
 * so it must not be used as a ContextMenu before then.
 */
public anywheresoftware.b4j.objects.MenuItemWrapper.ContextMenuWrapper _cm = null;
public anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper _mu = null;
public Object _mmodule = null;
/**
 * Default event prefix used to build the names of the module subs that handlers call. An item's
 * own non-empty event name overrides it.
 */
public String _meventname = "";
/**
 * Holds the raw JavaFX nodes passed to _menucustom; both resumable subs set the preferred width of
 * every node in it.
 */
public anywheresoftware.b4a.objects.collections.List _customnodelist = null;
/**
 * One-shot flag: _setcheckboxquitely sets it and the next _cb_selectedchanged call clears it
 * without forwarding the event.
 */
public boolean _ignorecheckboxevent = false;
public com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public com.cydatix.mymenumanager.keycombinations _keycombinations = null;
/**
 * Appends the items to whichever menu the current type selects, after optionally emptying it
 * first. If the type matches neither constant, nothing is added.
 */
public String  _additems(anywheresoftware.b4a.objects.collections.List _items,boolean _clearexisting) throws Exception{
if (_mmenutype.equals(_menutype_contextmenu)) { 
if (_clearexisting==anywheresoftware.b4a.keywords.Common.True) { 
_cm.getMenuItems().Clear();
// Only the context branch resets the custom-node list when clearing; in the menu branch the old
// nodes stay listed and are still resized later.
if (_customnodelist.IsInitialized()) { 
_customnodelist.Clear();};
 };
_buildcontextmenu(_items);
 };
// Plain if rather than else; the two type strings differ, so at most one branch runs.
if (_mmenutype.equals(_menutype_menu)) { 
if (_clearexisting==anywheresoftware.b4a.keywords.Common.True) { 
_mu.getMenuItems().Clear();};
_buildmenu(_items);
 };
return "";
}
/**
 * Appends CSS style classes to any node reached through reflection via getStyleClass. The class
 * for the current menu type ("mm-menu" or "mm-cmenu") is put in front when missing, so the result
 * depends on the type at call time, not on the menu the node later joins.
 */
public String  _addstyle(anywheresoftware.b4j.object.JavaObject _node,String[] _styles) throws Exception{
String _s = "";
anywheresoftware.b4a.objects.collections.List _styleclass = null;
String[] _l = null;
_s = "mm-cmenu";
if (_mmenutype.equals(_menutype_menu)) { 
_s = "mm-menu";};
_styleclass = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_node.RunMethod("getStyleClass",(Object[])(Common.Null))));
// the menu type style class is put in front of the requested styles unless the node already has it
if (_styleclass.IndexOf((Object)(_s))==-1) { 
// Shifts the requested styles one place right to free index 0. For example, with type menu and
// styles {"mm-checkbox"}, _l becomes {"mm-menu","mm-checkbox"}. With an empty styles array the
// loop limit is -1, the loop does not run, and _l is just {"mm-menu"}.
_l = new String[_styles.length+1];
Arrays.fill(_l,"");
{
final int step27 = 1;
final int limit27 = (int) (_styles.length-1);
for (int _i = (int) (0) ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_l[_i+1] = _styles[_i];
 }
};
_l[0] = _s;
_styles = _l;
 };
// The array is passed to addAll as a single varargs argument, so the whole array is appended in
// order.
_node.RunMethodJO("getStyleClass",(Object[])(Common.Null)).RunMethod("addAll",new Object[]{(Object)(_styles)});
return "";
}
/**
 * Adds each list entry to the context menu in order. Submenu descriptions become Menus built by
 * _buildsubmenu, the three item classes contribute their _asobject result, and anything else is
 * added as it stands.
 */
public String  _buildcontextmenu(anywheresoftware.b4a.objects.collections.List _items) throws Exception{
{
final int step4 = 1;
final int limit4 = (int) (_items.getSize()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if (_items.Get(_i) instanceof com.cydatix.mymenumanager.mymenumanager._menusubmenutype) { 
_menusubmenutype _t = (_menusubmenutype)(_items.Get(_i));
_cm.getMenuItems().Add((Object)(_buildsubmenu(_t.Title,BA.ObjectToString(_t.Tag),_t.SubMenu).getObject()));
 }else if (_items.Get(_i) instanceof com.cydatix.mymenumanager.menucheckboxclass) { 
com.cydatix.mymenumanager.menucheckboxclass _t = (com.cydatix.mymenumanager.menucheckboxclass)(_items.Get(_i));
_cm.getMenuItems().Add(_t._asobject());
 }else if (_items.Get(_i) instanceof com.cydatix.mymenumanager.menuitemtextclass) { 
com.cydatix.mymenumanager.menuitemtextclass _t = (com.cydatix.mymenumanager.menuitemtextclass)(_items.Get(_i));
_cm.getMenuItems().Add(_t._asobject());
 }else if (_items.Get(_i) instanceof com.cydatix.mymenumanager.menucustomclass) { 
com.cydatix.mymenumanager.menucustomclass _t = (com.cydatix.mymenumanager.menucustomclass)(_items.Get(_i));
_cm.getMenuItems().Add(_t._asobject());
 }else {
// Raw objects such as the SeparatorMenuItem from _menuseparator arrive here and are added without
// any styling step.
_cm.getMenuItems().Add(_items.Get(_i));
 }
 }
};
return "";
}
/**
 * Same dispatch as _buildcontextmenu but targets _mu. Top-level items are not passed through
 * _addstyle here; only submenu contents are restyled.
 */
public String  _buildmenu(anywheresoftware.b4a.objects.collections.List _items) throws Exception{
{
final int step4 = 1;
final int limit4 = (int) (_items.getSize()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if (_items.Get(_i) instanceof com.cydatix.mymenumanager.mymenumanager._menusubmenutype) { 
_menusubmenutype _t = (_menusubmenutype)(_items.Get(_i));
_mu.getMenuItems().Add((Object)(_buildsubmenu(_t.Title,BA.ObjectToString(_t.Tag),_t.SubMenu).getObject()));
 }else if (_items.Get(_i) instanceof com.cydatix.mymenumanager.menucheckboxclass) { 
com.cydatix.mymenumanager.menucheckboxclass _t = (com.cydatix.mymenumanager.menucheckboxclass)(_items.Get(_i));
_mu.getMenuItems().Add(_t._asobject());
 }else if (_items.Get(_i) instanceof com.cydatix.mymenumanager.menuitemtextclass) { 
com.cydatix.mymenumanager.menuitemtextclass _t = (com.cydatix.mymenumanager.menuitemtextclass)(_items.Get(_i));
_mu.getMenuItems().Add(_t._asobject());
 }else if (_items.Get(_i) instanceof com.cydatix.mymenumanager.menucustomclass) { 
com.cydatix.mymenumanager.menucustomclass _t = (com.cydatix.mymenumanager.menucustomclass)(_items.Get(_i));
_mu.getMenuItems().Add(_t._asobject());
 }else {
_mu.getMenuItems().Add(_items.Get(_i));
 }
 }
};
return "";
}
/**
 * Builds a Menu with event prefix "MI" whose tag is the submenu's tag turned into a string, then
 * adds the children in order. Nested submenus recurse with no depth limit. Each child is restyled
 * with the current type class, and the submenu itself is styled only after all of its children.
 */
public anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper  _buildsubmenu(String _title,String _name,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper _m = null;
_m = new anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper();
// The "MI" prefix is the same one used for text items, so events raised by this Menu are routed
// under the MI prefix too.
_m.Initialize(ba,_title,"MI");
_m.setTag((Object)(_name));
{
final int step9 = 1;
final int limit9 = (int) (_items.getSize()-1);
for (int _i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
if (_items.Get(_i) instanceof com.cydatix.mymenumanager.mymenumanager._menusubmenutype) { 
_menusubmenutype _t = (_menusubmenutype)(_items.Get(_i));
_m.getMenuItems().Add((Object)(_buildsubmenu(_t.Title,BA.ObjectToString(_t.Tag),_t.SubMenu).getObject()));
 }else if (_items.Get(_i) instanceof com.cydatix.mymenumanager.menucheckboxclass) { 
com.cydatix.mymenumanager.menucheckboxclass _t = (com.cydatix.mymenumanager.menucheckboxclass)(_items.Get(_i));
_m.getMenuItems().Add(_t._asobject());
_addstyle(_t._asjavaobject(),new String[]{""});
 }else if (_items.Get(_i) instanceof com.cydatix.mymenumanager.menuitemtextclass) { 
com.cydatix.mymenumanager.menuitemtextclass _t = (com.cydatix.mymenumanager.menuitemtextclass)(_items.Get(_i));
_m.getMenuItems().Add(_t._asobject());
_addstyle(_t._asjavaobject(),new String[]{""});
 }else if (_items.Get(_i) instanceof com.cydatix.mymenumanager.menucustomclass) { 
com.cydatix.mymenumanager.menucustomclass _t = (com.cydatix.mymenumanager.menucustomclass)(_items.Get(_i));
_m.getMenuItems().Add(_t._asobject());
_addstyle(_t._asjavaobject(),new String[]{""});
 }else {
// Raw entries are wrapped only so _addstyle can reach getStyleClass by reflection, so any object
// placed in a submenu list must have that method or the call fails.
JavaObject _t = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _items.Get(_i));
_m.getMenuItems().Add(_items.Get(_i));
_addstyle(_t,new String[]{""});
 }
 }
};
_addstyle((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _m.getObject()),new String[]{""});
return _m;
}
/**
 * Resolves the event prefix, then calls <prefix>_Action on the module with the check box as the
 * argument. For example, with manager prefix "Menu" and item prefix "", it calls Menu_Action; with
 * item prefix "Opt", it calls Opt_Action. A missing sub is skipped silently.
 */
public String  _cb_action(com.cydatix.mymenumanager.menucheckboxclass _cb) throws Exception{
String _prefix = "";
_prefix = _meventname;
if ((_cb._geteventname()).equals("") == false) { 
_prefix = _cb._geteventname();};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_prefix+"_Action")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_prefix+"_Action",_cb);};
return "";
}
/**
 * Forwards selection changes as <prefix>_SelectedChanged, using the same prefix rule as
 * _cb_action, unless a quiet set is pending.
 */
public String  _cb_selectedchanged(com.cydatix.mymenumanager.menucheckboxclass _cb) throws Exception{
String _prefix = "";
// Consumes the flag on the first event after _setcheckboxquitely, so exactly one event is dropped
// and later ones go through.
if (_ignorecheckboxevent==anywheresoftware.b4a.keywords.Common.True) { 
_ignorecheckboxevent = anywheresoftware.b4a.keywords.Common.False;
return "";
 };
_prefix = _meventname;
if ((_cb._geteventname()).equals("") == false) { 
_prefix = _cb._geteventname();};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_prefix+"_SelectedChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_prefix+"_SelectedChanged",_cb);};
return "";
}
/**
 * Resets every field to its default; it runs from innerInitialize on each _initialize call.
 */
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_menutype_menu = "menu";
_menutype_contextmenu = "context";
_mmenutype = _menutype_menu;
_mmenutitle = "";
// The ContextMenu wrapper exists from here on, but _setmenutype must initialize it before items,
// showing or listeners can use it.
_cm = new anywheresoftware.b4j.objects.MenuItemWrapper.ContextMenuWrapper();
_mu = new anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper();
_mmodule = new Object();
_meventname = "";
_customnodelist = new anywheresoftware.b4a.objects.collections.List();
_ignorecheckboxevent = false;
return "";
}
/**
 * Searches only the item tree of the current menu type for a CheckMenuItem whose tag equals the
 * name. Results are never null from the search itself; a miss returns an uninitialized wrapper,
 * which callers detect with IsInitialized.
 */
public anywheresoftware.b4j.objects.MenuItemWrapper.CheckMenuItemWrapper  _find_checkboxitem(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null));
if (_mmenutype.equals(_menutype_contextmenu)) { 
_l = _cm.getMenuItems();};
if (_mmenutype.equals(_menutype_menu)) { 
_l = _mu.getMenuItems();};
if (_l == null) { 
return (anywheresoftware.b4j.objects.MenuItemWrapper.CheckMenuItemWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.MenuItemWrapper.CheckMenuItemWrapper(), (javafx.scene.control.CheckMenuItem)(anywheresoftware.b4a.keywords.Common.Null));};
return _recursive_findcheckmenuitem(_l,_name);
}
/**
 * Locates the skin node that visually holds a custom item, so its width can be observed. It walks
 * parent popup, its skin, the skin node, its items container and that container's children. The
 * result is a wrapper of null for the context type or when no child matches.
 */
public anywheresoftware.b4j.object.JavaObject  _getassociatednode(com.cydatix.mymenumanager.menucustomclass _mi) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _popup = null;
anywheresoftware.b4j.object.JavaObject _skin = null;
anywheresoftware.b4j.object.JavaObject _node = null;
anywheresoftware.b4j.object.JavaObject _itemscontainer = null;
anywheresoftware.b4a.objects.collections.List _childlist = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
_popup = new anywheresoftware.b4j.object.JavaObject();
_skin = new anywheresoftware.b4j.object.JavaObject();
_node = new anywheresoftware.b4j.object.JavaObject();
_itemscontainer = new anywheresoftware.b4j.object.JavaObject();
_childlist = new anywheresoftware.b4a.objects.collections.List();
_jo = new anywheresoftware.b4j.object.JavaObject();
// The popup must already have a skin for this walk to succeed, which is why
// ResumableSub_SetListener calls it only after the skin property has changed.
if (_mmenutype.equals(_menutype_menu)) { 
_popup = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mi._asjavaobject().RunMethod("getParentPopup",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_skin = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_popup.RunMethod("getSkin",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_node = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_skin.RunMethod("getNode",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_itemscontainer = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_node.RunMethod("getItemsContainer",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_childlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_itemscontainer.RunMethod("getChildrenUnmodifiable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// find the popup's container node that holds this menu item
final anywheresoftware.b4a.BA.IterableList group14 = _childlist;
final int groupLen14 = group14.getSize();
for (int index14 = 0;index14 < groupLen14 ;index14++){
_n = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(group14.Get(index14)));
// Matches the runtime class name exactly, then compares the container's item with the custom
// item's JavaFX object by equals.
if ((anywheresoftware.b4a.keywords.Common.GetType(_n.getObject())).equals("com.sun.javafx.scene.control.skin.ContextMenuContent$MenuItemContainer")) { 
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _n.getObject());
if ((_jo.RunMethod("getItem",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).equals(_mi._asobject())) { 
return _jo;
 };
 };
 }
 };
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Common.Null);
}
/**
 * Returns false both when no check box has that tag and when it is unselected, so a false result
 * does not tell a caller whether the item exists.
 */
public boolean  _getcheckbox(String _name) throws Exception{
anywheresoftware.b4j.objects.MenuItemWrapper.CheckMenuItemWrapper _cb = null;
_cb = _find_checkboxitem(_name);
if (_cb== null) { 
return anywheresoftware.b4a.keywords.Common.False;};
if (_cb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
return _cb.getSelected();
}
/**
 * Reports enabled as the negation of isDisable on the current menu object, called by reflection.
 */
public boolean  _getenabled() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getmenu());
return (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_jo.RunMethod("isDisable",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
}
/**
 * Returns the raw JavaFX object of _cm or _mu according to the type, or Null when the type matches
 * neither. The getters and setters below all act on this object.
 */
public Object  _getmenu() throws Exception{
if (_mmenutype.equals(_menutype_contextmenu)) { 
return _cm.getObject();};
if (_mmenutype.equals(_menutype_menu)) { 
return _mu.getObject();};
return anywheresoftware.b4a.keywords.Common.Null;
}
public String  _getmenutype() throws Exception{
return _mmenutype;
}
/**
 * Reads the value stored by _settag through getUserData on the object _menumanagerutils._asjo
 * returns for this manager.
 */
public Object  _gettag() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = _menumanagerutils._asjo((anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(this)));
return _jo.RunMethod("getUserData",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
}
public boolean  _getvisible() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getmenu());
return BA.ObjectToBoolean(_jo.RunMethod("isVisible",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Calls hide by reflection on whichever menu object _getmenu returns.
 */
public String  _hidenow() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getmenu());
_jo.RunMethod("hide",new Object[0]);
return "";
}
/**
 * Must be called before anything else. It stores the module, event prefix and title, builds the
 * menu-bar Menu even when the manager will act as a context menu, and styles it as "mm-menu",
 * because the type is still the default at this point.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _event,String _menutitle) throws Exception{
innerInitialize(_ba);
JavaObject _jo = null;
Object _o = null;
_mmodule = _module;
_meventname = _event;
_mmenutitle = _menutitle;
_ignorecheckboxevent = anywheresoftware.b4a.keywords.Common.False;
// Event prefix "MU" ties the Menu's events to _mu_event.
_mu.Initialize(ba,_mmenutitle,"MU");
_addstyle((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mu.getObject()),new String[]{""});
// showing the menu raises mu_event
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mu.getObject());
_o = _jo.CreateEventFromUI(ba,"javafx.event.EventHandler","MU",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("setOnShowing",new Object[]{_o});
return "";
}
/**
 * Handles custom-item actions. The sender must be a menucustomclass, otherwise the cast fails. It
 * forwards the item to <prefix>_CustomAction, using an item prefix that is not empty in place of
 * the manager's.
 */
public String  _mc_action() throws Exception{
com.cydatix.mymenumanager.menucustomclass _o = null;
String _prefix = "";
_o = (com.cydatix.mymenumanager.menucustomclass)(anywheresoftware.b4a.keywords.Common.Sender(ba));
_prefix = _meventname;
if ((_o._geteventname()).equals("") == false) { 
_prefix = _o._geteventname();};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_prefix+"_CustomAction")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_prefix+"_CustomAction",_o);};
return "";
}
/**
 * Wraps a label showing the title in a custom item with an empty event prefix, styles it
 * "mm-title", and makes the label text bold with an inline style. Unlike _menucustom, the label is
 * not added to _customnodelist, so it is never resized.
 */
public com.cydatix.mymenumanager.menucustomclass  _menuboldtitle(String _title) throws Exception{
anywheresoftware.b4j.objects.LabelWrapper _l = null;
com.cydatix.mymenumanager.menucustomclass _mi = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_l = new anywheresoftware.b4j.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setText(_title);
_mi = new com.cydatix.mymenumanager.menucustomclass();
_mi._initialize(ba,this,"",(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.getObject())));
_addstyle(_mi._asjavaobject(),new String[]{"mm-title"});
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.getObject());
_jo.RunMethod("setStyle",new Object[]{(Object)("-fx-font-weight: bold;")});
return _mi;
}
/**
 * Creates a check-box item with event prefix "CB", matching the _cb_action and _cb_selectedchanged
 * handlers, and styles it "mm-checkbox".
 */
public com.cydatix.mymenumanager.menucheckboxclass  _menucheckbox(String _title) throws Exception{
com.cydatix.mymenumanager.menucheckboxclass _cb = null;
_cb = new com.cydatix.mymenumanager.menucheckboxclass();
_cb._initialize(ba,this,"CB",_title);
_addstyle(_cb._asjavaobject(),new String[]{"mm-checkbox"});
return _cb;
}
/**
 * Wraps a caller's node as a custom item with prefix "MC" and records the node for resizing. The
 * type must be set before this call: it decides which resizing path is armed, and the context path
 * needs _cm to be initialized already.
 */
public com.cydatix.mymenumanager.menucustomclass  _menucustom(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _customnode) throws Exception{
com.cydatix.mymenumanager.menucustomclass _mi = null;
_mi = new com.cydatix.mymenumanager.menucustomclass();
_mi._initialize(ba,this,"MC",_customnode);
if (_customnodelist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_customnodelist.Initialize();};
_customnodelist.Add((Object)(_customnode.getObject()));
// custom nodes are sized to the popup width once it is shown
if (_mmenutype.equals(_menutype_menu)) { 
_setlistener(_mi,_customnode);
 }else {
// Each call replaces the context menu's single OnShown handler, but only the last one is needed,
// because the resumable sub sizes every node in the list.
_setonshownlistener();
 };
_addstyle(_mi._asjavaobject(),new String[]{"mm-menucustom"});
return _mi;
}
/**
 * Enables or disables the first item, found depth-first, whose user data equals the name by
 * calling setDisable with the negated flag. The call does nothing when no item matches.
 */
public String  _menuitem_setenabled(String _name,boolean _enabled) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
Object _o = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null));
if (_mmenutype.equals(_menutype_contextmenu)) { 
_l = _cm.getMenuItems();};
if (_mmenutype.equals(_menutype_menu)) { 
_l = _mu.getMenuItems();};
if (_l == null) { 
return "";};
_o = _recursive_findmenuitem(_l,_name);
if (_o== null) { 
return "";};
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _o);
_jo.RunMethodJO("setDisable",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Not(_enabled))});
return "";
}
/**
 * Creates a SeparatorMenuItem by reflection with its no-argument constructor, styles it
 * "mm-separator", and returns the raw object, which the build methods add unchanged.
 */
public Object  _menuseparator() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("javafx.scene.control.SeparatorMenuItem",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_addstyle(_jo,new String[]{"mm-separator"});
return _jo.getObject();
}
/**
 * Describes a submenu with a Null tag; the real Menu is built later by _additems.
 */
public com.cydatix.mymenumanager.mymenumanager._menusubmenutype  _menusubmenu(String _title,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
com.cydatix.mymenumanager.mymenumanager._menusubmenutype _ms = null;
_ms = new com.cydatix.mymenumanager.mymenumanager._menusubmenutype();
_ms.Initialize();
_ms.Title = _title;
_ms.Tag = anywheresoftware.b4a.keywords.Common.Null;
// Holds the caller's list itself, so entries added to it before _additems still end up in the
// submenu.
_ms.SubMenu = _items;
return _ms;
}
/**
 * Like _menusubmenu, but sets the tag that _buildsubmenu turns into a string and stores on the
 * Menu, so _recursive_findmenuitem can later find that submenu by name.
 */
public com.cydatix.mymenumanager.mymenumanager._menusubmenutype  _menusubmenu2(String _title,Object _tagset,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
com.cydatix.mymenumanager.mymenumanager._menusubmenutype _ms = null;
_ms = new com.cydatix.mymenumanager.mymenumanager._menusubmenutype();
_ms.Initialize();
_ms.Title = _title;
_ms.Tag = _tagset;
_ms.SubMenu = _items;
return _ms;
}
/**
 * Creates a text item with event prefix "MI", which routes its action to _mi_action, and styles it
 * "mm-menutext".
 */
public com.cydatix.mymenumanager.menuitemtextclass  _menutext(String _title) throws Exception{
com.cydatix.mymenumanager.menuitemtextclass _mi = null;
_mi = new com.cydatix.mymenumanager.menuitemtextclass();
_mi._initialize(ba,this,"MI",_title);
_addstyle(_mi._asjavaobject(),new String[]{"mm-menutext"});
return _mi;
}
/**
 * Same as _menuboldtitle without the bold inline style: a label in a custom item with no event
 * prefix, styled "mm-title" and not resized.
 */
public com.cydatix.mymenumanager.menucustomclass  _menutitle(String _title) throws Exception{
anywheresoftware.b4j.objects.LabelWrapper _l = null;
com.cydatix.mymenumanager.menucustomclass _mi = null;
_l = new anywheresoftware.b4j.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setText(_title);
_mi = new com.cydatix.mymenumanager.menucustomclass();
_mi._initialize(ba,this,"",(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.getObject())));
_addstyle(_mi._asjavaobject(),new String[]{"mm-title"});
return _mi;
}
/**
 * The sender must be a menuitemtextclass. It calls <prefix>_Action on the module with that item,
 * using the item's own prefix when it is not empty.
 */
public String  _mi_action() throws Exception{
com.cydatix.mymenumanager.menuitemtextclass _o = null;
String _prefix = "";
_o = (com.cydatix.mymenumanager.menuitemtextclass)(anywheresoftware.b4a.keywords.Common.Sender(ba));
_prefix = _meventname;
if ((_o._geteventname()).equals("") == false) { 
_prefix = _o._geteventname();};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_prefix+"_Action")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_prefix+"_Action",_o);};
return "";
}
/**
 * Runs when the menu-bar Menu starts showing, through the setOnShowing handler set in _initialize.
 * It always uses the manager prefix, calling <prefix>_MenuOpening with the Menu. The sender cast
 * requires a javafx Menu.
 */
public String  _mu_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper _m = null;
_m = (anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper(), (javafx.scene.control.Menu)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmodule,_meventname+"_MenuOpening")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_meventname+"_MenuOpening",_m);};
return "";
}
/**
 * Builds a 12-point FontAwesome label showing the single character in the given colour, styled
 * "mm-graphic" and "mm-fa-lbl", for use as an item graphic.
 */
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper  _newfontawesome(char _character,anywheresoftware.b4j.objects.JFX.PaintWrapper _color) throws Exception{
anywheresoftware.b4j.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4j.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setFont(_fx.CreateFontAwesome((double) (12)));
_l.setText(BA.ObjectToString(_character));
_l.setTextColor(_color.getObject());
_addstyle((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.getObject()),new String[]{"mm-graphic","mm-fa-lbl"});
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.getObject()));
}
/**
 * Loads the image scaled to 16 by 16 into an ImageView styled "mm-graphic-img".
 */
public anywheresoftware.b4j.objects.ImageViewWrapper  _newimage(String _directory,String _file) throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _ivt = null;
_ivt = new anywheresoftware.b4j.objects.ImageViewWrapper();
_ivt.Initialize(ba,"");
_ivt.SetImage((javafx.scene.image.Image)(_fx.LoadImageSample(_directory,_file,(double) (16),(double) (16)).getObject()));
_addstyle((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ivt.getObject()),new String[]{"mm-graphic-img"});
return _ivt;
}
/**
 * Same as _newfontawesome but uses the Material Icons font and the "mm-ma-lbl" style.
 */
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper  _newmaterialicon(char _character,anywheresoftware.b4j.objects.JFX.PaintWrapper _color) throws Exception{
anywheresoftware.b4j.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4j.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setFont(_fx.CreateMaterialIcons((double) (12)));
_l.setText(BA.ObjectToString(_character));
_l.setTextColor(_color.getObject());
_addstyle((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.getObject()),new String[]{"mm-graphic","mm-ma-lbl"});
return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.getObject()));
}
/**
 * Depth-first search over the item list; the first CheckMenuItem whose tag equals the name wins,
 * so duplicate tags resolve to the earliest one.
 */
public anywheresoftware.b4j.objects.MenuItemWrapper.CheckMenuItemWrapper  _recursive_findcheckmenuitem(anywheresoftware.b4a.objects.collections.List _l,String _name) throws Exception{
anywheresoftware.b4j.objects.MenuItemWrapper.CheckMenuItemWrapper _cb = null;
anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper _mu = null;
anywheresoftware.b4j.objects.MenuItemWrapper.CheckMenuItemWrapper _cb2 = null;
final anywheresoftware.b4a.BA.IterableList group2 = _l;
final int groupLen2 = group2.getSize();
for (int index2 = 0;index2 < groupLen2 ;index2++){
Object _o = group2.Get(index2);
// Dispatches on the exact class name, so subclasses of CheckMenuItem or Menu fall through both
// cases and are skipped.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.GetType(_o),"javafx.scene.control.CheckMenuItem","javafx.scene.control.Menu")) {
case 0: {
if ((_o instanceof CheckMenuItem)) { 
_cb = (MenuItemWrapper.CheckMenuItemWrapper) AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper.CheckMenuItemWrapper(), (CheckMenuItem)(_o));
// The tag is compared with equals, so a String tag matches the name by content.
if (_cb.getTag() != null && _cb.getTag().equals((Object)(_name))) { 
return _cb;};
 };
 break;}
case 1: {
// search the submenu's items as well
_mu = (MenuItemWrapper.MenuWrapper) AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper.MenuWrapper(), (Menu)(_o));
_cb2 = _recursive_findcheckmenuitem(_mu.getMenuItems(),_name);
if (_cb2!= null && _cb2.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
return _cb2;};
 break;}
}
 }
// A miss returns a wrapper around null, which callers recognise because IsInitialized is false.
return (MenuItemWrapper.CheckMenuItemWrapper) AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper.CheckMenuItemWrapper(), (CheckMenuItem)(Common.Null));
}
/**
 * Depth-first search matching user data against the name. Plain, custom and check items are
 * compared directly. A Menu is compared itself first and then searched inside, so a submenu's own
 * tag wins over its children. Separators and other classes are skipped.
 */
public Object  _recursive_findmenuitem(anywheresoftware.b4a.objects.collections.List _l,String _name) throws Exception{
Object _o2 = null;
anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper _m = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _userdata = null;
final anywheresoftware.b4a.BA.IterableList group5 = _l;
final int groupLen5 = group5.getSize();
for (int index5 = 0;index5 < groupLen5 ;index5++){
Object _o = group5.Get(index5);
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.GetType(_o),"javafx.scene.control.MenuItem","javafx.scene.control.CustomMenuItem","javafx.scene.control.CheckMenuItem","javafx.scene.control.Menu")) {
case 0: 
case 1: 
case 2: {
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _o);
_userdata = _jo.RunMethod("getUserData",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (_userdata != null && _userdata.equals((Object)(_name))) { 
return _o;};
 break;}
// Checks the Menu's own user data before recursing, so a submenu created by _menusubmenu2 can be
// found by its tag.
case 3: {
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _o);
_userdata = _jo.RunMethod("getUserData",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (_userdata != null && _userdata.equals((Object)(_name))) { 
return _o;};
_m = (MenuItemWrapper.MenuWrapper) AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper.MenuWrapper(), (Menu)(_o));
_o2 = _recursive_findmenuitem(_m.getMenuItems(),_name);
if (_o2!= null) { 
return _o2;};
 break;}
}
 }
// Null here is what _menuitem_setenabled tests for to stop quietly.
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Sets the state through the normal path, so the SelectedChanged event is forwarded as usual. The
 * call does nothing when no check box has the tag.
 */
public String  _setcheckbox(String _name,boolean _selected) throws Exception{
anywheresoftware.b4j.objects.MenuItemWrapper.CheckMenuItemWrapper _cb = null;
_cb = _find_checkboxitem(_name);
if (_cb== null) { 
return "";};
if (_cb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_cb.setSelected(_selected);
return "";
}
/**
 * Changes the state while suppressing the one SelectedChanged event that the change produces.
 */
public String  _setcheckboxquitely(String _name,boolean _selected) throws Exception{
anywheresoftware.b4j.objects.MenuItemWrapper.CheckMenuItemWrapper _cb = null;
_cb = _find_checkboxitem(_name);
if (_cb== null) { 
return "";};
if (_cb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// Stopping when the state already matches matters: setting an equal value raises no change event,
// so the flag would stay set and swallow the next real change.
if (_cb.getSelected()==_selected) { 
return "";};
// the next SelectedChanged event is swallowed
_ignorecheckboxevent = anywheresoftware.b4a.keywords.Common.True;
_cb.setSelected(_selected);
return "";
}
/**
 * Disables or enables the whole current menu through setDisable, called by reflection.
 */
public String  _setenabled(boolean _enabled) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getmenu());
_jo.RunMethod("setDisable",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Not(_enabled))});
return "";
}
/**
 * Starts the waiting chain for one custom item in the menu-bar case. It returns at the first wait,
 * and the resizing happens later when the events arrive.
 */
public void  _setlistener(final com.cydatix.mymenumanager.menucustomclass _mi,final anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n) throws Exception{
ResumableSub_SetListener rsub = new ResumableSub_SetListener(this,_mi,_n);
rsub.resume(ba, null);
}
// waits for the item's parent popup, then its skin, then the item's width, and sizes every custom node to that width
public static class ResumableSub_SetListener extends BA.ResumableSub {
/**
 * The item and its node are kept, so the listener can be attached to the node and the item's popup
 * can be followed.
 */
public ResumableSub_SetListener(com.cydatix.mymenumanager.mymenumanager parent,com.cydatix.mymenumanager.menucustomclass _mi,anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n) {
this.parent = parent;
this._mi = _mi;
this._n = _n;
}
com.cydatix.mymenumanager.mymenumanager parent;
com.cydatix.mymenumanager.menucustomclass _mi;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n;
/**
 * Locals of the resumable body are fields so they survive between resume calls.
 */
Object _o = null;
anywheresoftware.b4j.object.JavaObject _parent = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _parentpopup = null;
anywheresoftware.b4j.object.JavaObject _parentpopupskinproperty = null;
anywheresoftware.b4j.object.JavaObject _menuitemwidthproperty = null;
anywheresoftware.b4j.object.JavaObject _menuitemcontainer = null;
anywheresoftware.b4a.objects.collections.List group12;
int index12;
int groupLen12;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0: {
this.state = 1;
// Attaches a ChangeListener to the item's parentPopupProperty. The event is created on the object
// from _menumanagerutils._asjo for the node, and the wait is keyed on the node's object as sender.
JavaObject _jo = parent._menumanagerutils._asjo((anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_n.getObject())));
_o = _jo.CreateEvent(ba,"javafx.beans.value.ChangeListener","PopupChanged",anywheresoftware.b4a.keywords.Common.Null);
_parent = new anywheresoftware.b4j.object.JavaObject();
_parent = _mi._asjavaobject().RunMethodJO("parentPopupProperty",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_parent.RunMethod("addListener",new Object[]{_o});
anywheresoftware.b4a.keywords.Common.WaitFor("popupchanged_event", ba, this, _n.getObject());
this.state = 5;
return;}
case 5:
this.state = 1;
// The ChangeListener arguments are observable, old value and new value, so index 2 holds the new
// parent popup.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_parentpopup = new anywheresoftware.b4j.object.JavaObject();
_parentpopupskinproperty = new anywheresoftware.b4j.object.JavaObject();
_menuitemwidthproperty = new anywheresoftware.b4j.object.JavaObject();
_menuitemcontainer = new anywheresoftware.b4j.object.JavaObject();
_parentpopup = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (2)]);
_parentpopupskinproperty = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _parentpopup.RunMethod("skinProperty",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_o = _parentpopupskinproperty.CreateEvent(ba,"javafx.beans.value.ChangeListener","PopupChanged1",anywheresoftware.b4a.keywords.Common.Null);
_parentpopupskinproperty.RunMethod("addListener",new Object[]{_o});
// Waits for the popup's skin to change, because _getassociatednode needs the skin to reach the
// item container.
anywheresoftware.b4a.keywords.Common.WaitFor("popupchanged1_event", ba, this, _parentpopupskinproperty.getObject());
this.state = 6;
return;
case 6:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
// Now that the skin exists, it finds the item's container node and listens to its width, which
// reflects the popup's width.
_menuitemcontainer = parent._getassociatednode(_mi);
_menuitemwidthproperty = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_menuitemcontainer.RunMethod("widthProperty",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_o = _menuitemwidthproperty.CreateEvent(ba,"javafx.beans.value.ChangeListener","PopupChanged2",anywheresoftware.b4a.keywords.Common.Null);
_menuitemwidthproperty.RunMethod("addListener",new Object[]{_o});
anywheresoftware.b4a.keywords.Common.WaitFor("popupchanged2_event", ba, this, _menuitemwidthproperty.getObject());
this.state = 7;
return;
case 7:
this.state = 1;
_methodname = (String) result[0];
// Here _args[2] is the new width, read inside the loop below.
_args = (Object[]) result[1];
break;

// Loops over every recorded custom node, not just this item's node, giving them all the same
// width.
case 1:
this.state = 4;
_n = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
group12 = parent._customnodelist;
index12 = 0;
groupLen12 = group12.getSize();
this.state = 8;
break;

case 3:
this.state = 9;
// For example, a width change from 0.0 to 148.0 delivers {observable, 0.0, 148.0}, so each node
// gets a preferred width of 148.0.
_n.setPrefWidth(BA.ObjectToNumber(_args[(int) (2)]));
break;

case 8:
this.state = 4;
if (index12 < groupLen12) {
this.state = 3;
_n = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(group12.Get(index12)));}
break;

case 9:
this.state = 8;
index12++;
break;

case 4:
this.state = -1;
break;

default:
break;
}
}
            }
        }
/**
 * Left empty; the values reach the waiting ResumableSub_SetListener through its WaitFor calls.
 */
public void  _popupchanged_event(String _methodname,Object[] _args) throws Exception{
}
public void  _popupchanged1_event(String _methodname,Object[] _args) throws Exception{
}
public void  _popupchanged2_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Stores the type and, on the first switch to the context type, initializes the ContextMenu with
 * event prefix "CM" and styles it "mm-cmenu". Items already created keep the style class they got
 * under the previous type.
 */
public String  _setmenutype(String _type) throws Exception{
_mmenutype = _type;
if (_mmenutype.equals(_menutype_contextmenu)) { 
if (_cm.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cm.Initialize(ba,"CM");
_addstyle((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _cm.getObject()),new String[]{""});
 };
 };
return "";
}
/**
 * Starts the waiting chain that sizes custom nodes once the context menu is shown; it returns at
 * the first wait.
 */
public void  _setonshownlistener() throws Exception{
ResumableSub_SetOnShownListener rsub = new ResumableSub_SetOnShownListener(this);
rsub.resume(ba, null);
}
// waits until the context menu is shown and sizes every custom node to its width
public static class ResumableSub_SetOnShownListener extends BA.ResumableSub {
public ResumableSub_SetOnShownListener(com.cydatix.mymenumanager.mymenumanager parent) {
this.parent = parent;
}
com.cydatix.mymenumanager.mymenumanager parent;
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _o = null;
String _methodname = "";
Object[] _args = null;
double _width = 0;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
anywheresoftware.b4a.objects.collections.List group10;
int index10;
int groupLen10;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), parent._cm.getObject());
// setOnShown holds a single handler, so a later _menucustom call replaces this one and only the
// newest waiting sub resumes.
_o = _jo.CreateEventFromUI(ba,"javafx.event.EventHandler","OnShown",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("setOnShown",new Object[]{_o});
anywheresoftware.b4a.keywords.Common.WaitFor("onshown_event", ba, this, _jo.getObject());
this.state = 5;
return;
case 5:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
// The width is read from the ContextMenu after it is shown, rather than from the event arguments.
_width = BA.ObjectToNumber(_jo.RunMethod("getWidth",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
break;

case 1:
this.state = 4;
_n = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
group10 = parent._customnodelist;
index10 = 0;
groupLen10 = group10.getSize();
this.state = 6;
break;

case 3:
this.state = 7;
// Every node in _customnodelist gets the same preferred width, including nodes added before this
// listener was armed.
_n.setPrefWidth(_width);
break;

case 6:
this.state = 4;
if (index10 < groupLen10) {
this.state = 3;
_n = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(group10.Get(index10)));}
break;

case 7:
this.state = 6;
index10++;
break;

case 4:
this.state = -1;
break;

default:
break;
}
}
            }
        }
/**
 * Empty on purpose; the shown event resumes ResumableSub_SetOnShownListener through its WaitFor.
 */
public void  _onshown_event(String _methodname,Object[] _args) throws Exception{
}
public String  _setstylesheet(String _style,String _scene) throws Exception{
return "";
}
/**
 * Stores the value with setUserData on the object that _menumanagerutils._asjo returns for this
 * manager; _gettag reads it back the same way.
 */
public String  _settag(Object _o) throws Exception{
_menumanagerutils._asjo((anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(this))).RunMethod("setUserData",new Object[]{_o});
return "";
}
/**
 * Sets visibility on the current menu object by reflection.
 */
public String  _setvisible(boolean _visible) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getmenu());
_jo.RunMethod("setVisible",new Object[]{(Object)(_visible)});
return "";
}
/**
 * Calls show with no arguments by reflection on the current menu object, whichever type it is.
 */
public String  _shownow() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getmenu());
_jo.RunMethod("show",new Object[0]);
return "";
}
/**
 * Returns one text item per string, in order. Each slot is first filled with a new object and then
 * overwritten by the _menutext result, and an empty input gives an empty array.
 */
public com.cydatix.mymenumanager.menuitemtextclass[]  _simplemenuarray(String[] _items) throws Exception{
com.cydatix.mymenumanager.menuitemtextclass[] _l = null;
_l = new com.cydatix.mymenumanager.menuitemtextclass[_items.length];
{
int d1 = _l.length;

for (int i1 = 0;i1 < d1;i1++) {
_l[i1] = new com.cydatix.mymenumanager.menuitemtextclass();
}
}
{
final int step3 = 1;
final int limit3 = (int) (_items.length-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_l[_i] = _menutext(_items[_i]);
 }
};
return _l;
}
/**
 * Turns strings into a ready item list for _additems. For example, {"Open","-","Quit"} gives a
 * text item, a separator and another text item.
 */
public anywheresoftware.b4a.objects.collections.List  _simplemenulist(String[] _items) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
String _s = "";
_l = new anywheresoftware.b4a.objects.collections.List();
_s = "";
_l.Initialize();
final String[] group20 = _items;
final int groupLen20 = group20.length;
int index20 = 0;
for (; index20 < groupLen20;index20++){
_s = group20[index20];
// "-" stands for a separator
if ((_s).equals("-")) { 
_l.Add(_menuseparator());
 }else {
_l.Add((Object)(_menutext(_s)));
 };
 }
return _l;
}

/**
 * Records the sender in BA.senderHolder and reports SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

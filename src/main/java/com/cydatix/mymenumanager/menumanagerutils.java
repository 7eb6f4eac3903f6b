/*
 * Static helper module that holds one shared FxBA context and a JFX object. On class load it
 * registers its subs and, under the debug shell, raises SHELL and CREATE. _process_globals creates
 * _fx. AsJO returns its argument unchanged, typed as a JavaObject.
 */
package com.cydatix.mymenumanager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class menumanagerutils {
    public static menumanagerutils mostCurrent = new menumanagerutils();
    public static BA ba = new FxBA("com.cydatix.mymenumanager", "com.cydatix.mymenumanager.menumanagerutils", null);
    public static anywheresoftware.b4a.keywords.Common __c;
public static anywheresoftware.b4j.objects.JFX _fx;
public static com.cydatix.mymenumanager.keycombinations _keycombinations;

    static {
        // Must come before the shell events, so that their handlers can be found.
        ba.loadHtSubs(menumanagerutils.class);
        // under the debug shell the module has to announce itself
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "com.cydatix.mymenumanager.menumanagerutils", ba);
        }
        __c = null;
        _fx = null;
        _keycombinations = null;
    }

    public static Class<?> getObject() {
        return menumanagerutils.class;
    }

public static anywheresoftware.b4j.object.JavaObject  _asjo(anywheresoftware.b4j.object.JavaObject _jo) throws Exception{
return _jo;
}
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
return "";
}
}

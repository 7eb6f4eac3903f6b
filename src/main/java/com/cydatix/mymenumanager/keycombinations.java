/*
 * Static module of the menu manager; nothing in this program calls it beyond _process_globals, which
 * main runs at start-up with the other modules.
 */
package com.cydatix.mymenumanager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class keycombinations {
    public static keycombinations mostCurrent = new keycombinations();
    public static BA ba = new FxBA("com.cydatix.mymenumanager", "com.cydatix.mymenumanager.keycombinations", null);
    public static anywheresoftware.b4a.keywords.Common __c;

    static {
        ba.loadHtSubs(keycombinations.class);
        // under the debug shell the module has to announce itself
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "com.cydatix.mymenumanager.keycombinations", ba);
        }
    }

    public static Class<?> getObject() {
        return keycombinations.class;
    }

public static String  _process_globals() throws Exception{
return "";
}
}

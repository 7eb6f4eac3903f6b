/*
 * Static module of views utilities; nothing in this program calls it beyond _process_globals, which
 * main runs at start-up with the other modules.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class xuiviewsutils {
    public static xuiviewsutils mostCurrent = new xuiviewsutils();
    public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.xuiviewsutils", null);
    public static anywheresoftware.b4a.keywords.Common __c;

    static {
        ba.loadHtSubs(xuiviewsutils.class);
        // under the debug shell the module has to announce itself
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.xuiviewsutils", ba);
        }
    }

    public static Class<?> getObject() {
        return xuiviewsutils.class;
    }

public static String  _process_globals() throws Exception{
return "";
}
}

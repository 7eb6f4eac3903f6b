// Stand-in for the B4J runtime's B4AException (jCore), written from this project's call sites.
package anywheresoftware.b4a.objects;

/** The error handed to main's Application_Error. */
public class B4AException extends anywheresoftware.b4a.AbsObjectWrapper<Throwable> {
}

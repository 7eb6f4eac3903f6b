// Stand-in for the B4J runtime's FxBA (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

public class FxBA extends anywheresoftware.b4a.BA {
  public static javafx.application.Application application;

  /** owner: the class instance this BA belongs to, or null for a static module. */
  public FxBA(String packageName, String className, Object owner) {
    this.className = className;
    this.eventsTarget = owner;
  }
}

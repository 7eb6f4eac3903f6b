// Stand-in for the B4J library jReflection, written from this project's call sites.
package anywheresoftware.b4j.agraham.reflection;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.event.EventType;

public class Reflection {
  public Object Target;

  // eventType is "<class>.<static field>", e.g. "javafx.scene.input.ContextMenuEvent.CONTEXT_MENU_REQUESTED".
  // Adds an event filter to Target that raises <prefix>_Filter(ConcreteEventWrapper) with Target as sender.
  public void AddEventFilter(BA ba, String prefix, String eventType) throws Exception {
    int dot = eventType.lastIndexOf('.');
    Object type = Class.forName(eventType.substring(0, dot)).getField(eventType.substring(dot + 1)).get(null);
    Object target = Target;
    String event = prefix.toLowerCase() + "_filter";
    EventHandler<Event> h = e -> ba.raiseEvent(target, event,
        AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteEventWrapper(), e));
    target.getClass().getMethod("addEventFilter", EventType.class, EventHandler.class).invoke(target, type, h);
  }
}

// Stand-in for the B4J runtime's MenuItemWrapper, MenuWrapper, CheckMenuItemWrapper, MenuBarWrapper and ContextMenuWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;

// Items raise <eventname>_action() (sender: the raw item) for their own action only, not for the actions of the
// items of a submenu, which reach a Menu too. Tag is the item's userData.
public class MenuItemWrapper<T extends MenuItem> extends AbsObjectWrapper<T> {
  void init(BA ba, T item, String eventName) {
    setObject(item);
    String event = eventName.toLowerCase() + "_action";
    item.setOnAction(e -> { if (e.getTarget() == item) ba.raiseEvent(item, event); });
  }

  public Object getTag() { return getObject().getUserData(); }
  public void setTag(Object tag) { getObject().setUserData(tag); }
  public boolean getEnabled() { return !getObject().isDisable(); }
  public void setEnabled(boolean enabled) { getObject().setDisable(!enabled); }
  public boolean getVisible() { return getObject().isVisible(); }
  public void setVisible(boolean visible) { getObject().setVisible(visible); }

  public static class ConcreteMenuItemWrapper extends MenuItemWrapper<MenuItem> {
    public void Initialize(BA ba, String text, String eventName) { init(ba, new MenuItem(text), eventName); }
  }

  public static class MenuWrapper extends MenuItemWrapper<Menu> {
    public void Initialize(BA ba, String text, String eventName) { init(ba, new Menu(text), eventName); }
    // a List over the menu's own items: adding raw MenuItems adds them to the menu
    public List getMenuItems() { return AbsObjectWrapper.ConvertToWrapper(new List(), getObject().getItems()); }
  }

  public static class CheckMenuItemWrapper extends MenuItemWrapper<CheckMenuItem> {
    public boolean getSelected() { return getObject().isSelected(); }
    public void setSelected(boolean selected) { getObject().setSelected(selected); }
  }

  public static class ContextMenuWrapper extends AbsObjectWrapper<ContextMenu> {
    public void Initialize(BA ba, String eventName) { setObject(new ContextMenu()); }
    public List getMenuItems() { return AbsObjectWrapper.ConvertToWrapper(new List(), getObject().getItems()); }
  }

  public static class MenuBarWrapper extends NodeWrapper<MenuBar> {
    public void Initialize(BA ba, String eventName) {
      setObject(new MenuBar());
      innerInitialize(ba, eventName, true);
    }
    // before the first layout pass the bar has no height yet: its preferred height stands in
    @Override public double getHeight() {
      MenuBar m = getObject();
      if (m.getHeight() > 0) return m.getHeight();
      m.applyCss();
      return m.prefHeight(-1);
    }
    public List getMenus() { return AbsObjectWrapper.ConvertToWrapper(new List(), getObject().getMenus()); }
  }
}

// Stand-in for the B4J runtime's TabPaneWrapper and TabWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;

// Raises <eventname>_tabchanged(TabWrapper newTab) when the selected tab changes.
public class TabPaneWrapper extends NodeWrapper<TabPane> {
  public void Initialize(BA ba, String eventName) {
    setObject(new TabPane());
    innerInitialize(ba, eventName, true);
  }
  @Override public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
    super.innerInitialize(ba, eventName, keepOldObject);
    TabPane t = getObject();
    String event = eventName.toLowerCase() + "_tabchanged";
    t.getSelectionModel().selectedItemProperty().addListener((o, was, now) ->
        ba.raiseEventFromUI(t, event, AbsObjectWrapper.ConvertToWrapper(new TabWrapper(), now)));
  }
  // a List over the raw Tabs
  public List getTabs() { return AbsObjectWrapper.ConvertToWrapper(new List(), getObject().getTabs()); }
  public TabWrapper getSelectedItem() { return AbsObjectWrapper.ConvertToWrapper(new TabWrapper(), getObject().getSelectionModel().getSelectedItem()); }
  public void setSelectedIndex(int index) { getObject().getSelectionModel().select(index); }

  public static class TabWrapper extends AbsObjectWrapper<Tab> {
    public void Initialize() { setObject(new Tab()); }
    public String getText() { return getObject().getText(); }
    public void setText(String text) { getObject().setText(text); }
    public String getId() { return getObject().getId(); }
    public void setId(String id) { getObject().setId(id); }
  }
}

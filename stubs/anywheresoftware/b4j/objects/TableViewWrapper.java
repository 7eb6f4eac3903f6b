// Stand-in for the B4J runtime's TableViewWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.scene.Node;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;

// Each row is an Object[] with one item per column; a Node item is shown as the cell's graphic, anything else as text.
public class TableViewWrapper extends NodeWrapper<TableView<Object[]>> {
  public void Initialize(BA ba, String eventName) {
    setObject(new TableView<>());
    innerInitialize(ba, eventName, true);
  }

  // a List over the rows
  public List getItems() { return AbsObjectWrapper.ConvertToWrapper(new List(), getObject().getItems()); }

  // one column per header text
  public void SetColumns(List headers) {
    getObject().getColumns().clear();
    for (int i = 0; i < headers.getSize(); i++) {
      int index = i;
      TableColumn<Object[], Object> c = new TableColumn<>(String.valueOf(headers.Get(i)));
      c.setCellValueFactory(f -> new ReadOnlyObjectWrapper<>(index < f.getValue().length ? f.getValue()[index] : null));
      c.setCellFactory(col -> new TableCell<Object[], Object>() {
        @Override protected void updateItem(Object item, boolean empty) {
          super.updateItem(item, empty);
          boolean node = !empty && item instanceof Node;
          setGraphic(node ? (Node) item : null);
          setText(empty || node || item == null ? null : String.valueOf(item));
        }
      });
      getObject().getColumns().add(c);
    }
  }

  public void SetColumnWidth(int column, double width) { getObject().getColumns().get(column).setPrefWidth(width); }
  public void SetColumnSortable(int column, boolean sortable) { getObject().getColumns().get(column).setSortable(sortable); }
  public void setSelectedRow(int row) { getObject().getSelectionModel().select(row); }
  public void ClearSelection() { getObject().getSelectionModel().clearSelection(); }
}

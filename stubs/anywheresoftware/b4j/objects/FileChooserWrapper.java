// Stand-in for the B4J runtime's FileChooserWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;
import javafx.scene.Node;
import javafx.stage.FileChooser;
import javafx.stage.Window;

public class FileChooserWrapper {
  private FileChooser chooser;

  public void Initialize() { chooser = new FileChooser(); }
  public void setTitle(String title) { chooser.setTitle(title); }
  // a path that is not a folder (e.g. "" before anything was chosen) leaves the dialog's default
  public void setInitialDirectory(String dir) {
    java.io.File d = new java.io.File(dir);
    chooser.setInitialDirectory(d.isDirectory() ? d : null);
  }
  public void setInitialFileName(String name) { chooser.setInitialFileName(name); }
  // the one filter the dialog offers, e.g. ("Image", ["*.png", "*.jpg"])
  public void SetExtensionFilter(String description, List extensions) {
    java.util.List<String> patterns = new ArrayList<>();
    for (int i = 0; i < extensions.getSize(); i++) patterns.add((String) extensions.Get(i));
    chooser.getExtensionFilters().setAll(new FileChooser.ExtensionFilter(description, patterns));
  }
  // both block until the user chooses; they return the file's path, or "" when cancelled
  public String ShowOpen(Form owner) { return path(chooser.showOpenDialog(window(owner))); }
  public String ShowSave(Form owner) { return path(chooser.showSaveDialog(window(owner))); }
  private static Window window(Form owner) { return ((Node) owner.getRootPane().getObject()).getScene().getWindow(); }
  private static String path(java.io.File f) { return f == null ? "" : f.getAbsolutePath(); }
}
